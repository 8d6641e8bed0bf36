// Stand-in for Minecraft's TemplateStructurePiece: a piece that places a structure template and handles its data markers.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

public abstract class TemplateStructurePiece extends StructurePiece {
	protected Template field_186176_a;
	protected PlacementSettings field_186177_b;
	protected BlockPos field_186178_c;

	public TemplateStructurePiece(IStructurePieceType type, int componentType) {
		super(type, componentType);
	}

	public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt) {
		super(type, nbt);
		this.field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
	}

	protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) {
		this.field_186176_a = template;
		this.field_186178_c = pos;
		this.field_186177_b = settings;
		this.field_74887_e = template.func_215388_b(settings, pos);
	}

	protected abstract void func_186175_a(String marker, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox box);

	@Override
	public boolean func_230383_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox box, ChunkPos chunk, BlockPos pivot) {
		field_186177_b.func_186223_a(box);
		field_74887_e = field_186176_a.func_215388_b(field_186177_b, field_186178_c);
		// After placement Minecraft also swaps each jigsaw block for its final state; here only
		// data markers are handled.
		if (field_186176_a.func_237146_a_(world, field_186178_c, pivot, field_186177_b, rand, 2))
			for (Template.BlockInfo info : field_186176_a.dataMarkers(field_186178_c, field_186177_b))
				func_186175_a(info.field_186244_c.func_74779_i("metadata"), info.field_186242_a, world, rand, box);
		return true;
	}
}
