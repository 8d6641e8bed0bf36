package de.dalrotra.mce.core.item;

import de.dalrotra.mce.core.entity.EntityRock;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A rock that is thrown like a snowball. The entity thrown is the one registered under the same
 * name as the item, so "mce:andesite_rock" throws the andesite rock entity.
 */
public class CoreRock extends CoreItem {
	public CoreRock(String mceName) {
		super(mceName);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!world.field_72995_K) {
			EntityRock rock = (EntityRock) ForgeRegistries.ENTITIES.getValue(getRegistryName()).func_200721_a(world);
			rock.func_70107_b(player.func_226277_ct_(), player.func_226280_cw_() - 0.1, player.func_226281_cx_());
			rock.func_212361_a(player);
			rock.func_213884_b(stack);
			rock.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
			world.func_217376_c(rock);
		}
		if (!player.field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
		}
		return ActionResult.func_233538_a_(stack, world.field_72995_K);
	}
}
