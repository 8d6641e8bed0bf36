/*
 * Flower with plant material, no collision, zero hardness and resistance and a fixed sound,
 * passing the effect and its duration straight to FlowerBlock. Its drop list always holds one of
 * itself, and mceName is both stored and set as the registry name.
 */
package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effect;

/**
 * Flower whose suspicious-stew effect lasts effectDuration. Drops itself.
 */
public class CoreFlower extends FlowerBlock
{
	private String mceName;

	public CoreFlower(String mceName, Effect effect, int effectDuration)
	{
		// Material, sound and movement flags are fixed here, so every CoreFlower shares them; only
		// the effect and duration differ.
		super(effect, effectDuration, BlockPropertyBuilder.getBlockDefault(Material.field_151585_k).doesNotBlockMovement().zeroHardnessAndResistance().editSoundType(SoundType.field_185850_c).getProperty());
		this.mceName = mceName;
		setRegistryName(mceName);
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		drops.add(new ItemStack(this));
		return drops;
	}

	public String getMCEName()
	{
		return mceName;
	}
}
