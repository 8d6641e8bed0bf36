// Stand-in for Minecraft's StringTextComponent.
package net.minecraft.util.text;

/**
 * Identity equality; Minecraft's compares the text too.
 */
public class StringTextComponent extends TextComponent
{
	private final String text;

	public StringTextComponent(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150261_e()
	{
		return text;
	}
}
