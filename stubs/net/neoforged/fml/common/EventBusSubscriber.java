// Stand-in, not NeoForge's code.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	String modid();
	Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
