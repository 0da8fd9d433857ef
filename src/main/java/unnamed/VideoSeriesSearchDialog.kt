/*
 * Search dialog that lazily gets a VideoSeriesEditorViewModel through an owner derived from this
 * fragment. It listens on the parent fragment manager for its success result and renders Compose
 * content tied to the view-tree lifecycle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class VideoSeriesSearchDialog : SearchDialogFragmentBase() {
    val viewModel: LazyViewModel

    init {
        val fragmentProducer = FragmentProducer(17, this)
        // Both store producers and the factory share ownerLazy, so the owner is resolved only
        // once.
        val ownerLazy = LazyFactory.create(LazyMode.NONE, FragmentProducer(18, fragmentProducer))
        viewModel = ViewModelLazies.create(
            this,
            VideoSeriesEditorViewModel::class,
            StoreOwnerProducer(ownerLazy, 24),
            StoreOwnerProducer(ownerLazy, 25),
            FactoryProducer(13, this, ownerLazy),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the listener when the dialog is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "VideoSeriesSearchDialog:SUCCESS_RESULT", this,
            SearchResultListener(14, this),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val view = ComposeHostView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.viewTreeLifecycle)
        view.setContent(
            ComposableContent(
                -1161972255,
                true,
                VideoSeriesDialogLambda5(this, 0),
            ),
        )
        return view
    }
}
