// Stand-in for Minecraft's ScreenManager: binds container types to screen factories and opens screens.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager
{
	public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory)
	{
		// A second factory for one type replaces the first here, unlike Minecraft, which throws on
		// duplicate registration.
		FACTORIES.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Container> Screen openScreen(ContainerType<T> type, int windowId, PlayerInventory inv, ITextComponent title, PacketBuffer data)
	{
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		if (factory == null)
			return null;
		Screen screen = factory.create(type.create(windowId, inv, data), inv, title);
		Minecraft.func_71410_x().func_147108_a(screen);
		return screen;
	}

	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>>
	{
		U create(T container, PlayerInventory inv, ITextComponent title);
	}
}
