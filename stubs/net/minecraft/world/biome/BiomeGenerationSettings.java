// Stand-in for Minecraft's BiomeGenerationSettings: the features per decoration stage and the structures of a biome.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class BiomeGenerationSettings {
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<Supplier<StructureFeature<?, ?>>> structures;

	BiomeGenerationSettings(List<List<Supplier<ConfiguredFeature<?, ?>>>> features, List<Supplier<StructureFeature<?, ?>>> structures) {
		this.features = features;
		this.structures = structures;
	}

	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
		return features;
	}

	public List<Supplier<StructureFeature<?, ?>>> func_242487_a() {
		return structures;
	}

	public boolean func_242493_a(Structure<?> structure) {
		return structures.stream().anyMatch(s -> s.get().field_236268_b_ == structure);
	}

	public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage) {
		List<ConfiguredFeature<?, ?>> list = new ArrayList<>();
		if (stage.ordinal() < features.size())
			features.get(stage.ordinal()).forEach(s -> list.add(s.get()));
		return list;
	}

	public static class Builder {
		protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();
		protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

		public Builder() {
			// Minecraft's builder adds stage lists only up to the highest stage used, so its
			// feature list can be shorter, but here every stage has a list from the start.
			for (int i = 0; i < GenerationStage.Decoration.values().length; i++)
				features.add(new ArrayList<>());
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			features.get(stage.ordinal()).add(() -> feature);
			return this;
		}

		public Builder func_242516_a(StructureFeature<?, ?> structure) {
			structures.add(() -> structure);
			return this;
		}

		/**
		 * The copies stay mutable and no surface builder is needed, unlike Minecraft's build,
		 * which makes immutable lists and throws when the surface builder is missing.
		 */
		public BiomeGenerationSettings func_242508_a() {
			List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
			features.forEach(l -> copy.add(new ArrayList<>(l)));
			return new BiomeGenerationSettings(copy, new ArrayList<>(structures));
		}
	}
}
