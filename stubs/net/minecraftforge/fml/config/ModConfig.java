// Stand-in for Forge's ModConfig: a config spec bound to the TOML file <modid>-<type>.toml in the config folder.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container) {
		this(type, spec, container, String.format("%s-%s.toml", container.getModId(), type.extension()));
	}

	public Type getType() {
		return type;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	// Stand-in for Forge's ConfigTracker: opens (or creates) the file in dir, binds the spec to it and fires Loading.
	public void load(Path dir) {
		try {
			Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		CommentedFileConfig file = CommentedFileConfig.builder(dir.resolve(fileName)).sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
		file.load();
		spec.setConfig(file);
		FMLJavaModLoadingContext.get().getModEventBus().post(new Loading(this));
	}

	/**
	 * There is no SERVER type here, unlike Forge, whose per-world server configs use it.
	 */
	public enum Type {
		COMMON, CLIENT;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public static class ModConfigEvent extends Event {
		/**
		 * The config is dropped, so handlers cannot get it back, unlike Forge's events, which
		 * offer getConfig.
		 */
		ModConfigEvent(ModConfig config) {
		}
	}

	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) {
			super(config);
		}
	}
}
