/*
 * Packs many unrelated helpers into one class: the constructor that runs fixes `kind`, and `kind`
 * decides what the four untyped slots `first` to `fourth` hold. Every method casts those slots to
 * the types its own role expects, so a method called on an instance built for another role fails
 * with a cast exception. The roles shown cover several jobs: collecting annotation argument values
 * and attaching them to their owner, queuing calls under global and per-host limits and handing
 * them to a thread pool, tracking fragment state keyed by `who`, registering handlers and
 * observers with a dispatch registry, forwarding pointer events, and assembling a client or loader
 * from builder state. All mutable state lives in the slots, so a method's preconditions are simply
 * which slots its constructor filled.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// One class serving several roles; `kind` selects which role the four slots play.
class BookLoader2 private constructor(
    @JvmField var kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField var fourth: Any?
) : MemberAnnotationVisitor, AutofillSupport, Listener, ArrayValueListener, ReviewEditorProvider, ClassDataLookup {

    /**
     * Builds the roles that need only empty containers. Kinds 15, 16, 17 and 28 preallocate their
     * collections, and kind 29 leaves every slot null. Any other code gets a false flag, a
     * one-count latch and a fixed resource name. Slots left null here must be assigned before any
     * method that casts them to a non-null type runs.
     */
    constructor(i: Int) : this(i, null, null, null, null) {
        when (i) {
            // For kind 15, `dfs` reads `third` as the edge table, keyed by node.
            15 -> {
                second = ObjectPool(10)
                third = ChangeHolder(0)
                first = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            16 -> {
                // For kind 16, `second` is the ready queue, `third` holds running async calls and
                // `fourth` holds running direct calls. `finishCall` depends on exactly this
                // layout. `first` stays null until `executorService` creates the pool on first
                // use.
                second = ArrayDeque<QueuedCall>()
                third = ArrayDeque<QueuedCall>()
                fourth = ArrayDeque<ClientCall>()
            }
            17 -> {
                // For kind 17, `first` is the added-fragment list used by `addFragment` and
                // `fragments`. `third` maps `who` to active state holders, and `second` maps `who`
                // to saved bundles.
                first = ArrayList<Any?>()
                third = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            28 -> {
                // For kind 28, `first` collects converter factories and `fourth` collects adapter
                // factories. `second` and `third` stay null, so `build` falls back to a new
                // `NetworkClient` and fails until `baseUrl` is called.
                first = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
            }
            29 -> {}
            else -> {
                // The latch in `second` is counted down once by `readList`, including when
                // `readList` throws.
                first = AtomicBoolean(false)
                second = CountDownLatch(1)
                fourth = "PublicSuffixDatabase.list"
            }
        }
    }

    /**
     * `first` holds the coroutine context that `runTask` switches to.
     */
    constructor(dispatcher: CoroutineContext, repository: BookRepository, store: BookRepository3, resources: ResourceRepository) :
            this(27, dispatcher, repository, store, resources)

    /**
     * For kind 4, `third` is the DAO used by `authorsFor`, and the list type in `fourth` supplies
     * the first segment for `buildPath`.
     */
    constructor(dispatcher: CoroutineContext, repository: BookRepository, dao: BookDao) :
            this(4, dispatcher, repository, dao, ListType.AUTHOR_BOOK_LIST)

    /**
     * For kind 10, `crewFor` reads `second`, and `buildPath` uses the list type in `fourth`.
     */
    constructor(dispatcher: CoroutineContext, repository: CelebrityReviewRepository2, items: ItemRepository) :
            this(10, dispatcher, repository, items, ListType.CREW_VIDEO_LIST)

    constructor(dispatcher: CoroutineContext, repository: BookRepository, excerpts: BookExcerptRepository, resources: ResourceRepository) :
            this(8, dispatcher, repository, excerpts, resources)

    constructor(dispatcher: CoroutineContext, repository: BookRepository, stateStore: BookStateStore, resources: ResourceRepository) :
            this(9, dispatcher, repository, stateStore, resources)

    /**
     * Both memoized factories receive `this`, so they run only after the constructor has finished.
     * `classFor` reads `fourth`.
     */
    constructor(storage: StorageScope, module: ContentOperator) :
            this(24, storage, module, null, null) {
        this.third = storage.memoize(MissingDeclarationFactory(this, 1))
        this.fourth = storage.memoize(MissingDeclarationFactory(this, 0))
    }

    /**
     * The primary constructor has already stored the resolver in `first` when this body builds its
     * key. With `associateBy`, a later entry replaces an earlier one that has the same class id.
     * `findClassData` casts the resulting map to `LinkedHashMap`.
     */
    constructor(packageFragment: StateFlow2, resolver: TypedHolder, version: ZoomFactor, sources: SettingsViewModel2) :
            this(26, resolver, version, sources, null) {
        fourth = packageFragment.classes.associateBy {
            RegionUtils.classId(first as TypedHolder, (it as ClassEntry).fqNameIndex)
        }
    }

    /**
     * Lets the caller choose the kind and all four slots directly, with no checks or setup.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i: Int) : this(i, o, o1, o2, o3)

    @Throws(IOException::class)
    constructor(socket: Socket) : this(12, socket, AtomicInteger(), null, null) {
        third = SocketSource(this)
        fourth = SocketSink(this)
    }

    /**
     * Construction stops early if no autofill manager can be obtained from the view's context. It
     * also stops if the view has no autofill id after its autofill importance is set to 1, so
     * `third` and `fourth` are non-null once construction succeeds.
     */
    constructor(view: LayoutRoot, tree: AccessLog) : this(2, view, tree, null, null) {
        val systemService = view.context.getSystemService(AutofillManager::class.java)
        if (systemService == null) {
            Preconditions2.illegalState("Autofill service could not be located.")
            // If the helper call returns instead of throwing, this throw still stops construction.
            throw NullPointerException()
        }
        this.third = systemService
        view.setImportantForAutofill(1)
        val autofillId: AutofillId? = view.autofillId
        if (autofillId == null) {
            throw IllegalStateException("Required value was null.")
        }
        this.fourth = autofillId
    }

    /**
     * `first` (the layout coordinates) stays null here, so `dispatchEvent` reports an error until
     * it is set. The mode in `second` starts as unknown rather than dispatching.
     */
    constructor(session: SessionHolder) : this(
        25,
        null, null, null, session) {
        second = DispatchMode.Unknown
    }

    /**
     * `third` holds registered handlers, used by `addHandler`. `fourth` holds observers and pop
     * actions. Both sets are insertion-ordered, and their `add` results keep a duplicate from
     * being registered with `second` twice.
     */
    constructor(owner: ResultListener2) : this(23, owner, null, null, null) {
        second = DispatchRegistry()
        LinkedHashSet<Any?>()
        third = LinkedHashSet<Any?>()
        fourth = LinkedHashSet<Any?>()
    }

    /**
     * `third` (components) stays null here, so `buildLoader` substitutes components built from
     * empty entries.
     */
    constructor(context: Context) : this(
        19,
        context.applicationContext,
        RequestDefaults.DEFAULT, null, ExtrasBuilder())

    constructor(settings: SettingsBundle) : this(13, settings, null, null, null) {
        second = SettingsObserver(this)
        third = ChangeTracker()
        fourth = ContinuationUtils.stateOf(false)
    }

    /**
     * `third` and `fourth` both point at the same holder. `onParameterAnnotation` uses `fourth`;
     * `onSourceAnnotation` and `reset` use `third`. Values collected in `first` are stored under
     * the signature in `second`.
     */
    constructor(holder: TypedHolder, signature: SdkHelpers) : this(1, null, null, null, null) {
        fourth = holder
        third = holder
        second = signature
        first = ArrayList<Any?>()
    }

    /**
     * Requires `keys` and `slots` to be the same length, because the map in `third` pairs them by
     * index. `first` gets one null placeholder per item.
     */
    constructor(keys: Array<DataPoint>, slots: Array<Slot>, items: Array<DataPoint>, c: Array<DataPoint>)
            : this(0, null, null, null, null) {
        val length = keys.size
        if (length != slots.size) {
            val builder = StringBuilder("array sizes don't match: ")
            builder.append(length)
            builder.append("!=")
            Preconditions2.argumentError(
                builder.append(slots.size).append(".").toString()
            )
            // If the error helper returns, this throw still ends construction.
            throw NullPointerException()
        }
        // For example, three items give a list of three nulls. That list is the same length as
        // `items`, but no entry holds an item.
        val list = ArrayList<Any?>(items.size)
        for (item in items) {
            list.add(null)
        }
        first = list
        second = c
        // The capacity is one and a half times the key count; four keys give 6.
        val map = HashMap<Any?, Any?>(length * 3 / 2)
        if (length > 0) {
            for (i in 0 until length) {
                map[keys[i]] = slots[i].position
            }
        }
        third = map
    }

    /**
     * For kind 7, `first` accumulates converted array elements from `onElement`. `reset` then
     * commits them to the visitor in `fourth` under the parameter name in `third`.
     */
    constructor(loader: SyncUseCase, name: ValueParameter, visitor: ContentProcessor) : this(
        7,
        null, loader, name, visitor) {
        first = ArrayList<Any?>()
    }

    /**
     * For kind 6, `first` is the list the nested visitor writes into, and `fourth` is the parent
     * whose list receives the finished nested annotation during `reset`.
     */
    constructor(visitor: ContentProcessor, owner: BookLoader2, elements: ArrayList<Any?>) : this(
        6,
        elements, visitor, visitor, owner)

    /**
     * Adds a reference record and the first block's record directly after the first record whose
     * id is 140. Both are inserted at the same index, so the block record ends up ahead of the
     * reference record. For example, a match at position 3 gives `insertAt` 4: the block record
     * lands at 4 and the reference record moves to 5.
     */
    constructor(index: Int, records: ScheduleBundle) : this(21, null, null, null, records) {
        first = ArrayList<Any?>()
        val blocks = arrayOf(StateHolder2(index))
        second = blocks
        val refRecord = MultiSubRecord(1).apply {
            refs = ArrayList<Any?>()
        }
        third = refRecord
        // `position` counts records skipped before the match, and becomes -1 when the iterator
        // runs out without finding one.
        var position = 0
        val bookRecord = blocks[0].record as WorkbookOptionRecord
        val iterator = records.items.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                position = -1
                break
            }
            // 140 is the record id of the country record
            if ((iterator.next() as BiffRecord).sid() == 140) {
                break
            }
            position++
        }
        if (position < 0) {
            // With no matching record there is nowhere to insert, so construction stops here.
            IllegalStateUtils.fail("CountryRecord not found")
            throw NullPointerException()
        }
        val insertAt = position + 1
        (fourth as ScheduleBundle).insert(insertAt, third as MultiSubRecord)
        (fourth as ScheduleBundle).insert(insertAt, bookRecord)
    }

    /**
     * Enum entries are keyed by their resolved names, and a later entry with the same name
     * replaces an earlier one. The lookups built below read `fourth`, which the primary
     * constructor set before this body runs.
     */
    constructor(owner: DialogHost) : this(14, null, null, null, owner) {
        val entries = owner.classProto.enumEntries
        first = entries.associateBy {
            RegionUtils.name(owner.context.nameResolver as NameTable, (it as EnumEntryProto).nameIndex)
        }
        val host = this@BookLoader2.fourth as DialogHost
        second = (host.context.components as DeserializationParts).storage.memoizeNullable(BoundLambda(10, this@BookLoader2, host))
        val storage = ((this@BookLoader2.fourth as DialogHost).context.components as DeserializationParts).storage
        val compute = ComputeLambda(9, this@BookLoader2)
        third = LazyComputed(storage, compute)
    }

    /**
     * `third` is a copy of `steps`, so later changes to the caller's list do not reach
     * `performInit`. The lock and completion signal in `first` and `second` guard
     * `ensureInitialized`.
     */
    constructor(host: SuspendStepHost, steps: List<Any?>) :
            this(11, null, null, null, host) {
        first = LockHandle()
        second = DeferredFactory.create()
        third = steps.toList()
    }

    /**
     * Finishes a collection pass according to `kind`. Kind 1 stores the collected values on the
     * holder. Kind 6 hands the single nested annotation to its parent. Every other kind, in
     * practice the kind 7 array collector, commits the array argument.
     */
    override fun reset() {
        when (kind) {
            1 -> {
                val elements = first as ArrayList<Any?>
                // An empty list stores nothing, so any list already mapped under the signature
                // stays as it was.
                if (!elements.isEmpty()) {
                    val holder = third as TypedHolder
                    (holder.memberAnnotations as HashMap<Any?, Any?>)[second as SdkHelpers] = elements
                }
            }
            // `single()` throws unless the nested visitor produced exactly one value.
            6 -> {
                (third as ContentProcessor).reset()
                ((fourth as BookLoader2).first as ArrayList<Any?>).add(
                    AnnotationConstant((first as ArrayList<*>).single() as AnnotationInfo)
                )
            }
            else -> {
                val visitor = fourth as ContentProcessor
                val name = third as ValueParameter
                val elements = first as ArrayList<Any?>
                // If the annotation class declares the parameter, the whole list becomes one typed
                // list value under that name.
                val parameter = DescriptorLookup.parameterNamed(name, visitor.annotationClass as ClassDesc)
                if (parameter != null) {
                    val arguments = visitor.arguments as HashMap<Any?, Any?>
                    val compacted = ListCompaction.compact(elements)
                    val type = parameter.type()
                    arguments[name] = TypedListValue(compacted, type)
                } else if ((visitor.loader as SyncUseCase).isRepeatableContainer(visitor.classId as MutabilityClass) && name.asString() == "value") {
                    val list = ArrayList<AnnotationConstant>()
                    for (o in elements) {
                        if (o is AnnotationConstant) {
                            list.add(o)
                        }
                    }
                    val result = visitor.result as MutableList<Any?>
                    for (constant in list) {
                        result.add(constant.annotation as AnnotationInfo)
                    }
                }
            }
        }
    }

    fun onParameterAnnotation(index: Int, classId: MutabilityClass?, source: AnnotationHolder?): ContentProcessor? {
        val signature = second as SdkHelpers
        val key = SdkHelpers(signature.signature + "@" + index)
        val holder = fourth as TypedHolder
        val annotations = holder.memberAnnotations as HashMap<SdkHelpers, MutableList<Any?>>
        var list = annotations[key]
        if (list == null) {
            list = ArrayList()
            annotations[key] = list
        }
        return (holder.loader as SyncUseCase).visitorForSource(classId, source, list)
    }

    /**
     * The nested visitor writes into a fresh list. Its wrapper, built as kind 6 with `this` as
     * parent, appends the finished annotation to this object's `first` when it is reset. This
     * requires `second` to be a loader, as in kind 7.
     */
    override fun onNestedAnnotation(classId: MutabilityClass): Listener? {
        val list = ArrayList<Any?>()
        val visitor = (second as SyncUseCase).visitorFor(classId, SourceRef.NO_SOURCE, list)
        return BookLoader2(visitor, this, list)
    }

    /**
     * As a kind 6 wrapper, this object forwards the call unchanged to the wrapped visitor in
     * `second`. The delegating methods below do the same.
     */
    override fun onValue(name: ValueParameter, value: Any?) {
        (second as ContentProcessor).onValue(name, value)
    }

    /**
     * A value that cannot be converted is stored as an error constant that names the argument, for
     * example `Unsupported annotation argument: x`. The list therefore keeps one entry per
     * element, in order.
     */
    override fun onElement(value: Any?) {
        val elements: ArrayList<Any?> = first as ArrayList<Any?>
        val loader = second as SyncUseCase
        val name = third as ValueParameter
        var constant: AnnotationValue? = ConstantValues.create(
            value, (loader.module as ModuleContext)
        )
        if (constant == null) {
            val message = "Unsupported annotation argument: $name"
            constant = ConstantErrorValue(message)
        }
        elements.add(constant)
    }

    /**
     * Returns the source created in the kind 12 constructor.
     */
    override fun source(): ReviewEditorSource? {
        return third as SocketSource
    }

    /**
     * Appends to the element list that `reset` later commits.
     */
    override fun onEnum(classId: MutabilityClass, name: ValueParameter) {
        (first as ArrayList<Any?>).add(EnumConstant(classId, name))
    }

    override fun onEvent(name: ValueParameter, value: ArrayTypeName) {
        (second as ContentProcessor).onEvent(name, value)
    }

    override fun createState(name: ValueParameter): ArrayValueListener? {
        return (second as ContentProcessor).createState(name)
    }

    override fun onTransition(
        name: ValueParameter,
        classId: MutabilityClass,
        entryName: ValueParameter
    ) {
        (second as ContentProcessor).onTransition(name, classId, entryName)
    }

    override fun withContext(classId: MutabilityClass, name: ValueParameter): Listener? {
        return (second as ContentProcessor).withContext(classId, name)
    }

    /**
     * Returns the sink created in the kind 12 constructor.
     */
    override fun sink(): ReviewEditorSink? {
        return fourth as SocketSink
    }

    /**
     * The loader's visitor writes directly into `first`, which is what kind 1's `reset` stores on
     * the holder.
     */
    override fun onSourceAnnotation(classId: MutabilityClass, source: AnnotationHolder?): Listener? {
        return (((third as TypedHolder).loader) as SyncUseCase).visitorForSource(classId, source, (first as ArrayList<Any?>))
    }

    /**
     * Wraps the class literal in a constant and appends it to the same element list.
     */
    override fun onClassLiteral(value: ArrayTypeName) {
        (first as ArrayList<Any?>).add(ClassConstant(ClassConstantValue(value)))
    }

    /**
     * The membership check runs outside the lock and only the `add` runs inside it. The `added`
     * flag is set after insertion, and a duplicate goes to the error helper without changing the
     * list.
     */
    fun addFragment(fragment: FragmentItem) {
        if (!(first as ArrayList<Any?>).contains(fragment)) {
            synchronized(first as ArrayList<Any?>) { (first as ArrayList<Any?>).add(fragment) }
            fragment.added = true
        } else {
            ObjectErrors.withObject("Fragment already added: ", fragment)
        }
    }

    /**
     * Registers with the registry at priority -1, only the first time a given observer is added to
     * `fourth`.
     */
    fun addObserver(observer: ObserverHolder) {
        if ((fourth as LinkedHashSet<Any?>).add(observer)) {
            (second as DispatchRegistry).addInput(this, observer, -1)
        }
    }

    /**
     * Accepts only priorities 0 and 1, so 2 is reported as an error. An action already in `fourth`
     * is not registered again.
     */
    fun addPopAction(action: PopAction, priority: Int) {
        if (priority != 1 && priority != 0) {
            Preconditions2.illegalArgument(TextUtil.join("Unsupported priority value: ", priority))
        } else if ((fourth as LinkedHashSet<Any?>).add(action)) {
            (second as DispatchRegistry).addInput(this, action, priority)
        }
    }

    /**
     * Accepts the URL only when its last path segment is empty, meaning the path ends in a slash.
     * `/api/` yields segments `api` and an empty string and is stored in `third`, while `/api` is
     * rejected.
     */
    fun baseUrl(url: String) {
        val builder = UrlBuilder(0)
        builder.parse(null, url)
        val parsed = builder.build()
        val segments = parsed.pathSegments
        if ("" == segments[segments.size - 1]) {
            third = parsed
        } else {
            IllegalStateUtils.failWith("baseUrl must end in /: ", parsed)
        }
    }

    /**
     * Suspends until the toggle block finishes on the repository's dispatcher.
     */
    suspend fun updateFlag(id: Long, flag: Boolean) {
        val repository = second as BookRepository
        kotlinx.coroutines.withContext(
            repository.dispatcher, ToggleBlock(
                repository,
                id, flag, null
            )
        )
    }

    /**
     * Returns null after the error helper if no base URL was set. Otherwise the call factory
     * defaults to a new client when `second` is null. Adapter factories keep the caller's order
     * followed by the platform defaults, and both factory lists are made unmodifiable.
     */
    fun build(): ApiClient? {
        val converters = first as ArrayList<Any?>
        return if (third as BaseUrl? != null) {
            val callFactory = second as NetworkClient? ?: NetworkClient()
            val executor = PlatformDefaults.callbackExecutor
            val platform = PlatformDefaults.platform
            val adapters = third.let { fourth as ArrayList<Any?> }
            val adapterList: MutableList<Any?> = ArrayList(adapters)
            val defaultAdapters = platform.defaultCallAdapters(executor)
            adapterList.addAll(defaultAdapters)
            val defaultConverters = platform.defaultConverters()
            val size = defaultConverters.size
            // For example, two caller converters and one platform default give capacity 4 and the
            // order built-in, c1, c2, default, with the built-in one always at index 0.
            val capacity = converters.size + 1 + size
            val converterList = ArrayList<Any?>(capacity)
            converterList.add(DefaultConverters(0))
            converterList.addAll(converters)
            converterList.addAll(defaultConverters)
            val baseUrl = third as BaseUrl
            val converterFactories = Collections.unmodifiableList(converterList)
            val adapterFactories = Collections.unmodifiableList(adapterList)
            defaultAdapters.size
            val api = ApiClient()
            // Each built client starts with its own empty concurrent cache.
            api.serviceMethodCache = ConcurrentHashMap<Any?, Any?>()
            api.callFactory = callFactory
            api.baseUrl = baseUrl
            api.converterFactories = converterFactories
            api.callAdapterFactories = adapterFactories
            api
        } else {
            Preconditions2.illegalState("Base URL required.")
            null
        }
    }

    /**
     * Kind 12 reports its socket; every other kind falls back to the default identity string.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                (first as Socket).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Rebuilds the defaults from `second`, keeping every field except extras, which come from the
     * builder in `fourth`. The three lazy values are created unevaluated.
     */
    fun buildLoader(): DefaultLoader {
        val defaults = second as RequestDefaults
        return DefaultLoader(
            LoaderOptions(
                first as Context,
                RequestDefaults(
                    defaults.fileSystem, defaults.interceptorContext, defaults.fetcherContext,
                    defaults.decoderContext, defaults.memoryPolicy, defaults.diskPolicy,
                    defaults.networkPolicy, defaults.placeholder, defaults.error,
                    defaults.fallback, defaults.sizeResolver, defaults.scale,
                    defaults.precision, ExtraValues(
                        MapUtil.copyOf(((fourth as ExtrasBuilder).entries))
                    )
                ),
                LazyValue(LazyFactory(12)),
                LazyValue(
                    BuilderLambda(
                        29,
                        this
                    )
                ),
                LazyValue(LazyFactory(13)),
                (third as Components?) ?: EmptyEntries.INSTANCE.let { Components(it, it, it, it, it) }
            )
        )
    }

    /**
     * Makes sure a reference to the single sheet `sheet` in block 0 exists. For example, with refs
     * [(0,1,1)], sheet 2 appends (0,2,2). A second call for sheet 2 then finds it at index 1 and
     * adds nothing.
     */
    fun ensureSheetRef(sheet: Int) {
        val refRecord = third as MultiSubRecord
        val blocks = (second as Array<StateHolder2>)
        val length = blocks.size
        var found = -1
        var index = 0
        // The kind 21 constructor always creates exactly one block, so the book index is 0 unless
        // `second` was replaced with an empty array.
        val bookIndex: Int = if (length > 0) {
            blocks[0].record
            0
        } else {
            -1
        }
        if (bookIndex < 0) {
            IllegalStateUtils.fail("Could not find 'internal references' EXTERNALBOOK")
            return
        }
        val size = (refRecord.refs as ArrayList<*>).size
        while (index < size) {
            val ref = refRecord.refAt(index)
            if (ref.bookIndex == bookIndex && ref.firstSheet == sheet && ref.lastSheet == sheet) {
                found = index
                break
            }
            index++
        }
        if (found < 0) {
            (refRecord.refs as ArrayList<SheetRef>).add(SheetRef().apply {
                this.bookIndex = bookIndex
                this.firstSheet = sheet
                this.lastSheet = sheet
            })
            (refRecord.refs as ArrayList<SheetRef>).size
        }
    }

    /**
     * Returns null for an id that is not in the map built by the kind 26 constructor. Otherwise it
     * pairs the stored entry with the resolver, the version and the source looked up for that id.
     */
    override fun findClassData(classId: MutabilityClass): ClassDataEntry? {
        val entry = (fourth as LinkedHashMap<MutabilityClass, ClassEntry?>)[classId]
            ?: return null
        return ClassDataEntry(
            (first as TypedHolder), entry, (second as ZoomFactor),
            (third as SettingsViewModel2).sourceOf(classId) as SourceRef
        )
    }

    /**
     * Appends nodes to `result` in post-order, dependencies first. For edges A→B→C, `dfs(A)`
     * yields C, B, A. `visiting` holds the nodes on the current path, so B→A would reach A while A
     * is still in `visiting` and trigger the cycle error. A node with no edge list is appended
     * directly.
     */
    fun dfs(
        node: Any?,
        result: ArrayList<Any?>,
        visiting: HashSet<Any?>
    ) {
        // A node finished earlier through another path is skipped, so shared dependencies appear
        // only once.
        if (result.contains(node)) return
        if (!visiting.contains(node)) {
            visiting.add(node)
            val edges = (third as ChangeHolder).get(node) as ArrayList<Any?>?
            if (edges != null) {
                val size = edges.size
                for (i in 0 until size) {
                    dfs(edges[i], result, visiting)
                }
            }
            // Taking the node off the path before finishing it is what allows later paths to reach
            // it through the `result` check instead of reporting a false cycle.
            visiting.remove(node)
            result.add(node)
            return
        }
        IllegalStateUtils.fail("This graph contains cyclic dependencies")
    }

    /**
     * Does anything only while the registry's state is 0. It then claims the registry for
     * `observer` with the priority -1 handler and sets the state to -1. A null event still claims
     * the registry but neither notifies the handler nor publishes an in-progress state.
     */
    fun startEvent(observer: ObserverHolder, event: NavEvent?) {
        val registry = second as DispatchRegistry
        if (registry.state == 0) {
            val handler = registry.findHandler(-1)
            registry.activeHandler = handler
            registry.state = -1
            registry.activeInput = observer
            if (event != null) {
                if (handler != null) {
                    handler.onStart(event)
                }
                registry.stateFlow.updateState(null, InProgressState(event))
            }
        }
    }

    /**
     * If any change is already consumed, the batch goes to `dispatchCancel` instead. Otherwise it
     * is dispatched at the root position of the coordinates in `first`. Only if the mode in
     * `second` reads as dispatching after that call are the changes consumed, when `consume` is
     * set, and the event's `active` flag set from the session.
     */
    fun dispatchEvent(event: PointerEventBatch, consume: Boolean) {
        val session = fourth as SessionHolder
        val changes = event.changes
        val size = changes.size
        var index = 0
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).isConsumed()) {
                dispatchCancel(event)
                return
            }
        }
        val coordinates = first as LayoutPosition?
        if (coordinates != null) {
            ContinuationUtils.dispatchPointerEvent(
                event,
                coordinates.localToRoot(0L),
                BoundLambda(16, this, session), false)
            // The mode is read after the dispatch call, not before it.
            if (second === DispatchMode.Dispatching) {
                if (consume) {
                    val count = changes.size
                    while (index < count) {
                        (changes[index] as PointerChange).consume()
                        index++
                    }
                }
                val state = event.state
                if (state != null) {
                    state.active = !session.disallowIntercept
                }
            }
            return
        }
        Preconditions2.illegalState("layoutCoordinates not set")
    }

    /**
     * Sends a cancel dispatch only when the mode is currently dispatching, then records the mode
     * as not dispatching. If the coordinates are missing during dispatch, it returns after the
     * error helper and leaves the mode unchanged.
     */
    fun dispatchCancel(event: PointerEventBatch) {
        if (second === DispatchMode.Dispatching) {
            val coordinates = first as LayoutPosition?
            if (coordinates == null) {
                Preconditions2.illegalState("layoutCoordinates not set")
                return
            }
            ContinuationUtils.dispatchPointerEvent(
                event, coordinates.localToRoot(0L),
                SingleLambda(14, fourth as SessionHolder), true)
        }
        this@BookLoader2.second = DispatchMode.NotDispatching
    }

    /**
     * Runs the block in a child coroutine scope, so this call returns only after any children the
     * block launches have completed.
     */
    suspend fun runScoped(target: ScopeTarget, action: ScopeAction) {
        coroutineScope(
            ScopeBlock(this, target, action, null, 9)
        )
    }

    /**
     * Suspends until the upsert block finishes on the repository's dispatcher.
     */
    suspend fun upsert(entry: BookEntry) {
        val repository = second as BookRepository
        kotlinx.coroutines.withContext(repository.dispatcher, UpsertBlock(repository, entry, null, 9))
    }

    /**
     * Runs the steps through the host's runner when there are any; with no steps, or a null list,
     * it opens the host with `false` instead. Either result is published to the host's results.
     * `ensureInitialized` calls this while holding its lock.
     */
    suspend fun performInit() {
        val host = fourth as SuspendStepHost
        val steps = third as List<*>?
        val result: StepResult = if (steps != null && !steps.isEmpty()) {
            host.runner().run(StepBlock(host, this, null)) as StepResult
        } else {
            SuspendStepHost.open(host, false) as StepResult
        }
        host.results.update(result)
    }

    /**
     * Creates the pool on first use and returns the same one afterwards, with the method's monitor
     * keeping two threads from creating it at once. Zero core threads and a `SynchronousQueue`
     * mean each task is handed straight to a thread, new or idle, and idle threads end after 60
     * seconds.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if (first as ThreadPoolExecutor? == null) {
            first = ThreadPoolExecutor(
                0, Int.MAX_VALUE, 60L,
                TimeUnit.SECONDS, SynchronousQueue<Runnable>(),
                NamedThreadFactory(HttpUtil.CLIENT_NAME + " Dispatcher", false)
            )
        }
        return first as ThreadPoolExecutor
    }

    /**
     * Returns null both for an unknown `who` and for an entry that `makeInactive` has cleared to
     * null.
     */
    fun findActive(who: String): FragmentItem? {
        return ((third as HashMap<String?, FragmentStateHolder?>)[who])?.fragment
    }

    /**
     * Searches running calls before ready ones and returns the first call whose request host
     * matches. `finishCall` uses the result to share one per-host counter.
     */
    fun findQueuedCall(host: String): QueuedCall? {
        val running = (third as ArrayDeque<QueuedCall>).iterator()
        while (running.hasNext()) {
            val call = running.next()
            if (call.call.request.url.host == host) return call
        }
        val ready = (second as ArrayDeque<QueuedCall>).iterator()
        while (ready.hasNext()) {
            val call = ready.next()
            if (call.call.request.url.host == host) return call
        }
        return null
    }

    /**
     * Checks each active fragment and, when its `who` differs, searches that fragment's child
     * store recursively; the first non-null match is returned. Map iteration order decides which
     * holder is tried first.
     */
    fun findFragmentByWho(who: String): FragmentItem? {
        for (holder in (third as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                var fragment: FragmentItem? = holder.fragment
                if (who != holder.fragment.who) {
                    // Not this fragment itself, so search its child fragments
                    fragment = holder.fragment.childManager.store.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Leaves out entries cleared by `makeInactive`, so the list can be shorter than the map.
     */
    fun activeStates(): ArrayList<FragmentStateHolder> {
        val list = ArrayList<FragmentStateHolder>()
        for (holder in (third as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                list.add(holder)
            }
        }
        return list
    }

    /**
     * Keeps a null for each cleared entry, so the list is always the same size as the map.
     */
    fun activeFragments(): ArrayList<FragmentItem?> {
        val list = ArrayList<FragmentItem?>()
        for (holder in (third as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                list.add(holder.fragment)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * Appends a placeholder list sized to `ids` and passes `ids` as the query's arguments,
     * observing only the `author` table. The result is passed through `FlowUtil.distinct` before
     * mapping.
     */
    fun authorsFor(ids: List<Any?>): FlowMapper {
        val dao = (third as BookDao).source.authorDao
        val builder = StringBuilder("SELECT * FROM author WHERE authorId IN (")
        SqlPlaceholders.append(ids.size, builder)
        val sql = builder.append(")").toString()
        val flow = FlowUtil.distinct(
            QueryFlows.observe(dao.db,
                false, arrayOf("author"),
                SqlQuery(0, sql, ids)))
        return FlowMapper(flow, 13)
    }

    /**
     * Observes only the `book` table for the given id, filters the flow, then tags the mapped
     * result with `key`.
     */
    fun bookFlow(key: String, id: Long): KeyedFlowMapper {
        val repository = second as BookRepository
        val query = QueryFlows.observe(repository.source.bookQueries.db,
            false, arrayOf("book"), BookQuery(3, id))
        val flow = FlowUtil.distinct(FlowFilter(query, 1))
        return KeyedFlowMapper(10, flow, key)
    }

    /**
     * Looks up the memoized function in `fourth` with a key made of the class id together with its
     * type arguments.
     */
    fun classFor(classId: MutabilityClass, typeArguments: List<Any?>): ClassDesc? {
        return (fourth as CachedFunction).get(
            ClassKey(
                classId,
                typeArguments
            )
        ) as ClassDesc?
    }

    /**
     * Builds the same kind of placeholder query as `authorsFor`, over `video_crew` and using the
     * repository in `second`.
     */
    fun crewFor(ids: List<Any?>): FlowTransform {
        val dao = (second as CelebrityReviewRepository2).source.crewDao
        val builder = StringBuilder("SELECT * FROM video_crew WHERE crewId IN (")
        SqlPlaceholders.append(ids.size, builder)
        val sql = builder.append(")").toString()
        val flow = FlowUtil.distinct(
            QueryFlows.observe(dao.db,
                false, arrayOf("video_crew"),
                SqlQuery(3, sql, ids)))
        return FlowTransform(flow, 13)
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise it returns a copy taken
     * under the list's lock, so callers can iterate it while fragments are being added.
     */
    fun fragments(): List<Any?> {
        return if ((first as ArrayList<Any?>).isEmpty()) {
            Collections.emptyList()
        } else synchronized(first as ArrayList<Any?>) {
            ArrayList(
                first as ArrayList<Any?>
            )
        }
    }

    /**
     * Sorts the values once and caches the array in `fourth`. Entries added to `third` later do
     * not appear until `fourth` is reset to null.
     */
    fun sortedEntries(): Array<OrderedEntry?> {
        val entries = third as HashMap<Any?, OrderedEntry>
        if (fourth as Array<OrderedEntry?>? == null) {
            val sorted = arrayOfNulls<OrderedEntry>(entries.size)
            entries.values.toTypedArray().copyInto(sorted)
            Arrays.sort(sorted, SORT_BY_ORDER)
            fourth = sorted
        }
        return fourth as Array<OrderedEntry?>
    }

    /**
     * Appends the id to the list type's path, adding `/me` when `mine` is true. For example, id 42
     * gives `<path>/42/me` or `<path>/42`. Both branches compute the path the same way.
     */
    fun buildPath(id: Long, mine: Boolean): String {
        when (kind) {
            4 -> {
                val segment = if (mine) "$id/me" else id.toString()
                val type = fourth as ListType
                val parts = arrayListOf(type.path())
                if (!segment.isBlank()) {
                    parts.add(segment)
                }
                return parts.joinToString("/")
            }
            else -> {
                val segment = if (mine) "$id/me" else id.toString()
                val type = fourth as ListType
                val parts = arrayListOf(type.path())
                if (!segment.isBlank()) {
                    parts.add(segment)
                }
                return parts.joinToString("/")
            }
        }
    }

    /**
     * Passes `true` to the observer and lists the book table together with its author and genre
     * link tables.
     */
    fun bookDetails(id: Long): FlowMapper {
        val queries = (second as BookRepository).source.bookQueries
        val query = QueryFlows.observe(
            queries.db, true,
            arrayOf("book_author_crossref", "book_genre_crossref", "book_genre", "book"),
            DetailQuery(id, queries, 0)
        )
        return FlowMapper(
            FlowUtil.distinct(query)
            , 23)
    }

    /**
     * Suspends until the task block finishes on the context stored in `first`.
     */
    suspend fun runTask(input: TaskInput) {
        kotlinx.coroutines.withContext(
            first as CoroutineContext, TaskBlock(
                this,
                input, null, 9))
    }

    /**
     * Does nothing if `who` already maps to a non-null holder, so the first holder registered for
     * a fragment stays in place. Otherwise it stores the holder and, when level 2 logging is
     * enabled, writes a verbose log line.
     */
    fun makeActive(holder: FragmentStateHolder) {
        val fragment = holder.fragment
        val who = fragment.who
        val active = third as HashMap<String?, FragmentStateHolder?>
        if (active[who] != null) {
            return
        }
        active[fragment.who] = holder
        if (FragmentLog.isLoggable(2)) Log.v("FragmentManager", "Added fragment to active set $fragment")
    }

    /**
     * A retained fragment is removed from the non-config store first. The map entry is cleared
     * only if it still points at this exact holder, and the key stays behind with a null value.
     * That null is what `activeFragments` reports as a null entry.
     */
    fun makeInactive(holder: FragmentStateHolder) {
        val active = third as HashMap<String?, FragmentStateHolder?>
        val fragment = holder.fragment
        if (fragment.retainInstance) {
            (fourth as FragmentNonConfig).removeRetained(fragment)
        }
        // `put` returns the previous holder, so the log line is written only when a non-null
        // holder was actually replaced.
        if (active[fragment.who] === holder && active.put(fragment.who, null) != null && FragmentLog.isLoggable(2)) Log.v("FragmentManager", "Removed fragment from active set $fragment")
    }

    /**
     * Throws an `IOException` on every path; the message depends only on whether
     * `Build.FINGERPRINT` is null. The `finally` block counts down the latch anyway, so threads
     * waiting on it are released rather than blocked.
     */
    fun readList() {
        try {
            PlatformHolder.INSTANCE
            if (Build.FINGERPRINT == null) {
                throw IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
            throw IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
        } finally {
            (second as CountDownLatch).countDown()
        }
    }

    /**
     * Suspends until the save block finishes on the repository's dispatcher.
     */
    suspend fun saveAll(id: Long, items: ArrayList<Any?>) {
        val repository = second as BookRepository
        kotlinx.coroutines.withContext(repository.dispatcher, SaveListBlock(items, repository, id,
            null
        ))
    }

    /**
     * Returns immediately once the signal has left the incomplete state. Otherwise it re-checks
     * under the lock, so only one caller runs `performInit`. If `performInit` throws, the signal
     * stays incomplete and the lock is released in `finally`, so a later call tries again.
     */
    suspend fun ensureInitialized() {
        val signal = second as CompletionSignal
        if (signal.currentState() !is IncompleteState) {
            return
        }
        val lock = first as LockHandle
        lock.lock()
        try {
            if (signal.currentState() is IncompleteState) {
                performInit()
                signal.complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * A non-null bundle replaces the stored one and returns the previous bundle; a null bundle
     * removes the entry and returns what was removed.
     */
    fun setSavedState(state: Bundle?, who: String): Bundle? {
        val states = second as HashMap<String?, Bundle?>
        return if (state != null) states.put(
            who,
            state
        ) else states.remove(who)
    }

    companion object {
        /**
         * A shared comparator that `sortedEntries` uses to order its cached array.
         */
        @JvmField
        val SORT_BY_ORDER = KindComparator(17)

        /**
         * Handles kind 16 queue bookkeeping. Under the dispatcher's monitor it removes a finished
         * direct or async call and queues a new call, then promotes ready calls to running.
         * Outside the lock it runs the promoted calls on the pool, or fails them if the pool is
         * shut down.
         */
        @JvmStatic
        fun finishCall(
            dispatcher: BookLoader2,
            enqueued: QueuedCall? = null,
            finished: ClientCall? = null,
            finishedAsync: QueuedCall? = null
        ) {
            val utc: TimeZone = HttpUtil.UTC
            // The shutdown state is read once, before taking the lock, and that single value is
            // used for the whole pass.
            val shutdown = (dispatcher.executorService() as ThreadPoolExecutor).isShutdown
            val batch: ListHolder = synchronized(dispatcher) {
                // A finished call that is not in its running queue is treated as an illegal state.
                if (finished != null && !(dispatcher.fourth as ArrayDeque<Any?>).remove(finished)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (finishedAsync != null) {
                    // The per-host count drops before the running-queue check, so it drops even
                    // when that check then throws.
                    finishedAsync.callsPerHost.decrementAndGet()
                    if (!(dispatcher.third as ArrayDeque<Any?>).remove(finishedAsync)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (enqueued != null) {
                    (dispatcher.second as ArrayDeque<QueuedCall>).add(enqueued)
                    // The new call is already at the tail of the ready queue. Any earlier call to
                    // the same host is found first and its counter is shared; if there is none,
                    // the search reaches the new call itself and the assignment changes nothing.
                    val existing = dispatcher.findQueuedCall(enqueued.call.request.url.host)
                    if (existing != null) {
                        enqueued.callsPerHost = existing.callsPerHost
                    }
                }
                if ((finished != null || finishedAsync != null) && (shutdown || (dispatcher.third as ArrayDeque<Any?>).isEmpty())) {
                    (dispatcher.fourth as ArrayDeque<Any?>).isEmpty()
                }
                if (!shutdown) {
                    val executable = ArrayList<QueuedCall>()
                    val iterator = (dispatcher.second as ArrayDeque<QueuedCall>).iterator()
                    while (iterator.hasNext()) {
                        val call = iterator.next()
                        // Promotion stops entirely once 64 calls are running.
                        if ((dispatcher.third as ArrayDeque<QueuedCall>).size >= 64) break
                        // A call whose host already has 5 running is skipped but stays queued, and
                        // later calls to other hosts can still be promoted.
                        if (call.callsPerHost.get() < 5) {
                            iterator.remove()
                            call.callsPerHost.incrementAndGet()
                            executable.add(call)
                            (dispatcher.third as ArrayDeque<QueuedCall>).add(call)
                        }
                    }
                    ListHolder(executable)
                } else {
                    // After shutdown, every ready call is drained so that each one can be failed
                    // below.
                    val pending = (dispatcher.second as ArrayDeque<QueuedCall>).toList()
                    (dispatcher.second as ArrayDeque<QueuedCall>).clear()
                    ListHolder(pending)
                }
            }
            val size = batch.items.size
            // Becomes false when the enqueued call is among the calls taken from the queue in this
            // pass.
            var notPromoted = true
            for (i in 0 until size) {
                val call = batch.items[i] as QueuedCall
                if (call === enqueued) {
                    notPromoted = false
                } else {
                    call.call.eventListener
                }
                // After shutdown, each drained call is failed with an `InterruptedIOException`
                // that has no cause.
                if (shutdown) {
                    val e = InterruptedIOException("executor rejected")
                    e.initCause(null)
                    call.call.noMoreExchanges(e)
                    call.callback.onFailure(e)
                } else {
                    val service = dispatcher.executorService()
                    val owner = call.call
                    owner.client.dispatcher
                    try {
                        try {
                            (service as ThreadPoolExecutor).execute(call)
                            // A successful hand-off skips the bookkeeping below, because the
                            // running call finishes itself later.
                            continue
                        } catch (e: RejectedExecutionException) {
                            val rejected = InterruptedIOException("executor rejected")
                            rejected.initCause(e)
                            call.call.noMoreExchanges(rejected)
                            call.callback.onFailure(rejected)
                        }
                    } catch (e: Throwable) {
                        // Any other failure gets the same bookkeeping before it is rethrown.
                        finishCall(owner.client.dispatcher, null, null, call)
                        throw e
                    }
                    finishCall(owner.client.dispatcher, null, null, call)
                }
            }
            if (notPromoted && enqueued != null) {
                enqueued.call.eventListener
            }
        }

        /**
         * Adds a handler only the first time it enters `third`, and only if it has no dispatcher
         * yet. The newest handler goes to the front of the registry's list, and `updateEnabled`
         * runs afterwards. A handler that already belongs to a dispatcher goes to the error
         * helper.
         */
        @JvmStatic
        fun addHandler(owner: BookLoader2, handler: NavHandler) {
            if ((owner.third as LinkedHashSet<Any?>).add(handler)) {
                val registry = owner.second as DispatchRegistry
                if (handler.dispatcher == null) {
                    registry.handlers.addFirst(handler)
                    handler.dispatcher = owner
                    registry.updateEnabled()
                } else {
                    MessageErrors.raise(
                        handler,
                        "' is already registered with a dispatcher", "Handler '")
                }
            }
        }
    }
}
