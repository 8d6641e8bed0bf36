/*
 * Drives a smelter through its menu in a test world. Slot 0 holds fuel, slots 1 to 4 take inputs
 * and slot 5 holds the result, followed by the player inventory slots. loaded() prepares one
 * batch, and the tests advance ticks and then check slot counts, the LIT property, drops, menu
 * slot layout and shift-click routing. They also cover capability invalidation on breaking, the
 * client-side world flag and whether recipes load with the metal age module switched off.
 */
package de.dalrotra.mce.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.tileentities.smelter.ContainerScreenSmelter;
import de.dalrotra.mce.core.tileentities.smelter.ContainerSmelter;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;
import de.dalrotra.mce.misc.MCEConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

class SmelterTest {
	static final BlockPos POS = new BlockPos(1, 64, 0);
	final TestWorld t = new TestWorld();
	final ItemRegistry items = ItemRegistry.getInstance();

	Container open() {
		t.place(POS, BlockRegistry.getInstance().SMELTER.func_176223_P());
		Minecraft.func_71410_x().field_71462_r = null;
		t.rightClick(POS, ItemStack.field_190927_a);
		return t.player.field_71070_bA;
	}

	/**
	 * Fills one batch: the given count in slot 0, one of the first ingot type in each of slots 1
	 * to 3 and one of the second in slot 4. smeltsBronze shows this batch yields four results in
	 * slot 5.
	 */
	Container loaded(int coal) {
		Container menu = open();
		menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151044_h, coal));
		for (int i = 1; i <= 3; i++)
			menu.func_75139_a(i).func_75215_d(new ItemStack(items.COPPER_INGOT));
		menu.func_75139_a(4).func_75215_d(new ItemStack(items.TIN_INGOT));
		return menu;
	}

	ItemStack stack(Container menu, int slot) {
		return menu.func_75139_a(slot).func_75211_c();
	}

	boolean lit() {
		return t.world.func_180495_p(POS).func_177229_b(CoreBlockLit.LIT);
	}

	@Test
	void smeltsBronze() {
		Container menu = loaded(2);
		assertTrue(menu instanceof ContainerSmelter);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ContainerScreenSmelter);
		// The first tick lights the smelter and takes one fuel item from slot 0.
		t.tick(1);
		assertTrue(lit());
		assertEquals(1, stack(menu, 0).func_190916_E());
		// The batch completes on tick 1175. After 1174 ticks slot 5 is empty and slot 4 is still
		// full; one tick later slots 0 to 4 are empty and slot 5 holds four.
		t.tick(1173);
		assertTrue(stack(menu, 5).func_190926_b());
		assertEquals(1, stack(menu, 4).func_190916_E());
		t.tick(1);
		assertEquals(items.BRONZE_INGOT, stack(menu, 5).func_77973_b());
		assertEquals(4, stack(menu, 5).func_190916_E());
		for (int i = 0; i <= 4; i++)
			assertTrue(stack(menu, i).func_190926_b());
		// Two fuel items give 600 ticks each, 1200 in all, so the smelter is still lit at tick
		// 1200 and goes out at tick 1201.
		t.tick(25);
		assertTrue(lit());
		t.tick(1);
		assertFalse(lit());

		// With the pickaxe held, breaking must succeed and drop the four results. Afterwards the
		// menu reports that it can no longer be used by the player.
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.IRON_PICKAXE));
		assertTrue(PlayerInteractionManager.destroyBlock(t.player, t.world, POS));
		assertEquals(4, t.dropped(items.BRONZE_INGOT));
		assertFalse(menu.func_75145_c(t.player));
	}

	@Test
	void needsHeatAndOutputRoom() {
		// One fuel item lasts 600 ticks, fewer than the 1175 a batch needs, so the fire goes out
		// with inputs still in place and nothing produced.
		Container menu = loaded(1);
		t.tick(2000);
		assertFalse(lit());
		assertTrue(stack(menu, 5).func_190926_b());
		assertEquals(1, stack(menu, 1).func_190916_E());

		// Clearing the spot gives a fresh smelter. With 61 in the output, the batch's four would
		// make 65, more than 64, so the batch is held back despite enough fuel.
		t.place(POS, t.world.air());
		menu = loaded(2);
		menu.func_75139_a(5).func_75215_d(new ItemStack(items.BRONZE_INGOT, 61));
		t.tick(1300);
		assertEquals(61, stack(menu, 5).func_190916_E());
		assertEquals(1, stack(menu, 1).func_190916_E());
	}

	@Test
	void menuSlotsAndShiftClick() {
		Container menu = open();
		// There are 42 slots: machine slots 0 to 5, then 36 for the player. Menu slot 6 is
		// inventory index 9 and menu slot 33 is index 0, so the main inventory comes before the
		// hotbar.
		assertEquals(42, menu.field_75151_b.size());
		assertEquals(9, menu.func_75139_a(6).getSlotIndex());
		assertEquals(0, menu.func_75139_a(33).getSlotIndex());
		assertTrue(menu.func_75139_a(0).func_75214_a(new ItemStack(Items.field_196155_l)));
		assertFalse(menu.func_75139_a(0).func_75214_a(new ItemStack(items.COPPER_INGOT)));
		assertFalse(menu.func_75139_a(5).func_75214_a(new ItemStack(items.BRONZE_INGOT)));
		assertTrue(menu.func_75145_c(t.player));

		t.player.field_71071_by.func_70299_a(9, new ItemStack(items.COPPER_INGOT, 64));
		// Shift-clicking a full stack from menu slot 6 moves all 64 into input slot 1 and empties
		// slot 6.
		assertEquals(64, menu.func_82846_b(t.player, 6).func_190916_E());
		assertEquals(64, stack(menu, 1).func_190916_E());
		assertTrue(stack(menu, 6).func_190926_b());

		// With every input slot full, a shift-click from the main inventory sends the 5 items to
		// the hotbar at inventory index 0 instead.
		for (int i = 2; i <= 4; i++)
			menu.func_75139_a(i).func_75215_d(new ItemStack(items.TIN_INGOT, 64));
		t.player.field_71071_by.func_70299_a(9, new ItemStack(items.COPPER_INGOT, 5));
		menu.func_82846_b(t.player, 6);
		assertEquals(5, t.player.field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	void clientCopyOnlyCounts() {
		Container menu = loaded(2);
		// With this world flag set, 1200 ticks use no fuel, produce nothing and never light the
		// smelter.
		t.world.field_72995_K = true;
		t.tick(1200);
		assertEquals(2, stack(menu, 0).func_190916_E());
		assertTrue(stack(menu, 5).func_190926_b());
		assertFalse(lit());
	}

	@Test
	void brokenSmelterWithdrawsItsInventory() {
		open();
		// The capability is taken before breaking, and breaking must invalidate it.
		LazyOptional<?> held = t.world.func_175625_s(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		PlayerInteractionManager.destroyBlock(t.player, t.world, POS);
		assertFalse(held.isPresent());
	}

	@Test
	void metalAgeOffDropsRecipe() throws Exception {
		RecipeSerializerRegistry types = RecipeSerializerRegistry.getInstance();
		try {
			// Switching the module off only takes effect on data pack reload; then no smelter
			// recipes remain while both kiln recipes do. The finally block switches it back on and
			// reloads, and the last assertion checks that the one smelter recipe has returned.
			MCEConfig.modules_metalAge.set(false);
			StandInLauncher.loadDataPack();
			assertTrue(RecipeManager.get().func_241447_a_(types.SMELTER_RECIPE_TYPE).isEmpty());
			assertEquals(2, RecipeManager.get().func_241447_a_(types.KILN_RECIPE_TYPE).size());
		} finally {
			MCEConfig.modules_metalAge.set(true);
			StandInLauncher.loadDataPack();
		}
		assertEquals(1, RecipeManager.get().func_241447_a_(types.SMELTER_RECIPE_TYPE).size());
	}
}
