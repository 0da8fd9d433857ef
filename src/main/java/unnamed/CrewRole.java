/*
 * Two crew roles, each with a fixed integer code (0 and 1), plus a shared entry list built once
 * from values().
 */
package unnamed;

public enum CrewRole {
    AUTHOR(0),
    VIDEO_CREW(1);

    public static final CrewRoleCompanion Companion = new CrewRoleCompanion();
    private static final EntryList ENTRIES = new ArrayEntryList(values());
    private final int code;


    CrewRole(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
