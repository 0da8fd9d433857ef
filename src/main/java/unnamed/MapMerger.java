package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    /**
     * Returns self unchanged when other is empty; otherwise copies self first if it is not
     * mutable, so a read-only map is never written.
     */
    public static MutableFieldMap merge(Object self, Object other) {
        MutableFieldMap result = (MutableFieldMap) self;
        AbstractMap right = (MutableFieldMap) other;
        if (!right.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!right.isEmpty()) {
                result.putAll(right);
            }
        }
        return result;
    }
}
