// Stand-in for Minecraft's LockableLootTileEntity: an item-list inventory that may carry a loot table id, filled from that table on first use.
package net.minecraft.tileentity;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public abstract class LockableLootTileEntity extends LockableTileEntity
{
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;

	protected LockableLootTileEntity(TileEntityType<?> type)
	{
		super(type);
	}

	public static void func_195479_a(IBlockReader reader, Random rand, BlockPos pos, ResourceLocation lootTable)
	{
		TileEntity te = reader.func_175625_s(pos);
		if (te instanceof LockableLootTileEntity)
			((LockableLootTileEntity) te).func_189404_a(lootTable, rand.nextLong());
	}

	public void func_189404_a(ResourceLocation lootTable, long seed)
	{
		field_184284_m = lootTable;
		field_184285_n = seed;
	}

	protected boolean func_184283_b(CompoundNBT nbt)
	{
		if (!nbt.func_150297_b("LootTable", 8))
			return false;
		field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
		field_184285_n = nbt.func_74763_f("LootTableSeed");
		return true;
	}

	// Fills the inventory from its loot table once, on its first use.
	public void func_184281_d(PlayerEntity player)
	{
		// The player is ignored here, and the context gets no origin; the game's version also
		// fires the player's loot trigger and passes the block's position and, for a player, their
		// luck.
		if (field_184284_m != null && field_145850_b instanceof ServerWorld)
		{
			LootTable table = LootTableManager.get().func_186521_a(field_184284_m);
			field_184284_m = null;
			table.func_216118_a(this, new LootContext.Builder((ServerWorld) field_145850_b).func_216016_a(field_184285_n).func_216022_a(LootParameterSets.field_216261_b));
		}
	}

	protected abstract NonNullList<ItemStack> func_190576_q();

	public boolean func_191420_l()
	{
		func_184281_d(null);
		for (ItemStack s : func_190576_q())
			if (!s.func_190926_b())
				return false;
		return true;
	}

	public ItemStack func_70301_a(int index)
	{
		func_184281_d(null);
		return func_190576_q().get(index);
	}

	public ItemStack func_70298_a(int index, int count)
	{
		func_184281_d(null);
		ItemStack s = func_190576_q().get(index);
		if (s.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack split = s.func_77946_l();
		split.func_190920_e(Math.min(count, s.func_190916_E()));
		s.func_190918_g(split.func_190916_E());
		func_70296_d();
		return split;
	}

	public ItemStack func_70304_b(int index)
	{
		func_184281_d(null);
		ItemStack s = func_190576_q().get(index);
		func_190576_q().set(index, ItemStack.field_190927_a);
		return s;
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		func_184281_d(null);
		func_190576_q().set(index, stack);
		if (stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	public boolean func_70300_a(PlayerEntity player)
	{
		return field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5) <= 64.0;
	}

	public void func_174888_l()
	{
		func_190576_q().clear();
	}

	/**
	 * Opens the menu with no lock or spectator check, unlike the game, which may return null for
	 * such players.
	 */
	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player)
	{
		func_184281_d(player);
		return func_213906_a(id, inventory);
	}
}
