/*
 * Shows one video's detail page in Compose and hosts every dialog the page opens, supplying each
 * dialog's input and receiving its result. A click in VideoDetailScreen becomes one of three
 * things: an event for the view model, a navigation action, or a dialog on the child fragment
 * manager. Dialogs pull their data from this fragment's Listener members, which take ids from args
 * and lists or editor data from the view model. A success comes back either as a Listener callback
 * or as a fragment result registered in onCreate, and both paths end in Refresh or RefreshSeries.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.revieweditor.ReviewEditor
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videoposter.VideoPosterData
import com.tornevia.android.bookbox.videoposter.VideoPosterDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.searchvideoseries.SearchVideoSeriesDialog
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.serieseditor.SeriesEditorData
import com.tornevia.android.bookbox.serieseditor.SeriesEditorDialog
import com.tornevia.android.bookbox.videoedtior.VideoEditorDialog
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.addrelevant.AddRelevantDialog
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListDialog
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import com.tornevia.android.bookbox.imagegallery.ImageGalleryDialog
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Screen for one video, identified by the id navigation argument; its view model is scoped to
 * this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class VideoDetailFragment : Hilt_VideoDetailFragment(), VideoMarkDialog.Listener, VideoPosterDialog.Listener,
    SearchVideoSeriesDialog.Listener, SeriesEditorDialog.Listener, VideoEditorDialog.Listener, VideoPublicEditorDialog.Listener, ReviewEditor.Listener,
    VideoExcerptEditor.Listener, VideoCrewListDialog.Listener, WatchingTimeEditor.Listener, FeedbackDialog.Listener,
    AddRelevantDialog.Listener, ImageGalleryDialog.Listener, VideoImagesDialog.Listener, VideolistSwitcherDialog.Listener,
    RelevantSubjectListDialog.Listener {

    /**
     * Navigation arguments. Only id is read here, and it is the video id passed to every dialog
     * and navigation action on this page.
     */
    val args: VideoDetailFragmentArgs by navArgs()

    /**
     * Created by viewModels() for this fragment. The members below expose its crewItems,
     * posterData, previewImagesData, relevantSubjectList and reviewEditorData to the dialogs that
     * ask for them.
     */
    val viewModel: VideoDetailViewModel by viewModels()

    /**
     * This and videoId both return the navigation id, so dialogs asking through either Listener
     * get the same video.
     */
    override val targetVideoId: Long
        get() = args.id

    override val videoId: Long
        get() = args.id

    /**
     * After the search dialog adds the video to a series, only the series part is reloaded.
     */
    override fun onSearchVideoSeriesDialogSuccess() {
        viewModel.handleEvent(VideoDetailEvent.RefreshSeries)
    }

    // A new series for this video, in the series editor.
    override fun onSearchVideoSeriesDialogClickCreate() {
        SeriesEditorDialog().show(childFragmentManager, "SeriesEditorDialog")
    }

    /**
     * Read by the series editor opened from the search dialog. Only the video id is set.
     */
    override val seriesEditorData: SeriesEditorData
        get() = SeriesEditorData(videoId = args.id)

    /**
     * The returned Series is not passed on. Only RefreshSeries is sent.
     */
    override fun onSeriesEditorSuccess(data: Series) {
        viewModel.handleEvent(VideoDetailEvent.RefreshSeries)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key must match the one the child dialog sets its result under; an unmatched key
        // means the screen never refreshes. The series search reloads only the series, while the
        // rest reload the whole screen.
        parentFragmentManager.setFragmentResultListener("VIDEOEXCERPTEDITOR_SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.Refresh) }
        parentFragmentManager.setFragmentResultListener("VideoEditorDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.Refresh) }
        parentFragmentManager.setFragmentResultListener("VideoPublicEditorDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.Refresh) }
        parentFragmentManager.setFragmentResultListener("SearchVideoSeriesDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.RefreshSeries) }
        parentFragmentManager.setFragmentResultListener("AddRelevantDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.Refresh) }
        parentFragmentManager.setFragmentResultListener("VideoMarkDialog:SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.Refresh) }
        parentFragmentManager.setFragmentResultListener("WatchingTimeEditor:SUCCESS_RESULT",
            this) { _, _ -> viewModel.handleEvent(VideoDetailEvent.Refresh) }
        // Sent last, after the result listeners are registered, with the id from the arguments. A
        // recreated fragment runs onCreate again, so it sends Initial again to the view model that
        // survived.
        viewModel.handleEvent(VideoDetailEvent.Initial(args.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the
            // composition ends with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED. A change to either the theme or the state recomposes the screen.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // Avatar and image clicks send their event before showing the gallery, so the
                    // view model can record the chosen images before the dialog reads
                    // imageGalleryTarget. onClickWatchingTime and onClickHeatMapItem open the same
                    // watching time page. The clicked cell's arguments are dropped for the heat
                    // map.
                    VideoDetailScreen(
                        uiState = uiState,
                        onClickNavigation = { findNavController().navigateUp() },
                        onClickActionTimer = { viewModel.handleEvent(VideoDetailEvent.ShowTimer) },
                        onClickActionShare = { VideoPosterDialog().show(childFragmentManager, "VideoPosterDialog") },
                        onClickActionMore = { viewModel.handleEvent(VideoDetailEvent.ShowMoreAction) },
                        onRetry = { viewModel.handleEvent(VideoDetailEvent.Retry) },
                        onClickAvatar = { viewModel.handleEvent(VideoDetailEvent.ClickAvatar); showImageGallery() },
                        onClickMark = {
                            VideoMarkDialog().show(childFragmentManager, VideoMarkDialog::class.java.simpleName)
                        },
                        onClickCollection = { VideolistSwitcherDialog().show(childFragmentManager, "VideolistSwitcherDialog") },
                        onClickWatchingTime = { navigate(VideoDetailFragmentDirections.actionToWatchingTime(args.id)) },
                        onClickLink = { _, url -> openLink(url) },
                        onClickTag = { navigate(VideoDetailFragmentDirections.actionToUserTagVideos(it)) },
                        onClickGenre = { navigate(VideoDetailFragmentDirections.actionToGenreVideos(it.id, it.name)) },
                        onClickAllCrew = { VideoCrewListDialog().show(childFragmentManager, "VideoCrewListDialog") },
                        onClickCrew = { navigate(VideoDetailFragmentDirections.actionToCrewVideos(it.id, it.name)) },
                        onClickAllExcerpt = { navigate(VideoDetailFragmentDirections.actionToVideoExcerptList(args.id)) },
                        onClickReview = { reviewId ->
                            // A video with no review yet has the id 0, and there is no review page to open.
                            if (reviewId > 0) navigate(VideoDetailFragmentDirections.actionToVideoReview(reviewId))
                        },
                        onClickPrimaryAction = { onPrimaryAction(it) },
                        onDismissMoreAction = { viewModel.handleEvent(VideoDetailEvent.DismissMoreAction) },
                        onShowPrimaryAction = { viewModel.handleEvent(VideoDetailEvent.ShowPrimaryAction) },
                        onDismissPrimaryAction = { viewModel.handleEvent(VideoDetailEvent.DismissPrimaryAction) },
                        onDismissSnackbar = { viewModel.handleEvent(VideoDetailEvent.DismissSnackbar) },
                        onClickContributeLog = {
                            navigate(VideoDetailFragmentDirections.actionToContributeLog(args.id, "video"))
                        },
                        onClickRelevantSubject = ::onClickRelevant,
                        onClickAllRelevantSubject = {
                            RelevantSubjectListDialog().show(childFragmentManager, "RelevantSubjectListDialog")
                        },
                        onClickImage = { viewModel.handleEvent(VideoDetailEvent.ClickPoster(it)); showImageGallery() },
                        onClickAllImages = {
                            viewModel.handleEvent(VideoDetailEvent.ClickAllPoster)
                            VideoImagesDialog().show(childFragmentManager, "VideoImagesDialog")
                        },
                        onClickSeries = { navigate(VideoDetailFragmentDirections.actionToVideoSeries(it.id, it.name)) },
                        onClickHeatMapItem = { _, _ -> navigate(VideoDetailFragmentDirections.actionToWatchingTime(args.id)) },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer dialog is a destination of the main graph; it is opened once per request and
        // the view model is told it was shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each restart re-reads the current value. If showTimer were still true after
            // AfterShowTimer, the timer would open again whenever the view returns to STARTED.
            // distinctUntilChanged only drops repeats within one collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.showTimer }.distinctUntilChanged().collect { show ->
                    if (show) {
                        // Navigates by destination id rather than through a generated directions
                        // class.
                        findNavController().navigate(R.id.timerDialog)
                        viewModel.handleEvent(VideoDetailEvent.AfterShowTimer)
                    }
                }
            }
        }
    }

    /**
     * Both the primary-action and more-action menus are closed before the action runs. START_TIMER
     * goes through ShowTimer and so through the showTimer flow in onViewCreated. Any action not
     * listed does nothing.
     */
    internal fun onPrimaryAction(action: VideoDetailPrimaryAction) {
        viewModel.handleEvent(VideoDetailEvent.DismissPrimaryAction)
        viewModel.handleEvent(VideoDetailEvent.DismissMoreAction)
        when (action) {
            VideoDetailPrimaryAction.START_TIMER -> viewModel.handleEvent(VideoDetailEvent.ShowTimer)
            VideoDetailPrimaryAction.RESET_PARSE -> viewModel.handleEvent(VideoDetailEvent.ResetParse)
            // The editor reads getReviewEditorData below, which comes straight from the view
            // model.
            VideoDetailPrimaryAction.CREATE_REVIEW -> ReviewEditor().show(childFragmentManager, "ReviewEditor")
            // The editor reads videoExcerptEditorTarget below, which pairs this video with null.
            VideoDetailPrimaryAction.CREATE_EXCERPT -> VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            VideoDetailPrimaryAction.ADD_TO_SERIES ->
                SearchVideoSeriesDialog().show(childFragmentManager, "SearchVideoSeriesDialog")
            // The owner of a video entry edits all of it.
            VideoDetailPrimaryAction.EDIT -> if (viewModel.isOwner) {
                VideoEditorDialog().show(childFragmentManager, "VideoEditorDialog")
            } else {
                // Anyone else edits the entry's public data.
                VideoPublicEditorDialog().show(childFragmentManager, "VideoPublicEditorDialog")
            }
            // The editor reads watchingTimeEditorData for the video id and reports back through
            // onWatchingTimeEditorSuccess.
            VideoDetailPrimaryAction.CREATE_READING_TIME -> WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
            VideoDetailPrimaryAction.FEEDBACK -> FeedbackDialog().show(childFragmentManager, "FeedbackDialog")
            VideoDetailPrimaryAction.ADD_RELEVANT -> AddRelevantDialog().show(childFragmentManager, "AddRelevantDialog")
            else -> {}
        }
    }

    /**
     * Read by VideoCrewListDialog. The list is taken from the view model at the moment the dialog
     * asks.
     */
    override val videoCrews: List<VideoCrew>
        get() = viewModel.crewItems

    /**
     * A pick in the crew list goes to the same crew page as onClickCrew on the screen.
     */
    override fun onSelectedVideoCrew(data: VideoCrew) =
        navigate(VideoDetailFragmentDirections.actionToCrewVideos(data.id, data.name))

    override val watchingTimeEditorData: WatchingTimeEditorData
        get() = WatchingTimeEditorData(videoId = args.id)

    /**
     * Always shows a success snackbar whose action opens this video's watching time page. The page
     * is refreshed only when the editor sets needRefresh.
     */
    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        viewModel.handleEvent(VideoDetailEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success),
            getString(R.string.view), { navigate(VideoDetailFragmentDirections.actionToWatchingTime(args.id)) })))
        if (needRefresh) viewModel.handleEvent(VideoDetailEvent.Refresh)
    }

    /**
     * The title embeds the navigation id and the title from the view model's current state, read
     * once when the dialog asks.
     */
    override fun getFeedbackData(): FeedbackDialogData =
        FeedbackDialogData(title = "影片信息反馈(id:${args.id},name:${viewModel.uiState.value.title})")

    /**
     * Tells AddRelevantDialog that the source is this video, typed as VIDEO.
     */
    override val addRelevantDialogData: Pair<Long, ResourceType>
        get() = args.id to ResourceType.VIDEO

    /**
     * Passed from the view model unchanged.
     */
    override fun getReviewEditorData(): ReviewEditorData = viewModel.reviewEditorData

    /**
     * The review id is not passed on. The whole page reloads.
     */
    override fun onReviewEditorSuccess(reviewId: Long) = viewModel.handleEvent(VideoDetailEvent.Refresh)

    /**
     * Always this video paired with null. The excerpt list page supplies its own target, taken
     * from its view model.
     */
    override val videoExcerptEditorTarget: Pair<Long, VideoExcerpt?>
        get() = args.id to null

    // The editor reports through its Listener; the page's result listener above refreshes the page.
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) =
        parentFragmentManager.setFragmentResult("VIDEOEXCERPTEDITOR_SUCCESS_RESULT", Bundle())

    /**
     * Blank urls are ignored. Uri.parse does not validate, so a url that no installed app handles
     * ends in ActivityNotFoundException, which is caught.
     */
    private fun openLink(url: String) {
        if (url.isNotBlank()) try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link.
        }
    }

    /**
     * Every navigation callback on this page goes through here. NavController.navigate throws
     * IllegalArgumentException if the current destination has no such action.
     */
    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * Reloads the whole page after VideoEditorDialog reports that it finished.
     */
    override fun onVideoEditorFinished(videoId: Long) {
        viewModel.handleEvent(VideoDetailEvent.Refresh)
    }

    /**
     * Read by VideoPosterDialog, which the share action opens.
     */
    override val posterData: VideoPosterData
        get() = viewModel.posterData

    // The cover, a poster or all posters, as the last click chose them in the view model.
    private fun showImageGallery() = ImageGalleryDialog().show(childFragmentManager, "ImageGalleryDialog")

    /**
     * A pair of the image list and a single string. Both are set in the view model by the last
     * ClickAvatar, ClickPoster or ClickAllPoster event.
     */
    override val imageGalleryTarget: Pair<List<String>, String>
        get() = viewModel.previewImagesData

    /**
     * VideoImagesDialog gets only the list part of the same pair.
     */
    override fun getImages(): List<String> = viewModel.previewImagesData.first

    /**
     * Read by RelevantSubjectListDialog. Its picks come back through onClickRelevant.
     */
    override fun getRelevantSubjectList(): List<RelevantSubject> = viewModel.relevantSubjectList

    /**
     * A BOOK child opens the book page, and every other child type opens a video page. The child's
     * id, title and avatar are passed along.
     */
    override fun onClickRelevant(subject: RelevantSubject) = navigate(
        if (subject.childType == ResourceType.BOOK) {
            VideoDetailFragmentDirections.actionToBook(subject.childId, subject.childTitle, subject.childAvatar)
        } else {
            VideoDetailFragmentDirections.actionToVideo(subject.childId, subject.childTitle, subject.childAvatar)
        }
    )

    // The video is this page's own.
    override fun getCheckedVideoIds(): MutableList<Long> = mutableListOf(args.id)

    override fun onVideoSwitchVideolistSuccess() {}
}
