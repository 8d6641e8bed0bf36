/*
 * Sets up the mod's five custom recipe types and the five serializers that read their recipes, and
 * puts the serializers into Forge's serializer registry. The register handler runs on the mod bus
 * for the serializer registry event. It builds one instance, whose constructor stores itself as
 * the shared instance, then registers each serializer under an mce name and adds the module
 * condition to CraftingHelper. Other code reaches the types and serializers through getInstance.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.recipe.choppingblock.ChoppingBlockRecipe;
import de.dalrotra.mce.core.recipe.choppingblock.ChoppingBlockRecipeSerializer;
import de.dalrotra.mce.core.recipe.condition.ModuleLoadedCondition;
import de.dalrotra.mce.core.recipe.dryingrack.DryingRackRecipe;
import de.dalrotra.mce.core.recipe.dryingrack.DryingRackRecipeSerializer;
import de.dalrotra.mce.core.recipe.kiln.KilnRecipe;
import de.dalrotra.mce.core.recipe.kiln.KilnRecipeSerializer;
import de.dalrotra.mce.core.recipe.millstone.MillstoneRecipe;
import de.dalrotra.mce.core.recipe.millstone.MillstoneRecipeSerializer;
import de.dalrotra.mce.core.recipe.smelter.SmelterRecipe;
import de.dalrotra.mce.core.recipe.smelter.SmelterRecipeSerializer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RecipeSerializerRegistry
{
    /**
     * Static and only appended to, so the count logged at the end covers every serializer added by
     * any call to register; one call adds five.
     */
    private static final List<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new ArrayList<>();
    /**
     * Stays null until register has run, so no recipe can be built before then.
     */
    private static RecipeSerializerRegistry instance;

    public final IRecipeType<ChoppingBlockRecipe> CHOPPING_BLOCK_RECIPE_TYPE;
    public final IRecipeType<DryingRackRecipe> DRYING_RACK_RECIPE_TYPE;
    public final IRecipeType<KilnRecipe> KILN_RECIPE_TYPE;
    public final IRecipeType<MillstoneRecipe> MILLSTONE_RECIPE_TYPE;
    public final IRecipeType<SmelterRecipe> SMELTER_RECIPE_TYPE;

    /**
     * Created in the constructor but named and registered only later, by register through
     * addSerializer.
     */
    public final ChoppingBlockRecipeSerializer CHOPPING_BLOCK_RECIPE_SERIALIZER;
    public final DryingRackRecipeSerializer DRYING_RACK_RECIPE_SERIALIZER;
    public final KilnRecipeSerializer KILN_RECIPE_SERIALIZER;
    public final MillstoneRecipeSerializer MILLSTONE_RECIPE_SERIALIZER;
    public final SmelterRecipeSerializer SMELTER_RECIPE_SERIALIZER;

    private RecipeSerializerRegistry()
    {
        // Set before any field is assigned, so code that reaches getInstance while the constructor
        // runs gets this object with its fields still null.
        instance = this;

        // Each type is named like the serializer that reads its recipes.
        CHOPPING_BLOCK_RECIPE_TYPE = IRecipeType.func_222147_a("mce:chopping_block");
        DRYING_RACK_RECIPE_TYPE = IRecipeType.func_222147_a("mce:drying_rack");
        KILN_RECIPE_TYPE = IRecipeType.func_222147_a("mce:kiln");
        MILLSTONE_RECIPE_TYPE = IRecipeType.func_222147_a("mce:millstone");
        SMELTER_RECIPE_TYPE = IRecipeType.func_222147_a("mce:smelter");

        CHOPPING_BLOCK_RECIPE_SERIALIZER = new ChoppingBlockRecipeSerializer();
        DRYING_RACK_RECIPE_SERIALIZER = new DryingRackRecipeSerializer();
        KILN_RECIPE_SERIALIZER = new KilnRecipeSerializer();
        MILLSTONE_RECIPE_SERIALIZER = new MillstoneRecipeSerializer();
        SMELTER_RECIPE_SERIALIZER = new SmelterRecipeSerializer();
    }

    @SubscribeEvent
    public static void register(final RegistryEvent.Register<IRecipeSerializer<?>> event)
    {
        IForgeRegistry<IRecipeSerializer<?>> registry = event.getRegistry();

        MCE.getLogger().info("register recipe serializer . . .");

        // The serializers are read from this local, which is the same object as instance once the
        // constructor returns.
        RecipeSerializerRegistry handler = new RecipeSerializerRegistry();

        // Each name becomes the path of the registry name, so "kiln" gives mce:kiln, the same
        // string as the matching recipe type.
        addSerializer(registry, handler.CHOPPING_BLOCK_RECIPE_SERIALIZER, "chopping_block");
        addSerializer(registry, handler.DRYING_RACK_RECIPE_SERIALIZER, "drying_rack");
        addSerializer(registry, handler.KILN_RECIPE_SERIALIZER, "kiln");
        addSerializer(registry, handler.MILLSTONE_RECIPE_SERIALIZER, "millstone");
        addSerializer(registry, handler.SMELTER_RECIPE_SERIALIZER, "smelter");

        // Recipes guarded by a module flag name this condition, so it must be known before the
        // data pack loads.
        CraftingHelper.register(ModuleLoadedCondition.Serializer.INSTANCE);

        MCE.getLogger().info(". . . registered " + RECIPE_SERIALIZERS.size() + " recipe serializer!");
    }

    private static void addSerializer(IForgeRegistry<IRecipeSerializer<?>> registry, IRecipeSerializer<?> serializer, String name)
    {
        // The registry name has to be set before register, because Forge rejects an entry that has
        // none.
        serializer.setRegistryName(new ResourceLocation("mce", name));
        registry.register(serializer);
        // Within this class the list is read only for the count that register logs.
        RECIPE_SERIALIZERS.add(serializer);
    }

    /**
     * Returns null until the serializer registry event has reached register.
     */
    public static RecipeSerializerRegistry getInstance()
    {
        return instance;
    }
}
