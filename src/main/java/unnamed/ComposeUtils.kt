/*
 * Collects the app's shared helpers in one object: index-range checks and comparisons, a
 * constraint-solver step for MATCH_PARENT widgets, database helpers that drop FTS sync triggers,
 * map book records to entities and choose the coroutine context for transactions, a saved-state
 * value check, and the composable UI functions for list, calendar, icon, filter and view-model
 * screens. The composables here open a restart group with a fixed key, fold the caller's changed
 * word and their own per-argument comparisons into a dirty word, and run or skip their body from
 * that word. On their normal exits they store a restart block holding the arguments. Work passes
 * down by remapping dirty slots: BookListScreen and VideoListScreen feed ContentPage, three
 * calendar functions feed CalendarDayCell, and SmallIcon and ResourceIcon feed IconWithLabel.
 * performSuspendingTransaction depends on resolveTransactionContext, and both provider functions
 * restore the composer's provider flag after their content runs.
 */
package unnamed

import android.os.Binder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.tornevia.android.bookbox.R
import java.io.Serializable
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

object ComposeUtils {

    const val DEFAULT_MODE: Int = 0
    const val FLAG_NONE: Int = 0
    const val FLAG_STRETCH: Int = 0
    const val FLAG_CENTER: Int = 0
    const val FLAG_ALIGN_START: Int = 0
    const val FLAG_ALIGN_END: Int = 0
    const val FLAG_WRAP: Int = 0

    @JvmField
    val sharedHolder: NodeOwner = NodeOwner()

    /**
     * These eight fields each wrap a lambda object with a fixed integer key and a false flag; they
     * are built once when the object initialises and are shared by every caller.
     */
    @JvmField
    val startRestartGroup: ComposableBlock = ComposableBlock(424678152, false, IndexedLambda(17))

    @JvmField
    val endRestartGroup: ComposableBlock = ComposableBlock(-1571120048, false, PlainLambda())

    @JvmField
    val disposeKey: ComposableBlock = ComposableBlock(-1455401925, false, KeyedLambda(4))

    @JvmField
    val stateKey: ComposableBlock = ComposableBlock(-142388110, false, SelectorLambda(27))

    @JvmField
    val valueKey: ComposableBlock = ComposableBlock(-766618389, false, ModeLambda(7))

    /**
     * FilterPage passes this block as the content of its dialog, so what the filter dialog shows
     * comes from the lambda wrapped here.
     */
    @JvmField
    val focusKey: ComposableBlock = ComposableBlock(-956068681, false, VariantLambda(13))

    @JvmField
    val contentKey: ComposableBlock = ComposableBlock(-824554012, false, VariantLambda(14))

    @JvmField
    val scopeKey: ComposableBlock = ComposableBlock(-269603548, false, BranchLambda(15))

    /**
     * isSupportedValue checks values against these seven classes in a loop bounded by the literal
     * 7, so adding or removing a class here also means changing that bound. Order does not change
     * the result, because any single match returns true.
     */
    @JvmField
    val classTypes: Array<Class<*>> = arrayOf(
        Serializable::class.java,
        Parcelable::class.java,
        String::class.java,
        SparseArray::class.java,
        Binder::class.java,
        Size::class.java,
        SizeF::class.java
    )

    @JvmField
    val flagsArray: BooleanArray = BooleanArray(3)

    @JvmField
    val emptyHolder: DispatchLambda = DispatchLambda(24)

    /**
     * Returns normally only when 0 <= startIndex <= endIndex <= size. A negative start or an end
     * past size is reported first, as out of bounds with all three numbers, for example (2, 9, 5);
     * only when both ends lie inside the range is a reversed pair such as (4, 1, 5) reported as an
     * illegal argument naming just the two indices.
     */
    @JvmStatic
    fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return
            }
            CommonLambdas.throwIllegalArgument(
                TextBuilders.formatPair(startIndex, endIndex, "startIndex: ", " > endIndex: ")
            )
            return
        }
        RangeErrors.throwOutOfBounds(
            size,
            TextBuilders.formatTriple(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: ")
        )
    }

    // Pins a MATCH_PARENT widget directly to the container edges.
    @JvmStatic
    fun applyMatchParentConstraints(container: WidgetContainer, system: EquationSystem, widget: Widget) {
        // Both axis resolutions start at -1 and are set to 2 only on an axis that gets pinned
        // below, so an axis left to the solver, or one inside a wrap-content container, keeps -1.
        widget.horizontalResolution = -1
        val baseline = widget.baseline
        val behaviours = widget.dimensionBehaviours
        val bottom = widget.bottom
        val top = widget.top
        val right = widget.right
        val left = widget.left
        widget.verticalResolution = -1
        val containerBehaviours = container.dimensionBehaviours
        val horizontal = containerBehaviours[0]
        val wrapContent = DimensionBehaviour.WRAP_CONTENT
        // The horizontal axis is pinned only when the container's width is not WRAP_CONTENT and
        // the widget asks for MATCH_PARENT; a wrap-content container has no fixed width to pin
        // against. Example: container width 400, left margin 16 and right margin 8 give start 16,
        // end 392 and a width of 376.
        if (horizontal != wrapContent && behaviours[0] == DimensionBehaviour.MATCH_PARENT) {
            val start = left.margin
            val end = container.getWidth() - right.margin
            // Fresh solver variables are created for both anchors and tied by equality to the
            // computed edges before the widget's own x and width are written.
            left.solverVariable = system.createObjectVariable(left)
            right.solverVariable = system.createObjectVariable(right)
            system.addEquality(left.solverVariable, start)
            system.addEquality(right.solverVariable, end)
            widget.horizontalResolution = 2
            widget.x = start
            widget.width = end - start
            val width = widget.width
            val minWidth = widget.minWidth
            // The clamp only touches the widget's width: with minWidth 400 in the example above,
            // the width becomes 400 while the solver equalities still hold the edges at 16 and
            // 392.
            if (width < minWidth) {
                widget.width = minWidth
            }
        }
        // Same rules on the vertical axis, using the top and bottom margins against the container
        // height; a container 600 high with margins 10 and 20 gives y 10 and height 570 before the
        // minHeight clamp.
        if (containerBehaviours[1] != wrapContent && behaviours[1] == DimensionBehaviour.MATCH_PARENT) {
            val start = top.margin
            val end = container.getHeight() - bottom.margin
            top.solverVariable = system.createObjectVariable(top)
            bottom.solverVariable = system.createObjectVariable(bottom)
            system.addEquality(top.solverVariable, start)
            system.addEquality(bottom.solverVariable, end)
            // The baseline anchor is pinned only when a positive baseline distance exists or
            // visibility equals 8; it is placed that distance below the pinned top, so a distance
            // of 12 with top margin 10 gives 22.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                baseline.solverVariable = system.createObjectVariable(baseline)
                system.addEquality(baseline.solverVariable, widget.baselineDistance + start)
            }
            widget.verticalResolution = 2
            widget.y = start
            widget.height = end - start
            val height = widget.height
            val minHeight = widget.minHeight
            if (height < minHeight) {
                widget.height = minHeight
            }
        }
    }

    /**
     * Same contract as checkStartEndIndex with fromIndex/toIndex wording: (-1, 3, 5) and (0, 6, 5)
     * go to the out-of-bounds error with the size, (3, 2, 5) goes to the illegal-argument error,
     * and (2, 2, 5) returns, so an empty range is allowed.
     */
    @JvmStatic
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return
            }
            CommonLambdas.throwIllegalArgument(
                TextBuilders.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: ")
            )
            return
        }
        RangeErrors.throwOutOfBounds(
            size,
            TextBuilders.formatTriple(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
        )
    }

    /**
     * Returns -1, 0 or 1 by explicit comparison rather than subtraction, so extreme inputs such as
     * Int.MIN_VALUE against 1 still give -1 instead of an overflowed difference.
     */
    @JvmStatic
    fun compareInts(first: Int, second: Int): Int {
        if (first < second) {
            return -1
        }
        if (first == second) {
            return 0
        }
        return 1
    }

    /**
     * Long counterpart of compareInts with the same -1, 0, 1 results; for example (5L, 3L) gives 1
     * and (3L, 3L) gives 0.
     */
    @JvmStatic
    fun compareLongs(first: Long, second: Long): Int {
        if (first < second) {
            return -1
        }
        if (first == second) {
            return 0
        }
        return 1
    }

    // Drops the triggers Room creates to keep FTS content tables in sync.
    @JvmStatic
    fun dropFtsSyncTriggers(db: Connection) {
        // All trigger names are read and the query statement is closed before any DROP runs, so no
        // schema change happens while that statement is still stepping.
        val names = Helpers.newListBuilder()
        val statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        try {
            while (statement.step()) {
                names.add(statement.getText(0))
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                Closeables.closeFinally(statement, e)
            }
        }
        Closeables.closeFinally(statement, null)
        val iterator = Helpers.build(names).listIterator(0)
        while (true) {
            if (!iterator.hasNext()) {
                return
            }
            val trigger = iterator.next() as String
            // Only triggers whose name begins with room_fts_content_sync_ are dropped; IF EXISTS
            // keeps a trigger that is already gone from failing the loop.
            if (StringMatching.startsWith(trigger, "room_fts_content_sync_", false)) {
                SqlExec.execSQL(db, "DROP TRIGGER IF EXISTS " + trigger)
            }
        }
    }

    /**
     * True only when every bit of flags is also set in value: value 0b1011 with flags 0b0011 gives
     * true, with flags 0b0110 gives false, and flags 0 gives true for any value.
     */
    @JvmStatic
    fun containsFlags(value: Int, flags: Int): Boolean = (value and flags) == flags

    /**
     * Copies a BookRecord field by field into a BookEntity and turns the richer fields into
     * storable forms: the publish date into a number, tags into one comma-joined string, extras
     * through Converters.encode, and the status into its code.
     */
    @JvmStatic
    fun toEntity(record: BookRecord): BookEntity {
        val id = record.id
        val title = record.title
        val subtitle = record.subtitle
        val originalTitle = record.originalTitle
        val cover = record.cover
        val translator = record.translator
        val publisher = record.publisher
        val publishDate = record.publishDate
        // The date is formatted as a four-digit year, two-digit month and two-digit day and then
        // parsed as a Long, so for four-digit years a larger stored number always means a later
        // date.
        val dateText = publishDate.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        val dateNumber = java.lang.Long.parseLong(dateText)
        val summary = record.summary
        val isbn = record.isbn
        val binding = record.binding
        val price = record.price
        val rating = record.rating
        val series = record.series
        val pageCount = record.pageCount
        val language = record.language
        val source = record.source
        val converter = Converters.shared
        val tags = record.tags
        // Tags are joined with a comma, and each one is rendered through ItemFormatter(14); a tag
        // that itself contains a comma would read back as two tags if the string is later split on
        // commas.
        val tagText = Joining.joinToString(tags, ",", null, null, ItemFormatter(14), 30)
        val extrasText = Converters.encode(record.extras)
        val status = record.status.code()
        val updatedAt = record.updatedAt
        val position = record.position
        // The constructor is positional, and its order differs from the reading order above
        // (pageCount follows isbn; binding and price follow series), so a new field must be placed
        // by the BookEntity signature, not by this list.
        return BookEntity(
            id, title, subtitle, originalTitle, cover, translator, publisher, dateNumber, summary, isbn,
            pageCount, rating, series, binding, price, source, language, tagText, extrasText, status, updatedAt,
            position
        )
    }

    /**
     * Returns the element itself when its key equals the given key and null otherwise, which is
     * the lookup a single-element coroutine context needs; the key comparison goes through
     * safeEquals.
     */
    @JvmStatic
    fun filterByKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        if (safeEquals(element.key, key)) {
            return element
        }
        return null
    }

    /**
     * Picks the context a suspending transaction runs in. When the caller's coroutine context
     * holds a TransactionMarker, that marker's context is taken, so a call made inside a running
     * transaction carries that transaction's context forward.
     */
    @JvmStatic
    suspend fun resolveTransactionContext(db: DatabaseCore, inTransaction: Boolean): CoroutineContext {
        val marker = coroutineContext[TransactionMarker.key]
        val transactionContext: CoroutineContext?
        if (marker != null) {
            transactionContext = marker.context
        } else {
            transactionContext = null
        }
        // In compatibility mode the order matters: a found marker wins, then a request with
        // inTransaction true gets db.transactionContext, and only otherwise is the plain scope
        // context used.
        if (db.inCompatibilityMode()) {
            if (transactionContext != null) {
                return db.coroutineScope.context.plus(transactionContext)
            }
            if (inTransaction) {
                return db.transactionContext
            }
            return db.coroutineScope.context
        }
        // Outside compatibility mode inTransaction is not consulted; the scope context is always
        // used, plus the marker's context when one was found.
        return db.coroutineScope.context.plus(transactionContext ?: EmptyCoroutineContext)
    }

    /**
     * Returns a signed, rounded-up offset: (startPadding + endPadding + extent - f) times density,
     * set to 0 when it points outward for the current direction. Example: paddings 8 and 8, extent
     * 100, f 130 and density 2 give -28 when not reversed; with f 90 the result would be +52,
     * which counts as outside and becomes 0. Reversed layouts keep only non-negative values
     * instead.
     */
    @JvmStatic
    fun complexityWeight(jobs: ContinuousTransformationObserver, f: Float, spec: ScrollSpec): Float {
        val density = jobs.density()
        val extent = spec.extent(jobs)
        val offset = (spec.startPadding + spec.endPadding + extent - f) * density
        val outside = if (jobs.isReversed()) offset < 0.0f else offset > 0.0f
        return Math.ceil((if (outside) 0.0f else offset).toDouble()).toFloat()
    }

    /**
     * Scans only the toolbar's direct children, so nested views are not searched. TextUtils.equals
     * compares the text contents, so a styled title and an equal plain String match, and a null
     * text matches a null query.
     */
    @JvmStatic
    fun findMatchingTextViews(parent: MaterialToolbar, text: CharSequence): ArrayList<View> {
        val foundViews = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            if (childView is TextView) {
                if (TextUtils.equals(childView.text, text)) {
                    foundViews.add(childView)
                }
            }
        }
        return foundViews
    }

    /**
     * Inverse of filterByKey: returns the empty context when the element's key matches and the
     * element unchanged otherwise, which is how removing a key from a one-element context behaves.
     */
    @JvmStatic
    fun getKeyOrEmptyContext(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        return if (safeEquals(element.key, key)) EmptyCoroutineContext else element
    }

    /**
     * Runs block as a blocking transaction using the context captured for the calling thread. The
     * main-thread assertion comes first, so that misuse is reported before any context checks.
     */
    @JvmStatic
    fun performTransaction(
        db: DatabaseCore,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (Any?) -> Any?
    ): Any? {
        val threadContext = db.suspendingTransactionContext
        db.assertNotMainThread()
        // In compatibility mode with no transaction open on the database, a captured context that
        // still carries a TransactionMarker means the call came from a coroutine context inherited
        // from a suspending transaction, and it is rejected rather than run outside that
        // transaction.
        if (db.inCompatibilityMode() && !db.inTransaction()) {
            val current = threadContext.get() as CoroutineContext?
            if ((if (current != null) current[TransactionMarker.key] else null) != null) {
                CommonLambdas.throwIllegalState(
                    "Cannot access database on a different coroutine context inherited from a suspending transaction."
                )
                return null
            }
        }
        // The captured context is read again here, and an absent one becomes
        // EmptyCoroutineContext, so BlockingTransaction never receives null.
        val current = threadContext.get() as CoroutineContext?
        val context = current ?: EmptyCoroutineContext
        return BlockingRunner.run(BlockingTransaction(context, db, inTransaction, isReadOnly, block, null))
    }

    /**
     * Chooses between two paths. When compatibility mode is on, the database is open and a
     * transaction is already running, the block goes to compatTransaction without a context
     * switch; otherwise the context comes from resolveTransactionContext and the block runs under
     * withContext.
     */
    @JvmStatic
    suspend fun performSuspendingTransaction(
        db: DatabaseCore,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (Any?) -> Any?
    ): Any? {
        if (db.inCompatibilityMode() && db.isOpenInternal() && db.inTransaction()) {
            val transaction = ConnectionTransaction(inTransaction, isReadOnly, db, null, block, 1)
            return db.compatTransaction(isReadOnly, transaction)
        }
        // The two transaction objects take their flags in different orders: ConnectionTransaction
        // takes inTransaction before isReadOnly, SuspendingTransaction the reverse, so edits must
        // follow each constructor.
        val context = resolveTransactionContext(db, inTransaction)
        val transaction = SuspendingTransaction(null, db, isReadOnly, inTransaction, block)
        return ContextSwitch.withContext(context, transaction)
    }

    /**
     * Adds the element to a context: an empty context yields the element alone; otherwise the
     * context is folded starting from the element with ContextPlusFolder(29). The identity check
     * on EmptyCoroutineContext only short-cuts the empty case.
     */
    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) {
            return element
        }
        return context.fold<CoroutineContext>(element, ContextPlusFolder(29))
    }

    // Removes every frame up to and including the last one of the given class.
    @JvmStatic
    fun trimStackTrace(exception: RuntimeException, className: String) {
        // Example: frames [A, X, B, X, C] with className X give lastIndex 3, so only [C] remains.
        // With no matching frame lastIndex stays -1 and the increment turns it into 0, keeping the
        // whole trace; a match in the last frame leaves an empty trace.
        val stackTrace = exception.stackTrace
        val length = stackTrace.size
        var lastIndex = -1
        for (index in 0 until length) {
            if (className == stackTrace[index].className) {
                lastIndex = index
            }
        }
        lastIndex++
        exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
    }

    /**
     * Builds the lateinit message and then strips every frame belonging to this object, so the
     * trace begins at the code that read the property.
     */
    @JvmStatic
    fun throwUninitialized(propertyName: String) {
        val message = LayoutSteps.concat3("lateinit property ", propertyName, " has not been initialized")
        val exception = UninitializedAccessException(message)
        trimStackTrace(exception, ComposeUtils::class.java.name)
        throw exception
    }

    /**
     * Dirty slots here are icon 0xe, modifier 0x70, description 0x380 and tint 0x1c00; in each
     * slot 4/32/256/2048 means the comparison found a change and 2/16/128/1024 means the same
     * value. A slot the caller already filled in changed is taken as given. Bits 2, 4 and 8 of
     * defaults mark modifier, description and tint as defaulted.
     */
    @JvmStatic
    fun IconWithLabel(
        icon: Int,
        modifier: UiModifier?,
        contentDescription: String?,
        tint: Long,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var modifierArg = modifier
        var description = contentDescription
        var tintArg = tint
        composer.startRestartGroup(-221017303)
        var dirty: Int
        // The icon is compared only when the caller left its slot empty; for example, changed 0
        // and a new icon give dirty 4.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInt(icon)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // A defaulted modifier fills its slot with 0x30 without comparing, because the value
        // actually used is decided later in the defaults block.
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifierArg)) 32 else 16)
        }
        val descriptionDefault = defaults and 4
        if (descriptionDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(description)) 256 else 128)
        }
        // A defaulted tint always reports the same value (1024), because the caller's tint is not
        // the one that will be drawn; its slot is cleared again once the default is resolved.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(tintArg)) 2048 else 1024)
        }
        val finalModifier: UiModifier?
        val finalDescription: String?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.startDefaults()
            // When the caller's bit 0 is set and defaults are still valid, defaults are not
            // recomputed and the passed values are used as they are; only the tint slot is cleared
            // if the tint was defaulted.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                finalModifier = modifierArg
                finalDescription = description
            } else {
                // Fresh defaults: an empty modifier, no content description, and the tint read
                // from ContentColorLocal, with the tint slot cleared because the resolved colour
                // was never compared.
                if (modifierDefault != 0) {
                    modifierArg = ModifierRoot.empty
                }
                if (descriptionDefault != 0) {
                    description = null
                }
                if ((defaults and 8) != 0) {
                    tintArg = (composer.consume(ContentColorLocal.local) as ColorValue).value
                    dirty = dirty and 0x1c00.inv()
                    finalModifier = modifierArg
                    finalDescription = description
                } else {
                    finalModifier = modifierArg
                    finalDescription = description
                }
            }
            composer.endDefaults()
            // IconDrawing.draw takes painter, description, modifier and tint in that order, so the
            // slots are remapped: description 0x380 shifts right to 0x70, modifier 0x70 shifts
            // left to 0x380, tint stays at 0x1c00, and 8 marks the painter slot. The painter
            // itself receives only the icon slot (dirty and 0xe).
            IconDrawing.draw(
                Painters.painterFor(icon, dirty and 0xe, composer),
                finalDescription,
                finalModifier,
                tintArg,
                composer,
                (dirty shr 3 and 0x70) or 8 or (dirty shl 3 and 0x380) or (dirty and 0x1c00)
            )
        } else {
            composer.skipToGroupEnd()
            finalModifier = modifierArg
            finalDescription = description
        }
        // The restart block stores the resolved modifier, description and tint with the caller's
        // original changed and defaults, so a restart replays this call with the same inputs.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IconRestart(icon, finalModifier, finalDescription, tintArg, changed, defaults, 0)
        }
    }

    /**
     * Collects the view model's item, load-state, message and loading flows and hands them to
     * ContentPage with isBookList true; VideoListScreen repeats this for videos with false. All
     * five arguments are compared on every call, whatever the caller's changed word already says.
     */
    @JvmStatic
    fun BookListScreen(
        viewModel: BooklistViewModel,
        onBack: () -> Unit,
        onItemClick: (Any?) -> Any?,
        onSearch: () -> Unit,
        onAdd: () -> Unit,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1135839922)
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onItemClick)) 256 else 128) or
            (if (composer.changedInstance(onSearch)) 2048 else 1024) or
            (if (composer.changedInstance(onAdd)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val itemsState = Flows.collectState(viewModel.items, composer, 0)
            val loadState = Flows.collectState(viewModel.loadState, composer, 0)
            val remembered = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            // The message host comes from the remembered slot when one is there and is otherwise
            // created by SnackbarStates.remember; viewModel.messages is then collected into it.
            val host = (if (remembered === empty) SnackbarStates.remember(composer) else remembered) as MessageHost
            MessageEffects.collect(host, viewModel.messages, composer, 6)
            val title = Strings.resource(R.string.booklist, composer)
            val items = itemsState.value as PagedItems
            val loadStatus = loadState.value as LoadStatus
            // The three view-model method references are rebuilt only when the view model slot or
            // an instance check reports a new view model, so ContentPage receives the same
            // callback objects for as long as the view model stays the same.
            val viewModelDirty = dirty and 0xe
            val refreshChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
            var refresh = composer.rememberedValue()
            if (refreshChanged || refresh === empty) {
                val reference = MethodRef(0, viewModel, BooklistViewModel::class.java, "onRefresh", "onRefresh()V", 0, 10)
                composer.updateRememberedValue(reference)
                refresh = reference
            }
            val onRefresh = refresh as () -> Unit
            val loadMoreChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
            var loadMore = composer.rememberedValue()
            if (loadMoreChanged || loadMore === empty) {
                loadMore = MethodRef(0, viewModel, BooklistViewModel::class.java, "loadNextPage", "loadNextPage()V", 0, 11)
                composer.updateRememberedValue(loadMore)
            }
            val onLoadMore = loadMore as () -> Unit
            val retryChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
            var retry = composer.rememberedValue()
            if (retryChanged || retry === empty) {
                retry = MethodRef(0, viewModel, BooklistViewModel::class.java, "onRetry", "onRetry()V", 0, 12)
                composer.updateRememberedValue(retry)
            }
            // Slot remapping into ContentPage: onBack 0x70 shifts left 12 to 0x70000, onSearch
            // 0x1c00 shifts left 9 to 0x380000, and 0x7030 marks isBookList and host as given and
            // sets bit 0x1000, which makes ContentPage compare loadStatus by instance. The second
            // word moves onItemClick (0x380) to 0xe and onAdd (0xe000) to 0x70.
            ContentPage(
                title, true, items, loadStatus, host, onBack, onSearch, onRefresh, onLoadMore, retry as () -> Unit,
                onItemClick, onAdd, composer,
                (dirty shl 12 and 0x70000) or 0x7030 or (dirty shl 9 and 0x380000),
                (dirty shr 6 and 0xe) or (dirty shr 9 and 0x70)
            )
            // Both branches open a replace group with its own key, so showing and hiding the
            // loading overlay are recorded under separate groups.
            if (Flows.collectState(viewModel.loading, composer, 0).value as Boolean) {
                composer.startReplaceGroup(-2053741550)
                Overlays.loading(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-2053708876)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestart(viewModel, onBack, onItemClick, onSearch, onAdd, changed, 17)
        }
    }

    /**
     * Lays out a month calendar with a weekday header and a footer. The day-cell content is a
     * remembered lambda capturing days, mode, the aspect and both show flags, so these values
     * reach the cells only through DayContent.
     */
    @JvmStatic
    fun CalendarGrid(
        days: List<*>,
        onDayClick: (Any?) -> Any?,
        modifier: UiModifier?,
        state: CalendarState,
        mode: DayMode?,
        aspect: Float,
        showAdjacentDays: Boolean,
        showMarks: Boolean,
        composer: UiComposer,
        changed: Int
    ) {
        var aspectArg = aspect
        var showAdjacentArg = showAdjacentDays
        var showMarksArg = showMarks
        composer.startRestartGroup(1529039905)
        val base = changed or (if (composer.changed(days)) 4 else 2)
        // Slots: days 0xe, onDayClick 0x70, state 0x1c00 and mode 0xe000 are compared, with a null
        // mode compared as ordinal -1; the modifier slot is left empty, and 0xdb0000 fills the
        // aspect, showAdjacentDays and showMarks slots without any comparison.
        val dirty = (if ((changed and 0x30) == 0) base or (if (composer.changedInstance(onDayClick)) 32 else 16) else base) or
            (if (composer.changed(state)) 2048 else 1024) or
            (if (composer.changedInt(if (mode == null) -1 else mode.ordinal)) 16384 else 8192) or 0xdb0000
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.startDefaults()
            // When defaults are recomputed, the aspect becomes 0.6666667 and both show flags
            // become true whatever the caller passed; the caller's values are kept only on the
            // skip-defaults path.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                aspectArg = 0.6666667f
                showAdjacentArg = true
                showMarksArg = true
            }
            composer.endDefaults()
            // The weekday order starting on Monday is computed once and kept in the slot, since it
            // does not depend on any argument.
            var remembered = composer.rememberedValue()
            if (remembered === ComposerSentinels.empty) {
                remembered = WeekDays.daysFrom(DayOfWeek.MONDAY)
                composer.updateRememberedValue(remembered)
            }
            val weekDays = remembered as List<*>
            // The state slot 0x1c00 shifts right 6 to 0x70, matching state as the second argument
            // of calendarLayout.
            Helpers.calendarLayout(
                modifier, state, false, false, null, null,
                LambdaMemo.remember(732383914, DayContent(days, mode, aspectArg, showAdjacentArg, showMarksArg, onDayClick), composer),
                LambdaMemo.remember(-2020819034, WeekHeader(0, weekDays), composer),
                Overlays.monthFooter, composer, (dirty shr 6 and 0x70) or 0x36c00c06
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CalendarRestart(
                days, onDayClick, modifier, state, mode, aspectArg, showAdjacentArg, showMarksArg, changed
            )
        }
    }

    /**
     * Draws one circular day cell: a clickable box holding either a filled primary box or the
     * caller's content, a top-start badge with the day number, and a bar for days outside the
     * month. CalendarWeek, CalendarEntry and CalendarMonth reach this function, each with its own
     * slot remapping.
     */
    @JvmStatic
    fun CalendarDayCell(
        day: CalendarDay,
        isEmpty: Boolean,
        modifier: UiModifier?,
        aspect: Float,
        showOutDays: Boolean,
        alignment: Align?,
        onClick: (() -> Unit)?,
        content: ComposableBlock,
        composer: UiComposer,
        changed: Int
    ) {
        val rectangle = Surfaces.rectangle
        val center = Alignments.center
        composer.startRestartGroup(569559013)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(day)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The modifier (0x180) and alignment (0x30000) slots are filled without comparison, since
        // the body does not read those arguments. Compared slots: day 0xe, isEmpty 0x70, aspect
        // 0x1c00, showOutDays 0xe000, onClick 0x380000 and content 0x1c00000.
        dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.changedBoolean(isEmpty)) 32 else 16) else dirty) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedFloat(aspect)) 2048 else 1024)
        }
        dirty = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedBoolean(showOutDays)) 16384 else 8192) else dirty) or 0x30000
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
        }
        val finalAlignment: Align?
        val finalModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val base = ModifierRoot.empty
            // The cell modifier is built from the inside out: 4 padding on every side, full width,
            // the aspect ratio, and then a circular clip, before clickable wraps it.
            val shaped = Clipping.clip(
                Ratios.aspect(aspect, Sizing.fillWidth(UiKit.paddingEach(base, 4.0f, 4.0f, 4.0f, 4.0f), 1.0f), false),
                ShapeSet.circle
            )
            // The cell is clickable only when onClick is non-null; the ClickAdapter wrapping it is
            // rebuilt only when the onClick slot reports a new instance (1048576).
            val clickEnabled = onClick != null
            val clickChanged = (0x380000 and dirty) == 1048576
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerSentinels.empty) {
                click = ClickAdapter(4, onClick)
                composer.updateRememberedValue(click)
            }
            val clickable = Clicks.clickable(shaped, clickEnabled, null, null, click as () -> Unit, 14)
            val policy = Boxes.measurePolicy(center, false)
            val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalScope()
            val materialized = Modifiers.materialize(composer, clickable)
            val factory = NodeSetters.factory
            // startReusableNode, then createNode or useNode, then the five setters, is the order
            // every box in this object follows; this node is closed by the end(true) after the
            // cell content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(setMeasurePolicy, composer, policy)
            val setLocalMap = NodeSetters.setLocalMap
            Updaters.set(setLocalMap, composer, locals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.set(setKeyHash, composer, hash)
            val initHook = NodeSetters.initHook
            Updaters.init(composer, initHook)
            val setModifier = NodeSetters.setModifier
            Updaters.set(setModifier, composer, materialized)
            composer.startReplaceGroup(639973820)
            // Days outside the month are drawn only when showOutDays is true; otherwise the group
            // is closed at once and the cell stays blank, though still clickable.
            if (!showOutDays && day.position != DayPosition.MonthDate) {
                composer.end(false)
            } else {
                val area = BoxArea.instance
                // An empty cell shows a box filled with the theme's primary colour; otherwise the
                // caller's content runs in the box scope with its slot 0x1c00000 shifted down to
                // 0x70 and 6 marking the scope argument.
                if (isEmpty) {
                    composer.startReplaceGroup(640068524)
                    Boxes.emptyBox(
                        Backgrounds.background(
                            Sizing.fillWhole,
                            (composer.consume(ThemeLocals.theme) as AppTheme).colors.primary,
                            rectangle
                        ),
                        composer,
                        0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(640301334)
                    content.invoke(area, composer, (dirty shr 18 and 0x70) or 6)
                    composer.end(false)
                }
                // The badge sits at top start with corner radius 2; its black backing is 0.6 alpha
                // on content cells and fully transparent on empty ones.
                val badge = Backgrounds.background(
                    Clipping.clip(area.align(base, Alignments.topStart), CornerShapes.rounded(2.0f)),
                    ColorValue.withAlpha(if (isEmpty) 0.0f else 0.6f, ColorValue.black),
                    rectangle
                )
                val badgePolicy = Boxes.measurePolicy(center, false)
                val badgeHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val badgeLocals = composer.currentLocalScope()
                val badgeMaterialized = Modifiers.materialize(composer, badge)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, badgePolicy)
                Updaters.set(setLocalMap, composer, badgeLocals)
                LayoutSteps.setHashAndInit(badgeHash, composer, setKeyHash, composer, initHook)
                Updaters.set(setModifier, composer, badgeMaterialized)
                val labelModifier = UiKit.paddingDefaulted(area.align(base, center), 4.0f, 0.0f, 2)
                val label = day.date.dayOfMonth.toString()
                val textColor: Long
                // The day number uses onSurface on empty cells and ColorValue.clear on content
                // cells; each branch opens its own replace group, so the two cases are recorded
                // separately.
                if (isEmpty) {
                    composer.startReplaceGroup(1190750490)
                    textColor = (composer.consume(ThemeLocals.theme) as AppTheme).colors.onSurface
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1190751158)
                    composer.end(false)
                    textColor = ColorValue.clear
                }
                val theme = ThemeLocals.theme
                TextBlocks.text(
                    label, labelModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(theme) as AppTheme).typography.labelSmall, composer, 0, 0, 131064
                )
                composer.end(true)
                // Reached only when showOutDays is true for an out-of-month day: a bar 2 high in
                // the outline colour at 0.6 alpha marks it, while month dates get an empty group.
                if (day.position != DayPosition.MonthDate) {
                    composer.startReplaceGroup(641050139)
                    Boxes.emptyBox(
                        Heights.height(
                            Backgrounds.background(
                                Sizing.fillWhole,
                                ColorValue.withAlpha(0.6f, (composer.consume(theme) as AppTheme).colors.outline),
                                rectangle
                            ),
                            2.0f
                        ),
                        composer,
                        0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(641261559)
                    composer.end(false)
                }
                composer.end(false)
            }
            composer.end(true)
            // After a full run, the restart block records center and the empty modifier rather
            // than the caller's alignment and modifier, so a restart passes these values.
            finalAlignment = center
            finalModifier = base
        } else {
            composer.skipToGroupEnd()
            finalModifier = modifier
            finalAlignment = alignment
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CalendarRestart(
                day, isEmpty, finalModifier, aspect, showOutDays, finalAlignment, onClick, content, changed
            )
        }
    }

    /**
     * A clickable full-width column holding a book row and, when the item has a non-blank note, a
     * spacer and a tinted panel that shows the note, followed by a closing spacer.
     */
    @JvmStatic
    fun ListItemCard(item: ItemSummary, onClick: () -> Unit, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1263607093)
        val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val base = ModifierRoot.empty
            val fullWidth = Sizing.fillWidth(base, 1.0f)
            // The ClickRelay is rebuilt only when onClick's slot reports a change (32); the same
            // onClick is also passed straight to bookRow.
            val clickChanged = (dirty and 0x70) == 32
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerSentinels.empty) {
                click = ClickRelay(14, onClick)
                composer.updateRememberedValue(click)
            }
            val clickable = Clicks.clickable(fullWidth, false, null, null, click as () -> Unit, 15)
            val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalScope()
            val materialized = Modifiers.materialize(composer, clickable)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
            Updaters.set(NodeSetters.setLocalMap, composer, locals)
            Updaters.set(NodeSetters.setKeyHash, composer, hash)
            Updaters.init(composer, NodeSetters.initHook)
            Updaters.set(NodeSetters.setModifier, composer, materialized)
            // The middle flags word moves onClick's slot 0x70 left 9 to 0xe000, the fifth slot of
            // bookRow's second word, matching onClick as its fifteenth argument.
            Closeables.bookRow(
                Sizing.fillWidth(base, 1.0f), item.cover, item.title, item.subtitle, "", true, item.author,
                item.rating, item.status, false, false, null, null, null, onClick, composer, 805527558,
                (dirty shl 9 and 0xe000) or 6, 14336
            )
            // spacerGroup pairs with the end(false) after the panel; the blank branch opens its
            // own empty replace group, so both branches leave the groups balanced.
            if (!StringChecks.isBlank(item.note)) {
                LayoutSteps.spacerGroup(composer, -1239543121, base, 16.0f, composer)
                val noteModifier = Sizing.fillWidth(base, 1.0f)
                val shape = ShapeSet.medium
                val theme = ThemeLocals.theme
                val textColor = (composer.consume(theme) as AppTheme).colors.onSurfaceVariant
                Panels.panel(
                    noteModifier, shape, (composer.consume(theme) as AppTheme).colors.surfaceVariant, textColor,
                    0.0f, 0.0f, null, LambdaMemo.remember(-1038629513, NoteContent(8, item), composer), composer,
                    12582918, 112
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1238941535)
                composer.end(false)
            }
            LayoutEnds.spacerThenEnd(base, 16.0f, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ItemRestart(item, onClick, changed, 23)
        }
    }

    /**
     * Obtains a ScreenViewModel from the nearest owner unless defaults are still valid, starts a
     * load effect keyed by args, and shows the content inside ThemeWrapper. The viewModel slot is
     * filled with 1024, so a view model passed by the caller is never compared.
     */
    @JvmStatic
    fun ViewModelScreen(
        args: ScreenArgs,
        onBack: () -> Unit,
        content: (Any?, Any?) -> Any?,
        viewModel: ScreenViewModel?,
        composer: UiComposer,
        changed: Int
    ) {
        var viewModelArg = viewModel
        composer.startRestartGroup(732437862)
        val dirty = (if (composer.changedInstance(args)) 4 else 2) or changed or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(content)) 256 else 128) or 0x400
        val unchanged = false
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                // With no owner the call reports an illegal state and returns at once; obtaining a
                // view model needs both an owner and the default extras taken from it.
                val owner = OwnerLocals.current(composer)
                if (owner == null) {
                    CommonLambdas.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = Extras.defaultFor(owner)
                viewModelArg = ViewModels.obtain(
                    ClassLookup.instance.kotlinClass(ScreenViewModel::class.java), owner, null, extras, composer
                ) as ScreenViewModel
            }
            // defaultsDirty clears the viewModel slot once defaults are resolved, leaving the args
            // bits for the check below.
            val defaultsDirty = dirty and 0x1c00.inv()
            composer.endDefaults()
            // The effect lambda is rebuilt when the view model is a new instance or args changed
            // (slot value 4 or an instance change); launchedEffect itself is keyed by args.
            val effectChanged = composer.changedInstance(viewModelArg) or
                (if ((defaultsDirty and 0xe) == 4 || composer.changedInstance(args)) true else unchanged)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === ComposerSentinels.empty) {
                effect = LoadEffect(viewModelArg, args, null, 22)
                composer.updateRememberedValue(effect)
            }
            Helpers.launchedEffect(effect as (Any?, Any?) -> Any?, composer, args)
            ThemeWrapper.wrap(
                null,
                LambdaMemo.remember(-1946770583, ScreenContent(viewModelArg, onBack, content, 27), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block stores the obtained view model, so a restart reuses it instead of
        // looking it up again.
        val finalViewModel = viewModelArg
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ViewModelRestart(changed, 14, args, onBack, content, finalViewModel)
        }
    }

    /**
     * Draws an icon of size 18 through IconWithLabel after resolving the same three defaults. The
     * icon, and the modifier and tint unless defaulted, are compared on every call, even when the
     * caller's changed already fills their slots.
     */
    @JvmStatic
    fun SmallIcon(
        icon: Int,
        modifier: UiModifier?,
        contentDescription: String?,
        tint: Long,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var modifierArg = modifier
        var tintArg = tint
        composer.startRestartGroup(1053116853)
        val base = (if (composer.changedInt(icon)) 4 else 2) or changed
        val modifierDefault = defaults and 2
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = base or 0x30
        } else {
            dirty = base or (if (composer.changed(modifierArg)) 32 else 16)
        }
        val descriptionDefault = defaults and 4
        if (descriptionDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(contentDescription)) 256 else 128)
        }
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(tintArg)) 2048 else 1024)
        val finalDescription: String?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                finalDescription = contentDescription
            } else {
                if (modifierDefault != 0) {
                    modifierArg = ModifierRoot.empty
                }
                finalDescription = if (descriptionDefault != 0) null else contentDescription
                if ((defaults and 8) != 0) {
                    tintArg = (composer.consume(ContentColorLocal.local) as ColorValue).value
                    dirty = dirty and 0x1c00.inv()
                }
            }
            composer.endDefaults()
            // dirty and 0x1f8e keeps the icon, description and tint slots and drops the modifier
            // slot 0x70, because the modifier passed on is a new sized one that IconWithLabel must
            // compare itself; defaults is 0 because every default is already resolved.
            IconWithLabel(icon, Sizing.size(modifierArg, 18.0f), finalDescription, tintArg, composer, dirty and 0x1f8e, 0)
        } else {
            composer.skipToGroupEnd()
            finalDescription = contentDescription
        }
        val finalModifier = modifierArg
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IconRestart(icon, finalModifier, finalDescription, tintArg, changed, defaults, 1)
        }
    }

    /**
     * Provides one local value around content. The provider map is rebuilt or reused, the old
     * providersInvalid flag is pushed, the new flag and map are set while content runs, and both
     * are restored afterwards; this push, run and pop order must stay intact.
     */
    @JvmStatic
    fun StateProvider(provided: ProvidedEntry, content: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-149765515)
        val stack = composer.providersInvalidStack
        var providers = composer.currentLocalScope()
        // Group 201 holds the remembered state and group 202 below holds the provider map; the two
        // end calls after content close both of them.
        composer.startGroup(201, GroupKeys.provider)
        val remembered = composer.rememberedValue()
        val oldState: ValueHolder?
        if (safeEquals(remembered, ComposerSentinels.empty)) {
            oldState = null
        } else {
            oldState = remembered as ValueHolder
        }
        val local = provided.local as LocalKey
        // The local turns the entry and the previous state into the new state; the slot is written
        // only when the new state is not equal to the old one.
        val state = local.updatedStateOf(provided, oldState)
        val unchanged = state == oldState
        if (!unchanged) {
            composer.updateRememberedValue(state)
        }
        val inserting = composer.inserting
        val restoreValue = true
        val invalid: Boolean
        // On first insertion the value is added when it may override or is not yet present, the
        // writer is marked as having a provider, and nothing is invalid because no children exist
        // yet.
        if (inserting) {
            if (provided.canOverride || !providers.containsKey(local)) {
                providers = providers.putValue(local, state)
            }
            composer.writerHasProvider = true
            invalid = false
        } else {
            val reader = composer.reader
            val group = reader.currentGroup
            val oldScope = reader.aux(reader.groups, group) as LocalMap
            // On recomposition, the new state is put into the map unless the composer is skipping
            // with an unchanged state or a non-overriding entry is already present. In those cases
            // the inner test reduces to providersInvalid being false, and only then is the old map
            // kept.
            if (composer.skipping() && unchanged || !provided.canOverride && providers.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    providers = oldScope
                }
            } else {
                providers = providers.putValue(local, state)
            }
            // Invalid means the children must see a new map: it is true while reusing, or whenever
            // the map is not the same object as the old one.
            if (composer.reusing || oldScope !== providers) {
                invalid = true
            } else {
                invalid = false
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(providers)
        }
        // The outer providersInvalid is pushed as 1 or 0 before being replaced and is popped after
        // content, so nested providers restore their parent's flag in order.
        stack.push(if (composer.providersInvalid) 1 else 0)
        composer.providersInvalid = invalid
        composer.providerCache = providers
        composer.start(GroupKeys.localMap, 202, providers, 0)
        // Content receives the caller's content slot 0x70 shifted down to 0xe, its first slot.
        content(composer, changed shr 3 and 0xe)
        composer.end(false)
        composer.end(false)
        composer.providersInvalid = if (stack.pop() == 0) false else restoreValue
        composer.providerCache = null
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProviderRestart(provided, content, changed, 4)
        }
    }

    /**
     * Array form of StateProvider. It keeps two slots in group 204, the full provider map and the
     * merged values, and compares the merged values on recomposition to decide whether the group
     * can be skipped.
     */
    @JvmStatic
    fun StatesProvider(provided: Array<ProvidedEntry>, content: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(415205898)
        val stack = composer.providersInvalidStack
        val parentScope = composer.currentLocalScope()
        composer.startGroup(201, GroupKeys.provider)
        val inserting = composer.inserting
        val mapsKey = GroupKeys.providerMaps
        val restoreValue = true
        val providers: LocalMap
        val invalid: Boolean
        if (inserting) {
            // New values are merged against the parent scope and then layered onto a builder based
            // on that scope, so keys not provided here fall through to the parent.
            val current = UiKit.mergeProvided(provided, parentScope, LocalMap.empty)
            val builder = LocalMapBuilder(parentScope)
            builder.base = parentScope
            builder.putAll(current)
            providers = builder.build()
            // On insert, the built map and the merged values go into two consecutive slots of
            // group 204; groupGet index 0 and 1 read them back in that order on recomposition.
            composer.startGroup(204, mapsKey)
            composer.nextSlot()
            composer.updateValue(providers)
            composer.nextSlot()
            composer.updateValue(current)
            composer.end(false)
            composer.writerHasProvider = true
            invalid = false
        } else {
            val reader = composer.reader
            val oldScope = reader.groupGet(reader.currentGroup, 0) as LocalMap
            val valuesReader = composer.reader
            val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as LocalMap
            val current = UiKit.mergeProvided(provided, parentScope, oldValues)
            // Skipping is allowed only when the composer skips, is not reusing, and the merged
            // values are equal; the group is then skipped and its node count added to
            // groupNodeCount, so later node positions stay right.
            if (composer.skipping() && !composer.reusing && oldValues == current) {
                val count = composer.groupNodeCount
                composer.groupNodeCount = composer.reader.skipGroup() + count
                providers = oldScope
                invalid = false
            } else {
                val builder = LocalMapBuilder(parentScope)
                builder.base = parentScope
                builder.putAll(current)
                providers = builder.build()
                composer.startGroup(204, mapsKey)
                composer.nextSlot()
                composer.updateValue(providers)
                composer.nextSlot()
                composer.updateValue(current)
                composer.end(false)
                // Here the maps are compared with equals, whereas StateProvider compares them by
                // identity; reusing always counts as invalid.
                if (composer.reusing || !safeEquals(providers, oldScope)) {
                    invalid = true
                } else {
                    invalid = false
                }
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(providers)
        }
        stack.push(if (composer.providersInvalid) 1 else 0)
        composer.providersInvalid = invalid
        composer.providerCache = providers
        composer.start(GroupKeys.localMap, 202, providers, 0)
        content(composer, changed shr 3 and 0xe)
        composer.end(false)
        composer.end(false)
        composer.providersInvalid = if (stack.pop() == 0) false else restoreValue
        composer.providerCache = null
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProviderRestart(provided, content, changed, 5)
        }
    }

    /**
     * Week-row day cell: the cell counts as empty when there are no events, and a DayEvents lambda
     * draws the events. Slots: day 0xe, events 0x70, aspect 0x380, showOutDays 0x1c00, showEvents
     * 0xe000, onDayClick 0x70000.
     */
    @JvmStatic
    fun CalendarWeek(
        aspect: Float,
        changed: Int,
        day: CalendarDay,
        onDayClick: (Any?) -> Any?,
        composer: UiComposer,
        events: List<*>,
        showOutDays: Boolean,
        showEvents: Boolean
    ) {
        composer.startRestartGroup(-1671766826)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(day)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // Bit 0x40 from the caller selects instance comparison for events instead of equality.
            val eventsChanged = if ((changed and 0x40) == 0) composer.changed(events) else composer.changedInstance(events)
            dirty = dirty or (if (eventsChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedFloat(aspect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(showOutDays)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(showEvents)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDayClick)) 131072 else 65536)
        }
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val empty = events.isEmpty()
            val dayDirty = dirty and 0xe
            // The click lambda captures both onDayClick and day, so it is rebuilt when either slot
            // reports a change (131072 or 4).
            val clickChanged = ((0x70000 and dirty) == 131072) or (dayDirty == 4)
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerSentinels.empty) {
                click = DayClick(onDayClick, day, 1)
                composer.updateRememberedValue(click)
            }
            val onClick = click as () -> Unit
            val cellContent = LambdaMemo.remember(543634222, DayEvents(events, showEvents, 1), composer)
            val shifted = dirty shl 3
            // Shifting left by 3 moves aspect 0x380 to the cell's 0x1c00 and showOutDays 0x1c00 to
            // 0xe000; 0xc00000 marks the content slot as given, leaving isEmpty and onClick for
            // the cell to compare.
            CalendarDayCell(
                day, empty, null, aspect, showOutDays, null, onClick, cellContent, composer,
                0xc00000 or dayDirty or (shifted and 0x1c00) or (shifted and 0xe000)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DayRestart(day, events, aspect, showOutDays, showEvents, onDayClick, changed)
        }
    }

    /**
     * Day cell driven by a mark: the cell counts as empty when mark is null, and MarkContent draws
     * the mark and the label. Slots: day 0xe, mark 0x70 compared by ordinal with null as -1, label
     * 0x380, showOutDays 0x1c00, aspect 0xe000, onDayClick 0x70000.
     */
    @JvmStatic
    fun CalendarEntry(
        day: CalendarDay,
        mark: DayMark?,
        label: String?,
        showOutDays: Boolean,
        aspect: Float,
        onDayClick: (Any?) -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1385243586)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(day)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(if (mark == null) -1 else mark.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(label)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(showOutDays)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedFloat(aspect)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDayClick)) 131072 else 65536)
        }
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val noMark = mark == null
            val dayDirty = dirty and 0xe
            val clickChanged = ((0x70000 and dirty) == 131072) or (dayDirty == 4)
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerSentinels.empty) {
                click = DayClick(onDayClick, day, 2)
                composer.updateRememberedValue(click)
            }
            // Here aspect sits at 0xe000 and shifts right by 3 to 0x1c00, while showOutDays at
            // 0x1c00 shifts left by 3 to 0xe000.
            CalendarDayCell(
                day, noMark, null, aspect, showOutDays, null, click as () -> Unit,
                LambdaMemo.remember(509424358, MarkContent(2, mark, label), composer), composer,
                0xc00000 or dayDirty or (dirty shr 3 and 0x1c00) or (dirty shl 3 and 0xe000)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = EntryRestart(day, mark, label, showOutDays, aspect, onDayClick, changed)
        }
    }

    /**
     * Draws an image for source: nothing for blank text, a remote image for text starting with
     * http, a coloured box with an icon for the three known keys, and nothing for any other text.
     * Each early exit ends the restart group and, when a scope exists, stores a restart block
     * before returning.
     */
    @JvmStatic
    fun ResourceIcon(
        modifier: UiModifier?,
        source: String,
        rounded: Boolean,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var roundedArg = rounded
        composer.startRestartGroup(-40818777)
        // Defaults bit 1 marks the modifier and bit 4 the rounded flag; a defaulted slot is filled
        // (6 or 0x180) instead of compared.
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(source)) 32 else 16)
        }
        val roundedDefault = defaults and 4
        if (roundedDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(roundedArg)) 256 else 128)
        }
        var scope: RestartScope?
        val finalModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            if (modifierDefault != 0) {
                finalModifier = ModifierRoot.empty
            } else {
                finalModifier = modifier
            }
            if (roundedDefault != 0) {
                roundedArg = true
            }
            // A blank source ends the restart group here and returns, so no code below may assume
            // the group is still open on this path.
            if (StringChecks.isBlank(source)) {
                scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = ResourceIconRestart(finalModifier, source, roundedArg, changed, defaults, 0)
                    return
                }
                return
            }
            // Remote flags: source 0x70 becomes 0xe, modifier 0xe becomes 0x70, and rounded 0x380
            // shifts left 15 to 0x1c00000, following the remote image's argument order.
            if (StringMatching.startsWith(source, "http", false)) {
                composer.startReplaceGroup(-556257255)
                Images.remote(
                    source, finalModifier, null, null, null, null, roundedArg, composer,
                    (dirty shr 3 and 0xe) or (dirty shl 3 and 0x70) or (dirty shl 15 and 0x1c00000), 892
                )
                composer.end(false)
                scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = ResourceIconRestart(finalModifier, source, roundedArg, changed, defaults, 1)
                    return
                }
                return
            }
            composer.startReplaceGroup(-556101573)
            composer.end(false)
            val entry: ValuePair
            // Both excerpt keys share the excerpt colour and differ only in their icon, while
            // review uses the review colour; each branch reads its colour from ExtraColorsLocal
            // inside its own replace group.
            when (source) {
                "video_excerpt" -> {
                    composer.startReplaceGroup(-572121224)
                    val icon: Int = R.drawable.rounded_edit_note_24
                    val color = (composer.consume(ExtraColorsLocal.local) as ExtraColors).excerpt.value
                    entry = ValuePair(icon, ColorValue(color))
                    composer.end(false)
                }
                "review" -> {
                    composer.startReplaceGroup(-572116937)
                    val icon: Int = R.drawable.rounded_article_24
                    val color = (composer.consume(ExtraColorsLocal.local) as ExtraColors).review.value
                    entry = ValuePair(icon, ColorValue(color))
                    composer.end(false)
                }
                "book_excerpt" -> {
                    composer.startReplaceGroup(-572125737)
                    val icon: Int = R.drawable.rounded_fill_format_quote_24dp
                    val color = (composer.consume(ExtraColorsLocal.local) as ExtraColors).excerpt.value
                    entry = ValuePair(icon, ColorValue(color))
                    composer.end(false)
                }
                else -> {
                    // Unknown keys draw nothing and leave through the same end-and-restart steps
                    // as the earlier exits.
                    composer.startReplaceGroup(-555661931)
                    composer.end(false)
                    scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = ResourceIconRestart(finalModifier, source, roundedArg, changed, defaults, 2)
                        return
                    }
                    return
                }
            }
            val iconRes = (entry.first as Number).toInt()
            val color = (entry.second as ColorValue).value
            // The box background uses the entry's colour with a zero-radius clip, and its content
            // is centred.
            val background = Backgrounds.background(
                Clipping.clip(finalModifier, CornerShapes.rounded(0.0f)), color, Surfaces.rectangle
            )
            val policy = Boxes.measurePolicy(Alignments.center, false)
            val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalScope()
            val materialized = Modifiers.materialize(composer, background)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, policy)
            Updaters.set(NodeSetters.setLocalMap, composer, locals)
            Updaters.set(NodeSetters.setKeyHash, composer, hash)
            Updaters.init(composer, NodeSetters.initHook)
            Updaters.set(NodeSetters.setModifier, composer, materialized)
            // The icon is drawn with an empty description and ColorValue.clear as its tint; 3456
            // is 0x180 | 0xc00, marking the description and tint slots as given, and defaults 2
            // makes IconWithLabel use its empty modifier.
            IconWithLabel(iconRes, null, "", ColorValue.clear, composer, 3456, 2)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
            finalModifier = modifier
        }
        scope = composer.endRestartGroup()
        if (scope == null) {
            return
        }
        scope.updateBlock = ResourceIconRestart(finalModifier, source, roundedArg, changed, defaults, 3)
    }

    /**
     * Clickable card with a cover, a title, an optional subtitle and an optional caption tag. The
     * modifier slot is filled with 6, and the body builds from the empty modifier instead of the
     * modifier argument; item 0x70 and onClick 0x380 are compared.
     */
    @JvmStatic
    fun BookDetailCard(modifier: UiModifier?, item: CardItem, onClick: () -> Unit, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1928778820)
        val dirty = changed or 6 or (if (composer.changed(item)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
        val finalModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val mode = IntrinsicMode.Min
            val base = ModifierRoot.empty
            // The outer box is sized to the minimum intrinsic height of its content.
            val intrinsic = IntrinsicSizing.height(base, mode)
            val clickChanged = (dirty and 0x380) == 256
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerSentinels.empty) {
                click = ClickBridge(10, onClick)
                composer.updateRememberedValue(click)
            }
            val clickable = Clicks.clickable(intrinsic, false, null, null, click as () -> Unit, 15)
            val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
            val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocalScope()
            val materialized = Modifiers.materialize(composer, clickable)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(setMeasurePolicy, composer, boxPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            Updaters.set(setLocalMap, composer, locals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.set(setKeyHash, composer, hash)
            val initHook = NodeSetters.initHook
            Updaters.init(composer, initHook)
            val setModifier = NodeSetters.setModifier
            Updaters.set(setModifier, composer, materialized)
            // Four nested nodes are opened in order: the clickable box, a column padded 16
            // horizontally and 8 vertically, a row spaced by 8, and a text column with weight 1
            // spaced by 4.
            val padded = UiKit.paddingSymmetric(Sizing.fillWidth(base, 1.0f), 16.0f, 8.0f)
            val start = Alignments.start
            val columnPolicy = Columns.measurePolicy(Arrangements.top, start, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val columnLocals = composer.currentLocalScope()
            val columnMaterialized = Modifiers.materialize(composer, padded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy)
            Updaters.set(setLocalMap, composer, columnLocals)
            LayoutSteps.setHashAndInit(columnHash, composer, setKeyHash, composer, initHook)
            Updaters.set(setModifier, composer, columnMaterialized)
            val rowPolicy = Rows.measurePolicy(
                SpacedArrangement(8.0f, true, CommonLambdas(4)), Alignments.rowAlignment, composer, 6
            )
            val rowHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val rowLocals = composer.currentLocalScope()
            val rowMaterialized = Modifiers.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy)
            Updaters.set(setLocalMap, composer, rowLocals)
            LayoutSteps.setHashAndInit(rowHash, composer, setKeyHash, composer, initHook)
            Updaters.set(setModifier, composer, rowMaterialized)
            val cover = item.cover
            // The cover gets a fixed size of 72 by 108.
            Covers.cover(
                Sizing.dimensions(base, 72.0f, 108.0f), cover, null, null, null, null, null, 0.0f, null, null,
                composer, 0, 1020
            )
            val weight = WeightModifier(1.0f, true)
            val textPolicy = Columns.measurePolicy(SpacedArrangement(4.0f, true, CommonLambdas(4)), start, composer, 6)
            val textHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val textLocals = composer.currentLocalScope()
            val textMaterialized = Modifiers.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, textPolicy)
            Updaters.set(setLocalMap, composer, textLocals)
            LayoutSteps.setHashAndInit(textHash, composer, setKeyHash, composer, initHook)
            Updaters.set(setModifier, composer, textMaterialized)
            val title = item.title
            val theme = ThemeLocals.theme
            val titleStyle = (composer.consume(theme) as AppTheme).typography.titleSmall
            TextBlocks.text(
                title, null, (composer.consume(theme) as AppTheme).colors.onSurface, 0L, null, null, 0L, null, 0L, 0,
                false, 1, 0, null, titleStyle, composer, 0, 24576, 114682
            )
            // A blank subtitle yields an empty replace group under a different key, so the two
            // cases are recorded as separate groups.
            if (!StringChecks.isBlank(item.subtitle)) {
                composer.startReplaceGroup(1932941157)
                val subtitle = item.subtitle
                val subtitleStyle = (composer.consume(theme) as AppTheme).typography.bodySmall
                TextBlocks.text(
                    subtitle, null, (composer.consume(theme) as AppTheme).colors.onSurfaceVariant, 0L, null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1933284916)
                composer.end(false)
            }
            // endNodes closes the text column, the row and the padded column, so the caption below
            // becomes a direct child of the outer box.
            LayoutEnds.endNodes(composer, true, true, true)
            if (item.showTag) {
                composer.startReplaceGroup(-1508532564)
                Caption(item.tagHighlighted, item.tagText, composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1508447996)
                composer.end(false)
            }
            composer.end(true)
            // The restart block receives the empty modifier rather than the caller's modifier.
            finalModifier = base
        } else {
            composer.skipToGroupEnd()
            finalModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CardRestart(finalModifier, item, onClick, changed, 18)
        }
    }

    /**
     * Paged list of items that loads more at the end of the list. Slots: loadStatus 0xe, items
     * 0x70, onLoadMore 0x380, onRetry 0x1c00 and onItemClick 0xe000, all compared on every call.
     */
    @JvmStatic
    fun ListContent(
        loadStatus: LoadStatus,
        items: PagedItems,
        onLoadMore: () -> Unit,
        onRetry: () -> Unit,
        onItemClick: (Any?) -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1005652821)
        val dirty = changed or (if (composer.changed(loadStatus)) 4 else 2) or (if (composer.changed(items)) 32 else 16) or
            (if (composer.changedInstance(onLoadMore)) 256 else 128) or
            (if (composer.changedInstance(onRetry)) 2048 else 1024) or
            (if (composer.changedInstance(onItemClick)) 16384 else 8192)
        val retryFlag = true
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val listState = ListStates.remember(0, 3, composer)
            val itemsDirty = dirty and 0x70
            val itemsChanged = itemsDirty == 32
            var probe = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (itemsChanged || probe === empty) {
                // ItemsProbe is rebuilt only when items changed (32), so the end-of-list check
                // reads the current items.
                probe = ItemsProbe(items, 9)
                composer.updateRememberedValue(probe)
            }
            val itemCount = probe as () -> Unit
            val loadMoreChanged = (dirty and 0x380) == 256
            var loadMore = composer.rememberedValue()
            if (loadMoreChanged || loadMore === empty) {
                loadMore = ClickRelay(15, onLoadMore)
                composer.updateRememberedValue(loadMore)
            }
            // onListEnd watches the list state and calls the remembered load-more wrapper, which
            // is rebuilt only when onLoadMore changed (256).
            Paging.onListEnd(listState, 0, itemCount, loadMore as () -> Unit, composer, 0)
            val fill = Sizing.fillWhole
            // Content padding is 16 for the first three values and 80 for the fourth.
            val insets = InsetValues(16.0f, 16.0f, 16.0f, 80.0f)
            // The list content captures loadStatus, items, onItemClick and onRetry, so it is
            // rebuilt when any of their slots reports a change; onLoadMore is handled separately
            // above.
            val contentChanged = ((0xe000 and dirty) == 16384) or ((dirty and 0xe) == 4) or (itemsDirty == 32) or
                (if ((dirty and 0x1c00) != 2048) false else retryFlag)
            var listItems = composer.rememberedValue()
            if (contentChanged || listItems === empty) {
                val created = ListItems(loadStatus, items, onItemClick, onRetry, 2)
                composer.updateRememberedValue(created)
                listItems = created
            }
            LazyLists.column(fill, listState, insets, null, null, null, false, null, listItems as (Any?) -> Any?, composer, 6, 504)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ListRestart(loadStatus, items, onLoadMore, onRetry, onItemClick, changed)
        }
    }

    /**
     * Grid page shared by the book and video screens: it keeps a grid state, triggers loading at
     * the end of the grid, and shows its content inside ThemeWrapper through a PageContent lambda.
     * Ten arguments use the first changed word (title 0xe through onRetry 0xe000000) and two use
     * the second (onItemClick 0xe, onAdd 0x70).
     */
    @JvmStatic
    fun ContentPage(
        title: String,
        isBookList: Boolean,
        items: PagedItems,
        loadStatus: LoadStatus,
        host: MessageHost,
        onBack: () -> Unit,
        onSearch: () -> Unit,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        onRetry: () -> Unit,
        onItemClick: (Any?) -> Any?,
        onAdd: () -> Unit,
        composer: UiComposer,
        changed: Int,
        changed1: Int
    ) {
        composer.startRestartGroup(1682873841)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val unchangedFlag = 16
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedBoolean(isBookList)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(items)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Bit 0x1000 from the caller switches loadStatus to instance comparison;
            // BookListScreen and VideoListScreen set it through 0x7030.
            val statusChanged = if ((changed and 0x1000) == 0) composer.changed(loadStatus) else composer.changedInstance(loadStatus)
            dirty = dirty or (if (statusChanged) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(host)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSearch)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRefresh)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLoadMore)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRetry)) 536870912 else 268435456)
        }
        val partial: Int
        if ((changed1 and 6) == 0) {
            partial = changed1 or (if (composer.changedInstance(onItemClick)) 4 else 2)
        } else {
            partial = changed1
        }
        val dirty1 = if ((changed1 and 0x30) == 0) partial or (if (composer.changedInstance(onAdd)) 32 else unchangedFlag) else partial
        // The body runs if any of the ten first-word slots or the two second-word slots reports a
        // change, or if bit 0 is set.
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
            val gridState = GridStates.remember(0, 3, composer)
            val itemsChanged = (dirty and 0x380) == 256
            var probe = composer.rememberedValue()
            if (itemsChanged || probe === ComposerSentinels.empty) {
                probe = ItemsProbe(items, 1)
                composer.updateRememberedValue(probe)
            }
            // onLoadMore's slot 0xe000000 shifts right by 15 to 0x1c00, its place as the fourth
            // argument of onGridEnd.
            Paging.onGridEnd(gridState, 0, probe as () -> Unit, onLoadMore, composer, dirty shr 15 and 0x1c00)
            // The page content captures every page argument except onLoadMore, plus the grid
            // state, and goes through LambdaMemo under a fixed key.
            ThemeWrapper.wrap(
                null,
                LambdaMemo.remember(
                    258836878,
                    PageContent(
                        title, onBack, host, onSearch, items, onRefresh, gridState, isBookList, onAdd, loadStatus,
                        onItemClick, onRetry
                    ),
                    composer
                ),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PageRestart(
                title, isBookList, items, loadStatus, host, onBack, onSearch, onRefresh, onLoadMore, onRetry,
                onItemClick, onAdd, changed, changed1
            )
        }
    }

    /**
     * Filter and search page: a scaffold with a top bar that can open a filter dialog, a snackbar
     * slot, and a body that handles querying, filtering and the paged results. Search visibility
     * and dialog visibility live in two remembered mutable states.
     */
    @JvmStatic
    fun FilterPage(
        state: FilterState,
        loadStatus: LoadStatus,
        items: PagedItems,
        secondaryStatus: LoadStatus,
        host: MessageHost,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        onItemClick: (Any?) -> Any?,
        onRetry: () -> Unit,
        onQueryChange: (Any?) -> Any?,
        onSearch: (Any?) -> Any?,
        onFilterSelect: (Any?) -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(810339316)
        val withState = changed or (if (composer.changed(state)) 4 else 2)
        val withStatus = withState or (if (composer.changed(loadStatus)) 32 else 16)
        // secondaryStatus and host are not compared, so their slots (0x1c00 and 0xe000) hold only
        // what the caller's changed supplies; the other eight first-word arguments are compared on
        // every call.
        val dirty = withStatus or (if (composer.changed(items)) 256 else 128) or
            (if (composer.changedInstance(onBack)) 131072 else 65536) or
            (if (composer.changedInstance(onRefresh)) 1048576 else 524288) or
            (if (composer.changedInstance(onLoadMore)) 8388608 else 4194304) or
            (if (composer.changedInstance(onItemClick)) 67108864 else 33554432) or
            (if (composer.changedInstance(onRetry)) 536870912 else 268435456)
        // The second word holds onQueryChange 0xe, onSearch 0x70 and onFilterSelect 0x380; the
        // onSearch test is written negated but still yields 32 for a change and 16 otherwise.
        val dirty1 = (if (composer.changedInstance(onQueryChange)) 4 else 2) or
            (if (!composer.changedInstance(onSearch)) 16 else 32) or
            (if (composer.changedInstance(onFilterSelect)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x93) != 146)) {
            val keyboard = composer.consume(UiLocals.keyboard) as KeyboardHandle
            var searchRemembered = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (searchRemembered === empty) {
                // Both flags start false and are created only once; the same holders are reused
                // across recompositions and are written by the lambdas that capture them.
                searchRemembered = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(searchRemembered)
            }
            val searchOpen = searchRemembered as MutableHolder
            var dialogRemembered = composer.rememberedValue()
            if (dialogRemembered === empty) {
                dialogRemembered = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(dialogRemembered)
            }
            val dialogOpen = dialogRemembered as MutableHolder
            val searching = searchOpen.value as Boolean
            val keyboardChanged = composer.changedInstance(keyboard)
            var backAction = composer.rememberedValue()
            // The back handler is enabled only while search is open; its action captures the
            // keyboard handle and the search flag, and is rebuilt when the keyboard handle
            // changes.
            if (keyboardChanged || backAction === empty) {
                backAction = KeyboardEffect(keyboard, searchOpen, 10)
                composer.updateRememberedValue(backAction)
            }
            BackHandling.handle(searching, backAction as () -> Unit, composer, 0, 0)
            Surfaces.scaffold(
                null,
                LambdaMemo.remember(1163264216, TopBar(onBack, dialogOpen, 5), composer),
                null,
                LambdaMemo.remember(-1749561894, SnackbarSlot(host, 21), composer),
                null, 0L, 0L, null,
                LambdaMemo.remember(
                    -1239587166,
                    FilterBody(
                        state, onItemClick, keyboard, onRetry, secondaryStatus, onSearch, onQueryChange, searchOpen,
                        loadStatus, items, onRefresh, onLoadMore, onFilterSelect
                    ),
                    composer
                ),
                composer, 100666416, 245
            )
            // The dialog shows while dialogOpen is true; its dismiss action captures only that
            // holder, so it is created once.
            if (dialogOpen.value as Boolean) {
                composer.startReplaceGroup(-1189488452)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = DismissAction(dialogOpen, 27)
                    composer.updateRememberedValue(dismiss)
                }
                Dialogs.show(dismiss as () -> Unit, null, null, null, 0.0f, null, focusKey, composer, 1572870, 62)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1188763858)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = FilterRestart(
                state, loadStatus, items, secondaryStatus, host, onBack, onRefresh, onLoadMore, onItemClick, onRetry,
                onQueryChange, onSearch, onFilterSelect, changed
            )
        }
    }

    /**
     * Small caption panel with 8 horizontal and 2 vertical padding on a black background at 0.5
     * alpha; CaptionParts receives the text and the highlight flag to draw the inner parts.
     */
    @JvmStatic
    fun Caption(highlighted: Boolean, text: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(394812425)
        val dirty = (if (composer.changedBoolean(highlighted)) 4 else 2) or changed or (if (composer.changed(text)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val modifier = UiKit.paddingSymmetric(ModifierRoot.empty, 8.0f, 2.0f).then(Sizing.fillWhole)
            val background = ColorValue.withAlpha(0.5f, ColorValue.black)
            Panels.panel(
                modifier, ShapeSet.small, background, 0L, 0.0f, 0.0f, null,
                LambdaMemo.remember(-1566219250, CaptionParts(text, highlighted), composer), composer, 12583302, 120
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block reuses CaptionParts with the caller's changed word first, a
            // different constructor from the content lambda above.
            scope.updateBlock = CaptionParts(changed, text, highlighted)
        }
    }

    /**
     * Hosts a HostViewModel screen inside ThemeWrapper. The viewModel slot is fixed at 2, so a
     * passed view model is never compared; when defaults are recomputed, it is replaced by one
     * obtained from the nearest owner.
     */
    @JvmStatic
    fun ViewModelHost(
        viewModel: HostViewModel?,
        onBack: () -> Unit,
        onItemClick: (Any?) -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        var viewModelArg = viewModel
        composer.startRestartGroup(-1167519436)
        val dirty = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onItemClick)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                val owner = OwnerLocals.current(composer)
                if (owner == null) {
                    CommonLambdas.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = Extras.defaultFor(owner)
                viewModelArg = ViewModels.obtain(
                    ClassLookup.instance.kotlinClass(HostViewModel::class.java), owner, null, extras, composer
                ) as HostViewModel
            }
            composer.endDefaults()
            ThemeWrapper.wrap(
                null,
                LambdaMemo.remember(-535691977, HostContent(viewModelArg, onBack, onItemClick), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = HostContent(viewModelArg, onBack, onItemClick, changed)
        }
    }

    /**
     * Same flow as ViewModelHost for SecondHostViewModel, with its own group key and content
     * lambda; a missing owner stops it the same way.
     */
    @JvmStatic
    fun ViewModelHostTwo(
        viewModel: SecondHostViewModel?,
        onBack: () -> Unit,
        onItemClick: (Any?) -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        var viewModelArg = viewModel
        composer.startRestartGroup(-1118086146)
        val dirty = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onItemClick)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else {
                val owner = OwnerLocals.current(composer)
                if (owner == null) {
                    CommonLambdas.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = Extras.defaultFor(owner)
                viewModelArg = ViewModels.obtain(
                    ClassLookup.instance.kotlinClass(SecondHostViewModel::class.java), owner, null, extras, composer
                ) as SecondHostViewModel
            }
            composer.endDefaults()
            ThemeWrapper.wrap(
                null,
                LambdaMemo.remember(477713217, SecondHostContent(viewModelArg, onBack, onItemClick), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SecondHostContent(viewModelArg, onBack, onItemClick, changed)
        }
    }

    /**
     * Month-grid day cell: the same as CalendarWeek except that the slot order puts showOutDays at
     * 0x380 and aspect at 0x1c00, and the click and events lambdas carry 0 instead of 1.
     */
    @JvmStatic
    fun CalendarMonth(
        aspect: Float,
        changed: Int,
        day: CalendarDay,
        onDayClick: (Any?) -> Any?,
        composer: UiComposer,
        events: List<*>,
        showOutDays: Boolean,
        showEvents: Boolean
    ) {
        composer.startRestartGroup(890373479)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(day)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            val eventsChanged = if ((changed and 0x40) == 0) composer.changed(events) else composer.changedInstance(events)
            dirty = dirty or (if (eventsChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(showOutDays)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedFloat(aspect)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(showEvents)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDayClick)) 131072 else 65536)
        }
        val dayFlag = true
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val empty = events.isEmpty()
            val dayDirty = dirty and 0xe
            val clickChanged = ((0x70000 and dirty) == 131072) or (if (dayDirty != 4) false else dayFlag)
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerSentinels.empty) {
                click = DayClick(onDayClick, day, 0)
                composer.updateRememberedValue(click)
            }
            // aspect already sits at 0x1c00 and stays there, while showOutDays shifts left by 6
            // from 0x380 to 0xe000.
            CalendarDayCell(
                day, empty, null, aspect, showOutDays, null, click as () -> Unit,
                LambdaMemo.remember(-1189192769, DayEvents(events, showEvents, 0), composer), composer,
                0xc00000 or dayDirty or (dirty and 0x1c00) or (dirty shl 6 and 0xe000)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DayRestart(day, events, showOutDays, aspect, showEvents, onDayClick, changed)
        }
    }

    /**
     * Full-width horizontal lazy row of filter chips, spaced by 8, with content padding from
     * paddingValues(2, 16.0f). The chip list captures options, mode and onSelect, and is rebuilt
     * when any of their slots reports a change.
     */
    @JvmStatic
    fun ChipRow(mode: FilterMode, options: List<*>, onSelect: (Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-303566079)
        val dirty = changed or (if (composer.changedInt(mode.ordinal)) 4 else 2) or
            (if (composer.changed(options)) 32 else 16) or
            (if (composer.changedInstance(onSelect)) 256 else 128)
        val unchanged = false
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val modifier = Sizing.fillWidth(ModifierRoot.empty, 1.0f)
            val alignment = Alignments.chipAlignment
            val arrangement = SpacedArrangement(8.0f, true, CommonLambdas(4))
            val insets = UiKit.paddingValues(2, 16.0f)
            val itemsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                (if ((dirty and 0x380) == 256) true else unchanged)
            var chipItems = composer.rememberedValue()
            if (itemsChanged || chipItems === ComposerSentinels.empty) {
                chipItems = ChipItems(options, mode, onSelect, 8)
                composer.updateRememberedValue(chipItems)
            }
            LazyLists.row(
                modifier, null, insets, arrangement, alignment, null, false, null, chipItems as (Any?) -> Any?,
                composer, 221574, 458
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ChipRestart(mode, options, onSelect, changed, 9)
        }
    }

    /**
     * Video counterpart of BookListScreen: the same flows, callbacks and slot remapping, with the
     * video list title and isBookList false.
     */
    @JvmStatic
    fun VideoListScreen(
        viewModel: VideoListViewModel,
        onBack: () -> Unit,
        onItemClick: (Any?) -> Any?,
        onSearch: () -> Unit,
        onAdd: () -> Unit,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(2017337878)
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onItemClick)) 256 else 128) or
            (if (composer.changedInstance(onSearch)) 2048 else 1024) or
            (if (composer.changedInstance(onAdd)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val itemsState = Flows.collectState(viewModel.items, composer, 0)
            val loadState = Flows.collectState(viewModel.loadState, composer, 0)
            val remembered = composer.rememberedValue()
            val empty = ComposerSentinels.empty
            val host = (if (remembered === empty) SnackbarStates.remember(composer) else remembered) as MessageHost
            MessageEffects.collect(host, viewModel.messages, composer, 6)
            val title = Strings.resource(R.string.videolist, composer)
            val items = itemsState.value as PagedItems
            val loadStatus = loadState.value as LoadStatus
            val viewModelDirty = dirty and 0xe
            val refreshChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
            var refresh = composer.rememberedValue()
            if (refreshChanged || refresh === empty) {
                val reference = MethodRef(0, viewModel, VideoListViewModel::class.java, "onRefresh", "onRefresh()V", 0, 13)
                composer.updateRememberedValue(reference)
                refresh = reference
            }
            val onRefresh = refresh as () -> Unit
            val loadMoreChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
            var loadMore = composer.rememberedValue()
            if (loadMoreChanged || loadMore === empty) {
                loadMore = MethodRef(0, viewModel, VideoListViewModel::class.java, "loadNextPage", "loadNextPage()V", 0, 14)
                composer.updateRememberedValue(loadMore)
            }
            val onLoadMore = loadMore as () -> Unit
            val retryChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
            var retry = composer.rememberedValue()
            if (retryChanged || retry === empty) {
                retry = MethodRef(0, viewModel, VideoListViewModel::class.java, "onRetry", "onRetry()V", 0, 15)
                composer.updateRememberedValue(retry)
            }
            // Remapping matches BookListScreen: onBack goes to 0x70000, onSearch to 0x380000,
            // onItemClick to 0xe and onAdd to 0x70.
            ContentPage(
                title, false, items, loadStatus, host, onBack, onSearch, onRefresh, onLoadMore, retry as () -> Unit,
                onItemClick, onAdd, composer,
                (dirty shl 12 and 0x70000) or 0x7030 or (dirty shl 9 and 0x380000),
                (dirty shr 6 and 0xe) or (dirty shr 9 and 0x70)
            )
            if (Flows.collectState(viewModel.loading, composer, 0).value as Boolean) {
                composer.startReplaceGroup(-963628598)
                Overlays.loading(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-963595924)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestart(viewModel, onBack, onItemClick, onSearch, onAdd, changed, 18)
        }
    }

    // Positions the hosted view at the node's offset in root coordinates.
    @JvmStatic
    fun layoutView(view: HostedView, node: LayoutNodeRef) {
        // localToRoot returns both coordinates packed in one Long, x as float bits in the high 32
        // and y in the low 32. Each is rounded to the nearest pixel, so an offset of (10.6, 3.2)
        // lays the view out from (11, 3) at its measured size.
        val position = (node.nodes.inner as Coordinator).localToRoot(0L)
        val left = Math.round(java.lang.Float.intBitsToFloat((position shr 32).toInt()))
        val top = Math.round(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
        view.layout(left, top, view.measuredWidth + left, view.measuredHeight + top)
    }

    /**
     * False for a null b; otherwise a plain float comparison, so NaN never equals NaN and 0.0f
     * equals -0.0f.
     */
    @JvmStatic
    fun floatEquals(a: Float, b: Float?): Boolean {
        return b != null && a == b
    }

    /**
     * Null-safe equality: two nulls are equal, a null first argument equals only null, and
     * otherwise first's equals decides, so second's own equals is never called.
     */
    @JvmStatic
    fun safeEquals(first: Any?, second: Any?): Boolean {
        if (first == null) {
            return second == null
        }
        return first.equals(second)
    }

    // Tells whether a value can be stored in a saved-state bundle.
    @JvmStatic
    fun isSupportedValue(value: Any?): Boolean {
        // Plain values: a lambda that is also Serializable is rejected first, since it would
        // otherwise pass the Serializable check; anything else must be an instance of one of the
        // seven classTypes. A null value matches none of them and gives false.
        if (value !is SnapshotValue) {
            if (value is Function<*> && value is Serializable) {
                return false
            }
            for (i in 0 until 7) {
                if (classTypes[i].isInstance(value)) {
                    return true
                }
            }
            return false
        }
        // Snapshot values are accepted only with one of three known policies, compared by
        // identity; any other policy is rejected whatever the content.
        if (value.policy() !== EqualityPolicies.neverEqual &&
            value.policy() !== StatePolicies.structural &&
            value.policy() !== StatePolicies.referential
        ) {
            return false
        }
        // A snapshot's content is checked recursively with the same rules, but null content gives
        // true, unlike a null passed in directly.
        val content = value.value
        if (content != null) {
            return isSupportedValue(content)
        }
        return true
    }
}
