// Stand-in for Minecraft's DynamicRegistries (only passed through).
package net.minecraft.util.registry;

public abstract class DynamicRegistries
{
}
