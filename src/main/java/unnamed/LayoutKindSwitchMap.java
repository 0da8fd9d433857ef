/*
 * Maps PageLayout ordinals to switch case numbers: Linear 1, Grid 2, every other constant 0. Each
 * store is guarded, so a constant missing at run time keeps its slot at 0.
 */
package unnamed;

public abstract class LayoutKindSwitchMap
{
    public static final int[] BOOK_COMIC_LAYOUTS;

    static {
        BOOK_COMIC_LAYOUTS = new int[PageLayout.values().length];
        try {
            LayoutKindSwitchMap.BOOK_COMIC_LAYOUTS[PageLayout.Linear.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            LayoutKindSwitchMap.BOOK_COMIC_LAYOUTS[PageLayout.Grid.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
