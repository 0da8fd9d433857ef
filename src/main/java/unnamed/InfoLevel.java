/*
 * Three states with fixed integer codes 0, 1 and 2, in declaration order, read back through
 * getCode.
 */
package unnamed;

public enum InfoLevel {
    NOT_READY(0),
    INFO(1),
    INFO_AND_CREW(2);
    
    private static final xj3 $ENTRIES = new zj3(values());
    private final int code;
    public static final InfoLevelCompanion Companion = new InfoLevelCompanion();
    
    InfoLevel(int code) {
        this.code = code;
    }
    
    public final int getCode() {
        return this.code;
    }
}
