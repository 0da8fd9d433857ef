/*
 * Builds the action menu for one item inside a composable callback. It adds a report entry, an
 * edit entry, an optional reset entry and a contribute entry, each tied to one of the held
 * callbacks. The index field picks one of two variants. Both show the same entries in the same
 * order and differ only in the action wrapper built for each entry. Each entry's click action is
 * cached in the composer's remembered slots and rebuilt only when the item or its callback
 * changes. Because of that cache, the sequence of remembered-value reads must stay the same on
 * every recomposition.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ActionBarContent implements ComposeLambda10 {
    /**
     * Picks the variant in invoke: 0 builds IndexedAction2 wrappers tagged 0 to 3, and any other
     * value builds LambdaAction wrappers tagged 7 to 10.
     */
    public final int index;
    public final ActionCallback2 onReport;
    public final ActionCallback2 onEdit;
    /**
     * When true, a reset entry appears between edit and contribute; when false, an empty replace
     * group takes its place.
     */
    public final boolean showReset;
    public final ActionCallback2 onReset;
    public final ActionCallback2 onContribute;

    /**
     * Unlike the field order, showReset is the last constructor argument, so callers must pass it
     * after onContribute.
     */
    public ActionBarContent(int index, ActionCallback2 onReport, ActionCallback2 onEdit, ActionCallback2 onReset, ActionCallback2 onContribute, boolean showReset) {
        this.index = index;
        this.onReport = onReport;
        this.onEdit = onEdit;
        this.showReset = showReset;
        this.onReset = onReset;
        this.onContribute = onContribute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemContent2 itemContent2 = (ItemContent2) obj;
        UiComposer composer = (UiComposer) obj2;
        // The third argument is the change bitmask for the item parameter plus the call's own flag
        // bits.
        int intValue = ((Integer) obj3).intValue();
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        ArrangementSpec empty = ComposeDefaults2.EMPTY;
        switch (i) {
            case 0:
                // With bits 2 and 4 (mask 6) both clear, the caller gave no change state for the
                // item, so the composer is asked: 4 means changed, 2 means unchanged. For example,
                // 0 with a changed item becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(itemContent2) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal 18, that is
                // bit 16 set, item state 2 (unchanged) and bit 1 clear; otherwise the entries are
                // emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // i3 keeps only the item's change state, and i3 == 4 (item changed) forces
                    // every cached action below to be rebuilt.
                    int i3 = intValue & 14;
                    // The non-short-circuit | makes composer.changed run on every pass, so the
                    // composer's per-slot checks happen in a fixed order even when the item
                    // already changed.
                    boolean reportChanged = (i3 == 4) | composer.changed(this.onReport);
                    Object reportAction = composer.rememberedValue();
                    // Also rebuilds when the slot still holds the EMPTY sentinel, which is the
                    // case on first composition.
                    if (reportChanged || reportAction == empty) {
                        reportAction = new IndexedAction2(itemContent2, this.onReport, 0);
                        composer.updateRememberedValue(reportAction);
                    }
                    // The report label is a literal, not a string resource, and it is the only
                    // entry passed 6 rather than 0 as the first flag argument.
                    ByteStringUtil.menuItem("信息报错", null, 0L, Integer.valueOf(R.drawable.rounded_feedback_24), (ActionCallback2) reportAction, composer, 6, 6);
                    String editLabel = StringResources.getString(R.string.edit, composer);
                    boolean editChanged = (i3 == 4) | composer.changed(this.onEdit);
                    Object editAction = composer.rememberedValue();
                    if (editChanged || editAction == empty) {
                        editAction = new IndexedAction2(itemContent2, this.onEdit, 1);
                        composer.updateRememberedValue(editAction);
                    }
                    ByteStringUtil.menuItem(editLabel, null, 0L, Integer.valueOf(R.drawable.rounded_edit_24), (ActionCallback2) editAction, composer, 0, 6);
                    if (this.showReset) {
                        // Present and absent reset use replace groups with different keys, so
                        // remembered slots from one layout are not reused by the other.
                        composer.startReplaceGroup(1830751051);
                        String resetLabel = StringResources.getString(R.string.reset_parse, composer);
                        boolean resetChanged = (i3 == 4) | composer.changed(this.onReset);
                        Object resetAction = composer.rememberedValue();
                        if (resetChanged || resetAction == empty) {
                            resetAction = new IndexedAction2(itemContent2, this.onReset, 2);
                            composer.updateRememberedValue(resetAction);
                        }
                        ByteStringUtil.menuItem(resetLabel, null, 0L, Integer.valueOf(R.drawable.rounded_restart_alt_24), (ActionCallback2) resetAction, composer, 0, 6);
                        composer.end(false);
                    } else {
                        // An empty group keeps the group structure balanced when reset is hidden.
                        composer.startReplaceGroup(1831060493);
                        composer.end(false);
                    }
                    String contributeLabel = StringResources.getString(R.string.contribute_log, composer);
                    // The operands are swapped compared with the other entries, but | evaluates
                    // both sides, so the outcome and the call order match.
                    boolean contributeChanged = composer.changed(this.onContribute) | (i3 == 4);
                    Object contributeAction = composer.rememberedValue();
                    if (contributeChanged || contributeAction == empty) {
                        contributeAction = new IndexedAction2(itemContent2, this.onContribute, 3);
                        composer.updateRememberedValue(contributeAction);
                    }
                    ByteStringUtil.menuItem(contributeLabel, null, 0L, Integer.valueOf(R.drawable.rounded_edit_note_24), (ActionCallback2) contributeAction, composer, 0, 6);
                } else {
                    // Skipping leaves the previously emitted entries as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            // This variant renders the same entries with the same caching rules; only the action
            // wrapper class and its tags differ.
            default:
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(itemContent2) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    int i4 = intValue & 14;
                    boolean reportChanged = (i4 == 4) | composer.changed(this.onReport);
                    Object reportAction = composer.rememberedValue();
                    if (reportChanged || reportAction == empty) {
                        // LambdaAction tags run 7 to 10 here, where the first variant uses 0 to 3.
                        reportAction = new LambdaAction(itemContent2, this.onReport, 7);
                        composer.updateRememberedValue(reportAction);
                    }
                    ByteStringUtil.menuItem("信息报错", null, 0L, Integer.valueOf(R.drawable.rounded_feedback_24), (ActionCallback2) reportAction, composer, 6, 6);
                    String editLabel = StringResources.getString(R.string.edit, composer);
                    boolean editChanged = (i4 == 4) | composer.changed(this.onEdit);
                    Object editAction = composer.rememberedValue();
                    if (editChanged || editAction == empty) {
                        editAction = new LambdaAction(itemContent2, this.onEdit, 8);
                        composer.updateRememberedValue(editAction);
                    }
                    ByteStringUtil.menuItem(editLabel, null, 0L, Integer.valueOf(R.drawable.rounded_edit_24), (ActionCallback2) editAction, composer, 0, 6);
                    if (this.showReset) {
                        composer.startReplaceGroup(328023202);
                        String resetLabel = StringResources.getString(R.string.reset_parse, composer);
                        boolean resetChanged = (i4 == 4) | composer.changed(this.onReset);
                        Object resetAction = composer.rememberedValue();
                        if (resetChanged || resetAction == empty) {
                            resetAction = new LambdaAction(itemContent2, this.onReset, 9);
                            composer.updateRememberedValue(resetAction);
                        }
                        ByteStringUtil.menuItem(resetLabel, null, 0L, Integer.valueOf(R.drawable.rounded_restart_alt_24), (ActionCallback2) resetAction, composer, 0, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(328331683);
                        composer.end(false);
                    }
                    String contributeLabel = StringResources.getString(R.string.contribute_log, composer);
                    boolean contributeChanged = composer.changed(this.onContribute) | (i4 == 4);
                    Object contributeAction = composer.rememberedValue();
                    if (contributeChanged || contributeAction == empty) {
                        contributeAction = new LambdaAction(itemContent2, this.onContribute, 10);
                        composer.updateRememberedValue(contributeAction);
                    }
                    ByteStringUtil.menuItem(contributeLabel, null, 0L, Integer.valueOf(R.drawable.rounded_edit_note_24), (ActionCallback2) contributeAction, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
