package de.dalrotra.mce.handler;

import de.dalrotra.mce.MCE;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@SuppressWarnings("MethodCallSideOnly")
public class OreDicHandler {
	/**
	 * Keys are the stacks to register and values are their dictionary names. One name may cover
	 * several keys, as bucketWater does.
	 */
	private final HashMap<Object, String> ORES;

	public OreDicHandler() {
		this.ORES = new HashMap<>();
	}

	private void customOres() {
		add(MCE.getBlockHandler().UNIM_ORE, "oreUnim");
		add(MCE.getBlockHandler().RUBY_ORE, "oreRuby");
		add(MCE.getBlockHandler().ASCABIT_ORE, "oreAscabit");
		add(MCE.getBlockHandler().COPPER_ORE, "oreCopper");
		add(MCE.getBlockHandler().TIN_ORE, "oreTin");
		add(MCE.getBlockHandler().TITANIUM_ORE, "oreTitanium");

		add(Items.field_151131_as, "bucketWater");
		add(MCE.getItemHandler().CLAY_WATER_BUCKET, "bucketWater");

		// WILDCARD_VALUE as the damage makes any damage value match, so worn knives still count as
		// toolKnife.
		add(new ItemStack(MCE.getToolHandler().STONE_KNIFE, 1, OreDictionary.WILDCARD_VALUE), "toolKnife");
		add(new ItemStack(MCE.getToolHandler().IRON_KNIFE, 1, OreDictionary.WILDCARD_VALUE), "toolKnife");
		add(new ItemStack(MCE.getToolHandler().DIAMOND_KNIFE, 1, OreDictionary.WILDCARD_VALUE), "toolKnife");
	}

	/**
	 * Entries must be collected before addOres walks the map. The block, item and tool handlers
	 * must already be built, because customOres reads their fields.
	 */
	public void registerOres() {
		customOres();

		addOres();
	}

	public void add(Item item, String name) {
		ORES.put(new ItemStack(item, 1), name);
	}

	public void add(Block block, String name) {
		ORES.put(new ItemStack(block, 1), name);
	}

	public void add(ItemStack stack, String name) {
		ORES.put(stack, name);
	}

	private void addOres() {
		for (Object ore : ORES.keySet()) {
			String name = ORES.get(ore);

			if (ore instanceof Item) {
				OreDictionary.registerOre(name, (Item) ore);
			} else if (ore instanceof Block) {
				OreDictionary.registerOre(name, (Block) ore);
			} else if (ore instanceof ItemStack) {
				OreDictionary.registerOre(name, (ItemStack) ore);
			}
		}
	}
}
