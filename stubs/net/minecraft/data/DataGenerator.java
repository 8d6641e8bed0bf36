// Stand-in for Minecraft's DataGenerator: runs its providers in order into one output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataGenerator
{
	private final Path outputFolder;
	private final List<IDataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder, Collection<Path> inputFolders)
	{
		// Input folders are dropped here, unlike Minecraft, which keeps them for getInputFolders.
		this.outputFolder = outputFolder;
	}

	public Path func_200391_b()
	{
		return outputFolder;
	}

	public void func_200390_a(IDataProvider provider)
	{
		providers.add(provider);
	}

	public DirectoryCache run() throws IOException
	{
		DirectoryCache cache = new DirectoryCache(outputFolder);
		for (IDataProvider provider : providers)
			provider.func_200398_a(cache);
		return cache;
	}
}
