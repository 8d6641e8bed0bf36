// Stand-in for Minecraft's Blocks (vanilla blocks with their real ids; the drop rules stand in for their loot tables).
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.IItemProvider;

public class Blocks
{
	public static final Block field_150350_a = reg("air", new AirBlock(p(Material.field_151579_a, 0).func_200942_a().func_222380_e()));

	public static final Block field_150348_b = drops(reg("stone", new Block(p(Material.field_151576_e, 1.5F, 6).func_235861_h_())), () -> Blocks.field_150347_e);
	public static final Block field_196650_c = reg("granite", new Block(p(Material.field_151576_e, 1.5F, 6).func_235861_h_()));
	public static final Block field_196654_e = reg("diorite", new Block(p(Material.field_151576_e, 1.5F, 6).func_235861_h_()));
	public static final Block field_196656_g = reg("andesite", new Block(p(Material.field_151576_e, 1.5F, 6).func_235861_h_()));
	/**
	 * Random ticks are switched on, but this plain Block does nothing on them, whereas Minecraft's
	 * grass block spreads to nearby dirt and turns back to dirt when covered.
	 */
	public static final Block field_196658_i = drops(reg("grass_block", new Block(p(Material.field_151577_b, 0.6F).func_200944_c())), () -> Blocks.field_150346_d);
	public static final Block field_150346_d = reg("dirt", new Block(p(Material.field_151578_c, 0.5F)));

	public static final Block field_196661_l = drops(reg("podzol", new Block(p(Material.field_151578_c, 0.5F))), () -> Blocks.field_150346_d);
	public static final Block field_150347_e = reg("cobblestone", new Block(p(Material.field_151576_e, 2, 6).func_235861_h_()));
	public static final Block field_196662_n = reg("oak_planks", new Block(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196664_o = reg("spruce_planks", new Block(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196666_p = reg("birch_planks", new Block(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196668_q = reg("jungle_planks", new Block(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196670_r = reg("acacia_planks", new Block(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196672_s = reg("dark_oak_planks", new Block(p(Material.field_151575_d, 2, 3)));
	public static final Block field_150357_h = reg("bedrock", new Block(p(Material.field_151576_e, -1, 3600000).func_222380_e()));
	public static final Block field_150355_j = reg("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, p(Material.field_151586_h, 100).func_200942_a().func_222380_e()));
	public static final Block field_150353_l = reg("lava", new FlowingFluidBlock(() -> Fluids.field_204547_b, p(Material.field_151587_i, 100).func_200942_a().func_200944_c().func_222380_e()));
	public static final Block field_150354_m = reg("sand", new Block(p(Material.field_151595_p, 0.5F)));

	public static final Block field_196617_K = reg("oak_log", new RotatedPillarBlock(p(Material.field_151575_d, 2)));
	public static final Block field_196618_L = reg("spruce_log", new RotatedPillarBlock(p(Material.field_151575_d, 2)));
	public static final Block field_196619_M = reg("birch_log", new RotatedPillarBlock(p(Material.field_151575_d, 2)));
	public static final Block field_196620_N = reg("jungle_log", new RotatedPillarBlock(p(Material.field_151575_d, 2)));
	public static final Block field_196621_O = reg("acacia_log", new RotatedPillarBlock(p(Material.field_151575_d, 2)));
	public static final Block field_196623_P = reg("dark_oak_log", new RotatedPillarBlock(p(Material.field_151575_d, 2)));
	/**
	 * No drops at all here; Minecraft's leaves can drop saplings and sticks, and drop themselves
	 * with shears or Silk Touch.
	 */
	public static final Block field_196642_W = reg("oak_leaves", new LeavesBlock(p(Material.field_151584_j, 0.2F).func_200944_c().func_226896_b_().func_222380_e()));
	public static final Block field_150359_w = reg("glass", new GlassBlock(p(Material.field_151592_s, 0.3F).func_226896_b_().func_222380_e()));
	public static final Block field_150322_A = reg("sandstone", new Block(p(Material.field_151576_e, 0.8F).func_235861_h_()));
	public static final Block field_196583_aj = reg("chiseled_sandstone", new Block(p(Material.field_151576_e, 0.8F).func_235861_h_()));
	/**
	 * No drops here; Minecraft's grass can drop wheat seeds and drops itself with shears.
	 */
	public static final Block field_150349_c = reg("grass", new BushBlock(p(Material.field_151582_l, 0).func_200942_a().func_222380_e()));
	public static final Block field_196804_gh = reg("tall_grass", new BushBlock(p(Material.field_151582_l, 0).func_200942_a().func_222380_e()));
	public static final Block field_150339_S = reg("iron_block", new Block(p(Material.field_151573_f, 5, 6).func_235861_h_()));
	/**
	 * A plain full-cube Block in this stub; Minecraft's torch has a small shape and breaks without
	 * a supporting block.
	 */
	public static final Block field_150478_aa = reg("torch", new Block(p(Material.field_151594_q, 0).func_200942_a()));
	public static final Block field_150486_ae = reg("chest", new ChestBlock(p(Material.field_151575_d, 2.5F)));
	public static final Block field_150458_ak = drops(reg("farmland", new FarmlandBlock(p(Material.field_151578_c, 0.6F).func_200944_c().func_226896_b_())), () -> Blocks.field_150346_d);
	public static final Block field_150464_aj = reg("wheat", new CropsBlock(p(Material.field_151585_k, 0).func_200942_a().func_200944_c()));
	/**
	 * A plain Block with random ticks: unlike Minecraft's cactus it neither grows nor hurts
	 * entities nor needs sand below it.
	 */
	public static final Block field_150434_aF = reg("cactus", new Block(p(Material.field_151585_k, 0.4F).func_200944_c()));
	public static final Block field_150423_aK = reg("pumpkin", new Block(p(Material.field_151585_k, 1)));
	public static final Block field_150424_aL = reg("netherrack", new Block(p(Material.field_151576_e, 0.4F).func_235861_h_()));
	public static final Block field_150425_aM = reg("soul_sand", new Block(p(Material.field_151595_p, 0.5F)));

	public static final Block field_150451_bX = reg("redstone_block", new Block(p(Material.field_151573_f, 5, 6).func_235861_h_()));
	public static final Block field_150438_bZ = reg("hopper", new HopperBlock(p(Material.field_151573_f, 3, 4.8F).func_235861_h_().func_226896_b_()));
	public static final Block field_150402_ci = reg("coal_block", new Block(p(Material.field_151576_e, 5, 6).func_235861_h_()));
	public static final Block field_196622_bq = reg("oak_slab", new SlabBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196624_br = reg("spruce_slab", new SlabBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196627_bs = reg("birch_slab", new SlabBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196630_bt = reg("jungle_slab", new SlabBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196632_bu = reg("acacia_slab", new SlabBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_196635_bv = reg("dark_oak_slab", new SlabBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_150476_ad = reg("oak_stairs", new StairsBlock(() -> Blocks.field_196662_n.func_176223_P(), p(Material.field_151575_d, 2, 3)));
	public static final Block field_180407_aO = reg("oak_fence", new FenceBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_180390_bo = reg("oak_fence_gate", new FenceGateBlock(p(Material.field_151575_d, 2, 3)));
	public static final Block field_150463_bK = reg("cobblestone_wall", new WallBlock(p(Material.field_151576_e, 2, 6).func_235861_h_()));
	public static final Block field_180413_ao = reg("oak_door", new DoorBlock(p(Material.field_151575_d, 3).func_226896_b_()));
	public static final Block field_150454_av = reg("iron_door", new DoorBlock(p(Material.field_151573_f, 5).func_235861_h_().func_226896_b_()));
	public static final Block field_196636_cW = reg("oak_trapdoor", new TrapDoorBlock(p(Material.field_151575_d, 3).func_226896_b_()));
	public static final Block field_150430_aB = reg("stone_button", new StoneButtonBlock(p(Material.field_151594_q, 0.5F).func_200942_a()));

	private static AbstractBlock.Properties p(Material material, float hardness, float resistance)
	{
		return AbstractBlock.Properties.func_200945_a(material).func_200948_a(hardness, resistance);
	}

	private static AbstractBlock.Properties p(Material material, float hardness)
	{
		return p(material, hardness, hardness);
	}

	private static Block reg(String id, Block block)
	{
		block.setRegistryName("minecraft:" + id);
		return block;
	}

	private static Block drops(Block block, Supplier<IItemProvider> drop)
	{
		block.vanillaDrop = drop;
		return block;
	}
}
