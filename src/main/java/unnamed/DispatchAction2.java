/*
 * Packs one of thirty small UI actions into a single ActionCallback2. Each instance stores a kind
 * code and two untyped values, and execute casts the values according to kind. Most branches call
 * a callback or dispatch to a view model and then return UnitResult.INSTANCE. Kinds 3, 7 and 17
 * instead return a value they compute. Callers must pair each kind with the value types its branch
 * casts to; a mismatch fails with ClassCastException when execute runs.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;

import java.util.ArrayList;
import java.util.Set;

public final class DispatchAction2 implements ActionCallback2 {
    /**
     * Selects the branch in execute; 28 or below picks its own case, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind; often a callback or view model.
     */
    public final Object first;
    public final Object second;
    public DispatchAction2(Bounds2 bounds, Constraints constraints, UrlCallback navigator) {
        // This constructor always uses kind 8, the link-opening branch.
        this.kind = 8;
        this.first = constraints;
        this.second = navigator;
    }
    @Override
    public final Object execute() {
        UnitResult returning = UnitResult.INSTANCE;
        Object firstValue = first;
        Object secondValue = second;
        switch (this.kind) {
            case 0: {
                ValueCallback onSelectState = (ValueCallback) firstValue;
                onSelectState.invoke((SelectState) secondValue);
                return returning;
            }
            case 1: {
                // Keeps the items whose name is in the selected set, in item order. For example,
                // items [a, b, c] with selected {c, a} give [a, c].
                TagFilterState viewModel = (TagFilterState) secondValue;
                ValueCallback onCheckChanged = (ValueCallback) firstValue;
                Set selected = (Set) viewModel.selected.getValue();
                Iterable items = viewModel.items;
                ArrayList list = new ArrayList();
                for (Object element : items) {
                    TagItem item = (TagItem) element;
                    if (selected.contains(item.name)) {
                        list.add(element);
                    }
                }
                onCheckChanged.invoke(list);
                return returning;
            }
            case 2: {
                // Same filtering as kind 1, but matching each item's id instead of its name.
                Owner viewModel = (Owner) secondValue;
                ValueCallback onCheckChanged = (ValueCallback) firstValue;
                Set selected = (Set) viewModel.selected.getValue();
                Iterable items = viewModel.items;
                ArrayList list = new ArrayList();
                for (Object element : items) {
                    Booklist2 item = (Booklist2) element;
                    if (selected.contains(item.id)) {
                        list.add(element);
                    }
                }
                onCheckChanged.invoke(list);
                return returning;
            }
            case 3:
                // Runs the query against the database and returns its result instead of
                // UnitResult.
                return ((WorkSpecQuery) firstValue).query((WorkDatabase) secondValue);
            case 4: {
                ValueCallback onTagPressed = (ValueCallback) firstValue;
                SectionHeaderItem headerItem = (SectionHeaderItem) secondValue;
                onTagPressed.invoke(headerItem.tag);
                return returning;
            }
            case 5: {
                Context context = (Context) firstValue;
                TextClassification textClassification = (TextClassification) secondValue;
                String classifiedText = textClassification.getText();
                // The request code is the hash of the classified text, or 0 when the text is null.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, classifiedText != null ? classifiedText.hashCode() : 0, textClassification.getIntent(), 67108864 | 134217728);
                // On API level 34 and above the intent is sent with basic ActivityOptions from
                // ActivityOptionsHelper, and a cancelled intent is only logged. Below that level
                // the exception propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.basic(ActivityOptions.makeBasic()).toBundle());
                        return returning;
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        return returning;
                    }
                }
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    // passed on unchecked, execute() cannot declare it
                    throw sneakyThrow(e);
                }
                return returning;
            }
            case 6: {
                CoroutineScope3 scope = (CoroutineScope3) secondValue;
                ValueCallback intent = (ValueCallback) firstValue;
                // Starts the lambda without dispatching, so it begins running in the caller's
                // thread before launch returns.
                CoroutineLauncher2.launch(scope, null, LaunchMode.UNDISPATCHED, new BookboxSuspendLambda(intent, null, 19), 1);
                return returning;
            }
            case 7: {
                // Without a drag position, non-empty text, a dragging handle and a layout, the
                // result stays the packed no-position value.
                TextSelection2 textSelection = (TextSelection2) firstValue;
                long containerSize = ((PackedSize) ((ObservableState) secondValue).getValue()).packed;
                MediaId dragPosition = textSelection.dragPosition();
                // packed (NaN, NaN): no position
                long result = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.value;
                    Rect2 page = textSelection.textValue();
                    if (page != null && page.content.length() != 0) {
                        ScrollDirection scrollDirection = (ScrollDirection) textSelection.draggingHandle.getValue();
                        int handleIndex;
                        if (scrollDirection == null) {
                            handleIndex = -1;
                        } else {
                            // A null handle maps to -1, which skips the computation.
                            handleIndex = TextSelectionSwitchMap.$SwitchMap$unnamed$ScrollDirection[scrollDirection.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long selectionEdge;
                            // Mapped values 1 and 2 take the selection edge from the high 32 bits
                            // of the range, and value 3 takes it from the low 32 bits. Any other
                            // value reaches the unreachable check and returns null.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    Preconditions2.unreachable();
                                    return null;
                                }
                                long forwardRange = textSelection.selectionRange().range;
                                int rangeDefault = PackedRange.defaultValue;
                                selectionEdge = forwardRange & 0xffffffffL;
                            } else {
                                long forwardRange = textSelection.selectionRange().range;
                                int rangeDefault = PackedRange.defaultValue;
                                selectionEdge = forwardRange >> 32;
                            }
                            int cursor = (int) selectionEdge;
                            PlayerState playerState = textSelection.layoutState;
                            if (playerState != null) {
                                ViewportMapper mapper = playerState.layoutResult();
                                if (mapper != null) {
                                    PlayerState playerState1 = textSelection.layoutState;
                                    if (playerState1 != null) {
                                        Rect2 currentPage = playerState1.delegate.text;
                                        if (currentPage != null) {
                                            // The cursor is mapped through offsetMapping and
                                            // clamped to [0, text length] before its line is
                                            // looked up.
                                            int transformedOffset = BookBoxUtils.coerceInt(textSelection.offsetMapping.toTransformed(cursor), 0, currentPage.content.length());
                                            float currentX = Float.intBitsToFloat((int) (mapper.mapPosition(position) >> 32));
                                            Value currentTransform = mapper.layout;
                                            LineLayout lines = currentTransform.lines;
                                            int line = lines.lineForOffset(transformedOffset);
                                            float snapLeft = currentTransform.lineLeft(line);
                                            float snapRight = lines.lineRight(line);
                                            // The drag x is clamped to the line's horizontal
                                            // extent. For example, x 250 on a line spanning 20 to
                                            // 200 gives moveX 200.
                                            float moveX = BookBoxUtils.coerceFloat(currentX, Math.min(snapLeft, snapRight), Math.max(snapLeft, snapRight));
                                            // The point is kept only when containerSize equals 0
                                            // or when x moves by no more than half the int held in
                                            // the high 32 bits of containerSize. If that int is
                                            // 300, the limit is 150, so the move of 50 above is
                                            // kept; if it is 80, the limit is 40 and the result
                                            // stays no-position.
                                            if (PackedSize.isEqual(containerSize, 0L)
                                                    || !(Math.abs(currentX - moveX) > (int) (containerSize >> 32) / 2)) {
                                                float lineTop = lines.lineTop(line);
                                                // moveY is the vertical middle of the line; a top of
                                                // 100 and a bottom of 140 give 120.
                                                float moveY = (lines.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                                // moveX goes in the high 32 bits and moveY in the
                                                // low 32 bits, both as raw float bits.
                                                result = (long) Float.floatToRawIntBits(moveX) << 32
                                                        | Float.floatToRawIntBits(moveY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new MediaId(result);
            }
            case 8: {
                Constraints range = (Constraints) firstValue;
                UrlCallback navigator = (UrlCallback) secondValue;
                Lookup annotation = (Lookup) range.lookup;
                // Only url annotations are opened; any other annotation type does nothing.
                if (annotation instanceof LinkAnnotationUrl) {
                    try {
                        navigator.open(((LinkAnnotationUrl) annotation).url);
                    } catch (IllegalArgumentException ignored) {
                        // links that cannot be opened are ignored
                    }
                }
                return returning;
            }
            case 9: {
                ValueHolder holder = (ValueHolder) firstValue;
                ((ObservableState) secondValue).setValue(holder.value);
                return returning;
            }
            case 10: {
                ValueCallback onSelected = (ValueCallback) firstValue;
                onSelected.invoke((TrackInfo) secondValue);
                return returning;
            }
            case 11: {
                ValueCallback onError = (ValueCallback) firstValue;
                onError.invoke(((FailedResult) secondValue).error);
                return returning;
            }
            case 12: {
                RecallScreenModel model = (RecallScreenModel) firstValue;
                RecallType recallType = (RecallType) secondValue;
                StateCell stateCell = model.recallType;
                Object previous;
                // Retries with the latest value until compareAndSet succeeds, so the new type is
                // stored even when another writer changes the cell in between.
                do {
                    previous = stateCell.getValue();
                } while (!stateCell.compareAndSet(previous, recallType));
                return returning;
            }
            case 13: {
                RecallFeedModel model = (RecallFeedModel) firstValue;
                RecallType recallType = (RecallType) secondValue;
                StateCell stateCell = model.recallType;
                Object previous;
                do {
                    previous = stateCell.getValue();
                } while (!stateCell.compareAndSet(previous, recallType));
                return returning;
            }
            case 14: {
                ValueCallback onLoadingChanged = (ValueCallback) firstValue;
                ValueCallback onKeywordChanged = (ValueCallback) secondValue;
                // Loading is reported as finished before the keyword is cleared.
                onLoadingChanged.invoke(Boolean.FALSE);
                onKeywordChanged.invoke("");
                return returning;
            }
            case 15: {
                ValueCallback onClick = (ValueCallback) firstValue;
                onClick.invoke((BookType) secondValue);
                return returning;
            }
            case 16: {
                BookListViewModel4 viewModel = (BookListViewModel4) firstValue;
                VideoHost host = (VideoHost) secondValue;
                StateCell hostState = viewModel.selectedHost;
                // Choosing the host that is already selected does nothing; the check compares
                // references.
                if (host != hostState.getValue()) {
                    Object previous;
                    do {
                        previous = hostState.getValue();
                    } while (!hostState.compareAndSet(previous, host));
                    // A running load is cancelled before reload, so results for the old host are
                    // not awaited.
                    TaskJob loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    viewModel.reload();
                }
                return returning;
            }
            case 17: {
                Input input = (Input) firstValue;
                DialogCallback callback = (DialogCallback) secondValue;
                // Builds a new FlingAnimator, fixing its float argument at 0 and its flag at
                // false, and returns it.
                return new FlingAnimator(input, callback, 0.0F, false);
            }
            case 18: {
                VideoDetailFragment fragment = (VideoDetailFragment) firstValue;
                Long videoId = (Long) secondValue;
                int type = MediaType.VIDEO.getCode();
                // Unboxing means secondValue must be a non-null Long here.
                long id = videoId;
                fragment.navigateTo(new TypedId(type, id));
                return returning;
            }
            case 19: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) secondValue;
                ValueCallback onEffect = (ValueCallback) firstValue;
                viewModel.dispatch(new ActionWrapper(new ForwardingConsumer(onEffect, 6)));
                return returning;
            }
            case 20: {
                ValueCallback navigator = (ValueCallback) firstValue;
                navigator.invoke((ResultEvent) secondValue);
                return returning;
            }
            case 21: {
                SettingsViewModel viewModel = (SettingsViewModel) secondValue;
                ValueCallback onFilterChanged = (ValueCallback) firstValue;
                StateCell state = viewModel.state;
                // Each duration bound is converted by ModifierFactory.roundFloatToInt and then
                // multiplied by 10, so a bound converted to 6 gives 60.
                int startSeconds = ModifierFactory.roundFloatToInt(((Number) ((SettingsState) state.getValue()).durationRange.lower()).floatValue()) * 10;
                int durationSeconds = ModifierFactory.roundFloatToInt(((Number) ((SettingsState) state.getValue()).durationRange.upper()).floatValue()) * 10;
                onFilterChanged.invoke(VideoMilestoneFilter.copy(viewModel.filter, ((SettingsState) state.getValue()).image,
                        ((SettingsState) state.getValue()).providersExclude,
                        ListHelpers.toList((Iterable) ((SettingsState) state.getValue()).genresExclude),
                        ListHelpers.toList((Iterable) ((SettingsState) state.getValue()).platformsExclude),
                        ((SettingsState) state.getValue()).quality, startSeconds, durationSeconds, 128));
                return returning;
            }
            case 22: {
                BookExcerptSearchViewModel viewModel = (BookExcerptSearchViewModel) firstValue;
                ImageState imageState = (ImageState) secondValue;
                // Kinds 22 to 25 each wrap the value in its own change action and dispatch it to
                // the search view model.
                viewModel.dispatch(new ChangeImage(imageState));
                return returning;
            }
            case 23: {
                BookExcerptSearchViewModel viewModel = (BookExcerptSearchViewModel) firstValue;
                TagOption tag = (TagOption) secondValue;
                viewModel.dispatch(new ChangeTag(tag));
                return returning;
            }
            case 24: {
                BookExcerptSearchViewModel viewModel = (BookExcerptSearchViewModel) firstValue;
                Genre genre = (Genre) secondValue;
                viewModel.dispatch(new ChangeGenre2(genre));
                return returning;
            }
            case 25: {
                BookExcerptSearchViewModel viewModel = (BookExcerptSearchViewModel) firstValue;
                VideoSort sort = (VideoSort) secondValue;
                viewModel.dispatch(new ChangeSort(sort));
                return returning;
            }
            case 26: {
                SettingsViewModel viewModel = (SettingsViewModel) firstValue;
                ImageState image = (ImageState) secondValue;
                StateCell state = viewModel.state;
                Object previous;
                SettingsState current;
                // Each retry rebuilds the copy from the latest state. Choosing image A while A is
                // current stores null, and choosing B stores B.
                do {
                    previous = state.getValue();
                    current = (SettingsState) previous;
                    // choosing the current image again clears it
                } while (!state.compareAndSet(previous, SettingsState.copy(current, current.image == image ? null : image, null, null, null, null, 62)));
                return returning;
            }
            case 27: {
                UiVideo video = (UiVideo) firstValue;
                ((ObservableState) secondValue).setValue(new MainSheet(video, false));
                return returning;
            }
            case 28: {
                VideoMarkViewModel viewModel = (VideoMarkViewModel) firstValue;
                VideoStatus videoStatus = (VideoStatus) secondValue;
                viewModel.dispatch(new ChangeStatus2(videoStatus));
                return returning;
            }
            default: {
                // Handles kind 29 and every kind without its own case.
                ProgressEditViewModel viewModel = (ProgressEditViewModel) firstValue;
                VideoStatus videoStatus = (VideoStatus) secondValue;
                viewModel.dispatch(new ChangeProgress(videoStatus));
                return returning;
            }
        }
    }

    public DispatchAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order differs from the field order: the callback is stored in first.
     */
    public DispatchAction2(Object second, ValueCallback callback, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = callback;
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is erased at runtime. It
     * never returns, so callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
