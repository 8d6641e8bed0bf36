/*
 * Generates energy from daylight: each tick, if the sky is visible from its position during the
 * first 12500 ticks of the day, it passes 20 units to the block's transfer handler, otherwise 0.
 * Its only state is an energy store, exposed as a capability on every side and written both to the
 * save data and to the client update tag.
 */
package de.dalrotra.mce.core.block.machines.energy.solar;

import de.dalrotra.mce.core.block.machines.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.block.machines.energy.IEnergyProducer;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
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

public class TileEntitySolarPanel extends TileEntity implements ITickable, IInteractionObject, ICapabilityProvider
{
    /**
     * Only persisted state; written and read by the NBT methods and offered as the energy
     * capability.
     */
    private final CoreEnergyStorage energyStorage = new CoreEnergyStorage(100000);

    public TileEntitySolarPanel()
    {
        super(TileEntityTypeRegistry.getInstance().SOLAR_PANEL);
    }

    @Override
    public void func_73660_a()
    {
        // A day is 24000 ticks; with day time 36000 the remainder is 12000, within range, so 20 is
        // produced, while at 37000 the remainder 13000 is past 12500 and production stays 0.
        int production = 0;

        // day time keeps counting across days, so only the time within the current day is checked
        if (this.field_145850_b.func_175678_i(this.field_174879_c) && this.field_145850_b.func_72820_D() % 24000L >= 0 && this.field_145850_b.func_72820_D() % 24000L <= 12500)
            production = 20;

        // Same contract as the coal generator: the block here must implement IEnergyProducer or
        // the cast fails, and 0 is still sent at night.
        IEnergyProducer energyProducer = (IEnergyProducer) this.field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        energyProducer.handleTransfer(this.field_145850_b, this.field_174879_c, production);

        this.func_70296_d();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        this.energyStorage.write(compound);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        this.energyStorage.read(compound);
        super.func_145839_a(compound);
    }

    /**
     * The update tag reuses the full save tag so the client receives stored energy, and
     * handleUpdateTag reads it back the normal way.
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
        return new ContainerSolarPanel(playerInventory, this);
    }

    @Override
    public String func_174875_k()
    {
        return "mce:solar_panel";
    }

    @Override
    public ITextComponent func_200200_C_()
    {
        return new TextComponentTranslation("inventory.mce.solar_panel");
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
     * Facing is ignored, so the energy store is reachable from every side; no item handler is
     * offered because the panel holds no inventory.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, EnumFacing facing)
    {
        if (capability == CapabilityEnergy.ENERGY)
        {
            return LazyOptional.of(() -> {
                return (T) this.energyStorage;
            });
        }

        return super.getCapability(capability, facing);
    }

    /**
     * Same check as the coal generator: this object must still be the tile entity at its position,
     * and the player must be within squared distance 64 of the block centre.
     */
    public boolean isUsableByPlayer(EntityPlayer player)
    {
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }
}
