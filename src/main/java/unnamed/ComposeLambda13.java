/*
 * Packs many small composable bodies into one BinaryFunction class. The index chosen at
 * construction picks a branch of invoke, and target and argument hold the two objects that branch
 * casts and uses. Every branch except 7 treats its first parameter as a Composer. Branches that
 * read second as Integer change flags ask shouldExecute whether to run and otherwise call
 * skipToGroupEnd. Callbacks handed onward are kept in the composer's remembered values and rebuilt
 * only when a captured object changed or the slot still holds the EMPTY marker. Branch 7 instead
 * fills a text-selection menu, and branch 23 delegates to videoDetailContent.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksFragment;
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosFragment;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment;
import com.tornevia.android.bookbox.widget.watchinglist.configure.VideoConfigureActivity;

import java.util.List;

/**
 * One instance serves one branch for its whole life, because index, target and argument are final
 * and set only by the constructors. The casts inside each branch are the real contract. Building
 * an instance whose target or argument does not match the types its branch expects fails with a
 * ClassCastException when invoke runs, not at construction.
 */
public final class ComposeLambda13 implements BinaryFunction {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own branch, and any
     * other value, negative or larger, runs the default branch that builds the video home screen.
     */
    public final int index;
    /**
     * First captured object, whose expected type depends on index. For example it is a
     * VideoDetailFragment for 23, a TextSelectionState for 7 and a VideoHomeFragment for the
     * default branch.
     */
    public final Object target;
    /**
     * Second captured object, cast per branch like target. For 18, 19, 23 and the default branch
     * it is the ComposeView the screen is shown in.
     */
    public final Object argument;

    /**
     * Builds an instance for branch 3 only. The int parameter is ignored and index is fixed at 3,
     * where invoke reads argument as a Rule and target as an ActionCallback2, matching how rule
     * and callback are stored here.
     */
    public ComposeLambda13(Rule rule, ActionCallback2 callback, int i) {
        this.index = 3;
        this.argument = rule;
        this.target = callback;
    }

    // Builds the video detail screen, remembering every callback it receives.
    private final Object videoDetailContent(Object first, Object second) {
        // Branch 23 expects target to be the VideoDetailFragment and argument the ComposeView;
        // other types fail these casts.
        VideoDetailFragment fragment = (VideoDetailFragment) this.target;
        ComposeView view = (ComposeView) this.argument;
        Composer composer = (Composer) first;
        // Unboxing second throws a NullPointerException if the caller passes null instead of an
        // Integer flag value.
        int changedFlags = (Integer) second;
        // The body runs only when shouldExecute agrees. It receives the lowest flag bit and
        // whether the low two bits differ from 2, so flags 2 give false for that second argument
        // while 0, 1 or 3 give true. When shouldExecute refuses, the else branch skips to the
        // group end without building anything.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The view model is read from the fragment on every executed pass and is not stored in
            // a remembered slot.
            VideoDetailViewModel viewModel = fragment.getViewModel();
            // Each callback below follows the same steps: ask whether its captured object changed,
            // then read the next remembered value. A fresh callback is built and stored only if
            // the object changed or the slot still holds the EMPTY marker. Otherwise the stored
            // instance is reused, so the screen receives the same callback object across passes.
            boolean view25Changed = composer.changedInstance(view);
            Object view25 = composer.rememberedValue();
            // EMPTY is compared by identity and marks a slot that was never written. A slot
            // holding any other value, even null, is reused unless the changed check is true.
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (view25Changed || view25 == empty) {
                view25 = new ViewCallback(view, 25);
                composer.updateRememberedValue(view25);
            }
            // Nothing in the rememberedValue call names a slot, so the value read depends on where
            // this block sits in the sequence. Adding, removing or reordering blocks shifts what
            // each later block reads, and the cast assumes an ActionCallback2 is found here.
            ActionCallback2 onView25 = (ActionCallback2) view25;
            // Fragment-keyed callbacks are checked only against the fragment instance. The number
            // passed to each constructor differs between blocks but plays no part in deciding
            // whether to rebuild.
            boolean detailArg4Changed = composer.changedInstance(fragment);
            Object detailArg4 = composer.rememberedValue();
            if (detailArg4Changed || detailArg4 == empty) {
                detailArg4 = new VideoDetailArgCallback(fragment, 4);
                composer.updateRememberedValue(detailArg4);
            }
            Function1 onDetailArg4 = (Function1) detailArg4;
            boolean detailArg7Changed = composer.changedInstance(fragment);
            Object detailArg7 = composer.rememberedValue();
            if (detailArg7Changed || detailArg7 == empty) {
                detailArg7 = new VideoDetailArgCallback(fragment, 7);
                composer.updateRememberedValue(detailArg7);
            }
            Function1 onDetailArg7 = (Function1) detailArg7;
            boolean detailArg8Changed = composer.changedInstance(fragment);
            Object detailArg8 = composer.rememberedValue();
            if (detailArg8Changed || detailArg8 == empty) {
                detailArg8 = new VideoDetailArgCallback(fragment, 8);
                composer.updateRememberedValue(detailArg8);
            }
            Function1 onDetailArg8 = (Function1) detailArg8;
            boolean detail5Changed = composer.changedInstance(fragment);
            Object detail5 = composer.rememberedValue();
            if (detail5Changed || detail5 == empty) {
                detail5 = new VideoDetailCallback(fragment, 5);
                composer.updateRememberedValue(detail5);
            }
            ActionCallback2 onDetail5 = (ActionCallback2) detail5;
            boolean detail6Changed = composer.changedInstance(fragment);
            Object detail6 = composer.rememberedValue();
            if (detail6Changed || detail6 == empty) {
                detail6 = new VideoDetailCallback(fragment, 6);
                composer.updateRememberedValue(detail6);
            }
            ActionCallback2 onDetail6 = (ActionCallback2) detail6;
            // This callback depends on the view rather than the fragment. It is rebuilt when the
            // ComposeView instance changes and kept when only the fragment does.
            boolean viewPair9Changed = composer.changedInstance(view);
            Object viewPair9 = composer.rememberedValue();
            if (viewPair9Changed || viewPair9 == empty) {
                viewPair9 = new ViewPairCallback(view, 9);
                composer.updateRememberedValue(viewPair9);
            }
            BinaryFunction onViewPair9 = (BinaryFunction) viewPair9;
            boolean detailArg9Changed = composer.changedInstance(fragment);
            Object detailArg9 = composer.rememberedValue();
            if (detailArg9Changed || detailArg9 == empty) {
                detailArg9 = new VideoDetailArgCallback(fragment, 9);
                composer.updateRememberedValue(detailArg9);
            }
            Function1 onDetailArg9 = (Function1) detailArg9;
            boolean detailArg10Changed = composer.changedInstance(fragment);
            Object detailArg10 = composer.rememberedValue();
            if (detailArg10Changed || detailArg10 == empty) {
                detailArg10 = new VideoDetailArgCallback(fragment, 10);
                composer.updateRememberedValue(detailArg10);
            }
            Function1 onDetailArg10 = (Function1) detailArg10;
            boolean detailArg11Changed = composer.changedInstance(fragment);
            Object detailArg11 = composer.rememberedValue();
            if (detailArg11Changed || detailArg11 == empty) {
                detailArg11 = new VideoDetailArgCallback(fragment, 11);
                composer.updateRememberedValue(detailArg11);
            }
            Function1 onDetailArg11 = (Function1) detailArg11;
            boolean fragmentPair15Changed = composer.changedInstance(fragment);
            Object fragmentPair15 = composer.rememberedValue();
            if (fragmentPair15Changed || fragmentPair15 == empty) {
                // FragmentPairCallback takes its arguments in the opposite order to the
                // neighbouring callbacks: number first, fragment second.
                fragmentPair15 = new FragmentPairCallback(15, fragment);
                composer.updateRememberedValue(fragmentPair15);
            }
            BinaryFunction onFragmentPair15 = (BinaryFunction) fragmentPair15;
            boolean detailArg0Changed = composer.changedInstance(fragment);
            Object detailArg0 = composer.rememberedValue();
            if (detailArg0Changed || detailArg0 == empty) {
                detailArg0 = new VideoDetailArgCallback(fragment, 0);
                composer.updateRememberedValue(detailArg0);
            }
            Function1 onDetailArg0 = (Function1) detailArg0;
            // The non-short-circuit | makes both changedInstance calls run on every pass. The
            // callback captures both objects and is rebuilt when either the view or the fragment
            // is a different instance.
            boolean viewFragmentChanged = composer.changedInstance(view) | composer.changedInstance(fragment);
            Object viewFragment = composer.rememberedValue();
            if (viewFragmentChanged || viewFragment == empty) {
                viewFragment = new ViewFragmentCallback(1, view, fragment);
                composer.updateRememberedValue(viewFragment);
            }
            Function1 onViewFragment = (Function1) viewFragment;
            boolean detailArg1Changed = composer.changedInstance(fragment);
            Object detailArg1 = composer.rememberedValue();
            if (detailArg1Changed || detailArg1 == empty) {
                detailArg1 = new VideoDetailArgCallback(fragment, 1);
                composer.updateRememberedValue(detailArg1);
            }
            Function1 onDetailArg1 = (Function1) detailArg1;
            boolean detailArg2Changed = composer.changedInstance(fragment);
            Object detailArg2 = composer.rememberedValue();
            if (detailArg2Changed || detailArg2 == empty) {
                detailArg2 = new VideoDetailArgCallback(fragment, 2);
                composer.updateRememberedValue(detailArg2);
            }
            Function1 onDetailArg2 = (Function1) detailArg2;
            boolean detailArg3Changed = composer.changedInstance(fragment);
            Object detailArg3 = composer.rememberedValue();
            if (detailArg3Changed || detailArg3 == empty) {
                detailArg3 = new VideoDetailArgCallback(fragment, 3);
                composer.updateRememberedValue(detailArg3);
            }
            Function1 onDetailArg3 = (Function1) detailArg3;
            boolean watchingTimeChanged = composer.changedInstance(fragment);
            Object watchingTime = composer.rememberedValue();
            if (watchingTimeChanged || watchingTime == empty) {
                // This slot stores a DismissFunctionReference bound to the fragment that names
                // gotoWatchingTime with a no-argument void signature. It is stored first and then
                // assigned to watchingTime, so the cast below sees the new object.
                DismissFunctionReference watchingTimeReference = new DismissFunctionReference(0, fragment,
                        VideoDetailFragment.class, "gotoWatchingTime", "gotoWatchingTime()V", 0, 9);
                composer.updateRememberedValue(watchingTimeReference);
                watchingTime = watchingTimeReference;
            }
            // The double cast requires the stored object to implement both AppRestarter and
            // ActionCallback2; a value of another type in this slot throws ClassCastException.
            ActionCallback2 onWatchingTime = (ActionCallback2) (AppRestarter) watchingTime;
            boolean detail1Changed = composer.changedInstance(fragment);
            Object detail1 = composer.rememberedValue();
            if (detail1Changed || detail1 == empty) {
                detail1 = new VideoDetailCallback(fragment, 1);
                composer.updateRememberedValue(detail1);
            }
            ActionCallback2 onDetail1 = (ActionCallback2) detail1;
            boolean seriesChanged = composer.changedInstance(fragment);
            Object series = composer.rememberedValue();
            if (seriesChanged || series == empty) {
                // Same pattern with a two-argument reference to gotoSeries, whose signature string
                // lists a long and a String parameter and a void result. It is later cast to
                // BinaryFunction, the two-argument callback type used in this method.
                PairFunctionReference seriesReference = new PairFunctionReference(2, fragment, VideoDetailFragment.class,
                        "gotoSeries", "gotoSeries(JLjava/lang/String;)V", 0, 13);
                composer.updateRememberedValue(seriesReference);
                series = seriesReference;
            }
            BinaryFunction onSeries = (BinaryFunction) (AppRestarter) series;
            boolean detail2Changed = composer.changedInstance(fragment);
            Object detail2 = composer.rememberedValue();
            if (detail2Changed || detail2 == empty) {
                detail2 = new VideoDetailCallback(fragment, 2);
                composer.updateRememberedValue(detail2);
            }
            ActionCallback2 onDetail2 = (ActionCallback2) detail2;
            boolean detail3Changed = composer.changedInstance(fragment);
            Object detail3 = composer.rememberedValue();
            if (detail3Changed || detail3 == empty) {
                detail3 = new VideoDetailCallback(fragment, 3);
                composer.updateRememberedValue(detail3);
            }
            ActionCallback2 onDetail3 = (ActionCallback2) detail3;
            boolean detail4Changed = composer.changedInstance(fragment);
            Object detail4 = composer.rememberedValue();
            if (detail4Changed || detail4 == empty) {
                detail4 = new VideoDetailCallback(fragment, 4);
                composer.updateRememberedValue(detail4);
            }
            ActionCallback2 onDetail4 = (ActionCallback2) detail4;
            boolean relevantSubjectChanged = composer.changedInstance(fragment);
            Object relevantSubject = composer.rememberedValue();
            if (relevantSubjectChanged || relevantSubject == empty) {
                // A one-argument reference to gotoRelevantSubject, taking a RelevantSubject and
                // returning void, later used as a Function1.
                ArgFunctionReference relevantSubjectReference = new ArgFunctionReference(1, fragment,
                        VideoDetailFragment.class, "gotoRelevantSubject",
                        "gotoRelevantSubject(Lcom/tornevia/android/bookbox/common/domain/model/RelevantSubject;)V", 0,
                        1);
                composer.updateRememberedValue(relevantSubjectReference);
                relevantSubject = relevantSubjectReference;
            }
            Function1 onRelevantSubject = (Function1) (AppRestarter) relevantSubject;
            boolean detailArg5Changed = composer.changedInstance(fragment);
            Object detailArg5 = composer.rememberedValue();
            if (detailArg5Changed || detailArg5 == empty) {
                detailArg5 = new VideoDetailArgCallback(fragment, 5);
                composer.updateRememberedValue(detailArg5);
            }
            Function1 onDetailArg5 = (Function1) detailArg5;
            boolean detailArg6Changed = composer.changedInstance(fragment);
            Object detailArg6 = composer.rememberedValue();
            if (detailArg6Changed || detailArg6 == empty) {
                detailArg6 = new VideoDetailArgCallback(fragment, 6);
                composer.updateRememberedValue(detailArg6);
            }
            Function1 onDetailArg6 = (Function1) detailArg6;
            boolean writerChanged = composer.changedInstance(fragment);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == empty) {
                // DetailWriterLambda is built with its number first and the fragment second, and
                // is cast to DetailWriter rather than to one of the callback interfaces.
                writer = new DetailWriterLambda(9, fragment);
                composer.updateRememberedValue(writer);
            }
            DetailWriter detailWriter = (DetailWriter) writer;
            // The last remembered callback is keyed on the view and is passed straight into the
            // call below without its own typed local.
            boolean viewArg14Changed = composer.changedInstance(view);
            Object viewArg14 = composer.rememberedValue();
            if (viewArg14Changed || viewArg14 == empty) {
                viewArg14 = new ViewArgCallback(view, 14);
                composer.updateRememberedValue(viewArg14);
            }
            // Passes the view model and the 27 remembered callbacks in the order they were
            // created, then the composer and the constant 8. Many callbacks share a type, so the
            // compiler cannot catch two of them being swapped here.
            VideoDetailScreens.videoDetailScreen(viewModel, onView25, onDetailArg4, onDetailArg7, onDetailArg8,
                    onDetail5, onDetail6, onViewPair9, onDetailArg9, onDetailArg10, onDetailArg11, onFragmentPair15,
                    onDetailArg0, onViewFragment, onDetailArg1, onDetailArg2, onDetailArg3, onWatchingTime, onDetail1,
                    onSeries, onDetail2, onDetail3, onDetail4, onRelevantSubject, onDetailArg5, onDetailArg6,
                    detailWriter, (Function1) viewArg14, composer, 8);
        } else {
            // When shouldExecute declines, skipToGroupEnd is the only call; no callback slots are
            // read or written on that path.
            composer.skipToGroupEnd();
        }
        // The result is UnitValue.INSTANCE whichever path ran, the same value invoke returns from
        // every branch.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Fields are copied into locals once before the switch. Shared values (unit, empty,
        // modifier, a null classification and the counter i) are prepared here for whichever
        // branch runs.
        int index = this.index;
        // classification stays null unless branch 7 finds a matching pending classification
        // result; no other branch touches it.
        TextClassification classification = null;
        Modifier2 modifier = Modifier2.INSTANCE;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        // i starts at 0 and is changed only by the loop in branch 7. In every other branch the i
        // != 0 tests are therefore false.
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (index) {
            // Branch 0 ignores second and passes ComposeKeys.changedFlags(1) instead. The same
            // holds for every branch that calls ComposeKeys.changedFlags: 0, 3, 4, 8, 9, 12, 13,
            // 15, 20 and 22.
            case 0: {
                NoteState noteState = (NoteState) target;
                Rule rule = (Rule) argument;
                Composer composer = (Composer) first;
                TraceUtil.PreviewDurationNote(noteState, rule, composer, ComposeKeys.changedFlags(1));
                return unit;
            }
            case 1: {
                Function3 content = (Function3) target;
                StateHolderHolder holder = (StateHolderHolder) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // With i equal to 0, the ternary reduces to (changedFlags & 3) != 2. For
                // changedFlags 6, 6 & 3 is 2, so false is passed; for 7 the result is 3, so true
                // is passed.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    // Branches 1, 2 and 5 share this shape: the captured Function3 is called with
                    // the captured holder, the composer and the constant 6.
                    content.invoke(holder, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function3 content = (Function3) target;
                SlotHolder holder = (SlotHolder) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    content.invoke(holder, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 3 is the branch the Rule-and-callback constructor produces, reading argument
            // as the Rule and target as the callback.
            case 3: {
                Rule rule = (Rule) argument;
                ActionCallback2 callback = (ActionCallback2) target;
                Composer composer = (Composer) first;
                ComposeUtils4.renderContent(rule, callback, composer, ComposeKeys.changedFlags(1));
                return unit;
            }
            // Branch 4 calls render on the captured renderer with the captured Drawable and fixed
            // flags, ignoring second.
            case 4: {
                DrawableRenderer renderer = (DrawableRenderer) target;
                Drawable drawable = (Drawable) argument;
                Composer composer = (Composer) first;
                renderer.render(drawable, composer, ComposeKeys.changedFlags(49));
                return unit;
            }
            case 5: {
                Function3 content = (Function3) target;
                ItemHolder holder = (ItemHolder) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    content.invoke(holder, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 6 draws a cancel icon button whose press is handled by a ClearTextCallback
            // capturing both onClear and inputState.
            case 6: {
                Function1 onClear = (Function1) target;
                InputState inputState = (InputState) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The icon tint is read from the colors of the theme value consumed from
                    // LocalContext.theme on every executed pass. It is not part of the remembered
                    // callback.
                    long tint = ((ContentPadding) composer.consume(LocalContext.theme)).colors.iconTint;
                    // Only onClear is compared with changed. A callback built earlier keeps the
                    // inputState it captured for as long as onClear stays the same.
                    boolean changed = composer.changed(onClear);
                    Object clearCallback = composer.rememberedValue();
                    if (changed || clearCallback == empty) {
                        clearCallback = new ClearTextCallback(onClear, inputState, 0);
                        composer.updateRememberedValue(clearCallback);
                    }
                    // Passes the rounded cancel drawable, the remembered callback and the content
                    // description "clear text"; the numeric, null and false arguments go to
                    // iconButton unchanged.
                    IconActions.iconButton(R.drawable.rounded_cancel_24, 196608, 9, tint,
                            (ActionCallback2) clearCallback, composer, null, "clear text", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 7 is not composable. Here first is the MenuBuilder to fill and second the
            // Context, and classification items are placed around the default items when a
            // matching classification is available.
            case 7: {
                TextSelectionState selectionState = (TextSelectionState) target;
                CoroutineScope3 scope = (CoroutineScope3) argument;
                MenuBuilder menu = (MenuBuilder) first;
                Context context = (Context) second;
                // Reads editable and the current text. text stays null when currentText returns
                // null, which later rules out both the classification path and the text actions.
                boolean editable = selectionState.isEditable();
                AnnotatedText currentText = selectionState.currentText();
                String text;
                if (currentText != null) {
                    text = currentText.text;
                } else {
                    text = null;
                }
                SelectionRange selection = selectionState.selection;
                SelectionRange mappedSelection;
                // A null selection leaves mappedSelection null, which has the same effect as null
                // text.
                if (selection != null) {
                    long packed = selection.packed;
                    OffsetMapper offsetMapper = selectionState.offsetMapping;
                    // The upper 32 bits and lower 32 bits of packed are each passed through
                    // offsetMapping.map and packed again with packRange. For packed equal to (3L
                    // << 32) | 7, the mapper receives 3 and then 7.
                    long range = ComposeUtil.packRange(offsetMapper.map((int) (packed >> 32)),
                            offsetMapper.map((int) (packed & 0xffffffffL)));
                    mappedSelection = new SelectionRange(range);
                } else {
                    mappedSelection = null;
                }
                TextClassificationState classificationState = selectionState.classificationState;
                // appendDefaultItems is built on every call and invoked exactly once on each path
                // below. Its position in the menu depends on whether a classification is found.
                TextMenuLambda appendDefaultItems = new TextMenuLambda(selectionState, scope, context, 20);
                ModifierFactory defaultFactory = ClassificationDefaults.DEFAULT;
                // The classification path needs SDK 28 or later, non-null text, a mapped selection
                // and a classification state. If any is missing, the else branch adds only the
                // default items and, when possible, the text actions.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedSelection != null && classificationState != null
                        && classificationState instanceof TextClassificationState) {
                    long selectedRange = mappedSelection.packed;
                    Object owner = classificationState.owner;
                    PendingFlag pending = classificationState.pending;
                    // A stored result is looked at only when the pending flag is set.
                    // pending.set(null) then runs whether or not the result matched.
                    if (pending.isSet()) {
                        ClassificationResult result = (ClassificationResult) classificationState.result.getValue();
                        // The classification is kept only if a result exists,
                        // SelectionRange.isSame reports the same range as the mapped selection,
                        // and ObjectUtil.areEqual reports the same text. A result for another
                        // range or text is dropped.
                        classification = result != null && SelectionRange.isSame(selectedRange, result.range)
                                && ObjectUtil.areEqual(text, result.text) ? result.classification : null;
                        pending.set(null);
                    }
                    // With no usable classification, the menu gets only the default items before
                    // the text actions.
                    if (classification == null) {
                        appendDefaultItems.invoke(menu);
                    } else {
                        // When the classification has actions, the item for index 0 is placed
                        // ahead of the default items. With no actions it still gets an item with
                        // index -1, but only if it has an icon or a non-empty label and also an
                        // intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            ClassificationMenuItem item = new ClassificationMenuItem(owner, classification, 0);
                            menu.items.add(item);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            ClassificationMenuItem item = new ClassificationMenuItem(owner, classification, -1);
                            menu.items.add(item);
                        }
                        // Default items follow the classification's leading item, if one was
                        // added.
                        appendDefaultItems.invoke(menu);
                        // getActions is read again here; when the list is empty, the loop below
                        // adds nothing.
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Uses the shared counter i and skips index 0, because that item was
                        // already added ahead of the defaults. With three actions, items 1 and 2
                        // land after the default items.
                        for (; i < size; i++) {
                            RemoteAction action = actions.get(i);
                            if (i > 0) {
                                ClassificationMenuItem item = new ClassificationMenuItem(owner, classification, i);
                                menu.items.add(item);
                            }
                        }
                    }
                    // Text actions come last on the SDK 28 path and use the mapped selection, not
                    // the raw one.
                    TextMenu.appendTextActions(menu, context, editable, text, mappedSelection.packed);
                } else {
                    // Below SDK 28 or without classification data, the default items come first.
                    // Text actions follow only when both text and a mapped selection exist.
                    appendDefaultItems.invoke(menu);
                    if (text != null && mappedSelection != null) {
                        TextMenu.appendTextActions(menu, context, editable, text, mappedSelection.packed);
                    }
                }
                return unit;
            }
            // Branches 8 and 9 hand a captured value and a ComposableLambda9 content to
            // EffectRunner with fixed flags, ignoring second.
            case 8: {
                ThemeBrand brand = (ThemeBrand) target;
                ComposableLambda9 content = (ComposableLambda9) argument;
                Composer composer = (Composer) first;
                EffectRunner.brandContent(brand, content, composer, ComposeKeys.changedFlags(49));
                return unit;
            }
            case 9: {
                ListState listState = (ListState) target;
                ComposableLambda9 content = (ComposableLambda9) argument;
                Composer composer = (Composer) first;
                EffectRunner.listContent(listState, content, composer, ComposeKeys.changedFlags(49));
                return unit;
            }
            case 10: {
                SurfaceSpec spec = (SurfaceSpec) target;
                ComposableLambda9 content = (ComposableLambda9) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // Branch 10 wraps content in themedContent using the captured SurfaceSpec, a null
                // second argument and the typography of the consumed theme.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    LocalContext.themedContent(spec, null,
                            ((ContentPadding) composer.consume(LocalContext.theme)).typography, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Function1 onDismiss = (Function1) target;
                SheetState sheetState = (SheetState) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // Branch 11 shows a text button whose click callback captures onDismiss and
                // sheetState. As in branch 6, only onDismiss is compared when deciding whether to
                // rebuild it.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    boolean changed = composer.changed(onDismiss);
                    Object clickCallback = composer.rememberedValue();
                    if (changed || clickCallback == empty) {
                        clickCallback = new SheetCallback(onDismiss, sheetState, 20);
                        composer.updateRememberedValue(clickCallback);
                    }
                    ActionCallback2 onClick = (ActionCallback2) clickCallback;
                    ButtonColorsFactory defaultColors = ButtonStyles.DEFAULT;
                    // Button colors come from ButtonStyles.colors with 0L and the theme's
                    // container color, and the button content is StaticContents.buttonContent.
                    ActionButtons.textButton(onClick, null, false, null, ButtonStyles.colors(0L,
                            ((ContentPadding) composer.consume(LocalContext.theme)).colors.containerColor, composer,
                            13), null, StaticContents.buttonContent, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 12 passes the captured holder and Rule to PickerContent.picker; the flags
            // come from ComposeKeys, not from second.
            case 12: {
                PickerHolder holder = (PickerHolder) target;
                Rule rule = (Rule) argument;
                Composer composer = (Composer) first;
                PickerContent.picker(holder, rule, composer, ComposeKeys.changedFlags(9));
                return unit;
            }
            // Branch 13 shows one preference item with its Function1 callback, again ignoring
            // second.
            case 13: {
                PreferenceItem item = (PreferenceItem) target;
                Function1 callback = (Function1) argument;
                Composer composer = (Composer) first;
                PreferenceContent.item(item, callback, composer, ComposeKeys.changedFlags(1));
                return unit;
            }
            // Branch 14 lays out a time row inside a node it creates or reuses itself: an hour
            // cell, a separator, then a minute cell.
            case 14: {
                ExcerptSubmitterHolder pickerState = (ExcerptSubmitterHolder) target;
                PickerStyle style = (PickerStyle) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    BoxMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Arrangements.START,
                            UiDefaults.CENTER_VERTICALLY, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its upper
                    // and lower halves. A key of 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap locals = composer.currentLocals();
                    Rule materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // startReusableNode opens the node that end(true) closes. The cells and
                    // separator are emitted between the two calls, so none of them may be moved
                    // outside that pair.
                    composer.startReusableNode();
                    // While inserting, a new node is created with the constructor; otherwise the
                    // existing node is reused. The setters below run in both cases.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each value reaches the node through its own setter. The key hash is boxed to
                    // Integer first, and setNodeHash with APPLY_KEY_HASH runs between storing the
                    // key hash and storing the modifier.
                    ComposeUtil.setNodeValue(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUtil.setNodeValue(NodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeUtil.setNodeValue(NodeSetters.SET_KEY_HASH, composer, keyHash);
                    ComposeUtil.setNodeHash(composer, NodeSetters.APPLY_KEY_HASH);
                    ComposeUtil.setNodeValue(NodeSetters.SET_MODIFIER, composer, materialized);
                    // Both number cells share this width and height. In 12-hour mode, hour 0 and
                    // hour 12 both show as 12, and hour 15 shows as 3 when isAfternoon is true; in
                    // 24-hour mode, hour 24 shows as 0.
                    float cellWidth = PickerDimens.cellWidth;
                    float cellHeight = PickerDimens.cellHeight;
                    // Hour cell: 24-hour value, or 12-hour value where 0 shows as 12.
                    ScaffoldHost.numberCell(SizeModifiers.size(modifier, cellWidth, cellHeight),
                            pickerState.is24Hour() ? pickerState.hour() % 24
                            : pickerState.hour() % 12 == 0 ? 12 : ScaffoldHost.isAfternoon(pickerState)
                            ? pickerState.hour() - 12 : pickerState.hour(), pickerState, 0, style, composer,
                            199686);
                    // The separator uses its own width and height, not the cell size.
                    ScaffoldHost.separator(SizeModifiers.size(modifier, ScaffoldHost.separatorWidth,
                            PickerDimens.separatorHeight), composer, 6);
                    // The minute cell shows pickerState.minute() unchanged and passes 1 where the
                    // hour cell passes 0; apart from their values, that is the only difference
                    // between the two cell calls.
                    ScaffoldHost.numberCell(SizeModifiers.size(modifier, cellWidth, cellHeight), pickerState.minute(),
                            pickerState, 1, style, composer, 199686);
                    // Closes the node opened by startReusableNode, after all three children have
                    // been emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 15 shows a review entry with its Rule and fixed flags. Branch 16 instead
            // draws the entry's label in a box using the secondary and primary badge colors.
            case 15: {
                ReviewEntry entry = (ReviewEntry) target;
                Rule rule = (Rule) argument;
                Composer composer = (Composer) first;
                ReviewDialogContent.entry(entry, rule, composer, ComposeKeys.changedFlags(57));
                return unit;
            }
            case 16: {
                ReviewEntry entry = (ReviewEntry) target;
                BadgeColors colors = (BadgeColors) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    ComposeBoxes.labelBox(entry.label, null, null, colors.secondary, colors.primary, null, null,
                            composer, 0, 230);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ProgressDelta delta = (ProgressDelta) target;
                BadgeColors colors = (BadgeColors) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    int percent = delta.percent;
                    // Only positive values go through surround with a "+" argument; zero and
                    // negative values go to suffix with just "%".
                    String label = percent > 0 ? HashUtil.surround("+", percent, "%") : HashUtil.suffix(percent, "%");
                    // The text uses the theme's smallLabel style, medium weight and the primary
                    // badge color, with padding of 6 and 2 around it.
                    EpisodeOptions textStyle = ((ContentPadding) composer.consume(LocalContext.theme)).typography.smallLabel;
                    FontWeights weight = FontWeights.MEDIUM;
                    long color = colors.primary;
                    TextLabels.text(label, ModifierPadding.padding(modifier, 6.0F, 2.0F), color, 0L, weight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 18 builds the user tag books screen. Four view-keyed and four fragment-keyed
            // callbacks are remembered in a fixed order and then passed with the view model to
            // userTagBooksScreen.
            case 18: {
                UserTagBooksFragment fragment = (UserTagBooksFragment) target;
                ComposeView view = (ComposeView) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // As in branch 23, the body runs only when shouldExecute agrees, and the view
                // model is fetched again on each executed pass.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    TagDetailViewModel viewModel = fragment.getViewModel();
                    boolean view22Changed = composer.changedInstance(view);
                    Object view22 = composer.rememberedValue();
                    if (view22Changed || view22 == empty) {
                        view22 = new ViewCallback(view, 22);
                        composer.updateRememberedValue(view22);
                    }
                    ActionCallback2 onView22 = (ActionCallback2) view22;
                    boolean viewArg11Changed = composer.changedInstance(view);
                    Object viewArg11 = composer.rememberedValue();
                    if (viewArg11Changed || viewArg11 == empty) {
                        viewArg11 = new ViewArgCallback(view, 11);
                        composer.updateRememberedValue(viewArg11);
                    }
                    Function1 onViewArg11 = (Function1) viewArg11;
                    boolean booksArg2Changed = composer.changedInstance(fragment);
                    Object booksArg2 = composer.rememberedValue();
                    if (booksArg2Changed || booksArg2 == empty) {
                        booksArg2 = new UserTagBooksArgCallback(fragment, 2);
                        composer.updateRememberedValue(booksArg2);
                    }
                    Function1 onBooksArg2 = (Function1) booksArg2;
                    boolean fragment28Changed = composer.changedInstance(fragment);
                    Object fragment28 = composer.rememberedValue();
                    if (fragment28Changed || fragment28 == empty) {
                        fragment28 = new FragmentCallback(28, fragment);
                        composer.updateRememberedValue(fragment28);
                    }
                    ActionCallback2 onFragment28 = (ActionCallback2) fragment28;
                    boolean booksArg0Changed = composer.changedInstance(fragment);
                    Object booksArg0 = composer.rememberedValue();
                    if (booksArg0Changed || booksArg0 == empty) {
                        booksArg0 = new UserTagBooksArgCallback(fragment, 0);
                        composer.updateRememberedValue(booksArg0);
                    }
                    Function1 onBooksArg0 = (Function1) booksArg0;
                    boolean booksArg1Changed = composer.changedInstance(fragment);
                    Object booksArg1 = composer.rememberedValue();
                    if (booksArg1Changed || booksArg1 == empty) {
                        booksArg1 = new UserTagBooksArgCallback(fragment, 1);
                        composer.updateRememberedValue(booksArg1);
                    }
                    Function1 onBooksArg1 = (Function1) booksArg1;
                    boolean viewArg10Changed = composer.changedInstance(view);
                    Object viewArg10 = composer.rememberedValue();
                    if (viewArg10Changed || viewArg10 == empty) {
                        viewArg10 = new ViewArgCallback(view, 10);
                        composer.updateRememberedValue(viewArg10);
                    }
                    Function1 onViewArg10 = (Function1) viewArg10;
                    boolean view21Changed = composer.changedInstance(view);
                    Object view21 = composer.rememberedValue();
                    if (view21Changed || view21 == empty) {
                        view21 = new ViewCallback(view, 21);
                        composer.updateRememberedValue(view21);
                    }
                    // view21 is cast inline from its slot. The callback order in this call matches
                    // the order in which the slots were filled.
                    TraceUtil.userTagBooksScreen(viewModel, onView22, onViewArg11, onBooksArg2, onFragment28,
                            onBooksArg0, onBooksArg1, onViewArg10, (ActionCallback2) view21, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 19 mirrors branch 18 for user tag videos, with the same eight-callback layout
            // but different callback numbers and a VideoTagDetailViewModel.
            case 19: {
                UserTagVideosFragment fragment = (UserTagVideosFragment) target;
                ComposeView view = (ComposeView) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    VideoTagDetailViewModel viewModel = fragment.getViewModel();
                    boolean view24Changed = composer.changedInstance(view);
                    Object view24 = composer.rememberedValue();
                    if (view24Changed || view24 == empty) {
                        view24 = new ViewCallback(view, 24);
                        composer.updateRememberedValue(view24);
                    }
                    ActionCallback2 onView24 = (ActionCallback2) view24;
                    boolean viewArg13Changed = composer.changedInstance(view);
                    Object viewArg13 = composer.rememberedValue();
                    if (viewArg13Changed || viewArg13 == empty) {
                        viewArg13 = new ViewArgCallback(view, 13);
                        composer.updateRememberedValue(viewArg13);
                    }
                    Function1 onViewArg13 = (Function1) viewArg13;
                    boolean videosArg2Changed = composer.changedInstance(fragment);
                    Object videosArg2 = composer.rememberedValue();
                    if (videosArg2Changed || videosArg2 == empty) {
                        videosArg2 = new UserTagVideosArgCallback(fragment, 2);
                        composer.updateRememberedValue(videosArg2);
                    }
                    Function1 onVideosArg2 = (Function1) videosArg2;
                    boolean fragment29Changed = composer.changedInstance(fragment);
                    Object fragment29 = composer.rememberedValue();
                    if (fragment29Changed || fragment29 == empty) {
                        fragment29 = new FragmentCallback(29, fragment);
                        composer.updateRememberedValue(fragment29);
                    }
                    ActionCallback2 onFragment29 = (ActionCallback2) fragment29;
                    boolean videosArg0Changed = composer.changedInstance(fragment);
                    Object videosArg0 = composer.rememberedValue();
                    if (videosArg0Changed || videosArg0 == empty) {
                        videosArg0 = new UserTagVideosArgCallback(fragment, 0);
                        composer.updateRememberedValue(videosArg0);
                    }
                    Function1 onVideosArg0 = (Function1) videosArg0;
                    boolean videosArg1Changed = composer.changedInstance(fragment);
                    Object videosArg1 = composer.rememberedValue();
                    if (videosArg1Changed || videosArg1 == empty) {
                        videosArg1 = new UserTagVideosArgCallback(fragment, 1);
                        composer.updateRememberedValue(videosArg1);
                    }
                    Function1 onVideosArg1 = (Function1) videosArg1;
                    boolean viewArg12Changed = composer.changedInstance(view);
                    Object viewArg12 = composer.rememberedValue();
                    if (viewArg12Changed || viewArg12 == empty) {
                        viewArg12 = new ViewArgCallback(view, 12);
                        composer.updateRememberedValue(viewArg12);
                    }
                    Function1 onViewArg12 = (Function1) viewArg12;
                    boolean view23Changed = composer.changedInstance(view);
                    Object view23 = composer.rememberedValue();
                    if (view23Changed || view23 == empty) {
                        view23 = new ViewCallback(view, 23);
                        composer.updateRememberedValue(view23);
                    }
                    ListContentHolder.userTagVideosScreen(viewModel, onView24, onViewArg13, onVideosArg2,
                            onFragment29, onVideosArg0, onVideosArg1, onViewArg12, (ActionCallback2) view23, composer,
                            8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 20 passes a watch item and its content to WatchItemContent.item with fixed
            // flags.
            case 20: {
                WatchItem item = (WatchItem) target;
                ComposableLambda9 content = (ComposableLambda9) argument;
                Composer composer = (Composer) first;
                WatchItemContent.item(item, content, composer, ComposeKeys.changedFlags(57));
                return unit;
            }
            // Branch 21 renders the widget configure screen from the ConfigureUiState held in
            // state.
            case 21: {
                VideoConfigureActivity activity = (VideoConfigureActivity) target;
                ObservableState state = (ObservableState) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int defaultId = VideoConfigureActivity.DEFAULT_ID;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    // state.getValue() is read on each executed pass and is not remembered.
                    ConfigureUiState value = (ConfigureUiState) state.getValue();
                    boolean finishChanged = composer.changedInstance(activity);
                    Object finish = composer.rememberedValue();
                    // The finish reference is bound to the activity and names finish with no
                    // arguments; it becomes the onFinish callback.
                    if (finishChanged || finish == empty) {
                        finish = new DismissFunctionReference(0, activity, VideoConfigureActivity.class, "finish",
                                "finish()V", 0, 6);
                        composer.updateRememberedValue(finish);
                    }
                    AppRestarter finishReference = (AppRestarter) finish;
                    boolean saveChanged = composer.changedInstance(activity);
                    Object save = composer.rememberedValue();
                    // saveSettings takes one float, so this reference is later passed on as a
                    // Function1.
                    if (saveChanged || save == empty) {
                        save = new ArgFunctionReference(1, activity, VideoConfigureActivity.class, "saveSettings",
                                "saveSettings(F)V", 0, 0);
                        composer.updateRememberedValue(save);
                    }
                    AppRestarter saveReference = (AppRestarter) save;
                    // The cast to ActionCallback2 happens only after the save slot is filled,
                    // which keeps the slot order as finish, save, then IndexedCallback.
                    ActionCallback2 onFinish = (ActionCallback2) finishReference;
                    boolean activity4Changed = composer.changedInstance(activity);
                    Object activity4 = composer.rememberedValue();
                    if (activity4Changed || activity4 == empty) {
                        activity4 = new IndexedCallback(4, activity);
                        composer.updateRememberedValue(activity4);
                    }
                    // onFinish, the IndexedCallback and the save reference are passed in that
                    // order, which differs from the order in which their slots were filled.
                    ModalContent.configureScreen(value, onFinish, (ActionCallback2) activity4,
                            (Function1) saveReference, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 22 shows the options sheet with its callback and fixed flags.
            case 22: {
                SheetUiState sheetState = (SheetUiState) target;
                ActionCallback2 callback = (ActionCallback2) argument;
                Composer composer = (Composer) first;
                OptionsContent.sheet(sheetState, callback, composer, ComposeKeys.changedFlags(9));
                return unit;
            }
            case 23:
                // Branch 23 is handled by videoDetailContent, which re-reads target and argument
                // itself and returns the same unit value.
                return videoDetailContent(first, second);
            case 24: {
                ImageInfo info = (ImageInfo) target;
                ActionCallback2 callback = (ActionCallback2) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    // Branch 24 unpacks four fields of the ImageInfo into separate arguments,
                    // followed by the captured callback.
                    ImageContent.image(info.label, info.detail, info.image, info.extra, callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                SheetState sheetState = (SheetState) target;
                VideoExcerptEditorViewModel viewModel = (VideoExcerptEditorViewModel) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : i != 0)) {
                    // The title is resolved from the video_excerpt string resource on every
                    // executed pass.
                    String title = StringResources.stringResource(R.string.video_excerpt, composer);
                    Integer icon = R.drawable.rounded_close_24;
                    // There is no changed check here. The dismiss callback is built only while the
                    // slot still holds EMPTY and is reused afterwards, even if a different
                    // sheetState is captured later.
                    Object dismissCallback = composer.rememberedValue();
                    if (dismissCallback == empty) {
                        dismissCallback = new SheetDismissCallback(sheetState, 16);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    // rememberLambda receives a fixed key and an ExcerptContentLambda capturing
                    // the view model. The header also gets the close icon and the "dismiss"
                    // description.
                    IconButton.header(title, null, icon, "dismiss", null, (ActionCallback2) dismissCallback,
                            ComposableFactory.rememberLambda(-1622979451, new ExcerptContentLambda(20, viewModel),
                                    composer), composer, 1772544, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 26 reads target as the ComposeView and argument as the ComposeScreenFragment.
            // This is the reverse of branches 18, 19, 23 and the default, where the view is
            // argument.
            case 26: {
                ComposeViewBase view = (ComposeView) target;
                ComposeScreenFragment fragment = (ComposeScreenFragment) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The composition strategy is set each time this body executes, before the
                    // dialog is built.
                    view.setViewCompositionStrategy(UiDefaults.DISPOSE_ON_DETACHED);
                    boolean dismissChanged = composer.changedInstance(fragment);
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged || dismiss == empty) {
                        dismiss = new DismissFunctionReference(0, fragment, ComposeScreenFragment.class, "dismiss",
                                "dismiss()V", 0, 16);
                        composer.updateRememberedValue(dismiss);
                    }
                    // The dialog gets a null first argument and the remembered dismiss reference
                    // as its callback.
                    DialogContent.dialog(null, (ActionCallback2) (AppRestarter) dismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                EpisodeViewModelHolder holder = (EpisodeViewModelHolder) target;
                ObservableState state = (ObservableState) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Branch 27 lays out tags in a grid filling the full width, with a GridSpacing
                    // of 0 and 5, and the value 4 passed unchanged.
                    Rule fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The tags come from the EpisodeUiState read from state on each executed pass.
                    TagDetailViewModel2 tags = ((EpisodeUiState) state.getValue()).tags;
                    GridSpacing spacing = new GridSpacing(0.0F, 5.0F);
                    // The episode callback is keyed on the holder only.
                    boolean changed = composer.changedInstance(holder);
                    Object episodeCallback = composer.rememberedValue();
                    if (changed || episodeCallback == empty) {
                        episodeCallback = new EpisodeCallback(holder, 0);
                        composer.updateRememberedValue(episodeCallback);
                    }
                    TagGrid.grid(tags, (Function1) episodeCallback, fillWidth, false, spacing, 4, null, composer,
                            196992);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 28 builds a confirm row from two callbacks. One is keyed on the holder alone;
            // the SettingsCallback is keyed on both the holder and callback.
            case 28: {
                SettingsViewModelHolder holder = (SettingsViewModelHolder) target;
                Function1 callback = (Function1) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean holderChanged = composer.changedInstance(holder);
                    Object holder7 = composer.rememberedValue();
                    if (holderChanged || holder7 == empty) {
                        holder7 = new IndexedCallback(7, holder);
                        composer.updateRememberedValue(holder7);
                    }
                    ActionCallback2 onHolder7 = (ActionCallback2) holder7;
                    // The | evaluates both checks on every pass, so the SettingsCallback is
                    // rebuilt when either the holder instance or the callback changes.
                    boolean settingsChanged = composer.changedInstance(holder) | composer.changed(callback);
                    Object settings = composer.rememberedValue();
                    if (settingsChanged || settings == empty) {
                        settings = new SettingsCallback(holder, callback, 21);
                        composer.updateRememberedValue(settings);
                    }
                    DpFactoryKt.confirmRow(onHolder7, (ActionCallback2) settings, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch covers every index outside 0 to 28. It builds the video home
            // screen from the fragment's view model and sixteen remembered callbacks.
            default: {
                VideoHomeFragment fragment = (VideoHomeFragment) target;
                ComposeView view = (ComposeView) argument;
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    VideoPlayerViewModel viewModel = fragment.getViewModel();
                    // View-keyed and fragment-keyed callbacks are interleaved here. Each is
                    // rebuilt only when its own captured object changes.
                    boolean view29Changed = composer.changedInstance(view);
                    Object view29 = composer.rememberedValue();
                    if (view29Changed || view29 == empty) {
                        view29 = new ViewCallback(view, 29);
                        composer.updateRememberedValue(view29);
                    }
                    ActionCallback2 onView29 = (ActionCallback2) view29;
                    boolean home0Changed = composer.changedInstance(fragment);
                    Object home0 = composer.rememberedValue();
                    if (home0Changed || home0 == empty) {
                        home0 = new VideoHomeCallback(fragment, 0);
                        composer.updateRememberedValue(home0);
                    }
                    ActionCallback2 onHome0 = (ActionCallback2) home0;
                    boolean viewArg16Changed = composer.changedInstance(view);
                    Object viewArg16 = composer.rememberedValue();
                    if (viewArg16Changed || viewArg16 == empty) {
                        viewArg16 = new ViewArgCallback(view, 16);
                        composer.updateRememberedValue(viewArg16);
                    }
                    Function1 onViewArg16 = (Function1) viewArg16;
                    boolean viewArg17Changed = composer.changedInstance(view);
                    Object viewArg17 = composer.rememberedValue();
                    if (viewArg17Changed || viewArg17 == empty) {
                        viewArg17 = new ViewArgCallback(view, 17);
                        composer.updateRememberedValue(viewArg17);
                    }
                    Function1 onViewArg17 = (Function1) viewArg17;
                    boolean viewArg18Changed = composer.changedInstance(view);
                    Object viewArg18 = composer.rememberedValue();
                    if (viewArg18Changed || viewArg18 == empty) {
                        viewArg18 = new ViewArgCallback(view, 18);
                        composer.updateRememberedValue(viewArg18);
                    }
                    Function1 onViewArg18 = (Function1) viewArg18;
                    boolean view27Changed = composer.changedInstance(view);
                    Object view27 = composer.rememberedValue();
                    if (view27Changed || view27 == empty) {
                        view27 = new ViewCallback(view, 27);
                        composer.updateRememberedValue(view27);
                    }
                    ActionCallback2 onView27 = (ActionCallback2) view27;
                    boolean home1Changed = composer.changedInstance(fragment);
                    Object home1 = composer.rememberedValue();
                    if (home1Changed || home1 == empty) {
                        home1 = new VideoHomeCallback(fragment, 1);
                        composer.updateRememberedValue(home1);
                    }
                    ActionCallback2 onHome1 = (ActionCallback2) home1;
                    boolean view28Changed = composer.changedInstance(view);
                    Object view28 = composer.rememberedValue();
                    if (view28Changed || view28 == empty) {
                        view28 = new ViewCallback(view, 28);
                        composer.updateRememberedValue(view28);
                    }
                    ActionCallback2 onView28 = (ActionCallback2) view28;
                    boolean homeArg2Changed = composer.changedInstance(fragment);
                    Object homeArg2 = composer.rememberedValue();
                    if (homeArg2Changed || homeArg2 == empty) {
                        homeArg2 = new VideoHomeArgCallback(fragment, 2);
                        composer.updateRememberedValue(homeArg2);
                    }
                    Function1 onHomeArg2 = (Function1) homeArg2;
                    boolean homeArg3Changed = composer.changedInstance(fragment);
                    Object homeArg3 = composer.rememberedValue();
                    if (homeArg3Changed || homeArg3 == empty) {
                        homeArg3 = new VideoHomeArgCallback(fragment, 3);
                        composer.updateRememberedValue(homeArg3);
                    }
                    Function1 onHomeArg3 = (Function1) homeArg3;
                    boolean homePair0Changed = composer.changedInstance(fragment);
                    Object homePair0 = composer.rememberedValue();
                    if (homePair0Changed || homePair0 == empty) {
                        homePair0 = new VideoHomePairCallback(fragment, 0);
                        composer.updateRememberedValue(homePair0);
                    }
                    BinaryFunction onHomePair0 = (BinaryFunction) homePair0;
                    boolean homeArg0Changed = composer.changedInstance(fragment);
                    Object homeArg0 = composer.rememberedValue();
                    if (homeArg0Changed || homeArg0 == empty) {
                        homeArg0 = new VideoHomeArgCallback(fragment, 0);
                        composer.updateRememberedValue(homeArg0);
                    }
                    Function1 onHomeArg0 = (Function1) homeArg0;
                    boolean homePair1Changed = composer.changedInstance(fragment);
                    Object homePair1 = composer.rememberedValue();
                    if (homePair1Changed || homePair1 == empty) {
                        homePair1 = new VideoHomePairCallback(fragment, 1);
                        composer.updateRememberedValue(homePair1);
                    }
                    BinaryFunction onHomePair1 = (BinaryFunction) homePair1;
                    boolean view26Changed = composer.changedInstance(view);
                    Object view26 = composer.rememberedValue();
                    if (view26Changed || view26 == empty) {
                        view26 = new ViewCallback(view, 26);
                        composer.updateRememberedValue(view26);
                    }
                    ActionCallback2 onView26 = (ActionCallback2) view26;
                    boolean viewArg15Changed = composer.changedInstance(view);
                    Object viewArg15 = composer.rememberedValue();
                    if (viewArg15Changed || viewArg15 == empty) {
                        viewArg15 = new ViewArgCallback(view, 15);
                        composer.updateRememberedValue(viewArg15);
                    }
                    Function1 onViewArg15 = (Function1) viewArg15;
                    boolean homeArg1Changed = composer.changedInstance(fragment);
                    Object homeArg1 = composer.rememberedValue();
                    if (homeArg1Changed || homeArg1 == empty) {
                        homeArg1 = new VideoHomeArgCallback(fragment, 1);
                        composer.updateRememberedValue(homeArg1);
                    }
                    // The callbacks are passed in the order their slots were filled. homeArg1 is
                    // cast inline as the last one, before the composer and the constant 8.
                    VideoHomeScreens.videoHomeScreen(viewModel, onView29, onHome0, onViewArg16, onViewArg17,
                            onViewArg18, onView27, onHome1, onView28, onHomeArg2, onHomeArg3, onHomePair0, onHomeArg0,
                            onHomePair1, onView26, onViewArg15, (Function1) homeArg1, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor taking index first, then target and argument in the form the chosen
     * branch will cast them.
     */
    public ComposeLambda13(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same as the general constructor but with target and argument first and index last; the third
     * int parameter is ignored.
     */
    public ComposeLambda13(Object target, Object argument, int i, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }
}
