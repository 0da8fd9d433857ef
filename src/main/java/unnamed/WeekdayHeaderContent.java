/*
 * Composable callback that either lays out a full screen frame or hands its four captured values
 * to SidebarDestination.ViewModelHost, chosen by kind. For kind 0 it remembers a MutexRequestGate,
 * launches collection of the view model's effects against it, and fills a frame with three
 * remembered lambdas built from the day provider, the gate, and the view model with both content
 * callbacks. Any other kind calls the host with fixed changed flags.
 */
package unnamed;

public final class WeekdayHeaderContent implements BinaryFunction {
    public final int kind;
    public final ActionCallback2 dayProvider;
    public final UnaryCallback leadingContent;
    public final UnaryCallback trailingContent;
    public final AccountViewModel weekdayStyle;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs only when shouldRun allows it for bit 0 and low two flag bits other than 2;
                // otherwise the group is skipped.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // EMPTY means nothing is remembered yet, so a new gate is obtained through
                    // attachNewSink.
                    if (remembered == ComposeDefaults2.EMPTY) {
                        remembered = SdkHelpers.attachNewSink(composer);
                    }
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) remembered;
                    AccountViewModel accountViewModel = weekdayStyle;
                    CoroutineLauncherIo.launch(mutexRequestGate, accountViewModel.effects, composer, 6);
                    AlignmentKey.Frame(null, ComposableFactory.rememberComposableLambda(1502959226, new ComposeContent2(11, dayProvider), composer), null, ComposableFactory.rememberComposableLambda(189129340, new TopBarContent(mutexRequestGate, 24), composer), null, 0L, 0L, null, ComposableFactory.rememberComposableLambda(1714165572, new SectionRenderer(accountViewModel, leadingContent, trailingContent, 10), composer), composer, 100666416, 245);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                // Changed flags are passed as updateChangedFlags(1).
                SidebarDestination.ViewModelHost(dayProvider, leadingContent, trailingContent, weekdayStyle, composer, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The int argument is ignored; this constructor always sets kind 1, the host branch.
     */
    public WeekdayHeaderContent(ActionCallback2 function0, UnaryCallback function1, UnaryCallback function12, AccountViewModel accountViewModel, int i) {
        this.kind = 1;
        this.dayProvider = function0;
        this.leadingContent = function1;
        this.trailingContent = function12;
        this.weekdayStyle = accountViewModel;
    }

    /**
     * Sets kind 0, the frame branch.
     */
    public WeekdayHeaderContent(AccountViewModel accountViewModel, ActionCallback2 function0, UnaryCallback function1, UnaryCallback function12) {
        this.kind = 0;
        this.weekdayStyle = accountViewModel;
        this.dayProvider = function0;
        this.leadingContent = function1;
        this.trailingContent = function12;
    }
}
