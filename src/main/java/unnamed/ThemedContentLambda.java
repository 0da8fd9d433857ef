/*
 * Two-argument composable content that renders one SettingItemRow labelled with the stored genre's
 * name. The mode is fixed at construction, but branches 0, 1, 2 and the default all do the same
 * thing. Each branch first asks the composer, from the low bits of the int argument, whether to
 * run. If not, it skips to the end of the group. The row gets only the name and the composer;
 * every other argument is zero, null or false, apart from the fixed trailing ints.
 */
package unnamed;

public final class ThemedContentLambda implements BinaryFunction {
    public final int mode;
    public final Genre style;

    /**
     * The genre argument is stored as style and only its name is read.
     */
    public ThemedContentLambda(Genre childRatios, int i) {
        this.mode = i;
        this.style = childRatios;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int i = this.mode;
        UnitValue r8 = UnitValue.INSTANCE;
        Genre genre = this.style;
        switch (i) {
            case 0:
                ComposerSession composer = (ComposerSession) obj;
                int intValue = (Integer) obj2;
                // For an int of 2, shouldExecute gets (0, false); for 3, it gets (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    str = genre.name;
                    // The genre name is the only varying input to the row.
                    SettingItemRow.render(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Skipping leaves the previously composed row in place.
                    composer.skipToGroupEnd();
                }
                return r8;
            case 1:
                ComposerSession composer2 = (ComposerSession) obj;
                int intValue2 = (Integer) obj2;
                // Same check and row as mode 0.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    str = genre.name;
                    SettingItemRow.render(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return r8;
            case 2:
                ComposerSession composer3 = (ComposerSession) obj;
                int intValue3 = (Integer) obj2;
                // Same check and row as mode 0.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    str = genre.name;
                    SettingItemRow.render(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return r8;
            default:
                ComposerSession composer4 = (ComposerSession) obj;
                int intValue4 = (Integer) obj2;
                // Any other mode value lands here and renders the same row.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    str = genre.name;
                    SettingItemRow.render(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return r8;
        }
    }
}
