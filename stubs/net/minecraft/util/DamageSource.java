// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public final String field_76373_n;
	private final Entity source;
	private final Entity immediate;
	private boolean projectile;

	public DamageSource(String type)
	{
		this(type, null, null);
	}

	protected DamageSource(String type, Entity immediate, Entity source)
	{
		this.field_76373_n = type;
		this.immediate = immediate;
		this.source = source;
	}

	public static DamageSource func_76356_a(Entity projectile, Entity thrower)
	{
		// A plain DamageSource here, where the game builds an indirect entity damage source.
		return new DamageSource("thrown", projectile, thrower).func_76349_b();
	}

	public DamageSource func_76349_b()
	{
		projectile = true;
		return this;
	}
}
