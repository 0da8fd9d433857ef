package unnamed;

import java.util.AbstractMap;

// Adds the entries of source to target, copying target first when it is not mutable.
public final class MapMerger {
  /**
   * Source must be a MapBuilder; an empty source returns target unchanged, even when target is
   * immutable.
   */
  public static MapBuilder merge(Object target, Object source) {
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
