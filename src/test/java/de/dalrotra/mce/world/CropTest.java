/*
 * Tests the tomato and corn crops, which are planted from their items onto the block below pos.
 * dropped() adds up the ItemEntities near pos, fails on any item other than the expected one, and
 * removes them, so each call only counts drops since the previous call. age() reads the AGE
 * property that belongs to the block at a position, and half() reads the HALF of the block above.
 * The tests cover growth by random ticks and bone meal, harvest by right-click that resets age to
 * 0 and drops 2 to 4 items, the refusals around harvest and planting, eating a tomato, and corn's
 * two halves growing, harvesting and breaking together.
 */
package de.dalrotra.mce.world;

import static org.junit.jupiter.api.Assertions.*;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.core.block.crops.CoreDoubleCrop.EnumCropHalf;
import de.dalrotra.mce.core.block.crops.CropCorn;
import de.dalrotra.mce.core.block.crops.CropTomato;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class CropTest {
	private final TestWorld t = new TestWorld();
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final BlockPos up = pos.func_177984_a();
	private final CropTomato tomato = BlockRegistry.getInstance().TOMATO;
	private final CropCorn corn = BlockRegistry.getInstance().CORN;

	private int dropped(Item item) {
		int n = 0;
		for (ItemEntity e : t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-5, 60, -5, 5, 70, 5))) {
			assertSame(item, e.func_92059_d().func_77973_b());
			n += e.func_92059_d().func_190916_E();
			// Removing the entity keeps it out of later counts within the same test.
			e.func_70106_y();
		}
		return n;
	}

	private int age(BlockPos p) {
		BlockState state = t.world.func_180495_p(p);
		// Corn and tomato each have their own AGE property, so the block decides which one is
		// read; this lets one helper serve the tomato and both corn halves.
		return state.func_177229_b(state.func_177230_c() == corn ? CropCorn.AGE : CropTomato.AGE);
	}

	private EnumCropHalf half() {
		return t.world.func_180495_p(up).func_177229_b(CropCorn.HALF);
	}

	private void plant(Item seed) {
		t.place(pos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(seed, 2));
		// One of the 2 items left proves the click planted exactly one.
		assertEquals(1, t.player.func_184614_ca().func_190916_E());
	}

	private void assertMature(Item item) {
		int n = dropped(item);
		// Accepts 2 to 4 inclusive; the message shows the actual count on failure.
		assertTrue(n >= 2 && n <= 4, "" + n);
	}

	@Test
	void tomatoGrowsAndIsHarvested() {
		Item item = tomato.func_199772_f().func_199767_j();
		plant(item);
		assertSame(tomato, t.world.func_180495_p(pos).func_177230_c());
		// Capped at 2000 random ticks so that a crop that never grows fails the assertion instead
		// of looping forever; the tomato stops at age 5.
		for (int i = 0; i < 2000 && age(pos) < 5; i++)
			t.world.randomTick(pos);
		assertEquals(5, age(pos));
		// A right-click at age 5 returns SUCCESS, resets age to 0 and drops 2 to 4 items.
		assertEquals(ActionResultType.SUCCESS, t.rightClick(pos, ItemStack.field_190927_a));
		assertEquals(0, age(pos));
		assertMature(item);
		// From age 0, at most five uses of bone meal must reach age 5.
		for (int i = 0; i < 5 && age(pos) < 5; i++)
			t.rightClick(pos, new ItemStack(Items.BONE_MEAL));
		assertEquals(5, age(pos));
	}

	@Test
	void harvestAndDropRules() {
		Item item = tomato.func_199772_f().func_199767_j();
		t.place(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(item));
		// Planting on Blocks.field_150346_d places nothing: pos still passes func_196958_f.
		assertTrue(t.world.func_180495_p(pos).func_196958_f());
		plant(item);
		t.place(pos, tomato.func_185528_e(4));
		// At age 4 the right-click returns PASS, so only age 5 can be harvested.
		assertEquals(ActionResultType.PASS, t.rightClick(pos, ItemStack.field_190927_a));
		t.place(pos, tomato.func_185528_e(5));
		// With func_226284_e_(true) the right-click neither resets age nor drops anything.
		t.player.func_226284_e_(true);
		t.rightClick(pos, ItemStack.field_190927_a);
		t.player.func_226284_e_(false);
		assertEquals(5, age(pos));
		assertEquals(0, dropped(item));
		// Breaking a mature tomato drops 2 to 4 items; breaking a freshly planted one drops
		// exactly 1.
		PlayerInteractionManager.destroyBlock(t.player, t.world, pos);
		assertMature(item);
		plant(item);
		PlayerInteractionManager.destroyBlock(t.player, t.world, pos);
		assertEquals(1, dropped(item));
	}

	@Test
	void tomatoIsEaten() {
		t.player.func_71024_bL().func_75114_a(10);
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(tomato.func_199772_f()));
		PlayerInteractionManager.useItem(t.player, t.world, Hand.MAIN_HAND);
		// The level set to 10 must rise by exactly what TOMATO's func_221466_a returns, and the
		// held item must be used up.
		assertEquals(10 + MCE.getInstance().getFoodHandler().TOMATO.func_221466_a(), t.player.func_71024_bL().func_75116_a());
		assertTrue(t.player.func_184614_ca().func_190926_b());
	}

	@Test
	void cornHalvesGrowTogether() {
		Item item = corn.func_199772_f().func_199767_j();
		plant(item);
		assertEquals(EnumCropHalf.UPPER, half());
		// Corn stops at age 4; both halves get a random tick each round and must show the same age
		// and the upper half after every round.
		for (int i = 0; i < 2000 && age(pos) < 4; i++) {
			t.world.randomTick(pos);
			t.world.randomTick(up);
			assertEquals(age(pos), age(up));
			assertEquals(EnumCropHalf.UPPER, half());
		}
		assertEquals(4, age(pos));
		// Breaking the upper half also removes the lower one and drops the mature yield.
		PlayerInteractionManager.destroyBlock(t.player, t.world, up);
		assertTrue(t.world.func_180495_p(pos).func_196958_f());
		assertTrue(t.world.func_180495_p(up).func_196958_f());
		assertMature(item);
	}

	@Test
	void cornHalves() {
		Item item = corn.func_199772_f().func_199767_j();
		plant(item);
		// Bone meal on the upper half does nothing; growth is driven only through the lower half.
		t.rightClick(up, new ItemStack(Items.BONE_MEAL));
		assertEquals(0, age(pos));
		for (int i = 0; i < 4 && age(pos) < 4; i++)
			t.rightClick(pos, new ItemStack(Items.BONE_MEAL));
		assertEquals(4, age(pos));
		assertEquals(4, age(up));
		// A right-click on the upper half at full age returns PASS; harvesting through the lower
		// half resets both halves to 0 while the upper block stays in place.
		assertEquals(ActionResultType.PASS, t.rightClick(up, ItemStack.field_190927_a));
		t.rightClick(pos, ItemStack.field_190927_a);
		assertEquals(0, age(pos));
		assertEquals(EnumCropHalf.UPPER, half());
		assertEquals(0, age(up));
		assertMature(item);
		// Breaking the lower half at age 0 clears the upper half too and drops a single item.
		PlayerInteractionManager.destroyBlock(t.player, t.world, pos);
		assertTrue(t.world.func_180495_p(up).func_196958_f());
		assertEquals(1, dropped(item));
	}
}
