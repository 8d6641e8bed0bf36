// Stand-in for Minecraft's ITextComponent.
package net.minecraft.util.text;

import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public interface ITextComponent
{
	String getString();

	default String func_150261_e()
	{
		return getString();
	}

	default List<ITextComponent> func_150253_a()
	{
		return Collections.emptyList();
	}

	class Serializer
	{
		public static JsonElement func_200528_b(ITextComponent c)
		{
			JsonObject o = new JsonObject();
			// Unlike Minecraft, this stub writes no style and turns every component that is not a
			// translation into a text entry, rather than writing each type its own way.
			if (c instanceof TranslationTextComponent)
			{
				TranslationTextComponent t = (TranslationTextComponent) c;
				o.addProperty("translate", t.func_150268_i());
				if (t.func_150271_j().length > 0)
				{
					JsonArray with = new JsonArray();
					for (Object a : t.func_150271_j())
						with.add(a instanceof ITextComponent ? func_200528_b((ITextComponent) a) : new JsonPrimitive(String.valueOf(a)));
					o.add("with", with);
				}
			}
			else
				o.addProperty("text", c.func_150261_e());
			if (!c.func_150253_a().isEmpty())
			{
				JsonArray extra = new JsonArray();
				for (ITextComponent s : c.func_150253_a())
					extra.add(func_200528_b(s));
				o.add("extra", extra);
			}
			return o;
		}
	}
}
