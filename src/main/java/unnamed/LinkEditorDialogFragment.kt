/*
 * A bottom-sheet dialog for entering a web link with an optional title, which it returns to the
 * caller through the fragment result API. onCreateView builds a Compose form whose URL, title and
 * error states start from the fragment arguments. The confirm button and both fields' keyboard
 * actions all lead to submitLink, which normalises and validates the URL. Only on success does it
 * post the SUCCESS_RESULT bundle and dismiss. onStart then opens the sheet fully expanded at
 * content height.
 */
package unnamed

import android.content.ClipboardManager
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names BottomSheetDialogFragment as the real base class, so the dialog and dismiss
 * used below come from it through Hilt_LinkEditorDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LinkEditorDialogFragment : Hilt_LinkEditorDialogFragment() {

    private fun submitLink(
        linkUrl: MutableState<String>,
        linkError: MutableState<String?>,
        linkName: MutableState<String>
    ) {
        val url = if (linkUrl.value.startsWith("https://") || linkUrl.value.startsWith("http://")) {
            linkUrl.value
        } else {
            "https://${linkUrl.value}"
        }
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            // The error is set here, and nothing in this class clears it, so both fields keep
            // showing it until a later submit succeeds and closes the dialog.
            linkError.value = "无效的链接"
            return
        }
        setFragmentResult(
            SUCCESS_RESULT,
            bundleOf(
                LINK_NAME to linkName.value.ifBlank { url },
                LINK_URL to url
            )
        )
        dismiss()
    }

    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Wrap-content height lets the sheet size itself to the form; onStart gives the sheet
            // container the same height.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            setContent {
                // The service may be null, and the paste handler treats that the same as an empty
                // clipboard.
                val clipboard = remember { context.getSystemService(ClipboardManager::class.java) }
                val coroutineScope = rememberCoroutineScope()
                val snackbarState = remember { SnackbarHostState() }
                Scaffold(
                    modifier = Modifier.imePadding(),
                    snackbarHost = { SnackbarHost(snackbarState) }
                ) { contentPadding ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(contentPadding)
                            .padding(horizontal = 16.dp)
                            .navigationBarsPadding()
                    ) {
                        // These states are held by remember only, so typed text is lost when the
                        // view is recreated. They start from the link passed in the arguments
                        // (trimmed), or empty when none is given.
                        val title = remember { mutableStateOf(arguments?.getString(LINK_NAME)?.trim() ?: "") }
                        val url = remember { mutableStateOf(arguments?.getString(LINK_URL)?.trim() ?: "") }
                        // Null means no error. A non-null value marks the URL field as in error,
                        // and the message is shown under both fields.
                        val error = remember { mutableStateOf<String?>(null) }
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Paste reads only the first item of the primary clip. Text matching
                            // Patterns.WEB_URL replaces the URL field as is, without the scheme
                            // that submitLink would add, and any other text shows a snackbar. The
                            // elvis branch runs only when the service, clip or item text is null,
                            // because the let block never yields null.
                            TextButton(
                                onClick = {
                                    clipboard?.primaryClip?.getItemAt(0)?.text?.let {
                                        if (Patterns.WEB_URL.matcher(it)
                                                .matches()
                                        ) {
                                            url.value = it.toString()
                                        } else {
                                            coroutineScope.launch {
                                                snackbarState.showSnackbar("无效的 Web 链接")
                                            }
                                        }
                                    } ?: coroutineScope.launch {
                                        snackbarState.showSnackbar("未检测到剪贴板")
                                    }
                                },
                                content = { Text(text = "粘贴") }
                            )
                            // Confirm takes the same path as the keyboard actions, so every submit
                            // route validates the same way.
                            TextButton(
                                onClick = { submitLink(url, error, title) },
                                content = { Text(text = "确定") }
                            )
                        }
                        // The Next action on this field submits the form instead of moving focus
                        // to the title field.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = url.value,
                            onValueChange = { url.value = it },
                            label = { Text(text = "链接 URL") },
                            isError = error.value != null,
                            singleLine = true,
                            enabled = true,
                            readOnly = false,
                            leadingIcon = { Icon(imageVector = Icons.Default.Link, contentDescription = null) },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                imeAction = ImeAction.Next,
                                keyboardType = KeyboardType.Uri
                            ),
                            keyboardActions = KeyboardActions(
                                onNext = {
                                    submitLink(url, error, title)
                                }

                            ),
                            supportingText = { error.value?.let { Text(text = it) } }
                        )
                        // The title is optional. Its text is passed untrimmed at submit; only the
                        // starting value from the arguments is trimmed.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = title.value,
                            onValueChange = { title.value = it },
                            label = { Text(text = "链接标题") },
                            placeholder = { Text(text = "可选") },
                            isError = false,
                            singleLine = true,
                            leadingIcon = { Icon(imageVector = Icons.Default.Title, contentDescription = null) },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                imeAction = ImeAction.Done,
                                keyboardType = KeyboardType.Text
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    submitLink(url, error, title)
                                }

                            ),
                            supportingText = { error.value?.let { Text(text = it) } }
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs once the dialog exists. If the dialog is not a BottomSheetDialog, or the sheet
     * container is not found, the default behaviour is left alone.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet =
            (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at a collapsed
        // height, and the next line opens it fully expanded.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Keys of the fragment result bundle; a listener reads LINK_NAME and LINK_URL from the
         * SUCCESS_RESULT request. LINK_NAME and LINK_URL are also the argument keys of the link
         * the dialog opens with.
         */
        const val SUCCESS_RESULT = "LinkEditorDialog:SUCCESS_RESULT"
        const val LINK_NAME = "LinkEditorDialog:LINK_NAME"
        const val LINK_URL = "LinkEditorDialog:LINK_URL"
    }
}
