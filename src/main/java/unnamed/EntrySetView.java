/*
 * Entry-set view over one of two map types, chosen by kind: 0 for a t87 and any other value for an
 * OrderedMapBuilder. Size, clear, membership, iteration and removal all call straight into the
 * backing map, so the view always reflects the map's current contents. add always throws
 * UnsupportedOperationException. A map of the wrong type for the kind causes ClassCastException on
 * first use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractIntSet {
    public final int kind;
    public final ViewBackedMap map;

    public EntrySetView(ViewBackedMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int computeSize() {
        switch (this.kind) {
            case 0:
                return ((t87) this.map).c();
            default:
                return ((OrderedMapBuilder) this.map).size();
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            // The entry is null-checked through getClass before add is refused, so a null argument
            // gives NullPointerException rather than UnsupportedOperationException.
            case 0:
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
            default:
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((t87) this.map).clear();
                break;
            default:
                ((OrderedMapBuilder) this.map).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            int kind = this.kind;
            ViewBackedMap backing = this.map;
            switch (kind) {
                case 0: {
                    ((t87) backing).getClass();
                    Object value = ((t87) backing).get(entry.getKey());
                    // A null lookup counts as a match only when the entry's value is also null and
                    // the key is present, which tells absent keys apart from keys mapped to null.
                    // Example: with the map {a=null}, entry (a, null) matches and entry (b, null)
                    // does not.
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && ((t87) backing).containsKey(entry.getKey());
                }
                default: {
                    ((OrderedMapBuilder) backing).getClass();
                    Object value = ((OrderedMapBuilder) backing).get(entry.getKey());
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && ((OrderedMapBuilder) backing).containsKey(entry.getKey());
                }
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MergedIterator((t87) this.map);
            default:
                return new OrderedMapEntryIterator((OrderedMapBuilder) this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object element) {
        // Non-entries return false; otherwise the pair is removed only if the key currently maps
        // to the entry's value, through the map's two-argument remove.
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            int kind = this.kind;
            ViewBackedMap backing = this.map;
            switch (kind) {
                case 0:
                    entry.getClass();
                    return ((t87) backing).remove(entry.getKey(), entry.getValue());
                default:
                    entry.getClass();
                    return ((OrderedMapBuilder) backing).remove(entry.getKey(), entry.getValue());
            }
        }
    }
}
