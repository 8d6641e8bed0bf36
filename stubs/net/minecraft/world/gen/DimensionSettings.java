// Stand-in for Minecraft's DimensionSettings (a dimension's noise settings): only its structure settings. The built-in ones are made and registered at class init, each with its own copy of the default structure map.
package net.minecraft.world.gen;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public final class DimensionSettings {
	private static final DimensionSettings field_242740_q = WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243658_j, new ResourceLocation("overworld"), new DimensionSettings(new DimensionStructuresSettings(true)));
	private final DimensionStructuresSettings field_236099_c_;

	static {
		WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243658_j, new ResourceLocation("amplified"), new DimensionSettings(new DimensionStructuresSettings(true)));
		for (String id : new String[] {"nether", "end", "caves", "floating_islands"})
			WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243658_j, new ResourceLocation(id), new DimensionSettings(new DimensionStructuresSettings(false)));
	}

	private DimensionSettings(DimensionStructuresSettings structures) {
		this.field_236099_c_ = structures;
	}

	public DimensionStructuresSettings func_236108_a_() {
		return field_236099_c_;
	}

	public static DimensionSettings func_242746_i() {
		return field_242740_q;
	}
}
