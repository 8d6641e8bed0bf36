/*
 * Keeps six stacks in one ItemStackHandler whose validity rules enforce the filter. The same store
 * is reached three ways: directly through the IInventory methods, through the item-handler
 * capability wrapped to slots 1-5, and by the tick and collision code. Each tick, once the
 * cooldown is spent, the hopper tries a push toward its facing side and then a pull from above.
 * Both steps first probe with simulated calls and only then commit. The handler contents, the
 * cooldown and the custom name are saved to NBT and read back.
 */
package de.dalrotra.mce.core.tileentities.filterhopper;

import de.dalrotra.mce.core.tileentities.LimitedItemStackHandler;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.block.HopperBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Hopper that moves only items matching its filter. Slot 0 holds the filter (one item, set by the
 * player); slots 1-5 are the buffer, which takes only matching items: from item entities falling
 * in, from the container above, and from other automation. Every 8 ticks after a move it pulls
 * one item from above and passes one on into the container it faces.
 */
public class TileEntityFilterHopper extends TileEntity implements IInventory, INamedContainerProvider, ITickableTileEntity
{
    /**
     * Index of the filter in ITEMSTACK_HANDLER; every other index belongs to the buffer.
     */
    public static final int FILTER_SLOT = 0;

    /**
     * insertItem goes through isItemValid, so the filter slot can only be filled through
     * setStackInSlot. Buffer slots take only stacks of the filter's item, and nothing at all while
     * the filter is empty.
     */
    private final ItemStackHandler ITEMSTACK_HANDLER = new ItemStackHandler(6)
    {
        @Override
        public boolean isItemValid(int slot, ItemStack stack)
        {
            return slot != FILTER_SLOT && matchesFilter(stack);
        }

        @Override
        protected int getStackLimit(int slot, ItemStack stack)
        {
            // The filter slot holds a single item; buffer slots keep the handler's normal limit.
            return slot == FILTER_SLOT ? 1 : super.getStackLimit(slot, stack);
        }

        @Override
        protected void onContentsChanged(int slot)
        {
            func_70296_d();
        }
    };
    /**
     * Wraps this same handler, so automation sees and changes the real buffer. The wrapper is
     * given only the buffer indices 1-5, not the filter index, and is created on first use.
     */
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_BUFFER = LazyOptional.of(() -> new LimitedItemStackHandler(ITEMSTACK_HANDLER, 1, 2, 3, 4, 5));

    private ITextComponent customName;
    /**
     * Ticks left until the next transfer attempt: 8 after any move, 0 while idle.
     */
    private int transferCooldown;

    public TileEntityFilterHopper()
    {
        super(TileEntityTypeRegistry.getInstance().FILTER_HOPPER);
    }

    /**
     * Only the item is compared, not count or NBT, so a damaged sword matches a sword filter. An
     * empty filter matches nothing.
     */
    public boolean matchesFilter(ItemStack stack)
    {
        ItemStack filter = ITEMSTACK_HANDLER.getStackInSlot(FILTER_SLOT);
        return !filter.func_190926_b() && filter.func_77973_b() == stack.func_77973_b();
    }

    @Override
    public void func_73660_a()
    {
        // When field_145850_b.field_72995_K is set, nothing happens. Otherwise the cooldown drops
        // by one each tick and the rest waits until it reaches 0 or below; from 8, the eighth tick
        // goes on.
        if (field_145850_b.field_72995_K || --transferCooldown > 0)
            return;

        // Pinned at 0 so the counter does not keep sinking while idle; the next tick takes it to
        // -1 and goes on again.
        transferCooldown = 0;
        // When HopperBlock.field_176429_b is false, the hopper stops before any transfer, and the
        // cooldown stays at 0 so it checks again on the next tick.
        if (!func_195044_w().func_177229_b(HopperBlock.field_176429_b))
            return;
        Direction facing = func_195044_w().func_177229_b(HopperBlock.field_176430_a);
        // Push runs before pull and both run every time, so one tick can pass an item on and take
        // one in. A move by either starts the 8-tick wait again.
        boolean pushed = push(handlerAt(facing));
        boolean pulled = pull(handlerAt(Direction.UP));
        if (pushed || pulled)
            transferCooldown = 8;
    }

    /**
     * Asks the neighbouring tile for its handler on the side that faces this hopper; the result is
     * null when there is no tile or the tile offers no handler.
     */
    private IItemHandler handlerAt(Direction direction)
    {
        TileEntity tileEntity = field_145850_b.func_175625_s(field_174879_c.func_177972_a(direction));
        return tileEntity == null ? null : tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, direction.func_176734_d()).orElse(null);
    }

    /**
     * Passes one matching buffer item into the first target slot that takes it.
     */
    private boolean push(IItemHandler target)
    {
        if (target == null)
            return false;

        for (int slot = 1; slot < 6; slot++)
        {
            ItemStack stack = ITEMSTACK_HANDLER.getStackInSlot(slot);
            // The simulated extract and insert come first, so an item leaves the buffer only when
            // the target has room. Stacks that no longer match, for example after the filter was
            // swapped, stay in the buffer.
            if (!stack.func_190926_b() && matchesFilter(stack) && insert(target, ITEMSTACK_HANDLER.extractItem(slot, 1, true), true))
            {
                // The real insert's result goes unchecked; it counts on the simulation just above
                // having found room for this single item.
                insert(target, ITEMSTACK_HANDLER.extractItem(slot, 1, false), false);
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one matching item from the container above.
     */
    private boolean pull(IItemHandler source)
    {
        if (source == null)
            return false;

        // Source slots are scanned in order, taking from the first one whose simulated single-item
        // extract the buffer accepts; a non-matching item is skipped rather than blocking the
        // pull.
        for (int slot = 0; slot < source.getSlots(); slot++)
        {
            ItemStack stack = source.extractItem(slot, 1, true);
            if (!stack.func_190926_b() && insert(ITEMSTACK_HANDLER, stack, true))
            {
                insert(ITEMSTACK_HANDLER, source.extractItem(slot, 1, false), false);
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the target's slots from the first and returns true as soon as one slot leaves no
     * remainder. Callers pass single items, so a partial fit cannot occur.
     */
    private static boolean insert(IItemHandler target, ItemStack stack, boolean simulate)
    {
        for (int slot = 0; slot < target.getSlots(); slot++)
            if (target.insertItem(slot, stack, simulate).func_190926_b())
                return true;
        return false;
    }

    /**
     * An item entity touching the hopper gives up as much of its stack as the buffer takes.
     */
    public void onEntityCollision(Entity entity)
    {
        if (field_145850_b.field_72995_K || !(entity instanceof ItemEntity))
            return;

        ItemEntity itemEntity = (ItemEntity) entity;
        // Works on a copy, so the entity's own stack changes only through the write-back below.
        ItemStack stack = itemEntity.func_92059_d().func_77946_l();
        // Each buffer slot takes what fits and passes the rest on. For example, 20 items against
        // slot 1 holding 60 leave 16 for slot 2, given the normal limit of 64.
        for (int slot = 1; slot < 6; slot++)
            stack = ITEMSTACK_HANDLER.insertItem(slot, stack, false);
        itemEntity.func_92058_a(stack);
        // Once nothing is left, the entity is removed; otherwise it keeps the remainder.
        if (stack.func_190926_b())
            itemEntity.func_70106_y();
    }

    public void func_213903_a(ITextComponent name)
    {
        this.customName = name;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // Without a custom name, the translation key inventory.mce.filter_hopper is shown.
        return customName != null ? customName : new TranslationTextComponent("inventory.mce.filter_hopper");
    }

    @Override
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new ContainerFilterHopper(windowID, playerInventory, this);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return LAZYOPTIONAL_BUFFER.cast();
        return super.getCapability(capability, direction);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());
        compound.func_74768_a("TransferCooldown", transferCooldown);
        // Only the name's text is stored, so on load it comes back as a plain StringTextComponent.
        if (customName != null)
            compound.func_74778_a("CustomName", customName.getString());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        super.func_230337_a_(state, compound);
        // The Inventory tag restores all six slots, the filter included.
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        transferCooldown = compound.func_74762_e("TransferCooldown");
        if (compound.func_74764_b("CustomName"))
            customName = new StringTextComponent(compound.func_74779_i("CustomName"));
    }

    @Override
    public int func_70302_i_()
    {
        return ITEMSTACK_HANDLER.getSlots();
    }

    @Override
    public boolean func_191420_l()
    {
        // All six slots count, the filter included, so a hopper holding only a filter is not
        // empty.
        for (int slot = 0; slot < func_70302_i_(); slot++)
            if (!func_70301_a(slot).func_190926_b())
                return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return ITEMSTACK_HANDLER.getStackInSlot(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int count)
    {
        // Changes the stored stack itself instead of going through the handler, so
        // onContentsChanged does not run. func_70296_d is called here to do what that callback
        // would have done.
        ItemStack taken = func_70301_a(slot).func_77979_a(count);
        func_70296_d();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = func_70301_a(slot);
        // setStackInSlot does not consult isItemValid, so these methods can clear or set any slot,
        // slot 0 included.
        ITEMSTACK_HANDLER.setStackInSlot(slot, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        ITEMSTACK_HANDLER.setStackInSlot(slot, stack);
    }

    @Override
    public boolean func_70300_a(PlayerEntity player)
    {
        // Usable only while this tile is still the one at its position and the value func_70092_e
        // gives for the block centre is at most 64.
        return field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174888_l()
    {
        // Empties every slot, the filter included.
        for (int slot = 0; slot < func_70302_i_(); slot++)
            ITEMSTACK_HANDLER.setStackInSlot(slot, ItemStack.field_190927_a);
    }
}
