// Stand-in for Minecraft's ILootCondition (a test on a loot context).
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.loot.LootContext;

public interface ILootCondition extends Predicate<LootContext>
{
	// Writes this condition as loot-table JSON (with its "condition" id).
	JsonObject toJson();

	interface IBuilder
	{
		ILootCondition build();
	}
}
