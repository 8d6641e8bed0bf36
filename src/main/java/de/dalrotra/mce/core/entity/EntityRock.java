package de.dalrotra.mce.core.entity;

import de.dalrotra.mce.handler.registry.EntityTypeRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A thrown rock, drawn as its item. It hurts what it hits and is gone on any impact.
 */
public class EntityRock extends ProjectileItemEntity
{
    public EntityRock(EntityType<? extends EntityRock> type, World world)
    {
        super(type, world);
    }

    public EntityRock(EntityType<? extends EntityRock> type, LivingEntity thrower, World world)
    {
        super(type, thrower, world);
    }

    /**
     * The client factory of the spawn message. The subclasses have one of their own, each with its
     * own type.
     */
    public EntityRock(FMLPlayMessages.SpawnEntity spawnEntity, World world)
    {
        this(EntityTypeRegistry.getInstance().ROCK, world);
    }

    @Override
    protected Item func_213885_i()
    {
        return ItemRegistry.getInstance().ROCK;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result)
    {
        super.func_213868_a(result);
        result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), 2.0F);
    }

    @Override
    protected void func_70227_a(RayTraceResult result)
    {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K)
        {
            func_70106_y();
        }
    }

    @Override
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
