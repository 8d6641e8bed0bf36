// Stand-in for Minecraft's ResourceLocationException (an id with characters a ResourceLocation refuses).
package net.minecraft.util;

public class ResourceLocationException extends RuntimeException
{
	public ResourceLocationException(String message)
	{
		super(message);
	}
}
