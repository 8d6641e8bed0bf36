/*
 * Tests the mod's tools in a TestWorld: the steel frame turning blocks into reinforced ones, the
 * energy-driven drill's cost and harvest, tool heads crafted and put on sticks through ItemsTest's
 * helpers, and boots with MAGMA_WALKER. mineStone is the shared drill step: it places a block,
 * holds the drill and returns the energy one break used.
 */
package de.dalrotra.mce.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.block.CoreTempBlock;
import de.dalrotra.mce.handler.registry.BlockRegistry;
import de.dalrotra.mce.handler.registry.EnchantmentRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

class ToolsTest {
	private final TestWorld t = new TestWorld();
	private final ToolRegistry tools = ToolRegistry.getInstance();
	private final BlockPos pos = new BlockPos(0, 64, 2);

	private Block block(BlockPos at) {
		return t.world.func_180495_p(at).func_177230_c();
	}

	@Test
	void steelFrameReinforcesOnePerBlock() {
		BlockRegistry blocks = BlockRegistry.getInstance();
		ItemStack frames = new ItemStack(tools.STEEL_FRAME, 3);
		t.place(pos, Blocks.field_150348_b.func_176223_P());
		// Each successful click uses one frame, 3 then 2 then 1. A block with no reinforced form
		// returns PASS and costs nothing.
		assertEquals(ActionResultType.SUCCESS, t.rightClick(pos, frames));
		assertSame(blocks.REINFORCED_STONE, block(pos));
		assertEquals(2, frames.func_190916_E());
		t.place(pos, Blocks.field_150346_d.func_176223_P());
		t.rightClick(pos, frames);
		assertSame(blocks.REINFORCED_DIRT, block(pos));
		t.place(pos, Blocks.field_150347_e.func_176223_P());
		assertEquals(ActionResultType.PASS, t.rightClick(pos, frames));
		assertSame(Blocks.field_150347_e, block(pos));
		assertEquals(1, frames.func_190916_E());
		// Once t.player.field_71075_bZ.field_75098_d is true, the frame still reinforces but the
		// count stays 1.
		t.player.field_71075_bZ.field_75098_d = true;
		t.place(pos, Blocks.field_150354_m.func_176223_P());
		t.rightClick(pos, frames);
		assertSame(blocks.REINFORCED_SAND, block(pos));
		assertEquals(1, frames.func_190916_E());
	}

	private int mineStone(ItemStack drill) {
		// Reads stored energy before and after one destroyBlock, so the result is the cost of that
		// single break. The break must succeed or the assert fails. The same stack is held on each
		// call, so charge carries over.
		IEnergyStorage energy = drill.getCapability(CapabilityEnergy.ENERGY).orElse(null);
		t.place(pos, Blocks.field_150348_b.func_176223_P());
		t.player.func_184611_a(Hand.MAIN_HAND, drill);
		int before = energy.getEnergyStored();
		assertTrue(PlayerInteractionManager.destroyBlock(t.player, t.world, pos));
		return before - energy.getEnergyStored();
	}

	@Test
	void chargedDrillMinesWithEnergyLessWithPowerSaving() {
		ItemStack charged = new ItemStack(tools.STEEL_DRILL);
		charged.getCapability(CapabilityEnergy.ENERGY).orElse(null).receiveEnergy(200, false);
		// A copied stack, as a shift-click makes, keeps the charge.
		ItemStack drill = charged.func_77946_l();
		// From 200, one break costs 60, leaving 140, which a further copy also reads.
		// func_77952_i() stays 0, so energy is spent instead of durability.
		assertEquals(60, mineStone(drill));
		assertEquals(0, drill.func_77952_i());
		assertEquals(140, drill.func_77946_l().getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored());
		// POWER_SAVING level 1 halves the cost to 30, and level 3 gives 15. The three breaks use
		// 60 + 30 + 15 = 105, leaving 95.
		drill.func_77966_a(EnchantmentRegistry.getInstance().POWER_SAVING, 1);
		assertEquals(30, mineStone(drill));
		drill.func_77966_a(EnchantmentRegistry.getInstance().POWER_SAVING, 3);
		assertEquals(15, mineStone(drill));
		// Charged breaks must leave at least one ItemEntity in the box around the player.
		assertTrue(!t.world.func_217357_a(ItemEntity.class, t.player.func_174813_aQ().func_186662_g(5)).isEmpty());
	}

	@Test
	void emptyDrillHarvestsNothingAndDigsSlowly() {
		ItemStack drill = new ItemStack(tools.STEEL_DRILL);
		// With no charge the break costs 0, no ItemEntity appears, and func_150997_a reads 1.0
		// until 200 is added.
		assertEquals(0, mineStone(drill));
		assertTrue(t.world.func_217357_a(ItemEntity.class, t.player.func_174813_aQ().func_186662_g(5)).isEmpty());
		assertEquals(1.0F, drill.func_150997_a(Blocks.field_150348_b.func_176223_P()));
		drill.getCapability(CapabilityEnergy.ENERGY).orElse(null).receiveEnergy(200, false);
		assertTrue(drill.func_150997_a(Blocks.field_150348_b.func_176223_P()) > 1.0F);
	}

	@Test
	void headsAreCraftedAndPutOnSticks() {
		ItemRegistry items = ItemRegistry.getInstance();
		// The top row mixes ROCK and GRANITE_ROCK, so the head recipe must accept different rock
		// kinds together.
		ItemStack head = ItemsTest.recipe(ItemsTest.grid(new ItemStack(items.ROCK), new ItemStack(items.GRANITE_ROCK), new ItemStack(items.ROCK))).func_77571_b();
		assertSame(tools.STONE_TOOL_HEADS.getPickaxeHead(), head.func_77973_b());
		ItemStack stick = new ItemStack(Items.field_151055_y);
		assertSame(Items.field_151050_s, ItemsTest.recipe(ItemsTest.grid(head, stick)).func_77571_b().func_77973_b());
		// The stick may come before or after the head. The iron blade gives IRON_SWORD, and the
		// steel blade, placed after the stick, gives the STEEL_TOOLS sword.
		assertSame(Items.IRON_SWORD, ItemsTest.recipe(ItemsTest.grid(new ItemStack(tools.IRON_TOOL_HEADS.getSwordBlade()), stick)).func_77571_b().func_77973_b());
		assertSame(tools.STEEL_TOOLS.getSword(), ItemsTest.recipe(ItemsTest.grid(stick, new ItemStack(tools.STEEL_TOOLS.getToolHeadSet().getSwordBlade()))).func_77571_b().func_77973_b());
	}

	@Test
	void magmaWalkerHardensLava() {
		ItemStack boots = new ItemStack(ItemRegistry.getInstance().STEEL_ARMOR.getBoots());
		boots.func_77966_a(EnchantmentRegistry.getInstance().MAGMA_WALKER, 1);
		t.player.func_184201_a(EquipmentSlotType.FEET, boots);
		t.place(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
		BlockPos lava = new BlockPos(2, 64, 0), far = new BlockPos(4, 64, 0);
		t.place(lava, Blocks.field_150353_l.func_176223_P());
		t.place(far, Blocks.field_150353_l.func_176223_P());
		// The player stands at x 0.5, so after 3 ticks the lava 1.5 away has become a
		// CoreTempBlock while the lava 3.5 away is untouched.
		t.tick(3);
		assertTrue(block(lava) instanceof CoreTempBlock);
		assertSame(Blocks.field_150353_l, block(far));
	}
}
