/*
 * Runs the coal generator: a one-slot fuel inventory plus an energy storage held by its base
 * class, advanced once per tick. Each tick a running burn counts down and reports 40 as production
 * to the block's handleTransfer; when idle, unpowered by redstone, holding fuel and not full, it
 * starts a new burn from one fuel item. On the server the block's LIT state follows isBurning. The
 * inventory and both burn counters are saved to NBT, and the screen reads the counters to draw its
 * flame.
 */
package de.dalrotra.mce.core.tileentities.energy.coalgenerator;

import de.dalrotra.mce.core.tileentities.IBurnable;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyTileEntity;
import de.dalrotra.mce.core.tileentities.energy.IEnergyHandler;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityCoalGenerator extends CoreEnergyTileEntity implements IBurnable
{
    private final ItemStackHandler ITEMSTACK_HANDLER;
    /**
     * Built once around the same handler, so every getCapability call for items hands out the same
     * LazyOptional.
     */
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;

    // Fields
    protected int burnTime;
    /**
     * burnTime counts the ticks left in the current burn; neededBurnTime holds that burn's
     * starting length and is the divisor for the flame's scale.
     */
    protected int neededBurnTime;

    // Slots
    public final int FUEL_SLOT = 0;

    public TileEntityCoalGenerator()
    {
        super(TileEntityTypeRegistry.getInstance().COAL_GENERATOR, "coal_generator", new CoreEnergyStorage(100000, 0, 500));

        this.ITEMSTACK_HANDLER = new ItemStackHandler(1);
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
    }

    @Override
    public void updateState()
    {
        final BlockState blockState = this.field_145850_b.func_180495_p(field_174879_c);
        // Writes the block only when LIT differs, so a steady burn causes no block update each
        // tick; flag 3 both notifies neighbours and sends the change to clients.
        if (blockState.func_177229_b(BlockCoalGenerator.LIT) != this.isBurning())
        {
            this.field_145850_b.func_180501_a(this.field_174879_c, blockState.func_206870_a(BlockCoalGenerator.LIT, this.isBurning()), 3);
        }
    }

    public void func_73660_a()
    {
        int production = 0;

        // The countdown comes first, so a burn that ends this tick lets the check below start the
        // next fuel in the same tick: burnTime 1 drops to 0, then a coal sets it to 200 with no
        // idle tick between.
        if (isBurning())
        {
            this.burnTime--;

            production = 40;
        }

        // The block at this position is cast to IEnergyHandler, so this tile must sit in a block
        // that implements it; production is 0 while idle.
        final IEnergyHandler energyHandler = (IEnergyHandler) this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
        energyHandler.handleTransfer(this.field_145850_b, this.field_174879_c, production);

        final ItemStack fuel = ITEMSTACK_HANDLER.getStackInSlot(FUEL_SLOT);
        // Redstone power at the generator stops new fuel from being started, but a burn already
        // underway keeps counting down.
        if (canDoWork() && !this.field_145850_b.func_175640_z(this.field_174879_c))
        {
            this.burnTime = getFuelValue(fuel);
            this.neededBurnTime = this.burnTime;
            // Only the server takes the fuel; the container sends the slots to the client.
            if (!this.field_145850_b.field_72995_K) fuel.func_190918_g(1);
        }

        // LIT is set only on the server; clients learn of it through the block update sent by
        // updateState.
        if (!this.field_145850_b.field_72995_K) updateState();
        this.func_70296_d();
    }

    @Override
    public int getFuelValue(ItemStack stack)
    {
        // At 40 per tick, one coal's 200 ticks pass 8000 in production.
        if (stack.func_77973_b() == Items.field_151044_h)
            return 200; // 200 = 1 unit coal

        // A coal block gives 200 × 9 = 1800 ticks.
        if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150402_ci))
            return getFuelValue(new ItemStack(Items.field_151044_h)) * 9; // 9 units coal

        return 0;
    }

    @Override
    public boolean isBurning()
    {
        return burnTime > 0;
    }

    @Override
    public boolean canDoWork()
    {
        final ItemStack fuel = ITEMSTACK_HANDLER.getStackInSlot(FUEL_SLOT);

        // A full storage stops new fuel from being taken but does not stop a burn already running.
        return !isBurning() && !fuel.func_190926_b() && isItemFuel(fuel) &&
            ENERGY_STORAGE.getEnergyStored() < ENERGY_STORAGE.getMaxEnergyStored();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        // Saving neededBurnTime as well as burnTime keeps the flame's scale correct after a
        // reload.
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());

        compound.func_74768_a("BurnTime", this.burnTime);
        compound.func_74768_a("NeededBurnTime", this.neededBurnTime);

        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));

        // A compound without these keys gives 0 for both counters, leaving the generator idle.
        this.burnTime = compound.func_74762_e("BurnTime");
        this.neededBurnTime = compound.func_74762_e("NeededBurnTime");

        super.func_230337_a_(state, compound);
    }

    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new ContainerCoalGenerator(this, playerInventory, windowID);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        // The item handler is returned for every side, including null; other capabilities, such as
        // the energy read by the block and the screen, go to the base class.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;

        return super.getCapability(capability, direction);
    }
}
