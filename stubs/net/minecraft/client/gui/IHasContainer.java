// Stand-in for Minecraft's IHasContainer: a screen that shows a container.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container>
{
}
