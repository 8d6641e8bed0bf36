/*
 * Tests the oak drying rack, which is hung by using its item on the north face of the wall block.
 * hang() does that and reports whether a rack now stands at pos, the neighbouring position worked
 * out from wall. The main test puts one item on the rack, counts ticks until it turns into
 * PURIFIED_MEAT, then takes the result out with an empty hand. refusals covers hanging with no
 * wall, an item that is refused outright, and an accepted item that never dries.
 */
package de.dalrotra.mce.workstation;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.tileentities.dryingrack.TERDryingRack;
import de.dalrotra.mce.core.tileentities.dryingrack.TileEntityDryingRack;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.items.CapabilityItemHandler;

import org.junit.jupiter.api.Test;

class DryingRackTest {
	private final TestWorld t = new TestWorld();
	private final BlockPos wall = new BlockPos(3, 64, 4);
	/**
	 * pos is worked out from wall, so hang() must aim at wall's north face for the rack to end up
	 * here.
	 */
	private final BlockPos pos = wall.func_177978_c();

	private boolean hang() {
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlockRegistry.getInstance().DRYING_RACK_OAK));
		PlayerInteractionManager.useItemOn(t.player, t.world, Hand.MAIN_HAND, wall, Direction.NORTH);
		return t.world.func_180495_p(pos).func_177230_c() == BlockRegistry.getInstance().DRYING_RACK_OAK;
	}

	private ItemStack slot() {
		return t.world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).getStackInSlot(0);
	}

	@Test
	void driesFleshToPurifiedMeat() {
		t.place(wall, Blocks.field_196662_n.func_176223_P());
		assertTrue(hang());
		t.rightClick(pos, new ItemStack(Items.field_151078_bh, 3));
		assertSame(Items.field_151078_bh, slot().func_77973_b());
		assertEquals(2, t.player.func_184614_ca().func_190916_E());
		assertInstanceOf(TERDryingRack.class, ClientRegistry.TILE_ENTITY_RENDERERS.get(TileEntityTypeRegistry.getInstance().DRYING_RACK).apply(null));
		// After 1999 ticks the item is unchanged and the next tick converts it, so the drying time
		// is exactly 2000 ticks.
		t.tick(1999);
		assertSame(Items.field_151078_bh, slot().func_77973_b());
		t.tick(1);
		assertSame(ItemRegistry.getInstance().PURIFIED_MEAT, slot().func_77973_b());
		// The empty-hand right-click takes the result into the inventory, and a count of 1
		// confirms only one item of the stack of 3 was dried.
		t.rightClick(pos, ItemStack.field_190927_a);
		assertTrue(slot().func_190926_b());
		assertEquals(1, t.player.field_71071_by.func_213901_a(ItemRegistry.getInstance().PURIFIED_MEAT));
	}

	@Test
	void refusals() {
		// No wall is placed yet, so no rack appears at pos.
		assertFalse(hang());
		t.place(wall, Blocks.field_196662_n.func_176223_P());
		assertTrue(hang());
		// Items.OAK_LOG is refused outright, while Items.field_151055_y is accepted onto the rack
		// next.
		t.rightClick(pos, new ItemStack(Items.OAK_LOG, 2));
		assertTrue(slot().func_190926_b());
		t.rightClick(pos, new ItemStack(Items.field_151055_y));
		assertSame(Items.field_151055_y, slot().func_77973_b());
		// Even at 2100 ticks, past the 2000 needed for drying, the item stays and getDryingTicks
		// is 0, so an item without a recipe builds up no progress.
		t.tick(2100);
		assertSame(Items.field_151055_y, slot().func_77973_b());
		assertEquals(0, ((TileEntityDryingRack) t.world.func_175625_s(pos)).getDryingTicks());
	}
}
