// Stand-in for Minecraft's HopperTileEntity: five slots and the hopper menu.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.HopperContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Unlike the game's hopper, this one neither ticks nor moves items, and reads no saved items.
 */
public class HopperTileEntity extends LockableLootTileEntity
{
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

	public HopperTileEntity()
	{
		super(TileEntityType.field_200987_r);
	}

	public int func_70302_i_()
	{
		return items.size();
	}

	protected NonNullList<ItemStack> func_190576_q()
	{
		return items;
	}

	protected ITextComponent func_213907_g()
	{
		return new TranslationTextComponent("container.hopper");
	}

	protected Container func_213906_a(int id, PlayerInventory inventory)
	{
		return new HopperContainer(id, inventory, this);
	}
}
