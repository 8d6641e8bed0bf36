/*
 * Creates and registers the mod's tools, tool sets and tool-head sets into the Forge item
 * registry. A fresh instance is built inside register, and its constructor builds every item,
 * reading base materials from ItemRegistry's instance. register then passes each item or set to
 * helpers that register it, record it in a static list and generate recipes for each set. The
 * class has no event-bus annotations, so register runs only when another handler calls it with the
 * item registration event.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.item.CoreShears;
import de.dalrotra.mce.core.item.tool.CoreDrill;
import de.dalrotra.mce.core.item.tool.CoreHammer;
import de.dalrotra.mce.core.item.tool.CoreItemTiers;
import de.dalrotra.mce.core.item.tool.CoreKnife;
import de.dalrotra.mce.core.item.tool.CoreMultitool;
import de.dalrotra.mce.core.item.tool.CoreRightclickable;
import de.dalrotra.mce.core.item.tool.CoreToolhead;
import de.dalrotra.mce.core.item.tool.ToolHeadSet;
import de.dalrotra.mce.core.item.tool.ToolSet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.Items;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ToolRegistry {
	private static final List<Item> TOOLS = new ArrayList<>();

	/**
	 * Set by the constructor, so it stays null until register has run, and each call to register
	 * replaces it.
	 */
	private static ToolRegistry instance;

	public final CoreRightclickable STEEL_FRAME;

	public final ToolSet UNIM_TOOLS;
	public final ToolSet RUBY_TOOLS;
	public final ToolSet ASCABIT_TOOLS;
	public final ToolSet COPPER_TOOLS;
	public final ToolSet TIN_TOOLS;
	public final ToolSet BRONZE_TOOLS;
	public final ToolSet TITANIUM_TOOLS;
	public final ToolSet STEEL_TOOLS;
	public final ToolSet ZINC_TOOLS;

	public final ToolHeadSet STONE_TOOL_HEADS;
	public final ToolHeadSet IRON_TOOL_HEADS;

	public final CoreMultitool FLINT_HATCHET;
	public final CoreToolhead FLINT_HATCHET_HEAD;
	public final CoreShears FLINT_SHEARS;

	public final CoreKnife STONE_KNIFE;
	public final CoreKnife IRON_KNIFE;
	public final CoreKnife DIAMOND_KNIFE;

	public final CoreHammer IRON_HAMMER;
	public final CoreHammer BRONZE_HAMMER;
	public final CoreHammer STEEL_HAMMER;
	public final CoreHammer DIAMOND_HAMMER;

	public final CoreDrill STEEL_DRILL;
	public final CoreDrill DIAMOND_DRILL;
	public final CoreDrill UNIM_DRILL;

	/**
	 * Needs ItemRegistry.getInstance() to be non-null with its ingot fields set, because each
	 * ToolSet takes its repair or crafting material from it.
	 */
	private ToolRegistry() {
		instance = this;

		STEEL_FRAME = new CoreRightclickable("steel_frame", CoreRightclickable.RightClickType.REINFORCE);

		// Each ToolSet pairs a name prefix and a tier from CoreItemTiers with the item read from
		// ItemRegistry.
		UNIM_TOOLS = new ToolSet("unim", CoreItemTiers.UNIM, ItemRegistry.getInstance().UNIM_INGOT);
		RUBY_TOOLS = new ToolSet("ruby", CoreItemTiers.RUBY, ItemRegistry.getInstance().RUBY);
		ASCABIT_TOOLS = new ToolSet("ascabit", CoreItemTiers.ASCABIT, ItemRegistry.getInstance().ASCABIT_INGOT);
		COPPER_TOOLS = new ToolSet("copper", CoreItemTiers.COPPER, ItemRegistry.getInstance().COPPER_INGOT);
		TIN_TOOLS = new ToolSet("tin", CoreItemTiers.TIN, ItemRegistry.getInstance().TIN_INGOT);
		BRONZE_TOOLS = new ToolSet("bronze", CoreItemTiers.BRONZE, ItemRegistry.getInstance().BRONZE_INGOT);
		TITANIUM_TOOLS = new ToolSet("titanium", CoreItemTiers.TITANIUM, ItemRegistry.getInstance().TITANIUM_INGOT);
		STEEL_TOOLS = new ToolSet("steel", CoreItemTiers.STEEL, ItemRegistry.getInstance().STEEL_INGOT);
		ZINC_TOOLS = new ToolSet("zinc", CoreItemTiers.ZINC, ItemRegistry.getInstance().ZINC_INGOT);

		STONE_TOOL_HEADS = new ToolHeadSet("stone");
		// Unlike the stone head set, the iron set is also given an item from Items.
		IRON_TOOL_HEADS = new ToolHeadSet("iron", Items.field_151042_j);

		FLINT_HATCHET = new CoreMultitool("flint_hatchet", CoreItemTiers.FLINT);
		FLINT_HATCHET_HEAD = new CoreToolhead("flint_hatchet_head");
		FLINT_SHEARS = new CoreShears("flint_shears", 119);

		STONE_KNIFE = new CoreKnife("stone_knife", ItemTier.STONE);
		IRON_KNIFE = new CoreKnife("iron_knife", ItemTier.IRON);
		DIAMOND_KNIFE = new CoreKnife("diamond_knife", ItemTier.DIAMOND);

		IRON_HAMMER = new CoreHammer("iron_hammer", ItemTier.IRON);
		BRONZE_HAMMER = new CoreHammer("bronze_hammer", CoreItemTiers.BRONZE);
		STEEL_HAMMER = new CoreHammer("steel_hammer", CoreItemTiers.STEEL);
		DIAMOND_HAMMER = new CoreHammer("diamond_hammer", ItemTier.DIAMOND);

		// The four numeric arguments are passed to CoreDrill unchanged; their meaning is defined
		// there.
		STEEL_DRILL = new CoreDrill("steel_drill", CoreItemTiers.STEEL, 20000, 200, 200, 60);
		DIAMOND_DRILL = new CoreDrill("diamond_drill", ItemTier.DIAMOND, 40000, 400, 400, 40);
		UNIM_DRILL = new CoreDrill("unim_drill", ItemTier.DIAMOND, 30000, 300, 300, 50);
	}

	public static ToolRegistry getInstance() {
		return instance;
	}

	/**
	 * The items are registered in the same order as these calls. The logged total counts every
	 * item passed through addTool, including head-set items reached through ToolSets whose
	 * getToolHeadSet is non-null.
	 */
	public static void register(RegistryEvent.Register<Item> event) {
		IForgeRegistry<Item> registry = event.getRegistry();
		MCE.getLogger().info("register tools . . .");
		// The constructor runs here, so all items are created during the event rather than at
		// class load.
		ToolRegistry handler = new ToolRegistry();

		addTool(registry, handler.STEEL_FRAME);

		addToolSet(registry, handler.UNIM_TOOLS);
		addToolSet(registry, handler.RUBY_TOOLS);
		addToolSet(registry, handler.ASCABIT_TOOLS);
		addToolSet(registry, handler.COPPER_TOOLS);
		addToolSet(registry, handler.TIN_TOOLS);
		addToolSet(registry, handler.BRONZE_TOOLS);
		addToolSet(registry, handler.TITANIUM_TOOLS);
		addToolSet(registry, handler.STEEL_TOOLS);
		addToolSet(registry, handler.ZINC_TOOLS);

		addToolHeadSet(registry, handler.STONE_TOOL_HEADS);
		addToolHeadSet(registry, handler.IRON_TOOL_HEADS);

		addTool(registry, handler.FLINT_HATCHET);
		addTool(registry, handler.FLINT_HATCHET_HEAD);
		addTool(registry, handler.FLINT_SHEARS);

		addTool(registry, handler.STONE_KNIFE);
		addTool(registry, handler.IRON_KNIFE);
		addTool(registry, handler.DIAMOND_KNIFE);

		addTool(registry, handler.IRON_HAMMER);
		addTool(registry, handler.BRONZE_HAMMER);
		addTool(registry, handler.STEEL_HAMMER);
		addTool(registry, handler.DIAMOND_HAMMER);

		addTool(registry, handler.STEEL_DRILL);
		addTool(registry, handler.DIAMOND_DRILL);
		addTool(registry, handler.UNIM_DRILL);

		MCE.getLogger().info(". . . registered " + TOOLS.size() + " tools!");
	}

	/**
	 * Both the Forge registration and the list entry happen together, so TOOLS always matches what
	 * was registered here.
	 */
	private static void addTool(IForgeRegistry<Item> registry, Item item) {
		registry.register(item);
		TOOLS.add(item);
	}

	/**
	 * Registers the five tools, then the set's own head set if it has one, and only then generates
	 * recipes, so the items already exist when the recipes are built.
	 */
	private static void addToolSet(IForgeRegistry<Item> registry, ToolSet toolSet) {
		addTool(registry, toolSet.getSword());
		addTool(registry, toolSet.getPickaxe());
		addTool(registry, toolSet.getAxe());
		addTool(registry, toolSet.getShovel());
		addTool(registry, toolSet.getHoe());
		if (toolSet.getToolHeadSet() != null)
			addToolHeadSet(registry, toolSet.getToolHeadSet());

		toolSet.generateRecipes();
	}

	/**
	 * Registers the five head items before generating their recipes, using the same order as
	 * addToolSet.
	 */
	private static void addToolHeadSet(IForgeRegistry<Item> registry, ToolHeadSet toolHeadSet) {
		addTool(registry, toolHeadSet.getSwordBlade());
		addTool(registry, toolHeadSet.getPickaxeHead());
		addTool(registry, toolHeadSet.getAxeHead());
		addTool(registry, toolHeadSet.getShovelHead());
		addTool(registry, toolHeadSet.getHoeHead());

		toolHeadSet.generateRecipes();
	}

	/**
	 * Returns the list that register fills rather than a copy, so it is empty before the event.
	 */
	public static List<Item> getTools() {
		return TOOLS;
	}
}
