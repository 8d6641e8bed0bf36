/*
 * Drives the energy blocks through a TestWorld. Each test places blocks, opens a menu by
 * right-clicking with the empty stack, fills slots and advances ticks, then reads stored energy
 * through the Forge energy capability. The tests cover generator output, when a solar panel
 * produces, charging an item, keeping energy through breaking and placing, transfer that creates
 * nothing, redstone control and shift-click routing.
 */
package de.dalrotra.mce.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyBlockLit;
import de.dalrotra.mce.core.tileentities.energy.battery.ContainerBattery;
import de.dalrotra.mce.core.tileentities.energy.battery.ContainerScreenBattery;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.ContainerCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.ContainerScreenCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.solar.ContainerScreenSolarPanel;
import de.dalrotra.mce.core.tileentities.energy.solar.ContainerSolarPanel;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

class EnergyTest {
	/**
	 * EAST and WEST are computed once from POS and hold the second block in the tests that pair
	 * two blocks.
	 */
	static final BlockPos POS = new BlockPos(2, 64, 0), EAST = POS.func_177974_f(), WEST = POS.func_177976_e();
	/**
	 * JUnit creates a new instance per test method, so this initialiser gives every test a fresh
	 * world.
	 */
	final TestWorld t = new TestWorld();
	final BlockRegistry blocks = BlockRegistry.getInstance();

	/**
	 * Opens by right-clicking with the empty stack, then returns whatever menu the player holds
	 * afterwards. The callers check its type rather than assume it.
	 */
	Container open(Block block) {
		t.place(POS, block.func_176223_P());
		t.rightClick(POS, ItemStack.field_190927_a);
		return t.player.field_71070_bA;
	}

	IEnergyStorage energy(BlockPos pos) {
		// orElse(null) yields null where there is no energy capability, so callers use this only
		// at positions holding an energy block.
		return t.world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY).orElse(null);
	}

	IEnergyStorage battery(BlockPos pos, int fill) {
		t.place(pos, blocks.BATTERY.func_176223_P());
		// Inserts in steps of at most 1000 per receiveEnergy call: a fill of 2500 gives 1000,
		// 1000, 500. A fill of 0 or less inserts nothing.
		for (; fill > 0; fill -= 1000)
			energy(pos).receiveEnergy(Math.min(1000, fill), false);
		return energy(pos);
	}

	boolean lit() {
		// Only valid while POS holds a block whose state has CoreEnergyBlockLit.LIT.
		return t.world.func_180495_p(POS).func_177229_b(CoreEnergyBlockLit.LIT);
	}

	@Test
	void coalGeneratorFeedsBattery() {
		Container menu = open(blocks.COAL_GENERATOR);
		assertTrue(menu instanceof ContainerCoalGenerator);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenCoalGenerator);
		IEnergyStorage battery = battery(EAST, 0);
		// The battery is placed after the menu is open, and two fuel items go straight into menu
		// slot 0.
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h, 2));
		t.tick(1);
		assertTrue(lit());
		assertEquals(1, menu.func_75139_a(0).func_75211_c().func_190916_E());
		t.tick(1);
		// The first tick starts burning one item, leaving 1 in the slot. From the second tick on,
		// the battery gains 40 per tick.
		assertEquals(40, battery.getEnergyStored());
		t.tick(199);
		// After 201 ticks there have been 200 transfers of 40, giving 8000. The generator's own
		// store is 0, so what it makes moves on at once. The slot is now empty as the second item
		// burns.
		assertEquals(8000, battery.getEnergyStored());
		assertEquals(0, energy(POS).getEnergyStored());
		assertTrue(menu.func_75139_a(0).func_75211_c().func_190926_b());
		t.tick(1);
		assertEquals(8040, battery.getEnergyStored());
		// Each item yields 200 × 40 = 8000, so two give 16000. After that the block is no longer
		// lit.
		t.tick(250);
		assertFalse(lit());
		assertEquals(16000, battery.getEnergyStored());
	}

	@Test
	void solarPanelByDayOnly() {
		Container menu = open(blocks.SOLAR_PANEL);
		assertTrue(menu instanceof ContainerSolarPanel);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenSolarPanel);
		// The time set is one full 24000-tick day plus 12490, so this covers a time past the first
		// day. Twenty ticks there store 110.
		t.world.func_241114_a_(24000 + 12490);
		t.tick(20);
		assertEquals(110, energy(POS).getEnergyStored());
		// At 18000 nothing is gained over 20 ticks.
		t.world.func_241114_a_(18000);
		t.tick(20);
		assertEquals(110, energy(POS).getEnergyStored());
		t.world.func_241114_a_(1000);
		// Back at 1000, but with a block placed at an offset of 5 from POS, the panel again gains
		// nothing.
		t.place(POS.func_177981_b(5), Blocks.field_150348_b.func_176223_P());
		t.tick(20);
		assertEquals(110, energy(POS).getEnergyStored());
	}

	@Test
	void batteryChargesDrill() {
		Container menu = open(blocks.BATTERY);
		assertTrue(menu instanceof ContainerBattery);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenBattery);
		IEnergyStorage battery = battery(POS, 30000);
		menu.func_75139_a(0).func_75215_d(new ItemStack(ToolRegistry.getInstance().STEEL_DRILL));
		t.tick(99);
		// The charge rate is 200 per tick, so 99 ticks give 19800. The drill stays in input slot 0
		// and output slot 1 stays empty until it is full.
		assertEquals(19800, menu.func_75139_a(0).func_75211_c().getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored());
		assertTrue(menu.func_75139_a(1).func_75211_c().func_190926_b());
		t.tick(1);
		assertTrue(menu.func_75139_a(0).func_75211_c().func_190926_b());
		ItemStack out = menu.func_75139_a(1).func_75211_c();
		// At tick 100 the drill holds 20000 and has moved to slot 1. The charge is both in its tag
		// under Energy and readable from a copy's capability.
		assertEquals(20000, out.func_77978_p().func_74762_e("Energy"));
		assertEquals(20000, out.func_77946_l().getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored());
		// 30000 − 20000 leaves 10000. With slot 0 empty, the next 10 ticks draw nothing.
		assertEquals(10000, battery.getEnergyStored());
		t.tick(10);
		assertEquals(10000, battery.getEnergyStored());
	}

	@Test
	void brokenBatteryKeepsEnergy() {
		battery(POS, 5000);
		PlayerInteractionManager.destroyBlock(t.player, t.world, POS);
		ItemStack drop = ItemStack.field_190927_a;
		// If several drops match, the last one found is kept. With none, drop stays
		// ItemStack.field_190927_a and the next check fails.
		for (Entity e : t.world.getEntities())
			if (e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == blocks.BATTERY.func_199767_j())
				drop = ((ItemEntity) e).func_92059_d();
		assertEquals(5000, drop.func_179543_a("BlockEntityTag").func_74762_e("Energy"));
		List<ITextComponent> tooltip = new ArrayList<>();
		blocks.BATTERY.func_190948_a(drop, t.world, tooltip, new ITooltipFlag() {});
		// Only the last tooltip line is checked. It shows stored over capacity: 5000 of 200000.
		assertEquals("5000 / 200000 FE", tooltip.get(tooltip.size() - 1).getString());

		BlockPos ground = new BlockPos(5, 63, 0);
		t.place(ground, Blocks.field_150348_b.func_176223_P());
		// The dropped stack is used on the ground block's UP face. The battery that results at
		// ground.func_177984_a() must hold its 5000 again.
		t.rightClick(ground, drop);
		assertEquals(5000, energy(ground.func_177984_a()).getEnergyStored());
	}

	@Test
	void transferCreatesNothing() {
		IEnergyStorage a = battery(POS, 300), b = battery(EAST, 0);
		t.place(WEST, blocks.COAL_GENERATOR.func_176223_P());
		// With an unfuelled generator at WEST, whatever moves between the two batteries must keep
		// their sum at 300, and the generator must take none.
		t.tick(30);
		assertEquals(300, a.getEnergyStored() + b.getEnergyStored());
		assertEquals(0, energy(WEST).getEnergyStored());
	}

	@Test
	void redstoneStopsGenerator() {
		Container menu = open(blocks.COAL_GENERATOR);
		// Power is set before fuel goes in, so over 20 ticks the item, the store and the lit state
		// all stay unchanged.
		t.world.setRedstonePower(POS, 15);
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h));
		t.tick(20);
		assertFalse(lit());
		assertEquals(1, menu.func_75139_a(0).func_75211_c().func_190916_E());
		assertEquals(0, energy(POS).getEnergyStored());
		t.world.setRedstonePower(POS, 0);
		// With no battery beside it, the generator keeps what it makes. The first of 11 ticks
		// starts burning and the next 10 give 10 × 40 = 400, the rate coalGeneratorFeedsBattery
		// sees.
		t.tick(11);
		assertTrue(lit());
		assertEquals(400, energy(POS).getEnergyStored());
	}

	@Test
	void shiftClickRanges() {
		Container menu = open(blocks.COAL_GENERATOR);
		// These indexes pin the slot layout. A non-fuel item from 28 goes to slot 1, fuel from 27
		// goes to slot 0, all 3 from slot 0 move to slot 2, and the item in slot 1 returns to 28.
		// Any change to how the menu orders its slots breaks these checks.
		menu.func_75139_a(28).func_75215_d(new ItemStack(Items.COBBLESTONE));
		menu.func_82846_b(t.player, 28);
		assertEquals(Items.COBBLESTONE, menu.func_75139_a(1).func_75211_c().func_77973_b());
		menu.func_75139_a(27).func_75215_d(new ItemStack(Items.field_151044_h, 3));
		menu.func_82846_b(t.player, 27);
		assertEquals(3, menu.func_75139_a(0).func_75211_c().func_190916_E());
		menu.func_82846_b(t.player, 0);
		assertEquals(3, menu.func_75139_a(2).func_75211_c().func_190916_E());
		menu.func_82846_b(t.player, 1);
		assertEquals(Items.COBBLESTONE, menu.func_75139_a(28).func_75211_c().func_77973_b());
	}
}
