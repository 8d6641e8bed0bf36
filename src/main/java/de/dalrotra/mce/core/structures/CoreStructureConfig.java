package de.dalrotra.mce.core.structures;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Per-structure switch and chance: a candidate chunk passes when shouldGenerate is true and a
 * random float falls below probability.
 */
public class CoreStructureConfig implements IFeatureConfig
{
    public static final Codec<CoreStructureConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("should_generate").forGetter(config -> config.shouldGenerate),
            Codec.FLOAT.fieldOf("probability").forGetter(config -> config.probability)
    ).apply(instance, CoreStructureConfig::new));

    public final boolean shouldGenerate;
    public final float probability;

    public CoreStructureConfig(boolean shouldGenerate, float probability)
    {
        this.shouldGenerate = shouldGenerate;
        this.probability = probability;
    }
}
