/*
 * Declares the mod's settings as two Forge config specs, one common and one client, built once in
 * the static initializer, and binds each spec to a TOML file when loadConfigs is called. The
 * public BooleanValue fields are handles into those specs, which the rest of the mod reads with
 * get(), so they show file values only after loadConfigs has run. Push and pop group the common
 * values into Modules, Structures and Generation tables.
 */
package de.dalrotra.mce.misc;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;

public class MCEConfig {

    /**
     * The client spec holds only the update message switch, and the common spec holds everything
     * else.
     */
    public static final ForgeConfigSpec clientConfig;
    public static final ForgeConfigSpec commonConfig;

    /**
     * Each pushed category becomes a subcategory; its defaults apply only until the file is
     * written.
     */
    public static ForgeConfigSpec.BooleanValue modules_moreCrafting;
    public static ForgeConfigSpec.BooleanValue modules_stoneAge;
    public static ForgeConfigSpec.BooleanValue modules_metalAge;
    public static ForgeConfigSpec.BooleanValue modules_industrialAge;

    public static ForgeConfigSpec.BooleanValue structures_ruin;
    public static ForgeConfigSpec.BooleanValue structures_camp;
    public static ForgeConfigSpec.BooleanValue structures_oasis;

    public static ForgeConfigSpec.BooleanValue generation_overworldOres;
    public static ForgeConfigSpec.BooleanValue generation_overworldStones;
    public static ForgeConfigSpec.BooleanValue generation_netherOres;
    public static ForgeConfigSpec.BooleanValue generation_netherTrees;
    public static ForgeConfigSpec.BooleanValue generation_overworldStructures;
    public static ForgeConfigSpec.BooleanValue generation_crops;

    public static ForgeConfigSpec.BooleanValue wipStuff;
    public static ForgeConfigSpec.BooleanValue updateMsg;
    public static ForgeConfigSpec.BooleanValue devMode;

    static {
        ForgeConfigSpec.Builder common = new ForgeConfigSpec.Builder();

        // The comment attaches to the category being pushed, so it appears above the Modules table
        // in the file.
        common.comment("Changes to this category take effect only after the game restarts.").push("Modules");
        modules_moreCrafting = common.define("More Crafting Recipes", true);
        modules_stoneAge = common.define("Stone Age", true);
        modules_metalAge = common.define("Metal Age", true);
        modules_industrialAge = common.define("Industrial Age", true);
        // Without this pop, the next push would nest Structures inside Modules.
        common.pop();

        common.push("Structures");
        structures_ruin = common.define("Ruin", true);
        structures_camp = common.define("Camp", true);
        structures_oasis = common.define("Oasis", true);
        common.pop();

        common.push("Generation");
        generation_overworldOres = common.define("Overworld Ores", true);
        generation_overworldStones = common.define("Overworld Stones", true);
        generation_netherOres = common.define("Nether Ores", true);
        generation_netherTrees = common.define("Nether Trees", true);
        generation_overworldStructures = common.define("Overworld Structures", true);
        generation_crops = common.define("Crops", true);
        common.pop();

        // Defined after the last pop, so these two keys sit at the root of the common file.
        wipStuff = common.define("Enable WIP Stuff", false);
        // Each string passed to comment becomes its own comment line above the key.
        devMode = common.comment("You really should leave Dev Mode to false...", "Setting this to true WILL crash your game!").define("Dev Mode", false);
        commonConfig = common.build();

        ForgeConfigSpec.Builder client = new ForgeConfigSpec.Builder();
        // Unlike the others, this needs only a world reload.
        updateMsg = client.comment("Unlike the others, this needs only a world reload.").define("Show Update Message", true);
        clientConfig = client.build();
    }

    /**
     * Reads both files from the run folder's config directory, writing the defaults of any value
     * that is missing, so the first start leaves both files behind.
     */
    public static void loadConfigs() {
        loadConfig(clientConfig, Paths.get("config", "mce-client.toml"));
        loadConfig(commonConfig, Paths.get("config", "mce-common.toml"));
    }

    private static void loadConfig(ForgeConfigSpec spec, Path path) {
        try {
            // Creating a directory that already exists does nothing; a failure is rethrown
            // unchecked and stops loading.
            Files.createDirectories(path.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // sync makes load and save act at once on the calling thread. Insertion order keeps keys
        // in the order they were defined, and REPLACE writes the whole file over the old one.
        CommentedFileConfig file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        file.load();
        // Load must come before setConfig, so the spec sees the stored values and fills in only
        // what is missing or invalid. The save afterwards puts those corrections on disk.
        spec.setConfig(file);
        file.save();
    }
}
