/*
 * Using the item on a block asks its RightClickType for a replacement block. If the answer is
 * null, the click passes on and nothing changes. On the server the block is set to the
 * replacement's default state, and one item is taken off unless the player is in creative mode.
 * Both sides answer SUCCESS once a replacement exists.
 */
package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An item that changes the block it is used on, as its type says. One item is used per block,
 * except in creative mode.
 */
public class CoreRightclickable extends Item {
	private final RightClickType type;

	public CoreRightclickable(String mceName, RightClickType type) {
		// Built from the tool defaults, but it stacks to 64.
		super(ItemPropertyBuilder.getToolDefault().setMaxStackSize(64).getProperty());
		this.type = type;
		setRegistryName(mceName);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Only the block type is looked up, so any properties of the old state are not carried
		// over.
		Block result = type.getResult(world.func_180495_p(pos).func_177230_c());
		if (result == null) {
			return ActionResultType.PASS;
		}
		if (!world.field_72995_K) {
			world.func_175656_a(pos, result.func_176223_P());
			// A use with no player still takes an item.
			if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d) {
				context.func_195996_i().func_190918_g(1);
			}
		}
		return ActionResultType.SUCCESS;
	}

	public enum RightClickType {
		/**
		 * Dirt, stone and sand become their reinforced blocks.
		 */
		REINFORCE;

		public Block getResult(Block block) {
			BlockRegistry blocks = BlockRegistry.getInstance();
			if (block == Blocks.field_150346_d) {
				return blocks.REINFORCED_DIRT;
			} else if (block == Blocks.field_150348_b) {
				return blocks.REINFORCED_STONE;
			} else if (block == Blocks.field_150354_m) {
				return blocks.REINFORCED_SAND;
			}
			// Any other block, the reinforced ones included, gives null.
			return null;
		}
	}
}
