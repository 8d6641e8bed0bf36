// Stand-in for Minecraft's Biomes: a small fixed set of vanilla biomes with their ids and categories.
package net.minecraft.world.biome;

/**
 * In Minecraft these fields are registry keys rather than Biome objects, and there are many more
 * biomes than this handful.
 */
public class Biomes {
	public static final Biome PLAINS = new Biome("minecraft:plains", Biome.Category.PLAINS);
	public static final Biome FOREST = new Biome("minecraft:forest", Biome.Category.FOREST);
	public static final Biome BIRCH_FOREST = new Biome("minecraft:birch_forest", Biome.Category.FOREST);
	public static final Biome TAIGA = new Biome("minecraft:taiga", Biome.Category.TAIGA);
	public static final Biome MOUNTAINS = new Biome("minecraft:mountains", Biome.Category.EXTREME_HILLS);
	public static final Biome DESERT = new Biome("minecraft:desert", Biome.Category.DESERT);
	public static final Biome SAVANNA = new Biome("minecraft:savanna", Biome.Category.SAVANNA);
	public static final Biome JUNGLE = new Biome("minecraft:jungle", Biome.Category.JUNGLE);
	public static final Biome BADLANDS = new Biome("minecraft:badlands", Biome.Category.MESA);
	public static final Biome SWAMP = new Biome("minecraft:swamp", Biome.Category.SWAMP);
	public static final Biome SNOWY_TUNDRA = new Biome("minecraft:snowy_tundra", Biome.Category.ICY);
	public static final Biome MUSHROOM_FIELDS = new Biome("minecraft:mushroom_fields", Biome.Category.MUSHROOM);
	public static final Biome BEACH = new Biome("minecraft:beach", Biome.Category.BEACH);
	public static final Biome RIVER = new Biome("minecraft:river", Biome.Category.RIVER);
	public static final Biome OCEAN = new Biome("minecraft:ocean", Biome.Category.OCEAN);
	public static final Biome NETHER_WASTES = new Biome("minecraft:nether_wastes", Biome.Category.NETHER);
	public static final Biome CRIMSON_FOREST = new Biome("minecraft:crimson_forest", Biome.Category.NETHER);
	public static final Biome THE_END = new Biome("minecraft:the_end", Biome.Category.THEEND);
	public static final Biome THE_VOID = new Biome("minecraft:the_void", Biome.Category.NONE);
}
