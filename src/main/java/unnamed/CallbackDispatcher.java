/*
 * Acts as one UnaryCallback whose behaviour is fixed by the integer kind given at construction:
 * invoke casts the stored target and the incoming argument to the types that kind expects,
 * performs one action, and usually returns UnitValue.INSTANCE. The actions include opening a link
 * and formatting elements of collections and maps that may contain themselves. Others publish a
 * dialog result Bundle before closing the dialog, replace a StateHolder value through a
 * compareAndSet retry loop, or draw content. Kind 15 builds a second dispatcher of kind 16 and
 * hands it to a painter as its drawing block.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.about.AboutFragment;
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity;
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;
import com.tornevia.android.bookbox.collectionsquare.BooklistListFragment;
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Nothing checks kind or target here. A target of the wrong class fails with ClassCastException
 * only when invoke runs, as does a kind above 28 paired with anything but a
 * BookSourceSearchFragment.
 */
public final class CallbackDispatcher implements UnaryCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Only read by kind 13, where it supplies the true result.
        boolean z = true;
        final UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                final AboutFragment this_pushOpenLinkAction = (AboutFragment) target;
                String url = (String) arg;
                // A null url throws NullPointerException here, before Uri.parse runs or the intent
                // is built.
                Objects.requireNonNull(url);
                this_pushOpenLinkAction.openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return unitValue;
            }
            case 1: {
                BaseCollection collection = (BaseCollection) target;
                // An element that is the collection itself prints as a placeholder, so formatting
                // a collection that contains itself does not call its own toString again.
                return arg == collection ? "(this Collection)" : String.valueOf(arg);
            }
            case 2: {
                BaseMap map = (BaseMap) target;
                Map.Entry entry = (Map.Entry) arg;
                Objects.requireNonNull(entry);
                StringBuilder stringBuilder = new StringBuilder();
                Object key = entry.getKey();
                // str first holds the separator and is then reused for the value text.
                String str = "=";
                // For an entry whose key is "a" and whose value is the map itself, the result is
                // "a=(this Map)".
                StringBuilder append = stringBuilder.append(key == map ? "(this Map)" : String.valueOf(key)).append(str);
                Object value = entry.getValue();
                if (value != map) {
                    str = String.valueOf(value);
                } else {
                    str = "(this Map)";
                }
                return append.append(str).toString();
            }
            case 3: {
                RelevantEditorDialog this_bind$lambda11 = (RelevantEditorDialog) target;
                RelevantEditorArgs it = (RelevantEditorArgs) arg;
                Objects.requireNonNull(it);
                RelevantEditorDialogs.create(it).showIn(this_bind$lambda11.getParentManager(), "RelevantEditorDialog");
                return unitValue;
            }
            case 4: {
                Renderer this$0 = (Renderer) target;
                RenderElement element = (RenderElement) arg;
                this$0.items.insert(element, SwitchRenderer.resolve(this$0, ContextKey.DEFAULT));
                return unitValue;
            }
            case 5: {
                HandlePositionProvider positionProvider = (HandlePositionProvider) target;
                ((PropertyReceiver) arg).set(HandleInfoKeys.INFO, new HandleInfo(HandleKind.Cursor, positionProvider.position(), HandleAnchor.Middle, true));
                return unitValue;
            }
            case 6: {
                final ReaderViewModel this_run = (ReaderViewModel) target;
                // Unboxing a null argument throws NullPointerException.
                final boolean expanded = (Boolean) arg;
                this_run.handleEvent(new ExpandedChangedEvent(expanded));
                return unitValue;
            }
            case 7: {
                ReviewSearchViewModel this$0 = (ReviewSearchViewModel) target;
                SortField sortBy = (SortField) arg;
                Objects.requireNonNull(sortBy);
                StateHolder flow = this$0.queryState;
                SortDirection nextOrder;
                // selecting the current field again flips the direction, a new field starts descending
                if (sortBy == ((FollowUiState) flow.getValue()).sortBy) {
                    nextOrder = ((FollowUiState) flow.getValue()).sortOrder.toggle();
                } else {
                    nextOrder = SortDirection.DESC;
                }
                Object current;
                // Retry until no other writer slipped in; sortBy and the direction are replaced,
                // the dialog (the sort sheet the pick came from) is cleared, and the head and
                // action item are carried over from the state that was read.
                while (!flow.compareAndSet(current = flow.getValue(), FollowUiState.copy$default((FollowUiState) current, null, sortBy, nextOrder, null, null, 9))) {
                }
                // Reached only after the compareAndSet succeeded, so queryState already holds the
                // new sort when the loading state is set.
                this$0.setLoadingState(1);
                return unitValue;
            }
            case 8: {
                DialogBase this_addFragmentResultListener = (AuthorEditorDialog) target;
                long id = (Long) arg;
                Bundle extras = new Bundle();
                // The id travels under this key, and the result is published before closeDialog
                // runs.
                extras.putLong("AuthorEditorDialog:AUTHOR_ID", id);
                String str4 = "AuthorEditorDialog:Success";
                BookshelfKt.publishResult(this_addFragmentResultListener, str4, extras);
                this_addFragmentResultListener.closeDialog(false, false);
                return unitValue;
            }
            case 9: {
                DialogBase this_setFragmentResultListener = (AuthorSelectorDialog) target;
                List it2 = (List) arg;
                Objects.requireNonNull(it2);
                Bundle result = new Bundle();
                // The selected ids are sent as a long array under their own key, and the dialog
                // closes only after publishing.
                result.putLongArray("AuthorSelectorDialog:SELECTED_AUTHOR_IDS", CollectionHelpers.toLongArray(it2));
                BookshelfKt.publishResult(this_setFragmentResultListener, "AuthorSelectorDialog:SUCCESS_RESULT", result);
                this_setFragmentResultListener.closeDialog(false, false);
                return unitValue;
            }
            case 10: {
                ProfileInfoViewModel this$0 = (ProfileInfoViewModel) target;
                VisibilityOption willVisible = (VisibilityOption) arg;
                Objects.requireNonNull(willVisible);
                Object state = this$0.uiState.getValue();
                VisibilityOption ignoredWillVisible = ((ProfileInfoState) state).selected;
                // Picking the option that is already selected launches nothing; only a change
                // starts the coroutine with the new option.
                if (willVisible != ignoredWillVisible) {
                    Coroutines.launch(ViewModelScopes.scopeOf(this$0), null, null, new SuspendBlock(this$0, willVisible, null, 25), 3);
                }
                return unitValue;
            }
            case 11: {
                ReviewEditorSession this$0 = (ReviewEditorSession) target;
                EffectScope scope = (EffectScope) arg;
                // The effect scope is not used; the returned DisposeAction is built with kind 4
                // and this session.
                return new DisposeAction(4, this$0);
            }
            case 12: {
                LoadingController this$0 = (LoadingController) target;
                EffectScope scope2 = (EffectScope) arg;
                // Same shape as kind 11, with kind 5 and the loading controller.
                return new DisposeAction(5, this$0);
            }
            case 13: {
                LocalDate localDate2 = (LocalDate) target;
                LocalDate localDate3 = (LocalDate) arg;
                Objects.requireNonNull(localDate3);
                // True when the argument is on or before the target date. For equal dates
                // compareTo gives 0, so the result is true, and only a later argument gives false.
                return localDate3.compareTo(localDate2) > 0 ? false : z;
            }
            case 14: {
                final BatchUpdateTagViewModel this$0 = (BatchUpdateTagViewModel) target;
                String input = (String) arg;
                Objects.requireNonNull(input);
                // Splits the text on commas; blank pieces are dropped below and toSet removes
                // repeats, so "a,b,a" yields the tags a and b.
                Iterable parts = StringHelpers.split(input, new String[]{","});
                ArrayList nonBlank = new ArrayList();

                Iterator iterator = parts.iterator();
                while (true) {
                    Object part;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    part = iterator.next();
                    if (!StringHelpers.isBlank((String) part)) {
                        nonBlank.add(part);
                    }
                }
                Set tags = CollectionHelpers.toSet(nonBlank);
                // With no usable tag the selection state is left as it is.
                if (!tags.isEmpty()) {
                    StateHolder flow2 = this$0.selectionState;
                    Object current;
                    Set excluded;
                    List list2;
                    do {
                        current = flow2.getValue();
                        TagSelection selection = (TagSelection) current;
                        // The copies are rebuilt from the freshly read value on every pass, so a
                        // lost compareAndSet retries against the latest selection.
                        Set selected = CollectionHelpers.toMutableSet(selection.tags);
                        Set added = CollectionHelpers.toMutableSet((Iterable) selection.addedTags);
                        // at most 10 tags stay selected
                        for (String tag : (Set<String>) tags) {
                            // Example: with 9 tags selected and new tags x and y, x is added and
                            // brings the count to 10, so y is skipped. A tag that is already
                            // selected is still recorded in added while the count is below 10.
                            if (selected.size() < 10) {
                                selected.add(tag);
                                added.add(tag);
                            }
                        }
                        // The added set becomes the TagSelection's second argument, and the
                        // selected tags become its list.
                        excluded = CollectionHelpers.toSet(added);
                        list2 = CollectionHelpers.toList(selected);
                    } while (!flow2.compareAndSet(current, new TagSelection(list2, excluded)));
                }
                return unitValue;
            }
            case 15: {
                RequestExecutor this$0 = (RequestExecutor) target;
                ContentPainter $this$drawIntoCanvas = (ContentPainter) arg;
                Objects.requireNonNull($this$drawIntoCanvas);
                RecordedLayer this_with$iv = this$0.api;
                // This kind-16 dispatcher draws the painter's own content when record runs it as
                // the block.
                CallbackDispatcher block$iv = new CallbackDispatcher(16, (Object) $this$drawIntoCanvas);
                long size$iv = $this$drawIntoCanvas.canvasScope.size();
                // float width and height truncated to ints and packed into one long
                long scope2$iv = (long) (int) Float.intBitsToFloat((int) (size$iv >> 32)) << 32
                        | (int) Float.intBitsToFloat((int) (size$iv & 0xffffffffL)) & 0xffffffffL;
                $this$drawIntoCanvas.record(scope2$iv, block$iv, this_with$iv);
                // The layer in this$0.api is recorded first and drawn afterwards.
                ODILiveActivityManager.drawLayer($this$drawIntoCanvas, this$0.api);
                return unitValue;
            }
            case 16: {
                ContentPainter $this$with$iv$iv = (ContentPainter) target;
                PaintScope this_withTransform = (PaintScope) arg;
                // The transform scope is only null-checked; drawing goes through the captured
                // painter.
                Objects.requireNonNull(this_withTransform);
                $this$with$iv$iv.drawContent();
                return unitValue;
            }
            case 17: {
                ExcerptPickerFragment excerptPickerFragment = (ExcerptPickerFragment) target;
                int position = (Integer) arg;
                // The row position is unboxed and dispatched as a DeleteItem.
                excerptPickerFragment.getViewModel().dispatch(new DeleteItem(position));
                return unitValue;
            }
            case 18: {
                BookMarkDialogFragment bookMarkDialogFragment = (BookMarkDialogFragment) target;
                long id = (Long) arg;
                RouteController navController = NavHelper.findController(bookMarkDialogFragment);

                // The book id goes into the navigation arguments, together with the title and
                // avatar entries set just below.
                Bundle args$iv = SdkHelpers.bundleWithLong(navController, "id", id);

                args$iv.putString("title", "");
                args$iv.putString("avatar", "");
                navController.navigate(R.id.action_to_book, args$iv, null);
                return unitValue;
            }
            case 19: {
                ColorStop[] listOf = (ColorStop[]) target;
                ContentPainter painter = (ContentPainter) arg;
                Objects.requireNonNull(painter);
                painter.drawContent();
                // Arrays.copyOf keeps the first two color stops, padding with null if fewer were
                // given. The gradient rectangle is drawn after the content, so it lies on top of
                // it.
                PaintScope.drawRectDefault(painter, ModelMapper.gradient(Arrays.copyOf(listOf, 2), 14), 0L, 0L, 0.0f, null, null, 126);
                return unitValue;
            }
            case 20: {
                DialogBase this_setSaveDialogResultListener = (BookExcerptEditorDialog) target;
                BookExcerpt it4 = (BookExcerpt) arg;
                Objects.requireNonNull(it4);
                Bundle result3 = new Bundle();
                // Both the book id and the excerpt id are published before the dialog closes.
                result3.putLong("BookExcerptEditor:BOOK_ID", it4.bookId);
                result3.putLong("BookExcerptEditor:EXCERPT_ID", it4.id);
                BookshelfKt.publishResult(this_setSaveDialogResultListener, "BookExcerptEditor:SUCCESS_RESULT", result3);
                this_setSaveDialogResultListener.closeDialog(false, false);
                return unitValue;
            }
            case 21: {
                BookExcerptEditorActivity bookExcerptEditorActivity = (BookExcerptEditorActivity) target;
                BookExcerpt it5 = (BookExcerpt) arg;
                int defaultValue = BookExcerptEditorActivity.DEFAULT_VALUE;
                Objects.requireNonNull(it5);
                // The activity finishes for any non-null excerpt; a null one throws at the check
                // above first.
                bookExcerptEditorActivity.finish();
                return unitValue;
            }
            case 22: {
                MilestoneScreenFragment this_initMixinEffects = (MilestoneScreenFragment) target;
                MilestoneOption it6 = (MilestoneOption) arg;
                Objects.requireNonNull(it6);
                MilestoneFragment milestoneFragment = this_initMixinEffects.milestoneFragment;
                // When the fragment was never set, the method exits by exception before any state
                // changes or the dialog closes.
                if (milestoneFragment == null) {
                    ComposeUtils.throwUninitialized("listener");
                    throw null;
                }
                StateHolder flow3 = milestoneFragment.getViewModel().selectedOption;
                Object current;
                do {
                    // The whole value is replaced by the picked option; the loop only repeats if
                    // another writer changed it between the read and the set.
                    current = flow3.getValue();
                } while (!flow3.compareAndSet(current, it6));
                this_initMixinEffects.closeDialog(false, false);
                return unitValue;
            }
            case 23: {
                MilestoneEditorViewModel this$0 = (MilestoneEditorViewModel) target;
                MilestoneSection section = (MilestoneSection) arg;
                Objects.requireNonNull(section);
                StateHolder flow4 = this$0.milestonesState;
                Object p;
                // Retries until the copy carrying the new section replaces the value that was
                // read.
                while (!flow4.compareAndSet(p = flow4.getValue(), MilestoneEditState.copy$default((MilestoneEditState) p, null, null, null, null, null, section, 31))) {
                }
                return unitValue;
            }
            case 24: {
                BookHomeHostFragment this_initAdapter$lambda3 = (BookHomeHostFragment) target;
                HomeDialogState state2 = (HomeDialogState) arg;
                Objects.requireNonNull(state2);
                BookHomeFragment bookHomeFragment = this_initAdapter$lambda3.fragment;
                if (bookHomeFragment == null) {
                    ComposeUtils.throwUninitialized("listener");
                    throw null;
                }
                // The dialog state is handed to the home view model as an event before this dialog
                // closes; a missing fragment throws first.
                bookHomeFragment.getViewModel().handleEvent(new DialogStateEvent(state2));
                this_initAdapter$lambda3.closeDialog(false, false);
                return unitValue;
            }
            case 25: {
                DialogBase this_addFragmentResultListener2 = (BooklistAddBooksDialog) target;
                boolean success = (Boolean) arg;
                Bundle extras2 = new Bundle();
                // The flag is published whatever its value, so a false outcome is sent too.
                extras2.putBoolean("BooklistAddBooksDialog:IS_SUCCESS", success);
                String str6 = "BooklistAddBooksDialog:SUCCESS_RESULT";
                BookshelfKt.publishResult(this_addFragmentResultListener2, str6, extras2);
                this_addFragmentResultListener2.closeDialog(false, false);
                return unitValue;
            }
            case 26: {
                DialogBase this_setSaveDialogResultListener2 = (BooklistEditorDialog) target;
                BooklistSummary args3 = (BooklistSummary) arg;
                Objects.requireNonNull(args3);
                Bundle result4 = new Bundle();
                result4.putLong("BooklistEditorDialog:BOOKLIST_ID", args3.id);
                // The booklist id and title go into the result bundle before it is published and
                // the dialog closes.
                result4.putString("BooklistEditorDialog:BOOKLIST_TITLE", args3.title);
                BookshelfKt.publishResult(this_setSaveDialogResultListener2, "BooklistEditorDialog:SUCCESS_RESULT", result4);
                this_setSaveDialogResultListener2.closeDialog(false, false);
                return unitValue;
            }
            case 27: {
                BooklistListFragment this_viewBooklist = (BooklistListFragment) target;
                UiCommonCollection booklist2 = (UiCommonCollection) arg;
                Objects.requireNonNull(booklist2);
                long booklistId = booklist2.id;
                // Navigates using the title and id read from the clicked booklist.
                this_viewBooklist.navigateToBooklist(booklist2.title, booklistId);
                return unitValue;
            }
            case 28: {
                HistoryViewModel this$0 = (HistoryViewModel) target;
                String review = (String) arg;
                Objects.requireNonNull(review);
                // The review text is wrapped in an UpdateReview event for the history view model.
                this$0.onEvent(new UpdateReview(review));
                return unitValue;
            }
            default: {
                // Handles kind 29 and any other kind not listed above.
                BookSourceSearchFragment this_setWishListResultListener = (BookSourceSearchFragment) target;
                List collectionBookList = (List) arg;
                Objects.requireNonNull(collectionBookList);
                SearchBookBySourceFragment searchBookBySourceFragment = this_setWishListResultListener.listener;
                if (searchBookBySourceFragment == null) {
                    ComposeUtils.throwUninitialized("listener");
                    throw null;
                }
                // The checked books go to the search screen's view model before this dialog
                // closes; a missing listener throws first instead.
                searchBookBySourceFragment.getViewModel().dispatch(new CheckedBookList(collectionBookList));
                this_setWishListResultListener.closeDialog(false, false);
                return unitValue;
            }
        }
    }
}
