// Stand-in for Forge's FMLLoadCompleteEvent: the last lifecycle event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
