/*
 * Fragment hosting Compose content: H stores the y reference as a VideoHomeFragment, and J returns
 * a view with strategy hs7.d0 whose content is VideoHomeRoot.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment

class VideoHomeComposeFragment : bk4() {
    var videoHomeFragment: VideoHomeFragment? = null
    override fun H(context: Context) {
        super.H(context)
        // y must be a VideoHomeFragment when H runs, or the cast throws ClassCastException; until
        // then the field stays null.
        videoHomeFragment = this.y as VideoHomeFragment
    }

    override fun J(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        return ia2(V()).apply {
            setViewCompositionStrategy(hs7.d0)
            setContent {
                VideoHomeRoot()
            }
        }
    }
}
