// Stand-in for Minecraft's HorizontalFaceBlock (attached to floor, wall or ceiling).
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public abstract class HorizontalFaceBlock extends HorizontalBlock
{
	public static final EnumProperty<AttachFace> field_196366_M = BlockStateProperties.FACE;

	protected HorizontalFaceBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// The clicked face is used with no support check, unlike Minecraft, which tries the
		// player's look directions in turn and returns null when none is valid.
		Direction face = context.func_196000_l();
		if (face == Direction.UP)
			return func_176223_P().func_206870_a(field_196366_M, AttachFace.FLOOR).func_206870_a(field_185512_D, context.func_195992_f());
		if (face == Direction.DOWN)
			return func_176223_P().func_206870_a(field_196366_M, AttachFace.CEILING).func_206870_a(field_185512_D, context.func_195992_f());
		return func_176223_P().func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(field_185512_D, face);
	}
}
