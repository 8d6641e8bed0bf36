// Stand-in for Forge's FluidAttributes (name, textures, colour and physical values of a fluid).
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class FluidAttributes
{

	private final Builder builder;
	private final Fluid fluid;

	protected FluidAttributes(Builder builder, Fluid fluid)
	{
		this.builder = builder;
		this.fluid = fluid;
	}

	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture)
	{
		return new Builder(stillTexture, flowingTexture);
	}

	public String getTranslationKey()
	{
		if (builder.translationKey != null)
			return builder.translationKey;
		ResourceLocation id = fluid.getRegistryName();
		return id == null ? "fluid.unregistered" : "fluid." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
	}

	public ITextComponent getDisplayName(FluidStack stack)
	{
		return new TranslationTextComponent(getTranslationKey());
	}

	public ResourceLocation getStillTexture(FluidStack stack)
	{
		return builder.stillTexture;
	}


	public int getColor()
	{
		return builder.color;
	}


	public static class Builder
	{
		private final ResourceLocation stillTexture;
		private String translationKey;
		private int color = 0xFFFFFFFF;

		/**
		 * The flowing texture is dropped here; Forge keeps it for getFlowingTexture.
		 */
		protected Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture)
		{
			this.stillTexture = stillTexture;

		}

		public Builder translationKey(String translationKey)
		{
			this.translationKey = translationKey;
			return this;
		}

		public Builder color(int color)
		{
			this.color = color;
			return this;
		}

		// Physical values play no part in the stand-in.
		public Builder density(int density)
		{
			return this;
		}

		public Builder viscosity(int viscosity)
		{
			return this;
		}


		public FluidAttributes build(Fluid fluid)
		{
			return new FluidAttributes(this, fluid);
		}
	}
}
