package de.dalrotra.mce.core.tileentities.energy.solar;

import de.dalrotra.mce.core.container.CoreContainer;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;

import net.minecraft.entity.player.PlayerInventory;

/**
 * The panel has no slots; only the player inventory is shown, starting at y 56.
 */
public class ContainerSolarPanel extends CoreContainer<TileEntitySolarPanel>
{
    public ContainerSolarPanel(TileEntitySolarPanel tileEntitySolarPanel, PlayerInventory playerInventory, int windowID)
    {
        super(BlockRegistry.getInstance().SOLAR_PANEL, ContainerTypeRegistry.getInstance().SOLAR_PANEL, tileEntitySolarPanel, playerInventory, windowID);

        this.addPlayerInventory(56);
    }
}
