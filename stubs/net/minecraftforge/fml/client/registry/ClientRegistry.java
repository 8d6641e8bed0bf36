// Stand-in for Forge's ClientRegistry: records the tile-entity renderer factory bound to each tile-entity type.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	public static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> TILE_ENTITY_RENDERERS = new HashMap<>();

	/**
	 * Keeps the factory unapplied, while Forge applies it at once and gives the dispatcher the
	 * renderer.
	 */
	public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
		TILE_ENTITY_RENDERERS.put(tileEntityType, rendererFactory);
	}
}
