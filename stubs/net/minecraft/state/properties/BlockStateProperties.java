// Stand-in for Minecraft's BlockStateProperties (the shared block state properties).
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties
{
	public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final BooleanProperty ENABLED = BooleanProperty.func_177716_a("enabled");
	public static final BooleanProperty IN_WALL = BooleanProperty.func_177716_a("in_wall");
	public static final BooleanProperty PERSISTENT = BooleanProperty.func_177716_a("persistent");
	public static final BooleanProperty UP = BooleanProperty.func_177716_a("up");
	public static final BooleanProperty NORTH = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty EAST = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty SOUTH = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty WEST = BooleanProperty.func_177716_a("west");
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
	public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	/**
	 * The game builds this property by filtering UP out of all directions, so its values run in
	 * enum order: down, north, south, west, east. The order here differs, which changes what
	 * cycling the property returns.
	 */
	public static final DirectionProperty FACING_EXCEPT_UP = DirectionProperty.func_196962_a("facing", Direction.DOWN, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
	public static final EnumProperty<Half> HALF = EnumProperty.func_177709_a("half", Half.class);
	public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.func_177709_a("type", SlabType.class);
	public static final EnumProperty<StairsShape> STAIRS_SHAPE = EnumProperty.func_177709_a("shape", StairsShape.class);
	public static final EnumProperty<DoorHingeSide> DOOR_HINGE = EnumProperty.func_177709_a("hinge", DoorHingeSide.class);
	public static final EnumProperty<AttachFace> FACE = EnumProperty.func_177709_a("face", AttachFace.class);
	public static final EnumProperty<WallHeight> WALL_HEIGHT_EAST = EnumProperty.func_177709_a("east", WallHeight.class);
	public static final EnumProperty<WallHeight> WALL_HEIGHT_NORTH = EnumProperty.func_177709_a("north", WallHeight.class);
	public static final EnumProperty<WallHeight> WALL_HEIGHT_SOUTH = EnumProperty.func_177709_a("south", WallHeight.class);
	public static final EnumProperty<WallHeight> WALL_HEIGHT_WEST = EnumProperty.func_177709_a("west", WallHeight.class);
	public static final IntegerProperty AGE_0_7 = IntegerProperty.func_177719_a("age", 0, 7);
	public static final IntegerProperty STAGE_0_1 = IntegerProperty.func_177719_a("stage", 0, 1);
	public static final IntegerProperty DISTANCE_1_7 = IntegerProperty.func_177719_a("distance", 1, 7);
	public static final IntegerProperty LEVEL_0_15 = IntegerProperty.func_177719_a("level", 0, 15);
	public static final IntegerProperty LEVEL_1_8 = IntegerProperty.func_177719_a("level", 1, 8);
	public static final BooleanProperty FALLING = BooleanProperty.func_177716_a("falling");
	public static final IntegerProperty MOISTURE_0_7 = IntegerProperty.func_177719_a("moisture", 0, 7);
}
