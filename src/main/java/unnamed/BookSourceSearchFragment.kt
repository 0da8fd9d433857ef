package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment

class BookSourceSearchFragment : oi4() {
    /**
     * lateinit, so reading it before H assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SearchBookBySourceFragment

    @JvmField
    val viewModelLazy: z32

    init {
        val ownerProducer = om0(20, this)
        val owner: om5 = yk3.W(xs5.NONE, om0(21, ownerProducer))
        viewModelLazy = ok3.z(
            this,
            f38.a.b(BookSourceSearchViewModel::class.java),
            ns0(owner, 14),
            ns0(owner, 15),
            g8(25, this, owner),
        )
    }

    override fun H(context: Context) {
        super.H(context)
        listener = y as SearchBookBySourceFragment
    }

    override fun I(bundle: Bundle?) {
        super.I(bundle)
        t().Y("BooklistEditorDialog:SUCCESS_RESULT", this, m7(13, this))
    }

    override fun J(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = ia2(V())
        view.setViewCompositionStrategy(hs7.d0)
        val content = c01(4, this)
        view.setContent(v82(-538927724, true, content))
        return view
    }

    override fun R(view: View) {
        val viewModel = viewModelLazy.value as BookSourceSearchViewModel
        val selection = listener.viewModel().selection
        // Seeds the selection from the parent screen only once.
        if (!viewModel.initialized) {
            // The flag is set before the copy, so a later R call leaves any selection changed on
            // this screen alone.
            viewModel.initialized = true
            val state = viewModel.selection
            // Re-reads the value and retries h until it returns true, so an update made between
            // the read and the write is not lost.
            do {
                val current = state.value
            } while (!state.h(current, r32.g1(selection)))
        }
    }
}
