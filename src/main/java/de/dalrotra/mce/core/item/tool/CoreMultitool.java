package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;

import java.util.Collections;

import net.minecraft.item.IItemTier;
import net.minecraft.item.ToolItem;
import net.minecraftforge.common.ToolType;

/**
 * One tool that works as axe and pickaxe of its tier, like the flint hatchet.
 */
public class CoreMultitool extends ToolItem {
	public CoreMultitool(String mceName, IItemTier itemTier) {
		super(2.0F, -3.0F, itemTier, Collections.emptySet(), ItemPropertyBuilder.getToolDefault(itemTier)
				.addToolType(ToolType.AXE, itemTier.func_200925_d())
				.addToolType(ToolType.PICKAXE, itemTier.func_200925_d())
				.getProperty());
		setRegistryName(mceName);
	}
}
