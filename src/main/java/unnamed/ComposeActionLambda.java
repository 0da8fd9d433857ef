/*
 * Packs several small callbacks into one class whose content tag picks the behaviour at call time.
 * Tag 0 and every tag outside 0 to 5 turn an action state, index and flag into ActionStateChanged
 * or ActionStateToggled events, and tag 4 forwards a MediaId built from a timestamp; each hands
 * its result to the stored callback. Tags 1, 2, 3 and 5 are composable bodies that skip when the
 * composer allows, otherwise draw buttons or cards whose click handlers are remembered and rebuilt
 * only when the callback, or the card kind, changes.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.Iterator;

public final class ComposeActionLambda implements ComposeLambda10 {
    /**
     * Selects the case in invoke; values outside 0 to 5 fall to the default branch.
     */
    public final int content;
    public final Function1 callback;

    public ComposeActionLambda(final Function1 callback, final int cpi) {
        this.content = cpi;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final Function1 callback = this.callback;
        switch (this.content) {
            case 0: {
                final ActionState state = (ActionState) first;
                final int index = (Integer) second;
                final boolean enabled = (Boolean) third;
                // The three arguments are wrapped unchanged; their runtime types must match the
                // casts or a ClassCastException is thrown.
                callback.invoke(new ActionStateChanged(state, index, enabled));
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ModifierFactory2 scope = (ModifierFactory2) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                // Bit 0 and the 0x11 mask of changed decide whether the body may be skipped; e.g.
                // changed 16 gives 16 & 0x11 = 16, so the second argument is false.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Each changed and rememberedValue call consumes the next slot in the
                    // composer, so the three buttons must keep this order on every pass or they
                    // would read each other's cached actions.
                    final boolean upChanged = composer.changed(callback);
                    Object onUp = composer.rememberedValue();
                    if (upChanged || onUp == ComposeDefaults2.EMPTY) {
                        // Tags 25, 26 and 27 give the upward, forward and downward buttons their
                        // own LinkClickAction on the same callback.
                        onUp = new LinkClickAction(callback, 25);
                        composer.updateRememberedValue(onUp);
                    }
                    ComposeUtils4.showLabeledItem(R.drawable.rounded_arrow_upward_24, 0, 45, 0L, (ActionCallback2) onUp, composer, null, null, false);
                    final boolean forwardChanged = composer.changed(callback);
                    Object onForward = composer.rememberedValue();
                    if (forwardChanged || onForward == ComposeDefaults2.EMPTY) {
                        onForward = new LinkClickAction(callback, 26);
                        composer.updateRememberedValue(onForward);
                    }
                    ComposeUtils4.showLabeledItem(R.drawable.rounded_arrow_forward_24, 0, 45, 0L, (ActionCallback2) onForward, composer, null, null, false);
                    final boolean downChanged = composer.changed(callback);
                    Object onDown = composer.rememberedValue();
                    if (downChanged || onDown == ComposeDefaults2.EMPTY) {
                        onDown = new LinkClickAction(callback, 27);
                        composer.updateRememberedValue(onDown);
                    }
                    ComposeUtils4.showLabeledItem(R.drawable.rounded_arrow_downward_24, 0, 45, 0L, (ActionCallback2) onDown, composer, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ItemScope scope = (ItemScope) first;
                final Composer composer = (Composer) second;
                int changed = (Integer) third;
                // When bits 1 and 2 are both clear the caller gave no information about scope, so
                // the composer is asked: 4 if scope changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // For example changed 16 with an unchanged scope becomes 18, 18 & 0x13 is 18, and
                // the body may be skipped; 20 gives 16 and runs it.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // A replace group wraps the loop because the number of cards follows
                    // ContentKind.getEntries().
                    composer.startReplaceGroup(983877896);
                    final Iterator iterator = ContentKind.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        final Object item = iterator.next();
                        final int nextIndex = index + 1;
                        // Stops when the index counter has wrapped past Integer.MAX_VALUE to a
                        // negative value.
                        if (index < 0) {
                            DashboardLayout.throwIndexOverflow();
                            throw null;
                        }
                        final ContentKind kind = (ContentKind) item;
                        final Rule modifier = scope.weight(1.0F, Modifier2.DEFAULT, true);
                        final int iconRes = kind.getIconRes();
                        final String label = kind.getLabel();
                        final String hint = kind.getHint();
                        // Only the Excerpt card is drawn rotated by 180 degrees.
                        final float rotation = kind == ContentKind.Excerpt ? 180.0F : 0.0F;
                        final boolean callbackChanged = composer.changed(callback);
                        // The click action depends on both the callback and the kind, so a change
                        // in either rebuilds it; the non-short-circuit | runs both checks and
                        // keeps the slot order stable.
                        final boolean invalid = composer.changedInt(kind.ordinal()) | callbackChanged;
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposeDefaults2.EMPTY) {
                            onClick = new ContentKindClickAction(callback, kind, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        CardWidgets.showKindCard(iconRes, label, hint, modifier, rotation, (ActionCallback2) onClick, composer, 0);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    // A weight-1 modifier, extended through Modifier.getExtensionValue with 20,
                    // sizes the trailing spacer after the cards.
                    RememberUtils.showSpacer(Modifier.getExtensionValue(scope.weight(1.0F, Modifier2.DEFAULT, true), 20.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ItemScope scope = (ItemScope) first;
                final Composer composer = (Composer) second;
                int changed = (Integer) third;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Same card loop as tag 2 but with each kind's active icon, label and hint and
                    // click actions built with tag 1; its own group key keeps the two layouts
                    // apart.
                    composer.startReplaceGroup(-461570823);
                    final Iterator iterator = ContentKind.getEntries().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        final Object item = iterator.next();
                        final int nextIndex = index + 1;
                        if (index < 0) {
                            DashboardLayout.throwIndexOverflow();
                            throw null;
                        }
                        final ContentKind kind = (ContentKind) item;
                        final Rule modifier = scope.weight(1.0F, Modifier2.DEFAULT, true);
                        final int iconRes = kind.getActiveIconRes();
                        final String label = kind.getActiveLabel();
                        final String hint = kind.getActiveHint();
                        final float rotation = kind == ContentKind.Excerpt ? 180.0F : 0.0F;
                        final boolean invalid = composer.changed(callback) | composer.changedInt(kind.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposeDefaults2.EMPTY) {
                            onClick = new ContentKindClickAction(callback, kind, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        CardWidgets.showKindCard(iconRes, label, hint, modifier, rotation, (ActionCallback2) onClick, composer, 0);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    RememberUtils.showSpacer(Modifier.getExtensionValue(scope.weight(1.0F, Modifier2.DEFAULT, true), 20.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ScaleInput previous = (ScaleInput) first;
                final ScaleInput current = (ScaleInput) second;
                final MediaId mediaId = (MediaId) third;
                // Only current's timestamp feeds the MediaId sent to the callback.
                final long timestamp = current.timestamp;
                callback.invoke(new MediaId(timestamp));
                return UnitValue.INSTANCE;
            }
            case 5: {
                final LazyItemScope scope = (LazyItemScope) first;
                final Composer composer = (Composer) second;
                int changed = (Integer) third;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Applies the scope's animateItemModifier to the default modifier and shows an
                    // info card whose click is a ScopedClickAction with tag 7, rebuilt only when
                    // the callback changes.
                    final Rule modifier = LazyItemScope.animateItemModifier(scope, Modifier2.DEFAULT);
                    final boolean callbackChanged = composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == ComposeDefaults2.EMPTY) {
                        onClick = new ScopedClickAction(callback, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    GroupWidgets.InfoCard(modifier, (ActionCallback2) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final ActionState state = (ActionState) first;
                final int index = (Integer) second;
                final boolean enabled = (Boolean) third;
                callback.invoke(new ActionStateToggled(state, index, enabled));
                return UnitValue.INSTANCE;
            }
        }
    }
}
