/*
 * Handles two kinds of item event in resumable bodies, chosen by which constructor built the
 * instance. Case 0 sends a ShowMessageEvent's message to the view model's messages. Case 1 turns
 * an OpenItemEvent into a navigation target and sends it to navigation. label is 0 before the send
 * and 1 after the send resumes; any other value returns null.
 */
package unnamed

import android.net.Uri

class UriResolveContinuation : kn9, l44 {
    var label = 0
    val caseIndex: Int
    val viewModel: ItemViewModel
    val event: ItemEvent

    /**
     * Constructor for case 1. Putting event first selects the case, and a cast to the wrong event
     * type fails when s runs.
     */
    constructor(event: ItemEvent, viewModel: ItemViewModel, completion: ng2) : super(2, completion) {
        caseIndex = 1
        this.event = event
        this.viewModel = viewModel
    }

    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseIndex) {
            0 -> UriResolveContinuation(viewModel, event, completion)
            else -> UriResolveContinuation(event, viewModel, completion)
        }
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (m(completion as ng2, scope) as UriResolveContinuation).s(nra.a)
            else -> (m(completion as ng2, scope) as UriResolveContinuation).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
        when (caseIndex) {
            0 -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val messages = viewModel.messages
                    val message = (event as ShowMessageEvent).message
                    label = 1
                    if (messages.a(this, message) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val item = (event as OpenItemEvent).item
                    val url = item.url
                    // Target choice: an item with a positive id, for example id 5, gets
                    // NavigateToItem. An item with id 0 or below gets an OpenUrl of the parsed
                    // Uri, but only when sj9.A0(url) is false. In every other case nothing is
                    // sent.
                    var target: Any? = null
                    if (item.id > 0L) {
                        target = NavigateToItem(item)
                    } else if (!sj9.A0(url)) {
                        try {
                            val uri = Uri.parse(url)
                            target = OpenUrl(uri)
                        } catch (e: Exception) {
                            // an address that cannot be parsed opens nothing
                        }
                    }
                    // With no target, label stays 0, nothing suspends, and the run ends with
                    // nra.a.
                    if (target != null) {
                        val navigation = viewModel.navigation
                        label = 1
                        if (navigation.a(this, target) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Constructor for case 0, with the view model first.
     */
    constructor(viewModel: ItemViewModel, event: ItemEvent, completion: ng2) : super(2, completion) {
        caseIndex = 0
        this.viewModel = viewModel
        this.event = event
    }
}
