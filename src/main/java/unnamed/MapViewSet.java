/*
 * Exposes a map-like object as a set view. Mode 0 behaves as its entry set and any other mode as
 * its key set. Membership and size are answered from the backing object's c field, and iteration
 * from a p97 iterator built with 0 or 1 to match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet2 {
    public final ColorSchemeDefaults map;
    public final int mode;

    public MapViewSet(ColorSchemeDefaults colorProviders, int i) {
        super();
        this.mode = i;
        this.map = colorProviders;
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.mode;
        ColorSchemeDefaults colorProviders = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = colorProviders.get(entry.getKey());
                    // A null lookup result is ambiguous, so the key is checked in c. An entry (k,
                    // null) matches only if k is present in c, while (k, v) with v non-null
                    // matches only when get(k) equals v.
                    return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && colorProviders.c.containsKey(entry.getKey());
                }
                return false;
            default:
                return colorProviders.c.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        ColorSchemeDefaults colorProviders = this.map;
        switch (i) {
            case 0:
                return new p97(colorProviders, 0);
            default:
                return new p97(colorProviders, 1);
        }
    }

    @Override
    public final int a() {
        int i = this.mode;
        ColorSchemeDefaults colorProviders = this.map;
        switch (i) {
            case 0:
                return colorProviders.c.size();
            default:
                return colorProviders.c.size();
        }
    }
}
