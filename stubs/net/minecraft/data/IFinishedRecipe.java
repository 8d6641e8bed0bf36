// Stand-in for Minecraft's IFinishedRecipe: a built recipe and its unlock advancement, as JSON.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe
{
	void func_218610_a(JsonObject json);

	JsonObject func_200441_a();

	ResourceLocation func_200442_b();

	JsonObject func_200440_c();

	ResourceLocation func_200443_d();
}
