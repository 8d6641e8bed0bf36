// Stand-in for Minecraft's Template: a structure file's size and blocks (palette states, block-entity NBT), placed into a world.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	public static final String DATA_MARKER = "minecraft:structure_block";

	private final List<BlockInfo> blocks = new ArrayList<>();
	private BlockPos size = BlockPos.field_177992_a;

	public BlockPos func_186259_a() {
		return size;
	}

	public List<BlockInfo> getBlocks() {
		return blocks;
	}

	// Copies the blocks (and their block entities) of the box start..start+size-1, skipping toIgnore.
	public void func_186254_a(World world, BlockPos start, BlockPos size, boolean takeEntities, Block toIgnore) {
		blocks.clear();
		this.size = size;
		for (BlockPos p : BlockPos.func_218278_a(start, start.func_177971_a(size).func_177982_a(-1, -1, -1))) {
			BlockState state = world.func_180495_p(p);
			if (toIgnore != null && state.func_177230_c() == toIgnore)
				continue;
			TileEntity te = world.func_175625_s(p);
			CompoundNBT nbt = null;
			if (te != null) {
				nbt = te.func_189515_b(new CompoundNBT());
				nbt.func_82580_o("x");
				nbt.func_82580_o("y");
				nbt.func_82580_o("z");
			}
			blocks.add(new BlockInfo(p.func_177973_b(start), state, nbt, state.func_177230_c().getRegistryName().toString()));
		}
	}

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

	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random rand) {
		return func_237146_a_(world, pos, pos, settings, rand, 2);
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

	public CompoundNBT func_189552_a(CompoundNBT nbt) {
		List<CompoundNBT> palette = new ArrayList<>();
		ListNBT blockList = new ListNBT();
		for (BlockInfo info : blocks) {
			CompoundNBT state = writeState(info);
			if (!palette.contains(state))
				palette.add(state);
			CompoundNBT b = new CompoundNBT();
			b.func_218657_a("pos", intList(info.field_186242_a.func_177958_n(), info.field_186242_a.func_177956_o(), info.field_186242_a.func_177952_p()));
			b.func_74768_a("state", palette.indexOf(state));
			if (info.field_186244_c != null)
				b.func_218657_a("nbt", info.field_186244_c);
			blockList.add(b);
		}
		ListNBT paletteList = new ListNBT();
		paletteList.addAll(palette);
		nbt.func_218657_a("size", intList(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()));
		nbt.func_218657_a("palette", paletteList);
		nbt.func_218657_a("blocks", blockList);
		nbt.func_218657_a("entities", new ListNBT());
		nbt.func_74768_a("DataVersion", 2584);
		return nbt;
	}

	public void func_186256_b(CompoundNBT nbt) {
		blocks.clear();
		ListNBT s = nbt.func_150295_c("size", 3);
		size = new BlockPos(s.func_186858_c(0), s.func_186858_c(1), s.func_186858_c(2));
		ListNBT palette = nbt.func_150297_b("palettes", 9) ? nbt.func_150295_c("palettes", 9).func_202169_e(0) : nbt.func_150295_c("palette", 10);
		ListNBT list = nbt.func_150295_c("blocks", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT b = list.func_150305_b(i);
			ListNBT p = b.func_150295_c("pos", 3);
			CompoundNBT state = palette.func_150305_b(b.func_74762_e("state"));
			blocks.add(new BlockInfo(new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2)), readState(state), b.func_74764_b("nbt") ? b.func_74775_l("nbt") : null, state.func_74779_i("Name")));
		}
	}

	private static ListNBT intList(int... values) {
		ListNBT list = new ListNBT();
		for (int v : values)
			list.add(IntNBT.func_229692_a_(v));
		return list;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static CompoundNBT writeState(BlockInfo info) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_74778_a("Name", info.name);
		if (info.field_186243_b != null && !info.field_186243_b.func_206871_b().isEmpty()) {
			CompoundNBT props = new CompoundNBT();
			info.field_186243_b.func_206871_b().forEach((p, v) -> props.func_74778_a(p.func_177701_a(), ((Property) p).func_177702_a(v)));
			tag.func_218657_a("Properties", props);
		}
		return tag;
	}

	// The palette entry's state, or null when the stand-in has no such block.
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static BlockState readState(CompoundNBT tag) {
		ResourceLocation id = new ResourceLocation(tag.func_74779_i("Name"));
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
