// Stand-in for Minecraft's StructurePiece: one part of a structure with its bounding box.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece {
	protected MutableBoundingBox field_74887_e;
	protected int field_74886_g;

	protected StructurePiece(IStructurePieceType type, int componentType) {
		this.field_74886_g = componentType;
	}

	/**
	 * Reads only GD and BB; Minecraft's constructor also reads the orientation under O and keeps
	 * the piece type.
	 */
	public StructurePiece(IStructurePieceType type, CompoundNBT nbt) {
		this(type, nbt.func_74762_e("GD"));
		int[] bb = nbt.func_74759_k("BB");
		if (bb.length == 6)
			field_74887_e = new MutableBoundingBox(bb[0], bb[1], bb[2], bb[3], bb[4], bb[5]);
	}

	public abstract boolean func_230383_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox box, ChunkPos chunk, BlockPos pivot);

	public MutableBoundingBox func_74874_b() {
		return field_74887_e;
	}
}
