/*
 * Serves as the Forge entry point for the "mce" mod and holds its shared objects. The constructor
 * stores the static instance, registers this object and a JsonDataGenerators on the mod event bus,
 * registers and loads the client and common configs, creates the recipe and food handlers and
 * calls the proxy's construct step. When the common setup event fires, the proxy's setup runs and
 * then a TagHandler is created. When the load complete event fires, the proxy's complete step runs
 * and then the Updater is created.
 */
package de.dalrotra.mce;

import de.dalrotra.mce.core.jsondata.JsonDataGenerators;
import de.dalrotra.mce.handler.FoodHandler;
import de.dalrotra.mce.handler.RecipeHandler;
import de.dalrotra.mce.handler.TagHandler;
import de.dalrotra.mce.misc.MCEConfig;
import de.dalrotra.mce.misc.Updater;
import de.dalrotra.mce.proxys.ClientProxy;
import de.dalrotra.mce.proxys.CommonProxy;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("mce")
public class MCE
{
	private static MCE instance;
	private static final Logger LOGGER = LogManager.getLogger();
	
	/**
	 * Chosen per physical side: ClientProxy on the client, CommonProxy otherwise. As a field
	 * initializer it runs before the constructor body, so PROXY is set before construct() is
	 * called.
	 */
	private final CommonProxy PROXY = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);

	private Updater updater;
	private RecipeHandler recipeHandler;
	private FoodHandler foodHandler;
	
	@SuppressWarnings("unchecked")
	public MCE()
	{
		// Assigned first, so getInstance returns this object to any code that runs later in this
		// constructor.
		instance = this;

		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new JsonDataGenerators());
		
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MCEConfig.clientConfig);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MCEConfig.commonConfig);
		// Runs after both registrations above.
		MCEConfig.loadConfigs();
		
		recipeHandler = new RecipeHandler();
		foodHandler = new FoodHandler();
		
        PROXY.construct();
	}
	
	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event)
	{
        PROXY.setup();

		// The new TagHandler is not stored here; TutorialBook reaches tags through
		// TagHandler.getInstance().
		new TagHandler();
	}
	
	@SubscribeEvent
	public void loadComplete(FMLLoadCompleteEvent event)
	{
        PROXY.complete();
		// Created only at load complete.
		updater = new Updater();
	}
	
	public static MCE getInstance()
	{
		return instance;
	}

	public static Logger getLogger()
	{
		return LOGGER;
	}
	
	public CommonProxy getProxy()
	{
		return PROXY;
	}
	
	/**
	 * Returns null until loadComplete has run.
	 */
	public Updater getUpdater()
	{
		return updater;
	}
	
	public RecipeHandler getRecipeHandler()
	{
		return recipeHandler;
	}

	public FoodHandler getFoodHandler()
	{
		return foodHandler;
	}
}
