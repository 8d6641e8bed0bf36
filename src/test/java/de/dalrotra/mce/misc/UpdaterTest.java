package de.dalrotra.mce.misc;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.TestWorld;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdaterTest {
	@TempDir
	Path dir;

	// What the update notice logs when the update JSON recommends the given version.
	List<String> notice(String recommended) throws Exception {
		new TestWorld();
		Path json = dir.resolve(recommended + ".json");
		Files.writeString(json, "{\"homepage\": \"http://mods.example\", \"promos\": {\"1.16.4-latest\": \"" + recommended + "\", \"1.16.4-recommended\": \"" + recommended + "\"}}");
		List<String> lines = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("updater-test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				lines.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) MCE.getLogger();
		logger.addAppender(appender);
		System.setProperty("mce.updateJSONURL", json.toUri().toString());
		try {
			new Updater();
		} finally {
			System.clearProperty("mce.updateJSONURL");
			logger.removeAppender(appender);
		}
		return lines;
	}

	@Test
	void namesNewerVersion() throws Exception {
		assertEquals(List.of("MCE 0.3.0 is available, this is 0.2.2."), notice("0.3.0"));
	}

	@Test
	void silentWhenCurrentOrOff() throws Exception {
		assertEquals(List.of(), notice("0.2.2"));
		try {
			MCEConfig.updateMsg.set(false);
			assertEquals(List.of(), notice("0.4.0"));
		} finally {
			MCEConfig.updateMsg.set(true);
		}
	}
}
