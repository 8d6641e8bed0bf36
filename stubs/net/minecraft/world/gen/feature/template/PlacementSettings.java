// Stand-in for Minecraft's PlacementSettings: mirror, rotation, pivot and clipping box of a template placement.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;

public class PlacementSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private BlockPos centerOffset = BlockPos.field_177992_a;
	private boolean ignoreEntities;
	private MutableBoundingBox boundingBox;

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_207665_a(BlockPos centerOffset) {
		this.centerOffset = centerOffset;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public PlacementSettings func_186223_a(MutableBoundingBox box) {
		this.boundingBox = box;
		return this;
	}

	public Mirror func_186212_b() {
		return mirror;
	}

	public Rotation func_186215_c() {
		return rotation;
	}

	public BlockPos func_207664_d() {
		return centerOffset;
	}

	/**
	 * Gives the set box or null; Minecraft's getter derives one from the settings' chunk when only
	 * a chunk is set.
	 */
	public MutableBoundingBox func_186213_g() {
		return boundingBox;
	}
}
