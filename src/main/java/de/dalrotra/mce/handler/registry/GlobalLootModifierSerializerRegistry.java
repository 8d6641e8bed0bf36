/*
 * Registers the mod's two global loot modifier serializers, under mce:addition and mce:replace,
 * when Forge fires the serializer registry event on the mod bus. register constructs a handler
 * whose constructor creates both serializers and stores itself as the shared instance.
 * addSerializer then names, registers and records each serializer in a static list, which
 * getGlobalLootModifierSerializers returns.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.lootmodifier.AdditionLootModifier;
import de.dalrotra.mce.core.lootmodifier.ReplaceLootModifier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GlobalLootModifierSerializerRegistry
{
    private static final List<GlobalLootModifierSerializer> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new ArrayList<>();
    private static GlobalLootModifierSerializerRegistry instance;
    
    /**
     * These are raw types. Loot modifier JSON refers to its serializer by the id that
     * addSerializer sets, such as mce:addition.
     */
    public final GlobalLootModifierSerializer ADDITION_SERIALIZER;
    public final GlobalLootModifierSerializer REPLACE_SERIALIZER;
    
    private GlobalLootModifierSerializerRegistry()
    {
        instance = this;
        
        ADDITION_SERIALIZER = new AdditionLootModifier.Serializer();
        REPLACE_SERIALIZER = new ReplaceLootModifier.Serializer();
    }
    
    @SubscribeEvent
    public static void register(final net.minecraftforge.event.RegistryEvent.Register<GlobalLootModifierSerializer<?>> event)
    {
        IForgeRegistry<GlobalLootModifierSerializer<?>> registry = event.getRegistry();
        
        MCE.getLogger().info("register global loot modifier serializer. . .");
    
        GlobalLootModifierSerializerRegistry handler = new GlobalLootModifierSerializerRegistry();
    
        addSerializer(registry, handler.ADDITION_SERIALIZER, "addition");
        addSerializer(registry, handler.REPLACE_SERIALIZER, "replace");

        // The count comes from the static list, so a single event logs two serializers.
        MCE.getLogger().info(". . . registered " + GLOBAL_LOOT_MODIFIER_SERIALIZERS.size() + " global loot modifier serializer!");
    }
    
    private static void addSerializer(IForgeRegistry<GlobalLootModifierSerializer<?>> registry, GlobalLootModifierSerializer<?> serializer, String name)
    {
        // The name is set before registry.register because Forge's registry rejects entries that
        // have no name.
        serializer.setRegistryName(new ResourceLocation("mce", name));
        registry.register(serializer);
        GLOBAL_LOOT_MODIFIER_SERIALIZERS.add(serializer);
    }
    
    /**
     * Returns null until register has constructed the handler.
     */
    public static GlobalLootModifierSerializerRegistry getInstance()
    {
        return instance;
    }
    
    public static List<GlobalLootModifierSerializer> getGlobalLootModifierSerializers()
    {
        return GLOBAL_LOOT_MODIFIER_SERIALIZERS;
    }
}
