package de.dalrotra.mce.core.container;

import de.dalrotra.mce.core.tileentities.CoreTileEntity;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Container of a machine tile entity. Subclasses add their machine slots first, then the player
 * inventory: the 27 main slots, then the 9 hotbar slots.
 */
public abstract class CoreContainer<T extends CoreTileEntity> extends Container
{
    protected T tileEntity;
    private final Block block;
    private final PlayerInventory playerInventory;

    public CoreContainer(Block block, ContainerType<?> type, T tileEntity, PlayerInventory playerInventory, int windowID)
    {
        super(type, windowID);
        this.block = block;
        this.tileEntity = tileEntity;
        this.playerInventory = playerInventory;
    }

    protected void addPlayerInventory()
    {
        addPlayerInventory(84);
    }

    /**
     * yOffset is the top of the main inventory; the hotbar sits 58 pixels lower.
     */
    protected void addPlayerInventory(int yOffset)
    {
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, yOffset + row * 18));

        for (int column = 0; column < 9; column++)
            func_75146_a(new Slot(playerInventory, column, 8 + column * 18, yOffset + 58));
    }

    /**
     * Shift-click: machine slots go to the player inventory (hotbar first), player slots to the
     * machine slots that accept the item. Returns empty when nothing moved.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index)
    {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d())
            return ItemStack.field_190927_a;

        ItemStack stack = slot.func_75211_c();
        ItemStack result = stack.func_77946_l();
        int machineSlots = this.field_75151_b.size() - 36;
        boolean moved = index < machineSlots ? this.func_75135_a(stack, machineSlots, machineSlots + 36, true) : this.func_75135_a(stack, 0, machineSlots, false);
        if (!moved)
            return ItemStack.field_190927_a;

        if (stack.func_190926_b())
            slot.func_75215_d(ItemStack.field_190927_a);
        else
            slot.func_75218_e();
        slot.func_190901_a(player, stack);
        return result;
    }

    /**
     * Usable while the machine block is still in place and the player is within 8 blocks of it.
     */
    @Override
    public boolean func_75145_c(PlayerEntity player)
    {
        BlockPos pos = tileEntity.func_174877_v();
        return tileEntity.func_145831_w().func_180495_p(pos).func_177230_c() == block && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }
}
