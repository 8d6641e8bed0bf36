// Stand-in for Minecraft's StructureManager: passed along while structures are placed.
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
