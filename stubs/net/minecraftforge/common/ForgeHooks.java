// Stand-in for Forge's ForgeHooks: the hooks the game calls at Forge's extension points.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
	public static boolean onCropsGrowPre(World world, BlockPos pos, BlockState state, boolean def) {
		return def;
	}

	public static void onCropsGrowPost(World world, BlockPos pos, BlockState state) {
	}
}
