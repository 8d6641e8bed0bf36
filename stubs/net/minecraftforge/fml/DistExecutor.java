// Stand-in for Forge's DistExecutor: runs the code for the current physical side only.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
	public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
		return (FMLEnvironment.dist.isClient() ? clientTarget : serverTarget).get().get();
	}

	public interface SafeSupplier<T> extends Supplier<T>, Serializable {
	}
}
