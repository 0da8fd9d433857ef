/*
 * Single-argument callback that fills a ContentScope. It first sets the scope's content to a
 * composable lambda wrapping the theme state. It then adds slots using the host's day count, two
 * Header2 instances built from the host, and a composable lambda around a ContentLayout made from
 * the host, flags, modifier, shape and content callback.
 */
package unnamed;

public final class ContentRenderer implements Function1 {
    public final DateRangeState host;
    public final MutableState theme;
    public final int flags;
    public final ColorSchemeMap modifier;
    public final RowScope shape;
    public final Function1 content;

    public ContentRenderer(DateRangeState host, MutableState theme, int flags, ColorSchemeMap modifier, RowScope shape, Function1 content) {
        this.host = host;
        this.theme = theme;
        this.flags = flags;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ContentScope fails this cast before anything is set.
        ContentScope scope = (ContentScope) obj;
        ThemeStateLambda lambda = new ThemeStateLambda(this.theme, 1);
        ContentScope.setContent(scope, new ComposableLambda(-452889702, true, lambda));
        Builder firstDay = new Builder(6);
        int days = this.host.getDays();
        Header2 header = new Header2(5, firstDay, this.host);
        Header2 days2 = new Header2(6, this.host);
        ContentLayout general = new ContentLayout(this.host, this.flags, this.modifier, this.shape, this.content);
        scope.addSlots(days, header, days2, new ComposableLambda(-1117249557, true, general));
        return UnitValue.INSTANCE;
    }
}
