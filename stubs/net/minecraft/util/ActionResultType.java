// Stand-in for Minecraft's ActionResultType.
package net.minecraft.util;

public enum ActionResultType
{
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean func_226246_a_()
	{
		return this == SUCCESS || this == CONSUME;
	}

	public static ActionResultType func_233537_a_(boolean remote)
	{
		return remote ? SUCCESS : CONSUME;
	}
}
