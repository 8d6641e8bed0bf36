// Stand-in for Forge's EventPriority: every listener here runs at NORMAL.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
