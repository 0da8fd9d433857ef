/*
 * A composable callback whose constructor fixes the mode and how the three Object fields are read.
 * Mode 0 draws a row of action icons, mode 1 draws a text item with a tap action for a map entry,
 * and mode 2 draws a clickable footer. The subject, slot and extra fields are cast to different
 * types in each mode, so every constructor must be paired with the branch it selects. Click
 * handlers are kept in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.Map;

public final class ComposeSectionLambda implements ComposeLambda10 {
    public final int mode;
    /**
     * Holds the handler, the toggle or the color, depending on the mode.
     */
    public final Object subject;
    public final Object slot;
    public final boolean isExpanded;
    public final Object extra;

    public ComposeSectionLambda(ActionCallback2 slot, ActionCallback2 extra, UnaryFunction subject, boolean isExpanded) {
        this.mode = 0;
        this.isExpanded = isExpanded;
        this.subject = subject;
        this.slot = slot;
        this.extra = extra;
    }

    public ComposeSectionLambda(Color2 subject, TrackSink slot, boolean isExpanded, ReleaseHelper extra) {
        this.mode = 2;
        this.subject = subject;
        this.slot = slot;
        this.isExpanded = isExpanded;
        this.extra = extra;
    }

    public ComposeSectionLambda(Map.Entry slot, boolean isExpanded, UnaryFunction subject, MutableHolder extra) {
        this.mode = 1;
        this.slot = slot;
        this.isExpanded = isExpanded;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        boolean expanded = this.isExpanded;
        UnitValue unit = UnitValue.INSTANCE;
        EmptySentinel empty = ComposeDefaults2.EMPTY;
        Object extra = this.extra;
        Object slot = this.slot;
        Object subject = this.subject;

        switch (this.mode) {
            case 0: {
                // Mode 0 reads subject as the click handler, slot as the timeline action and extra
                // as the more action.
                UnaryFunction handler = (UnaryFunction) subject;
                ActionCallback2 timelineAction = (ActionCallback2) slot;
                ActionCallback2 moreAction = (ActionCallback2) extra;
                ModifierFactory2 scope = (ModifierFactory2) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The expanded state shows four icons and the collapsed state shows one; in
                    // both states the more icon follows below.
                    if (expanded) {
                        composer.startReplaceableGroup(-1127137594);
                        // Each remembered action reads its own slot, so changed(handler) is called
                        // again for every action instead of reusing the first result.
                        boolean changed = composer.changed(handler);
                        Object timerAction = composer.rememberedValue();
                        if (changed || timerAction == empty) {
                            // The handler is wrapped with a distinct code for each icon: 11 here,
                            // then 12, 13 and 14 for the quote, article and add icons.
                            timerAction = new LinkClickAction(handler, 11);
                            composer.updateRememberedValue(timerAction);
                        }
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_timer_24, 0, 45, 0L, (ActionCallback2) timerAction, composer, null, null, false);
                        // The timeline action is passed straight through, so it uses no remembered
                        // slot.
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_timeline_24, 0, 45, 0L, timelineAction, composer, null, null, false);
                        boolean quoteChanged = composer.changed(handler);
                        Object quoteAction = composer.rememberedValue();
                        if (quoteChanged || quoteAction == empty) {
                            quoteAction = new LinkClickAction(handler, 12);
                            composer.updateRememberedValue(quoteAction);
                        }
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_fill_format_quote_24dp, 0, 45, 0L, (ActionCallback2) quoteAction, composer, null, null, false);
                        boolean articleChanged = composer.changed(handler);
                        Object articleAction = composer.rememberedValue();
                        if (articleChanged || articleAction == empty) {
                            articleAction = new LinkClickAction(handler, 13);
                            composer.updateRememberedValue(articleAction);
                        }
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_article_24, 0, 45, 0L, (ActionCallback2) articleAction, composer, null, null, false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1126440125);
                        boolean changed = composer.changed(handler);
                        Object addAction = composer.rememberedValue();
                        if (changed || addAction == empty) {
                            addAction = new LinkClickAction(handler, 14);
                            composer.updateRememberedValue(addAction);
                        }
                        ComposeUtils4.showLabeledItem(R.drawable.rounded_playlist_add_24, 0, 45, 0L, (ActionCallback2) addAction, composer, null, null, false);
                        composer.endGroup(false);
                    }
                    // Drawn after either group, so it appears in both states.
                    ComposeUtils4.showLabeledItem(R.drawable.rounded_more_vert_24, 0, 45, 0L, moreAction, composer, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) slot;
                UnaryFunction toggle = (UnaryFunction) subject;
                MutableHolder expandedState = (MutableHolder) extra;
                ColumnContentScope scope = (ColumnContentScope) param1;
                UiComposer composer = (UiComposer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The entry's value must be a String.
                    String content = (String) entry.getValue();
                    // The tap action is rebuilt when the toggle or the entry changes, and it also
                    // captures the expanded-state holder.
                    boolean changed = composer.changed(toggle) | composer.changedInstance(entry);
                    Object tap = composer.rememberedValue();
                    if (changed || tap == empty) {
                        tap = new ActionDispatcher4(toggle, entry, expandedState, 23);
                        composer.updateRememberedValue(tap);
                    }
                    // The expanded flag is passed through so the item can show its state.
                    CoroutineLauncherIo.showTextItem(content, expanded, (ActionCallback2) tap, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mode 2 has no shouldExecute check, so it emits on every invocation.
            default: {
                Color2 color = (Color2) subject;
                TrackSink sink = (TrackSink) slot;
                ReleaseHelper releaseHelper = (ReleaseHelper) extra;
                BoxContentScope scope = (BoxContentScope) param1;
                UiComposer composer = (UiComposer) param2;
                ((Integer) param3).getClass();

                UiModifier sized = SizeModifiers.applySize(ModifierRoot.INSTANCE, Spacing.DEFAULT);
                Object properties = composer.rememberedValue();
                // This remembered value has no keys, so the Padding(20) is built once and reused
                // for as long as this slot exists.
                if (properties == empty) {
                    properties = new Padding(20);
                    composer.updateRememberedValue(properties);
                }

                // The footer is clickable with the remembered object as its handler, and its inner
                // content is a remembered lambda that captures the color, scope, sink, expanded
                // flag and release helper.
                PreferenceFooter.Footer(Clickable.clickable(sized, false, (UnaryFunction) properties), PreferenceFooter.defaults, ComposableFactory.rememberLambda(-99063847, new ComposableLambda3(color, scope, sink, this.isExpanded, releaseHelper), composer), composer, 432);
                return unit;
            }
        }
    }

}
