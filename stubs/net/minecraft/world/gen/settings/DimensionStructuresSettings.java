// Stand-in for Minecraft's DimensionStructuresSettings: the separation settings per structure of a dimension.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
	public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

	public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

	// The flag says whether the dimension has strongholds, which the stand-in does not place.
	public DimensionStructuresSettings(boolean strongholds) {
		this.field_236193_d_ = Maps.newHashMap(field_236191_b_);
	}

	public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
		return field_236193_d_;
	}

	public StructureSeparationSettings func_236197_a_(Structure<?> structure) {
		return field_236193_d_.get(structure);
	}
}
