/*
 * Captures every argument of one BookInfoViews.render call so the call can be replayed later as a
 * two-argument function. invoke takes a UiComposer and an Integer, rebuilds the change masks and
 * issues the same render call with the stored values. All fields are final, so each replay draws
 * the same title, texts, progress, flags and four action callbacks, and only the composer varies.
 */
package unnamed;

public final class BookInfoActionButton implements BinaryFunction {
    public final Rule modifier;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String note;
    public final boolean highlighted;
    public final float progress;
    public final String progressLabel;
    public final int count;
    public final boolean checked;
    public final boolean enabled;
    public final ActionCallback2 firstAction;
    public final ActionCallback2 secondAction;
    public final ActionCallback2 thirdAction;
    public final ActionCallback2 fourthAction;
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public BookInfoActionButton(Rule modifier, String title, String subtitle, String caption, String note, boolean highlighted, float progress, String progressLabel, int count, boolean checked, boolean enabled,
            ActionCallback2 firstAction, ActionCallback2 secondAction, ActionCallback2 thirdAction, ActionCallback2 fourthAction, int changed, int changedHigh, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.note = note;
        this.highlighted = highlighted;
        this.progress = progress;
        this.progressLabel = progressLabel;
        this.count = count;
        this.checked = checked;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // left must be a UiComposer and right an Integer; the Integer's value is never read, and a
        // right of any other type makes the cast throw.
        UiComposer composer = (UiComposer) left;
        ((Integer) right).getClass();
        // Bit 0 is forced on in the low change mask before updateChangedFlags, so a stored changed
        // of 4 is passed as 5. The high mask on the next line gets no such bit, and defaults is
        // forwarded exactly as stored.
        int changedFlags = ComposeKeys.updateChangedFlags(changed | 1);
        int changedHighFlags = ComposeKeys.updateChangedFlags(changedHigh);
        BookInfoViews.render(modifier, title, this.subtitle, caption, note, highlighted, progress, progressLabel, this.count, checked, enabled, firstAction, secondAction, thirdAction, this.fourthAction, composer, changedFlags, changedHighFlags, defaults);
        return UnitValue.INSTANCE;
    }
}
