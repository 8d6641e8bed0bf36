package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ToolType;

/**
 * Ore block mined with a pickaxe of at least harvestLevel. It drops dropCount of itself (to be
 * smelted) and experience points unless mined with silk touch. The world-gen data set by
 * BlockRegistry is read back by the world generation.
 */
public class CoreOre extends CoreBlock
{
	private final int dropCount;
	private final int experience;
	private final int harvestLevel;

	private Biome.Category biomeCategory = Biome.Category.NONE;
	private int baseHeight;
	private int maxHeight;
	private int size;

	public CoreOre(String mceName, int dropCount, int experience, int harvestLevel)
	{
		this(mceName, dropCount, experience, harvestLevel, SoundType.field_185851_d);
	}

	public CoreOre(String mceName, int dropCount, int experience, int harvestLevel, SoundType soundType)
	{
		super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151576_e).editStandard(3F, 3F, soundType).requiresTool());
		this.dropCount = dropCount;
		this.experience = experience;
		this.harvestLevel = harvestLevel;
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		drops.add(new ItemStack(this, dropCount));
		return drops;
	}

	@Override
	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch)
	{
		return silktouch == 0 ? experience : 0;
	}

	@Override
	public ToolType getHarvestTool(BlockState state)
	{
		return ToolType.PICKAXE;
	}

	@Override
	public int getHarvestLevel(BlockState state)
	{
		return harvestLevel;
	}

	/**
	 * Veins of up to size blocks, placed between baseHeight and maxHeight in biomes of the given
	 * category (NONE stands for every overworld biome).
	 */
	public void setGenData(Biome.Category biomeCategory, int baseHeight, int maxHeight, int size)
	{
		this.biomeCategory = biomeCategory;
		this.baseHeight = baseHeight;
		this.maxHeight = maxHeight;
		this.size = size;
	}

	public Biome.Category getBiomeCategory()
	{
		return biomeCategory;
	}

	public int getBaseHeight()
	{
		return baseHeight;
	}

	public int getMaxHeight()
	{
		return maxHeight;
	}

	public int getSize()
	{
		return size;
	}
}
