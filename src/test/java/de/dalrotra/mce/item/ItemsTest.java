/*
 * Exercises the mod's items in a TestWorld by having the player use them: thrown rocks, clay
 * buckets through fill, pour, milk and drink, soup, and a knife kept in a crafting grid. The
 * static grid and recipe helpers build a 3 by 3 crafting inventory and find its matching crafting
 * recipe; ToolsTest reuses both.
 */
package de.dalrotra.mce.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.entity.EntityAndesiteRock;
import de.dalrotra.mce.core.entity.EntityRock;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class ItemsTest {
	private final TestWorld t = new TestWorld();
	private final ItemRegistry items = ItemRegistry.getInstance();

	@Test
	void thrownRockHitsAndIsGone() {
		CowEntity cow = EntityType.field_200796_j.func_200721_a(t.world);
		t.place(new BlockPos(0, 64, 4), Blocks.field_150348_b.func_176223_P());
		cow.func_70107_b(0.5, 65, 4.5);
		t.world.func_217376_c(cow);
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(items.ROCK, 5));
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		// One use takes one from the stack of 5, leaving 4. findFirst().get() fails the test if no
		// EntityRock was spawned.
		assertEquals(4, t.player.func_184614_ca().func_190916_E());
		EntityRock rock = (EntityRock) t.world.getEntities().stream().filter(e -> e instanceof EntityRock).findFirst().get();
		// The thrown entity's own stack must carry the very ROCK item it came from.
		assertSame(items.ROCK, rock.func_184543_l().func_77973_b());
		t.tick(20);
		// Within 20 ticks the rock is no longer alive, and the cow's func_110143_aJ() value has
		// fallen below 10.
		assertFalse(rock.func_70089_S());
		assertTrue(cow.func_110143_aJ() < 10.0F);
	}

	@Test
	void rockKindsThrowTheirOwnEntityAndLandOnBlocks() {
		t.place(new BlockPos(0, 66, 3), Blocks.field_150348_b.func_176223_P());
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(items.ANDESITE_ROCK));
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		// A stack of one leaves the hand empty. The spawned EntityRock must be the
		// EntityAndesiteRock subclass and must be gone after the block placed in front stops it.
		assertTrue(t.player.func_184614_ca().func_190926_b());
		Entity rock = t.world.getEntities().stream().filter(e -> e instanceof EntityRock).findFirst().get();
		assertTrue(rock instanceof EntityAndesiteRock);
		t.tick(20);
		assertFalse(rock.func_70089_S());
	}

	@Test
	void clayBucketsFillPourMilkAndCure() {
		BlockPos water = new BlockPos(0, 64, 2);
		t.place(water, Blocks.field_150355_j.func_176223_P());
		// clayBucketStopsAtAWall repeats this same setup with one extra block at (0, 65, 1), so
		// the two tests differ only in that block.
		t.player.field_70125_A = 45.0F;
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(items.CLAY_BUCKET));
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		// Filling swaps the held item for CLAY_WATER_BUCKET and clears the water position.
		assertSame(items.CLAY_WATER_BUCKET, t.player.func_184614_ca().func_77973_b());
		assertTrue(t.world.func_175623_d(water));
		// A block now fills the old water spot, so pouring must put water one above it and hand
		// back the empty CLAY_BUCKET.
		t.place(water, Blocks.field_150348_b.func_176223_P());
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		assertSame(items.CLAY_BUCKET, t.player.func_184614_ca().func_77973_b());
		assertSame(Blocks.field_150355_j, t.world.func_180495_p(water.func_177984_a()).func_177230_c());

		CowEntity cow = EntityType.field_200796_j.func_200721_a(t.world);
		t.world.func_217376_c(cow);
		t.player.func_190775_a(cow, Hand.MAIN_HAND);
		assertSame(items.CLAY_MILK_BUCKET, t.player.func_184614_ca().func_77973_b());
		// The 200-tick effect must be gone 40 ticks after drinking, long before it would run out,
		// and the bucket returns empty.
		t.player.func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 0));
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		t.tick(40);
		assertFalse(t.player.func_70644_a(Effects.field_76424_c));
		assertSame(items.CLAY_BUCKET, t.player.func_184614_ca().func_77973_b());
	}

	@Test
	void clayBucketStopsAtAWall() {
		t.place(new BlockPos(0, 65, 1), Blocks.field_150348_b.func_176223_P());
		t.place(new BlockPos(0, 64, 2), Blocks.field_150355_j.func_176223_P());
		t.player.field_70125_A = 45.0F;
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(items.CLAY_BUCKET));
		// With the block between the player and the water, the use changes nothing: the bucket
		// stays empty and the water stays.
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		assertSame(items.CLAY_BUCKET, t.player.func_184614_ca().func_77973_b());
		assertSame(Blocks.field_150355_j, t.world.func_180495_p(new BlockPos(0, 64, 2)).func_177230_c());
	}

	@Test
	void soupGivesTheBowlBack() {
		t.player.func_71024_bL().func_75114_a(10);
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(items.PUMPKIN_SOUP));
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		t.tick(40);
		assertSame(Items.field_151054_z, t.player.func_184614_ca().func_77973_b());
		// The value set by func_75114_a(10) reads 15 after eating, so PUMPKIN_SOUP adds 5. The 40
		// ticks let the use finish before the hand is read.
		assertEquals(15, t.player.func_71024_bL().func_75116_a());
	}

	static CraftingInventory grid(ItemStack... slots) {
		// Fills slots in order from 0, so index 4 is the centre of the 3 by 3 grid. Null arguments
		// become the empty stack, and slots past the last argument keep their initial contents.
		CraftingInventory grid = new CraftingInventory(null, 3, 3);
		for (int i = 0; i < slots.length; i++) {
			grid.func_70299_a(i, slots[i] == null ? ItemStack.field_190927_a : slots[i]);
		}
		return grid;
	}

	static ICraftingRecipe recipe(CraftingInventory grid) {
		// Looks up a crafting recipe for the grid with a null world. get() throws when nothing
		// matches, failing the calling test.
		return RecipeManager.get().func_215371_a(IRecipeType.field_222149_a, grid, null).get();
	}

	@Test
	void knifeComesBackWornByOneAndBreaksOnItsLastUse() {
		ItemStack knife = new ItemStack(ToolRegistry.getInstance().STONE_KNIFE);
		// The first item sits in slot 0 and the knife in the centre slot 4.
		CraftingInventory grid = grid(new ItemStack(Items.field_151116_aA), null, null, null, knife);
		ICraftingRecipe recipe = recipe(grid);
		assertSame(items.LEATHER_STRIP, recipe.func_77572_b(grid).func_77973_b());
		NonNullList<ItemStack> rest = recipe.func_179532_b(grid);
		assertSame(knife.func_77973_b(), rest.get(4).func_77973_b());
		// The knife comes back in slot 4 with func_77952_i() of 1, while slot 0 is used up.
		assertEquals(1, rest.get(4).func_77952_i());
		assertTrue(rest.get(0).func_190926_b());
		// Setting the value one below func_77958_k() makes the next craft its last use, so the
		// remainder at slot 4 is then empty.
		knife.func_196085_b(knife.func_77958_k() - 1);
		assertTrue(recipe.func_179532_b(grid).get(4).func_190926_b());
	}
}
