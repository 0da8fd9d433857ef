/*
 * Collects top-level helpers that do not depend on each other: type construction over descriptors
 * and member scopes, byte and string utilities, packed range and float arithmetic, composable
 * widgets for book lists and cards, and a routine that fills an Android ViewStructure for autofill
 * from a node's semantics. Each composable packs per-parameter change flags into an Int and asks
 * the composer whether to run or skip. When it runs, it emits layout nodes through the composer;
 * in every case it registers a restart lambda that calls the function again with bit 0 set.
 * BookListItem nests DisplayTitleAndSubtitle, MoreOptionsButton and LabeledTextBlock and passes
 * each a slice of its own flags. The type helpers all end in SimpleTypeImpl, which is wrapped in
 * SimpleTypeWithAttributes only when attributes are present.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Locale

/**
 * Nine constants, A through I, all equal zero, and none of them is referenced anywhere in this
 * file.
 */
const val DEFAULT_INT_ZERO_A = 0

const val DEFAULT_INT_ZERO_B = 0

const val DEFAULT_INT_ZERO_C = 0

const val DEFAULT_INT_ZERO_D = 0

const val DEFAULT_INT_ZERO_E = 0

const val DEFAULT_INT_ZERO_F = 0

const val DEFAULT_INT_ZERO_G = 0

const val DEFAULT_INT_ZERO_H = 0

const val DEFAULT_INT_ZERO_I = 0

/**
 * Looks up the descriptor's type constructor and builds a type from it with the flag z fixed to
 * false.
 */
fun createSimpleType(attributes: TypeAttributes, descriptor: ClassDescriptor, arguments: List<Any?>): SimpleType {
    val constructor = descriptor.r()
    return buildTypeForConstructor(attributes, constructor, arguments, false)
}

fun buildTypeForConstructor(
    attributes: TypeAttributes,
    constructor: TypeConstructor,
    arguments: List<Any?>,
    z: Boolean
): SimpleType {
    // Fast path: with no attributes, no arguments, z false and a known classifier, the
    // classifier's own b0() type is returned and no scope is built.
    if (attributes.isEmpty() && arguments.isEmpty() && !z && constructor.a() != null) {
        val oy = constructor.a()!!
        return oy.b0()
    }

    val oy = constructor.a()
    // The member scope depends on the classifier kind: type parameter, class, type alias or none.
    // Every other case throws unless the constructor is an intersection.
    val o: MemberScope = when (oy) {
        is TypeParameterDescriptor -> oy.b0().O()
        is ClassDescriptor -> {
            RefinerLookup.forModule(DescriptorUtils.d(oy))
            // Without arguments, the refined unsubstituted scope is used and u0() is the fallback.
            // With arguments, a substitution from constructor and arguments selects the scope
            // instead.
            if (arguments.isEmpty()) {
                oy.v0(DefaultTypeRefiner.INSTANCE) ?: oy.u0()
            } else {
                val substitution = TypeConstructorSubstitution.b.e(constructor, arguments)
                oy.d0(substitution, DefaultTypeRefiner.INSTANCE) ?: oy.H(substitution)
            }
        }
        is TypeAliasDescriptor -> {
            // A type alias gets an error scope that is labelled with the alias name.
            ErrorUtils.a(
                ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE,
                true,
                (oy as DeclarationDescriptorImpl).getName().a
            )
        }
        else -> {
            if (constructor !is IntersectionTypeConstructor) {
                throw IllegalStateException("Unsupported classifier: $oy for constructor: $constructor")
            }

            // An intersection constructor gets a scope built from its component types, taken from
            // constructor.b.
            JvmMemberSignature.w("member scope for intersection type", constructor.b)
        }
    }

    // The scope and a RefinedTypeFactory built from the same inputs are handed on, so a refined
    // copy can be rebuilt later from the same attributes and arguments.
    return createSimpleTypeWithScope(
        attributes, constructor, arguments, z, o,
        RefinedTypeFactory(attributes, constructor, arguments, z)
    )
}

fun createTypeWithScope(
    scope: MemberScope,
    attributes: TypeAttributes,
    constructor: TypeConstructor,
    arguments: List<Any?>,
    z: Boolean
): SimpleType {
    val m = SimpleTypeImpl(
        constructor, arguments, z, scope,
        RefinedTypeFactory(scope, attributes, constructor, arguments, z)
    )
    // Empty attributes return the bare SimpleTypeImpl; otherwise the attributes are carried by a
    // wrapper around it.
    return if (attributes.isEmpty()) m else SimpleTypeWithAttributes(m, attributes)
}

/**
 * Same as createTypeWithScope, except that the caller supplies the refinement function instead of
 * one built here.
 */
fun createSimpleTypeWithScope(
    attributes: TypeAttributes,
    constructor: TypeConstructor,
    arguments: List<Any?>,
    z: Boolean,
    scope: MemberScope,
    refinedTypeFactory: Function1<*, *>
): SimpleType {
    val m = SimpleTypeImpl(constructor, arguments, z, scope, refinedTypeFactory)
    return if (attributes.isEmpty()) m else SimpleTypeWithAttributes(m, attributes)
}

/**
 * Checks whether bs begins with bs1. A null prefix, or one longer than bs, gives false; an empty
 * prefix gives true.
 */
fun startsWith(bs: ByteArray, bs1: ByteArray?): Boolean {
    if (bs1 != null && bs.size >= bs1.size) {
        for (i in bs1.indices) {
            if (bs[i] != bs1[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Wraps f1 in PaddingDp with the first argument fixed at 2; padAll and padWithDefaults build all
 * their sides through it.
 */
fun createRoundedCorner(f1: Float): PaddingDp {
    return PaddingDp(2, f1)
}

/**
 * Adjusts range a against range b, reading each Long through PackedRange min, max and length, and
 * returns a new packed start and end.
 */
fun intersectConstraints(a: Long, b: Long): Long {
    var start1 = PackedRange.min(a)
    var end1 = PackedRange.max(a)
    val start2 = PackedRange.min(b)
    val end2 = PackedRange.max(a)

    if (start2 >= end2 || PackedRange.min(a) >= PackedRange.max(b)) {
        // a keeps its size but moves back by b's length when its end lies past b's start. For
        // example, a = 10..15 and b = 2..5 gives 7..12.
        if (end1 > PackedRange.min(b)) {
            start1 -= PackedRange.length(b)
            end1 -= PackedRange.length(b)
        }
    } else if (PackedRange.min(b) <= PackedRange.min(a) && PackedRange.max(a) <= PackedRange.max(b)) {
        // b covers a completely, so a collapses to an empty range at b's start.
        end1 = PackedRange.min(b)
        start1 = end1
    } else if (PackedRange.min(a) <= PackedRange.min(b) && PackedRange.max(b) <= PackedRange.max(a)) {
        // b lies inside a, so only a's end moves back by b's length. For example, a = 0..20 and b
        // = 5..8 gives 0..17.
        end1 -= PackedRange.length(b)
    } else {
        // Partial overlap. If a's start lies outside b, a is cut off at b's start. Otherwise a
        // starts at b's start and its end moves back by b's length.
        val f3 = PackedRange.min(b)
        val e3 = PackedRange.max(b)

        if (start1 >= e3 || f3 > start1) {
            end1 = PackedRange.min(b)
        } else {
            start1 = PackedRange.min(b)
            end1 -= PackedRange.length(b)
        }
    }

    // start1 and end1 are packed back into one Long.
    return BitPacking.packRange(start1, end1)
}

/**
 * Draws a 56dp column with a themed background at zIndex 1, showing a 4dp spacer, s1 in one style
 * and then s in a bolder style. i holds the caller's change flags, three bits per parameter.
 */
fun DisplayTitleAndSubtitle(
    i: Int,
    x: Composer,
    dg: Modifier?,
    s: String,
    s1: String,
) {
    var i1: Int

    x.a0(177848169)

    // The modifier slot is set to 6 outright, with no equality check.
    i1 = i or 6

    // A parameter is checked against the composer only when the caller left its slot at zero. A
    // changed value adds the upper bit (32 for s) and an equal value adds the lower bit (16).
    if ((i and 0x30) == 0) {
        i1 = i1 or if (x.f(s)) 32 else 16
    }

    if ((i and 0x180) == 0)
        i1 = i1 or if (x.f(s1)) 256 else 128

    val dg1: Modifier?

    if (x.O(1 and i1, 146 != (i1 and 0x93))) {
        // The body runs unless bit 0 is clear and the masked bits equal 146. If both strings are
        // unchanged, i1 = 6|16|128, and masking with 0x93 gives 2+16+128 = 146, so the composer
        // may skip.
        val b = ModifierCompanion.INSTANCE
        val dg2 = SizeModifiers.height(b, 56.0f)
        val a = ThemeLocals.LocalTheme
        val dg3 = LayerModifiers.zIndex(
            BackgroundModifiers.background(dg2, (x.j(a) as ThemeValues).colors.p, Shapes.rectangle),
            1.0f
        )
        val r = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, x, 0)
        val hashCode = x.T.hashCode()
        val p = x.l()
        val dg4 = UiComposables.materialize(x, dg3)
        // The node is created through the constructor setter while the composer is inserting and
        // reused otherwise. The setters then apply the measure policy, composition locals, key
        // hash and modifier, in that order.
        val b1 = UiNodeSetters.constructor
        x.c0()
        if (x.S) {
            x.k(b1)
        } else {
            x.l0()
        }
        BitPacking.set(UiNodeSetters.setMeasurePolicy, x, r)
        BitPacking.set(UiNodeSetters.setLocals, x, p)
        BitPacking.set(UiNodeSetters.setKeyHash, x, hashCode)
        BitPacking.apply(x, UiNodeSetters.applyKeyHash)
        BitPacking.set(UiNodeSetters.setModifier, x, dg4)
        Spacers.spacer(x, SizeModifiers.height(b, 4.0f))
        val o = (x.j(a) as ThemeValues).typography.o
        // Passes s1's three flag bits (i1 shr 6 and 0xe) as slot 0 of the text call, so the call
        // can skip when s1 is unchanged.
        TextComposables.text(
            s1, null, (x.j(a) as ThemeValues).colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, o, x,
            i1 shr 6 and 0xe, 0, 131066
        )
        val h1a1 = TextStyle.a(
            (x.j(a) as ThemeValues).typography.g, 0L, 0L, FontWeight.i, null, FontFamily.c, 0L, 0L, null, 16777179
        )
        TextComposables.text(
            s, null, (x.j(a) as ThemeValues).colors.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, h1a1, x,
            i1 shr 3 and 0xe, 0, 131066
        )
        // Ends the column node opened by c0().
        x.p(true)
        dg1 = b
    } else {
        x.R()
        dg1 = dg
    }

    // r() returns the restart scope, or null when there is none. Its lambda recomposes this call
    // with bit 0 forced on, using the same strings.
    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            DisplayTitleAndSubtitle(
                i or 0x1, composer, dg1, s, s1
            )
        }
    }
}


/**
 * Shows FeedbackContent with a remembered content lambda that captures the view model and the four
 * callbacks.
 */
fun BindViewModel(
    w: () -> Unit,
    w1: () -> Unit,
    w2: () -> Unit,
    w3: () -> Unit,
    e: ViewModelHolder?,
    x: Composer,
    i: Int,
) {
    var e1 = e

    x.a0(273646194)

    // Each callback adds 4/32/256/2048 when the composer reports it changed and half that
    // otherwise. 0x2000 marks the view-model slot as not needing a check.
    val i1 = (if (x.h(w)) 4 else 2) or i or (if (x.h(w1)) 32 else 16) or (if (x.h(w2)) 256 else 128) or
        (if (x.h(w3)) 2048 else 1024) or 0x2000

    // The body is skipped only when bit 0 is clear and all five slots read "same" (masked value
    // 9362).
    if (x.O(i1 and 0x1, (i1 and 0x2493) != 9362)) {
        x.T()

        // With bit 0 set and y() false, the defaults block is skipped and the given e is kept.
        // Otherwise the holder is resolved from the current ViewModelStoreOwner, which replaces e.
        if ((i and 0x1) != 0 && !x.y())
            x.R()
        else {
            // Throws when no owner is in scope, so this composable needs an enclosing
            // ViewModelStoreOwner.
            val srb1 =
                LocalViewModelStoreOwner.a(x) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )

            val xk = ViewModelExtras.defaultExtras(srb1)
            e1 = ViewModels.viewModel(ViewModelHolder::class, srb1, null, xk, x) as ViewModelHolder
        }

        // Closes the defaults group opened by T(); the group must be closed before content is
        // emitted.
        x.q()

        FeedbackContent.show(
            null,
            ComposableLambdas.remember(533509365, BindViewModelContent(e1, w2, w3, w1, w), x),
            x,
            0x30
        )
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        // The restart lambda passes e1, so a recomposition reuses the resolved holder instead of
        // resolving it again.
        mz.d = { composer: Composer, _: Int ->
            BindViewModel(
                w, w1, w2, w3, e1, composer, i or 0x1
            )
        }
    }
}

/**
 * Draws a radio-style dot on a canvas whose radius animates between 0 and 6dp with z. The colour
 * comes from z and z2, and the dot is selectable when w is not null.
 */
fun SelectableCard(
    z: Boolean,
    w: (() -> Unit)?,
    dg: Modifier?,
    z1: Boolean,
    ko: SelectableColors?,
    x: Composer,
    i: Int,
) {
    var dg1: Modifier?
    var z2 = z1
    var ko1: SelectableColors?

    x.a0(408580840)

    // Only the z and w slots are checked against the composer. The constants OR-ed into i2 mark
    // the remaining slots without a check.
    var i1 = if ((i and 6) == 0) (if (x.g(z)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or if (x.h(w)) 32 else 16
    }
    val i2 = 0x30000 or (if ((i and 0x6000) == 0) i1 or 0x2d80 else i1 or 0xd80)

    if (x.O(i2 and 0x1, (0x12493 and i2) != 74898)) {
        x.T()

        var b: Modifier = ModifierCompanion.INSTANCE

        // When recomposing with defaults already applied, the given modifier and colours are kept
        // as they are.
        if ((i and 0x1) != 0 && !x.y()) {
            x.R()
            dg1 = dg
            ko1 = ko
        } else {
            // Defaults: the colours come from the theme scheme (see the caching note), z2 becomes
            // true and the modifier becomes the empty Modifier.
            val a = (x.j(ThemeLocals.LocalTheme) as ThemeValues).colors
            ko1 = a.p0
            // Default colors are built once and cached on the color scheme
            if (ko1 == null) {
                ko1 = SelectableColors(
                    ColorTokens.fromToken(a, RadioTokens.selectedIconColor),
                    ColorTokens.fromToken(a, RadioTokens.unselectedIconColor),
                    Color.b(0.38f, ColorTokens.fromToken(a, RadioTokens.disabledSelectedIconColor)),
                    Color.b(0.38f, ColorTokens.fromToken(a, RadioTokens.disabledUnselectedIconColor))
                )
                a.p0 = ko1
            }
            z2 = true
            dg1 = b
        }

        x.q()

        // The dot radius animates to 6dp when selected and to 0 when not, using the fast spatial
        // motion spec.
        val ig = DpAnimations.animateDp(if (z) 6.0f else 0.0f, MotionSpecs.spec(MotionKey.FastSpatial, x), x, 0, 12)
        val colors = ko1!!
        // Four combinations pick the colour. For example, z2 = false with z = true gives
        // disabledSelectedColor.
        val color: Long = if (z2 && z) {
            colors.selectedColor
        } else if (z2 && !z) {
            colors.unselectedColor
        } else if (!z2 && z) {
            colors.disabledSelectedColor
        } else {
            colors.disabledUnselectedColor
        }
        // Y() and p(false) bracket each branch in its own group with a distinct key, so switching
        // between enabled and disabled does not mix up their remembered state.
        val ig1 = if (z2) {
            x.Y(1194671677)
            val animated = ColorAnimations.animateColor(color, MotionSpecs.spec(MotionKey.DefaultEffects, x), null, x, 0, 12)
            x.p(false)
            animated
        } else {
            x.Y(1194849338)
            // When disabled, the colour is only wrapped in updated state, so changes apply at once
            // with no animation.
            val updated = StateHelpers.updatedState(Color(color), x)
            x.p(false)
            updated
        }
        // Selection handling and the ripple are added only when a click callback exists; otherwise
        // the plain modifier is used.
        val dg2: Modifier = if (w != null) {
            SelectableModifiers.selectable(
                b, z, null, Ripples.ripple(RadioTokens.stateLayerSize / 2.0f, 4, 0L, false), z2, Role(3), w
            )
        } else {
            b
        }
        // The minimum touch target modifier is likewise applied only to clickable instances.
        if (w != null) {
            b = MinimumTouchTarget.INSTANCE
        }
        val dg3 = SizeModifiers.size(
            Paddings.all(SizeModifiers.wrapContentSize(dg1!!.d(b).d(dg2), Alignments.center, 2), 2.0f),
            RadioTokens.iconSize
        )
        // The draw lambda is remembered and rebuilt only when the colour or the radius state
        // object changes, or when the slot is still empty.
        val changed = x.f(ig1) or x.f(ig)
        var o = x.L()
        if (changed || o === ComposerCompanion.Empty) {
            o = RadioDotDrawer(ig1, ig, 0)
            x.i0(o)
        }
        CanvasComposables.canvas(dg3, o as Function1<*, *>, x, 0)
    } else {
        // The skip path keeps the caller's values for the restart lambda.
        x.R()
        dg1 = dg
        ko1 = ko
    }

    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            SelectableCard(
                z,
                w,
                dg1,
                z2,
                ko1,
                composer,
                i or 0x1
            )
        }
    }
}

/**
 * Lays out a full-width row: a 20dp rating bar showing f1, then a weighted spacer that pushes the
 * more-options icon button to the end, which calls w.
 */
fun MoreOptionsButton(
    f1: Float,
    w: () -> Unit,
    x: Composer,
    i: Int,
) {
    x.a0(-1293759312)

    // f1 is compared as a float through c(); its slot gets 4 when changed and 2 when equal.
    val i1 = if ((i and 6) == 0) i or (if (x.c(f1)) 4 else 2) else i
    val i2 = if ((i and 0x30) == 0) i1 or (if (x.h(w)) 32 else 16) else i1

    // 0x13 covers bit 0 and the low bits of both slots. The value 18 means both are unchanged, so
    // the body may skip.
    if (x.O(i2 and 0x1, (i2 and 0x13) != 18)) {
        val dg = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
        val k = Alignments.centerVertically
        val zg = RowLayout.measurePolicy(Arrangements.start, k, x, 48)
        val hashCode = x.T.hashCode()
        val p = x.l()
        val dg1 = UiComposables.materialize(x, dg)
        val b = UiNodeSetters.constructor
        x.c0()
        if (x.S) {
            x.k(b)
        } else {
            x.l0()
        }
        BitPacking.set(UiNodeSetters.setMeasurePolicy, x, zg)
        BitPacking.set(UiNodeSetters.setLocals, x, p)
        BitPacking.set(UiNodeSetters.setKeyHash, x, hashCode)
        BitPacking.apply(x, UiNodeSetters.applyKeyHash)
        BitPacking.set(UiNodeSetters.setModifier, x, dg1)
        // Forwards f1's flag bits in slot 0 and adds 0x180 as a fixed flag for the second
        // argument.
        RatingBars.ratingBar(f1, null, 20.0f, null, null, false, 0L, 0L, 0, null, x, i2 and 0xe or 0x180, 1018)
        Spacers.spacer(x, WeightModifier(1.0f, true))
        // Passes w's flags unchanged (mask 0x70) in the same slot position.
        IconButtons.iconButton(
            null, w, (x.j(ThemeLocals.LocalTheme) as ThemeValues).colors.q, null, false,
            R.drawable.rounded_more_horiz_24, x, i2 and 0x70, 89
        )
        x.p(true)
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            MoreOptionsButton(
                f1,
                w,
                composer,
                i or 0x1
            )
        }
    }
}

/**
 * Wraps LabeledTextBlockContent in a card at intrinsic minimum height. The card keeps the default
 * colours except for the container, which takes the theme colour F.
 */
fun LabeledTextBlock(
    dg: Modifier?,
    s: String,
    s1: String,
    s2: String?,
    s3: String,
    i: Int,
    s4: String,
    x: Composer,
    i1: Int,
) {
    x.a0(1460665149)

    // Seven parameters are checked in turn, and each uses its own three-bit slot when the caller
    // gave no flags for it. The Int i is compared through d().
    var i2 = if ((i1 and 6) == 0) (if (x.f(dg)) 4 else 2) or i1 else i1
    if ((i1 and 0x30) == 0) {
        i2 = i2 or if (x.f(s)) 32 else 16
    }
    if ((i1 and 0x180) == 0) {
        i2 = i2 or if (x.f(s1)) 256 else 128
    }
    if ((i1 and 0xc00) == 0) {
        i2 = i2 or if (x.f(s2)) 2048 else 1024
    }
    if ((i1 and 0x6000) == 0) {
        i2 = i2 or if (x.f(s3)) 16384 else 8192
    }
    if ((0x30000 and i1) == 0) {
        i2 = i2 or if (x.d(i)) 131072 else 65536
    }
    if ((0x180000 and i1) == 0) {
        i2 = i2 or if (x.f(s4)) 1048576 else 524288
    }

    // 599186 is the all-unchanged pattern for the seven slots under mask 0x92493.
    if (x.O(i2 and 0x1, (0x92493 and i2) != 599186)) {
        val dg1 = IntrinsicModifiers.height(dg, IntrinsicSize.Min)
        // The default card colours are copied with only the first (container) colour replaced.
        val nl = CardHelpers.defaultColors(x)

        UiComposables.card(
            dg1,
            null,
            nl.copy(
                (x.j(ThemeLocals.LocalTheme) as ThemeValues).colors.F,
                nl.contentColor,
                nl.disabledContainerColor,
                nl.disabledContentColor
            ),
            null,
            ComposableLambdas.remember(493316450, LabeledTextBlockContent(s, s3, s1, s2, i, s4), x),
            x,
            24576,
            10
        )
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            LabeledTextBlock(
                dg,
                s,
                s1,
                s2,
                s3,
                i,
                s4,
                composer,
                i1 or 0x1
            )
        }
    }
}

/**
 * Renders one book row: a clickable box with clipped corners, an optional selection overlay, a
 * vertical divider, and a row with title and subtitle on the left and a weighted column of rating,
 * label and details.
 */
fun BookListItem(
    dg: Modifier?,
    s: String,
    s1: String,
    f1: Float,
    s2: String,
    s3: String,
    s4: String,
    s5: String?,
    s6: String,
    i: Int,
    s7: String,
    z: Boolean,
    w: () -> Unit,
    w1: () -> Unit,
    w2: () -> Unit,
    x: Composer,
    i1: Int,
) {
    x.a0(-1705919508)

    // Flags for the first ten parameters go into i5, and those for s7, z and the three callbacks
    // go into i6. Every slot is checked, whatever the caller sent.
    val i2 = i1 or (if (x.f(dg)) 4 else 2) or (if (x.f(s)) 32 else 16)
    val i3 = i2 or (if (x.f(s1)) 256 else 128)
    val i4 = i3 or (if (x.c(f1)) 2048 else 1024)
    val i5 = i4 or (if (x.f(s2)) 16384 else 8192) or (if (x.f(s3)) 131072 else 65536) or
        (if (x.f(s4)) 1048576 else 524288) or (if (x.f(s5)) 8388608 else 4194304) or
        (if (x.f(s6)) 67108864 else 33554432) or (if (x.d(i)) 536870912 else 268435456)
    val i6 = (if (x.f(s7)) 4 else 2) or (if (x.g(z)) 32 else 16) or (if (x.h(w)) 256 else 128) or
        (if (x.h(w1)) 2048 else 1024) or (if (x.h(w2)) 16384 else 8192)

    // The body runs when either flag word shows a change.
    if (x.O(i5 and 0x1, (i5 and 0x12492493) != 306783378 || (i6 and 0x2493) != 9362)) {
        // Intrinsic min height comes first and the clip second, so the click area and the ripple
        // share the medium shape.
        val dg1 = ColorUtils.combinedClickable(
            ClipModifiers.clip(IntrinsicModifiers.height(dg, IntrinsicSize.Min), ItemShapes.medium), w2, w
        )
        val k = BoxLayout.measurePolicy(Alignments.topStart, false)
        val hashCode = x.T.hashCode()
        val p = x.l()
        val dg2 = UiComposables.materialize(x, dg1)
        val b = UiNodeSetters.constructor
        x.c0()
        if (x.S) {
            x.k(b)
        } else {
            x.l0()
        }
        val f2 = UiNodeSetters.setMeasurePolicy
        BitPacking.set(f2, x, k)
        val e = UiNodeSetters.setLocals
        BitPacking.set(e, x, p)
        val g = UiNodeSetters.setKeyHash
        BitPacking.set(g, x, hashCode)
        val h = UiNodeSetters.applyKeyHash
        BitPacking.apply(x, h)
        val d = UiNodeSetters.setModifier
        BitPacking.set(d, x, dg2)
        // The overlay fills the box at zIndex 2 and is drawn only while z is true. The empty
        // branch keeps the group structure the same in both cases.
        if (z) {
            x.Y(2137749427)
            Indicators.selectionOverlay(LayerModifiers.zIndex(BoxScopeHolder.INSTANCE.fillParent(), 2.0f), null, null, x, 0, 6)
            x.p(false)
        } else {
            x.Y(2137900304)
            x.p(false)
        }
        val b1 = ModifierCompanion.INSTANCE
        // A 1dp-wide full-height divider with 26dp start padding.
        Dividers.vertical(
            SizeModifiers.fillMaxHeight(Paddings.only(b1, 26.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f), 0.0f, 0L, x, 6, 6
        )
        val dg3 = SizeModifiers.fillMaxWidth(b1, 1.0f)
        val zg = RowLayout.measurePolicy(Arrangements.start, Alignments.top, x, 0)
        val hashCode1 = x.T.hashCode()
        val p1 = x.l()
        val dg4 = UiComposables.materialize(x, dg3)
        x.c0()
        if (x.S) {
            x.k(b)
        } else {
            x.l0()
        }
        BitPacking.set(f2, x, zg)
        BitPacking.set(e, x, p1)
        ComposeOutlines.setKeyHash(hashCode1, x, g, x, h)
        BitPacking.set(d, x, dg4)
        // s and s1 sit in slots 1 and 2 here, just as in DisplayTitleAndSubtitle, so masking with
        // 0x3f0 passes their flags over unchanged.
        DisplayTitleAndSubtitle(i5 and 0x3f0, x, null, s, s1)
        // The details column takes the remaining width with 14dp start padding.
        val dg5 = Paddings.only(WeightModifier(1.0f, true), 14.0f, 0.0f, 0.0f, 0.0f, 14)
        val r = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, x, 0)
        val hashCode2 = x.T.hashCode()
        val p2 = x.l()
        val dg7 = UiComposables.materialize(x, dg5)
        x.c0()
        if (x.S) {
            x.k(b)
        } else {
            x.l0()
        }
        BitPacking.set(f2, x, r)
        BitPacking.set(e, x, p2)
        ComposeOutlines.setKeyHash(hashCode2, x, g, x, h)
        BitPacking.set(d, x, dg7)
        // f1's flags move from slot 3 of i5 to slot 0 (shr 9), and w1's flags move from slot 3 of
        // i6 to slot 1 (shr 6), matching MoreOptionsButton's parameter order.
        MoreOptionsButton(f1, w1, x, (i5 shr 9 and 0xe) or (i6 shr 6 and 0x70))
        // The label and the 12dp spacer below it appear only for a non-blank s2. Both branches
        // open a keyed group so the slot layout stays fixed.
        if (!s2.isBlank()) {
            x.Y(1361939839)
            val dg8 = Paddings.only(b1, 4.0f, 0.0f, 0.0f, 0.0f, 14)
            val a = ThemeLocals.LocalTheme
            CardHelpers.label(
                s2, dg8, 0, null, (x.j(a) as ThemeValues).typography.k, (x.j(a) as ThemeValues).colors.q, x,
                i5 shr 12 and 0xe or 0x30, 12
            )
            x.p(false)
        } else {
            x.Y(1362225814)
            x.p(false)
        }
        if (!s2.isBlank()) {
            ComposeOutlines.spacerGroup(x, 1362270981, b1, 12.0f, x)
            x.p(false)
        } else {
            x.Y(1362348822)
            x.p(false)
        }
        val dg8 = Paddings.only(b1, 4.0f, 0.0f, 0.0f, 16.0f, 6)
        // i5 shr 12 moves the flags for s3 through s6 and i into the slots LabeledTextBlock
        // expects. i6 shl 12 places s7's flags in slot 4, and slot 0 (the modifier) is fixed at 6.
        val i7 = i5 shr 12
        LabeledTextBlock(
            dg8, s3, s4, s5, s7, i, s6, x,
            (i7 and 0x70000) or ((i7 and 0x70) or 6 or (i7 and 0x380) or (i7 and 0x1c00) or (0xe000 and (i6 shl 12))) or
                (0x380000 and (i5 shr 6))
        )
        GroupEnds.endAll(x, true, true, true)
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            BookListItem(
                dg,
                s,
                s1,
                f1,
                s2,
                s3,
                s4,
                s5,
                s6,
                i,
                s7,
                z,
                w,
                w1,
                w2,
                composer,
                i1 or 0x1
            )
        }
    }
}

/**
 * Opens a modal sheet that receives w and shows remembered SortOptionsContent built from jq, pb
 * and h. The enums are compared by their ordinals.
 */
fun StatusOptionRow(
    jq: SortOption,
    pb: SortOrder,
    w: () -> Unit,
    h: Function1<*, *>,
    x: Composer,
    i: Int,
) {
    x.a0(-1902628612)

    // The flags are built without regard to the caller's slots, so every parameter is checked each
    // time.
    val i1 = i or (if (x.d(jq.ordinal)) 4 else 2) or (if (x.d(pb.ordinal)) 32 else 16) or
        (if (x.h(w)) 256 else 128) or (if (x.h(h)) 2048 else 1024)

    if (x.O(i1 and 0x1, (i1 and 0x493) != 1170)) {
        // w's flags move from slot 2 to slot 0 (shr 6 and 0xe), since w is the first argument of
        // the sheet.
        Sheets.modalSheet(
            w, null, null, null, 0.0f, null,
            ComposableLambdas.remember(-654151260, SortOptionsContent(22, jq, pb, h, false), x),
            x,
            i1 shr 6 and 0xe or 0x180000,
            62
        )
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            StatusOptionRow(
                jq,
                pb,
                w,
                h,
                composer,
                i or 0x1
            )
        }
    }
}

/**
 * A 66dp clickable surface with medium corners whose remembered content shows s, s1 and z. The
 * modifier gets a click action from w and, when present, one from w1.
 */
fun ActionSheet(
    dg: Modifier?,
    s: String,
    s1: String,
    z: Boolean,
    w: () -> Unit,
    w1: (() -> Unit)?,
    x: Composer,
    i: Int,
    i1: Int,
) {
    var w2 = w1
    x.a0(860444443)

    val i2 = i or (if (x.f(dg)) 4 else 2) or (if (x.f(s)) 32 else 16) or (if (x.f(s1)) 256 else 128) or
        (if (x.g(z)) 2048 else 1024) or (if (x.h(w)) 16384 else 8192)
    // Bit 0x20 of the default mask i1 marks w1 as omitted. Its slot is then fixed, and w1 is
    // replaced by null before use.
    val i3 = i1 and 0x20
    val i4 = if (i3 != 0) {
        i2 or 0x30000
    } else {
        i2 or (if (x.h(w1)) 131072 else 65536)
    }

    if (x.O(i4 and 0x1, (0x12493 and i4) != 74898)) {
        if (i3 != 0) {
            w2 = null
        }
        // The click handlers are attached after the height is set, so the whole 66dp area
        // responds.
        val dg1 = ColorUtils.combinedClickable(SizeModifiers.height(dg, 66.0f), w2, w)
        val b = ItemShapes.medium
        Dividers.surface(
            196608, 28, null, null, null,
            ComposableLambdas.remember(-1239637753, ActionSheetContent(z, s, s1, 1), x),
            x, dg1, b
        )
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        // The restart lambda passes w2 together with the original mask, so an omitted w1 stays
        // null on recomposition.
        mz.d = { composer: Composer, _: Int ->
            ActionSheet(
                dg,
                s,
                s1,
                z,
                w,
                w2,
                composer,
                i or 0x1,
                i1
            )
        }
    }
}

/**
 * Packs two floats into one Long: f1's raw bits go in the high 32 bits and f2's in the low 32.
 */
fun packFloatPair(f1: Float, f2: Float): Long {
    val l = f1.toRawBits().toLong()
    // The mask drops the sign extension from toLong. For f2 = -1.0f, the raw bits widen to
    // 0xFFFFFFFFBF800000, and the mask keeps 0xBF800000 so the high half holds f1 alone.
    return l.shl(32).or(f2.toRawBits().toLong().and(0xFFFFFFFFL))
}

/**
 * A 66dp clickable surface with medium corners, theme colours c and d, and remembered
 * InfoCardContent; clicking calls w.
 */
fun InfoCard(
    dg: Modifier?,
    w: () -> Unit,
    x: Composer,
    i: Int,
) {
    x.a0(1958169964)

    val i1 = i or (if (x.f(dg)) 4 else 2) or (if (x.h(w)) 32 else 16)

    if (x.O(i1 and 0x1, (i1 and 0x13) != 18)) {
        // The height is applied to the incoming modifier, so callers can add padding or width
        // without losing the fixed height.
        val dg1 = SizeModifiers.height(dg, 66.0f)
        val b = ItemShapes.medium
        val a = ThemeLocals.LocalTheme
        Surfaces.clickableSurface(
            w, dg1, false, b, (x.j(a) as ThemeValues).colors.c, (x.j(a) as ThemeValues).colors.d, 0.0f, 0.0f,
            null, null, ComposableLambdas.remember(588198657, InfoCardContent(dg), x), x, i1 shr 3 and 0xe, 964
        )
    } else
        x.R()

    val mz = x.r()

    if (mz != null) {
        mz.d = { composer: Composer, _: Int ->
            InfoCard(
                dg,
                w,
                composer,
                i or 0x1
            )
        }
    }
}

/**
 * Binary search over IndexRange entries sorted by startIndex. It returns the position of the last
 * range whose start is at most i.
 */
fun binarySearchIndex(i: Int, qm: MutableVector): Int {
    var i1 = 0
    // With an empty vector, i2 is -1, the loop never runs and 0 is returned.
    var i2 = qm.c - 1
    while (i1 < i2) {
        val i3 = i1 + (i2 - i1) / 2

        val a = qm.a
        val a1 = (a[i3] as IndexRange).startIndex

        if (a1 == i) {
            return i3
        } else if (a1 < i) {
            i1 = i3 + 1

            // When the next entry already starts after i, i3 is the answer. For example, with
            // starts [0, 10, 20] and i = 15: i3 = 1, the start 10 is below 15, and the next start,
            // 20, is above 15, so the result is 1.
            if (i < (a[i1] as IndexRange).startIndex)
                return i3
        } else
            i2 = i3 - 1
    }

    // When the bounds meet, i1 is returned without checking its start against i.
    return i1
}

/**
 * Emits o to the collector and then always throws AbortFlowException with d, so this function
 * never returns normally.
 */
suspend fun callWithContinuation(xv: FlowCollector, o: Any?, d: Any?): Nothing {
    xv.j(o)
    throw AbortFlowException(d)
}

/**
 * Joins the method name, its parameter types each converted by DescriptorTransform inside
 * parentheses with no separator, and the descriptor of the return type.
 */
fun methodSignature(method: Method): String {
    val name = method.name
    val parameterTypes = method.parameterTypes
    val s = parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")", transform = DescriptorTransform.INSTANCE)
    val returnType = method.returnType
    return name + s + ClassDescriptors.desc(returnType)
}

/**
 * Adds up dimension resources in dp. Each number is truncated to an Int resource id, and its pixel
 * size is divided by the screen density. For example, 32px at density 2.0 adds 16. An empty list
 * gives 0.
 */
fun sumDimensionsInDp(list: List<Number>, resources: Resources): Float {
    var f1 = 0.0f

    for (n in list) {
        val i1 = n.toInt()
        val f2 = resources.getDimension(i1) / resources.displayMetrics.density
        f1 += f2
    }

    return f1
}

/**
 * Positions pinned (sticky) items for a lazy layout: gl lists the pinned indices and arrayList
 * holds the measured items. It returns the repositioned items, or an empty list when there is no
 * provider, no item or no pinned index.
 */
fun measureFlexItems(
    ih: ProviderHelper?,
    i: Int,
    i1: Int,
    arrayList: ArrayList<Any?>,
    gl: MutableIntList,
    i2: Int,
    i3: Int,
    i4: Int,
    h: (Int) -> Any?
): List<Any?> {
    if (ih != null && !arrayList.isEmpty()) {
        val b = gl.b
        if (b != 0) {
            val a: MutableIntList
            // Looks for a pinned index only when i1 is not below i; otherwise nothing is pinned.
            if (i1 - i >= 0 && b != 0) {
                // Last pinned index that does not come after i
                val range = 0 until b
                var a1 = range.first
                val b1 = range.last
                var i5 = -1
                if (a1 <= b1) {
                    // Stops at the first pinned index above i, so it relies on gl being ascending.
                    // For example, gl = [0, 5, 9] with i = 7 keeps 5.
                    while (gl.c(a1) <= i) {
                        i5 = gl.c(a1)
                        if (a1 == b1) {
                            break
                        }
                        a1++
                    }
                }
                // At most one index is chosen, so the loop below handles zero or one item.
                if (i5 == -1) {
                    a = IntLists.EMPTY
                } else {
                    a = MutableIntList(1)
                    a.a(i5)
                }
            } else {
                a = IntLists.EMPTY
            }

            // list2 gathers, in list order, the measured items whose index appears in gl; list1
            // collects the results.
            val list1 = ArrayList<Any?>()
            val list2 = ArrayList<Any?>(arrayList.size)
            val size = arrayList.size
            for (i5 in 0 until size) {
                val o1 = arrayList[i5]
                val index = (o1 as MeasuredLazyItem).getIndex()
                val a1 = gl.a
                val b1 = gl.b
                for (i6 in 0 until b1) {
                    if (a1[i6] == index) {
                        list2.add(o1)
                        break
                    }
                }
            }

            val a1 = a.a
            val b1 = a.b
            for (i5 in 0 until b1) {
                val i6 = a1[i5]
                // Finds the chosen index among the measured items and notes its position, or -1
                // when it has not been measured.
                val iterator = arrayList.iterator()
                var i7 = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        i7 = -1
                        break
                    }
                    if ((iterator.next() as MeasuredLazyItem).getIndex() == i6) {
                        break
                    }
                    i7++
                }
                // An unmeasured header is built through h. A measured one is taken out of
                // arrayList, so the caller's list is changed.
                val zp: MeasuredLazyItem = if (i7 == -1) {
                    h(i6) as MeasuredLazyItem
                } else {
                    arrayList.removeAt(i7) as MeasuredLazyItem
                }
                // e is the header's main-axis size including spacing and is used to push it up
                // against the next pinned item.
                val e = zp.mainAxisSizeWithSpacings()
                // The current offset is the low 32 bits of the packed offset when vertical and the
                // high 32 bits otherwise. Int.MIN_VALUE means there is no offset.
                val i8: Int = if (i7 == -1) {
                    Int.MIN_VALUE
                } else {
                    val l = zp.offset(0)
                    (if (zp.isVertical()) l and 0xffffffffL else l shr 32).toInt()
                }
                // Takes the first other pinned item in list2; its main-axis offset limits how far
                // down the header may sit.
                val size1 = list2.size
                var o: Any? = null
                var i9 = 0
                while (i9 < size1) {
                    val candidate = list2[i9]
                    if ((candidate as MeasuredLazyItem).getIndex() != i6) {
                        o = candidate
                        break
                    }
                    i9++
                }
                val zp1 = o as MeasuredLazyItem?
                val i10: Int = if (zp1 != null) {
                    val l = zp1.offset(0)
                    (if (zp1.isVertical()) l and 0xffffffffL else l shr 32).toInt()
                } else {
                    Int.MIN_VALUE
                }
                // The header stays at least at -i2, or at its own offset if that is larger. It is
                // then capped at the next pinned item's offset minus e. For example, i2 = 0, i8 =
                // -30, e = 40 and i10 = 25 give min(0, -15) = -15.
                var i11 = if (i8 == Int.MIN_VALUE) -i2 else Math.max(-i2, i8)
                if (i10 != Int.MIN_VALUE) {
                    i11 = Math.min(i11, i10 - e)
                }
                // The item is marked sticky before it is positioned at the computed main-axis
                // offset, with cross offset 0 and the sizes i3 and i4.
                zp.markSticky()
                zp.position(i11, 0, i3, i4)
                list1.add(zp)
            }
            return list1
        }
    }

    return emptyList()
}

/**
 * Widens an IntArray element by element, returns a LongArray as it is, and gives null for anything
 * else, including null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    return when (serializable) {
        is IntArray -> LongArray(serializable.size) { serializable[it].toLong() }
        is LongArray -> serializable
        else -> null
    }
}

/**
 * Escapes bytes C-style: named escapes for the control bytes and quotes, printable ASCII as is,
 * and three octal digits for everything else.
 */
fun escapeBytes(mb: ByteString): String {
    val builder = StringBuilder(mb.size())
    for (i in 0 until mb.size()) {
        val a = mb.a(i)
        when (a.toInt()) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            12 -> builder.append("\\f")
            10 -> builder.append("\\n")
            13 -> builder.append("\\r")
            9 -> builder.append("\\t")
            11 -> builder.append("\\v")
            '\\'.code -> builder.append("\\\\")
            '\''.code -> builder.append("\\'")
            '"'.code -> builder.append("\\\"")
            else -> {
                // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                // printed as-is. All other bytes are escaped.
                if (a >= ' '.code && a <= '~'.code) {
                    builder.append(a.toInt().toChar())
                } else {
                    // The masks work on the signed byte as well. For 0xFF, which toInt() gives as
                    // -1, the digits are 3, 7 and 7, so the output is \377. For 0x01 the output is
                    // \001.
                    builder.append('\\')
                    builder.append(((a.toInt() ushr 6 and 3) + '0'.code).toChar())
                    builder.append(((a.toInt() ushr 3 and 7) + '0'.code).toChar())
                    builder.append(((a.toInt() and 7) + '0'.code).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Equal bounds give back the lower type itself; otherwise the two become a FlexibleTypeImpl with
 * lower bound l and upper bound upper.
 */
fun intersectTypes(l: SimpleType, upper: SimpleType): UnwrappedType {
    return if (l == upper) l else FlexibleTypeImpl(l, upper)
}

/**
 * Turns a stats record into a BookVolume by copying id, type, title, cover and caption and
 * formatting the rating, count, gap and duration strings.
 */
fun createBookStatsUi(m: MediaType, bv: StatsBV): BookVolume {
    val a = bv.id
    val b = bv.bvType
    val c = bv.title
    val d = bv.cover
    val e = bv.caption

    val f1 = bv.rating
    // The rating is divided by 10 and shown with one decimal in the default locale, so 85 becomes
    // "8.5". Zero or negative ratings give an empty string.
    val s = if (f1 <= 0) "" else String.format(Locale.getDefault(), "%.1f", f1 / 10f)

    val i = bv.completedCount
    val h = bv.status

    // A count above 1 takes priority: it is shown as the number followed by a fixed suffix
    // character. Completed, paused and dropped statuses otherwise use their label for the media
    // type. Everything else is empty.
    val s1 = when {
        i > 1 -> "$i\u5237"
        h == ReadingStatus.COMPLETED || h == ReadingStatus.PAUSED || h == ReadingStatus.DROPPED -> h.label(m)
        else -> ""
    }

    val j = bv.resurrectionDays
    // A positive day count is placed between a fixed prefix and a fixed suffix; zero or less gives
    // an empty string.
    val s2 = if (j > 0) "\u65f6\u9694 $j \u5929" else ""

    val s3 = BookUtils.formatDuration(bv.duration, "", false)

    return BookVolume(a, b, c, d, e, s, h, s1, i, s2, s3)
}

/**
 * A method signature becomes its i and j strings joined directly, and a field signature becomes i
 * and j joined with "#". Any other subtype throws.
 */
fun toJvmSignature(wj: JvmMemberSignature): JvmSignature {
    when (wj) {
        is JvmMethodSignature -> return JvmSignature(wj.i + wj.j)
        is JvmFieldSignature -> return JvmSignature("${wj.i}#${wj.j}")
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns a colour as a Long: Zero maps to the theme colour F, and One to Four map to the same
 * positions in the local ColorList. Other values throw.
 */
fun resolveStepSpacing(gf: SmallNumber, x: Composer): Long {
    val l = (x.j(ThemeLocals.LocalTheme) as ThemeValues).colors.F
    val rg = x.j(ColorListLocals.LocalColorList) as ColorList

    return when (gf) {
        SmallNumber.Zero -> l
        SmallNumber.One -> rg.colorAt(1)
        SmallNumber.Two -> rg.colorAt(2)
        SmallNumber.Three -> rg.colorAt(3)
        SmallNumber.Four -> rg.colorAt(4)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun statusIcon(x: ReadingStatus, x1: Composer, i: Int): IndexedPair {
    val lp = x1.j(ThemeKey.local) as Theme

    // Recomputes when the caller's flags leave x undetermined and the composer reports a changed
    // ordinal, or when the flags mark x as changed outright ((i and 6) == 4).
    val changed = ((i and 0xe) xor 6) > 4 && x1.d(x.ordinal) || (i and 6) == 4
    var o = x1.L()

    // The icon and colour pair is cached in a composer slot and rebuilt only on the change
    // condition or while the slot is still empty.
    if (changed || o === ComposerCompanion.Empty) {
        o = when (x) {
            ReadingStatus.WATCHING -> IndexedPair(R.drawable.rounded_visibility_24, lp.watchingColor)
            ReadingStatus.COMPLETED -> IndexedPair(R.drawable.rounded_done_all_24, lp.completedColor)
            ReadingStatus.PAUSED -> IndexedPair(R.drawable.rounded_hourglass_24, lp.pausedColor)
            ReadingStatus.DROPPED -> IndexedPair(R.drawable.rounded_block_24, lp.droppedColor)
            else -> IndexedPair(R.drawable.rounded_bookmark_24, lp.defaultColor)
        }
        x1.i0(o)
    }

    return o as IndexedPair
}

/**
 * Interpolates colour, offset and blur radius separately with the same fraction f1, then builds
 * the result from blur, colour and offset.
 */
fun lerpValues(k: TextShadow, k1: TextShadow, f1: Float): TextShadow {
    val l = ColorUtils.lerp(f1, k.color, k1.color)
    val x = OffsetUtils.lerp(f1, k.offset, k1.offset)
    val f2 = MathUtils.lerp(k.blurRadius, k1.blurRadius, f1)

    return TextShadow(f2, l, x)
}

/**
 * Applies the same value f1 to all four sides.
 */
fun padAll(gb: Modifier3, f1: Float): Modifier3 {
    val n = createRoundedCorner(f1)

    return gb.then(PaddingModifier(n, n, n, n))
}

fun padWithDefaults(gb: Modifier3, f1: Float, f2: Float, i: Int): Modifier3 {
    // Each set bit of i replaces one side with 0. Otherwise the sides are f1, 2, 12 and f2. For
    // example, i = 0b0101 gives 0, 2, 0 and f2.
    val f3 = if ((i and 0x1) != 0) 0.0f else f1
    val f5 = if ((i and 0x2) != 0) 0.0f else 2.0f
    val f6 = if ((i and 0x4) != 0) 0.0f else 12.0f
    val f7 = if ((i and 0x8) != 0) 0.0f else f2

    return gb.then(
        PaddingModifier(
            createRoundedCorner(f3),
            createRoundedCorner(f5),
            createRoundedCorner(f6),
            createRoundedCorner(f7)
        )
    )
}

/**
 * Fills an autofill ViewStructure from a node's semantics. First it reads the node's own
 * properties, then merged properties for enabled state and text. Last it sets ids, type, value,
 * hints, checked state, sensitivity, visibility, text and class name.
 */
fun populateAutofillStructure(structure: ViewStructure, cl: NodeOwner, id: AutofillId, s: String, b: AutofillContext) {
    // Data is marked sensitive unless a semantics property sets it otherwise.
    var isSensitive = true
    var dataType: ContentDataType? = null
    var isEditable = false
    var toggleState: ToggleableState? = null
    var editableText: AnnotatedString? = null
    var autofillValue: AutofillValueHolder? = null
    var contentType: ContentType? = null
    var selected: Boolean? = null
    var role: Role? = null
    var isPassword = false
    var maxTextLength: Int? = null

    val px = cl.semanticsConfiguration()
    if (px != null) {
        val a2 = px.a
        if (a2 != null) {
            val keys = a2.b
            val values = a2.c
            val metadata = a2.a
            // Each metadata Long covers eight slots, one byte per slot. lastIndex is the last word
            // to scan; an array of fewer than two words is not scanned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i3 = 0
                // Walks the occupied slots of the property map, eight per metadata word
                while (true) {
                    var l = metadata[i3]
                    // A word that fails this mask test is skipped as a whole, without looking at
                    // its slots.
                    if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                        // The last word (i3 == lastIndex) reads 7 slots and every other word reads
                        // 8. Once a short word is read, the scan ends.
                        val i4 = 8 - ((i3 - lastIndex).inv() ushr 31)
                        for (i5 in 0 until i4) {
                            // A slot byte below 128 marks a filled slot. Its key and value sit at
                            // index word * 8 + slot, and the byte for the next slot is shifted
                            // into place afterwards.
                            if ((l and 0xffL) < 128L) {
                                val i6 = (i3 shl 3) + i5
                                val key = keys[i6] as SemanticsPropertyKey
                                val value = values[i6]
                                if (key == SemanticsProperties.s) {
                                    dataType = value as ContentDataType
                                } else if (key == SemanticsProperties.a) {
                                    val s1 = (value as List<*>).firstOrNull() as String?
                                    if (s1 != null) {
                                        structure.setContentDescription(s1)
                                    }
                                } else if (key == SemanticsProperties.r) {
                                    contentType = value as ContentType
                                } else if (key == SemanticsProperties.t) {
                                    autofillValue = value as AutofillValueHolder
                                } else if (key == SemanticsProperties.G) {
                                    editableText = value as AnnotatedString
                                } else if (key == SemanticsProperties.l) {
                                    structure.setFocused(value as Boolean)
                                } else if (key == SemanticsProperties.P) {
                                    maxTextLength = value as Int
                                } else if (key == SemanticsProperties.L) {
                                    // Only the key's presence counts here; its value is not read.
                                    isPassword = true
                                } else if (key == SemanticsProperties.o) {
                                    isSensitive = value as Boolean
                                } else if (key == SemanticsProperties.z) {
                                    role = value as Role
                                } else if (key == SemanticsProperties.J) {
                                    selected = value as Boolean
                                } else if (key == SemanticsProperties.K) {
                                    toggleState = value as ToggleableState
                                } else if (key == SemanticsActions.b) {
                                    structure.setClickable(true)
                                } else if (key == SemanticsActions.c) {
                                    structure.setLongClickable(true)
                                } else if (key == SemanticsActions.w) {
                                    structure.setFocusable(true)
                                } else if (key == SemanticsActions.k) {
                                    isEditable = true
                                }
                            }
                            l = l shr 8
                        }
                        if (i4 != 8) {
                            break
                        }
                    }
                    if (i3 == lastIndex) {
                        break
                    }
                    i3++
                }
            }
        }
    }

    // Descendant semantics are gathered only when this configuration's c is true and d is false.
    // They go into the copy made by b(), so the node's own configuration is not changed.
    var merged = cl.semanticsConfiguration()
    if (merged != null && merged.c && !merged.d) {
        // Merges the semantics of descendants that do not merge on their own
        merged = merged.b()
        // A stack gives a depth-first walk. A child joins only when its c is false, and its own
        // children are visited only when its d is false. Children with no configuration are
        // skipped, along with their subtrees.
        val vl = NodeStack(((cl.children() as NodeChildren).vector as MutableVector).c)
        vl.addAll(cl.children())
        while (vl.isNotEmpty()) {
            val cl1 = vl.removeAt(vl.size - 1) as NodeOwner
            val px2 = cl1.semanticsConfiguration()
            if (px2 != null && !px2.c) {
                merged.d(px2)
                if (!px2.d) {
                    vl.addAll(cl1.children())
                }
            }
        }
    }

    var texts: List<*>? = null
    if (merged != null) {
        val a3 = merged.a
        if (a3 != null) {
            val keys = a3.b
            val values = a3.c
            val metadata = a3.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i3 = 0
                while (true) {
                    var l = metadata[i3]
                    if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                        val i4 = 8 - ((i3 - lastIndex).inv() ushr 31)
                        for (i5 in 0 until i4) {
                            if ((l and 0xffL) < 128L) {
                                val i6 = (i3 shl 3) + i5
                                val key = keys[i6] as SemanticsPropertyKey
                                val value = values[i6]
                                // This second scan reads only the disabled flag and the text list
                                // from the merged configuration.
                                if (key == SemanticsProperties.j) {
                                    structure.setEnabled(false)
                                } else if (key == SemanticsProperties.C) {
                                    texts = value as List<*>
                                }
                            }
                            l = l shr 8
                        }
                        if (i4 != 8) {
                            break
                        }
                    }
                    if (i3 == lastIndex) {
                        break
                    }
                    i3++
                }
            }
        }
    }

    // A node with no owner is given -1 as its id instead of its semantics id.
    var integer: Int? = cl.semanticsId
    if (cl.owner() == null) {
        integer = null
    }
    val intValue = integer ?: -1
    structure.setAutofillId(id, intValue)
    structure.setId(intValue, s, null, null)

    // An explicit content data type wins. Otherwise editable nodes get 1 and toggleable nodes get
    // 2, which match the text and toggle autofill types of View. Everything else sets no type.
    val number1: Int? = if (dataType != null) {
        dataType.a
    } else if (isEditable) {
        1
    } else if (toggleState != null) {
        2
    } else {
        null
    }
    if (number1 != null) {
        structure.setAutofillType(number1)
    }

    if (editableText != null) {
        var b2 = editableText.b
        // Text is cut to 5000 chars, or to 4999 when the cut would split a surrogate pair at
        // positions 4999 and 5000.
        if (b2.length >= 5000) {
            b2 = if (Character.isHighSurrogate(b2[4999]) && Character.isLowSurrogate(b2[5000])) {
                b2.take(4999)
            } else {
                b2.take(5000)
            }
        }
        structure.setAutofillValue(AutofillValue.forText(b2))
    }
    // An explicit autofill value is set after the text value, so it replaces it.
    if (autofillValue != null) {
        structure.setAutofillValue(autofillValue.value)
    }
    if (contentType != null) {
        val ss = ContentTypeHints.hintsOf(contentType)
        if (ss != null) {
            structure.setAutofillHints(ss)
        }
    }

    // A callback keyed by the semantics id is registered with the structure, so later updates can
    // reach it.
    b.callbacks.register(cl.semanticsId, StructureCallback(0, structure))

    if (selected != null) {
        structure.setSelected(selected)
    }
    // A toggle state makes the node checkable and counts as checked only when On. Without one, a
    // selected flag does the same unless the role's a is 4.
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == ToggleableState.On)
    } else if (selected != null && (role == null || role.a != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }

    // The first hint of the sensitive content type is looked for among this node's hints.
    val s1 = ContentTypeHints.hintsOf(ContentTypes.sensitive).first()
    var hasSensitiveHint = false
    if (contentType != null) {
        val ss = ContentTypeHints.hintsOf(contentType)
        if (ss != null && ss.contains(s1)) {
            hasSensitiveHint = true
        }
    }
    val isSecret = isPassword || hasSensitiveHint
    // Data is sensitive when it is a password, carries the sensitive hint, or the sensitivity
    // property is true or unset.
    structure.setDataIsSensitive(isSecret || isSensitive)
    // 0 is View.VISIBLE and 4 is View.INVISIBLE; a transparent outer coordinator hides the node.
    structure.setVisibility(if (!(cl.nodes.outerCoordinator as LayoutCoordinator).isTransparent()) 0 else 4)

    if (texts != null) {
        val size = texts.size
        var s2 = ""
        // Every text is followed by '\n', so the result ends with a newline. For example, ["a",
        // "b"] gives "a\nb\n".
        for (i2 in 0 until size) {
            val zm2 = texts[i2] as AnnotatedString
            s2 = s2 + zm2.b + '\n'
        }
        structure.setText(s2)
        structure.setClassName("android.widget.TextView")
    }
    // Only a leaf with a role may replace the TextView class name, and only when the role maps to
    // a name.
    if ((cl.children() as NodeChildren).isEmpty() && role != null) {
        val s2 = JvmMemberSignature.T(role.a)
        if (s2 != null) {
            structure.setClassName(s2)
        }
    }
    // Editable nodes always end up as EditText. The max length needs API 28 (P) or later.
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (isSecret) {
            // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
            structure.setInputType(129)
        }
    }
}
