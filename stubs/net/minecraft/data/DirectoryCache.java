// Stand-in for Minecraft's DirectoryCache: remembers the files a data run wrote.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

public class DirectoryCache
{
	private final Set<Path> written = new LinkedHashSet<>();

	public DirectoryCache(Path outputFolder)
	{
	}

	public void func_208316_a(Path path)
	{
		written.add(path);
	}

	public Set<Path> getWritten()
	{
		return written;
	}
}
