// Stand-in for Minecraft's PlayerEntity: a (fake) player with inventory, hands, sneaking, creative flag and food.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity
{
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	public final List<ITextComponent> messages = new ArrayList<>();

	/**
	 * The name is dropped in this stub; Minecraft's player takes a profile instead.
	 */
	public PlayerEntity(World world, String name)
	{
		super(EntityType.field_200729_aH, world);
	}

	public boolean func_184812_l_()
	{
		return field_71075_bZ.field_75098_d;
	}

	public FoodStats func_71024_bL()
	{
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger)
	{
		return field_71075_bZ.field_75102_a ? false : ignoreHunger || field_71100_bB.func_75121_c();
	}

	public ItemStack func_213357_a(World world, ItemStack stack)
	{
		field_71100_bB.func_221410_a(stack.func_77973_b(), stack);
		return super.func_213357_a(world, stack);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot)
	{
		switch (slot)
		{
		case MAINHAND:
			return field_71071_by.func_70448_g();
		case OFFHAND:
			return field_71071_by.field_184439_c.get(0);
		default:
			return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack)
	{
		switch (slot)
		{
		case MAINHAND:
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
			break;
		case OFFHAND:
			field_71071_by.field_184439_c.set(0, stack);
			break;
		default:
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	/**
	 * The item is not thrown along the look direction as in Minecraft; it keeps the small random
	 * motion its constructor gives.
	 */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem)
	{
		if (stack.func_190926_b())
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3, func_226281_cx_(), stack);
		item.func_174867_a(40);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/**
	 * Messages are kept in a list here rather than sent to the client.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar)
	{
		messages.add(message);
	}

	public OptionalInt func_213829_a(INamedContainerProvider provider)
	{
		return OptionalInt.empty();
	}

	/**
	 * No spectator check or Forge interact event happens here, unlike Minecraft.
	 */
	public ActionResultType func_190775_a(Entity entity, Hand hand)
	{
		ActionResultType result = entity.func_184230_a(this, hand);
		if (result.func_226246_a_())
			return result;
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && entity instanceof LivingEntity)
		{
			ItemStack copy = stack.func_77946_l();
			result = stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) entity, hand);
			if (func_184812_l_() && stack == func_184586_b(hand) && stack.func_190916_E() < copy.func_190916_E())
				stack.func_190920_e(copy.func_190916_E());
			if (stack.func_190926_b() && !func_184812_l_())
				func_184611_a(hand, ItemStack.field_190927_a);
			return result;
		}
		return ActionResultType.PASS;
	}
}
