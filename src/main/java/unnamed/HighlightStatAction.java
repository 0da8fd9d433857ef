/*
 * Deferred click handler, fixed at construction. When run, it passes the stored click context and
 * the highlight stat's value to a two-argument action.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;

public final class HighlightStatAction implements ActionCallback2 {
    public final int kind;
    public final BinaryFunction action;
    public final ClickContext scope;
    public final HighlightStat stat;

    public HighlightStatAction(BinaryFunction binaryFunction, ClickContext scope, HighlightStat highlightStat, int i) {
        this.kind = i;
        this.action = binaryFunction;
        this.scope = scope;
        this.stat = highlightStat;
    }

    @Override
    public final Object run() {
        // Every kind, including unknown values, makes the same call, so kind changes nothing
        // observable here; run returns UnitValue.INSTANCE.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.scope, this.stat.value);
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke(this.scope, this.stat.value);
                return UnitValue.INSTANCE;
            case 2:
                this.action.invoke(this.scope, this.stat.value);
                return UnitValue.INSTANCE;
            default:
                this.action.invoke(this.scope, this.stat.value);
                return UnitValue.INSTANCE;
        }
    }
}
