// Stand-in for Minecraft's LootParameter (a typed key of a loot context).
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T>
{
	private final ResourceLocation id;

	public LootParameter(ResourceLocation id)
	{
		this.id = id;
	}
}
