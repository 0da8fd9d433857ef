/*
 * Fetches one page on a data source's own context, saves its items into a store under a key built
 * from duration and flag, and returns the fetched page. The four kinds follow the same steps. They
 * differ only in the type the receiver is cast to and in which of its members serve as source and
 * store. The label and result fields carry state across the two suspension points, the fetch and
 * the save.
 */
package unnamed

class LoadRequestCoroutine(
    @JvmField val receiver: Any,
    @JvmField val duration: Long,
    @JvmField val flag: Boolean,
    @JvmField val pageSize: Int,
    @JvmField val strict: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>, Any?> {

    /**
     * Keeps the fetched page while the save is suspended, so a resume at label 2 can still return
     * it.
     */
    @JvmField
    var result: PageResult? = null

    /**
     * 0 means not started, 1 means waiting on the fetch and 2 means waiting on the save. Any other
     * value raises an illegal-state error on resume.
     */
    @JvmField
    var label: Int = 0

    /**
     * Runs a fresh copy made by create, so this instance's label and result stay untouched.
     */
    override fun invoke(p1: CoroutineScope3, p2: Continuation<Any?>): Any? =
        (create(p2, p1) as LoadRequestCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val flag = this.flag
        val duration = this.duration
        val receiver = this.receiver
        when (this.kind) {
            0 -> {
                // Kind 0 fetches from the loader's secondary member as a VideoApi and saves into
                // its primary member as a ResourcePool. The fetcher gets the same index as this
                // kind.
                val loader = receiver as PagedLoader
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        // Resumed after the save: the save's result is only checked for failure,
                        // and the page stored before suspending is returned.
                        if (state == 2) {
                            val done = this.result
                            ResultHelper.throwOnFailure(result)
                            return done
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelper.throwOnFailure(result)
                    val api = loader.secondary as VideoApi
                    this.label = 1
                    loaded = CoroutineLauncher2.withContext(
                        api.context,
                        PagedApiFetcher(api, this.duration, this.pageSize, this.flag, null, 0),
                        this
                    )
                    // Returning the marker leaves label at 1, so the resume takes the page from
                    // result and goes on to the save.
                    if (loaded === suspended) {
                        return suspended
                    }
                }

                // A fetch result that is not a PageResult fails this cast with a
                // ClassCastException.
                val response = loaded as PageResult
                val pool = loader.primary as ResourcePool
                val key = loader.cacheKey(duration, flag)
                val items = response.items
                // Result and label must be set before save, because a suspending save makes this
                // method return and the page has to survive until the resume.
                this.result = response
                this.label = 2
                // When save finishes without suspending, the page is returned at once and the
                // label 2 resume never happens.
                if (pool.save(key, "", items, this.strict, this) !== suspended) {
                    return response
                }
                return suspended
            }

            1 -> {
                // Kind 1 uses the holder's resourcePool both as the fetch source and as the store.
                val holder = receiver as StateHolder
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val done = this.result
                            ResultHelper.throwOnFailure(result)
                            return done
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelper.throwOnFailure(result)
                    val pool = holder.resourcePool
                    this.label = 1
                    loaded = CoroutineLauncher2.withContext(
                        pool.context,
                        PagedApiFetcher(pool, this.duration, this.pageSize, this.flag, null, 1),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }

                val response = loaded as PageResult
                val pool = holder.resourcePool
                val key = holder.cacheKey(duration, flag)
                val items = response.items
                this.result = response
                this.label = 2
                if (pool.save(key, "", items, this.strict, this) !== suspended) {
                    return response
                }
                return suspended
            }

            2 -> {
                // Kind 2 reverses kind 0's roles: the primary member is fetched from as a
                // RemoteSource and the secondary member is saved into as an ItemStore.
                val loader = receiver as PagedLoader
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val done = this.result
                            ResultHelper.throwOnFailure(result)
                            return done
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelper.throwOnFailure(result)
                    val source = loader.primary as RemoteSource
                    this.label = 1
                    loaded = CoroutineLauncher2.withContext(
                        source.context,
                        PagedApiFetcher(source, this.duration, this.pageSize, this.flag, null, 2),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }

                val response = loaded as PageResult
                val store = loader.secondary as ItemStore
                val key = loader.cacheKey(duration, flag)
                val items = response.items
                this.result = response
                this.label = 2
                if (store.save(key, "", items, this.strict, this) !== suspended) {
                    return response
                }
                return suspended
            }

            else -> {
                // Any kind other than 0, 1 or 2 ends up here. The holder's itemStore both supplies
                // the page and stores its items.
                val holder = receiver as ItemHolder
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            val done = this.result
                            ResultHelper.throwOnFailure(result)
                            return done
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelper.throwOnFailure(result)
                    val store = holder.itemStore
                    this.label = 1
                    loaded = CoroutineLauncher2.withContext(
                        store.context,
                        PagedApiFetcher(store, this.duration, this.pageSize, this.flag, null, 3),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }

                val response = loaded as PageResult
                val store = holder.itemStore
                val key = holder.cacheKey(duration, flag)
                val items = response.items
                this.result = response
                this.label = 2
                if (store.save(key, "", items, this.strict, this) !== suspended) {
                    return response
                }
                return suspended
            }
        }
    }

    /**
     * Copies every field into a new instance bound to completion. The receiver is cast to the type
     * its kind expects, so a mismatched receiver fails here with a ClassCastException. Any kind
     * other than 0, 1 or 2 becomes 3, which matches the else branch of invokeSuspend.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> LoadRequestCoroutine(this.receiver as PagedLoader, duration, this.flag, pageSize, strict, completion, 0)
            1 -> LoadRequestCoroutine(this.receiver as StateHolder, duration, this.flag, pageSize, strict, completion, 1)
            2 -> LoadRequestCoroutine(this.receiver as PagedLoader, duration, this.flag, pageSize, strict, completion, 2)
            else -> LoadRequestCoroutine(this.receiver as ItemHolder, duration, this.flag, pageSize, strict, completion, 3)
        }
    }
}
