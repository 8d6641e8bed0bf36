// Stand-in for Minecraft's LootParameterSet (which parameters a loot context kind uses; not checked here).
package net.minecraft.loot;

public class LootParameterSet
{
}
