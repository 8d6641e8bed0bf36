/*
 * Runs the drying process for the rack's single slot. Each tick, canDoWork checks that the slot
 * holds an item with a drying recipe. If so, a counter advances, and at 2000 ticks the item is
 * replaced with a copy of its result. Any tick where no work can be done resets the counter, so
 * removing the item loses its progress. The slot contents and the counter are saved together, and
 * the block reaches the slot through the item-handler capability.
 */
package de.dalrotra.mce.core.block.tiles.dryingrack;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.tiles.CoreSimpleTileEntity;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityDryingRack extends CoreSimpleTileEntity implements ITickableTileEntity
{
    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;

    /**
     * Progress on the current item, in ticks. It is persisted as "DryingTicks".
     */
    private int dryingTicks = 0;
    /**
     * Not saved. At 20 ticks per second, 2000 ticks is about 100 seconds.
     */
    private int neededDryingTicks = 2000;

    public final int INPUT_SLOT = 0;

    public TileEntityDryingRack()
    {
        super(TileEntityTypeRegistry.getInstance().DRYING_RACK, "drying_rack");
        
        this.ITEMSTACK_HANDLER = new ItemStackHandler(1)
        {
            @Override
            protected int getStackLimit(int slot, ItemStack stack)
            {
                return 1;
            }
        };

        this.LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
    }
    
    @Override
    public void func_73660_a()
    {
        // This is read before the check and is the same stack canDoWork inspects, so the result
        // lookup below matches the item that was verified.
        ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);

        if(canDoWork())
        {
            this.dryingTicks++;
            
            // For example, raw beef reaches 2000 on its 2000th consecutive working tick. It is
            // then swapped for one copy of the jerky stack and the counter restarts. If the
            // product has no recipe of its own, the next tick finds no work and the rack sits
            // idle.
            if(this.dryingTicks >= this.neededDryingTicks)
            {
                ITEMSTACK_HANDLER.setStackInSlot(INPUT_SLOT, MCE.getInstance().getRecipeHandler().DRYING_RACK_RECIPES.getResult(input).func_77946_l());
                this.dryingTicks = 0;
            }
        }
        else
        {
            this.dryingTicks = 0;
        }

        // The tile is marked changed on every tick, whether or not progress moved.
        this.func_70296_d();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        compound.func_218657_a("Inventory", this.ITEMSTACK_HANDLER.serializeNBT());
        // Only the elapsed ticks are stored, so a reloaded rack resumes partway through drying.
        compound.func_74768_a("DryingTicks", this.dryingTicks);

        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        this.ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        this.dryingTicks = compound.func_74762_e("DryingTicks");

        super.func_145839_a(compound);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;
        }

        return super.getCapability(capability, direction);
    }

    @Override
    public boolean canDoWork()
    {
        // Work requires a non-empty slot and a non-empty result from the drying recipe table.
        ItemStack stack = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
        
        if(stack.func_190926_b())
        {
            return false;
        }
        
        ItemStack result = MCE.getInstance().getRecipeHandler().DRYING_RACK_RECIPES.getResult(stack);
        if(result.func_190926_b())
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Together with getNeededDryingTicks this exposes progress as a fraction. For example, 1000 of
     * 2000 is halfway.
     */
    public int getDryingTicks()
    {
        return this.dryingTicks;
    }

    public int getNeededDryingTicks()
    {
        return this.neededDryingTicks;
    }
}
