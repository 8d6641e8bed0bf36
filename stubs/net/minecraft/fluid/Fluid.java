// Stand-in for Minecraft's Fluid (a registry entry with fluid states; Forge attributes).
package net.minecraft.fluid;


import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid>
{
	protected final StateContainer<Fluid, FluidState> field_207201_d;
	private FluidState defaultState;
	private FluidAttributes attributes;

	protected Fluid()
	{
		StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>(this);
		func_207184_a(builder);
		field_207201_d = builder.func_235882_a_(FluidState::new);
		defaultState = field_207201_d.func_177621_b();
	}

	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder)
	{
	}


	public final FluidState func_207188_f()
	{
		return defaultState;
	}

	protected final void func_207183_f(FluidState state)
	{
		defaultState = state;
	}

	/**
	 * Abstract in Minecraft; in this stub a fluid that does not override it gives the air item.
	 */
	public Item func_204524_b()
	{
		return Items.field_190931_a;
	}

	/**
	 * Abstract in Minecraft; this stub defaults to false.
	 */
	public boolean func_207193_c(FluidState state)
	{
		return false;
	}


	protected FluidAttributes createAttributes()
	{
		return ForgeHooks.createVanillaFluidAttributes(this);
	}

	public final FluidAttributes getAttributes()
	{
		if (attributes == null)
			attributes = createAttributes();
		return attributes;
	}
}
