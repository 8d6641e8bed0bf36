// Stand-in for Minecraft's advancement FrameType.
package net.minecraft.advancements;

public enum FrameType
{
	TASK("task"), CHALLENGE("challenge"), GOAL("goal");

	private final String name;

	FrameType(String name)
	{
		this.name = name;
	}

	public String func_192307_a()
	{
		return name;
	}
}
