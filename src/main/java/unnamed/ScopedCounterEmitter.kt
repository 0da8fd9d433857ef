/*
 * A suspend block that takes the next value from a shared atomic counter and stores it in slotRef.
 * It then runs a ScopedBlock on the scope's context. If notify is set, it posts an event carrying
 * the payload's hash, the stored value and the payload. The stage field, together with the saved
 * indexRef and receiver1, carries state across suspension: stage 1 resumes with the counter value,
 * and stage 2 resumes after withContext.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class ScopedCounterEmitter(
    private val slotRef: MutableInt,
    private val coordinator: ContentResolverReader,
    private val payload: Any?,
    private val notify: Boolean,
    completion: Resumable?
) : CoroutineBlock(2, completion), BinaryFunction {

    var indexRef: MutableInt? = null
    var stage = 0
    var receiver1: Any? = null

    /**
     * The receiver is the scope the block runs against. It is kept in receiver1 so invokeSuspend
     * can read it.
     */
    override fun create(completion: Resumable?, receiver: Any?): Resumable {
        return ScopedCounterEmitter(slotRef, coordinator, payload, notify, completion).apply {
            receiver1 = receiver
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val closableScope = scope as ClosableScope
        return (create(completion as Resumable?, closableScope) as ScopedCounterEmitter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = this.stage
        val result = Unit
        val payload = this.payload
        val coordinator = this.coordinator
        val slotRef = this.slotRef

        // Stage 0: take the next counter value, stage 1: store it, stage 2: resumed after the context switch.
        if (stage != 2) {
            val target: MutableInt
            val scope: ClosableScope
            val value: Any?
            if (stage == 1) {
                target = this.indexRef!!
                scope = this.receiver1 as ClosableScope
                ResultChecks.throwOnFailure(o)
                value = o
            } else if (stage == 0) {
                ResultChecks.throwOnFailure(o)
                scope = this.receiver1 as ClosableScope
                val idSource = coordinator.idSource()
                this.receiver1 = scope
                this.indexRef = slotRef
                this.stage = 1
                // An atomic increment, so concurrent emitters each get a distinct value; for
                // example, 4 becomes 5.
                value = (idSource.state.counter as AtomicInteger).incrementAndGet()
                if (value === suspended) {
                    return suspended
                }
                target = slotRef
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            target.value = (value as Number).toInt()
            // The saved fields are cleared and stage is set to 2 before the context switch, so a
            // resume goes straight to the notify step.
            this.receiver1 = null
            this.indexRef = null
            this.stage = 2

            // A closed scope is rejected before any work is sent to its context.
            val isClosed = scope.closed.get()
            if (isClosed) {
                throw IllegalStateException("This scope has already been closed.")
            }
            if (ContextSwitcher.withContext(scope.context, ScopedBlock(scope, payload, null), this) === suspended) {
                return suspended
            }
        } else {
            ResultChecks.throwOnFailure(o)
        }

        val n = payload
        val emit = notify
        if (emit) {
            // A null payload hashes to 0.
            val hashId = n?.hashCode() ?: 0
            coordinator.events.post(ArgumentHolder(hashId, slotRef.value, n))
        }

        return result
    }
}
