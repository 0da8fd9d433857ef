/*
 * Builds a row of five action buttons inside a composable item scope: mark, start timer, a
 * full-width spacer, then create time entry, create excerpt and new ticket. The mode chosen at
 * construction selects one of two label and icon sets and one of two action wrapper types; every
 * other step is identical. Each button's click action wraps the item scope together with one of
 * the five callbacks. That action is kept in the composer's remembered slots and is rebuilt only
 * when the scope or that callback changes.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Acts as a three-argument callable taking an item scope, a composer and change flags; every
 * branch returns UnitValue.INSTANCE.
 */
public final class ActionMenuContent implements ComposeLambda10 {
    /**
     * 0 selects the reading-time and book-excerpt labels with IndexedAction2 wrappers; any other
     * value selects the watching-time and video-excerpt labels with LambdaAction wrappers.
     */
    public final int mode;
    /**
     * None of the five callbacks is called here directly; each is only wrapped with the scope and
     * handed to one button, in the order the fields are declared.
     */
    public final ActionCallback2 onEdit;
    public final ActionCallback2 onStartTimer;
    public final ActionCallback2 onCreateTimeline;
    public final ActionCallback2 onCreateExcerpt;
    public final ActionCallback2 onNewTicket;

    public ActionMenuContent(ActionCallback2 onEdit, ActionCallback2 onStartTimer, ActionCallback2 onCreateTimeline, ActionCallback2 onCreateExcerpt, ActionCallback2 onNewTicket, int mode) {
        this.mode = mode;
        this.onEdit = onEdit;
        this.onStartTimer = onStartTimer;
        this.onCreateTimeline = onCreateTimeline;
        this.onCreateExcerpt = onCreateExcerpt;
        this.onNewTicket = onNewTicket;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int mode = this.mode;
        Modifier2 modifier = Modifier2.DEFAULT;
        // Each rememberedValue result is compared by identity against this sentinel; a match
        // forces a new action to be built and stored.
        ArrangementSpec spec = ComposeDefaults2.EMPTY;
        ActionCallback2 onNewTicket = this.onNewTicket;
        ActionCallback2 onCreateExcerpt = this.onCreateExcerpt;
        ActionCallback2 onCreateTimeline = this.onCreateTimeline;
        ActionCallback2 onStartTimer = this.onStartTimer;
        ActionCallback2 onEdit = this.onEdit;
        // Only the default branch uses this; it becomes the execute test passed to shouldExecute.
        boolean invalid = false;
        switch (mode) {
            case 0: {
                // Value recorded when the composer reports the scope unchanged; 4 is recorded when
                // it changed.
                int state = 2;
                ItemContent2 scope = (ItemContent2) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // getClass() here only forces a NullPointerException for a null scope, before any
                // composer call.
                scope.getClass();
                // Bits 2 and 4 (mask 6) carry the scope's change state; when the caller set
                // neither, ask the composer. For example, flags 0 with an unchanged scope becomes
                // 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : state;
                }
                // The second argument is false only when flags & 19 equals 18: flags 18 gives
                // false and flags 2 gives true. When shouldExecute refuses, the group is skipped
                // instead.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    String markLabel = StringResources.stringResource(R.string.update_mark, composer);
                    Integer iconRes = R.drawable.rounded_fill_favorite_24dp;
                    // Isolates the scope's change bits; 4 means the scope changed, which by itself
                    // forces all five actions to be rebuilt.
                    int scopeFlags = flags & 14;
                    // The non-short-circuit | calls composer.changed(onEdit) even when scopeFlags
                    // is already 4, so the composer gets the same sequence of calls on every pass.
                    boolean changed = scopeFlags == 4 | composer.changed(onEdit);
                    Object rememberedMark = composer.rememberedValue();
                    // Rebuild when the scope or the callback changed, or when the slot still holds
                    // the sentinel; otherwise the stored action is reused and the button keeps the
                    // same instance.
                    if (changed || rememberedMark == spec) {
                        // The trailing number goes to IndexedAction2 with the scope and callback;
                        // the five buttons pass 25 to 29, in button order.
                        rememberedMark = new IndexedAction2(scope, onEdit, 25);
                        composer.updateRememberedValue(rememberedMark);
                    }
                    ActionCallback2 markAction = (ActionCallback2) rememberedMark;
                    // Only the label, icon and remembered action vary between the five
                    // ActionButton calls; the remaining arguments are the same for each.
                    ByteStringUtil.ActionButton(markLabel, null, 0L, iconRes, markAction, composer, 0, 6);
                    String timerLabel = StringResources.stringResource(R.string.start_timer, composer);
                    Integer iconRes2 = R.drawable.rounded_timer_24;
                    boolean changed2 = scopeFlags == 4 | composer.changed(onStartTimer);
                    Object rememberedTimer = composer.rememberedValue();
                    if (changed2 || rememberedTimer == spec) {
                        rememberedTimer = new IndexedAction2(scope, onStartTimer, 26);
                        composer.updateRememberedValue(rememberedTimer);
                    }
                    ActionCallback2 timerAction = (ActionCallback2) rememberedTimer;
                    ByteStringUtil.ActionButton(timerLabel, null, 0L, iconRes2, timerAction, composer, 0, 6);
                    // A spacer with a width fraction of 1.0 separates the mark and timer buttons
                    // from the last three.
                    Modifier2 fillWidth = SizeModifiers.withFraction(modifier, 1.0f);
                    ComposeBoxes.Spacer(fillWidth, 0.0f, 0L, composer, 6, 6);
                    // This label, together with the excerpt label and quote icon below, is the
                    // only visible difference from the default branch.
                    String timeLabel = StringResources.stringResource(R.string.create_reading_time, composer);
                    Integer iconRes3 = R.drawable.rounded_timeline_24;
                    boolean changed3 = scopeFlags == 4 | composer.changed(onCreateTimeline);
                    Object rememberedTime = composer.rememberedValue();
                    if (changed3 || rememberedTime == spec) {
                        rememberedTime = new IndexedAction2(scope, onCreateTimeline, 27);
                        composer.updateRememberedValue(rememberedTime);
                    }
                    ActionCallback2 timeAction = (ActionCallback2) rememberedTime;
                    ByteStringUtil.ActionButton(timeLabel, null, 0L, iconRes3, timeAction, composer, 0, 6);
                    String excerptLabel = StringResources.stringResource(R.string.create_book_excerpt, composer);
                    Integer iconRes4 = R.drawable.rounded_fill_format_quote_24dp;
                    boolean changed4 = scopeFlags == 4 | composer.changed(onCreateExcerpt);
                    Object rememberedExcerpt = composer.rememberedValue();
                    if (changed4 || rememberedExcerpt == spec) {
                        rememberedExcerpt = new IndexedAction2(scope, onCreateExcerpt, 28);
                        composer.updateRememberedValue(rememberedExcerpt);
                    }
                    ActionCallback2 excerptAction = (ActionCallback2) rememberedExcerpt;
                    ByteStringUtil.ActionButton(excerptLabel, null, 0L, iconRes4, excerptAction, composer, 0, 6);
                    String ticketLabel = StringResources.stringResource(R.string.new_ticket, composer);
                    Integer iconRes5 = R.drawable.confirmation_number;
                    boolean changed5 = scopeFlags == 4 | composer.changed(onNewTicket);
                    Object rememberedTicket = composer.rememberedValue();
                    if (changed5 || rememberedTicket == spec) {
                        rememberedTicket = new IndexedAction2(scope, onNewTicket, 29);
                        composer.updateRememberedValue(rememberedTicket);
                    }
                    ActionCallback2 ticketAction = (ActionCallback2) rememberedTicket;
                    ByteStringUtil.ActionButton(ticketLabel, null, 0L, iconRes5, ticketAction, composer, 0, 6);
                } else {
                    // On the skip path, no button is emitted and no remembered slot is read or
                    // written this pass.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0 lands here. The flag logic matches case 0 but is staged
            // through invalid, and LambdaAction with 0 to 4 replaces IndexedAction2 with 25 to 29.
            default: {
                ItemContent2 scope = (ItemContent2) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // This is the same test as in case 0: invalid stays false only when flags & 19
                // equals 18.
                if ((flags & 19) != 18) {
                    invalid = true;
                }
                if (composer.shouldExecute(flags & 1, invalid)) {
                    String markLabel = StringResources.stringResource(R.string.update_mark, composer);
                    Integer iconRes = R.drawable.rounded_fill_favorite_24dp;
                    int scopeFlags = flags & 14;
                    boolean changed = scopeFlags == 4 | composer.changed(onEdit);
                    Object rememberedMark = composer.rememberedValue();
                    if (changed || rememberedMark == spec) {
                        // LambdaAction receives the scope, the callback and a trailing number; the
                        // buttons pass 0 to 4, in button order.
                        rememberedMark = new LambdaAction(scope, onEdit, 0);
                        composer.updateRememberedValue(rememberedMark);
                    }
                    ActionCallback2 markAction = (ActionCallback2) rememberedMark;
                    ByteStringUtil.ActionButton(markLabel, null, 0L, iconRes, markAction, composer, 0, 6);
                    String timerLabel = StringResources.stringResource(R.string.start_timer, composer);
                    Integer iconRes2 = R.drawable.rounded_timer_24;
                    boolean changed2 = scopeFlags == 4 | composer.changed(onStartTimer);
                    Object rememberedTimer = composer.rememberedValue();
                    if (changed2 || rememberedTimer == spec) {
                        rememberedTimer = new LambdaAction(scope, onStartTimer, 1);
                        composer.updateRememberedValue(rememberedTimer);
                    }
                    ActionCallback2 timerAction = (ActionCallback2) rememberedTimer;
                    ByteStringUtil.ActionButton(timerLabel, null, 0L, iconRes2, timerAction, composer, 0, 6);
                    Modifier2 fillWidth = SizeModifiers.withFraction(modifier, 1.0f);
                    ComposeBoxes.Spacer(fillWidth, 0.0f, 0L, composer, 6, 6);
                    // The watching-time label takes the place of case 0's reading-time label; the
                    // icon is unchanged.
                    String timeLabel = StringResources.stringResource(R.string.create_watching_time, composer);
                    Integer iconRes3 = R.drawable.rounded_timeline_24;
                    boolean changed3 = scopeFlags == 4 | composer.changed(onCreateTimeline);
                    Object rememberedTime = composer.rememberedValue();
                    if (changed3 || rememberedTime == spec) {
                        rememberedTime = new LambdaAction(scope, onCreateTimeline, 2);
                        composer.updateRememberedValue(rememberedTime);
                    }
                    ActionCallback2 timeAction = (ActionCallback2) rememberedTime;
                    ByteStringUtil.ActionButton(timeLabel, null, 0L, iconRes3, timeAction, composer, 0, 6);
                    // The video-excerpt label with an edit-note icon replaces case 0's
                    // book-excerpt label and quote icon.
                    String excerptLabel = StringResources.stringResource(R.string.create_video_excerpt, composer);
                    Integer iconRes4 = R.drawable.rounded_edit_note_24;
                    boolean changed4 = scopeFlags == 4 | composer.changed(onCreateExcerpt);
                    Object rememberedExcerpt = composer.rememberedValue();
                    if (changed4 || rememberedExcerpt == spec) {
                        rememberedExcerpt = new LambdaAction(scope, onCreateExcerpt, 3);
                        composer.updateRememberedValue(rememberedExcerpt);
                    }
                    ActionCallback2 excerptAction = (ActionCallback2) rememberedExcerpt;
                    ByteStringUtil.ActionButton(excerptLabel, null, 0L, iconRes4, excerptAction, composer, 0, 6);
                    String ticketLabel = StringResources.stringResource(R.string.new_ticket, composer);
                    Integer iconRes5 = R.drawable.confirmation_number;
                    boolean changed5 = scopeFlags == 4 | composer.changed(onNewTicket);
                    Object rememberedTicket = composer.rememberedValue();
                    if (changed5 || rememberedTicket == spec) {
                        rememberedTicket = new LambdaAction(scope, onNewTicket, 4);
                        composer.updateRememberedValue(rememberedTicket);
                    }
                    ActionCallback2 ticketAction = (ActionCallback2) rememberedTicket;
                    ByteStringUtil.ActionButton(ticketLabel, null, 0L, iconRes5, ticketAction, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
