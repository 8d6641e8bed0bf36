/*
 * Creates the mod's menu container types and registers them when Forge fires the container-type
 * registry event on the mod event bus. register builds one handler. Its constructor fills the
 * public final fields with client-side factories and stores itself as the shared instance.
 * addContainer then names each type under the "mce" namespace, hands it to the registry and
 * records it in a static list. Other code reads the types through getInstance and
 * getContainerTypes, which hold values only after register has run.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.item.backpack.ContainerBackpack;
import de.dalrotra.mce.core.tileentities.energy.battery.ContainerBattery;
import de.dalrotra.mce.core.tileentities.energy.battery.TileEntityBattery;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.ContainerCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.TileEntityCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.solar.ContainerSolarPanel;
import de.dalrotra.mce.core.tileentities.energy.solar.TileEntitySolarPanel;
import de.dalrotra.mce.core.tileentities.filterhopper.ContainerFilterHopper;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.ContainerLiquidTank;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.TileEntityLiquidTank;
import de.dalrotra.mce.core.tileentities.kiln.ContainerKiln;
import de.dalrotra.mce.core.tileentities.kiln.TileEntityKiln;
import de.dalrotra.mce.core.tileentities.millstone.ContainerMillstone;
import de.dalrotra.mce.core.tileentities.millstone.TileEntityMillstone;
import de.dalrotra.mce.core.tileentities.smelter.ContainerSmelter;
import de.dalrotra.mce.core.tileentities.smelter.TileEntitySmelter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ContainerTypeRegistry
{
    /**
     * Holds the types in registration order and is shared by every handler, so its size is the
     * count that register logs. getContainerTypes hands out this list itself, so changes made
     * through it are seen everywhere.
     */
    private static final List<ContainerType> CONTAINER_TYPES = new ArrayList<>();
    /**
     * Assigned by the constructor, so it stays null until register has created the handler.
     */
    private static ContainerTypeRegistry instance;
    
    /**
     * Each field holds a factory that Forge calls with the window id, the player inventory and the
     * extra data buffer that was sent when the menu was opened.
     */
    public final ContainerType<ContainerCoalGenerator> COAL_GENERATOR;
    public final ContainerType<ContainerBattery> BATTERY;
    public final ContainerType<ContainerSolarPanel> SOLAR_PANEL;
    public final ContainerType<ContainerKiln> KILN;
    public final ContainerType<ContainerSmelter> SMELTER;
    public final ContainerType<ContainerBackpack> BACKPACK;
    public final ContainerType<ContainerLiquidTank> LIQUID_TANK;
    public final ContainerType<ContainerMillstone> MILLSTONE;
    public final ContainerType<ContainerFilterHopper> FILTER_HOPPER;
    
    private ContainerTypeRegistry()
    {
        instance = this;
        
        // client side: the tile entity is looked up by the block position sent with the open request
        COAL_GENERATOR = IForgeContainerType.create((windowID, inv, data) -> new ContainerCoalGenerator(
                (TileEntityCoalGenerator) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        // The cast expects a battery tile entity at the sent position; any other tile entity type
        // found there makes the factory throw ClassCastException.
        BATTERY = IForgeContainerType.create((windowID, inv, data) -> new ContainerBattery(
                (TileEntityBattery) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        SOLAR_PANEL = IForgeContainerType.create((windowID, inv, data) -> new ContainerSolarPanel(
                (TileEntitySolarPanel) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        KILN = IForgeContainerType.create((windowID, inv, data) -> new ContainerKiln(
                (TileEntityKiln) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        SMELTER = IForgeContainerType.create((windowID, inv, data) -> new ContainerSmelter(
                (TileEntitySmelter) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        // The backpack factory ignores the data buffer and builds its container from the player
        // inventory alone, so opening it needs no block position.
        BACKPACK = IForgeContainerType.create((windowID, inv, data) -> new ContainerBackpack(inv, windowID));
        
        LIQUID_TANK = IForgeContainerType.create((windowID, inv, data) -> new ContainerLiquidTank(
                (TileEntityLiquidTank) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        MILLSTONE = IForgeContainerType.create((windowID, inv, data) -> new ContainerMillstone(
                (TileEntityMillstone) Minecraft.func_71410_x().field_71441_e.func_175625_s(data.func_179259_c()), inv, windowID));
        
        // The filter hopper factory also ignores the buffer, and its constructor takes the window
        // id before the inventory, the reverse of the other containers.
        FILTER_HOPPER = IForgeContainerType.create((windowID, inv, data) -> new ContainerFilterHopper(windowID, inv));
    }
    
    /**
     * Registers all nine types in a fixed order, each under mce:<name>. The logged count is read
     * from the static list, so it covers every addContainer call made so far.
     */
    @SubscribeEvent
    public static void register(final net.minecraftforge.event.RegistryEvent.Register<ContainerType<?>> event)
    {
        IForgeRegistry<ContainerType<?>> registry = event.getRegistry();
        
        MCE.getLogger().info("register container types . . .");
        
        // Constructing the handler sets instance as a side effect. The factories it builds only
        // run later, when a menu of that type opens.
        ContainerTypeRegistry handler = new ContainerTypeRegistry();
        
        addContainer(registry, handler.COAL_GENERATOR, "coal_generator");
        addContainer(registry, handler.BATTERY, "battery");
        addContainer(registry, handler.SOLAR_PANEL, "solar_panel");
        addContainer(registry, handler.KILN, "kiln");
        addContainer(registry, handler.SMELTER, "smelter");
        addContainer(registry, handler.BACKPACK, "backpack");
        addContainer(registry, handler.LIQUID_TANK, "liquid_tank");
        addContainer(registry, handler.MILLSTONE, "millstone");
        addContainer(registry, handler.FILTER_HOPPER, "filter_hopper");
        
        MCE.getLogger().info(". . . registered " + CONTAINER_TYPES.size() + " container types!");
    }
    
    /**
     * The registry name is set before registry.register because Forge's registry rejects entries
     * that have no name.
     */
    private static void addContainer(IForgeRegistry<ContainerType<?>> registry, ContainerType<?> containerType, String name)
    {
        containerType.setRegistryName(new ResourceLocation("mce", name));
        registry.register(containerType);
        CONTAINER_TYPES.add(containerType);
    }
    
    public static ContainerTypeRegistry getInstance()
    {
        return instance;
    }
    
    public static List<ContainerType> getContainerTypes()
    {
        return CONTAINER_TYPES;
    }
}
