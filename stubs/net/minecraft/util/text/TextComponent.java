// Stand-in for Minecraft's TextComponent.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Equality is by identity; Minecraft's TextComponent compares siblings and style.
 */
public abstract class TextComponent implements IFormattableTextComponent
{
	protected final List<ITextComponent> siblings = new ArrayList<>();

	@Override
	public IFormattableTextComponent func_230529_a_(ITextComponent sibling)
	{
		siblings.add(sibling);
		return this;
	}

	@Override
	public List<ITextComponent> func_150253_a()
	{
		return siblings;
	}

	@Override
	public String getString()
	{
		StringBuilder b = new StringBuilder(func_150261_e());
		for (ITextComponent s : siblings)
			b.append(s.getString());
		return b.toString();
	}
}
