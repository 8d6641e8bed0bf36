// Stand-in for Minecraft's LootContext (what a drop roll knows: world, random, parameters).
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.world.server.ServerWorld;

public class LootContext
{
	private final Random random;
	private final Map<LootParameter<?>, Object> parameters;

	private LootContext(Random random, Map<LootParameter<?>, Object> parameters)
	{
		this.random = random;
		this.parameters = parameters;
	}

	public boolean func_216033_a(LootParameter<?> parameter)
	{
		return parameters.containsKey(parameter);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> parameter)
	{
		return (T) parameters.get(parameter);
	}

	public Random func_216032_b()
	{
		return random;
	}

	public static class Builder
	{
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private Random random;

		/**
		 * The world is dropped here. Minecraft's builder keeps it for the built context.
		 */
		public Builder(ServerWorld world)
		{
		}

		public LootContext.Builder func_216023_a(Random random)
		{
			this.random = random;
			return this;
		}

		public LootContext.Builder func_216016_a(long seed)
		{
			if (seed != 0L)
				this.random = new Random(seed);
			return this;
		}

		public <T> LootContext.Builder func_216015_a(LootParameter<T> parameter, T value)
		{
			parameters.put(parameter, value);
			return this;
		}

		public <T> LootContext.Builder func_216021_b(LootParameter<T> parameter, T value)
		{
			if (value == null)
				parameters.remove(parameter);
			else
				parameters.put(parameter, value);
			return this;
		}

		/**
		 * The set is ignored. Minecraft throws IllegalArgumentException for missing required
		 * parameters or disallowed ones.
		 */
		@SuppressWarnings("unchecked")

		public LootContext func_216022_a(LootParameterSet set)
		{
			return new LootContext(random == null ? new Random() : random, new HashMap<>(parameters));
		}
	}
}
