/*
 * Bound function reference that runs one of many UI actions, chosen by caseIndex, on the receiver
 * held by its FunctionReference2 base. invoke casts the receiver to the class that case expects
 * and calls one method on it, such as dismissing a dialog, reloading or paging a view model,
 * launching a coroutine, or sending an auth request. Every case returns UnitValue.INSTANCE except
 * case 26, which returns the target's result. caseIndex and receiver must match, because a
 * receiver of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import com.tornevia.android.bookbox.BookBoxApplication;
import com.tornevia.android.bookbox.editprofile.EditUserProfileFragment;
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class DispatchAction extends FunctionReference2 implements ComposeAction {
    /**
     * Chooses the branch of invoke and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int caseIndex;

    /**
     * The arguments reach the base in a different order, with flags moved ahead of owner and
     * receiver; caseIndex stays in this class.
     */
    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }



    @Override
    public final Object invoke() {

        int caseIndex_ = caseIndex;
        UnitValue unit_ = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        // Indexes 0 to 28 have their own cases, and any other value, negative ones included, falls
        // to the default, which treats the receiver as a NicknameEditViewModel.
        switch (caseIndex_) {
            // Requests the page after the one recorded in loadState, so a stored page of 2 loads
            // page 3.
            case 0:
                ((BooklistAddBooksViewModel) receiver).load(((BooklistAddBooksViewModel) receiver).loadState.info.page + 1);
                return unit_;
            case 1:
                ((BooklistEditorDialogFragment) receiver).dismissDialog(false, false);
                return unit_;
            case 2:
                ((CalendarWidgetConfigureActivity) receiver).finish();
                return unit_;
            case 3:
                ((ComposeScreenFragment4) receiver).dismissDialog(false, false);
                return unit_;
            case 4:
                ((ChapterBrowserFragment) receiver).dismissDialog(false, false);
                return unit_;
            case 5:
                ((BookExcerptListHostFragment) receiver).dismissDialog(false, false);
                return unit_;
            case 6:
                ChapterManagerViewModel.clearPending((ChapterManagerViewModel) receiver);
                return unit_;
            // Cases 6 and 7 make the same clearPending call, so both indexes behave identically.
            case 7:
                ChapterManagerViewModel.clearPending((ChapterManagerViewModel) receiver);
                return unit_;
            case 8:
                ((FilterViewModel) receiver).refresh();
                return unit_;
            case 9:
                ((ComposeViewFragment2) receiver).dismissDialog(false, false);
                return unit_;
            // Cases 10 to 12 pass page numbers to updateStatus: 1 for the first page, the stored
            // page plus one, or the stored page again. With page 4 stored, cases 11 and 12 pass 5
            // and 4.
            case 10:
                ((SearchViewModel6) receiver).updateStatus(1);
                return unit_;
            case 11:
                ((SearchViewModel6) receiver).updateStatus(((SearchViewModel6) receiver).retryPolicy.info.page + 1);
                return unit_;
            case 12:
                ((SearchViewModel6) receiver).updateStatus(((SearchViewModel6) receiver).retryPolicy.info.page);
                return unit_;
            // Cases 13 to 15 repeat that scheme on VideoListViewModel.
            case 13:
                ((VideoListViewModel) receiver).updateStatus(1);
                return unit_;
            case 14:
                ((VideoListViewModel) receiver).updateStatus(((VideoListViewModel) receiver).retryPolicy.info.page + 1);
                return unit_;
            case 15:
                ((VideoListViewModel) receiver).updateStatus(((VideoListViewModel) receiver).retryPolicy.info.page);
                return unit_;
            case 16: {
                VideoListViewModel4 videoListViewModel4 = (VideoListViewModel4) receiver;
                // getClass() throws NullPointerException for a null receiver before any coroutine
                // is launched in the view model's scope.
                videoListViewModel4.getClass();
                CoroutineLauncher2.launch(ViewModelScopes.of(videoListViewModel4), null, null, new LaunchBlock(videoListViewModel4, null, 28), 3);
                return unit_;
            }
            case 17: {
                BookShelfViewModel3 bookShelfViewModel3 = (BookShelfViewModel3) receiver;
                bookShelfViewModel3.getClass();
                CoroutineLauncher2.launch(ViewModelScopes.of(bookShelfViewModel3), null, null, new LaunchBlock(bookShelfViewModel3, null, 29), 3);
                return unit_;
            }
            case 18:
                ((MediaDetailViewModel) receiver).reload();
                return unit_;
            // Cases 19 and 20 load the next page and then the stored page itself, both read from
            // pagingState.
            case 19:
                ((HistoryViewModel) receiver).loadPage(((HistoryViewModel) receiver).pagingState.info.page + 1);
                return unit_;
            case 20:
                ((HistoryViewModel) receiver).loadPage(((HistoryViewModel) receiver).pagingState.info.page);
                return unit_;
            case 21:
                ((SearchViewModel) receiver).dismissDialog(false, false);
                return unit_;
            case 22:
                ((ComposeScreenFragment3) receiver).dismissDialog(false, false);
                return unit_;
            case 23: {
                CrewEditorViewModel viewmodel = (CrewEditorViewModel) receiver;
                // Compare-and-set loop. The new state is built from the value just read plus the
                // draft's name, role, cover and remark. If another writer replaced the state in
                // between, compareAndSet fails and the loop reads again, so that concurrent change
                // is not overwritten.
                while (true) {
                    MutableStateFlow i = viewmodel.mutableUiState;
                    CrewUiState value = (CrewUiState) i.getValue();
                    VideoCrew videoCrew = viewmodel.draft;
                    CrewUiState uistate = CrewUiState.copy(value, false, videoCrew.name, videoCrew.role, videoCrew.cover, videoCrew.remark, null, 67);
                    if (i.compareAndSet(value, uistate)) {
                        return unit_;
                    }
                }
            }
            case 24:
                ((CrewEditorDialogFragment) receiver).dismissDialog(false, false);
                return unit_;
            case 25: {
                CrewSelectorViewModel crewSelectorViewModel = (CrewSelectorViewModel) receiver;
                crewSelectorViewModel.getClass();
                CoroutineLauncher2.launch(ViewModelScopes.of(crewSelectorViewModel), null, null, new CrewSelectorLaunchBlock(crewSelectorViewModel, null, 1), 3);
                return unit_;
            }
            case 26: {
                // The only case that returns something other than UnitValue: whatever the target's
                // getResult yields.
                return ((ImageLoadTarget) receiver).getResult();
            }
            case 27: {
                EditUserProfileFragment editUserProfileFragment = (EditUserProfileFragment) receiver;
                editUserProfileFragment.getClass();
                // Builds an auth request with fixed scope and state strings and passes it to the
                // object returned by SdkFacade.wxApi(). No response is awaited here.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "bookbox_bind_wechat";
                IWXAPI api = BookBoxApplication.wxApi;
                SdkFacade.wxApi().sendReq(req);
                return unit_;
            }
            case 28:
                ((NicknameEditViewModel) receiver).refresh();
                return unit_;
            default:
                ((NicknameEditViewModel) receiver).submit();
                return unit_;
        }
    }
}
