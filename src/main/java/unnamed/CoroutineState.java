/*
 * Three states, COROUTINE_SUSPENDED, UNDECIDED and RESUMED, with the entries held in $ENTRIES.
 */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final xj3 $ENTRIES = new zj3(values());
}
