// Stand-in for Minecraft's Items (vanilla items with their real ids).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;

public final class Items
{
	public static final Item field_190931_a = block(Blocks.field_150350_a);
	public static final Item field_151055_y = item("stick", p());
	public static final Item field_151145_ak = item("flint", p());
	public static final Item field_151044_h = item("coal", p());
	public static final Item field_196155_l = item("charcoal", p());
	public static final Item field_151042_j = item("iron_ingot", p());
	public static final Item field_191525_da = item("iron_nugget", p());
	public static final Item field_151045_i = item("diamond", p().func_200916_a(ItemGroup.field_78035_l));
	public static final Item field_151116_aA = item("leather", p());
	/**
	 * Unlike Minecraft, rotten flesh carries no chance of a hunger effect here.
	 */
	public static final Item field_151078_bh = item("rotten_flesh", food(4, 0.1F, true));
	public static final Item field_151082_bd = item("beef", food(3, 0.3F, true));
	public static final Item field_151083_be = item("cooked_beef", food(8, 0.8F, true));
	public static final Item field_151147_al = item("porkchop", food(3, 0.3F, true));
	public static final Item field_151110_aK = item("egg", p().func_200917_a(16));
	public static final Item field_151174_bG = item("potato", food(1, 0.3F, false));
	public static final Item field_151172_bF = item("carrot", food(3, 0.6F, false));
	public static final Item field_151054_z = item("bowl", p());
	public static final Item field_196130_bo = item("cocoa_beans", p());
	public static final Item field_151102_aT = item("sugar", p());
	public static final Item field_151119_aD = item("clay_ball", p().func_200916_a(ItemGroup.field_78035_l));
	public static final Item field_151118_aC = item("brick", p());
	public static final Item field_151025_P = item("bread", food(5, 0.6F, false).func_200916_a(ItemGroup.field_78039_h));
	public static final Item field_151133_ar = named("bucket", new BucketItem(Fluids.field_204541_a, p().func_200917_a(16)));
	public static final Item field_151131_as = named("water_bucket", new BucketItem(Fluids.field_204546_a, p().func_200919_a(field_151133_ar).func_200917_a(1)));
	/**
	 * This is a plain item here, so unlike Minecraft's milk bucket it cannot be drunk.
	 */
	public static final Item field_151117_aB = item("milk_bucket", p().func_200919_a(field_151133_ar).func_200917_a(1));
	public static final Item field_151020_U = named("chainmail_helmet", new ArmorItem(ArmorMaterial.CHAIN, EquipmentSlotType.HEAD, p().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item field_151023_V = named("chainmail_chestplate", new ArmorItem(ArmorMaterial.CHAIN, EquipmentSlotType.CHEST, p().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item field_151022_W = named("chainmail_leggings", new ArmorItem(ArmorMaterial.CHAIN, EquipmentSlotType.LEGS, p().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item field_151029_X = named("chainmail_boots", new ArmorItem(ArmorMaterial.CHAIN, EquipmentSlotType.FEET, p().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item field_151050_s = named("stone_pickaxe", new PickaxeItem(ItemTier.STONE, 1, -2.8F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item field_151049_t = named("stone_axe", new AxeItem(ItemTier.STONE, 7.0F, -3.2F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item field_151051_r = named("stone_shovel", new ShovelItem(ItemTier.STONE, 1.5F, -3.0F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item field_151018_J = named("stone_hoe", new HoeItem(ItemTier.STONE, -1, -2.0F, p().func_200916_a(ItemGroup.field_78040_i)));
	// Not named by the mod: plain field names.
	public static final Item IRON_AXE = named("iron_axe", new AxeItem(ItemTier.IRON, 6.0F, -3.1F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item IRON_PICKAXE = named("iron_pickaxe", new PickaxeItem(ItemTier.IRON, 1, -2.8F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item STONE_SWORD = named("stone_sword", new SwordItem(ItemTier.STONE, 3, -2.4F, p().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item IRON_SWORD = named("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, p().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item IRON_SHOVEL = named("iron_shovel", new ShovelItem(ItemTier.IRON, 1.5F, -3.0F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item IRON_HOE = named("iron_hoe", new HoeItem(ItemTier.IRON, -2, -1.0F, p().func_200916_a(ItemGroup.field_78040_i)));
	public static final Item field_151129_at = named("lava_bucket", new BucketItem(Fluids.field_204547_b, p().func_200919_a(field_151133_ar).func_200917_a(1)));
	public static final Item WHEAT_SEEDS = named("wheat_seeds", new BlockNamedItem(Blocks.field_150464_aj, p()));
	/**
	 * This is a plain item here, while Minecraft's redstone is a block item that places redstone
	 * wire.
	 */
	public static final Item REDSTONE = item("redstone", p());
	/**
	 * Furnace and glass pane are plain items here, not block items as in Minecraft, so using them
	 * places nothing.
	 */
	public static final Item FURNACE = item("furnace", p());
	public static final Item GLASS_PANE = item("glass_pane", p());
	public static final Item BONE_MEAL = named("bone_meal", new BoneMealItem(p()));
	public static final Item COD = item("cod", food(2, 0.1F, false));
	// Block items of the vanilla blocks.
	public static final Item STONE = block(Blocks.field_150348_b);
	public static final Item COBBLESTONE = block(Blocks.field_150347_e);
	public static final Item GRANITE = block(Blocks.field_196650_c);
	public static final Item DIORITE = block(Blocks.field_196654_e);
	public static final Item ANDESITE = block(Blocks.field_196656_g);
	public static final Item SAND = block(Blocks.field_150354_m);
	public static final Item SOUL_SAND = block(Blocks.field_150425_aM);
	public static final Item PUMPKIN = block(Blocks.field_150423_aK);
	public static final Item CACTUS = block(Blocks.field_150434_aF);
	public static final Item IRON_BLOCK = block(Blocks.field_150339_S);
	public static final Item COAL_BLOCK = block(Blocks.field_150402_ci);
	public static final Item REDSTONE_BLOCK = block(Blocks.field_150451_bX);
	public static final Item TORCH = block(Blocks.field_150478_aa);
	public static final Item OAK_LOG = block(Blocks.field_196617_K);
	public static final Item SPRUCE_LOG = block(Blocks.field_196618_L);
	public static final Item BIRCH_LOG = block(Blocks.field_196619_M);
	public static final Item JUNGLE_LOG = block(Blocks.field_196620_N);
	public static final Item ACACIA_LOG = block(Blocks.field_196621_O);
	public static final Item DARK_OAK_LOG = block(Blocks.field_196623_P);
	public static final Item OAK_PLANKS = block(Blocks.field_196662_n);
	public static final Item SPRUCE_PLANKS = block(Blocks.field_196664_o);
	public static final Item BIRCH_PLANKS = block(Blocks.field_196666_p);
	public static final Item JUNGLE_PLANKS = block(Blocks.field_196668_q);
	public static final Item ACACIA_PLANKS = block(Blocks.field_196670_r);
	public static final Item DARK_OAK_PLANKS = block(Blocks.field_196672_s);
	public static final Item CHEST = block(Blocks.field_150486_ae);
	public static final Item OAK_SLAB = block(Blocks.field_196622_bq);
	public static final Item SPRUCE_SLAB = block(Blocks.field_196624_br);
	public static final Item BIRCH_SLAB = block(Blocks.field_196627_bs);
	public static final Item JUNGLE_SLAB = block(Blocks.field_196630_bt);
	public static final Item ACACIA_SLAB = block(Blocks.field_196632_bu);
	public static final Item DARK_OAK_SLAB = block(Blocks.field_196635_bv);

	/**
	 * Items built from these bare properties get no creative tab, though Minecraft gives one to
	 * many of them.
	 */
	private static Item.Properties p()
	{
		return new Item.Properties();
	}

	private static Item.Properties food(int hunger, float saturation, boolean meat)
	{
		Food.Builder b = new Food.Builder().func_221456_a(hunger).func_221454_a(saturation);
		return p().func_221540_a((meat ? b.func_221451_a() : b).func_221453_d());
	}

	private static Item item(String name, Item.Properties properties)
	{
		return named(name, new Item(properties));
	}

	private static Item named(String name, Item item)
	{
		item.setRegistryName("minecraft", name);
		return item;
	}

	private static Item block(Block block)
	{
		Item item = new BlockItem(block, p());
		item.setRegistryName(block.getRegistryName());
		return item;
	}
}
