// Stand-in for Minecraft's BlockMatchRuleTest: matches the given block (the stand-in also takes several).
package net.minecraft.world.gen.feature.template;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockMatchRuleTest extends RuleTest {
	private final List<Block> blocks;

	public BlockMatchRuleTest(Block... blocks) {
		this.blocks = Arrays.asList(blocks);
	}

	@Override
	public boolean func_215181_a(BlockState state, Random rand) {
		return blocks.contains(state.func_177230_c());
	}
}
