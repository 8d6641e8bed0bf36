// Stand-in for Forge's VersionChecker: after loading, a thread of its own reads each mod's update JSON (updateJSONURL in mods.toml) and compares its promos for 1.16.4 with the mod version.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraftforge.forgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.ComparableVersion;

public class VersionChecker {
	private static final String MC_VERSION = "1.16.4";
	private static final CheckResult PENDING_CHECK = new CheckResult(Status.PENDING, null);
	private static final Map<IModInfo, CheckResult> results = new ConcurrentHashMap<>();

	public enum Status {
		PENDING, FAILED, UP_TO_DATE, OUTDATED, AHEAD, BETA, BETA_OUTDATED
	}

	/**
	 * Holds only status and target, while Forge's result also carries the changelog map and the
	 * homepage url.
	 */
	public static class CheckResult {
		public final Status status;
		public final ComparableVersion target;

		private CheckResult(Status status, ComparableVersion target) {
			this.status = status;
			this.target = target;
		}
	}

	/**
	 * No config switch is read here, unlike Forge, whose config can turn the version check off.
	 */
	public static void startVersionCheck() {
		new Thread("Forge Version Check") {
			@Override
			public void run() {
				for (ModContainer mod : ModList.get().getMods())
					if (mod.getModInfo().getUpdateURL() != null)
						process(mod.getModInfo());
			}
		}.start();
	}

	private static void process(IModInfo mod) {
		Status status = Status.PENDING;
		ComparableVersion target = null;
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
			ComparableVersion current = new ComparableVersion(mod.getVersion().toString());
			if (rec != null) {
				ComparableVersion recommended = new ComparableVersion(rec);
				int diff = recommended.compareTo(current);
				if (diff == 0)
					status = Status.UP_TO_DATE;
				else if (diff < 0) {
					status = Status.AHEAD;
					if (lat != null && current.compareTo(new ComparableVersion(lat)) < 0) {
						status = Status.OUTDATED;
						target = new ComparableVersion(lat);
					}
				} else {
					status = Status.OUTDATED;
					target = recommended;
				}
			} else if (lat != null) {
				target = new ComparableVersion(lat);
				status = current.compareTo(target) < 0 ? Status.BETA_OUTDATED : Status.BETA;
			} else
				status = Status.BETA;
		} catch (Exception e) {
			status = Status.FAILED;
		}
		results.put(mod, new CheckResult(status, target));
	}

	public static CheckResult getResult(IModInfo mod) {
		return results.getOrDefault(mod, PENDING_CHECK);
	}
}
