// Stand-in for Minecraft's DirectoryCache: remembers the files a data run wrote.
package net.minecraft.data;

import java.nio.file.Path;

public class DirectoryCache
{
	public DirectoryCache(Path outputFolder)
	{
	}

	public void func_208316_a(Path path)
	{
	}
}
