/*
 * Builds the five tools of one material from a shared item tier and gives each the registry name
 * of the material plus a tool suffix. It also builds a ToolHeadSet from the same material and
 * repair item. generateRecipes later turns the stored repair item into the 'M' key of five shaped
 * recipes, with Items.field_151055_y as the 'S' key, and hands each builder to RecipeHandler. The
 * getters return the very item objects made in the constructor.
 */
package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;
import de.dalrotra.mce.handler.RecipeHandler;

import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;

/**
 * Sword, pickaxe, axe, shovel and hoe of one material, named <material>_sword and so on, with the
 * material's heads. The set itself is no item.
 */
public class ToolSet {
	/**
	 * Fills every 'M' cell of the recipes and is the item the recipe criterion in addRecipe is
	 * built on; the ToolHeadSet gets it too.
	 */
	private final Item repairItem;
	private final Item sword;
	private final Item pickaxe;
	private final Item axe;
	private final Item shovel;
	private final Item hoe;
	private final ToolHeadSet toolHeadSet;

	public ToolSet(String material, IItemTier itemTier, Item repairItem) {
		this.repairItem = repairItem;
		// Attack damage and speed as the vanilla tools have them.
		sword = new SwordItem(itemTier, 3, -2.4F, ItemPropertyBuilder.getToolDefault(itemTier).getProperty()).setRegistryName(material + "_sword");
		pickaxe = new PickaxeItem(itemTier, 1, -2.8F, ItemPropertyBuilder.getToolDefault(itemTier).getProperty()).setRegistryName(material + "_pickaxe");
		axe = new AxeItem(itemTier, 6.0F, -3.1F, ItemPropertyBuilder.getToolDefault(itemTier).getProperty()).setRegistryName(material + "_axe");
		shovel = new ShovelItem(itemTier, 1.5F, -3.0F, ItemPropertyBuilder.getToolDefault(itemTier).getProperty()).setRegistryName(material + "_shovel");
		hoe = new HoeItem(itemTier, -2, -1.0F, ItemPropertyBuilder.getToolDefault(itemTier).getProperty()).setRegistryName(material + "_hoe");
		toolHeadSet = new ToolHeadSet(material, repairItem);
	}

	/**
	 * The vanilla crafting shapes, each recipe named like its tool.
	 */
	public void generateRecipes() {
		// Rows run top to bottom and a space is an empty cell; for example, the pickaxe is three
		// repair items across the top over a centred column of two 'S' items.
		addRecipe(sword, "M", "M", "S");
		addRecipe(pickaxe, "MMM", " S ", " S ");
		addRecipe(axe, "MM", "MS", " S");
		addRecipe(shovel, "M", "S", "S");
		addRecipe(hoe, "MM", " S", " S");
	}

	/**
	 * Every non-space character in a pattern needs a key, and only 'M' and 'S' are defined, so new
	 * shapes must stick to those two plus spaces.
	 */
	private void addRecipe(Item tool, String... pattern) {
		ShapedRecipeBuilder builder = RecipeHandler.getInstance().createShapedRecipeBuilder(tool.getRegistryName().func_110623_a(), tool)
				.func_200462_a('M', repairItem)
				.func_200462_a('S', Items.field_151055_y);
		// Rows are added in argument order, so the first string is the top row.
		for (String row : pattern) {
			builder.func_200472_a(row);
		}
		// Added only after all rows are in, with the repair item, which is the same for all five
		// tools of the set.
		RecipeHandler.addSimpleCriterion(builder, repairItem);
	}

	public Item getSword() {
		return sword;
	}

	public Item getPickaxe() {
		return pickaxe;
	}

	public Item getAxe() {
		return axe;
	}

	public Item getShovel() {
		return shovel;
	}

	public Item getHoe() {
		return hoe;
	}

	public ToolHeadSet getToolHeadSet() {
		return toolHeadSet;
	}
}
