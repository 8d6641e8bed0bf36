/*
 * Abstract horizontal block base whose blocks always carry a tile entity, which each subclass
 * builds in createTileEntity. When a ServerPlayerEntity uses the block and the world flag checked
 * here is false, it looks up the tile entity at the position. If that entity is a CoreTileEntity,
 * Forge's NetworkHooks opens its container screen for the player and receives the position as
 * extra data. Any other tile entity yields PASS.
 */
package de.dalrotra.mce.core.tileentities;

import de.dalrotra.mce.core.block.CoreBlockHorizontal;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class CoreBlockTileEntity extends CoreBlockHorizontal {

	public CoreBlockTileEntity(String mceName, Material material) {
		super(mceName, material);
	}

	public CoreBlockTileEntity(String mceName, BlockPropertyBuilder propertyBuilder) {
		super(mceName, propertyBuilder);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// The instanceof test also guards the cast below, since NetworkHooks.openGui takes only a
		// ServerPlayerEntity.
		if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
			TileEntity tileEntity = world.func_175625_s(pos);
			// Without a CoreTileEntity there is no container provider to open, so the interaction
			// is passed on.
			if (!(tileEntity instanceof CoreTileEntity))
				return ActionResultType.PASS;

			NetworkHooks.openGui((ServerPlayerEntity) player, (CoreTileEntity) tileEntity, pos);
			return ActionResultType.SUCCESS;
		}

		// Calls that fail the condition above still report SUCCESS without opening anything.
		return ActionResultType.SUCCESS;
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public abstract TileEntity createTileEntity(BlockState state, IBlockReader world);

}
