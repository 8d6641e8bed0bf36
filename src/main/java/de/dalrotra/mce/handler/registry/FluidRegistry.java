/*
 * Registers the oil source fluid and the flowing oil fluid with Forge's fluid registry when the
 * registry event fires on the mod bus, and records each in a static list that getFluids returns.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.fluids.FluidOil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.fluid.Fluid;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FluidRegistry
{
    private static final List<Fluid> FLUIDS = new ArrayList<>();
    /**
     * These are static constants created when the class loads, so they exist before register runs
     * and, unlike the other registries, no handler instance is needed.
     */
    public static final FluidOil.Source OIL = new FluidOil.Source();
    public static final FluidOil.Flowing OIL_FLOWING = new FluidOil.Flowing();
    
    @SubscribeEvent
    public static void register(final RegistryEvent.Register<Fluid> event)
    {
        IForgeRegistry<Fluid> registry = event.getRegistry();
        
        MCE.getLogger().info("register fluids . . .");
        
        addFluid(registry, OIL);
        addFluid(registry, OIL_FLOWING);
        
        MCE.getLogger().info(". . . registered " + FLUIDS.size() + " fluids!");
    }
    
    /**
     * No registry name is set here, so each fluid must already carry one before it is registered.
     */
    private static void addFluid(IForgeRegistry<Fluid> registry, Fluid fluid)
    {
        registry.register(fluid);
        FLUIDS.add(fluid);
    }
    
    public static List<Fluid> getFluids()
    {
        return FLUIDS;
    }
}
