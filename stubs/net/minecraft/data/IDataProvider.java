// Stand-in for Minecraft's IDataProvider: a data generator step; save writes one pretty JSON file.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public interface IDataProvider
{
	void func_200398_a(DirectoryCache cache) throws IOException;

	String func_200397_b();

	static void func_218426_a(Gson gson, DirectoryCache cache, JsonElement json, Path path) throws IOException
	{
		byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
		// Compares file bytes, where Minecraft compares a SHA-1 hash kept in the cache.
		if (!Files.exists(path) || !Arrays.equals(Files.readAllBytes(path), bytes))
		{
			Files.createDirectories(path.getParent());
			Files.write(path, bytes);
		}
		cache.func_208316_a(path);
	}
}
