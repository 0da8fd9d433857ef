/*
 * Suspend lambda that calls a wrapped function with one value or an argument array and emits its
 * result through a ValueEmitter. invoke builds a fresh instance per call that holds the emitter
 * and argument. invokeSuspend then calls the function (label 0), takes the result after a
 * suspension (label 1), and emits it (label 2). caseIndex sets how many array items are passed: 0
 * passes the single argument, 1 passes three, 2 passes four, and any other value passes two.
 */
package unnamed

class SuspendLambdaInvoker(
    completion: Continuation<Any?>?,
    val function: Function<*>,
    val caseIndex: Int,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Keeps the emitter across the function call's suspension, because emitter and argument are
     * cleared before the call.
     */
    var savedEmitter: ValueEmitter? = null
    var label: Int = 0
    var emitter: ValueEmitter? = null
    var argument: Any? = null

    /**
     * Secondary constructor that takes function first; both argument orders build the same state.
     */
    constructor(function: Function<*>, completion: Continuation<Any?>?, caseIndex: Int) : this(completion, function, caseIndex)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emitter = p1 as ValueEmitter
        when (caseIndex) {
            0 -> {
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaInvoker(function as Function2<*, *, *>, completion, 0)
                lambda.emitter = emitter
                lambda.argument = p2
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                // Cases 1 and above expect p2 to be an Object array with enough items for their
                // arity.
                val args = p2 as Array<Any?>
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaInvoker(completion, function as Function4<*, *, *, *, *>, 1)
                lambda.emitter = emitter
                lambda.argument = args
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val args = p2 as Array<Any?>
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaInvoker(completion, function as Function5<*, *, *, *, *, *>, 2)
                lambda.emitter = emitter
                lambda.argument = args
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val args = p2 as Array<Any?>
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaInvoker(function as Function3<*, *, *, *>, completion, 3)
                lambda.emitter = emitter
                lambda.argument = args
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var emitter = this.emitter
        val argument = this.argument
        val coroutineSingletons: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // After clearing, the values live only in locals, while savedEmitter keeps the
                // emitter for label 1.
                this.emitter = null
                this.argument = null
                savedEmitter = emitter
                label = 1
                // For example, with caseIndex 2 and args [a, b, c, d], the call is function(a, b,
                // c, d, this).
                value = when (caseIndex) {
                    0 -> (function as Function2<Any?, Any?, Any?>).invoke(argument, this)
                    1 -> {
                        val args = argument as Array<Any?>
                        (function as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], this)
                    }
                    2 -> {
                        val args = argument as Array<Any?>
                        (function as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], this)
                    }
                    else -> {
                        val args = argument as Array<Any?>
                        (function as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], this)
                    }
                }
                if (value === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                // After a suspension, the local emitter is restored from savedEmitter, and result
                // holds the function's return value.
                emitter = savedEmitter
                ResultKt.throwOnFailure(result)
                value = result
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // All references are dropped and label is set to 2 before emitting, so a resume after emit
        // only checks for failure and returns Unit.
        this.emitter = null
        this.argument = null
        savedEmitter = null
        label = 2
        if (emitter!!.emit(value, this) === coroutineSingletons) {
            return coroutineSingletons
        }
        return Unit
    }
}
