/*
 * Supplies the fragment's view: a host view from ia2 with a composition strategy set and content
 * bound to this fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ComposeHostFragment9 : ModalHost() {
    override fun onCreateView(li: LayoutInflater, viewGroup: ViewGroup?): View {
        return ia2(V()).apply {
            setViewCompositionStrategy(hs7.d0)
            setContent(v82(-1336274434, true, FragmentContent(14, this@ComposeHostFragment9)))
        }
    }
}
