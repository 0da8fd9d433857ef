/*
 * Starts a text input session for a node in two suspend steps. establishTextInputSession requires
 * an attached node, reads the adapter local from the node's local map and, when that read gives
 * null, awaits startInputSession, which in turn awaits the owner view's textInputSession. Each
 * function keeps its own continuation frame and label and reuses the caller's frame when that
 * frame is resuming the same call. Neither has a normal result: once the awaited call completes,
 * both reach nothingReturned.
 */
package unnamed

abstract class TextInputSessionKt {
    companion object {
        @JvmField
        val textInputAdapter: TicketSquareDialogState = TicketSquareDialogState(TextInputDefaults.ADAPTER)

        @JvmStatic
        fun establishTextInputSession(inputNode: InputModifierNode, holderType: HolderType, continuation: ContinuationFrame): SuspendMarker? {
            val frame: EstablishSessionFrame
            // Reuse the caller's frame when it is resuming this call.
            if (continuation is EstablishSessionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                // The top bit of label marks a resumed frame; subtracting Int.MIN_VALUE clears it,
                // so Int.MIN_VALUE + 1 becomes 1 for the checks below.
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = EstablishSessionFrame(continuation)
            }
            val result = frame.result
            val label = frame.label
            if (label != 0) {
                if (label != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // Attachment is checked first, so an unattached node fails with this message
                // before its owner or layout node is looked up.
                if (!inputNode.node.isAttached) {
                    Checks.checkFailed("establishTextInputSession called from an unattached node")
                    return null
                }
                val owner = NodeOwners.requireOwner(inputNode)
                val localTextInputService = NodeOwners.requireLayoutNode(inputNode).localMap as LocalValueMap
                if (CompositionLocalLookup.read(localTextInputService, textInputAdapter) != null) {
                    Stubs.notImplemented()
                    return null
                }
                // label 1 is stored before the call, so a resume re-enters at the label-1 branch
                // rather than repeating these checks.
                frame.label = 1
                if (startInputSession(owner, holderType, frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            // Both the direct-completion path and the resume path end here, since this function
            // has no value to return.
            Checks.nothingReturned()
            return null
        }

        @JvmStatic
        fun startInputSession(owner: AndroidOwner, session: LambdaFunction2<*, *, *>, continuation: ContinuationFrame): SuspendMarker? {
            val frame: StartSessionFrame
            // Reuse the caller's frame when it is resuming this call.
            if (continuation is StartSessionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                // Same resume handling as establishTextInputSession: the top bit is cleared before
                // the label is read.
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = StartSessionFrame(continuation)
            }
            val result = frame.result
            val label = frame.label
            // Labels 1 and 2 both rethrow a failed result and then end in nothingReturned; only
            // label 0 starts the session.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    Checks.nothingReturned()
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                frame.label = 1
                // owner must be a ComposeOwnerView at run time, or the cast throws
                // ClassCastException before the session starts.
                if ((owner as ComposeOwnerView).textInputSession(session, frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            Checks.nothingReturned()
            return null
        }
    }
}
