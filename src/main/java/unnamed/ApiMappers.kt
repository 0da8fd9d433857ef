/*
 * Implements a set of callback and mapping interfaces in one class, and groups standalone static
 * helpers in its companion that share no state with instances. Instance methods handle dispatch
 * failure, byte slicing, collection copying, hit-test forwarding, visibility and inset padding. A
 * suspend loader rebuilds a widget layout registry from stored state. In the companion,
 * scheduleTimeout inserts nodes into a shared array whose slot 1 is read as next due, and
 * takeDueTimeout waits on a shared condition until that node is due. A recursive type enhancer has
 * enhanceType and mapTypeArguments call each other while walking a flat qualifier list by index,
 * and API converters fill missing fields with defaults.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.ApiUserResourceStat
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImage
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Most interface methods are one-line delegations or fixed answers; the only instance state read
 * is hashCode, in describe.
 */
class ApiMappers : Listener2, ByteTransformer, ViewMapper, KeyedElement, ContentMapper, TypeMapper, DescriptorMapper, CacheMapper {

    /**
     * Only CallbackDispatcher targets are cancelled; any other target is ignored, and the index is
     * never used.
     */
    override fun onFailure(target: DispatchTarget, index: Int) {
        if(target is CallbackDispatcher) {
            target.cancel()
        }
    }

    override fun transform(
        bytes: ByteArray,
        offset: Int,
        length: Int
    ): ByteArray {
        // Returns a new array, so the caller's buffer is not shared. For example, offset 2 and
        // length 3 copies elements 2, 3 and 4, and a range past the end throws
        // IndexOutOfBoundsException.
        return bytes.copyOfRange(offset, offset + length)
    }

    override fun isEnabledFor(mapper: AbstractMapperBase): Boolean {
        return false
    }

    override fun onSetup(target: DispatchTarget, index: Int) {
    }

    /**
     * Fixed at ITEM_MAX, which is 8.
     */
    override fun maxDepth(): Int {
        return ITEM_MAX
    }

    override fun collectItems(source: Any?): Iterable<Any?> {
        // A non-null source of another type makes this cast throw ClassCastException, while a null
        // source yields an empty iterable through orEmpty.
        val reloadable = source as ReloadableCollection<*>?
        val collection: Collection<*>? = reloadable?.copy()
        return collection.orEmpty()
    }

    override fun isSupported(mapper: AbstractMapperBase): Boolean {
        // Support is decided by the descriptor resolved for the mapper and looked up with false as
        // the second argument, with MatchChecks making the final call.
        return MatchChecks.matches(DescriptorLookup.lookup(ComposeBoxes.resolve(mapper), false))
    }

    override fun schedule(
        owner: NodeOwner,
        position: Long,
        target: HitTestTarget,
        pointerType: Int,
        isInLayer: Boolean,
    ) {
        // Converts the incoming position into the outer coordinator's local space, then runs a
        // semantics hit test there with ITEM_INT (1) in place of the given pointerType.
        val chain = owner.nodes
        val container = chain.outer as Coordinator;
        val structure = container.fromParentPosition(position);
        val coordinator = chain.outer as Coordinator;
        coordinator.hitTest(Coordinator.SEMANTICS_SOURCE, structure, target, ITEM_INT, isInLayer);
    }

    override fun canHandle(target: HitTestTarget, owner: NodeOwner): Boolean {
        return false
    }

    override fun isVisible(owner: NodeOwner): Boolean {
        // Returns false only when a collapsed config exists and its clearsChildren flag is set; a
        // null config counts as visible.
        val config = owner.collapsedConfig()
        val value = config!=null && config.clearsChildren
        return !value
    }

    override fun onApplyInsets(
        view: View, insets: InsetsSnapshot, padding: PaddingState
    ): InsetsSnapshot {
        // Add the system bar insets to the initial padding; start and end swap sides in RTL layouts.
        padding.bottom += insets.bottomInset()
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset = insets.leftInset()
        val rightInset = insets.rightInset()
        padding.left += if (isRtl) rightInset else leftInset
        padding.right += if (isRtl) leftInset else rightInset
        // setPaddingRelative treats its first argument as start, so in RTL the value held in
        // padding.left lands on the right edge, which is why it receives the right inset there.
        view.setPaddingRelative(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom,
        )
        // The insets are returned unchanged, so this listener does not consume them.
        return insets
    }

    fun describe(vararg args: Any?): String {
        // Prefixes the arguments with this instance's hash code; for example, describe(1, "a") on
        // an instance whose hashCode is 42 yields "42, 1, a".
        return args.joinToString(prefix = "${hashCode()}, ")
    }

    suspend fun loadLayoutState(context: Context, appWidgetId: Int): Any? {
        // The store key includes the widget id, so each appWidgetId has its own layout set. A
        // corrupted or unreadable entry is logged and replaced by the default set rather than
        // failing the load.
        val config = try {
            WidgetStateStore.readValue(
                context,
                LayoutStateDefinition.DEFAULT,
                "appWidgetLayout-$appWidgetId"
            ) as CodedLayoutSet
        } catch (e: CorruptedStateException) {
            Log.e(
                "GlanceAppWidget",
                "Set of layout structures for App Widget id $appWidgetId is corrupted",
                e
            )
            CodedLayoutSet.getDefault()
        } catch (e: IOException) {
            Log.e(
                "GlanceAppWidget",
                "I/O error reading set of layout structures for App Widget id $appWidgetId",
                e
            )
            CodedLayoutSet.getDefault()
        }
        // Builds a layout-to-index map in which, if two entries share a layout, the later index
        // wins. The registry also receives the next free index and the set of indices already in
        // use.
        val layouts = config.layouts().associate { it.layout() to it.index() }.toMutableMap()
        return WidgetLayoutRegistry(
            context,
            layouts,
            config.nextIndex(),
            appWidgetId,
            layouts.values.toMutableSet(),
        )
    }

    companion object {
        /**
         * Hit-test argument passed by schedule.
         */
        private const val ITEM_INT = 1
        /**
         * Value returned by maxDepth.
         */
        private const val ITEM_MAX = 8

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun scheduleTimeout(node: TimeoutNode) {
            // If the async timeout hasn't started yet, start it.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                WatchdogThread("Okio Watchdog").apply { isDaemon = true }.start()
            }

            // Queue up the timeout.
            val nowNanos = System.nanoTime()
            val timeoutNanos = node.timeoutNanos
            val hasDeadline = node.hasDeadline
            // Example: now 1000, timeout 500 and deadline at 1200 give minOf(500, 200) = 200, so
            // timeoutAt is 1200. A node with neither a timeout nor a deadline is rejected with
            // AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap
                // around, minOf() is undefined for absolute values, but meaningful for relative ones.
                node.timeoutAt = nowNanos +
                        minOf(timeoutNanos, node.deadlineNanoTime() - nowNanos)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = nowNanos + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            val queue = TimeoutNode.queue
            // The count is incremented before use, so entries occupy slots from 1 upward, slot 0
            // stays empty, and the new node goes into slot count.
            queue.count = queue.count + 1
            val i = queue.count

            // Grow backing array as needed.
            val original = queue.value as Array<TimeoutNode?>
            // Doubling happens when the new slot index equals the array length. For example, with
            // 8 slots, the eighth node triggers growth to 16 before it is stored at index 8.
            if (i == original.size) {
                val newSize = original.size * 2
                queue.value = original.copyOf(newSize)
            }

            // Insert the timeout into the queue.
            queue.insertAt(i, node)

            // Wake the watchdog if this timeout is now at the head of the queue.
            if (node.index == 1) TimeoutNode.condition.signal()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @Throws(InterruptedException::class)
        fun takeDueTimeout(): TimeoutNode? {
            // Get the next eligible node.
            val queue = TimeoutNode.queue
            // Slot 1 is treated as the earliest timeout, the same position scheduleTimeout checks
            // through node.index.
            val first = (queue.value as Array<TimeoutNode?>)[1]
            if (first == null) {
                // Nothing to do. Wait until a timeout is enqueued.
                val startNs = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // After an idle wait, null is returned if a node arrived or the wait ended before
                // IDLE_TIMEOUT_NANOS; only a full idle period with an empty queue yields the head
                // sentinel.
                return if ((queue.value as Array<TimeoutNode?>)[1] != null ||
                    System.nanoTime() - startNs < TimeoutNode.IDLE_TIMEOUT_NANOS
                ) {
                    null // A new timeout was enqueued.
                } else {
                    TimeoutNode.head // The watchdog timed out!
                }
            }

            // Kept as a relative difference so the comparison stays meaningful if nanoTime wraps,
            // matching how timeoutAt was computed.
            val waitNanos = first.timeoutAt - System.nanoTime()

            // The node wasn't ready to be taken. Wait until that time arrives.
            if (waitNanos > 0) {
                // Wake up either when the timeout elapses, or when the condition is signalled.
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null after the wait instead of rechecking, so the caller must call again
                // to obtain the node.
                return null
            }

            // Remove and return the item to the caller.
            queue.remove(first)
            first.state = 2
            return first
        }

        // Enhances a type and its arguments; `index` is the position of the type in the qualifier list.
        @JvmStatic
        fun mapTypeArguments(
            type: Type,
            qualifiers: Params,
            index: Int,
            variance: Flexibility,
            rawBound: Boolean,
            supertypeMode: Boolean,
        ): Result? {
            // Arguments are left alone for a raw bound in supertype mode. Each argument then
            // reports a count of 0, so nextIndex does not advance past their qualifier slots.
            val enhanceArguments = !(supertypeMode && rawBound)
            // An inflexible type with no arguments has nothing to change here and occupies one
            // qualifier slot; the same result is returned when the constructor has no descriptor.
            if (variance == Flexibility.INFLEXIBLE && type.arguments().isEmpty()) return Result(null, 1, false)
            val classifier = type.constructorRef().descriptor() ?: return Result(null, 1, false)
            val current = qualifiers.qualifiersAt(index) as Qualifiers
            // Mutability changes only on a flexible bound. A read-only qualifier on the lower
            // bound swaps a mutable collection class for its read-only counterpart, and a mutable
            // qualifier on the upper bound swaps a read-only class for its mutable one.
            val enhancedClassifier: Classifier? = if (variance != Flexibility.INFLEXIBLE && classifier is Descriptor) {
                if (current.mutability == Mutability.READ_ONLY && variance == Flexibility.FLEXIBLE_LOWER &&
                    CollectionMappings.mutableToReadOnly.containsKey(ValueSourceKt.fqName(classifier))
                ) {
                    val readOnly = CollectionMappings.mutableToReadOnly[ValueSourceKt.fqName(classifier)]
                    if (readOnly == null) {
                        MiscUi.throwInvalid(classifier, " is not a mutable collection", "Given class ")
                        return null
                    }
                    BuiltInsLookup.builtIns(classifier).classByName(readOnly)
                } else if (current.mutability == Mutability.MUTABLE && variance == Flexibility.FLEXIBLE_UPPER &&
                    CollectionMappings.readOnlyToMutable.containsKey(ValueSourceKt.fqName(classifier))
                ) {
                    CollectionConversions.toMutable(classifier)
                } else {
                    null
                }
            } else {
                null
            }

            // Nullability is applied only to flexible bounds, and any qualifier other than
            // NULLABLE or NOT_NULL leaves it unset.
            val enhancedNullability: Boolean? = when (variance) {
                Flexibility.INFLEXIBLE -> null
                else -> when (current.nullability) {
                    Nullability.NULLABLE -> true
                    Nullability.NOT_NULL -> false
                    else -> null
                }
            }
            // When the classifier changed, its own constructor supplies the parameters that
            // arguments are zipped against.
            val typeConstructor = enhancedClassifier?.ownConstructor() ?: type.constructorRef()

            // Qualifiers form a flat list: this type at index, then each argument's subtree in
            // turn, advancing by that subtree's count.
            var nextIndex = index + 1

            val arguments = type.arguments()
            val parameters = typeConstructor.getParameters()

            // zip stops at the shorter of arguments and parameters, and an element is null when
            // its argument stays as it is.
            val enhancedArguments = arguments.zip(parameters) { argument, parameter ->
                val enhanced = if (!enhanceArguments) {
                    CountedValue(0, null)
                } else if (!argument.isStar()) {
                    enhanceType(argument.type().unwrap(), qualifiers, nextIndex, supertypeMode)!!
                } else if ((qualifiers.qualifiersAt(nextIndex) as Qualifiers).nullability == Nullability.FORCE_FLEXIBILITY) {
                    val unwrapped = argument.type().unwrap()
                    CountedValue(
                        1,
                        TypeFactory.flexible(
                            TypeEnhancements.lowerOf(unwrapped).withNullable(false),
                            TypeEnhancements.upperOf(unwrapped).withNullable(true),
                        )
                    )
                } else {
                    CountedValue(1, null)
                }
                nextIndex += enhanced.count
                val enhancedType = enhanced.value as TypeRef?
                if (enhancedType != null) {
                    ProjectionFactory.create(enhancedType, argument.kind(), parameter)
                } else if (enhancedClassifier != null && !argument.isStar()) {
                    ProjectionFactory.create(argument.type(), argument.kind(), parameter)
                } else {
                    if (enhancedClassifier != null) StarProjections.of(parameter) else null
                }
            }

            // Example: List<String> at index 0 reads its own qualifiers at 0 and its argument at
            // 1, ending with nextIndex 2, so subtreeSize is 2.
            val subtreeSize = nextIndex - index
            // Nothing changed, so the caller keeps the original type but still skips the whole
            // subtree.
            if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
                return Result(null, subtreeSize, false)
            }

            val annotations = type.getAnnotations()
            val mutabilityAnnotations = if (enhancedClassifier == null) null else EnhancementAnnotations.MUTABILITY
            // Marker annotations record which enhancements applied; a single entry is used
            // directly, and several are grouped.
            val annotationList = listOfNotNull(
                annotations,
                mutabilityAnnotations,
                if (enhancedNullability == null) null else EnhancementAnnotations.NULLABILITY,
            )
            val size = annotationList.size
            if (size != 0) {
                val attributes = AttributeFactory.fromAnnotations(
                    if (size != 1) AnnotationGroup(1, annotationList.toList()) else annotationList.single()
                )
                // Arguments left unchanged (null) fall back to the originals at the same position.
                val mergedArguments = enhancedArguments.zip(type.arguments()) { enhancedArgument, original ->
                    enhancedArgument ?: original
                }
                val simple = TypeFactory.simple(
                    attributes,
                    typeConstructor,
                    mergedArguments,
                    enhancedNullability ?: type.isMarkedNullable(),
                )
                // wrapNotNull wraps the new type in BoundType. The wrap flag tells enhanceType to
                // attach the result through wrapEnhancement instead of replacing the type, and it
                // is set only when nullability changed under warningOnly.
                val result: Type = if (current.wrapNotNull) BoundType(simple) else simple
                val wrap = enhancedNullability != null && current.warningOnly
                return Result(result, subtreeSize, wrap)
            }
            ContinuationUtils.illegalState("At least one Annotations object expected")
            return null
        }

        @JvmStatic
        fun enhanceType(
            type: TypeBase,
            qualifiers: Params,
            index: Int,
            supertypeMode: Boolean,
        ): CountedValue? {
            // Error types are never enhanced and count as one slot.
            if (TypeChecks.isError(type)) return CountedValue(1, null)
            if (type is RangeType) {
                val rawBound = type is RawRangeType
                val upper = type.upper
                val lower = type.lower
                // Both bounds read the same qualifier slot; the lower bound's subtree size is
                // reported, and the upper's size is not used.
                val lowerResult = mapTypeArguments(lower, qualifiers, index, Flexibility.FLEXIBLE_LOWER, rawBound, supertypeMode)!!
                val upperResult = mapTypeArguments(type.upper, qualifiers, index, Flexibility.FLEXIBLE_UPPER, rawBound, supertypeMode)!!
                val enhancedUpper = upperResult.type
                val enhancedLower = lowerResult.type
                var enhanced: TypeBase? = null
                if (enhancedLower != null || enhancedUpper != null) {
                    // Without wrapping, a missing bound is filled from the original and raw types
                    // stay raw. With wrapping, the enhanced bounds are attached to the original
                    // type through wrapEnhancement.
                    enhanced = if (!lowerResult.wrap && !upperResult.wrap) {
                        if (rawBound) RawRangeType(
                            enhancedLower ?: lower,
                            enhancedUpper ?: upper,
                        ) else TypeFactory.flexible(
                            enhancedLower ?: lower,
                            enhancedUpper ?: upper,
                        )
                    } else {
                        TypeEnhancements.wrapEnhancement(
                            type,
                            if (enhancedUpper != null) {
                                // If only the upper bound changed, it serves as both bounds.
                                TypeFactory.flexible(enhancedLower ?: enhancedUpper, enhancedUpper)
                            } else {
                                enhancedLower!!
                            },
                        )
                    }
                }
                return CountedValue(lowerResult.size, enhanced)
            }
            if (type is Type) {
                val result = mapTypeArguments(type, qualifiers, index, Flexibility.INFLEXIBLE, false, supertypeMode)!!
                val wrap = result.wrap
                val enhanced = result.type
                // Inflexible types gain wrapping only when mapTypeArguments asks for it.
                return CountedValue(result.size, if (wrap) TypeEnhancements.wrapEnhancement(type, enhanced) else enhanced)
            }
            ContinuationUtils.noWhenBranch()
            return null
        }

        @JvmStatic
        fun toGenre(genre: ApiGenre): Genre {
            // A missing id throws IllegalStateException via error. Missing countries yield a list
            // holding one empty string, since splitting "" returns [""], and a missing order
            // becomes 0.
            return Genre(
                id = genre.id ?: error("ApiGenre_id is invalid"),
                name = genre.name ?: "",
                countries = (genre.countries?:"").split(","),
                order = (genre.order?:0).toInt(),
            )
        }

        @JvmStatic
        fun toPageInfo(pagination: ApiPagination?): PaginationInfo {
            // A null pagination gives page, totalPages and totalCount all 0.
            return PaginationInfo(
                page = pagination?.page ?: 0,
                totalPages = pagination?.totalPages ?: 0,
                totalCount = pagination?.totalCount ?: 0
            )
        }

        @JvmStatic
        fun toImage(image: ApiTmdbImage): PageProgress {
            // The file path is resolved against a fixed base image URL, and missing size fields
            // default to 0.
            return PageProgress(
                path = ImageUrls.resolve(image.filePath ?: "", "https://www.themoviedb.org/t/p/w780"),
                width = image.width ?: 0,
                height = image.height ?: 0,
                aspectRatio = image.aspectRatio ?: 0.0f
            )
        }

        @JvmStatic
        fun toResourceStats(stat: ApiUserResourceStat): ResourceStats {
            // Each list is handled the same way: dates go through LocalDate.parse in ISO form, an
            // entry whose date is missing or unparseable is dropped, and a missing count becomes
            // 0.
            val mapNotNull = (stat.videoDates ?: emptyList()).map { youtubeVideoInfo ->
                Pair(
                    first = try {
                        LocalDate.parse(youtubeVideoInfo.date.orEmpty())
                    } catch (ignored: Exception) {
                        null
                    },
                    second = youtubeVideoInfo.count ?: 0
                )
            }.mapNotNull { pair ->
                pair.first?.let {
                    Pair(it, pair.second)
                }
            }
            val mapNotNull1 = (stat.linkDates ?: emptyList()).map { linkPair ->
                Pair(
                    first = try {
                        LocalDate.parse(linkPair.date.orEmpty())
                    } catch (ignored: Exception) {
                        null
                    },
                    second = linkPair.count ?: 0
                )
            }.mapNotNull { pair ->
                pair.first?.let {
                    Pair(it, pair.second)
                }
            }
            // For videos, the LocalDate.MIN fallback never survives, because dateless entries are
            // filtered out below; statuses are converted to ints and passed through
            // VideoStatus.fromValue.
            val mapNotNull2 = (stat.videos ?: emptyList()).map { video ->
                val date = try {
                    LocalDate.parse(video.date.orEmpty())
                } catch (ignored: Exception) {
                    null
                }
                Pair(
                    first = date,
                    second = ResourceStat(
                        date = date ?: LocalDate.MIN,
                        duration = video.duration ?: 0L,
                        count = video.count ?: 0,
                        status = video.statuses.orEmpty().map { VideoStatus.fromValue(it.toInt()) }
                    )
                )
            }.mapNotNull { pair ->
                pair.first?.let {
                    Pair(it, pair.second)
                }
            }
            // The final maps copy the pairs; for videos only the ResourceStat is kept, since it
            // already carries its date.
            return ResourceStats(
                videoDates = mapNotNull.map { Pair(it.first, it.second) },
                linkDates = mapNotNull1.map { Pair(it.first, it.second) },
                videos = mapNotNull2.map { it.second }
            )
        }
    }
}
