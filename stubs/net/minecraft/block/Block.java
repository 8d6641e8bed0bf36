// Stand-in for Minecraft's Block (with the Forge IForgeBlock methods the mod uses).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;


import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.loot.LootModifierManager;

public class Block extends AbstractBlock implements IItemProvider
{
	protected static final Random RANDOM = new Random();
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;
	// What a vanilla block drops instead of its own item (stand-in for its loot table); null = own item.
	Supplier<IItemProvider> vanillaDrop;

	public Block(AbstractBlock.Properties properties)
	{
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		field_176227_L = builder.func_235882_a_(BlockState::new);
		defaultState = field_176227_L.func_177621_b();
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	public static boolean func_220055_a(IWorldReader world, BlockPos pos, Direction side)
	{
		return world.func_180495_p(pos).func_224755_d(world, pos, side);
	}


	public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity tile)
	{
		return func_220077_a(state, world, pos, tile, null, ItemStack.field_190927_a);
	}

	public static List<ItemStack> func_220077_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity tile, Entity entity, ItemStack tool)
	{
		LootContext.Builder builder = new LootContext.Builder(world).func_216023_a(world.field_73012_v)
				.func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
				.func_216015_a(LootParameters.field_216287_g, state)
				.func_216015_a(LootParameters.field_216289_i, tool)
				.func_216021_b(LootParameters.field_216281_a, entity)
				.func_216021_b(LootParameters.field_216288_h, tile);
		List<ItemStack> drops = state.func_215693_a(builder);
		return LootModifierManager.apply(drops, builder.func_216022_a(LootParameterSets.field_216267_h));
	}


	/**
	 * Minecraft also calls the state's additional-drops hook (such as experience) after spawning
	 * these items; this stub does not.
	 */
	public static void func_220054_a(BlockState state, World world, BlockPos pos, TileEntity tile, Entity entity, ItemStack tool)
	{
		if (world instanceof ServerWorld)
			for (ItemStack stack : func_220077_a(state, (ServerWorld) world, pos, tile, entity, tool))
				func_180635_a(world, pos, stack);
	}

	/**
	 * Minecraft also skips spawning when the doTileDrops game rule is off or block snapshots are
	 * being restored; this stub checks neither.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		if (world.field_72995_K || stack.func_190926_b())
			return;
		double x = pos.func_177958_n() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double y = pos.func_177956_o() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double z = pos.func_177952_p() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		ItemEntity entity = new ItemEntity(world, x, y, z, stack);
		entity.func_174869_p();
		world.func_217376_c(entity);
	}

	public BlockState func_176223_P()
	{
		return defaultState;
	}

	protected final void func_180632_j(BlockState state)
	{
		defaultState = state;
	}

	public StateContainer<Block, BlockState> func_176194_O()
	{
		return field_176227_L;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
	}

	@Override
	public Item func_199767_j()
	{
		return Item.func_150898_a(this);
	}


	public boolean func_149653_t(BlockState state)
	{
		return properties.ticksRandomly;
	}



	public boolean isSideSolid(BlockState state, IBlockReader world, BlockPos pos, Direction side)
	{
		return properties.solid && properties.material.func_76220_a();
	}

	/**
	 * Minecraft also refuses replacement when the item being placed is this block's own item; here
	 * only the material decides.
	 */
	public boolean func_196253_a(BlockState state, BlockItemUseContext context)
	{
		return properties.material.func_76222_j();
	}

	/**
	 * Drops come from loot tables in Minecraft; here only blocks in the minecraft namespace drop
	 * anything, either their own item or their vanillaDrop, so other blocks drop nothing unless
	 * they override this.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		if (properties.noDrops || getRegistryName() == null || !"minecraft".equals(getRegistryName().func_110624_b()))
			return drops;
		Item item = (vanillaDrop == null ? this : vanillaDrop.get()).func_199767_j();
		if (item != null && item != Items.field_190931_a)
			drops.add(new ItemStack(item));
		return drops;
	}

	/**
	 * Minecraft also adds the mined-block statistic and food exhaustion to the player before
	 * spawning drops; here only the drops are spawned.
	 */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tile, ItemStack tool)
	{
		func_220054_a(state, world, pos, tile, player, tool);
	}

	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
	}

	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity()))
			world.func_175713_t(pos);
	}

	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving)
	{
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
	}

	public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag)
	{
	}

	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
	{
		return new ItemStack(this);
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		return func_185473_a(world, pos, state);
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		return ActionResultType.PASS;
	}

	public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player)
	{
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return VoxelShapes.func_197868_b();
	}

	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P();
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		return true;
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, World world, BlockPos pos, BlockPos facingPos)
	{
		return state;
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving)
	{
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
	{
	}

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		func_225534_a_(state, world, pos, random);
	}



	/**
	 * Minecraft returns 0 here and gives the redstone block 15 through its own class; this stub
	 * checks for that one block instead.
	 */
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side)
	{
		return this == Blocks.field_150451_bX ? 15 : 0;
	}

	public boolean hasTileEntity(BlockState state)

	{
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return null;
	}

	public net.minecraftforge.common.ToolType getHarvestTool(BlockState state)
	{
		// As Forge's initTools does: vanilla stone and metal blocks are pickaxe blocks.
		net.minecraft.block.material.Material m = state.func_185904_a();
		boolean vanilla = getRegistryName() != null && getRegistryName().func_110624_b().equals("minecraft");
		return vanilla && (m == net.minecraft.block.material.Material.field_151576_e || m == net.minecraft.block.material.Material.field_151573_f) ? net.minecraftforge.common.ToolType.PICKAXE : null;
	}

	public int getHarvestLevel(BlockState state)
	{
		return -1;
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch)
	{
		return 0;
	}
}
