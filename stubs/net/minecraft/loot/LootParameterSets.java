// Stand-in for Minecraft's LootParameterSets.
package net.minecraft.loot;

public class LootParameterSets
{
	public static final LootParameterSet field_216267_h = new LootParameterSet();
}
