// Stand-in for Minecraft's Fluids (vanilla fluids with their real ids).
package net.minecraft.fluid;

public class Fluids
{
	public static final Fluid field_204541_a = reg("empty", new EmptyFluid());
	public static final FlowingFluid field_207212_b = reg("flowing_water", new WaterFluid.Flowing());
	public static final FlowingFluid field_204546_a = reg("water", new WaterFluid.Source());
	public static final FlowingFluid field_207213_d = reg("flowing_lava", new LavaFluid.Flowing());
	public static final FlowingFluid field_204547_b = reg("lava", new LavaFluid.Source());

	/**
	 * Only sets the name; Minecraft also adds the fluid to its registry.
	 */
	private static <T extends Fluid> T reg(String id, T fluid)
	{
		fluid.setRegistryName("minecraft:" + id);
		return fluid;
	}
}
