/*
 * Defines the oasis structure: a surface structure whose start adds one template piece named oasis
 * at the starting chunk's north-west corner block. Start fills the piece list and then recomputes
 * the bounding box. Piece rebuilds from saved NBT or places a new instance by block coordinates,
 * always with the oasis piece type from StructureRegistry, so the template and loot table follow
 * the name oasis.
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
 * A Structure called oasis
 *
 */

public class StructureOasis extends CoreAbstractStructure
{
    /**
     * Used for the registry id, the template mce:oasis and the loot table mce:chests/oasis.
     */
    private static final String STRUCTURE_NAME = "oasis";

    public StructureOasis()
    {
        super(STRUCTURE_NAME, GenerationStage.Decoration.SURFACE_STRUCTURES);
    }

    /**
     * Gets the start of the structure
     */
    @Override
    public IStartFactory func_214557_a() // getStartFactory()
    {
        // The constructor reference matches the start-factory signature.
        return StructureOasis.Start::new;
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
            // Chunk to block coordinates: chunk (-1, 4) gives x -16, z 64, and y is fixed at 64 by
            // the piece.
            this.field_75075_a.add(new StructureOasis.Piece(templateManager, chunkX * 16, chunkZ * 16));
            // Must run after the piece is added, so the bounding box covers it.
            func_202500_a();
        }
    }

    public static class Piece extends CoreAbstractPiece
    {
        public Piece(TemplateManager templateManager, CompoundNBT nbt)
        {
            // Loads from saved NBT; the position comes from the data.
            super(STRUCTURE_NAME, StructureRegistry.OASIS_PIECE_TYPE, templateManager, nbt);
        }

        public Piece(TemplateManager templateManager, int x, int z)
        {
            // New placement at block x and z.
            super(STRUCTURE_NAME, StructureRegistry.OASIS_PIECE_TYPE, templateManager, x, z);
        }
    }
}
