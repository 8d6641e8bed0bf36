// Stand-in for Minecraft's Structure: where a structure may start and how its start is built.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
	public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();

	/**
	 * The codec is ignored here, while Minecraft's Structure builds its configured-structure codec
	 * from it.
	 */
	public Structure(Codec<C> codec) {
	}

	public StructureFeature<C, ? extends Structure<C>> func_236391_a_(C config) {
		return new StructureFeature<>(this, config);
	}

	/**
	 * Fixed here; Minecraft looks up the stage each structure was registered with, so its
	 * underground structures get other stages.
	 */
	public GenerationStage.Decoration func_236396_f_() {
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}

	public String func_143025_a() {
		return field_236365_a_.inverse().get(this);
	}

	public abstract Structure.IStartFactory<C> func_214557_a();

	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomes, long seed, SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos pos, C config) {
		return true;
	}

	// True: the start lies anywhere in its grid cell with equal chance; false: nearer the middle.
	protected boolean func_230365_b_() {
		return true;
	}

	// The one chunk of the grid cell around (chunkX, chunkZ) where this structure may start.
	public final ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom rand, int chunkX, int chunkZ) {
		int spacing = settings.func_236668_a_();
		int range = spacing - settings.func_236671_b_();
		int cellX = Math.floorDiv(chunkX, spacing);
		int cellZ = Math.floorDiv(chunkZ, spacing);
		rand.setSeed(cellX * 341873128712L + cellZ * 132897987541L + seed + settings.func_236673_c_());
		int x = func_230365_b_() ? rand.nextInt(range) : (rand.nextInt(range) + rand.nextInt(range)) / 2;
		int z = func_230365_b_() ? rand.nextInt(range) : (rand.nextInt(range) + rand.nextInt(range)) / 2;
		return new ChunkPos(cellX * spacing + x, cellZ * spacing + z);
	}

	// Builds and initialises the start at pos if it is the grid's start chunk and the structure can generate there.
	public StructureStart<?> func_242785_a(DynamicRegistries registries, ChunkGenerator generator, BiomeProvider biomes, TemplateManager templates, long seed, ChunkPos pos, Biome biome, int references, SharedSeedRandom rand, StructureSeparationSettings settings, C config) {
		ChunkPos start = func_236392_a_(settings, seed, rand, pos.field_77276_a, pos.field_77275_b);
		if (pos.field_77276_a == start.field_77276_a && pos.field_77275_b == start.field_77275_b && func_230363_a_(generator, biomes, seed, rand, pos.field_77276_a, pos.field_77275_b, biome, start, config)) {
			StructureStart<C> s = func_214557_a().create(this, pos.field_77276_a, pos.field_77275_b, MutableBoundingBox.func_78887_a(), references, seed);
			s.func_230364_a_(registries, generator, templates, pos.field_77276_a, pos.field_77275_b, biome, config);
			if (s.func_75069_d())
				return s;
		}
		return StructureStart.field_214630_a;
	}

	@FunctionalInterface
	public interface IStartFactory<C extends IFeatureConfig> {
		StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
	}
}
