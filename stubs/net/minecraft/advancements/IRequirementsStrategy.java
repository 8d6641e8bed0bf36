// Stand-in for Minecraft's IRequirementsStrategy: turns criterion names into requirement groups.
package net.minecraft.advancements;

import java.util.Collection;

public interface IRequirementsStrategy
{
	IRequirementsStrategy field_223214_a_ = names -> names.stream().map(n -> new String[]{n}).toArray(String[][]::new);
	IRequirementsStrategy field_223215_b_ = names -> new String[][]{names.toArray(new String[0])};

	String[][] createRequirements(Collection<String> criteria);
}
