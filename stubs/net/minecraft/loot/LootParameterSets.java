// Stand-in for Minecraft's LootParameterSets.
package net.minecraft.loot;

public class LootParameterSets
{
	/**
	 * Both sets here are bare objects listing no parameters, unlike the game's, which name the
	 * parameters each kind of loot context requires or allows.
	 */
	public static final LootParameterSet field_216261_b = new LootParameterSet();
	public static final LootParameterSet field_216267_h = new LootParameterSet();
}
