// Stand-in for Minecraft's SingleItemRecipe (one item in, a counted result out).
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class SingleItemRecipe implements IRecipe<IInventory>
{
	protected final Ingredient field_222131_a;
	protected final ItemStack field_222132_b;
	private final IRecipeType<?> type;
	private final IRecipeSerializer<?> serializer;
	protected final ResourceLocation field_222133_c;

	/**
	 * The group is dropped, so func_193358_e gives "" and func_192400_c an empty list, unlike
	 * Minecraft.
	 */
	public SingleItemRecipe(IRecipeType<?> type, IRecipeSerializer<?> serializer, ResourceLocation id, String group, Ingredient ingredient, ItemStack result)
	{
		this.type = type;
		this.serializer = serializer;
		field_222133_c = id;
		field_222131_a = ingredient;
		field_222132_b = result;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World world)
	{
		return field_222131_a.test(inv.func_70301_a(0));
	}

	@Override
	public ItemStack func_77572_b(IInventory inv)
	{
		return field_222132_b.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int width, int height)
	{
		return true;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return field_222132_b;
	}

	@Override
	public ResourceLocation func_199560_c()
	{
		return field_222133_c;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return serializer;
	}

	@Override
	public IRecipeType<?> func_222127_g()
	{
		return type;
	}

	public static class Serializer<T extends SingleItemRecipe> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T>
	{
		final SingleItemRecipe.Serializer.IRecipeFactory<T> factory;

		public Serializer(SingleItemRecipe.Serializer.IRecipeFactory<T> factory)
		{
			this.factory = factory;
		}

		@Override
		public T func_199425_a_(ResourceLocation id, JsonObject json)
		{
			Ingredient ingredient = Ingredient.func_199802_a(json.get("ingredient"));
			// The count defaults to 1 here, where Minecraft requires it in the JSON.
			ItemStack result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "result"))), JSONUtils.func_151208_a(json, "count", 1));
			return factory.create(id, JSONUtils.func_151219_a(json, "group", ""), ingredient, result);
		}

		/**
		 * Returns null and reads nothing from the packet.
		 */
		@Override
		public T func_199426_a_(ResourceLocation id, PacketBuffer buffer)
		{
			return null;
		}

		/**
		 * Writes nothing to the packet, unlike Minecraft.
		 */
		@Override
		public void func_199427_a_(PacketBuffer buffer, T recipe)
		{
		}

		public interface IRecipeFactory<T extends SingleItemRecipe>
		{
			T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result);
		}
	}
}
