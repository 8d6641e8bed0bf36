/*
 * Builds the entity type tag contents for the "mce" namespace from TagHandler: for every named
 * entity type tag it lists, the entity types TagHandler returns for that tag's func_230234_a_
 * value are added to the tag.
 */
package de.dalrotra.mce.core.jsondata.tags;

import de.dalrotra.mce.handler.TagHandler;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.EntityTypeTagsProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreEntityTypeTagProvider extends EntityTypeTagsProvider {
    public CoreEntityTypeTagProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "mce", existingFileHelper);
    }

    @Override
    protected void func_200432_c() {
        for (ITag.INamedTag<EntityType<?>> tag: TagHandler.getEntityTypeTags()) {
            // The raw EntityType[0] array only tells toArray the element type; the list is copied
            // into a new array of matching length before being handed over.
            this.func_240522_a_(tag).func_240534_a_(TagHandler.getEntityTypeTagElements(tag.func_230234_a_()).toArray(new EntityType[0]));
        }
    }

    @Override
    public String func_200397_b() {
        // Yields "MCE Entity Type Tags".
        return "mce".toUpperCase() + " Entity Type Tags";
    }
}
