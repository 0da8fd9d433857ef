/*
 * Lists 20 theme choices, each pairing a title string resource id with an integer code. The codes
 * run from 0 to 19 in declaration order, so each code equals the constant's ordinal.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public enum ThemeBrand {
    DEFAULT(Integer.valueOf(R.string.theme_default), 0),
    MONET(Integer.valueOf(R.string.theme_monet), 1),
    BLUE(Integer.valueOf(R.string.theme_blue), 2),
    BLUE_GREY(Integer.valueOf(R.string.theme_bluegrey), 3),
    RED(Integer.valueOf(R.string.theme_red), 4),
    PINK(Integer.valueOf(R.string.theme_pink), 5),
    PURPLE(Integer.valueOf(R.string.theme_purple), 6),
    DEEP_PURPLE(Integer.valueOf(R.string.theme_deeppurple), 7),
    INDIGO(Integer.valueOf(R.string.theme_indigo), 8),
    CYAN(Integer.valueOf(R.string.theme_cyan), 9),
    TEAL(Integer.valueOf(R.string.theme_teal), 10),
    GREEN(Integer.valueOf(R.string.theme_green), 11),
    LIGHT_GREEN(Integer.valueOf(R.string.theme_lightgreen), 12),
    LIME(Integer.valueOf(R.string.theme_lime), 13),
    YELLOW(Integer.valueOf(R.string.theme_yellow), 14),
    AMBER(Integer.valueOf(R.string.theme_amber), 15),
    ORANGE(Integer.valueOf(R.string.theme_orange), 16),
    DEEP_ORANGE(Integer.valueOf(R.string.theme_deeporange), 17),
    YIN_YANG(Integer.valueOf(R.string.theme_yinyang), 18),
    MONOCHROME(Integer.valueOf(R.string.theme_monochrome), 19);

    /**
     * Built once from values() after every constant exists; getEntries returns this list.
     */
    private static final EnumEntries ENTRIES;
    public static final ThemeBrandCompanion Companion;
    /**
     * Numeric identifier for each theme; for example, BLUE is 2 and MONOCHROME is 19.
     */
    private final int code;
    /**
     * Boxed id of the theme's title string resource, kept as an Integer rather than an int.
     */
    private final Integer titleResId;

    static {
        ENTRIES = new EnumEntriesImpl(values());
        Companion = new ThemeBrandCompanion();
    }

    /**
     * Takes the title id first and the code second, matching each constant's argument order.
     */
    private ThemeBrand(Integer titleResId, int code) {
        this.titleResId = titleResId;
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final Integer getTitleResId() {
        return this.titleResId;
    }
}
