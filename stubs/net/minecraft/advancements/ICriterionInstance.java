// Stand-in for Minecraft's ICriterionInstance: a trigger id and its conditions as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface ICriterionInstance
{
	ResourceLocation func_192244_a();

	JsonObject func_230240_a_();
}
