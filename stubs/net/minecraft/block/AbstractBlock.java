// Stand-in for Minecraft's AbstractBlock (base of Block, owner of the block Properties).
package net.minecraft.block;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block>
{
	protected final AbstractBlock.Properties properties;

	public AbstractBlock(AbstractBlock.Properties properties)
	{
		this.properties = properties;
	}

	// Only what the stand-in uses is kept; map colour, sound, light, friction and resistance play no part.
	public static class Properties implements Cloneable
	{
		Material material;
		float hardness;
		boolean ticksRandomly;
		boolean solid = true;
		boolean noDrops;
		boolean requiresTool;

		private Properties(Material material)
		{
			this.material = material;
		}

		public static AbstractBlock.Properties func_200945_a(Material material)
		{
			return new Properties(material);
		}

		/**
		 * The colour argument is ignored here, as in the other two factories; Minecraft keeps the
		 * map colour in the properties.
		 */
		public static AbstractBlock.Properties func_200949_a(Material material, MaterialColor color)
		{
			return new Properties(material);
		}

		public static AbstractBlock.Properties func_235836_a_(Material material, Function<BlockState, MaterialColor> color)
		{
			return new Properties(material);
		}

		public static AbstractBlock.Properties func_200950_a(AbstractBlock block)
		{
			try
			{
				return (Properties) block.properties.clone();
			}
			catch (CloneNotSupportedException e)
			{
				throw new IllegalStateException(e);
			}
		}

		/**
		 * Resistance is dropped in this stub; Minecraft stores it as the block's explosion
		 * resistance.
		 */
		public AbstractBlock.Properties func_200948_a(float hardness, float resistance)
		{
			this.hardness = hardness;
			return this;
		}

		public AbstractBlock.Properties func_200943_b(float hardnessAndResistance)
		{
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		/**
		 * This setter and the four after it discard their argument; Minecraft stores sound, light
		 * level, slipperiness, speed factor and jump factor in the properties.
		 */
		public AbstractBlock.Properties func_200947_a(SoundType sound)
		{
			return this;
		}

		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> light)
		{
			return this;
		}

		public AbstractBlock.Properties func_200941_a(float slipperiness)
		{
			return this;
		}

		public AbstractBlock.Properties func_226897_b_(float speedFactor)
		{
			return this;
		}

		public AbstractBlock.Properties func_226898_c_(float jumpFactor)
		{
			return this;
		}

		public AbstractBlock.Properties func_200942_a()
		{
			this.solid = false;
			return this;
		}

		public AbstractBlock.Properties func_200944_c()
		{
			this.ticksRandomly = true;
			return this;
		}

		public AbstractBlock.Properties func_226896_b_()
		{
			this.solid = false;
			return this;
		}

		public AbstractBlock.Properties func_222380_e()
		{
			this.noDrops = true;
			return this;
		}

		public AbstractBlock.Properties func_235861_h_()
		{
			this.requiresTool = true;
			return this;
		}
	}
}
