/*
 * Maps keys to view models in insertion order; clear empties the map and then closes each former
 * entry.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed store of view models that are cleared together.
 */
public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap<>();

    /**
     * Empties the store and clears every view model it held.
     */
    public final void clear() {
        final LinkedHashMap map = this.map;
        // Values are taken from the snapshot obtained before map.clear(), so each view model held
        // at the start is closed even though the map is emptied first.
        final Map snapshot = MapsKt.snapshotOf(map);
        map.clear();
        for (CloseableRegistry viewModel : (Collection<CloseableRegistry>) snapshot.values()) {
            viewModel.close();
        }
    }

    @Override
    public final String toString() {
        final String simpleName = KClassFactory.factory.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
        // Falls back to the literal class name when no simple name is available; the hash is
        // printed in hex, e.g. 255 as ff.
        final String name = simpleName == null ? "ViewModelStore" : simpleName;
        final int hashCode = hashCode();
        DpUtils.checkRadix(16);
        final String hex = Integer.toString(hashCode, 16);
        return name + "@" + hex + "(keys=" + ListUtil.formatIterable((Iterable) this.map.keySet()) + ")";
    }
}
