package de.dalrotra.mce.core.structures;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Per-structure switch and chance: a candidate chunk passes when shouldGenerate is true and a
 * random float falls below probability.
 */
public class CoreStructureConfig implements IFeatureConfig
{
    public static final Codec<CoreStructureConfig> CODEC = Codec.unit(() -> new CoreStructureConfig(true, 1.0F));

    public final boolean shouldGenerate;
    public final float probability;

    public CoreStructureConfig(boolean shouldGenerate, float probability)
    {
        this.shouldGenerate = shouldGenerate;
        this.probability = probability;
    }
}
