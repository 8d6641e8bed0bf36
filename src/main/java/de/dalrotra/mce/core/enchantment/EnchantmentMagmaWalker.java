/*
 * Boot enchantment with a maximum level of 2 that turns lava into hardened magma under a grounded
 * wearer. A static Forge handler runs on every living update, reads the level from
 * EnchantmentRegistry and calls hardenNearby. That method replaces lava in a disc around the feet
 * and schedules a tick for each new block.
 */
package de.dalrotra.mce.core.enchantment;

import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.EnchantmentRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Frost walker for lava: lava sources around and below the wearer's feet become hardened magma,
 * which turns back into lava as it ages.
 */
@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnchantmentMagmaWalker extends Enchantment
{
    public EnchantmentMagmaWalker()
    {
        super(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, new EquipmentSlotType[] {EquipmentSlotType.FEET});
        setRegistryName("magma_walker");
    }

    @Override
    public int func_77325_b()
    {
        return 2;
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        LivingEntity living = event.getEntityLiving();
        int level = EnchantmentHelper.func_185284_a(EnchantmentRegistry.getInstance().MAGMA_WALKER, living);
        // Skips entities without the enchantment, entities that are not on the ground and
        // client-side worlds, so block changes happen only on the server.
        if (level > 0 && living.field_70122_E && !living.field_70170_p.field_72995_K)
        {
            hardenNearby(living.field_70170_p, living.func_233580_cy_(), level);
        }
    }

    /**
     * Within 2 + level blocks (16 at most) of the feet, every lava source one below the feet level
     * with air above it hardens, and is scheduled to age.
     */
    private static void hardenNearby(World world, BlockPos pos, int level)
    {
        BlockState magma = BlockRegistry.getInstance().HARDENED_MAGMA.func_176223_P();
        // Level 1 gives radius 3 and level 2 gives radius 4; the cap of 16 only applies from level
        // 14 up.
        int radius = Math.min(16, 2 + level);
        for (int x = -radius; x <= radius; x++)
        {
            for (int z = -radius; z <= radius; z++)
            {
                BlockPos target = pos.func_177982_a(x, -1, z);
                // Keeps cells with x*x + z*z within radius squared. At radius 3, (3,0) passes, but
                // (2,3) gives 13 > 9 and fails. The equality test matches only lava's default
                // state.
                if (x * x + z * z <= radius * radius && world.func_175623_d(target.func_177984_a()) && world.func_180495_p(target) == Blocks.field_150353_l.func_176223_P())
                {
                    world.func_175656_a(target, magma);
                    // The tick is scheduled 60 to 119 ticks ahead, so the magma block's own tick
                    // can age it.
                    world.func_205220_G_().func_205360_a(target, magma.func_177230_c(), 60 + world.field_73012_v.nextInt(60));
                }
            }
        }
    }
}
