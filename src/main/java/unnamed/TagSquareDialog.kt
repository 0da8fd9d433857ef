/*
 * Shows composable content backed by a lazily obtained TagSquareViewModel and registers a result
 * listener under a fixed key once its view exists.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class TagSquareDialog : ji4() {
    val viewModel: z32

    init {
        val owner = OwnerProducer(8, this)
        // One lazily produced owner is shared by both accessors and the factory, so all three
        // refer to the same owner.
        val lazyOwner = yk3.W(xs5.NONE, OwnerProducer(9, owner))
        viewModel = ok3.z(
            this,
            f38.a.b(TagSquareViewModel::class.java),
            OwnerAccessor(lazyOwner, 2),
            OwnerAccessor(lazyOwner, 3),
            FactoryProducer(19, this, lazyOwner),
        )
    }

    override fun J(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): View = ia2(V()).apply {
        setViewCompositionStrategy(hs7.d0)
        setContent(v82(-1703036003, true, TagSquareContent(this@TagSquareDialog, 0)))
    }

    override fun R(view: View) {
        t().Y("TagSquareDialog:SUCCESS_RESULT", this, ResultCallback(8, this))
    }
}
