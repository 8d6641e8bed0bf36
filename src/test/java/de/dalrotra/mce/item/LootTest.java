/*
 * Checks the mod's loot modifiers by breaking blocks in a TestWorld and by applying a replace
 * modifier directly. breakBlock returns only what one break drops. assertRocks and the grass test
 * repeat breaks to cover random counts, and mostRocks keeps the largest count seen over many
 * applications.
 */
package de.dalrotra.mce.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrotra.mce.TestWorld;
import de.dalrotra.mce.handler.registry.GlobalLootModifierSerializerRegistry;
import de.dalrotra.mce.handler.registry.ItemRegistry;
import de.dalrotra.mce.handler.registry.ToolRegistry;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.loot.IGlobalLootModifier;

import org.junit.jupiter.api.Test;

class LootTest {
	private final TestWorld t = new TestWorld();
	private final ItemRegistry items = ItemRegistry.getInstance();
	private final BlockPos pos = new BlockPos(0, 64, 2);

	private List<ItemStack> breakBlock(BlockState state) {
		// func_70106_y runs on each earlier ItemEntity before placing. The list collected after
		// the break is what callers count as this break's drops.
		t.world.getEntities().stream().filter(e -> e instanceof ItemEntity).forEach(e -> e.func_70106_y());
		t.place(pos, state);
		PlayerInteractionManager.destroyBlock(t.player, t.world, pos);
		return t.world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
	}

	private void assertRocks(BlockState state, Item rock) {
		// Thirty breaks, each of which must give exactly one stack of the given rock item with a
		// count from 1 to 3.
		for (int i = 0; i < 30; i++) {
			List<ItemStack> drops = breakBlock(state);
			assertEquals(1, drops.size());
			assertSame(rock, drops.get(0).func_77973_b());
			assertTrue(drops.get(0).func_190916_E() >= 1 && drops.get(0).func_190916_E() <= 3);
		}
	}

	@Test
	void stoneYieldsRocksInPlaceOfCobblestone() {
		t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ToolRegistry.getInstance().STEEL_TOOLS.getPickaxe()));
		// Two block states are checked while holding the STEEL_TOOLS pickaxe, each yielding its
		// own rock item.
		assertRocks(Blocks.field_150348_b.func_176223_P(), items.ROCK);
		assertRocks(Blocks.field_196654_e.func_176223_P(), items.DIORITE_ROCK);
	}

	@Test
	void grassSometimesAddsFiberStickOrFlint() {
		int fiber = 0, sticks = 0, flint = 0;
		// Over 400 breaks each extra drop must be a single item. The bounds are rates: fiber 60 to
		// 140 is 15% to 35% of breaks, sticks 45 to 115, and flint 30 to 90.
		for (int i = 0; i < 400; i++) {
			for (ItemStack drop : breakBlock(Blocks.field_150349_c.func_176223_P())) {
				assertEquals(1, drop.func_190916_E());
				fiber += drop.func_77973_b() == items.PLANT_FIBER ? 1 : 0;
				sticks += drop.func_77973_b() == Items.field_151055_y ? 1 : 0;
				flint += drop.func_77973_b() == Items.field_151145_ak ? 1 : 0;
			}
		}
		assertTrue(fiber > 60 && fiber < 140, "fiber " + fiber);
		assertTrue(sticks > 45 && sticks < 115, "sticks " + sticks);
		assertTrue(flint > 30 && flint < 90, "flint " + flint);
	}

	private int mostRocks(boolean fortune, ItemStack tool) {
		// Builds the REPLACE_SERIALIZER JSON by hand: cobblestone drops become mce:rock with a
		// count from min 1 to max 3, and the fortune flag decides whether the tool's level adds to
		// max. The Random seeded with 1 makes runs repeatable.
		JsonObject json = new JsonObject();
		json.addProperty("replace", "minecraft:cobblestone");
		json.addProperty("replacement", "mce:rock");
		json.addProperty("min", 1);
		json.addProperty("max", 3);
		json.addProperty("fortune", fortune);
		IGlobalLootModifier modifier = GlobalLootModifierSerializerRegistry.getInstance().REPLACE_SERIALIZER.read(new ResourceLocation("mce:test"), json, new ILootCondition[0]);
		LootContext context = new LootContext.Builder(t.world).func_216023_a(new Random(1)).func_216015_a(LootParameters.field_216289_i, tool).func_216022_a(LootParameterSets.field_216267_h);
		int most = 0;
		for (int i = 0; i < 200; i++) {
			// A fresh ArrayList is passed each time so apply gets a list it can change. List.of
			// alone would be immutable.
			List<ItemStack> drops = modifier.apply(new ArrayList<>(List.of(new ItemStack(Blocks.field_150347_e))), context);
			assertSame(items.ROCK, drops.get(0).func_77973_b());
			most = Math.max(most, drops.get(0).func_190916_E());
		}
		return most;
	}

	@Test
	void fortuneFlagRaisesMaxByTheToolsFortune() {
		ItemStack pickaxe = new ItemStack(Items.field_151050_s);
		// Level 3 of the enchantment with the flag on allows up to 3 + 3 = 6. Without the
		// enchantment, or with the flag off, the top count stays 3.
		assertEquals(3, mostRocks(true, pickaxe));
		pickaxe.func_77966_a(Enchantments.field_185308_t, 3);
		assertEquals(6, mostRocks(true, pickaxe));
		assertEquals(3, mostRocks(false, pickaxe));
	}
}
