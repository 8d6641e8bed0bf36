/*
 * Registers the mod's data providers with the DataGenerator when GatherDataEvent fires. gatherData
 * adds providers for block models, blockstates, item models, tags for blocks, items, fluids and
 * entity types, recipes, advancements and global loot modifiers. All of them share the event's
 * generator, and the model, blockstate and tag providers also share its ExistingFileHelper. The
 * providers are added in the order shown.
 */
package de.dalrotra.mce.core.jsondata;

import de.dalrotra.mce.core.jsondata.models.CoreBlockModelProvider;
import de.dalrotra.mce.core.jsondata.models.CoreItemModelProvider;
import de.dalrotra.mce.core.jsondata.tags.CoreBlockTagProvider;
import de.dalrotra.mce.core.jsondata.tags.CoreEntityTypeTagProvider;
import de.dalrotra.mce.core.jsondata.tags.CoreFluidTagProvider;
import de.dalrotra.mce.core.jsondata.tags.CoreItemTagProvider;
import de.dalrotra.mce.handler.TagHandler;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

public class JsonDataGenerators
{
	/**
	 * This is an instance method, so an instance of this class has to be registered on the event
	 * bus for it to be called.
	 */
	@SubscribeEvent
	public void gatherData(GatherDataEvent event)
	{
		DataGenerator gen = event.getGenerator();
		ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

		gen.func_200390_a(new CoreBlockModelProvider(gen, existingFileHelper));
		gen.func_200390_a(new CoreBlockStateProvider(gen, existingFileHelper));

		gen.func_200390_a(new CoreItemModelProvider(gen, existingFileHelper));

		// TagHandler is built and then dropped, so any effect it has comes from its constructor
		// and is in place before the tag providers are created.
		new TagHandler();
		CoreBlockTagProvider blockTags = new CoreBlockTagProvider(gen, existingFileHelper);
		// The block tag provider is kept in a variable because the item tag provider takes it as
		// an argument, so it has to be built first.
		gen.func_200390_a(blockTags);
		gen.func_200390_a(new CoreItemTagProvider(gen, blockTags, existingFileHelper));
		gen.func_200390_a(new CoreFluidTagProvider(gen, existingFileHelper));
		gen.func_200390_a(new CoreEntityTypeTagProvider(gen, existingFileHelper));

		gen.func_200390_a(new CoreRecipeProvider(gen));
		gen.func_200390_a(new CoreAdvancementProvider(gen));
		gen.func_200390_a(new CoreGlobalLootModifierProvider(gen));
	}
}
