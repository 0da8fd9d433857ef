/*
 * Two memory kinds, each with a display label; getEntries returns one shared list of all the
 * values.
 */
package unnamed;

public enum MemoryKind {
    RECALL("每日回顾"),
    ON_THIS_DAY("往年今日");

    private static final xj3 ENTRIES = new zj3(values());
    private final String label;

    private MemoryKind(String str) {
        this.label = str;
    }

    public static xj3 getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
