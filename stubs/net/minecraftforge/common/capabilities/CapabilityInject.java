// Stand-in for Forge's CapabilityInject (the stand-in's capabilities are plain static fields, nothing is injected).
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface CapabilityInject
{
	Class<?> value();
}
