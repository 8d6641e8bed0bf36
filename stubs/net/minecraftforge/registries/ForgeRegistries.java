// Stand-in for Forge's ForgeRegistries: the game's registries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

/**
 * Holds only some of Forge's registries; there are no sound events or particle types, for example.
 */
public class ForgeRegistries {
	/**
	 * Forge has no such map. Each registry below adds itself here when constructed, so this field
	 * must stay declared first or their constructors hit a null map.
	 */
	public static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("minecraft:block", Block.class, "minecraft:air");
	public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("minecraft:fluid", Fluid.class, "minecraft:empty");
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("minecraft:item", Item.class, "minecraft:air");
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>("minecraft:mob_effect", Effect.class, null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("minecraft:enchantment", Enchantment.class, null);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("minecraft:entity_type", EntityType.class, "minecraft:pig");
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>("minecraft:block_entity_type", TileEntityType.class, null);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>("minecraft:menu", ContainerType.class, null);
	public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>("minecraft:recipe_serializer", IRecipeSerializer.class, null);
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("minecraft:worldgen/feature", Feature.class, null);
	public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = new ForgeRegistry<>("minecraft:worldgen/structure_feature", Structure.class, null);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>("minecraft:worldgen/biome", Biome.class, null);
	public static final IForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS = new ForgeRegistry<>("forge:loot_modifier_serializers", GlobalLootModifierSerializer.class, null);
}
