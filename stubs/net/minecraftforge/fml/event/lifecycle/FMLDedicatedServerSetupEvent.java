// Stand-in for Forge's FMLDedicatedServerSetupEvent: dedicated server setup (server dist only).
package net.minecraftforge.fml.event.lifecycle;

public class FMLDedicatedServerSetupEvent extends ParallelDispatchEvent {
}
