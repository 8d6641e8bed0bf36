// Stand-in for Minecraft's LivingEntity: health, damage, held items, item use and food.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity
{
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	protected float maxHealth = 20.0F;
	public int field_70725_aQ;
	public int field_70172_ad;
	private float lastDamage;
	private DamageSource lastDamageSource;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand activeHand = Hand.MAIN_HAND;
	private final Map<Effect, EffectInstance> activeEffects = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world)
	{
		super(type, world);
		health = maxHealth;
	}

	/**
	 * Any existing effect of the same kind is replaced and true is always returned. Minecraft
	 * checks whether the effect can apply, merges it with the current one and posts a Forge event.
	 */
	public boolean func_195064_c(EffectInstance effect)
	{
		activeEffects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_70644_a(Effect effect)
	{
		return activeEffects.containsKey(effect);
	}

	public boolean curePotionEffects(ItemStack curativeItem)
	{
		return activeEffects.values().removeIf(effect -> effect.isCurativeItem(curativeItem));
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP()
	{
		return maxHealth;
	}

	public boolean func_70089_S()
	{
		return super.func_70089_S() && health > 0;
	}

	public boolean func_70067_L()
	{
		return func_70089_S();
	}

	/**
	 * No armor, enchantment or potion reduction and no Forge attack event happen here, unlike
	 * Minecraft.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (health <= 0 || field_70128_L)
			return false;
		if (field_70172_ad > 10)
		{
			if (amount <= lastDamage)
				return false;
			amount -= lastDamage;
			lastDamage += amount;
		}
		else
		{
			lastDamage = amount;
			field_70172_ad = 20;
		}
		lastDamageSource = source;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/**
	 * Empty in this stub; Minecraft drops loot and posts a death event here.
	 */
	public void func_70645_a(DamageSource source)
	{
	}

	public ItemStack func_184582_a(EquipmentSlotType slot)
	{
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack)
	{
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand)
	{
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack)
	{
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca()
	{
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb()
	{
		return func_184586_b(Hand.OFF_HAND);
	}

	public void func_213361_c(EquipmentSlotType slot)
	{
	}

	public void func_184598_c(Hand hand)
	{
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr())
			return;
		field_184627_bm = stack;
		field_184628_bn = stack.func_77988_m();
		activeHand = hand;
	}

	public boolean func_184587_cr()
	{
		return !field_184627_bm.func_190926_b();
	}

	public void func_184602_cy()
	{
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	public void func_71036_o()
	{
		if (!func_184587_cr())
			return;
		ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
		if (result != field_184627_bm)
			func_184611_a(activeHand, result);
		func_184602_cy();
	}

	public ItemStack func_213357_a(World world, ItemStack stack)
	{
		if (stack.func_77973_b().func_219971_r())
			for (Map.Entry<EffectInstance, Float> e : stack.func_77973_b().func_219967_s().func_221464_f())
				if (field_70146_Z.nextFloat() < e.getValue())
					func_195064_c(new EffectInstance(e.getKey().func_188419_a(), e.getKey().func_76459_b(), e.getKey().func_76458_c()));
		if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).func_184812_l_())
			stack.func_190918_g(1);
		return stack;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		func_70636_d();
	}

	/**
	 * Airborne motion uses fixed drag and gravity, with no AI, travel or block slipperiness as in
	 * Minecraft.
	 */
	public void func_70636_d()
	{
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (func_184587_cr() && --field_184628_bn <= 0)
			func_71036_o();
		if (health <= 0 && ++field_70725_aQ >= 20)
			func_70106_y();
		if (!field_70122_E)
		{
			Vector3d m = func_213322_ci();
			func_213293_j(m.field_72450_a * 0.91, (m.field_72448_b - 0.08) * 0.98, m.field_72449_c * 0.91);
		}
		func_213315_a(MoverType.SELF, func_213322_ci());
	}
}
