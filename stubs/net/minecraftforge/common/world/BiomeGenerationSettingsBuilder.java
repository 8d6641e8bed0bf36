// Stand-in for Forge's BiomeGenerationSettingsBuilder: a mutable copy of a biome's generation settings, handed out by BiomeLoadingEvent.
package net.minecraftforge.common.world;

import net.minecraft.world.biome.BiomeGenerationSettings;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
		for (int i = 0; i < orig.func_242498_c().size(); i++)
			features.get(i).addAll(orig.func_242498_c().get(i));
		structures.addAll(orig.func_242487_a());
	}
}
