/*
 * One composable body class serves several call sites. Each constructor stores a fixed tag in i
 * plus the enabled flag and four untyped slots. invoke switches on the tag and casts the slots
 * back to the types that constructor took. Because the slot names are shared, a slot's meaning
 * depends on the tag: for example, second holds a Rule for tags 0, 1, 2 and 5 but a String for tag
 * 3. Tags 0 to 4 and 8 forward directly to a helper with a fixed changed-flags value. Tags 5, 6, 7
 * and 9 read the second invoke argument as change flags and can skip their work.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ComposableLambda3 implements BinaryFunction {
    /**
     * Chooses the switch case in invoke. Only the constructors set it, and each constructor sets a
     * different value, so a constructor fixes exactly one case.
     */
    public final int i;
    /**
     * Passed to every helper. In case 6 it also chooses selected over default colors, and in case
     * 9 it chooses the back button over the content slot.
     */
    public final boolean enabled;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Tag 8: four callbacks, which invoke forwards in the order first, third, second, fourth.
     */
    public ComposableLambda3(int n, ActionCallback2 first, ActionCallback2 third, ActionCallback2 second,
                             ActionCallback2 fourth, boolean enabled) {
        this.i = 8;
        this.enabled = enabled;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Tag 5: a box built from a callback and a rule, with content built from the preview data and
     * the string.
     */
    public ComposableLambda3(ActionCallback2 first, Rule second, boolean enabled, PreviewData third, String fourth) {
        this.i = 5;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 6: leading, middle and trailing slots, each shown under a color from StateColors.
     */
    public ComposableLambda3(BinaryFunction second, StateColors first, boolean enabled, BinaryFunction third,
                             BinaryFunction fourth) {
        this.i = 6;
        this.second = second;
        this.first = first;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 4: a stats row built from the store, a string and two callbacks.
     */
    public ComposableLambda3(MonthlyStatsStore second, String fourth, boolean enabled, ActionCallback2 first,
                             ActionCallback2 third, int n) {
        this.i = 4;
        this.second = second;
        this.fourth = fourth;
        this.enabled = enabled;
        this.first = first;
        this.third = third;
    }

    /**
     * Tag 2: a switch row with a rule, two strings and a callback.
     */
    public ComposableLambda3(Rule second, String third, String fourth, boolean enabled, ActionCallback2 first,
                             int n) {
        this.i = 2;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.first = first;
    }

    /**
     * Tag 7: content shown under the content color of a Color2.
     */
    public ComposableLambda3(Color2 second, LayoutState first, TrackSink third, boolean enabled,
                             ReleaseHelper fourth) {
        this.i = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
    }

    /**
     * Tag 1: an entry drawn from a three-state value, a callback, a rule and display options.
     */
    public ComposableLambda3(ThreeState third, ActionCallback2 first, Rule second, boolean enabled,
                             DisplayOptions fourth, int n) {
        this.i = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.fourth = fourth;
    }

    /**
     * Tag 3: an input row with two strings, a callback and a one-argument function.
     */
    public ComposableLambda3(String second, String third, boolean enabled, ActionCallback2 first,
                             Function1 fourth, int n) {
        this.i = 3;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Tag 0: channel content with a rule, two callbacks and a function.
     */
    public ComposableLambda3(boolean enabled, Rule second, ActionCallback2 first, ActionCallback2 third,
                             Function1 fourth, int n) {
        this.i = 0;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 9: either a back button or custom content, chosen by enabled.
     */
    public ComposableLambda3(boolean enabled, BackNavigator second, Function1 fourth, Function1 first,
                             ComposableLambda9 third) {
        this.i = 9;
        this.enabled = enabled;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Fields are copied into locals once, and each case casts only the slots it uses.
        final int i = this.i;
        final boolean enabled = this.enabled;
        // Every case returns this same unit value.
        final UnitValue unit = UnitValue.INSTANCE;
        final Object third = this.third;
        final Object first = this.first;
        final Object fourth = this.fourth;
        final Object second = this.second;
        switch (i) {
            case 0: {
                final Rule rule = (Rule) second;
                final ActionCallback2 onFirst = (ActionCallback2) first;
                final ActionCallback2 onThird = (ActionCallback2) third;
                final Function1 onFourth = (Function1) fourth;
                final Composer composer = (Composer) o;
                // The fixed value given to ChangedFlags.update stands in for incoming flags. Cases
                // 0 to 4 and 8 therefore ignore the second invoke argument and never skip here.
                final int flags = ChangedFlags.update(385);
                ComposeChannelKt.content(this.enabled, rule, onFirst, onThird, onFourth, composer, flags);
                return unit;
            }
            case 1: {
                final ThreeState threeState = (ThreeState) third;
                final ActionCallback2 actionCallback2 = (ActionCallback2) first;
                final Rule rule = (Rule) second;
                final DisplayOptions options = (DisplayOptions) fourth;
                final Composer composer = (Composer) o;
                final int flags = ChangedFlags.update(1);
                // The helper takes its arguments in a different order from the slot names: the
                // third slot is passed first.
                GraphicsUtils.drawEntry(threeState, actionCallback2, rule, this.enabled, options, composer, flags);
                return unit;
            }
            case 2: {
                final Rule rule = (Rule) second;
                final String text = (String) third;
                final String text2 = (String) fourth;
                final ActionCallback2 actionCallback2 = (ActionCallback2) first;
                final Composer composer = (Composer) o;
                final int flags = ChangedFlags.update(7);
                SwitchRenderer.switchRow(rule, text, text2, this.enabled, actionCallback2, composer, flags);
                return unit;
            }
            case 3: {
                final String text = (String) second;
                final String text2 = (String) third;
                final ActionCallback2 actionCallback2 = (ActionCallback2) first;
                final Function1 function1 = (Function1) fourth;
                final Composer composer = (Composer) o;
                final int flags = ChangedFlags.update(1);
                ModifierFactory.inputRow(text, text2, this.enabled, actionCallback2, function1, composer, flags);
                return unit;
            }
            case 4: {
                final MonthlyStatsStore store = (MonthlyStatsStore) second;
                final String text = (String) fourth;
                final ActionCallback2 actionCallback2 = (ActionCallback2) first;
                final ActionCallback2 actionCallback3 = (ActionCallback2) third;
                final Composer composer = (Composer) o;
                final int flags = ChangedFlags.update(24577);
                ComposableHelpersKt.statsRow(store, text, this.enabled, actionCallback2, actionCallback3, composer, flags);
                return unit;
            }
            case 5: {
                final ActionCallback2 actionCallback2 = (ActionCallback2) first;
                final Rule rule = (Rule) second;
                final PreviewData preview = (PreviewData) third;
                final String text = (String) fourth;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                // The composer decides from bit 0 and from whether bits 0 and 1 differ from 2. For
                // example, flags 2 gives (0, false) and flags 3 gives (1, true). When it declines,
                // skipToGroupEnd keeps the group structure without running the body again.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The box content is a ComposeLambda11 of kind 7 that captures the preview and
                    // the text.
                    final ComposableLambda9 content = ComposableFactory.composableLambda(-1301085432, new ComposeLambda11(7, preview, text), composer);
                    // The two null arguments and the fixed 1572864 and 56 values go to
                    // ComposeBoxes.box unchanged.
                    ComposeBoxes.box(actionCallback2, rule, this.enabled, null, null, content, composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final BinaryFunction leading = (BinaryFunction) second;
                final StateColors colors = (StateColors) first;
                final BinaryFunction trailing = (BinaryFunction) third;
                final BinaryFunction middle = (BinaryFunction) fourth;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The leading slot is optional. The else branch still opens and closes its own
                    // replace group, so both branches leave the group structure balanced.
                    if (leading != null) {
                        composer.startReplaceGroup(-864613344);
                        final LocalKey local = LocalDensity.current;
                        // Provides the start color, selected or default according to enabled,
                        // through submitLongQuery with the LocalDensity key, and runs the leading
                        // slot inside that provider.
                        ComposeUtils.StateProvider(SdkHelpers.submitLongQuery(enabled ? colors.startSelected : colors.startDefault, local), ComposableFactory.composableLambda(1241781204, new SlotLambda(leading, 6, (byte) 0), composer), composer, 56);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-864297175);
                        composer.endReplaceGroup(false);
                    }
                    final LocalKey local = LocalDensity.current;
                    // Whenever the body runs, the middle content is emitted under the center
                    // color, and it receives all three slots, including the nullable ones.
                    ComposeUtils.StateProvider(SdkHelpers.submitLongQuery(enabled ? colors.centerSelected : colors.centerDefault, local), ComposableFactory.composableLambda(-893579015, new ComposableContent2(leading, trailing, middle), composer), composer, 56);
                    // The trailing slot mirrors the leading one with the end colors and reuses the
                    // same key local.
                    if (trailing != null) {
                        composer.startReplaceGroup(-863399043);
                        ComposeUtils.StateProvider(SdkHelpers.submitLongQuery(enabled ? colors.endSelected : colors.endDefault, local), ComposableFactory.composableLambda(-782441013, new SlotLambda(trailing, 7, (byte) 0), composer), composer, 56);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-863079991);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final Color2 color = (Color2) second;
                final LayoutState layoutState = (LayoutState) first;
                final TrackSink trackSink = (TrackSink) third;
                final ReleaseHelper releaseHelper = (ReleaseHelper) fourth;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final LocalKey local = LocalDensity.current;
                    // Provides the content color, then runs a ContentLambda7 of kind 7 with the
                    // layout state, sink, helper and enabled flag.
                    ComposeUtils.StateProvider(SdkHelpers.submitLongQuery(color.contentColor, local), ComposableFactory.composableLambda(-596940007, new ContentLambda7(7, layoutState, trackSink, releaseHelper, this.enabled), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final ActionCallback2 actionCallback2 = (ActionCallback2) first;
                final ActionCallback2 actionCallback3 = (ActionCallback2) third;
                final ActionCallback2 actionCallback4 = (ActionCallback2) second;
                final ActionCallback2 actionCallback5 = (ActionCallback2) fourth;
                final Composer composer = (Composer) o;
                final int flags = ChangedFlags.update(24577);
                // The callback order again differs from the slot names: third comes before second.
                ComposeActions.actions(this.enabled, actionCallback2, actionCallback3, actionCallback4, actionCallback5, composer, flags);
                return unit;
            }
            default: {
                final BackNavigator navigator = (BackNavigator) second;
                final Function1 onFourth = (Function1) fourth;
                final Function1 onFirst = (Function1) first;
                final ComposableLambda9 content = (ComposableLambda9) third;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // When enabled, it shows a back icon button. Otherwise it invokes the supplied
                    // content with flags 0, each branch inside its own replace group.
                    if (enabled) {
                        composer.startReplaceGroup(1752362878);
                        // The non-short-circuit | makes all three changed calls run. The action is
                        // rebuilt only if the navigator or either function changed, or if nothing
                        // was remembered yet; otherwise the remembered instance is reused.
                        final boolean changed = composer.changed(navigator) | composer.changed(onFourth) | composer.changed(onFirst);
                        Object onBack = composer.rememberedValue();
                        // ComposeDefaults2.EMPTY marks a slot that holds no remembered value yet.
                        if (changed || onBack == ComposeDefaults2.EMPTY) {
                            // A MultiStepAction of kind 9 captures the fourth function, the
                            // navigator and the first function.
                            onBack = new MultiStepAction(9, onFourth, navigator, onFirst);
                            composer.updateRememberedValue(onBack);
                        }
                        // The remembered action becomes the icon button's click callback.
                        ComposeUtils4.iconButton(R.drawable.rounded_arrow_back_24, 0, 45, 0L, (ActionCallback2) onBack, composer, null, null, false);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1752640793);
                        content.invoke(composer, 0);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
