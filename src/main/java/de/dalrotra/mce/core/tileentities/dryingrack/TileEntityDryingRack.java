/*
 * Holds one item for a drying rack and turns it into a drying recipe's result after enough ticks.
 * On each tick, canDoWork checks for an item that has a matching recipe with a non-empty result.
 * dryingTicks then counts up to that recipe's dry time, and the slot contents are swapped for the
 * result. The block, the renderer and this class all share one single-slot ItemStackHandler
 * through the item-handler capability. Recipes are found by filtering the world's recipes by the
 * drying-rack recipe type and testing each one's first ingredient.
 */
package de.dalrotra.mce.core.tileentities.dryingrack;

import de.dalrotra.mce.core.recipe.dryingrack.DryingRackRecipe;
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
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityDryingRack extends CoreSimpleTileEntity implements ITickableTileEntity
{
    /**
     * Starting value of neededDryingTicks, used until a recipe has set it.
     */
    public static final int STANDARD_COOK_TIME = 2000;

    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;

    private int dryingTicks = 0;
    /**
     * Replaced by the matching recipe's dry time on each working tick; it is not written to NBT,
     * so after loading it reads 2000 until the next working tick.
     */
    private int neededDryingTicks = STANDARD_COOK_TIME;

    /**
     * Index of the only slot, since the handler is created with one slot.
     */
    public final int INPUT_SLOT = 0;

    public TileEntityDryingRack()
    {
        super(TileEntityTypeRegistry.getInstance().DRYING_RACK, "drying_rack");
        ITEMSTACK_HANDLER = new ItemStackHandler(1)
        {
            // Caps the slot at one item, so inserting a stack of 16 stores 1 and returns 15.
            protected int getStackLimit(int slot, ItemStack stack)
            {
                return 1;
            }
        };
        // One LazyOptional wraps the handler for the entity's whole life, so every caller gets the
        // same handler.
        LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);
    }

    public void func_73660_a()
    {
        ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
        if(canDoWork())
        {
            // This is non-null because canDoWork has just found a recipe for the same input.
            DryingRackRecipe dryingRackRecipe = getRecipe(input);
            neededDryingTicks = dryingRackRecipe.getDryTime();
            // The pre-increment counts this tick: with a dry time of 100, the hundredth working
            // tick in a row replaces the item and restarts the count at 0.
            if(++dryingTicks >= neededDryingTicks)
            {
                ITEMSTACK_HANDLER.setStackInSlot(INPUT_SLOT, dryingRackRecipe.func_77572_b(null));
                dryingTicks = 0;
            }
        } else
            dryingTicks = 0;

        // Called on every tick, working or not.
        func_70296_d();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        // These key names must match the ones read back in func_230337_a_.
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());
        compound.func_74768_a("DryingTicks", dryingTicks);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        dryingTicks = compound.func_74762_e("DryingTicks");
        super.func_230337_a_(state, compound);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        // The direction is ignored, so every side sees the same handler.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (LazyOptional<T>) LAZYOPTIONAL_ITEMSTACK_HANDLER;
        return super.getCapability(capability, direction);
    }

    @Override
    public boolean canDoWork()
    {
        ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);

        if(input.func_190926_b())
            return false;

        // An input without a matching recipe, or an empty result, means no work, which also resets
        // the tick count.
        DryingRackRecipe dryingRackRecipe = getRecipe(input);
        if(dryingRackRecipe == null)
            return false;

        ItemStack result = dryingRackRecipe.func_77572_b(null);

        if(result.func_190926_b())
            return false;

        return true;
    }

    public int getDryingTicks()
    {
        return dryingTicks;
    }

    public int getNeededDryingTicks()
    {
        return neededDryingTicks;
    }

    public DryingRackRecipe getRecipe(ItemStack input)
    {
        return getRecipe(input, field_145850_b);
    }

    public static DryingRackRecipe getRecipe(ItemStack input, World world)
    {
        // With a null world this set is empty and the result is null.
        Set<IRecipe<?>> recipes = findRecipes(world);
        for(IRecipe<?> recipe : recipes)
        {
            // The cast holds because findRecipes keeps only the drying-rack recipe type; the first
            // recipe whose first func_192400_c() entry accepts the input is returned, so with
            // several matches the set's iteration order decides.
            DryingRackRecipe dryingRackRecipe = (DryingRackRecipe)recipe;
            if(dryingRackRecipe.func_192400_c().get(0).test(input))
                return dryingRackRecipe;
        }

        return null;
    }

    public static Set<IRecipe<?>> findRecipes(World world)
    {
        // A null world yields an empty set rather than an exception.
        return world != null ? world.func_199532_z().func_199510_b().stream().filter(
                iRecipe -> iRecipe.func_222127_g() == RecipeSerializerRegistry.getInstance().DRYING_RACK_RECIPE_TYPE
        ).collect(Collectors.toSet()) : Collections.emptySet();
    }

    @OnlyIn(Dist.CLIENT)
    public static Set<IRecipe<?>> findRecipes()
    {
        // Uses the client's current world, so it can only run on the client side, as its OnlyIn
        // marks.
        return findRecipes(Minecraft.func_71410_x().field_71441_e);
    }
}
