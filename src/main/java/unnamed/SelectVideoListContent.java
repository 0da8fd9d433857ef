/*
 * Composes the video-list selection content for a VideoListViewModel in one of two modes fixed at
 * construction. Kind 0 collects the session and chapter flows as state, remembers three callbacks
 * tied to the view model, and hands everything to NavHelper.videoListSelection. Kind 1 delegates
 * the whole rendering to NavHelper.videoListSelectionScreen with the same four inputs. The leading
 * and trailing content and onSelectionChange are passed through as given.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class SelectVideoListContent implements BinaryFunction {

    /**
     * 0 when built by the four-argument constructor, 1 by the five-argument one; any value other
     * than 0 takes the delegating branch.
     */
    public final int kind;
    public final VideoListViewModel viewModel;
    public final ActionCallback2 leadingContent;
    public final ActionCallback2 trailingContent;
    public final UnaryFunction onSelectionChange;

    public SelectVideoListContent(VideoListViewModel videoListViewModel, ActionCallback2 leadingContent, ActionCallback2 trailingContent, UnaryFunction onSelectionChange) {
        this.kind = 0;
        this.viewModel = videoListViewModel;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onSelectionChange = onSelectionChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when bit 0x2 is set and bit 0x1 is clear: 2
                // gives false, while 0, 1 and 3 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VideoListViewModel videoListViewModel = this.viewModel;
                    ViewState2 sessionState = TraceUtil.collectAsState(videoListViewModel.sessionFlow, composer, 0);
                    ViewState2 chaptersState = TraceUtil.collectAsState(videoListViewModel.chaptersFlow, composer, 0);
                    SessionState session = (SessionState) sessionState.getValue();
                    ChapterList chapterList = (ChapterList) chaptersState.getValue();
                    boolean changed = composer.changed(videoListViewModel);
                    UnaryFunction onSelectionChange = this.onSelectionChange;
                    // selectAll is rebuilt when either the view model or the onSelectionChange
                    // instance changes, or when nothing has been remembered yet.
                    boolean selectAllChanged = changed | composer.changedInstance(onSelectionChange);
                    Object F = composer.rememberedValue();
                    Object empty = ComposerConstants.empty;
                    if (selectAllChanged || F == empty) {
                        F = new SelectionChangeHandler(videoListViewModel, onSelectionChange, 1);
                        composer.updateRememberedValue(F);
                    }
                    ActionCallback2 selectAll = (ActionCallback2) F;
                    boolean changed2 = composer.changed(videoListViewModel);
                    Object F2 = composer.rememberedValue();
                    if (changed2 || F2 == empty) {
                        // Wraps the view model's onRequest method, named together with its JVM
                        // descriptor; the handler is rebuilt only when the view model changes.
                        F2 = new ActionTask2(0, videoListViewModel, VideoListViewModel.class, "onRequest", "onRequest()V", 0, 8);
                        composer.updateRememberedValue(F2);
                    }
                    ActionCallback2 onRequest = (ActionCallback2) F2;
                    boolean changed3 = composer.changed(videoListViewModel);
                    Object F3 = composer.rememberedValue();
                    if (changed3 || F3 == empty) {
                        // The J in the descriptor means onToggleSelection takes a long, so this
                        // callback receives a long argument per toggle.
                        F3 = new EventHandlerLambda(1, videoListViewModel, VideoListViewModel.class, "onToggleSelection", "onToggleSelection(J)V", 0, 13);
                        composer.updateRememberedValue(F3);
                    }
                    UnaryFunction onToggleSelection = (UnaryFunction) F3;
                    // Passes the title resource, a fixed hint string, both content slots and the
                    // three remembered callbacks, in that order.
                    NavHelper.videoListSelection(session, chapterList, R.string.select_videolist, "影片入库时会同时添加到选中的影单", this.leadingContent, this.trailingContent, selectAll, onRequest, onToggleSelection, composer, 3136, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                // Kind 1 ignores obj2 and passes changed flags derived from 9 instead.
                int changedFlags = ComposeKeys.changedFlags(9);
                NavHelper.videoListSelectionScreen(this.viewModel, this.leadingContent, this.trailingContent, this.onSelectionChange, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The trailing int only selects kind 1; its value is never stored.
     */
    public SelectVideoListContent(VideoListViewModel videoListViewModel, ActionCallback2 leadingContent, ActionCallback2 trailingContent, UnaryFunction onSelectionChange, int i) {
        this.kind = 1;
        this.viewModel = videoListViewModel;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onSelectionChange = onSelectionChange;
    }
}
