// Stand-in for Minecraft's Item (with Forge's item hooks).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider
{
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	protected final ItemGroup field_77701_a;
	private final int maxStackSize;
	private final int maxDamage;
	private final Item containerItem;
	private final Rarity rarity;
	private final Food food;
	private final Map<ToolType, Integer> toolClasses;

	/**
	 * Unlike Forge's Item, the setNoRepair flag is not kept here, so it changes nothing.
	 */
	public Item(Item.Properties properties)
	{
		field_77701_a = properties.group;
		maxStackSize = properties.maxStackSize;
		maxDamage = properties.maxDamage;
		containerItem = properties.containerItem;
		rarity = properties.rarity;
		food = properties.food;
		toolClasses = properties.toolClasses;
	}

	public static Item func_150898_a(Block block)
	{
		return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
	}

	@Override
	public Item func_199767_j()
	{
		return this;
	}

	public int func_77639_j()
	{
		return maxStackSize;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public boolean func_77645_m()
	{
		return maxDamage > 0;
	}

	public ItemGroup func_77640_w()
	{
		return field_77701_a;
	}

	public boolean func_219971_r()
	{
		return food != null;
	}

	public Food func_219967_s()
	{
		return food;
	}

	public String func_77658_a()
	{
		return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public ITextComponent func_200295_i(ItemStack stack)
	{
		return new TranslationTextComponent(func_77667_c(stack));
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (!func_219971_r())
			return ActionResult.func_226250_c_(stack);
		if (!player.func_71043_e(food.func_221468_d()))
			return ActionResult.func_226251_d_(stack);
		player.func_184598_c(hand);
		return ActionResult.func_226249_b_(stack);
	}

	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return ActionResultType.PASS;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity)
	{
		return func_219971_r() ? entity.func_213357_a(world, stack) : stack;
	}

	/**
	 * Food always takes 32 ticks here, while Minecraft gives 16 to food marked fast to eat.
	 */
	public int func_77626_a(ItemStack stack)
	{
		return func_219971_r() ? 32 : 0;
	}

	public UseAction func_77661_b(ItemStack stack)
	{
		return func_219971_r() ? UseAction.EAT : UseAction.NONE;
	}

	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity)
	{
		return false;
	}

	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand)
	{
		return ActionResultType.PASS;
	}

	public float func_150893_a(ItemStack stack, BlockState state)
	{
		return 1.0F;
	}

	public boolean func_150897_b(BlockState state)
	{
		return false;
	}

	// Forge hooks

	public boolean hasContainerItem(ItemStack stack)
	{
		return containerItem != null;
	}

	public ItemStack getContainerItem(ItemStack stack)
	{
		return hasContainerItem(stack) && containerItem != null ? new ItemStack(containerItem) : ItemStack.field_190927_a;
	}

	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt)
	{
		return null;
	}

	public Set<ToolType> getToolTypes(ItemStack stack)
	{
		return toolClasses.keySet();
	}

	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState state)
	{
		return toolClasses.getOrDefault(tool, -1);
	}

	public boolean canHarvestBlock(ItemStack stack, BlockState state)
	{
		return func_150897_b(state);
	}

	public int getItemStackLimit(ItemStack stack)
	{
		return func_77639_j();
	}

	public int getMaxDamage(ItemStack stack)
	{
		return func_77612_l();
	}

	public boolean isDamageable(ItemStack stack)
	{
		return func_77645_m();
	}

	public int getDamage(ItemStack stack)
	{
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Damage") : 0;
	}

	public void setDamage(ItemStack stack, int damage)
	{
		stack.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public boolean isDamaged(ItemStack stack)
	{
		return getDamage(stack) > 0;
	}

	public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, java.util.function.Consumer<T> onBroken)
	{
		return amount;
	}

	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, PlayerEntity player)
	{
		return false;
	}

	public static class Properties
	{
		int maxStackSize = 64;
		int maxDamage;
		Item containerItem;
		ItemGroup group;
		Rarity rarity = Rarity.COMMON;
		Food food;
		boolean canRepair = true;
		Map<ToolType, Integer> toolClasses = new HashMap<>();

		public Item.Properties func_221540_a(Food food)
		{
			this.food = food;
			return this;
		}

		/**
		 * Minecraft throws here when a max damage is already set, but this stub accepts any size.
		 */
		public Item.Properties func_200917_a(int maxStackSize)
		{
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties func_200915_b(int maxDamage)
		{
			return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
		}

		public Item.Properties func_200918_c(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Item.Properties func_200919_a(Item containerItem)
		{
			this.containerItem = containerItem;
			return this;
		}

		public Item.Properties func_200916_a(ItemGroup group)
		{
			this.group = group;
			return this;
		}

		public Item.Properties func_208103_a(Rarity rarity)
		{
			this.rarity = rarity;
			return this;
		}

		public Item.Properties setNoRepair()
		{
			canRepair = false;
			return this;
		}

		public Item.Properties addToolType(ToolType type, int level)
		{
			toolClasses.put(type, level);
			return this;
		}
	}
}
