// Stand-in for Minecraft's Effect (a status effect, a registry entry).
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect>
{
	protected Effect(EffectType type, int color)
	{
	}

	// Forge: the items that cure a new instance of this effect
	public List<ItemStack> getCurativeItems()
	{
		List<ItemStack> ret = new ArrayList<>();
		ret.add(new ItemStack(Items.field_151117_aB));
		return ret;
	}
}
