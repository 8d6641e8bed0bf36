/*
 * Provides a template-based structure piece that loads the template mce:<name> and places it with
 * no mirroring or rotation. One constructor rebuilds a saved piece from NBT; the other creates a
 * new piece at the given block x and z, with y fixed at 64. Both set the name before loading the
 * template, because the template id and the chest loot table both derive from it. Data markers
 * named chest become loot chests one block below, filled from mce:chests/<name>.
 */
package de.dalrotra.mce.core.structures;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * The base for a Structure Piece
 */

public abstract class CoreAbstractPiece extends TemplateStructurePiece
{
    /**
     * Assigned only in the constructors; it drives both the template id and the loot-table id.
     */
    private String mceName;

    public CoreAbstractPiece(String mceName, IStructurePieceType pieceType, TemplateManager templateManager, CompoundNBT nbt)
    {
        // The superclass restores saved state, including the template position, from the NBT, so
        // the template is set up at the stored position.
        super(pieceType, nbt);

        this.mceName = mceName;

        loadTemplate(templateManager);
    }

    public CoreAbstractPiece(String mceName, IStructurePieceType pieceType, TemplateManager templateManager, int x, int z)
    {
        super(pieceType, 0);

        this.mceName = mceName;

        // Y is always 64, whatever the terrain; x and z are block coordinates, such as 32 and -16
        // for chunk (2, -1).
        this.field_186178_c = new BlockPos(x, 64, z);

        loadTemplate(templateManager);
    }

    private void loadTemplate(TemplateManager templateManager)
    {
        // Resolved as mce:<mceName>, for example mce:camp, so mceName must be assigned before this
        // call.
        Template template = templateManager.func_200220_a(new ResourceLocation("mce", mceName));
        // Fixed placement: the origin as center, with no mirror and no rotation.
        PlacementSettings placementSettings = (new PlacementSettings()).func_207665_a(BlockPos.field_177992_a).func_186222_a(false).func_186214_a(Mirror.NONE).func_186220_a(Rotation.NONE);
        // Uses the template position, so it must run after the position is set or restored.
        this.func_186173_a(template, this.field_186178_c, placementSettings); // setup(Template templateIn, BlockPos pos, PlacementSettings settings)
    }

    @Override
    protected void func_186175_a(String markedFunction, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox mutableBoundingBox)
    {
        // Only markers named chest, in any letter case, are handled here.
        if (markedFunction.equalsIgnoreCase("chest"))
        {
            // The chest block is expected directly below the marker.
            BlockPos posDown = pos.func_177977_b();

            // Acts only when the chest lies inside the box currently being generated, so the chest
            // is handled by the pass that covers it.
            if (mutableBoundingBox.func_175898_b(posDown))
            {
                // Turns the marker block into air (flag 2 sends the change to clients) before the
                // chest below gets its loot table.
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
                // The loot table is mce:chests/<mceName>, for example mce:chests/ruin for the
                // ruin.
                LockableLootTileEntity.func_195479_a(world, rand, posDown, new ResourceLocation("mce", "chests/" + mceName));
            }
        }
    }
}
