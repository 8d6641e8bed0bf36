/*
 * Holds a single-item inventory for a chopping block and reports whether that item can be worked.
 * The slot is exposed to other code through the item-handler capability and is saved and loaded
 * under the "Inventory" key of the tile's tag. canDoWork asks the chopping block recipe table for
 * a result, so an item with no recipe leaves the block idle.
 */
package de.dalrotra.mce.core.block.tiles.choppingblock;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.tiles.CoreSimpleTileEntity;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Unlike the drying rack tile, this one does not tick, so any work that canDoWork gates has to be
 * started by other code.
 */
public class TileEntityChoppingBlock extends CoreSimpleTileEntity
{
    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;
    
    public final int INPUT_SLOT = 0;
    
    public TileEntityChoppingBlock()
    {
        super(TileEntityTypeRegistry.getInstance().CHOPPING_BLOCK, "chopping_block");

        // One slot whose limit is forced to 1, so an insert of a stack of 5 takes 1 and hands back
        // the other 4.
        this.ITEMSTACK_HANDLER = new ItemStackHandler(1)
        {
            @Override
            protected int getStackLimit(int slot, ItemStack stack)
            {
                return 1;
            }
        };

        // The same handler instance is wrapped once and returned for every capability query, so
        // all callers share one inventory.
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        // The inventory is written under "Inventory" before the parent adds its own data; loading
        // reads the same key.
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());
        
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        
        super.func_145839_a(compound);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        // Only the item-handler capability is answered here, for any side including null;
        // everything else goes to the parent.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;
        }
        
        return super.getCapability(capability, direction);
    }

    @Override
    public boolean canDoWork()
    {
        // True only when the slot holds something and the recipe table returns a non-empty result
        // for it.
        ItemStack stack = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
        
        if(stack.func_190926_b())
        {
            return false;
        }
        
        ItemStack result = MCE.getInstance().getRecipeHandler().CHOPPING_BLOCK_RECIPES.getResult(stack);
        
        if(result.func_190926_b())
        {
            return false;
        }
        
        return true;
    }
}
