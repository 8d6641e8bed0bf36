// Stand-in for Minecraft's ChestTileEntity: 27 slots, filled from its loot table.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Only reading is overridden here, so saving writes no items or loot table, unlike the game's
 * chest, which writes both.
 */
public class ChestTileEntity extends LockableLootTileEntity
{
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

	public ChestTileEntity()
	{
		super(TileEntityType.field_200972_c);
	}

	public int func_70302_i_()
	{
		return 27;
	}

	protected NonNullList<ItemStack> func_190576_q()
	{
		return items;
	}

	protected ITextComponent func_213907_g()
	{
		return new TranslationTextComponent("container.chest");
	}

	protected Container func_213906_a(int id, PlayerInventory inventory)
	{
		return ChestContainer.func_216992_a(id, inventory, this);
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		items = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
		if (!func_184283_b(nbt))
			ItemStackHelper.func_191283_b(nbt, items);
	}
}
