// Stand-in for Minecraft's PickaxeItem.
package net.minecraft.item;

import java.util.Collections;
import net.minecraftforge.common.ToolType;

public class PickaxeItem extends ToolItem
{
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		// Passes an empty set of effective blocks, where Minecraft's pickaxe passes its own list
		// of blocks.
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.PICKAXE, tier.func_200925_d()));
	}

	@Override
	public boolean func_150897_b(net.minecraft.block.BlockState state)
	{
		if (state.func_177230_c().getHarvestTool(state) == ToolType.PICKAXE)
			return func_200891_e().func_200925_d() >= state.func_177230_c().getHarvestLevel(state);
		net.minecraft.block.material.Material m = state.func_185904_a();
		return m == net.minecraft.block.material.Material.field_151576_e || m == net.minecraft.block.material.Material.field_151573_f;
	}
}
