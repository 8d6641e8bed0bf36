/*
 * Rock projectile variant that reuses EntityRock's damage and removal, and changes only its entity
 * type and the item it is drawn as.
 */
package de.dalrotra.mce.core.entity;

import de.dalrotra.mce.handler.registry.EntityTypeRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

public class EntityAndesiteRock extends EntityRock
{
    public EntityAndesiteRock(EntityType<? extends EntityAndesiteRock> type, World world)
    {
        super(type, world);
    }

    public EntityAndesiteRock(EntityType<? extends EntityAndesiteRock> type, LivingEntity thrower, World world)
    {
        super(type, thrower, world);
    }

    /**
     * Ignores the spawn message and uses the andesite type, so the client builds this subclass
     * rather than the plain EntityRock type.
     */
    public EntityAndesiteRock(FMLPlayMessages.SpawnEntity spawnEntity, World world)
    {
        this(EntityTypeRegistry.getInstance().ANDESITE_ROCK, world);
    }

    @Override
    protected Item func_213885_i()
    {
        return ItemRegistry.getInstance().ANDESITE_ROCK;
    }
}
