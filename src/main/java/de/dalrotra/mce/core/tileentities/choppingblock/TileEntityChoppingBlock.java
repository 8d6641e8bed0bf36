/*
 * Tile entity with one slot capped at a single item, offered to other code through the
 * item-handler capability and saved under the Inventory key next to the base data. Recipe lookup
 * filters all recipes known to a world down to the chopping-block recipe type. It returns the
 * first recipe whose first ingredient accepts the input. canDoWork uses this lookup to require an
 * input whose recipe has a non-empty result.
 */
package de.dalrotra.mce.core.tileentities.choppingblock;

import de.dalrotra.mce.core.recipe.choppingblock.ChoppingBlockRecipe;
import de.dalrotra.mce.core.tileentities.CoreSimpleTileEntity;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityChoppingBlock extends CoreSimpleTileEntity {

	private final ItemStackHandler ITEMSTACK_HANDLER;
	private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;

	public final int INPUT_SLOT = 0;

	public TileEntityChoppingBlock() {
		super(TileEntityTypeRegistry.getInstance().CHOPPING_BLOCK, "chopping_block");

		// A stack limit of 1 means inserts take one item from any stack, and the slot never holds
		// more.
		ITEMSTACK_HANDLER = new ItemStackHandler(1) {
			@Override
			protected int getStackLimit(int slot, ItemStack stack) {
				return 1;
			}
		};
		// The LazyOptional always yields this same handler, so every capability caller shares one
		// inventory.
		LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());

		return super.func_189515_b(compound);
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));

		super.func_230337_a_(state, compound);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;
		}

		return super.getCapability(capability, direction);
	}

	@Override
	public boolean canDoWork() {
		ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
		if (input.func_190926_b()) return false;

		ChoppingBlockRecipe choppingBlockRecipe = getRecipe(input);
		if (choppingBlockRecipe == null) return false;

		ItemStack result = choppingBlockRecipe.func_77572_b(null);

		if (result.func_190926_b()) return false;

		return true;
	}

	public ChoppingBlockRecipe getRecipe(ItemStack input) {
		// Uses this entity's world field; when it is null no recipes are found and the result is
		// null.
		return getRecipe(input, field_145850_b);
	}

	public static ChoppingBlockRecipe getRecipe(ItemStack input, World world) {
		Set<IRecipe<?>> recipes = findRecipes(world);
		// Set iteration order is not defined, so if two recipes accept the same input, either one
		// may be returned.
		for (IRecipe<?> recipe : recipes) {
			ChoppingBlockRecipe choppingBlockRecipe = (ChoppingBlockRecipe) recipe;

			// Only the first ingredient is tested; any further ingredients do not affect the
			// match.
			if (choppingBlockRecipe.func_192400_c().get(0).test(input))
				return choppingBlockRecipe;
		}

		return null;
	}

	public static Set<IRecipe<?>> findRecipes(World world) {
		// The set is rebuilt on every call by streaming all of the world's recipes; a null world
		// gives an empty set.
		return world != null ? world.func_199532_z().func_199510_b().stream().filter((recipe) -> recipe.func_222127_g() == RecipeSerializerRegistry.getInstance().CHOPPING_BLOCK_RECIPE_TYPE).collect(Collectors.toSet()) : Collections.emptySet();
	}

	@OnlyIn(Dist.CLIENT)
	public static Set<IRecipe<?>> findRecipes() {
		// Client-only variant that uses the client's current world.
		return findRecipes(Minecraft.func_71410_x().field_71441_e);
	}
}
