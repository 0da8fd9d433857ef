/*
 * Suspend block that builds a TransactionRunner from its stored pool, flags and block, then runs
 * it on the fetch context with withContext and returns its result.
 */
package unnamed

class RequestCollector(
    val fetch: ExecutionContext,
    val description: ResourcePool,
    val inserter: Boolean,
    val collection: Boolean,
    val interceptor: TransactionBlock
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        val runner = TransactionRunner(description, inserter, collection, interceptor, null)
        return CoroutineLauncher2.withContext(fetch, runner)
    }
}
