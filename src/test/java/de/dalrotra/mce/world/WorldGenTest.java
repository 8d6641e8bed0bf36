/*
 * Checks what the biomes generate and how the structures place. ores, crops and structures read a
 * biome's feature lists and cast each config to the type it should have, so an unexpected feature
 * fails with ClassCastException. assertVeins compares one ore feature's vein size, target and
 * height range. camp builds a CAMP start for a single chunk, and camps counts valid starts over a
 * 20 × 20 grid of chunks. The tests cover ore lists per biome, wild crop placement, structure
 * lists and their config codec and spacing, the probability rule, camp placement with its chest
 * loot, and which data markers the camp piece reacts to.
 */
package de.dalrotra.mce.world;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.JsonOps;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.block.CoreOre;
import de.dalrotra.mce.core.block.crops.CoreCropFeature;
import de.dalrotra.mce.core.structures.CoreAbstractStructure;
import de.dalrotra.mce.core.structures.CoreStructureConfig;
import de.dalrotra.mce.core.structures.StructureCamp;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.StructureRegistry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

import org.junit.jupiter.api.Test;

class WorldGenTest {
	private static final StructureSeparationSettings EVERY_CHUNK = new StructureSeparationSettings(1, 0, 0);
	/**
	 * Shared by every camp() call across tests; markers() builds its own TemplateManager so its
	 * added markers don't reach this one.
	 */
	private static final TemplateManager TEMPLATES = new TemplateManager();
	private final TestWorld t = new TestWorld();
	private final BlockRegistry r = BlockRegistry.getInstance();

	private static Map<Block, ConfiguredFeature<?, ?>> ores(Biome biome) {
		Map<Block, ConfiguredFeature<?, ?>> map = new LinkedHashMap<>();
		// Keys on the block that the feature's field_202444_d holds; LinkedHashMap keeps feature
		// order, and two features for one block would keep only the later.
		for (ConfiguredFeature<?, ?> f : biome.func_242440_e().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES))
			map.put(((OreFeatureConfig) f.base().field_222738_b).field_202444_d.func_177230_c(), f);
		return map;
	}

	private static List<Block> crops(Biome biome) {
		return biome.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).stream().map(f -> ((CoreCropFeature) f.base().field_222737_a).getCrop()).toList();
	}

	private static List<Object> structures(Biome biome) {
		return biome.func_242440_e().func_242487_a().stream().map(f -> (Object) f.get().field_236268_b_).toList();
	}

	private static void assertVeins(ConfiguredFeature<?, ?> feature, int base, int max, int size, Block filler) {
		OreFeatureConfig config = (OreFeatureConfig) feature.base().field_222738_b;
		assertEquals(size, config.field_202443_c);
		assertTrue(config.field_202442_b.func_215181_a(filler.func_176223_P(), new Random()));
		// Takes the first TopSolidRangeConfig among the placements; get() throws if the feature
		// has none.
		TopSolidRangeConfig range = (TopSolidRangeConfig) feature.placements().stream().map(p -> p.field_215097_b).filter(c -> c instanceof TopSolidRangeConfig).findFirst().get();
		// The expected base is checked against both field_242813_c and field_242814_d, and the
		// maximum against field_242815_e.
		assertEquals(base, range.field_242813_c);
		assertEquals(base, range.field_242814_d);
		assertEquals(max, range.field_242815_e);
	}

	private static StructureStart<?> camp(CoreStructureConfig config, int x, int z, Biome biome) {
		// Every start uses seed 0L and EVERY_CHUNK, so only the config, the chunk and the biome
		// vary between calls.
		return StructureRegistry.CAMP.func_236391_a_(config).func_242771_a(null, null, null, TEMPLATES, 0L, new ChunkPos(x, z), biome, 0, EVERY_CHUNK);
	}

	private static int camps(CoreStructureConfig config, Biome biome) {
		int n = 0;
		// 20 × 20 = 400 chunks, which is why probability 1 must yield exactly 400 starts.
		for (int x = 0; x < 20; x++)
			for (int z = 0; z < 20; z++)
				if (camp(config, x, z, biome).func_75069_d())
					n++;
		return n;
	}

	private Block at(int x, int y, int z) {
		return t.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void oresInTheirBiomes() {
		Map<Block, ConfiguredFeature<?, ?>> overworld = ores(Biomes.PLAINS), nether = ores(Biomes.NETHER_WASTES);
		// Two ores are pinned to fixed numbers first; the loop then checks every CoreOre against
		// its own getters and the stone of its dimension.
		assertVeins(overworld.get(r.TITANIUM_ORE), 2, 16, 2, Blocks.field_150348_b);
		assertVeins(nether.get(r.NETHER_DIAMOND_ORE), 10, 128, 4, Blocks.field_150424_aL);
		int n = 0;
		for (Block block : BlockRegistry.getBlocks())
			if (block instanceof CoreOre ore) {
				boolean inNether = ore.getBiomeCategory() == Biome.Category.NETHER;
				assertVeins((inNether ? nether : overworld).get(ore), ore.getBaseHeight(), ore.getMaxHeight(), ore.getSize(), inNether ? Blocks.field_150424_aL : Blocks.field_150348_b);
				n++;
			}
		// Counting the CoreOre blocks against both maps means there is no ore feature that lacks a
		// CoreOre.
		assertEquals(n, overworld.size() + nether.size());
		// DESERT must get the same ore map as PLAINS, compared with Map.equals.
		assertEquals(overworld, ores(Biomes.DESERT));
		assertTrue(ores(Biomes.THE_END).isEmpty());
	}

	@Test
	void wildCrops() {
		assertEquals(List.of(r.TOMATO, r.GRAPE, r.STRAWBERRY, r.CORN), crops(Biomes.FOREST));
		assertTrue(crops(Biomes.NETHER_WASTES).isEmpty());
		// A 17 × 17 floor at y 63 whose x < 0 half is Blocks.field_196658_i and the rest
		// Blocks.field_150348_b.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				t.place(new BlockPos(x, 63, z), (x < 0 ? Blocks.field_196658_i : Blocks.field_150348_b).func_176223_P());
		// Runs only the first vegetal feature of FOREST, which the list above shows to be the
		// tomato, with the fixed seed Random(1) at (0, 64, 0).
		Biomes.FOREST.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).base().func_242765_a(t.world, null, new Random(1), new BlockPos(0, 64, 0));
		int planted = 0;
		for (BlockPos p : BlockPos.func_218278_a(new BlockPos(-8, 60, -8), new BlockPos(8, 68, 8)))
			if (t.world.func_180495_p(p).func_177230_c() == r.TOMATO) {
				// Every tomato found has to stand at y 64, on top of the floor, and on the x < 0
				// half, so it grows only on that block.
				assertEquals(64, p.func_177956_o());
				assertTrue(p.func_177958_n() < 0);
				planted++;
			}
		assertTrue(planted > 0);
	}

	@Test
	void structuresAndSpacing() {
		assertEquals(List.of(StructureRegistry.RUIN), structures(Biomes.PLAINS));
		assertEquals(List.of(StructureRegistry.CAMP), structures(Biomes.TAIGA));
		assertEquals(List.of(StructureRegistry.OASIS), structures(Biomes.DESERT));
		assertTrue(structures(Biomes.NETHER_WASTES).isEmpty());
		// FOREST's first structure config must be a CoreStructureConfig with generation on and
		// probability 0.5.
		CoreStructureConfig config = (CoreStructureConfig) Biomes.FOREST.func_242440_e().func_242487_a().get(0).get().field_236269_c_;
		assertTrue(config.shouldGenerate);
		assertEquals(0.5F, config.probability);
		// Encodes to JSON and parses back; each result().get() throws if its step failed, and the
		// values must survive the trip.
		CoreStructureConfig read = CoreStructureConfig.CODEC.parse(JsonOps.INSTANCE, CoreStructureConfig.CODEC.encodeStart(JsonOps.INSTANCE, config).result().get()).result().get();
		assertTrue(read.shouldGenerate);
		assertEquals(0.5F, read.probability);
		// A world made after boot takes its structure settings from the built-in noise settings.
		for (CoreAbstractStructure s : List.of(StructureRegistry.RUIN, StructureRegistry.CAMP, StructureRegistry.OASIS)) {
			StructureSeparationSettings spacing = WorldGenRegistries.field_243658_j.func_82594_a(new ResourceLocation("overworld")).func_236108_a_().func_236197_a_(s);
			assertEquals(32, spacing.func_236668_a_());
			assertEquals(8, spacing.func_236671_b_());
		}
	}

	@Test
	void probabilityRule() {
		int quarter = camps(new CoreStructureConfig(true, 0.25F), Biomes.FOREST);
		// 400 chunks at 0.25 give 100 starts on average; the 60 to 140 window leaves room for
		// chance.
		assertTrue(quarter > 60 && quarter < 140, "" + quarter);
		assertEquals(400, camps(new CoreStructureConfig(true, 1F), Biomes.FOREST));
		assertEquals(0, camps(new CoreStructureConfig(true, 0F), Biomes.FOREST));
		// Generation switched off gives 0 even at probability 1, and DESERT gives 0 for the camp.
		assertEquals(0, camps(new CoreStructureConfig(false, 1F), Biomes.FOREST));
		assertEquals(0, camps(new CoreStructureConfig(true, 1F), Biomes.DESERT));
	}

	@Test
	void campIsPlaced() {
		// Chunk (2, 3) starts at block (32, 48). The block put at (33, 65, 49) has to be
		// Blocks.field_150350_a after placement, so the camp overwrites that spot.
		t.place(new BlockPos(33, 65, 49), Blocks.field_150348_b.func_176223_P());
		camp(new CoreStructureConfig(true, 1F), 2, 3, Biomes.FOREST).placeAll(t.world, new Random(0));
		assertSame(Blocks.field_196617_K, at(32, 64, 48));
		assertSame(Blocks.field_150478_aa, at(34, 64, 48));
		assertSame(Blocks.field_150350_a, at(33, 65, 49));
		t.rightClick(new BlockPos(33, 64, 49), ItemStack.field_190927_a);
		ItemRegistry items = ItemRegistry.getInstance();
		List<Item> loot = List.of(items.BEEF_JERKY, items.ANIMAL_HIDE, items.LEATHER_STRIP, items.COOKED_BACON);
		int stacks = 0;
		// Reads 27 slots of the menu opened by the right-click; each item found must come from the
		// camp loot list, and at least 2 stacks must be present.
		for (int i = 0; i < 27; i++) {
			ItemStack stack = ((ChestContainer) t.player.field_71070_bA).func_75139_a(i).func_75211_c();
			if (!stack.func_190926_b()) {
				assertTrue(loot.contains(stack.func_77973_b()));
				stacks++;
			}
		}
		assertTrue(stacks >= 2);
	}

	@Test
	void markers() {
		TemplateManager templates = new TemplateManager();
		Template camp = templates.func_200220_a(new ResourceLocation("mce", "camp"));
		// Markers are named "CHEST" at (2, 1, 2), "sign" at (0, 1, 0) and "chest" at (0, 0, 2).
		// Only the uppercase "CHEST" changes the world: (2, 65, 2) becomes Blocks.field_150350_a
		// and (2, 64, 2) Blocks.field_196617_K, while the stone at the other two marker spots
		// remains.
		camp.addDataMarker(new BlockPos(2, 1, 2), "CHEST");
		camp.addDataMarker(new BlockPos(0, 1, 0), "sign");
		camp.addDataMarker(new BlockPos(0, 0, 2), "chest");
		for (BlockPos p : List.of(new BlockPos(2, 65, 2), new BlockPos(0, 65, 0), new BlockPos(0, 64, 2)))
			t.place(p, Blocks.field_150348_b.func_176223_P());
		StructureCamp.Piece piece = new StructureCamp.Piece(templates, 0, 0);
		// The bounding box comes from the piece itself, so the whole template is placed in one
		// call.
		piece.func_230383_a_(t.world, new StructureManager(), null, new Random(0), piece.func_74874_b(), new ChunkPos(0, 0), BlockPos.field_177992_a);
		assertSame(Blocks.field_150350_a, at(2, 65, 2));
		assertSame(Blocks.field_150348_b, at(0, 65, 0));
		assertSame(Blocks.field_150348_b, at(0, 64, 2));
		assertSame(Blocks.field_196617_K, at(2, 64, 2));
	}
}
