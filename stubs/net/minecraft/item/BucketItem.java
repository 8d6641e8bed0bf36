// Stand-in for Minecraft's BucketItem (with Forge's fluid supplier).
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.fluid.Fluid;

/**
 * Unlike Minecraft, using this bucket neither picks up nor places fluid here.
 */
public class BucketItem extends Item
{
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Fluid fluid, Item.Properties properties)
	{
		this(() -> fluid, properties);
	}

	public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties)
	{
		super(properties);
		this.fluid = fluid;
	}

	public Fluid getFluid()
	{
		return fluid.get();
	}
}
