// Stand-in for Minecraft's StructureStart: the pieces of one structure and the box around them.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
	public static final StructureStart<?> field_214630_a = new StructureStart<NoFeatureConfig>(null, 0, 0, MutableBoundingBox.func_78887_a(), 0, 0L) {
		@Override
		public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, NoFeatureConfig config) {
		}
	};

	protected final List<StructurePiece> field_75075_a = new ArrayList<>();
	protected MutableBoundingBox field_75074_b;
	private final int chunkX;
	private final int chunkZ;
	protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();

	public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		this.field_75074_b = box;
		// Seeds linearly from seed and chunk; Minecraft uses setLargeFeatureSeed, so random rolls
		// differ from the game's.
		field_214631_d.setSeed(seed + chunkX * 341873128712L + chunkZ * 132897987541L);
	}

	public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config);

	protected void func_202500_a() {
		field_75074_b = MutableBoundingBox.func_78887_a();
		for (StructurePiece piece : field_75075_a)
			field_75074_b.func_78888_b(piece.func_74874_b());
	}

	public boolean func_75069_d() {
		return !field_75075_a.isEmpty();
	}

	// Places every piece that reaches into box (pieces that fail are dropped).
	public void func_230366_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox box, ChunkPos chunk) {
		// The pivot is the min corner of the whole structure box; Minecraft takes the center of
		// the first piece's box at its minimum y.
		BlockPos pivot = new BlockPos(field_75074_b.field_78897_a, field_75074_b.field_78895_b, field_75074_b.field_78896_c);
		field_75075_a.removeIf(piece -> piece.func_74874_b().func_78884_a(box) && !piece.func_230383_a_(world, manager, generator, rand, box, chunk, pivot));
		func_202500_a();
	}

	// Places every piece at once, as the chunks the start covers would one by one.
	public void placeAll(ISeedReader world, Random rand) {
		func_230366_a_(world, new StructureManager(), null, rand, field_75074_b, new ChunkPos(chunkX, chunkZ));
	}
}
