/*
 * Holds state for a batch reading-time dialog. The book id comes from the saved-state handle.
 * entries feeds entriesState directly and progressState through StateMapFlow, and pending feeds
 * pendingText.
 */
package unnamed

class BatchInsertReadingTimeViewModel(savedStateHandle: rl8, val repository: SubjectRepository, val settings: SubjectRepository) : jrb() {
    var saveJob: uoa? = null

    /**
     * A missing key yields 0L. A stored value that is not a Long makes the cast throw.
     */
    val bookId: Long = (savedStateHandle.b("BatchInsertReadingTimeDialog:BOOK_ID") as Long?) ?: 0L

    val entries = mg9.a(r89.b)
    val entriesState = bo3.w(entries)

    val pending = mg9.a(0)
    val pendingText = bo3.a0(StateMapFlow(pending, 3), mrb.a(this), cg9(5000L, Long.MAX_VALUE), "")

    val progressState = bo3.a0(StateMapFlow(entries, 4), mrb.a(this), cg9(5000L, Long.MAX_VALUE), ProgressLabel("0/30", true))

    val isSaving = mg9.a(false)
    val isSavingState = bo3.w(isSaving)

    val actions = tbc.i(0, 7, null)
    val actionFlow = bo3.W(actions)

    val saves = tbc.i(0, 7, null)
    val saveFlow = bo3.W(saves)

    /**
     * init comes after every field, so InitLoadLambda gets a view model whose flows are already
     * assigned.
     */
    init {
        o91.F(mrb.a(this), null, null, InitLoadLambda(this, null, 0), 3)
    }
}
