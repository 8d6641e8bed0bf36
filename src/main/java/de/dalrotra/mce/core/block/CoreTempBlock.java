package de.dalrotra.mce.core.block;

import de.dalrotra.mce.core.properties.BlockPropertyBuilder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Short-lived block, like frosted ice: scheduled and random ticks age it from 0 to 3, and after
 * age 3 it turns back into revertTo. It has no item and drops nothing.
 */
public class CoreTempBlock extends Block
{
	public static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 3);

	private String mceName;
	private Block revertTo;

	public CoreTempBlock(String mceName, Material material, Block revertTo)
	{
		super(BlockPropertyBuilder.getBlockDefault(material).tickRandomly().noDrops().getProperty());
		this.mceName = mceName;
		this.revertTo = revertTo;
		setRegistryName(mceName);
		func_180632_j(func_176223_P().func_206870_a(AGE, 0));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(AGE);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		if (!oldState.func_203425_a(this))
			world.func_205220_G_().func_205360_a(pos, this, 20 + world.field_73012_v.nextInt(20));
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		func_225534_a_(state, world, pos, random);
	}

	/**
	 * One in three ticks ages the block by one; a tick at age 3 reverts it.
	 */
	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (random.nextInt(3) == 0)
		{
			int age = state.func_177229_b(AGE);
			if (age < 3)
				world.func_180501_a(pos, state.func_206870_a(AGE, age + 1), 2);
			else
			{
				world.func_175656_a(pos, revertTo.func_176223_P());
				return;
			}
		}
		world.func_205220_G_().func_205360_a(pos, this, 20 + random.nextInt(20));
	}

	public String getMCEName()
	{
		return mceName;
	}
}
