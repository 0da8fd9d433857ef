/*
 * A fragment whose J builds a Compose view and sets its content from q63, using that view and this
 * fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ComposeHostFragment4 : mi4() {

    override fun J(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = ia2(V())
        val content = q63(24, view, this)
        view.setContent(v82(-391275550, true, content))
        return view
    }
}
