/*
 * Leaves block tied to one CoreSapling, which it can drop when broken. Shearing instead returns
 * the leaves block itself. The registry name and the name returned by getMCEName are the same
 * string.
 */
package de.dalrotra.mce.core.block.tree;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CoreLeaves extends LeavesBlock {

	private String mce_name;
	private CoreSapling sapling;
	
	public CoreLeaves(String mce_name, CoreSapling sapling) {
		// Leaf material, hardness and resistance of 0.2, random ticking, and not solid.
		super(BlockPropertyBuilder.getBlockDefault(Material.field_151584_j).editHardnessAndResistance(0.2f).editSoundType(SoundType.field_185850_c).tickRandomly().notSolid().getProperty());
		
		this.mce_name = mce_name;
		
		this.sapling = sapling;
		
		this.setRegistryName(mce_name);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = super.func_220076_a(state, builder);
		
		// nextInt(10) is 1 for one of its ten outcomes, so a sapling is added about one time in
		// ten, on top of whatever the parent's drops hold.
		if (RANDOM.nextInt(10) == 1)
			drops.add(new ItemStack(this.sapling));
		
		return drops;
	}

	@Override
	public List<ItemStack> onSheared(PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune) {
	      // One leaves block, whatever the fortune, player or tool.
	      return Arrays.asList(new ItemStack(this));
	}

	public String getMCEName() {
		return this.mce_name;
	}
}
