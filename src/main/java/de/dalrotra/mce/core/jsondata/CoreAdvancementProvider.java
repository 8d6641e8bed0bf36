/*
 * Generates advancement JSON files during a data generator run. The second overridden method takes
 * the output root from the stored DataGenerator, then calls registerAdvancements with a consumer
 * that rejects repeated ids and writes each advancement to the path getPath derives.
 * registerAdvancements builds two trees, one rooted at the stone age advancement and one at the
 * metal age advancement. Children name their parent through the Advancement object built earlier
 * in the same method, so a parent's build must stay ahead of its children. Within one run, the
 * only state shared across advancements is the set of ids already seen and the static Gson
 * instance.
 */
package de.dalrotra.mce.core.jsondata;

import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.handler.TagHandler;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.DamageSourcePredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Turns the advancement definitions in registerAdvancements into files under the generator's
 * output directory; it keeps no state between runs except the stored generator.
 */
public class CoreAdvancementProvider implements IDataProvider
{
	/**
	 * Used for every write; pretty printing makes the generated files indented, multi-line JSON.
	 * Because it is static, all instances share this one Gson.
	 */
	private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().create();
	/**
	 * Set once in the constructor and read only in the writing method, to get the output root; it
	 * is never reassigned.
	 */
	private DataGenerator generator;
	
	/**
	 * Stores the generator without checking it; a null generator only fails later, when the
	 * writing method asks it for the output path.
	 */
	public CoreAdvancementProvider(DataGenerator generator)
	{
		this.generator = generator;
	}

	@Override
	public String func_200397_b() 
	{
		// Yields "MCE Advancements", because "mce" uppercased is "MCE"; the label is fixed and
		// does not depend on what gets generated.
		return "mce".toUpperCase() + " Advancements";
	}

	/**
	 * Drives the whole run: it fixes the output root, creates an empty id set, and lets
	 * registerAdvancements push each built advancement through the lambda below. A repeated id
	 * throws and stops the run, while a failed write is only logged, so a write error leaves a gap
	 * in the output without stopping generation.
	 */
	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException 
	{
		// Resolved once per run; getPath builds every file path beneath this root.
		Path outputPath = this.generator.func_200391_b();
		// Local to a single call, so ids seen in an earlier run never count as duplicates;
		// detection rests on ResourceLocation equality and hashing inside the HashSet.
		Set<ResourceLocation> set = Sets.newHashSet();
		// Runs for each advancement handed to the consumer; each call does the id check, the path
		// building and the write for that one advancement.
		registerAdvancements((advancement) -> {
			// add returns false when the id is already in the set. So the first advancement with a
			// given id is written, and any later one with the same id aborts the run before it is
			// written.
			if(!set.add(advancement.func_192067_g()))
			{
				// The exception is unchecked, so it escapes the lambda and registerAdvancements
				// and ends the run. Files for earlier advancements have already been written by
				// then, and advancements defined after the duplicate are never reached.
				throw new IllegalStateException("Duplicate advancement " + advancement.func_192067_g());
			}
			else
			{
				// Computed before the try so the catch block can name the target file in its log
				// message.
				Path path = getPath(outputPath, advancement);
				
				try 
				{
					// Hands the pretty-printing GSON, the cache, the advancement's serialized form
					// and the target path to the static IDataProvider helper. Only IOException is
					// caught here; any other exception ends the run just as a duplicate id does.
					IDataProvider.func_218426_a(GSON, cache, advancement.func_192075_a().func_200273_b(), path);
				} 
				catch (IOException exception) 
				{
					// Logs and swallows the failure so one unwritable file does not stop the rest.
					// The exception is passed after the single {} placeholder's argument, so the
					// logger can attach it instead of formatting it.
					MCE.getLogger().error("Couldn't save advancement {}", path, exception);
				}
				
			}
		});
	}
	
	/**
	 * Places a file at data/<first id component>/advancements/<second id component>.json under the
	 * output root. The components come from the advancement's ResourceLocation id. Every id
	 * registered below contains a slash, such as "mce:stoneage/root", so the resolved string
	 * yields nested directories per age.
	 */
	private static Path getPath(Path outputPath, Advancement advancement)
	{
		// The id is read twice here, once for each component; both reads go to the same
		// advancement, so both parts of one path always come from the same id.
		return outputPath.resolve("data/" + advancement.func_192067_g().func_110624_b() + "/advancements/" + advancement.func_192067_g().func_110623_a() + ".json");
	}

	/**
	 * Defines every advancement through chained builders. Each chain ends by passing the consumer
	 * and a fixed id string; for the ids kept in local variables, the chain also returns the
	 * Advancement so later chains can name it as parent. The stone age root parents torch,
	 * choppingblock and firsttool; choppingblock leads to dryingrack and then leather; firsttool
	 * parents throwrock and stonemaker; stonemaker parents millstone, toolhead and kiln; toolhead
	 * leads to bettertool, and kiln leads to cement and then smelter. The metal age root parents
	 * hammer. Only the two roots pass a background texture; every child passes null there. Chains
	 * with several inventory criteria also set the shared requirements strategy constant. Adding a
	 * child means building it after its parent, and each id string must stay unique, or the
	 * writing method throws.
	 */
	protected void registerAdvancements(Consumer<Advancement> consumer)
	{
		//Stoneage
		
		//Stoneage Root
		
		Advancement stoneAge = Advancement.Builder.func_200278_a().func_203902_a(Blocks.field_150348_b, new TranslationTextComponent("advancements.stoneage.root.title"), new TranslationTextComponent("advancements.stoneage.root.description"), new ResourceLocation("textures/block/stone.png"), FrameType.GOAL, true, false, false).func_200275_a("flint", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151145_ak})).func_200275_a("plant_fiber", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ItemRegistry.getInstance().PLANT_FIBER})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:stoneage/root");
		
		//Torch
		
		Advancement.Builder.func_200278_a().func_203902_a(Blocks.field_150478_aa, new TranslationTextComponent("advancements.stoneage.torch.title"), new TranslationTextComponent("advancements.stoneage.torch.description"), null, FrameType.TASK, true, true, false).func_203905_a(stoneAge).func_200275_a("torch", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Blocks.field_150478_aa})).func_203904_a(consumer, "mce:stoneage/torch");

		//ChoppingBlock
		
		Advancement choppingBlock = Advancement.Builder.func_200278_a().func_203902_a(BlockRegistry.getInstance().CHOPPING_BLOCK_OAK, new TranslationTextComponent("advancements.stoneage.choppingblock.title"), new TranslationTextComponent("advancements.stoneage.choppingblock.description"), null, FrameType.TASK, true, true, false).func_203905_a(stoneAge).func_200275_a("chopping_block_oak", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CHOPPING_BLOCK_OAK})).func_200275_a("chopping_block_birch", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CHOPPING_BLOCK_BIRCH})).func_200275_a("chopping_block_spruce", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CHOPPING_BLOCK_SPRUCE})).func_200275_a("chopping_block_jungle", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CHOPPING_BLOCK_JUNGLE})).func_200275_a("chopping_block_acacia", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CHOPPING_BLOCK_ACACIA})).func_200275_a("chopping_block_dark_oak", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CHOPPING_BLOCK_DARK_OAK})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:stoneage/choppingblock");

		//Drying Rack
		
		Advancement dryingRack = Advancement.Builder.func_200278_a().func_203902_a(BlockRegistry.getInstance().DRYING_RACK_OAK, new TranslationTextComponent("advancements.stoneage.dryingrack.title"), new TranslationTextComponent("advancements.stoneage.dryingrack.description"), null, FrameType.TASK, true, true, false).func_203905_a(choppingBlock).func_200275_a("drying_rack_oak", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().DRYING_RACK_OAK})).func_200275_a("drying_rack_spruce", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().DRYING_RACK_SPRUCE})).func_200275_a("drying_rack_birch", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().DRYING_RACK_BIRCH})).func_200275_a("drying_rack_jungle", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().DRYING_RACK_JUNGLE})).func_200275_a("drying_rack_acacia", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().DRYING_RACK_ACACIA})).func_200275_a("drying_rack_dark_oak", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().DRYING_RACK_DARK_OAK})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:stoneage/dryingrack");

		//Leather
		
		Advancement.Builder.func_200278_a().func_203902_a(Items.field_151116_aA, new TranslationTextComponent("advancements.stoneage.leather.title"), new TranslationTextComponent("advancements.stoneage.leather.description"), null, FrameType.TASK, true, true, false).func_203905_a(dryingRack).func_200275_a("leather", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151116_aA})).func_203904_a(consumer, "mce:stoneage/leather");

		//Tier 0 Tool
		
		Advancement firstTool = Advancement.Builder.func_200278_a().func_203902_a(ToolRegistry.getInstance().FLINT_HATCHET, new TranslationTextComponent("advancements.stoneage.firsttool.title"), new TranslationTextComponent("advancements.stoneage.firsttool.description"), null, FrameType.TASK, true, true, false).func_203905_a(stoneAge).func_200275_a("flint_hatchet", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().FLINT_HATCHET})).func_203904_a(consumer, "mce:stoneage/firsttool");
		
		//Rock Tags - Throw Rock
		
		EntityPredicate.Builder rockBuilder = EntityPredicate.Builder.func_203996_a().func_217989_a(TagHandler.getInstance().ENTITYTYPE_ROCKS);
		
		// The only advancement here that is not triggered by an inventory change, and the only one
		// with the CHALLENGE frame. Its criterion is a kill trigger: the entity part is a fresh
		// predicate builder with no conditions added, and the damage-source part has a boolean
		// flag set to true and uses the rock entity-type tag predicate built just above. Its
		// parent is firsttool.
		Advancement.Builder.func_200278_a().func_203902_a(ItemRegistry.getInstance().ROCK, new TranslationTextComponent("advancements.stoneage.throwrock.title"), new TranslationTextComponent("advancements.stoneage.throwrock.description"), null, FrameType.CHALLENGE, true, true, false).func_203905_a(firstTool).func_200275_a("throw_rock", KilledTrigger.Instance.func_203929_a(EntityPredicate.Builder.func_203996_a(), DamageSourcePredicate.Builder.func_203981_a().func_203978_a(true).func_203980_a(rockBuilder))).func_203904_a(consumer, "mce:stoneage/throwrock");
		
		//Stone Maker
		
		Advancement stoneMaker = Advancement.Builder.func_200278_a().func_203902_a(Blocks.field_150347_e, new TranslationTextComponent("advancements.stoneage.stonemaker.title"), new TranslationTextComponent("advancements.stoneage.stonemaker.description"), null, FrameType.TASK, true, true, false).func_203905_a(firstTool).func_200275_a("cobblestone", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Blocks.field_150347_e})).func_200275_a("andesite", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Blocks.field_196656_g})).func_200275_a("diorite", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Blocks.field_196654_e})).func_200275_a("granite", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Blocks.field_196650_c})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:stoneage/stonemaker");
		
		//Millstone
		
		Advancement.Builder.func_200278_a().func_203902_a(BlockRegistry.getInstance().MILLSTONE, new TranslationTextComponent("advancements.stoneage.millstone.title"), new TranslationTextComponent("advancements.stoneage.millstone.description"), null, FrameType.TASK, true, true, false).func_203905_a(stoneMaker).func_200275_a("millstone", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().MILLSTONE})).func_203904_a(consumer, "mce:stoneage/millstone");

		//Tool Heads
		
		Advancement toolhead = Advancement.Builder.func_200278_a().func_203902_a(ToolRegistry.getInstance().STONE_TOOL_HEADS.getPickaxeHead(), new TranslationTextComponent("advancements.stoneage.toolhead.title"), new TranslationTextComponent("advancements.stoneage.toolhead.description"), null, FrameType.TASK, true, true, false).func_203905_a(stoneMaker).func_200275_a("pickaxe_head", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().STONE_TOOL_HEADS.getPickaxeHead()})).func_200275_a("axe_head", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().STONE_TOOL_HEADS.getAxeHead()})).func_200275_a("shovel_head", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().STONE_TOOL_HEADS.getShovelHead()})).func_200275_a("hoe_head", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().STONE_TOOL_HEADS.getHoeHead()})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:stoneage/toolhead");

		//Tier 1 Tools
		
		Advancement.Builder.func_200278_a().func_203902_a(Items.field_151050_s, new TranslationTextComponent("advancements.stoneage.bettertool.title"), new TranslationTextComponent("advancements.stoneage.bettertool.description"), null, FrameType.TASK, true, true, false).func_203905_a(toolhead).func_200275_a("stone_pickaxe", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151050_s})).func_200275_a("stone_axe", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151049_t})).func_200275_a("stone_shovel", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151051_r})).func_200275_a("stone_hoe", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151018_J})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:stoneage/bettertool");
		
		//Kiln
		
		Advancement kiln = Advancement.Builder.func_200278_a().func_203902_a(BlockRegistry.getInstance().KILN, new TranslationTextComponent("advancements.stoneage.kiln.title"), new TranslationTextComponent("advancements.stoneage.kiln.description"), null, FrameType.TASK, true, true, false).func_203905_a(stoneMaker).func_200275_a("kiln", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().KILN})).func_203904_a(consumer, "mce:stoneage/kiln");
		
		//Cement
		
		Advancement cement = Advancement.Builder.func_200278_a().func_203902_a(ItemRegistry.getInstance().CEMENT_MIXTURE, new TranslationTextComponent("advancements.stoneage.cement.title"), new TranslationTextComponent("advancements.stoneage.cement.description"), null, FrameType.TASK, true, true, false).func_203905_a(kiln).func_200275_a("cement", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().CEMENT})).func_203904_a(consumer, "mce:stoneage/cement");

		//Smelter
		
		Advancement.Builder.func_200278_a().func_203902_a(BlockRegistry.getInstance().SMELTER, new TranslationTextComponent("advancements.stoneage.smelter.title"), new TranslationTextComponent("advancements.stoneage.smelter.description"), null, FrameType.GOAL, true, true, false).func_203905_a(cement).func_200275_a("smelter", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {BlockRegistry.getInstance().SMELTER})).func_203904_a(consumer, "mce:stoneage/smelter");
		
		//Metalage
		
		//Metalage Root
		
		Advancement metalAge = Advancement.Builder.func_200278_a().func_203902_a(Blocks.field_150339_S, new TranslationTextComponent("advancements.metalage.root.title"), new TranslationTextComponent("advancements.metalage.root.description"), new ResourceLocation("textures/block/iron_ore.png"), FrameType.GOAL, true, false, false).func_200275_a("iron_ingot", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {Items.field_151042_j})).func_200275_a("copper_ingot", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ItemRegistry.getInstance().COPPER_INGOT})).func_200275_a("tin_ingot", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ItemRegistry.getInstance().TIN_INGOT})).func_200275_a("bronze_ingot", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ItemRegistry.getInstance().BRONZE_INGOT})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:metalage/root");
		
		//Hammer
		
		Advancement.Builder.func_200278_a().func_203902_a(ToolRegistry.getInstance().IRON_HAMMER, new TranslationTextComponent("advancements.metalage.hammer.title"), new TranslationTextComponent("advancements.metalage.hammer.description"), null, FrameType.TASK, true, true, false).func_203905_a(metalAge).func_200275_a("iron_hammer", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().IRON_HAMMER})).func_200275_a("bronze_hammer", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().BRONZE_HAMMER})).func_200275_a("steel_hammer", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().STEEL_HAMMER})).func_200275_a("diamond_hammer", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[] {ToolRegistry.getInstance().DIAMOND_HAMMER})).func_200270_a(IRequirementsStrategy.field_223215_b_).func_203904_a(consumer, "mce:metalage/hammer");
	}
}
