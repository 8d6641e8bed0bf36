// Stand-in for Forge's DistExecutor: runs the code for the current physical side only.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
	public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
		return (FMLEnvironment.dist.isClient() ? clientTarget : serverTarget).get().get();
	}

	public static <T> T unsafeRunForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
		return (FMLEnvironment.dist.isClient() ? clientTarget : serverTarget).get().get();
	}

	public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
		if (dist == FMLEnvironment.dist)
			toRun.get().run();
	}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == FMLEnvironment.dist)
			toRun.get().run();
	}

	public static <T> T unsafeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
		if (dist != FMLEnvironment.dist)
			return null;
		try {
			return toRun.get().call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public interface SafeSupplier<T> extends Supplier<T>, Serializable {
	}

	public interface SafeRunnable extends Runnable, Serializable {
	}
}
