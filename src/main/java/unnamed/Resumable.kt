/*
 * The continuation contract: it exposes its context and accepts the result to resume with.
 */
package unnamed

interface Resumable<T> {
    fun getContext(): ContentOperator

    fun resumeWith(result: Any?)
}
