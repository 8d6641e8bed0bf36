// Stand-in for Minecraft's ImpossibleTrigger (minecraft:impossible).
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class ImpossibleTrigger
{
	public static class Instance extends CriterionInstance
	{
		public Instance()
		{
			super(new ResourceLocation("impossible"), new JsonObject());
		}
	}
}
