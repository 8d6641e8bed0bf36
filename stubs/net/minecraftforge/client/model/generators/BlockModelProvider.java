// Stand-in for Forge's BlockModelProvider: models under assets/<ns>/models/block/.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder>
{
	public BlockModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper)
	{
		super(generator, modid, BLOCK_FOLDER, BlockModelBuilder::new, existingFileHelper);
	}

	@Override
	public String func_200397_b()
	{
		return "Block Models: " + modid;
	}
}
