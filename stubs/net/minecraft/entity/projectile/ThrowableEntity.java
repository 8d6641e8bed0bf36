// Stand-in for Minecraft's ThrowableEntity: a thrown projectile moved each tick until it hits an entity or a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends Entity
{
	private Entity shooter;

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world)
	{
		super(type, world);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world)
	{
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world)
	{
		this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1, thrower.func_226281_cx_(), world);
		func_212361_a(thrower);
	}

	public Entity func_234616_v_()
	{
		return shooter;
	}

	public void func_212361_a(Entity shooter)
	{
		this.shooter = shooter;
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		Vector3d v = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy).func_186678_a(velocity);
		func_213317_d(v);
		field_70177_z = (float) (Math.atan2(v.field_72450_a, v.field_72449_c) * 180 / Math.PI);
		field_70125_A = (float) (Math.atan2(v.field_72448_b, Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c)) * 180 / Math.PI);
	}

	public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
	{
		double r = Math.PI / 180;
		double x = -Math.sin(yaw * r) * Math.cos(pitch * r), y = -Math.sin((pitch + pitchOffset) * r), z = Math.cos(yaw * r) * Math.cos(pitch * r);
		func_70186_c(x, y, z, velocity, inaccuracy);
		Vector3d m = shooter.func_213322_ci();
		func_213317_d(func_213322_ci().func_72441_c(m.field_72450_a, shooter.field_70122_E ? 0 : m.field_72448_b, m.field_72449_c));
	}

	/**
	 * Unlike Minecraft, drag stays 0.99 even in water, where Minecraft uses 0.8, and gravity
	 * applies even to an entity set to ignore it.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		Vector3d from = func_213303_ch(), motion = func_213322_ci();
		RayTraceResult hit = trace(from, motion);
		if (hit != null)
			func_70227_a(hit);
		Vector3d to = from.func_178787_e(motion);
		func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		func_213293_j(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - func_70185_h(), motion.field_72449_c * 0.99);
	}

	/**
	 * Unlike Minecraft's ray trace against block shapes, this samples the path in steps of at most
	 * 0.05 blocks and counts any non-air block as a hit.
	 */
	private RayTraceResult trace(Vector3d from, Vector3d motion)
	{
		int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() / 0.05));
		BlockPos last = new BlockPos(from);
		for (int i = 1; i <= steps; i++)
		{
			Vector3d p = from.func_178787_e(motion.func_186678_a((double) i / steps));
			for (Entity e : field_70170_p.getEntities())
				if (e != this && e.func_70067_L() && (e != shooter || field_70173_aa > 5) && e.func_174813_aQ().func_186662_g(0.3).func_72318_a(p))
					return new EntityRayTraceResult(e, p);
			BlockPos pos = new BlockPos(p);
			if (!field_70170_p.func_175623_d(pos))
				return new BlockRayTraceResult(p, face(last, pos, motion), pos, false);
			last = pos;
		}
		return null;
	}

	private static Direction face(BlockPos last, BlockPos pos, Vector3d motion)
	{
		if (last.func_177956_o() != pos.func_177956_o())
			return motion.field_72448_b < 0 ? Direction.UP : Direction.DOWN;
		if (last.func_177958_n() != pos.func_177958_n())
			return motion.field_72450_a < 0 ? Direction.EAST : Direction.WEST;
		return motion.field_72449_c < 0 ? Direction.SOUTH : Direction.NORTH;
	}

	protected void func_70227_a(RayTraceResult result)
	{
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
			func_213868_a((EntityRayTraceResult) result);
		else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
			func_230299_a_((BlockRayTraceResult) result);
	}

	protected void func_213868_a(EntityRayTraceResult result)
	{
	}

	/**
	 * Empty in this stub, whereas Minecraft lets the struck block react to the projectile.
	 */
	protected void func_230299_a_(BlockRayTraceResult result)
	{
	}
}
