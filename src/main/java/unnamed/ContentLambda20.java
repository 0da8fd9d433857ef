/*
 * Captures every argument of a DashboardLayout.render call so the composer can replay it. Each
 * invoke calls render again with the captured values, the given composer and refreshed flag words.
 */
package unnamed;

public final class ContentLambda20 implements BinaryFunction {
    public final Rule rule;
    public final DataSourceHolder dataSource;
    public final boolean enabled;
    public final boolean checked;
    public final BoxLayoutScope scope;
    public final WidthMode widthMode;
    public final ComposableLambda9 content;
    public final DetailWriter detailWriter;
    public final EntryWriter entryWriter;
    public final int changed;
    public final int changed1;

    public ContentLambda20(Rule rule, DataSourceHolder dataSource, boolean enabled, boolean checked, BoxLayoutScope scope, WidthMode widthMode, ComposableLambda9 content, DetailWriter detailWriter, EntryWriter entryWriter, int changed, int changed1) {
        this.rule = rule;
        this.dataSource = dataSource;
        this.enabled = enabled;
        this.checked = checked;
        this.scope = scope;
        this.widthMode = widthMode;
        this.content = content;
        this.detailWriter = detailWriter;
        this.entryWriter = entryWriter;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the first flag word before it is refreshed, so render always
        // receives that bit set.
        int changedA = ComposeKeys.updateChangedFlags(this.changed | 1);
        int changedB = ComposeKeys.updateChangedFlags(this.changed1);
        DashboardLayout.render(this.rule, this.dataSource, this.enabled, this.checked, this.scope, this.widthMode, this.content, this.detailWriter, this.entryWriter, composer, changedA, changedB);
        return UnitValue.INSTANCE;
    }
}
