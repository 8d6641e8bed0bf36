/*
 * A tool that digs as a pickaxe and shovel of its tier and keeps energy in the stack instead of
 * taking damage. Mining speed and harvest level check the stored energy against the per-use cost
 * each time they are asked. After a block breaks on the server, that cost is taken off. The
 * provider made for each stack keeps the amount in the stack's tag, so every read and write goes
 * through the tag.
 */
package de.dalrotra.mce.core.item.tool;

import de.dalrotra.mce.core.properties.ItemPropertyBuilder;
import de.dalrotra.mce.handler.registry.EnchantmentRegistry;

import java.util.Collections;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * A pickaxe and shovel of its tier that runs on Forge energy instead of durability. Each block
 * mined uses energyPerUse, divided by one more than the Power Saving level. Without that much
 * energy it digs no faster than a hand and harvests nothing.
 */
public class CoreDrill extends ToolItem {
	private final int capacity;
	private final int maxReceive;
	private final int maxExtract;
	private final int energyPerUse;

	public CoreDrill(String mceName, IItemTier itemTier, int capacity, int maxReceive, int maxExtract, int energyPerUse) {
		// The effective-block set is empty, so mining speed comes only from the two tool types,
		// both set at the tier's harvest level.
		super(1.0F, -2.8F, itemTier, Collections.emptySet(), ItemPropertyBuilder.getToolDefault()
				.addToolType(ToolType.PICKAXE, itemTier.func_200925_d())
				.addToolType(ToolType.SHOVEL, itemTier.func_200925_d())
				.getProperty());
		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
		this.energyPerUse = energyPerUse;
		setRegistryName(mceName);
	}

	public int getEnergyPerUse(ItemStack stack) {
		// Integer division rounds down. For example, a cost of 100 at Power Saving 2 is 100 / 3 =
		// 33, and a cost of 2 at that level becomes 0.
		return energyPerUse / (EnchantmentHelper.func_77506_a(EnchantmentRegistry.getInstance().POWER_SAVING, stack) + 1);
	}

	private boolean hasEnergy(ItemStack stack) {
		IEnergyStorage energy = stack.getCapability(CapabilityEnergy.ENERGY).orElse(null);
		// A stack without the capability counts as having no energy. With a cost of 0, any stored
		// amount is enough.
		return energy != null && energy.getEnergyStored() >= getEnergyPerUse(stack);
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		// 1.0 is the bare-hand speed.
		return hasEnergy(stack) ? super.func_150893_a(stack, state) : 1.0F;
	}

	@Override
	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState state) {
		// -1 gives no harvest level for any tool type, so blocks that need one do not drop.
		return hasEnergy(stack) ? super.getHarvestLevel(stack, tool, player, state) : -1;
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		// Blocks with hardness 0 cost nothing, and energy is taken on the server side only.
		if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F) {
			// The cast holds because initCapabilities gives every stack of this item a
			// DrillEnergyStorage.
			stack.getCapability(CapabilityEnergy.ENERGY).ifPresent(energy -> ((DrillEnergyStorage) energy).use(getEnergyPerUse(stack)));
		}
		// True is returned whether or not any energy was taken.
		return true;
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		// The tier's uses are never spent, because the item cannot be damaged.
		return false;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
		// The nbt argument is not read; the energy comes from the stack's own tag instead.
		return new DrillEnergyStorage(stack, capacity, maxReceive, maxExtract);
	}

	/**
	 * Keeps the energy in the stack's tag under "Energy", so it travels with the stack: read and
	 * written on each use, as a copied stack gets its tag after its capabilities.
	 */
	private static class DrillEnergyStorage extends EnergyStorage implements ICapabilityProvider {
		private final ItemStack stack;
		/**
		 * One optional per provider, handed out for every energy request.
		 */
		private final LazyOptional<DrillEnergyStorage> holder = LazyOptional.of(() -> this);

		DrillEnergyStorage(ItemStack stack, int capacity, int maxReceive, int maxExtract) {
			super(capacity, maxReceive, maxExtract);
			this.stack = stack;
		}

		@Override
		public int receiveEnergy(int amount, boolean simulate) {
			// A simulated call leaves the amount unchanged, but save still writes it back and
			// creates the tag if the stack had none.
			load();
			int received = super.receiveEnergy(amount, simulate);
			save();
			return received;
		}

		@Override
		public int extractEnergy(int amount, boolean simulate) {
			load();
			int extracted = super.extractEnergy(amount, simulate);
			save();
			return extracted;
		}

		@Override
		public int getEnergyStored() {
			load();
			return energy;
		}

		void use(int amount) {
			load();
			// Clamped at zero, so a cost above the stored amount empties the storage. For example,
			// 30 stored minus 33 leaves 0.
			energy = Math.max(0, energy - amount);
			save();
		}

		private void load() {
			// A stack with no tag reads as 0. A tag without "Energy" also reads as 0 from the int
			// getter.
			energy = stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Energy") : 0;
		}

		private void save() {
			// Creates the tag if it is missing.
			stack.func_196082_o().func_74768_a("Energy", energy);
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only the energy capability is offered, and the side is ignored.
			return cap == CapabilityEnergy.ENERGY ? holder.cast() : LazyOptional.empty();
		}
	}
}
