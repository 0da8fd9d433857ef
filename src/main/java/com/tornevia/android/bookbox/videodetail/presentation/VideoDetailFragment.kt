/*
 * Shows the detail screen for one video. VideoDetailViewModel drives it through three LiveData
 * streams: list state goes to an Epoxy VideoDetailController, action state becomes loading
 * dialogs, child dialogs, snackbars and navigation, and menu state picks the toolbar menu. Taps
 * from the controller, the menu and the floating button are mostly sent back to the view model as
 * VideoDetailEvent values. Child dialogs shown with childFragmentManager call back through their
 * Listener interfaces, reading data such as the description, metadata, tags, links and crew from
 * the view model and reporting completion so that a refresh event can be sent. onViewCreated sends
 * the Initial event only after the controller is attached and all observers are registered.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.ResourceLink
import com.tornevia.android.bookbox.common.domain.model.ResourceTag
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.ResourceDetailHelper
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.databinding.FragmentVideoDetailBinding
import com.tornevia.android.bookbox.descdialog.DescDialog
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.metadatadialog.MetadataDialog
import com.tornevia.android.bookbox.resourceprimaryaction.ResourcePrimaryAction
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditor
import com.tornevia.android.bookbox.setresourcelink.presentation.SetResourceLinkEditor
import com.tornevia.android.bookbox.setresourcetag.presentation.SetResourceTagEditor
import com.tornevia.android.bookbox.videoeditor.presentation.VideoEditorDialog
import com.tornevia.android.bookbox.videoexcerpteditor.presentation.VideoExcerptEditor
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkDialog
import com.tornevia.android.bookbox.videovideolist.presentation.VideoVideolistDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment(), VideoDetailController.Listener,
    MetadataDialog.Listener, DescDialog.Listener, VideoMarkDialog.Listener,
    VideoVideolistDialog.Listener, VideoEditorDialog.Listener, SetResourceTagEditor.Listener,
    SetResourceLinkEditor.Listener, VideoCrewListDialog.Listener, ReviewEditor.Listener,
    VideoExcerptEditor.Listener, ResourcePrimaryAction.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so callbacks that may run after the view is gone must not touch it.
     */
    private var _binding: FragmentVideoDetailBinding? = null
    private val binding get() = _binding!!
    internal val vm: VideoDetailViewModel by viewModels()
    /**
     * Navigation arguments; args.id is read through videoId, which every event, direction and
     * listener property here uses for the current video.
     */
    private val args: VideoDetailFragmentArgs by navArgs()

    /**
     * Holds the loading dialog currently shown, or null, so that repeated actionLoading states do
     * not stack several dialogs.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Keeps the menu provider last added to the activity so that updateMenuState can remove it
     * before adding its replacement.
     */
    private var menuProvider: MenuProvider? = null
    /**
     * Created on first access, which happens in setupUi, and reused for every later list state.
     */
    private val controller by lazy { VideoDetailController(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(VideoDetailEvent.Initial(videoId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi(){
        binding.epoxy.setController(controller)
        binding.buttonFloating.setOnClickListener {
            vm.handleEvent(VideoDetailEvent.ShowPrimaryActionDialog)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed and binding is cleared.
     */
    private fun observeViewStateUpdates(){
        vm.listState.observe(viewLifecycleOwner) { updateListStates(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionStates(it) }
        vm.menuState.observe(viewLifecycleOwner) { updateMenuState(it) }
    }

    private fun updateActionStates(state: VideoDetailActionState){
        // listLoading only toggles the progress bar and is independent of actionLoading; INVISIBLE
        // keeps the bar's layout space.
        binding.loadingBar.visibility = if (state.listLoading) View.VISIBLE else View.INVISIBLE
        // While actionLoading is true, the dialog, success and failure events are not read in this
        // branch, so they are handled only once a state arrives with actionLoading false.
        if (state.actionLoading) showLoading() else {
            dismissLoading()
            // handle action finished
            handleActionDialog(state.dialog)
            handleActionSuccess(state.success)
            handleFailures(state.failure)
        }
    }

    private fun updateListStates(state: VideoDetailListState){
        (activity as? MainActivity)?.setAppBarTitle(state.videoTitle)
        // The not-found view is shown only for NOT_FOUND; the failure flag is set on every state.
        binding.notFound.root.visibility =
            if(state.detail == UiDetailState.NOT_FOUND) View.VISIBLE else View.GONE
        controller.apply {
            setFailure(state.detail == UiDetailState.FAILURE)
            // Items, statistics, excerpts and reviews are pushed only on SUCCESS, so for any other
            // detail value the controller keeps what it already has. requestModelBuild runs once,
            // after all four setters.
            if (state.detail == UiDetailState.SUCCESS) {
                setItems(state.items)
                setStatistics(state.statistics)
                setExcerpt(state.experts)
                setReviews(state.reviews)
                requestModelBuild()
            }
        }
    }

    private fun updateMenuState(state: VideoDetailMenuState){
        // Removing the previous provider first stops menu items from being inflated twice when
        // menu state is emitted again or isOwner changes.
        menuProvider?.let { requireActivity().removeMenuProvider(it) }
        val newMenuProvider = getMenuProvider(state.isOwner)
        menuProvider = newMenuProvider
        // Tied to viewLifecycleOwner at RESUMED, so the items are shown only while the fragment is
        // resumed and are dropped with the view.
        requireActivity().addMenuProvider(
            newMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED)
    }

    private fun handleActionDialog(state: Event<VideoDetailActionState.Dialog>?) {
        // A null state or an event whose content has already been taken shows nothing; otherwise
        // the dialog value chooses which dialog opens, and any value not listed does nothing.
        state?.contentIfNotHandled?.also { dialog ->
            when(dialog) {
                VideoDetailActionState.Dialog.ADD_TO_VIDEOLIST -> onShowAddToCollectionsDialog()
                VideoDetailActionState.Dialog.EDIT_VIDEO -> VideoEditorDialog().show(childFragmentManager, "VideoEditorDialog")
                VideoDetailActionState.Dialog.LINK_EDITOR -> onShowLinkEditor()
                VideoDetailActionState.Dialog.TAG_EDITOR -> onShowTagEditor()
                VideoDetailActionState.Dialog.REFRESH_PLATFORM_RATING_PROMPT -> onShowRefreshPlatformRatingPrompt()
                VideoDetailActionState.Dialog.PRIMARY_ACTION -> onShowPrimaryActionDialog()
                else -> Unit
            }
        }
    }

    private fun handleActionSuccess(state: Event<VideoDetailActionState.Success>? = null){
        state?.contentIfNotHandled?.also { success ->
            when(success){
                // After a successful delete, the screen leaves the detail page instead of showing
                // a video that no longer exists.
                VideoDetailActionState.Success.DELETE_VIDEO -> findNavController().navigateUp()
                VideoDetailActionState.Success.REFRESH_PLATFORM_RATING -> {
                    Snackbar.make(requireView(), R.string.action_success, Snackbar.LENGTH_SHORT)
                        .show()
                }
                else -> Unit
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?){
        failure?.contentIfNotHandled?.let {
            // For example, a message of null or "" becomes the an_error_occurred string, while a
            // message of "Timeout" is shown as it is.
            val errorMessage = if(it.message.isNullOrEmpty()) getString(
                R.string.an_error_occurred
            ) else it.message!!
            if(errorMessage.isNotEmpty()){
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun getMenuProvider(isOwner: Boolean): MenuProvider {
        // The resource is captured when the provider is built, so a change of owner takes effect
        // only through the new provider that updateMenuState creates.
        val menuResource = if(isOwner) R.menu.videodetail_owner_menu else R.menu.videodetail_menu
        return object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(menuResource, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.add_to_videolist -> {
                        vm.handleEvent(VideoDetailEvent.ShowAddToVideolistDialog)
                        true
                    }
                    R.id.refresh_rating -> {
                        vm.handleEvent(VideoDetailEvent.ShowRefreshPlatformRatingPrompt)
                        true
                    }
                    R.id.video_edit -> {
                        vm.handleEvent(VideoDetailEvent.ShowEditVideoDialog)
                        true
                    }
                    // Deletion is confirmed in a local dialog first; no event reaches the view
                    // model until the user accepts.
                    R.id.video_delete -> {
                        onShowDeleteDialog()
                        true
                    }
                    R.id.helper -> {
                        ResourceDetailHelper().show(childFragmentManager, "ResourceDetailHelper")
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun onShowAddToCollectionsDialog() {
        VideoVideolistDialog().show( childFragmentManager, "VideoVideolistDialog" )
    }

    private fun onShowPrimaryActionDialog() {
        ResourcePrimaryAction().show(childFragmentManager, "ResourcePrimaryAction")
    }

    private fun onShowTagEditor() {
        SetResourceTagEditor().show(childFragmentManager, "SetResourceTagEditor")
    }

    private fun onShowLinkEditor() {
        SetResourceLinkEditor().show(childFragmentManager, "SetResourceLinkEditor")
    }

    /**
     * Only the positive button sends RefreshPlatformRating; dismissing the prompt sends nothing.
     */
    private fun onShowRefreshPlatformRatingPrompt(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.refresh_platform_rating)
            .setMessage(R.string.dialog_refresh_platform_rating_message)
            .setPositiveButton(R.string.i_know){ _,_ ->
                vm.handleEvent(VideoDetailEvent.RefreshPlatformRating)
            }
            .show()
    }

    private fun showLoading() {
        // A new LoadingDialog is created and shown only when none is held, and its reference is
        // kept for dismissLoading.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog().apply {
            show(childFragmentManager, "loadingDialog")
        }
    }

    /**
     * When no dialog is held, this only clears the field; clearing it allows the next showLoading
     * to create a new dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Only the positive button sends DeleteVideo, and its DELETE_VIDEO success is handled in
     * handleActionSuccess.
     */
    internal fun onShowDeleteDialog(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_video_title)
            .setMessage(resources.getString(R.string.delete_video_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _,_->
            }
            .setPositiveButton(resources.getString(R.string.delete)) { _,_ ->
                vm.handleEvent(VideoDetailEvent.DeleteVideo)
            }
            .show()
    }

    override fun onClickMoreMetadata() {
        MetadataDialog.display(childFragmentManager)
    }

    override fun onClickDesc() {
        DescDialog.display(childFragmentManager)
    }

    override fun onClickCollection(data: Videolist) {
        val action = VideoDetailFragmentDirections.actionToVideolist(data.id, data.title)
        findNavController().navigate(action)
    }

    override fun onClickTag(tag: String) {
        val action = VideoDetailFragmentDirections.actionToUserTagVideos(tag)
        findNavController().navigate(action)
    }

    /**
     * Tag creation goes through the view model, which answers with a TAG_EDITOR dialog action
     * handled in handleActionDialog; onCreateLink works the same way with LINK_EDITOR.
     */
    override fun onCreateTag() {
       vm.handleEvent(VideoDetailEvent.ShowTagEditor)
    }

    /**
     * The mark dialog opens directly and then reads its mark back through getTargetVideoMark.
     */
    override fun onClickMarkButton() {
        VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
    }

    override fun onClickLink(link: Link) {
        goToWeb(link.url)
    }

    override fun onCreateLink() {
        vm.handleEvent(VideoDetailEvent.ShowLinkEditor)
    }

    override fun onClickCrew(crew: VideoCrew) {
        goToCrew(crew)
    }

    override fun onClickAllCrew() {
        VideoCrewListDialog().show(childFragmentManager, "VideoCrewListDialog")
    }

    override fun onClickFollowButton() {
        vm.handleEvent(VideoDetailEvent.FollowVideo)
    }

    override fun onRetry() {
        vm.handleEvent(VideoDetailEvent.Retry)
    }

    override fun onClickWatchingData() {
        val action = VideoDetailFragmentDirections.actionToWatchingTime(videoId)
        findNavController().navigate(action)
    }

    override fun onClickStatusData() {
        val action = VideoDetailFragmentDirections.actionToStatusTimeline(videoId)
        findNavController().navigate(action)
    }

    override fun onClickReview(data: UiReview){
        val action = VideoDetailFragmentDirections.actionToVideoReview(data.id)
        findNavController().navigate(action)
    }

    override fun onShowAllReviews() {
        val action = VideoDetailFragmentDirections.actionToVideoReviewList(videoId)
        findNavController().navigate(action)
    }

    override fun onClickExcerpt(data: UiVideoExcerpt) {
        goToExcerpt(videoId, data.id)
    }

    override fun onShowAllExcerpt() {
        val action = VideoDetailFragmentDirections.actionToVideoExcerptList(videoId)
        findNavController().navigate(action)
    }

    override fun getDesc(): String = vm.desc

    /**
     * Throws if vm.videoMark is null, so the mark dialog must only be opened after a mark has been
     * loaded.
     */
    override fun getTargetVideoMark(): VideoMark = vm.videoMark!!

    /**
     * The mark, link and tag editors finish with RefreshCached, the video editor with Retry, and
     * the videolist dialog with RefreshCollections.
     */
    override fun onVideoMarkDialogFinished() {
        vm.handleEvent(VideoDetailEvent.RefreshCached)
    }

    override val videoId: Long
        get() = args.id

    /**
     * The videoId parameter is not used; Retry reloads the video held in args.
     */
    override fun onVideoEditorFinished(videoId: Long) {
        Toast.makeText(requireContext(), R.string.action_success, Toast.LENGTH_SHORT).show()
        vm.handleEvent(VideoDetailEvent.Retry)
    }

    override fun onVideoVideolistDialogFinished() {
        vm.handleEvent(VideoDetailEvent.RefreshCollections)
    }

    /**
     * Uri.parse does not validate the string; if startActivity throws, for example because no app
     * can handle the URI, an invalid_uri snackbar is shown instead.
     */
    private fun goToWeb(url: String){
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            startActivity(intent)
        } catch (e: Exception){
            Snackbar.make(binding.root, R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun goToCrew(crew: VideoCrew) {
        val action = VideoDetailFragmentDirections
            .actionToCrewVideos(crew.id, crew.name)
        findNavController().navigate(action)
    }

    override val resourceType = ResourceType.VIDEO

    /**
     * Used as an expression with no else branch, this when compiles only while it lists every
     * Action value; both editors share the "editorDialog" tag.
     */
    override fun onCheckedResourcePrimaryAction(action: ResourcePrimaryAction.Action) {
        when(action){
            ResourcePrimaryAction.Action.WRITE_REVIEW -> ReviewEditor()
            ResourcePrimaryAction.Action.WRITE_EXCERPT -> VideoExcerptEditor()
        }.show(childFragmentManager, "editorDialog")
    }

    override fun getMetadataItems(): List<Pair<String, String>> = vm.videoMetadata

    override fun getResourceLink(): ResourceLink = vm.videoLink

    override fun onSetResourceLinkFinished() {
        vm.handleEvent(VideoDetailEvent.RefreshCached)
    }

    override fun getResourceTag(): ResourceTag = vm.videoTag

    override fun onSetResourceTagFinished() {
        vm.handleEvent(VideoDetailEvent.RefreshCached)
    }

    override fun getVideoCrews(): List<VideoCrew> = vm.allCrew

    override fun onSelectedVideoCrew(data: VideoCrew) {
        goToCrew(data)
    }

    override val reviewId: Long = 0

    private fun goToExcerpt(videoId: Long, excerptId: Long) {
        val action = VideoDetailFragmentDirections.actionToVideoExcerpt(videoId, excerptId)
        findNavController().navigate(action)
    }

    /**
     * Tells the review editor that a new review belongs to this video.
     */
    override val reviewParent: Pair<ResourceType, Long>
        get() = Pair(ResourceType.VIDEO, videoId)

    /**
     * Anchoring the snackbar to the floating button keeps it from covering the button; its View
     * action opens the review whose id the editor returned.
     */
    override fun onReviewEditorFinished(reviewId: Long) {
            Snackbar.make(
                requireView(),
                getString(R.string.create_review_success),
                Snackbar.LENGTH_SHORT,
            ).apply {
                anchorView = binding.buttonFloating
                setAction(R.string.view) {
                    goToReview(reviewId)
                }
            }.show()
    }

    /**
     * Each call builds a new excerpt for this video, stamped with the current time.
     */
    override fun getVideoExcerpt(): VideoExcerpt =
        VideoExcerpt(0L, 0L, videoId, "", 0, LocalDateTime.now())

    /**
     * Navigation uses the videoId and id from the excerpt the editor returned, not the fragment's
     * own videoId.
     */
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        Snackbar.make(
            requireView(),
            getString(R.string.create_video_excerpt_success),
            Snackbar.LENGTH_SHORT,
        ).apply {
            anchorView = binding.buttonFloating
            setAction(R.string.view) {
                goToExcerpt(data.videoId, data.id)
            }
        }.show()
    }

    /**
     * Used by the View action of the review snackbar; onClickReview builds the same direction from
     * a UiReview.
     */
    private fun goToReview(reviewId: Long) {
        val action = VideoDetailFragmentDirections.actionToVideoReview(reviewId)
        findNavController().navigate(action)
    }
}
