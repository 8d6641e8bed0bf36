/*
 * Tests the oak chopping block. A right-click moves one log from the held stack into slot 0 of the
 * block's item handler, and a left-click with a fitting tool consumes it, damages the tool and
 * drops the chopped result as an ItemEntity. slot() reads slot 0 back, drops() gathers the
 * ItemEntities near pos, and chop() equips a stack and left-clicks. refusals checks each condition
 * under which a chop has to leave the log in place.
 */
package de.dalrotra.mce.workstation;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.tileentities.choppingblock.TERChoppingBlock;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.TileEntityTypeRegistry;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.items.CapabilityItemHandler;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChoppingBlockTest {
	private final TestWorld t = new TestWorld();
	private final BlockPos pos = new BlockPos(3, 64, 3);

	private ItemStack slot() {
		return t.world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).getStackInSlot(0);
	}

	/**
	 * The box spans x and z 0 to 8 and y 60 to 70, which surrounds pos at (3, 64, 3) with room for
	 * drops that land beside it.
	 */
	private List<ItemEntity> drops() {
		return t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(0, 60, 0, 8, 70, 8));
	}

	/**
	 * Returns the same stack object it equipped, so callers read the tool's damage from the
	 * instance the player actually used.
	 */
	private ItemStack chop(ItemStack held) {
		t.player.func_184611_a(Hand.MAIN_HAND, held);
		PlayerInteractionManager.leftClickBlock(t.player, t.world, pos);
		return held;
	}

	@Test
	void chopsLogToPlanks() {
		t.place(pos, BlockRegistry.getInstance().CHOPPING_BLOCK_OAK.func_176223_P());
		// Right-clicked with a stack of 3; only one log may be taken, which leaves 2 in hand.
		t.rightClick(pos, new ItemStack(Items.OAK_LOG, 3));
		assertSame(Items.OAK_LOG, slot().func_77973_b());
		assertEquals(2, t.player.func_184614_ca().func_190916_E());
		// The renderer factory is called with null because only the type of the renderer it
		// returns is checked.
		assertInstanceOf(TERChoppingBlock.class, ClientRegistry.TILE_ENTITY_RENDERERS.get(TileEntityTypeRegistry.getInstance().CHOPPING_BLOCK).apply(null));
		ItemStack axe = chop(new ItemStack(Items.IRON_AXE));
		// A single chop costs the iron axe 2 damage.
		assertEquals(2, axe.func_77952_i());
		assertTrue(slot().func_190926_b());
		List<ItemEntity> drops = drops();
		assertEquals(1, drops.size());
		ItemEntity drop = drops.get(0);
		assertSame(Items.OAK_PLANKS, drop.func_92059_d().func_77973_b());
		assertEquals(4, drop.func_92059_d().func_190916_E());
		// The drop lands at the block's centre in x and z, 3 + 0.5 = 3.5, and 0.75 above its base,
		// 64 + 0.75 = 64.75.
		assertEquals(3.5, drop.func_226277_ct_());
		assertEquals(64.75, drop.func_226278_cu_());
		assertEquals(3.5, drop.func_226281_cx_());
	}

	@Test
	void refusals() {
		t.place(pos, BlockRegistry.getInstance().CHOPPING_BLOCK_OAK.func_176223_P());
		// Items.field_151055_y is refused: the slot stays empty and both items stay in hand.
		t.rightClick(pos, new ItemStack(Items.field_151055_y, 2));
		assertTrue(slot().func_190926_b());
		assertEquals(2, t.player.func_184614_ca().func_190916_E());
		t.rightClick(pos, new ItemStack(Items.OAK_LOG));
		// With a pickaxe, an empty hand, func_226284_e_(true), or field_75098_d set, the tool
		// takes 0 damage and the log stays.
		assertEquals(0, chop(new ItemStack(Items.IRON_PICKAXE)).func_77952_i());
		chop(ItemStack.field_190927_a);
		t.player.func_226284_e_(true);
		assertEquals(0, chop(new ItemStack(Items.IRON_AXE)).func_77952_i());
		t.player.func_226284_e_(false);
		t.player.field_71075_bZ.field_75098_d = true;
		assertEquals(0, chop(new ItemStack(Items.IRON_AXE)).func_77952_i());
		assertSame(Items.OAK_LOG, slot().func_77973_b());
		assertTrue(drops().isEmpty());
		t.player.field_71075_bZ.field_75098_d = false;
		// Once the flag is cleared, the same axe chops, so the earlier refusals come from those
		// conditions and not from a broken setup.
		chop(new ItemStack(Items.IRON_AXE));
		assertTrue(slot().func_190926_b());
	}
}
