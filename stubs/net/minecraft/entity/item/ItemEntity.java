// Stand-in for Minecraft's ItemEntity: a dropped stack that falls and ages.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity
{
	private ItemStack stack = ItemStack.field_190927_a;
	public int field_70292_b;
	private int pickupDelay;
	public int lifespan = 6000;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world)
	{
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z)
	{
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		field_70177_z = field_70146_Z.nextFloat() * 360.0F;
		func_213293_j(field_70146_Z.nextDouble() * 0.2 - 0.1, 0.2, field_70146_Z.nextDouble() * 0.2 - 0.1);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		// Lifespan stays 6000 here; Forge takes it from the item's entity lifespan.
		func_92058_a(stack);
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	public void func_92058_a(ItemStack stack)
	{
		this.stack = stack;
	}

	public void func_174869_p()
	{
		pickupDelay = 10;
	}

	public void func_174867_a(int ticks)
	{
		pickupDelay = ticks;
	}

	/**
	 * No merging with nearby item entities and no water or lava handling here, unlike Minecraft's
	 * tick.
	 */
	public void func_70071_h_()
	{
		if (stack.func_190926_b())
		{
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		Vector3d m = func_213322_ci();
		func_213293_j(m.field_72450_a, m.field_72448_b - 0.04, m.field_72449_c);
		func_213315_a(MoverType.SELF, func_213322_ci());
		double f = field_70122_E ? 0.588 : 0.98;
		m = func_213322_ci();
		func_213293_j(m.field_72450_a * f, m.field_72448_b * 0.98, m.field_72449_c * f);
		if (++field_70292_b >= lifespan)
			func_70106_y();
	}
}
