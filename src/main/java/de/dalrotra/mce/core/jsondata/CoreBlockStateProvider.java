/*
 * Generates blockstate and block model JSON under the "mce" namespace for each block in
 * BlockRegistry. registerStatesAndModels walks the registry once and picks a generator for each
 * block through an instanceof chain. The first matching branch wins, so a block that matches
 * several types only gets the earliest one. Simple shapes go straight to the Forge
 * BlockStateProvider helpers, with textures taken from a model block or built from the registry
 * path. Blocks whose look depends on a state property go through the private helpers, which build
 * one variant per state with forAllStates, and blocks that match no branch are only logged.
 */
package de.dalrotra.mce.core.jsondata;

import de.dalrotra.mce.MCE;
import de.dalrotra.mce.core.block.CoreBlock;
import de.dalrotra.mce.core.block.CoreBlockHorizontal;
import de.dalrotra.mce.core.block.CoreBlockLit;
import de.dalrotra.mce.core.block.CoreDoor;
import de.dalrotra.mce.core.block.CoreFence;
import de.dalrotra.mce.core.block.CoreFenceGate;
import de.dalrotra.mce.core.block.CoreFlower;
import de.dalrotra.mce.core.block.CoreFluidWorldBlock;
import de.dalrotra.mce.core.block.CoreGlass;
import de.dalrotra.mce.core.block.CoreSlab;
import de.dalrotra.mce.core.block.CoreStairs;
import de.dalrotra.mce.core.block.CoreTempBlock;
import de.dalrotra.mce.core.block.CoreTrapdoor;
import de.dalrotra.mce.core.block.CoreWall;
import de.dalrotra.mce.core.block.crops.CoreCrop;
import de.dalrotra.mce.core.block.crops.CoreDoubleCrop;
import de.dalrotra.mce.core.block.tree.CoreLeaves;
import de.dalrotra.mce.core.block.tree.CoreLog;
import de.dalrotra.mce.core.block.tree.CoreSapling;
import de.dalrotra.mce.core.tileentities.choppingblock.BlockChoppingBlock;
import de.dalrotra.mce.core.tileentities.dryingrack.BlockDryingRack;
import de.dalrotra.mce.core.tileentities.energy.CoreEnergyBlockLit;
import de.dalrotra.mce.core.tileentities.energy.solar.BlockSolarPanel;
import de.dalrotra.mce.core.tileentities.filterhopper.BlockFilterHopper;
import de.dalrotra.mce.core.tileentities.kiln.BlockKiln;
import de.dalrotra.mce.core.tileentities.millstone.BlockMillstone;
import de.dalrotra.mce.handler.registry.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CoreBlockStateProvider extends BlockStateProvider
{
	public CoreBlockStateProvider(DataGenerator gen, ExistingFileHelper exFileHelper)
	{
		// The "mce" argument sets the namespace that the generated blockstate and model files are
		// written under.
		super(gen, "mce", exFileHelper);
	}

	@Override
	protected void registerStatesAndModels()
	{
		for (Block block : BlockRegistry.getBlocks())
		{
			// no blockstates are generated for these blocks
			if (block instanceof BlockSolarPanel || block instanceof BlockChoppingBlock ||
					block instanceof BlockDryingRack || block instanceof BlockKiln ||
					block instanceof BlockMillstone || block instanceof BlockFilterHopper)
			{
				continue;
			}

			if (block instanceof CoreStairs)
			{
				CoreStairs stairs = (CoreStairs) block;
				// Stairs, slabs, fences, gates, trapdoors and walls all borrow the texture of
				// their model block, so changing getModelBlock changes how they look.
				stairsBlock(stairs, blockTexture(stairs.getModelBlock()));
			}
			else if (block instanceof CoreSlab)
			{
				CoreSlab slab = (CoreSlab) block;
				// Both ResourceLocation arguments get the same model block texture.
				slabBlock(slab, blockTexture(slab.getModelBlock()), blockTexture(slab.getModelBlock()));
			}
			else if (block instanceof CoreFence)
			{
				CoreFence fence = (CoreFence) block;
				fenceBlock(fence, blockTexture(fence.getModelBlock()));
			}
			else if (block instanceof CoreFenceGate)
			{
				CoreFenceGate fenceGate = (CoreFenceGate) block;
				fenceGateBlock(fenceGate, blockTexture(fenceGate.getModelBlock()));
			}
			else if (block instanceof CoreTrapdoor)
			{
				CoreTrapdoor trapdoor = (CoreTrapdoor) block;
				// The true argument asks Forge for the orientable set of trapdoor models.
				trapdoorBlock(trapdoor, blockTexture(trapdoor.getModelBlock()), true);
			}
			else if (block instanceof CoreWall)
			{
				CoreWall wall = (CoreWall) block;
				wallBlock(wall, blockTexture(wall.getModelBlock()));
			}
			else if (block instanceof CoreDoor)
			{
				CoreDoor door = (CoreDoor) block;
				String namespace = door.getRegistryName().func_110624_b();
				String path = door.getRegistryName().func_110623_a();
				// Door textures come from the registry path: for path p they are block/p_bottom
				// and block/p_top in the block's own namespace, and both texture files must exist.
				doorBlock(door, new ResourceLocation(namespace, "block/" + path + "_bottom"),
						new ResourceLocation(namespace, "block/" + path + "_top"));
			}
			else if (block instanceof CoreLog)
			{
				logBlock((CoreLog) block);
			}
			else if (block instanceof CoreLeaves)
			{
				// Leaves get a model named after the registry path, with vanilla block/leaves as
				// parent and the block's own texture as "all".
				simpleBlock(block, this.models()
						.withExistingParent(block.getRegistryName().func_110623_a(), "block/leaves")
						.texture("all", blockTexture(block)));
			}
			else if (block instanceof CoreSapling || block instanceof CoreFlower)
			{
				// Saplings and flowers get a cross model named after the path and textured with
				// the block's own texture.
				simpleBlock(block, models().cross(block.getRegistryName().func_110623_a(), blockTexture(block)));
			}
			else if (block instanceof CoreBlockLit || block instanceof CoreEnergyBlockLit)
			{
				// This branch must stay above the CoreBlockHorizontal branch, or lit blocks that
				// are also CoreBlockHorizontal would get the static horizontal model with no lit
				// variant. The cast needs both lit types to be CoreBlockHorizontal.
				litMachine((CoreBlockHorizontal) block);
			}
			else if (block instanceof CoreBlockHorizontal)
			{
				CoreBlockHorizontal blockHorizontal = (CoreBlockHorizontal) block;
				String namespace = blockHorizontal.getRegistryName().func_110624_b();
				String path = blockHorizontal.getRegistryName().func_110623_a();
				// For path p the textures are block/p_side, block/p_front and block/p_top.
				horizontalBlock(blockHorizontal, new ResourceLocation(namespace, "block/" + path + "_side"),
						new ResourceLocation(namespace, "block/" + path + "_front"),
						new ResourceLocation(namespace, "block/" + path + "_top"));
			}
			else if (block instanceof CoreDoubleCrop)
			{
				// Checked before CoreCrop so that a CoreDoubleCrop still gets the two-half models
				// even if it is also a CoreCrop.
				doubleCrop((CoreDoubleCrop) block);
			}
			else if (block instanceof CoreCrop)
			{
				crop((CoreCrop) block);
			}
			else if (block instanceof CoreTempBlock)
			{
				tempBlock((CoreTempBlock) block);
			}
			else if (block instanceof CoreFluidWorldBlock)
			{
				CoreFluidWorldBlock fluidBlock = (CoreFluidWorldBlock) block;
				String namespace = fluidBlock.getRegistryName().func_110624_b();
				String path = fluidBlock.getRegistryName().func_110623_a();
				// The fluid model has no parent and only a particle texture, block/<path>, so it
				// has no geometry of its own.
				simpleBlock(block, models().getBuilder(path).texture("particle", new ResourceLocation(namespace, "block/" + path)));
			}
			else if (block instanceof CoreBlock || block instanceof CoreGlass)
			{
				// Plain blocks and glass get a cube_all model that uses the block's own texture.
				simpleBlock(block);
			}
			else
			{
				// A block that matches no branch gets no files, and this log line is the only
				// trace of it, so a new block type needs its own branch above.
				MCE.getLogger().info("CoreBlockStateProvider => " + block.getRegistryName());
			}
		}
	}

	/**
	 * Builds one variant for each state of a lit machine. The LIT value picks the model <path> or
	 * <path>_lit, which differ only in the front texture, and the facing property sets the Y
	 * rotation.
	 */
	private void litMachine(CoreBlockHorizontal block)
	{
		getVariantBuilder(block).forAllStates(state ->
		{
			// Reading a property that the state does not have throws, so the block's own class
			// decides which LIT property is read.
			boolean lit = block instanceof CoreBlockLit ? state.func_177229_b(CoreBlockLit.LIT) : state.func_177229_b(CoreEnergyBlockLit.LIT);
			String namespace = block.getRegistryName().func_110624_b();
			String path = block.getRegistryName().func_110623_a();

			ResourceLocation side = new ResourceLocation(namespace, "block/" + path + "_side");
			// For path p with lit true, the front texture is block/p_front_lit and the model is
			// p_lit. When unlit they are block/p_front and p, and the side and top textures are
			// shared by both.
			ResourceLocation front = new ResourceLocation(namespace, "block/" + path + "_front" + (lit ? "_lit" : ""));
			ResourceLocation top = new ResourceLocation(namespace, "block/" + path + "_top");
			// The rotation adds 180 to the int value of the facing property and wraps at 360: 0
			// gives 180, 90 gives 270 and 270 gives 90.
			return ConfiguredModel.builder()
					.modelFile(models().orientable(path + (lit ? "_lit" : ""), side, front, top))
					.rotationY(((int) state.func_177229_b(BlockStateProperties.field_208157_J).func_185119_l() + 180) % 360)
					.build();
		});
	}

	/**
	 * Each state maps to a model whose parent is vanilla block/tinted_cross, filled through the
	 * "cross" key. Its name and texture are both <path>_bottom_<age> or <path>_top_<age>; for
	 * example, the lower half at age 2 gives p_bottom_2, so every half and age needs its own
	 * texture.
	 */
	private void doubleCrop(CoreDoubleCrop block)
	{
		getVariantBuilder(block).forAllStates(state ->
		{
			int age = state.func_177229_b(block.func_185524_e());
			CoreDoubleCrop.EnumCropHalf half = state.func_177229_b(block.getHalfProperty());

			String namespace = block.getRegistryName().func_110624_b();
			String path = block.getRegistryName().func_110623_a();

			return ConfiguredModel.builder()
					.modelFile(models().singleTexture(path + "_" + (half == CoreDoubleCrop.EnumCropHalf.LOWER ? "bottom" : "top") + "_" + age,
							new ResourceLocation("block/tinted_cross"), "cross",
							new ResourceLocation(namespace, "block/" + path + "_" + (half == CoreDoubleCrop.EnumCropHalf.LOWER ? "bottom" : "top") + "_" + age)))
					.build();
		});
	}

	/**
	 * Each state maps to a crop-template model <path>_<age> with a texture of the same name. This
	 * needs one texture per age, and states that differ only in other properties reuse that name.
	 */
	private void crop(CoreCrop block)
	{
		getVariantBuilder(block).forAllStates(state ->
		{
			int age = state.func_177229_b(block.func_185524_e());

			String namespace = block.getRegistryName().func_110624_b();
			String path = block.getRegistryName().func_110623_a();

			return ConfiguredModel.builder()
					.modelFile(models().crop(path + "_" + age, new ResourceLocation(namespace, "block/" + path + "_" + age)))
					.build();
		});
	}

	/**
	 * Each AGE value gets a cube_all model <path>_<age> that uses block/<path>_<age> on every
	 * face.
	 */
	private void tempBlock(CoreTempBlock block)
	{
		getVariantBuilder(block).forAllStates(state ->
		{
			int age = state.func_177229_b(CoreTempBlock.AGE);

			String namespace = block.getRegistryName().func_110624_b();
			String path = block.getRegistryName().func_110623_a();

			return ConfiguredModel.builder()
					.modelFile(models().cubeAll(path + "_" + age, new ResourceLocation(namespace, "block/" + path + "_" + age)))
					.build();
		});
	}

	/**
	 * Returns "MCE Block Models", built by upper-casing the mod id.
	 */
	@Override
	public String func_200397_b()
	{
		return "mce".toUpperCase() + " Block Models";
	}
}
