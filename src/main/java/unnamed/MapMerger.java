package unnamed;

import java.util.AbstractMap;

// Adds the entries of source to target, copying target first when it is not mutable.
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

  // merge of MapMerger.2 (for MapBuilder maps).
  /**
   * Source must be a MapBuilder; an empty source returns target unchanged, even when target is
   * immutable.
   */
  public static MapBuilder mergeBuilders(Object target, Object source) {
    MapBuilder result = (MapBuilder) target;
    AbstractMap map = (MapBuilder) source;
    if (!map.isEmpty()) {
      // An immutable target is copied, so the caller must use the returned builder rather than
      // target.
      if (!result.isMutable) {
        result = result.mutableCopy();
      }
      result.checkIsMutable();
      if (!map.isEmpty()) {
        result.putAll(map);
      }
    }
    return result;
  }
}
