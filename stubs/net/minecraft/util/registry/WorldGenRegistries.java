// Stand-in for Minecraft's WorldGenRegistries: the built-in noise settings, made when the game boots, before any mod loads.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;

public class WorldGenRegistries
{
	public static final Registry<DimensionSettings> field_243658_j = new Registry<>();

	static
	{
		DimensionSettings.func_242746_i();
	}

	public static <V, T extends V> T func_243664_a(Registry<V> registry, ResourceLocation id, T value)
	{
		return Registry.func_218322_a(registry, id, value);
	}

	public static void func_243661_a()
	{
	}
}
