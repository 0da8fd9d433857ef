/*
 * Wraps a host, two actions, a value consumer and change flags so that a two-argument invoke can
 * re-run one of two composable functions with those same values. The kind field picks the target:
 * 0 calls ListItemRow and any other value calls EpisodeComposables.show, and both paths return the
 * shared unit value.
 */
package unnamed;

public final class ComposeLambdaWrapper2 implements BinaryFunction {
    public final int kind;
    public final EpisodeHost host;
    public final ActionCallback2 firstAction;
    public final ActionCallback2 secondAction;
    public final ValueConsumer onValue;
    public final int flags;

    public ComposeLambdaWrapper2(EpisodeHost episodeHost, ActionCallback2 firstAction, ActionCallback2 secondAction, ValueConsumer onValue, int flags, int kind) {
        this.kind = kind;
        host = episodeHost;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onValue = onValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the first argument is used, as the composer; the stored flags, not the incoming
        // ones, feed the change mask.
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    // The low bit is forced on before updateChangedFlags, so for stored flags 4
                    // the input becomes 5 and for flags 5 it stays 5.
                    int updated = ComposeKeys.updateChangedFlags(flags | 1);
                    ViewDragCallback.ListItemRow(host, firstAction, secondAction, onValue, composer, updated);
                    return unitValue;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int updated = ComposeKeys.updateChangedFlags(flags | 1);
                    EpisodeComposables.show(host, firstAction, secondAction, onValue, composer, updated);
                    return unitValue;
                }
        }
    }
}
