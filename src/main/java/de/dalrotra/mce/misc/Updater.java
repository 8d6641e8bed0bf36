package de.dalrotra.mce.misc;

import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;
import net.minecraftforge.forgespi.language.IModInfo;

/**
 * Tells a player who joins a world the result of Forge's version check of mce's update JSON. Built
 * at load complete; the check runs on a thread of its own after that.
 */
public class Updater {
	public Updater() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		IModInfo info = ModList.get().getModContainerById("mce").get().getModInfo();
		VersionChecker.CheckResult result = VersionChecker.getResult(info);

		// Only a newer version is announced, and only while "Show Update Message" is on.
		if (result.status == VersionChecker.Status.OUTDATED && MCEConfig.updateMsg.get()) {
			event.getPlayer().func_146105_b(new StringTextComponent("MCE " + result.target + " is available, this is " + info.getVersion() + "."), false);
		}
	}
}
