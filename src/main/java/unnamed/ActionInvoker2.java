/*
 * Renders one of two prompt variants from stored arguments when invoked with a composer and an
 * integer. Kind 0 calls TimedPrompt.render and any other kind calls SkippablePrompt.render, both
 * with the same token, resource id, display time and action.
 */
package unnamed;

public final class ActionInvoker2 implements BinaryFunction {

    /**
     * Only 0 is special; every other value selects the skippable variant.
     */
    public final int kind;
    public final String promptToken;
    public final String resourceId;
    public final long displayTime;
    public final Rule action;

    public ActionInvoker2(String promptToken, String resourceId, long displayTime, Rule action, int flags, int kind) {
        this.kind = kind;
        this.promptToken = promptToken;
        this.resourceId = resourceId;
        this.displayTime = displayTime;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                final int changed = ComposeKeys.changed(1);
                TimedPrompt.render(this.promptToken, this.resourceId, this.displayTime, this.action, composer, changed);
                return unit;
            }
            default: {
                final UiComposer composer = (UiComposer) o;
                ((Integer) o2).getClass();
                final int changed = ComposeKeys.changed(1);
                SkippablePrompt.render(this.promptToken, this.resourceId, this.displayTime, this.action, composer, changed);
                return unit;
            }
        }
    }
}
