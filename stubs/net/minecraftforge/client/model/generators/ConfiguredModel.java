// Stand-in for Forge's ConfiguredModel: a model with its blockstate rotation, uvlock and weight.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel
{
	public final ModelFile model;
	public final int rotationX;
	public final int rotationY;
	public final boolean uvLock;
	public final int weight;

	/**
	 * Forge's constructor rejects a null model, invalid rotations and weights below 1; this stub
	 * stores whatever values it is given.
	 */
	public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock, int weight)
	{
		this.model = model;
		this.rotationX = rotationX;
		this.rotationY = rotationY;
		this.uvLock = uvLock;
		this.weight = weight;
	}

	public ConfiguredModel(ModelFile model)
	{
		this(model, 0, 0, false, 1);
	}

	public static Builder<?> builder()
	{
		return new Builder<>();
	}

	JsonObject toJSON(boolean includeWeight)
	{
		JsonObject json = new JsonObject();
		json.addProperty("model", model.getLocation().toString());
		if (rotationX != 0)
			json.addProperty("x", rotationX);
		if (rotationY != 0)
			json.addProperty("y", rotationY);
		if (uvLock)
			json.addProperty("uvlock", true);
		if (includeWeight && weight != 1)
			json.addProperty("weight", weight);
		return json;
	}

	public static class Builder<T>
	{
		private ModelFile model;
		private int rotationY;

		public Builder<T> modelFile(ModelFile model)
		{
			this.model = model;
			return this;
		}

		public Builder<T> rotationY(int value)
		{
			this.rotationY = value;
			return this;
		}

		public ConfiguredModel buildLast()
		{
			return new ConfiguredModel(model, 0, rotationY, false, 1);
		}

		public ConfiguredModel[] build()
		{
			return new ConfiguredModel[]{buildLast()};
		}
	}
}
