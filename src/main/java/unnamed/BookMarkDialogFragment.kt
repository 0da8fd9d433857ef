/*
 * A bookmark dialog that shows Compose content, registers a listener for the
 * "BookMarkDialog:SUCCESS_RESULT" fragment result, and reports the view model's selection to its
 * host fragment when dismissed. The host is captured in onAttach, so onDismiss relies on onAttach
 * having run first. The selection is passed only when the view model has changes and the selection
 * has entries; otherwise the host receives null.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BookMarkDialogFragment : HiltBaseFragment() {
    lateinit var listener: DialogHost
    /**
     * The view model is created lazily through ViewModelLazies.create. The owner lazy uses
     * LazyThreadSafetyMode.NONE, so it has no synchronization and must be read from one thread.
     */
    private val viewModel: BookListViewModel2 by run {
        val fragmentProducer = SimpleProducer(24, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, SimpleProducer(25, fragmentProducer))
        ViewModelLazies.create(
            this,
            BookListViewModel2::class,
            LazyOwnerAccessor(owner, 18),
            LazyOwnerAccessor(owner, 19),
            FactoryProducer(12, this, owner),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A Kotlin `as` cast, so a host that is not a DialogHost throws ClassCastException here.
        // Until this line runs, reading the lateinit listener throws.
        listener = hostFragment as DialogHost
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The listener is bound to this fragment as lifecycle owner, so results under this key are
        // delivered only while the fragment is active.
        requireFragmentManager().setFragmentResultListener(
            "BookMarkDialog:SUCCESS_RESULT",
            this,
            FragmentResultHandler(6, this),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = ComposeHostView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED)
            setContent(ComposableBlock(1645222121, true, BookMarkDialogContent(this@BookMarkDialogFragment, 0)))
        }
        return view
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // For example, if hasChanges is true but the selection has no entries, takeIf yields null
        // and the host receives null.
        listener.onBookMarkResult(
            viewModel.takeIf { it.hasChanges && it.selection.entries.isNotEmpty() }?.selection,
        )
    }
}
