/*
 * Four-argument item body whose kind, fixed by the constructor, picks one of four layouts; each
 * call receives a scope, an item index, the Composer and a changed-flags int. Every branch first
 * works out from the flags whether the index changed and whether the body may be skipped, then
 * draws content for that index. Most branches cache callback objects in the Composer's remembered
 * slots and rebuild them only when their keys change. The four stored objects are read under
 * different types per kind, so the constructor used must match the kind.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda10 implements Function4 {
    /**
     * Selects the branch in invoke: 0 feedback rows, 1 cover images, 2 slider sections, and
     * anything else media content by type.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 2: the two callbacks go to first and second and the two list states to third and
     * fourth, matching the casts in the slider branch.
     */
    public ComposableLambda10(Function1 function1, Function1 function12, ListState listState, ListState listState2) {
        this.kind = 2;
        this.first = function1;
        this.second = function12;
        this.third = listState;
        this.fourth = listState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // A remembered value identical to ComposeDefaults2.empty is handled like a changed key, so
        // a fresh callback is built and stored.
        ArrangementSpec arrangementSpec = ComposeDefaults2.empty;
        final Object obj5 = this.fourth;
        final Object obj6 = this.third;
        final Object obj7 = this.first;
        final Object obj8 = this.second;
        switch (this.kind) {
            case 0: {
                ListState listState = (ListState) obj6;
                ListState listState2 = (ListState) obj5;
                DismissHandler dismissHandler = (DismissHandler) obj7;
                MutableState mutableState = (MutableState) obj8;
                final Scope scope = (Scope) obj;
                final int intValue = ((Integer) obj2).intValue();
                final Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                scope.getClass();
                // When neither bit 16 nor bit 32 is set, the flags carry no answer for the index,
                // so the Composer is asked and 32 (changed) or 16 (unchanged) is recorded.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The second argument to shouldExecute is false only when flags & 145 equals 144,
                // meaning bits 16 and 128 are set and bit 1 is clear; for example, flags 144 pass
                // false, while 160, an index marked changed, pass true.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // Index 0 gets a top padding of 8 and a StateUpdater over mutableState and
                    // listState, rebuilt when listState changes. Every other index gets no padding
                    // and a StateAction over listState2 and dismissHandler, rebuilt when either
                    // changes. The two replace groups keep these layouts in separate Composer
                    // groups.
                    if (intValue == 0) {
                        composer.startReplaceGroup(-1920613391);
                        BorderElement border = SizeModifiers.defaultModifier;
                        PaddingModifier padding = ModifierPadding.padding(0.0f, 8.0f, 0.0f, 0.0f, 13);
                        boolean changed = composer.changed(listState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == arrangementSpec) {
                            rememberedValue = new StateUpdater(0, mutableState, listState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        FeedbackContent.show(border, null, padding, null, null, null, false, null, (Function1) rememberedValue, composer, 390, 506);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1919044295);
                        BorderElement border2 = SizeModifiers.defaultModifier;
                        boolean changed2 = composer.changed(listState2) | composer.changedInstance(dismissHandler);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == arrangementSpec) {
                            rememberedValue2 = new StateAction(2, listState2, dismissHandler);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        FeedbackContent.show(border2, null, null, null, null, null, false, null, (Function1) rememberedValue2, composer, 6, 510);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    // When skipping, the Composer jumps to the end of this group and leaves the
                    // earlier output in place.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                MutableState mutableState = (MutableState) obj8;
                ActionCallback2 actionCallback2 = (ActionCallback2) obj6;
                ListState listState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj7;
                final Scope scope = (Scope) obj;
                final int intValue = ((Integer) obj2).intValue();
                final Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                scope.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // Reads the cover string at this index from the CoverList in the fourth
                    // object. The remembered ActionHandler2 also captures the state in first, and
                    // it is rebuilt only when mutableState or actionCallback2 changes.
                    String str = (String) ((CoverList) listState.getValue()).items.get(intValue);
                    BorderElement border = SizeModifiers.defaultModifier;
                    boolean changed = composer.changed(mutableState) | composer.changed(actionCallback2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == arrangementSpec) {
                        rememberedValue = new ActionHandler2((Object) actionCallback2, (Object) mutableState, (Object) mutableState2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeUiUtils.CoverImage(str, border, (Function1) rememberedValue, composer, 1769904);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Function1 function1 = (Function1) obj7;
                Function1 function12 = (Function1) obj8;
                ListState listState = (ListState) obj6;
                ListState listState2 = (ListState) obj5;
                final Scope scope = (Scope) obj;
                final int intValue = ((Integer) obj2).intValue();
                final Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                scope.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // Index 0 shows the section for the third object's ColorSchemeMap with the
                    // first callback; any other index uses the fourth object's map with the second
                    // callback, so indices above 1 repeat the second section.
                    if (intValue == 0) {
                        composer.startReplaceGroup(-1486945283);
                        ComposeUiUtils.SliderSection(null, (ColorSchemeMap) listState.getValue(), function1, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1486939009);
                        ComposeUiUtils.SliderSection(null, (ColorSchemeMap) listState2.getValue(), function12, composer, 0);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                List list = (List) obj6;
                Function1 function1 = (Function1) obj5;
                EventViewModel eventViewModel = (EventViewModel) obj7;
                Function1 function12 = (Function1) obj8;
                final Scope scope = (Scope) obj;
                final int intValue = ((Integer) obj2).intValue();
                final Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                scope.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // The media type is fetched with ListUtil.getOrNull; a null result draws
                    // nothing for this item and still returns normally.
                    MediaType mediaType = (MediaType) ListUtil.getOrNull(intValue, list);
                    if (mediaType != null) {
                        switch (mediaType) {
                            // Books wrap the fourth object's callback in CallbackWrapper tag 5 and
                            // pair it with ScopeLauncher tag 1 on the view model; videos use the
                            // second object's callback with tags 4 and 0. Each wrapper is
                            // remembered under its own key, so a new view model rebuilds only the
                            // launcher.
                            case BOOK: {
                                composer.startReplaceGroup(581492915);
                                boolean changed = composer.changed(function1);
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == arrangementSpec) {
                                    rememberedValue = new CallbackWrapper(function1, 5);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                final Function1 function13 = (Function1) rememberedValue;
                                boolean changedInstance = composer.changedInstance(eventViewModel);
                                Object rememberedValue2 = composer.rememberedValue();
                                if (changedInstance || rememberedValue2 == arrangementSpec) {
                                    rememberedValue2 = new ScopeLauncher(eventViewModel, 1);
                                    composer.updateRememberedValue(rememberedValue2);
                                }
                                ComposeBoxes.bookContent(function13, (Function1) rememberedValue2, null, composer, 0);
                                composer.endReplaceGroup(false);
                                break;
                            }
                            case VIDEO: {
                                composer.startReplaceGroup(581504310);
                                boolean changed = composer.changed(function12);
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == arrangementSpec) {
                                    rememberedValue = new CallbackWrapper(function12, 4);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                final Function1 function14 = (Function1) rememberedValue;
                                boolean changedInstance = composer.changedInstance(eventViewModel);
                                Object rememberedValue2 = composer.rememberedValue();
                                if (changedInstance || rememberedValue2 == arrangementSpec) {
                                    rememberedValue2 = new ScopeLauncher(eventViewModel, 0);
                                    composer.updateRememberedValue(rememberedValue2);
                                }
                                ComposableFactory.videoContent(function14, (Function1) rememberedValue2, null, null, composer, 0);
                                composer.endReplaceGroup(false);
                                break;
                            }
                            // Any other enum value is passed with the composer to
                            // HashUtil.noWhenBranch, and its result is thrown.
                            default:
                                throw HashUtil.noWhenBranch(composer, 581491467, false);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    /**
     * Builds kind 1 and stores its arguments in second, third, fourth and first, in that order,
     * which is the layout the cover-image branch reads.
     */
    public ComposableLambda10(MutableState mutableState, ActionCallback2 actionCallback2, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.second = mutableState;
        this.third = actionCallback2;
        this.fourth = mutableState2;
        this.first = mutableState3;
    }

    /**
     * Takes the kind from i and places obj in third, obj2 in fourth, closeableRegistry in first
     * and obj3 in second; the branch for that kind casts each back to its own type.
     */
    public ComposableLambda10(Object obj, Object obj2, CloseableRegistry closeableRegistry, Object obj3, int i) {
        this.kind = i;
        this.third = obj;
        this.fourth = obj2;
        this.first = closeableRegistry;
        this.second = obj3;
    }
}
