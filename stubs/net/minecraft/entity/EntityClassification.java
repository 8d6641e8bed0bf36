// Stand-in for Minecraft's EntityClassification.
package net.minecraft.entity;

public enum EntityClassification
{
	CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC
}
