package de.dalrotra.mce.core.entity;

import de.dalrotra.mce.handler.registry.EntityTypeRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * EntityRock subclass that only swaps in the granite entity type and the granite item; hit damage
 * and removal on impact are inherited.
 */
public class EntityGraniteRock extends EntityRock
{
    public EntityGraniteRock(EntityType<? extends EntityGraniteRock> type, World world)
    {
        super(type, world);
    }

    public EntityGraniteRock(EntityType<? extends EntityGraniteRock> type, LivingEntity thrower, World world)
    {
        super(type, thrower, world);
    }

    /**
     * Builds the client-side entity with GRANITE_ROCK, without reading the spawn message, so this
     * variant keeps its own type.
     */
    public EntityGraniteRock(FMLPlayMessages.SpawnEntity spawnEntity, World world)
    {
        this(EntityTypeRegistry.getInstance().GRANITE_ROCK, world);
    }

    @Override
    protected Item func_213885_i()
    {
        return ItemRegistry.getInstance().GRANITE_ROCK;
    }
}
