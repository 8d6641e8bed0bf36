// Stand-in for Forge's ParallelDispatchEvent: base of the setup and load-complete lifecycle events.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
}
