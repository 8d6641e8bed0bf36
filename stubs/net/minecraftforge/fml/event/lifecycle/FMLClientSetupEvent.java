// Stand-in for Forge's FMLClientSetupEvent: client setup (client dist only).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
