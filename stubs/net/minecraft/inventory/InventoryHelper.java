// Stand-in for Minecraft's InventoryHelper.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper
{
	private static final Random RANDOM = new Random();

	public static void func_180175_a(World world, BlockPos pos, IInventory inv)
	{
		for (int i = 0; i < inv.func_70302_i_(); i++)
			func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inv.func_70301_a(i));
	}

	public static void func_180173_a(World world, double x, double y, double z, ItemStack stack)
	{
		double px = x + RANDOM.nextDouble() * 0.75D + 0.125D;
		double py = y + RANDOM.nextDouble() * 0.75D;
		double pz = z + RANDOM.nextDouble() * 0.75D + 0.125D;
		// Unlike Minecraft, dropped items get no random starting motion, and the coordinates are
		// not floored first.
		while (!stack.func_190926_b())
			world.func_217376_c(new ItemEntity(world, px, py, pz, stack.func_77979_a(RANDOM.nextInt(21) + 10)));
	}
}
