// Stand-in for Minecraft's ProjectileItemEntity: a thrown projectile drawn as its item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem
{
	private ItemStack item = ItemStack.field_190927_a;

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world)
	{
		super(type, world);
	}

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world)
	{
		super(type, thrower, world);
	}

	protected abstract Item func_213885_i();

	/**
	 * Unlike Minecraft, the one-item copy is always kept in a plain field rather than in synced
	 * entity data.
	 */
	public void func_213884_b(ItemStack stack)
	{
		item = stack.func_77946_l();
		item.func_190920_e(1);
	}

	public ItemStack func_184543_l()
	{
		return item.func_190926_b() ? new ItemStack(func_213885_i()) : item;
	}
}
