/*
 * Defines the camp structure: a surface structure whose start places one template piece, named
 * camp, at the north-west corner block of the starting chunk. Start builds the piece list and then
 * recomputes the overall bounding box. Piece has one constructor for fresh placement by block
 * coordinates and one for reloading from saved NBT; both use the camp piece type from
 * StructureRegistry.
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
 * A Structure called camp
 *
 */

public class StructureCamp extends CoreAbstractStructure
{
    /**
     * Shared by the structure and its piece, so the template mce:camp and the loot table
     * mce:chests/camp both come from this value.
     */
    private static final String STRUCTURE_NAME = "camp";

    public StructureCamp()
    {
        super(STRUCTURE_NAME, GenerationStage.Decoration.SURFACE_STRUCTURES);
    }

    /**
     * Gets the start of the structure
     */
    @Override
    public Structure.IStartFactory func_214557_a() // getStartFactory()
    {
        // The constructor reference fits the start-factory signature.
        return StructureCamp.Start::new;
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
            // Multiplying by 16 turns chunk coordinates into block coordinates: chunk (3, -2)
            // gives x 48, z -32. The piece fixes y at 64.
            this.field_75075_a.add(new StructureCamp.Piece(templateManager, chunkX * 16, chunkZ * 16));
            // Recomputes the start's bounding box from the pieces just added, so it must follow
            // the add.
            func_202500_a();
        }
    }

    public static class Piece extends CoreAbstractPiece
    {
        public Piece(TemplateManager templateManager, CompoundNBT nbt)
        {
            // Rebuilds a piece from saved NBT.
            super(STRUCTURE_NAME, StructureRegistry.CAMP_PIECE_TYPE, templateManager, nbt);
        }

        public Piece(TemplateManager templateManager, int x, int z)
        {
            // Places a new piece at the given block x and z.
            super(STRUCTURE_NAME, StructureRegistry.CAMP_PIECE_TYPE, templateManager, x, z);
        }
    }
}
