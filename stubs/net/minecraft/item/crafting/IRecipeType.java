// Stand-in for Minecraft's IRecipeType (a recipe kind, compared by identity).
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>>
{
	IRecipeType<ICraftingRecipe> field_222149_a = func_222147_a("crafting");
	IRecipeType<FurnaceRecipe> field_222150_b = func_222147_a("smelting");
	IRecipeType<BlastingRecipe> field_222151_c = func_222147_a("blasting");
	IRecipeType<SmokingRecipe> field_222152_d = func_222147_a("smoking");
	IRecipeType<CampfireCookingRecipe> field_222153_e = func_222147_a("campfire_cooking");
	IRecipeType<StonecuttingRecipe> field_222154_f = func_222147_a("stonecutting");

	/**
	 * The key is dropped and nothing is registered, unlike Minecraft.
	 */
	static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(String key)
	{
		return new IRecipeType<T>()
		{
		};
	}
}
