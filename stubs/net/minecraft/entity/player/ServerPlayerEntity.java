// Stand-in for Minecraft's ServerPlayerEntity: the player that menus open for.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity
{
	public int field_71139_cq;

	public ServerPlayerEntity(World world, String name)
	{
		super(world, name);
	}

	public ServerWorld func_71121_q()
	{
		return (ServerWorld) field_70170_p;
	}

	public void func_71117_bO()
	{
		field_71139_cq = field_71139_cq % 100 + 1;
	}

	/**
	 * Unlike Minecraft, the menu already open is not closed first and nothing is sent to the
	 * client.
	 */
	public OptionalInt func_213829_a(INamedContainerProvider provider)
	{
		func_71117_bO();
		Container container = provider.createMenu(field_71139_cq, field_71071_by, this);
		if (container == null)
			return OptionalInt.empty();
		field_71070_bA = container;
		return OptionalInt.of(field_71139_cq);
	}
}
