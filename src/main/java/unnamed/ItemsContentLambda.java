/*
 * Composable content for three cases chosen by caseIndex. Case 0 shows a themed title read from
 * stateHolder, followed by a section built from a data source. Case 1 lists tags as selectable
 * items with an insert button. Any other index shows a dialog whose confirm action runs work
 * through a coroutine scope and a request executor. The five-argument constructor always selects
 * case 0. The six-argument one takes the case index and stores its arguments in generic slots,
 * which each branch casts back to its expected types. Every branch skips its body when the
 * composer allows it, and caches callbacks in remembered slots.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

public final class ItemsContentLambda implements ComposeLambda10 {
    /**
     * 0 and 1 select their own branches; every other value falls through to the dialog branch.
     */
    public final int caseIndex;
    /**
     * The arg slots hold differently typed objects in each case. A mismatched constructor argument
     * therefore fails only when the matching cast runs in invoke.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final MutableState stateHolder;
    public final Object arg4;

    public ItemsContentLambda(DataSourceHolder dataSourceHolder, MutableState mutableState, SelectionListState selectionListState, Function1 function1, List list) {
        caseIndex = 0;
        arg1 = dataSourceHolder;
        stateHolder = mutableState;
        arg2 = selectionListState;
        arg3 = function1;
        arg4 = list;
    }

    public ItemsContentLambda(Object first, Object second, Object third, MutableState mutableState, ListState listState, int index) {
        caseIndex = index;
        arg1 = first;
        arg2 = second;
        arg3 = third;
        stateHolder = mutableState;
        arg4 = listState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                DataSourceHolder dataSourceHolder = (DataSourceHolder)arg1;
                SelectionListState selectionListState = (SelectionListState)arg2;
                Function1 function1 = (Function1)arg3;
                List list = (List)arg4;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = (String)stateHolder.getValue();
                    ThemeKey themekey = LocalContext.theme;
                    // Both the style and the color are read from the AppTheme supplied under
                    // LocalContext.theme.
                    TextStyle2 textstyle = ((AppTheme)composer.consume(themekey)).typography.title;
                    long color = ((AppTheme)composer.consume(themekey)).colors.secondaryText;
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // 16 fills the first two padding slots; mask 12 leaves the last two at their
                    // defaults.
                    SettingItemRow.text(title, ModifierFactory.padding(modifier, 16.0F, 16.0F, 0.0F, 0.0F, 12), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textstyle, composer, 48, 0, 131064);
                    // The two content lambdas are passed through rememberLambda with fixed keys,
                    // one taking the selection state and callback and the other the list.
                    DashboardLayout.section(ModifierFactory.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), dataSourceHolder, false, true, null, null, ComposableFactory.rememberLambda(406081045, new ComposableLambdaWrapper3(4, selectionListState, function1), composer), ComposableFactory.rememberLambda(1981766297, new ListItemsContent(1, list), composer), CoroutineScopeFactory.DEFAULT, composer, 918555654);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 1: {
                ListState tagsState = (ListState)arg1;
                VideoMarkViewModel viewModel = (VideoMarkViewModel)arg2;
                ListState uiState = (ListState)arg3;
                MutableState insertState = (MutableState)arg4;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.startReplaceGroup(-451551107);
                    // Each tag produces one list item, which is selected when the UI state's
                    // selected collection contains that tag.
                    for (String tag : (List<String>)tagsState.getValue()) {
                        boolean selected = ((VideoMarkUiState)uiState.getValue()).selected.contains(tag);
                        ComposableLambda2 trailingContent;
                        // The trailing icon appears only while stateHolder holds true. Each branch
                        // opens its own replace group, so switching the flag does not mix up the
                        // remembered slots inside.
                        if ((Boolean)stateHolder.getValue()) {
                            composer.startReplaceGroup(1021831592);
                            trailingContent = ComposableFactory.rememberLambda(-416939447, new TagIconLambda(1, viewModel, tag), composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1022312401);
                            composer.endGroup(false);
                            trailingContent = null;
                        }
                        // The click action is rebuilt when the view model instance or the tag
                        // changes.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(tag);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposeDefaults2.EMPTY) {
                            onClick = new TagActionLambda(viewModel, tag, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ListItemBuilder.listItem(selected, (Function0)onClick, ComposableFactory.rememberLambda(18009151, new ComposableContentLambda2(tag, 16, (byte)0), composer), null, false, null, trailingContent, null, null, null, null, null, null, composer, 384, 0x3fb8);
                    }

                    composer.endGroup(false);
                    String label = StringResources.stringResource(R.string.insert_item, composer);
                    Object onInsert = composer.rememberedValue();
                    // The insert action has no keys, so it is built on the first pass and then
                    // reused while this slot survives.
                    if (onInsert == ComposeDefaults2.EMPTY) {
                        onInsert = new StateSetterLambda(insertState, 6);
                        composer.updateRememberedValue(onInsert);
                    }
                    // The button comes after the tag loop's group has been closed.
                    ButtonBuilder.button(label, (Function0)onInsert, null, 0L, false, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                CoroutineScope3 coroutineScope = (CoroutineScope3)arg1;
                RequestExecutor requestExecutor = (RequestExecutor)arg2;
                YearlyStatsViewModel viewModel = (YearlyStatsViewModel)arg3;
                ListState listState = (ListState)arg4;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The confirm task is rebuilt when the coroutine scope, executor or view model
                    // changes. stateHolder is captured by the task but is not one of its keys.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(requestExecutor) | composer.changedInstance(viewModel);
                    Object onConfirm = composer.rememberedValue();
                    MutableState state = stateHolder;
                    if (invalid || onConfirm == ComposeDefaults2.EMPTY) {
                        CoroutineTaskBlock task = new CoroutineTaskBlock(14, state, coroutineScope, requestExecutor, viewModel);
                        composer.updateRememberedValue(task);
                        onConfirm = task;
                    }
                    Function0 function0 = (Function0)onConfirm;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onDismiss = composer.rememberedValue();
                    // The dismiss callback depends only on the view model.
                    if (viewModelChanged || onDismiss == ComposeDefaults2.EMPTY) {
                        onDismiss = new DismissCallbackFactory(13, viewModel);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The dialog body is built from stateHolder and listState.
                    FragmentNavigation.dialog(function0, (Function1)onDismiss, ComposableFactory.rememberLambda(-2065664652, new ComposeLambdaWrapper3(11, state, listState), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
