/*
 * Fills a keyed collection of image URLs with cached color schemes read from the
 * image_color_scheme table. fillColorSchemes builds one SELECT with a WHERE url IN clause, binds
 * the keys in iteration order, and puts a CachedImageColorScheme for each returned row back under
 * its URL. Collections over 999 entries instead go to FlowCollectorHelper.fetchInBatches, with a
 * MultiActionLambda that carries this loader and the connection. columnName maps a SortOrder2
 * value to a column name. The constructor creates eight insert adapters with codes 21 to 28.
 */
package unnamed;

import java.util.Iterator;

public final class ImageColorSchemeLoader {
    public final ScopedJob database;

    public final GeneratedInsertAdapter primaryColumn;
    public final GeneratedInsertAdapter secondaryColumn;
    public final GeneratedInsertAdapter tertiaryColumn;
    public final GeneratedInsertAdapter quaternaryColumn;
    public final GeneratedInsertAdapter fifthColumn;
    public final GeneratedInsertAdapter sixthColumn;
    public final GeneratedInsertAdapter seventhColumn;
    public final GeneratedInsertAdapter eighthColumn;

    public ImageColorSchemeLoader(ScopedJob db) {
        this.database = db;
        this.primaryColumn = new GeneratedInsertAdapter(21);
        this.secondaryColumn = new GeneratedInsertAdapter(22);
        this.tertiaryColumn = new GeneratedInsertAdapter(23);
        this.quaternaryColumn = new GeneratedInsertAdapter(24);
        this.fifthColumn = new GeneratedInsertAdapter(25);
        this.sixthColumn = new GeneratedInsertAdapter(26);
        this.seventhColumn = new GeneratedInsertAdapter(27);
        this.eighthColumn = new GeneratedInsertAdapter(28);
    }

    /**
     * Covers the four SortOrder2 values. The default branch calls WhenErrors.noBranchMatched and
     * returns null only if that call returns.
     */
    public static String columnName(SortOrder2 sort) {
        switch (sort) {
            case Rating: return "Rating";
            case CompletedCount: return "CompletedCount";
            case Duration: return "Duration";
            case CompletedDate: return "CompletedDate";
            default: WhenErrors.noBranchMatched(); return null;
        }
    }

    public final void fillColorSchemes(DbConnection connection, HashKeyStore collection) {
        try {
            // The key set's backing store supplies both the emptiness test and the number of
            // placeholders.
            OrderedKeySet orderedKeySet = (OrderedKeySet) collection.keySet();
            KeyValueStore store = orderedKeySet.store;
            // An empty key set returns at once without preparing any statement.
            if (store.isEmpty()) {
                return;
            }
            // Too many keys for one IN clause: load in batches instead
            if (collection.count > 999) {
                MultiActionLambda multiActionLambda = new MultiActionLambda(0, this, connection);
                FlowCollectorHelper.fetchInBatches(collection, false, multiActionLambda);
                return;
            }
            StringBuilder sb = StringUtils.newBuilderWith("SELECT `url`,`dominant`,`adjustDominant`,`lightVibrant`,`adjustLightVibrant`,`vibrant`,`adjustVibrant`,`darkVibrant`,`adjustDarkVibrant`,`lightMuted`,`adjustLightMuted`,`muted`,`adjustMuted`,`darkMuted`,`adjustDarkMuted` FROM `image_color_scheme` WHERE `url` IN (");
            // Appends store.count placeholders so the statement has one bind slot per key; for
            // example, three URLs give three slots.
            DerivedStateCreator.appendPlaceholders(store.count, sb);
            sb.append(")");
            String query = sb.toString();
            SqlStatement stmt = connection.prepare(query);
            Iterator it = orderedKeySet.iterator();
            // Bind indexes are 1-based, so the first key goes to slot 1 and the n-th key to slot
            // n, matching the placeholder order.
            int i = 1;
            while (true) {
                if (!((KeyIterator) it).hasNext()) {
                    break;
                }
                String str = (String) ((KeyIterator) it).next();
                stmt.bindText(i, str);
                i++;
            }
            try {
                // Finds the url column by name so each row can be matched back to its key. If the
                // column is missing, the method returns and the finally block still closes the
                // statement.
                int colIndex = AppUiUtils.columnIndex(stmt, "url");
                if (colIndex == -1) return;
                while (stmt.step()) {
                    String key = stmt.getText(colIndex);
                    // Rows whose url is not already a key in the collection are skipped.
                    if (collection.containsKey(key)) {
                        String url = stmt.getText(0);
                        // Columns 1 to 14 are read as longs and narrowed to int, in SELECT order:
                        // each palette color followed by its adjusted variant.
                        int dominant = (int) stmt.getLong(1);
                        int adjustDominant = (int) stmt.getLong(2);
                        int lightVibrant = (int) stmt.getLong(3);
                        int adjustLightVibrant = (int) stmt.getLong(4);
                        int vibrant = (int) stmt.getLong(5);
                        int adjustVibrant = (int) stmt.getLong(6);
                        int darkVibrant = (int) stmt.getLong(7);
                        int adjustDarkVibrant = (int) stmt.getLong(8);
                        int lightMuted = (int) stmt.getLong(9);
                        int adjustLightMuted = (int) stmt.getLong(10);
                        int muted = (int) stmt.getLong(11);
                        int adjustMuted = (int) stmt.getLong(12);
                        int darkMuted = (int) stmt.getLong(13);
                        int adjustDarkMuted = (int) stmt.getLong(14);
                        CachedImageColorScheme value = new CachedImageColorScheme(url, dominant, adjustDominant, lightVibrant, adjustLightVibrant, vibrant, adjustVibrant, darkVibrant, adjustDarkVibrant, lightMuted, adjustLightMuted, muted, adjustMuted, darkMuted, adjustDarkMuted);
                        // Overwrites the entry for that URL with the loaded scheme. Keys with no
                        // matching row keep their previous value.
                        collection.put(key, value);
                    }
                }
            } finally {
                // Closes the statement whether reading finishes, returns early or throws.
                stmt.close();
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow. Callers
            // therefore see the original exception, not a wrapper.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown from a method that declares none.
     * The RuntimeException return type only exists so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
