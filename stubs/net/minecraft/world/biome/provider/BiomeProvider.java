// Stand-in for Minecraft's BiomeProvider: hands out one biome for every position.
package net.minecraft.world.biome.provider;

public class BiomeProvider {
}
