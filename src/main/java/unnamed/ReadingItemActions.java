/*
 * Draws a row of action items for one ItemContent inside a composable lambda. Update mark and
 * start timer come first, then a weighted spacer, then a time entry, an excerpt and a new ticket
 * item. A delete item follows only when onDelete is non-null. Kind 0 uses the reading-time and
 * book-excerpt strings and wraps callbacks in IndexedAction2 with ids 13 to 18. Any other kind
 * uses the watching-time and video-excerpt strings and IndexedAction3 with ids 21 to 26. Each
 * wrapper is held in a composer slot and rebuilt only when the item or its callback changes.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

/**
 * Both branches take the same six callbacks. kind only picks the strings, the excerpt icon, the
 * wrapper type, the ids and the group keys.
 */
public final class ReadingItemActions implements ComposeLambda10 {
    public final int kind;
    public final ActionCallback2 onUpdateMark;
    public final ActionCallback2 onStartTimer;
    public final ActionCallback2 onReadingTime;
    public final ActionCallback2 onExcerpt;
    public final ActionCallback2 onNewTicket;
    public final ActionCallback2 onDelete;

    /**
     * kind is the last argument. onDelete may be null, and then no delete item is drawn.
     */
    public ReadingItemActions(ActionCallback2 onUpdateMark, ActionCallback2 onStartTimer, ActionCallback2 onReadingTime, ActionCallback2 onExcerpt, ActionCallback2 onNewTicket, ActionCallback2 onDelete, int kind) {
        super();
        this.kind = kind;
        this.onUpdateMark = onUpdateMark;
        this.onStartTimer = onStartTimer;
        this.onReadingTime = onReadingTime;
        this.onExcerpt = onExcerpt;
        this.onNewTicket = onNewTicket;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Every kind other than 0 falls into the default branch.
        switch (kind) {
            case 0:
                {
                    ItemContent item = (ItemContent) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bits 1 and 2 of changed (mask 6) both zero means the caller gave no answer
                    // about item. The composer is then asked, and 4 (changed) or 2 (unchanged) is
                    // ORed in. For example, changed 0 with a new item becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(item) ? 4 : 2;
                    }

                    // The second argument is false only when bits 1 and 4 are set and bit 0 is
                    // clear, as with changed 18 or 26 (26 & 19 = 18). Any value with bit 1 clear,
                    // such as 4, gives true.
                    if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
                        // Keeps only the item's bits (mask 14). Below, itemFlags equal to exactly
                        // 4 forces every wrapper to be rebuilt. A value of 2 or 6 leaves that
                        // choice to each callback check.
                        int itemFlags = changed & 14;

                        // These four locals are reused by every item block. Each block overwrites
                        // all of them before use.
                        String stringResourcestringResource;
                        Integer imageResourceImageResource1;
                        boolean invalid;
                        Object action;

                        {
                            stringResourcestringResource = ResourceText.stringResource(R.string.update_mark, composer);
                            imageResourceImageResource1 = R.drawable.rounded_fill_favorite_24dp;
                            // The non-short-circuit | makes composer.changed(onUpdateMark) run
                            // even when itemFlags is already 4.
                            invalid = itemFlags == 4 | composer.changed(onUpdateMark);
                            // A slot still holding ComposeDefaults2.empty counts as invalid. So
                            // the first pass always creates and stores a wrapper.
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                // Ties this item to onUpdateMark. Each wrapper in this branch gets
                                // its own id, 13 through 18, one per callback.
                                action = new IndexedAction2(item, onUpdateMark, 13);
                                // Storing the wrapper lets later passes get back the same instance
                                // while item and callback are unchanged.
                                composer.updateRememberedValue(action);
                            }

                            // Every item in both branches uses the same trailing arguments: null,
                            // 0L and flags 0 and 6. Only the label, icon and action differ.
                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        {
                            stringResourcestringResource = ResourceText.stringResource(R.string.start_timer, composer);
                            imageResourceImageResource1 = R.drawable.rounded_timer_24;
                            invalid = itemFlags == 4 | composer.changed(onStartTimer);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction2(item, onStartTimer, 14);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        // Comes after the second item, so the weighted spacer always separates
                        // update mark and start timer from the remaining items.
                        ComposeBoxes.spacer(SizeModifiers.weight(UiModifier.empty, 1.0F), 0.0F, 0L, composer, 6, 6);

                        {
                            // This branch uses the reading-time string. The default branch shows
                            // the watching-time string with the same timeline icon.
                            stringResourcestringResource = ResourceText.stringResource(R.string.create_reading_time, composer);
                            imageResourceImageResource1 = R.drawable.rounded_timeline_24;
                            invalid = itemFlags == 4 | composer.changed(onReadingTime);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction2(item, onReadingTime, 15);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        {
                            // Book excerpt string with the quote icon. The default branch uses the
                            // video excerpt string and the edit-note icon instead.
                            stringResourcestringResource = ResourceText.stringResource(R.string.create_book_excerpt, composer);
                            imageResourceImageResource1 = R.drawable.rounded_fill_format_quote_24dp;
                            invalid = itemFlags == 4 | composer.changed(onExcerpt);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction2(item, onExcerpt, 16);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        {
                            // The new ticket item has the same string and icon in both branches.
                            stringResourcestringResource = ResourceText.stringResource(R.string.new_ticket, composer);
                            imageResourceImageResource1 = R.drawable.confirmation_number;
                            invalid = itemFlags == 4 | composer.changed(onNewTicket);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction2(item, onNewTicket, 17);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        // The two startGroup calls take different keys. A switch of onDelete
                        // between null and non-null therefore shows up to the composer as a
                        // different group at this position.
                        if (onDelete != null) {
                            composer.startGroup(-492166484);
                            stringResourcestringResource = ResourceText.stringResource(R.string.delete, composer);
                            imageResourceImageResource1 = R.drawable.rounded_delete_24;
                            invalid = itemFlags == 4 | composer.changed(onDelete);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction2(item, onDelete, 18);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                            composer.endGroup(false);
                        } else {
                            // An empty group is still opened and closed so that a group exists
                            // here even with no delete item.
                            composer.startGroup(-491907975);
                            composer.endGroup(false);
                        }

                    } else {
                        // Taken when shouldRun returns false. No string, wrapper or item is
                        // produced on this pass.
                        composer.skipGroup();
                    }

                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Mirrors case 0 step for step, with the same flag handling, item order and
                    // null check. It differs in strings, the excerpt icon, IndexedAction3 wrappers
                    // and its group keys.
                    ItemContent item = (ItemContent) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(item) ? 4 : 2;
                    }

                    // Same skip test as case 0. Changed values 18 and 26 make the second argument
                    // false, and 4 makes it true.
                    if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
                        int itemFlags = changed & 14;

                        String stringResourcestringResource;
                        Integer imageResourceImageResource1;
                        boolean invalid;
                        Object action;

                        {
                            stringResourcestringResource = ResourceText.stringResource(R.string.update_mark, composer);
                            imageResourceImageResource1 = R.drawable.rounded_fill_favorite_24dp;
                            invalid = itemFlags == 4 | composer.changed(onUpdateMark);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                // Ids here run 21 through 26, so no id overlaps case 0's 13 to 18.
                                action = new IndexedAction3(item, onUpdateMark, 21);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        {
                            stringResourcestringResource = ResourceText.stringResource(R.string.start_timer, composer);
                            imageResourceImageResource1 = R.drawable.rounded_timer_24;
                            invalid = itemFlags == 4 | composer.changed(onStartTimer);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction3(item, onStartTimer, 22);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        // Same weighted spacer after the first two items as in case 0.
                        ComposeBoxes.spacer(SizeModifiers.weight(UiModifier.empty, 1.0F), 0.0F, 0L, composer, 6, 6);

                        {
                            // Watching-time string where case 0 has the reading-time string.
                            stringResourcestringResource = ResourceText.stringResource(R.string.create_watching_time, composer);
                            imageResourceImageResource1 = R.drawable.rounded_timeline_24;
                            invalid = itemFlags == 4 | composer.changed(onReadingTime);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction3(item, onReadingTime, 23);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        {
                            // Video excerpt string with the edit-note icon, where case 0 uses the
                            // book excerpt string and the quote icon.
                            stringResourcestringResource = ResourceText.stringResource(R.string.create_video_excerpt, composer);
                            imageResourceImageResource1 = R.drawable.rounded_edit_note_24;
                            invalid = itemFlags == 4 | composer.changed(onExcerpt);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction3(item, onExcerpt, 24);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        {
                            stringResourcestringResource = ResourceText.stringResource(R.string.new_ticket, composer);
                            imageResourceImageResource1 = R.drawable.confirmation_number;
                            invalid = itemFlags == 4 | composer.changed(onNewTicket);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction3(item, onNewTicket, 25);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                        }

                        // Same null check on onDelete as case 0, with this branch's own pair of
                        // group keys.
                        if (onDelete != null) {
                            composer.startGroup(1807480732);
                            stringResourcestringResource = ResourceText.stringResource(R.string.delete, composer);
                            imageResourceImageResource1 = R.drawable.rounded_delete_24;
                            invalid = itemFlags == 4 | composer.changed(onDelete);
                            action = composer.rememberedValue();
                            if (invalid || action == ComposeDefaults2.empty) {
                                action = new IndexedAction3(item, onDelete, 26);
                                composer.updateRememberedValue(action);
                            }

                            ByteStringUtil.actionItem(stringResourcestringResource, null, 0L, imageResourceImageResource1, (ActionCallback2) action, composer, 0, 6);
                            composer.endGroup(false);
                        } else {
                            // Empty group for the null case, matching case 0's layout.
                            composer.startGroup(1807739241);
                            composer.endGroup(false);
                        }

                    } else {
                        composer.skipGroup();
                    }

                    return UnitValue.INSTANCE;
                }
        }
    }
}
