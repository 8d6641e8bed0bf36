// Stand-in for Minecraft's TileEntity, with Forge's capability, load and update-tag hooks.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TileEntity implements ICapabilityProvider
{
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private BlockState cachedState;

	public TileEntity(TileEntityType<?> type)
	{
		this.type = type;
	}

	public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt)
	{
		TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (type == null)
			return null;
		TileEntity te = type.func_200968_a();
		te.func_230337_a_(state, nbt);
		return te;
	}

	public TileEntityType<?> func_200662_C()
	{
		return type;
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_226984_a_(World world, BlockPos pos)
	{
		field_145850_b = world;
		field_174879_c = pos.func_185334_h();
	}

	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	public BlockState func_195044_w()
	{
		if (cachedState == null)
			cachedState = field_145850_b.func_180495_p(field_174879_c);
		return cachedState;
	}

	public void func_145836_u()
	{
		cachedState = null;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		// Writes no Forge data or capability tags, which the game's save adds.
		ResourceLocation id = type.getRegistryName();
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	public void func_70296_d()
	{
		if (field_145850_b == null)
			return;
		cachedState = field_145850_b.func_180495_p(field_174879_c);
		field_145850_b.func_175646_b(field_174879_c, this);
		if (!cachedState.func_196958_f())
			field_145850_b.func_175666_e(field_174879_c, cachedState.func_177230_c());
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		// Only sets the flag; Forge's version also invalidates the capabilities.
		field_145846_f = true;
	}

	public void func_145829_t()
	{
		field_145846_f = false;
	}

	public void onLoad()
	{
	}

	public CompoundNBT func_189517_E_()
	{
		return func_189515_b(new CompoundNBT());
	}

	public SUpdateTileEntityPacket func_189518_D_()
	{
		return null;
	}

	public void handleUpdateTag(BlockState state, CompoundNBT tag)
	{
		func_230337_a_(state, tag);
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
	{
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		// Always empty here; in the game this also offers capabilities that mods attach.
		return LazyOptional.empty();
	}
}
