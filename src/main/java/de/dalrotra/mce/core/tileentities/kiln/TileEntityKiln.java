/*
 * Runs a fuel-burning kiln over one three-slot inventory: slot 0 holds fuel, 1 input and 2 output.
 * On each tick the burn counter falls. While the input has a kiln recipe whose result fits the
 * output, cooking advances during a burn, or new fuel is lit when none is burning. The client-flag
 * checks let only the server consume fuel and input, add the result and mirror burning into the
 * block's LIT property. The inventory is offered whole for a null side and through per-side views,
 * saved with the burn and cook counters, and read by the screen for its gauges.
 */
package de.dalrotra.mce.core.tileentities.kiln;

import de.dalrotra.mce.core.recipe.kiln.KilnRecipe;
import de.dalrotra.mce.core.tileentities.CoreTileEntity;
import de.dalrotra.mce.core.tileentities.IBurnable;
import de.dalrotra.mce.core.tileentities.LimitedItemStackHandler;
import de.dalrotra.mce.handler.registry.RecipeSerializerRegistry;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

public class TileEntityKiln extends CoreTileEntity implements IBurnable
{
    public static final int STANDARD_COOK_TIME = 200;

    /**
     * The single inventory; each view below is built over it with one slot index: 1 for input, 0
     * for fuel, 2 for output.
     */
    private final ItemStackHandler ITEMSTACK_HANDLER = new ItemStackHandler(3);
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);

    private final ItemStackHandler ITEMSTACK_HANDLER_INPUT = new LimitedItemStackHandler(ITEMSTACK_HANDLER, 1);
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT = LazyOptional.of(() -> ITEMSTACK_HANDLER_INPUT);
    private final ItemStackHandler ITEMSTACK_HANDLER_FUEL = new LimitedItemStackHandler(ITEMSTACK_HANDLER, 0);
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_FUEL = LazyOptional.of(() -> ITEMSTACK_HANDLER_FUEL);
    private final ItemStackHandler ITEMSTACK_HANDLER_OUTPUT = new LimitedItemStackHandler(ITEMSTACK_HANDLER, 2);
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT = LazyOptional.of(() -> ITEMSTACK_HANDLER_OUTPUT);

    /**
     * burnTime counts down from neededBurnTime, the value of the fuel last lit; cookTime counts up
     * toward neededCookTime, which is refreshed from the current recipe on every cooking tick and
     * is not saved.
     */
    protected int burnTime;
    protected int neededBurnTime;
    protected int cookTime;
    protected int neededCookTime = STANDARD_COOK_TIME;

    public final int FUEL_SLOT = 0;
    public final int INPUT_SLOT = 1;
    public final int OUTPUT_SLOT = 2;

    public TileEntityKiln()
    {
        super(TileEntityTypeRegistry.getInstance().KILN, "kiln");
    }

    @Override
    public void updateState()
    {
        BlockState blockState = this.field_145850_b.func_180495_p(field_174879_c);

        // Writes the block only when LIT differs, so ticks with no change leave the block state
        // alone.
        if (blockState.func_177229_b(BlockKiln.LIT) != this.isBurning())
        {
            this.field_145850_b.func_180501_a(field_174879_c, blockState.func_206870_a(BlockKiln.LIT, this.isBurning()), 3);
        }
    }

    public void func_73660_a()
    {
        if (isBurning())
        {
            // The burn counter drops even when there is nothing to cook, so lit fuel is spent
            // while idle.
            burnTime--;
        }

        if (canDoWork())
        {
            ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);
            ItemStack fuel = ITEMSTACK_HANDLER.getStackInSlot(FUEL_SLOT);

            if (isBurning())
            {
                // Incremented before the check, so a 200-tick recipe yields on the 200th burning
                // tick; progress already past a newly swapped-in recipe's time yields at once.
                cookTime++;

                KilnRecipe kilnRecipe = getRecipe(input);
                neededCookTime = kilnRecipe.func_222137_e();

                if (cookTime >= neededCookTime)
                {
                    // The reset runs on both sides before the client returns, so the two cookTime
                    // counters stay in step.
                    cookTime = 0;
                    // The client only counts; the result is made on the server.
                    if (field_145850_b.field_72995_K) return;

                    ItemStack result = kilnRecipe.func_77572_b(null);

                    input.func_190918_g(1);

                    // canDoWork has already checked that the result matches the output and that
                    // the sum fits, so the existing stack is grown in place by the result's count.
                    if (ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190916_E() > 0)
                    {
                        ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190917_f(result.func_190916_E());
                    }
                    else
                    {
                        ITEMSTACK_HANDLER.insertItem(OUTPUT_SLOT, result, false);
                    }
                }
            }
            else
            {
                if (isItemFuel(fuel) && !input.func_190926_b())
                {
                    // A new burn starts only after the old one has ended and while canDoWork
                    // holds; cook progress carries across the relight.
                    burnTime = getFuelValue(fuel);
                    neededBurnTime = burnTime;

                    // Only the server takes the fuel; the container sends the slots to the client.
                    if (!field_145850_b.field_72995_K) fuel.func_190918_g(1);
                }
                else
                {
                    // With no burn under way and no fuel to light, cook progress is lost.
                    cookTime = 0;
                }
            }
        }
        else
        {
            // Progress also resets whenever the input lacks a recipe or the output cannot take the
            // result.
            cookTime = 0;
        }

        if (!field_145850_b.field_72995_K) updateState();

        this.func_70296_d();
    }

    @Override
    public int getFuelValue(ItemStack fuel)
    {
        if (fuel.func_77973_b() == Items.field_196155_l)
        {
            return 800;
        }
        else if (fuel.func_77973_b() == Items.field_151044_h)
        {
            return 1000;
        }
        else if (fuel.func_77973_b() == Item.func_150898_a(Blocks.field_150402_ci))
        {
            // Nine times the second item's value: 9 × 1000 = 9000 ticks.
            return getFuelValue(new ItemStack(Items.field_151044_h)) * 9;
        }

        return 0;
    }

    @Override
    public boolean isBurning()
    {
        return burnTime > 0;
    }

    @Override
    public boolean canDoWork()
    {
        // True when the input has a kiln recipe with a non-empty result, and the output is empty
        // or holds an equal item with room for the whole result.
        ItemStack input = ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT);

        if (input.func_190926_b())
        {
            return false;
        }

        KilnRecipe kilnRecipe = getRecipe(input);

        if (kilnRecipe == null)
        {
            return false;
        }

        ItemStack result = kilnRecipe.func_77572_b(null);

        if (result.func_190926_b())
        {
            return false;
        }

        ItemStack output = ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT);

        if (output.func_190926_b())
        {
            return true;
        }

        if (!output.func_77969_a(result))
        {
            return false;
        }

        int combinedCount = output.func_190916_E() + result.func_190916_E();
        // The sum must stay within 64 and within the output stack's own limit: with 62 in the
        // output, a 2-item result fits at 64 but a 3-item result does not.
        return combinedCount <= 64 && combinedCount <= output.func_77976_d();
    }

    //Saving/Loading
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        compound.func_218657_a("Inventory", ITEMSTACK_HANDLER.serializeNBT());

        compound.func_74768_a("BurnTime", this.burnTime);
        compound.func_74768_a("NeededBurnTime", this.neededBurnTime);
        compound.func_74768_a("CookTime", this.cookTime);

        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));

        this.burnTime = compound.func_74762_e("BurnTime");
        this.neededBurnTime = compound.func_74762_e("NeededBurnTime");
        this.cookTime = compound.func_74762_e("CookTime");

        super.func_230337_a_(state, compound);
    }

    //Container
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new ContainerKiln(this, playerInventory, windowID);
    }

    //Capability
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        // A null side, as used by the block's drop code and by the menu, gets all three slots; the
        // top face reaches the input, the bottom the output, and each horizontal face the fuel.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            if (direction == null)
            {
                return LAZYOPTIONAL_ITEMSTACK_HANDLER.cast();
            }
            else if (direction == Direction.UP)
            {
                return LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT.cast();
            }
            else if (direction == Direction.DOWN)
            {
                return LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT.cast();
            }
            else
            {
                return LAZYOPTIONAL_ITEMSTACK_HANDLER_FUEL.cast();
            }
        }

        return super.getCapability(capability, direction);
    }

    //Recipe stuff
    public KilnRecipe getRecipe(ItemStack input)
    {
        return getRecipe(input, field_145850_b);
    }

    public static KilnRecipe getRecipe(ItemStack input, World worldIn)
    {
        Set<IRecipe<?>> recipes = findRecipes(worldIn);
        for (IRecipe<?> recipe : recipes)
        {
            // The cast relies on findRecipes having kept only entries of the kiln recipe type.
            KilnRecipe kilnRecipe = (KilnRecipe) recipe;

            // Only the first ingredient is tested; if several recipes accept the input, the set's
            // iteration order decides which one is returned.
            if (kilnRecipe.func_192400_c().get(0).test(input))
            {
                return kilnRecipe;
            }
        }

        return null;
    }

    public static Set<IRecipe<?>> findRecipes(World worldIn)
    {
        // A null world gives an empty set, so getRecipe then returns null.
        return worldIn != null ? worldIn.func_199532_z().func_199510_b().stream().filter(recipe -> recipe.func_222127_g() == RecipeSerializerRegistry.getInstance().KILN_RECIPE_TYPE).collect(Collectors.toSet()) : Collections.emptySet();
    }

    /**
     * Client-only variant that reads the client's current world.
     */
    @OnlyIn(Dist.CLIENT)
    public static Set<IRecipe<?>> findRecipes()
    {
        return findRecipes(Minecraft.func_71410_x().field_71441_e);
    }
}
