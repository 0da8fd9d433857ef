/*
 * Draws the page of a multi-page form that matches the page index passed in: indexes 0 to 5 each
 * call their own page composable, and any other index draws nothing. Pages 1 to 5 read the current
 * BookCategory from the shared formState, while page 0 does not read it. Each page gets a
 * CategoryLambda over the view model and a ValueLambda over one handler. Pages 2 and 3 also get a
 * Callback2 action, and pages 4 and 5 share lastPagesHandler. Every page sits in its own replace
 * group, and its callbacks are cached in composer slots.
 */
package unnamed;

public final class SettingsFormLambda implements DetailWriter {
    /**
     * Feeds every page's CategoryLambda, each page using a different variant number: 5, 2, 3, 4, 0
     * and 1 for pages 0 to 5.
     */
    public final MessageViewModel viewModel;
    /**
     * Handlers wrapped in ValueLambda: firstPageHandler for page 0, second for page 1, third for
     * page 2, fourth for page 3, and lastPagesHandler for both pages 4 and 5.
     */
    public final BinaryFunction firstPageHandler;
    public final BinaryFunction secondPageHandler;
    public final BinaryFunction thirdPageHandler;
    /**
     * The two actions are wrapped in Callback2, variant 24 for page 2 and variant 25 for page 3.
     * Only those pages receive an action.
     */
    public final ActionCallback2 thirdPageAction;
    public final BinaryFunction fourthPageHandler;
    public final ActionCallback2 fourthPageAction;
    public final BinaryFunction lastPagesHandler;
    /**
     * Holds the BookCategory that pages 1 to 5 read on each execution.
     */
    public final MutableValueState formState;

    public SettingsFormLambda(
            MessageViewModel viewModel,
            BinaryFunction firstPageHandler,
            BinaryFunction secondPageHandler,
            BinaryFunction thirdPageHandler,
            ActionCallback2 thirdPageAction,
            BinaryFunction fourthPageHandler,
            ActionCallback2 fourthPageAction,
            BinaryFunction lastPagesHandler,
            MutableValueState formState) {
        this.viewModel = viewModel;
        this.firstPageHandler = firstPageHandler;
        this.secondPageHandler = secondPageHandler;
        this.thirdPageHandler = thirdPageHandler;
        this.thirdPageAction = thirdPageAction;
        this.fourthPageHandler = fourthPageHandler;
        this.fourthPageAction = fourthPageAction;
        this.lastPagesHandler = lastPagesHandler;
        this.formState = formState;
    }

    /**
     * pageObj is the page index and changedObj the incoming change flags. The unit value is
     * returned on every path.
     */
    @Override
    public final Object invoke(Object scopeObj, Object pageObj, Object composerObj, Object changedObj) {
        int page = (Integer) pageObj;
        UiComposer composer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;
        // When bits 0x30 are both clear, the caller gave no change state for the page, so it is
        // worked out here: 32 if composer.changed reports a new page, else 16. For example, 0 with
        // an unchanged page becomes 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(page) ? 32 : 16;
        }
        // The second argument is false only when bits 0x91 equal 144, meaning 128 and 16 are set
        // and 1 is clear. For example, changed 144 gives false, while 160, with the page marked
        // changed, gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            MessageViewModel viewModel = this.viewModel;
            ArrangementSpec empty = ComposeDefaults2.EMPTY;
            // The nested tests map page 0, then 1, 2, 3, 4 and 5 to their branches. Every other
            // value, negatives included, reaches the empty group.
            if (page != 0) {
                MutableValueState state = this.formState;
                if (page != 1) {
                    if (page != 2) {
                        if (page != 3) {
                            BinaryFunction lastPagesHandler = this.lastPagesHandler;
                            if (page != 4) {
                                if (page != 5) {
                                    // Opens and closes an empty group with its own key, so an
                                    // unknown page draws nothing but still occupies a group
                                    // distinct from the real pages.
                                    composer.startReplaceGroup(-273531117);
                                    composer.endReplaceGroup(false);
                                } else {
                                    // Page 5 passes the category, CategoryLambda variant 1 and
                                    // ValueLambda variant 1 over lastPagesHandler to
                                    // ChannelFactory.sixthPage.
                                    composer.startReplaceGroup(-563024746);
                                    BookCategory value = (BookCategory) state.getValue();
                                    // The category callback is rebuilt when composer.changed
                                    // reports a different view model, and the value callback when
                                    // changedInstance reports a different handler, or on the first
                                    // pass while the slot holds EMPTY. Otherwise the cached
                                    // instances are reused. The same rule holds on every page.
                                    boolean viewModelChanged = composer.changed(viewModel);
                                    Object category = composer.rememberedValue();
                                    if (viewModelChanged || category == empty) {
                                        category = new CategoryLambda(viewModel, 1);
                                        composer.updateRememberedValue(category);
                                    }
                                    ValueCallback onCategory = (ValueCallback) category;
                                    boolean handlerChanged = composer.changedInstance(lastPagesHandler);
                                    Object valueChange = composer.rememberedValue();
                                    if (handlerChanged || valueChange == empty) {
                                        valueChange = new ValueLambda(1, lastPagesHandler);
                                        composer.updateRememberedValue(valueChange);
                                    }
                                    ChannelFactory.sixthPage(value, onCategory, (ValueCallback) valueChange, null,
                                            composer, 0);
                                    composer.endReplaceGroup(false);
                                }
                            } else {
                                // Page 4 shares lastPagesHandler with page 5, but uses
                                // CategoryLambda variant 0, ValueLambda variant 0 and
                                // ChannelFactory.fifthPage.
                                composer.startReplaceGroup(-563037195);
                                BookCategory value = (BookCategory) state.getValue();
                                boolean viewModelChanged = composer.changed(viewModel);
                                Object category = composer.rememberedValue();
                                if (viewModelChanged || category == empty) {
                                    category = new CategoryLambda(viewModel, 0);
                                    composer.updateRememberedValue(category);
                                }
                                ValueCallback onCategory = (ValueCallback) category;
                                boolean handlerChanged = composer.changedInstance(lastPagesHandler);
                                Object valueChange = composer.rememberedValue();
                                if (handlerChanged || valueChange == empty) {
                                    valueChange = new ValueLambda(0, lastPagesHandler);
                                    composer.updateRememberedValue(valueChange);
                                }
                                ChannelFactory.fifthPage(value, onCategory, (ValueCallback) valueChange, null,
                                        composer, 0);
                                composer.endReplaceGroup(false);
                            }
                        } else {
                            // Page 3 adds an action: fourthPageAction wrapped as Callback2 variant
                            // 25. That action is rebuilt only when changedInstance reports a new
                            // action.
                            composer.startReplaceGroup(-563054138);
                            BookCategory value = (BookCategory) state.getValue();
                            boolean viewModelChanged = composer.changed(viewModel);
                            Object category = composer.rememberedValue();
                            if (viewModelChanged || category == empty) {
                                category = new CategoryLambda(viewModel, 4);
                                composer.updateRememberedValue(category);
                            }
                            ValueCallback onCategory = (ValueCallback) category;
                            BinaryFunction fourthPageHandler = this.fourthPageHandler;
                            boolean handlerChanged = composer.changedInstance(fourthPageHandler);
                            Object valueChange = composer.rememberedValue();
                            if (handlerChanged || valueChange == empty) {
                                valueChange = new ValueLambda(5, fourthPageHandler);
                                composer.updateRememberedValue(valueChange);
                            }
                            ValueCallback onValueChange = (ValueCallback) valueChange;
                            ActionCallback2 fourthPageAction = this.fourthPageAction;
                            boolean actionChanged = composer.changedInstance(fourthPageAction);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == empty) {
                                action = new Callback2(25, fourthPageAction);
                                composer.updateRememberedValue(action);
                            }
                            BooleanStateCheck.fourthPage(value, null, onCategory, onValueChange,
                                    (ActionCallback2) action, composer, 0);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        // Page 2 follows page 3's pattern with thirdPageHandler as ValueLambda
                        // variant 4 and thirdPageAction as Callback2 variant 24.
                        composer.startReplaceGroup(-563071133);
                        BookCategory value = (BookCategory) state.getValue();
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object category = composer.rememberedValue();
                        if (viewModelChanged || category == empty) {
                            category = new CategoryLambda(viewModel, 3);
                            composer.updateRememberedValue(category);
                        }
                        ValueCallback onCategory = (ValueCallback) category;
                        BinaryFunction thirdPageHandler = this.thirdPageHandler;
                        boolean handlerChanged = composer.changedInstance(thirdPageHandler);
                        Object valueChange = composer.rememberedValue();
                        if (handlerChanged || valueChange == empty) {
                            valueChange = new ValueLambda(4, thirdPageHandler);
                            composer.updateRememberedValue(valueChange);
                        }
                        ValueCallback onValueChange = (ValueCallback) valueChange;
                        ActionCallback2 thirdPageAction = this.thirdPageAction;
                        boolean actionChanged = composer.changedInstance(thirdPageAction);
                        Object action = composer.rememberedValue();
                        if (actionChanged || action == empty) {
                            action = new Callback2(24, thirdPageAction);
                            composer.updateRememberedValue(action);
                        }
                        BooleanStateCheck.thirdPage(value, null, onCategory, onValueChange, (ActionCallback2) action,
                                composer, 0);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    // Page 1 passes the category, CategoryLambda variant 2 and secondPageHandler
                    // as ValueLambda variant 3 to CollectionArrays.secondPage.
                    composer.startReplaceGroup(-563084126);
                    BookCategory value = (BookCategory) state.getValue();
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object category = composer.rememberedValue();
                    if (viewModelChanged || category == empty) {
                        category = new CategoryLambda(viewModel, 2);
                        composer.updateRememberedValue(category);
                    }
                    ValueCallback onCategory = (ValueCallback) category;
                    BinaryFunction secondPageHandler = this.secondPageHandler;
                    boolean handlerChanged = composer.changedInstance(secondPageHandler);
                    Object valueChange = composer.rememberedValue();
                    if (handlerChanged || valueChange == empty) {
                        valueChange = new ValueLambda(3, secondPageHandler);
                        composer.updateRememberedValue(valueChange);
                    }
                    CollectionArrays.secondPage(value, onCategory, (ValueCallback) valueChange, null, composer, 0);
                    composer.endReplaceGroup(false);
                }
            } else {
                // Page 0 never reads formState. It receives only the category callback, variant 5,
                // and firstPageHandler as ValueLambda variant 2.
                composer.startReplaceGroup(-563095192);
                boolean viewModelChanged = composer.changed(viewModel);
                Object category = composer.rememberedValue();
                if (viewModelChanged || category == empty) {
                    category = new CategoryLambda(viewModel, 5);
                    composer.updateRememberedValue(category);
                }
                ValueCallback onCategory = (ValueCallback) category;
                BinaryFunction firstPageHandler = this.firstPageHandler;
                boolean handlerChanged = composer.changedInstance(firstPageHandler);
                Object valueChange = composer.rememberedValue();
                if (handlerChanged || valueChange == empty) {
                    valueChange = new ValueLambda(2, firstPageHandler);
                    composer.updateRememberedValue(valueChange);
                }
                CursorUtil.firstPage(onCategory, (ValueCallback) valueChange, null, composer, 0);
                composer.endReplaceGroup(false);
            }
        } else {
            // When the skip test fails, no page group is opened.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
