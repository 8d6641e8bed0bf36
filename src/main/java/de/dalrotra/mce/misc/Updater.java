package de.dalrotra.mce.misc;

import de.dalrotra.mce.MCE;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;

/**
 * Asks Forge's version check for the result of mce's update JSON. Built at load complete, when the
 * check has run.
 */
public class Updater {
	public Updater() {
		VersionChecker.CheckResult result = VersionChecker.getResult(ModList.get().getModContainerById("mce").get().getModInfo());

		// Only a newer version is announced, and only while "Show Update Message" is on.
		if (result.status == VersionChecker.Status.OUTDATED && MCEConfig.updateMsg.get()) {
			MCE.getLogger().info("MCE " + result.target + " is available, this is " + ModList.get().getModContainerById("mce").get().getModInfo().getVersion() + ".");
		}
	}
}
