/*
 * Implements one three-argument callback whose behaviour is chosen by caseIndex. The constructor
 * stores the index and one captured object, and invoke switches on the index, casting the captured
 * object and the three arguments to whatever that branch expects. Most branches are composable
 * bodies that take a scope, a Composer and change flags, emit a tree of layout nodes, and cache
 * their click or input handlers in the composer's remembered slots. The other branches navigate,
 * show a dialog, adjust a text selection, or pass values on to a view model, adapter, holder or
 * dispatcher. The two final fields are the only state, so each instance stays bound to one branch.
 * A captured object or argument of the wrong type for the chosen index fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;

import java.util.Iterator;

/**
 * Instances are immutable once built, so one object can be handed to several composables or
 * listeners and behaves the same on every invoke. Callers must pair each index with a captured
 * object of the type that branch casts to.
 */
public final class ScreenContentLambda8 implements ComposeLambda10 {
    /**
     * The single object each branch closes over: a view model, fragment, state holder, WebView,
     * adapter, dispatcher or text field state, depending on caseIndex. It is only read, never
     * reassigned.
     */
    public final Object captured;
    /**
     * Values 0 to 28 select the explicit switch cases in invoke. Any other value, including a
     * negative one, falls through to the default chip-cell branch.
     */
    public final int caseIndex;

    /**
     * The index comes first and the captured object second, the reverse of the field declarations.
     * Nothing is checked here, so a bad pairing shows up only when invoke casts captured.
     */
    public ScreenContentLambda8(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Body of case 28. Navigates from the video rank fragment to the source browser action,
     * passing the media type id, the url and the pcMode flag in a new Bundle that only this call
     * uses.
     */
    private final Object openVideoSourceBrowser(Object first, Object second, Object third) {
        DouBanRankVideosFragment fragment = (DouBanRankVideosFragment) this.captured;
        MediaType mediaType = (MediaType) first;
        String url = (String) second;
        boolean pcMode = (Boolean) third;
        // Calling getClass() on the media type and on the url works only as a null check. A null
        // value throws NullPointerException before the controller is fetched or any Bundle is
        // built.
        mediaType.getClass();
        url.getClass();
        NavController2 navController = NavigationKt2.navController(fragment);
        int type = mediaType.typeId();
        navController.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("url", url);
        bundle.putBoolean("pcMode", pcMode);
        // collectionIds is put with a null value, so the key exists in the Bundle with no content.
        // A destination asking for it gets null, just as it would if the key were absent.
        bundle.putString("collectionIds", null);
        // Both rank fragments build the same four keys in the same order (see
        // openBookSourceBrowser), so the browser destination sees one argument layout whichever
        // list it came from. The method always returns UnitValue.INSTANCE.
        navController.navigate(R.id.action_to_source_browser, bundle, null);
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 7. Draws the reset-password form inside the BoxScope padding: a scrolling
     * column with a title, the passport field, a row holding the verify-code field and the send
     * button, two password fields and a submit button. Each field reads ResetPasswordState from
     * formState and writes back through a view-model handler kept in a remembered slot.
     */
    private final Object resetPasswordContent(Object first, Object second, Object third) {
        ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.captured;
        BoxScope padding = (BoxScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        padding.getClass();
        // When both the 2 and 4 bits are clear, the caller gave no change information about
        // padding, so the composer compares it now and sets 4 if it changed or 2 if not. For
        // example, flags 0 with an unchanged padding becomes 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18: the unchanged bit 2 and
        // the 16 bit set, with bit 1 clear. Flags 18 gives 18 & 19 = 18, so the composer may skip.
        // Flags 20 gives 20 & 19 = 16, which forces the body to run.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // formState feeds every field's text and error string. codeState, created next, feeds
            // only the send button's label and enabled flag.
            MutableState formState = TraceUtil.PreviewStateHolder(viewModel.formState, composer, 0);
            ListState codeState = TraceUtil.PreviewStateHolder(viewModel.codeState, composer, 0);
            Modifier2 modifier = Modifier2.EMPTY;
            // The vertical scroll wraps the padded, full-size modifier, so the form scrolls inside
            // the area left by padding. The scroll state comes from rememberScrollState, so the
            // scroll position is kept across recompositions.
            Modifier scrollModifier = ComposeBoxes.verticalScroll(ModifierPadding.padding(modifier, padding).then(SizeModifiers.FILL_MAX_SIZE), ComposeBoxes.rememberScrollState(composer), true);
            // The column's measure policy, composite key hash, current local map and materialized
            // modifier are all gathered before the node is opened, then written into it by the
            // setters that follow startReusableNode.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, HashUtil2.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierUtils.materialize(composer, scrollModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
            // Opens the column node. It stays open until the last composer.end(true) in this
            // method, and everything emitted in between becomes its child. While inserting, a new
            // node is made from CONSTRUCTOR. Otherwise the node already in this slot is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            // Every node in this class gets its measure policy, local map, key hash, attach
            // callback and modifier written in this order. New nodes should follow the same
            // sequence.
            BitPacking.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
            BitPacking.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            BitPacking.update(setKeyHash, composer, keyHashValue);
            NodeCallback applyOnAttach = ComposeSlots.APPLY_ON_ATTACH;
            BitPacking.applyCallback(composer, applyOnAttach);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.update(setModifier, composer, columnModifier);
            CompositionLocalKey themeKey = ThemeLocals.THEME;
            // The theme local is read twice, once for the onSurface color and once for the
            // headlineMedium style. Both reads resolve the same key at this point in the
            // composition.
            long titleColor = ((ThemeValues) composer.consume(themeKey)).colors.onSurface;
            TextStyle2 titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.headlineMedium;
            // The title uses the same string literal as the submit button's label at the bottom.
            // It is given a full-width modifier, and TextAlignValue(3) is passed in the alignment
            // slot.
            SettingItemRow.text("\u91cd\u7f6e\u5bc6\u7801", SizeModifiers.fillMaxWidth(modifier, 1.0F), titleColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 54, 0, 130040);
            String passportLabel = ResourceStrings.string(R.string.passport, composer);
            String passport = ((ResetPasswordState) formState.getValue()).passport;
            // A field counts as invalid whenever isBlank rejects its error string, so an error
            // string that isBlank accepts leaves the field shown as valid. The code, new-password
            // and confirm fields follow the same rule.
            boolean passportInvalid = !StringChecks.isBlank(((ResetPasswordState) formState.getValue()).passportError);
            KeyboardConfig defaultKeyboard = KeyboardConfig.DEFAULT;
            KeyboardConfig passportKeyboard = KeyboardConfig.of(0, 6, 119);
            Modifier passportModifier = ModifierPadding.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            MutableState formStateRef;
            // formStateRef is the same state object as formState under another name. codeFormRef
            // and passwordFormRef, further down, alias it too, so every field reads one shared
            // ResetPasswordState.
            ComposableContent passportIcon = ComposableLambdaKt.rememberLambda(1592213807, new FieldIconLambda(formStateRef = formState, 26), composer);
            boolean passportChanged = composer.changedInstance(viewModel);
            // Remembered values are read in call order, so this pattern relies on the blocks
            // keeping their order. The handler is rebuilt only when the view-model instance
            // changes or the slot still holds EMPTY on first composition. Otherwise the field
            // keeps receiving the same cached callback.
            Object onPassportChange = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (passportChanged || onPassportChange == empty) {
                onPassportChange = new ResetPasswordInputHandler(viewModel, 3);
                composer.updateRememberedValue(onPassportChange);
            }
            // The passport text and its error flag come from two reads of the same state, and the
            // field writes every edit back through the remembered ResetPasswordInputHandler.
            GraphicsUtils.outlinedField(passportModifier, passportLabel, passport, true, false, null, passportIcon, passportKeyboard, null, passportInvalid, 0, 0, (ValueCallback) onPassportChange, composer, 12585984, 0, 6768);
            Modifier codeRowModifier = ModifierPadding.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            ShapeKey topAlign = HashUtil2.TOP;
            // The row places its children from the start edge and aligns them to the top. It is a
            // child node of the column, opened below and closed by the end(true) right after the
            // send button.
            BoxMeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(Arrangements.START, topAlign, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composer, codeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setMeasurePolicy, composer, rowPolicy);
            BitPacking.update(setLocalMap, composer, rowLocalMap);
            // updateKeyHash receives the row's key hash together with the key-hash setter and the
            // attach callback, the same values the column used as separate steps. The composer is
            // passed twice, once for each composer parameter.
            StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
            BitPacking.update(setModifier, composer, rowModifier);
            String codeLabel = ResourceStrings.string(R.string.verify_code, composer);
            String verifyCode = ((ResetPasswordState) formStateRef.getValue()).verifyCode;
            KeyboardConfig codeKeyboard = KeyboardConfig.of(3, 6, 115);
            boolean codeInvalid = !StringChecks.isBlank(((ResetPasswordState) formStateRef.getValue()).verifyCodeError);
            // A weight of 1 with fill set lets the code field take whatever row width remains once
            // the send button is measured, so a longer send label narrows the field rather than
            // overflowing the row.
            Modifier codeModifier = ModifierPadding.paddingEach(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            MutableState codeFormRef;
            ComposableContent codeIcon = ComposableLambdaKt.rememberLambda(1020188051, new FieldIconLambda(codeFormRef = formStateRef, 27), composer);
            boolean codeChanged = composer.changedInstance(viewModel);
            Object onCodeChange = composer.rememberedValue();
            if (codeChanged || onCodeChange == empty) {
                onCodeChange = new ResetPasswordInputHandler(viewModel, 4);
                composer.updateRememberedValue(onCodeChange);
            }
            GraphicsUtils.outlinedField(codeModifier, codeLabel, verifyCode, true, false, null, codeIcon, codeKeyboard, null, codeInvalid, 0, 0, (ValueCallback) onCodeChange, composer, 12585984, 0, 6768);
            // The enabled flag and label come from codeState, not from the form, so the view model
            // controls the send button independently of what the user has typed.
            boolean sendEnabled = ((VerifyCodeButtonState) codeState.getValue()).enabled;
            Modifier sendModifier = ModifierPadding.paddingEach(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            String sendLabel = ((VerifyCodeButtonState) codeState.getValue()).label;
            boolean sendChanged = composer.changedInstance(viewModel);
            // The send handler is a ResetPasswordClickHandler with 0, and the submit button
            // further down uses one with 1. Both are cached per view-model instance in their own
            // slots.
            Object onSend = composer.rememberedValue();
            if (sendChanged || onSend == empty) {
                onSend = new ResetPasswordClickHandler(viewModel, 0);
                composer.updateRememberedValue(onSend);
            }
            ComposeHelpers2.primaryButton(sendLabel, (ActionCallback2) onSend, sendModifier, sendEnabled, false, null, null, null, composer, 384, 240);
            // Closes the code row. The password fields that follow are children of the column
            // again.
            composer.end(true);
            String newPassword = ((ResetPasswordState) codeFormRef.getValue()).newPassword;
            boolean newPasswordInvalid = !StringChecks.isBlank(((ResetPasswordState) codeFormRef.getValue()).newPasswordError);
            KeyboardConfig newPasswordKeyboard = KeyboardConfig.of(7, 6, 115);
            Modifier newPasswordModifier = ModifierPadding.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            MutableState passwordFormRef;
            // passwordFormRef is one more alias of the same form state. The confirm field's icon
            // lambda and the submit check read through it too.
            ComposableContent newPasswordIcon = ComposableLambdaKt.rememberLambda(-309975355, new FieldIconLambda(passwordFormRef = codeFormRef, 24), composer);
            boolean newPasswordChanged = composer.changedInstance(viewModel);
            Object onNewPasswordChange = composer.rememberedValue();
            if (newPasswordChanged || onNewPasswordChange == empty) {
                onNewPasswordChange = new ResetPasswordInputHandler(viewModel, 0);
                composer.updateRememberedValue(onNewPasswordChange);
            }
            // passwordField takes the label as a string resource id, whereas outlinedField above
            // takes text already resolved by ResourceStrings.
            GraphicsUtils.passwordField(newPasswordModifier, R.string.new_password, newPassword, newPasswordIcon, newPasswordInvalid, newPasswordKeyboard, null, (ValueCallback) onNewPasswordChange, composer, 3072, 64);
            String confirmPassword = ((ResetPasswordState) passwordFormRef.getValue()).confirmPassword;
            boolean confirmInvalid = !StringChecks.isBlank(((ResetPasswordState) passwordFormRef.getValue()).confirmPasswordError);
            KeyboardConfig confirmKeyboard = KeyboardConfig.of(7, 7, 115);
            boolean doneChanged = composer.changedInstance(viewModel);
            Object onDone = composer.rememberedValue();
            if (doneChanged || onDone == empty) {
                onDone = new ResetPasswordInputHandler(viewModel, 1);
                composer.updateRememberedValue(onDone);
            }
            ValueCallback onDoneAction = (ValueCallback) onDone;
            // Only the confirm field gets a KeyboardActionConfig, wrapping the handler remembered
            // just above. The new-password field passes null in that position.
            KeyboardActionConfig confirmActions = new KeyboardActionConfig(onDoneAction, null, 62);
            Modifier confirmModifier = ModifierPadding.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            ComposableContent confirmIcon = ComposableLambdaKt.rememberLambda(217598716, new FieldIconLambda(passwordFormRef, 25), composer);
            boolean confirmChanged = composer.changedInstance(viewModel);
            Object onConfirmChange = composer.rememberedValue();
            if (confirmChanged || onConfirmChange == empty) {
                onConfirmChange = new ResetPasswordInputHandler(viewModel, 2);
                composer.updateRememberedValue(onConfirmChange);
            }
            GraphicsUtils.passwordField(confirmModifier, R.string.confirm_password, confirmPassword, confirmIcon, confirmInvalid, confirmKeyboard, confirmActions, (ValueCallback) onConfirmChange, composer, 3072, 0);
            Modifier submitModifier = ModifierPadding.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8);
            ResetPasswordState form = (ResetPasswordState) passwordFormRef.getValue();
            String password = form.newPassword;
            // Submitting is allowed only when the passport and code pass isBlank's check as
            // non-blank, the new password has at least 6 characters, and it equals the
            // confirmation. For example, "abc123" twice gives true, while "abc12" fails the length
            // check even if both copies match.
            boolean canSubmit = !StringChecks.isBlank(form.passport) && !StringChecks.isBlank(form.verifyCode) && password.length() >= 6 && password.equals(form.confirmPassword);
            boolean submitChanged = composer.changedInstance(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                onSubmit = new ResetPasswordClickHandler(viewModel, 1);
                composer.updateRememberedValue(onSubmit);
            }
            // The button's enabled argument is canSubmit, recomputed on every pass from the
            // current form, so typing that breaks any rule disables it on the next recomposition.
            ComposeHelpers2.primaryButton("\u91cd\u7f6e\u5bc6\u7801", (ActionCallback2) onSubmit, submitModifier, canSubmit, false, null, null, null, composer, 6, 240);
            // Closes the outer column opened before the title.
            composer.end(true);
        } else {
            // When the composer allows skipping, the nodes and remembered handlers from the
            // previous pass stay in place unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 12. Shows one playlist-add icon button whose click handler, a
     * BookPlaylistAction with 2, is cached until the view-model instance changes.
     */
    private final Object bookPlaylistAddButton(Object first, Object second, Object third) {
        BookPlaylistViewModel viewModel = (BookPlaylistViewModel) this.captured;
        ModifierFactory2 scope = (ModifierFactory2) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        // With no padding argument to compare, only the 0x11 mask is tested. The result equals 16
        // only when the 16 bit is set and bit 1 clear, the one case where skipping is allowed.
        // Flags 17 gives 17, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean changed = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposeDefaults2.EMPTY) {
                onClick = new BookPlaylistAction(viewModel, 2);
                composer.updateRememberedValue(onClick);
            }
            FragmentViewModelLazyKt.iconButton(R.drawable.rounded_playlist_add_24, 0, 60, 0L, (ActionCallback2) onClick, composer, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 13. Opens the chapters dialog over a books fragment with the book id, the
     * chapter and its percent. The chapter index is always -1 on this path.
     */
    private final Object showChaptersDialog(Object first, Object second, Object third) {
        // captured is cast to BooksFragment but held as a BaseFragment, since only fragmentManager
        // is needed from it.
        BaseFragment fragment = (BooksFragment) this.captured;
        long bookId = (Long) first;
        String chapter = (String) second;
        int chapterPercent = (Integer) third;
        // Null check only: a null chapter throws before the dialog is created.
        chapter.getClass();
        ComposeViewFragment2 dialog = new ComposeViewFragment2();
        // bundleOf receives the book id, the two key names and the chapter. The percent and index
        // are added afterwards with their own keys.
        Bundle bundle = StringUtils.bundleOf(bookId, "ChaptersDialog:BOOK_ID", "ChaptersDialog:CHAPTER", chapter);
        bundle.putInt("ChaptersDialog:CHAPTER_PERCENT", chapterPercent);
        bundle.putInt("ChaptersDialog:CHAPTER_INDEX", -1);
        dialog.setArguments(bundle);
        // Arguments are attached before show hands the dialog to the fragment's manager under the
        // ChaptersDialog tag, so the dialog has them from its first callback.
        dialog.show(fragment.fragmentManager(), "ChaptersDialog");
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 14. Turns an edit callback into a BookEditorEvent for the editor view model.
     * Only the position and content go into the event; the third string is null-checked and goes
     * no further.
     */
    private final Object onBookChapterEdited(Object first, Object second, Object third) {
        BookEditorViewModel viewModel = (BookEditorViewModel) this.captured;
        int position = (Integer) first;
        String content = (String) second;
        String extra = (String) third;
        content.getClass();
        extra.getClass();
        // A new event is built on each call and handed straight to onEvent on the calling thread.
        // This method always returns UnitValue.INSTANCE.
        viewModel.onEvent(new BookEditorEvent(position, content));
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 15. Shows a text-button save action whose handler, an ExcerptSaveAction with 2,
     * is rebuilt only when the view-model instance changes.
     */
    private final Object excerptSaveButton(Object first, Object second, Object third) {
        BookExcerptEditorViewModel viewModel = (BookExcerptEditorViewModel) this.captured;
        ModifierFactory2 scope = (ModifierFactory2) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean changed = composer.changedInstance(viewModel);
            Object onSave = composer.rememberedValue();
            if (changed || onSave == ComposeDefaults2.EMPTY) {
                onSave = new ExcerptSaveAction(viewModel, 2);
                composer.updateRememberedValue(onSave);
            }
            // The button label is a string literal, not a resource, so it does not change with the
            // device locale.
            FragmentViewModelLazyKt.textButton(6, 28, 0L, (ActionCallback2) onSave, composer, null, "\u4fdd\u5b58", false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 16. Same shape as onBookChapterEdited, but builds a PublicEditorEvent for the
     * public editor view model. Both strings are null-checked and only the content is passed on.
     */
    private final Object onPublicChapterEdited(Object first, Object second, Object third) {
        BookPublicEditorViewModel viewModel = (BookPublicEditorViewModel) this.captured;
        int position = (Integer) first;
        String content = (String) second;
        String extra = (String) third;
        content.getClass();
        extra.getClass();
        viewModel.onEvent(new PublicEditorEvent(position, content));
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 17. Shows a save text button wired directly to BooklistEditorViewModel.onSubmit
     * through a function reference.
     */
    private final Object booklistSaveButton(Object first, Object second, Object third) {
        BooklistEditorViewModel viewModel = (BooklistEditorViewModel) this.captured;
        ModifierFactory2 scope = (ModifierFactory2) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean changed = composer.changedInstance(viewModel);
            Object onSubmit = composer.rememberedValue();
            if (changed || onSubmit == ComposeDefaults2.EMPTY) {
                // The reference names onSubmit with the descriptor onSubmit()V, a method with no
                // parameters and a void result. It is remembered per view-model instance, so the
                // button sees the same reference object across recompositions.
                SubmitFunctionRef reference = new SubmitFunctionRef(0, viewModel, BooklistEditorViewModel.class, "onSubmit", "onSubmit()V", 0, 27);
                composer.updateRememberedValue(reference);
                onSubmit = reference;
            }
            // The remembered value is cast through AppRestarter and then ActionCallback2. If
            // SubmitFunctionRef did not satisfy both types, composition would fail here with
            // ClassCastException.
            FragmentViewModelLazyKt.textButton(6, 28, 0L, (ActionCallback2) (AppRestarter) onSubmit, composer, null, "\u4fdd\u5b58", false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 18. Passes the first argument, cast to Throwable, to the adapter's onError and
     * returns Unit. The third argument is still cast to JobContext, so a value of another type
     * throws ClassCastException before onError runs.
     */
    private final Object onCancelled(Object first, Object second, Object third) {
        CallbackAdapter adapter = (CallbackAdapter) this.captured;
        Throwable error = (Throwable) first;
        JobContext context = (JobContext) third;
        adapter.onError(error);
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 19. Routes a chart model update through the RowMeasure held in the captured
     * PageHolder. A present model updates the measure, while a null model is broadcast to its
     * listeners.
     */
    private final Object onModelChanged(Object first, Object second, Object third) {
        PageHolder pageHolder = (PageHolder) this.captured;
        CartesianChartModel model = (CartesianChartModel) first;
        ResultCallback2 callback = (ResultCallback2) second;
        Interval interval = (Interval) third;
        // The holder's value is cast to RowMeasure and null-checked, along with the callback and
        // interval. The model alone may be null, and its nullness picks the branch below.
        RowMeasure rowMeasure = (RowMeasure) pageHolder.value;
        rowMeasure.getClass();
        callback.getClass();
        interval.getClass();
        // A non-null model updates the shared holder in place. The callback and interval are
        // written into rowMeasure.holder before update runs, so update sees this call's values,
        // and whatever the holder carried before is overwritten.
        if (model != null) {
            TypedHolder typedHolder = rowMeasure.holder;
            typedHolder.getClass();
            typedHolder.callback = callback;
            typedHolder.interval = interval;
            rowMeasure.update(model, typedHolder);
        } else {
            // With a null model, update is not called. Every listener is told in iteration order,
            // receiving null, then the interval, then the callback, which is a different argument
            // order from this method's own parameters.
            Iterator iterator = rowMeasure.listeners.iterator();
            while (iterator.hasNext()) {
                ((DispatchLambda2) iterator.next()).onModel(null, interval, callback);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 20. Passes the arguments straight to the dispatcher as model, interval,
     * callback. onModelChanged reads them as model, callback, interval, so a caller must match the
     * order of the case its index reaches.
     */
    private final Object dispatchModel(Object first, Object second, Object third) {
        ((RequestDispatcher) captured).dispatch((CartesianChartModel) first, (Interval) second, (ResultCallback2) third);
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 21. Builds a ChapterContentEvent from position, flag and content, plus a new
     * DialogListener bound to the host, and sends it to the view model taken from host.viewModel
     * on each call.
     */
    private final Object onChapterContent(Object first, Object second, Object third) {
        ChaptersDialogHost host = (ChaptersDialogHost) this.captured;
        int position = (Integer) first;
        boolean flag = (Boolean) second;
        String content = (String) third;
        // Only content is null-checked. The position and flag are unboxed from Integer and
        // Boolean, so a null there throws NullPointerException during unboxing.
        content.getClass();
        ((SearchViewModel5) host.viewModel.getValue()).onEvent(new ChapterContentEvent(position, flag, content, new DialogListener(host, 1)));
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 22. Shows the chapter browser dialog over a ComposeViewFragment2 with the book
     * id, chapter url and pcMode flag as arguments.
     */
    private final Object showChapterBrowser(Object first, Object second, Object third) {
        BaseFragment fragment = (ComposeViewFragment2) this.captured;
        long bookId = (Long) first;
        String chapterUrl = (String) second;
        boolean pcMode = (Boolean) third;
        chapterUrl.getClass();
        ChapterBrowserFragment browser = new ChapterBrowserFragment();
        Bundle bundle = StringUtils.bundleOf(bookId, "CHAPTER_BROWSER_BOOK_ID", "CHAPTER_BROWSER_CHAPTER_URL", chapterUrl);
        // bundleOf receives the book id, the two key names and the url. pcMode is added afterwards
        // under its own key.
        bundle.putBoolean("CHAPTER_BROWSER_PC_MODE", pcMode);
        browser.setArguments(bundle);
        // As with the chapters dialog, arguments are set before show, and the fragment's manager
        // adds the dialog under the tag ChapterBrowserDialog.
        browser.show(fragment.fragmentManager(), "ChapterBrowserDialog");
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 23. Draws one contribution-log entry. A header row holds a 40-size avatar and a
     * column with the user name and creation time. Below come the summary, then optional removed
     * and added diff lines.
     */
    private final Object contributeLogItem(Object first, Object second, Object third) {
        UiContributeLog log = (UiContributeLog) this.captured;
        ScrollStateHolder scope = (ScrollStateHolder) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Alignment start = HashUtil2.START;
            RowScope top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier2 modifier = Modifier2.EMPTY;
            Modifier columnModifier = ModifierUtils.materialize(composer, modifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
            // Opens the entry's outer column. It is closed by the last end(true) in this method,
            // after both diff lines.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            BitPacking.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
            BitPacking.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            BitPacking.update(setKeyHash, composer, keyHashValue);
            NodeCallback applyOnAttach = ComposeSlots.APPLY_ON_ATTACH;
            BitPacking.applyCallback(composer, applyOnAttach);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.update(setModifier, composer, columnModifier);
            // The header is full width, has a symmetric padding of 16 and a fixed height of 72.
            // The row policy below spaces its children 16 apart and centers them vertically.
            Modifier headerModifier = SizeModifiers.height(ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 72.0F);
            ShapeKey centerVertically = HashUtil2.CENTER_VERTICALLY;
            BoxMeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new ContinuationUtils(4)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composer, headerModifier);
            // Opens the header row. It is closed by the second of the two consecutive end(true)
            // calls after the creation-time text.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setMeasurePolicy, composer, rowPolicy);
            BitPacking.update(setLocalMap, composer, rowLocalMap);
            StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
            BitPacking.update(setModifier, composer, rowModifier);
            Modifier avatarModifier = SizeModifiers.size(modifier, 40.0F);
            // The added and removed texts are read now but drawn only after the header and
            // summary, in the outer column.
            String avatarUrl = log.avatarUrl;
            String addedText = log.addedText;
            String removedText = log.removedText;
            DpUtils.asyncImage(avatarModifier, avatarUrl, null, null, 0.0F, null, false, null, composer, 6, 508);
            ColumnMeasurePolicy nameColumnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int nameKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap nameLocalMap = composer.currentLocalMap();
            Modifier nameModifier = ModifierUtils.materialize(composer, modifier);
            // Opens the name column inside the header row. It holds the user name, a spacer of 4
            // and the creation time.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setMeasurePolicy, composer, nameColumnPolicy);
            BitPacking.update(setLocalMap, composer, nameLocalMap);
            StringUtils.updateKeyHash(nameKeyHash, composer, setKeyHash, composer, applyOnAttach);
            BitPacking.update(setModifier, composer, nameModifier);
            SettingItemRow.text(log.userName, null, AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).titleMedium, composer, 0, 0,
                    131066);
            Checks.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            SettingItemRow.text(log.createdAt, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).bodySmall, composer, 0, 0,
                    131066);
            // The first end closes the name column and the second closes the header row, so the
            // summary that follows becomes a child of the outer column.
            composer.end(true);
            composer.end(true);
            String summary = log.summary;
            long summaryColor = AppTheme.colors(composer).onSurface;
            TextStyle2 summaryStyle = AppTheme.typography(composer).bodyLarge;
            SettingItemRow.text(summary, ModifierPadding.paddingSymmetric(modifier, 16.0F, 0.0F, 2), summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0,
                    131064);
            Checks.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // Each diff line is drawn only when its text is not blank. The empty branch still
            // opens and closes a replace group with a different key, so the composer can tell
            // which branch filled this slot on the previous pass.
            if (!StringChecks.isBlank(removedText)) {
                composer.startReplaceGroup(-1207523510);
                // Removed text uses the error-container colors and the remove icon. Added text,
                // handled next, uses the primary-container colors and the add icon. Removed always
                // comes before added.
                ChannelFactory.diffLine(AppTheme.colors(composer).errorContainer, AppTheme.colors(composer).onErrorContainer, R.drawable.rounded_remove_24, removedText, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1207235210);
                composer.end(false);
            }
            if (!StringChecks.isBlank(addedText)) {
                composer.startReplaceGroup(-1207178356);
                ChannelFactory.diffLine(AppTheme.colors(composer).primaryContainer, AppTheme.colors(composer).onPrimaryContainer, R.drawable.rounded_add_24, addedText, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1206891978);
                composer.end(false);
            }
            // Closes the outer column opened at the start of the entry.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 24. Draws a row with an avatar, a weighted column with the user name and
     * subtitle, and an end-aligned column with the edit count over a fixed label.
     */
    private final Object editCountItem(Object first, Object second, Object third) {
        EditCountState editCountState = (EditCountState) this.captured;
        ScrollStateHolder scope = (ScrollStateHolder) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier2 modifier = Modifier2.EMPTY;
            // The row fills the width with a padding of 16 on every side. The policy below places
            // its children from the start and centers them vertically.
            Modifier rowOuterModifier = ModifierPadding.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F);
            ShapeKey centerVertically = HashUtil2.CENTER_VERTICALLY;
            BoxMeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composer, rowOuterModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            BitPacking.update(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
            BitPacking.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            BitPacking.update(setKeyHash, composer, keyHashValue);
            NodeCallback applyOnAttach = ComposeSlots.APPLY_ON_ATTACH;
            BitPacking.applyCallback(composer, applyOnAttach);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            BitPacking.update(setModifier, composer, rowModifier);
            DpUtils.asyncImage(SizeModifiers.size(modifier, 40.0F), editCountState.avatarUrl, null, null, 0.0F, null, false, null, composer, 6, 508);
            // A weight of 1 with fill set gives the info column all width left after the avatar
            // and count column are measured, which pushes the count to the row's end edge.
            Modifier infoOuterModifier = ModifierPadding.paddingEach(new WeightModifier(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // The info column spaces the name and subtitle 4 apart and aligns them to the start.
            ColumnMeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ContinuationUtils(4)), HashUtil2.START, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap infoLocalMap = composer.currentLocalMap();
            Modifier infoModifier = ModifierUtils.materialize(composer, infoOuterModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setMeasurePolicy, composer, infoPolicy);
            BitPacking.update(setLocalMap, composer, infoLocalMap);
            StringUtils.updateKeyHash(infoKeyHash, composer, setKeyHash, composer, applyOnAttach);
            BitPacking.update(setModifier, composer, infoModifier);
            SettingItemRow.text(editCountState.userName, null, AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).titleMedium, composer, 0, 0,
                    131066);
            SettingItemRow.text(editCountState.subtitle, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).bodySmall, composer, 0, 0,
                    131066);
            // Closes the info column. The count column that follows is another child of the row.
            composer.end(true);
            Alignment end = HashUtil2.END;
            // The count column aligns its children to the end edge, so the number and its label
            // line up on the right.
            ColumnMeasurePolicy countPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, end, composer, 48);
            int countKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap countLocalMap = composer.currentLocalMap();
            Modifier countModifier = ModifierUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitPacking.update(setMeasurePolicy, composer, countPolicy);
            BitPacking.update(setLocalMap, composer, countLocalMap);
            StringUtils.updateKeyHash(countKeyHash, composer, setKeyHash, composer, applyOnAttach);
            BitPacking.update(setModifier, composer, countModifier);
            // The count is drawn in a bold copy of titleLarge. The theme's own style object is
            // left unchanged, and only this text uses the copy.
            SettingItemRow.text(editCountState.editCount, null, AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.copy(AppTheme.typography(composer).titleLarge, 0L, 0L, FontFamily.BOLD, null, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
            SettingItemRow.text("\u7f16\u8f91\u6b21\u6570", null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composer).bodySmall, composer, 6, 0, 131066);
            // Closes the count column, and the next end closes the row itself.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 25. Applies a requested selection to a focused text field and returns a
     * Boolean. The result is true only when a new value with the changed, in-range selection was
     * sent through onValueChange.
     */
    private final Object onSelectionChange(Object first, Object second, Object third) {
        TextFieldState textFieldState = (TextFieldState) this.captured;
        int start = (Integer) first;
        int end = (Integer) second;
        boolean isOriginalOffset = (Boolean) third;
        // Offsets in the transformed text are mapped back to the original text first
        if (!isOriginalOffset) {
            start = textFieldState.offsetMapping.toOriginal(start);
        }
        if (!isOriginalOffset) {
            end = textFieldState.offsetMapping.toOriginal(end);
        }
        // An unfocused field ignores the request and the method returns false.
        boolean focused = textFieldState.focused;
        boolean changed = false;
        if (focused) {
            // The selection holds start in the high 32 bits and end in the low 32 bits, as the
            // unpacking below reads it. Start 3 and end 7 are stored as (3L << 32) | 7.
            long selection = textFieldState.value.selection;
            int rangeCompanion = TextRangeUtil.ZERO;
            // A request matching the stored range does nothing and returns false. With a stored
            // selection of 3..7, a request for 3..7 skips the rest.
            if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                // Both ends must lie between 0 and the text length inclusive, in either order. For
                // a text of 5 characters, 2..5 and 5..2 pass, while 2..9 or -1..3 go to the else
                // branch.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= textFieldState.value.annotatedText.text.length()) {
                    // A non-empty range given in transformed offsets enters selection mode. A
                    // collapsed cursor, or a range already in original offsets, hides the toolbar
                    // and clears the handle mode instead.
                    if (!isOriginalOffset && start != end) {
                        textFieldState.selectionManager.enterSelectionMode(true);
                    } else {
                        TextSelection2 selectionManager = textFieldState.selectionManager;
                        selectionManager.setToolbarVisible(false);
                        selectionManager.setHandleMode(HandleMode.None);
                    }
                    // The new value keeps the current annotated text and only replaces the
                    // selection, packed from start and end. The third constructor argument is
                    // null.
                    textFieldState.session.onValueChange.accept(new TextValue(textFieldState.value.annotatedText, BitPacking.packRange(start, end), null));
                    changed = true;
                } else {
                    // An out-of-range request hides the toolbar and resets the handle mode but
                    // sends no new value, so the result stays false.
                    TextSelection2 selectionManager = textFieldState.selectionManager;
                    selectionManager.setToolbarVisible(false);
                    selectionManager.setHandleMode(HandleMode.None);
                }
            }
        }
        return changed;
    }

    /**
     * Body of case 26. Same as bookPlaylistAddButton, but the cached handler is a
     * VideoPlaylistAction with 2 on the video playlist view model.
     */
    private final Object videoPlaylistAddButton(Object first, Object second, Object third) {
        VideoPlaylistViewModel viewModel = (VideoPlaylistViewModel) this.captured;
        ModifierFactory2 scope = (ModifierFactory2) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean changed = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposeDefaults2.EMPTY) {
                onClick = new VideoPlaylistAction(viewModel, 2);
                composer.updateRememberedValue(onClick);
            }
            FragmentViewModelLazyKt.iconButton(R.drawable.rounded_playlist_add_24, 0, 60, 0L, (ActionCallback2) onClick, composer, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of case 27. Identical to openVideoSourceBrowser except that the captured fragment is
     * the books rank fragment. The same four keys go to the same navigation action.
     */
    private final Object openBookSourceBrowser(Object first, Object second, Object third) {
        DouBanRankBooksFragment fragment = (DouBanRankBooksFragment) this.captured;
        MediaType mediaType = (MediaType) first;
        String url = (String) second;
        boolean pcMode = (Boolean) third;
        mediaType.getClass();
        url.getClass();
        NavController2 navController = NavigationKt2.navController(fragment);
        int type = mediaType.typeId();
        navController.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("url", url);
        bundle.putBoolean("pcMode", pcMode);
        bundle.putString("collectionIds", null);
        navController.navigate(R.id.action_to_source_browser, bundle, null);
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. The locals set before the switch are shared by the inline cases 0
     * to 11 and the default. The delegating cases pass the raw arguments to private methods, which
     * cast captured again themselves.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int index = this.caseIndex;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        Modifier2 modifier = Modifier2.EMPTY;
        RowScope top = Arrangements.TOP;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        // two, four and isFalse hold 2, 4 and false for the cases that use them in place of
        // literals; they behave exactly like those literals.
        int two = 2;
        UnitValue unit = UnitValue.INSTANCE;
        int four = 4;
        Object captured = this.captured;
        boolean isFalse = false;
        switch (index) {
            // Case 0: an author search screen. A full-size box inside padding holds a column with
            // a search field and a suggestion dropdown. A linear progress bar is drawn over the
            // box's top edge while loading is true.
            case 0:
                {
                    AuthorSelectorViewModel viewModel = (AuthorSelectorViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        // Same change bits as elsewhere, written with the test inverted: unchanged
                        // padding adds 2 and changed padding adds 4.
                        flags |= !composer.changed(padding) ? 2 : four;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // inputs holds only the current query. Passed as the key of
                        // rememberSaveable, it makes the saved field text restart from the
                        // QueryStateInit initializer whenever the view model's query changes.
                        Object[] inputs = new Object[1];
                        MutableState queryState = TraceUtil.PreviewStateHolder(viewModel.query, composer, 0);
                        ListState loadingState = TraceUtil.PreviewStateHolder(viewModel.loading, composer, 0);
                        MutableState suggestionsState = TraceUtil.PreviewStateHolder(viewModel.suggestions, composer, 0);
                        inputs[0] = (String) queryState.getValue();
                        boolean queryChanged = composer.changed(queryState);
                        Object queryInit = composer.rememberedValue();
                        if (queryChanged || queryInit == empty) {
                            queryInit = new QueryStateInit(queryState, 9);
                            composer.updateRememberedValue(queryInit);
                        }
                        MutableState textState = (MutableState) SaveableState.rememberSaveable(inputs, (ActionCallback2) queryInit, composer, 0);
                        // The expanded flag starts false and is remembered with no key, so it
                        // survives recompositions but not removal of this part of the composition.
                        Object expandedValue = composer.rememberedValue();
                        if (expandedValue == empty) {
                            expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expandedValue);
                        }
                        MutableState expandedState = (MutableState) expandedValue;
                        SoftKeyboard keyboard = (SoftKeyboard) composer.consume(UiLocals.LOCAL_KEYBOARD);
                        // The FocusRequester is created once and attached to the search field's
                        // modifier, so the same requester is used on every pass.
                        Object requesterValue = composer.rememberedValue();
                        if (requesterValue == empty) {
                            requesterValue = new FocusRequester2();
                            composer.updateRememberedValue(requesterValue);
                        }
                        FocusRequester2 focusRequester = (FocusRequester2) requesterValue;
                        FocusManager2 focusManager = (FocusManager2) composer.consume(UiLocals.LOCAL_FOCUS_MANAGER);
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier boxOuterModifier = ModifierPadding.padding(fillMaxSize, padding);
                        BoxAlignment topStart = HashUtil2.TOP_START;
                        BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Modifier boxModifier = ModifierUtils.materialize(composer, boxOuterModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                        BitPacking.update(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
                        BitPacking.update(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
                        BitPacking.update(setKeyHash, composer, keyHashValue);
                        NodeCallback applyOnAttach = ComposeSlots.APPLY_ON_ATTACH;
                        BitPacking.applyCallback(composer, applyOnAttach);
                        NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
                        BitPacking.update(setModifier, composer, boxModifier);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, HashUtil2.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap columnLocalMap = composer.currentLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, columnPolicy);
                        BitPacking.update(setLocalMap, composer, columnLocalMap);
                        StringUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
                        BitPacking.update(setModifier, composer, columnModifier);
                        // The search field takes the full width with a symmetric padding of 16 and
                        // carries the remembered FocusRequester.
                        Modifier fieldModifier = ComposeSupport.focusRequester(ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), focusRequester);
                        Object focusListener = composer.rememberedValue();
                        if (focusListener == empty) {
                            // The focus listener is cached without a change key because it
                            // captures only expandedState, itself a remembered object that does
                            // not change between passes.
                            focusListener = new AuthorFocusLambda(expandedState, 9);
                            composer.updateRememberedValue(focusListener);
                        }
                        Modifier focusModifier = ComposableLambdaKt.onFocusChanged(fieldModifier, (ValueCallback) focusListener);
                        ComposableContent searchIcon = ComposeHelpers2.SEARCH_ICON;
                        String text = (String) textState.getValue();
                        boolean textChanged = composer.changed(textState);
                        Object textListener = composer.rememberedValue();
                        if (textChanged || textListener == empty) {
                            textListener = new AuthorFocusLambda(textState, 10);
                            composer.updateRememberedValue(textListener);
                        }
                        ValueCallback onTextChange = (ValueCallback) textListener;
                        // Non-short-circuit | makes every changed or changedInstance call run on
                        // each pass. Each call compares its argument with the value stored in its
                        // own slot, so skipping one or reordering them would misalign the stored
                        // comparisons.
                        boolean submitChanged = composer.changed(keyboard) | composer.changedInstance(focusManager) | composer.changedInstance(viewModel) | composer.changed(textState);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            // Submit captures the keyboard, focus manager, view model, expanded
                            // flag and text state. It is rebuilt only when one of the four
                            // compared inputs changes.
                            submitAction = new SearchSubmitAction(keyboard, focusManager, viewModel, expandedState, textState, 0);
                            composer.updateRememberedValue(submitAction);
                        }
                        GraphicsUtils.searchField(focusModifier, searchIcon, text, onTextChange, (ActionCallback2) submitAction, composer, 48);
                        // The dropdown gets a weight of 1 and full width, so it fills the column's
                        // height below the search field.
                        Modifier menuModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                        boolean expanded = (Boolean) expandedState.getValue();
                        boolean selectChanged = composer.changed(textState) | composer.changed(keyboard) | composer.changedInstance(focusManager) | composer.changedInstance(viewModel);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            // Selecting a suggestion uses a LazyContentBuilder over the same
                            // objects as submit. Its inputs are compared in a different order,
                            // which is fine because each comparison has its own slot.
                            selectAction = new LazyContentBuilder(keyboard, focusManager, viewModel, textState, expandedState, 3);
                            composer.updateRememberedValue(selectAction);
                        }
                        ValueCallback onSelect = (ValueCallback) selectAction;
                        boolean dismissChanged = composer.changedInstance(focusManager);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            // The dismiss handler is keyed only on the focus manager, because
                            // expandedState is a remembered object that stays the same.
                            dismissAction = new DismissSuggestionsAction(focusManager, expandedState, 0);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The dropdown's content lambda is remembered under a fixed key and reads
                        // suggestionsState and the view model.
                        DropdownMenus.suggestionMenu(null, menuModifier, expanded, onSelect, (ActionCallback2) dismissAction, ComposableLambdaKt.rememberLambda(-488040270, new AuthorSuggestions(suggestionsState, viewModel), composer), composer, 196608);
                        // Closes the column. The box stays open so the progress bar below becomes
                        // its second child.
                        composer.end(true);
                        if ((Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(-1966728580);
                            // zIndex 1 draws the bar above the column, which keeps the default
                            // order. Aligning to topStart at full width pins it along the box's
                            // top edge.
                            ProgressIndicators.linear(LayerModifiers.zIndex(boxScope.align(SizeModifiers.fillMaxWidth(modifier, 1.0F), topStart), 1.0F), 0L, 0L, 0, 0.0F, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1966470071);
                            composer.end(false);
                        }
                        // Closes the box opened at the start of the case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 1: a chapter list shown as a lazy column inside padding. Its item content comes
            // from a ChapterListContent that is remembered and rebuilt when the chapters state or
            // the view model changes.
            case 1:
                {
                    ChapterListViewModel viewModel = (ChapterListViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        MutableState chaptersState = TraceUtil.PreviewStateHolder(viewModel.chapters, composer, 0);
                        Modifier listModifier = ModifierPadding.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        // Only the last of the four padding values is non-zero, giving 32 of extra
                        // space after the final item.
                        ContentPadding contentPadding = ModifierPadding.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
                        boolean changed = composer.changed(chaptersState) | composer.changedInstance(viewModel);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            content = new ChapterListContent(15, chaptersState, viewModel);
                            composer.updateRememberedValue(content);
                        }
                        FeedbackContent.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (ValueCallback) content, composer, 384, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2: a crew list with 16 spacing between items. The content builder captures the
            // items, error, refreshing, loading and editing states along with the view model.
            case 2:
                {
                    CrewListViewModel2 viewModel = (CrewListViewModel2) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        MutableState itemsState = TraceUtil.PreviewStateHolder(viewModel.items, composer, 0);
                        MutableState loadingState = TraceUtil.PreviewStateHolder(viewModel.loading, composer, 0);
                        MutableState refreshingState = TraceUtil.PreviewStateHolder(viewModel.refreshing, composer, 0);
                        MutableState errorState = TraceUtil.PreviewStateHolder(viewModel.error, composer, 0);
                        MutableState editingState = TraceUtil.PreviewStateHolder(viewModel.editing, composer, 0);
                        Modifier listModifier = ModifierPadding.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new ContinuationUtils(4));
                        ContentPadding contentPadding = ModifierPadding.paddingValues(16.0F, 0.0F, 16.0F, 32.0F, 2);
                        // All six compared inputs are checked with non-short-circuit | so that
                        // every slot comparison runs. A change in any one rebuilds the
                        // CrewListContent.
                        boolean changed = composer.changed(itemsState) | composer.changedInstance(viewModel) | composer.changed(errorState) | composer.changed(refreshingState) | composer.changed(loadingState) | composer.changed(editingState);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            content = new CrewListContent(viewModel, itemsState, errorState, refreshingState, loadingState, editingState);
                            composer.updateRememberedValue(content);
                        }
                        FeedbackContent.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) content, composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3: a book detail screen. A padded full-size box holds a lazy column whose
            // content is built by BookDetailContent from the detail and related states, the
            // padding and the view model.
            case 3:
                {
                    BookDetailViewModel viewModel = (BookDetailViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        MutableState detailState = TraceUtil.PreviewStateHolder(viewModel.detail, composer, 0);
                        MutableState relatedState = TraceUtil.PreviewStateHolder(viewModel.related, composer, 0);
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier boxOuterModifier = ModifierPadding.padding(fillMaxSize, padding);
                        BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(HashUtil2.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Modifier boxModifier = ModifierUtils.materialize(composer, boxOuterModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(ComposeSlots.SET_MEASURE_POLICY, composer, boxPolicy);
                        BitPacking.update(ComposeSlots.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        BitPacking.update(ComposeSlots.SET_KEY_HASH, composer, keyHashValue);
                        BitPacking.applyCallback(composer, ComposeSlots.APPLY_ON_ATTACH);
                        BitPacking.update(ComposeSlots.SET_MODIFIER, composer, boxModifier);
                        // The content padding of 16, 8, 16 and 80 leaves a larger margin after the
                        // last item than at the top.
                        ContentPadding contentPadding = new ContentPadding(16.0F, 8.0F, 16.0F, 80.0F);
                        SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new ContinuationUtils(4));
                        // (flags & 0xe) == 4 is true when the change bits report that padding
                        // changed. Because padding is captured in BookDetailContent, a new padding
                        // must also rebuild the content. For example, flags 6 gives 4 and forces
                        // the rebuild.
                        boolean changed = composer.changed(detailState) | (flags & 0xe) == 4 | composer.changedInstance(viewModel) | composer.changed(relatedState);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            BookDetailContent detailContent = new BookDetailContent(detailState, padding, viewModel, relatedState, 6);
                            composer.updateRememberedValue(detailContent);
                            content = detailContent;
                        }
                        // The lazy column gets the plain full-size modifier because the enclosing
                        // box already applies padding.
                        FeedbackContent.lazyColumn(fillMaxSize, null, contentPadding, spacing, null, null, false, null, (ValueCallback) content, composer, 24582, 490);
                        // Closes the box node opened before the lazy column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4: a crew search screen with the same layout and slot order as case 0. Only the
            // view-model type, the initializer and lambda classes, the search icon and the group
            // keys differ.
            case 4:
                {
                    CrewSelectorViewModel viewModel = (CrewSelectorViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : four;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Object[] inputs = new Object[1];
                        MutableState queryState = TraceUtil.PreviewStateHolder(viewModel.query, composer, 0);
                        ListState loadingState = TraceUtil.PreviewStateHolder(viewModel.loading, composer, 0);
                        MutableState suggestionsState = TraceUtil.PreviewStateHolder(viewModel.suggestions, composer, 0);
                        inputs[0] = (String) queryState.getValue();
                        boolean queryChanged = composer.changed(queryState);
                        Object queryInit = composer.rememberedValue();
                        if (queryChanged || queryInit == empty) {
                            queryInit = new CrewQueryStateInit(queryState, 6);
                            composer.updateRememberedValue(queryInit);
                        }
                        MutableState textState = (MutableState) SaveableState.rememberSaveable(inputs, (ActionCallback2) queryInit, composer, 0);
                        Object expandedValue = composer.rememberedValue();
                        if (expandedValue == empty) {
                            expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expandedValue);
                        }
                        MutableState expandedState = (MutableState) expandedValue;
                        SoftKeyboard keyboard = (SoftKeyboard) composer.consume(UiLocals.LOCAL_KEYBOARD);
                        Object requesterValue = composer.rememberedValue();
                        if (requesterValue == empty) {
                            requesterValue = new FocusRequester2();
                            composer.updateRememberedValue(requesterValue);
                        }
                        FocusRequester2 focusRequester = (FocusRequester2) requesterValue;
                        FocusManager2 focusManager = (FocusManager2) composer.consume(UiLocals.LOCAL_FOCUS_MANAGER);
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier boxOuterModifier = ModifierPadding.padding(fillMaxSize, padding);
                        BoxAlignment topStart = HashUtil2.TOP_START;
                        BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Modifier boxModifier = ModifierUtils.materialize(composer, boxOuterModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                        BitPacking.update(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
                        BitPacking.update(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
                        BitPacking.update(setKeyHash, composer, keyHashValue);
                        NodeCallback applyOnAttach = ComposeSlots.APPLY_ON_ATTACH;
                        BitPacking.applyCallback(composer, applyOnAttach);
                        NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
                        BitPacking.update(setModifier, composer, boxModifier);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, HashUtil2.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap columnLocalMap = composer.currentLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, columnPolicy);
                        BitPacking.update(setLocalMap, composer, columnLocalMap);
                        StringUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
                        BitPacking.update(setModifier, composer, columnModifier);
                        Modifier fieldModifier = ComposeSupport.focusRequester(ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), focusRequester);
                        Object focusListener = composer.rememberedValue();
                        // expandedRef is set to expandedState on both branches, so every later use
                        // sees the same remembered flag whether or not the listener was just
                        // created.
                        MutableState expandedRef;
                        if (focusListener == empty) {
                            focusListener = new CrewFocusLambda(expandedRef = expandedState, 12);
                            composer.updateRememberedValue(focusListener);
                        } else {
                            expandedRef = expandedState;
                        }
                        Modifier focusModifier = ComposableLambdaKt.onFocusChanged(fieldModifier, (ValueCallback) focusListener);
                        // The search icon comes from CrewSelectorSingletons rather than the shared
                        // icon used in case 0.
                        ComposableContent searchIcon = CrewSelectorSingletons.SEARCH_ICON;
                        String text = (String) textState.getValue();
                        boolean textChanged = composer.changed(textState);
                        Object textListener = composer.rememberedValue();
                        if (textChanged || textListener == empty) {
                            textListener = new CrewFocusLambda(textState, 13);
                            composer.updateRememberedValue(textListener);
                        }
                        ValueCallback onTextChange = (ValueCallback) textListener;
                        boolean submitChanged = composer.changed(keyboard) | composer.changedInstance(focusManager) | composer.changedInstance(viewModel) | composer.changed(textState);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            submitAction = new SearchSubmitAction(keyboard, focusManager, viewModel, expandedRef, textState, 3);
                            composer.updateRememberedValue(submitAction);
                        }
                        GraphicsUtils.searchField(focusModifier, searchIcon, text, onTextChange, (ActionCallback2) submitAction, composer, 48);
                        Modifier menuModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                        boolean expanded = (Boolean) expandedRef.getValue();
                        boolean selectChanged = composer.changed(textState) | composer.changed(keyboard) | composer.changedInstance(focusManager) | composer.changedInstance(viewModel);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new LazyContentBuilder(keyboard, focusManager, viewModel, textState, expandedRef, 9);
                            composer.updateRememberedValue(selectAction);
                        }
                        ValueCallback onSelect = (ValueCallback) selectAction;
                        boolean dismissChanged = composer.changedInstance(focusManager);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new DismissSuggestionsAction(focusManager, expandedRef, 3);
                            composer.updateRememberedValue(dismissAction);
                        }
                        DropdownMenus.suggestionMenu(null, menuModifier, expanded, onSelect, (ActionCallback2) dismissAction, ComposableLambdaKt.rememberLambda(-2134371386, new CrewSuggestions(suggestionsState, viewModel), composer), composer,
                                196608);
                        composer.end(true);
                        if ((Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(1049560008);
                            ProgressIndicators.linear(LayerModifiers.zIndex(boxScope.align(SizeModifiers.fillMaxWidth(modifier, 1.0F), topStart), 1.0F), 0L, 0L, 0, 0.0F, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1049818517);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 5: a feedback form in a scrolling column. An optional notice is shown above a
            // text area whose changes go to FeedbackDialogViewModel.onContentChange.
            case 5:
                {
                    FeedbackDialogViewModel viewModel = (FeedbackDialogViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : four;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        MutableState uiState = TraceUtil.PreviewStateHolder(viewModel.uiState, composer, 0);
                        // Inside out, the modifier chain is full size, the padding, a symmetric
                        // horizontal padding of 16, consumption of the padding as insets, IME
                        // padding, then vertical scroll. The field therefore stays scrollable
                        // above the on-screen keyboard.
                        Modifier scrollModifier = ComposeBoxes.verticalScroll(ChannelFactory.imePadding(InsetsModifiers.consumeInsets(ModifierPadding.paddingSymmetric(ModifierPadding.padding(SizeModifiers.FILL_MAX_SIZE, padding), 16.0F, 0.0F, 2), padding)), ComposeBoxes.rememberScrollState(composer), true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, HashUtil2.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(composer, scrollModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(ComposeSlots.SET_MEASURE_POLICY, composer, columnPolicy);
                        BitPacking.update(ComposeSlots.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        BitPacking.update(ComposeSlots.SET_KEY_HASH, composer, keyHashValue);
                        BitPacking.applyCallback(composer, ComposeSlots.APPLY_ON_ATTACH);
                        BitPacking.update(ComposeSlots.SET_MODIFIER, composer, columnModifier);
                        // spacedValue receives the modifier, 8, the composer and uiState, and its
                        // result is read as the FeedbackFormState whose notice is tested. The
                        // notice block is shown only when that notice is not blank.
                        if (!StringChecks.isBlank(((FeedbackFormState) LayoutHelpers.spacedValue(modifier, 8.0F, composer, uiState)).notice)) {
                            composer.startReplaceGroup(-1862464885);
                            String notice = ((FeedbackFormState) uiState.getValue()).notice;
                            CompositionLocalKey themeKey = ThemeLocals.THEME;
                            TextStyle2 noticeStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleMedium;
                            SettingItemRow.text(notice, null, ((ThemeValues) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle,
                                    composer, 0, 0, 131066);
                            // This branch opens a replace group with no end call of its own, and
                            // the closing is handed to spacerAndEnd, called with false. The else
                            // branch closes its empty group directly.
                            DashboardLayout2.spacerAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-1862164092);
                            composer.end(false);
                        }
                        Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        String content = ((FeedbackFormState) uiState.getValue()).content;
                        boolean changed = composer.changedInstance(viewModel);
                        Object onContentChange = composer.rememberedValue();
                        if (changed || onContentChange == empty) {
                            // The reference names onContentChange with descriptor
                            // (Ljava/lang/String;)V, taking one String and returning void. It is
                            // remembered per view-model instance.
                            ClickAction reference = new ClickAction(1, viewModel, FeedbackDialogViewModel.class, "onContentChange",
                                    "onContentChange(Ljava/lang/String;)V", 0, 28);
                            composer.updateRememberedValue(reference);
                            onContentChange = reference;
                        }
                        // The text area shows the current content from uiState. Each edit goes
                        // through the remembered reference, cast via AppRestarter to the value
                        // callback type.
                        GraphicsUtils.ToggleRow("\u8bf4\u660e", content, fieldModifier, 0, 0, false, null, (ValueCallback) (AppRestarter) onContentChange, null, ComposeSupport.HINT_CONTENT, composer, 805306758, 376);
                        // Closes the scrolling column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6: embeds the captured WebView through androidView, filling the available size.
            // The factory is remembered per WebView instance, so a different WebView yields a new
            // factory.
            case 6:
                {
                    WebView webView = (WebView) captured;
                    ContentScope scope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Same 0x11 skip test as the other scope-only cases, with the literal false
                    // spelled through isFalse.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : isFalse)) {
                        boolean changed = composer.changedInstance(webView);
                        Object factory = composer.rememberedValue();
                        if (changed || factory == empty) {
                            factory = new WebViewFactory(webView, 1);
                            composer.updateRememberedValue(factory);
                        }
                        ModifierPadding.androidView((ValueCallback) factory, SizeModifiers.FILL_MAX_SIZE, null, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                return resetPasswordContent(first, second, third);
            // Case 8: the same list pattern as case 1, using the ScreenViewModel items and a
            // ScreenListContent that is rebuilt when the state or view model changes.
            case 8:
                {
                    ScreenViewModel viewModel = (ScreenViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : two;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        MutableState itemsState = TraceUtil.PreviewStateHolder(viewModel.items, composer, 0);
                        Modifier listModifier = ModifierPadding.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        ContentPadding contentPadding = ModifierPadding.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);
                        boolean changed = composer.changed(itemsState) | composer.changedInstance(viewModel);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            content = new ScreenListContent(29, itemsState, viewModel);
                            composer.updateRememberedValue(content);
                        }
                        FeedbackContent.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (ValueCallback) content, composer, 384, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 9: a settings list with 16 spacing. Its LazyContentBuilder captures the view
            // model and the items, error, refreshing and loading states.
            case 9:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) captured;
                    BoxScope padding = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        MutableState itemsState = TraceUtil.PreviewStateHolder(viewModel.items, composer, 0);
                        MutableState loadingState = TraceUtil.PreviewStateHolder(viewModel.loading, composer, 0);
                        MutableState refreshingState = TraceUtil.PreviewStateHolder(viewModel.refreshing, composer, 0);
                        MutableState errorState = TraceUtil.PreviewStateHolder(viewModel.error, composer, 0);
                        Modifier listModifier = ModifierPadding.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new ContinuationUtils(4));
                        ContentPadding contentPadding = ModifierPadding.paddingValues(16.0F, 0.0F, 16.0F, 32.0F, 2);
                        boolean changed = composer.changed(itemsState) | composer.changedInstance(viewModel) | composer.changed(errorState) | composer.changed(refreshingState) | composer.changed(loadingState);
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            // Each argument is cast to Object to select the LazyContentBuilder
                            // constructor that takes plain objects, the one used here with the
                            // integer 22.
                            LazyContentBuilder builder = new LazyContentBuilder((Object) viewModel, (Object) itemsState, (Object) errorState, (Object) refreshingState, (Object) loadingState, 22);
                            composer.updateRememberedValue(builder);
                            content = builder;
                        }
                        FeedbackContent.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) content, composer, 24960, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 10: a full-width retry button with a symmetric padding of 16. Its ActionTask
            // handler is cached per view-model instance.
            case 10:
                {
                    EpisodeViewModel viewModel = (EpisodeViewModel) captured;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : isFalse)) {
                        Modifier buttonModifier = ModifierPadding.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                        boolean changed = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (changed || onRetry == empty) {
                            onRetry = new ActionTask(1, viewModel);
                            composer.updateRememberedValue(onRetry);
                        }
                        ComposeHelpers2.primaryButton("\u91cd\u8bd5", (ActionCallback2) onRetry, buttonModifier, false, false, null, null, null, composer, 390, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 11: a card-like block with a title row that may hold a chip, followed by a
            // divider, a spacer of 8 and the message text.
            case 11:
                {
                    SnackbarState snackbar = (SnackbarState) captured;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, HashUtil2.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap localMap = composer.currentLocalMap();
                        Modifier2 baseModifier = Modifier2.EMPTY;
                        Modifier columnModifier = ModifierUtils.materialize(composer, baseModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory constructor = ComposeSlots.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
                        BitPacking.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ComposeSlots.SET_LOCAL_MAP;
                        BitPacking.update(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
                        BitPacking.update(setKeyHash, composer, keyHashValue);
                        NodeCallback applyOnAttach = ComposeSlots.APPLY_ON_ATTACH;
                        BitPacking.applyCallback(composer, applyOnAttach);
                        NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
                        BitPacking.update(setModifier, composer, columnModifier);
                        ShapeKey centerVertically = HashUtil2.CENTER_VERTICALLY;
                        // heightIn gives the title row a minimum height of 32, so it keeps that
                        // height even when the title and chip are smaller.
                        Modifier rowOuterModifier = SizeModifiers.heightIn(baseModifier, 32.0F, 0.0F, 2);
                        BoxMeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentHashMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierUtils.materialize(composer, rowOuterModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        BitPacking.update(setMeasurePolicy, composer, rowPolicy);
                        BitPacking.update(setLocalMap, composer, rowLocalMap);
                        StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
                        BitPacking.update(setModifier, composer, rowModifier);
                        String title = snackbar.title;
                        TextStyle2 titleStyle = AppTheme.typography(composer).titleLarge;
                        FontFamily bold = FontFamily.BOLD;
                        // The title passes FontFamily.BOLD in its own argument while keeping the
                        // titleLarge style, so only this text is bold.
                        SettingItemRow.text(title, null, AppTheme.colors(composer).onSurface, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0,
                                131002);
                        // The chip is drawn only when showAction is set. Either branch uses its
                        // own replace group key, so the composer can tell which one filled the
                        // slot on the previous pass.
                        if (snackbar.showAction) {
                            composer.startReplaceGroup(-1651589774);
                            // The chip's border is 1 wide in the theme's primary color, and the
                            // chip colors are derived from the defaults with the same primary
                            // color.
                            BorderStroke border = SizeModifiers2.border(1.0F, AppTheme.colors(composer).primary);
                            HwButtonColors chipColors = HwButtonColors.of(ChipDefaults.colors(composer), AppTheme.colors(composer).primary);
                            Modifier chipModifier = ModifierPadding.paddingEach(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                            ShapeValue shape = ShapeDefaults.PILL;
                            Object onClick = composer.rememberedValue();
                            // The chip's click handler is remembered once with no key, since it
                            // captures nothing from this scope.
                            if (onClick == empty) {
                                onClick = new DefaultProvider(20);
                                composer.updateRememberedValue(onClick);
                            }
                            ListItemBuilder.chip((ActionCallback2) onClick, ChannelFactory.CHIP_LABEL, chipModifier, false, null, shape, chipColors, null, border, null, null, composer, 438, 7480);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1650797693);
                            composer.end(false);
                        }
                        // Closes the title row. The divider, spacer and message become children of
                        // the column.
                        composer.end(true);
                        ComposeBoxes.divider(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0L, composer, 6, 6);
                        Checks.spacer(composer, SizeModifiers.height(baseModifier, 8.0F));
                        String message = snackbar.message;
                        TextStyle2 messageStyle = AppTheme.typography(composer).bodyMedium;
                        SettingItemRow.text(message, null, AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                                131066);
                        // No end(true) follows for the column opened at the start of this case;
                        // spacerAndEnd, called here with true, is left to close it after adding
                        // the spacer of 8.
                        DashboardLayout2.spacerAndEnd(baseModifier, 8.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 12 to 28 delegate to private methods, each of which casts captured and the
            // three arguments to its own types.
            case 12:
                return bookPlaylistAddButton(first, second, third);
            case 13:
                return showChaptersDialog(first, second, third);
            case 14:
                return onBookChapterEdited(first, second, third);
            case 15:
                return excerptSaveButton(first, second, third);
            case 16:
                return onPublicChapterEdited(first, second, third);
            case 17:
                return booklistSaveButton(first, second, third);
            case 18:
                return onCancelled(first, second, third);
            case 19:
                return onModelChanged(first, second, third);
            case 20:
                return dispatchModel(first, second, third);
            case 21:
                return onChapterContent(first, second, third);
            case 22:
                return showChapterBrowser(first, second, third);
            case 23:
                return contributeLogItem(first, second, third);
            case 24:
                return editCountItem(first, second, third);
            case 25:
                return onSelectionChange(first, second, third);
            case 26:
                return videoPlaylistAddButton(first, second, third);
            case 27:
                return openBookSourceBrowser(first, second, third);
            case 28:
                return openVideoSourceBrowser(first, second, third);
            // Default branch for any caseIndex outside 0 to 28. Draws a heatmap-style cell: one
            // square box per color in chipState.colors, then one more square filled from the
            // palette when the level is not Zero.
            default:
                {
                    ChipState chipState = (ChipState) captured;
                    SpanScope scope = (SpanScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        // When change information is missing, bit 8 chooses the comparison:
                        // without it the scope is compared with changed, and with it the instance
                        // itself is compared. The result again sets 4 or 2.
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The color loop sits in one replace group, so the composer treats a
                        // different number of colors as a change inside that group.
                        composer.startReplaceGroup(379334608);
                        Iterable colors = chipState.colors;
                        SmallNumber level = chipState.level;
                        Iterator iterator = colors.iterator();
                        DefaultModifiers emptyModifier;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // emptyModifier is assigned before the exit test, so it is set after
                            // the loop even when colors is empty and the level box below can still
                            // use it.
                            emptyModifier = DefaultModifiers.EMPTY;
                            if (!hasNext) {
                                break;
                            }
                            long color = ((Color2) iterator.next()).value;
                            // Each color becomes a square cell box with a solid fill of that color
                            // value and CELL_SHAPE, emitted in the iteration order of colors.
                            ComposableLambdaKt.box(DashboardLayout.background(SpanScope.cell(BookshelfKt.fillSquare(emptyModifier)), new SolidFill(color)), null, ComposableRenderer.CELL_SHAPE, composer, 384, 2);
                        }
                        composer.end(false);
                        // A Zero level draws no overlay. Any other level adds a square whose fill
                        // is taken from the palette at the level's position.
                        if (level != SmallNumber.Zero) {
                            composer.startReplaceGroup(-1125199167);
                            CellModifier levelCell = SpanScope.cell(BookshelfKt.fillSquare(emptyModifier));
                            LazyWrapperState paletteLocal = HeatmapLocals.LOCAL_PALETTE;
                            level.getClass();
                            // The palette comes from the LOCAL_PALETTE composition local, so
                            // whatever palette a parent provides decides the level colors.
                            HeatmapPalette palette = (HeatmapPalette) composer.consume(HeatmapLocals.LOCAL_PALETTE);
                            long levelColor;
                            // Each level maps to the palette index of the same number. For
                            // example, Three reads palette.colorAt(3), and that color fills the
                            // level box drawn with LEVEL_SHAPE.
                            switch (level) {
                                case Zero:
                                    levelColor = palette.colorAt(0);
                                    break;
                                case One:
                                    levelColor = palette.colorAt(1);
                                    break;
                                case Two:
                                    levelColor = palette.colorAt(2);
                                    break;
                                case Three:
                                    levelColor = palette.colorAt(3);
                                    break;
                                case Four:
                                    levelColor = palette.colorAt(4);
                                    break;
                                default:
                                    ContinuationUtils.noWhenBranchMatched();
                                    return null;
                            }
                            ComposableLambdaKt.box(DashboardLayout.background(levelCell, new SolidFill(levelColor)), null, ComposableRenderer.LEVEL_SHAPE, composer, 384, 2);
                            composer.end(false);
                            // The level branch closes its own group and returns at once. A Zero
                            // level instead opens and closes an empty group with a different key.
                            return unit;
                        }
                        composer.startReplaceGroup(-1124927204);
                        composer.end(false);
                        return unit;
                    }
                    // When skipping is allowed, none of the cell boxes are emitted again, and the
                    // result is still UnitValue.INSTANCE.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
