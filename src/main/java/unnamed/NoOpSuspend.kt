/*
 * Every call throws NullPointerException; it never returns normally.
 */
package unnamed

internal suspend fun noOpSuspend() {
    throw NullPointerException()
}
