// Stand-in for Forge's ModelFile: a model referenced by its location.
package net.minecraftforge.client.model.generators;

import net.minecraft.util.ResourceLocation;

public abstract class ModelFile
{
	protected final ResourceLocation location;

	protected ModelFile(ResourceLocation location)
	{
		this.location = location;
	}

	public ResourceLocation getLocation()
	{
		return location;
	}

	public static class UncheckedModelFile extends ModelFile
	{
		public UncheckedModelFile(ResourceLocation location)
		{
			super(location);
		}
	}
}
