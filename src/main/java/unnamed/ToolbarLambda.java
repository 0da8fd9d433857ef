/*
 * Composable toolbar and list pieces chosen by variant. Variant 0 is a button pair in a list item,
 * 1 is two text buttons in a row, and 2 is a modifier factory driven by an animation. Any other
 * value, such as the 3 fixed by the two-argument constructor, gives a search icon button and a
 * delete icon button. block is run directly by buttons in variants 0, 1 and the default branch,
 * and feeds a derived state in variant 2. content is wrapped into remembered callbacks, or, in
 * variant 2, called to build the returned modifier.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ToolbarLambda implements ComposeLambda10 {
    public final int variant;
    public final ActionCallback2 block;
    public final Function1 content;

    /**
     * Always sets variant 3, which the default branch handles.
     */
    public ToolbarLambda(Function1 content, ActionCallback2 block) {
        variant = 3;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ActionCallback2 block = this.block;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        boolean falseFlag = false;
        Function1 content = this.content;
        switch (variant) {
            case 0:
                {
                    ListItemScope scope = (ListItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // May skip only when bit 4 of changed is set and bit 0 is clear; for example,
                    // changed 16 may skip.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean contentChanged = composer.changed(content);
                        Object remembered = composer.rememberedValue();
                        if (contentChanged || remembered == empty) {
                            // The DateAndStateSetter (tag 20) wraps content and is rebuilt only
                            // when content changes or the slot is empty.
                            remembered = new DateAndStateSetter(content, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonPairs.show(block, (ActionCallback2) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    RowContentScope scope = (RowContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // The first text button runs block directly; the second uses a remembered
                        // DateAndStateSetter with tag 29.
                        GraphicsRectImpl.Template1(6, 124, 0L, this.block, composer, null, "\u5e2e\u52a9", false);
                        boolean contentChanged = composer.changed(content);
                        Object remembered = composer.rememberedValue();
                        if (contentChanged || remembered == empty) {
                            remembered = new DateAndStateSetter(content, 29);
                            composer.updateRememberedValue(remembered);
                        }
                        GraphicsRectImpl.Template1(6, 124, 0L, (ActionCallback2) remembered, composer, null, "\u65b0\u7cfb\u5217", false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Unlike the other branches, the receiver is cast to UiModifier rather than to
                    // a scope, changedArg is only cast and null-checked, and no skip check is
                    // made. The branch returns a modifier rather than unit.
                    UiModifier modifier = (UiModifier) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This fixed-key replace group wraps every remembered slot in this branch and
                    // is closed before the return.
                    composer.startReplaceGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The derived state over block is created once, on first composition.
                        remembered = ComposeUtils2.derivedState(block);
                        composer.updateRememberedValue(remembered);
                    }
                    ListState state = (ListState) remembered;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The animation starts from the state's value at first composition.
                        // Together with the converter and the threshold, it is stored once and is
                        // not rebuilt from later state values.
                        long initial = ((MediaId) state.getValue()).value;
                        MediaId initialValue = new MediaId(initial);
                        ValueConverter converter = OffsetConverters.CONVERTER;
                        long threshold = OffsetConverters.THRESHOLD;
                        MediaId thresholdValue = new MediaId(threshold);
                        rememberedAnimation = new AnimationController2(initialValue, converter, thresholdValue, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimationController2 animationController2 = (AnimationController2) rememberedAnimation;
                    boolean animationChanged = composer.changedInstance(animationController2);
                    Object rememberedEffect = composer.rememberedValue();
                    if (animationChanged || rememberedEffect == empty) {
                        // The EffectLambda (tag 23) captures the state and the animation
                        // controller. It is rebuilt only when the controller instance differs,
                        // which does not happen after first composition because the controller is
                        // remembered.
                        rememberedEffect = new EffectLambda(state, animationController2, null, 23);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    DashboardLayout.launchedEffect((EffectBlock) rememberedEffect, composer, unit);
                    // The reader lambda (tag 18) over the controller's animated state is rebuilt
                    // when that state object changes, and it is handed to content.
                    AnimatedStateHolder animationState = animationController2.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object rememberedReader = composer.rememberedValue();
                    if (stateChanged || rememberedReader == empty) {
                        rememberedReader = new ValueLambda(animationState, 18);
                        composer.updateRememberedValue(rememberedReader);
                    }
                    // content turns the reader into the UiModifier this branch returns; a result
                    // that is not a UiModifier fails the cast.
                    UiModifier result = (UiModifier) content.invoke((ActionCallback2) rememberedReader);
                    composer.endGroup(false);
                    return result;
                }
            default:
                {
                    RowContentScope scope = (RowContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        boolean contentChanged = composer.changed(content);
                        Object remembered = composer.rememberedValue();
                        if (contentChanged || remembered == empty) {
                            // The search button uses CallbackAction tag 6 over content, while the
                            // delete button runs block directly.
                            remembered = new CallbackAction(content, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtons.iconButton(R.drawable.rounded_search_24, 0, 60, 0L, (ActionCallback2) remembered, composer, null, null, false);
                        IconButtons.iconButton(R.drawable.rounded_delete_24, 0, 60, 0L, this.block, composer, null, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor; variants 0, 1 and 2 can be reached only through it.
     */
    public ToolbarLambda(int variant, ActionCallback2 block, Function1 content) {
        this.variant = variant;
        this.block = block;
        this.content = content;
    }
}
