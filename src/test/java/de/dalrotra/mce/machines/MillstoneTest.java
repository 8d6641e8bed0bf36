/*
 * Runs a millstone in a test world. open() places it, opens its menu and fills slot 0 with ore and
 * slot 1, the output, with a given stack. Each test then places neighbouring blocks and advances
 * ticks until slot 1 changes. A grind takes 400 ticks and yields two items. The tests check that
 * progress needs a suitable block at the side, room in the output and a matching recipe; the
 * recipe test restores the data pack in a finally block.
 */
package de.dalrotra.mce.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.recipe.millstone.MillstoneRecipe;
import de.dalrotra.mce.core.tileentities.millstone.ContainerMillstone;
import de.dalrotra.mce.core.tileentities.millstone.ContainerScreenMillstone;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

class MillstoneTest {
	static final BlockPos POS = new BlockPos(3, 64, 3);
	final TestWorld t = new TestWorld();
	final ItemRegistry items = ItemRegistry.getInstance();
	/**
	 * Set by open() and read by output(); every test calls open() before reading it.
	 */
	Container menu;

	/**
	 * Clearing the screen before the click means the instanceof check in millsUnim only passes if
	 * this click opened one.
	 */
	void open(ItemStack output) {
		t.place(POS, BlockRegistry.getInstance().MILLSTONE.func_176223_P());
		Minecraft.func_71410_x().field_71462_r = null;
		t.rightClick(POS, ItemStack.field_190927_a);
		menu = t.player.field_71070_bA;
		menu.func_75139_a(0).func_75215_d(new ItemStack(BlockRegistry.getInstance().UNIM_ORE));
		menu.func_75139_a(1).func_75215_d(output);
	}

	int output() {
		return menu.func_75139_a(1).func_75211_c().func_190916_E();
	}

	@Test
	void millsUnim() {
		t.place(POS.func_177974_f(), Blocks.field_150355_j.func_176223_P());
		open(ItemStack.field_190927_a);
		assertTrue(menu instanceof ContainerMillstone);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenMillstone);
		// 399 ticks leave the output empty. The 400th grinds the single ore into two items and
		// empties slot 0.
		t.tick(399);
		assertEquals(0, output());
		t.tick(1);
		assertEquals(items.UNIM, menu.func_75139_a(1).func_75211_c().func_77973_b());
		assertEquals(2, output());
		assertTrue(menu.func_75139_a(0).func_75211_c().func_190926_b());

		PlayerInteractionManager.destroyBlock(t.player, t.world, POS);
		assertEquals(2, t.dropped(items.UNIM));
	}

	@Test
	void quickerRecipeSwappedInMillsAtOnce() throws Exception {
		RecipeManager.get().add(new MillstoneRecipe(new ResourceLocation("mce", "quick"), Ingredient.func_199804_a(Items.COBBLESTONE), new ItemStack(items.UNIM), 100));
		try {
			t.place(POS.func_177974_f(), Blocks.field_150355_j.func_176223_P());
			open(ItemStack.field_190927_a);
			// After 300 of the 400 ticks the ore is swapped for the added recipe's ingredient, and
			// one more tick gives that recipe's one-item result.
			t.tick(300);
			menu.func_75139_a(0).func_75215_d(new ItemStack(Items.COBBLESTONE));
			t.tick(1);
			assertEquals(1, output());
		} finally {
			StandInLauncher.loadDataPack();
		}
	}

	@Test
	void needsWaterBeside() {
		open(ItemStack.field_190927_a);
		// A block above and a different block to the north do not let it grind: there is no output
		// after a full 400 ticks.
		t.place(POS.func_177984_a(), Blocks.field_150355_j.func_176223_P());
		t.place(POS.func_177978_c(), Blocks.field_150353_l.func_176223_P());
		t.tick(400);
		assertEquals(0, output());

		// With the block on the south side, 200 ticks of progress are lost when it is replaced for
		// one tick. A full 400 more are then needed: 399 still give nothing, and the 400th gives
		// two.
		t.place(POS.func_177968_d(), Blocks.field_150355_j.func_176223_P());
		t.tick(200);
		t.place(POS.func_177968_d(), Blocks.field_150348_b.func_176223_P());
		t.tick(1);
		t.place(POS.func_177968_d(), Blocks.field_150355_j.func_176223_P());
		t.tick(399);
		assertEquals(0, output());
		t.tick(1);
		assertEquals(2, output());
	}

	@Test
	void needsOutputRoom() {
		t.place(POS.func_177976_e(), Blocks.field_150355_j.func_176223_P());
		// 63 plus the two items of one grind would exceed 64, so nothing happens in 1000 ticks.
		open(new ItemStack(items.UNIM, 63));
		t.tick(1000);
		assertEquals(63, output());
		// A different item in the output also blocks grinding.
		menu.func_75139_a(1).func_75215_d(new ItemStack(Items.COBBLESTONE));
		t.tick(1000);
		assertEquals(1, output());
		// 62 plus two fits exactly, giving 64 after one 400-tick grind.
		menu.func_75139_a(1).func_75215_d(new ItemStack(items.UNIM, 62));
		t.tick(400);
		assertEquals(64, output());
	}
}
