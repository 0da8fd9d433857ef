/*
 * A view model that reads parent and child id, type, name and cover from state under
 * RelevantEditorDialog keys. A missing key falls back to 0, type value 0 or an empty string. It
 * exposes uiState as a read-only view of _uiState. parentEvent and childEvent feed parentBookFlow
 * and childBookFlow. Construction calls load, which marks the state Loading and passes l48 to
 * o91.F in mrb.a(this).
 */
package unnamed

class RelevantEditorViewModel(
    state: rl8,
    @JvmField val repo: c72,
) : jrb() {
    @JvmField
    var parentQueryJob: o48? = null

    @JvmField
    var childQueryJob: o48? = null

    @JvmField
    val parentId: Long = (state.b("RelevantEditorDialog:PARENT_ID") as Long?) ?: 0L

    @JvmField
    val parentType: RelevantType =
        RelevantType.fromValue((state.b("RelevantEditorDialog:PARENT_TYPE") as Int?) ?: 0)

    @JvmField
    val parentName: String = (state.b("RelevantEditorDialog:PARENT_NAME") as String?) ?: ""

    @JvmField
    val parentCover: String = (state.b("RelevantEditorDialog:PARENT_COVER") as String?) ?: ""

    @JvmField
    val childId: Long = (state.b("RelevantEditorDialog:CHILD_ID") as Long?) ?: 0L

    @JvmField
    val childType: RelevantType =
        RelevantType.fromValue((state.b("RelevantEditorDialog:CHILD_TYPE") as Int?) ?: 0)

    @JvmField
    val childName: String = (state.b("RelevantEditorDialog:CHILD_NAME") as String?) ?: ""

    @JvmField
    val childCover: String = (state.b("RelevantEditorDialog:CHILD_COVER") as String?) ?: ""

    @JvmField
    val parentEvent: g91 = tbc.i(0, 7, null)

    @JvmField
    val parentBookFlow: fr1 = bo3.W(parentEvent)

    @JvmField
    val childEvent: g91 = tbc.i(0, 7, null)

    @JvmField
    val childBookFlow: fr1 = bo3.W(childEvent)

    @JvmField
    val _uiState: lg9 = mg9.a(RelevantEditorState("", "", "", "", "", "", false, LoadState.Idle))

    @JvmField
    val uiState: bw7 = bo3.w(_uiState)

    /**
     * init comes after every field initializer, so load finds _uiState already set; moving it
     * higher would read a field that is still null.
     */
    init {
        load()
    }

    // Switches to the loading state and starts loading unless a load is already running.
    fun load() {
        val state = _uiState
        val loadState = (state.value as RelevantEditorState).loadState
        val loading = LoadState.Loading
        // While already Loading, a second call changes nothing and does not pass l48 again.
        if (loadState == loading) {
            return
        }
        // Retries h with a fresh value until it succeeds, and copy keeps all other fields of the
        // state.
        while (true) {
            val value = state.value
            if (state.h(value, (value as RelevantEditorState).copy(loadState = loading))) {
                break
            }
        }
        o91.F(mrb.a(this), null, null, l48(this, null, 0), 3)
    }
}
