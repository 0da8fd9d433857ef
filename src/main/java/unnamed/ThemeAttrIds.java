/*
 * Holds five static int arrays of ids, one per widget kind, each created once at class load and
 * shared by every reader.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] cardIds = {16842960, 2130968998, 2130969062, 2130969073, 2130969315, 2130969638, 2130969639,
            2130969640, 2130969641, 2130969642, 2130969677};
    public static final int[] chipIds = {16842755, 16843245, 2130968639, 2130969588};
    public static final int[] sliderIds = {16844014, 2130968578, 2130969512, 2130970041};
    public static final int[] toggleIds = {2130969778};
    public static final int[] switchIds = {16842753, 16842960, 2130969683};
}
