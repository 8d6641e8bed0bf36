/*
 * Base tile entity that carries an mce name and makes subclasses say, through canDoWork, whether
 * work can happen. Its update tag is what func_189515_b writes into a fresh CompoundNBT.
 * handleUpdateTag passes a received tag whole to func_145839_a.
 */
package de.dalrotra.mce.core.block.tiles;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class CoreSimpleTileEntity extends TileEntity implements ICapabilityProvider
{
    /**
     * Protected so subclasses can build names and keys from it, as CoreTileEntity does.
     */
    protected String mceName;

    public CoreSimpleTileEntity(TileEntityType<?> tileEntityType, String mceName)
    {
        super(tileEntityType);
        this.mceName = mceName;
    }

    public abstract boolean canDoWork();

    @Override
    public CompoundNBT func_189517_E_()
    {
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public void handleUpdateTag(CompoundNBT tag)
    {
        func_145839_a(tag);
    }

    public String getMCEName()
    {
        return mceName;
    }
}
