/*
 * Forge recipe condition with the id "mce:module_loaded" that is true only when the named module
 * is switched on in MCEConfig. The nested Serializer stores the module name under the JSON key
 * "module" and rebuilds a condition from it, reporting the same NAME id so that reading and
 * writing agree.
 */
package de.dalrotra.mce.core.recipe.condition;

import com.google.gson.JsonObject;

import de.dalrotra.mce.misc.MCEConfig;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class ModuleLoadedCondition implements ICondition {

    private static final ResourceLocation NAME = new ResourceLocation("mce", "module_loaded");
    private final String module;

    public ModuleLoadedCondition(String module) {
        this.module = module;
    }

    @Override
    public ResourceLocation getID() {
        return NAME;
    }

    @Override
    public boolean test() {
        // Names match case-insensitively, so "StoneAge" and "stoneage" both read modules_stoneAge;
        // any other name, such as "bronzeAge", gives false.
        if (module.equalsIgnoreCase("moreCrafting"))
            return MCEConfig.modules_moreCrafting.get();
        else if (module.equalsIgnoreCase("stoneAge"))
            return MCEConfig.modules_stoneAge.get();
        else if (module.equalsIgnoreCase("metalAge"))
            return MCEConfig.modules_metalAge.get();
        else if (module.equalsIgnoreCase("industrialAge"))
            return MCEConfig.modules_industrialAge.get();
        else
            return false;
    }

    @Override
    public String toString() {
        // For module "stoneAge" this yields module_loaded("stoneAge").
        return "module_loaded(\"" + module + "\")";
    }

    public static class Serializer implements IConditionSerializer<ModuleLoadedCondition> {
        /**
         * The serializer holds no state, so this one shared object can serve every read and write.
         */
        public static final ModuleLoadedCondition.Serializer INSTANCE = new ModuleLoadedCondition.Serializer();

        @Override
        public void write(JsonObject json, ModuleLoadedCondition value) {
            // The key written here must match the one read back below, or a written condition
            // could not be reloaded.
            json.addProperty("module", value.module);
        }

        @Override
        public ModuleLoadedCondition read(JsonObject json) {
            return new ModuleLoadedCondition(JSONUtils.func_151200_h(json, "module"));
        }

        @Override
        public ResourceLocation getID() {
            return ModuleLoadedCondition.NAME;
        }
    }
}
