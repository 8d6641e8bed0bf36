/*
 * Adds the ticking and named-container-provider interfaces to CoreSimpleTileEntity, with a display
 * name built as a translation key from the mce name.
 */
package de.dalrotra.mce.core.block.tiles;

import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class CoreTileEntity extends CoreSimpleTileEntity implements ITickableTileEntity, INamedContainerProvider
{
    public CoreTileEntity(TileEntityType<?> tileEntityType, String mceName)
    {
        super(tileEntityType, mceName);
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // For mceName "smelter" the key is inventory.mce.smelter; the shown text comes from the
        // language files, not this string.
        return new TranslationTextComponent("inventory.mce." + mceName);
    }
}
