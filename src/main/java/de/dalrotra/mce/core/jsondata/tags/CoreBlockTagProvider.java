/*
 * Builds the block tag contents for the "mce" namespace from TagHandler: each named block tag that
 * TagHandler lists is filled with the blocks it returns for that tag's func_230234_a_ value.
 */
package de.dalrotra.mce.core.jsondata.tags;

import de.dalrotra.mce.handler.TagHandler;

import net.minecraft.block.Block;
import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreBlockTagProvider extends BlockTagsProvider {
    public CoreBlockTagProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "mce", existingFileHelper);
    }

    @Override
    protected void func_200432_c() {
        for (ITag.INamedTag<Block> tag: TagHandler.getBlockTags()) {
            // The zero-length array only supplies the element type; toArray returns a Block array
            // sized to the list, which is passed as the varargs, and an empty list passes an empty
            // array.
            this.func_240522_a_(tag).func_240534_a_(TagHandler.getBlockTagElements(tag.func_230234_a_()).toArray(new Block[0]));
        }
    }

    @Override
    public String func_200397_b() {
        // Yields "MCE Block Tags".
        return "mce".toUpperCase() + " Block Tags";
    }
}
