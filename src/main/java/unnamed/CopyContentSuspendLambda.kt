/*
 * Holds two coroutine bodies picked by kind. Kind 0 passes a CopyRequest for content to the
 * clipboard's copyRequests.a, then passes a ToastMessage to messages.a. Kind 1 passes content to
 * contentStore.save. o makes a fresh instance of the same kind through m and runs s on it, so
 * every new call starts at label 0. label records progress: 0 before the first suspending call, 1
 * after it, and 2 after the toast in kind 0.
 */
package unnamed

class CopyContentSuspendLambda(val clipboard: CollectionHelper, val content: String, completion: ng2?, val kind: Int) : kn9(2, completion), l44 {
    var label: Int = 0

    override fun m(completion: ng2?, value: Any?): ng2 {
        // value is ignored. The copy keeps clipboard, content and kind, and only the continuation
        // differs.
        return when (kind) {
            0 -> CopyContentSuspendLambda(clipboard, content, completion, 0)
            else -> CopyContentSuspendLambda(clipboard, content, completion, 1)
        }
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as yi2?
        val continuation = completion as ng2?
        return when (kind) {
            0 -> (m(continuation, coroutineScope) as CopyContentSuspendLambda).s(nra.a)
            else -> (m(continuation, coroutineScope) as CopyContentSuspendLambda).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
        val text = content
        val owner = clipboard
        when (kind) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Any label other than 0, 1 or 2 passes the resume-before-invoke message to
                    // gm3.q and yields null.
                    if (state != 1) {
                        if (state == 2) {
                            co3.J(result)
                            return outcome
                        }
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(result)
                } else {
                    co3.J(result)
                    val requests = owner.copyRequests
                    val request = CopyRequest(text)
                    // label is set before the request goes out. A resume after suspension then
                    // falls through to the toast instead of repeating the request.
                    label = 1
                    if (requests.a(this, request) === suspended) {
                        return suspended
                    }
                }
                val messages = owner.messages
                val message = ToastMessage("\u5185\u5bb9\u5df2\u590d\u5236")
                // Set to 2 before the toast call. A resume in that state returns at once, so the
                // toast is passed on only once.
                label = 2
                if (messages.a(this, message) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        // Kind 1 knows only labels 0 and 1. Any other label yields null after
                        // gm3.q.
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val store = owner.contentStore
                    label = 1
                    // When save does not suspend, outcome stays nra.a and returns right away.
                    if (store.save(text, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
