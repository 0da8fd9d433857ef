/*
 * Three-argument composable body that renders an OnThisDayGroup inside a row scope. When the
 * composer says the group must run it calls showSummary with the group's body and its formatted
 * summary; otherwise it skips to the group's end. Both values of kind take identical paths.
 */
package unnamed;

public final class ContentLambda22 implements TernaryLambda {
    public final int kind;
    public final OnThisDayGroup content;

    public ContentLambda22(OnThisDayGroup onThisDayGroup, int kind) {
        this.kind = kind;
        this.content = onThisDayGroup;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        OnThisDayGroup onThisDayGroup = this.content;
        RowScopeHolder rowScopeHolder = (RowScopeHolder) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Only case 0 is named; every other kind falls to default, which does the same work.
        switch (kind) {
            case 0:
                // Calling getClass throws on a null scope before anything is drawn.
                rowScopeHolder.getClass();
                // The second argument is true unless bits 0 and 4 of flags (mask 17) equal exactly
                // 16; e.g. flags 16 gives false, flags 17 or 0 give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    DelegateUtilsKt.showSummary(onThisDayGroup.body, onThisDayGroup.formatSummary(), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                rowScopeHolder.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    DelegateUtilsKt.showSummary(onThisDayGroup.body, onThisDayGroup.formatSummary(), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
