/*
 * Runs a fuel-burning generator: each tick it counts down the remaining burn time and hands 40
 * units to the block's energy transfer while burning, or 0 when idle. It then updates the block's
 * lit state, and once a burn has ended it takes one fuel item from its single slot to start a new
 * one. The slot and the energy store are exposed as capabilities, and both are saved to NBT
 * together with the two burn counters.
 */
package de.dalrotra.mce.core.block.machines.energy.coalgenerator;

import de.dalrotra.mce.core.block.machines.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.block.machines.energy.IEnergyProducer;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityCoalGenerator extends TileEntity implements ITickable, IInteractionObject, ICapabilityProvider
{
    /**
     * Single-slot inventory; index 0 is FUEL_SLOT.
     */
    private final ItemStackHandler itemStackHandler = new ItemStackHandler(1);
    private final CoreEnergyStorage energyStorage = new CoreEnergyStorage(50000);

    /**
     * Ticks of burning left; the generator counts as burning while this is above zero.
     */
    protected int burnTime;
    /**
     * Full burn time of the last fuel item taken, saved and loaded alongside burnTime.
     */
    protected int neededBurnTime;

    // Fuel Slot, INPUT: fuel item
    public final int FUEL_SLOT = 0;

    public TileEntityCoalGenerator()
    {
        super(TileEntityTypeRegistry.getInstance().COAL_GENERATOR);
    }

    /**
     * Per-tick update. Burn time is decremented before the transfer, so a 400-tick fuel produces
     * on 400 ticks: the first tick takes 400 to 399, and the tick that takes it from 1 to 0 still
     * produces 40.
     */
    @Override
    public void func_73660_a()
    {
        int production = 0;

        if (this.isBurning())
        {
            this.burnTime--;
            production = 40;
        }

        // The block at this position must implement IEnergyProducer, or the cast throws; it
        // receives the amount produced this tick, 0 when idle.
        IEnergyProducer energyProducer = (IEnergyProducer) this.field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        energyProducer.handleTransfer(this.field_145850_b, this.field_174879_c, production);

        ItemStack fuel = this.itemStackHandler.getStackInSlot(FUEL_SLOT);

        // The lit state is set before refuelling, so a burn started on this tick shows on the
        // block only from the next tick.
        BlockCoalGenerator.setState(this.isBurning(), this.field_145850_b, this.field_174879_c);

        // New fuel is taken only when canSmelt holds and the position is not redstone-powered;
        // because canSmelt needs stored energy below the maximum, a full store stops fuel use.
        if (this.canSmelt() && !this.field_145850_b.func_175640_z(this.field_174879_c))
        {
            this.burnTime = getFuelValue(fuel);
            this.neededBurnTime = this.burnTime;
            // Removes one item from the stack read from the fuel slot earlier in this tick, the
            // same slot canSmelt checked.
            fuel.func_190918_g(1);
        }

        this.func_70296_d();
    }

    /**
     * Burn ticks per item: the first recognised item gives 400, the second nine times that, 3600;
     * any other stack, empty included, gives 0, which isItemFuel and canSmelt treat as not fuel.
     */
    public int getFuelValue(ItemStack stack)
    {
        if (stack.func_77973_b() == Items.field_151044_h)
            return 400;
        if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150402_ci))
            return 400 * 9;
        return 0;
    }

    public boolean isItemFuel(ItemStack stack)
    {
        return this.getFuelValue(stack) > 0;
    }

    /**
     * Saves the slot under Inventory, then the energy store, then both burn counters;
     * func_145839_a reads back the same keys.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        compound.func_74782_a("Inventory", this.itemStackHandler.serializeNBT());
        this.energyStorage.write(compound);
        compound.func_74768_a("BurnTime", this.burnTime);
        compound.func_74768_a("NeededBurnTime", this.neededBurnTime);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        this.itemStackHandler.deserializeNBT(compound.func_74775_l("Inventory"));
        this.energyStorage.read(compound);
        this.burnTime = compound.func_74762_e("BurnTime");
        this.neededBurnTime = compound.func_74762_e("NeededBurnTime");
        super.func_145839_a(compound);
    }

    /**
     * The client update tag is the full save tag, and handleUpdateTag loads it through the normal
     * read, so the client receives inventory, energy and burn counters.
     */
    @Override
    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag)
    {
        this.func_145839_a(tag);
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerCoalGenerator(playerInventory, this);
    }

    @Override
    public String func_174875_k()
    {
        return "mce:coal_generator";
    }

    @Override
    public ITextComponent func_200200_C_()
    {
        return new TextComponentTranslation("inventory.mce.coal_generator");
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public ITextComponent func_200201_e()
    {
        return null;
    }

    /**
     * Item handler and energy storage are offered for every facing, since facing is never checked;
     * other capabilities fall through to the superclass.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            return LazyOptional.of(() -> {
                return (T) this.itemStackHandler;
            });
        }

        if (capability == CapabilityEnergy.ENERGY)
        {
            return LazyOptional.of(() -> {
                return (T) this.energyStorage;
            });
        }

        return super.getCapability(capability, facing);
    }

    public boolean isBurning()
    {
        return this.burnTime > 0;
    }

    /**
     * True only when no burn is running, the slot holds a recognised fuel, and stored energy is
     * below the maximum.
     */
    public boolean canSmelt()
    {
        ItemStack fuel = this.itemStackHandler.getStackInSlot(this.FUEL_SLOT);

        return !this.isBurning() && !fuel.func_190926_b() && this.isItemFuel(fuel) && this.energyStorage.getEnergyStored() < this.energyStorage.getMaxEnergyStored();
    }

    /**
     * Allowed only while this object is still the tile entity at its position and the player's
     * squared distance to the block centre is at most 64, that is within 8 blocks; a player 7
     * blocks away gives 49 and passes.
     */
    public boolean isUsableByPlayer(EntityPlayer player)
    {
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }
}
