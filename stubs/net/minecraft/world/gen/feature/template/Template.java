// Stand-in for Minecraft's Template: a structure file's size and blocks (palette states, block-entity NBT), placed into a world.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	public static final String DATA_MARKER = "minecraft:structure_block";

	private final List<BlockInfo> blocks = new ArrayList<>();
	private BlockPos size = BlockPos.field_177992_a;

	// Adds a data-marker structure block (mode DATA) at pos, as a player would set one in the game.
	public void addDataMarker(BlockPos pos, String metadata) {
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74778_a("mode", "DATA");
		nbt.func_74778_a("metadata", metadata);
		blocks.removeIf(b -> b.field_186242_a.equals(pos));
		blocks.add(new BlockInfo(pos, null, nbt, DATA_MARKER));
	}

	public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		if (settings.func_186212_b() == net.minecraft.util.Mirror.LEFT_RIGHT)
			z = -z;
		else if (settings.func_186212_b() == net.minecraft.util.Mirror.FRONT_BACK)
			x = -x;
		int px = settings.func_207664_d().func_177958_n();
		int pz = settings.func_207664_d().func_177952_p();
		switch (settings.func_186215_c()) {
		case COUNTERCLOCKWISE_90:
			return new BlockPos(px - pz + z, y, px + pz - x);
		case CLOCKWISE_90:
			return new BlockPos(px + pz - z, y, pz - px + x);
		case CLOCKWISE_180:
			return new BlockPos(px + px - x, y, pz + pz - z);
		default:
			return new BlockPos(x, y, z);
		}
	}

	public MutableBoundingBox func_215388_b(PlacementSettings settings, BlockPos pos) {
		BlockPos a = func_186266_a(settings, BlockPos.field_177992_a).func_177971_a(pos);
		BlockPos b = func_186266_a(settings, size.func_177982_a(-1, -1, -1)).func_177971_a(pos);
		return new MutableBoundingBox(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	// Sets every known block of the template (inside the settings' box, if any) and loads its block-entity NBT.
	public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags) {
		if (blocks.isEmpty())
			return false;
		MutableBoundingBox box = settings.func_186213_g();
		for (BlockInfo info : blocks) {
			BlockPos p = func_186266_a(settings, info.field_186242_a).func_177971_a(pos);
			if (info.field_186243_b == null || box != null && !box.func_175898_b(p))
				continue;
			// The stored state is set unmirrored and unrotated, while Minecraft mirrors and
			// rotates it by the settings; processors, fluids, entities and neighbor shape updates
			// are not applied here either.
			world.func_180501_a(p, info.field_186243_b, flags);
			TileEntity te = info.field_186244_c == null ? null : world.func_175625_s(p);
			if (te != null) {
				CompoundNBT nbt = info.field_186244_c.func_74737_b();
				nbt.func_74768_a("x", p.func_177958_n());
				nbt.func_74768_a("y", p.func_177956_o());
				nbt.func_74768_a("z", p.func_177952_p());
				te.func_230337_a_(info.field_186243_b, nbt);
			}
		}
		return true;
	}

	// The data-marker structure blocks (mode DATA), at their placed positions.
	public List<BlockInfo> dataMarkers(BlockPos pos, PlacementSettings settings) {
		List<BlockInfo> list = new ArrayList<>();
		for (BlockInfo info : blocks)
			if (DATA_MARKER.equals(info.name) && info.field_186244_c != null && "DATA".equals(info.field_186244_c.func_74779_i("mode")))
				list.add(new BlockInfo(func_186266_a(settings, info.field_186242_a).func_177971_a(pos), info.field_186243_b, info.field_186244_c, info.name));
		return list;
	}

	public void func_186256_b(CompoundNBT nbt) {
		blocks.clear();
		ListNBT s = nbt.func_150295_c("size", 3);
		size = new BlockPos(s.func_186858_c(0), s.func_186858_c(1), s.func_186858_c(2));
		// Only the first palette is read; Minecraft keeps every palette and picks one per
		// placement, and it also reads the file's entities.
		ListNBT palette = nbt.func_150297_b("palettes", 9) ? nbt.func_150295_c("palettes", 9).func_202169_e(0) : nbt.func_150295_c("palette", 10);
		ListNBT list = nbt.func_150295_c("blocks", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT b = list.func_150305_b(i);
			ListNBT p = b.func_150295_c("pos", 3);
			CompoundNBT state = palette.func_150305_b(b.func_74762_e("state"));
			blocks.add(new BlockInfo(new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2)), readState(state), b.func_74764_b("nbt") ? b.func_74775_l("nbt") : null, state.func_74779_i("Name")));
		}
	}

	// The palette entry's state, or null when the stand-in has no such block.
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static BlockState readState(CompoundNBT tag) {
		ResourceLocation id = new ResourceLocation(tag.func_74779_i("Name"));
		// An unknown block name gives null, and the block is then skipped when placing; Minecraft
		// reads it as air and places air there.
		if (!ForgeRegistries.BLOCKS.containsKey(id))
			return null;
		Block block = ForgeRegistries.BLOCKS.getValue(id);
		BlockState state = block.func_176223_P();
		CompoundNBT props = tag.func_74775_l("Properties");
		for (String key : props.func_150296_c()) {
			Property p = block.func_176194_O().func_185920_a(key);
			Optional v = p == null ? Optional.empty() : p.func_185929_b(props.func_74779_i(key));
			if (v.isPresent())
				state = state.func_206870_a(p, (Comparable) v.get());
		}
		return state;
	}

	public static class BlockInfo {
		public final BlockPos field_186242_a;
		public final BlockState field_186243_b;
		public final CompoundNBT field_186244_c;
		public final String name;

		public BlockInfo(BlockPos pos, BlockState state, CompoundNBT nbt, String name) {
			this.field_186242_a = pos;
			this.field_186243_b = state;
			this.field_186244_c = nbt;
			this.name = name;
		}
	}
}
