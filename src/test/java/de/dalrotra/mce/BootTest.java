/*
 * Starts the mod once for the class, then checks ten Forge registries for twelve of the mod's ids.
 * A null lookup fails with the id as its message.
 */
package de.dalrotra.mce;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BootTest {
	@BeforeAll
	static void boot() {
		StandInLauncher.start();
	}

	/**
	 * The same id, such as mce:smelter, is looked up in several registries because each registry
	 * keys its own entries. Passing the id as the message names the entry that is absent.
	 */
	private static void assertHolds(IForgeRegistry<?> registry, String id) {
		assertNotNull(registry.getValue(new ResourceLocation(id)), id);
	}

	@Test
	void everyRegistryHoldsTheModsEntries() {
		assertHolds(ForgeRegistries.BLOCKS, "mce:smelter");
		assertHolds(ForgeRegistries.ITEMS, "mce:smelter");
		assertHolds(ForgeRegistries.ITEMS, "mce:unim_pickaxe");
		assertHolds(ForgeRegistries.ITEMS, "mce:tomato");
		assertHolds(ForgeRegistries.TILE_ENTITIES, "mce:smelter");
		assertHolds(ForgeRegistries.CONTAINERS, "mce:smelter");
		assertHolds(ForgeRegistries.FLUIDS, "mce:oil");
		assertHolds(ForgeRegistries.ENCHANTMENTS, "mce:magma_walker");
		assertHolds(ForgeRegistries.ENTITIES, "mce:rock");
		assertHolds(ForgeRegistries.RECIPE_SERIALIZERS, "mce:smelter");
		assertHolds(ForgeRegistries.STRUCTURE_FEATURES, "mce:ruin");
		assertHolds(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS, "mce:addition");
	}
}
