// Stand-in for Forge's IConditionSerializer (reads and writes one condition type).
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public interface IConditionSerializer<T extends ICondition>
{
	void write(JsonObject json, T value);

	T read(JsonObject json);

	ResourceLocation getID();
}
