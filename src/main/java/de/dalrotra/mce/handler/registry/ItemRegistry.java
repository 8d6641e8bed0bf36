/*
 * Creates every mce item once, during the Forge item registry event, and registers them. register
 * runs the private constructor, which first publishes itself as the static instance, then builds
 * each item into its public final field while appending it to the shared ITEMS list. register then
 * feeds that list to the registry in order and hands the event on to ToolRegistry. Armor sets
 * contribute four pieces each through addArmorSet, and the nested ArmorMaterials enum gives their
 * stats, looking up repair items through getInstance only when asked. Before register has run,
 * getInstance returns null and getItems an empty list.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.item.CoreBucket;
import de.dalrotra.mce.core.item.CoreBucketMilk;
import de.dalrotra.mce.core.item.CoreItem;
import de.dalrotra.mce.core.item.CoreRock;
import de.dalrotra.mce.core.item.armor.ArmorSet;
import de.dalrotra.mce.core.item.food.CoreFood;
import de.dalrotra.mce.core.item.food.CoreSoup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@SuppressWarnings("unused")
@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry {
	/**
	 * Only appended to, like the other registries' lists.
	 */
	private static final List<Item> ITEMS = new ArrayList<>();

	/**
	 * Stays null until register has run the private constructor.
	 */
	private static ItemRegistry instance;

	/**
	 * Each field is assigned exactly once in the constructor, to the same object that is appended
	 * to ITEMS.
	 */
	public final CoreItem UNIM;
	public final CoreItem UNIM_INGOT;
	public final CoreItem RUBY;
	public final CoreItem ASCABIT_INGOT;
	public final CoreItem COPPER_INGOT;
	public final CoreItem TIN_INGOT;
	public final CoreItem BRONZE_INGOT;
	public final CoreItem TITANIUM_INGOT;
	public final CoreItem ZINC_INGOT;
	public final CoreItem STEEL_FRAGMENTS;
	public final CoreItem STEEL_INGOT;
	public final CoreItem AMETHYST;
	public final CoreItem SOLAR_CELL;

	//Armor
	public final ArmorSet UNIM_ARMOR;
	public final ArmorSet RUBY_ARMOR;
	public final ArmorSet ASCABIT_ARMOR;
	public final ArmorSet COPPER_ARMOR;
	public final ArmorSet TIN_ARMOR;
	public final ArmorSet BRONZE_ARMOR;
	public final ArmorSet TITANIUM_ARMOR;
	public final ArmorSet STEEL_ARMOR;

	public final CoreItem PLANT_FIBER;
	public final CoreRock ROCK;
	public final CoreRock ANDESITE_ROCK;
	public final CoreRock DIORITE_ROCK;
	public final CoreRock GRANITE_ROCK;
	public final CoreItem ANIMAL_HIDE;
	public final CoreItem ANIMAL_FAT;
	public final CoreItem DOUGH;
	public final CoreItem CHAIN;
	public final CoreItem LEATHER_STRIP;
	public final CoreItem CEMENT_MIXTURE;
	public final CoreItem CLAY_BUCKET_UNFIRED;

	/**
	 * These three buckets refer to one another; the constructor creates them first and links them
	 * afterwards.
	 */
	public final CoreBucket CLAY_BUCKET;
	public final CoreBucket CLAY_WATER_BUCKET;
	public final CoreBucketMilk CLAY_MILK_BUCKET;

	//Food
	public final CoreFood RAW_BACON;
	public final CoreFood COOKED_BACON;
	public final CoreFood FRIED_EGG;
	public final CoreFood CHEESE;
	public final CoreFood PIZZA;
	public final CoreFood CHOCOLATE;
	public final CoreFood POPCORN;
	public final CoreFood PURIFIED_MEAT;
	public final CoreFood BEEF_JERKY;

	public final CoreSoup VEGETABLE_SOUP;
	public final CoreSoup PUMPKIN_SOUP;
	public final CoreSoup CACTUS_SOUP;
	public final CoreSoup FISH_SOUP;

	private ItemRegistry() {
		// Assigned first, so the armor materials and ToolRegistry can already reach this object.
		instance = this;

		// The assignment expression yields the new item, so the field and the list entry are one
		// object, and list order follows these lines.
		ITEMS.add(UNIM = new CoreItem("unim"));
		ITEMS.add(UNIM_INGOT = new CoreItem("unim_ingot"));
		ITEMS.add(RUBY = new CoreItem("ruby"));
		ITEMS.add(ASCABIT_INGOT = new CoreItem("ascabit_ingot"));
		ITEMS.add(COPPER_INGOT = new CoreItem("copper_ingot"));
		ITEMS.add(TIN_INGOT = new CoreItem("tin_ingot"));
		ITEMS.add(BRONZE_INGOT = new CoreItem("bronze_ingot"));
		ITEMS.add(TITANIUM_INGOT = new CoreItem("titanium_ingot"));
		ITEMS.add(ZINC_INGOT = new CoreItem("zinc_ingot"));
		ITEMS.add(STEEL_FRAGMENTS = new CoreItem("steel_fragments"));
		ITEMS.add(STEEL_INGOT = new CoreItem("steel_ingot"));
		ITEMS.add(AMETHYST = new CoreItem("amethyst"));
		ITEMS.add(SOLAR_CELL = new CoreItem("solar_cell"));

		// Each material's repair supplier returns the same item given here as third argument, e.g.
		// UNIM with UNIM_INGOT; keep the two in step when adding a set.
		addArmorSet(UNIM_ARMOR = new ArmorSet("unim", ArmorMaterials.UNIM, UNIM_INGOT));
		addArmorSet(RUBY_ARMOR = new ArmorSet("ruby", ArmorMaterials.RUBY, RUBY));
		addArmorSet(ASCABIT_ARMOR = new ArmorSet("ascabit", ArmorMaterials.ASCABIT, ASCABIT_INGOT));
		addArmorSet(COPPER_ARMOR = new ArmorSet("copper", ArmorMaterials.COPPER, COPPER_INGOT));
		addArmorSet(TIN_ARMOR = new ArmorSet("tin", ArmorMaterials.TIN, TIN_INGOT));
		addArmorSet(BRONZE_ARMOR = new ArmorSet("bronze", ArmorMaterials.BRONZE, BRONZE_INGOT));
		addArmorSet(TITANIUM_ARMOR = new ArmorSet("titanium", ArmorMaterials.TITANIUM, TITANIUM_INGOT));
		addArmorSet(STEEL_ARMOR = new ArmorSet("steel", ArmorMaterials.STEEL, STEEL_INGOT));

		ITEMS.add(PLANT_FIBER = new CoreItem("plant_fiber"));
		ITEMS.add(ROCK = new CoreRock("rock"));
		ITEMS.add(ANDESITE_ROCK = new CoreRock("andesite_rock"));
		ITEMS.add(DIORITE_ROCK = new CoreRock("diorite_rock"));
		ITEMS.add(GRANITE_ROCK = new CoreRock("granite_rock"));
		ITEMS.add(ANIMAL_HIDE = new CoreItem("animal_hide"));
		ITEMS.add(ANIMAL_FAT = new CoreItem("animal_fat"));
		ITEMS.add(DOUGH = new CoreItem("dough"));
		ITEMS.add(CHAIN = new CoreItem("chain"));
		ITEMS.add(LEATHER_STRIP = new CoreItem("leather_strip"));
		ITEMS.add(CEMENT_MIXTURE = new CoreItem("cement_mixture"));
		ITEMS.add(CLAY_BUCKET_UNFIRED = new CoreItem("clay_bucket_unfired").editStackSize(16));
		// The cast is there because editStackSize is not declared to return CoreBucket; it can
		// only succeed if that call hands back a CoreBucket.
		ITEMS.add(CLAY_BUCKET = (CoreBucket) new CoreBucket("clay_bucket", Blocks.field_150350_a).editStackSize(16));
		// Needs CLAY_BUCKET assigned on the line above; the result of setEmptyBucket is what gets
		// stored and registered.
		ITEMS.add(CLAY_WATER_BUCKET = new CoreBucket("clay_bucket_water", Blocks.field_150355_j).setEmptyBucket(CLAY_BUCKET));
		// Only possible now that CLAY_WATER_BUCKET exists; the milk bucket is linked the same way
		// two lines down.
		CLAY_BUCKET.setWaterBucket(CLAY_WATER_BUCKET);
		ITEMS.add(CLAY_MILK_BUCKET = new CoreBucketMilk("clay_bucket_milk",CLAY_BUCKET));
		CLAY_BUCKET.setMilkBucket(CLAY_MILK_BUCKET);

		// Created under "bacon", not "raw_bacon", unlike the field name.
		ITEMS.add(RAW_BACON = new CoreFood("bacon", 2, false));
		ITEMS.add(COOKED_BACON = new CoreFood("cooked_bacon", 6, false));
		ITEMS.add(FRIED_EGG = new CoreFood("fried_egg", 5, false));
		ITEMS.add(CHEESE = new CoreFood("cheese", 4, false));

		ITEMS.add(PIZZA = new CoreFood("pizza", 7, false));
		ITEMS.add(CHOCOLATE = new CoreFood("chocolate", 3, false));
		ITEMS.add(POPCORN = new CoreFood("popcorn", 3, false));

		ITEMS.add(PURIFIED_MEAT = new CoreFood("purified_meat", 4, false));
		ITEMS.add(BEEF_JERKY = new CoreFood("beef_jerky", 6, false));

		ITEMS.add(VEGETABLE_SOUP = new CoreSoup("vegetable_soup", 6));
		ITEMS.add(PUMPKIN_SOUP = new CoreSoup("pumpkin_soup", 5));
		ITEMS.add(CACTUS_SOUP = new CoreSoup("cactus_soup", 3));
		ITEMS.add(FISH_SOUP = new CoreSoup("fish_soup", 5));
	}

	/**
	 * Adds helmet, chestplate, leggings and boots in that order. The eight sets give 32 entries,
	 * which with the 41 other items make the 73 that a first run of register logs.
	 */
	private void addArmorSet(ArmorSet armorSet) {
		ITEMS.add(armorSet.getHelmet());
		ITEMS.add(armorSet.getChestplate());
		ITEMS.add(armorSet.getLeggings());
		ITEMS.add(armorSet.getBoots());
	}

	/**
	 * Null until the constructor's first line runs; the armor repair suppliers go through this
	 * method.
	 */
	public static ItemRegistry getInstance() {
		return instance;
	}

	/**
	 * Builds the items and registers them, then hands the same event to ToolRegistry, whose
	 * constructor needs this instance.
	 */
	@SubscribeEvent
	public static void register(final RegistryEvent.Register<Item> event) {
		IForgeRegistry<Item> registry = event.getRegistry();
		MCE.getLogger().info("register items . . .");
		// The object is not kept here; its constructor stores itself in instance and fills ITEMS.
		// ITEMS is never cleared, so each further run would append another full set of items.
		new ItemRegistry();
		for (Item item : ITEMS) {
			registry.register(item);
		}
		MCE.getLogger().info(". . . registered " + ITEMS.size() + " items!");

		// Called last, when instance is set and every item above is in the registry.
		ToolRegistry.register(event);
	}

	/**
	 * Returns the static list itself, not a copy, so changes by a caller reach every other reader.
	 */
	public static List<Item> getItems() {
		return ITEMS;
	}

	/**
	 * These constants are created when this class is first used, which is at the first ArmorSet
	 * built in the ItemRegistry constructor. A texture like "mce:unim_armor" makes the game look
	 * for unim_armor_layer_1 and unim_armor_layer_2 among the mce armor textures.
	 */
	public enum ArmorMaterials implements IArmorMaterial {
		/**
		 * Arguments: name, durability factor, protection per slot (boots, leggings, chestplate,
		 * helmet), enchantability, equip sound, toughness and repair item. Durability is the
		 * factor times the vanilla per-slot base. A factor of 18 gives a helmet 11 × 18 = 198 and
		 * boots 13 × 18 = 234.
		 */
		UNIM("mce:unim_armor", 18, new int[] { 2, 6, 7, 3 }, 9, SoundEvents.field_187725_r, 0.0F, () -> getInstance().UNIM_INGOT),
		RUBY("mce:ruby_armor", 16, new int[] { 2, 5, 6, 2 }, 9, SoundEvents.field_187725_r, 0.0F, () -> getInstance().RUBY),
		ASCABIT("mce:ascabit_armor", 16, new int[] { 2, 5, 6, 2 }, 9, SoundEvents.field_187725_r, 0.0F, () -> getInstance().ASCABIT_INGOT),
		COPPER("mce:copper_armor", 8, new int[] { 1, 4, 5, 2 }, 7, SoundEvents.field_187725_r, 0.0F, () -> getInstance().COPPER_INGOT),
		TIN("mce:tin_armor", 8, new int[] { 1, 4, 5, 2 }, 7, SoundEvents.field_187725_r, 0.0F, () -> getInstance().TIN_INGOT),
		BRONZE("mce:bronze_armor", 14, new int[] { 2, 4, 5, 2 }, 8, SoundEvents.field_187725_r, 0.0F, () -> getInstance().BRONZE_INGOT),
		TITANIUM("mce:titanium_armor", 35, new int[] { 2, 5, 6, 2 }, 10, SoundEvents.field_187725_r, 1.0F, () -> getInstance().TITANIUM_INGOT),
		STEEL("mce:steel_armor", 24, new int[] { 2, 5, 6, 2 }, 8, SoundEvents.field_187725_r, 0.0F, () -> getInstance().STEEL_INGOT);

		/**
		 * Indexed by func_188454_b like each protection array, in boots, leggings, chestplate,
		 * helmet order; TITANIUM leggings get 15 × 35 = 525.
		 */
		private static final int[] BASE_DURABILITY = new int[] { 13, 15, 16, 11 };
		private final String name;
		private final int durabilityFactor;
		private final int[] protection;
		private final int enchantability;
		private final SoundEvent sound;
		private final float toughness;
		/**
		 * Evaluated only inside func_200898_c, so the item is looked up through getInstance then,
		 * not when the enum constants are created.
		 */
		private final Supplier<Item> repairItem;

		ArmorMaterials(String name, int durabilityFactor, int[] protection, int enchantability, SoundEvent sound, float toughness, Supplier<Item> repairItem) {
			this.name = name;
			this.durabilityFactor = durabilityFactor;
			this.protection = protection;
			this.enchantability = enchantability;
			this.sound = sound;
			this.toughness = toughness;
			this.repairItem = repairItem;
		}

		@Override
		public int func_200896_a(EquipmentSlotType slot) {
			// COPPER chestplate: BASE_DURABILITY[2] = 16, times 8, gives 128.
			return BASE_DURABILITY[slot.func_188454_b()] * durabilityFactor;
		}

		@Override
		public int func_200902_b(EquipmentSlotType slot) {
			// STEEL helmet reads index 3 of { 2, 5, 6, 2 } and gets 2.
			return protection[slot.func_188454_b()];
		}

		@Override
		public int func_200900_a() {
			return enchantability;
		}

		@Override
		public SoundEvent func_200899_b() {
			return sound;
		}

		@Override
		public Ingredient func_200898_c() {
			// Builds a new Ingredient on each call; if getInstance still returned null this would
			// throw a NullPointerException.
			return Ingredient.func_199804_a(repairItem.get());
		}

		@Override
		public String func_200897_d() {
			return name;
		}

		@Override
		public float func_200901_e() {
			return toughness;
		}

		@Override
		public float func_230304_f_() {
			// Not taken from the constructor: every material returns 0 here, whatever its other
			// stats.
			return 0.0F;
		}
	}
}
