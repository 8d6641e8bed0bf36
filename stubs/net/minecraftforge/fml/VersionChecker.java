// Stand-in for Forge's VersionChecker: reads a mod's update JSON (updateJSONURL in mods.toml) and compares its promos for 1.16.4 with the mod version.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import net.minecraftforge.forgespi.language.IModInfo;

public class VersionChecker {
	private static final String MC_VERSION = "1.16.4";
	private static final Map<String, CheckResult> RESULTS = new HashMap<>();

	public enum Status {
		PENDING, FAILED, UP_TO_DATE, OUTDATED, AHEAD, BETA, BETA_OUTDATED
	}

	public static class CheckResult {
		public final Status status;
		public final String target;
		public final Map<String, String> changes;
		public final String url;

		CheckResult(Status status, String target, Map<String, String> changes, String url) {
			this.status = status;
			this.target = target;
			this.changes = changes;
			this.url = url;
		}
	}

	public static CheckResult getResult(String modId) {
		return getResult(ModList.get().getModContainerById(modId).orElseThrow().getModInfo());
	}

	public static synchronized CheckResult getResult(IModInfo mod) {
		return RESULTS.computeIfAbsent(mod.getModId() + " " + mod.getUpdateURL(), k -> check(mod));
	}

	private static CheckResult check(IModInfo mod) {
		if (mod.getUpdateURL() == null)
			return new CheckResult(Status.PENDING, null, Map.of(), null);
		try {
			URLConnection connection = mod.getUpdateURL().openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			JsonObject json;
			try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				json = JsonParser.parseReader(reader).getAsJsonObject();
			}
			JsonObject promos = json.getAsJsonObject("promos");
			String rec = promos.has(MC_VERSION + "-recommended") ? promos.get(MC_VERSION + "-recommended").getAsString() : null;
			String lat = promos.has(MC_VERSION + "-latest") ? promos.get(MC_VERSION + "-latest").getAsString() : null;
			String current = mod.getVersion();
			Status status = Status.BETA;
			String target = null;
			if (rec != null) {
				int diff = compare(rec, current);
				if (diff == 0)
					status = Status.UP_TO_DATE;
				else if (diff > 0) {
					status = Status.OUTDATED;
					target = rec;
				} else {
					status = Status.AHEAD;
					if (lat != null && compare(current, lat) < 0) {
						status = Status.OUTDATED;
						target = lat;
					}
				}
			} else if (lat != null && compare(lat, current) > 0) {
				status = Status.BETA_OUTDATED;
				target = lat;
			}
			Map<String, String> changes = new TreeMap<>(VersionChecker::compare);
			if (target != null && json.has(MC_VERSION))
				for (Map.Entry<String, JsonElement> e : json.getAsJsonObject(MC_VERSION).entrySet())
					if (compare(e.getKey(), current) > 0 && compare(e.getKey(), target) <= 0)
						changes.put(e.getKey(), e.getValue().getAsString());
			return new CheckResult(status, target, changes, json.has("homepage") ? json.get("homepage").getAsString() : "");
		} catch (Exception e) {
			return new CheckResult(Status.FAILED, null, Map.of(), null);
		}
	}

	// Compares versions part by part (split at '.', '-', '+'): numbers as numbers, other parts as text, missing parts as 0.
	static int compare(String a, String b) {
		String[] x = a.split("[.\\-+]"), y = b.split("[.\\-+]");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
			int c = p.matches("\\d+") && q.matches("\\d+") ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
			if (c != 0)
				return c;
		}
		return 0;
	}
}
