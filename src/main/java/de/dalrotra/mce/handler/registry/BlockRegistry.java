/*
 * Builds every block of the mod and hands them to Forge when the block and item registry events
 * fire. The block handler creates the one instance through the private constructor. It registers
 * each block through addBlock or a wrapper for ores, crops, trees and doors, records every block
 * in BLOCKS, and queues prebuilt items in ITEMBLOCKS. The item handler then walks BLOCKS to make
 * an item for most blocks and registers the queued items, so it depends on the block event having
 * run first. Other code reaches the blocks through getInstance and the two list getters.
 */
package de.dalrotra.mce.handler.registry;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.block.CoreButton;
import de.dalrotra.mce.core.block.CoreDoor;
import de.dalrotra.mce.core.block.CoreFlower;
import de.dalrotra.mce.core.block.CoreFluidWorldBlock;
import de.dalrotra.mce.core.block.CoreGlass;
import de.dalrotra.mce.core.block.CoreIngotBlock;
import de.dalrotra.mce.core.block.CoreOre;
import de.dalrotra.mce.core.block.CoreReinforced;
import de.dalrotra.mce.core.block.CoreSlab;
import de.dalrotra.mce.core.block.CoreStairs;
import de.dalrotra.mce.core.block.CoreTempBlock;
import de.dalrotra.mce.core.block.CoreTrapdoor;
import de.dalrotra.mce.core.block.CoreWall;
import de.dalrotra.mce.core.block.crops.CoreCrop;
import de.dalrotra.mce.core.block.crops.CropCorn;
import de.dalrotra.mce.core.block.crops.CropGrape;
import de.dalrotra.mce.core.block.crops.CropStrawberry;
import de.dalrotra.mce.core.block.crops.CropTomato;
import de.dalrotra.mce.core.block.tree.CoreTree;
import de.dalrotra.mce.core.item.CoreItemBlock;
import de.dalrotra.mce.core.properties.BlockPropertyBuilder;
import de.dalrotra.mce.core.properties.ItemPropertyBuilder;
import de.dalrotra.mce.core.tileentities.choppingblock.BlockChoppingBlock;
import de.dalrotra.mce.core.tileentities.dryingrack.BlockDryingRack;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyBlock;
import de.dalrotra.mce.core.tileentities.energy.battery.BlockBattery;
import de.dalrotra.mce.core.tileentities.energy.coalgenerator.BlockCoalGenerator;
import de.dalrotra.mce.core.tileentities.energy.solar.BlockSolarPanel;
import de.dalrotra.mce.core.tileentities.filterhopper.BlockFilterHopper;
import de.dalrotra.mce.core.tileentities.fluid.CoreFluidBlock;
import de.dalrotra.mce.core.tileentities.fluid.liquidtank.BlockLiquidTank;
import de.dalrotra.mce.core.tileentities.kiln.BlockKiln;
import de.dalrotra.mce.core.tileentities.millstone.BlockMillstone;
import de.dalrotra.mce.core.tileentities.smelter.BlockSmelter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraft.potion.Effects;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@SuppressWarnings("UnusedDeclaration")
@Mod.EventBusSubscriber(modid = "mce", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegistry {
    /**
     * Holds every block passed to addBlock, in registration order. registerItemBlocks iterates it
     * to build item forms, and getBlocks exposes it.
     */
    private static final List<Block> BLOCKS = new ArrayList<>();
    /**
     * Holds items that the generic loop in registerItemBlocks does not derive from a block, namely
     * door items and crop items. They are collected during block registration and only registered
     * once the item event arrives.
     */
    private static final List<Item> ITEMBLOCKS = new ArrayList<>();

    /**
     * Assigned inside the constructor, so it stays null until register has run, and getInstance
     * returns it as is.
     */
    private static BlockRegistry instance;

    /**
     * All block fields are final instance fields assigned once in the constructor, so callers
     * reach them through getInstance after block registration.
     */
    public final CoreOre UNIM_ORE;
    public final CoreOre RUBY_ORE;
    public final CoreOre ASCABIT_ORE;
    public final CoreOre COPPER_ORE;
    public final CoreOre TIN_ORE;
    public final CoreOre TITANIUM_ORE;
    public final CoreOre ZINC_ORE;
    public final CoreOre NETHER_AMETHYST_ORE;
    public final CoreOre NETHER_DIAMOND_ORE;

    public final CoreIngotBlock UNIM_BLOCK;
    public final CoreIngotBlock RUBY_BLOCK;
    public final CoreIngotBlock ASCABIT_BLOCK;
    public final CoreIngotBlock COPPER_BLOCK;
    public final CoreIngotBlock TIN_BLOCK;
    public final CoreIngotBlock BRONZE_BLOCK;
    public final CoreIngotBlock TITANIUM_BLOCK;
    public final CoreIngotBlock ZINC_BLOCK;

    public final CoreReinforced REINFORCED_DIRT;
    public final CoreReinforced REINFORCED_STONE;
    public final CoreReinforced REINFORCED_SAND;

    public final CoreBlock BASALT_COBBLE;
    public final CoreBlock BASALT;
    public final CoreBlock BASALT_BRICK;
    public final CoreStairs BASALT_STAIRS;
    public final CoreSlab BASALT_SLAB;
    public final CoreWall BASALT_WALL;

    public final CoreBlock CEMENT;
    public final CoreBlock CEMENT_PLATE;

    public final CoreBlock LARGE_BRICK;

    public final CoreBlock MARBLE_COBBLE;
    public final CoreBlock MARBLE;
    public final CoreBlock MARBLE_BRICK;
    public final CoreBlock MARBLE_LAMP;
    public final CoreStairs MARBLE_STAIRS;
    public final CoreSlab MARBLE_SLAB;
    public final CoreWall MARBLE_WALL;

    public final CoreBlock OBSIDIAN_BRICK;

    public final CoreBlock QUARTZ_BRICK;

    public final CoreBlock LIMESTONE;
    public final CoreBlock LIMESTONE_BRICK;
    public final CoreStairs LIMESTONE_STAIRS;
    public final CoreSlab LIMESTONE_SLAB;
    public final CoreWall LIMESTONE_WALL;

    public final CoreDoor STONE_DOOR;
    public final CoreDoor SANDSTONE_DOOR;
    public final CoreDoor GLASS_DOOR;

    public final CoreButton SANDSTONE_BUTTON;
    public final CoreTrapdoor SANDSTONE_TRAPDOOR;

    public final BlockCoalGenerator COAL_GENERATOR;
    public final BlockBattery BATTERY;
    public final BlockSolarPanel SOLAR_PANEL;

    public final BlockKiln KILN;

    public final BlockSmelter SMELTER;

    public final BlockDryingRack DRYING_RACK_OAK;
    public final BlockDryingRack DRYING_RACK_SPRUCE;
    public final BlockDryingRack DRYING_RACK_BIRCH;
    public final BlockDryingRack DRYING_RACK_JUNGLE;
    public final BlockDryingRack DRYING_RACK_ACACIA;
    public final BlockDryingRack DRYING_RACK_DARK_OAK;

    public final BlockChoppingBlock CHOPPING_BLOCK_OAK;
    public final BlockChoppingBlock CHOPPING_BLOCK_SPRUCE;
    public final BlockChoppingBlock CHOPPING_BLOCK_BIRCH;
    public final BlockChoppingBlock CHOPPING_BLOCK_JUNGLE;
    public final BlockChoppingBlock CHOPPING_BLOCK_ACACIA;
    public final BlockChoppingBlock CHOPPING_BLOCK_DARK_OAK;

    public final BlockLiquidTank LIQUID_TANK;

    public final BlockMillstone MILLSTONE;

    public final BlockFilterHopper FILTER_HOPPER;

    public final CropTomato TOMATO;
    public final CropGrape GRAPE;
    public final CropStrawberry STRAWBERRY;
    public final CropCorn CORN;

    public final CoreTree NETHER_WOOD_TREE;
    public final CoreStairs NETHER_WOOD_STAIRS;
    public final CoreSlab NETHER_WOOD_SLAB;
    public final CoreDoor NETHER_WOOD_DOOR;

    public final CoreGlass SOUL_GLASS;

    public final CoreTempBlock HARDENED_MAGMA;
    public final CoreFluidWorldBlock OIL_BLOCK;

    public final CoreFlower BLUEBELLS;
    public final CoreFlower IRIS;
    public final CoreFlower TIGER_LILY;

    @SuppressWarnings("unchecked")
    private BlockRegistry() {
        instance = this;

        // Each ore gets its registry name and three ints passed straight to CoreOre. Generation
        // data is attached later in register through addOre, not here.
        UNIM_ORE = new CoreOre("unim_ore", 1, 3, 2);
        RUBY_ORE = new CoreOre("ruby_ore", 1, 0, 2);
        ASCABIT_ORE = new CoreOre("ascabit_ore", 1, 0, 2);
        COPPER_ORE = new CoreOre("copper_ore", 1, 0, 1);
        TIN_ORE = new CoreOre("tin_ore", 1, 0, 1);
        TITANIUM_ORE = new CoreOre("titanium_ore", 1, 0, 3);
        ZINC_ORE = new CoreOre("zinc_ore", 1, 0, 1);
        // The two nether ores use the overload that also takes a SoundType.
        NETHER_AMETHYST_ORE = new CoreOre("nether_amethyst_ore", 1, 2, 1, SoundType.field_235592_N_);
        NETHER_DIAMOND_ORE = new CoreOre("nether_diamond_ore", 1, 0, 2, SoundType.field_235598_T_);

        // The ingot blocks differ only in registry name and the MaterialColor passed in.
        UNIM_BLOCK = new CoreIngotBlock("unim_block", MaterialColor.field_193566_R);
        RUBY_BLOCK = new CoreIngotBlock("ruby_block", MaterialColor.field_151645_D);
        ASCABIT_BLOCK = new CoreIngotBlock("ascabit_block", MaterialColor.field_151649_A);
        COPPER_BLOCK = new CoreIngotBlock("copper_block", MaterialColor.field_151650_B);
        TIN_BLOCK = new CoreIngotBlock("tin_block", MaterialColor.field_197656_x);
        BRONZE_BLOCK = new CoreIngotBlock("bronze_block", MaterialColor.field_193573_Y);
        TITANIUM_BLOCK = new CoreIngotBlock("titanium_block", MaterialColor.field_151679_y);
        ZINC_BLOCK = new CoreIngotBlock("zinc_block", MaterialColor.field_151674_s);

        // Each reinforced block is built around an existing block from Blocks, which
        // CoreReinforced receives as its base.
        REINFORCED_DIRT = new CoreReinforced("reinforced_dirt", Blocks.field_150346_d);
        REINFORCED_STONE = new CoreReinforced("reinforced_stone", Blocks.field_150348_b);
        REINFORCED_SAND = new CoreReinforced("reinforced_sand", Blocks.field_150354_m);

        BASALT_COBBLE = new CoreBlock("basalt_cobble", Material.field_151576_e);
        // BASALT receives BASALT_COBBLE as a third argument, so the cobble field must be assigned
        // first, and Java's definite assignment rule for final fields rejects the reverse order.
        BASALT = new CoreBlock("basalt", Material.field_151576_e, BASALT_COBBLE);
        BASALT_BRICK = new CoreBlock("basalt_brick", Material.field_151576_e);
        // The stairs, slab and wall all take BASALT_BRICK, not plain BASALT, as their base, so
        // BASALT_BRICK has to be assigned before these three lines.
        BASALT_STAIRS = new CoreStairs("basalt_stairs", BASALT_BRICK);
        BASALT_SLAB = new CoreSlab("basalt_slab", BASALT_BRICK);
        BASALT_WALL = new CoreWall("basalt_wall", BASALT_BRICK);

        CEMENT = new CoreBlock("cement", Material.field_151576_e);
        CEMENT_PLATE = new CoreBlock("cement_plate", Material.field_151576_e);

        LARGE_BRICK = new CoreBlock("large_brick", Material.field_151576_e);

        MARBLE_COBBLE = new CoreBlock("marble_cobble", Material.field_151576_e);
        // MARBLE is built the same way as BASALT, with MARBLE_COBBLE assigned first.
        MARBLE = new CoreBlock("marble", Material.field_151576_e, MARBLE_COBBLE);
        MARBLE_BRICK = new CoreBlock("marble_brick", Material.field_151576_e);
        // Starts from the builder's default properties for the material and overrides only the
        // light level, set to 12. The other stone blocks use the plain material constructor.
        MARBLE_LAMP = new CoreBlock("marble_lamp", BlockPropertyBuilder.getBlockDefault(Material.field_151576_e).editLightLevel(12));
        MARBLE_STAIRS = new CoreStairs("marble_stairs", MARBLE_BRICK);
        MARBLE_SLAB = new CoreSlab("marble_slab", MARBLE_BRICK);
        MARBLE_WALL = new CoreWall("marble_wall", MARBLE_BRICK);

        // Starts from the builder defaults for the material, then sets hardness to 50 and
        // resistance to 1200.
        OBSIDIAN_BRICK = new CoreBlock("obsidian_brick", BlockPropertyBuilder.getBlockDefault(Material.field_151576_e).editHardnessAndResistance(50.F, 1200.F));

        QUARTZ_BRICK = new CoreBlock("quartz_brick", Material.field_151576_e);

        LIMESTONE = new CoreBlock("limestone", Material.field_151576_e);
        LIMESTONE_BRICK = new CoreBlock("limestone_brick", Material.field_151576_e);
        // The limestone shapes take LIMESTONE_BRICK as their base, like the basalt and marble
        // shapes.
        LIMESTONE_STAIRS = new CoreStairs("limestone_stairs", LIMESTONE_BRICK);
        LIMESTONE_SLAB = new CoreSlab("limestone_slab", LIMESTONE_BRICK);
        LIMESTONE_WALL = new CoreWall("limestone_wall", LIMESTONE_BRICK);

        // Doors take a material and a SoundType. Their item form is created later in addDoor, not
        // by the generic item loop.
        STONE_DOOR = new CoreDoor("stone_door", Material.field_151576_e, SoundType.field_185851_d);
        SANDSTONE_DOOR = new CoreDoor("sandstone_door", Material.field_151595_p, SoundType.field_185851_d);
        GLASS_DOOR = new CoreDoor("glass_door", Material.field_151592_s, SoundType.field_185853_f);

        // The button and trapdoor are each built from a block taken from Blocks.
        SANDSTONE_BUTTON = new CoreButton("sandstone_button", Blocks.field_150322_A);
        SANDSTONE_TRAPDOOR = new CoreTrapdoor("sandstone_trapdoor", Blocks.field_196583_aj);

        COAL_GENERATOR = new BlockCoalGenerator("coal_generator");
        BATTERY = new BlockBattery("battery");
        SOLAR_PANEL = new BlockSolarPanel("solar_panel");

        KILN = new BlockKiln("kiln");

        SMELTER = new BlockSmelter("smelter");

        // There is one drying rack per wood name, each paired with a different block from Blocks
        // and registered under its own name.
        DRYING_RACK_OAK = new BlockDryingRack("drying_rack_oak", Blocks.field_196662_n);
        DRYING_RACK_SPRUCE = new BlockDryingRack("drying_rack_spruce", Blocks.field_196664_o);
        DRYING_RACK_BIRCH = new BlockDryingRack("drying_rack_birch", Blocks.field_196666_p);
        DRYING_RACK_JUNGLE = new BlockDryingRack("drying_rack_jungle", Blocks.field_196668_q);
        DRYING_RACK_ACACIA = new BlockDryingRack("drying_rack_acacia", Blocks.field_196670_r);
        DRYING_RACK_DARK_OAK = new BlockDryingRack("drying_rack_dark_oak", Blocks.field_196672_s);

        // The chopping blocks follow the same pattern as the drying racks: one block from Blocks
        // per wood name.
        CHOPPING_BLOCK_OAK = new BlockChoppingBlock("chopping_block_oak", Blocks.field_196617_K);
        CHOPPING_BLOCK_SPRUCE = new BlockChoppingBlock("chopping_block_spruce", Blocks.field_196618_L);
        CHOPPING_BLOCK_BIRCH = new BlockChoppingBlock("chopping_block_birch", Blocks.field_196619_M);
        CHOPPING_BLOCK_JUNGLE = new BlockChoppingBlock("chopping_block_jungle", Blocks.field_196620_N);
        CHOPPING_BLOCK_ACACIA = new BlockChoppingBlock("chopping_block_acacia", Blocks.field_196621_O);
        CHOPPING_BLOCK_DARK_OAK = new BlockChoppingBlock("chopping_block_dark_oak", Blocks.field_196623_P);

        LIQUID_TANK = new BlockLiquidTank("liquid_tank");

        MILLSTONE = new BlockMillstone("millstone");

        FILTER_HOPPER = new BlockFilterHopper("filter_hopper");

        // Crops take only a name. Their item is queued in addCrop during registration.
        TOMATO = new CropTomato("tomato");
        GRAPE = new CropGrape("grape");
        STRAWBERRY = new CropStrawberry("strawberry");
        CORN = new CropCorn("corn");

        // The tree must be constructed before the nether wood stairs and slab, because both take
        // NETHER_WOOD_TREE.getPlanks() as their base block.
        NETHER_WOOD_TREE = new CoreTree("nether_wood", MaterialColor.field_193559_aa, Blocks.field_150424_aL, 5, 4);
        NETHER_WOOD_STAIRS = new CoreStairs("nether_wood_stairs", NETHER_WOOD_TREE.getPlanks());
        NETHER_WOOD_SLAB = new CoreSlab("nether_wood_slab", NETHER_WOOD_TREE.getPlanks());
        // The nether wood door is built separately from the tree, with its own material and
        // SoundType, and goes through addDoor like the other doors.
        NETHER_WOOD_DOOR = new CoreDoor("nether_wood_door", Material.field_151575_d, SoundType.field_185848_a);

        SOUL_GLASS = new CoreGlass("soul_glass");

        // HARDENED_MAGMA is a CoreTempBlock, so registerItemBlocks gives it no item.
        HARDENED_MAGMA = new CoreTempBlock("hardened_magma", Material.field_151576_e, Blocks.field_150353_l);
        // OIL_BLOCK reads FluidRegistry.OIL_FLOWING when this constructor runs, so it gets
        // whatever that static field holds at that moment.
        OIL_BLOCK = new CoreFluidWorldBlock("oil", MaterialColor.field_151646_E, FluidRegistry.OIL_FLOWING);

        // Each flower takes a status effect from Effects and an int, both passed unchanged to
        // CoreFlower.
        BLUEBELLS = new CoreFlower("bluebells", Effects.field_76429_m, 6);
        IRIS = new CoreFlower("iris", Effects.field_76424_c, 4);
        TIGER_LILY = new CoreFlower("tiger_lily", Effects.field_76439_r, 8);
    }

    /**
     * Returns null if called before the block registry event, because the only constructor call is
     * inside register.
     */
    public static BlockRegistry getInstance() {
        return instance;
    }

    /**
     * Runs on the block registry event. Every helper below ends in addBlock, so each block is both
     * registered with the event's registry and appended to BLOCKS. The closing log reports that
     * list's size.
     */
    @SubscribeEvent
    public static void register(final RegistryEvent.Register<Block> event) {
        IForgeRegistry<Block> registry = event.getRegistry();
        MCE.getLogger().info("register blocks . . .");

        // This is the only call to the private constructor. Besides building all blocks, it sets
        // the static instance as a side effect.
        BlockRegistry handler = new BlockRegistry();

        // World-Gen
        addOre(registry, handler.UNIM_ORE, 20, 32, 4);
        // The addOre overload without a category uses Biome.Category.NONE. For example, this ruby
        // line ends in setGenData(NONE, 20, 32, 3).
        addOre(registry, handler.RUBY_ORE, 20, 32, 3);
        addOre(registry, handler.ASCABIT_ORE, 20, 32, 4);
        addOre(registry, handler.COPPER_ORE, 20, 64, 5);
        addOre(registry, handler.TIN_ORE, 20, 64, 5);
        addOre(registry, handler.TITANIUM_ORE, 2, 16, 2);
        addOre(registry, handler.ZINC_ORE, 20, 32, 4);

        // The nether ores pass Biome.Category.NETHER explicitly, so NETHER_AMETHYST_ORE ends in
        // setGenData(NETHER, 10, 128, 8).
        addOre(registry, handler.NETHER_AMETHYST_ORE, Biome.Category.NETHER, 10, 128, 8);
        addOre(registry, handler.NETHER_DIAMOND_ORE, Biome.Category.NETHER, 10, 128, 4);

        addBlock(registry, handler.UNIM_BLOCK);
        addBlock(registry, handler.RUBY_BLOCK);
        addBlock(registry, handler.ASCABIT_BLOCK);
        addBlock(registry, handler.COPPER_BLOCK);
        addBlock(registry, handler.TIN_BLOCK);
        addBlock(registry, handler.BRONZE_BLOCK);
        addBlock(registry, handler.TITANIUM_BLOCK);
        addBlock(registry, handler.ZINC_BLOCK);

        addBlock(registry, handler.REINFORCED_DIRT);
        addBlock(registry, handler.REINFORCED_STONE);
        addBlock(registry, handler.REINFORCED_SAND);

        addBlock(registry, handler.BASALT_COBBLE);
        addBlock(registry, handler.BASALT);
        addBlock(registry, handler.BASALT_BRICK);
        addBlock(registry, handler.BASALT_STAIRS);
        addBlock(registry, handler.BASALT_SLAB);
        addBlock(registry, handler.BASALT_WALL);

        addBlock(registry, handler.CEMENT);
        addBlock(registry, handler.CEMENT_PLATE);

        addBlock(registry, handler.LARGE_BRICK);

        addBlock(registry, handler.MARBLE_COBBLE);
        addBlock(registry, handler.MARBLE);
        addBlock(registry, handler.MARBLE_BRICK);
        addBlock(registry, handler.MARBLE_LAMP);
        addBlock(registry, handler.MARBLE_STAIRS);
        addBlock(registry, handler.MARBLE_SLAB);
        addBlock(registry, handler.MARBLE_WALL);

        addBlock(registry, handler.OBSIDIAN_BRICK);

        addBlock(registry, handler.QUARTZ_BRICK);

        addBlock(registry, handler.LIMESTONE);
        addBlock(registry, handler.LIMESTONE_BRICK);
        addBlock(registry, handler.LIMESTONE_STAIRS);
        addBlock(registry, handler.LIMESTONE_SLAB);
        addBlock(registry, handler.LIMESTONE_WALL);

        // Doors go through addDoor, which also queues a CoreDoorItem, because the item loop skips
        // every DoorBlock.
        addDoor(registry, handler.STONE_DOOR);
        addDoor(registry, handler.SANDSTONE_DOOR);
        addDoor(registry, handler.GLASS_DOOR);

        addBlock(registry, handler.SANDSTONE_BUTTON);
        addBlock(registry, handler.SANDSTONE_TRAPDOOR);

        addBlock(registry, handler.COAL_GENERATOR);
        addBlock(registry, handler.BATTERY);
        addBlock(registry, handler.SOLAR_PANEL);

        addBlock(registry, handler.KILN);

        addBlock(registry, handler.SMELTER);

        addBlock(registry, handler.DRYING_RACK_OAK);
        addBlock(registry, handler.DRYING_RACK_SPRUCE);
        addBlock(registry, handler.DRYING_RACK_BIRCH);
        addBlock(registry, handler.DRYING_RACK_JUNGLE);
        addBlock(registry, handler.DRYING_RACK_ACACIA);
        addBlock(registry, handler.DRYING_RACK_DARK_OAK);

        addBlock(registry, handler.CHOPPING_BLOCK_OAK);
        addBlock(registry, handler.CHOPPING_BLOCK_SPRUCE);
        addBlock(registry, handler.CHOPPING_BLOCK_BIRCH);
        addBlock(registry, handler.CHOPPING_BLOCK_JUNGLE);
        addBlock(registry, handler.CHOPPING_BLOCK_ACACIA);
        addBlock(registry, handler.CHOPPING_BLOCK_DARK_OAK);

        addBlock(registry, handler.LIQUID_TANK);

        addBlock(registry, handler.MILLSTONE);

        addBlock(registry, handler.FILTER_HOPPER);

        // Crops go through the two-argument addCrop, which passes seedIsCrop as true, so exactly
        // one item is queued per crop.
        addCrop(registry, handler.TOMATO);
        addCrop(registry, handler.GRAPE);
        addCrop(registry, handler.STRAWBERRY);
        addCrop(registry, handler.CORN);

        // The tree's four parts are registered here, and its planks enter the registry before the
        // stairs and slab that were built from them.
        addTree(registry, handler.NETHER_WOOD_TREE);
        addBlock(registry, handler.NETHER_WOOD_STAIRS);
        addBlock(registry, handler.NETHER_WOOD_SLAB);
        addDoor(registry, handler.NETHER_WOOD_DOOR);

        addBlock(registry, handler.SOUL_GLASS);

        addBlock(registry, handler.HARDENED_MAGMA);
        addBlock(registry, handler.OIL_BLOCK);

        addBlock(registry, handler.BLUEBELLS);
        addBlock(registry, handler.IRIS);
        addBlock(registry, handler.TIGER_LILY);

        MCE.getLogger().info(". . . registered " + BLOCKS.size() + " blocks!");
    }

    /**
     * Runs on the item registry event and reads BLOCKS and ITEMBLOCKS as filled by register. If
     * register had not run, both lists would be empty and nothing would be registered.
     */
    @SubscribeEvent
    public static void registerItemBlocks(final RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        MCE.getLogger().info("register itemblocks . . .");
        for (Block block : BLOCKS) {
            // Energy and fluid blocks get an item whose properties are the builder defaults with
            // rarity set to RARE. This check comes first, so such a block gets this item even if
            // it also matches the exclusions below.
            if (block instanceof CoreEnergyBlock || block instanceof CoreFluidBlock) {
                registry.register(new CoreItemBlock(block, ItemPropertyBuilder.getBlockDefault().setRarity(Rarity.RARE).getProperty()));
            } else {
                // Doors, crops, CoreTempBlock instances and FlowingFluidBlock instances get no
                // item here. Doors and crops get theirs from ITEMBLOCKS. HARDENED_MAGMA, as a
                // CoreTempBlock, ends up with no item at all.
                if (!(block instanceof DoorBlock || block instanceof CropsBlock || block instanceof CoreTempBlock || block instanceof FlowingFluidBlock)) {
                    registry.register(new CoreItemBlock(block));
                }
            }
        }

        // Queued door and crop items are registered after all block-derived items, in the order
        // the block helpers added them.
        for (Item itemBlock : ITEMBLOCKS) {
            registry.register(itemBlock);
        }
        MCE.getLogger().info(". . . registered " + (BLOCKS.size() + ITEMBLOCKS.size()) + " itemblocks!");
    }

    /**
     * Every add helper goes through this method, so BLOCKS holds exactly the blocks registered, in
     * the same order.
     */
    private static void addBlock(IForgeRegistry<Block> registry, Block block) {
        registry.register(block);
        BLOCKS.add(block);
    }

    /**
     * Registers the crop block, then queues the item obtained from crop.func_199772_f() through
     * func_199767_j(). When seedIsCrop is false, it also queues the item from getCropsItem(),
     * giving two items for one crop.
     */
    private static void addCrop(IForgeRegistry<Block> registry, CoreCrop crop, boolean seedIsCrop) {
        addBlock(registry, crop);
        ITEMBLOCKS.add(crop.func_199772_f().func_199767_j());
        if (!seedIsCrop) {
            ITEMBLOCKS.add(crop.getCropsItem().func_199767_j());
        }
    }

    /**
     * Always passes seedIsCrop as true, so only the item from func_199772_f() is queued.
     */
    private static void addCrop(IForgeRegistry<Block> registry, CoreCrop crop) {
        addCrop(registry, crop, true);
    }

    /**
     * Registers the tree's four parts in a fixed order: sapling, log, leaves, then planks. Each is
     * then handled by the item loop according to its type.
     */
    private static void addTree(IForgeRegistry<Block> registry, CoreTree tree) {
        addBlock(registry, tree.getSapling());
        addBlock(registry, tree.getLog());
        addBlock(registry, tree.getLeaves());
        addBlock(registry, tree.getPlanks());
    }

    /**
     * Registers the ore before attaching generation data. setGenData receives the biome category
     * and the three ints in the order they were passed.
     */
    private static void addOre(IForgeRegistry<Block> registry, CoreOre ore, Biome.Category biomeCategory, int baseHeight, int maxHeight, int size) {
        addBlock(registry, ore);
        ore.setGenData(biomeCategory, baseHeight, maxHeight, size);
    }

    /**
     * Overload for ores without a biome category. It substitutes Biome.Category.NONE, so ZINC_ORE
     * ends with setGenData(NONE, 20, 32, 4).
     */
    private static void addOre(IForgeRegistry<Block> registry, CoreOre ore, int baseHeight, int maxHeight, int size) {
        addBlock(registry, ore);
        ore.setGenData(Biome.Category.NONE, baseHeight, maxHeight, size);
    }

    /**
     * The door's item is built now as a CoreDoorItem wrapping the door, but it is held in
     * ITEMBLOCKS until the item event registers it.
     */
    private static void addDoor(IForgeRegistry<Block> registry, CoreDoor door) {
        addBlock(registry, door);
        ITEMBLOCKS.add(new CoreDoor.CoreDoorItem(door));
    }

    /**
     * Returns the list object itself rather than a copy, so callers see later additions, and any
     * change they make also affects what registerItemBlocks iterates.
     */
    public static List<Block> getBlocks() {
        return BLOCKS;
    }

    /**
     * Returns the list object itself as well, so changes made through it alter what
     * registerItemBlocks registers.
     */
    public static List<Item> getItemBlocks() {
        return ITEMBLOCKS;
    }
}
