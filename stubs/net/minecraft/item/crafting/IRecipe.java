// Stand-in for Minecraft's IRecipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory>
{
	boolean func_77569_a(C inv, World world);

	ItemStack func_77572_b(C inv);

	boolean func_194133_a(int width, int height);

	ItemStack func_77571_b();

	ResourceLocation func_199560_c();

	IRecipeSerializer<?> func_199559_b();

	IRecipeType<?> func_222127_g();

	default NonNullList<ItemStack> func_179532_b(C inv)
	{
		NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); i++)
			list.set(i, inv.func_70301_a(i).getContainerItem());
		return list;
	}

	default NonNullList<Ingredient> func_192400_c()
	{
		return NonNullList.func_191196_a();
	}

	default String func_193358_e()
	{
		return "";
	}

	/**
	 * Returns an empty stack, where Minecraft's default icon is a crafting table stack.
	 */
	default ItemStack func_222128_h()
	{
		return ItemStack.field_190927_a;
	}
}
