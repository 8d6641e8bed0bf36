/*
 * Builds the fluid tag contents for the "mce" namespace from TagHandler: each named fluid tag
 * TagHandler lists is filled with the fluids it returns for that tag's func_230234_a_ value.
 */
package de.dalrotra.mce.core.jsondata.tags;

import de.dalrotra.mce.handler.TagHandler;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.FluidTagsProvider;
import net.minecraft.fluid.Fluid;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreFluidTagProvider extends FluidTagsProvider {
    public CoreFluidTagProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "mce", existingFileHelper);
    }

    @Override
    protected void func_200432_c() {
        for (ITag.INamedTag<Fluid> tag: TagHandler.getFluidTags()) {
            // toArray(new Fluid[0]) produces a Fluid array sized to the element list, as the
            // varargs call needs, and an empty list produces an empty array.
            this.func_240522_a_(tag).func_240534_a_(TagHandler.getFluidTagElements(tag.func_230234_a_()).toArray(new Fluid[0]));
        }
    }

    @Override
    public String func_200397_b() {
        // Yields "MCE Fluid Tags".
        return "mce".toUpperCase() + " Fluid Tags";
    }
}
