/*
 * Static helpers for a Compose-based UI. They cover geometry packed into Long values (two 32-bit
 * floats or ints), font-weight adjustment, remembered snapshot state with effect wiring, and
 * composables written directly against the composer's restart-group protocol. Each composable
 * builds a dirty bitmask from the caller's changed bits and the composer's change checks, then
 * runs or skips its body, then registers a restart block that calls it again with the same
 * arguments. Remembered values are read and written in call order, so the sequence of
 * rememberedValue/updateRememberedValue pairs must not vary between recompositions. Non-UI helpers
 * cover ordering related members, draining a channel into a collector, UTF-8 copying and MIME type
 * parsing, and subclasses supply the byte encode and decode hooks.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import com.tornevia.android.bookbox.R
import java.nio.charset.StandardCharsets
import java.time.YearMonth
import java.util.LinkedList
import java.util.Locale

/**
 * Holds no instance state of its own: everything except the two abstract byte hooks at the bottom
 * lives in the companion object.
 */
abstract class ComposeUtils2 {

    companion object {
        const val ZERO_A = 0
        const val ZERO_B = 0
        const val ZERO_C = 0
        const val ZERO_D = 0
        const val ZERO_E = 0
        const val ZERO_F = 0
        const val ZERO_G = 0
        const val ZERO_H = 0
        const val ZERO_I = 0

        /**
         * Checks whether the start or end selection handle lies inside the visible part of the
         * text layout, comparing both in root coordinates. It returns false when there is no
         * layout state or no coordinates yet. Both edges are inclusive, so a handle exactly on the
         * border counts as inside.
         */
        @JvmStatic
        fun isPointInBounds(selection: TextSelection2, isStartHandle: Boolean): Boolean {
            val layoutState = selection.layoutState
            if (layoutState != null) {
                val coordinates = layoutState.coordinates()
                if (coordinates != null) {
                    val bounds = BoundsUtils.visibleBounds(coordinates, true)
                    // Only the two corners are mapped to root space, and rootBounds is rebuilt
                    // from them, so the compared area is always an axis-aligned rectangle.
                    val topLeft = coordinates.localToRoot(bounds.topLeft())
                    // Packs right/bottom into a single offset value.
                    val bottomRight = bounds.right.toRawBits().toLong() shl 32 or
                        (bounds.bottom.toRawBits().toLong() and 0xffffffffL)
                    val rootBounds = RectUtils.fromCorners(topLeft, coordinates.localToRoot(bottomRight))
                    // The handle position packs x as float bits in the high 32 bits and y in the
                    // low 32 bits, the same layout used for bottomRight above.
                    val position = selection.handlePosition(isStartHandle)
                    val x = Float.fromBits((position shr 32).toInt())
                    if (rootBounds.left <= x && x <= rootBounds.right) {
                        // y is decoded only after x is inside, so a handle outside horizontally
                        // returns false without checking y.
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (rootBounds.top <= y && y <= rootBounds.bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Applies the system font weight adjustment (API 31 and later) by adding it to the
         * typeface weight and clamping the sum to 1..1000, keeping the italic flag. Example:
         * weight 400 with adjustment 300 gives 700, and weight 900 with 300 clamps to 1000. It
         * returns null rather than the input when the API level is lower, when the adjustment is
         * Int.MAX_VALUE (Configuration's undefined marker) or 0, or when typeface is null, so
         * callers must keep the original typeface themselves.
         */
        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    RuntimeUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        /**
         * Wraps o in a mutable snapshot state with the STRUCTURAL policy. Every remembered
         * MutableValueState built in this companion is created through here.
         */
        @JvmStatic
        fun createSnapshotState(o: Any?): MutableStateImpl = MutableStateImpl(o, EqualityPolicy.STRUCTURAL)

        /**
         * Builds the dialog and passes the parent and child ids, types, names and covers as Bundle
         * arguments under keys prefixed with the dialog name. Types are stored as their integer
         * code(), so the reading side must map codes back. Null names or covers are stored as null
         * strings.
         */
        @JvmStatic
        fun newRelevantEditorDialog(context: RelevantEditorArgs): RelevantEditorDialog {
            val dialog = RelevantEditorDialog()
            val args = Bundle()
            args.putLong("RelevantEditorDialog:PARENT_ID", context.parentId)
            args.putInt("RelevantEditorDialog:PARENT_TYPE", context.parentType.code())
            args.putString("RelevantEditorDialog:PARENT_NAME", context.parentName)
            args.putString("RelevantEditorDialog:PARENT_COVER", context.parentCover)
            args.putLong("RelevantEditorDialog:CHILD_ID", context.childId)
            args.putInt("RelevantEditorDialog:CHILD_TYPE", context.childType.code())
            args.putString("RelevantEditorDialog:CHILD_NAME", context.childName)
            args.putString("RelevantEditorDialog:CHILD_COVER", context.childCover)
            dialog.applyArguments(args)
            return dialog
        }

        /**
         * Remembers a state that starts at o and runs producer against it. The state is created
         * once and kept across recompositions, so a later o does not reset it. Only the
         * ProduceStateBlock wrapping producer is rebuilt, and only when a different producer
         * instance arrives.
         */
        @JvmStatic
        fun rememberEffectState(producer: SuspendBlock, composer: Composer, o: Any?): MutableValueState {
            var state = composer.rememberedValue()
            val empty = ComposerEmpty.VALUE
            if (state === empty) {
                state = createSnapshotState(o)
                composer.updateRememberedValue(state)
            }
            val remembered = state as MutableValueState
            val producerChanged = composer.changedInstance(producer)
            var effect = composer.rememberedValue()
            if (producerChanged || effect === empty) {
                effect = ProduceStateBlock(producer, remembered, null, 0)
                composer.updateRememberedValue(effect)
            }
            // The only key passed is Unit, so none of this function's arguments serves as a key
            // for the effect.
            ComposeEffects.launchedEffect(effect as SuspendBlock, composer, Unit)
            return remembered
        }

        /**
         * Keeps one remembered state and overwrites it with o on every run. Readers such as
         * long-lived lambdas therefore see the latest argument without being recreated.
         */
        @JvmStatic
        fun rememberMutableState(o: Any?, composer: Composer): MutableValueState {
            var state = composer.rememberedValue()
            if (state === ComposerEmpty.VALUE) {
                state = createSnapshotState(o)
                composer.updateRememberedValue(state)
            }
            val remembered = state as MutableValueState
            // Written on each recomposition, not only when the state is first created.
            remembered.value = o
            return remembered
        }

        /**
         * Math.round on a Float rounds half up to Int: 1.5 becomes 2 and -1.5 becomes -1.
         */
        @JvmStatic
        fun toRoundedRect(zz: FloatRect): IntBounds {
            return IntBounds(
                Math.round(zz.left),
                Math.round(zz.top),
                Math.round(zz.right),
                Math.round(zz.bottom)
            )
        }

        /**
         * Orders members using override specificity. Collections of size 0 or 1 are returned as
         * the same instance. Otherwise the loop repeatedly takes the first remaining node and asks
         * extractGroup for its group. A lone member is emitted as is. For a larger group, the most
         * specific member is emitted after the members it is not more specific than. Results
         * collect in an OrderedSet in the order they are added.
         */
        @JvmStatic
        fun sortByRelations(collection: Collection<Any>, keyOf: Callback): Collection<Any> {
            if (collection.size <= 1) return collection
            val nodes = LinkedList<Any>(collection)
            val successors = OrderedSet<Any>()
            // Each pass removes at least the first node, so the loop runs at most collection.size
            // times.
            while (!nodes.isEmpty()) {
                val node = CollectionUtils.removeFirstItem(nodes)
                val visited = OrderedSet<Any>()
                // visited is handed to extractGroup through a SetAdder, so it may already hold
                // items before the specificity check below adds more.
                val sorted = OverrideUtils.extractGroup(node, nodes, keyOf, SetAdder(13, visited))
                // A single-member group with nothing recorded in visited needs no comparison.
                if (sorted.size == 1 && visited.isEmpty()) {
                    successors.add(CollectionUtils.singleItem(sorted))
                    continue
                }
                // topScc is the key of the chosen item, and each group member whose key it does
                // not beat is queued before topItem.
                val topItem = OverrideUtils.selectMostSpecific(sorted, keyOf)
                val topScc = keyOf.invoke(topItem) as CallableMember
                for (item in sorted) {
                    if (!OverrideUtils.isMoreSpecific(topScc, keyOf.invoke(item) as CallableMember)) {
                        visited.add(item)
                    }
                }
                if (!visited.isEmpty()) {
                    successors.addAll(visited)
                }
                successors.add(topItem)
            }
            return successors
        }

        /**
         * Wraps block in a CallbackBlock with no second argument and returns it inside a
         * FlowFactory with selector 25.
         */
        @JvmStatic
        fun wrapInCoroutineScope(block: Action): FlowFactory = FlowFactory(25, CallbackBlock(block, null))

        /**
         * Pairs with toFailureWrapper: a FailureWrapper has its exception rethrown, and any other
         * value, null included, passes without effect.
         */
        @JvmStatic
        fun throwIfFailure(o: Any?) {
            if (o is FailureWrapper) throw o.exception
        }

        /**
         * Shows the holder's MotionEvent to dispatch in a shifted frame and then puts the event
         * back. The offset packs x float bits in the high 32 bits and y in the low 32. For offset
         * (10, 20), a touch at (100, 200) is seen by dispatch at (90, 180). When cancel is true,
         * dispatch sees action 3, which is MotionEvent.ACTION_CANCEL. A holder without a
         * MotionEvent goes to Errors.fail with a message.
         */
        @JvmStatic
        fun dispatchPointerEvent(holder: PointerEventHolder, offset: Long, dispatch: Callback, cancel: Boolean) {
            val event: MotionEvent? = holder.motionEvent()
            if (event != null) {
                // The original action is saved so it can be written back after dispatch, since the
                // cancel path overwrites it on the shared event.
                val action = event.action
                if (cancel) {
                    event.action = 3
                }
                val xBits = (offset shr 32).toInt()
                val shiftX = -Float.fromBits(xBits)
                val yBits = (offset and 0xffffffffL).toInt()
                event.offsetLocation(shiftX, -Float.fromBits(yBits))
                dispatch.invoke(event)
                // Adding the same float values back undoes the negative shift applied before
                // dispatch.
                event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
                event.action = action
                return
            }
            Errors.fail("The PointerEvent receiver cannot have a null MotionEvent.")
        }

        /**
         * Maps tile mode codes 0 to 3 to display names. Any other code, including negatives,
         * yields Unknown.
         */
        @JvmStatic
        fun tileModeName(i: Int): String {
            return when (i) {
                0 -> "Clamp"
                1 -> "Repeated"
                2 -> "Mirror"
                3 -> "Decal"
                else -> "Unknown"
            }
        }

        /**
         * Shows a dialog whose content offers item actions. onSelect receives the choice and
         * onDismiss closes the dialog. The expanded flag for the content is remembered here so it
         * survives recompositions.
         */
        @JvmStatic
        fun ItemActionsRow(onDismiss: Action, onSelect: Callback, composer: Composer, changed: Int) {
            composer.startRestartGroup(-678116727)
            var dirty: Int
            // Each parameter has a three-bit slot in changed and dirty, and onDismiss uses bits 1
            // to 3. A zero in the caller's bits means the caller did not know, so the composer is
            // asked: 4 marks changed and 2 marks unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // onSelect's slot is bits 4 to 6, where 32 means changed and 16 means unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
            }
            // Bit 0 is the force flag. If both parameters are unchanged, dirty is 2 or 16 = 18,
            // and dirty and 0x13 equals 18, so the second argument is false and the composer may
            // skip the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Starts as false on first composition and keeps its value afterwards; the dialog
                // content reads and writes it.
                var state = composer.rememberedValue()
                if (state === ComposerEmpty.VALUE) {
                    state = createSnapshotState(false)
                    composer.updateRememberedValue(state)
                }
                val expanded = state as MutableValueState
                // dirty and 0xe forwards onDismiss's slot as the dialog's first slot, and 0x180
                // fills the third slot, which holds the content lambda.
                ComposeEffects.dialog(
                    onDismiss,
                    null,
                    ComposableLambdas.rememberLambda(-385328864, ActionsDialogContent(expanded, onDismiss, onSelect, 0), composer),
                    composer,
                    dirty and 0xe or 0x180,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Restarts this group with the same arguments on recomposition.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionsRowRestart(onDismiss, onSelect, changed, 1)
            }
        }

        /**
         * Draws a surface coloured from the app theme colour with info.alpha applied, and puts
         * info's content inside. The tinted colour is remembered and recomputed only when alpha
         * changes. A new theme or context with the same alpha keeps the colour computed earlier.
         */
        @JvmStatic
        fun ColorTintBox(info: TintInfo, composer: Composer, changed: Int) {
            val color = info.alpha
            composer.startRestartGroup(-1669284586)
            // The composer is always asked about info here, and its answer is or-ed with whatever
            // bits the caller passed.
            val dirty = (if (composer.changedInstance(info)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val context = composer.consume(CompositionLocals.LOCAL_CONTEXT) as Context
                val baseColor = (composer.consume(CompositionLocals.LOCAL_APP_THEME) as AppThemeValues).colorSource.resolve(context)
                val colorChanged = composer.changedFloat(color)
                var state = composer.rememberedValue()
                // Keyed only on alpha through changedFloat. baseColor is resolved on every run but
                // only used when the state is rebuilt.
                if (colorChanged || state === ComposerEmpty.VALUE) {
                    val tinted = ColorValue.withAlpha(color, baseColor)
                    state = createSnapshotState(ColorValue(tinted))
                    composer.updateRememberedValue(state)
                }
                val remembered: ValueState = state as MutableValueState
                val icon = IconBuilders.build(IconAssets.DEFAULT)
                // Both colours of the pair come from the same remembered value.
                val first = (remembered.value as ColorValue).packed
                val second = (remembered.value as ColorValue).packed
                Surfaces.surface(
                    icon,
                    null,
                    ColorPair(first, second),
                    0.0f,
                    ComposableLambdas.rememberLambda(1539138909, TintInfoLambda(info, 4, 0.toByte()), composer),
                    composer,
                    27648,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TintInfoLambda(info, changed)
            }
        }

        /**
         * Opens a dialog whose content can start an activity for a result. onResult receives the
         * result through a remembered callback, and onPick is handed to the dialog content
         * together with the launcher.
         */
        @JvmStatic
        fun PairedContentRow(onDismiss: Action, onResult: Callback, onPick: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(-97716227)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onResult)) 32 else 16)
            }
            // onPick's slot is bits 7 to 9, where 256 means changed and 128 means unchanged. The
            // skip test below compares against 2 or 16 or 128 = 146.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPick)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val a = ActivityContract(2)
                // The result callback is rebuilt when onResult's slot reads changed, so the
                // launcher delivers to the current onResult rather than a stale one.
                val resultChanged = (dirty and 0x70) == 32
                var callback = composer.rememberedValue()
                if (resultChanged || callback === ComposerEmpty.VALUE) {
                    callback = ResultCallback(onResult, 27)
                    composer.updateRememberedValue(callback)
                }
                val launcher = ActivityResults.rememberLauncher(a, callback as Callback, composer)
                ComposeEffects.dialog(
                    onDismiss,
                    null,
                    ComposableLambdas.rememberLambda(864562438, LauncherContent(launcher, onPick, 0), composer),
                    composer,
                    dirty and 0xe or 0x180,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PairedRowRestart(onDismiss, onResult, onPick, changed)
            }
        }

        /**
         * Builds an integer rectangle from a packed position (x in the high 32 bits, y in the low
         * 32) and a packed size (width high, height low). Right is x plus width and bottom is y
         * plus height. For position (5, 10) and size (20, 30) the result is (5, 10, 25, 40). The
         * sums use Int arithmetic and wrap on overflow.
         */
        @JvmStatic
        fun offsetRect(l: Long, l1: Long): IntBounds {
            val left = (l shr 32).toInt()
            val top = (l and 0xffffffffL).toInt()
            return IntBounds(
                left,
                top,
                (l1 shr 32).toInt() + left,
                (l1 and 0xffffffffL).toInt() + top
            )
        }

        /**
         * Gives a lazy item a remembered PinnableItem and keeps its index current. The item is
         * linked to the enclosing pinnable container read from LOCAL_CONTAINER, then provided to
         * content under the same local, so nested items see it as their container. A disposable
         * effect tied to the item runs its cleanup.
         */
        @JvmStatic
        fun ObservedStateHost(
            key: Any?,
            index: Int,
            pinnedItems: PinnedItemList,
            content: ContentBlock,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(872548579)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(pinnedItems)) 256 else 128)
            }
            // content's slot is bits 10 to 12, where 2048 means changed and 1024 means unchanged.
            // The skip test compares against 2 or 16 or 128 or 1024 = 1170.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // A new key or a new pinnedItems list creates a fresh PinnableItem, so pin state
                // is not carried over to it.
                val keysChanged = composer.changed(key) or composer.changed(pinnedItems)
                var remembered = composer.rememberedValue()
                val empty = ComposerEmpty.VALUE
                if (keysChanged || remembered === empty) {
                    remembered = PinnableItem(key, pinnedItems)
                    composer.updateRememberedValue(remembered)
                }
                val cq = remembered as PinnableItem
                // index is refreshed on every run, not only when the item is created.
                cq.index = index
                val g = cq.parentState
                val a1 = PinnableLocals.LOCAL_CONTAINER
                var cq1 = composer.consume(a1) as PinnableItem?
                val ja = RuntimeUtils.currentSnapshot()
                val h = ja?.readObserver()
                // Read observation is switched off while parentState is read and written, so this
                // update does not subscribe this scope to its own write. The finally block puts
                // the previous snapshot observer back even if pinning throws.
                val ja1 = RuntimeUtils.makeCurrentNonObservable(ja)
                try {
                    // Only acts when the enclosing container differs from the one stored. If this
                    // item is currently pinned, the old parent's handle is released and the new
                    // parent is pinned, so the pin follows the item to its new container.
                    if (cq1 !== g.value as PinnableItem?) {
                        g.value = cq1
                        if (cq.pinCount > 0) {
                            cq.parentHandle?.release()
                            if (cq1 != null) {
                                cq1.pin()
                            } else {
                                cq1 = null
                            }
                            cq.parentHandle = cq1
                        }
                    }
                } finally {
                    RuntimeUtils.restoreNonObservable(ja, ja1, h)
                }
                val itemChanged = composer.changed(cq)
                var dispose = composer.rememberedValue()
                // The dispose lambda is rebuilt whenever cq is a different item, so each
                // PinnableItem gets a disposal bound to itself.
                if (itemChanged || dispose === empty) {
                    dispose = PinnableDisposeLambda(2, cq)
                    composer.updateRememberedValue(dispose)
                }
                ComposeEffects.disposableEffect(cq, dispose as Callback, composer)
                // dirty shr 6 and 0x70 moves content's slot from bits 10 to 12 into bits 4 to 6,
                // the second parameter of provide, and 8 fills the first slot.
                LocalProviders.provide(a1.provides(cq), content, composer, dirty shr 6 and 0x70 or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PinnableRestart(key, index, pinnedItems, content, changed)
            }
        }

        /**
         * Shows the monthly poster screen for poster type m and month. The view model is resolved
         * as a default from the current ViewModelStoreOwner unless a forced restart with valid
         * defaults passes one back. Effects load data for the type and month, observe messages
         * into a remembered text state, and forward model events to onEvent. The content lambda
         * receives onClose, the model, its collected share state and the message state.
         */
        @JvmStatic
        fun MonthPosterScreen(
            m: PosterType,
            month: YearMonth,
            uh: MonthPosterViewModel,
            onClose: Action,
            onEvent: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-643780531)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(m.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(month)) 32 else 16)
            }
            // The view model's slot (bits 7 to 9) is marked unchanged without asking the composer,
            // because that argument is resolved as a default below. flags later clears the slot
            // with 0x380.inv().
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 16384 else 8192)
            }
            val resolvedModel: MonthPosterViewModel
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val flags: Int
                val model: MonthPosterViewModel
                // A forced restart with defaults still valid skips default evaluation and keeps
                // the model passed in as uh.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x380.inv()
                    model = uh
                } else {
                    // Passed to ViewModels.get as the key, built from the poster type m.
                    val context = "monthposter_$m"
                    val owner = ViewModelOwners.current(composer)
                    if (owner == null) {
                        // Without a ViewModelStoreOwner no model can be created, and the error
                        // names the missing LocalViewModelStoreOwner.
                        Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelExtras.defaultsFor(owner)
                    model = ViewModels.get(MonthPosterViewModel::class, owner, context, extras, composer) as MonthPosterViewModel
                    flags = dirty and 0x380.inv()
                }
                composer.endDefaults()
                var remembered = composer.rememberedValue()
                val empty = ComposerEmpty.VALUE
                if (remembered === empty) {
                    // Created once with an empty message text. The observe block writes into it,
                    // and the message block below is launched with its current text as key.
                    remembered = createSnapshotState("")
                    composer.updateRememberedValue(remembered)
                }
                val s = remembered as MutableValueState
                val mm = StateCollectors.collectAsState(model.shareState, composer, 0)
                // (flags and 0xe) == 4 means m's slot reads changed. The load block is rebuilt for
                // a new model, poster type or month, and launchedEffect2 is keyed on m and month.
                val loadChanged = composer.changedInstance(model) or ((flags and 0xe) == 4) or composer.changedInstance(month)
                var load = composer.rememberedValue()
                if (loadChanged || load === empty) {
                    load = PosterLoadBlock(model, m, month, null, 13)
                    composer.updateRememberedValue(load)
                }
                ComposeEffects.launchedEffect2(m, month, load as SuspendBlock, composer)
                val modelChanged = composer.changedInstance(model)
                var observe = composer.rememberedValue()
                // The observe block depends only on the model and the message state. It is rebuilt
                // for a new model, and its effect is keyed on Unit.
                if (modelChanged || observe === empty) {
                    observe = PosterObserveBlock(model, s, null, 20)
                    composer.updateRememberedValue(observe)
                }
                ComposeEffects.launchedEffect(observe as SuspendBlock, composer, Unit)
                val message = s.value as String
                var showMessage = composer.rememberedValue()
                // Built once and never rebuilt. It is launched with the current message text as
                // key, so the text is the only input that differs between launches.
                if (showMessage === empty) {
                    showMessage = PosterMessageBlock(s, null, 0)
                    composer.updateRememberedValue(showMessage)
                }
                ComposeEffects.launchedEffect(showMessage as SuspendBlock, composer, message)
                val events = model.events
                // onEvent's slot is bits 13 to 15, and 16384 means changed. The event handler is
                // then rebuilt so events reach the current onEvent.
                val eventChanged = (flags and 0xe000) == 16384
                var handleEvent = composer.rememberedValue()
                if (eventChanged || handleEvent === empty) {
                    handleEvent = EventCallbackBlock(onEvent, null, 9)
                    composer.updateRememberedValue(handleEvent)
                }
                UiHelpers.collectEvents(events, null, handleEvent as SuspendBlock, composer, 0)
                val contentColor = ContentColorLocals.LOCAL_CONTENT_COLOR
                LocalProviders.provide(
                    ComposeHelpers.providesColor(PosterColors.FOREGROUND, contentColor),
                    ComposableLambdas.rememberLambda(-256728179, PosterContentLambda(onClose, model, mm, s, 0), composer),
                    composer,
                    56
                )
                // resolvedModel is stored in the restart block, so a restarted call reuses this
                // model instead of resolving it again.
                resolvedModel = model
            } else {
                composer.skipToGroupEnd()
                resolvedModel = uh
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PosterRestart(changed, 7, m, month, resolvedModel, onClose, onEvent)
            }
        }

        /**
         * Shows a bottom sheet whose content uses checked with onToggle and onOpen. Dismissing the
         * sheet calls onDismiss.
         */
        @JvmStatic
        fun ToggleSection(
            checked: Boolean,
            onDismiss: Action,
            onOpen: Action,
            onToggle: Action,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(376858261)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpen)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggle)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // dirty shr 3 and 0xe moves onDismiss's slot (bits 4 to 6) into the sheet's first
                // slot. 0x180000 fills the seventh slot (bits 19 to 21), which holds the content
                // lambda. 62 flags parameters 1 to 5, the nulls and 0.0f, as defaulted.
                BottomSheets.sheet(
                    onDismiss, null, null, null, 0.0f, null,
                    ComposableLambdas.rememberLambda(1867717949, ToggleSheetContent(onToggle, checked, onOpen, 6), composer),
                    composer,
                    dirty shr 3 and 0xe or 0x180000,
                    62
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleSectionRestart(checked, onDismiss, onOpen, onToggle, changed)
            }
        }

        /**
         * Wraps the entry's content lambda in a container and passes the entry and its three
         * callbacks to it.
         */
        @JvmStatic
        fun SelectableItem(
            entry: SelectableEntry,
            onDismiss: Action,
            onOpen: Action,
            onSelect: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1201058420)
            // All four slots come from composer checks, and the caller's bits are or-ed in without
            // being checked first.
            val dirty = (if (composer.changedInstance(entry)) 4 else 2) or changed or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or
                (if (composer.changedInstance(onOpen)) 256 else 128) or
                (if (composer.changedInstance(onSelect)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                UiHelpers.container(
                    null,
                    ComposableLambdas.rememberLambda(932793615, SelectableItemLambda(entry, onOpen, onSelect, onDismiss), composer),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The five-argument SelectableItemLambda acts as the restart block, taking the
                // arguments in this function's parameter order. The content lambda above uses a
                // different order.
                scope.block = SelectableItemLambda(entry, onDismiss, onOpen, onSelect, changed)
            }
        }

        /**
         * Shows a statistics bottom sheet for id l. Loading is keyed on l, and the model's
         * statistics and records flows are collected as state for the sheet content. The view
         * model is a default resolved from the current ViewModelStoreOwner, and onOpen is passed
         * into the content.
         */
        @JvmStatic
        fun StatisticsPanel(
            l: Long,
            onDismiss: Action,
            onOpen: Callback,
            nv: StatisticsViewModel,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(938678612)
            // 0x400 marks the view model's slot (bits 10 to 12) unchanged without asking the
            // composer. flags clears that slot with 0x1c00.inv().
            val dirty = changed or (if (composer.changedLong(l)) 4 else 2) or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or
                (if (composer.changedInstance(onOpen)) 256 else 128) or 0x400
            val resolvedModel: StatisticsViewModel
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                val flags: Int
                val model: StatisticsViewModel
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x1c00.inv()
                    model = nv
                } else {
                    val owner = ViewModelOwners.current(composer)
                    if (owner == null) {
                        Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelExtras.defaultsFor(owner)
                    model = ViewModels.get(StatisticsViewModel::class, owner, null, extras, composer) as StatisticsViewModel
                    flags = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                val key: Long = l
                // (flags and 0xe) == 4 means l's slot reads changed. The load block is rebuilt for
                // a new id or a new model.
                val loadChanged = composer.changedInstance(model) or ((flags and 0xe) == 4)
                var load = composer.rememberedValue()
                if (loadChanged || load === ComposerEmpty.VALUE) {
                    load = StatisticsLoadBlock(model, l, null, 1)
                    composer.updateRememberedValue(load)
                }
                ComposeEffects.launchedEffect(load as SuspendBlock, composer, key)
                val mm = StateCollectors.collectAsState(model.statistics, composer, 0)
                val mm2 = StateCollectors.collectAsState(model.records, composer, 0)
                // flags shr 3 and 0xe forwards onDismiss's slot, and 0x180000 and 62 mean the same
                // as in ToggleSection.
                BottomSheets.sheet(
                    onDismiss, null, null, null, 0.0f, null,
                    ComposableLambdas.rememberLambda(-1917195268, StatisticsSheetContent(mm2, model, mm, onOpen), composer),
                    composer,
                    flags shr 3 and 0xe or 0x180000,
                    62
                )
                resolvedModel = model
            } else {
                composer.skipToGroupEnd()
                resolvedModel = nv
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the resolved model, so a restart does not look it up
                // again.
                scope.block = StatisticsRestart(l, onDismiss, onOpen, resolvedModel, changed, 1)
            }
        }

        /**
         * Lays out the month summary card from five flows of the view model collected as state.
         * Inside a box with a cover-coloured drawBehind, a column stacks the info card, the
         * month's best entry, the calendar grid, the stats row and a centred footer text. The box,
         * column and footer row stay open until NodeHelpers.endNodes after the footer, so
         * everything emitted between them is their content.
         */
        @JvmStatic
        fun MonthSummaryCard(uh: MonthPosterViewModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(895995915)
            val dirty = changed or (if (composer.changedInstance(uh)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val mm = StateCollectors.collectAsState(uh.stats, composer, 0)
                val mm2: ValueState = StateCollectors.collectAsState(uh.best, composer, 0)
                val mm3: ValueState = StateCollectors.collectAsState(uh.profile, composer, 0)
                val mm4: ValueState = StateCollectors.collectAsState(uh.calendarColors, composer, 0)
                val mm5 = StateCollectors.collectAsState(uh.month, composer, 0)
                val best = mm2.value as MonthBest?
                val coverChanged = composer.changed(best?.cover)
                var remembered = composer.rememberedValue()
                val empty = ComposerEmpty.VALUE
                // The colour is derived again only when the best entry's cover changes. A cover
                // whose colour hex does not parse falls back to the same fixed constant as a
                // missing cover.
                if (coverChanged || remembered === empty) {
                    val latest = mm2.value as MonthBest?
                    val cover = latest?.cover
                    val parsed = if (cover != null) ResourceUtils.parseColorOrNull(cover.colorHex) else null
                    val color = if (parsed != null) parsed.packed else ColorUtils.fromArgb(4280166715L)
                    val boxed = ColorValue(color)
                    composer.updateRememberedValue(boxed)
                    remembered = boxed
                }
                val a1 = (remembered as ColorValue).packed
                val b = ModifierRoot.EMPTY
                // Width is 85% of the available space, held between 320 and 420. Corners are
                // clipped round to 32 before the fixed background colour is drawn.
                val dg = Backgrounds.background(
                    Clips.clip(
                        SizeModifiers.widthIn(SizeModifiers.fillWidth(b, 0.85f), 320.0f, 420.0f),
                        Shapes.rounded(32.0f)
                    ),
                    ColorUtils.fromArgb(4294638330L),
                    BasicShapes.RECTANGLE
                )
                val colorChanged = composer.changedLong(a1)
                var drawBehind = composer.rememberedValue()
                // Rebuilt only when the packed cover colour changes, so an unchanged colour reuses
                // the same draw lambda.
                if (colorChanged || drawBehind === empty) {
                    drawBehind = DrawBehindLambda(21, a1)
                    composer.updateRememberedValue(drawBehind)
                }
                val cardModifier = Paddings.padding(DrawModifiers.drawBehind(dg, drawBehind as Callback), 16.0f)

                // Box
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, cardModifier)
                val nodeFactory = UiNodeOps.CONSTRUCTOR
                // When inserting, a new node is created from nodeFactory; otherwise the existing
                // node is reused. Either way the setters then update its measure policy, locals,
                // key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                NodeUpdates.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = UiNodeOps.SET_LOCAL_MAP
                NodeUpdates.set(setLocalMap, composer, boxLocals)
                val setKeyHash = UiNodeOps.SET_KEY_HASH
                NodeUpdates.set(setKeyHash, composer, boxKeyHash)
                val applyKeyHash = UiNodeOps.APPLY_KEY_HASH
                NodeUpdates.reconcile(composer, applyKeyHash)
                val setModifier = UiNodeOps.SET_MODIFIER
                NodeUpdates.set(setModifier, composer, boxModifier)

                // Column
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, b)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdates.set(setLocalMap, composer, columnLocals)
                LayoutHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(setModifier, composer, columnModifier)
                // The profile pair's first value is shown as the name text and the second is
                // passed on as the avatar source.
                ActivityInfoCard(
                    mm.value as MonthStats,
                    (mm3.value as ValuePair).first as String,
                    (mm3.value as ValuePair).second as String,
                    composer,
                    8
                )
                // Each spaceThenValue call receives a gap size and a state, and its result is cast
                // to the type of the following parameter.
                PosterSections.bestOfMonth(
                    ComposeHelpers.spaceThenValue(b, 16.0f, composer, mm) as MonthStats,
                    mm2.value as MonthBest?,
                    "\u672c\u6708\u6700\u4f73",
                    composer,
                    392,
                    0
                )
                val currentMonth = ComposeHelpers.spaceThenValue(b, 24.0f, composer, mm5) as YearMonth
                // The grid gets the displayed month, the days read from the stats, and the
                // calendar colour values.
                CalendarViews.monthGrid(
                    currentMonth,
                    (mm.value as MonthStats).readDays,
                    (mm4.value as ColorSet).values,
                    null,
                    composer,
                    0
                )
                CalendarViews.statsRow(ComposeHelpers.spaceThenValue(b, 24.0f, composer, mm) as MonthStats, composer, 8)

                // Footer row
                val footerModifier = LayoutHelpers.spacerThenFillWidth(b, 24.0f, composer, b, 1.0f)
                val centerVertical = Alignments.CENTER_VERTICAL
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.CENTER, centerVertical, composer, 54)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, footerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(setLocalMap, composer, rowLocals)
                LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(setModifier, composer, rowModifier)
                // The footer uses the caption style at 60% alpha of the base text colour,
                // semi-bold, with a spacing of 2 sp.
                val powered = ResourceUtils.stringResource(R.string.powered_by_app, composer)
                val caption = (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).typography.caption
                val weight = FontWeights.SEMI_BOLD
                val spacing = TextUnits.sp(2)
                Texts.text(
                    powered, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copyWith(
                        caption, ColorValue.withAlpha(0.6f, ColorValue.BASE_TEXT), 0L, weight, null, null,
                        spacing, 0L, null, 16777082
                    ),
                    composer, 0, 0, 131070
                )
                NodeHelpers.endNodes(composer, true, true, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SummaryCardRestart(changed, 25, uh)
            }
        }

        /**
         * Lays out a full-width row with space between its two sides. On the left sit the avatar
         * from s1, then a column with the name s and a styled line showing exb.activeDays. On the
         * right sits an end-aligned column with the month label, a suffix and the subtitle. Each
         * nested layout opens a node and closes it with composer.end(true) in reverse order.
         */
        @JvmStatic
        fun ActivityInfoCard(exb: MonthStats, s: String, s1: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(1363706907)
            val dirty = changed or (if (composer.changedInstance(exb)) 4 else 2) or
                (if (composer.changed(s)) 32 else 16) or
                (if (composer.changed(s1)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val b = ModifierRoot.EMPTY
                val dg = SizeModifiers.fillWidth(b, 1.0f)
                val centerVertical = Alignments.CENTER_VERTICAL

                // Outer row
                val zg = RowPolicies.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertical, composer, 54)
                val outerKeyHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentCompositionLocalMap()
                val outerModifier = ModifierMaterializer.materialize(composer, dg)
                val nodeFactory = UiNodeOps.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                NodeUpdates.set(setMeasurePolicy, composer, zg)
                val setLocalMap = UiNodeOps.SET_LOCAL_MAP
                NodeUpdates.set(setLocalMap, composer, outerLocals)
                val setKeyHash = UiNodeOps.SET_KEY_HASH
                NodeUpdates.set(setKeyHash, composer, outerKeyHash)
                val applyKeyHash = UiNodeOps.APPLY_KEY_HASH
                NodeUpdates.reconcile(composer, applyKeyHash)
                val setModifier = UiNodeOps.SET_MODIFIER
                NodeUpdates.set(setModifier, composer, outerModifier)

                // Avatar and name row
                val start = Arrangements.START
                val profileRow = RowPolicies.measurePolicy(start, centerVertical, composer, 48)
                val profileKeyHash = composer.compoundKeyHash.hashCode()
                val profileLocals = composer.currentCompositionLocalMap()
                val profileModifier = ModifierMaterializer.materialize(composer, b)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, profileRow)
                NodeUpdates.set(setLocalMap, composer, profileLocals)
                LayoutHelpers.setKeyHash(profileKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(setModifier, composer, profileModifier)
                // dirty shr 6 and 0xe moves s1's slot (bits 7 to 9) into the image's first slot,
                // which is the s1 argument.
                Avatars.image(
                    s1, SizeModifiers.size(b, 40.0f), null, null, null, null, Shapes.CIRCLE, 3.0f,
                    ColorValue.OUTLINE, BorderStrokes.create(1.0f, ThemeAccess.colorScheme(composer).primary), false,
                    composer, dirty shr 6 and 0xe or 0x30000030, 0, 2364
                )
                Spacers.spacer(composer, SizeModifiers.width(b, 8.0f))

                // Name column
                val startAlignment = Alignments.START
                val top = Arrangements.TOP
                val nameColumn = ColumnPolicies.measurePolicy(top, startAlignment, composer, 0)
                val nameKeyHash = composer.compoundKeyHash.hashCode()
                val nameLocals = composer.currentCompositionLocalMap()
                val nameModifier = ModifierMaterializer.materialize(composer, b)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, nameColumn)
                NodeUpdates.set(setLocalMap, composer, nameLocals)
                LayoutHelpers.setKeyHash(nameKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(setModifier, composer, nameModifier)
                val bodyStyle = ThemeAccess.typography(composer).body
                val weight = FontWeights.SEMI_BOLD
                Texts.text(
                    s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copyWith(bodyStyle, 0L, 0L, weight, null, null, 0L, 0L, null, 16777211),
                    composer, dirty shr 3 and 0xe, 0, 131070
                )
                val xm = AnnotatedBuilder()
                xm.append("\u6d3b\u8dc3 ")
                val a1 = PosterColors.FOREGROUND
                // Only the day count is wrapped in the pushed span, which sets the foreground
                // colour and semi-bold weight; the text on either side keeps the base style.
                val g1 = xm.pushStyle(
                    SpanStyleSpec(a1, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                )
                try {
                    xm.append(exb.activeDays.toString())
                } finally {
                    // pop runs in finally, so the builder's style stack stays balanced even if
                    // appending the count throws.
                    xm.pop(g1)
                }
                xm.append(" \u5929")
                val zm = xm.build()
                val l = ThemeAccess.typography(composer).bodySmall
                Texts.annotatedText(zm, null, PosterColors.ACCENT, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, l, composer, 0, 0, 262138)
                // The first end closes the name column and the second closes the avatar row. The
                // outer row stays open for the month column.
                composer.end(true)
                composer.end(true)

                // Month column
                val monthColumn = ColumnPolicies.measurePolicy(top, Alignments.END, composer, 48)
                val monthKeyHash = composer.compoundKeyHash.hashCode()
                val monthLocals = composer.currentCompositionLocalMap()
                val monthModifier = ModifierMaterializer.materialize(composer, b)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, monthColumn)
                NodeUpdates.set(setLocalMap, composer, monthLocals)
                LayoutHelpers.setKeyHash(monthKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(setModifier, composer, monthModifier)

                // Month label row
                val labelRow = RowPolicies.measurePolicy(start, Alignments.BOTTOM, composer, 48)
                val labelKeyHash = composer.compoundKeyHash.hashCode()
                val labelLocals = composer.currentCompositionLocalMap()
                val labelModifier = ModifierMaterializer.materialize(composer, b)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setMeasurePolicy, composer, labelRow)
                NodeUpdates.set(setLocalMap, composer, labelLocals)
                LayoutHelpers.setKeyHash(labelKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(setModifier, composer, labelModifier)
                val c2 = exb.monthLabel
                val displayStyle = ThemeAccess.typography(composer).display
                val bold = FontWeights.BOLD
                Texts.text(
                    c2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copyWith(displayStyle, a1, 0L, bold, null, null, TextUnits.sp(1), 0L, null, 16777082),
                    composer, 0, 0, 131070
                )
                val monthStyle = TextStyleSpec.copyWith(ThemeAccess.typography(composer).title, a1, 0L, bold, null, null, 0L, 0L, null, 16777210)
                Texts.text(
                    "\u6708", Paddings.paddingParts(b, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    monthStyle, composer, 54, 0, 131068
                )
                // Closes the month label row, so the subtitle below sits under it in the month
                // column.
                composer.end(true)
                val b2 = exb.subtitle
                val h1a2 = TextStyleSpec.copyWith(ThemeAccess.typography(composer).label, a1, 0L, weight, null, null, 0L, 0L, null, 16777210)
                Texts.text(
                    b2, TextModifiers.baselineOffset(b, 0.0f, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    h1a2, composer, 48, 0, 131068
                )
                // Closes the month column and then the outer row.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = InfoCardRestart(exb, s, s1, changed, 0)
            }
        }

        /**
         * Shows the editor UI matching the state fv. Each state subtype has its own replace group,
         * so switching subtypes swaps the previous dialog or sheet out instead of reusing its
         * slots. The subtypes are a type picker, a delete confirmation, the item actions row, the
         * record editor and the toggle sheet. HiddenState shows nothing, and any other subtype
         * fails through unexpectedBranch.
         */
        @JvmStatic
        fun RecordEditorContent(
            fv: RecordEditorState,
            pb: RecordType,
            z: Boolean,
            onDismiss: Action,
            onSubmit: Callback,
            onChange: Callback,
            onOpen: Action,
            onAction: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1289330572)
            // Slots for onDismiss, onChange and onOpen come only from the caller's bits. The body
            // can be skipped only when all eight slots read unchanged (0x492492 = 4793490) and bit
            // 0 is clear.
            val dirty = changed or (if (composer.changed(fv)) 4 else 2) or
                (if (composer.changedInt(pb.ordinal)) 32 else 16) or
                (if (composer.changedBoolean(z)) 256 else 128) or
                (if (composer.changedInstance(onSubmit)) 16384 else 8192) or
                (if (composer.changedInstance(onAction)) 8388608 else 4194304)
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val empty = ComposerEmpty.VALUE
                if (fv is PickTypeState) {
                    composer.startReplaceGroup(-2096086962)
                    // onAction's slot is bits 22 to 24, and 8388608 means changed.
                    val actionChanged = (dirty and 0x1c00000) == 8388608
                    var callback = composer.rememberedValue()
                    if (actionChanged || callback === empty) {
                        callback = CallbackWrapper(onAction, 9)
                        composer.updateRememberedValue(callback)
                    }
                    // dirty shr 3 and 0xe forwards pb's slot as the picker's first, and 0x30 fills
                    // its second slot.
                    RecordDialogs.typePicker(pb, onDismiss, callback as Callback, composer, dirty shr 3 and 0xe or 0x30)
                    composer.end(false)
                } else if (fv is ConfirmDeleteState) {
                    composer.startReplaceGroup(-2096078972)
                    // The confirm action captures both onAction and fv, so it is rebuilt when
                    // either slot reads changed ((dirty and 0xe) == 4 is fv's slot).
                    val keysChanged = ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe) == 4)
                    var confirm = composer.rememberedValue()
                    if (keysChanged || confirm === empty) {
                        confirm = DeleteConfirmAction(onAction, fv, onDismiss, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    ConfirmDialogs.confirm(
                        "\u5220\u9664\u540e\uff0c\u6b64\u8bb0\u5f55\u5c06\u4e0d\u518d\u8ba1\u5165[\u7edf\u8ba1]\u4e0e[\u6210\u5c31]\u3002",
                        "\u786e\u5b9a\u5220\u9664\u672c\u6761\u8bb0\u5f55\uff1f",
                        null,
                        onDismiss,
                        confirm as Action,
                        composer,
                        3126,
                        4
                    )
                    composer.end(false)
                } else if (fv is ActionsState) {
                    composer.startReplaceGroup(-2096068155)
                    val actionChanged = (dirty and 0x1c00000) == 8388608
                    var select = composer.rememberedValue()
                    if (actionChanged || select === empty) {
                        select = DismissThenAction(6, onDismiss, onAction)
                        composer.updateRememberedValue(select)
                    }
                    // 6 fills onDismiss's slot, so ItemActionsRow uses it without asking the
                    // composer, while onSelect's slot is left for it to check.
                    ItemActionsRow(onDismiss, select as Callback, composer, 6)
                    composer.end(false)
                } else if (fv is EditState) {
                    composer.startReplaceGroup(-2096059374)
                    val record = fv.record
                    val submitChanged = (dirty and 0xe000) == 16384
                    var submit = composer.rememberedValue()
                    if (submitChanged || submit === empty) {
                        submit = CallbackWrapper(onSubmit, 10)
                        composer.updateRememberedValue(submit)
                    }
                    val submitCallback = submit as Callback
                    var change = composer.rememberedValue()
                    // Built only on first composition, so it keeps wrapping the onChange seen then
                    // even if a different onChange arrives later.
                    if (change === empty) {
                        change = CallbackWrapper(onChange, 11)
                        composer.updateRememberedValue(change)
                    }
                    EditorDialogs.recordEditor(record, onDismiss, submitCallback, change as Callback, composer, 48)
                    composer.end(false)
                } else if (fv is ToggleState) {
                    composer.startReplaceGroup(-2096049231)
                    val actionChanged = (dirty and 0x1c00000) == 8388608
                    var toggle = composer.rememberedValue()
                    if (actionChanged || toggle === empty) {
                        toggle = ToggleCallback(onAction, 28)
                        composer.updateRememberedValue(toggle)
                    }
                    // dirty shr 6 and 0x7e moves the z and onDismiss slots (bits 7 to 12) into
                    // ToggleSection's first two slots, and 0x180 fills its third.
                    ToggleSection(z, onDismiss, onOpen, toggle as Action, composer, dirty shr 6 and 0x7e or 0x180)
                    composer.end(false)
                } else {
                    // HiddenState still opens and closes an empty replace group, keeping the group
                    // structure the same as in the other branches.
                    if (fv !is HiddenState) {
                        throw NodeHelpers.unexpectedBranch(composer, -2096087705, false)
                    }
                    composer.startReplaceGroup(-2096039816)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RecordEditorRestart(fv, pb, z, onDismiss, onSubmit, onChange, onOpen, onAction, changed)
            }
        }

        /**
         * Places info's tinted content inside an icon box for icon. dirty and 0xe forwards icon's
         * slot to the box.
         */
        @JvmStatic
        fun TintedIconRow(icon: IconSpec, info: TintInfo, composer: Composer, changed: Int) {
            composer.startRestartGroup(-624776813)
            val dirty = (if (composer.changed(icon)) 4 else 2) or changed or (if (composer.changedInstance(info)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                ActivityContract.iconBox(
                    icon, 0, 0,
                    ComposableLambdas.rememberLambda(-1930013303, TintIconContent(info, 4), composer),
                    composer,
                    dirty and 0xe or 0xc00,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconRowRestart(icon, info, changed, 21)
            }
        }

        /**
         * Returns the largest (or, when [pickLargest] is false, the smallest) position of the given
         * lines, or [fallback] when none is known.
         */
        @JvmStatic
        fun pickBestAnchor(
            measurer: LineMeasurer,
            pickLargest: Boolean,
            lines: Array<LineKey>,
            fallback: Float
        ): Float {
            // NaN marks that no line has been taken yet. For positions [3, 1, 2], pickLargest true
            // gives 3 and false gives 1. If no line is given, or every position seen is NaN,
            // fallback is returned.
            var bestOffset = Float.NaN
            for (line in lines) {
                val value = measurer.positionOf(line)
                // With pickLargest true a tie keeps the earlier value; with false a tie replaces
                // it. When pickLargest is false, a NaN position also replaces the current value,
                // so the next line restarts the comparison.
                if (bestOffset.isNaN() || pickLargest == (value > bestOffset)) {
                    bestOffset = value
                }
            }
            if (bestOffset.isNaN()) {
                return fallback
            }
            return bestOffset
        }

        /**
         * Returns a state holding [o] until [flow] emits, then the latest emitted value.
         */
        @JvmStatic
        fun rememberDerivedState(
            flow: DataFlow,
            o: Any?,
            context: CoroutineCtx?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): MutableValueState {
            var collectContext = context
            // Bit 2 of defaults means the caller left context at its default, so the empty
            // coroutine context is used instead.
            if ((defaults and 2) != 0) {
                collectContext = CoroutineContexts.EMPTY
            }
            // The collect block is keyed on both the context and the flow, so either one changing
            // rebuilds it.
            val collectChanged = composer.changedInstance(collectContext) or composer.changedInstance(flow)
            var collect = composer.rememberedValue()
            val empty = ComposerEmpty.VALUE
            if (collectChanged || collect === empty) {
                collect = FlowCollectBlock(collectContext, flow, null, 29)
                composer.updateRememberedValue(collect)
            }
            val derivedState = collect as SuspendBlock
            var state = composer.rememberedValue()
            // Created once with o. A new flow or context keeps the last value in the state until
            // the new collection emits.
            if (state === empty) {
                state = createSnapshotState(o)
                composer.updateRememberedValue(state)
            }
            val remembered = state as MutableValueState
            val blockChanged = composer.changedInstance(derivedState)
            var produce = composer.rememberedValue()
            if (blockChanged || produce === empty) {
                produce = ProduceStateBlock(derivedState, remembered, null, 1)
                composer.updateRememberedValue(produce)
            }
            // The effect is keyed on the flow and the context, the same inputs that rebuild the
            // collect block.
            ComposeEffects.launchedEffect2(flow, collectContext, produce as SuspendBlock, composer)
            return remembered
        }

        /**
         * Starts the state at the flow's current value, so readers see a real value before the
         * first emission.
         */
        @JvmStatic
        fun rememberValueState(flow: StateDataFlow, composer: Composer): MutableValueState {
            return rememberDerivedState(flow, flow.value, CoroutineContexts.EMPTY, composer, 0, 0)
        }

        /**
         * Counterpart of throwIfFailure: wraps this throwable so it can travel as a plain value
         * and be rethrown later.
         */
        @JvmStatic
        fun Throwable.toFailureWrapper(): FailureWrapper {
            return FailureWrapper(this)
        }

        /**
         * Returns the observer stack of the current thread, creating it on first use.
         */
        @JvmStatic
        fun defaultResultChannel(): ObjectVector {
            val a = DerivedStateLocals.OBSERVERS
            // The first call on a thread stores an empty vector there. Later calls return that
            // same instance, so entries added by one caller are visible to the next.
            var parent = a.get() as ObjectVector?
            if (parent == null) {
                parent = ObjectVector(arrayOf<DerivedObserver>())
                a.set(parent)
            }
            return parent
        }

        /**
         * Creates a derived state from block with a null policy.
         */
        @JvmStatic
        fun newCoroutineScopeHolder(block: Action): DerivedValueState {
            return DerivedValueState(block, null)
        }

        /**
         * Same as newCoroutineScopeHolder, but passes the given mutation policy to
         * DerivedValueState.
         */
        @JvmStatic
        fun newCoroutineScopeHolderWithContext(
            block: Action,
            policy: MutationPolicy
        ): DerivedValueState {
            return DerivedValueState(block, policy)
        }

        /**
         * Emits every element received from [channel] to [collector]. When [consume] is set the
         * channel is cancelled afterwards, with the failure cause if collecting failed.
         */
        @JvmStatic
        suspend fun collectWithRetry(
            collector: ValueCollector,
            channel: ReceiveQueue,
            consume: Boolean
        ) {
            // A ThrowingValueCollector fails at once with its stored error before the channel is
            // touched, so the channel is not cancelled here even when consume is set.
            if (collector is ThrowingValueCollector) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (cause: Throwable) {
                // A failure while receiving or emitting cancels the consumed channel with that
                // cause before the cause is rethrown.
                if (consume) {
                    ChannelUtils.cancelConsumed(channel, cause)
                }
                throw cause
            }
            // A normal end of iteration cancels the channel with no cause.
            if (consume) {
                channel.cancel(null)
            }
        }

        /**
         * Copies the UTF-8 bytes of [s] into [bs] starting at [i] and returns the position after
         * the last written byte.
         */
        @JvmStatic
        fun encodeUtf8Into(s: String, bs: ByteArray, i: Int, i1: Int): Int {
            // The whole string is encoded before anything is copied, so nothing is written when it
            // does not fit. toByteArray replaces unpaired surrogates with '?'.
            val bytes = s.toByteArray(StandardCharsets.UTF_8)
            val remaining = i1
            // i1 is the room available and is compared only with the encoded length. For example,
            // "héllo" encodes to 6 bytes, so i1 of 5 throws.
            if (bytes.size > remaining) {
                throw ArrayIndexOutOfBoundsException(
                    "Not enough space in output buffer to encode UTF-8 string"
                )
            }

            // System.arraycopy throws if bs is shorter than i plus the encoded length.
            System.arraycopy(bytes, 0, bs, i, bytes.size)
            return i + bytes.size
        }

        @JvmStatic
        fun findMatchingEntry(
            lookup: EntryLookup,
            key: LookupKey,
            context: LookupContext
        ): Entry? {
            // A found result is unwrapped to its value cast to Entry, and a missing one gives
            // null.
            val result = lookup.find(key, context)
            if (result != null) {
                return result.value as Entry?
            }
            return null
        }

        /**
         * Parses a MIME type string. Type and subtype are taken from the first two groups of
         * TYPE_PATTERN matched at position 0 and lowercased. Parameters follow as a flat list
         * alternating attribute and value, such as [a1, v1, a2, v2], and the original string s is
         * kept unchanged in the result. Text that does not match the parameter pattern throws
         * IllegalArgumentException quoting the rest. A string with no type match is reported
         * through Failures.throwQuoted.
         */
        @JvmStatic
        fun parseMimeType(s: String): MimeType? {
            val typeMatch = MimeType.TYPE_PATTERN.matchAt(0, s)
            if (typeMatch != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale.
                val type = (typeMatch.groupValues()[1] as String).lowercase(Locale.ROOT)
                val subtype = (typeMatch.groupValues()[2] as String).lowercase(Locale.ROOT)

                val parameters = ArrayList<String>()
                var crossStartAt = typeMatch.range().last
                var start = 0
                while (true) {
                    // Each parameter match starts right after the end of the previous match.
                    // Reaching the end of s returns the result collected so far, so a string with
                    // no parameters gives an empty array.
                    start = crossStartAt + 1
                    if (start >= s.length) {
                        return MimeType(s, type, subtype, parameters.toTypedArray())
                    }
                    val paramMatch = MimeType.PARAMETER_PATTERN.matchAt(start, s) ?: break
                    val groups = paramMatch.groups
                    val attribute = groups.get(1)?.value
                    // A match without an attribute group adds nothing to the list and only moves
                    // the position forward.
                    if (attribute == null) {
                        crossStartAt = paramMatch.range().last
                        continue
                    }
                    var value = groups.get(2)?.value
                    if (value == null) {
                        // When group 2 is absent the value comes from group 3.
                        value = groups.get(3)!!.value
                    } else if (StringUtils.startsWithChar(value, '\'') && StringUtils.endsWithChar(value, '\'') && value.length > 2) {
                        value = StringSlices.trimEnds(value, 1, 1)
                    }
                    parameters.add(attribute)
                    parameters.add(value)
                    crossStartAt = paramMatch.range().last
                }
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + s.substring(start) + "\" for: \"" + s + "\""
                )
            }
            Failures.throwQuoted(34, "No subtype found for: \"", s)
            return null
        }
    }

    /**
     * Subclasses implement this with the same parameter shape as encodeUtf8Into: text, target
     * buffer, offset and length, returning an Int.
     */
    abstract fun encodeBytes(input: String, output: ByteArray, offset: Int, length: Int): Int

    @Throws(InvalidBytesException::class)
    abstract fun decodeBytes(bytes: ByteArray, offset: Int, length: Int): String
}
