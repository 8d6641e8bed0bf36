/*
 * Builds the mod's four rock entity types and registers them when Forge fires the entity-type
 * registry event on the mod bus. register creates a handler whose constructor builds each type
 * from a builder, passing the entity class's constructor as both the main factory and the custom
 * client factory. addEntityType then names each type under mce and records it in a static list.
 * getInstance and getEntityTypes expose the results only after that event.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.entity.EntityAndesiteRock;
import de.dalrotra.mce.core.entity.EntityDioriteRock;
import de.dalrotra.mce.core.entity.EntityGraniteRock;
import de.dalrotra.mce.core.entity.EntityRock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityTypeRegistry
{
    private static final List<EntityType> ENTITY_TYPES = new ArrayList<>();
    private static EntityTypeRegistry instance;
    
    public final EntityType<EntityRock> ROCK;
    public final EntityType<EntityAndesiteRock> ANDESITE_ROCK;
    public final EntityType<EntityDioriteRock> DIORITE_ROCK;
    public final EntityType<EntityGraniteRock> GRANITE_ROCK;
    
    private EntityTypeRegistry()
    {
        instance = this;
        
        // All four types share a tracking range of 64, velocity updates and a custom client
        // factory. The "mce:rock" string given to the final builder call is separate from the
        // registry name that addEntityType sets afterwards.
        ROCK = EntityType.Builder.<EntityRock>func_220322_a(EntityRock::new, EntityClassification.MISC).setTrackingRange(64).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true)
                .setCustomClientFactory(EntityRock::new).func_206830_a("mce:rock");
        
        // Andesite rock uses an update interval of 1 instead of 20, so its updates are sent every
        // tick rather than once every 20 ticks.
        ANDESITE_ROCK = EntityType.Builder.<EntityAndesiteRock>func_220322_a(EntityAndesiteRock::new, EntityClassification.MISC).setTrackingRange(64).setUpdateInterval(1)
                .setShouldReceiveVelocityUpdates(true).setCustomClientFactory(EntityAndesiteRock::new).func_206830_a("mce:andesite_rock");
        
        DIORITE_ROCK = EntityType.Builder.<EntityDioriteRock>func_220322_a(EntityDioriteRock::new, EntityClassification.MISC).setTrackingRange(64).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true)
                .setCustomClientFactory(EntityDioriteRock::new).func_206830_a("mce:diorite_rock");
        
        GRANITE_ROCK = EntityType.Builder.<EntityGraniteRock>func_220322_a(EntityGraniteRock::new, EntityClassification.MISC).setTrackingRange(64).setUpdateInterval(20).setShouldReceiveVelocityUpdates(true)
                .setCustomClientFactory(EntityGraniteRock::new).func_206830_a("mce:granite_rock");
    }
    
    @SubscribeEvent
    public static void register(final RegistryEvent.Register<EntityType<?>> event)
    {
        IForgeRegistry<EntityType<?>> registry = event.getRegistry();
        
        MCE.getLogger().info("register entities . . .");
    
        EntityTypeRegistry handler = new EntityTypeRegistry();
        
        addEntityType(registry, handler.ROCK, "rock");
        addEntityType(registry, handler.ANDESITE_ROCK, "andesite_rock");
        addEntityType(registry, handler.DIORITE_ROCK, "diorite_rock");
        addEntityType(registry, handler.GRANITE_ROCK, "granite_rock");
        
        MCE.getLogger().info(". . . registered " + ENTITY_TYPES.size() + " entities!");
    }
    
    /**
     * The raw EntityType parameter accepts each typed field without wildcard casts. The name is
     * set before register because registration needs it.
     */
    private static void addEntityType(IForgeRegistry<EntityType<?>> registry, EntityType entityType, String name)
    {
        entityType.setRegistryName("mce", name);
        registry.register(entityType);
        ENTITY_TYPES.add(entityType);
    }
    
    public static EntityTypeRegistry getInstance()
    {
        return instance;
    }
    
    /**
     * Unlike the static accessors in the other registries, this is an instance method, so callers
     * reach it through getInstance(), which returns null before register has run.
     */
    public List<EntityType> getEntityTypes()
    {
        return ENTITY_TYPES;
    }
}
