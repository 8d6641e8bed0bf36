package de.dalrotra.mce.core.item.armor;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

/**
 * The four armor pieces of one material, named <material>_helmet, _chestplate, _leggings and
 * _boots. The set itself is no item.
 */
public class ArmorSet {
	private final Item helmet;
	private final Item chestplate;
	private final Item leggings;
	private final Item boots;

	/**
	 * The repair item is the one the armor material itself repairs with.
	 */
	public ArmorSet(String material, IArmorMaterial armorMaterial, Item repairItem) {
		helmet = createPiece(material + "_helmet", armorMaterial, EquipmentSlotType.HEAD);
		chestplate = createPiece(material + "_chestplate", armorMaterial, EquipmentSlotType.CHEST);
		leggings = createPiece(material + "_leggings", armorMaterial, EquipmentSlotType.LEGS);
		boots = createPiece(material + "_boots", armorMaterial, EquipmentSlotType.FEET);
	}

	private static Item createPiece(String name, IArmorMaterial armorMaterial, EquipmentSlotType slot) {
		return new ArmorItem(armorMaterial, slot, ItemPropertyBuilder.getArmorDefault(armorMaterial.func_200896_a(slot)).getProperty()).setRegistryName(name);
	}

	public Item getHelmet() {
		return helmet;
	}

	public Item getChestplate() {
		return chestplate;
	}

	public Item getLeggings() {
		return leggings;
	}

	public Item getBoots() {
		return boots;
	}
}
