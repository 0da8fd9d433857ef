/*
 * Observes the video whose id is saved under VideoPosterDialog:VIDEO_ID, using 0 if absent, and
 * holds an editable input string exposed read-only.
 */
package unnamed

class VideoPosterViewModel(
    savedState: SavedStateHandle2,
    videoStore: VideoStore
) : BaseViewModel() {
    val video = FlowSource.toStateFlow(
        PosterMappedFlow(videoStore.observeVideo(savedState.get<Long>("VideoPosterDialog:VIDEO_ID") ?: 0L), 0),
        ViewModelScopes.of(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        Placeholders.initial
    )
    val inputText = StateFlows.create("")
    val inputTextView = FlowSource.readOnlyState(inputText)
}
