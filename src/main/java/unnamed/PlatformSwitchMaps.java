/*
 * Holds arrays that map enum ordinals to small switch case numbers for Mode and Platform. Only the
 * Platform table is filled here, with cases 1 to 4, and an unlisted constant keeps 0. The Mode
 * array is only sized to the number of Mode constants.
 */
package unnamed;

public abstract class PlatformSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Mode = new int[Mode.values().length];
    public static final int[] $SwitchMap$unnamed$Platform;

    // Maps each Platform ordinal to its switch case number.
    static {
        int[] cases = new int[Platform.values().length];
        // Each NoSuchFieldError catch lets the table still build when the enum loaded at run time
        // lacks that constant; its entry then stays 0.
        try {
            cases[Platform.Android.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Platform.IOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Platform.Desktop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Platform.Web.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Platform = cases;
    }
}
