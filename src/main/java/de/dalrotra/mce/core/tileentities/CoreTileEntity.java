/*
 * Abstract ticking tile entity that also provides a named container. Its display name is the
 * translation key inventory.mce plus a dot and mceName, e.g. inventory.mce.oven for the name oven.
 */
package de.dalrotra.mce.core.tileentities;

import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class CoreTileEntity extends CoreSimpleTileEntity implements ITickableTileEntity, INamedContainerProvider {

	public CoreTileEntity(TileEntityType<?> tileEntityType, String mceName) {
		super(tileEntityType, mceName);
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TranslationTextComponent("inventory.mce." + mceName);
	}

}
