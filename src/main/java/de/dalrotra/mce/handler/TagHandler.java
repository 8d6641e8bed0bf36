/*
 * Collects the mod's tag contents in four static maps, one per registry kind, each keyed by an
 * optional named tag. The entries cover ore blocks and their items, the nether wood log and
 * leaves, bucket, knife, rock, chopping block and drying rack item tags, and the rock entity
 * types. The constructor fills the maps and stores itself as the static instance. Its public
 * fields keep the tag handles for code that tests membership. The static getters list the tags in
 * insertion order; looking up elements by id scans for the first tag with that name, or yields an
 * empty list.
 */
package de.dalrotra.mce.handler;

import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.EntityTypeRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class TagHandler {
	/**
	 * Keys are the tags and values are their elements. One element may sit in several tags, as
	 * the ore blocks do in the block and the item ore tags.
	 */
	private static final Map<ITag.INamedTag<Block>, List<Block>> BLOCK_TAGS = new LinkedHashMap<>();
	private static final Map<ITag.INamedTag<Item>, List<Item>> ITEM_TAGS = new LinkedHashMap<>();
	/**
	 * The constructor adds no entries here, so getFluidTags yields no tags and getFluidTagElements
	 * always returns an empty list.
	 */
	private static final Map<ITag.INamedTag<Fluid>, List<Fluid>> FLUID_TAGS = new LinkedHashMap<>();
	private static final Map<ITag.INamedTag<EntityType<?>>, List<EntityType<?>>> ENTITY_TYPE_TAGS = new LinkedHashMap<>();

	/**
	 * Set as the constructor's first step; getInstance returns null until a TagHandler has been
	 * built.
	 */
	private static TagHandler instance;

	public final ITag.INamedTag<Item> ROCKS;
	public final ITag.INamedTag<Item> TOOL_KNIFE;
	public final ITag.INamedTag<Item> BUCKET_WATER;
	public final ITag.INamedTag<Item> BUCKET_MILK;
	public final ITag.INamedTag<Item> CHOPPING_BLOCKS_ITEM;
	public final ITag.INamedTag<Item> DRYING_RACKS_ITEM;
	public final ITag.INamedTag<EntityType<?>> ENTITYTYPE_ROCKS;

	/**
	 * Entries are collected here, replacing those of an earlier instance. The block, item, tool
	 * and entity type registries must already be built, because the tags read their fields.
	 */
	public TagHandler() {
		instance = this;
		BLOCK_TAGS.clear();
		ITEM_TAGS.clear();
		FLUID_TAGS.clear();
		ENTITY_TYPE_TAGS.clear();

		BlockRegistry blocks = BlockRegistry.getInstance();
		ItemRegistry items = ItemRegistry.getInstance();
		ToolRegistry tools = ToolRegistry.getInstance();
		EntityTypeRegistry entities = EntityTypeRegistry.getInstance();

		// Each ore is listed twice: COPPER_ORE, for example, goes under forge:ores/copper as a
		// block and again, turned into its item, under forge:ores/copper as an item.
		addOre("unim", blocks.UNIM_ORE);
		addOre("ruby", blocks.RUBY_ORE);
		addOre("ascabit", blocks.ASCABIT_ORE);
		addOre("copper", blocks.COPPER_ORE);
		addOre("tin", blocks.TIN_ORE);
		addOre("titanium", blocks.TITANIUM_ORE);

		// Leaf decay and the tree feature find the nether wood through the vanilla tags.
		addBlockTag("minecraft:logs", blocks.NETHER_WOOD_TREE.getLog());
		addBlockTag("minecraft:leaves", blocks.NETHER_WOOD_TREE.getLeaves());

		// The vanilla bucket sits next to the clay one, so either is listed under the forge tag.
		BUCKET_WATER = addItemTag("forge:buckets/water", Items.field_151131_as, items.CLAY_WATER_BUCKET);
		BUCKET_MILK = addItemTag("forge:buckets/milk", Items.field_151117_aB, items.CLAY_MILK_BUCKET);

		// Tags match items whatever their damage, so worn knives still count as knives.
		TOOL_KNIFE = addItemTag("forge:tools/knife", tools.STONE_KNIFE, tools.IRON_KNIFE, tools.DIAMOND_KNIFE);

		// Four rock items here, matched by the four rock entity types under the mce:rocks entity
		// type tag below.
		ROCKS = addItemTag("mce:rocks", items.ROCK, items.ANDESITE_ROCK, items.DIORITE_ROCK, items.GRANITE_ROCK);
		CHOPPING_BLOCKS_ITEM = addItemTag("mce:chopping_blocks", blocks.CHOPPING_BLOCK_OAK, blocks.CHOPPING_BLOCK_SPRUCE, blocks.CHOPPING_BLOCK_BIRCH, blocks.CHOPPING_BLOCK_JUNGLE, blocks.CHOPPING_BLOCK_ACACIA, blocks.CHOPPING_BLOCK_DARK_OAK);
		DRYING_RACKS_ITEM = addItemTag("mce:drying_racks", blocks.DRYING_RACK_OAK, blocks.DRYING_RACK_SPRUCE, blocks.DRYING_RACK_BIRCH, blocks.DRYING_RACK_JUNGLE, blocks.DRYING_RACK_ACACIA, blocks.DRYING_RACK_DARK_OAK);

		ENTITYTYPE_ROCKS = EntityTypeTags.createOptional(new ResourceLocation("mce:rocks"));
		// The one entity type tag; it is added inline because no helper exists for this kind.
		ENTITY_TYPE_TAGS.put(ENTITYTYPE_ROCKS, Arrays.asList(entities.ROCK, entities.ANDESITE_ROCK, entities.DIORITE_ROCK, entities.GRANITE_ROCK));
	}

	/**
	 * The ore goes into the block tag and, as its item, into the item tag of the same name.
	 */
	private void addOre(String name, Block ore) {
		addBlockTag("forge:ores/" + name, ore);
		addItemTag("forge:ores/" + name, ore);
	}

	/**
	 * Returns the tag handle so callers can keep it in a field, as the constructor does for its
	 * item tags.
	 */
	private ITag.INamedTag<Block> addBlockTag(String id, Block... elements) {
		ITag.INamedTag<Block> tag = BlockTags.createOptional(new ResourceLocation(id));
		BLOCK_TAGS.put(tag, Arrays.asList(elements));
		return tag;
	}

	private ITag.INamedTag<Item> addItemTag(String id, IItemProvider... elements) {
		ITag.INamedTag<Item> tag = ItemTags.createOptional(new ResourceLocation(id));
		// Elements may be items or blocks: each IItemProvider is turned into its Item by
		// func_199767_j, which is how ore blocks end up in item tags.
		ITEM_TAGS.put(tag, Arrays.stream(elements).map(IItemProvider::func_199767_j).collect(Collectors.toList()));
		return tag;
	}

	public static TagHandler getInstance() {
		return instance;
	}

	/**
	 * The key sets keep insertion order, since all four maps are LinkedHashMaps.
	 */
	public static Iterable<ITag.INamedTag<Block>> getBlockTags() {
		return BLOCK_TAGS.keySet();
	}

	public static Collection<Block> getBlockTagElements(ResourceLocation id) {
		return elements(BLOCK_TAGS, id);
	}

	public static Iterable<ITag.INamedTag<Item>> getItemTags() {
		return ITEM_TAGS.keySet();
	}

	public static Collection<Item> getItemTagElements(ResourceLocation id) {
		return elements(ITEM_TAGS, id);
	}

	public static Iterable<ITag.INamedTag<Fluid>> getFluidTags() {
		return FLUID_TAGS.keySet();
	}

	public static Collection<Fluid> getFluidTagElements(ResourceLocation id) {
		return elements(FLUID_TAGS, id);
	}

	public static Iterable<ITag.INamedTag<EntityType<?>>> getEntityTypeTags() {
		return ENTITY_TYPE_TAGS.keySet();
	}

	public static Collection<EntityType<?>> getEntityTypeTagElements(ResourceLocation id) {
		return elements(ENTITY_TYPE_TAGS, id);
	}

	/**
	 * A linear scan by the tag's name: the first match in insertion order wins, and an unknown id
	 * gives an empty list, never null. The stored list itself is returned, not a copy.
	 */
	private static <T> Collection<T> elements(Map<ITag.INamedTag<T>, List<T>> tags, ResourceLocation id) {
		for (Map.Entry<ITag.INamedTag<T>, List<T>> entry : tags.entrySet()) {
			if (entry.getKey().func_230234_a_().equals(id)) {
				return entry.getValue();
			}
		}
		return Collections.emptyList();
	}
}
