// Stand-in for Minecraft's ArmorItem.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item
{
	protected final EquipmentSlotType field_77881_a;

	/**
	 * Only durability is set here, unlike Minecraft's armor stats.
	 */
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties)
	{
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.field_77881_a = slot;
	}

	public EquipmentSlotType func_185083_B_()
	{
		return field_77881_a;
	}
}
