/*
 * Fragment that draws its UI in a ComposeView, hands itself to FragmentContent and reaches its
 * parent through DialogHostCallback.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeHostFragment5 : BaseFragment() {

    var host: DialogHostCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast happens in onCreate, so the fragment must be nested in a parent that implements
        // DialogHostCallback, or creation throws.
        host = parentFragment!! as DialogHostCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeDefaults.viewCompositionStrategy)
            setContent {
                FragmentContent(this@ComposeHostFragment5)
            }
        }
    }
}
