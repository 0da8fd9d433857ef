/*
 * Captures every argument for a card composable and passes them to ud3.b each time o runs with a
 * composer. The second argument of o is never read; ud3.b gets flags from ti3.E(1) instead, and
 * the result is always nra.a.
 */
package unnamed;

import java.util.List;

public final class CardContentLambda implements l44 {
    public final long itemId;
    public final List items;
    public final String title;
    public final boolean enabled;
    public final ChapterList icon;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final long updatedAt;
    public final h44 onClick1;
    public final h44 onClick2;
    public final h44 onClick3;
    public final h44 onClick4;

    /**
     * Each argument is stored as given, with no null or range checks, and ud3.b receives the
     * values in this same order.
     */
    public CardContentLambda(long itemId, List items, String title, boolean enabled, ChapterList icon,
            boolean selected, boolean loading, boolean visible, long updatedAt, h44 onClick1, h44 onClick2,
            h44 onClick3, h44 onClick4, int flags) {
        this.itemId = itemId;
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.icon = icon;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.updatedAt = updatedAt;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        x54 composer = (x54) composerArg;
        int updatedChanged = ti3.E(1);
        ud3.b(itemId, items, this.title, enabled, icon, selected, loading, visible, this.updatedAt, onClick1,
                onClick2, onClick3, onClick4, composer, updatedChanged);
        return nra.a;
    }
}
