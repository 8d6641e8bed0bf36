/*
 * Checks the recipes of the chopping block and the drying rack through their static getRecipe and
 * findRecipes lookups against the test world. choppingChains follows six wood types from log to 4
 * planks, to 2 slabs, to one Items.field_151055_y, and then counts the whole set. dryingList
 * checks three input and output pairs. eachRecipeNamesItsOwnSerializer writes every recipe to a
 * PacketBuffer with its own serializer and reads it back, comparing registry id, class, output and
 * drying time.
 */
package de.dalrotra.mce.workstation;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.recipe.choppingblock.ChoppingBlockRecipe;
import de.dalrotra.mce.core.recipe.dryingrack.DryingRackRecipe;
import de.dalrotra.mce.core.tileentities.choppingblock.TileEntityChoppingBlock;
import de.dalrotra.mce.core.tileentities.dryingrack.TileEntityDryingRack;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;
import io.netty.buffer.Unpooled;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class WorkstationRecipesTest {
	private final TestWorld t = new TestWorld();
	private final RecipeSerializerRegistry reg = RecipeSerializerRegistry.getInstance();

	private ItemStack chop(Item in) {
		// The result of getRecipe is used without a check, so this helper throws on an input
		// without a recipe; the null case is checked by calling getRecipe directly instead.
		return TileEntityChoppingBlock.getRecipe(new ItemStack(in), t.world).func_77572_b(null);
	}

	@Test
	void choppingChains() {
		// Each row holds a log, the planks it chops into, and the slab those planks chop into.
		Item[][] woods = {
			{Items.OAK_LOG, Items.OAK_PLANKS, Items.OAK_SLAB}, {Items.SPRUCE_LOG, Items.SPRUCE_PLANKS, Items.SPRUCE_SLAB},
			{Items.BIRCH_LOG, Items.BIRCH_PLANKS, Items.BIRCH_SLAB}, {Items.JUNGLE_LOG, Items.JUNGLE_PLANKS, Items.JUNGLE_SLAB},
			{Items.ACACIA_LOG, Items.ACACIA_PLANKS, Items.ACACIA_SLAB}, {Items.DARK_OAK_LOG, Items.DARK_OAK_PLANKS, Items.DARK_OAK_SLAB}};
		for (Item[] w : woods) {
			// ItemStack.func_77989_b compares the expected stack, count included, with the chopped
			// output.
			assertTrue(ItemStack.func_77989_b(new ItemStack(w[1], 4), chop(w[0])));
			assertTrue(ItemStack.func_77989_b(new ItemStack(w[2], 2), chop(w[1])));
			assertTrue(ItemStack.func_77989_b(new ItemStack(Items.field_151055_y), chop(w[2])));
		}
		assertNull(TileEntityChoppingBlock.getRecipe(new ItemStack(Items.field_151055_y), t.world));
		// 18 = 6 wood types times 3 chopping steps, so no other chopping recipe may exist.
		assertEquals(18, TileEntityChoppingBlock.findRecipes(t.world).size());
	}

	@Test
	void dryingList() {
		ItemRegistry items = ItemRegistry.getInstance();
		Item[][] pairs = {{items.ANIMAL_HIDE, Items.field_151116_aA}, {Items.field_151078_bh, items.PURIFIED_MEAT}, {Items.field_151082_bd, items.BEEF_JERKY}};
		for (Item[] p : pairs)
			assertSame(p[1], TileEntityDryingRack.getRecipe(new ItemStack(p[0]), t.world).func_77572_b(null).func_77973_b());
		// Exactly the three pairs above, so no other drying recipe may exist.
		assertEquals(3, TileEntityDryingRack.findRecipes(t.world).size());
	}

	@Test
	void eachRecipeNamesItsOwnSerializer() {
		for (IRecipe<?> r : TileEntityDryingRack.findRecipes(t.world))
			assertSame(reg.DRYING_RACK_RECIPE_SERIALIZER, roundTrip(r, "mce:drying_rack"));
		for (IRecipe<?> r : TileEntityChoppingBlock.findRecipes(t.world))
			assertSame(reg.CHOPPING_BLOCK_RECIPE_SERIALIZER, roundTrip(r, "mce:chopping_block"));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private IRecipeSerializer<?> roundTrip(IRecipe<?> r, String id) {
		// Raw type so that the write and read calls accept an IRecipe<?> without generic capture
		// errors.
		IRecipeSerializer s = r.func_199559_b();
		// The serializer must be registered under the given id, which ties each recipe to its
		// workstation's serializer.
		assertEquals(id, ForgeRegistries.RECIPE_SERIALIZERS.getKey(s).toString());
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		s.func_199427_a_(buf, r);
		// Read back under the recipe's own func_199560_c id from the same buffer just written.
		IRecipe<?> back = s.func_199426_a_(r.func_199560_c(), buf);
		assertSame(r.getClass(), back.getClass());
		assertTrue(ItemStack.func_77989_b(r.func_77571_b(), back.func_77571_b()));
		// Drying time only exists on DryingRackRecipe, so only those recipes are checked for it.
		if (r instanceof DryingRackRecipe)
			assertEquals(((DryingRackRecipe) r).getDryTime(), ((DryingRackRecipe) back).getDryTime());
		return s;
	}
}
