// Stand-in for Minecraft's PlayerList: a player who joins is put into their world, then Forge tells the mods.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList
{
	public void func_72355_a(NetworkManager netManager, ServerPlayerEntity player)
	{
		player.func_71121_q().func_217435_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
}
