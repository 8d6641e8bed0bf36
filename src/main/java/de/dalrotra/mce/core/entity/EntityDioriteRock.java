package de.dalrotra.mce.core.entity;

import de.dalrotra.mce.handler.registry.EntityTypeRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Subclass of EntityRock whose only differences are its registered entity type and the diorite
 * item returned for rendering.
 */
public class EntityDioriteRock extends EntityRock
{
    public EntityDioriteRock(EntityType<? extends EntityDioriteRock> type, World world)
    {
        super(type, world);
    }

    public EntityDioriteRock(EntityType<? extends EntityDioriteRock> type, LivingEntity thrower, World world)
    {
        super(type, thrower, world);
    }

    /**
     * The client spawn factory; it picks DIORITE_ROCK so that the spawned entity keeps its own
     * type instead of EntityRock's.
     */
    public EntityDioriteRock(FMLPlayMessages.SpawnEntity spawnEntity, World world)
    {
        this(EntityTypeRegistry.getInstance().DIORITE_ROCK, world);
    }

    @Override
    protected Item func_213885_i()
    {
        return ItemRegistry.getInstance().DIORITE_ROCK;
    }
}
