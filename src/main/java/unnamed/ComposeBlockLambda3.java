/*
 * Captures up to four values and a case number, and when invoked with a composer and an Integer of
 * flags, runs the one composable body that the case selects, then returns UnitValue.INSTANCE. The
 * constructors differ only in which slot each argument lands in, and two of them fix the case to
 * 13 or 28. invoke copies all four slots into locals, and each case casts them to the types its
 * callee expects, so a slot that holds the wrong type for the chosen case throws
 * ClassCastException. Cases 1, 3, 9, 12, 15, 21, 22 and 28 check the flags first and may skip, and
 * several of them keep values between calls through the composer's remembered slots.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tornevia.android.bookbox.R;

import java.time.Month;
import java.util.List;

public final class ComposeBlockLambda3 implements BinaryFunction {
    // Selects which composable body invoke() runs.
    public final int caseIndex;

    /**
     * Holds the ModifierChain in cases 0, 2, 11, 13, 27 and 28. In the other cases it holds a view
     * model, a state, a list, a category or a callback, depending on the case.
     */
    public final Object firstArg;

    /**
     * In most cases this is the callback the case forwards last: an ActionCallback2, Function1 or
     * BinaryFunction. Case 0 reads a ColorTriple here, and cases 7, 8, 9, 12, 20, 21 and 28 read a
     * view model, controller, state or ChapterList.
     */
    public final Object fourthArg;

    /**
     * Holds the String that cases 0, 13, 16, 17, 20 and 27 read, and the constructors that take a
     * text argument put it here. Other cases read a Month, a view model, a callback or a state.
     */
    public final Object secondArg;

    /**
     * Usually holds a callback passed on to the callee. Case 13 reads a BookVolume here, case 2 a
     * MonthData, and case 12 a MutableValue.
     */
    public final Object thirdArg;

    /**
     * Stores the values in the order given. caseIndex must name a case whose casts match these
     * types, or invoke fails with ClassCastException.
     */
    public ComposeBlockLambda3(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Uses the same slot order as the first constructor, but takes the case number before the
     * values.
     */
    public ComposeBlockLambda3(int mask, int caseIndex, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Puts the String in the second slot and the AnyFunction in the third. This matches the cases
     * that read their text from the second slot and a callback from the third.
     */
    public ComposeBlockLambda3(String text, Object first, AnyFunction function, Object fourth, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = text;
        this.firstArg = first;
        this.thirdArg = function;
        this.fourthArg = fourth;
    }

    /**
     * Puts the ModifierChain in the first slot and the function in the fourth. Cases 2, 11 and 27
     * read their slots this way and pass the modifier near the end of the callee's arguments.
     */
    public ComposeBlockLambda3(Object second, Object third, AnyFunction function, ModifierChain modifier, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = function;
        this.firstArg = modifier;
    }

    /**
     * Fixes case 28 and fills the slots in the order that case reads them: modifier first, search
     * state second, toggle Function1 third and chapter list fourth.
     */
    public ComposeBlockLambda3(SearchState searchState, Function1 onToggle, ModifierChain modifier, ChapterList chapterList) {
        this.caseIndex = 28;
        this.firstArg = modifier;
        this.secondArg = searchState;
        this.thirdArg = onToggle;
        this.fourthArg = chapterList;
    }

    /**
     * Fixes case 13. The text goes to the second slot and the volume to the third, but case 13
     * passes the volume to VolumeField before the text, so the slot order differs from the call
     * order.
     */
    public ComposeBlockLambda3(BookVolume bookVolume, Function1 onChange, String text, ModifierChain modifier, int mask) {
        this.caseIndex = 13;
        this.thirdArg = bookVolume;
        this.fourthArg = onChange;
        this.secondArg = text;
        this.firstArg = modifier;
    }

    /**
     * composerArg is cast to UiComposer in every case. flagsArg is unboxed as an Integer only by
     * the cases that may skip, and the other cases ignore it.
     */
    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        // Compared by identity against each rememberedValue result to detect a slot that has not
        // been filled yet. When it matches, the block computes the value and stores it with
        // updateRememberedValue.
        EmptyMarker emptyMarker = ComposeDefaults2.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Any caseIndex outside 0..28 falls to default, which treats the slots as a VolumeGroup, a
        // SortOption, an ActionCallback2 and a Function1.
        switch (caseIndex) {
            case 0:
                ModifierChain modifier = (ModifierChain) first;
                String title = (String) second;
                ColorTriple colorTriple = (ColorTriple) third;
                ColorTriple colorTriple2 = (ColorTriple) fourth;
                UiComposer composer = (UiComposer) composerArg;
                // Forwards directly, without reading flagsArg, and hands the callee
                // updateChangedFlags(1) instead of the caller's flags. Cases 2, 4–8, 10, 11, 13,
                // 14, 16–20, 23–27 and default follow the same pattern, each with its own
                // constant.
                BitPacking.ColorPairHeader(modifier, title, colorTriple, colorTriple2, composer, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 1:
                ActionCallback2 actionCallback2 = (ActionCallback2) first;
                ActionCallback2 actionCallback22 = (ActionCallback2) second;
                ActionCallback2 actionCallback23 = (ActionCallback2) third;
                ActionCallback2 actionCallback24 = (ActionCallback2) fourth;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                // Every flag-reading case uses this skip check. With flags 2, bit 0 is 0 and the
                // low two bits equal 2, so the second argument is false. With flags 3, bit 0 is 1
                // and the second argument is true. When shouldExecute returns false,
                // skipToGroupEnd stands in for the whole body.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Draws four menu rows in a fixed order, each with a localized label, an icon
                    // and the callback from the matching slot: the first slot for export, the
                    // second for settings, the third for feedback and the fourth for about.
                    BookshelfKt.MenuItem(StringResources.stringResource(R.string.export_data, composer2), R.drawable.rounded_storage_24, actionCallback2, 0L, composer2, 0);
                    BookshelfKt.MenuItem(StringResources.stringResource(R.string.settings, composer2), R.drawable.rounded_settings_24, actionCallback22, 0L, composer2, 0);
                    BookshelfKt.MenuItem(StringResources.stringResource(R.string.feedback_contact, composer2), R.drawable.rounded_feedback_24, actionCallback23, 0L, composer2, 0);
                    BookshelfKt.MenuItem(StringResources.stringResource(R.string.about, composer2), R.drawable.rounded_info_24, actionCallback24, 0L, composer2, 0);
                }
                return unitValue;
            case 2:
                Month month = (Month) second;
                MonthData monthData = (MonthData) third;
                ActionCallback2 actionCallback25 = (ActionCallback2) fourth;
                ModifierChain modifier2 = (ModifierChain) first;
                UiComposer composer3 = (UiComposer) composerArg;
                ComposeHelpers2.DrawMonthHeader(month, monthData, actionCallback25, modifier2, composer3, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 3:
                DualFlowViewModel dualFlowViewModel = (DualFlowViewModel) first;
                ActionCallback2 actionCallback26 = (ActionCallback2) second;
                Function1 function1 = (Function1) third;
                Function1 function12 = (Function1) fourth;
                UiComposer composer4 = (UiComposer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The coroutine scope is created once through rememberScope and cached, so
                    // later calls reuse the same scope. The content lambda captures it.
                    Object scopeValue = composer4.rememberedValue();
                    if (scopeValue == emptyMarker) {
                        scopeValue = DashboardLayout.rememberScope(ThColor.EMPTY, composer4);
                        composer4.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) scopeValue;
                    // Successive rememberedValue calls are cast to different types, so each call
                    // reads its own slot in call order, and reordering or inserting calls would
                    // misalign them. On first use the gate comes from attachNewSink.
                    Object gateValue = composer4.rememberedValue();
                    MutexRequestGate mutexRequestGate = (MutexRequestGate) (gateValue == emptyMarker ? SdkHelpers.attachNewSink(composer4) : gateValue);
                    // Shows the view model's messages through the same gate that the scaffold's
                    // GateLambda later receives.
                    CoroutineLauncherIo.ShowMessages(mutexRequestGate, dualFlowViewModel.messages, composer4, 6);
                    Object tabsValue = composer4.rememberedValue();
                    // The two fixed tab labels are built once. Because the cached list instance is
                    // reused, the changedInstance check below sees the same object on later calls.
                    if (tabsValue == emptyMarker) {
                        tabsValue = DashboardLayout.listOf(new String[]{"\u4f5c\u8005", "\u6f14\u804c\u5458"});
                        composer4.updateRememberedValue(tabsValue);
                    }
                    List list = (List) tabsValue;
                    boolean listChanged = composer4.changedInstance(list);
                    Object pageCountValue = composer4.rememberedValue();
                    // The page-count lambda is rebuilt either when the list instance differs from
                    // the one seen last time or when its slot is still empty.
                    if (listChanged || pageCountValue == emptyMarker) {
                        pageCountValue = new ValueLambda(11, list);
                        composer4.updateRememberedValue(pageCountValue);
                    }
                    // The pager starts at page 0, and the lambda over the tab list supplies its
                    // page count.
                    PagerModel rememberPagerState = ListLayoutKt.rememberPagerState(0, (ActionCallback2) pageCountValue, composer4, 0, 3);
                    // The top bar lambda captures the second slot's callback, a GateLambda wraps
                    // the message gate, and the content lambda gets the pager, tabs, scope, both
                    // Function1 callbacks and the view model.
                    AlignmentKey.ScreenScaffold(null, ComposableFactory.composableLambda(1053656830, new ComposeContent2(18, actionCallback26), composer4), null, ComposableFactory.composableLambda(332737408, new GateLambda(mutexRequestGate, 5), composer4), null, 0L, 0L, null, ComposableFactory.composableLambda(986837576, new ComposeScreenLambda(rememberPagerState, list, coroutineScope3, function1, dualFlowViewModel, function12, 8), composer4), composer4, 100666416, 245);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                List list2 = (List) first;
                List list3 = (List) second;
                ActionCallback2 actionCallback27 = (ActionCallback2) third;
                Function1 function13 = (Function1) fourth;
                UiComposer composer5 = (UiComposer) composerArg;
                EffectRunner.ListPicker(list2, list3, actionCallback27, function13, composer5, ComposeKeys.updateChangedFlags(385));
                return unitValue;
            case 5:
                ReviewUiState reviewUiState = (ReviewUiState) first;
                DetailHeader detailHeader = (DetailHeader) second;
                DetailStyle detailStyle = (DetailStyle) third;
                ActionCallback2 actionCallback28 = (ActionCallback2) fourth;
                UiComposer composer6 = (UiComposer) composerArg;
                AppUiUtils.DetailPanel(reviewUiState, detailHeader, detailStyle, actionCallback28, composer6, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 6:
                LinkedEntry linkedEntry = (LinkedEntry) first;
                ActionCallback2 actionCallback29 = (ActionCallback2) second;
                Function1 function14 = (Function1) third;
                ActionCallback2 actionCallback210 = (ActionCallback2) fourth;
                UiComposer composer7 = (UiComposer) composerArg;
                BitPacking.LinkedEntryCard(linkedEntry, actionCallback29, function14, actionCallback210, composer7, ComposeKeys.updateChangedFlags(49));
                return unitValue;
            case 7:
                BookCategory bookCategory = (BookCategory) first;
                Function1 function15 = (Function1) second;
                Function1 function16 = (Function1) third;
                VideoListViewModel3 videoListViewModel3 = (VideoListViewModel3) fourth;
                UiComposer categoryComposer = (UiComposer) composerArg;
                CategoryFilters.VideoFilterBar(bookCategory, function15, function16, videoListViewModel3, categoryComposer, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 8:
                BookCategory bookCategory2 = (BookCategory) first;
                Function1 function17 = (Function1) second;
                Function1 function18 = (Function1) third;
                SearchController searchController = (SearchController) fourth;
                UiComposer composer8 = (UiComposer) composerArg;
                CategoryFilters.SearchFilterBar(bookCategory2, function17, function18, searchController, composer8, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 9:
                ActionCallback2 actionCallback211 = (ActionCallback2) first;
                ListState listState = (ListState) second;
                TypedItemViewModel typedItemViewModel = (TypedItemViewModel) third;
                ListState listState2 = (ListState) fourth;
                UiComposer composer9 = (UiComposer) composerArg;
                int intValue9 = ((Integer) flagsArg).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The title comes from the current ContentUiState in the first ListState. The
                    // first slot's callback is the back icon's action, and the trailing lambda
                    // captures the view model and the second ListState.
                    TopBars.TopBar(((ContentUiState) listState.getValue()).title, null, R.drawable.rounded_arrow_back_24, null, null, actionCallback211, ComposableFactory.composableLambda(-326532593, new ComposeLambda8(0, typedItemViewModel, listState2), composer9), composer9, 1572864, 26);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                MediaEntry mediaEntry = (MediaEntry) first;
                ActionCallback2 actionCallback212 = (ActionCallback2) second;
                ActionCallback2 actionCallback213 = (ActionCallback2) third;
                Function1 function19 = (Function1) fourth;
                UiComposer composer10 = (UiComposer) composerArg;
                MediaEntrySheets.EntrySheet(mediaEntry, actionCallback212, actionCallback213, function19, composer10, ComposeKeys.updateChangedFlags(49));
                return unitValue;
            case 11:
                BookExcerpt4 bookExcerpt4 = (BookExcerpt4) second;
                ActionCallback2 actionCallback214 = (ActionCallback2) third;
                BinaryFunction noteCallback = (BinaryFunction) fourth;
                ModifierChain modifier3 = (ModifierChain) first;
                UiComposer composer11 = (UiComposer) composerArg;
                AppUiUtils.NoteSection(bookExcerpt4, actionCallback214, noteCallback, modifier3, composer11, ComposeKeys.updateChangedFlags(9));
                return unitValue;
            case 12:
                MutableValue mutableState = (MutableValue) first;
                RelevantEditorViewModel relevantEditorViewModel = (RelevantEditorViewModel) second;
                MutableValue mutableState2 = (MutableValue) third;
                MutableValue mutableState3 = (MutableValue) fourth;
                UiComposer composer12 = (UiComposer) composerArg;
                int intValue12 = ((Integer) flagsArg).intValue();
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    Integer closeIcon = R.drawable.rounded_close_24;
                    Object closeValue = composer12.rememberedValue();
                    // The close callback is remembered with no key, so it wraps the first slot's
                    // MutableValue as it was on the first call and is never rebuilt.
                    if (closeValue == emptyMarker) {
                        closeValue = new StateLambda(mutableState, 15);
                        composer12.updateRememberedValue(closeValue);
                    }
                    // Uses a fixed title. The trailing content lambda receives the editor view
                    // model and the other two MutableValues.
                    TopBars.TopBar("\u5173\u8054\u5173\u7cfb", null, closeIcon, null, null, (ActionCallback2) closeValue, ComposableFactory.composableLambda(-1307649409, new ComposeLambda14(18, relevantEditorViewModel, mutableState2, mutableState3, false), composer12), composer12, 1769478, 26);
                }
                return unitValue;
            case 13:
                String volumeText = (String) second;
                BookVolume bookVolume = (BookVolume) third;
                Function1 function110 = (Function1) fourth;
                ModifierChain modifier4 = (ModifierChain) first;
                UiComposer composer13 = (UiComposer) composerArg;
                TextAppender.VolumeField(bookVolume, function110, volumeText, modifier4, composer13, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 14:
                ReviewListState reviewListState = (ReviewListState) first;
                ActionCallback2 actionCallback215 = (ActionCallback2) second;
                BinaryFunction binaryFunction = (BinaryFunction) third;
                BinaryFunction binaryFunction2 = (BinaryFunction) fourth;
                UiComposer composer14 = (UiComposer) composerArg;
                ReviewListContent2.ReviewList(reviewListState, actionCallback215, binaryFunction, binaryFunction2, composer14, ComposeKeys.updateChangedFlags(9));
                return unitValue;
            case 15:
                ReviewState reviewState2 = (ReviewState) first;
                Function1 function111 = (Function1) second;
                ActionCallback2 actionCallback216 = (ActionCallback2) third;
                BinaryFunction binaryFunction3 = (BinaryFunction) fourth;
                UiComposer composer15 = (UiComposer) composerArg;
                int intValue15 = ((Integer) flagsArg).intValue();
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.skipToGroupEnd();
                } else {
                    Object urlValue = composer15.rememberedValue();
                    // The constant page URL still takes a slot, so every later rememberedValue
                    // call in this case keeps its position.
                    if (urlValue == emptyMarker) {
                        urlValue = "file:///android_asset/bookreview/review.html";
                        composer15.updateRememberedValue("file:///android_asset/bookreview/review.html");
                    }
                    String pageUrl = (String) urlValue;
                    Object gateValue = composer15.rememberedValue();
                    MutexRequestGate mutexRequestGate2 = (MutexRequestGate) (gateValue == emptyMarker ? SdkHelpers.attachNewSink(composer15) : gateValue);
                    // The context and both theme colors are read on every call, but only the first
                    // call uses them, to build the WebView.
                    Context context = (Context) composer15.consume(ContextKey.CONTEXT);
                    long backgroundColor = ((AppTheme) composer15.consume(LocalContext.THEME)).colors.backgroundColor;
                    long contentColor = ((AppTheme) composer15.consume(LocalContext.THEME)).colors.contentColor;
                    Object webViewValue = composer15.rememberedValue();
                    // The WebView is built once and cached. ReviewWebClient gets the background
                    // and content colors that are current at creation time, and later color
                    // changes do not reach it.
                    if (webViewValue == emptyMarker) {
                        WebView webView = new WebView(context);
                        webView.setWebViewClient(new ReviewWebClient(backgroundColor, contentColor));
                        WebSettings settings = webView.getSettings();
                        // Enables JavaScript and DOM storage while blocking scripts from opening
                        // windows and disabling multiple windows. Mode 1 is
                        // WebSettings.MIXED_CONTENT_NEVER_ALLOW.
                        settings.setJavaScriptEnabled(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(false);
                        settings.setDomStorageEnabled(true);
                        settings.setMixedContentMode(1);
                        settings.setSupportMultipleWindows(false);
                        composer15.updateRememberedValue(webView);
                        webViewValue = webView;
                    }
                    WebView webView2 = (WebView) webViewValue;
                    // The collected page state supplies the session used with the effect below and
                    // the title used in the delete dialog.
                    MutableValue pageState = StateCollectors.collectAsState(reviewState2.pageState, composer15, 0);
                    CoroutineLauncherIo.ShowMessages(mutexRequestGate2, reviewState2.messages, composer15, 6);
                    SessionState sessionState = ((ReviewPageState) pageState.getValue()).session;
                    // The non-short-circuit | runs all four changed checks on every call, whatever
                    // the earlier results. The load effect is rebuilt when the page state,
                    // WebView, review state or the Function1 differs.
                    boolean effectInputsChanged = composer15.changed(pageState) | composer15.changedInstance(webView2) | composer15.changedInstance(reviewState2) | composer15.changed(function111);
                    Object effectValue = composer15.rememberedValue();
                    if (effectInputsChanged || effectValue == emptyMarker) {
                        effectValue = new ReviewLoadEffect(webView2, reviewState2, pageUrl, pageState, function111, null, 15);
                        composer15.updateRememberedValue(effectValue);
                    }
                    // The effect is handed to launchEffect together with the current session from
                    // the page state.
                    DashboardLayout.launchEffect((BinaryFunction) effectValue, composer15, sessionState);
                    Object menuStateValue = composer15.rememberedValue();
                    // Two Boolean states start at false and persist across calls. Both go to the
                    // top bar lambda, and the second one also decides whether the delete dialog
                    // below is shown.
                    if (menuStateValue == emptyMarker) {
                        menuStateValue = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer15.updateRememberedValue(menuStateValue);
                    }
                    MutableValue mutableState4 = (MutableValue) menuStateValue;
                    Object deleteStateValue = composer15.rememberedValue();
                    if (deleteStateValue == emptyMarker) {
                        deleteStateValue = ComposeUtils2.createSnapshotState(Boolean.FALSE);
                        composer15.updateRememberedValue(deleteStateValue);
                    }
                    MutableValue mutableState5 = (MutableValue) deleteStateValue;
                    ComposeLambda5 composeLambda5 = new ComposeLambda5(actionCallback216, pageState, binaryFunction3, reviewState2, mutableState4, mutableState5, 19);
                    // The top bar comes from composeLambda5, a GateLambda wraps the message gate,
                    // and a TripleLambda over the WebView, page state and review state supplies
                    // the body.
                    AlignmentKey.ScreenScaffold(null, ComposableFactory.composableLambda(-1130751954, composeLambda5, composer15), null, ComposableFactory.composableLambda(1889291696, new GateLambda(mutexRequestGate2, 20), composer15), null, 0L, 0L, null, ComposableFactory.composableLambda(-1369720712, new TripleLambda(webView2, pageState, reviewState2, 15), composer15), composer15, 100666416, 245);
                    ListState listState3 = StateCollectors.collectAsState(reviewState2.galleryState, composer15, 0);
                    // The image gallery is drawn only while the collected gallery state reports
                    // visible.
                    if (((ImageGalleryState) listState3.getValue()).visible) {
                        // Both branches open and close a replace group, each with its own key,
                        // even when the branch is empty. Flipping the condition therefore swaps
                        // one group for another.
                        composer15.startReplaceGroup(2138522800);
                        List images = ((ImageGalleryState) listState3.getValue()).images;
                        String currentImage = ((ImageGalleryState) listState3.getValue()).currentImage;
                        boolean reviewChanged = composer15.changedInstance(reviewState2);
                        Object dismissGalleryValue = composer15.rememberedValue();
                        if (reviewChanged || dismissGalleryValue == emptyMarker) {
                            // Builds a callback bound to the review state's onDismissImageGallery.
                            // It is rebuilt only when the review state instance changes.
                            dismissGalleryValue = new FragmentViewModel(0, reviewState2, ReviewState.class, "onDismissImageGallery", "onDismissImageGallery()V", 0, 0);
                            composer15.updateRememberedValue(dismissGalleryValue);
                        }
                        TextAppender.ImageGallery(images, currentImage, (ActionCallback2) dismissGalleryValue, null, composer15, 0);
                        composer15.endGroup(false);
                    } else {
                        composer15.startReplaceGroup(2138745752);
                        composer15.endGroup(false);
                    }
                    // The confirmation dialog appears while the second Boolean state is true. Its
                    // message places the page's current title between two fixed strings.
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        composer15.startReplaceGroup(2138802389);
                        String message = MessageText.concat("\u786e\u5b9a\u8981\u5220\u9664\u3010", ((ReviewPageState) pageState.getValue()).title, "\u3011\u5417\uff1f\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\uff01");
                        Object dismissValue = composer15.rememberedValue();
                        // The cancel callback is remembered with no key and wraps the dialog's
                        // Boolean state.
                        if (dismissValue == emptyMarker) {
                            dismissValue = new StateLambda(mutableState5, 24);
                            composer15.updateRememberedValue(dismissValue);
                        }
                        ActionCallback2 actionCallback217 = (ActionCallback2) dismissValue;
                        // The confirm action captures the review state, the dialog state and the
                        // third slot's callback, so it is rebuilt when the review state or that
                        // callback changes.
                        boolean deleteInputsChanged = composer15.changedInstance(reviewState2) | composer15.changed(actionCallback216);
                        Object confirmValue = composer15.rememberedValue();
                        if (deleteInputsChanged || confirmValue == emptyMarker) {
                            confirmValue = new ActionLambda(reviewState2, mutableState5, actionCallback216, 29);
                            composer15.updateRememberedValue(confirmValue);
                        }
                        GraphicsUtils.ConfirmDialog(message, "\u5220\u9664", null, actionCallback217, (ActionCallback2) confirmValue, composer15, 3120, 4);
                        composer15.endGroup(false);
                    } else {
                        composer15.startReplaceGroup(2139153464);
                        composer15.endGroup(false);
                    }
                    // The busy flag is collected inline. When it is true, LoadingOverlay is drawn
                    // with 0 for every float argument.
                    if (((Boolean) StateCollectors.collectAsState(reviewState2.busy, composer15, 0).getValue()).booleanValue()) {
                        composer15.startReplaceGroup(2139252974);
                        GraphicsUtils.LoadingOverlay(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer15, 0);
                        composer15.endGroup(false);
                    } else {
                        composer15.startReplaceGroup(2139293336);
                        composer15.endGroup(false);
                    }
                }
                return unitValue;
            case 16:
                String watchingTitle = (String) second;
                WatchingListViewModel watchingListViewModel = (WatchingListViewModel) first;
                Function1 function112 = (Function1) third;
                Function1 function113 = (Function1) fourth;
                UiComposer composer16 = (UiComposer) composerArg;
                ModifierFactory.WatchingList(watchingTitle, watchingListViewModel, function112, function113, composer16, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 17:
                String searchQuery = (String) second;
                SearchViewModel3 searchViewModel3 = (SearchViewModel3) first;
                Function1 function114 = (Function1) third;
                Function1 function115 = (Function1) fourth;
                UiComposer composer17 = (UiComposer) composerArg;
                ModifierFactory.SearchResults(searchQuery, searchViewModel3, function114, function115, composer17, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 18:
                SearchBookSeriesViewModel searchBookSeriesViewModel = (SearchBookSeriesViewModel) first;
                ActionCallback2 actionCallback218 = (ActionCallback2) second;
                ActionCallback2 actionCallback219 = (ActionCallback2) third;
                BinaryFunction binaryFunction4 = (BinaryFunction) fourth;
                UiComposer composer18 = (UiComposer) composerArg;
                ComposeKeys.BookSeriesSearch(searchBookSeriesViewModel, actionCallback218, actionCallback219, binaryFunction4, composer18, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 19:
                SearchVideoSeriesViewModel searchVideoSeriesViewModel = (SearchVideoSeriesViewModel) first;
                ActionCallback2 actionCallback220 = (ActionCallback2) second;
                ActionCallback2 actionCallback221 = (ActionCallback2) third;
                BinaryFunction binaryFunction5 = (BinaryFunction) fourth;
                UiComposer composer19 = (UiComposer) composerArg;
                ComposeKeys.VideoSeriesSearch(searchVideoSeriesViewModel, actionCallback220, actionCallback221, binaryFunction5, composer19, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 20:
                String searchText = (String) second;
                ActionCallback2 actionCallback222 = (ActionCallback2) first;
                BinaryFunction binaryFunction6 = (BinaryFunction) third;
                SearchViewModel9 searchViewModel9 = (SearchViewModel9) fourth;
                UiComposer composer20 = (UiComposer) composerArg;
                SearchScreens.SearchPage(searchText, actionCallback222, binaryFunction6, searchViewModel9, composer20, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 21:
                SeriesDetailViewModel seriesDetailViewModel = (SeriesDetailViewModel) first;
                MonthlyStatsStore monthlyStatsStore = (MonthlyStatsStore) second;
                ActionCallback2 actionCallback223 = (ActionCallback2) third;
                ListState listState4 = (ListState) fourth;
                UiComposer composer21 = (UiComposer) composerArg;
                int intValue21 = ((Integer) flagsArg).intValue();
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.skipToGroupEnd();
                } else {
                    // The header title is the name from the SeriesInfo currently held by the
                    // fourth slot's ListState.
                    String seriesName = ((SeriesInfo) listState4.getValue()).name;
                    // Builds three callbacks bound to the view model's onEditClick, onLogClick and
                    // onFeedbackClick. Each one is rebuilt only when the view model instance
                    // changes.
                    boolean editChanged = composer21.changedInstance(seriesDetailViewModel);
                    Object editValue = composer21.rememberedValue();
                    if (editChanged || editValue == emptyMarker) {
                        editValue = new ActionTask2(0, seriesDetailViewModel, SeriesDetailViewModel.class, "onEditClick", "onEditClick()V", 0, 1);
                        composer21.updateRememberedValue(editValue);
                    }
                    ActionCallback2 actionCallback224 = (ActionCallback2) editValue;
                    boolean logChanged = composer21.changedInstance(seriesDetailViewModel);
                    Object logValue = composer21.rememberedValue();
                    if (logChanged || logValue == emptyMarker) {
                        logValue = new ActionTask2(0, seriesDetailViewModel, SeriesDetailViewModel.class, "onLogClick", "onLogClick()V", 0, 2);
                        composer21.updateRememberedValue(logValue);
                    }
                    ActionCallback2 actionCallback225 = (ActionCallback2) logValue;
                    boolean feedbackChanged = composer21.changedInstance(seriesDetailViewModel);
                    Object feedbackValue = composer21.rememberedValue();
                    if (feedbackChanged || feedbackValue == emptyMarker) {
                        feedbackValue = new ActionTask2(0, seriesDetailViewModel, SeriesDetailViewModel.class, "onFeedbackClick", "onFeedbackClick()V", 0, 3);
                        composer21.updateRememberedValue(feedbackValue);
                    }
                    // Passes the stats store, the title, the third slot's callback and then the
                    // edit, log and feedback callbacks, in that order.
                    ComposeUtils4.showCrossfadeHeader(monthlyStatsStore, seriesName, actionCallback223, actionCallback224, actionCallback225, (ActionCallback2) feedbackValue, composer21, 0);
                }
                return unitValue;
            case 22:
                BarConfig barConfig = (BarConfig) first;
                MutableValue mutableState6 = (MutableValue) second;
                ActionCallback2 actionCallback226 = (ActionCallback2) third;
                Function1 function116 = (Function1) fourth;
                UiComposer composer22 = (UiComposer) composerArg;
                int intValue22 = ((Integer) flagsArg).intValue();
                if (!composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.skipToGroupEnd();
                } else {
                    String barTitle = barConfig.barTitle;
                    Integer closeIcon = R.drawable.rounded_close_24;
                    // The close callback is remembered once and wraps the second slot's
                    // MutableValue.
                    Object closeValue = composer22.rememberedValue();
                    if (closeValue == emptyMarker) {
                        closeValue = new DismissLambda(mutableState6, 4);
                        composer22.updateRememberedValue(closeValue);
                    }
                    // The title comes from the bar config. The trailing lambda receives the third
                    // slot's callback, the config and the Function1.
                    TopBars.TopBar(barTitle, null, closeIcon, null, null, (ActionCallback2) closeValue, ComposableFactory.composableLambda(-26148988, new ComposeLambda14(21, actionCallback226, barConfig, function116, false), composer22), composer22, 1769472, 26);
                }
                return unitValue;
            case 23:
                SortOrder3 sortOrder3 = (SortOrder3) first;
                SortOrder5 sortOrder5 = (SortOrder5) second;
                ActionCallback2 actionCallback227 = (ActionCallback2) third;
                Function1 function117 = (Function1) fourth;
                UiComposer composer23 = (UiComposer) composerArg;
                MiscUiUtils.SortSheet(sortOrder3, sortOrder5, actionCallback227, function117, composer23, ComposeKeys.updateChangedFlags(1));
                return unitValue;
            case 24:
                ItemCollection itemCollection = (ItemCollection) first;
                List list4 = (List) second;
                ActionCallback2 actionCallback228 = (ActionCallback2) third;
                Function1 function118 = (Function1) fourth;
                UiComposer composer24 = (UiComposer) composerArg;
                LayoutUtilsKt.ItemPicker(itemCollection, list4, actionCallback228, function118, composer24, ComposeKeys.updateChangedFlags(385));
                return unitValue;
            case 25:
                MediaKind mediaKind = (MediaKind) first;
                SelectionViewModel2 selectionViewModel2 = (SelectionViewModel2) second;
                ActionCallback2 actionCallback229 = (ActionCallback2) third;
                Function1 function119 = (Function1) fourth;
                UiComposer composer25 = (UiComposer) composerArg;
                ComposeKeys.MediaSelection(mediaKind, selectionViewModel2, actionCallback229, function119, composer25, ComposeKeys.updateChangedFlags(391));
                return unitValue;
            case 26:
                CategoryGroup categoryGroup = (CategoryGroup) first;
                SortOption sortOption = (SortOption) second;
                ActionCallback2 actionCallback230 = (ActionCallback2) third;
                Function1 function120 = (Function1) fourth;
                UiComposer composer26 = (UiComposer) composerArg;
                StateCollectors.SortSelector(categoryGroup, sortOption, actionCallback230, function120, composer26, ComposeKeys.updateChangedFlags(385));
                return unitValue;
            case 27:
                String tagTitle = (String) second;
                List list5 = (List) third;
                Function1 function121 = (Function1) fourth;
                ModifierChain modifier5 = (ModifierChain) first;
                UiComposer composer27 = (UiComposer) composerArg;
                TextAppender.TagEditor(tagTitle, list5, function121, modifier5, composer27, ComposeKeys.updateChangedFlags(3079));
                return unitValue;
            case 28:
                ModifierChain modifier6 = (ModifierChain) first;
                SearchState searchState = (SearchState) second;
                Function1 function122 = (Function1) third;
                ChapterList chapterList = (ChapterList) fourth;
                UiComposer composer28 = (UiComposer) composerArg;
                int intValue28 = ((Integer) flagsArg).intValue();
                if (!composer28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composer28.skipToGroupEnd();
                } else {
                    // The expanded flag is read from searchState.isActive() on each call that is
                    // not skipped.
                    boolean active = searchState.isActive();
                    // The toggle wrapper is rebuilt when changed, not changedInstance, reports a
                    // different Function1, or when its slot is still empty.
                    boolean toggleChanged = composer28.changed(function122);
                    Object toggleValue = composer28.rememberedValue();
                    if (toggleChanged || toggleValue == emptyMarker) {
                        toggleValue = new ToggleLambda(function122, 4);
                        composer28.updateRememberedValue(toggleValue);
                    }
                    // The menu gets the first slot's modifier, and its content lambda captures the
                    // search state, the Function1 and the chapter list.
                    DarkGate.ExpandableMenu(active, (ActionCallback2) toggleValue, modifier6, null, null, null, false, 0.0f, ComposableFactory.composableLambda(22447141, new TripleLambda(searchState, function122, chapterList, 16), composer28), composer28, 100663296);
                }
                return unitValue;
            default:
                VolumeGroup volumeGroup = (VolumeGroup) first;
                SortOption sortOption2 = (SortOption) second;
                ActionCallback2 actionCallback231 = (ActionCallback2) third;
                Function1 function123 = (Function1) fourth;
                UiComposer composer29 = (UiComposer) composerArg;
                ReviewListContent2.VolumeSortList(volumeGroup, sortOption2, actionCallback231, function123, composer29, ComposeKeys.updateChangedFlags(385));
                return unitValue;
        }
    }
}
