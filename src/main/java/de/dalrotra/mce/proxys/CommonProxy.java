/*
 * Adds the mod's ores, wild crop patches and structures to world generation in steps that must run
 * in order. construct hooks a Feature registry listener on the mod bus and a biome loading
 * listener on the Forge bus. registerFeatures creates one crop feature per crop, and setup reads
 * the config switches and registries to fill the ores, crops and structures collections.
 * onBiomeLoading then hands entries from those collections to each biome by category.
 */
package de.dalrotra.mce.proxys;

import com.google.common.collect.ImmutableMap;

import de.dalrotra.mce.core.block.CoreOre;
import de.dalrotra.mce.core.block.crops.CoreCrop;
import de.dalrotra.mce.core.block.crops.CoreCropFeature;
import de.dalrotra.mce.core.structures.CoreAbstractStructure;
import de.dalrotra.mce.core.structures.CoreStructureConfig;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.StructureRegistry;
import de.dalrotra.mce.misc.MCEConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Runs on both dists. MCE calls construct from its constructor, setup on FMLCommonSetupEvent and
 * complete on FMLLoadCompleteEvent. It also adds the mod's ores, wild crops and structures to the
 * biomes as they load.
 */
public class CommonProxy {
	// Veins per chunk, crop patch chance (1 in n chunks), structure chance and grid spacing/separation in chunks.
	private static final int ORE_VEINS = 8;
	private static final int CROP_CHANCE = 16;
	private static final float STRUCTURE_PROBABILITY = 0.5F;
	/**
	 * Spacing has to stay above separation; with 32 and 8, a structure start falls within the
	 * first 24 chunks of its 32-chunk cell on each axis.
	 */
	private static final int STRUCTURE_SPACING = 32;
	private static final int STRUCTURE_SEPARATION = 8;

	/**
	 * Filled by registerFeatures and read by setup, so the Feature registry event must come first
	 * or no crops are added.
	 */
	private final List<CoreCropFeature> cropFeatures = new ArrayList<>();
	// Each ore feature with its ore's biome category; NONE stands for every overworld biome.
	private final Map<ConfiguredFeature<?, ?>, Biome.Category> ores = new LinkedHashMap<>();
	private final List<ConfiguredFeature<?, ?>> crops = new ArrayList<>();
	private final Map<StructureFeature<?, ?>, List<Biome.Category>> structures = new LinkedHashMap<>();

	public void construct() {
		// The generic listener filters on Feature, so only the Feature registry event reaches
		// registerFeatures.
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Feature.class, this::registerFeatures);
		MinecraftForge.EVENT_BUS.addListener(this::onBiomeLoading);
	}

	private void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
		BlockRegistry blocks = BlockRegistry.getInstance();
		for (CoreCrop crop : new CoreCrop[] {blocks.TOMATO, blocks.GRAPE, blocks.STRAWBERRY, blocks.CORN}) {
			CoreCropFeature feature = new CoreCropFeature(crop);
			// A crop whose name is x is registered as wild_x in the mod's namespace.
			feature.setRegistryName("wild_" + crop.getMCEName());
			event.getRegistry().register(feature);
			cropFeatures.add(feature);
		}
	}

	public void setup() {
		for (Block block : BlockRegistry.getBlocks()) {
			if (!(block instanceof CoreOre))
				continue;
			CoreOre ore = (CoreOre) block;
			// Only NETHER counts as nether here; every other category, NONE included, follows the
			// overworld ores switch.
			boolean nether = ore.getBiomeCategory() == Biome.Category.NETHER;
			if (!(nether ? MCEConfig.generation_netherOres : MCEConfig.generation_overworldOres).get())
				continue;
			// The range places each vein between baseHeight and maxHeight.
			OreFeatureConfig config = new OreFeatureConfig(nether ? OreFeatureConfig.FillerBlockType.field_241883_b : OreFeatureConfig.FillerBlockType.field_241882_a, ore.func_176223_P(), ore.getSize());
			// Each configured feature is stored with its ore's category, which onBiomeLoading
			// matches against the biome, and ORE_VEINS is passed as the vein count.
			ores.put(Feature.field_202290_aj.func_225566_b_(config).func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(ore.getBaseHeight(), ore.getBaseHeight(), ore.getMaxHeight()))).func_242728_a().func_242731_b(ORE_VEINS), ore.getBiomeCategory());
		}

		// Patches are tried from y 62 to 85, around the surface, as the feature itself only looks 3 blocks up and down.
		if (MCEConfig.generation_crops.get())
			for (CoreCropFeature feature : cropFeatures)
				crops.add(feature.func_225566_b_(NoFeatureConfig.field_236559_b_).func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(62, 0, 24))).func_242728_a().func_242729_a(CROP_CHANCE));

		// The salts differ, so the three structures, which share spacing and separation, get
		// different placement offsets from the same world seed.
		addStructure(StructureRegistry.RUIN, MCEConfig.structures_ruin, 10387312, Biome.Category.PLAINS, Biome.Category.SAVANNA);
		addStructure(StructureRegistry.CAMP, MCEConfig.structures_camp, 10387313, Biome.Category.FOREST, Biome.Category.TAIGA);
		addStructure(StructureRegistry.OASIS, MCEConfig.structures_oasis, 10387314, Biome.Category.DESERT);
	}

	private void addStructure(CoreAbstractStructure structure, ForgeConfigSpec.BooleanValue enabled, int salt, Biome.Category... categories) {
		// The config flag is true only if the per-structure switch and the global Overworld
		// Structures switch are both on; with Ruin on and Overworld Structures off it is false.
		structures.put(structure.func_236391_a_(new CoreStructureConfig(enabled.get() && MCEConfig.generation_overworldStructures.get(), STRUCTURE_PROBABILITY)), Arrays.asList(categories));
		// Structure settings made from now on copy the default map; the built-in noise settings copied it at boot, so
		// each gets the spacing too. META-INF/accesstransformer.cfg makes both fields writable.
		StructureSeparationSettings spacing = new StructureSeparationSettings(STRUCTURE_SPACING, STRUCTURE_SEPARATION, salt);
		// ImmutableMap's builder throws on a duplicate key, so each structure may be added only
		// once and setup must not run twice.
		DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder().putAll(DimensionStructuresSettings.field_236191_b_).put(structure, spacing).build();
		for (DimensionSettings settings : WorldGenRegistries.field_243658_j)
			settings.func_236108_a_().field_236193_d_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder().putAll(settings.func_236108_a_().func_236195_a_()).put(structure, spacing).build();
	}

	private void onBiomeLoading(BiomeLoadingEvent event) {
		Biome.Category category = event.getCategory();
		// Anything that is neither nether nor end counts as overworld, including NONE.
		boolean overworld = category != Biome.Category.NETHER && category != Biome.Category.THEEND;
		// An ore matches its own category, and a NONE ore matches every overworld biome; a DESERT
		// ore goes only into desert biomes, while a NONE ore goes into plains and desert alike but
		// not the nether.
		for (Map.Entry<ConfiguredFeature<?, ?>, Biome.Category> ore : ores.entrySet())
			if (ore.getValue() == category || ore.getValue() == Biome.Category.NONE && overworld)
				event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ore.getKey());
		if (overworld)
			for (ConfiguredFeature<?, ?> feature : crops)
				event.getGeneration().func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, feature);
		// Structures go only into the categories listed in addStructure, so OASIS reaches DESERT
		// biomes alone.
		for (Map.Entry<StructureFeature<?, ?>, List<Biome.Category>> structure : structures.entrySet())
			if (structure.getValue().contains(category))
				event.getGeneration().func_242516_a(structure.getKey());
	}

	/**
	 * Nothing is done at load complete, and ClientProxy does not override this.
	 */
	public void complete() {
	}
}
