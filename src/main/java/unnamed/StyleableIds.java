/*
 * Holds three constant int arrays of attribute ids: the first has five entries, and the other two
 * have one each.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] TAG_ATTRS = new int[]{16842755, 2130968578, 2130968983, 2130968984, 2130969860};

    public static final int[] EXTRA_ATTRS = new int[]{2130969578};

    public static final int[] BORDER_ATTRS = new int[]{2130969194};
}
