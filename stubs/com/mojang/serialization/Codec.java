// Stand-in for DataFixerUpper's Codec (a marker: nothing is encoded or decoded).
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A>
{
	static <A> Codec<A> unit(Supplier<A> value)
	{
		return new Codec<A>()
		{
		};
	}
}
