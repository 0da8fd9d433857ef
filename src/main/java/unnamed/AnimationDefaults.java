/*
 * Builds one shared spring animation spec when the class loads, for callers to reuse.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
    public static final SpringConfig defaultSpec;

    static {
        Map converters = TypeConverters.converters;
        defaultSpec = ScaffoldHost.spring(0.0F, 400.0F, new PackedIntPair(4294967297L), 1);
    }
}
