// Stand-in for Minecraft's ContainerType (with Forge's create that takes extra data).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T>
{
	public static final ContainerType<ChestContainer> field_221509_c = vanilla("generic_9x3", (id, inv) -> new ChestContainer(ContainerType.field_221509_c, id, inv, new Inventory(27), 3));
	public static final ContainerType<HopperContainer> field_221522_p = vanilla("hopper", (id, inv) -> new HopperContainer(id, inv, new Inventory(5)));
	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory)
	{
		this.factory = factory;
	}

	/**
	 * Only sets the name; Minecraft also adds the type to the menu registry.
	 */
	private static <T extends Container> ContainerType<T> vanilla(String id, IFactory<T> factory)
	{
		ContainerType<T> type = new ContainerType<>(factory);
		type.setRegistryName("minecraft:" + id);
		return type;
	}

	@Override
	public T create(int windowId, PlayerInventory inv, PacketBuffer data)
	{
		return factory instanceof IContainerFactory ? ((IContainerFactory<T>) factory).create(windowId, inv, data) : factory.create(windowId, inv);
	}

	public interface IFactory<T extends Container>
	{
		T create(int windowId, PlayerInventory inv);
	}
}
