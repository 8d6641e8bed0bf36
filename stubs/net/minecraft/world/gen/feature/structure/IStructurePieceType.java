// Stand-in for Minecraft's IStructurePieceType: rebuilds a structure piece from saved NBT.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

@FunctionalInterface
public interface IStructurePieceType {
	StructurePiece load(TemplateManager templates, CompoundNBT nbt);
}
