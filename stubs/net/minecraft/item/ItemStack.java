// Stand-in for Minecraft's ItemStack (with Forge's capability and container hooks).
package net.minecraft.item;

import com.google.gson.JsonParser;
import java.util.Random;
import java.util.function.Consumer;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider
{
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private static final Random RANDOM = new Random();
	private final Item item;
	private int count;
	private CompoundNBT tag;
	private ICapabilityProvider capabilities;

	public ItemStack(IItemProvider item)
	{
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count)
	{
		this(item, count, null);
	}

	public ItemStack(IItemProvider item, int count, CompoundNBT capNBT)
	{
		this(item, count, capNBT, null);
	}

	// Read from NBT: the tag is set before the capabilities are made (a copy sets it after them).
	@SuppressWarnings("unchecked")
	private ItemStack(IItemProvider item, int count, CompoundNBT capNBT, CompoundNBT tag)
	{
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
		this.tag = tag;
		if (this.item != null)
		{
			capabilities = this.item.initCapabilities(this, capNBT);
			if (capNBT != null && capabilities instanceof INBTSerializable)
				((INBTSerializable<INBT>) capabilities).deserializeNBT(capNBT);
		}
	}

	public static ItemStack func_199557_a(CompoundNBT nbt)
	{
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null)
			return field_190927_a;
		return new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_150297_b("ForgeCaps", 10) ? nbt.func_74775_l("ForgeCaps") : null, nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag") : null);
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt)
	{
		nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		nbt.func_74774_a("Count", (byte) count);
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		CompoundNBT caps = serializeCaps();
		if (caps != null)
			nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	private CompoundNBT serializeCaps()
	{
		if (capabilities instanceof INBTSerializable)
		{
			INBT nbt = ((INBTSerializable<INBT>) capabilities).serializeNBT();
			return nbt instanceof CompoundNBT ? (CompoundNBT) nbt : null;
		}
		return null;
	}

	public boolean func_190926_b()
	{
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public void func_190917_f(int amount)
	{
		count += amount;
	}

	public void func_190918_g(int amount)
	{
		count -= amount;
	}

	public ItemStack func_77946_l()
	{
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, serializeCaps());
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount)
	{
		int n = Math.min(amount, func_190916_E());
		ItemStack split = func_77946_l();
		split.func_190920_e(n);
		func_190918_g(n);
		return split;
	}

	public int func_77976_d()
	{
		return func_77973_b().getItemStackLimit(this);
	}

	public boolean func_77985_e()
	{
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	public CompoundNBT func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(CompoundNBT tag)
	{
		this.tag = tag;
	}

	public boolean func_77942_o()
	{
		return !func_190926_b() && tag != null && !tag.isEmpty();
	}

	public CompoundNBT func_196082_o()
	{
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public CompoundNBT func_179543_a(String key)
	{
		return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
	}

	public void func_77983_a(String key, INBT value)
	{
		func_196082_o().func_218657_a(key, value);
	}

	public boolean func_82837_s()
	{
		CompoundNBT display = func_179543_a("display");
		return display != null && display.func_150297_b("Name", 8);
	}

	public ITextComponent func_200301_q()
	{
		if (!func_82837_s())
			return func_77973_b().func_200295_i(this);
		String name = func_179543_a("display").func_74779_i("Name");
		// Only the text field of a JSON object name is kept here, which drops style, translations
		// and child parts, and any other name shows as written. Minecraft parses every name as
		// JSON text and removes a name that fails to parse.
		if (name.startsWith("{"))
			name = JsonParser.parseString(name).getAsJsonObject().get("text").getAsString();
		return new StringTextComponent(name);
	}

	public boolean func_77984_f()
	{
		return !func_190926_b() && func_77973_b().isDamageable(this) && (tag == null || !tag.func_74767_n("Unbreakable"));
	}

	public boolean func_77951_h()
	{
		return func_77984_f() && func_77973_b().isDamaged(this);
	}

	public int func_77952_i()
	{
		return func_77973_b().getDamage(this);
	}

	public void func_196085_b(int damage)
	{
		func_77973_b().setDamage(this, damage);
	}

	public int func_77958_k()
	{
		return func_77973_b().getMaxDamage(this);
	}

	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player)
	{
		if (!func_77984_f())
			return false;
		// Unlike Minecraft, armor gets the same Unbreaking odds as other items here, where
		// Minecraft skips the roll 60% of the time for armor. A zero or negative amount changes
		// nothing here, and no durability advancement trigger fires.
		int unbreaking = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
		int taken = 0;
		for (int i = 0; i < amount; i++)
			if (unbreaking <= 0 || random.nextInt(unbreaking + 1) == 0)
				taken++;
		if (taken <= 0)
			return false;
		int damage = func_77952_i() + taken;
		func_196085_b(damage);
		return damage >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
	{
		// Unlike Minecraft, this also runs in a client world, rolls with a shared random instead
		// of the entity's, and records no broken-item statistic.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_() || !func_77984_f())
			return;
		amount = func_77973_b().damageItem(this, amount, entity, onBroken);
		if (func_96631_a(amount, RANDOM, null))
		{
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public ListNBT func_77986_q()
	{
		return tag != null ? tag.func_150295_c("Enchantments", 10) : new ListNBT();
	}

	public void func_77966_a(Enchantment enchantment, int level)
	{
		if (!func_196082_o().func_150297_b("Enchantments", 9))
			tag.func_218657_a("Enchantments", new ListNBT());
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
		// Minecraft casts the level through byte first, so a level of 200 is stored as -56 there
		// but as 200 here.
		entry.func_74777_a("lvl", (short) level);
		tag.func_150295_c("Enchantments", 10).add(entry);
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand)
	{
		return func_77973_b().func_77659_a(world, player, hand);
	}

	public ActionResultType func_196084_a(ItemUseContext context)
	{
		// Unlike Minecraft, no adventure-mode check or use statistic runs here.
		return func_77973_b().func_195939_a(context);
	}

	public ItemStack func_77950_b(World world, LivingEntity entity)
	{
		return func_77973_b().func_77654_b(this, world, entity);
	}

	public int func_77988_m()
	{
		return func_77973_b().func_77626_a(this);
	}

	public void func_179548_a(World world, BlockState state, BlockPos pos, PlayerEntity player)
	{
		func_77973_b().func_179218_a(this, world, state, pos, player);
	}

	public float func_150997_a(BlockState state)
	{
		return func_77973_b().func_150893_a(this, state);
	}

	public boolean func_150998_b(BlockState state)
	{
		return func_77973_b().canHarvestBlock(this, state);
	}

	public int getHarvestLevel(ToolType tool, PlayerEntity player, BlockState state)
	{
		return func_77973_b().getHarvestLevel(this, tool, player, state);
	}

	public ItemStack getContainerItem()
	{
		return func_190926_b() ? field_190927_a : func_77973_b().getContainerItem(this);
	}

	public boolean onBlockStartBreak(BlockPos pos, PlayerEntity player)
	{
		return !func_190926_b() && func_77973_b().onBlockStartBreak(this, pos, player);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		return capabilities == null || func_190926_b() ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	public boolean areCapsCompatible(ItemStack other)
	{
		CompoundNBT a = serializeCaps(), b = other.serializeCaps();
		return a == null ? b == null : a.equals(b);
	}

	public boolean func_77969_a(ItemStack other)
	{
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b() && func_77952_i() == other.func_77952_i();
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b)
	{
		return a == b || !a.func_190926_b() && a.func_77969_a(b);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		// An empty tag counts as no tag here. Minecraft compares the raw tags, so a stack with an
		// empty tag does not match one with none.
		CompoundNBT ta = a.func_77942_o() ? a.tag : null, tb = b.func_77942_o() ? b.tag : null;
		return (ta == null ? tb == null : ta.equals(tb)) && a.areCapsCompatible(b);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b);
	}
}
