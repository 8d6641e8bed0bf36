/*
 * Tests the liquid tank block through a TestWorld. Each test opens the tank at POS by placing it
 * and right-clicking it with an empty stack, then works on the menu's slots and on the tank's
 * fluid handler capability, ticking where the tank has to act. tank() and fluids() look the block
 * entity up at POS on every call, so they only work once open() or a placement has put a tank
 * there. bucketsInAndOut covers item exchange from slot 0 into slot 1, keepsFluidWhenBroken covers
 * fluid carried by the dropped block item, and validator covers the fill and item-validity limits.
 */
package de.dalrotra.mce.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.ContainerLiquidTank;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.ContainerScreenLiquidTank;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.TileEntityLiquidTank;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.jupiter.api.Test;

class LiquidTankTest {
	static final BlockPos POS = new BlockPos(1, 64, 0);
	/**
	 * JUnit Jupiter makes a new test instance per test method by default, so each test starts from
	 * its own TestWorld and no placed tank carries over.
	 */
	final TestWorld t = new TestWorld();

	TileEntityLiquidTank tank() {
		// The cast throws ClassCastException if another block entity sits at POS, so a wrong
		// placement fails loudly rather than giving a null handler.
		return (TileEntityLiquidTank) t.world.func_175625_s(POS);
	}

	IFluidHandler fluids() {
		// orElse(null) turns a missing capability into null, and callers chain straight onto it,
		// so a tank without the capability shows up as a NullPointerException.
		return tank().getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
	}

	/**
	 * The returned field_71070_bA is whatever menu the right-click opened; bucketsInAndOut checks
	 * that it is a ContainerLiquidTank before using slot indices 0 and 1.
	 */
	Container open() {
		t.place(POS, BlockRegistry.getInstance().LIQUID_TANK.func_176223_P());
		t.rightClick(POS, ItemStack.field_190927_a);
		return t.player.field_71070_bA;
	}

	/**
	 * Slot index 1 is where the tests expect the tank to put the exchanged item.
	 */
	Item out(Container menu) {
		return menu.func_75139_a(1).func_75211_c().func_77973_b();
	}

	/**
	 * Three exchanges run in order, each needing one tick: Items.field_151131_as in slot 0 adds
	 * exactly 1000 of Fluids.field_204546_a and leaves Items.field_151133_ar in slot 1,
	 * Items.field_151133_ar then takes all of it back and gives Items.field_151131_as, and after
	 * 1000 of Fluids.field_204547_b is filled directly, Items.field_151133_ar gives
	 * Items.field_151129_at.
	 */
	@Test
	void bucketsInAndOut() {
		Container menu = open();
		assertTrue(menu instanceof ContainerLiquidTank);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenLiquidTank);
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151131_as));
		t.tick(1);
		assertEquals(Fluids.field_204546_a, fluids().getFluidInTank(0).getFluid());
		assertEquals(1000, fluids().getFluidInTank(0).getAmount());
		assertTrue(menu.func_75139_a(0).func_75211_c().func_190926_b());
		assertEquals(Items.field_151133_ar, out(menu));

		// Slot 1 is acted on with func_75209_a(1) before the next input goes in, so the item read
		// from slot 1 afterwards comes from the new exchange.
		menu.func_75139_a(1).func_75209_a(1);
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151133_ar));
		t.tick(1);
		assertTrue(fluids().getFluidInTank(0).isEmpty());
		assertEquals(Items.field_151131_as, out(menu));

		menu.func_75139_a(1).func_75209_a(1);
		// This fill goes through the handler directly, not a slot, so the last exchange shows that
		// slot 0 reacts to whichever fluid is held.
		fluids().fill(new FluidStack(Fluids.field_204547_b, 1000), FluidAction.EXECUTE);
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151133_ar));
		t.tick(1);
		assertTrue(fluids().getFluidInTank(0).isEmpty());
		assertEquals(Items.field_151129_at, out(menu));
	}

	/**
	 * A stack is put in slot 1, then 3000 of fluid, then the block is destroyed. The drops must
	 * include both that stack and the tank's own item, and placing the dropped tank item again
	 * must restore exactly the same fluid and amount.
	 */
	@Test
	void keepsFluidWhenBroken() {
		open().func_75139_a(1).func_75215_d(new ItemStack(Items.field_151133_ar));
		fluids().fill(new FluidStack(Fluids.field_204546_a, 3000), FluidAction.EXECUTE);
		PlayerInteractionManager.destroyBlock(t.player, t.world, POS);
		ItemStack dropped = ItemStack.field_190927_a;
		boolean bucket = false;
		for (Entity e : t.world.getEntities()) {
			// Entities that are not ItemEntity map to ItemStack.field_190927_a, so the two item
			// comparisons below need no separate branch.
			ItemStack s = e instanceof ItemEntity ? ((ItemEntity) e).func_92059_d() : ItemStack.field_190927_a;
			if (s.func_77973_b() == BlockRegistry.getInstance().LIQUID_TANK.func_199767_j())
				dropped = s;
			// Uses |= so one matching entity anywhere in the world is enough, whatever order
			// getEntities returns them in.
			bucket |= s.func_77973_b() == Items.field_151133_ar;
		}
		assertTrue(bucket);
		assertFalse(dropped.func_190926_b());

		// The tank item is used on this block, and fluids() then expects the new tank at POS; the
		// 3000 check proves the contents came back with it.
		t.place(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		t.rightClick(POS.func_177977_b(), dropped);
		assertEquals(Fluids.field_204546_a, fluids().getFluidInTank(0).getFluid());
		assertEquals(3000, fluids().getFluidInTank(0).getAmount());
	}

	/**
	 * Capacity traced by the fills: 9000 is taken whole, 500 more is taken, then 100 more gives 0,
	 * so one fluid fills to 9500 and no further. A second fluid gives 0 while any of the first is
	 * held.
	 */
	@Test
	void validator() {
		Container menu = open();
		// Slot 0's func_75214_a refuses both items even with an empty tank.
		assertFalse(menu.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151133_ar)));
		assertFalse(menu.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151117_aB)));
		assertEquals(9000, fluids().fill(new FluidStack(Fluids.field_204546_a, 9000), FluidAction.EXECUTE));
		assertEquals(0, fluids().fill(new FluidStack(Fluids.field_204547_b, 1000), FluidAction.EXECUTE));
		// With Fluids.field_204546_a held, isItemValid refuses Items.field_151129_at but accepts
		// Items.field_151131_as until the tank is full.
		assertFalse(tank().isItemValid(new ItemStack(Items.field_151129_at)));
		assertTrue(tank().isItemValid(new ItemStack(Items.field_151131_as)));
		assertEquals(500, fluids().fill(new FluidStack(Fluids.field_204546_a, 500), FluidAction.EXECUTE));
		assertEquals(0, fluids().fill(new FluidStack(Fluids.field_204546_a, 100), FluidAction.EXECUTE));
		assertFalse(tank().isItemValid(new ItemStack(Items.field_151131_as)));
	}
}
