/*
 * Gathers unrelated helpers in the companion of an abstract class: navigation-controller lookup,
 * one-dimensional focus search over a node tree, cached text-measure inputs, theme attribute
 * resolution, bounds built from packed coordinates, file and permission helpers, and several
 * composable screens. The focus functions call one another. searchFocusedChild walks down from the
 * focused child forward and dispatchFocusSearch walks backward. Both use collectFocusChildren for
 * the ordered child list and hand off to searchSiblingsDispatch, which tries
 * searchFocusSiblingsInternal before a beyond-bounds search. Each composable opens a restart
 * group, folds per-parameter change flags into a mask, then either emits content or skips, and
 * finally registers an update block with the same arguments. getCachedMeasure shares one static
 * slot, CachedMeasure.last, across all its calls.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.webkit.URLUtil
import androidx.navigation.fragment.NavHostFragment
import com.tornevia.android.bookbox.R
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subclasses supply describe(). variant is a final property fixed at 6, so the when in toString
 * always takes its first branch and returns describe().
 */
public abstract class FragmentNavigation() {
    @JvmField
    public val variant: Int = 6

    /**
     * Supplies the text that toString returns for every instance.
     */
    public abstract fun describe(): String

    override fun toString(): String {
        return when (variant) {
            6 -> describe()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Looks up a NavController in a fixed order. First it walks w and its parent fragments:
         * each level checks the host itself, then the primary navigation fragment of its parent
         * fragment manager. Next it tries the controller attached to w's view, and for a
         * ComposeDialogHost the dialog window's decor view. The first hit wins. If none is found,
         * the failure is reported and null is returned.
         */
        @JvmStatic
        public fun findNavController(w: DialogHost): NavController? {
            var host: DialogHost? = w
            while (host != null) {
                if (host is NavHostFragment) {
                    return host.navController
                }
                // The primary navigation fragment can be a NavHostFragment that is a sibling
                // rather than an ancestor, so it is checked at every level before moving up.
                val primaryNavFragment = host.parentFragmentManager().primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                // Moves up one level. The loop ends at a host with no parent fragment.
                host = host.parentFragment
            }

            // Try looking for an associated NavController from its View
            val view: View? = w.view
            if (view != null) {
                // Once w has a view, its result is returned as is, even when null, and the dialog
                // decor view is not consulted.
                return ViewNavigation.findController(view)
            }

            // Try fetching a NavController from the dialog's decor View
            if (w is ComposeDialogHost) {
                val dialog = w.dialog
                if (dialog != null) {
                    val decorView = dialog.window?.decorView
                    if (decorView != null) {
                        return ViewNavigation.findController(decorView)
                    }
                }
            }

            // Every source has failed here. The failure goes through LogUtils with the host and
            // the two message parts, and the method falls through to null.
            LogUtils.illegalStateFor(w, " does not have a NavController set", "Fragment ")
            return null
        }

        /**
         * Seven public constants, each fixed at 0.
         */
        public const val variantB: Int = 0
        public const val variantC: Int = 0
        public const val variantD: Int = 0
        public const val variantE: Int = 0
        public const val variantF: Int = 0
        public const val variantG: Int = 0
        public const val variantH: Int = 0

        /**
         * Searches forward below [fz], starting at its focused child, until [jk1] returns `true`.
         */
        @JvmStatic
        public fun searchFocusedChild(fz: FocusNode, jk1: Rule): Boolean {
            // The branch depends only on the node's current focus state. Each of the four states
            // has its own arm.
            return when (fz.focusState()) {
                // With a focused child, the search first recurses into that child's subtree and
                // then tries the siblings after it with direction 1. Deeper nodes under the
                // focused child are therefore tried before later siblings.
                FocusState.ActiveParent -> {
                    val focusedChild = NodeUtils.findActiveFocusNode(fz)
                    if (focusedChild != null) {
                        // If there is a focusedChild, search within its siblings.
                        searchFocusedChild(focusedChild, jk1) ||
                                searchSiblingsDispatch(fz, focusedChild, 1, jk1)
                    } else {
                        // An ActiveParent with no focused child contradicts the focus-tree
                        // invariant. The check reports it and this branch yields false.
                        Checks.illegalState(
                            "ActiveParent must have a focusedChild"
                        )
                        false
                    }
                }

                // A node that holds focus itself is not a candidate. Only its children, in sorted
                // focus order, are searched.
                FocusState.Active, FocusState.Captured -> {
                    // Search all the children of this node.
                    searchChildrenForward(fz, jk1)
                }

                FocusState.Inactive -> {
                    // An inactive node that can take focus is the candidate itself, so jk1 decides
                    // and its children are not visited. Only a node that cannot focus passes the
                    // search on to its children.
                    if (fz.focusProperties().canFocus) {
                        jk1.apply(fz) as Boolean
                    } else {
                        searchChildrenForward(fz, jk1)
                    }
                }
            }
        }

        /**
         * Returns a CachedMeasure for key kk. It reuses cf, or else the shared CachedMeasure.last,
         * when four things all match: the key, the style resolved by resolveDefaults(h1a1, kk),
         * the density value and the resolver pz. Otherwise it builds a new entry from those inputs
         * plus the font scale and stores it as the new last entry.
         */
        @JvmStatic
        public fun getCachedMeasure(
            cf: CachedMeasure?,
            kk: Key,
            h1a1: TextStyle2,
            az: Density,
            pz: CollectionDao,
        ): CachedMeasure {
            // cf is checked first, so a caller that keeps its own previous result gets it back
            // without touching the shared slot.
            if (cf != null && kk == cf.key) {
                val measureInput = cf.style
                val density = cf.density
                val layoutDirection = cf.resolver
                if (LayoutHelpers.resolveDefaults(h1a1, kk) == measureInput && az.density() == density.density && pz == layoutDirection) {
                    return cf
                }
            }
            // Second try: the most recent entry built by any call. Separate callers with equal
            // inputs can share one object this way.
            val previous = CachedMeasure.last
            if (previous != null && kk == previous.key) {
                val measureInput = previous.style
                val density = previous.density
                val layoutDirection = previous.resolver
                if (LayoutHelpers.resolveDefaults(h1a1, kk) == measureInput && az.density() == density.density && pz == layoutDirection) {
                    return previous
                }
            }
            val measureInput = LayoutHelpers.resolveDefaults(h1a1, kk)
            val density = az.density()
            val fontScale = az.fontScale()
            // Density and font scale are read together from az and stored as one DensityValue.
            val density2 = DensityValue(density, fontScale)
            val created = CachedMeasure(kk, measureInput, density2, pz)
            // Overwrites the shared slot, so the fallback check can only return the newest entry
            // built by a call.
            CachedMeasure.last = created
            return created
        }

        /**
         * Searches the siblings of [fz1] below [fz] in the 1-D direction [i],
         * then falls back to a beyond-bounds search.
         */
        @JvmStatic
        public fun searchSiblingsDispatch(
            fz: FocusNode,
            fz1: FocusNode,
            i: Int,
            jk1: Rule,
        ): Boolean {
            // The in-parent sibling search runs first. The beyond-bounds search is tried only when
            // it returns false.
            if (searchFocusSiblingsInternal(fz, fz1, i, jk1)) return true
            // Fetches the owner's current active focus target. The Dispatch callback receives it
            // together with the same parent, child, direction and rule.
            val focusOwner = ((NodeTraversal.requireOwner(fz) as OwnerView).getFocusOwner() as FocusController).activeFocusTarget()
            // A null result from the beyond-bounds search counts as false.
            val n = BeyondBounds.searchBeyondBounds(
                fz,
                i,
                Dispatch(focusOwner, fz, fz1, i, jk1, 0)
            ) as Boolean?
            return n ?: false
        }

        /**
         * Get the wrapped component inside the component holder
         */
        @JvmStatic
        public fun getComponent(componentHolder: Any, c: Class<*>): Any? {
            // Unwraps ComponentManager holders recursively until a DaggerComponent is reached,
            // then casts it to c. Class.cast throws ClassCastException when the component is not
            // of that type.
            if (componentHolder is DaggerComponent) {
                return c.cast(componentHolder)
            } else if (componentHolder is ComponentManager) {
                val entryPointComponent = componentHolder.generatedComponent()
                return getComponent(entryPointComponent, c)
            } else {
                // Any other holder type fails at once, with a message naming the holder's class
                // and both accepted types.
                throw IllegalStateException(
                    "Given component holder ${componentHolder.javaClass} does not implement ${DaggerComponent::class.java} or ${ComponentManager::class.java}"
                )
            }
        }

        /**
         * Gets a NavStoreViewModel from rrb1 through a provider built with the shared factory and
         * empty extras. The key is the fixed prefix plus the class's qualified name, so repeated
         * calls on one store return one instance. A class without a qualified name, such as a
         * local or anonymous class, goes to Checks.illegalArgument, and null follows.
         */
        @JvmStatic
        public fun obtainViewModel(rrb1: ViewModelStore): NavStoreViewModel? {
            val factory = NavStoreViewModelFactory.factory
            val extras = EmptyExtras.instance
            val provider = ViewModelProviderImpl(rrb1, factory, extras)
            val modelClass = ClassReflection.instance.kotlinClass(NavStoreViewModel::class.java)
            val qualifiedName = modelClass.qualifiedName()
            if (qualifiedName != null) {
                return provider.getViewModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                ) as NavStoreViewModel
            }
            Checks.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        /**
         * Maps each TimeOfDay to a drawable and the matching color from the app colors read from
         * the composition. The when covers all five values with no else branch, so adding a value
         * needs a branch here.
         */
        @JvmStatic
        public fun timeOfDayIcon(m: TimeOfDay, x: UiComposer): IconAndColor {
            val colors = x.readLocal(ThemeLocals.appColors) as AppColors
            return when (m) {
                TimeOfDay.EarlyMorning -> IconAndColor(R.drawable.rounded_fill_bedtime_24, colors.earlyMorning)
                TimeOfDay.Morning -> IconAndColor(R.drawable.rounded_fill_wb_twilight_24, colors.morning)
                TimeOfDay.Afternoon -> IconAndColor(R.drawable.rounded_fill_wb_sunny_24, colors.afternoon)
                TimeOfDay.Evening -> IconAndColor(R.drawable.rounded_fill_weekend_24, colors.evening)
                TimeOfDay.LateNight -> IconAndColor(R.drawable.rounded_fill_local_activity_24, colors.lateNight)
            }
        }

        /**
         * Asks the text-layout semantics action to fill result, and the action's boolean return
         * decides success. On success the first element is taken, so the action must add at least
         * one entry whenever it returns true. A missing holder, a missing action or a false return
         * gives null.
         */
        @JvmStatic
        public fun findFirstSearchResult(px: SemanticsEntry): TextLayoutData? {
            val result = ArrayList<Any?>()
            val holder = px.config.getOrNull(SemanticsKeys.textLayoutAction) as ActionHolder?
            if (holder != null) {
                val action = holder.action as Callback1?
                if (action != null && action.invoke(result) as Boolean) {
                    return result[0] as TextLayoutData
                }
            }
            return null
        }

        /**
         * Drops null entries and the empty scope.
         */
        @JvmStatic
        public fun filterNonNull(list: ArrayList<Any?>): SmallList<MemberScope> {
            val result = SmallList<MemberScope>()
            for (item in list) {
                val scope = item as MemberScope?
                if (scope != null && scope !== EmptyScope.instance) {
                    result.add(scope)
                }
            }
            return result
        }

        /**
         * Returns none for equal inputs. When fx1 adds no bits to fx, it returns partial if
         * fx1.bits is 2 and contained otherwise. Any extra bit gives none. Examples: fx = 3 with
         * fx1 = 2 gives 3 or 2 = 3, which equals fx, so partial. fx = 3 with fx1 = 1 gives
         * contained. fx = 1 with fx1 = 2 gives 3, which differs from 1, so none.
         */
        @JvmStatic
        public fun mergeFocusStates(fx: FlagSet, fx1: FlagSet): FlagSet = when {
            fx == fx1 -> FlagSet.none
            (fx.bits or fx1.bits) == fx.bits -> if (fx1.bits == 2) FlagSet.partial else FlagSet.contained
            else -> FlagSet.none
        }

        /**
         * The size is packed as two 32-bit halves: Vertical reads the low half and every other
         * orientation the high half. For packedSize = (100 shl 32) or 40, Vertical gives 40 and
         * horizontal gives 100.
         */
        @JvmStatic
        public fun extractOrientedSize(jn: MeasuredItem, e: Orientation): Int = when (e) {
            Orientation.Vertical -> (jn.packedSize and 0xFFFF_FFFFL).toInt()
            else -> (jn.packedSize shr 32).toInt()
        }

        /**
         * Visits the focus children of [fz] in reverse focus order
         * until [dispatchFocusSearch] returns `true`.
         */
        @JvmStatic
        public fun searchChildrenReversed(fz: FocusNode, jk1: Rule): Boolean {
            val (nodes, count) = collectFocusChildren(fz)
            // Starts from the last child in sorted order, so candidates are tried back to front.
            var index = count - 1
            if (index < nodes.size) {
                while (index >= 0) {
                    val child = nodes[index] as FocusNode
                    // Each child subtree is searched with dispatchFocusSearch, so the backward
                    // order holds at every depth. Ineligible children are skipped without
                    // descending.
                    if (NodeUtils.isEligibleForFocusSearch(child) && dispatchFocusSearch(child, jk1)) return true
                    index--
                }
            }
            return false
        }

        /**
         * Visits the focus children of [fz] in focus order
         * until [searchFocusedChild] returns `true`.
         */
        @JvmStatic
        public fun searchChildrenForward(fz: FocusNode, jk1: Rule): Boolean {
            val (nodes, count) = collectFocusChildren(fz)
            for (index in 0 until count) {
                val child = nodes[index] as FocusNode
                // Children that fail isEligibleForFocusSearch are skipped without descending. The
                // first subtree whose search returns true ends the loop.
                if (NodeUtils.isEligibleForFocusSearch(child) && searchFocusedChild(child, jk1)) return true
            }
            return false
        }

        /**
         * Collects the focus nodes directly below [fz] and sorts them by focus order.
         * Returns the array together with the number of collected nodes.
         */
        private fun collectFocusChildren(fz: FocusNode): Pair<Array<FocusNode?>, Int> {
            // Starts with room for 16. Only the first count slots hold nodes once the walk ends.
            var nodes = arrayOfNulls<FocusNode>(16)
            // The walk requires an attached node. An unattached one is reported through
            // InlineChecks before traversal starts.
            if (!fz.node.isAttached) {
                InlineChecks.illegalState("visitChildren called on an unattached node")
            }
            val stack = NodeStack(arrayOfNulls<UiNode>(16))
            val root = fz.node
            val firstChild = root.child
            // When fz's node has no child node, the walk starts from the children of its layout
            // node instead.
            if (firstChild == null) {
                NodeTraversal.addLayoutNodeChildren(stack, root)
            } else {
                stack.add(firstChild)
            }
            var count = 0
            while (true) {
                val size = stack.size
                if (size == 0) break
                val popped = stack.removeAt(size - 1) as UiNode
                // If no node below this one carries kind bit 0x400, the rest of its chain is
                // skipped and its layout-node children are pushed instead.
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    NodeTraversal.addLayoutNodeChildren(stack, popped)
                    continue
                }
                var node: UiNode? = popped
                while (node != null) {
                    // Walks down the chain to the first node with bit 0x400. The break below then
                    // leaves the rest of this chain and its layout subtree unvisited, so only the
                    // nearest focus nodes are collected and deeper ones are not.
                    if ((node.kindSet and 0x400) != 0) {
                        var candidate: UiNode? = node
                        var pending: NodeStack? = null
                        while (candidate != null) {
                            if (candidate is FocusNode) {
                                val newCount = count + 1
                                if (nodes.size < newCount) {
                                    val length = nodes.size
                                    // Grows to at least double. Going from 16 to 17 entries
                                    // allocates max(17, 32) = 32 slots and copies the old 16.
                                    val grown = arrayOfNulls<FocusNode>(max(newCount, length * 2))
                                    System.arraycopy(nodes, 0, grown, 0, length)
                                    nodes = grown
                                }
                                nodes[count] = candidate
                                count = newCount
                            } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegateHolderNode) {
                                var delegate = candidate.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        delegateCount++
                                        if (delegateCount == 1) {
                                            candidate = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeStack(arrayOfNulls<UiNode>(16))
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate)
                                                candidate = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            // Takes the next queued candidate from pending. The inner loop ends
                            // when this yields null.
                            candidate = NodeTraversal.pop(pending)
                        }
                        break
                    }
                    node = node.child
                }
            }
            // Only the filled range [0, count) is sorted. Trailing null slots are left in place.
            Arrays.sort(nodes, 0, count, FocusOrderComparator.instance)
            return Pair(nodes, count)
        }

        /**
         * Resolves the attribute on the context's theme. If it is missing, throws
         * IllegalArgumentException whose message names methodName and the attribute's resource
         * name. getResourceName itself throws Resources.NotFoundException for an id that is not a
         * resource.
         */
        @JvmStatic
        public fun requireThemeAttribute(
            attributeResId: Int,
            context: Context,
            methodName: String?,
        ): TypedValue =
            resolveThemeAttribute(
                context.theme, attributeResId
            )
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        methodName,
                        context.resources.getResourceName(attributeResId)
                    )
                )

        /**
         * Uses the view's class canonical name as the name in the error message. canonicalName is
         * null for anonymous and local classes, and the message then shows null.
         */
        @JvmStatic
        public fun requireViewThemeAttribute(view: View, attributeResId: Int): TypedValue =
            requireThemeAttribute(
                attributeResId,
                view.context,
                view.javaClass.canonicalName
            )

        /**
         * resolveAttribute with resolveRefs = true follows references to their final value. A
         * fresh TypedValue is filled on each call and returned only when resolution succeeds.
         */
        @JvmStatic
        public fun resolveThemeAttribute(theme: Resources.Theme, attributeResId: Int): TypedValue? =
            TypedValue().run {
                if (theme.resolveAttribute(attributeResId, this, true)) {
                    this
                } else {
                    null
                }
            }

        /**
         * Returns the attribute's boolean only when its resolved type is TYPE_INT_BOOLEAN, where
         * nonzero data means true. An unresolved attribute or any other type gives defaultValue.
         */
        @JvmStatic
        public fun getBooleanThemeAttr(
            theme: Resources.Theme,
            styleResId: Int,
            defaultValue: Boolean,
        ): Boolean =
            resolveThemeAttribute(theme, styleResId)?.let {
                if (it.type == TypedValue.TYPE_INT_BOOLEAN) {
                    it.data != 0
                } else {
                    defaultValue
                }
            } ?: defaultValue

        /**
         * Searches the siblings of [fz1] among the focus children of [fz], forward for [i] == 1
         * and backward for [i] == 2.
         */
        @JvmStatic
        public fun searchFocusSiblingsInternal(
            fz: FocusNode,
            fz1: FocusNode,
            i: Int,
            jk1: Rule,
        ): Boolean {
            // Valid only for a parent whose focus sits in a descendant. Any other state is
            // reported and gives false.
            if (fz.focusState() == FocusState.ActiveParent) {
                val (nodes, count) = collectFocusChildren(fz)
                // Direction values other than 1 and 2 are reported as not one-dimensional, and the
                // search ends with false.
                if (i != 1) {
                    if (i != 2) {
                        Checks.illegalState("This function should only be used for 1-D focus search")
                        return false
                    }
                    // Backward case: walks from the last index toward 0. passed becomes true once
                    // fz1 is seen, so only siblings before fz1 in focus order are searched, each
                    // backward through dispatchFocusSearch. For sorted children [a, b, c] with fz1
                    // = b, only a is tried.
                    val range = MiscUtils.until(0, count)
                    val first = range.first
                    var last = range.last
                    if (first <= last) {
                        var passed = false
                        while (true) {
                            if (passed) {
                                val child = nodes[last] as FocusNode
                                if (NodeUtils.isEligibleForFocusSearch(child) && dispatchFocusSearch(child, jk1)) {
                                    return true
                                }
                            }
                            // passed is set after the check above, so fz1 itself is never searched
                            // again as a sibling.
                            if (Shared.areEqual(nodes[last], fz1)) {
                                passed = true
                            }
                            if (last == first) break
                            last--
                        }
                    }
                } else {
                    // Forward case: walks from index 0 and searches only siblings after fz1, each
                    // with searchFocusedChild. For [a, b, c] with fz1 = b, only c is tried.
                    val range = MiscUtils.until(0, count)
                    var first = range.first
                    val last = range.last
                    if (first <= last) {
                        var passed = false
                        while (true) {
                            if (passed) {
                                val child = nodes[first] as FocusNode
                                if (NodeUtils.isEligibleForFocusSearch(child) && searchFocusedChild(child, jk1)) {
                                    return true
                                }
                            }
                            if (Shared.areEqual(nodes[first], fz1)) {
                                passed = true
                            }
                            if (first == last) break
                            first++
                        }
                    }
                }
                // A backward search that runs out of siblings can end on the parent itself when it
                // can take focus, but only if fz has a focus-node ancestor. A forward search never
                // targets the parent.
                if (i != 1 && fz.focusProperties().canFocus) {
                    // Look for the nearest focus node among the ancestors.
                    if (!fz.node.isAttached) {
                        InlineChecks.illegalState("visitAncestors called on an unattached node")
                    }
                    var found: UiNode? = null
                    // The ancestor walk begins at the node above fz inside its own layout node,
                    // then continues from the tail of each parent layout node. Layout nodes whose
                    // head aggregate lacks bit 0x400 are skipped.
                    var current: UiNode? = fz.node.parent
                    var layoutNode: TreeNode? = NodeTraversal.requireLayoutNode(fz)
                    search@ while (layoutNode != null) {
                        if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var candidate: UiNode? = current
                                    var pending: NodeStack? = null
                                    while (candidate != null) {
                                        if (candidate is FocusNode) {
                                            // The first focus node reached going upward ends the
                                            // whole walk through the labeled break.
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegateHolderNode) {
                                            var delegate = candidate.delegate
                                            var delegateCount = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    delegateCount++
                                                    if (delegateCount == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = NodeStack(arrayOfNulls<UiNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate)
                                                            candidate = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (delegateCount == 1) {
                                                continue
                                            }
                                        }
                                        // Same delegate expansion as in collectFocusChildren,
                                        // applied to ancestors. pending yields the next candidate
                                        // until it is empty.
                                        candidate = NodeTraversal.pop(pending)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parent()
                        current = layoutNode?.nodes?.tail as TailNode?
                    }
                    // With no focus-node ancestor, jk1 is not applied to fz and the search reports
                    // false.
                    if (found == null) {
                        return false
                    }
                    return jk1.apply(fz) as Boolean
                }
                return false
            }
            Checks.illegalState("This function should only be used within a parent that has focus.")
            return false
        }

        /**
         * Searches backward below [fz], starting at its focused child, until [jk1] returns `true`.
         */
        @JvmStatic
        public fun dispatchFocusSearch(
            fz: FocusNode,
            jk1: Rule,
        ): Boolean {
            // The backward twin of searchFocusedChild: it descends along the focused path, tries
            // earlier siblings, and considers a node only after its children.
            return when (fz.focusState()) {
                FocusState.ActiveParent -> {
                    val focusedChild = NodeUtils.findActiveFocusNode(fz)
                    if (focusedChild != null) {
                        when (focusedChild.focusState()) {
                            // When the focused child is itself an ActiveParent, the search goes
                            // deeper first, then to the siblings before it, and last to the child
                            // itself if it can focus. The child thus comes after its own
                            // descendants.
                            FocusState.ActiveParent ->
                                dispatchFocusSearch(focusedChild, jk1) ||
                                        searchSiblingsDispatch(fz, focusedChild, 2, jk1) ||
                                        (focusedChild.focusProperties().canFocus && jk1.apply(focusedChild) as Boolean)

                            // The search starts at a focused child that holds focus directly, so
                            // only the siblings before it are candidates and the child is not.
                            FocusState.Active, FocusState.Captured ->
                                searchSiblingsDispatch(fz, focusedChild, 2, jk1)

                            // A focused child that is Inactive contradicts the parent's
                            // ActiveParent state. It is reported and gives false.
                            FocusState.Inactive -> {
                                Checks.illegalState("ActiveParent must have a focusedChild")
                                false
                            }
                        }
                    } else {
                        Checks.illegalState("ActiveParent must have a focusedChild")
                        false
                    }
                }

                // A node that holds focus itself searches all its children backward and is not a
                // candidate.
                FocusState.Active, FocusState.Captured -> searchChildrenReversed(fz, jk1)

                // An inactive node tries its children first and itself last. searchFocusedChild,
                // by contrast, applies jk1 to an inactive focusable node and does not descend.
                FocusState.Inactive ->
                    searchChildrenReversed(fz, jk1) ||
                            (fz.focusProperties().canFocus && jk1.apply(fz) as Boolean)
            }
        }

        /**
         * Returns the holder whose layout node has the given id.
         */
        @JvmStatic
        public fun ResultCallback.findHolderById(id: Int): ViewHolderNode? =
            this.getLayoutNodeToHolder().entries.find {
                (it.key as TreeNode).semanticsId == id
            }?.value as ViewHolderNode?

        @JvmStatic
        fun getWidgetClassName(style: Int): String? = when (style) {
            // Only styles 0, 1, 3, 5, 6 and 7 have a widget class. Style 2, style 4 and every
            // other value give null.
            0 -> "android.widget.Button"
            1 -> "android.widget.CheckBox"
            3 -> "android.widget.RadioButton"
            5 -> "android.widget.ImageView"
            6 -> "android.widget.Spinner"
            7 -> "android.widget.NumberPicker"
            else -> null
        }

        /**
         * Draws a centered box holding a 68-unit circular badge with text s, plus a 24-unit
         * clickable circular surface that calls w. The badge border depends on the selection flag
         * z.
         */
        @JvmStatic
        fun SelectableTag(s: String, z: Boolean, w: Callback0, x: UiComposer, i: Int) {
            x.startRestartGroup(-1242843622)
            // Each parameter sets one of two bits in its slot: s gives 4 when changed and 2 when
            // not, z gives 32 or 16, and w gives 256 or 128.
            val i1 = i or (if (x.changedObject(s)) 4 else 2) or (if (x.changedBoolean(z)) 32 else 16) or
                    (if (x.changedInstance(w)) 256 else 128)
            // The body is skipped only when i1 and 0x93 equals 146 = 2 + 16 + 128, meaning all
            // three report unchanged and bit 0 is clear. If only s changed, the masked value is 16
            // + 128 = 144, so the body runs.
            if (x.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                val k = BoxSupport.measurePolicy(Alignments.boxCenter, false)
                val hashCode = x.compoundKeyHash.hashCode()
                val p = x.currentLocals()
                val b = EmptyModifier.instance
                val dg = ModifierMaterializer.materialize(x, b)
                val b1 = NodeSetters.nodeConstructor
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting. The setters below then apply measure policy, locals, key hash and
                // modifier to that node.
                x.startReusableNode()
                if (x.inserting) {
                    x.createNode(b1)
                } else {
                    x.useNode()
                }
                NodeUtils.set(NodeSetters.setMeasurePolicy, x, k)
                NodeUtils.set(NodeSetters.setLocals, x, p)
                NodeUtils.set(NodeSetters.setKeyHash, x, hashCode)
                NodeUtils.update(x, NodeSetters.keyHashUpdate)
                NodeUtils.set(NodeSetters.setModifier, x, dg)
                val a = Shapes.circleShape
                val dg1 = Sizing.size(b, 68.0f)
                // A selected tag gets a 2-unit border in the brand primary color. An unselected
                // one keeps a 1-unit border in a transparent color.
                val f = if (z) 2.0f else 1.0f
                val a1: Long
                if (z) {
                    // Each branch opens a replace group with its own key, so the composer keeps
                    // the two branches apart, even though the unselected one reads nothing.
                    x.startReplaceGroup(1367000025)
                    a1 = (x.readLocal(ThemeLocals.appColors) as AppColors).brand.primary
                    x.endGroup(false)
                } else {
                    x.startReplaceGroup(1367000575)
                    x.endGroup(false)
                    a1 = ColorConstants.transparent
                }
                val mb = SolidBrush(a1)
                BadgeText.render(s, dg1.then(BorderModifier(f, mb, a)), null, null, null, null, a, 0.0f, 0L, null, false, x,
                    i1 and 0xe, 0, 4028)
                val a2 = MaterialLocals.theme
                val p1 = (x.readLocal(a2) as ThemeValues).colors.iconTint
                val e = Borders.stroke(1.0f, (x.readLocal(a2) as ThemeValues).colors.outline)
                Surfaces.clickableSurface(w, Paddings.padding(Sizing.size(b, 24.0f), 4.0f, 0.0f), false, a, p1, 0L, 0.0f,
                    2.0f, e, null, LayoutExtras.closeContent, x, ((i1 shr 6) and 0xe) or 0xc00030, 612)
                x.endGroup(true)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                // The update block lets the runtime rerun SelectableTag with the captured
                // arguments when this scope is invalidated.
                scope.updateBlock = TagLambda(s, z, w, i, 3)
            }
        }

        /**
         * Wraps the screen content in ThemeWrapper. The content lambda is remembered under a fixed
         * key, so it is not rebuilt on every recomposition.
         */
        @JvmStatic
        fun BookListScreen(
            r: BookListState,
            w: Callback0,
            w1: Callback0,
            h: Callback1,
            x: UiComposer,
            i: Int,
        ) {
            x.startRestartGroup(-1026070174)
            val i1 = (if (x.changedInstance(r)) 4 else 2) or i or (if (x.changedInstance(w)) 32 else 16) or
                    (if (x.changedInstance(w1)) 256 else 128) or (if (x.changedInstance(h)) 2048 else 1024)
            // 0x493 covers four two-bit slots plus bit 0. 1170 = 2 + 16 + 128 + 1024 is the
            // all-unchanged pattern, so the body is skipped only when r, w, w1 and h are all
            // unchanged.
            if (x.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
                ThemeWrapper.wrap(null, LambdaFactory.rememberLambda(-2079507355, BookListScreenLambda(r, w1, w, h), x), x, 48)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BookListScreenLambda(r, w, w1, h, i)
            }
        }

        /**
         * Lays out a full-width row of two equally weighted columns spaced 32 units apart. The
         * first column shows i.registeredAt and the second i.encounter, each under a fixed
         * caption.
         */
        @JvmStatic
        fun showProgress(
            i: UserInfo,
            x: UiComposer,
            i1: Int,
        ) {
            x.startRestartGroup(258714156)
            val i2 = i1 or (if (x.changedObject(i)) 4 else 2)
            // With bit 0 clear, an unchanged i leaves i2 and 3 equal to 2 and the body is skipped.
            // A changed i sets bit 4 instead, the masked value is 0, and the body runs.
            if (x.shouldExecute(i2 and 1, (i2 and 3) != 2)) {
                val b = EmptyModifier.instance
                val dg = Sizing.fillMaxWidth(b, 1.0f)
                val zg = RowSupport.rowPolicy(SpacedArrangement(32.0f, true, Checks(4)), Alignments.rowTop, x, 6)
                val hashCode = x.compoundKeyHash.hashCode()
                val p = x.currentLocals()
                val dg1 = ModifierMaterializer.materialize(x, dg)
                val b1 = NodeSetters.nodeConstructor
                x.startReusableNode()
                if (x.inserting) {
                    x.createNode(b1)
                } else {
                    x.useNode()
                }
                // The setter references are kept in locals so the two nested column nodes below
                // can reuse them.
                val f = NodeSetters.setMeasurePolicy
                NodeUtils.set(f, x, zg)
                val e = NodeSetters.setLocals
                NodeUtils.set(e, x, p)
                val g = NodeSetters.setKeyHash
                NodeUtils.set(g, x, hashCode)
                val h = NodeSetters.keyHashUpdate
                NodeUtils.update(x, h)
                val d = NodeSetters.setModifier
                NodeUtils.set(d, x, dg1)
                // The weight of 1.0 passes the positive check and lies below Float.MAX_VALUE, so
                // WeightModifier receives 1.0 with true as its second argument.
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
                }
                val mm = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val m = Alignments.columnStart
                val c1 = Arrangements.columnTop
                val r = ColumnSupport.columnPolicy(c1, m, x, 0)
                val hashCode1 = x.compoundKeyHash.hashCode()
                val p1 = x.currentLocals()
                val dg2 = ModifierMaterializer.materialize(x, mm)
                x.startReusableNode()
                if (x.inserting) {
                    x.createNode(b1)
                } else {
                    x.useNode()
                }
                NodeUtils.set(f, x, r)
                NodeUtils.set(e, x, p1)
                // applyKeyHash receives the same key-hash setter and updater that the outer row
                // called one by one.
                ComposeUtils.applyKeyHash(hashCode1, x, g, x, h)
                NodeUtils.set(d, x, dg2)
                val o = AppTheme.typography(x).caption
                Texts.text("\u6ce8\u518c\u65f6\u95f4", null, AppTheme.colors(x).secondaryText, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, o, x, 6, 0, 131066)
                LayoutHelpers.spacer(x, Sizing.height(b, 4.0f))
                val e1 = i.registeredAt
                val k = AppTheme.typography(x).title
                val g1 = FontWeightValue.medium
                Texts.text(e1, null, AppTheme.colors(x).primaryText, 0L, g1, null, 0L, null, 0L, 0, false, 0, 0, null, k, x,
                    1572864, 0, 131002)
                // Closes the first column before the second opens. The last two endGroup calls
                // close the second column and then the row.
                x.endGroup(true)
                val f1 = 1.0f
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
                }
                val mm1 = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f1, true)
                val r1 = ColumnSupport.columnPolicy(c1, m, x, 0)
                val hashCode2 = x.compoundKeyHash.hashCode()
                val p2 = x.currentLocals()
                val dg3 = ModifierMaterializer.materialize(x, mm1)
                x.startReusableNode()
                if (x.inserting) {
                    x.createNode(b1)
                } else {
                    x.useNode()
                }
                NodeUtils.set(f, x, r1)
                NodeUtils.set(e, x, p2)
                ComposeUtils.applyKeyHash(hashCode2, x, g, x, h)
                NodeUtils.set(d, x, dg3)
                val o1 = AppTheme.typography(x).caption
                Texts.text("\u76f8\u9047", null, AppTheme.colors(x).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, o1, x, 6, 0, 131066)
                LayoutHelpers.spacer(x, Sizing.height(b, 4.0f))
                val f2 = i.encounter
                val k1 = AppTheme.typography(x).title
                Texts.text(f2, null, AppTheme.colors(x).accent, 0L, g1, null, 0L, null, 0L, 0, false, 0, 0, null, k1, x,
                    1572864, 0, 131002)
                x.endGroup(true)
                x.endGroup(true)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                // The trailing 1 picks this function in ProfileLambda. UserIdRow passes 0 to the
                // same class.
                scope.updateBlock = ProfileLambda(i, i1, 1)
            }
        }

        /**
         * Gives content v a callback that launches a permission request through a remembered
         * launcher. While the remembered boolean state is true, a confirmation dialog is shown. v
         * receives that callback as its slot argument.
         */
        @JvmStatic
        fun PermissionGate(w: Callback0, h: Callback1, v: ContentSlot, x: UiComposer, i: Int) {
            x.startRestartGroup(-919446601)
            val i1 = (if (x.changedInstance(w)) 4 else 2) or i or (if (x.changedInstance(h)) 32 else 16)
            if (x.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                val context = x.readLocal(AndroidLocals.context) as Context
                // rememberedValue returns ComposerEmpty.marker on the first composition, so the
                // state is created once and kept across recompositions.
                var o = x.rememberedValue()
                val a = ComposerEmpty.marker
                if (o === a) {
                    o = StateHelpers.mutableStateOf(false)
                    x.updateRememberedValue(o)
                }
                val mm = o as MutableValue
                if (mm.getValue() as Boolean) {
                    x.startReplaceGroup(2068044721)
                    var o1 = x.rememberedValue()
                    if (o1 === a) {
                        o1 = DismissCallback(mm, 28)
                        x.updateRememberedValue(o1)
                    }
                    val w1 = o1 as Callback0
                    // (i1 and 0x70) == 32 holds when h was flagged as changed. The dialog callback
                    // is therefore rebuilt when h or the context changes, and otherwise kept.
                    val z = ((i1 and 0x70) == 32) or x.changedInstance(context)
                    var o2 = x.rememberedValue()
                    if (z || o2 === a) {
                        o2 = PermissionCallback(context, h, mm, 16)
                        x.updateRememberedValue(o2)
                    }
                    UiKit.confirmDialog(w1, o2 as Callback0, x, 6)
                    x.endGroup(false)
                } else {
                    // The hidden branch still opens its own replace group, so the composer keeps
                    // it apart from the dialog branch.
                    x.startReplaceGroup(2068653995)
                    x.endGroup(false)
                }
                val a1 = ContractSpec(4)
                val i2 = i1 and 0xe
                // i2 == 4 holds when w was flagged as changed. The launcher result handler is
                // rebuilt when w, h or the context changes.
                val z = ((i1 and 0x70) == 32) or ((i2 == 4) or x.changedInstance(context))
                var o1 = x.rememberedValue()
                if (z || o1 === a) {
                    val uk1 = LauncherResult(w, context, h, mm, 9)
                    x.updateRememberedValue(uk1)
                    o1 = uk1
                }
                // The launcher is remembered through Factories.rememberLauncher with
                // ContractSpec(4) as its contract. Its result goes to the LauncherResult callback.
                val o2 = Factories.rememberLauncher(a1, o1 as Callback1, x)
                val z1 = i2 == 4
                // The callback handed to v depends on w, the context and the launcher instance, so
                // a new launcher also rebuilds it.
                val z2 = x.changedInstance(context) or z1 or x.changedInstance(o2)
                var o3 = x.rememberedValue()
                if (z2 || o3 === a) {
                    o3 = PermissionCallback(w, context, o2, 17)
                    x.updateRememberedValue(o3)
                }
                v.invoke(o3 as Callback0, x, 48)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PermissionLambda(w, h, v, i)
            }
        }

        /**
         * Shows a full-width card whose chart content gets the day stats, a remembered ChartModel,
         * a scroll state and five animated time-of-day colors. A launched effect keyed on uo runs
         * the loader.
         */
        @JvmStatic
        fun DayStatCard(uo: DayStat, dg: UiModifier, x: UiComposer, i: Int) {
            x.startRestartGroup(137898932)
            val i1 = i or (if (x.changedInstance(uo)) 4 else 2)
            // Only uo gets a flag here. Bit 16 of the unchanged pattern 18 = 2 + 16 must come from
            // the caller's i for dg.
            if (x.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
                // ChartModel is created on the first composition and reused afterward.
                var o = x.rememberedValue()
                val a = ComposerEmpty.marker
                if (o === a) {
                    o = ChartModel()
                    x.updateRememberedValue(o)
                }
                val cn = o as ChartModel
                val scroll = ScrollSupport.rememberScroll(x)
                // The loader is rebuilt when the chart model, uo or the scroll state changes. The
                // launched effect that runs it is keyed on uo.
                val z1 = x.changedInstance(cn) or ((i1 and 0xe) == 4 || x.changedInstance(uo)) or x.changedInstance(scroll)
                var o1 = x.rememberedValue()
                if (z1 || o1 === a) {
                    o1 = DayStatLoader(cn, uo, scroll, null, 20)
                    x.updateRememberedValue(o1)
                }
                Effects.launchedEffect(o1 as Callback2, x, uo)
                val lp = x.readLocal(ThemeLocals.appColors) as AppColors
                // Each time-of-day color is animated on its own, and all five go to the chart
                // content together.
                val ou = UiKit.animateColor(lp.earlyMorning.value, x)
                val ou1 = UiKit.animateColor(lp.morning.value, x)
                val ou2 = UiKit.animateColor(lp.afternoon.value, x)
                val ou3 = UiKit.animateColor(lp.evening.value, x)
                val ou4 = UiKit.animateColor(lp.lateNight.value, x)
                Cards.card(Sizing.fillMaxWidth(dg, 1.0f), 0L, 0L, null, 0.0f, null,
                    LambdaFactory.rememberLambda(1704798861, DayStatChart(uo, cn, scroll, ou, ou1, ou2, ou3, ou4, 11), x), x,
                    12582912, 126)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardLambda(uo, dg, i, 23)
            }
        }

        /**
         * Shows uo as a list item titled uo.title with its time-of-day label as the second line.
         * Leading and trailing slots both use the color from timeOfDayIcon, and the icon from that
         * call is not used.
         */
        @JvmStatic
        fun DayStatItem(uo: DayStat, x: UiComposer, i: Int) {
            x.startRestartGroup(-1457347068)
            val i1 = (if (x.changedInstance(uo)) 4 else 2) or i
            if (x.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
                val b = timeOfDayIcon(uo.timeOfDay, x).color as ColorBox
                val f = uo.title
                val s = uo.timeOfDay.label()
                val a = b.value
                ListItems.listItem(f, s, null, LambdaFactory.rememberLambda(-238275007, DayStatSlot(uo, b, 0), x),
                    LambdaFactory.rememberLambda(884004192, DayStatSlot(uo, b, 1), x), a, x, 27648, 4)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemLambda(i, 10, uo)
            }
        }

        @JvmStatic
        fun LinkInputDialog(w: Callback0, h: Callback1, x: UiComposer, i: Int) {
            x.startRestartGroup(1789002193)
            // Flags that a caller already supplied for w in bits 1 and 2 are kept, and only
            // missing ones are computed here. h follows the same rule for bits 4 and 5.
            val i1 = if ((i and 6) == 0) {
                (if (x.changedInstance(w)) 4 else 2) or i
            } else {
                i
            }
            val i2 = if ((i and 0x30) == 0) i1 or (if (x.changedInstance(h)) 32 else 16) else i1
            if (x.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
                var o = x.rememberedValue()
                val a = ComposerEmpty.marker
                if (o === a) {
                    o = StateHelpers.mutableStateOf("")
                    x.updateRememberedValue(o)
                }
                val mm = o as MutableValue
                var o1 = x.rememberedValue()
                if (o1 === a) {
                    o1 = StateHelpers.mutableStateOf("https://")
                    x.updateRememberedValue(o1)
                }
                val mm1 = o1 as MutableValue
                var o2 = x.rememberedValue()
                if (o2 === a) {
                    o2 = StateHelpers.mutableStateOf(false)
                    x.updateRememberedValue(o2)
                }
                val mm2 = o2 as MutableValue
                Effects.dialog(w, null, LambdaFactory.rememberLambda(665494426, LinkDialogContent(h, mm, mm2, mm1, w, 0), x), x,
                    (i2 and 0xe) or 0x180, 2)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LinkDialogLambda(w, h, i, 0)
            }
        }

        /**
         * Passes the trimmed link to [h] when it is a network URL, otherwise shows an error.
         */
        @JvmStatic
        fun submitLink(h: Callback1, mm: MutableValue, mm1: MutableValue, mm2: MutableValue) {
            // The stored text is trimmed first, so surrounding spaces do not affect the URL check
            // or the value passed to h.
            val s = StringHelpers.trim(mm.getValue() as String).toString()
            if (URLUtil.isNetworkUrl(s)) {
                mm1.setValue(false)
                mm2.setValue("https://")
                h.invoke(s)
                return
            }
            // On failure h is not called. mm1 becomes true and mm2 receives a fixed message.
            mm1.setValue(true)
            mm2.setValue("\u65e0\u6548\u7684\u94fe\u63a5\u5730\u5740")
        }

        /**
         * Renders one of three badge styles. Normal is an outlined transparent rounded surface.
         * Monthly is a rounded surface filled with the theme highlight. Lifetime is a clipped,
         * padded box with a diamond icon and the type label in semi-bold small text.
         */
        @JvmStatic
        fun MembershipBadge(d: MembershipType, x: UiComposer, i: Int) {
            x.startRestartGroup(-1118463940)
            // The enum value is compared by ordinal through changedInt.
            val i1 = i or (if (x.changedInt(d.ordinal)) 4 else 2)
            if (x.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
                when (d) {
                    MembershipType.Normal -> {
                        x.startReplaceGroup(197198784)
                        val jg = Shapes.rounded(6.0f)
                        val e = Borders.stroke(1.0f, (x.readLocal(MaterialLocals.theme) as ThemeValues).colors.outline)
                        Surfaces.surface(null, jg, ColorConstants.transparent, 0L, 0.0f, 0.0f, e,
                            LambdaFactory.rememberLambda(-1626427441, BadgeLambda(d, 0, 0.toByte()), x), x, 12583296, 57)
                        x.endGroup(false)
                    }

                    MembershipType.Monthly -> {
                        x.startReplaceGroup(197775105)
                        Surfaces.surface(null, Shapes.rounded(6.0f),
                            (x.readLocal(MaterialLocals.theme) as ThemeValues).colors.highlight, 0L, 0.0f, 0.0f, null,
                            LambdaFactory.rememberLambda(-1559250440, BadgeLambda(d, 1, 0.toByte()), x), x, 12582912, 121)
                        x.endGroup(false)
                    }

                    MembershipType.Lifetime -> {
                        x.startReplaceGroup(198838963)
                        val jg = Shapes.rounded(6.0f)
                        val b = EmptyModifier.instance
                        val dg = Clipping.clip(b, jg)
                        val c = ThemeLocals.appColors
                        val dg1 = LayoutExtras.paddingSymmetric(
                            Backgrounds.background(dg, (x.readLocal(c) as AppColors).brand.container, Scaffolds.rectangle),
                            8.0f, 2.0f)
                        val k = BoxSupport.measurePolicy(Alignments.boxTopStart, false)
                        val hashCode = x.compoundKeyHash.hashCode()
                        val p = x.currentLocals()
                        val dg2 = ModifierMaterializer.materialize(x, dg1)
                        val b1 = NodeSetters.nodeConstructor
                        x.startReusableNode()
                        if (x.inserting) {
                            x.createNode(b1)
                        } else {
                            x.useNode()
                        }
                        val f = NodeSetters.setMeasurePolicy
                        NodeUtils.set(f, x, k)
                        val e = NodeSetters.setLocals
                        NodeUtils.set(e, x, p)
                        val g = NodeSetters.setKeyHash
                        NodeUtils.set(g, x, hashCode)
                        val h = NodeSetters.keyHashUpdate
                        NodeUtils.update(x, h)
                        val d1 = NodeSetters.setModifier
                        NodeUtils.set(d1, x, dg2)
                        val k1 = Alignments.rowCenter
                        val zg = RowSupport.rowPolicy(SpacedArrangement(4.0f, true, Checks(4)), k1, x, 54)
                        val hashCode1 = x.compoundKeyHash.hashCode()
                        val p1 = x.currentLocals()
                        val dg3 = ModifierMaterializer.materialize(x, b)
                        x.startReusableNode()
                        if (x.inserting) {
                            x.createNode(b1)
                        } else {
                            x.useNode()
                        }
                        NodeUtils.set(f, x, zg)
                        NodeUtils.set(e, x, p1)
                        ComposeUtils.applyKeyHash(hashCode1, x, g, x, h)
                        NodeUtils.set(d1, x, dg3)
                        Shared.icon(R.drawable.rounded_filled_diamond, Sizing.size(b, 12.0f), null,
                            (x.readLocal(c) as AppColors).brand.primary, x, 432, 0)
                        val s = d.label()
                        val h1a1 = TextStyle2.copyWith((x.readLocal(MaterialLocals.theme) as ThemeValues).typography.labelSmall,
                            0L, 0L, FontWeightValue.semiBold, null, null, Units.em(0.5), 0L, null, 16777083)
                        Texts.text(s, null, (x.readLocal(c) as AppColors).brand.primary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, h1a1, x, 0, 0, 131066)
                        ComposeEnd.endNodes(x, true, true, false)
                    }

                    else -> throw ComposeEnd.noWhenBranch(x, -1102017811, false)
                }
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeLambda(d, i)
            }
        }

        /**
         * Shows "ID " followed by the user id in a row. For any membership other than Normal it
         * adds a small dot, then "Infinite" for Lifetime or, otherwise, the expiry date joined
         * with a fixed suffix.
         */
        @JvmStatic
        fun UserIdRow(i: UserInfo, x: UiComposer, i1: Int) {
            x.startRestartGroup(44017810)
            val i2 = i1 or (if (x.changedObject(i)) 4 else 2)
            if (x.shouldExecute(i2 and 1, (i2 and 3) != 2)) {
                val k = Alignments.rowCenter
                val zg = RowSupport.rowPolicy(SpacedArrangement(8.0f, true, Checks(4)), k, x, 54)
                val hashCode = x.compoundKeyHash.hashCode()
                val p = x.currentLocals()
                val b = EmptyModifier.instance
                val dg = ModifierMaterializer.materialize(x, b)
                val b1 = NodeSetters.nodeConstructor
                x.startReusableNode()
                if (x.inserting) {
                    x.createNode(b1)
                } else {
                    x.useNode()
                }
                val f = NodeSetters.setMeasurePolicy
                NodeUtils.set(f, x, zg)
                val e = NodeSetters.setLocals
                NodeUtils.set(e, x, p)
                val g = NodeSetters.setKeyHash
                NodeUtils.set(g, x, hashCode)
                val h = NodeSetters.keyHashUpdate
                NodeUtils.update(x, h)
                val d = NodeSetters.setModifier
                NodeUtils.set(d, x, dg)
                val zg1 = RowSupport.rowPolicy(Arrangements.rowStart, k, x, 48)
                val hashCode1 = x.compoundKeyHash.hashCode()
                val p1 = x.currentLocals()
                val dg1 = ModifierMaterializer.materialize(x, b)
                x.startReusableNode()
                if (x.inserting) {
                    x.createNode(b1)
                } else {
                    x.useNode()
                }
                NodeUtils.set(f, x, zg1)
                NodeUtils.set(e, x, p1)
                ComposeUtils.applyKeyHash(hashCode1, x, g, x, h)
                NodeUtils.set(d, x, dg1)
                val o = AppTheme.typography(x).caption
                val g1 = FontWeightValue.medium
                Texts.text("ID ", null, AppTheme.colors(x).secondaryText, 0L, g1, null, 0L, null, 0L, 0, false, 0, 0, null, o,
                    x, 1572870, 0, 131002)
                val c1 = i.userId
                val g2 = i.membership
                val n = AppTheme.typography(x).body
                Texts.text(c1, null, AppTheme.colors(x).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, n, x,
                    0, 0, 131066)
                x.endGroup(true)
                // Each branch opens a replace group with its own key, so a change of membership
                // swaps the group instead of reusing its slots.
                if (g2 != MembershipType.Normal) {
                    x.startReplaceGroup(1450032284)
                    BoxSupport.box(Backgrounds.background(Sizing.size(b, 4.0f), AppTheme.colors(x).divider, Shapes.circleShape),
                        x, 0)
                    val s = if (g2 == MembershipType.Lifetime) "Infinite" else StringConcat.join(i.expiresAt, " \u5230\u671f")
                    val l = AppTheme.typography(x).label
                    Texts.text(s, null, AppTheme.colors(x).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        l, x, 0, 0, 131066)
                    x.endGroup(false)
                } else {
                    x.startReplaceGroup(1450601196)
                    x.endGroup(false)
                }
                x.endGroup(true)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProfileLambda(i, i1, 0)
            }
        }

        /**
         * Builds bounds from the packed top-left and bottom-right offsets.
         */
        @JvmStatic
        public infix fun Long.coerceIntRange(other: Long): Bounds =
            Bounds(
                Float.fromBits((this shr 32).toInt()), Float.fromBits((this and 0xffffffffL).toInt()),
                Float.fromBits((other shr 32).toInt()), Float.fromBits((other and 0xffffffffL).toInt()),
            )

        /**
         * Builds square bounds reaching this distance around the packed [center].
         */
        @JvmStatic
        public fun Float.inflateRect(center: Long): Bounds {
            val y = (center and 0xffffffffL).toInt()
            val x = (center shr 32).toInt()
            // Example: 5f.inflateRect with a center packed from (10, 20) gives Bounds(5, 15, 15,
            // 25).
            return Bounds(
                Float.fromBits(x) - this,
                Float.fromBits(y) - this,
                Float.fromBits(x) + this,
                Float.fromBits(y) + this
            )
        }

        /**
         * Treats the receiver as a packed offset and size as a packed width and height, each half
         * read as raw float bits. For offset (10, 20) and size (30, 40) the result is Bounds(10,
         * 20, 40, 60).
         */
        @JvmStatic
        public fun Long.rectFromSizes(size: Long): Bounds {
            val left: Float = Float.fromBits((this shr 32).toInt())
            val top: Float = Float.fromBits((this and 0xffffffffL).toInt())
            val right: Float = Float.fromBits((size shr 32).toInt()) + Float.fromBits((this shr 32).toInt())
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((this and 0xffffffffL).toInt())
            return Bounds(left, top, right, bottom)
        }

        /**
         * Validates each Int with Factories.validate before wrapping it in Android, and pairs the
         * two in call order.
         */
        @JvmStatic
        public infix fun Int.createBoundsPair(other: Int): BoundsPair {
            Factories.validate(this)
            val a = Android(this)
            Factories.validate(other)
            val b = Android(other)
            return BoundsPair(a, b)
        }

        /**
         * Builds a scaffold with a header and a body. The header gets the title resource and three
         * callbacks; the body gets the picker state, options, the message s1 and the selection
         * callback h. Bits of i2 mark defaulted parameters: 4 for the title resource and 8 for the
         * message.
         */
        @JvmStatic
        fun BookListPickerSheet(
            my: PickerState,
            u: PickerOptions,
            i: Int,
            s: String?,
            w: Callback0,
            w1: Callback0,
            w3: Callback0,
            w4: Callback0,
            h: Callback1,
            x: UiComposer,
            i1: Int,
            i2: Int,
        ) {
            x.startRestartGroup(-341892724)
            var titleRes = i
            val i3 = (if (x.changedObject(my)) 4 else 2) or i1 or (if (x.changedInstance(u)) 32 else 16)
            // A defaulted title reports 128, the unchanged bit for its slot, so it does not count
            // as changed.
            val i4 = if ((i2 and 4) == 0 && x.changedInt(titleRes)) 256 else 128
            var i5 = i3 or i4
            val i6 = i2 and 8
            var s1: String?
            if (i6 != 0) {
                // A defaulted s gets both bits of its slot, 0xc00, and is not checked with
                // changedObject.
                i5 = i5 or 0xc00
                s1 = s
            } else if ((i1 and 0xc00) == 0) {
                s1 = s
                i5 = i5 or (if (x.changedObject(s)) 2048 else 1024)
            } else {
                s1 = s
            }
            val i7 = i5 or (if (x.changedInstance(w)) 16384 else 8192) or (if (x.changedInstance(w1)) 131072 else 65536) or
                    (if (x.changedInstance(w3)) 1048576 else 524288) or (if (x.changedInstance(w4)) 8388608 else 4194304) or
                    (if (x.changedInstance(h)) 67108864 else 33554432)
            // 38347922 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 is the
            // unchanged bit of all nine slots. The body is skipped only when every parameter
            // reports unchanged and bit 0 is clear.
            if (x.shouldExecute(i7 and 1, (0x2492493 and i7) != 38347922)) {
                x.startDefaults()
                // When the caller set bit 0 and the defaults are still valid, default evaluation
                // is skipped. Otherwise the title falls back to R.string.select_booklist and the
                // message to a fixed string.
                if ((i1 and 1) != 0 && !x.defaultsInvalid()) {
                    x.skipToGroupEnd()
                } else {
                    if ((i2 and 4) != 0) {
                        titleRes = R.string.select_booklist
                    }
                    if (i6 != 0) {
                        s1 = "\u56fe\u4e66\u5165\u5e93\u65f6\u4f1a\u540c\u65f6\u6dfb\u52a0\u5230\u9009\u4e2d\u7684\u4e66\u5355"
                    }
                }
                x.endDefaults()
                Scaffolds.scaffold(null, LambdaFactory.rememberLambda(-1814826456, PickerHeader(titleRes, w, w1, w3), x), null,
                    null, null, 0L, 0L, null, LambdaFactory.rememberLambda(408743966, PickerBody(my, w4, s1, u, h, 25), x), x,
                    100663344, 253)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                // The update block captures the resolved title and message with the original flag
                // words, so a rerun sees the same defaults.
                scope.updateBlock = PickerSheetLambda(my, u, titleRes, s1, w, w1, w3, w4, h, i1, i2)
            }
        }

        /**
         * Shows a full-width surface with the card shape, the theme card background and a 1-unit
         * elevation-like value. Its content lambda receives i and w.
         */
        @JvmStatic
        fun ProfileCard(i: UserInfo, w: Callback0, x: UiComposer, i1: Int) {
            x.startRestartGroup(789264572)
            val i2 = (if (x.changedObject(i)) 4 else 2) or i1 or (if (x.changedInstance(w)) 32 else 16)
            if (x.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
                Surfaces.surface(Sizing.fillMaxWidth(EmptyModifier.instance, 1.0f), ShapeTokens.cardShape,
                    (x.readLocal(MaterialLocals.theme) as ThemeValues).colors.cardBackground, 0L, 0.0f, 1.0f, null,
                    LambdaFactory.rememberLambda(1420473921, ProfileCardLambda(i, w), x), x, 12582918, 88)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProfileCardLambda(i, w, i1)
            }
        }

        /**
         * Follows BookListScreen: four change flags, the same skip pattern 1170, and content
         * wrapped in ThemeWrapper with PanelState instead of BookListState.
         */
        @JvmStatic
        fun BookListPanelScreen(kpb1: PanelState, w: Callback0, w1: Callback0, h: Callback1, x: UiComposer, i: Int) {
            x.startRestartGroup(919748910)
            val i1 = (if (x.changedInstance(kpb1)) 4 else 2) or i or (if (x.changedInstance(w)) 32 else 16) or
                    (if (x.changedInstance(w1)) 256 else 128) or (if (x.changedInstance(h)) 2048 else 1024)
            if (x.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
                ThemeWrapper.wrap(null, LambdaFactory.rememberLambda(-2116067471, PanelScreenLambda(kpb1, w1, w, h), x), x, 48)
            } else {
                x.skipToGroupEnd()
            }
            val scope = x.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PanelScreenLambda(kpb1, w, w1, h, i)
            }
        }

        /**
         * Suspends until the producer's channel is closed, then runs [d].
         */
        @JvmStatic
        suspend fun awaitProducerClose(hh: ProducerScopeImpl, d: Callback0) {
            // The current coroutine's job must be hh itself. From any other context the check
            // reports it, and the function returns without waiting and without running d.
            if (coroutineContext[JobKeys.job] !== hh) {
                Checks.illegalState("awaitClose() can only be invoked from the producer context")
                return
            }
            try {
                // Suspends until the channel's close handler resumes the continuation. Cancelling
                // the coroutine also ends the wait.
                suspendCancellableCoroutine<Any?> { continuation ->
                    hh.channel.invokeOnClose(CloseHandler(6, continuation))
                }
            } finally {
                // d runs in finally, so it runs both after a close and after cancellation.
                d.invoke()
            }
        }

        /**
         * Returns the union of the two collections. An empty collection1 returns the receiver
         * unchanged, even when null. A null receiver returns collection1 itself.
         */
        @JvmStatic
        public fun Collection<Any?>?.unionCollections(collection1: Collection<Any?>): Collection<Any?>? {
            if (collection1.isEmpty()) return this
            if (this == null) return collection1
            // A LinkedHashSet receiver is changed in place and returned, so anyone holding that
            // set sees the added elements.
            if (this is LinkedHashSet<Any?>) {
                this.addAll(collection1)
                return this
            }
            // Any other receiver is copied into a new LinkedHashSet. Duplicates collapse and
            // first-seen order is kept: [a, b] with [b, c] gives [a, b, c].
            return LinkedHashSet(this).apply { addAll(collection1) }
        }

        /**
         * Collects each provider's member scope, drops nulls and the empty scope, and picks the
         * result by count. None gives EmptyScope.instance and one gives that scope. Two or more
         * give a ChainedScope named name, wrapped in MergedScope.
         */
        @JvmStatic
        fun combineAll(name: String, collection: Collection<*>): MemberScope {
            val iterable = collection as Iterable<*>
            // Presizes the list to the iterable's size when it is a collection, or to 10
            // otherwise.
            val list = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
            for (o in iterable) {
                // Every element must be a ScopeProvider. Any other element fails this cast.
                list.add((o as ScopeProvider).memberScope())
            }
            val items = filterNonNull(list)
            val a: MemberScope = when (items.count) {
                0 -> EmptyScope.instance

                1 ->
                    items.get(0)

                else -> ChainedScope(
                    name, items.toArray(arrayOfNulls<MemberScope>(0))
                )
            }
            // Zero or one scope is returned as is, and only a ChainedScope gets the MergedScope
            // wrapper.
            if (items.count <= 1) return a
            return MergedScope(a)
        }

        /**
         * Creates an empty file at [e] when nothing exists there yet.
         */
        @JvmStatic
        fun FileStore.deleteQuietly(e: Path) {
            if (!exists(e)) {
                // sink is opened outside the try, so a failure to open propagates to the caller.
                val closeable: Closeable = sink(e, false)
                try {
                    closeable.close()
                } catch (e1: RuntimeException) {
                    // While closing, a RuntimeException is rethrown. Any other exception is
                    // ignored.
                    throw e1
                } catch (ignored: Exception) {
                }
            }
        }

        @JvmStatic
        fun currentThreadId(): Long =
            Thread.currentThread().id

        /**
         * Deletes everything below e, depth first, but leaves e itself. A missing e returns
         * silently. Each child is tried even after a failure: the first IOException is kept and
         * thrown after the loop, and later ones are dropped.
         */
        @JvmStatic
        fun FileStore.deleteRecursively(e: Path) {
            val children = try {
                list(e)
            } catch (fnfe: FileNotFoundException) {
                return
            }

            var exception: IOException? = null
            for (child in children as List<*>) {
                val childPath = child as Path
                try {
                    // A directory's contents are deleted before the directory itself.
                    if (metadata(childPath).isDirectory) {
                        deleteRecursively(childPath)
                    }
                    delete(childPath)
                } catch (e2: IOException) {
                    if (exception == null) {
                        exception = e2
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        /**
         * Combines the runtime permission check with the matching app-op check. The result is
         * PERMISSION_GRANTED, PERMISSION_DENIED or PERMISSION_DENIED_APP_OP.
         */
        @JvmStatic
        fun checkAppPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // A denied runtime permission is final, and the app-op is not consulted.
            if (context.checkPermission(permission, myPid, myUid)
                == PackageManager.PERMISSION_DENIED
            ) {
                return PackageManager.PERMISSION_DENIED
            }
            // A permission with no app-op is granted once the runtime check passes.
            val op = AppOpsManager.permissionToOp(permission)
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED
            }
            // A null package name falls back to the first package sharing this uid. No packages
            // means denied.
            if (packageName == null) {
                val packages = context.packageManager.getPackagesForUid(myUid)
                if (packages == null || packages.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }
            val mode: Int = if (android.os.Process.myUid() == myUid &&
                context.packageName == packageName
            ) {
                // From API 29 the op is checked for the calling uid first, then for this uid under
                // the op package name. A missing AppOpsManager gives 1, which is MODE_IGNORED.
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var result = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: 1
                    if (result == 0) {
                        val opPackageName = PackageHelper.opPackageName(context)
                        result = appOpsManager?.checkOpNoThrow(op, myUid, opPackageName) ?: 1
                    }
                    result
                } else {
                    // Below API 29, noteProxyOpNoThrow both checks the op and notes it for
                    // packageName.
                    context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
            // Only MODE_ALLOWED counts as granted. Every other mode maps to
            // PERMISSION_DENIED_APP_OP.
            return if (mode == AppOpsManager.MODE_ALLOWED) {
                PackageManager.PERMISSION_GRANTED
            } else {
                PackageManager.PERMISSION_DENIED_APP_OP
            }
        }

    }
}
