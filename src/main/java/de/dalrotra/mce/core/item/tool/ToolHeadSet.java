package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.handler.RecipeHandler;

import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sword blade, pickaxe, axe, shovel and hoe heads of one material, named <name>_sword_blade,
 * <name>_pickaxe_head and so on. A head and a stick make the tool <name>_sword and so on, which is
 * the mod's own when a tool set of that name is registered, and the vanilla one otherwise.
 */
public class ToolHeadSet {
	private final String name;
	/**
	 * Null for a set built with only a name, whose heads are made of rocks.
	 */
	private final Item material;
	private final Item swordBlade;
	private final Item pickaxeHead;
	private final Item axeHead;
	private final Item shovelHead;
	private final Item hoeHead;

	public ToolHeadSet(String name) {
		this(name, null);
	}

	public ToolHeadSet(String name, Item material) {
		this.name = name;
		this.material = material;
		swordBlade = new CoreToolhead(name + "_sword_blade");
		pickaxeHead = new CoreToolhead(name + "_pickaxe_head");
		axeHead = new CoreToolhead(name + "_axe_head");
		shovelHead = new CoreToolhead(name + "_shovel_head");
		hoeHead = new CoreToolhead(name + "_hoe_head");
	}

	/**
	 * Runs after the heads and the set's tools are registered, because the tools are looked up by
	 * their registry names.
	 */
	public void generateRecipes() {
		addRecipes(swordBlade, "sword", "M", "M");
		addRecipes(pickaxeHead, "pickaxe", "MMM");
		addRecipes(axeHead, "axe", "MM", "M ");
		addRecipes(shovelHead, "shovel", "M");
		addRecipes(hoeHead, "hoe", "MM");
	}

	private void addRecipes(Item head, String tool, String... pattern) {
		ShapedRecipeBuilder headBuilder = RecipeHandler.getInstance().createShapedRecipeBuilder(head.getRegistryName().func_110623_a(), head);
		if (material != null) {
			RecipeHandler.addSimpleCriterion(headBuilder.func_200462_a('M', material), material);
		} else {
			ITag.INamedTag<Item> rocks = ItemTags.createOptional(new ResourceLocation("mce", "rocks"));
			RecipeHandler.addSimpleCriterion(headBuilder.func_200469_a('M', rocks), rocks);
		}
		for (String row : pattern) {
			headBuilder.func_200472_a(row);
		}

		// The item registry answers air, not null, for a missing name.
		ResourceLocation modTool = new ResourceLocation("mce", name + "_" + tool);
		Item toolItem = ForgeRegistries.ITEMS.getValue(ForgeRegistries.ITEMS.containsKey(modTool) ? modTool : new ResourceLocation(name + "_" + tool));
		ShapelessRecipeBuilder toolBuilder = RecipeHandler.getInstance().createShapelessRecipeBuilder(name + "_" + tool + "_with_head", toolItem)
				.func_200487_b(head)
				.func_200487_b(Items.field_151055_y);
		RecipeHandler.addSimpleCriterion(toolBuilder, head);
	}

	public Item getSwordBlade() {
		return swordBlade;
	}

	public Item getPickaxeHead() {
		return pickaxeHead;
	}

	public Item getAxeHead() {
		return axeHead;
	}

	public Item getShovelHead() {
		return shovelHead;
	}

	public Item getHoeHead() {
		return hoeHead;
	}
}
