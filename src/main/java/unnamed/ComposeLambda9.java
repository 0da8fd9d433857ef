/*
 * Dispatches one two-argument call to one of thirty behaviours, chosen by the int kind, with
 * receiver as the object that behaviour acts on. Most branches treat the arguments as a Composer
 * and an int of change bits and pass those bits to the composer's O check. They then either build
 * one screen from the receiver's view model and a set of callbacks, or call skipToGroupEnd. The
 * callbacks are cached through rememberedValue and updateRememberedValue, and are rebuilt only
 * when changedInstance reports a new receiver or the slot still holds ComposeDefaults2.EMPTY.
 * Kinds 15, 16 and 21 take plain values instead: they open a search dialog, dispatch a date event,
 * or send an excerpt event.
 */
package unnamed;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;
import com.tornevia.android.bookbox.ticketeditor.TicketEditor;
import com.tornevia.android.bookbox.ticketsquare.TicketSquareFragment;
import com.tornevia.android.bookbox.userfeedback.UserFeedbackFragment;
import com.tornevia.android.bookbox.userreview.UserBookReviewFragment;
import com.tornevia.android.bookbox.userreview.UserVideoReviewFragment;
import com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareFragment;
import com.tornevia.android.bookbox.usertagsquare.UserVideoTagSquareFragment;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;
import com.tornevia.android.bookbox.videoepisode.VideoEpisodeFragment;
import com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptGroupFragment;
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment;
import com.tornevia.android.bookbox.widget.watchinglist.configure.VideoConfigureActivity;

import java.math.BigDecimal;
import java.time.LocalDate;

// Shared two-argument callback; "kind" selects which screen content or action runs.
public final class ComposeLambda9 implements BinaryFunction {
	/**
	 * Branch selector read once per invoke call. Values 0 to 28 have their own case, and every
	 * other value, negative ones included, falls to the default branch. The field is final, so one
	 * instance always runs the same branch.
	 */
	public final int kind;
	/**
	 * Object the selected branch casts and acts on. Its runtime type must match what that branch
	 * casts to, for example a TicketEditor for kind 1 or a DismissHost for any kind outside 0 to
	 * 28. Otherwise the cast throws ClassCastException on the first call.
	 */
	public final Object receiver;

	// The first argument is not used.
	public ComposeLambda9(int unusedKind, int kind, Object receiver) {
		// Only the second and third arguments are stored, so ComposeLambda9(5, 2, x) and
		// ComposeLambda9(2, x) build objects that behave alike.
		this.kind = kind;
		this.receiver = receiver;
	}

	/**
	 * Stores the branch selector and its receiver as given. Nothing here ties kind to the
	 * receiver's type, so a mismatch only shows up as a ClassCastException when invoke runs that
	 * branch.
	 */
	public ComposeLambda9(int kind, Object receiver) {
		this.kind = kind;
		this.receiver = receiver;
	}

	/**
	 * Body of kind 28: renders the bottom sheet for a CrewSelectorDialog receiver, with p1 as the
	 * Composer and p2 as the boxed change bits. It returns UnitValue.INSTANCE whether it renders
	 * or skips.
	 */
	private final Object renderContent(Object p1, Object p2) {
        CrewSelectorDialog dialog = (CrewSelectorDialog) receiver;
        Composer composer = (Composer) p1;
        // Unboxing p2 means a null second argument throws NullPointerException here, before the
        // composer is consulted.
        int changed = (Integer) p2;
        // The O check gets the low bit of changed and whether the low two bits differ from 2. For
        // changed = 2 that is (0, false); for changed = 3 it is (1, true). A true result builds
        // the sheet, and a false one goes to skipToGroupEnd.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The view model is fetched from the dialog's viewModel holder on every rendering
            // pass, not taken from the cache below.
            VideoPublicEditorViewModel videoPublicEditorViewModel = (VideoPublicEditorViewModel) dialog.viewModel.getValue();
            // Four cached callbacks follow. Each rememberedValue read takes no key and is paired
            // with its own update, so only the sequence of reads keeps the slots apart. They must
            // be read in the same order on every pass, or a slot would hand a callback of another
            // class to the casts below.
            boolean changedInstance = composer.changedInstance(dialog);
            Object next = composer.rememberedValue();
            ComposerEmpty empty = ComposeDefaults2.EMPTY;
            // A new dismiss reference is built when the dialog instance changed or the slot still
            // holds the EMPTY marker, as on a first pass. Otherwise the stored object is reused,
            // so the sheet keeps the same callback object while the dialog is unchanged.
            if (changedInstance || next == empty) {
                // Refers to the dialog's dismiss() method, which takes no arguments, as the
                // descriptor dismiss()V shows. The trailing ints are passed as given.
                DismissFunctionReference dismissFunctionReference = new DismissFunctionReference(0, dialog, CrewSelectorDialog.class, "dismiss", "dismiss()V", 0, 27);
                composer.updateRememberedValue(dismissFunctionReference);
                next = dismissFunctionReference;
            }
            ActionCallback2 actionCallback2 = (ActionCallback2) (AppRestarter) next;
            boolean changedInstance2 = composer.changedInstance(dialog);
            Object next2 = composer.rememberedValue();
            if (changedInstance2 || next2 == empty) {
                // The two DismissCallback objects differ only in the int passed with the dialog, 0
                // here and 1 below, and they live in separate slots.
                next2 = new DismissCallback(dialog, 0);
                composer.updateRememberedValue(next2);
            }
            Function1 function1 = (Function1) next2;
            boolean changedInstance3 = composer.changedInstance(dialog);
            Object next3 = composer.rememberedValue();
            if (changedInstance3 || next3 == empty) {
                next3 = new DismissCallback(dialog, 1);
                composer.updateRememberedValue(next3);
            }
            Function1 function12 = (Function1) next3;
            boolean changedInstance4 = composer.changedInstance(dialog);
            Object next4 = composer.rememberedValue();
            if (changedInstance4 || next4 == empty) {
                // ScreenCallback is built here with selector 11. The same class appears with
                // selectors 0, 1 and 5 in kinds 10, 11 and 22.
                next4 = new ScreenCallback(11, dialog);
                composer.updateRememberedValue(next4);
            }
            // Arguments reach show in a fixed order: view model, the dismiss reference,
            // DismissCallback 0, DismissCallback 1, the ScreenCallback, then the composer and the
            // constant 8. The two Function1 arguments have the same type, so swapping them
            // compiles but changes which callback each parameter gets.
            BottomSheetContent.show(videoPublicEditorViewModel, actionCallback2, function1, function12, (ActionCallback2) next4, composer, 8);
        } else {
            // On the skip path no view model is read and no callback is created or stored.
            composer.skipToGroupEnd();
        }
        // The result carries no data; callers get the same UnitValue.INSTANCE on either path.
        return UnitValue.INSTANCE;
    }

	/**
	 * Entry point for every kind. For most kinds p1 is a Composer and p2 a boxed Integer of change
	 * bits. Kind 15 takes a Long and a String, kind 16 a LocalDate and a DateSelection, and kind
	 * 21 two Integers, while kinds 0 and 5 read only p1. A wrong argument type surfaces as a
	 * ClassCastException inside the chosen case. Every path returns UnitValue.INSTANCE.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
        // Copied to a local once, so the switch reads a single value.
        int kind = this.kind;
        // EMPTY is the value every caching step below compares against with ==. A slot holding it
        // gets a fresh callback, just like a changed receiver.
        ComposerEmpty empty = ComposeDefaults2.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object host = this.receiver;
        // Each case ends in its own return, so no case falls through to the next one. Kind 28
        // hands off to renderContent.
        switch (kind) {
            case 0: {
                // Kind 0 ignores p2 and the change bits. It renders the Bounds2 receiver with the
                // key from ComposeKeys.keyOf(1) on every call, with no skip check.
                Bounds2 bounds = (Bounds2) host;
                Composer composer = (Composer) p1;
                bounds.render(ComposeKeys.keyOf(1), composer);
                return unitValue;
            }
            case 1: {
                TicketEditor editor = (TicketEditor) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same gate as the other composable branches: changed = 3 builds the editor, while
                // changed = 2 skips it.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The ticket editor's view model is fetched on each pass; only the three
                    // callbacks below are cached.
                    TicketEditorViewModel ticketEditorViewModel = (TicketEditorViewModel) editor.viewModel.getValue();
                    boolean changedInstance = composer.changedInstance(editor);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new TicketEditorCallback(editor, 0);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(editor);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        // The second slot holds a reference to the editor's finish method, which
                        // takes a TicketEditorResult according to its descriptor. It is cached and
                        // reused like the other slots while the editor instance is unchanged.
                        next2 = new EventHandlerLambda(1, editor, TicketEditor.class, "finish",
                                "finish(Lcom/tornevia/android/bookbox/ticketeditor/TicketEditorResult;)V", 0, 20);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 onFinish = (Function1) (AppRestarter) next2;
                    boolean changedInstance3 = composer.changedInstance(editor);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new TicketEditorCallback(editor, 1);
                        composer.updateRememberedValue(next3);
                    }
                    ActionCallback2 onAction = (ActionCallback2) next3;
                    BigDecimal bigDecimal = TicketEditorViewModel.MAX_PRICE_YUAN;
                    // Callbacks reach the screen in read order: TicketEditorCallback 0, the finish
                    // reference, then TicketEditorCallback 1. The first and third share the
                    // ActionCallback2 type, so swapping them would compile and still change which
                    // callback each parameter receives.
                    ComposeUtils3.TicketEditorScreen(ticketEditorViewModel, onBack, onFinish, onAction, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                TicketSquareFragment fragment = (TicketSquareFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The ticket square screen is driven by a BookSearchViewModel taken from the
                    // fragment's viewModel holder.
                    BookSearchViewModel bookSearchViewModel = (BookSearchViewModel) fragment.viewModel.getValue();
                    // Five slots in fixed order: TicketSquareCallback 0, 1 and 2 as
                    // ActionCallback2, then TicketSquareActionCallback 0 and 1 as Function1. This
                    // matches the order of the TicketScreen parameters.
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new TicketSquareCallback(fragment, 0);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 first = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new TicketSquareCallback(fragment, 1);
                        composer.updateRememberedValue(next2);
                    }
                    ActionCallback2 second = (ActionCallback2) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new TicketSquareCallback(fragment, 2);
                        composer.updateRememberedValue(next3);
                    }
                    ActionCallback2 third = (ActionCallback2) next3;
                    boolean changedInstance4 = composer.changedInstance(fragment);
                    Object next4 = composer.rememberedValue();
                    if (changedInstance4 || next4 == empty) {
                        next4 = new TicketSquareActionCallback(fragment, 0);
                        composer.updateRememberedValue(next4);
                    }
                    Function1 firstAction = (Function1) next4;
                    boolean changedInstance5 = composer.changedInstance(fragment);
                    Object next5 = composer.rememberedValue();
                    if (changedInstance5 || next5 == empty) {
                        next5 = new TicketSquareActionCallback(fragment, 1);
                        composer.updateRememberedValue(next5);
                    }
                    GraphicsUtils.TicketScreen(bookSearchViewModel, first, second, third, firstAction, (Function1) next5, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                TrackInfo trackInfo = (TrackInfo) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 3 has no callbacks, so nothing is remembered. The TrackInfo goes to
                    // FooterSection with null and zero for the remaining parameters.
                    PreferenceFooter.FooterSection(trackInfo, null, null, 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                TimeEditorFragment fragment = (TimeEditorFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The slot layout follows kind 2, but the first slot holds a reference to the
                    // fragment's dismiss() method. TicketSquareCallbackA 0 and 1 and
                    // TicketSquareCallbackB 0 and 1 follow it.
                    TimestampViewModel timestampViewModel = (TimestampViewModel) fragment.viewModel.getValue();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        // ActionTask2 plays the dismiss role here. Kinds 14, 17, 20, 24, 26 and 27
                        // use DismissFunctionReference for the same job.
                        ActionTask2 dismissTask = new ActionTask2(0, fragment, TimeEditorFragment.class, "dismiss", "dismiss()V", 0, 20);
                        composer.updateRememberedValue(dismissTask);
                        next = dismissTask;
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new TicketSquareCallbackA(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    ActionCallback2 first = (ActionCallback2) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new TicketSquareCallbackA(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    ActionCallback2 second = (ActionCallback2) next3;
                    boolean changedInstance4 = composer.changedInstance(fragment);
                    Object next4 = composer.rememberedValue();
                    if (changedInstance4 || next4 == empty) {
                        next4 = new TicketSquareCallbackB(fragment, 0);
                        composer.updateRememberedValue(next4);
                    }
                    Function1 firstAction = (Function1) next4;
                    boolean changedInstance5 = composer.changedInstance(fragment);
                    Object next5 = composer.rememberedValue();
                    if (changedInstance5 || next5 == empty) {
                        next5 = new TicketSquareCallbackB(fragment, 1);
                        composer.updateRememberedValue(next5);
                    }
                    // The TimestampViewModel leads the argument list, and the five cached
                    // callbacks follow in the order they were read.
                    DerivedStateCreator.renderContent(timestampViewModel, onDismiss, first, second, firstAction, (Function1) next5, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                // Kind 5, like kind 0, uses only p1 and renders with no skip check. The key from
                // ComposeKeys.keyOf(1) comes after the composer here.
                BookReviewHost reviewHost = (BookReviewHost) host;
                Composer composer = (Composer) p1;
                BookReviewContent.WeightedRowsSection(reviewHost, composer, ComposeKeys.keyOf(1));
                return unitValue;
            }
            case 6: {
                UserBookReviewFragment fragment = (UserBookReviewFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kinds 6, 7, 8, 10, 11 and 22 share one shape. The first slot holds a
                    // callback built from a selector number and the fragment, then one or two
                    // fragment-specific callbacks follow. The screen call receives a single null
                    // either before or after those callbacks.
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        // FeedbackCallback takes 25 here, 26 in kind 7 and 27 in kind 8, so one
                        // class serves three fragments by selector.
                        next = new FeedbackCallback(25, fragment);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new BookReviewCallback(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 first = (Function1) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new BookReviewCallback(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // No view model is read in this branch and the first argument is null, so the
                    // fragment reaches the screen only through the three cached callbacks.
                    BookshelfKt.UserBookReviewScreen(null, onBack, first, (Function1) next3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                UserBookTagSquareFragment fragment = (UserBookTagSquareFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new FeedbackCallback(26, fragment);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new TagSquareCallback(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 first = (Function1) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new TagSquareCallback(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // The null comes after the three callbacks here, while kinds 6, 10 and 22 put
                    // it first.
                    TagSquareContent.TagSquareScreen(onBack, first, (Function1) next3, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                UserFeedbackFragment fragment = (UserFeedbackFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new FeedbackCallback(27, fragment);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        // The second slot holds a reference to the fragment's onClickFeedback
                        // method, which takes a UiFeedback according to its descriptor.
                        EventHandlerLambda handler = new EventHandlerLambda(1, fragment, UserFeedbackFragment.class, "onClickFeedback",
                                "onClickFeedback(Lcom/tornevia/android/bookbox/userfeedback/UiFeedback;)V", 0, 27);
                        composer.updateRememberedValue(handler);
                        next2 = handler;
                    }
                    // Only two callbacks are cached in this branch, so it reads two remembered
                    // slots rather than three.
                    FeedbackContent.FeedbackScreen(onBack, (Function1) (AppRestarter) next2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                VideoHost videoHost = (VideoHost) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 9 renders one setting row from the host's title and remembers nothing.
                    // Every other parameter is null, zero or false, and the trailing 262142 is
                    // passed as given.
                    SettingItemRow.SettingRow(videoHost.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                UserVideoReviewFragment fragment = (UserVideoReviewFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        // ScreenCallback gets selector 0 here, 1 in kind 11, 5 in kind 22 and 11
                        // in renderContent.
                        next = new ScreenCallback(0, fragment);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new VideoReviewCallback(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 first = (Function1) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new VideoReviewCallback(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // Mirrors kind 6 for videos: a null, the ScreenCallback, then
                    // VideoReviewCallback 0 and 1.
                    BookshelfKt.UserVideoReviewScreen(null, onBack, first, (Function1) next3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                UserVideoTagSquareFragment fragment = (UserVideoTagSquareFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new ScreenCallback(1, fragment);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new VideoTagCallback(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 first = (Function1) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new VideoTagCallback(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // Call shape matches kind 7: three callbacks followed by a null.
                    Logger2.VideoTagSquare(onBack, first, (Function1) next3, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                VideoConfigureActivity activity = (VideoConfigureActivity) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int stability = VideoConfigureActivity.stability;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // collectState reads the state field of the activity's current
                    // ConfigureViewState through the composer. It returns a ComposeState that is
                    // captured by the content built on the next line.
                    ComposeState state = TraceUtil.collectState(((ConfigureViewState) activity.viewModel.getValue()).state, composer, 0);
                    // The content is a ContentLambda with selector 21, holding the activity and
                    // the collected state. composableLambda wraps it with the fixed key
                    // -1381261327. RunEffect receives a null first argument and the flag 48.
                    EffectRunner.RunEffect(null, ComposableFactory.composableLambda(-1381261327, new ContentLambda(21, activity, state), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                ScreenViewModel screenViewModel = (ScreenViewModel) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 13 draws a title bar. The close icon comes from drawable resources, and
                    // one cached ResourcePickerCallback with selector 1 goes in as the sixth
                    // argument of ScreenTitle.
                    Integer closeIcon = R.drawable.rounded_close_24;
                    boolean changedInstance = composer.changedInstance(screenViewModel);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new ResourcePickerCallback(screenViewModel, 1);
                        composer.updateRememberedValue(next);
                    }
                    // The title text is a fixed literal, not a resource lookup. The trailing 6 and
                    // 90 are passed as given.
                    TitleBarContent.ScreenTitle("资源选择", null, closeIcon, null, null, (ActionCallback2) next, null, composer, 6, 90);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                ComposeHostFragment9 fragment = (ComposeHostFragment9) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kinds 14, 20, 24, 26 and the default share a pattern. A dismiss() reference
                    // to the host comes first, then a DismissCallbackFactory built with a selector
                    // (0, 1, 3, 5 and 6 respectively) and the host. Both are cached and passed to
                    // a modal or panel call.
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        DismissFunctionReference dismissFunctionReference = new DismissFunctionReference(0, fragment, ComposeHostFragment9.class, "dismiss", "dismiss()V", 0, 8);
                        composer.updateRememberedValue(dismissFunctionReference);
                        next = dismissFunctionReference;
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new DismissCallbackFactory(0, fragment);
                        composer.updateRememberedValue(next2);
                    }
                    // ShowModal takes the dismiss reference, the factory callback and a null.
                    ModalContent.ShowModal(onDismiss, (Function1) next2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                // Kind 15 renders nothing. p1 must be a boxed Long video id and p2 the video name.
                // The receiver is cast to VideoDetailFragment and kept as a HostFragment, which is
                // enough to reach its child fragment manager.
                HostFragment fragment = (VideoDetailFragment) host;
                long videoId = (Long) p1;
                String videoName = (String) p2;
                SearchVideoSeriesDialog dialog = new SearchVideoSeriesDialog();
                // buildArguments receives the id, the two key strings and the name in that order.
                // The dialog has to look its values up under those same key strings.
                dialog.setArguments(StringUtils.buildArguments(videoId, "SearchVideoSeriesDialog:VIDEO_ID", "SearchVideoSeriesDialog:VIDEO_NAME", videoName));
                // Each call creates a new dialog instance and shows it on the fragment's child
                // fragment manager under the tag SearchVideoSeriesDialog.
                dialog.show(fragment.getChildFragmentManager(), "SearchVideoSeriesDialog");
                return unitValue;
            }
            case 16: {
                VideoDetailViewModel videoDetailViewModel = (VideoDetailViewModel) host;
                LocalDate date = (LocalDate) p1;
                DateSelection selection = (DateSelection) p2;
                // Kind 16 wraps the date and the selection into one DateSelectedEvent and
                // dispatches it to the view model. Nothing is rendered and no value comes back.
                videoDetailViewModel.dispatch(new DateSelectedEvent(date, selection));
                return unitValue;
            }
            case 17: {
                CrewSelectorDialogFragment fragment = (CrewSelectorDialogFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 17 feeds the fragment's VideoEditorViewModel to the episode list
                    // screen. The callbacks are a dismiss() reference and DialogResultCallback 0
                    // and 1.
                    VideoEditorViewModel videoEditorViewModel = (VideoEditorViewModel) fragment.viewModel.getValue();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new DismissFunctionReference(0, fragment, CrewSelectorDialogFragment.class, "dismiss", "dismiss()V", 0, 10);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new DialogResultCallback(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 first = (Function1) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new DialogResultCallback(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // The view model leads the argument list, the three cached callbacks follow,
                    // and the flag is 8.
                    EpisodeListContent.EpisodeListScreen(videoEditorViewModel, onDismiss, first, (Function1) next3, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                VideoEpisodeFragment fragment = (VideoEpisodeFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 18 reads two holders on every pass. The id comes from the shared
                    // EpisodeState, and the ListViewModel comes from the fragment's own lazy
                    // holder.
                    long id = ((EpisodeState) fragment.sharedViewModelLazy.getValue()).id;
                    ListViewModel viewModel = (ListViewModel) fragment.viewModelLazy.getValue();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        // SearchTmdbClickHandler 0 and 1 fill the two cached slots.
                        next = new SearchTmdbClickHandler(fragment, 0);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 first = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new SearchTmdbClickHandler(fragment, 1);
                        composer.updateRememberedValue(next2);
                    }
                    // The id goes in as a long ahead of the view model and the two callbacks, with
                    // the flag 64 instead of the 8 used by other view-model branches.
                    WorkSpecUtils.renderLongField(id, viewModel, first, (ActionCallback2) next2, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                EpisodeHost episodeHost = (EpisodeHost) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The label comes from concatTwoStrings given the literal prefix "EP " and the
                    // host's episodeNumber.
                    String label = StringUtils.concatTwoStrings("EP ", episodeHost.episodeNumber);
                    // The text style is the face of the typography in the AppTheme consumed
                    // through AppThemeLocal.key.
                    TextStyle2 face = ((AppTheme) composer.consume(AppThemeLocal.key)).typography.face;
                    // The row gets padding 4.0 and 2.0 on the Modifier2 companion plus the theme
                    // face. The other parameters are defaults, and 48 and 131068 are passed as
                    // given.
                    SettingItemRow.SettingRow(label, ModifierFactory.padding(Modifier2.companion, 4.0F, 2.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, face,
                            composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                ComposeViewFragment fragment = (ComposeViewFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 20 mirrors kind 14 for a ComposeViewFragment, using
                    // DismissCallbackFactory selector 1 and ExcerptPanel.
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        DismissFunctionReference dismissFunctionReference = new DismissFunctionReference(0, fragment, ComposeViewFragment.class, "dismiss", "dismiss()V", 0, 12);
                        composer.updateRememberedValue(dismissFunctionReference);
                        next = dismissFunctionReference;
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new DismissCallbackFactory(1, fragment);
                        composer.updateRememberedValue(next2);
                    }
                    ContentWrapper.ExcerptPanel(onDismiss, (Function1) next2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 21: {
                VideoExcerptEditorViewModel videoExcerptEditorViewModel = (VideoExcerptEditorViewModel) host;
                // Kind 21 treats both arguments as boxed ints named left and bottom and sends them
                // in one ExcerptEvent to handleAction. A null argument fails when it is unboxed.
                int left = (Integer) p1;
                int bottom = (Integer) p2;
                videoExcerptEditorViewModel.handleAction(new ExcerptEvent(left, bottom));
                return unitValue;
            }
            case 22: {
                VideoExcerptGroupFragment fragment = (VideoExcerptGroupFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 22 follows the kind 6 shape with ScreenCallback 5 and ExcerptCallback 0
                    // and 1.
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new ScreenCallback(5, fragment);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 onBack = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new ExcerptCallback(fragment, 0);
                        composer.updateRememberedValue(next2);
                    }
                    Function1 first = (Function1) next2;
                    boolean changedInstance3 = composer.changedInstance(fragment);
                    Object next3 = composer.rememberedValue();
                    if (changedInstance3 || next3 == empty) {
                        next3 = new ExcerptCallback(fragment, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // The null comes first, ahead of the three cached callbacks, as in kinds 6 and
                    // 10.
                    ExcerptGroupContent.ExcerptGroupScreen(null, onBack, first, (Function1) next3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 23: {
                VideoDetailViewModel2 viewModel = (VideoDetailViewModel2) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 23 caches one TagCallback with selector 0, keyed on the view model
                    // instance rather than a fragment.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new TagCallback(viewModel, 0);
                        composer.updateRememberedValue(next);
                    }
                    // DrawCounter receives the cached callback, a null, the rounded add icon and
                    // zero colours. The trailing 0 and 58 are passed as given.
                    ComposeHelpers2.DrawCounter((ActionCallback2) next, null, R.drawable.rounded_add_24, 0L, 0L, null, composer, 0, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 24: {
                MilestoneComposeFragment fragment = (MilestoneComposeFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The milestone fragment comes from a plain field, not a lazy holder, and the
                    // code checks it for null. On null, requireNonNull is called with "listener",
                    // and if that returns, throw null raises a NullPointerException, so no screen
                    // is built.
                    MilestoneFragment milestoneFragment = fragment.milestoneFragment;
                    if (milestoneFragment == null) {
                        ComposeUtils.requireNonNull("listener");
                        throw null;
                    }
                    // The filter is the current value in the milestone view model's filter state.
                    // It is read on every pass and is not cached.
                    VideoMilestoneFilter videoMilestoneFilter = (VideoMilestoneFilter) milestoneFragment.getViewModel().filterState.filter.getValue();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        DismissFunctionReference dismissFunctionReference = new DismissFunctionReference(0, fragment, MilestoneComposeFragment.class, "dismiss", "dismiss()V", 0, 17);
                        composer.updateRememberedValue(dismissFunctionReference);
                        next = dismissFunctionReference;
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new DismissCallbackFactory(3, fragment);
                        composer.updateRememberedValue(next2);
                    }
                    // ViewModelScreen receives the filter, the dismiss reference,
                    // DismissCallbackFactory 3 and a null.
                    AppUtils2.ViewModelScreen(videoMilestoneFilter, onDismiss, (Function1) next2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 25: {
                BookExcerptSearchViewModel bookExcerptSearchViewModel = (BookExcerptSearchViewModel) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.changedInstance(bookExcerptSearchViewModel);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        next = new HomeCallback(bookExcerptSearchViewModel, 0);
                        composer.updateRememberedValue(next);
                    }
                    ActionCallback2 first = (ActionCallback2) next;
                    boolean changedInstance2 = composer.changedInstance(bookExcerptSearchViewModel);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new HomeCallback(bookExcerptSearchViewModel, 1);
                        composer.updateRememberedValue(next2);
                    }
                    BookshelfKt.BookExcerptSearchScreen(first, (ActionCallback2) next2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 26: {
                VideoHomeComposeFragment fragment = (VideoHomeComposeFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same null handling as kind 24: without the video home fragment, the branch
                    // ends in an exception before any slot is read.
                    VideoHomeFragment videoHomeFragment = fragment.videoHomeFragment;
                    if (videoHomeFragment == null) {
                        ComposeUtils.requireNonNull("listener");
                        throw null;
                    }
                    // As in kind 24, the current filter is read fresh from the video home view
                    // model's filter state.
                    VideoFilter videoFilter = (VideoFilter) videoHomeFragment.getViewModel().filterState.filter.getValue();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        DismissFunctionReference dismissFunctionReference = new DismissFunctionReference(0, fragment, VideoHomeComposeFragment.class, "dismiss", "dismiss()V", 0, 18);
                        composer.updateRememberedValue(dismissFunctionReference);
                        next = dismissFunctionReference;
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(fragment);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new DismissCallbackFactory(5, fragment);
                        composer.updateRememberedValue(next2);
                    }
                    // ShowModalOverlay takes the filter ahead of the dismiss reference and
                    // DismissCallbackFactory 5.
                    ModalContent.ShowModalOverlay(videoFilter, onDismiss, (Function1) next2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 27: {
                ComposeHostFragment fragment = (ComposeHostFragment) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 27 caches only the dismiss reference and passes it to ReviewDialog
                    // together with the fragment's VideoPosterViewModel and the flag 8.
                    VideoPosterViewModel videoPosterViewModel = (VideoPosterViewModel) fragment.viewModel.getValue();
                    boolean changedInstance = composer.changedInstance(fragment);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        DismissFunctionReference dismissFunctionReference = new DismissFunctionReference(0, fragment, ComposeHostFragment.class, "dismiss", "dismiss()V", 0, 26);
                        composer.updateRememberedValue(dismissFunctionReference);
                        next = dismissFunctionReference;
                    }
                    FeedbackHost.ReviewDialog(videoPosterViewModel, (ActionCallback2) (AppRestarter) next, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 28:
                // Kind 28 lives in its own method, and both arguments pass through unchanged.
                return renderContent(p1, p2);
            default: {
                // Every kind not matched above ends up here, so the receiver must be a
                // DismissHost. The dismiss reference uses DismissFunctionReferenceB instead of the
                // class used in kinds 14, 17, 20, 24, 26, 27 and renderContent.
                DismissHost dismissHost = (DismissHost) host;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.changedInstance(dismissHost);
                    Object next = composer.rememberedValue();
                    if (changedInstance || next == empty) {
                        DismissFunctionReferenceB dismissFunctionReference = new DismissFunctionReferenceB(0, dismissHost, DismissHost.class, "dismiss", "dismiss()V", 0, 0);
                        composer.updateRememberedValue(dismissFunctionReference);
                        next = dismissFunctionReference;
                    }
                    ActionCallback2 onDismiss = (ActionCallback2) (AppRestarter) next;
                    boolean changedInstance2 = composer.changedInstance(dismissHost);
                    Object next2 = composer.rememberedValue();
                    if (changedInstance2 || next2 == empty) {
                        next2 = new DismissCallbackFactory(6, dismissHost);
                        composer.updateRememberedValue(next2);
                    }
                    // ExcerptList takes a null first, then the dismiss reference and
                    // DismissCallbackFactory 6.
                    ContentWrapper.ExcerptList(null, onDismiss, (Function1) next2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
