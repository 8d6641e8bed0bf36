/*
 * Tests the block content: growth of the Nether-wood tree and the ground it needs, which items
 * each block drops with which tool, the door and slab, and hardened magma decaying over time.
 * breakWith places a block at pos and passes it to harvest. harvest equips the tool, destroys the
 * block, then turns the ItemEntities near pos into one list entry per item and removes them, so
 * each list holds only that break's drops. boneMeal and count serve the tree tests.
 */
package de.dalrotra.mce.world;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.block.CoreTempBlock;
import de.dalrotra.mce.core.block.tree.CoreTree;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class WorldBlockTest {
	private final TestWorld t = new TestWorld();
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final BlockRegistry r = BlockRegistry.getInstance();
	private final CoreTree tree = r.NETHER_WOOD_TREE;

	private List<Item> breakWith(Block block, Item tool) {
		t.place(pos, block.func_176223_P());
		return harvest(pos, tool);
	}

	private List<Item> harvest(BlockPos at, Item tool) {
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(tool));
		PlayerInteractionManager.destroyBlock(t.player, t.world, at);
		List<Item> drops = new ArrayList<>();
		for (ItemEntity e : t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-5, 60, -5, 5, 70, 5))) {
			// One entry per item in the stack, so two items in one stack and two single stacks
			// give the same list.
			for (int i = 0; i < e.func_92059_d().func_190916_E(); i++)
				drops.add(e.func_92059_d().func_77973_b());
			e.func_70106_y();
		}
		return drops;
	}

	private void boneMeal(int times) {
		// Stops as soon as pos no longer holds the sapling, so spare bone meal is not used on the
		// grown tree.
		for (int i = 0; i < times && t.world.func_180495_p(pos).func_177230_c() == tree.getSapling(); i++)
			t.rightClick(pos, new ItemStack(Items.BONE_MEAL));
	}

	private int count(Block block) {
		int n = 0;
		// Offsets -3 to 3 in x and z and 0 to 15 upward give 7 × 16 × 7 = 784 positions to scan.
		for (BlockPos p : BlockPos.func_218278_a(pos.func_177982_a(-3, 0, -3), pos.func_177982_a(3, 15, 3)))
			if (t.world.func_180495_p(p).func_177230_c() == block)
				n++;
		return n;
	}

	@Test
	void netherWoodTreeGrows() {
		t.place(pos.func_177977_b(), Blocks.field_150424_aL.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(tree.getSapling()));
		assertSame(tree.getSapling(), t.world.func_180495_p(pos).func_177230_c());
		boneMeal(50);
		// Growth must put a log at the sapling's spot and leave Blocks.field_150424_aL below it
		// unchanged.
		assertSame(tree.getLog(), t.world.func_180495_p(pos).func_177230_c());
		assertSame(Blocks.field_150424_aL, t.world.func_180495_p(pos.func_177977_b()).func_177230_c());
		// At least 5 logs and at least one leaf block inside the scanned box.
		assertTrue(count(tree.getLog()) >= 5);
		assertTrue(count(tree.getLeaves()) > 0);
	}

	@Test
	void treeNeedsNetherrack() {
		t.place(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(tree.getSapling()));
		// Using the sapling item on Blocks.field_150346_d places nothing. The sapling is then
		// forced into place, and 50 bone meal neither grows it nor makes any log.
		assertTrue(t.world.func_180495_p(pos).func_196958_f());
		t.place(pos, tree.getSapling().func_176223_P());
		boneMeal(50);
		assertSame(tree.getSapling(), t.world.func_180495_p(pos).func_177230_c());
		assertEquals(0, count(tree.getLog()));
	}

	@Test
	void drops() {
		// Lists compare in order with List.equals. COPPER_ORE drops nothing with the weaker tool,
		// and TITANIUM_ORE and HARDENED_MAGMA drop nothing even with Items.IRON_PICKAXE.
		assertEquals(List.of(r.BASALT_BRICK.func_199767_j()), breakWith(r.BASALT_BRICK, Items.IRON_PICKAXE));
		assertEquals(List.of(r.BLUEBELLS.func_199767_j()), breakWith(r.BLUEBELLS, Items.field_151054_z));
		assertEquals(List.of(r.COPPER_ORE.func_199767_j()), breakWith(r.COPPER_ORE, Items.IRON_PICKAXE));
		assertEquals(List.of(), breakWith(r.COPPER_ORE, Items.field_151054_z));
		assertEquals(List.of(), breakWith(r.TITANIUM_ORE, Items.IRON_PICKAXE));
		assertEquals(List.of(), breakWith(r.HARDENED_MAGMA, Items.IRON_PICKAXE));
		assertEquals(List.of(tree.getLog().func_199767_j()), breakWith(tree.getLog(), Items.field_151054_z));
		assertEquals(List.of(tree.getSapling().func_199767_j()), breakWith(tree.getSapling(), Items.field_151054_z));
	}

	@Test
	void doorAndSlab() {
		t.place(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(r.NETHER_WOOD_DOOR));
		// Using the door item on the block below pos must put door blocks at pos and above;
		// breaking the upper one gives one door item and also clears pos.
		assertSame(r.NETHER_WOOD_DOOR, t.world.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertEquals(List.of(r.NETHER_WOOD_DOOR.func_199767_j()), harvest(pos.func_177984_a(), Items.field_151054_z));
		assertTrue(t.world.func_180495_p(pos).func_196958_f());
		t.rightClick(pos.func_177977_b(), new ItemStack(r.BASALT_SLAB));
		// A second slab used on pos merges into SlabType.DOUBLE, which breaks into two slab items.
		t.rightClick(pos, new ItemStack(r.BASALT_SLAB));
		assertEquals(SlabType.DOUBLE, t.world.func_180495_p(pos).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(List.of(r.BASALT_SLAB.func_199767_j(), r.BASALT_SLAB.func_199767_j()), harvest(pos, Items.IRON_PICKAXE));
	}

	@Test
	void hardenedMagmaTurnsToLava() {
		CoreTempBlock magma = r.HARDENED_MAGMA;
		t.place(pos, magma.func_176223_P());
		int maxAge = 0;
		// Ticks until the block stops being magma or 2000 ticks pass, keeping the highest AGE
		// seen; it has to reach 3 before it becomes Blocks.field_150353_l.
		for (int i = 0; i < 2000 && t.world.func_180495_p(pos).func_177230_c() == magma; i++) {
			maxAge = Math.max(maxAge, t.world.func_180495_p(pos).func_177229_b(CoreTempBlock.AGE));
			t.tick(1);
		}
		assertEquals(3, maxAge);
		assertSame(Blocks.field_150353_l, t.world.func_180495_p(pos).func_177230_c());
	}
}
