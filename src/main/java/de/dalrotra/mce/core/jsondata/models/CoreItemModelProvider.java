/*
 * Generates item model JSON in four loops: plain items, blocks, block items and tools. Plain
 * items, block items and tools get a flat one-layer model from their item texture, with the
 * handheld parent for tiered items (and for drills among tools) and the generated parent
 * otherwise. Blocks run through an ordered instanceof chain with continue, where the first match
 * wins. Most blocks reuse a block model as parent, a few get a flat sprite, crops get nothing and
 * unmatched blocks are logged. Several of the parents, such as the _inventory and _bottom models,
 * are ones that CoreBlockModelProvider writes.
 */
package de.dalrotra.mce.core.jsondata.models;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.block.CoreBlockHorizontal;
import de.dalrotra.mce.core.block.CoreButton;
import de.dalrotra.mce.core.block.CoreDoor;
import de.dalrotra.mce.core.block.CoreFlower;
import de.dalrotra.mce.core.block.CoreFluidWorldBlock;
import de.dalrotra.mce.core.block.CoreGlass;
import de.dalrotra.mce.core.block.CoreSlab;
import de.dalrotra.mce.core.block.CoreStairs;
import de.dalrotra.mce.core.block.CoreTempBlock;
import de.dalrotra.mce.core.block.CoreTrapdoor;
import de.dalrotra.mce.core.block.CoreWall;
import de.dalrotra.mce.core.block.crops.CoreCrop;
import de.dalrotra.mce.core.block.tree.CoreLeaves;
import de.dalrotra.mce.core.block.tree.CoreLog;
import de.dalrotra.mce.core.block.tree.CoreSapling;
import de.dalrotra.mce.core.item.tool.CoreDrill;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreItemModelProvider extends ItemModelProvider {

    public CoreItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "mce", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        for (Item item : ItemRegistry.getItems()) {
            // An item whose class extends TieredItem gets the handheld parent and any other gets
            // the generated one; layer0 points at ns:item/ plus the item's func_110623_a() name.
            singleTexture(item.getRegistryName().func_110623_a(), new ResourceLocation("item/" + (item instanceof TieredItem ? "handheld" : "generated")), "layer0", itemTexture(item.getRegistryName()));
        }
        for (Block block : BlockRegistry.getBlocks()) {
            if (block instanceof CoreWall || block instanceof CoreButton) {
                // Walls and buttons use the name_inventory block model as parent, which
                // CoreBlockModelProvider writes for both types.
                withExistingParent(block.getRegistryName().func_110623_a(), new ResourceLocation(block.getRegistryName().func_110624_b(), "block/" + block.getRegistryName().func_110623_a() + "_inventory"));
                continue;
            }

            if (block instanceof CoreDoor) {
                // Doors get a flat sprite from the item texture folder instead of a block model.
                singleTexture(block.getRegistryName().func_110623_a(), new ResourceLocation("item/generated"), "layer0", itemTexture(block.getRegistryName()));
                continue;
            }

            if (block instanceof CoreSapling || block instanceof CoreFlower) {
                // Saplings and flowers show their block texture as a flat sprite, the same texture
                // their cross models use.
                singleTexture(block.getRegistryName().func_110623_a(), new ResourceLocation("item/generated"), "layer0", blockTexture(block.getRegistryName()));
                continue;
            }

            if (block instanceof CoreTrapdoor) {
                // Trapdoor items show the closed bottom trapdoor block model.
                withExistingParent(block.getRegistryName().func_110623_a(), new ResourceLocation(block.getRegistryName().func_110624_b(), "block/" + block.getRegistryName().func_110623_a() + "_bottom"));
                continue;
            }

            // Crops get no item model. Because this check sits above the broader ones below, a
            // crop that would also match them is still skipped.
            if (block instanceof CoreCrop) continue;

            if (block instanceof CoreTempBlock) {
                // Blocks of this type use the block model with the _0 suffix as parent.
                withExistingParent(block.getRegistryName().func_110623_a(), new ResourceLocation(block.getRegistryName().func_110624_b(), "block/" + block.getRegistryName().func_110623_a() + "_0"));
                continue;
            }

            if ((block instanceof CoreBlock) || (block instanceof CoreStairs) || (block instanceof CoreSlab) || (block instanceof CoreGlass) || (block instanceof CoreLog) || (block instanceof CoreLeaves) || (block instanceof CoreBlockHorizontal) || (block instanceof CoreFluidWorldBlock)) {
                // For the remaining listed types, the item model's parent is the block model of
                // the same name. blockTexture builds that location because models and textures
                // share the ns:block/name form.
                withExistingParent(block.getRegistryName().func_110623_a(), blockTexture(block.getRegistryName()));
                continue;
            }

            MCE.getLogger().info("CoreItemModelProvider => " + block.getRegistryName());
        }
        for (Item item : BlockRegistry.getItemBlocks()) {
            // Block items from getItemBlocks get the same flat model as plain items, not a
            // block-model parent.
            singleTexture(item.getRegistryName().func_110623_a(), new ResourceLocation("item/" + (item instanceof TieredItem ? "handheld" : "generated")), "layer0", itemTexture(item.getRegistryName()));
        }
        for (Item tool : ToolRegistry.getTools()) {
            // Among tools, a CoreDrill also gets the handheld parent even when it is not a
            // TieredItem.
            singleTexture(tool.getRegistryName().func_110623_a(), new ResourceLocation("item/" + ((tool instanceof TieredItem || tool instanceof CoreDrill) ? "handheld" : "generated")), "layer0", itemTexture(tool.getRegistryName()));
        }
    }

    private ResourceLocation blockTexture(ResourceLocation registryName) {
        return new ResourceLocation(registryName.func_110624_b(), "block/" + registryName.func_110623_a());
    }

    private ResourceLocation itemTexture(ResourceLocation registryName) {
        return new ResourceLocation(registryName.func_110624_b(), "item/" + registryName.func_110623_a());
    }

    @Override
    public String func_200397_b() {
        return "mce".toUpperCase() + " Item Models";
    }
}
