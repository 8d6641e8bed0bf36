/*
 * Drives a kiln, and for comparison a smelter, in a test world through its menu. Each test places
 * the block, opens it with an empty-hand right click, fills menu slots by index and advances
 * ticks. It then reads slot contents, the block's LIT property or dropped items. The assertions
 * show slot 0 taking fuel, slot 1 the input and slot 2 the result. The recipe test adds to the
 * shared RecipeManager and reloads the data pack afterwards, so later tests see the normal recipe
 * set.
 */
package de.dalrotra.mce.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.recipe.kiln.KilnRecipe;
import de.dalrotra.mce.core.tileentities.kiln.ContainerKiln;
import de.dalrotra.mce.core.tileentities.kiln.ContainerScreenKiln;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.items.ItemHandlerHelper;

import org.junit.jupiter.api.Test;

class KilnTest {
	static final BlockPos POS = new BlockPos(1, 64, 0);
	final TestWorld t = new TestWorld();
	final ItemRegistry items = ItemRegistry.getInstance();

	/**
	 * Placing air first removes any earlier block and its contents, so fuelValues gets a fresh
	 * machine at the same spot on each loop. The screen is cleared before the click, so the
	 * instanceof checks can only see a screen that this click opened.
	 */
	Container open(Block block) {
		t.place(POS, t.world.air());
		t.place(POS, block.func_176223_P());
		Minecraft.func_71410_x().field_71462_r = null;
		t.rightClick(POS, ItemStack.field_190927_a);
		return t.player.field_71070_bA;
	}

	boolean lit() {
		return t.world.func_180495_p(POS).func_177229_b(CoreBlockLit.LIT);
	}

	/**
	 * Ticks once before the first check and stops at the first unlit tick. For a fuel item lasting
	 * 600 ticks, ticks 1 to 600 are lit and tick 601 is not, so it returns 600.
	 */
	int litTicks() {
		int ticks = 0;
		for (t.tick(1); lit(); t.tick(1))
			ticks++;
		return ticks;
	}

	@Test
	void firesCement() {
		Container menu = open(BlockRegistry.getInstance().KILN);
		assertTrue(menu instanceof ContainerKiln);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenKiln);
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h));
		menu.func_75139_a(1).func_75215_d(new ItemStack(items.CEMENT_MIXTURE, 2));
		// After 200 ticks the fuel item has left slot 0 and the kiln burns, but there is no result
		// yet. The 201st tick completes one firing and uses one of the two inputs.
		t.tick(200);
		assertTrue(lit());
		assertTrue(menu.func_75139_a(0).func_75211_c().func_190926_b());
		assertTrue(menu.func_75139_a(2).func_75211_c().func_190926_b());
		t.tick(1);
		assertEquals(BlockRegistry.getInstance().CEMENT.func_199767_j(), menu.func_75139_a(2).func_75211_c().func_77973_b());
		assertEquals(1, menu.func_75139_a(1).func_75211_c().func_190916_E());

		// Breaking the kiln drops what its slots held, including the single fired result.
		PlayerInteractionManager.destroyBlock(t.player, t.world, POS);
		assertEquals(1, t.dropped(BlockRegistry.getInstance().CEMENT.func_199767_j()));
	}

	@Test
	void quickerRecipeSwappedInFiresAtOnce() throws Exception {
		// The added recipe's ingredient is the item swapped in later. The finally block reloads
		// the data pack so the recipe does not leak into other tests.
		RecipeManager.get().add(new KilnRecipe(new ResourceLocation("mce", "quick"), "", Ingredient.func_199804_a(Items.COBBLESTONE), new ItemStack(BlockRegistry.getInstance().CEMENT), 0, 100));
		try {
			Container menu = open(BlockRegistry.getInstance().KILN);
			menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h));
			menu.func_75139_a(1).func_75215_d(new ItemStack(items.CEMENT_MIXTURE));
			// 151 ticks into the 201-tick firing the input is replaced. If the progress carried
			// over already covers the swapped-in recipe, one more tick must yield exactly one
			// result.
			t.tick(151);
			menu.func_75139_a(1).func_75215_d(new ItemStack(Items.COBBLESTONE));
			t.tick(1);
			assertEquals(1, menu.func_75139_a(2).func_75211_c().func_190916_E());
		} finally {
			StandInLauncher.loadDataPack();
		}
	}

	@Test
	void burnsOnlyFuel() {
		Container menu = open(BlockRegistry.getInstance().KILN);
		// The menu slot refuses this item, but the north-side item handler takes it with nothing
		// left over. After 300 ticks slot 0 still holds one item, the kiln never lit and nothing
		// was produced, so the item is not burned.
		assertFalse(menu.func_75139_a(0).func_75214_a(new ItemStack(Items.COBBLESTONE)));
		assertTrue(ItemHandlerHelper.insertItem(t.world.func_175625_s(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.NORTH).orElse(null), new ItemStack(Items.COBBLESTONE), false).func_190926_b());
		menu.func_75139_a(1).func_75215_d(new ItemStack(items.CEMENT_MIXTURE));
		t.tick(300);
		assertFalse(lit());
		assertEquals(1, menu.func_75139_a(0).func_75211_c().func_190916_E());
		assertTrue(menu.func_75139_a(2).func_75211_c().func_190926_b());
	}

	@Test
	void fuelValues() {
		// Expected lit ticks for each fuel, index-aligned. The kiln figure is higher than the
		// smelter's for every item, e.g. 1000 against 600 for the second. The kiln gets 64 inputs
		// so it burns through the whole fuel time; the smelter is given no input.
		Item[] fuels = {Items.field_196155_l, Items.field_151044_h, Items.COAL_BLOCK};
		int[] smelter = {400, 600, 5400};
		int[] kiln = {800, 1000, 9000};
		for (int i = 0; i < 3; i++) {
			Container menu = open(BlockRegistry.getInstance().SMELTER);
			menu.func_75139_a(0).func_75215_d(new ItemStack(fuels[i]));
			assertEquals(smelter[i], litTicks());

			menu = open(BlockRegistry.getInstance().KILN);
			menu.func_75139_a(0).func_75215_d(new ItemStack(fuels[i]));
			menu.func_75139_a(1).func_75215_d(new ItemStack(items.CEMENT_MIXTURE, 64));
			assertEquals(kiln[i], litTicks());
		}
	}
}
