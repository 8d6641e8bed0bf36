/*
 * Adds the client-only hookups on top of the common setup. It gives one screen factory to each
 * menu type, binds renderers for two tile entity types, sets render layers for a list of blocks
 * and binds sprite renderers for the four rock entities. Everything is looked up through the
 * registries' getInstance singletons, so setup relies on those registry handlers having run
 * already. A null instance fails at the first field read.
 */
package de.dalrotra.mce.proxys;

import de.dalrotra.mce.core.entity.EntityRock;
import de.dalrotra.mce.core.tileentities.choppingblock.TERChoppingBlock;
import de.dalrotra.mce.core.tileentities.dryingrack.TERDryingRack;
import de.dalrotra.mce.core.tileentities.energy.battery.ContainerScreenBattery;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.ContainerScreenCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.solar.ContainerScreenSolarPanel;
import de.dalrotra.mce.core.tileentities.filterhopper.ContainerScreenFilterHopper;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.ContainerScreenLiquidTank;
import de.dalrotra.mce.core.tileentities.kiln.ContainerScreenKiln;
import de.dalrotra.mce.core.tileentities.millstone.ContainerScreenMillstone;
import de.dalrotra.mce.core.tileentities.smelter.ContainerScreenSmelter;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ContainerTypeRegistry;
import de.dalrotra.mce.handler.registry.EntityTypeRegistry;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Built instead of CommonProxy on the physical client. It binds the menus to their screens, the
 * tile entity renderers and the entity renderers; registration itself is done by the registries.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void setup() {
		// The common world generation setup runs first, then the client bindings; an override that
		// skipped this call would leave the ore, crop and structure lists empty.
		super.setup();

		// Each menu type is paired with exactly one screen constructor.
		ContainerTypeRegistry containerTypes = ContainerTypeRegistry.getInstance();
		ScreenManager.func_216911_a(containerTypes.COAL_GENERATOR, ContainerScreenCoalGenerator::new);
		ScreenManager.func_216911_a(containerTypes.BATTERY, ContainerScreenBattery::new);
		ScreenManager.func_216911_a(containerTypes.SOLAR_PANEL, ContainerScreenSolarPanel::new);
		ScreenManager.func_216911_a(containerTypes.KILN, ContainerScreenKiln::new);
		ScreenManager.func_216911_a(containerTypes.SMELTER, ContainerScreenSmelter::new);
		ScreenManager.func_216911_a(containerTypes.LIQUID_TANK, ContainerScreenLiquidTank::new);
		ScreenManager.func_216911_a(containerTypes.MILLSTONE, ContainerScreenMillstone::new);
		ScreenManager.func_216911_a(containerTypes.FILTER_HOPPER, ContainerScreenFilterHopper::new);

		// Only these two tile entity types get a renderer bound here.
		ClientRegistry.bindTileEntityRenderer(TileEntityTypeRegistry.getInstance().DRYING_RACK, TERDryingRack::new);
		ClientRegistry.bindTileEntityRenderer(TileEntityTypeRegistry.getInstance().CHOPPING_BLOCK, TERChoppingBlock::new);

		BlockRegistry blocks = BlockRegistry.getInstance();
		// All 14 blocks listed, the nether wood sapling among them, share one render layer, and
		// blocks not listed keep their default.
		for (Block block : new Block[] {blocks.TOMATO, blocks.GRAPE, blocks.STRAWBERRY, blocks.CORN, blocks.NETHER_WOOD_TREE.getSapling(), blocks.STONE_DOOR, blocks.SANDSTONE_DOOR, blocks.GLASS_DOOR, blocks.NETHER_WOOD_DOOR, blocks.SANDSTONE_TRAPDOOR, blocks.BLUEBELLS, blocks.IRIS, blocks.TIGER_LILY, blocks.SOUL_GLASS}) {
			RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
		}
		// The nether wood leaves get a different layer from the blocks in the loop above.
		RenderTypeLookup.setRenderLayer(blocks.NETHER_WOOD_TREE.getLeaves(), RenderType.func_228641_d_());

		registerEntityRenderingHandlers();
	}

	/**
	 * The four rock entity types share one renderer setup and differ only in the type passed.
	 */
	private void registerEntityRenderingHandlers() {
		EntityTypeRegistry entityTypes = EntityTypeRegistry.getInstance();
		registerRockRenderer(entityTypes.ROCK);
		registerRockRenderer(entityTypes.ANDESITE_ROCK);
		registerRockRenderer(entityTypes.DIORITE_ROCK);
		registerRockRenderer(entityTypes.GRANITE_ROCK);
	}

	/**
	 * The type bound limits this to rock entity types, so the same sprite factory fits each of the
	 * four.
	 */
	private <T extends EntityRock> void registerRockRenderer(EntityType<T> type) {
		// Draws the entity as a flat sprite of the rock item. The factory runs when renderers are
		// created, so the item renderer is read then rather than at registration.
		RenderingRegistry.registerEntityRenderingHandler(type, manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
	}
}
