/*
 * Generates block model JSON for every block in BlockRegistry.getBlocks() by mapping each block's
 * type to one or more Forge model builder calls. registerModels tests each block against a fixed
 * chain of instanceof checks. The first match writes its models and moves on with continue, so the
 * order of the checks decides what a block that fits several types gets. Four tile-entity block
 * types are skipped, and a block no check matches is only logged. Texture locations come from
 * registry names through blockTexture: for walls, stairs, slabs, trapdoors, buttons and the
 * chopping block they come from the block returned by getModelBlock(), and otherwise from the
 * block itself.
 */
package de.dalrotra.mce.core.jsondata.models;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.block.CoreBlockHorizontal;
import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.block.CoreButton;
import de.dalrotra.mce.core.block.CoreDoor;
import de.dalrotra.mce.core.block.CoreFlower;
import de.dalrotra.mce.core.block.CoreFluidWorldBlock;
import de.dalrotra.mce.core.block.CoreGlass;
import de.dalrotra.mce.core.block.CoreSlab;
import de.dalrotra.mce.core.block.CoreStairs;
import de.dalrotra.mce.core.block.CoreTrapdoor;
import de.dalrotra.mce.core.block.CoreWall;
import de.dalrotra.mce.core.block.crops.CoreCrop;
import de.dalrotra.mce.core.block.crops.CoreDoubleCrop;
import de.dalrotra.mce.core.block.tree.CoreLeaves;
import de.dalrotra.mce.core.block.tree.CoreSapling;
import de.dalrotra.mce.core.tileentities.choppingblock.BlockChoppingBlock;
import de.dalrotra.mce.core.tileentities.dryingrack.BlockDryingRack;
import de.dalrotra.mce.core.tileentities.energy.solar.BlockSolarPanel;
import de.dalrotra.mce.core.tileentities.filterhopper.BlockFilterHopper;
import de.dalrotra.mce.core.tileentities.kiln.BlockKiln;
import de.dalrotra.mce.core.tileentities.millstone.BlockMillstone;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.generators.BlockModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreBlockModelProvider extends BlockModelProvider {

    /**
     * Passes "mce" to the Forge provider as the mod id under which the generated models are
     * written.
     */
    public CoreBlockModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "mce", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        for (Block block : BlockRegistry.getBlocks()) {
            // Drying rack, kiln, millstone and filter hopper blocks are skipped before any other
            // check, so no later branch writes a model for them and they are not logged either.
            if (block instanceof BlockDryingRack) continue;

            if (block instanceof BlockKiln) continue;

            if (block instanceof BlockMillstone) continue;

            if (block instanceof BlockFilterHopper) continue;

            if (block instanceof CoreWall) {
                // Walls take their texture from the block returned by getModelBlock(), not from
                // the wall itself: a model block registered as ns:x gives ns:block/x. All four
                // wall parts are named after the wall plus a suffix, and the _inventory one is the
                // parent CoreItemModelProvider uses for wall items.
                ResourceLocation texture = blockTexture(((CoreWall) block).getModelBlock().getRegistryName());
                String name = block.getRegistryName().func_110623_a();

                wallInventory(name + "_inventory", texture);
                wallPost(name + "_post", texture);
                wallSide(name + "_side", texture);
                wallSideTall(name + "_side_tall", texture);
                continue;
            }

            if (block instanceof CoreStairs) {
                ResourceLocation texture = blockTexture(((CoreStairs) block).getModelBlock().getRegistryName());
                String name = block.getRegistryName().func_110623_a();

                // The same texture is passed for side, bottom and top, so every face matches the
                // model block; the three models cover the straight, inner-corner and outer-corner
                // shapes.
                stairs(name, texture, texture, texture);
                stairsInner(name + "_inner", texture, texture, texture);
                stairsOuter(name + "_outer", texture, texture, texture);
                continue;
            }

            if (block instanceof CoreSlab) {
                ResourceLocation texture = blockTexture(((CoreSlab) block).getModelBlock().getRegistryName());
                String name = block.getRegistryName().func_110623_a();

                // The lower slab keeps the slab's own name and the upper one gets _top, both with
                // the model block's texture on every face.
                slab(name, texture, texture, texture);
                slabTop(name + "_top", texture, texture, texture);
                continue;
            }

            if (block instanceof CoreDoor) {
                String name = block.getRegistryName().func_110623_a();
                // Door textures come from the door's own registry name with _top and _bottom
                // suffixes, not from a model block. Each of the four models receives both
                // textures, and the _hinge suffix marks the right-hinged variants.
                ResourceLocation top = new ResourceLocation(block.getRegistryName().func_110624_b(), "block/" + name + "_top");
                ResourceLocation bottom = new ResourceLocation(block.getRegistryName().func_110624_b(), "block/" + name + "_bottom");

                doorBottomLeft(name + "_bottom", bottom, top);
                doorBottomRight(name + "_bottom_hinge", bottom, top);
                doorTopLeft(name + "_top", bottom, top);
                doorTopRight(name + "_top_hinge", bottom, top);
                continue;
            }

            if (block instanceof CoreButton) {
                button((CoreButton) block);
                continue;
            }

            if (block instanceof CoreFlower) {
                // Flowers render as a cross of their own block texture, the same kind of model
                // saplings get below.
                cross(block.getRegistryName().func_110623_a(), blockTexture(block.getRegistryName()));
                continue;
            }

            if (block instanceof CoreTrapdoor) {
                ResourceLocation texture = blockTexture(((CoreTrapdoor) block).getModelBlock().getRegistryName());
                String name = block.getRegistryName().func_110623_a();

                // The three orientable trapdoor models (closed at the bottom, open, closed at the
                // top) share the model block's texture; CoreItemModelProvider parents trapdoor
                // items on the _bottom one.
                trapdoorOrientableBottom(name + "_bottom", texture);
                trapdoorOrientableOpen(name + "_open", texture);
                trapdoorOrientableTop(name + "_top", texture);
                continue;
            }

            if (block instanceof CoreFluidWorldBlock) {
                // Fluid blocks get a model with no parent and only a particle texture, taken from
                // the block's own name.
                getBuilder(block.getRegistryName().func_110623_a()).texture("particle", blockTexture(block.getRegistryName()));
                continue;
            }

            if (block instanceof CoreLeaves) {
                // Leaves use the block/leaves parent, with the all texture set to the block's own
                // texture.
                withExistingParent(block.getRegistryName().func_110623_a(), "block/leaves").texture("all", blockTexture(block.getRegistryName()));
                continue;
            }

            if (block instanceof CoreSapling) {
                cross(block.getRegistryName().func_110623_a(), blockTexture(block.getRegistryName()));
                continue;
            }

            if (block instanceof CoreDoubleCrop) {
                CoreDoubleCrop crop = (CoreDoubleCrop) block;
                // Both halves of each stage use the tinted_cross parent, and each model is named
                // after its texture path, so models and textures pair one to one.
                String namespace = crop.getRegistryName().func_110624_b();
                String name = crop.getRegistryName().func_110623_a();

                // Two models are made per stage. If func_185526_g() returns 3, this writes
                // name_top_0..name_top_3 and name_bottom_0..name_bottom_3.
                for (int i = 0; i <= crop.func_185526_g(); i++) {
                    ResourceLocation top = new ResourceLocation(namespace, "block/" + name + "_top_" + i);
                    ResourceLocation bottom = new ResourceLocation(namespace, "block/" + name + "_bottom_" + i);

                    withExistingParent(top.func_110623_a(), "block/tinted_cross").texture("cross", top);
                    withExistingParent(bottom.func_110623_a(), "block/tinted_cross").texture("cross", bottom);
                }
                continue;
            }

            if (block instanceof CoreCrop) {
                CoreCrop crop = (CoreCrop) block;

                // There is one model per stage. If func_185526_g() returns 4, this writes
                // name_0..name_4, each named after its own texture path.
                for (int i = 0; i <= crop.func_185526_g(); i++) {
                    ResourceLocation texture = new ResourceLocation(crop.getRegistryName().func_110624_b(), "block/" + crop.getRegistryName().func_110623_a() + "_" + i);
                    crop(texture.func_110623_a(), texture);
                }
                continue;
            }

            if (block instanceof BlockSolarPanel) {
                ResourceLocation registryName = block.getRegistryName();
                String namespace = registryName.func_110624_b();
                String name = registryName.func_110623_a();

                // The solar panel reuses the slab shape, with separate side, top and bottom
                // textures taken from its own name.
                withExistingParent(name, "block/slab")
                        .texture("side", new ResourceLocation(namespace, "block/" + name + "_side"))
                        .texture("top", new ResourceLocation(namespace, "block/" + name + "_top"))
                        .texture("bottom", new ResourceLocation(namespace, "block/" + name + "_bottom"));
                continue;
            }

            if (block instanceof BlockChoppingBlock) {
                BlockChoppingBlock choppingBlock = (BlockChoppingBlock) block;
                // Unlike the solar panel, the chopping block takes its textures from its model
                // block. Side uses the plain texture and both top and bottom use the _top one,
                // while the model itself is still named after the chopping block.
                ResourceLocation registryName = choppingBlock.getModelBlock().getRegistryName();
                String namespace = registryName.func_110624_b();
                String name = registryName.func_110623_a();

                withExistingParent(choppingBlock.getRegistryName().func_110623_a(), "block/slab")
                        .texture("side", new ResourceLocation(namespace, "block/" + name))
                        .texture("top", new ResourceLocation(namespace, "block/" + name + "_top"))
                        .texture("bottom", new ResourceLocation(namespace, "block/" + name + "_top"));
                continue;
            }

            // This check has to stay above the CoreBlockHorizontal one. litBlock passes a
            // CoreBlockLit to horizontalBlock, so a lit block also matches the next test and, if
            // moved below it, would get only the unlit model.
            if (block instanceof CoreBlockLit) {
                litBlock((CoreBlockLit) block);
                continue;
            }

            if (block instanceof CoreBlockHorizontal) {
                horizontalBlock((CoreBlockHorizontal) block);
                continue;
            }

            // Fallback for plain blocks and glass: one cube with the block's own texture on all
            // six faces. Because it comes last, a CoreBlock subtype matched by an earlier branch
            // never reaches it.
            if ((block instanceof CoreBlock && !(block instanceof BlockChoppingBlock)) || block instanceof CoreGlass) {
                cubeAll(block.getRegistryName().func_110623_a(), blockTexture(block.getRegistryName()));
                continue;
            }

            // A block that matches none of the checks gets no model, and its registry name is
            // logged so it can be found.
            MCE.getLogger().info("CoreBlockModelProvider => " + block.getRegistryName());
        }
    }

    /**
     * Writes the unpressed, pressed and _inventory button models, all textured from the model
     * block. CoreItemModelProvider uses the _inventory model as the button item's parent.
     */
    private void button(CoreButton button) {
        ResourceLocation texture = blockTexture(button.getModelBlock().getRegistryName());

        withExistingParent(button.getRegistryName().func_110623_a(), "block/" + "button").texture("texture", texture);
        withExistingParent(button.getRegistryName().func_110623_a() + "_pressed", "block/" + "button_pressed").texture("texture", texture);
        withExistingParent(button.getRegistryName().func_110623_a() + "_inventory", "block/" + "button_inventory").texture("texture", texture);
    }

    /**
     * Builds one orientable model named after the block, with _side, _front and _top textures from
     * its own name; for example, a block ns:press uses ns:block/press_front as its front.
     */
    private void horizontalBlock(CoreBlockHorizontal blockHorizontal) {
        ResourceLocation registryName = blockHorizontal.getRegistryName();
        String namespace = registryName.func_110624_b();
        String name = registryName.func_110623_a();

        withExistingParent(registryName.func_110623_a(), "block/orientable")
                .texture("side", new ResourceLocation(namespace, "block/" + name + "_side"))
                .texture("front", new ResourceLocation(namespace, "block/" + name + "_front"))
                .texture("top", new ResourceLocation(namespace, "block/" + name + "_top"));
    }

    /**
     * Writes the plain orientable model, then the "_lit" orientable model using
     * the "_front_lit" front texture.
     */
    private void litBlock(CoreBlockLit blockLit) {
        horizontalBlock(blockLit);
        ResourceLocation registryName = blockLit.getRegistryName();
        String namespace = registryName.func_110624_b();
        String name = registryName.func_110623_a();

        // Side and top reuse the unlit textures, so only the front differs between the two states.
        withExistingParent(name + "_lit", "block/orientable")
                .texture("side", new ResourceLocation(namespace, "block/" + name + "_side"))
                .texture("front", new ResourceLocation(namespace, "block/" + name + "_front_lit"))
                .texture("top", new ResourceLocation(namespace, "block/" + name + "_top"));
    }

    /**
     * Turns a registry name ns:x into the texture location ns:block/x. The namespace is kept, so a
     * model block from another namespace points at that namespace's textures.
     */
    private ResourceLocation blockTexture(ResourceLocation registryName) {
        return new ResourceLocation(registryName.func_110624_b(), "block/" + registryName.func_110623_a());
    }

    private ResourceLocation itemTexture(ResourceLocation registryName) {
        return new ResourceLocation(registryName.func_110624_b(), "item/" + registryName.func_110623_a());
    }

    @Override
    public String func_200397_b() {
        // Upper-cases the mod id, so the returned label reads "MCE Block Models".
        return "mce".toUpperCase() + " Block Models";
    }
}
