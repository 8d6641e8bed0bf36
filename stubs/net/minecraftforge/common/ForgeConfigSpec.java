// Stand-in for Forge's ForgeConfigSpec: a layout of typed, commented values with defaults, bound to a night-config config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
	private final Map<List<String>, ValueSpec> values;
	private final Map<List<String>, String> levelComments;
	private CommentedConfig childConfig;

	static {
		Config.setInsertionOrderPreserved(true);
	}

	private ForgeConfigSpec(Map<List<String>, ValueSpec> values, Map<List<String>, String> levelComments) {
		this.values = values;
		this.levelComments = levelComments;
	}

	public void setConfig(CommentedConfig config) {
		childConfig = config;
		if (!isCorrect(config)) {
			correct(config);
			save();
		}
	}

	public boolean isLoaded() {
		return childConfig != null;
	}

	public boolean isCorrect(CommentedConfig config) {
		for (Map.Entry<List<String>, ValueSpec> e : values.entrySet())
			if (!e.getValue().test(config.get(e.getKey())) || e.getValue().comment != null && !e.getValue().comment.equals(config.getComment(e.getKey())))
				return false;
		return true;
	}

	/**
	 * Forge's correct also removes entries that are not in the spec; this stub only resets missing
	 * or mistyped values and keeps extra keys.
	 */
	public int correct(CommentedConfig config) {
		int count = 0;
		for (Map.Entry<List<String>, ValueSpec> e : values.entrySet()) {
			if (!e.getValue().test(config.get(e.getKey()))) {
				config.set(e.getKey(), e.getValue().def);
				count++;
			}
			if (e.getValue().comment != null)
				config.setComment(e.getKey(), e.getValue().comment);
		}
		levelComments.forEach(config::setComment);
		return count;
	}

	public void save() {
		// Forge refuses to save when no config is set; here a null or non-file config is skipped
		// without error.
		if (childConfig instanceof FileConfig file)
			file.save();
	}

	private record ValueSpec(Object def, Class<?> clazz, String comment) {
		boolean test(Object value) {
			return clazz.isInstance(value);
		}
	}

	public static class Builder {
		private final Map<List<String>, ValueSpec> values = new LinkedHashMap<>();
		private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> made = new ArrayList<>();
		private String comment;

		public Builder comment(String... comment) {
			this.comment = String.join("\n", comment);
			return this;
		}

		public Builder push(String path) {
			currentPath.addAll(Arrays.asList(path.split("\\.")));
			if (comment != null)
				levelComments.put(List.copyOf(currentPath), comment);
			comment = null;
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(path(path), defaultValue));
		}

		private List<String> path(String path) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(Arrays.asList(path.split("\\.")));
			return List.copyOf(full);
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.put(value.path, new ValueSpec(value.def, value.def.getClass(), comment));
			made.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(values), new LinkedHashMap<>(levelComments));
			made.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		final List<String> path;
		final T def;
		ForgeConfigSpec spec;

		ConfigValue(List<String> path, T def) {
			this.path = path;
			this.def = def;
		}

		public T get() {
			// Forge rejects reading a value before its spec is built; this stub returns the
			// default in that case.
			Object raw = spec == null || spec.childConfig == null ? null : spec.childConfig.get(path);
			return raw == null ? def : convert(raw);
		}

		@SuppressWarnings("unchecked")
		T convert(Object raw) {
			return (T) raw;
		}

		public void set(T value) {
			spec.childConfig.set(path, value);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, Boolean def) {
			super(path, def);
		}
	}
}
