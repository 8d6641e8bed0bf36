/*
 * Runs a four-input smelter. Each tick it burns fuel from slot 0 to raise heat towards MAX_HEAT
 * and finds the recipe whose first four ingredients accept the four input slots. Once heat reaches
 * that recipe's minimum, it advances smeltTime to the recipe's time, then takes one item from each
 * input and adds the result to slot 5. The heat, burn and smelt counters are read by
 * ContainerScreenSmelter for its gauges and saved to NBT with the inventory. One six-slot handler
 * holds the items, side-limited handlers are exposed by direction, and only the server consumes
 * items and changes the block's LIT state.
 */
package de.dalrotra.mce.core.tileentities.smelter;

import de.dalrotra.mce.core.recipe.smelter.SmelterRecipe;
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

public class TileEntitySmelter extends CoreTileEntity implements IBurnable
{
    public static final int STANDARD_SMELT_TIME = 600;
    public static final float STANDARD_MIN_HEAT = 0.75f;
    /**
     * The input, fuel and output handlers below are each built from this handler and a list of its
     * slot indices.
     */
    private final ItemStackHandler ITEMSTACK_HANDLER;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER;
    private final ItemStackHandler ITEMSTACK_HANDLER_INPUT;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT;
    private final ItemStackHandler ITEMSTACK_HANDLER_FUEL;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_FUEL;
    private final ItemStackHandler ITEMSTACK_HANDLER_OUTPUT;
    private final LazyOptional<ItemStackHandler> LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT;

    /**
     * Stays between 0 and MAX_HEAT: it rises by 1 per burning tick and falls by 1 per tick with no
     * burn and no usable fuel.
     */
    protected int heat;

    /**
     * Ticks left from the current fuel item; a positive value means burning.
     */
    protected int burnTime;
    /**
     * The burn value of the last fuel item taken, used by the screen as the flame gauge's
     * denominator.
     */
    protected int neededBurnTime;

    /**
     * Progress towards neededSmeltTime. It resets to 0 whenever work is not possible or a result
     * is made.
     */
    protected int smeltTime;
    /**
     * Set from the current recipe on each working tick, and stays 0 before the first.
     */
    protected int neededSmeltTime;

    public final int MAX_HEAT = 1000;

    /**
     * Handler indices. ContainerSmelter adds its slots in this same order.
     */
    public final int FUEL_SLOT = 0;
    public final int INPUT_SLOT_1 = 1;
    public final int INPUT_SLOT_2 = 2;
    public final int INPUT_SLOT_3 = 3;
    public final int INPUT_SLOT_4 = 4;
    public final int OUTPUT_SLOT = 5;

    public TileEntitySmelter()
    {
        super(TileEntityTypeRegistry.getInstance().SMELTER, "smelter");

        ITEMSTACK_HANDLER = new ItemStackHandler(6);
        LAZYOPTIONAL_ITEMSTACK_HANDLER = LazyOptional.of(() -> ITEMSTACK_HANDLER);

        ITEMSTACK_HANDLER_INPUT = new LimitedItemStackHandler(ITEMSTACK_HANDLER, INPUT_SLOT_1, INPUT_SLOT_2, INPUT_SLOT_3, INPUT_SLOT_4);
        LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT = LazyOptional.of(() -> ITEMSTACK_HANDLER_INPUT);

        ITEMSTACK_HANDLER_FUEL = new LimitedItemStackHandler(ITEMSTACK_HANDLER, FUEL_SLOT);
        LAZYOPTIONAL_ITEMSTACK_HANDLER_FUEL = LazyOptional.of(() -> ITEMSTACK_HANDLER_FUEL);

        ITEMSTACK_HANDLER_OUTPUT = new LimitedItemStackHandler(ITEMSTACK_HANDLER, OUTPUT_SLOT);
        LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT = LazyOptional.of(() -> ITEMSTACK_HANDLER_OUTPUT);
    }

    /**
     * Writes LIT only when it differs from isBurning, so unchanged ticks cause no block update.
     * Flag 3 notifies neighbours and sends the change to clients.
     */
    @Override
    public void updateState()
    {
        BlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c);

        if(blockState.func_177229_b(BlockSmelter.LIT) != this.isBurning()) this.field_145850_b.func_180501_a(this.field_174879_c, blockState.func_206870_a(BlockSmelter.LIT, this.isBurning()), 3);
    }

    @Override
    public void func_73660_a()
    {
        ItemStack fuel = this.ITEMSTACK_HANDLER.getStackInSlot(FUEL_SLOT);

        if(this.isBurning()){
            this.burnTime--;
            // Heat is capped at MAX_HEAT.
            if(this.heat < this.MAX_HEAT) this.heat++;
        }

        // The burn step runs before this check, so a burnTime that reaches 0 this tick is
        // refuelled in the same tick without losing heat.
        if(!this.isBurning()){
            if(!fuel.func_190926_b() && this.isItemFuel(fuel)){
                // Coal's 600 ticks also become neededBurnTime, the full length of the flame gauge.
                this.burnTime = this.getFuelValue(fuel);
                this.neededBurnTime = this.burnTime;

                // Only the server takes the fuel; the container sends the slots to the client.
                if(!this.field_145850_b.field_72995_K) fuel.func_190918_g(1);
            }else if(this.heat > 0) this.heat--;
        }

        // Only the server changes the block state.
        if(!this.field_145850_b.field_72995_K) this.updateState();

        ItemStack input1 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_1);
        ItemStack input2 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_2);
        ItemStack input3 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_3);
        ItemStack input4 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_4);

        if(this.canDoWork()){
            this.smeltTime++;

            // At full heat progress gains 2 per tick, so a 600-tick recipe takes 300 ticks.
            if(this.heat == this.MAX_HEAT) this.smeltTime++; //double speed

            SmelterRecipe smelterRecipe = this.getRecipe(new ItemStack[]{input1, input2, input3, input4});
            // canDoWork returned false on a null recipe, so one is found here.
            this.neededSmeltTime = smelterRecipe.getSmeltTime();

            // The check uses >= because the double step can jump past the target, for example 599
            // + 2 = 601.
            if(this.smeltTime >= this.neededSmeltTime){
                this.smeltTime = 0;
                // The client only counts; the result is made on the server.
                if(this.field_145850_b.field_72995_K) return;

                ItemStack result = smelterRecipe.func_77572_b(null);

                // One item is taken from each input slot per result.
                input1.func_190918_g(1);
                input2.func_190918_g(1);
                input3.func_190918_g(1);
                input4.func_190918_g(1);

                // canDoWork has checked that a filled output holds the same item with room, so its
                // count is just raised. An empty output gets the result inserted.
                if(this.ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190916_E() > 0){
                    this.ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT).func_190917_f(result.func_190916_E());
                }else{
                    this.ITEMSTACK_HANDLER.insertItem(OUTPUT_SLOT, result, false);
                }
            }
        }else this.smeltTime = 0;

        // Marks the tile entity changed on every tick, so the world saves it.
        this.func_70296_d();
    }

    /**
     * Burn ticks per fuel item; any other item gives 0. The third case is nine times the second:
     * 600 * 9 = 5400 ticks.
     */
    @Override
    public int getFuelValue(ItemStack fuel)
    {
        if(fuel.func_77973_b() == Items.field_196155_l) return 400; //charcoal
        if(fuel.func_77973_b() == Items.field_151044_h) return 600; //coal
        if(fuel.func_77973_b() == Item.func_150898_a(Blocks.field_150402_ci)) return this.getFuelValue(new ItemStack(Items.field_151044_h)) * 9; //coal block

        return 0;
    }

    @Override
    public boolean isBurning()
    {
        return this.burnTime > 0;
    }

    /**
     * Work is possible with a matching recipe, heat at or above its minimum, all four inputs
     * filled, a non-empty result, and an output that is empty or holds the same item with room for
     * the result.
     */
    @Override
    public boolean canDoWork()
    {
        ItemStack input1 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_1);
        ItemStack input2 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_2);
        ItemStack input3 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_3);
        ItemStack input4 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_4);

        SmelterRecipe smelterRecipe = this.getRecipe(new ItemStack[]{input1, input2, input3, input4});

        if(smelterRecipe == null) return false;

        // A minimum of 0.75 means heat must reach 750 of 1000.
        if(this.heat < (this.MAX_HEAT * smelterRecipe.getMinHeat())) return false; //min heat

        if(input1.func_190926_b() || input2.func_190926_b() || input3.func_190926_b() || input4.func_190926_b()) return false;

        ItemStack result = smelterRecipe.func_77572_b(null);

        if(result.func_190926_b()) return false;

        ItemStack output = this.ITEMSTACK_HANDLER.getStackInSlot(OUTPUT_SLOT);

        if(output.func_190926_b()) return true;
        // A different item already in the output blocks work.
        if(!output.func_77969_a(result)) return false;


        int combinedCount = output.func_190916_E() + result.func_190916_E();
        // Both limits apply. An output of 60 plus a result of 8 gives 68 and fails; for an item
        // with a smaller maximum stack size, the lower limit wins.
        return (combinedCount <= 64) && (combinedCount <= output.func_77976_d());
    }

    /**
     * The counters are saved beside the inventory, so a reload resumes mid-burn and mid-smelt.
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);

        compound.func_218657_a("Inventory", this.ITEMSTACK_HANDLER.serializeNBT());

        compound.func_74768_a("Heat", this.heat);
        compound.func_74768_a("BurnTime", this.burnTime);
        compound.func_74768_a("NeededBurnTime", this.neededBurnTime);
        compound.func_74768_a("SmeltTime", this.smeltTime);
        compound.func_74768_a("NeededSmeltTime", this.neededSmeltTime);

        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        // These keys must match the ones written in the method above.
        this.ITEMSTACK_HANDLER.deserializeNBT(compound.func_74775_l("Inventory"));

        this.heat = compound.func_74762_e("Heat");
        this.burnTime = compound.func_74762_e("BurnTime");
        this.neededBurnTime = compound.func_74762_e("NeededBurnTime");
        this.smeltTime = compound.func_74762_e("SmeltTime");
        this.neededSmeltTime = compound.func_74762_e("NeededSmeltTime");

        super.func_230337_a_(state, compound);
    }

    @Override
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new ContainerSmelter(this, playerInventory, windowID);
    }

    /**
     * A null side returns all six slots; this is the handler BlockSmelter and ContainerSmelter
     * use. The top side gets the inputs, the bottom the output, and each horizontal side the fuel
     * slot.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction)
    {
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY){
            if(direction == null) return LAZYOPTIONAL_ITEMSTACK_HANDLER.cast();

            if(direction == Direction.UP) return LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT.cast();
            if(direction == Direction.DOWN) return LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT.cast();
            else return LAZYOPTIONAL_ITEMSTACK_HANDLER_FUEL.cast();
        }

        return super.getCapability(capability, direction);
    }

    @Override
    public void func_145843_s()
    {
        super.func_145843_s();

        // Neighbours holding one of these see it gone with the smelter.
        LAZYOPTIONAL_ITEMSTACK_HANDLER.invalidate();
        LAZYOPTIONAL_ITEMSTACK_HANDLER_INPUT.invalidate();
        LAZYOPTIONAL_ITEMSTACK_HANDLER_FUEL.invalidate();
        LAZYOPTIONAL_ITEMSTACK_HANDLER_OUTPUT.invalidate();
    }

    public int getHeat()
    {
        return this.heat;
    }

    /**
     * The minimum heat of the recipe matching the current inputs, in heat units, or 0 with no
     * match. For example, 0.75 gives 750, and at 0 the screen draws no marker.
     */
    public int getMinHeat()
    {
        ItemStack input1 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_1);
        ItemStack input2 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_2);
        ItemStack input3 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_3);
        ItemStack input4 = this.ITEMSTACK_HANDLER.getStackInSlot(INPUT_SLOT_4);

        SmelterRecipe smelterRecipe = this.getRecipe(new ItemStack[]{input1, input2, input3, input4});

        if(smelterRecipe == null) return 0;

        return (int) (smelterRecipe.getMinHeat() * this.MAX_HEAT);
    }

    public SmelterRecipe getRecipe(ItemStack[] inputs)
    {
        return getRecipe(inputs, this.field_145850_b);
    }

    /**
     * Returns the first recipe whose ingredient at each index below inputs.length accepts the
     * stack at that index, or null if none does. Each recipe needs at least inputs.length
     * ingredients for get(i) to succeed.
     */
    public static SmelterRecipe getRecipe(ItemStack[] inputs, World world)
    {
        Set<IRecipe<?>> recipes = findRecipes(world);

        for(IRecipe<?> recipe : recipes){
            // The cast holds because findRecipes keeps only recipes of the smelter recipe type.
            SmelterRecipe smelterRecipe = (SmelterRecipe) recipe;

            boolean found = true;

            for(int i = 0; i < inputs.length; i++){
                if(!smelterRecipe.func_192400_c().get(i).test(inputs[i])){
                    found = false;
                    break;
                }
            }

            if(found) return smelterRecipe;
        }

        return null;
    }

    /**
     * Collects every loaded recipe of the smelter recipe type. A null world gives an empty set, so
     * getRecipe then returns null.
     */
    public static Set<IRecipe<?>> findRecipes(World world)
    {
        return world != null ? world.func_199532_z().func_199510_b().stream().filter((recipe) -> recipe.func_222127_g() == RecipeSerializerRegistry.getInstance().SMELTER_RECIPE_TYPE).collect(Collectors.toSet()) : Collections.emptySet();
    }

    /**
     * A client-only overload that uses the client's current world.
     */
    @OnlyIn(Dist.CLIENT)
    public static Set<IRecipe<?>> findRecipes()
    {
        return TileEntitySmelter.findRecipes(Minecraft.func_71410_x().field_71441_e);
    }
}
