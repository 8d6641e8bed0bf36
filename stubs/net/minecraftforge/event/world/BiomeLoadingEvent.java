// Stand-in for Forge's BiomeLoadingEvent: fired on the FORGE bus once per biome so mods can change its generation settings.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private Biome.Category category;
	private final BiomeGenerationSettingsBuilder generation;

	public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder generation) {
		this.category = category;
		this.generation = generation;
	}

	public Biome.Category getCategory() {
		return category;
	}

	public BiomeGenerationSettingsBuilder getGeneration() {
		return generation;
	}
}
