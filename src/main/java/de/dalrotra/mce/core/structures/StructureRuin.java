/*
 * Defines the ruin structure: a surface structure whose start places one template piece named ruin
 * at the corner block of the starting chunk. Start adds the piece and then recomputes the bounding
 * box from it. Piece either reloads from saved NBT or places a fresh instance by block
 * coordinates, using StructureRegistry's ruin piece type, so the template mce:ruin and the loot
 * table mce:chests/ruin follow from the name.
 */
package de.dalrotra.mce.core.structures;

import de.dalrotra.mce.handler.registry.StructureRegistry;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * A Structure called ruin
 *
 */

public class StructureRuin extends CoreAbstractStructure
{
    /**
     * One value feeds the registry id, the template id and the loot-table id.
     */
    private static final String STRUCTURE_NAME = "ruin";

    public StructureRuin()
    {
        super(STRUCTURE_NAME, GenerationStage.Decoration.SURFACE_STRUCTURES);
    }

    /**
     * Gets the start of the structure
     */
    @Override
    public Structure.IStartFactory func_214557_a() // getStartFactory()
    {
        // The constructor reference serves as the start factory.
        return StructureRuin.Start::new;
    }

    public static class Start extends StructureStart
    {
        public Start(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int reference, long seed)
        {
            super(structure, chunkX, chunkZ, bounds, reference, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistries, ChunkGenerator chunkGenerator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome, IFeatureConfig config)
        {
            // Block coordinates are chunk coordinates times 16, so chunk (5, 0) gives x 80, z 0;
            // the piece sets y to 64.
            this.field_75075_a.add(new Piece(templateManager, chunkX * 16, chunkZ * 16));
            // Recalculates the bounds over the pieces just added, so it must follow the add.
            func_202500_a();
        }
    }

    public static class Piece extends CoreAbstractPiece
    {
        public Piece(TemplateManager templateManager, CompoundNBT nbt)
        {
            // Restores a saved piece from NBT.
            super(STRUCTURE_NAME, StructureRegistry.RUIN_PIECE_TYPE, templateManager, nbt);
        }

        public Piece(TemplateManager templateManager, int x, int z)
        {
            // Creates a new piece at block x and z.
            super(STRUCTURE_NAME, StructureRegistry.RUIN_PIECE_TYPE, templateManager, x, z);
        }
    }
}
