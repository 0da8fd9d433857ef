/*
 * Fragment that shows a widget's configuration screen inside its host activity, built with
 * Compose. onAttach stores the host as configureActivity before onCreateView runs. The two
 * ConfigureHome callbacks pass the user's choice to that activity: delete calls exit, and confirm
 * passes the subtitle mode and the two-title flag to confirm.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity

class BVWidgetConfigureDialog : BaseHiltFragment() {

    /**
     * Set only in onAttach. Because it is lateinit, reading it before attach throws.
     */
    lateinit var configureActivity: BVWidgetConfigureActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host has to be the widget configure activity
        if (context is BVWidgetConfigureActivity) {
            configureActivity = context
        } else {
            // Attaching to any other context fails at once, so configureActivity is always set by
            // the time the view is built.
            throw RuntimeException("$context must implement MyDialogListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return ComposeHostView(requireContext()).apply {
            setContent {
                ConfigureHome(
                    onDelete = {
                        configureActivity.exit()
                    },
                    onConfirm = { subtitleMode, showAsTwoTitles ->
                        configureActivity.confirm(
                            subtitleMode = subtitleMode,
                            showAsTwoTitles = showAsTwoTitles
                        )
                    }
                )
            }
        }
    }

}
