// Stand-in for DataFixerUpper's Type (a marker).
package com.mojang.datafixers.types;

public interface Type<A>
{
}
