// Stand-in for Minecraft's ChunkGenerator: only carries the dimension's structure settings.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
