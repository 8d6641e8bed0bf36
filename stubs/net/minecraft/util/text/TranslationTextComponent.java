// Stand-in for Minecraft's TranslationTextComponent (no language files: the text is the key, then the args).
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent
{
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	public String func_150268_i()
	{
		return key;
	}

	public Object[] func_150271_j()
	{
		return args;
	}

	@Override
	public String func_150261_e()
	{
		if (args.length == 0)
			return key;
		StringBuilder b = new StringBuilder(key);
		for (Object a : args)
			b.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).getString() : a);
		return b.toString();
	}
}
