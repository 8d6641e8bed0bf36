/*
 * Base for the mod's structures: each instance registers itself under mce:<name>, reports a fixed
 * decoration stage and name, and decides for each chunk whether generation may start there. A
 * chunk qualifies only if its biome's generation settings list this structure, the config enables
 * it, and a seeded random float falls below the config's probability. Subclasses supply only the
 * start factory.
 */
package de.dalrotra.mce.core.structures;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * The base for a Structure
 *
 */

public abstract class CoreAbstractStructure extends Structure<CoreStructureConfig>
{
    protected String mceName;
    protected GenerationStage.Decoration decorationStage;

    public CoreAbstractStructure(String mceName, GenerationStage.Decoration decorationStage)
    {
        // Configs for every subclass are decoded through the shared CoreStructureConfig codec.
        super(CoreStructureConfig.CODEC);

        this.mceName = mceName;
        this.decorationStage = decorationStage;

        // Registry id mce:<mceName>, for example mce:oasis.
        setRegistryName("mce", mceName);

        // Also enters the structure into Structure's static name-to-structure map, keyed by the
        // plain name without namespace.
        field_236365_a_.put(mceName, this);
    }

    public String getMCEName()
    {
        return mceName;
    }

    /**
     * Checks if the structure can generate
     */
    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, CoreStructureConfig config)
    {
        // The biome must list this structure first; otherwise the random draw is skipped.
        if (biome.func_242440_e().func_242493_a(this))
        {
            // nextFloat lies in [0, 1). A probability of 0.25 passes about a quarter of eligible
            // chunks, 0 passes none, and 1 or more passes all.
            return config.shouldGenerate && sharedSeedRandom.nextFloat() < config.probability;
        }

        return false;
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() // getDecorationStage()
    {
        return decorationStage;
    }

    @Override
    public abstract IStartFactory func_214557_a(); // getStartFactory()

    @Override
    public String func_143025_a() // getStructureName()
    {
        return this.mceName;
    }
}
