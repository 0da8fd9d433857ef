/*
 * Holds static composable functions, SharedPreferences and header helpers, and an abstract drag
 * callback. Each composable opens a restart group and folds whether each argument changed into a
 * bitmask. It runs its body only when shouldExecute allows, and otherwise skips to the group end.
 * Per-call objects are held in remembered slots, which count as empty while they still equal
 * ComposeDefaults2.EMPTY. At the end, each composable registers a block that calls the same
 * function again with the same arguments. dialogHost picks a dialog by the runtime type of its
 * state and delegates episode actions to episodeSheet. The other helpers write string maps to
 * preferences, append header pairs and reject header characters outside printable ASCII.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public abstract class ViewDragCallback {
    public static final int DEFAULT = 0;

    public static final void statsScreen(ActionCallback actionCallback, FlagViewModel flagViewModel, Composer composer, int i) {
        FlagViewModel flagViewModel2;
        composer.startRestartGroup(921482942);
        // Bit 16 is always set for the view model slot, so (i2 & 19) equals 18 only when
        // actionCallback is unchanged and bit 1 of i is clear. For example, i=0 with an unchanged
        // callback gives i2=18.
        int i2 = (composer.changed(actionCallback) ? 4 : 2) | i | 16;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            // A caller that sets bit 1 while the defaults are still valid keeps its own view
            // model. Any other call resolves a FlagViewModel through the current
            // ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flagViewModel2 = flagViewModel;
            } else {
                ViewProvider viewProvider = ViewModelStoreOwnerLocal.getViewModelStoreOwner(composer);
                // Without a store owner, the error is reported and the method returns before
                // emitting any content or closing its groups.
                if (viewProvider == null) {
                    Preconditions2.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                StatsProvider statsProviderKey = ModalContent.keyOf(viewProvider);
                flagViewModel2 = (FlagViewModel) ViewModelResolver.resolve(KClassFactory.factory.createKClass(FlagViewModel.class), viewProvider, null, statsProviderKey, composer);
            }
            composer.endDefaults();
            Object objRememberedValue = composer.rememberedValue();
            ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
            // The gate is created on first composition and reused afterwards. launchedEffect then
            // ties it to the view model's events flow.
            MutexRequestGate mutexRequestGate = (MutexRequestGate) (objRememberedValue == arrangementSpec ? SdkHelpers.attachNewSink(composer) : objRememberedValue);
            yk3.launchedEffect(mutexRequestGate, flagViewModel2.eventsFlow, composer, 6);
            // The three sample states below are keyless, so they are built once and kept on every
            // later recomposition.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == arrangementSpec) {
                objRememberedValue2 = ReadingStatsSamples.currentMonthState();
                composer.updateRememberedValue(objRememberedValue2);
            }
            CalendarUiState calendarUiState = (CalendarUiState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == arrangementSpec) {
                objRememberedValue3 = ReadingStatsSamples.buildStats(MediaType.BOOK);
                composer.updateRememberedValue(objRememberedValue3);
            }
            HeatMapUiState heatMapUiState = (HeatMapUiState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == arrangementSpec) {
                // The success result is built from an empty string.
                objRememberedValue4 = ReadingStatsSamples.createSuccessResult("");
                composer.updateRememberedValue(objRememberedValue4);
            }
            BVUiState bvUiState = (BVUiState) objRememberedValue4;
            // The scaffold gets three slot lambdas: one using actionCallback, one using the gate,
            // and the content, which receives the view model and the three remembered states.
            ScreenScaffold.scaffold(null, ComposableFactory.rememberLambda(49810266, new ActionContentLambda(20, actionCallback), composer), null, ComposableFactory.rememberLambda(1944144152, new ComposeBlockLambda(mutexRequestGate, 28), composer), null, 0L, 0L, null, ComposableFactory.rememberLambda(456221520, new StatsContent(flagViewModel2, bvUiState, heatMapUiState, calendarUiState, 10), composer), composer, 100666416, 245);
        } else {
            composer.skipToGroupEnd();
            flagViewModel2 = flagViewModel;
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block passes the original i, so a restart whose i lacks bit 1 resolves the view
            // model again.
            endRestartGroup.block = new ComposableLambda2(actionCallback, flagViewModel2, i, 7);
        }
    }

    public static final void statsDrawer(FlagViewModel flagViewModel, v82 composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-1686351672);
        // Only flagViewModel's change is checked here. The bit 16 that covers composableLambda
        // comes from i alone.
        int i2 = (composer.changed(flagViewModel) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object objRememberedValue = composer.rememberedValue();
            // The drawer state is created on the first composition and survives recompositions,
            // because it is stored without keys.
            if (objRememberedValue == ComposeDefaults2.EMPTY) {
                objRememberedValue = new StatsDrawerState();
                composer.updateRememberedValue(objRememberedValue);
            }
            StatsDrawerState drawerState = (StatsDrawerState) objRememberedValue;
            ModifierUtils.drawerScaffold(196614, 30, null, null, null, ComposableFactory.rememberLambda(1464313402, new ComposableBlock(drawerState, flagViewModel, composableLambda, 10), composer), composer, ModifierCompanion.companion, null);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda2(flagViewModel, composableLambda, i, 8);
        }
    }

    public static final void filterRow(VideoExcerptFilter videoExcerptFilter, int i, ActionCallback actionCallback, ActionCallback actionCallback2, Function1 function1, Composer composer, int i2) {
        composer.startRestartGroup(810274928);
        // actionCallback gets no changed bit of its own, so its 128 bit comes only from i. Mask
        // 9363 covers bits 1, 2, 16, 128, 1024 and 8192, and the body may be skipped only when i3
        // has exactly the "unchanged" half of each.
        int i3 = i2 | (composer.changedInstance(videoExcerptFilter) ? 4 : 2) | (composer.changedInt(i) ? 32 : 16) | (composer.changed(actionCallback2) ? 2048 : 1024) | (composer.changed(function1) ? 16384 : 8192);
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            // i4 and i5 both read minRating. The label is recomputed only when minRating or
            // maxRating changed, or the slot is still empty.
            int i4 = videoExcerptFilter.minRating;
            int i5 = videoExcerptFilter.minRating;
            int i6 = videoExcerptFilter.maxRating;
            boolean zChanged = composer.changedInt(i4) | composer.changedInt(i6);
            Object objRememberedValue = composer.rememberedValue();
            ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
            if (zChanged || objRememberedValue == arrangementSpec) {
                // Rating range label; the full 0..50 range shows the plain title
                objRememberedValue = (i5 == 0 && i6 == 50) ? new Pair("评分", Boolean.FALSE) : new Pair(((String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(i5 / 10.0f)}, 1)) + "~") + String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(i6 / 10.0f)}, 1))) + "分", Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue);
            }
            // For example, minRating 35 and maxRating 45 give a label built from 3.5 and 4.5 with
            // true, while 0 and 50 give false. The default locale picks the decimal separator,
            // which can be a comma.
            Pair pair = (Pair) objRememberedValue;
            String str = (String) pair.first;
            boolean zBooleanValue = (Boolean) pair.second;
            ModifierCompanion modifier2 = ModifierCompanion.companion;
            Modifier2 modifier2D = UnnamedSizeModifiers.fillWidth(modifier2, 1.0f);
            ComposeRowsPolicy columnPolicy = ComposeRows.centerStartLayout(Arrangements.top, Alignments.start, composer, 0);
            int iCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            p87 localScope = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifier2D);
            NodeFactory nodeFactory = ComposeSlots.nodeFactory;
            // The outer column node is created while inserting and reused otherwise. Its measure
            // policy, local scope, key hash and modifier are then set in this order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.setMeasurePolicy;
            BitPacking.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalScope = ComposeSlots.setLocalScope;
            BitPacking.set(setLocalScope, composer, localScope);
            Integer keyHash = iCompositeKeyHash;
            NodeSetter setKeyHash = ComposeSlots.setKeyHash;
            BitPacking.set(setKeyHash, composer, keyHash);
            NodeUpdater keyHashUpdater = ComposeSlots.keyHashUpdater;
            BitPacking.applyKeyHash(composer, keyHashUpdater);
            NodeSetter setModifier = ComposeSlots.setModifier;
            BitPacking.set(setModifier, composer, modifierMaterialize);
            // The total i is shown as text with 16 of start padding above the scrolling row.
            ReviewDialogContent.displayText("共 " + i, ModifierFactory.padding(modifier2, 16.0f, 0.0f, 0.0f, 0.0f, 14), null, 0L, composer, 48, 28);
            // The inner row fills the width, scrolls horizontally and spaces its children 8 apart.
            // Its node is set up the same way as the outer one.
            Modifier2 modifier2D2 = ScrollModifiers.scroll(UnnamedSizeModifiers.fillWidth(modifier2, 1.0f), ScrollModifiers.rememberScroll(composer), false);
            ComposeBoxes2 composeBoxes2RowLayout = ComposeBoxes.columnLayout(new SpacedArrangement(8.0f, true, new Preconditions2(4)), Alignments.centerVertical, composer, 6);
            int iCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            p87 localScope2 = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize2 = ModifierUtils.materialize(composer, modifier2D2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BitPacking.set(setMeasurePolicy, composer, composeBoxes2RowLayout);
            BitPacking.set(setLocalScope, composer, localScope2);
            oo0.applyCompose(iCompositeKeyHash2, composer, setKeyHash, composer, keyHashUpdater);
            BitPacking.set(setModifier, composer, modifierMaterialize2);
            Checks.spacer(composer, UnnamedSizeModifiers.width(modifier2, 8.0f));
            ButtonBuilder.button(true, actionCallback, ComposableFactory.rememberLambda(-547067239, new FilterIconLambda(videoExcerptFilter, 2), composer), null, false, k4c.iconPrimary, null, composer, 197046, 88);
            boolean zIsActive = videoExcerptFilter.isActive();
            // i7 keeps function1's two bits, and 16384 means function1 changed. That rebuilds both
            // CallbackBinder lambdas, which are otherwise reused.
            int i7 = 57344 & i3;
            int i8 = i7 == 16384 ? 1 : 0;
            Object objRememberedValue2 = composer.rememberedValue();
            if (i8 != 0 || objRememberedValue2 == arrangementSpec) {
                objRememberedValue2 = new CallbackBinder(function1, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ButtonBuilder.button(zIsActive, (ActionCallback) objRememberedValue2, k4c.iconSecondary, null, false, null, null, composer, 384, 120);
            String str2 = str;
            // Shifting by 6 moves actionCallback2's 1024/2048 bits into the 16/32 slot of the
            // button's second argument.
            ButtonBuilder.button(zBooleanValue, actionCallback2, ComposableFactory.rememberLambda(-196841119, new ComposableContentLambda2(str2, 13, (byte) 0), composer), null, false, null, null, composer, ((i3 >> 6) & 112) | 384, 120);
            boolean zToggled = videoExcerptFilter.toggled;
            int i9 = i7 == 16384 ? 1 : 0;
            Object objRememberedValue3 = composer.rememberedValue();
            if (i9 != 0 || objRememberedValue3 == arrangementSpec) {
                objRememberedValue3 = new CallbackBinder(function1, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ButtonBuilder.button(zToggled, (ActionCallback) objRememberedValue3, k4c.iconTertiary, null, false, null, null, composer, 384, 120);
            Checks.spacer(composer, UnnamedSizeModifiers.width(modifier2, 8.0f));
            // The two endGroup calls close the row and then the column, in reverse order of their
            // startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FilterRowRestart(videoExcerptFilter, i, actionCallback, actionCallback2, function1, i2);
        }
    }

    public static final void episodeSheet(EpisodeHost episodeHost, ActionCallback actionCallback, ActionCallback actionCallback2, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-1079063312);
        int i2;
        // Each slot is checked only when its bits in i are both zero. A caller that already fills
        // a slot, as dialogHost does for actionCallback, spares that changed call.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(episodeHost) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(actionCallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(actionCallback2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(function1) ? 2048 : 1024;
        }
        // Mask 1171 covers bits 1, 2, 16, 128 and 1024. The body may be skipped only when all four
        // arguments report unchanged and bit 1 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // actionCallback's 16/32 bits shift right by 3 into the 2/4 slot, matching its first
            // position in contentPanel.
            int i3 = (i2 >> 3) & 14;
            ByteStringUtil.contentPanel(actionCallback, null, null, null, 0.0f, null, ComposableFactory.rememberLambda(-825691832, new ItemActionsMenu(function1, episodeHost, actionCallback2, 1), composer), composer, i3 | 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaWrapper2(episodeHost, actionCallback, actionCallback2, function1, i, 1);
        }
    }

    public static final void dialogHost(DialogState dialogState, SortOrder sortOrder, ActionCallback actionCallback, Function1 function1, Function1 function12, Function1 function13, Composer composer, int i) {
        composer.startRestartGroup(981248325);
        // actionCallback and function1 get no changed check, so their bits come only from i. Mask
        // 74899 adds bits 8192 and 65536 to the usual single-argument checks.
        int i2 = i | (composer.changedInstance(dialogState) ? 4 : 2) | (composer.changedInt(sortOrder.ordinal()) ? 32 : 16) | (composer.changed(function12) ? 16384 : 8192) | (composer.changed(function13) ? 131072 : 65536);
        int i3 = 1;
        if (composer.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            boolean z = dialogState instanceof EpisodeActions;
            ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
            // Each dialog type has its own replace group, so switching types replaces the whole
            // dialog content instead of updating it.
            if (z) {
                composer.startReplaceGroup(-1913155024);
                EpisodeHost episodeHost = ((EpisodeActions) dialogState).episode;
                // A dialogState slot equal to 4 means the state changed, which rebuilds the
                // lambda. i3 is always 1 here.
                int i4 = (i2 & 14) != 4 ? 0 : i3;
                Object objRememberedValue = composer.rememberedValue();
                if (i4 != 0 || objRememberedValue == arrangementSpec) {
                    objRememberedValue = new DialogActionLambda(function1, dialogState, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // 48 fills episodeSheet's actionCallback slot, so it skips that changed check.
                // Shifting by 6 moves function13's 65536/131072 bits into the 1024/2048 function1
                // slot.
                episodeSheet(episodeHost, actionCallback, (ActionCallback) objRememberedValue, function13, composer, 48 | ((i2 >> 6) & 7168));
                composer.endGroup(false);
            } else if (dialogState instanceof DeleteConfirm) {
                composer.startReplaceGroup(821989052);
                // The delete lambda is rebuilt when either the state or function12 changed.
                int i4 = ((i2 & 14) != 4 ? 0 : 1) | ((57344 & i2) == 16384 ? 1 : 0);
                Object objRememberedValue = composer.rememberedValue();
                if (i4 != 0 || objRememberedValue == arrangementSpec) {
                    objRememberedValue = new DialogActionLambda(function12, dialogState, 1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                ConfirmDialogs.confirm("\u786e\u5b9a\u8981\u5220\u9664\u6b64\u6bcf\u96c6\u8bf4\u5417\uff1f", "\u5220\u9664", null, actionCallback, (ActionCallback) objRememberedValue, composer, 3126, 4);
                composer.endGroup(false);
            } else if (dialogState instanceof DetailsDialog) {
                composer.startReplaceGroup(-1913137187);
                DetailsDialog detailsDialog = (DetailsDialog) dialogState;
                FilterDialogs.details(detailsDialog.header, detailsDialog.body, actionCallback, null, composer, 384);
                composer.endGroup(false);
            } else if (dialogState instanceof SortDialog) {
                composer.startReplaceGroup(-1913130641);
                // Bits 458752 equal to 131072 mean function13 changed. Only then is the selection
                // lambda rebuilt.
                int i4 = (i2 & 458752) != 131072 ? 0 : i3;
                Object objRememberedValue = composer.rememberedValue();
                if (i4 != 0 || objRememberedValue == arrangementSpec) {
                    objRememberedValue = new SortSelectLambda(function13, 10);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // Shifting by 3 moves sortOrder's bits to 2/4 and actionCallback's bits to 16/32,
                // leaving only those two slots after the 126 mask.
                FilterDialogs.sortSheet(sortOrder, actionCallback, (Function1) objRememberedValue, composer, (i2 >> 3) & 126);
                composer.endGroup(false);
            } else if (dialogState instanceof RangeDialog) {
                composer.startReplaceGroup(-1913122476);
                RangeDialog rangeDialog = (RangeDialog) dialogState;
                float start = rangeDialog.start;
                float end = rangeDialog.end;
                int i4 = (i2 & 458752) != 131072 ? 0 : i3;
                Object objRememberedValue = composer.rememberedValue();
                if (i4 != 0 || objRememberedValue == arrangementSpec) {
                    objRememberedValue = new RangeSelectLambda(function13, 6, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                yk3.rangeDialog(start, end, actionCallback, (Function2) objRememberedValue, composer, 384);
                composer.endGroup(false);
            } else {
                // Any other state type throws. NoDialog emits an empty group so that the group
                // structure stays stable.
                if (!(dialogState instanceof NoDialog)) {
                    throw ComposeErrors.unexpectedBranch(composer, -1913155630, false);
                }
                composer.startReplaceGroup(-1913112887);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogHostRestart(dialogState, sortOrder, actionCallback, function1, function12, function13, i, 28);
        }
    }

    public static final void stateScreen(ScreenState screenState, ScreenConfig screenConfig, ActionCallback actionCallback, Function1 function1, Function2 function2, Composer composer, int i) {
        composer.startRestartGroup(641416046);
        int i2 = (composer.changed(screenState) ? 4 : 2) | i | (composer.changed(screenConfig) ? 32 : 16) | (composer.changed(actionCallback) ? 256 : 128) | (composer.changed(function1) ? 2048 : 1024) | (composer.changed(function2) ? 16384 : 8192);
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // Every argument is captured in the themed content lambda. Its changed bits decide
            // whether the theme is recomposed.
            AppTheme.theme(null, ComposableFactory.rememberLambda(1098648459, new ScreenContentLambda(screenConfig, screenState, function2, function1, actionCallback), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses a different ScreenContentLambda constructor that also takes
            // i, to call stateScreen again.
            endRestartGroup.block = new ScreenContentLambda(screenState, screenConfig, actionCallback, function1, function2, i);
        }
    }

    public static final void detailScreen(DetailState detailState, ActionCallback actionCallback, Function1 function1, Function1 function12, Function2 function2, ActionCallback actionCallback2, Composer composer, int i) {
        composer.startRestartGroup(1669144183);
        int i2 = (composer.changed(detailState) ? 4 : 2) | i | (composer.changed(actionCallback) ? 32 : 16) | (composer.changed(function1) ? 256 : 128) | (composer.changed(function12) ? 2048 : 1024) | (composer.changed(function2) ? 16384 : 8192) | (composer.changed(actionCallback2) ? 131072 : 65536);
        if (composer.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            // The detail state and the five callbacks are handed to the themed content lambda, in
            // a different order from the parameters.
            AppTheme.theme(null, ComposableFactory.rememberLambda(-58921990, new DetailContentLambda(detailState, function2, function12, actionCallback, actionCallback2, function1), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DetailContentLambda(detailState, actionCallback, function1, function12, function2, actionCallback2, i);
        }
    }

    public static void putStrings(Context context, String str, HashMap<String, String> map) {
        // Mode 0 opens the named file as private to the app. A null editor writes nothing.
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(str, 0).edit();
        if (editorEdit != null) {
            for (String str2 : map.keySet()) {
                // Android treats a null value passed to putString as a removal of that key.
                editorEdit.putString(str2, map.get(str2));
            }
            // commit writes synchronously, and it runs even for an empty map.
            editorEdit.commit();
        }
    }

    public static final void addHeader(HeaderBuilder headerBuilder, String str, String str2) {
        // Names and trimmed values are appended as alternating entries, so entries always has an
        // even size here. Neither string is checked in this method.
        ArrayList arrayList = headerBuilder.entries;
        arrayList.add(str);
        arrayList.add(StringUtils2.trimText(str2).toString());
    }

    // Header names may only contain visible ASCII characters
    public static final void checkName(String str) {
        // An empty name is reported through reportEmpty and checked no further.
        if (str.length() <= 0) {
            Preconditions2.reportEmpty("name is empty");
            return;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Only codes 33 to 126 pass, so space, control characters, DEL and non-ASCII fail. For
            // example, "a b" throws "Unexpected char 0x20 at 1 in header name: a b".
            if (!('!' <= cCharAt && cCharAt < 127)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(cCharAt, 16);
                // Codes below 16 are padded to two hex digits, so a tab prints as 09. Larger codes
                // print all their digits.
                sb.append(hex.length() < 2 ? "0".concat(hex) : hex);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in header name: ");
                sb.append(str);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    // Header values may contain tabs and printable ASCII characters
    public static final void checkValue(String str, String str2) {
        // str is the value and str2 is the name used in the message. Unlike checkName, an empty
        // value passes.
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Tab and codes 32 to 126 pass, so a value may contain spaces but not line breaks. For
            // example, "a\nb" with name X fails at index 1 with 0x0a.
            if (cCharAt != '\t' && (' ' > cCharAt || cCharAt >= 127)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(cCharAt, 16);
                sb.append(hex.length() < 2 ? "0".concat(hex) : hex);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in ");
                sb.append(str2);
                sb.append(" value");
                // The value is appended after ": " only when StringChecks.isEmpty reports the name
                // as non-empty.
                sb.append(StringChecks.isEmpty(str2) ? "" : ": ".concat(str));
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    /**
     * Both drag ranges default to 0, and onViewCaptured does nothing. Subclasses override them to
     * report a nonzero range or react to a capture.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onViewCaptured(View view, int i) {
    }

    /**
     * Subclasses must supply clamping, capture, release, state-change and position handling. Only
     * the ranges and the capture hook have defaults.
     */
    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    public abstract void onViewDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract boolean tryCaptureView(View view, int i);
}
