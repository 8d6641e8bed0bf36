// Stand-in for Minecraft's EmptyFluid.
package net.minecraft.fluid;

public class EmptyFluid extends Fluid
{
}
