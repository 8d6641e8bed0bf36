/*
 * Registers the mod's two enchantments with Forge's enchantment registry when the registry event
 * fires on the mod bus. register constructs one handler, whose constructor creates both
 * enchantments and stores itself as the shared instance. addEnchantment then registers each
 * enchantment and records it in a static list. No registry name is set in this code, so each
 * enchantment must already carry one before registry.register is called.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.enchantment.EnchantmentMagmaWalker;
import de.dalrotra.mce.core.enchantment.EnchantmentPowerSaving;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnchantmentRegistry
{
    /**
     * getEnchantments returns this live list as it is, and its size gives the count that register
     * logs.
     */
    private static final List<Enchantment> ENCHANTMENTS = new ArrayList<>();
    /**
     * Null until register constructs the handler.
     */
    private static EnchantmentRegistry instance;
    
    public final EnchantmentMagmaWalker MAGMA_WALKER;
    public final EnchantmentPowerSaving POWER_SAVING;
    
    private EnchantmentRegistry()
    {
        instance = this;
        
        MAGMA_WALKER = new EnchantmentMagmaWalker();
        POWER_SAVING = new EnchantmentPowerSaving();
    }
    
    public static EnchantmentRegistry getInstance()
    {
        return instance;
    }
    
    @SubscribeEvent
    public static void register(final RegistryEvent.Register<Enchantment> event)
    {
        IForgeRegistry<Enchantment> registry = event.getRegistry();
        MCE.getLogger().info("register enchantments . . .");
        
        EnchantmentRegistry handler = new EnchantmentRegistry();
        
        addEnchantment(registry, handler.MAGMA_WALKER);
        addEnchantment(registry, handler.POWER_SAVING);
        
        MCE.getLogger().info(". . . registered " + ENCHANTMENTS.size() + " enchantments!");
    }
    
    private static void addEnchantment(IForgeRegistry<Enchantment> registry, Enchantment enchantment)
    {
        registry.register(enchantment);
        ENCHANTMENTS.add(enchantment);
    }
    
    public static List<Enchantment> getEnchantments()
    {
        return ENCHANTMENTS;
    }
}
