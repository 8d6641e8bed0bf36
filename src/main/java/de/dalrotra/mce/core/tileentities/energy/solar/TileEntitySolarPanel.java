/*
 * Produces energy for the solar panel. Each tick it checks for sky access inside the day window
 * and passes a production of 10 or 0 to the transfer handler of its own block, then marks itself
 * changed.
 */
package de.dalrotra.mce.core.tileentities.energy.solar;

import de.dalrotra.mce.core.tileentities.energy.CoreEnergyStorage;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyTileEntity;
import de.dalrotra.mce.core.tileentities.energy.IEnergyHandler;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

public class TileEntitySolarPanel extends CoreEnergyTileEntity {
    public TileEntitySolarPanel() {
        super(TileEntityTypeRegistry.getInstance().SOLAR_PANEL,"solar_panel",new CoreEnergyStorage(50000,0,100));
    }

    public void func_73660_a() {
        int production = 0;

        if (canDoWork()) {
            production = 10;
        }

        // The block at this tile entity's own position is cast to the handler. The transfer runs
        // every tick, even when production is zero.
        IEnergyHandler handler = (IEnergyHandler)this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
        handler.handleTransfer(this.field_145850_b,this.field_174879_c, production);

        func_70296_d();
    }

    @Override
    public boolean canDoWork() {
        return canSeeSky() && isDayTime();
    }

    public boolean canSeeSky(){
        return field_145850_b.func_175710_j(field_174879_c);
    }

    public boolean isDayTime(){
        // Day is the first 12500 ticks of each 24000-tick cycle, inclusive. For example, world
        // time 36000 gives 12000 (day), and 37000 gives 13000 (night).
        long time = this.field_145850_b.func_72820_D() % 24000L;
        return time >= 0L && time <= 12500L;
    }

    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new ContainerSolarPanel(this, playerInventory, windowID);
    }
}
