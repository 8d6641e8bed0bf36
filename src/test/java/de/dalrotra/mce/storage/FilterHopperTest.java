/*
 * Tests the filter hopper. Slot 0 holds a filter item that stays put; items matching it move from
 * the other slots into the inventory the hopper points at, and other items are refused. Tests
 * place chests around POS and put the hopper there through its menu or by a sneaking player. They
 * fill its slots or drop item entities above it, then advance ticks and count chest contents.
 */
package de.dalrotra.mce.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.tileentities.filterhopper.ContainerFilterHopper;
import de.dalrotra.mce.core.tileentities.filterhopper.ContainerScreenFilterHopper;
import de.dalrotra.mce.core.tileentities.filterhopper.TileEntityFilterHopper;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class FilterHopperTest {
	static final BlockPos POS = new BlockPos(4, 64, 0);
	final TestWorld t = new TestWorld();

	/**
	 * Casts the block entity at POS, so it is only valid after the hopper has been placed.
	 */
	TileEntityFilterHopper hopper() {
		return (TileEntityFilterHopper) t.world.func_175625_s(POS);
	}

	Container open() {
		t.place(POS, BlockRegistry.getInstance().FILTER_HOPPER.func_176223_P());
		t.rightClick(POS, ItemStack.field_190927_a);
		return t.player.field_71070_bA;
	}

	ChestTileEntity chest(BlockPos pos) {
		t.place(pos, Blocks.field_150486_ae.func_176223_P());
		return (ChestTileEntity) t.world.func_175625_s(pos);
	}

	/**
	 * Adds up counts over all chest slots holding the item, so split stacks count together.
	 */
	int count(ChestTileEntity chest, Item item) {
		int n = 0;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			if (chest.func_70301_a(i).func_77973_b() == item)
				n += chest.func_70301_a(i).func_190916_E();
		return n;
	}

	void drop(ItemStack stack) {
		// Spawns the stack centred over the hopper, 1.5 blocks above its base.
		ItemEntity item = new ItemEntity(t.world, POS.func_177958_n() + 0.5, POS.func_177956_o() + 1.5, POS.func_177952_p() + 0.5, stack);
		item.func_213293_j(0, 0, 0);
		t.world.func_217376_c(item);
	}

	@Test
	void passesFilteredItems() {
		ChestTileEntity chest = chest(POS.func_177977_b());
		Container menu = open();
		assertTrue(menu instanceof ContainerFilterHopper);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenFilterHopper);
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151042_j));
		drop(new ItemStack(Items.field_151042_j, 3));
		drop(new ItemStack(Items.STONE));
		// Within 60 ticks the three matching items reach the chest below. The other item stays in
		// the world as one item entity, and the filter slot keeps its item.
		t.tick(60);
		assertEquals(3, count(chest, Items.field_151042_j));
		assertEquals(0, count(chest, Items.STONE));
		int stones = 0;
		for (Entity e : t.world.getEntities())
			if (e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == Items.STONE)
				stones++;
		assertEquals(1, stones);
		assertEquals(Items.field_151042_j, hopper().func_70301_a(0).func_77973_b());
	}

	@Test
	void passesSidewaysIntoAChest() {
		ChestTileEntity chest = chest(POS.func_177974_f());
		// The sneaking player uses the hopper on the chest's west face, which places it at POS
		// facing sideways into the chest.
		t.player.func_226284_e_(true);
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlockRegistry.getInstance().FILTER_HOPPER));
		PlayerInteractionManager.useItemOn(t.player, t.world, Hand.MAIN_HAND, POS.func_177974_f(), Direction.WEST);
		// Slot 0 acts as the filter, so of the three items only the two in slot 1 reach the chest.
		hopper().func_70299_a(0, new ItemStack(Items.field_151042_j));
		hopper().func_70299_a(1, new ItemStack(Items.field_151042_j, 2));
		t.tick(40);
		assertEquals(2, count(chest, Items.field_151042_j));
	}

	@Test
	void poweredHoldsItems() {
		ChestTileEntity chest = chest(POS.func_177977_b());
		// While this block is north of the hopper nothing moves in 40 ticks. Once it is replaced,
		// the two items in slot 1 pass down within another 40.
		t.place(POS.func_177978_c(), Blocks.field_150451_bX.func_176223_P());
		open();
		hopper().func_70299_a(0, new ItemStack(Items.field_151042_j));
		hopper().func_70299_a(1, new ItemStack(Items.field_151042_j, 2));
		t.tick(40);
		assertEquals(0, count(chest, Items.field_151042_j));
		t.place(POS.func_177978_c(), Blocks.field_150350_a.func_176223_P());
		t.tick(40);
		assertEquals(2, count(chest, Items.field_151042_j));
	}

	@Test
	void savesAndLoads() {
		open();
		hopper().func_70299_a(0, new ItemStack(Items.field_151042_j));
		hopper().func_70299_a(2, new ItemStack(Items.field_151042_j, 5));
		// Saving writes the block entity id, and a block entity rebuilt from that tag has the same
		// type and slot contents.
		CompoundNBT nbt = hopper().func_189515_b(new CompoundNBT());
		assertEquals("mce:filter_hopper", nbt.func_74779_i("id"));
		TileEntity loaded = TileEntity.func_235657_b_(t.world.func_180495_p(POS), nbt);
		assertTrue(loaded instanceof TileEntityFilterHopper);
		assertEquals(Items.field_151042_j, ((TileEntityFilterHopper) loaded).func_70301_a(0).func_77973_b());
		assertEquals(5, ((TileEntityFilterHopper) loaded).func_70301_a(2).func_190916_E());
	}

	@Test
	void filter() {
		ChestTileEntity above = chest(POS.func_177984_a());
		above.func_70299_a(0, new ItemStack(Items.STONE, 4));
		above.func_70299_a(1, new ItemStack(Items.field_151042_j, 2));
		open();
		// Through the side item handler, slot 1 refuses an item while the filter slot is empty,
		// leaving a non-empty remainder. In 20 ticks nothing is pulled from the chest above.
		IItemHandler side = hopper().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.NORTH).orElse(null);
		assertFalse(side.insertItem(1, new ItemStack(Items.field_151042_j), false).func_190926_b());
		t.tick(20);
		assertEquals(2, count(above, Items.field_151042_j));

		hopper().func_70299_a(0, new ItemStack(Items.field_151042_j));
		// With a filter set, the filter slot still refuses insertion and slot 1 refuses a
		// non-matching item. The hopper now pulls both matching items from the chest above and
		// leaves the four others.
		assertFalse(side.insertItem(0, new ItemStack(Items.field_151042_j), false).func_190926_b());
		assertFalse(side.insertItem(1, new ItemStack(Items.STONE), false).func_190926_b());
		t.tick(20);
		assertEquals(0, count(above, Items.field_151042_j));
		assertEquals(4, count(above, Items.STONE));
		assertEquals(2, hopper().func_70301_a(1).func_190916_E());
	}
}
