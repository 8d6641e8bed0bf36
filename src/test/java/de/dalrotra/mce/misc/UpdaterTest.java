/*
 * Checks the message a joining player gets after Forge's version check has read an update JSON.
 * notice() writes that JSON to a temporary directory, points the mod's update URL at it through a
 * system property, runs the check and returns the texts the new player received.
 */
package de.dalrotra.mce.misc;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.TestWorld;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.VersionChecker;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdaterTest {
	@TempDir
	Path dir;

	// What a player who joins a world is told once Forge's check has read an update JSON recommending the given version.
	List<String> notice(String recommended) throws Exception {
		TestWorld t = new TestWorld();
		Path json = dir.resolve(recommended + ".json");
		// Both promo entries name the same version, so the outcome does not depend on which one
		// the check reads.
		Files.writeString(json, "{\"homepage\": \"http://mods.example\", \"promos\": {\"1.16.4-latest\": \"" + recommended + "\", \"1.16.4-recommended\": \"" + recommended + "\"}}");
		System.setProperty("mce.updateJSONURL", json.toUri().toString());
		try {
			// The first wait lets any check already running finish; the second waits for this
			// check before the player joins. The property is cleared in any case.
			awaitCheck();
			VersionChecker.startVersionCheck();
			awaitCheck();
		} finally {
			System.clearProperty("mce.updateJSONURL");
		}
		ServerPlayerEntity player = new ServerPlayerEntity(t.world, "joiner");
		new PlayerList().func_72355_a(null, player);
		return player.messages.stream().map(ITextComponent::getString).toList();
	}

	static void awaitCheck() throws InterruptedException {
		// Joins every live thread with this name, and returns at once if none is running.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("Forge Version Check"))
				thread.join();
	}

	@Test
	void namesNewerVersion() throws Exception {
		assertEquals(List.of("MCE 0.3.0 is available, this is 0.2.2."), notice("0.3.0"));
	}

	@Test
	void silentWhenCurrentOrOff() throws Exception {
		// A recommended version equal to the running 0.2.2 gives no message. So does a newer one
		// while the update message setting is off.
		assertEquals(List.of(), notice("0.2.2"));
		try {
			MCEConfig.updateMsg.set(false);
			assertEquals(List.of(), notice("0.4.0"));
		} finally {
			MCEConfig.updateMsg.set(true);
		}
	}
}
