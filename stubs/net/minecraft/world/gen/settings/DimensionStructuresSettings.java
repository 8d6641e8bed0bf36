// Stand-in for Minecraft's DimensionStructuresSettings: the separation settings per structure of a dimension.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
	public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

	private final Map<Structure<?>, StructureSeparationSettings> structures;

	public DimensionStructuresSettings() {
		this(new HashMap<>(field_236191_b_));
	}

	public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> structures) {
		this.structures = structures;
	}

	public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
		return structures;
	}

	public StructureSeparationSettings func_236197_a_(Structure<?> structure) {
		return structures.get(structure);
	}
}
