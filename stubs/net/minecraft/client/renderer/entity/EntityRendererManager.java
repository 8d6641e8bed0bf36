// Stand-in for Minecraft's EntityRendererManager (only passed to renderers).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager
{
}
