package de.dalrotra.mce.handler;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.CoreDoor;
import de.dalrotra.mce.core.block.CoreSlab;
import de.dalrotra.mce.core.block.world.CoreFluid;
import de.dalrotra.mce.core.block.world.choppingblock.TESRChoppingBlock;
import de.dalrotra.mce.core.block.world.choppingblock.TileEntityChoppingBlock;
import de.dalrotra.mce.core.block.world.crops.CoreCrop;
import de.dalrotra.mce.core.block.world.dryingrack.TESRDryingRack;
import de.dalrotra.mce.core.block.world.dryingrack.TileEntityDryingRack;
import de.dalrotra.mce.core.entity.EntityRock;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryHandler {
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Forge fires the block registry event before the item one, so the blocks read below are
		// already registered when their ItemBlocks are made.
		final IForgeRegistry<Item> REGISTRY = event.getRegistry();

		for (Item item : MCE.getItemHandler().getItems()) REGISTRY.register(item);

		for (Block block : MCE.getBlockHandler().getBlocks()) {
			// Half slabs, double slabs, doors and crops get no generic ItemBlock here.
			// registerModels repeats this exact filter, so the two must change together.
			if (!(block instanceof CoreSlab.CoreHalfSlab || block instanceof CoreSlab.CoreDoubleSlab || block instanceof CoreDoor || block instanceof CoreCrop)) {
				// The item takes the block's registry name, so the item and the block share one
				// id.
				REGISTRY.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
			}
		}

		for (Item itemBlock : MCE.getBlockHandler().getItemBlocks()) REGISTRY.register(itemBlock);
		for (Item tool : MCE.getToolHandler().getTools()) REGISTRY.register(tool);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		final IForgeRegistry<Block> REGISTRY = event.getRegistry();

		for (Block block : MCE.getBlockHandler().getBlocks()) REGISTRY.register(block);
		for (CoreFluid.FluidBlock fluidBlock : MCE.getFluidHandler().getFluidBlocks()) REGISTRY.register(fluidBlock);

		new TileEntityHandler();
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		final IForgeRegistry<EntityEntry> REGISTRY = event.getRegistry();

		for (EntityEntry entityEntry : MCE.getEntityHandler().getEntities()) REGISTRY.register(entityEntry);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		for (Item item : MCE.getItemHandler().getItems()) registerModel(item);

		for (Block block : MCE.getBlockHandler().getBlocks()) {
			if (!(block instanceof CoreSlab.CoreHalfSlab || block instanceof CoreSlab.CoreDoubleSlab || block instanceof CoreDoor || block instanceof CoreCrop)) {
				registerModel(Item.func_150898_a(block));
			}
		}

		for (Item itemBlock : MCE.getBlockHandler().getItemBlocks()) registerModel(itemBlock);
		for (Item tool : MCE.getToolHandler().getTools()) registerModel(tool);
		for (CoreFluid.FluidBlock fluidBlock : MCE.getFluidHandler().getFluidBlocks()) registerStateMapper(fluidBlock);

		registerEntityRenderingHandlers();

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDryingRack.class, new TESRDryingRack());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityChoppingBlock.class, new TESRChoppingBlock());
	}

	private void registerModel(Item item) {
		// Only metadata 0 is mapped, to the "inventory" variant of the model named after the
		// item's registry name.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

	@SideOnly(Side.CLIENT)
	private void registerStateMapper(CoreFluid.FluidBlock fluidBlock) {
		// Every state of the fluid block resolves to this one location, so its blockstate file
		// needs a "fluid" variant. The domain is fixed to mce.
		ModelResourceLocation modelResourceLocation = new ModelResourceLocation("mce:" + fluidBlock.getName(), "fluid");

		ModelLoader.setCustomStateMapper(fluidBlock, new StateMapperBase() {
			@Override
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return modelResourceLocation;
			}
		});
	}

	@SuppressWarnings("MethodCallSideOnly")
	@SideOnly(Side.CLIENT)
	private void registerEntityRenderingHandlers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityRock.class, new IRenderFactory() {
			@Override
			public Render createRenderFor(RenderManager manager) {
				// Draws the entity as a flat sprite of the rock item. The factory runs when
				// renderers are created, so ROCK is read then rather than at registration.
				return new RenderSnowball(manager, MCE.getItemHandler().ROCK, Minecraft.func_71410_x().func_175599_af());
			}
		});
	}
}
