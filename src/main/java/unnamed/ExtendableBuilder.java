/*
 * Builder base that holds a set of extension fields, starting from the shared EMPTY set with
 * isMutable false.
 */
package unnamed;

import java.util.Map;

public abstract class ExtendableBuilder
        extends ProtoBuilder2
        implements LoadResult {

    public boolean isMutable;
    public ExtensionFields extensions = ExtensionFields.EMPTY;

    /**
     * Merges every entry of the given argument's extensions into {@link #extensions},
     * cloning the shared set before the first write.
     */
    public final void mergeExtensions(final ExtensionBuilderArg extendable) {
        if (!isMutable) {
            extensions = extensions.clone();
            isMutable = true;
        }
        ExtensionFields target = extensions;
        ExtensionFields source = extendable.registry;
        int i = 0;
        SortedEntryMap sourceMap;
        while (true) {
            // The size and map are read again on each pass, and sourceMap keeps the last map read
            // for the overflow loop below.
            int size = source.map.entries.size();
            sourceMap = source.map;
            if (i >= size) {
                break;
            }
            target.mergeEntry((Map.Entry) sourceMap.entries.get(i));
            i++;
        }
        // Entries outside the indexed list are merged after it, so both parts of the source map
        // reach the target.
        for (Map.Entry entry : (Iterable<Map.Entry>) sourceMap.overflowEntries()) {
            target.mergeEntry(entry);
        }
    }
}
