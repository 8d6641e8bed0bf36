/*
 * Checks how the two TOML config files are written, read back and repaired, and how the
 * module_loaded recipe condition resolves module names. Constructing a TestWorld brings the config
 * files into being. Tests that change files or values restore them in finally blocks, so later
 * tests see the defaults.
 */
package de.dalrotra.mce.misc;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import de.dalrotra.mce.TestWorld;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import net.minecraftforge.common.crafting.CraftingHelper;
import org.junit.jupiter.api.Test;

class ConfigTest {
	static final Path COMMON = Paths.get("config", "mce-common.toml"), CLIENT = Paths.get("config", "mce-client.toml");

	@Test
	void firstStartWritesFiles() throws Exception {
		new TestWorld();
		assertTrue(Files.exists(COMMON) && Files.exists(CLIENT));
		// Deleting both files and reloading must recreate them with default values.
		Files.delete(COMMON);
		Files.delete(CLIENT);
		MCEConfig.loadConfigs();
		assertTrue(Files.readString(COMMON).contains("\"Stone Age\" = true"));
		assertTrue(Files.readString(CLIENT).contains("\"Show Update Message\" = true"));
	}

	@Test
	void fileValuesReadBack() throws Exception {
		new TestWorld();
		String common = Files.readString(COMMON), client = Files.readString(CLIENT);
		try {
			// The common file switches one module off, gives another a non-boolean value and omits
			// the rest. Loading keeps the false, replaces the bad value with the default true,
			// fills in the missing entries and writes them all back to the file.
			Files.writeString(COMMON, "[Modules]\n\"Metal Age\" = false\n\"Stone Age\" = \"no\"\n");
			Files.writeString(CLIENT, "\"Show Update Message\" = false\n");
			MCEConfig.loadConfigs();
			assertFalse(MCEConfig.modules_metalAge.get());
			assertFalse(MCEConfig.updateMsg.get());
			assertTrue(MCEConfig.modules_stoneAge.get());
			assertTrue(MCEConfig.modules_industrialAge.get());
			String written = Files.readString(COMMON);
			assertTrue(written.contains("\"Metal Age\" = false") && written.contains("\"Stone Age\" = true") && written.contains("Oasis = true"), written);
		} finally {
			Files.writeString(COMMON, common);
			Files.writeString(CLIENT, client);
			MCEConfig.loadConfigs();
		}
		assertTrue(MCEConfig.modules_metalAge.get() && MCEConfig.updateMsg.get());
	}

	static boolean loaded(String module) {
		// Wraps one module_loaded condition in a JSON array under key "c" and evaluates it the way
		// recipe conditions are processed.
		return CraftingHelper.processConditions(JsonParser.parseString("{\"c\":[{\"type\":\"mce:module_loaded\",\"module\":\"" + module + "\"}]}").getAsJsonObject(), "c");
	}

	@Test
	void conditionNames() {
		new TestWorld();
		try {
			MCEConfig.modules_industrialAge.set(false);
			// Names match regardless of case, and morecrafting counts as loaded. An unknown name,
			// or one written with an underscore, is not loaded, and a module that is switched off
			// reads as not loaded until it is switched back on.
			assertTrue(loaded("STONEAGE") && loaded("morecrafting") && loaded("MetalAge"));
			assertFalse(loaded("IndustrialAge"));
			assertFalse(loaded("bronzeAge"));
			assertFalse(loaded("stone_age"));
		} finally {
			MCEConfig.modules_industrialAge.set(true);
		}
		assertTrue(loaded("industrialage"));
	}
}
