// Stand-in for Minecraft's Entity: type, world, position, motion, bounding box and removal.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.HopperBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private double x, y, z;
	public double field_70169_q, field_70167_r, field_70166_s;
	private Vector3d motion = Vector3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public int field_70173_aa;
	public boolean field_70128_L;
	protected float width, height;
	private AxisAlignedBB box;
	private boolean sneaking;

	public Entity(EntityType<?> type, World world)
	{
		this.field_70170_p = world;
		this.width = type == null ? 0.6F : type.width;
		this.height = type == null ? 1.8F : type.height;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected void func_70088_a()
	{
	}

	/**
	 * Gives null in this stub; in Minecraft each entity type supplies its own spawn packet.
	 */
	public IPacket<?> func_213297_N()
	{
		return null;
	}

	public double func_226277_ct_()
	{
		return x;
	}

	public double func_226278_cu_()
	{
		return y;
	}

	public double func_226281_cx_()
	{
		return z;
	}

	public Vector3d func_213303_ch()
	{
		return new Vector3d(x, y, z);
	}

	public BlockPos func_233580_cy_()
	{
		return new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		double halfWidth = width / 2;
		box = new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height, z + halfWidth);
	}

	public Vector3d func_213322_ci()
	{
		return motion;
	}

	public void func_213317_d(Vector3d motion)
	{
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z)
	{
		func_213317_d(new Vector3d(x, y, z));
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return box;
	}

	public float func_70047_e()
	{
		return height * 0.85F;
	}

	public double func_226280_cw_()
	{
		return y + func_70047_e();
	}

	public Vector3d func_70040_Z()
	{
		float pitch = field_70125_A * ((float) Math.PI / 180F), yaw = -field_70177_z * ((float) Math.PI / 180F);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Direction func_174811_aO()
	{
		return Direction.func_176733_a(field_70177_z);
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_225608_bj_()
	{
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public boolean func_70089_S()
	{
		return !field_70128_L;
	}

	public void onAddedToWorld()
	{
	}

	/**
	 * Only saves the previous position and counts the tick; Minecraft's tick also handles fire,
	 * water, portals and other per-tick state.
	 */
	public void func_70071_h_()
	{
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70173_aa++;
	}

	private boolean solid(BlockPos pos)
	{
		return field_70170_p.func_180495_p(pos).func_185904_a().func_76220_a();
	}

	/**
	 * Collision here checks single block positions: a horizontal step is cancelled only when the
	 * target cell is solid, and a hopper's top counts as a fixed height. Minecraft instead sweeps
	 * the whole bounding box against block shapes on every axis.
	 */
	public void func_213315_a(MoverType type, Vector3d move)
	{
		double nx = x + move.field_72450_a, ny = y + move.field_72448_b, nz = z + move.field_72449_c;
		if (solid(new BlockPos(nx, y + 0.01, nz)) && !solid(new BlockPos(x, y + 0.01, z)))
		{
			nx = x;
			nz = z;
		}
		field_70122_E = false;
		if (move.field_72448_b <= 0)
			for (int by = MathHelper.func_76128_c(y); by >= MathHelper.func_76128_c(ny); by--)
			{
				BlockState state = field_70170_p.func_180495_p(new BlockPos(nx, by, nz));
				double top = by + (state.func_177230_c() instanceof HopperBlock ? 0.6875 : 1.0);
				if (state.func_185904_a().func_76220_a() && ny < top)
				{
					ny = top;
					field_70122_E = true;
					motion = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c);
					break;
				}
			}
		func_70107_b(nx, ny, nz);
	}

	public void func_145775_I()
	{
		AxisAlignedBB b = box;
		for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(b.field_72340_a + 0.001, b.field_72338_b + 0.001, b.field_72339_c + 0.001), new BlockPos(b.field_72336_d - 0.001, b.field_72337_e - 0.001, b.field_72334_f - 0.001)))
		{
			BlockState state = field_70170_p.func_180495_p(pos);
			if (!state.func_196958_f())
				state.func_177230_c().func_196262_a(state, field_70170_p, pos.func_185334_h(), this);
			if (!func_70089_S())
				return;
		}
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand)
	{
		return ActionResultType.PASS;
	}
}
