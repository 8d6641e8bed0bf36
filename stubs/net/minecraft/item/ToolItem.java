// Stand-in for Minecraft's ToolItem (a digging tool).
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ToolItem extends TieredItem
{
	private final Set<Block> effectiveBlocks;
	protected final float field_77864_a;

	/**
	 * attackDamage and attackSpeed are ignored; Minecraft's tool adds the tier's damage and builds
	 * attack modifiers from them.
	 */
	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties)
	{
		super(tier, properties);
		this.effectiveBlocks = effectiveBlocks;
		this.field_77864_a = tier.func_200928_b();
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		Block block = state.func_177230_c();
		return getToolTypes(stack).contains(block.getHarvestTool(state)) || effectiveBlocks.contains(block) ? field_77864_a : 1.0F;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity)
	{
		if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F)
			stack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}
}
