// Stand-in for Minecraft's TileEntityType and its Builder.
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>>
{
	public static final TileEntityType<ChestTileEntity> field_200972_c = vanilla("chest", ChestTileEntity::new);
	public static final TileEntityType<HopperTileEntity> field_200987_r = vanilla("hopper", HopperTileEntity::new);

	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataFixerType)
	{
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	private static <T extends TileEntity> TileEntityType<T> vanilla(String id, Supplier<? extends T> factory)
	{
		TileEntityType<T> type = new TileEntityType<>(factory, ImmutableSet.of(), null);
		type.setRegistryName("minecraft", id);
		return type;
	}

	public T func_200968_a()
	{
		return factory.get();
	}

	public boolean func_223045_a(Block block)
	{
		// An empty set accepts any block here, while the game accepts only listed blocks; both
		// vanilla types here list none.
		return validBlocks.isEmpty() || validBlocks.contains(block);
	}

	public static final class Builder<T extends TileEntity>
	{
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks)
		{
			this.factory = factory;
			this.blocks = blocks;
		}

		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks)
		{
			return new Builder<>(factory, ImmutableSet.copyOf(validBlocks));
		}

		public TileEntityType<T> func_206865_a(Type<?> dataFixerType)
		{
			return new TileEntityType<>(factory, blocks, dataFixerType);
		}
	}
}
