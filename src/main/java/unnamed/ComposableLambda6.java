/*
 * Packs the arguments of one of many composable calls into four untyped slots plus an int, and
 * replays that call when invoked with a Composer and an Integer. Each constructor either fixes a
 * tag or takes one from its caller, and spreads its arguments over first, second, third and fourth
 * in its own layout. o switches on the tag, casts the slots back to the types its branch expects,
 * and calls the matching renderer with the Composer and change flags. The layout a constructor
 * writes and the casts in the matching case must agree, or the cast throws ClassCastException.
 * Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda6 implements BinaryFunction {
    /**
     * Selects the branch in o; values 0 to 19 have their own case, and any other value, including
     * the 20 set by one constructor, falls to the default branch.
     */
    public final int tag;
    /**
     * For most tags this holds change flags that o sets the low bit of before converting, but tags
     * 3 and 20 store a plain int here and pass it to the renderer as data.
     */
    public final int changed;
    /**
     * The four slots carry nothing fixed: their meaning depends on the tag, and each case reads
     * them back under its own casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Tag 8 layout: second holds the Rule, third the String, fourth the List and first the
     * callback, matching the casts in case 8.
     */
    public ComposableLambda6(
            Rule sink,
            String rating,
            List resolvers,
            ActionCallback2 loader,
            int i
    ) {
        this.tag = 8;
        this.second = sink;
        this.third = rating;
        this.fourth = resolvers;
        this.first = loader;
        this.changed = i;
    }

    /**
     * Tag 1 layout for the tooltip branch: controller in first, modifier in second, the
     * MutableState in third and content in fourth.
     */
    public ComposableLambda6(
            LoadingController controller,
            MutableState focusRequester,
            Rule modifier,
            ComposableLambda9 content,
            int i
    ) {
        this.tag = 1;
        this.first = controller;
        this.third = focusRequester;
        this.second = modifier;
        this.fourth = content;
        this.changed = i;
    }

    /**
     * Tag 7 layout; unlike most constructors, the change value comes first. Slots hold the grid
     * state, view model, drawer state and snackbar state in order.
     */
    public ComposableLambda6(
            int changed,
            MutableState gridState,
            StateFlowViewModel viewModel,
            MutableState drawerState,
            MutableState snackbarState
    ) {
        this.tag = 7;
        this.changed = changed;
        this.first = gridState;
        this.second = viewModel;
        this.third = drawerState;
        this.fourth = snackbarState;
    }

    /**
     * Tag 10 layout: the three strings go to first, third and fourth, and the modifier to second.
     */
    public ComposableLambda6(
            String text,
            String subtitle,
            String detail,
            Rule modifier,
            int i
    ) {
        this.tag = 10;
        this.first = text;
        this.third = subtitle;
        this.fourth = detail;
        this.second = modifier;
        this.changed = i;
    }

    /**
     * Tag 17 layout: the label goes to third, the click callback to first, the modifier to second
     * and the content to fourth.
     */
    public ComposableLambda6(
            String label,
            ActionCallback2 onClick,
            Rule modifier,
            ComposableLambda9 content,
            int i
    ) {
        this.tag = 17;
        this.third = label;
        this.first = onClick;
        this.second = modifier;
        this.fourth = content;
        this.changed = i;
    }

    /**
     * Tag 4 layout: the String goes to third, the modifier to second, the Function1 to fourth and
     * the click callback to first.
     */
    public ComposableLambda6(
            String state,
            Rule modifier,
            Function1 content,
            ActionCallback2 onClick,
            int i
    ) {
        this.tag = 4;
        this.third = state;
        this.second = modifier;
        this.fourth = content;
        this.first = onClick;
        this.changed = i;
    }

    /**
     * Tag 6 layout: the RankItem goes to second and the three callbacks to first, third and
     * fourth.
     */
    public ComposableLambda6(
            RankItem choice,
            ActionCallback2 onClick,
            Function1 onExpand,
            Function1 onRemove,
            int i
    ) {
        this.tag = 6;
        this.second = choice;
        this.first = onClick;
        this.third = onExpand;
        this.fourth = onRemove;
        this.changed = i;
    }

    /**
     * Tag 18 layout: the VideoItem goes to third, the content to fourth, the click callback to
     * first and the modifier to second.
     */
    public ComposableLambda6(
            VideoItem state,
            BinaryFunction content,
            ActionCallback2 onClick,
            Rule modifier,
            int i
    ) {
        this.tag = 18;
        this.third = state;
        this.fourth = content;
        this.first = onClick;
        this.second = modifier;
        this.changed = i;
    }

    /**
     * The tag comes from the caller. The item goes to third, the two callbacks to first and
     * fourth, and the modifier to second, which is the layout cases 13 and 14 read back; in those
     * cases third must cast to UiVideoReview or ReviewItem.
     */
    public ComposableLambda6(
            KeyedItem item,
            ActionCallback2 action,
            ActionCallback2 action2,
            Rule modifier,
            int changed,
            int tag
    ) {
        this.tag = tag;
        this.third = item;
        this.first = action;
        this.fourth = action2;
        this.second = modifier;
        this.changed = changed;
    }

    /**
     * General layout with the caller's tag, where only first is typed, as a callback. The other
     * slots must already hold the types the chosen case casts them to.
     */
    public ComposableLambda6(
            Object second,
            Object third,
            ActionCallback2 first,
            Object fourth,
            int changed,
            int tag
    ) {
        this.tag = tag;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Tag 5 layout: the content lambda goes to fourth, and the three values it will receive go to
     * first, second and third in call order.
     */
    public ComposableLambda6(
            ComposableLambda9 content,
            Object year,
            Object developer,
            Object genres,
            int i
    ) {
        this.tag = 5;
        this.fourth = content;
        this.first = year;
        this.second = developer;
        this.third = genres;
        this.changed = i;
    }

    /**
     * Tag 3 layout: four callbacks in slot order, with the leading int stored in changed and later
     * passed to the renderer as data.
     */
    public ComposableLambda6(
            int changed,
            ActionCallback2 actions,
            ActionCallback2 actions2,
            ActionCallback2 actions3,
            ActionCallback2 actions4,
            int i
    ) {
        // The constructor's trailing int parameter is not stored; changed comes from the first
        // parameter instead.
        this.tag = 3;
        this.changed = changed;
        this.first = actions;
        this.second = actions2;
        this.third = actions3;
        this.fourth = actions4;
    }

    /**
     * Tag 20 has no case of its own, so o handles it in the default branch. The filter goes to
     * second and the callbacks to first, third and fourth.
     */
    public ComposableLambda6(
            VideoExcerptFilter filter,
            int changed,
            ActionCallback2 action,
            ActionCallback2 action2,
            Function1 callback,
            int i
    ) {
        this.tag = 20;
        this.second = filter;
        this.changed = changed;
        this.first = action;
        this.third = action2;
        this.fourth = callback;
    }

    /**
     * General layout with the caller's tag, where only fourth is typed, as a FunctionBase. It fits
     * branches such as case 2, whose fourth slot is read back as a Function1.
     */
    public ComposableLambda6(
            Object first,
            Object second,
            Object third,
            FunctionBase fourth,
            int changed,
            int tag
    ) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object o(Object a, Object b) {
        // Slots are copied into locals under neutral names because each case reinterprets them
        // differently.
        int i = tag;
        int changed = this.changed;
        Object object = second;
        Object object2 = third;
        Object object3 = first;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object4 = fourth;
        switch (i) {
            // In each branch except 7, the Integer cast on the argument b only checks its type;
            // its value is not used.
            case 0:
                ActionCallback2 actionCallback2 = (ActionCallback2) object3;
                Rule rule = (Rule) object;
                ContentState contentState = (ContentState) object2;
                ComposableLambda9 composableLambda9 = (ComposableLambda9) object4;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // Flags are the stored changed value with its low bit forced on, passed through
                // computeChangedFlags; for example, a stored value of 6 becomes 7 before
                // conversion.
                ContentLayout.render(
                        actionCallback2,
                        rule,
                        contentState,
                        composableLambda9,
                        composer,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads back the tag 1 layout and renders the tooltip box.
            case 1:
                LoadingController loadingController = (LoadingController) object3;
                MutableState mutableState = (MutableState) object2;
                Rule rule2 = (Rule) object;
                ComposableLambda9 composableLambda92 = (ComposableLambda9) object4;
                Composer composer2 = (Composer) a;
                ((Integer) b).getClass();
                ComposeUiUtils.TooltipBox(
                        loadingController,
                        mutableState,
                        rule2,
                        composableLambda92,
                        composer2,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Case 2 has no fixed-tag constructor, so its slots come from a general constructor
            // holding a ChapterList, a Rule and two Function1 values.
            case 2:
                ChapterList chapterList = (ChapterList) object3;
                Rule rule3 = (Rule) object;
                Function1 function1 = (Function1) object2;
                Function1 function12 = (Function1) object4;
                Composer composer3 = (Composer) a;
                ((Integer) b).getClass();
                ChannelFactory.chapterListSection(
                        chapterList,
                        rule3,
                        function1,
                        function12,
                        composer3,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // The stored int is passed as the first renderer argument, not as flags.
            case 3:
                ActionCallback2 actionCallback22 = (ActionCallback2) object3;
                ActionCallback2 actionCallback23 = (ActionCallback2) object;
                ActionCallback2 actionCallback24 = (ActionCallback2) object2;
                ActionCallback2 actionCallback25 = (ActionCallback2) object4;
                Composer composer4 = (Composer) a;
                ((Integer) b).getClass();
                // Flags here come from a fixed constant rather than from the stored value, because
                // changed carries data in this branch.
                int computeChangedFlags = ComposeKeys.computeChangedFlags(24577);
                ComposableRenderer.renderActions(
                        changed,
                        actionCallback22,
                        actionCallback23,
                        actionCallback24,
                        actionCallback25,
                        composer4,
                        computeChangedFlags
                );
                return unitValue;
            // Reads back the tag 4 layout for the label renderer.
            case 4:
                String str = (String) object2;
                Rule rule4 = (Rule) object;
                Function1 function13 = (Function1) object4;
                ActionCallback2 actionCallback26 = (ActionCallback2) object3;
                Composer composer5 = (Composer) a;
                ((Integer) b).getClass();
                AlignmentKey.alignLabel(
                        str,
                        rule4,
                        function13,
                        actionCallback26,
                        composer5,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Case 5 calls the stored content lambda directly, passing it the values held in
            // first, second and third.
            case 5:
                ComposableLambda9 composableLambda93 = (ComposableLambda9) object4;
                Composer composer6 = (Composer) a;
                ((Integer) b).getClass();
                // Unlike the other branches, the low bit is OR-ed in after conversion rather than
                // before.
                int computeChangedFlags2 = ComposeKeys.computeChangedFlags(this.changed) | 1;
                composableLambda93.invoke(
                        this.first,
                        this.second,
                        this.third,
                        composer6,
                        computeChangedFlags2
                );
                return unitValue;
            // Reads back the tag 6 layout; intValue here, like the cast elsewhere, only checks
            // that b is an Integer.
            case 6:
                RankItem rankItem = (RankItem) object;
                ActionCallback2 actionCallback27 = (ActionCallback2) object3;
                Function1 function14 = (Function1) object2;
                Function1 function15 = (Function1) object4;
                Composer composer7 = (Composer) a;
                ((Integer) b).intValue();
                CloseableHelper.showRankItem(
                        rankItem,
                        actionCallback27,
                        function14,
                        function15,
                        composer7,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Case 7 is the only branch that uses the value of b: it unboxes it and lets the
            // composer decide whether to run.
            case 7:
                MutableState mutableState2 = (MutableState) object3;
                StateFlowViewModel stateFlowViewModel = (StateFlowViewModel) object;
                MutableState mutableState3 = (MutableState) object2;
                MutableState mutableState4 = (MutableState) object4;
                Composer composer8 = (Composer) a;
                int intValue = (Integer) b;
                // The first argument is the low bit of b, and the second is false only when the
                // two low bits equal 2. For example, b = 2 gives (0, false) and b = 3 gives (1,
                // true).
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Builds a scaffold from two nested composable lambdas under fixed keys. The
                    // first receives the change value and three slots; the second receives the
                    // view model and the snackbar state.
                    ScaffoldLayout.render(
                            ComposableFactory.composableLambda(
                                    -1073018700,
                                    new ComposeBlockLambda2(
                                            changed,
                                            mutableState2,
                                            stateFlowViewModel,
                                            mutableState3,
                                            10
                                    ),
                                    composer8
                            ),
                            null,
                            null,
                            ComposableFactory.composableLambda(
                                    1839544873,
                                    new SettingsScreenLambda(14, stateFlowViewModel, mutableState4),
                                    composer8
                            ),
                            0.0f,
                            null,
                            null,
                            null,
                            composer8,
                            3078,
                            502
                    );
                } else {
                    // When the composer declines to run, the group is skipped so its existing
                    // content is kept.
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            // Reads back the tag 8 layout for the item list.
            case 8:
                Rule rule5 = (Rule) object;
                String str2 = (String) object2;
                List list = (List) object4;
                ActionCallback2 actionCallback28 = (ActionCallback2) object3;
                Composer composer9 = (Composer) a;
                ((Integer) b).getClass();
                ModifierFactory.buildItemList(
                        rule5,
                        str2,
                        list,
                        actionCallback28,
                        composer9,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads the two sort values from second and third, and the callbacks from first and
            // fourth.
            case 9:
                SortOrder sortOrder = (SortOrder) object;
                SortOrder5 sortOrder5 = (SortOrder5) object2;
                ActionCallback2 actionCallback29 = (ActionCallback2) object3;
                Function1 function16 = (Function1) object4;
                Composer composer10 = (Composer) a;
                ((Integer) b).intValue();
                TraceUtil.PreviewStatusChip(
                        sortOrder,
                        sortOrder5,
                        actionCallback29,
                        function16,
                        composer10,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads back the tag 10 layout; first, third and fourth are the three strings.
            case 10:
                String str3 = (String) object3;
                String str4 = (String) object2;
                String str5 = (String) object4;
                Rule rule6 = (Rule) object;
                Composer composer11 = (Composer) a;
                ((Integer) b).getClass();
                // The header takes flags, composer and modifier first, then the strings in first,
                // third and fourth order, unlike the other renderers' argument order.
                ReviewListContent2.reviewHeader(
                        ComposeKeys.computeChangedFlags(changed | 1),
                        composer11,
                        rule6,
                        str3,
                        str4,
                        str5
                );
                return unitValue;
            // Reads a List, a String, a callback and a SimpleListViewModel from the four slots.
            case 11:
                List list2 = (List) object;
                String str6 = (String) object2;
                ActionCallback2 actionCallback210 = (ActionCallback2) object3;
                SimpleListViewModel simpleListViewModel = (SimpleListViewModel) object4;
                Composer composer12 = (Composer) a;
                ((Integer) b).getClass();
                TextAppender.ItemListScreen(
                        list2,
                        str6,
                        actionCallback210,
                        simpleListViewModel,
                        composer12,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // first must hold a Boolean here, so this branch's slots come from a general
            // constructor, not the callback-first one.
            case 12:
                Boolean bool = (Boolean) object3;
                HasTheme hasTheme = (HasTheme) object2;
                Function1 function17 = (Function1) object4;
                Composer composer13 = (Composer) a;
                ((Integer) b).getClass();
                int computeChangedFlags3 = ComposeKeys.computeChangedFlags(changed | 1);
                // The second slot goes through uncast as a plain Object, between the Boolean and
                // the theme.
                EffectRunner.runEffect(
                        bool,
                        this.second,
                        hasTheme,
                        function17,
                        composer13,
                        computeChangedFlags3
                );
                return unitValue;
            // Cases 13 and 14 share a layout and differ only in the item type read from third and
            // the renderer called.
            case 13:
                UiVideoReview uiVideoReview = (UiVideoReview) object2;
                ActionCallback2 actionCallback211 = (ActionCallback2) object3;
                ActionCallback2 actionCallback212 = (ActionCallback2) object4;
                Rule rule7 = (Rule) object;
                Composer composer15 = (Composer) a;
                ((Integer) b).getClass();
                RegionUtils.videoReviewItem(
                        uiVideoReview,
                        actionCallback211,
                        actionCallback212,
                        rule7,
                        composer15,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            case 14:
                ReviewItem reviewItem = (ReviewItem) object2;
                ActionCallback2 actionCallback213 = (ActionCallback2) object3;
                ActionCallback2 actionCallback214 = (ActionCallback2) object4;
                Rule rule8 = (Rule) object;
                Composer composer16 = (Composer) a;
                ((Integer) b).getClass();
                RegionUtils.reviewItemRow(
                        reviewItem,
                        actionCallback213,
                        actionCallback214,
                        rule8,
                        composer16,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads a ChapterList and a SessionState from second and third, with callbacks in
            // first and fourth.
            case 15:
                ChapterList chapterList2 = (ChapterList) object;
                SessionState sessionState = (SessionState) object2;
                ActionCallback2 actionCallback215 = (ActionCallback2) object3;
                Function1 function18 = (Function1) object4;
                Composer composer17 = (Composer) a;
                ((Integer) b).intValue();
                ModifierFactory.chapterStatus(
                        chapterList2,
                        sessionState,
                        actionCallback215,
                        function18,
                        composer17,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads two strings from second and third, and a BinaryFunction from fourth.
            case 16:
                ActionCallback2 actionCallback216 = (ActionCallback2) object3;
                String str7 = (String) object;
                String str8 = (String) object2;
                BinaryFunction binaryFunction = (BinaryFunction) object4;
                Composer composer18 = (Composer) a;
                ((Integer) b).getClass();
                StringResources.stringsBlock(
                        actionCallback216,
                        str7,
                        str8,
                        binaryFunction,
                        composer18,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads back the tag 17 layout for the header button.
            case 17:
                String str9 = (String) object2;
                ActionCallback2 actionCallback217 = (ActionCallback2) object3;
                Rule rule9 = (Rule) object;
                ComposableLambda9 composableLambda94 = (ComposableLambda9) object4;
                Composer composer19 = (Composer) a;
                ((Integer) b).getClass();
                FragmentViewModelLazyKt.headerButton(
                        str9,
                        actionCallback217,
                        rule9,
                        composableLambda94,
                        composer19,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Reads back the tag 18 layout for the video item.
            case 18:
                VideoItem videoItem = (VideoItem) object2;
                BinaryFunction binaryFunction2 = (BinaryFunction) object4;
                ActionCallback2 actionCallback218 = (ActionCallback2) object3;
                Rule rule10 = (Rule) object;
                Composer composer20 = (Composer) a;
                ((Integer) b).getClass();
                StatsUiHelpers.drawVideoItem(
                        videoItem,
                        binaryFunction2,
                        actionCallback218,
                        rule10,
                        composer20,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Same shape as case 9, but second holds a ListFilter instead of a SortOrder.
            case 19:
                ListFilter listFilter = (ListFilter) object;
                SortOrder5 sortOrder52 = (SortOrder5) object2;
                ActionCallback2 actionCallback219 = (ActionCallback2) object3;
                Function1 function19 = (Function1) object4;
                Composer composer21 = (Composer) a;
                ((Integer) b).intValue();
                ListFilterPanel.render(
                        listFilter,
                        sortOrder52,
                        actionCallback219,
                        function19,
                        composer21,
                        ComposeKeys.computeChangedFlags(changed | 1)
                );
                return unitValue;
            // Handles tag 20 and any tag without its own case. For an unknown tag, the casts below
            // throw unless the slots happen to match this layout.
            default:
                VideoExcerptFilter videoExcerptFilter = (VideoExcerptFilter) object;
                ActionCallback2 actionCallback220 = (ActionCallback2) object3;
                ActionCallback2 actionCallback221 = (ActionCallback2) object2;
                Function1 function110 = (Function1) object4;
                Composer composer22 = (Composer) a;
                ((Integer) b).getClass();
                // As in case 3, flags come from a fixed constant, and the stored int is passed as
                // a separate argument to the rating section.
                int computeChangedFlags4 = ComposeKeys.computeChangedFlags(385);
                ViewDragCallback.RatingSection(
                        videoExcerptFilter,
                        this.changed,
                        actionCallback220,
                        actionCallback221,
                        function110,
                        composer22,
                        computeChangedFlags4
                );
                return unitValue;
        }
    }
}
