package de.dalrotra.mce.world;

import static org.junit.jupiter.api.Assertions.*;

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
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class CropTest {
	private final TestWorld t = new TestWorld();
	private final BlockPos pos = new BlockPos(0, 64, 0);

	private int count(Item item) {
		int n = 0;
		for (ItemEntity e : t.world.func_217357_a(ItemEntity.class, new net.minecraft.util.math.AxisAlignedBB(-5, 60, -5, 5, 70, 5)))
			if (e.func_92059_d().func_77973_b() == item)
				n += e.func_92059_d().func_190916_E();
		return n;
	}

	@Test
	void tomato() {
		CropTomato tomato = BlockRegistry.getInstance().TOMATO;
		Item item = tomato.func_199772_f().func_199767_j();
		t.place(pos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(item, 2));
		assertSame(tomato, t.world.func_180495_p(pos).func_177230_c());
		assertEquals(1, t.player.func_184614_ca().func_190916_E());
		for (int i = 0; i < 2000 && t.world.func_180495_p(pos).func_177229_b(CropTomato.AGE) < 5; i++)
			t.world.randomTick(pos);
		assertEquals(5, t.world.func_180495_p(pos).func_177229_b(CropTomato.AGE));
		t.rightClick(pos, ItemStack.field_190927_a);
		assertEquals(0, t.world.func_180495_p(pos).func_177229_b(CropTomato.AGE));
		int n = count(item);
		assertTrue(n >= 2 && n <= 4, "" + n);
		t.rightClick(pos, new ItemStack(Items.BONE_MEAL, 10));
		assertTrue(t.world.func_180495_p(pos).func_177229_b(CropTomato.AGE) > 0);
	}

	@Test
	void corn() {
		CropCorn corn = BlockRegistry.getInstance().CORN;
		Item item = corn.func_199772_f().func_199767_j();
		t.place(pos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
		t.rightClick(pos.func_177977_b(), new ItemStack(item));
		BlockState up = t.world.func_180495_p(pos.func_177984_a());
		assertSame(corn, up.func_177230_c());
		assertEquals(EnumCropHalf.UPPER, up.func_177229_b(CropCorn.HALF));
		for (int i = 0; i < 2000 && t.world.func_180495_p(pos).func_177229_b(CropCorn.AGE) < 4; i++) {
			t.world.randomTick(pos);
			t.world.randomTick(pos.func_177984_a());
			assertEquals(t.world.func_180495_p(pos).func_177229_b(CropCorn.AGE), t.world.func_180495_p(pos.func_177984_a()).func_177229_b(CropCorn.AGE));
			assertEquals(EnumCropHalf.UPPER, t.world.func_180495_p(pos.func_177984_a()).func_177229_b(CropCorn.HALF));
		}
		assertEquals(4, t.world.func_180495_p(pos).func_177229_b(CropCorn.AGE));
		PlayerInteractionManager.destroyBlock(t.player, t.world, pos.func_177984_a());
		assertTrue(t.world.func_180495_p(pos).func_196958_f());
		assertTrue(t.world.func_180495_p(pos.func_177984_a()).func_196958_f());
		int n = count(item);
		assertTrue(n >= 2 && n <= 4, "" + n);
	}
}
