/*
 * Builds the item tag contents for the "mce" namespace from TagHandler: for every named item tag
 * it lists, the items TagHandler returns for that tag's func_230234_a_ value are added to the tag.
 */
package de.dalrotra.mce.core.jsondata.tags;

import de.dalrotra.mce.handler.TagHandler;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.ItemTagsProvider;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreItemTagProvider extends ItemTagsProvider {
    /**
     * The block tag provider is passed on to the ItemTagsProvider superclass, so a
     * CoreBlockTagProvider must already exist before this provider can be built.
     */
    public CoreItemTagProvider(DataGenerator generator, CoreBlockTagProvider coreBlockTagProvider, ExistingFileHelper existingFileHelper) {
        super(generator, coreBlockTagProvider, "mce", existingFileHelper);
    }

    @Override
    protected void func_200432_c() {
        for (ITag.INamedTag<Item> tag: TagHandler.getItemTags()) {
            this.func_240522_a_(tag).func_240534_a_(TagHandler.getItemTagElements(tag.func_230234_a_()).toArray(new Item[0]));
        }
    }

    @Override
    public String func_200397_b() {
        // Yields "MCE Item Tags".
        return "mce".toUpperCase() + " Item Tags";
    }
}
