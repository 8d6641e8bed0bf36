/*
 * Half-height wooden block whose one-item inventory is held by TileEntityChoppingBlock. Using the
 * block while holding an item that matches a recipe places one of those items on it. Using it
 * again while it is occupied moves that item back to the player. A click by a player holding an
 * axe-type tool runs handleWoodWorking, which uses up the input and drops the recipe result above
 * the block. When the block is replaced by a different block, its inventory is dropped at its
 * position.
 */
package de.dalrotra.mce.core.tileentities.choppingblock;

import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.recipe.choppingblock.ChoppingBlockRecipe;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockChoppingBlock extends CoreBlock {

	/**
	 * Full 16 by 16 footprint but only 8 units tall, i.e. half a block; used as the block's shape.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 8, 16);

	/**
	 * Block supplied at construction and returned by getModelBlock; nothing else here reads it.
	 */
	private Block modelBlock;

	public BlockChoppingBlock(String mceName, Block modelBlock) {
		super(mceName, BlockPropertyBuilder.getBlockDefault(Material.field_151575_d).editStandard(2F, 5F, SoundType.field_185848_a).notSolid());
		this.modelBlock = modelBlock;
	}

	public Block getModelBlock() {
		return modelBlock;
	}

	public boolean handleWoodWorking(World world, BlockPos pos, PlayerEntity player) {
		TileEntity tileEntity = world.func_175625_s(pos);
		if (!(tileEntity instanceof TileEntityChoppingBlock)) return false;

		if (player.func_184812_l_() || player.func_225608_bj_()) return false;

		// Forge's getHarvestLevel is negative for items that are not of the AXE tool type, so only
		// axe-type tools pass this point.
		if (player.func_184614_ca().getHarvestLevel(ToolType.AXE, player, null) < 0) return false;

		TileEntityChoppingBlock tileEntityChoppingBlock = ((TileEntityChoppingBlock) world.func_175625_s(pos));
		// canDoWork ensures an input is present and a recipe with a non-empty result exists, which
		// the lookup and result below rely on.
		if (!tileEntityChoppingBlock.canDoWork()) return false;

		IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		ChoppingBlockRecipe choppingBlockRecipe = TileEntityChoppingBlock.getRecipe(itemHandler.getStackInSlot(tileEntityChoppingBlock.INPUT_SLOT), world);

		// Obtained with the same null-argument call that canDoWork already found to be non-empty.
		ItemStack result = choppingBlockRecipe.func_77572_b(null);

		player.func_184614_ca().func_222118_a(2, player, (inputEntity) -> inputEntity.func_213361_c(EquipmentSlotType.MAINHAND));

		// Taking one item empties the slot, because the inventory holds at most one item.
		itemHandler.extractItem(tileEntityChoppingBlock.INPUT_SLOT, 1, false);

		// The drop is placed at the centre of the block and 0.75 up, just above its half-height
		// top.
		if (!world.field_72995_K)
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.75, pos.func_177952_p() + 0.5, result));

		return true;
	}

	@Override
	public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
		// The chop's boolean result is not used here.
		handleWoodWorking(world, pos, player);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		TileEntityChoppingBlock tileEntityChoppingBlock = ((TileEntityChoppingBlock) world.func_175625_s(pos));
		IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

		if (itemHandler != null) {
			// A simulated extract looks at the slot without changing it; an empty result means the
			// block can accept an item.
			ItemStack extract = itemHandler.extractItem(tileEntityChoppingBlock.INPUT_SLOT, 1, true);
			if (extract.func_190926_b()) {
				if (!player.func_184586_b(hand).func_190926_b()) {
					ChoppingBlockRecipe choppingBlockRecipe = TileEntityChoppingBlock.getRecipe(player.func_184586_b(hand), world);
					if (choppingBlockRecipe != null) {
						// The held stack is replaced by the remainder from the insert; because of
						// the one-item limit, a held stack of 10 leaves 9 in hand.
						player.func_184611_a(hand, itemHandler.insertItem(tileEntityChoppingBlock.INPUT_SLOT, player.func_184586_b(hand), false));
						return ActionResultType.SUCCESS;
					}
				}
			} else {
				// The item leaves the block only when the player's inventory call returns true;
				// otherwise it stays and the method falls through to PASS.
				if (player.field_71071_by.func_70441_a(extract)) {
					itemHandler.extractItem(tileEntityChoppingBlock.INPUT_SLOT, 1, false);
					return ActionResultType.SUCCESS;
				}
			}
		}

		return ActionResultType.PASS;
	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Drops happen only when the block turns into a different block, not when the same block
		// only changes state.
		if (state.func_177230_c() != newState.func_177230_c()) {
			TileEntityChoppingBlock tileEntityChoppingBlock = ((TileEntityChoppingBlock) world.func_175625_s(pos));
			IItemHandler itemHandler = tileEntityChoppingBlock.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);

			for (int i = 0; i < itemHandler.getSlots(); i++) {
				// These drops spawn at the block's integer corner, unlike the centred chop output.
				world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemHandler.getStackInSlot(i)));
			}
		}

		super.func_196243_a(state, world, pos, newState, isMoving);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each placed block gets its own entity with a fresh one-slot inventory.
		return new TileEntityChoppingBlock();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

}
