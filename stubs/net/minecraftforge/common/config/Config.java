// Stand-in for the loader's @Config annotation and its value annotations.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Comment {
        String[] value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Name {
        String value();
    }

    /**
     * Lacks the runtime retention Forge gives it, so reflection cannot see it.
     */
    @interface RangeInt {
        int min();

        int max() default Integer.MAX_VALUE;
    }

    @interface RangeDouble {
        double min();

        double max();
    }

    enum Type { INSTANCE }
}
