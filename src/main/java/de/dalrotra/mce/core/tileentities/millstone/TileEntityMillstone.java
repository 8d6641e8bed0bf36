/*
 * Runs the millstone's milling cycle. Each tick the millstone works if a horizontal neighbour is
 * water and the input matches a millstone recipe whose result fits the output slot. While it
 * works, a counter rises until the recipe's mill time is reached; then one input item is consumed
 * and the result is added to the output. All items live in one two-slot ItemStackHandler, and
 * getCapability hands out, by side, either that handler or a LimitedItemStackHandler view limited
 * to the input or the output slot. Recipes are looked up again on every call, from the world's
 * recipe manager filtered by the millstone recipe type.
 */
package de.dalrotra.mce.core.tileentities.millstone;

import de.dalrotra.mce.core.recipe.millstone.MillstoneRecipe;
import de.dalrotra.mce.core.tileentities.CoreTileEntity;
import de.dalrotra.mce.core.tileentities.LimitedItemStackHandler;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityMillstone extends CoreTileEntity
{
    /**
     * The default need, which applies until a recipe's own mill time replaces it during work.
     */
    public static final int STANDARD_MILL_TIME = 400;

    /**
     * The backing inventory (slot 0 is input, slot 1 is output); the side-limited handlers below
     * are built over it.
     */
    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;

    private final ItemStackHandler ITEMSTACK_HANDLER_INPUT;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT;

    private final ItemStackHandler ITEMSTACK_HANDLER_OUTPUT;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT;

    /**
     * Both fields are read directly by ContainerScreenMillstone in the same package to draw the
     * progress arrow.
     */
    protected int millTime;
    protected int neededMillTime = STANDARD_MILL_TIME;

    /**
     * Field initializers run before the rest of the constructor body, so these indices are set
     * when the views are built.
     */
    public final int INPUT_SLOT = 0;
    public final int OUTPUT_SLOT = 1;

    public TileEntityMillstone()
    {
        super(TileEntityTypeRegistry.getInstance().MILLSTONE, "millstone");

        this.ITEMSTACK_HANDLER = new ItemStackHandler(2);
        // Each LazyOptional is created once and returned for every matching capability request.
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> this.ITEMSTACK_HANDLER);

        this.ITEMSTACK_HANDLER_INPUT = new LimitedItemStackHandler(this.ITEMSTACK_HANDLER, INPUT_SLOT);
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT = LazyOptional.of(() -> this.ITEMSTACK_HANDLER_INPUT);

        this.ITEMSTACK_HANDLER_OUTPUT = new LimitedItemStackHandler(this.ITEMSTACK_HANDLER, OUTPUT_SLOT);
        this.LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT = LazyOptional.of(() -> this.ITEMSTACK_HANDLER_OUTPUT);
    }

    @Override
    public void func_73660_a()
    {
        // While no work is possible, the else branch resets progress, so taking away the water or
        // the input loses the count.
        if (canDoWork())
        {
            // Counting happens before the recipe lookup. A recipe with mill time 400 completes on
            // the 400th consecutive working tick; progress already past a newly swapped-in
            // recipe's time completes at once.
            millTime++;

            ItemStack input = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);

            // canDoWork has just found a recipe for this same input, so the lookup here returns
            // one as well.
            MillstoneRecipe millstoneRecipe = getRecipe(input);
            neededMillTime = millstoneRecipe.getMillTime();

            if (millTime >= neededMillTime)
            {
                millTime = 0;
                // The client only counts; the result is made on the server.
                if (this.field_145850_b.field_72995_K) return;

                ItemStack result = millstoneRecipe.func_77572_b(null);
                // Consumes one item from the stack held in the input slot.
                input.func_190918_g(1);

                // A non-empty output has already passed canDoWork's match and fit checks, so its
                // count is raised in place; an empty output takes the result through insertItem.
                if (this.ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190916_E() > 0)
                {
                    this.ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190917_f(result.func_190916_E());
                }
                else
                {
                    this.ITEMSTACK_HANDLER.insertItem(OUTPUT_SLOT, result, false);
                }
            }
        }
        else
        {
            millTime = 0;
        }
        // Marks the tile entity as changed on every tick, whether or not work happened.
        this.func_70296_d();
    }

    @Override
    public boolean canDoWork()
    {
        // Water is checked first, before any recipe lookup.
        if (this.getSurroundingWater() <= 0)
        {
            return false;
        }
        ItemStack input = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
        if (input.func_190926_b())
        {
            return false;
        }
        else
        {
            MillstoneRecipe millstoneRecipe = getRecipe(input);
            if (millstoneRecipe == null)
            {
                return false;
            }
            else
            {
                ItemStack result = millstoneRecipe.func_77572_b(null);
                if (result.func_190926_b())
                {
                    return false;
                }
                else
                {
                    ItemStack output = this.ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT);

                    if (output.func_190926_b())
                    {
                        return true;
                    }

                    // An output stack holding a different item blocks work.
                    if (!output.func_77969_a(result))
                    {
                        return false;
                    }

                    int combinedCount = output.func_190916_E() + result.func_190916_E();
                    // Both the 64 cap and the stack's own maximum apply. For example, 60 in the
                    // output plus a result of 4 gives 64, which passes; a result of 5 gives 65,
                    // which fails.
                    return combinedCount <= 64 && combinedCount <= output.func_77976_d();
                }
            }
        }
    }

    /**
     * Counts the four horizontal neighbours whose block is a FlowingFluidBlock with a fluid in the
     * water tag, so the result ranges from 0 to 4.
     */
    public int getSurroundingWater()
    {
        int waterCount = 0;
        for (Direction direction : Direction.values())
        {
            if (direction != Direction.UP && direction != Direction.DOWN)
            {
                BlockPos targetPos = this.field_174879_c.func_177972_a(direction);
                BlockState targetState = this.field_145850_b.func_180495_p(targetPos);
                Block targetBlock = targetState.func_177230_c();

                if (targetBlock instanceof FlowingFluidBlock)
                {
                    Fluid fluid = ((FlowingFluidBlock) targetBlock).getFluid();
                    if (FluidTags.field_206959_a.func_230235_a_(fluid))
                    {
                        waterCount++;
                    }
                }
            }
        }
        return waterCount;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        // The whole inventory is stored under the "Inventory" key before the parent class writes
        // its own data.
        compound.func_218657_a("Inventory", this.ITEMSTACK_HANDLER.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        // Reads back the same key; the limited views share this handler, so they see the loaded
        // stacks.
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));
        super.func_230337_a_(state, compound);
    }

    @Override
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new ContainerMillstone(this, playerInventory, windowID);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            // No side gives the whole inventory, the bottom the output slot, every other side the input slot
            if (direction == null)
            {
                return (LazyOptional<T>) this.LAZYOPTIONAL_ITEMSTACK_HANDLER;
            }

            if (direction == Direction.DOWN)
            {
                return (LazyOptional<T>) this.LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT;
            }

            // Every horizontal side and the top share the single input view.
            return (LazyOptional<T>) this.LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT;
        }
        return super.getCapability(capability, direction);
    }

    public MillstoneRecipe getRecipe(ItemStack input)
    {
        return getRecipe(input, this.field_145850_b);
    }

    /**
     * Static, so callers without a tile entity can look up recipes. It returns the first recipe
     * whose first ingredient accepts the stack, or null if none does; when several match, the one
     * returned depends on the set's iteration order.
     */
    public static MillstoneRecipe getRecipe(ItemStack input, World world)
    {
        Set<IRecipe<?>> recipes = findRecipes(world);
        for (IRecipe<?> recipe : recipes)
        {
            // The cast relies on findRecipes keeping only recipes of the millstone recipe type.
            MillstoneRecipe millstoneRecipe = (MillstoneRecipe) recipe;
            if (millstoneRecipe.func_192400_c().get(0).test(input))
            {
                return millstoneRecipe;
            }
        }

        return null;
    }

    public static Set<IRecipe<?>> findRecipes(World world)
    {
        // A null world gives an empty set, which makes getRecipe return null.
        return world != null ? world.func_199532_z().func_199510_b().stream().filter(recipe -> recipe.func_222127_g() == RecipeSerializerRegistry.getInstance().MILLSTONE_RECIPE_TYPE).collect(Collectors.toSet()) : Collections.emptySet();
    }

    /**
     * Client-only overload that uses the client's current world; when that world is null, the
     * result is an empty set.
     */
    @OnlyIn(Dist.CLIENT)
    public static Set<IRecipe<?>> findRecipes()
    {
        return findRecipes(Minecraft.func_71410_x().field_71441_e);
    }
}
