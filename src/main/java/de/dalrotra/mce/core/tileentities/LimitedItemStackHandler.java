/*
 * Restricted view over another ItemStackHandler that exposes only the listed slot indices. Reads,
 * inserts, extracts and validity checks on other slots behave as an empty slot that rejects
 * everything, while allowed slots forward to the wrapped handler. Writes go straight to the
 * wrapped handler, so both objects share one inventory. Saving returns the wrapped handler's data.
 */
package de.dalrotra.mce.core.tileentities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.items.ItemStackHandler;

public class LimitedItemStackHandler extends ItemStackHandler {
	private final ItemStackHandler ORIGINAL;
	private final List<Integer> SLOTS;

	public LimitedItemStackHandler(ItemStackHandler original, int... slots) {
		// The slot count mirrors the wrapped handler so that callers see the same indices.
		super(original.getSlots());
		ORIGINAL = original;
		SLOTS = new ArrayList<>();
		for (int i = 0; i < slots.length; i++)
			SLOTS.add(slots[i]);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// Writes to slots that are not listed are dropped without notice.
		if (SLOTS.contains(slot))
			ORIGINAL.setStackInSlot(slot, stack);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		if (!SLOTS.contains(slot))
			return ItemStack.field_190927_a;
		else
			return ORIGINAL.getStackInSlot(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// Returning the whole stack tells the caller that nothing was inserted, e.g. offering 5
		// items to a hidden slot leaves all 5 with the caller.
		if (!SLOTS.contains(slot))
			return stack;
		else
			return ORIGINAL.insertItem(slot, stack, simulate);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (!SLOTS.contains(slot))
			return ItemStack.field_190927_a;
		else
			return ORIGINAL.extractItem(slot, amount, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		// The limit is not filtered and reports the wrapped handler's value even for hidden slots.
		return ORIGINAL.getSlotLimit(slot);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		if (!SLOTS.contains(slot))
			return false;
		else
			return ORIGINAL.isItemValid(slot, stack);
	}

	@Override
	public CompoundNBT serializeNBT() {
		return ORIGINAL.serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		// Do nothing; the wrapped handler holds the data
	}
}
