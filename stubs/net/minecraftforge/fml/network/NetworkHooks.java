// Stand-in for Forge's NetworkHooks: opens a menu on the server player and, on the client dist, its client container and screen (one process, no packets).
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NetworkHooks {
	/**
	 * Gives null here, while Forge returns a spawn packet.
	 */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return null;
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		player.func_71117_bO();
		int windowId = player.field_71139_cq;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		// Forge sends the client a packet instead and registers the player as a listener; neither
		// happens here.
		if (FMLEnvironment.dist.isClient()) {
			PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
			extraDataWriter.accept(extraData);
			ScreenManager.openScreen(container.func_216957_a(), windowId, player.field_71071_by, containerSupplier.func_145748_c_(), extraData);
		}
	}
}
