package com.tornevia.android.bookbox.tmdbtv

import com.tornevia.android.bookbox.common.presentation.FullScreenDialog

/**
 * Base of the dialogs that draw a whole page in Compose (a top bar with a close icon over the
 * page's content): a dialog fragment in the app's full-screen dialog style.
 */
abstract class BaseComposeDialogFragment : FullScreenDialog()
