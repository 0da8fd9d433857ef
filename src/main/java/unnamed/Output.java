/*
 * Adapter that implements several single-method callbacks in one class, using a target object and
 * an int kind to decide what each callback does. writeToBundle switches on kind and routes a
 * dialog or fragment result bundle to the target's view model, or forwards it and closes a dialog.
 * updateSubscription switches on kind and replaces one of two shared observer lists under a lock.
 * The other callbacks ignore kind and cast target to the one type they need. Each instance must
 * therefore be built with a target that matches the callback it serves; a wrong target fails at
 * the cast.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.collectionsquare.VideolistListFragment;
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailFragment;
import com.tornevia.android.bookbox.watchingtime.WatchingTimeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class Output implements BundleResultListener, DescriptionUpdater, CancelListener, InsetsListener,
        OpenHelperFactory, MaxSizeCalculator {
    /**
     * Selects the branch in writeToBundle and updateSubscription; the other callbacks never read
     * it.
     */
    public final int kind;
    /**
     * Cast to a different type on each path, so its real type must fit the kind and the callback
     * being used.
     */
    public final Object target;

    @Override
    public void writeToBundle(Bundle bundle, String str) {
        switch (this.kind) {
            case 0: {
                BaseDialog dialog = (SearchBookSeriesDialog) this.target;
                long seriesId = bundle.getLong("BookSeriesEditorDialog:SERIES_ID");
                // getLong returns 0 when the key is absent. Only a positive id is forwarded, under
                // the key SearchBookSeriesDialog:SERIES_ID, and only then is the dialog closed
                // without further action.
                if (seriesId > 0) {
                    Bundle result = new Bundle();
                    result.putLong("SearchBookSeriesDialog:SERIES_ID", seriesId);
                    BookshelfKt.setResult(dialog, "SearchBookSeriesDialog:SUCCESS_RESULT", result);
                    dialog.close(false, false);
                }
                return;
            }
            case 1: {
                BaseDialog dialog = (VideoSeriesEditorDialog) this.target;
                long seriesId = bundle.getLong("VideoSeriesEditorDialog:SERIES_ID");
                String seriesName = bundle.getString("VideoSeriesEditorDialog:SERIES_NAME");
                // A missing name becomes an empty string, so the result bundle never carries a
                // null name.
                if (seriesName == null) {
                    seriesName = "";
                }
                if (seriesId > 0) {
                    // Forwards the id and name together under the search dialog's keys, then
                    // closes this dialog. Nothing happens when the id is 0 or absent.
                    BookshelfKt.setResult(dialog, "SearchVideoSeriesDialog:SUCCESS_RESULT", StringUtils.buildLongStringBundle(seriesId, "SearchVideoSeriesDialog:SERIES_ID", "SearchVideoSeriesDialog:SERIES_NAME", seriesName));
                    dialog.close(false, false);
                }
                return;
            }
            case 2:
                ((SeriesDetailViewModel) ((SeriesDetailFragment) this.target).viewModelDelegate.getValue()).setLoadingState();
                return;
            case 3:
            case 4:
            case 7:
            case 8:
            case 5:
            case 6:
            // Kinds 3 through 8 and every unknown kind land here, so the target must be a
            // WatchingTimeFragment for all of them. A refresh event is sent only when the REFRESH
            // flag is true, and a missing flag counts as false.
            default: {
                WatchingTimeFragment watchingTimeFragment = (WatchingTimeFragment) this.target;
                if (bundle.getBoolean("WatchingTimeEditor:REFRESH")) {
                    ((WatchingTimeViewModel) watchingTimeFragment.viewModel.getValue()).onEvent(WatchingTimeRefresh.INSTANCE);
                }
                return;
            }
            case 9: {
                VideoMarkDialog videoMarkDialog = (VideoMarkDialog) this.target;
                // Unlike case 10, this case forwards the id without checking it, so an absent key
                // sends MarkSaved(0).
                long videoId = bundle.getLong("VideoMarkDialog:VIDEO_ID");
                ((Style) videoMarkDialog.viewModel.getValue()).onEvent(new MarkSaved(videoId));
                return;
            }
            case 10: {
                VideoMarkDialogFragment videoMarkDialogFragment = (VideoMarkDialogFragment) this.target;
                long videoId = bundle.getLong("VideoMarkDialog:VIDEO_ID");
                // A new-mark event is sent only for a positive id.
                if (videoId > 0) {
                    ((ScreenViewModel) videoMarkDialogFragment.viewModel.getValue()).onEvent(new NewMark(videoId));
                }
                return;
            }
            case 11: {
                CrewSelectorDialogFragment crewSelectorDialogFragment = (CrewSelectorDialogFragment) this.target;
                long[] crewIds = bundle.getLongArray("CrewSelectorDialog:SELECTED_CREW_IDS");
                // A missing array means no selection, and no action is sent; a present but empty
                // array still sends an empty list.
                if (crewIds != null) {
                    ((VideoEditorViewModel) crewSelectorDialogFragment.viewModel.getValue()).handleAction(new CrewIdsSelected(ArrayUtils.toList(crewIds)));
                }
                return;
            }
            case 12: {
                TagSquareDialogFragment tagSquareDialogFragment = (TagSquareDialogFragment) this.target;
                String tags = bundle.getString("TagSquareDialog:SELECTED_TAGS");
                String selectedTags = tags == null ? "" : tags;
                // A missing or blank tag string is dropped instead of being sent as an empty
                // selection.
                if (!StringUtils2.isBlank(selectedTags)) {
                    ((VideoMarkViewModel) tagSquareDialogFragment.viewModel.getValue()).handleAction(new TagsSelected(selectedTags));
                }
                return;
            }
            case 13: {
                CrewSelectorDialog crewSelectorDialog = (CrewSelectorDialog) this.target;
                long[] crewIds = bundle.getLongArray("CrewSelectorDialog:SELECTED_CREW_IDS");
                if (crewIds != null) {
                    ((VideoPublicEditorViewModel) crewSelectorDialog.viewModel.getValue()).handleEvent(new PublicCrewIdsSelected(ArrayUtils.toList(crewIds)));
                }
                return;
            }
            case 14: {
                VideoSeriesSearchDialog videoSeriesSearchDialog = (VideoSeriesSearchDialog) this.target;
                String videoIds = bundle.getString("VideoSeriesSearchDialog:VIDEO_IDS");
                if (videoIds == null) {
                    videoIds = "";
                }
                // Splits the comma-separated ids, and any part that fails to parse becomes 0. For
                // example, "12,x,7" gives [12, 0, 7].
                Iterable parts = StringUtils2.split(videoIds, new String[]{","});
                ArrayList arrayList = new ArrayList(KotlinUtils.sizeOrDefault(parts, 10));
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Long parsed = StringReplacer.parseLongOrNull((String) it.next());
                    arrayList.add(Long.valueOf(parsed != null ? parsed.longValue() : 0L));
                }
                ((VideoSeriesEditorViewModel) videoSeriesSearchDialog.viewModel.getValue()).onEvent(new VideoIdsSelected(arrayList));
                return;
            }
            case 15: {
                VideolistListFragment videolistListFragment = (VideolistListFragment) this.target;
                long videolistId = bundle.getLong("VideolistEditorDialog:VIDEOLIST_ID");
                String title = bundle.getString("VideolistEditorDialog:VIDEOLIST_TITLE");
                if (title == null) {
                    title = "";
                }
                // Only a positive list id triggers the success message.
                if (videolistId > 0) {
                    VideolistListViewModel viewModel = (VideolistListViewModel) videolistListFragment.viewModel.getValue();
                    // The message and action label come from string resources; requireNonNull
                    // makes a missing message fail here. The action carries the new list's id and
                    // title.
                    ErrorState errorState = new ErrorState(Objects.requireNonNull(videolistListFragment.resolveString(R.string.action_success)),
                            videolistListFragment.resolveString(R.string.view), new DeferredAction(videolistListFragment, videolistId, title, 5), 8);
                    // The message is launched on the view model's own scope, so its lifetime
                    // follows that view model rather than the fragment.
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new GiftDetailViewModel3(viewModel, errorState, null, 17), 3);
                }
                return;
            }
            case 16: {
                SearchVideoListFragment searchVideoListFragment = (SearchVideoListFragment) this.target;
                long videolistId = bundle.getLong("VideolistEditorDialog:VIDEOLIST_ID");
                // The picker is told about the created list only when its id is positive.
                if (videolistId > 0) {
                    ((VideolistPickerViewModel) searchVideoListFragment.viewModel.getValue()).onListCreated(videolistId);
                }
                return;
            }
            case 17: {
                VideoListEditorDialog videoListEditorDialog = (VideoListEditorDialog) this.target;
                // Forwards the saved id without checking it, including 0 when the key is absent.
                long videolistId = bundle.getLong("VideolistEditorDialog:VIDEOLIST_ID");
                ((VideoListSwitcherViewModel) videoListEditorDialog.viewModel.getValue()).onAction(new VideolistSaved(videolistId));
                return;
            }
        }
    }

    @Override
    public void updateContentDescription() {
        // Copies the button's current content description into its tooltip, so calling this after
        // the description changes keeps the two in step.
        CheckableImageButton checkableImageButton = ((IconButtonHolder) this.target).iconButton;
        CoroutineLauncherIo.applyTooltip(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public DatabaseOpenHelper createOpenHelper(OpenHelperConfig configuration) {
        Context context = (Context) this.target;
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        // A null callback throws NullPointerException here, before any helper is built.
        callback.getClass();
        // The name must be non-null and non-empty before a helper is created. Both flags passed to
        // the helper are fixed to true.
        if (name != null && name.length() != 0) {
            return new DefaultOpenHelper(context, name, callback, true, true);
        }
        // An empty or null name reaches fail with the stated message. The null return below is
        // only reached if fail returns.
        Preconditions2.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    public void updateSubscription() {
        switch (this.kind) {
            // Kind 3 updates the dispatch observer list and then refreshes; every other kind
            // updates the binary observer list without a refresh.
            case 3: {
                DispatchFunction dispatchFunction = (DispatchFunction) this.target;
                // The read, update and reassignment of the shared list all happen inside one lock,
                // so two concurrent updates cannot overwrite each other.
                synchronized (ObserverRegistry.lock) {
                    ObserverRegistry.dispatchObservers = ListUtil.update(ObserverRegistry.dispatchObservers, dispatchFunction);
                }
                // refresh runs after the lock is released.
                ObserverRegistry.refresh();
                return;
            }
            default: {
                BinaryFunction binaryFunction = (BinaryFunction) this.target;
                synchronized (ObserverRegistry.lock) {
                    ObserverRegistry.binaryObservers = ListUtil.update(ObserverRegistry.binaryObservers, binaryFunction);
                }
                return;
            }
        }
    }

    /**
     * Both arguments are kept as given; the pairing of kind and target is not checked.
     */
    public Output(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public InsetsSnapshot transform(View view, InsetsSnapshot insetsSnapshot) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList arrayList = dispatcher.listeners;
        // Each of insets and stable insets is built from two masked reads of the source.
        InsetsValue insets = InsetsValue.of(insetsSnapshot.source.insetsOf(519), insetsSnapshot.source.insetsOf(64));
        InsetsValue stableInsets = InsetsValue.of(insetsSnapshot.source.stableInsetsOf(519), insetsSnapshot.source.stableInsetsOf(64));
        // Listeners are notified only when either value differs from the cached pair. An unchanged
        // pair does nothing apart from returning the snapshot.
        if (!insets.equals(dispatcher.insets) || !stableInsets.equals(dispatcher.stableInsets)) {
            // The cache is updated before any listener runs, so a listener that reads the
            // dispatcher sees the new values.
            dispatcher.insets = insets;
            dispatcher.stableInsets = stableInsets;
            // Walks the listeners from last to first. Each entry gets both new values before its
            // apply call.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                InsetsEntry entry = (InsetsEntry) arrayList.get(size);
                entry.insets = insets;
                entry.stableInsets = stableInsets;
                entry.apply();
            }
        }
        // The snapshot is passed on unchanged; this listener only observes it.
        return insetsSnapshot;
    }

    @Override
    public float computeMaxSize(Keylines keylineState, ItemSpec startItem, FrameSample row) {
        MaxSizePolicy policy = (MaxSizePolicy) this.target;
        startItem.getClass();
        row.getClass();
        // The policy minimum is the lower bound of the result.
        float f = policy.minimum;
        float size = startItem.sizeFor(keylineState);
        // The row length minus the item's start and end offsets is divided by the item size. For
        // example, a row from 0 to 300 with offsets 20 and 20 and size 130 gives 260 / 130 = 2.0,
        // which a minimum of 1.5 leaves as is. A size of 0 uses 1.0 in place of the division.
        return Math.max(f, size == 0.0f ? 1.0f : ((row.end - row.start) - (startItem.startOffset + startItem.endOffset)) / size);
    }

    @Override
    public void onCancel() {
        ((CancelTarget) this.target).cancel();
    }
}
