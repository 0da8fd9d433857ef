/*
 * Wraps one call to FlingHandler.onFling as a resumable step. g builds a fresh instance that
 * carries the scope and the velocity, then runs s on it. On its first pass, s clears receiver,
 * sets label to 1 and calls onFling with itself as continuation. A later resume with label 1 just
 * ends with nra.a.
 */
package unnamed

class AnimateFloatSuspendLambda(val holder: tya, completion: ng2?) : kn9(3, completion), m44 {
    var label: Int = 0

    var receiver: bl6? = null

    var velocity: Float = 0f

    override fun g(target: Any?, amount: Any?, completion: Any?): Any? {
        val scope = target as bl6?
        val floatValue = (amount as Number).toFloat()
        val lambda = AnimateFloatSuspendLambda(holder, completion as ng2?)
        lambda.receiver = scope
        lambda.velocity = floatValue
        return lambda.s(nra.a)
    }

    override fun s(result: Any?): Any? {
        val scope = receiver
        val currentVelocity = velocity
        val suspended = zi2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                gm3.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            co3.J(result)
        } else {
            co3.J(result)
            // holder.a must be a FlingHandler, or this cast throws ClassCastException.
            val handler = holder.a as FlingHandler
            receiver = null
            velocity = currentVelocity
            label = 1
            if (handler.onFling(scope, currentVelocity, this) === suspended) {
                return suspended
            }
        }
        return nra.a
    }
}
