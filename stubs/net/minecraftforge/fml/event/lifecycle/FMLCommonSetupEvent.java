// Stand-in for Forge's FMLCommonSetupEvent: common setup, after the registry events.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
