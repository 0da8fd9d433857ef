/*
 * Holds a single state in a MutableStateFlow. Callers can read it, collect it, or offer a new
 * state, which is accepted or refused according to the type of the current state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateStore {
    val stateFlow: MutableStateFlow<Any>

    constructor() {
        stateFlow = MutableStateFlow<Any>(UninitializedState)
    }

    constructor(size: Int) {
        stateFlow = MutableStateFlow<Any>(IntArray(size))
    }

    /**
     * Returns only by throwing, because collecting a state flow never completes.
     */
    suspend fun collect(collector: StateCollector): Nothing {
        stateFlow.collect(collector)
    }

    fun getValue(): StoreState {
        return stateFlow.value as StoreState
    }

    fun setValue(newState: StoreState) {
        // Retries until the state is swapped against an unchanged current value
        while (true) {
            val value = stateFlow.value
            val current = value as StoreState
            // An error or uninitialized state is always replaced. A versioned state at version 3
            // stays when offered version 3 and gives way to version 4. A kept state never changes.
            val next = if (current is ErrorResult || current == UninitializedState) {
                newState
            } else if (current is VersionedState) {
                // Only a newer version replaces the current state
                if (newState.version > current.version) newState else current
            } else if (current is KeptState) {
                current
            } else if (current is TerminalState) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            } else {
                throw NoWhenBranchMatchedException()
            }
            if (stateFlow.compareAndSet(value, next)) {
                return
            }
        }
    }
}
