/*
 * Builds a ComposeView whose content is ResetBrowserContent, created from four fragment arguments
 * and this fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ResetBrowserFragment : HiltFragmentBase3() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val resourceType = bundle2?.getInt("RESET_BROWSER_RESOURCE_TYPE") ?: 0
        val resourceId = bundle2?.getLong("RESET_BROWSER_RESOURCE_ID") ?: 0L
        val resetUrl = bundle2?.getString("RESET_BROWSER_RESET_URL") ?: ""
        // true applies only when bundle2 is null; Bundle.getBoolean returns false for a missing
        // key.
        val pcMode = bundle2?.getBoolean("RESET_BROWSER_PC_MODE") ?: true
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.disposeOnViewTreeLifecycleDestroyed)
        val content = ResetBrowserContent(resourceType, resourceId, resetUrl, pcMode, this)
        composeView.setContent(ContentLambda(1810162030, true, content))
        return composeView
    }
}
