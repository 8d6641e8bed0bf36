// Stand-in for Forge's EntityEvent: base of events about one entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	public EntityEvent(Entity entity) {
	}
}
