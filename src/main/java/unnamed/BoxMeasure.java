/*
 * Supplies a BoxMeasurePolicy for an arrangement and an alignment during composition. When both
 * are the defaults it returns the shared static DefaultStyle; otherwise it remembers one policy in
 * the composer's slot.
 */
package unnamed;

public abstract class BoxMeasure {

    public static final BoxMeasurePolicy DefaultStyle = new BoxMeasurePolicy(ArrangementDefaults.DEFAULT, AlignmentDefaults.DEFAULT);

    public static final BoxMeasurePolicy rememberTextStyle(HorizontalArrangement flexstyle, Alignment selectedcolor, Composer composer, int flags) {
        if (ComposeUtils.safeEquals(flexstyle, ArrangementDefaults.DEFAULT) && ComposeUtils.safeEquals(selectedcolor, AlignmentDefaults.DEFAULT)) {
            composer.startReplaceGroup(-1073830487);
            composer.endReplaceGroup(false);
            return DefaultStyle;
        }

        composer.startReplaceGroup(-1073779616);

        // Nonzero when either argument counts as changed. The caller's bits decide directly
        // ((flags & 6) == 4 for the arrangement, (flags & 0x30) == 32 for the alignment), and
        // otherwise composer.changedInstance decides.
        int usednotused = ((flags & 0xe ^ 6) > 4 && composer.changedInstance(flexstyle) || (flags & 6) == 4 ? 1 : 0)
                | (((flags & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(selectedcolor)) && (flags & 0x30) != 32 ? 0 : 1);

        Object saveable = composer.rememberedValue();

        // A new policy is built and stored only when an argument changed or the slot is still
        // EMPTY; otherwise the remembered policy is reused.
        if (usednotused != 0 || saveable == ComposeDefaults2.EMPTY) {
            saveable = new BoxMeasurePolicy(flexstyle, selectedcolor);
            composer.updateRememberedValue(saveable);
        }

        BoxMeasurePolicy deferred = (BoxMeasurePolicy) saveable;

        composer.endReplaceGroup(false);

        return deferred;
    }
}
