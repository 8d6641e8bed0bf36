package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import java.util.Collections;

import net.minecraft.item.IItemTier;
import net.minecraft.item.ToolItem;
import net.minecraftforge.common.ToolType;

/**
 * A heavy pickaxe-type tool of its tier: it hits harder and swings slower than a pickaxe.
 */
public class CoreHammer extends ToolItem {
	public CoreHammer(String mceName, IItemTier itemTier) {
		super(5.0F, -3.2F, itemTier, Collections.emptySet(), ItemPropertyBuilder.getToolDefault(itemTier)
				.addToolType(ToolType.PICKAXE, itemTier.func_200925_d())
				.getProperty());
		setRegistryName(mceName);
	}
}
