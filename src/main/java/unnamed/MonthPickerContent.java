/*
 * Renders one row of an indexed list inside a column, with kind choosing the row type. Kind 0
 * draws episode details for items[index]; any other value draws a selectable month item that
 * writes into dateState. Both branches merge the scope and index change state into the incoming
 * flags and run the row only when shouldExecute allows. Each row is wrapped in a fixed-key group,
 * and its click handlers are cached through the composer's remembered values.
 */
package unnamed;

import java.time.Month;
import java.util.List;

public final class MonthPickerContent implements DetailWriter {
    public final List items;
    public final MutableState dateState;
    public final int kind;


    public MonthPickerContent(int kind, MutableState dateState, List items) {
        this.kind = kind;
        this.items = items;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        UnitValue result;
        Month month;
        List books;
        MutableState state;
        switch (kind) {
            case 0:
                ColumnScope scope = (ColumnScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Bits are filled in only when the caller left them unset: 4 or 2 for the scope
                // and 32 or 16 for the index. For example, incoming flags 0 with an unchanged
                // scope and index become 2 | 16 = 18.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }

                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                // The mask 147 keeps the low bit and bits 2, 16 and 128, and only the combination
                // 146 gives false. Continuing the example, 18 & 147 = 18, so true is passed.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    books = this.items;
                    state = this.dateState;
                    // index must lie within items; an out-of-range index throws from get.
                    EpisodeHost episode = (EpisodeHost) books.get(index);
                    composer.startGroup(589730092);

                    Rule modifier = ColumnScope.applyScope(scope, SizeModifiers.weight(Modifier2.COMPANION, 1.0F));
                    // Between startGroup and endGroup, the remembered-value reads and updates
                    // happen in a fixed order, so each stored value lines up with the same handler
                    // on every pass.
                    Object remembered = composer.rememberedValue();
                    BinaryFunction onValueChange;
                    // The value setter depends only on state, so it is created once, when the slot
                    // still holds the empty sentinel, and reused afterwards.
                    if (remembered == ComposeDefaults2.INSTANCE) {
                        remembered = new ListStringSetter(state, 2);
                        composer.updateRememberedValue(remembered);
                    }

                    onValueChange = (BinaryFunction) remembered;
                    boolean episodeChanged = composer.changed(episode);
                    remembered = composer.rememberedValue();
                    ActionCallback2 onClick;
                    // The click handler captures the episode, so it is rebuilt whenever the
                    // episode at this index changes.
                    if (episodeChanged || remembered == ComposeDefaults2.INSTANCE) {
                        remembered = new EpisodeClickLambda(episode, state, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    onClick = (ActionCallback2) remembered;
                    ComposeUiKt.drawItemDetails(modifier, episode, onValueChange, onClick, composer, 384);
                    composer.endGroup(false);
                    result = UnitValue.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    result = UnitValue.INSTANCE;
                }

                return result;
            default:
                scope = (ColumnScope) scopeArg;
                index = ((Number) indexArg).intValue();
                composer = (Composer) composerArg;
                flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }

                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    books = this.items;
                    state = this.dateState;
                    month = (Month) books.get(index);
                    composer.startGroup(491187688);
                    // Months are enum constants, so the identity check works as equality against
                    // the current state value.
                    boolean selected = month == state.getValue();
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // call sequence stays the same whichever one reports a change.
                    boolean monthChanged = composer.changed(state) | composer.changed(month.ordinal());
                    Object rememberedClick = composer.rememberedValue();
                    if (monthChanged || rememberedClick == ComposeDefaults2.INSTANCE) {
                        rememberedClick = new MonthSelectLambda(1, month, state);
                        composer.updateRememberedValue(rememberedClick);
                    }

                    // Besides the month's selection state and cached click handler, the label is a
                    // composable lambda holding the month, and most optional arguments are left
                    // null.
                    ListItemBuilder.listItem(selected, (ActionCallback2) rememberedClick, ComposableFactory.composableLambda(1268081365, new ContentSlot2(5, month), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
                    composer.endGroup(false);
                    result = UnitValue.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    result = UnitValue.INSTANCE;
                }

                return result;
        }
    }
}
