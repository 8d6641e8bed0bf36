// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation
{
	protected final String namespace;
	protected final String path;

	protected ResourceLocation(String[] parts)
	{
		// A null namespace throws NullPointerException in this stub, while Minecraft treats null
		// like the empty string and uses minecraft.
		this.namespace = parts[0].isEmpty() ? "minecraft" : parts[0];
		this.path = parts[1];
		if (!namespace.matches("[a-z0-9_.-]*"))
			throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ':' + path);
		if (!path.matches("[a-z0-9/._-]*"))
			throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + namespace + ':' + path);
	}

	public ResourceLocation(String id)
	{
		this(id.indexOf(':') < 0 ? new String[] {"minecraft", id} : new String[] {id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)});
	}

	public ResourceLocation(String namespace, String path)
	{
		this(new String[] {namespace, path});
	}

	public String func_110623_a()
	{
		return path;
	}

	public String func_110624_b()
	{
		return namespace;
	}

	@Override
	public String toString()
	{
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace) && ((ResourceLocation) o).path.equals(path);
	}

	@Override
	public int hashCode()
	{
		return 31 * namespace.hashCode() + path.hashCode();
	}
}
