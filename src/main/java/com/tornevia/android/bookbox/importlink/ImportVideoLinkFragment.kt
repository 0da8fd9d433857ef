/*
 * Hosts a Compose screen for importing a video from a pasted or copied link, forwarding every user
 * action to the view model as an ImportLinkEvent. The same uiState flow is collected twice: by
 * Compose to draw the screen, and by observeViewStateUpdates to show dialogs or navigate once an
 * import succeeds. Every time the view reaches STARTED, the clipboard is checked after one second,
 * and a URL found there is reported to the view model. The two dialog listener callbacks send
 * their results back through the view model or a snackbar.
 */
package com.tornevia.android.bookbox.importlink

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ImportVideoLinkFragment : Hilt_ImportVideoLinkFragment(), VideoMarkDialog.Listener, VideoConflictDialog.Listener {

    private val args: ImportVideoLinkFragmentArgs by navArgs()
    private val vm: ImportLinkViewModel by viewModels()

    private val resourceType = ResourceType.VIDEO
    /**
     * Reads the view model on every access, so a dialog that queries it gets the current resource
     * id, not one captured when the dialog was created.
     */
    override val targetVideoId: Long get() = vm.currentResourceId

    /**
     * life cycle
     */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(brand = brand) {
                    ImportLinkScreen(
                        uiState = uiState,
                        toolbarTitle = "影片链接导入",
                        inputPlaceholder = "https://movie.douban.com/subject/1291841",
                        onBack = { findNavController().navigateUp() },
                        onInputChange = { vm.handleEvent(ImportLinkEvent.InputTextChange(it)) },
                        onDismissSnackbar = { vm.handleEvent(ImportLinkEvent.DismissSnackbar) },
                        onImportClick = {
                            keyboard?.hide()
                            vm.handleEvent(ImportLinkEvent.Parse)
                        },
                        onRequestSiteList = {
                            SupportSiteListDialog().show(
                                childFragmentManager,
                                "SupportSiteListDialog"
                            )
                        },
                        onRequestFeedback = {
                            findNavController().navigate(
                                ImportBookLinkFragmentDirections.actionToFeedback()
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
        // Starts the view model with the video resource type and the uri from the navigation
        // arguments.
        vm.handleEvent(ImportLinkEvent.Initial(resourceType, args.uri))
    }

    /**
     * observe function
     */

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on STOP and restarted on each new START, so the clipboard
            // check below runs again each time the user comes back to this screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is sequential, so the 200 ms delay in updateUiState holds back the
                // next state until the current one is handled.
                launch { vm.uiState.collect { updateUiState(it) } }
                launch {
                    // 延迟 1 秒后检查剪切版
                    delay(1.seconds)
                    initClipboardListener()
                }
            }
        }
    }

    /**
     * A dialog in the state takes precedence over a success id. After showing a dialog,
     * DismissDialog is sent so that a later emission does not open it again. With no dialog and
     * successId 12, navigation to video 12 is handed to the view model through HandleSuccess.
     */
    private suspend fun updateUiState(state: ImportLinkUiState) {
        val dialog = when (state.dialog) {
            ImportLinkUiState.Dialog.CONFLICT -> VideoConflictDialog()
            ImportLinkUiState.Dialog.MARK -> VideoMarkDialog()
            else -> null
        }
        if (dialog != null) {
            // 等待 200ms 后再显示对话框
            delay(200.milliseconds)
            // The tag is the dialog value followed by "Dialog".
            dialog.show(childFragmentManager, "${state.dialog}Dialog")
            vm.handleEvent(ImportLinkEvent.DismissDialog)
        } else if (state.successId > 0) {
            vm.handleEvent(ImportLinkEvent.HandleSuccess { gotoVideo(state.successId) })
        }
    }

    private fun gotoVideo(id: Long) {
        // Uses the global action from the main graph, so it works from any destination.
        val navDic = NavMainDirections.actionToVideo(id)
        findNavController().navigate(navDic)
    }

    /**
     * 检测剪切版中的链接
     */
    private fun initClipboardListener() {
        val clipboard =
            requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first item of a plain-text clip is checked. The whole text must match WEB_URL,
        // so a URL with other words around it is ignored.
        if (clipboard.hasPrimaryClip()) {
            val pdes = clipboard.primaryClipDescription
            if (pdes?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true) {
                clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.let { txt ->
                    if (Patterns.WEB_URL.matcher(txt).matches()) {
                        vm.handleEvent(ImportLinkEvent.ClipboardHasUrl(txt))
                    }
                }
            }
        }
    }

    /**
     * VideoConflictDialog.Listener
     */

    override val conflictData: VideoConflictData get() = vm.videoConflictData

    override fun dismissVideoConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>
    ) {
        // When the dialog is routing elsewhere, no snackbar is shown.
        if (isRoute) return
        // The id from the new mark is preferred; otherwise the first conflicting mark's id is
        // used. For example, a null newMark with one conflict mark for video 7 gives 7, and a null
        // newMark with an empty list gives 0.
        val success = (newMark?.videoId ?: conflictMark.firstOrNull()?.videoId) ?: 0L
        // A snackbar only appears for a positive id, and its action opens that video.
        if (success > 0) {
            Snackbar.make(
                requireView(),
                R.string.action_success,
                Snackbar.LENGTH_SHORT
            ).setAction(R.string.view) { gotoVideo(success) }.show()
        }
    }

    /**
     * VideoMarkDialog.Listener
     */

    override fun onVideoMarkDialogFinished(mark: VideoMark?) {
        val videoId = mark?.videoId ?: 0L
        // A null mark or an id of 0 does nothing; otherwise navigation goes through the view
        // model's HandleSuccess, not directly.
        if (videoId > 0) {
            vm.handleEvent(ImportLinkEvent.HandleSuccess { gotoVideo(videoId) })
        }
    }
}
