/*
 * Adapts a one-argument callback to a two-argument function whose behaviour is picked by kind:
 * some branches render composable UI, others unpack their arguments and forward them to the
 * callback. Render branches first ask the composer whether to run and otherwise skip the group.
 * When they run, they cache a click action in the composer's remembered slot and rebuild it only
 * when the callback changed or the slot is empty. Every branch except kind 1 returns the shared
 * unit value.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;

public final class ActionLambda implements Lambda2 {
    /**
     * Selects the branch in invoke; 0 to 6 have their own cases, and any other value takes the
     * LocalDate branch.
     */
    public final int kind;
    public final Lambda1 callback;

    // Always selects the first variant; the index argument is ignored.
    public ActionLambda(Lambda1 callback, int i) {
        this.kind = 0;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Lambda1 callback = this.callback;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                // Renders the callback's content with changed flags of 1; p2 is not read in this
                // branch.
                CallbackContent.render(callback, composer, ChangedFlags.of(1));
                return unit;
            }
            case 1: {
                CallbackInput input = (CallbackInput) p1;
                // Kind 1 returns the callback's own result, cast to CallbackOutput, instead of
                // unit.
                return (CallbackOutput) callback.invoke(input);
            }
            case 2: {
                UiComposer composer = (UiComposer) p1;
                int intValue = (Integer) p2;
                // The low bit of the flags and whether the low two bits differ from 2 decide if
                // the body runs; for example, flags 2 give false as the second argument and flags
                // 3 give true.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    long tint = ((ThemeHolder) composer.consume(ThemeLocals.CURRENT)).palette.iconColor;
                    boolean changed = composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    // Rebuilding only on a changed callback or an empty slot keeps the same
                    // onClick object across recompositions.
                    if (changed || onClick == emptyMarker) {
                        onClick = new CallbackAction(callback, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.iconButton(R.drawable.rounded_cancel_24, 196608, 9, tint, (Lambda0) onClick, composer, null, "clear text", false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                callback.invoke(p1);
                return unit;
            }
            case 4: {
                float first = (Float) p1;
                float second = (Float) p2;
                // Kind 4 packs the two floats into a FloatPoint before calling back; kind 6 does
                // the same with a FloatSpan.
                callback.invoke(new FloatPoint(first, second));
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new CallbackAction(callback, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    Lambda0 onClick = (Lambda0) remembered;
                    ObjectsUtil.icon(R.drawable.rounded_close_24, ClickableModifiers.clickable(BaseModifier.INSTANCE, false, null, null, onClick, 15), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                float first = (Float) p1;
                float second = (Float) p2;
                callback.invoke(new FloatSpan(first, second));
                return unit;
            }
            default: {
                LocalDate date = (LocalDate) p1;
                callback.invoke(date);
                return unit;
            }
        }
    }

    /**
     * Stores the given kind, so this constructor is the way to reach branches other than 0.
     */
    public ActionLambda(Lambda1 function1, int i, byte b) {
        this.kind = i;
        this.callback = function1;
    }
}
