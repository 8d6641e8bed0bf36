/*
 * Builds and registers the mod's tile entity types when the mod event bus fires the tile entity
 * type registration event. The handler builds a fresh instance whose private constructor creates
 * every type from blocks already held by BlockRegistry's instance. It then gives each type an
 * "mce" registry name, registers it and records it in a static list. The instance is published
 * through getInstance, which returns null before the event has run.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.tileentities.choppingblock.TileEntityChoppingBlock;
import de.dalrotra.mce.core.tileentities.dryingrack.TileEntityDryingRack;
import de.dalrotra.mce.core.tileentities.energy.battery.TileEntityBattery;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.TileEntityCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.solar.TileEntitySolarPanel;
import de.dalrotra.mce.core.tileentities.filterhopper.TileEntityFilterHopper;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.TileEntityLiquidTank;
import de.dalrotra.mce.core.tileentities.kiln.TileEntityKiln;
import de.dalrotra.mce.core.tileentities.millstone.TileEntityMillstone;
import de.dalrotra.mce.core.tileentities.smelter.TileEntitySmelter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TileEntityTypeRegistry {
    /**
     * Declared with the raw TileEntityType type, and filled only through addTileEntity, so its
     * size is the count logged after registration.
     */
    private static final List<TileEntityType> TILEENTITY_TYPES = new ArrayList<>();

    /**
     * Assigned inside the constructor, so it points to the most recent handler; every call to
     * register replaces it with a new object.
     */
    private static TileEntityTypeRegistry instance;

    public final TileEntityType<TileEntityCoalGenerator> COAL_GENERATOR;
    public final TileEntityType<TileEntityBattery> BATTERY;
    public final TileEntityType<TileEntitySolarPanel> SOLAR_PANEL;
    public final TileEntityType<TileEntityKiln> KILN;
    public final TileEntityType<TileEntitySmelter> SMELTER;
    public final TileEntityType<TileEntityDryingRack> DRYING_RACK;
    public final TileEntityType<TileEntityChoppingBlock> CHOPPING_BLOCK;
    public final TileEntityType<TileEntityLiquidTank> LIQUID_TANK;
    public final TileEntityType<TileEntityMillstone> MILLSTONE;
    public final TileEntityType<TileEntityFilterHopper> FILTER_HOPPER;

    /**
     * Requires BlockRegistry.getInstance() to be non-null with its block fields set, otherwise
     * each builder call below fails with a NullPointerException. The result of getInstance is read
     * again for every block rather than being cached.
     */
    private TileEntityTypeRegistry() {
        instance = this;

        COAL_GENERATOR = TileEntityType.Builder.func_223042_a(TileEntityCoalGenerator::new, new Block[]{BlockRegistry.getInstance().COAL_GENERATOR}).func_206865_a(null);
        BATTERY = TileEntityType.Builder.func_223042_a(TileEntityBattery::new, new Block[]{BlockRegistry.getInstance().BATTERY}).func_206865_a(null);
        SOLAR_PANEL = TileEntityType.Builder.func_223042_a(TileEntitySolarPanel::new, new Block[]{BlockRegistry.getInstance().SOLAR_PANEL}).func_206865_a(null);
        KILN = TileEntityType.Builder.func_223042_a(TileEntityKiln::new, new Block[]{BlockRegistry.getInstance().KILN}).func_206865_a(null);
		SMELTER = TileEntityType.Builder.func_223042_a(TileEntitySmelter::new, new Block[]{BlockRegistry.getInstance().SMELTER}).func_206865_a(null);
		// One tile entity type is shared by the six wood variants of the drying rack, so each of
		// those blocks creates a TileEntityDryingRack; the chopping block on the next line follows
		// the same pattern.
		DRYING_RACK = TileEntityType.Builder.func_223042_a(TileEntityDryingRack::new, new Block[]{BlockRegistry.getInstance().DRYING_RACK_OAK, BlockRegistry.getInstance().DRYING_RACK_SPRUCE, BlockRegistry.getInstance().DRYING_RACK_BIRCH, BlockRegistry.getInstance().DRYING_RACK_JUNGLE, BlockRegistry.getInstance().DRYING_RACK_ACACIA, BlockRegistry.getInstance().DRYING_RACK_DARK_OAK}).func_206865_a(null);
		CHOPPING_BLOCK = TileEntityType.Builder.func_223042_a(TileEntityChoppingBlock::new, new Block[]{BlockRegistry.getInstance().CHOPPING_BLOCK_OAK, BlockRegistry.getInstance().CHOPPING_BLOCK_SPRUCE, BlockRegistry.getInstance().CHOPPING_BLOCK_BIRCH, BlockRegistry.getInstance().CHOPPING_BLOCK_JUNGLE, BlockRegistry.getInstance().CHOPPING_BLOCK_ACACIA, BlockRegistry.getInstance().CHOPPING_BLOCK_DARK_OAK}).func_206865_a(null);
		LIQUID_TANK = TileEntityType.Builder.func_223042_a(TileEntityLiquidTank::new, new Block[]{BlockRegistry.getInstance().LIQUID_TANK}).func_206865_a(null);
		MILLSTONE = TileEntityType.Builder.func_223042_a(TileEntityMillstone::new, new Block[]{BlockRegistry.getInstance().MILLSTONE}).func_206865_a(null);
		FILTER_HOPPER = TileEntityType.Builder.func_223042_a(TileEntityFilterHopper::new, new Block[]{BlockRegistry.getInstance().FILTER_HOPPER}).func_206865_a(null);
	}

    /**
     * Registers types in a fixed order of ten calls. The ten names passed here become the "mce"
     * registry names, so changing one changes the saved identifier of that type.
     */
    @SubscribeEvent
    public static void register(RegistryEvent.Register<TileEntityType<?>> event) {
        IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();
        MCE.getLogger().info("register tileentity types . . .");
        // The constructor runs here, not at class load, so block lookups happen only after the
        // block registry has been filled.
        TileEntityTypeRegistry handler = new TileEntityTypeRegistry();

        addTileEntity(registry, handler.COAL_GENERATOR, "coal_generator");
        addTileEntity(registry, handler.BATTERY, "battery");
        addTileEntity(registry, handler.SOLAR_PANEL, "solar_panel");
        addTileEntity(registry, handler.KILN, "kiln");
        addTileEntity(registry, handler.SMELTER, "smelter");
        addTileEntity(registry, handler.DRYING_RACK, "drying_rack");
        addTileEntity(registry, handler.CHOPPING_BLOCK, "chopping_block");
        addTileEntity(registry, handler.LIQUID_TANK, "liquid_tank");
        addTileEntity(registry, handler.MILLSTONE, "millstone");
        addTileEntity(registry, handler.FILTER_HOPPER, "filter_hopper");

        MCE.getLogger().info(". . . registered " + TILEENTITY_TYPES.size() + " tileentity types!");
    }

	/**
	 * The registry name must be set before register is called, because Forge rejects entries
	 * without a name. For example, "kiln" becomes "mce:kiln".
	 */
	private static void addTileEntity(IForgeRegistry<TileEntityType<?>> registry, TileEntityType<?> tileEntityType, String name) {
		tileEntityType.setRegistryName(new ResourceLocation("mce", name));
		registry.register(tileEntityType);
		TILEENTITY_TYPES.add(tileEntityType);
	}

    /**
     * Returns null until register has run at least once.
     */
    public static TileEntityTypeRegistry getInstance() { return instance; }

    public static List<TileEntityType> getTileEntityTypes() {
        return TILEENTITY_TYPES;
    }
}
