// Stand-in for Minecraft's INamedContainerProvider.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider
{
	ITextComponent func_145748_c_();

	Container createMenu(int windowId, PlayerInventory inv, PlayerEntity player);
}
