// Stand-in for DataFixerUpper's DynamicOps: how one data format (such as JSON) holds booleans, numbers, strings and maps.
package com.mojang.serialization;

import java.util.Map;

public interface DynamicOps<T>
{
	T createBoolean(boolean value);

	T createFloat(float value);

	T createString(String value);

	T createMap(Map<T, T> map);

	DataResult<Boolean> getBooleanValue(T input);

	DataResult<Number> getNumberValue(T input);

	DataResult<T> get(T input, String key);
}
