// Stand-in for Forge's mod launcher: starts the mod in the stand-in host.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import de.maxanier.guideapi.api.GuideAPI;
import de.maxanier.guideapi.api.GuideBook;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.data.DataGenerator;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.loot.LootTableManager;
import net.minecraft.tags.TagRegistryManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.VersionChecker;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * Unlike Forge's launcher, which uses a transforming class loader and a mods folder, this loads
 * mods straight from the plain classpath of the running JVM.
 */
public class StandInLauncher {
	private static final String[] VANILLA = {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.fluid.Fluids", "net.minecraft.enchantment.Enchantments", "net.minecraft.potion.Effects", "net.minecraft.entity.EntityType", "net.minecraft.tileentity.TileEntityType", "net.minecraft.inventory.container.ContainerType", "net.minecraft.item.crafting.IRecipeSerializer", "net.minecraft.world.gen.feature.Feature", "net.minecraft.world.gen.feature.structure.Structure", "net.minecraft.world.biome.Biomes"};
	private static final List<String> TAG_KINDS = List.of("blocks", "items", "fluids", "entity_types");
	private static final Pattern DATA = Pattern.compile("data/([^/]+)/(recipes|tags/[a-z_]+|loot_modifiers|loot_tables)/(.+)\\.json");
	private static final Map<String, Path> RESOURCES = new TreeMap<>();
	private static final Map<Class<? extends Annotation>, List<Class<?>>> ANNOTATED = new LinkedHashMap<>();
	private static final Map<String, Integer> DATA_COUNTS = new LinkedHashMap<>();
	private static boolean started;
	private static RuntimeException failure;

	public static void main(String[] args) {
		start(args);
	}

	// Boots the game once per JVM: no args = client, "server" = dedicated server, "data <folder>" = data run into that folder.
	public static synchronized void start(String... args) {
		if (failure != null)
			throw failure;
		if (started)
			return;
		started = true;
		try {
			boot(args);
		} catch (Throwable e) {
			Throwable cause = e instanceof InvocationTargetException x ? x.getCause() : e;
			failure = cause instanceof RuntimeException r ? r : new IllegalStateException(cause);
			throw failure;
		}
	}

	private static void boot(String... args) throws Exception {
		// As in the game, the mod's info lines print, unless a log4j2 config file says otherwise.
		if (StandInLauncher.class.getClassLoader().getResource("log4j2.xml") == null && StandInLauncher.class.getClassLoader().getResource("log4j2-test.xml") == null)
			Configurator.setRootLevel(Level.INFO);
		boolean data = args.length > 0 && args[0].equals("data");
		FMLEnvironment.dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
		// As the game's bootstrap does, the built-in world generation registries are made before any mod loads.
		WorldGenRegistries.func_243661_a();
		ANNOTATED.put(Mod.class, new ArrayList<>());
		ANNOTATED.put(Mod.EventBusSubscriber.class, new ArrayList<>());
		ANNOTATED.put(GuideBook.class, new ArrayList<>());
		scanClasspath();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> modClass : ANNOTATED.get(Mod.class)) {
			String modId = modClass.getAnnotation(Mod.class).value();
			ModContainer container = new ModContainer(modInfo(modId));
			ModList.get().add(container);
			ModLoadingContext.get().setActiveContainer(container);
			container.setMod(modClass.getDeclaredConstructor().newInstance());
			for (Class<?> c : ANNOTATED.get(Mod.EventBusSubscriber.class)) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				// A subscriber without modid is registered once for each @Mod class found, whereas
				// Forge registers it only for its own mod.
				if ((s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(FMLEnvironment.dist))
					(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (ModConfig config : container.getConfigs())
				if (!config.getSpec().isLoaded())
					config.load(FMLPaths.CONFIGDIR.get());
		}
		// Vanilla entries come from the public static fields of the VANILLA holders, and a holder
		// missing from the classpath is skipped; in the game the vanilla bootstrap registers them.
		registerVanilla();
		List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistries.REGISTRIES.values());
		registries.sort(Comparator.comparing(r -> r == ForgeRegistries.BLOCKS ? "0" : r == ForgeRegistries.ITEMS ? "1" : "2" + r.getRegistryName().toString().toLowerCase(Locale.ROOT)));
		for (ForgeRegistry<?> registry : registries)
			fireRegister(modBus, registry);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(FMLEnvironment.dist.isClient() ? new FMLClientSetupEvent() : new FMLDedicatedServerSetupEvent());
		for (Biome biome : ForgeRegistries.BIOMES) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome.getRegistryName(), biome.func_201856_r(), new BiomeGenerationSettingsBuilder(biome.func_242440_e()));
			MinecraftForge.EVENT_BUS.post(event);
			biome.setGenerationSettings(event.getGeneration().func_242508_a());
		}
		// Forge fires InterModEnqueueEvent and InterModProcessEvent between setup and load
		// complete; neither is fired here.
		modBus.post(new FMLLoadCompleteEvent());
		if (!data)
			VersionChecker.startVersionCheck();
		GuideAPI.buildBooks(ANNOTATED.get(GuideBook.class));
		// Data pack contents are loaded once at boot, while the game loads them when a server or
		// world starts.
		loadDataPack();
		if (data)
			runData(Paths.get(args.length > 1 ? args[1] : "src/generated/resources"));
		printCounts();
	}

	// Fires GatherDataEvent with a generator writing into folder and runs its providers (also callable after start()).
	public static void runData(Path folder) throws IOException {
		DataGenerator generator = new DataGenerator(folder.toAbsolutePath(), List.of());
		FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper()));
		generator.run();
	}

	private static <T extends IForgeRegistryEntry<T>> void fireRegister(IEventBus bus, ForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
	}

	// Walks java.class.path (and Class-Path of jar manifests, as a test runner's manifest jar has): directories always, jars only if they hold META-INF/mods.toml.
	private static void scanClasspath() throws IOException {
		Deque<Path> todo = new ArrayDeque<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!entry.isEmpty())
				todo.add(Paths.get(entry).toAbsolutePath());
		Set<Path> seen = new HashSet<>();
		while (!todo.isEmpty()) {
			Path path = todo.poll();
			if (!seen.add(path) || !Files.exists(path))
				continue;
			if (Files.isDirectory(path)) {
				scanRoot(path);
				continue;
			}
			try (JarFile jar = new JarFile(path.toFile())) {
				Manifest manifest = jar.getManifest();
				String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
				if (classPath != null)
					for (String url : classPath.trim().split("\\s+"))
						todo.add(Paths.get(path.toUri().resolve(url)));
				if (jar.getEntry("META-INF/mods.toml") != null)
					scanRoot(FileSystems.newFileSystem(path).getPath("/"));
			}
		}
	}

	private static void scanRoot(Path root) throws IOException {
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(Files::isRegularFile).toList();
		}
		for (Path file : files) {
			String name = root.relativize(file).toString().replace('\\', '/');
			if (name.startsWith("data/") || name.equals("META-INF/mods.toml"))
				RESOURCES.putIfAbsent(name, file);
			else if (name.endsWith(".class")) {
				// Classes are picked by the annotation's type descriptor found in the raw class
				// bytes and then checked by reflection, while Forge reads annotations with an ASM
				// scanner.
				String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
				for (Map.Entry<Class<? extends Annotation>, List<Class<?>>> e : ANNOTATED.entrySet())
					if (bytes.contains("L" + e.getKey().getName().replace('.', '/') + ";")) {
						Class<?> c;
						try {
							c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInLauncher.class.getClassLoader());
						} catch (ClassNotFoundException | LinkageError x) {
							continue;
						}
						if (c.isAnnotationPresent(e.getKey()) && !e.getValue().contains(c))
							e.getValue().add(c);
					}
			}
		}
	}

	private static ModInfo modInfo(String modId) throws IOException {
		// Only the first META-INF/mods.toml on the classpath is read, whereas Forge reads the one
		// in each mod file.
		Path toml = RESOURCES.get("META-INF/mods.toml");
		if (toml != null)
			try (Reader reader = Files.newBufferedReader(toml)) {
				List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
				for (Config mod : mods)
					if (modId.equals(mod.get("modId"))) {
						String url = mod.get("updateJSONURL");
						return new ModInfo(modId, mod.getOrElse("version", "0.0NONE"), mod.getOrElse("displayName", modId), url == null ? null : new URL(url));
					}
			}
		return new ModInfo(modId, "0.0NONE", modId, null);
	}

	// Every public static field of the vanilla holders goes into the registry of its type.
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerVanilla() throws IllegalAccessException {
		for (String holder : VANILLA) {
			Class<?> c;
			try {
				c = Class.forName(holder);
			} catch (ClassNotFoundException e) {
				continue;
			}
			for (Field f : c.getFields()) {
				if (!Modifier.isStatic(f.getModifiers()))
					continue;
				Object value = f.get(null);
				for (ForgeRegistry registry : ForgeRegistries.REGISTRIES.values())
					if (registry.getRegistrySuperType().isInstance(value)) {
						ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
						if (name != null && !registry.containsKey(name))
							registry.register((IForgeRegistryEntry) value);
					}
			}
		}
	}

	// Tags, recipes, loot tables and global loot modifiers from data/<namespace>/... on the classpath.
	public static void loadDataPack() throws IOException {
		Map<String, Map<ResourceLocation, JsonObject>> found = new LinkedHashMap<>();
		for (Map.Entry<String, Path> e : RESOURCES.entrySet()) {
			Matcher m = DATA.matcher(e.getKey());
			if (m.matches())
				found.computeIfAbsent(m.group(2), k -> new LinkedHashMap<>()).put(new ResourceLocation(m.group(1), m.group(3)), readJson(e.getValue()));
		}
		for (String kind : TAG_KINDS) {
			Map<ResourceLocation, JsonObject> tags = found.getOrDefault("tags/" + kind, Map.of());
			TagRegistryManager.load(kind, tags);
			DATA_COUNTS.put(kind + " tags", tags.size());
		}
		Map<ResourceLocation, JsonObject> recipes = found.getOrDefault("recipes", Map.of());
		RecipeManager.get().load(recipes);
		DATA_COUNTS.put("recipe files", recipes.size());
		DATA_COUNTS.put("recipes loaded", RecipeManager.get().func_199510_b().size());
		Map<ResourceLocation, JsonObject> lootTables = found.getOrDefault("loot_tables", Map.of());
		LootTableManager.get().load(lootTables);
		DATA_COUNTS.put("loot tables", lootTables.size());
		DATA_COUNTS.put("loot modifiers", 0);
		// Only this one file is read, whereas Forge joins the entries of
		// global_loot_modifiers.json from every data pack.
		Path global = RESOURCES.get("data/forge/loot_modifiers/global_loot_modifiers.json");
		if (global != null) {
			JsonObject list = readJson(global);
			Map<ResourceLocation, JsonObject> modifiers = new LinkedHashMap<>();
			for (JsonElement entry : list.getAsJsonArray("entries")) {
				ResourceLocation id = new ResourceLocation(entry.getAsString());
				JsonObject json = found.getOrDefault("loot_modifiers", Map.of()).get(id);
				if (json != null)
					modifiers.put(id, json);
			}
			LootModifierManager.load(list, modifiers);
			DATA_COUNTS.put("loot modifiers", modifiers.size());
		}
	}

	private static JsonObject readJson(Path path) throws IOException {
		try (Reader reader = Files.newBufferedReader(path)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static void printCounts() {
		for (ModContainer mod : ModList.get().getMods()) {
			for (ForgeRegistry<?> registry : ForgeRegistries.REGISTRIES.values()) {
				long own = registry.getKeys().stream().filter(k -> k.toString().startsWith(mod.getModId() + ":")).count();
				System.out.println("[stand-in] " + registry.getRegistryName() + ": " + own + " " + mod.getModId() + " (" + registry.getKeys().size() + " total)");
			}
		}
		DATA_COUNTS.forEach((k, v) -> System.out.println("[stand-in] data pack " + k + ": " + v));
	}
}
