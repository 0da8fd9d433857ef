/*
 * Keeps page key, selection mode and filter state flows, combines them, and maps the latest
 * combination into a UI state. That UI state is shared in the view-model scope and starts as an
 * empty list. refresh() raises a refreshing flag and launches a refresh job in the same scope.
 */
package unnamed

class FilterViewModel(val savedState: BookLoader2) : CloseableRegistry() {
    
    val pagingSource = ChannelFactory.newChannel(0,7,null)
    val pagingFlow = BundleRetriever2.asSharedFlow(pagingSource)
    val pageKeyState = MutableStateFlowFactory.of(0L)

    val selectionState = MutableStateFlowFactory.of(SelectionMode.Selected)
    val selection = BundleRetriever2.asStateFlow(selectionState)

    val filterState = MutableStateFlowFactory.of(ComparatorUtils.EMPTY)
    val filters = BundleRetriever2.asStateFlow(filterState)

    /**
     * The mapping step receives this view model, and mapLatest drops an unfinished mapping
     * whenever any of the three inputs changes.
     */
    val uiState = BundleRetriever2.stateIn(
        BundleRetriever2.mapLatest(ImageLoaderSet(13,BundleRetriever2.combine(pageKeyState,selectionState,filterState,CombineFiltersLambda(4,null))),SuspendLambdaContinuation3(10,null,this)),
        ViewModelScopes.scopeOf(this), SharingPolicy(5000L,Long.MAX_VALUE), CollectionIdList.EMPTY_LIST)

    val refreshingFlag = MutableStateFlowFactory.of(false)
    val refreshing = BundleRetriever2.asStateFlow(refreshingFlag)


    fun refresh(){
        // While the flag is already set, calls return here, so repeated taps do not launch
        // overlapping refresh jobs.
        if (refreshingFlag.value) return
        while (!refreshingFlag.compareAndSet(refreshingFlag.value,true)) { }

        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this),null,null,RefreshBlock(this,null,25),3)
    }
}
