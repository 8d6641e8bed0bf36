// Stand-in for Minecraft's ItemGroup (creative tab).
package net.minecraft.item;

public abstract class ItemGroup
{
	public static final ItemGroup field_78039_h = new ItemGroup("food")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(Items.field_151025_P);
		}
	};
	public static final ItemGroup field_78040_i = new ItemGroup("tools")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(Items.IRON_AXE);
		}
	};
	public static final ItemGroup field_78037_j = new ItemGroup("combat")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(Items.STONE_SWORD);
		}
	};
	public static final ItemGroup field_78035_l = new ItemGroup("materials")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(Items.field_151055_y);
		}
	};
	private final String label;
	private String tabPath;

	/**
	 * Unlike Minecraft, a group gets no index here and is added to no group list.
	 */
	public ItemGroup(String label)
	{
		this.label = label;
	}

	public abstract ItemStack func_78016_d();

	public String func_200300_c()
	{
		return tabPath == null ? label : tabPath;
	}

	public ItemGroup func_199783_b(String path)
	{
		this.tabPath = path;
		return this;
	}
}
