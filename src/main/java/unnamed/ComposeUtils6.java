/*
 * Collects unrelated static helpers for a Compose interface: accessibility state text built from
 * semantics properties, CIE L* and sRGB colour conversions, layout and selection modifiers, a
 * depth-first graph walk, coroutine exception dispatch, recursive file deletion and a set of
 * composable screens. Each composable follows one sequence. It folds its arguments into a dirty
 * bit mask and lets the result of composer.O choose between running its body and calling the R()
 * function. It then stores a restart object holding its own arguments on the scope from
 * composer.r(), when that scope exists. Shared state is limited to the final static fields set
 * once in the class initializer.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;

import com.tornevia.android.bookbox.R;

import java.io.File;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Abstract only because of the five abstract methods at the end; every other member is static and
 * needs no instance.
 */
public abstract class ComposeUtils6 {

    /**
     * DEFAULT_INDEX, DEFAULT_OFFSET and DEFAULT_COUNT are compile-time zero constants, while
     * DEFAULT_FLAGS is also zero but assigned in the static block, so it is not a compile-time
     * constant and is read at run time rather than inlined.
     */
    public static final int DEFAULT_INDEX = 0;

    public static final int DEFAULT_OFFSET = 0;

    public static final int DEFAULT_COUNT = 0;

    public static final int DEFAULT_FLAGS;

    /**
     * Eight single shared vector instances of one to four components, filled with positive
     * infinity here and with negative infinity below; all are created once in the static block.
     */
    public static final nm POSITIVE_INFINITY_VECTOR_1D;

    public static final om POSITIVE_INFINITY_VECTOR_2D;

    public static final pm POSITIVE_INFINITY_VECTOR_3D;

    public static final qm POSITIVE_INFINITY_VECTOR_4D;

    public static final nm NEGATIVE_INFINITY_VECTOR_1D;

    public static final om NEGATIVE_INFINITY_VECTOR_2D;

    public static final pm NEGATIVE_INFINITY_VECTOR_3D;

    public static final qm NEGATIVE_INFINITY_VECTOR_4D;

    /**
     * Three-by-three matrices stored row by row, each inner array being one row.
     */
    public static final float[][] XYZ_TO_CONE_RESPONSE;

    public static final float[][] CONE_RESPONSE_TO_XYZ;

    /**
     * D65 reference white with Y scaled to 100; argbFromLightness multiplies its normalized X, Y
     * and Z by these three entries in order.
     */
    public static final float[] D65_WHITE_POINT;

    /**
     * The middle row holds the standard luminance weights 0.2126, 0.7152 and 0.0722, so its dot
     * product with linear sRGB channels gives relative luminance.
     */
    public static final float[][] SRGB_TO_XYZ;

    /**
     * Five shared style objects, each built in the static block from an integer key, false and a
     * content object created alongside it.
     */
    public static final v82 primaryStyle;

    public static final v82 secondaryStyle;

    public static final v82 tertiaryStyle;

    public static final v82 surfaceStyle;

    public static final v82 outlineStyle;

    /**
     * Holds 1.0 on both axes.
     */
    public static final dz2 UNIT_SCALE;

    static {
        // Every final static field is assigned exactly once in this block, in declaration order.
        DEFAULT_FLAGS = 0;
        POSITIVE_INFINITY_VECTOR_1D = new nm(Float.POSITIVE_INFINITY);
        POSITIVE_INFINITY_VECTOR_2D = new om(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        POSITIVE_INFINITY_VECTOR_3D = new pm(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        POSITIVE_INFINITY_VECTOR_4D = new qm(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY);
        NEGATIVE_INFINITY_VECTOR_1D = new nm(Float.NEGATIVE_INFINITY);
        NEGATIVE_INFINITY_VECTOR_2D = new om(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NEGATIVE_INFINITY_VECTOR_3D = new pm(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NEGATIVE_INFINITY_VECTOR_4D = new qm(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        XYZ_TO_CONE_RESPONSE = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
                {-0.002079F, 0.048952F, 0.953127F}};
        CONE_RESPONSE_TO_XYZ = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F},
                {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
        D65_WHITE_POINT = new float[]{95.047F, 100.0F, 108.883F};
        SRGB_TO_XYZ = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
                {0.01932141F, 0.11916382F, 0.9503448F}};
        // Each content object is created once here and shared by every use of the style it is
        // paired with.
        ColorSpec primaryContent = new ColorSpec(18);
        primaryStyle = new v82(-1483356521, false, primaryContent);
        ComposeLambda2 secondaryContent = new ComposeLambda2(6);
        secondaryStyle = new v82(777100701, false, secondaryContent);
        ComposeContent tertiaryContent = new ComposeContent(1);
        tertiaryStyle = new v82(1425266377, false, tertiaryContent);
        ActionItemContent surfaceContent = new ActionItemContent(9);
        surfaceStyle = new v82(405520130, false, surfaceContent);
        ContentLambdaProvider outlineContent = new ContentLambdaProvider(16);
        outlineStyle = new v82(578890526, false, outlineContent);
        UNIT_SCALE = new dz2(1.0F, 1.0F);
    }

    /**
     * Builds the spoken state text for a semantics node by checking, in order, an explicit
     * description, toggle state, selection, progress and editable text. Each check from toggle
     * through progress only fills in a value when nothing earlier produced one. The editable-text
     * step instead replaces the result outright.
     */
    public static final String stateDescription(wx8 node, Resources resources) {
        // config and unmergedConfig both read node.d; the explicit description is the by8.b entry
        // of its property map.
        px8 config = node.d;
        px8 unmergedConfig = node.d;
        ey8 descriptionKey = by8.b;
        Object description = config.a.g(descriptionKey);
        String emptyDescription = null;
        if (description == null) {
            description = null;
        }
        fm6 properties = unmergedConfig.a;
        Object toggleStateValue = properties.g(by8.K);
        // A missing key yields null, so toggleState and role stay null for a node without a toggle
        // or a role.
        ica toggleState = (ica) (toggleStateValue == null ? null : toggleStateValue);
        Object roleValue = properties.g(by8.z);
        of8 role = (of8) (roleValue == null ? null : roleValue);
        // On and Off text is supplied only when role.a is 2 and no description exists yet.
        // Example: role a=2, toggle On and no description give the state_on string, while role a=3
        // leaves description null.
        if (toggleState != null) {
            switch (toggleState) {
                case On:
                    if (role == null || role.a != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(R.string.state_on);
                    break;
                case Off:
                    if (role == null || role.a != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(R.string.state_off);
                    break;
                // Indeterminate text is supplied for any role, as long as no description exists
                // yet.
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                    break;
                // A toggle value other than the three handled ones calls gm3.o() and the method
                // returns null.
                default:
                    gm3.o();
                    return null;
            }
        }
        Object selectedValue = properties.g(by8.J);
        Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
        if (selected != null) {
            boolean isSelected = selected;
            // Selection text is skipped when role.a is 4 or when a description already exists.
            if ((role == null || role.a != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        Object progressValue = properties.g(by8.c);
        mh7 progress = (mh7) (progressValue == null ? null : progressValue);
        if (progress != null) {
            // mh7.d is compared by identity and selects the in_progress string in place of a
            // percentage.
            if (progress != mh7.d) {
                if (description == null) {
                    sz1 range = progress.b;
                    float rangeEnd = range.b;
                    float rangeStart = range.a;
                    float fraction;
                    // A zero-width range sets the fraction to 0 rather than dividing, because a
                    // float division by zero would give NaN or infinity.
                    if (Float.valueOf(rangeEnd).floatValue() - Float.valueOf(rangeStart).floatValue() == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.a - Float.valueOf(rangeStart).floatValue())
                                / (Float.valueOf(range.b).floatValue() - Float.valueOf(rangeStart).floatValue());
                    }
                    // These two tests clamp the fraction to [0, 1], so a value outside the range
                    // reads as 0 or 100 percent.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Exactly 0 and exactly 1 map to 0 and 100. Any other fraction passes
                    // round(fraction*100) with bounds 1 and 99 to ud3.A. Example: a range 0..200
                    // with value 50 gives fraction 0.25 and the argument 25, while value 1 gives
                    // 0.005, which rounds to 1.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0
                                    : fraction == 1.0F ? 100 : ud3.A(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        ey8 editableTextKey = by8.G;
        // When properties.c(editableTextKey) is true, the node goes through the empty-field test
        // below instead of keeping the text computed above.
        if (properties.c(editableTextKey)) {
            // A second wx8 is built from node.a, true, node.c and the unmerged config, and the
            // property map of its k() supplies content descriptions, texts and editable text for
            // the test.
            fm6 mergedProperties = new wx8(node.a, true, node.c, unmergedConfig).k().a;
            Object contentDescriptionValue = mergedProperties.g(by8.a);
            Collection contentDescriptions = (Collection) (contentDescriptionValue == null ? null : contentDescriptionValue);
            // state_empty is chosen only when content descriptions, texts and editable text are
            // all absent or empty.
            if (contentDescriptions == null || contentDescriptions.isEmpty()) {
                Object textValue = mergedProperties.g(by8.C);
                Collection texts = (Collection) (textValue == null ? null : textValue);
                if (texts == null || texts.isEmpty()) {
                    Object editableValue = mergedProperties.g(editableTextKey);
                    CharSequence editableText = (CharSequence) (editableValue == null ? null : editableValue);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            // Everything computed above is replaced, so a node in this branch returns either
            // state_empty or null.
            description = emptyDescription;
        }
        // The by8.b value is cast to String here, so a value of any other type under that key
        // makes this line throw ClassCastException.
        return (String) description;
    }

    /**
     * Returns the by8.G value of node.d when present, otherwise what r32.v0 gives for the by8.C
     * list, and null when neither key is set; both lookups read the unmerged node.d.
     */
    public static final zm editableOrFirstText(wx8 node) {
        px8 config = node.d;
        ey8 editableTextKey = by8.G;
        Object editableValue = config.a.g(editableTextKey);
        zm firstText = null;
        zm editableText = (zm) (editableValue == null ? null : editableValue);
        px8 configuration = node.d;
        ey8 textKey = by8.C;
        Object textValue = configuration.a.g(textKey);
        List texts = (List) (textValue == null ? null : textValue);
        if (texts != null) {
            firstText = (zm) r32.v0(texts);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * Parent data from B() carries a layout id only when it is a pk5, whose o field is returned;
     * any other object or null gives null.
     */
    public static final Object layoutIdOf(d76 measurable) {
        Object parentData = measurable.B();
        pk5 layoutIdData;
        if (parentData instanceof pk5) {
            layoutIdData = (pk5) parentData;
        } else {
            layoutIdData = null;
        }
        if (layoutIdData != null) {
            return layoutIdData.o;
        }
        return null;
    }

    /**
     * Offers the exception to each handler in si2.a, then to the current thread's
     * uncaught-exception handler. A handler that throws does not stop the loop: its failure goes
     * to the uncaught handler at once and the next handler is tried. Failures from the
     * uncaught-handler calls and from the final rm3.q call are swallowed.
     */
    public static final void handleCoroutineException(ni2 context, Throwable exception) {
        for (ri2 handler : (List<ri2>) si2.a) {
            try {
                handler.s(context, exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                // A handler that rethrows the same object has it reported unchanged. Any other
                // failure is wrapped in a RuntimeException, and rm3.q links the original exception
                // to the wrapper.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception",
                            handlerException);
                    rm3.q(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {}
            }
        }
        try {
            // The context is wrapped in an a23 and attached to the original exception through
            // rm3.q before the final report, and a failure there does not prevent that report.
            rm3.q(exception, new a23(context));
        } catch (Throwable ignored) {}
        // The original exception reaches the uncaught handler even when registered handlers
        // already processed it.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {}
    }

    /**
     * Runs depthFirstSearch with a go2 handler built from the predicate and a one-element boolean
     * array, which gives the handler a flag that persists across every visit. The returned Boolean
     * is whatever handler.U() yields at the end.
     */
    public static Boolean anyReachableMatches(List nodes, ho2 neighbors, h44 predicate) {
        boolean[] found = new boolean[1];
        return (Boolean) depthFirstSearch(nodes, neighbors, new go2(predicate, found, 0));
    }

    /**
     * Turns a CIE L* lightness into a grey colour by inverting the L* formula to XYZ at the D65
     * white and passing the result to v42.b. Inputs below 1 return -16777216 (0xFF000000, opaque
     * black) and inputs above 99 return -1 (0xFFFFFFFF, opaque white).
     */
    public static int argbFromLightness(float lightness) {
        if (lightness < 1.0F) {
            return -16777216;
        }
        if (lightness > 99.0F) {
            return -1;
        }
        // fy inverts L* = 116*f - 16; for L* = 50 it is 66/116, about 0.5690.
        float fy = (lightness + 16.0F) / 116.0F;
        // Above L* = 8 the cube law applies, below it the linear segment L/903.2963; for L* = 50,
        // y is about 0.1842, or 18.42 after scaling by the white point's 100.
        float y = lightness > 8.0F ? fy * fy * fy : lightness / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // 0.008856452 is the CIE epsilon. x and z choose between the cube and the linear form by
        // testing the cube itself, while y tested L* > 8, and the two tests coincide apart from
        // float rounding at the boundary.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float x = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = ComposeUtils6.D65_WHITE_POINT;
        // A neutral grey uses the same normalized value on all three axes, so L* = 50 passes about
        // 17.51, 18.42 and 20.05.
        return v42.b(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Appends an ok5 element wrapping layoutId to the modifier through d().
     */
    public static final dg6 withLayoutId(dg6 modifier, Object layoutId) {
        return modifier.d(new ok5(layoutId));
    }

    /**
     * Undoes the sRGB transfer curve for one 0-255 channel and scales the linear value to 0-100.
     * Values at or below 0.04045 use the linear segment, the rest the 2.4-power curve. Example:
     * 255 gives 100, 128 gives about 21.59, and 10 is about 0.0392 after dividing by 255, so it
     * takes the linear segment and gives about 0.30.
     */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * Bits of defaults replace arguments with built-in values: bit 4 swaps alignment for hs7.e and
     * bit 16 forces alpha to 1. Example: defaults 0x14 ignores both the alignment and the alpha
     * passed in, while painter, contentScale and colorFilter are used as given.
     */
    public static dg6 paintModifier(dg6 modifier, h47 painter, ac alignment, xf2 contentScale, float alpha,
            kf0 colorFilter, int defaults) {
        ac resolvedAlignment = (defaults & 4) != 0 ? hs7.e : alignment;
        float resolvedAlpha = (defaults & 0x10) != 0 ? 1.0F : alpha;
        return modifier.d(new i47(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    /**
     * Appends a vw8 selection element that carries the indication, or null in its place when
     * indication is null; the fourth vw8 argument is false here, unlike in simpleSelectable.
     */
    public static final dg6 selectableModifier(dg6 modifier, boolean selected, jl6 interactionSource, xx4 indication,
            boolean enabled, of8 role, w34 onClick) {
        dg6 element;
        if (indication != null) {
            element = new vw8(selected, interactionSource, indication, false, enabled, role, onClick);
        } else if (indication == null) {
            element = new vw8(selected, interactionSource, null, false, enabled, role, onClick);
        } else {
            ag6 base = ag6.b;
            element = interactionSource != null
                    ? ux4.a(base, interactionSource, indication)
                            .d(new vw8(selected, interactionSource, null, false, enabled, role, onClick))
                    : mu2.l(base, new ww8(indication, selected, enabled, role, onClick));
        }
        return modifier.d(element);
    }

    /**
     * Shorthand with no interaction source, no indication, no role, enabled set to true and the
     * fourth vw8 argument set to true.
     */
    public static dg6 simpleSelectable(dg6 modifier, boolean selected, w34 onClick) {
        return modifier.d(new vw8(selected, null, null, true, true, null, onClick));
    }

    /**
     * Returns Y for L* = 50: 0.5689655 is (50 + 16) / 116 and its cube is about 0.1842, giving
     * about 18.42, the same Y that argbFromLightness(50) computes.
     */
    public static float middleGrayLuminance() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Boxes the start value as a Float and creates a yk from it with ina.j, a 0.01 float and the
     * integer 8.
     */
    public static yk floatAnimatable(float initialValue) {
        return new yk(Float.valueOf(initialValue), ina.j, Float.valueOf(0.01F), 8);
    }

    /**
     * Shows a section through i80.a with a fixed title string and a ComposeScreens content lambda
     * holding the current brand and callback. Brand fills dirty bits 16 or 32, the callback 128 or
     * 256, and 0xc00 is forced. The second composer.O argument is false only when dirty & 0x493
     * equals 1170 (0x492 = 2 + 16 + 128 + 1024), that is, bit 0 is clear and every slot holds its
     * lower marker.
     */
    public static final void themeSection(ThemeBrand brand, h44 onBrandChange, x54 composer, int changed) {
        // getClass() on each argument throws NullPointerException for null before anything reaches
        // the composer.
        brand.getClass();
        onBrandChange.getClass();
        composer.a0(359595218);
        // The brand's ordinal, not the enum object, is what composer.d receives.
        int dirty = (composer.d(brand.ordinal()) ? 32 : 16) | changed | (composer.h(onBrandChange) ? 256 : 128) | 0xc00;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            i80.a(null, "\u4e3b\u9898", y9c.A(1653008993, new ComposeScreens(14, brand, onBrandChange), composer), null,
                    null, composer, 432, 57);
        } else {
            // When composer.O returns false, the R() call takes the place of the body.
            com.tornevia.android.bookbox.R();
        }
        // composer.r() may return null. When it does not, its d field gets a ThemeRestart with the
        // same arguments and 0, while themeGrid stores the same class with 1.
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemeRestart(brand, onBrandChange, changed, 0);
        }
    }

    /**
     * Draws a tappable preview card as six nested nodes: an outer column, a top row split by
     * weights 0.7 and 0.3 between a bar and a check box, a preview box holding a row of two colour
     * swatches, and a bottom box. selected changes the border colour and adds the check icon, and
     * onClick is attached to the column's modifier through k4c.x.
     */
    public static final void themePreviewCard(boolean selected, w34 onClick, x54 composer, int changed) {
        onClick.getClass();
        composer.a0(546774720);
        // selected fills bits 2 or 4 and onClick bits 16 or 32. The mask 0x13 against 18 (0x12 = 2
        // + 16) is the two-parameter form of the skip test.
        int dirty = changed | (composer.g(selected) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // dimmedColor comes from x32.b(0.2F, ...) on the theme's q colour and is reused for
            // the unselected border and for the preview box background.
            long dimmedColor = x32.b(0.2F, yk3.G(composer).q);
            ag6 modifier = ag6.b;
            dg6 aspectModifier = u9c.A(0.5625F, u69.d(modifier, 1.0F), false);
            long borderColor;
            // Both branches call composer.Y with their own key and then composer.p(false), keeping
            // the call sequence balanced whichever branch runs.
            if (selected) {
                composer.Y(-1844923719);
                borderColor = yk3.G(composer).a;
                composer.p(false);
            } else {
                composer.Y(-1844846002);
                composer.p(false);
                borderColor = dimmedColor;
            }
            jg8 borderShape = lg8.a(17.0F);
            mb9 borderBrush = new mb9(borderColor);
            dg6 cardModifier = hdc.B(b76.O(aspectModifier.d(new d61(4.0F, borderBrush, borderShape)), 4.0F),
                    lg8.a(13.0F));
            long backgroundColor = yk3.G(composer).n;
            sl4 rectangleShape = br1.x;
            dg6 clickableModifier = k4c.x(tbc.x(cardModifier, backgroundColor, rectangleShape), false, null, null,
                    onClick, 15);
            r52 columnPolicy = p52.a(vv.c, hs7.m, composer, 0);
            // Every node emitted in this method follows the same order. It computes a policy,
            // hashes composer.T into a key, reads composer.l(), builds the modifier with mu2.q and
            // calls composer.c0(). It then calls composer.k(nodeFactory) when composer.S is true
            // or composer.l0() otherwise, and sets policy, locals, key and modifier through the
            // ga2 entries.
            int columnKey = Long.hashCode(composer.T);
            p87 columnLocals = composer.l();
            dg6 columnModifier = mu2.q(composer, clickableModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            // Six composer.c0() calls are made in this method (column, top row, check box, preview
            // box, swatch row, bottom box), and six composer.p(true) calls follow in pairs, so
            // adding or removing a node means adding or removing its matching call.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            c0 setPolicy = ga2.f;
            ch3.W(setPolicy, composer, columnPolicy);
            c0 setLocals = ga2.e;
            ch3.W(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            c0 setKey = ga2.g;
            ch3.W(setKey, composer, columnKeyValue);
            aa2 applyKey = ga2.h;
            ch3.V(composer, applyKey);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, composer, columnModifier);
            dg6 rowModifier = b76.O(u69.e(u69.d(modifier, 1.0F), 40.0F), 8.0F);
            td0 centerVertically = hs7.k;
            pv startArrangement = vv.a;
            zg8 rowPolicy = yg8.a(startArrangement, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            p87 rowLocals = composer.l();
            dg6 rowMaterialized = mu2.q(composer, rowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setPolicy, composer, rowPolicy);
            ch3.W(setLocals, composer, rowLocals);
            oo0.r(rowKey, composer, setKey, composer, applyKey);
            ch3.W(setModifier, composer, rowMaterialized);
            dg6 barBase = u69.c(modifier, 0.8F);
            float barWeight = 0.7F;
            // The weights are positive constants, so xy4.a is not reached and the Float.MAX_VALUE
            // cap leaves 0.7 and 0.3 unchanged; a computed weight would make both checks active.
            if (!(0.7F > 0.0)) {
                xy4.a("invalid weight; must be greater than zero");
            }
            dg6 barModifier = b76.S(barBase.d(new mm5(0.7F > Float.MAX_VALUE ? Float.MAX_VALUE : barWeight, true)), 0.0F,
                    0.0F, 4.0F, 0.0F, 11);
            long barColor = yk3.G(composer).q;
            gh9 localTheme = a76.a;
            // The bar is filled with the theme's q colour and the shape at c.b of the y66 read
            // from a76.a.
            s71.a(tbc.x(barModifier, barColor, ((y66) composer.j(localTheme)).c.b), composer, 0);
            float checkWeight = 0.3F;
            if (!(0.3F > 0.0)) {
                xy4.a("invalid weight; must be greater than zero");
            }
            mm5 checkModifier = new mm5(0.3F > Float.MAX_VALUE ? Float.MAX_VALUE : checkWeight, true);
            k76 checkPolicy = s71.d(hs7.f, false);
            int checkKey = Long.hashCode(composer.T);
            p87 checkLocals = composer.l();
            dg6 checkMaterialized = mu2.q(composer, checkModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setPolicy, composer, checkPolicy);
            ch3.W(setLocals, composer, checkLocals);
            oo0.r(checkKey, composer, setKey, composer, applyKey);
            ch3.W(setModifier, composer, checkMaterialized);
            // The check icon is drawn only for a selected card and tinted with the theme's a
            // colour, the same colour as the selected border.
            if (selected) {
                composer.Y(1470311963);
                a95.a(R.drawable.rounded_check_circle_24, null, null, yk3.G(composer).a, composer, 0, 6);
                composer.p(false);
            } else {
                composer.Y(1470494553);
                composer.p(false);
            }
            // These two calls pair with the check box's and the top row's c0 calls, so later nodes
            // are emitted back inside the column.
            composer.p(true);
            composer.p(true);
            // The preview box takes dimmedColor as background with the same c.b shape as the bar,
            // followed by u69.d with 0.5 and u9c.A with 0.6666667.
            dg6 previewModifier = u9c.A(0.6666667F,
                    u69.d(tbc.x(b76.S(modifier, 8.0F, 2.0F, 0.0F, 0.0F, 12), dimmedColor,
                            ((y66) composer.j(localTheme)).c.b), 0.5F),
                    false);
            k76 previewPolicy = s71.d(hs7.a, false);
            int previewKey = Long.hashCode(composer.T);
            p87 previewLocals = composer.l();
            dg6 previewMaterialized = mu2.q(composer, previewModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setPolicy, composer, previewPolicy);
            ch3.W(setLocals, composer, previewLocals);
            oo0.r(previewKey, composer, setKey, composer, applyKey);
            ch3.W(setModifier, composer, previewMaterialized);
            dg6 swatchModifier = hdc.B(u69.m(b76.O(modifier, 4.0F), 24.0F, 16.0F), lg8.a(5.0F));
            zg8 swatchPolicy = yg8.a(startArrangement, hs7.j, composer, 0);
            int swatchKey = Long.hashCode(composer.T);
            p87 swatchLocals = composer.l();
            dg6 swatchMaterialized = mu2.q(composer, swatchModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setPolicy, composer, swatchPolicy);
            ch3.W(setLocals, composer, swatchLocals);
            oo0.r(swatchKey, composer, setKey, composer, applyKey);
            ch3.W(setModifier, composer, swatchMaterialized);
            // Two swatch bars with identical size modifiers are coloured with the theme's j and f
            // colours.
            s71.a(tbc.x(u69.p(u69.c(modifier, 1.0F), 12.0F), yk3.G(composer).j, rectangleShape), composer, 0);
            s71.a(tbc.x(u69.p(u69.c(modifier, 1.0F), 12.0F), yk3.G(composer).f, rectangleShape), composer, 0);
            // Pairs with the swatch row's and the preview box's c0 calls.
            composer.p(true);
            composer.p(true);
            dg6 bottomModifier = on3.e(1.0F, u69.d(modifier, 1.0F), true);
            k76 bottomPolicy = s71.d(hs7.h, false);
            int bottomKey = Long.hashCode(composer.T);
            p87 bottomLocals = composer.l();
            dg6 bottomMaterialized = mu2.q(composer, bottomModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setPolicy, composer, bottomPolicy);
            ch3.W(setLocals, composer, bottomLocals);
            oo0.r(bottomKey, composer, setKey, composer, applyKey);
            ch3.W(setModifier, composer, bottomMaterialized);
            fn9.a(null, null, 0L, 0L, 3.0F, 0.0F, null, wbc.d, composer, 12607488, 111);
            // Pairs with the bottom box's and the outer column's c0 calls, ending the card.
            composer.p(true);
            composer.p(true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchRestart(selected, onClick, changed, 0);
        }
    }

    /**
     * Shows the theme options in a grid. The option list is computed once and cached through
     * composer.L and composer.i0. wi3.d then receives padding, 8.0 spacing and a ThemeGridContent
     * built from the callback, the options and the current brand.
     */
    public static final void themeGrid(ThemeBrand brand, h44 onBrandChange, x54 composer, int changed) {
        Integer zero = 0;
        composer.a0(-1406354247);
        int dirty = (composer.d(brand.ordinal()) ? 4 : 2) | changed | (composer.h(onBrandChange) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // composer.L() returns the na2.a marker when nothing was stored, and only then is the
            // list built; later passes reuse the stored list.
            Object remembered = composer.L();
            vo empty = na2.a;
            if (remembered == empty) {
                Iterable entries = ThemeBrand.getEntries();
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    Object current;
                    Object candidate = current = entry;
                    ThemeBrand option = (ThemeBrand) current;
                    // Entries whose title resource id is null are dropped before the
                    // dynamic-colour test.
                    if (option.getTitleResId() != null) {
                        Map registry = rb3.a;
                        int sdk = Build.VERSION.SDK_INT;
                        // Dynamic colors need Android 12+ and, below 13, a supported device; MONET is dropped otherwise
                        dynamicColorCheck: {
                            // Traced by SDK level: below 31, MONET reaches the test at the end and
                            // is dropped; at 33 and above it is kept; at 31 and 32 it is kept only
                            // when a codename or device check below breaks out.
                            if (sdk >= 31) {
                                int buildMarker = m91.a;
                                if (sdk >= 33) {
                                    break dynamicColorCheck;
                                }
                                if (sdk >= 32) {
                                    String codename = Build.VERSION.CODENAME;
                                    codename.getClass();
                                    // Only a non-release codename on SDK 32 is compared here; a
                                    // release build on 31 or 32 goes straight to the device
                                    // lookup.
                                    if (!"REL".equals(codename)) {
                                        Locale rootLocale = Locale.ROOT;
                                        String upperCodename = codename.toUpperCase(rootLocale);
                                        upperCodename.getClass();
                                        boolean equals = upperCodename.equals("BAKLAVA");
                                        Integer targetIndex = null;
                                        Integer codenameIndex;
                                        if (equals) {
                                            codenameIndex = zero;
                                        } else {
                                            codenameIndex = null;
                                        }
                                        // The uppercased target never equals the literal, so
                                        // targetIndex stays null and only the last two branches
                                        // can apply. A codename equal to the literal breaks out,
                                        // and any other codename breaks out when it sorts at or
                                        // after TIRAMISU as text.
                                        String upperTarget = "Tiramisu".toUpperCase(rootLocale);
                                        upperTarget.getClass();
                                        if (upperTarget.equals("BAKLAVA")) {
                                            targetIndex = zero;
                                        }
                                        if (codenameIndex != null && targetIndex != null) {
                                            if (codenameIndex.intValue() >= targetIndex.intValue()) {
                                                break dynamicColorCheck;
                                            }
                                        } else if (codenameIndex == null && targetIndex == null) {
                                            String codenameUpper = codename.toUpperCase(rootLocale);
                                            codenameUpper.getClass();
                                            String targetUpper = "Tiramisu".toUpperCase(rootLocale);
                                            targetUpper.getClass();
                                            if (codenameUpper.compareTo(targetUpper) >= 0) {
                                                break dynamicColorCheck;
                                            }
                                        } else if (codenameIndex != null) {
                                            break dynamicColorCheck;
                                        }
                                    }
                                }
                                // Lookup is by lowercased manufacturer in rb3.a and then by
                                // lowercased brand in rb3.b. The option survives only when a match
                                // exists and its a() returns true.
                                Map manufacturers = rb3.a;
                                String manufacturer = Build.MANUFACTURER;
                                Locale locale = Locale.ROOT;
                                qb3 deviceSupport = (qb3) manufacturers.get(manufacturer.toLowerCase(locale));
                                if (deviceSupport == null) {
                                    deviceSupport = (qb3) rb3.b.get(Build.BRAND.toLowerCase(locale));
                                }
                                if (deviceSupport != null && deviceSupport.a()) {
                                    break dynamicColorCheck;
                                }
                            }
                            // continue skips the add below, so this test removes only MONET and
                            // every other titled option is added.
                            if (option == ThemeBrand.MONET) {
                                continue;
                            }
                        }
                        list.add(candidate);
                    }
                }
                composer.i0(list);
                remembered = list;
            }
            List options = (List) remembered;
            v27 contentPadding = b76.r(2, i80.c);
            sv spacing = new sv(8.0F, true, new gm3(4));
            // Bitwise | makes composer.h(options) run on every pass. The content lambda is rebuilt
            // when that returns true, when the brand slot holds 4, when the callback slot holds
            // 32, or when nothing is stored yet; otherwise the stored lambda is reused.
            boolean invalid = composer.h(options) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object content = composer.L();
            if (invalid || content == empty) {
                content = new ThemeGridContent(2, onBrandChange, options, brand);
                composer.i0(content);
            }
            wi3.d(null, null, contentPadding, spacing, null, null, false, null, (h44) content, composer, 24576, 491);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemeRestart(brand, onBrandChange, changed, 1);
        }
    }

    /**
     * Draws a cover through fn9.a with shape v29.c, a background from x32.b(alpha, theme a.p) and
     * CoverImageContent built from placeholderRes and cover. The defaults mask makes alpha (bit 4)
     * and placeholderRes (bit 16) optional, with the values 1.0 and the default_cover drawable.
     */
    public static final void coverImage(dg6 modifier, BVUiState cover, float alpha, int placeholderRes, x54 composer,
            int changed, int defaults) {
        modifier.getClass();
        cover.getClass();
        composer.a0(61074446);
        int dirty;
        // A slot is computed only when the caller left its bits in changed at zero; otherwise
        // changed's bits are kept. Example: changed with 0x6 already set skips
        // composer.f(modifier).
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects composer.h instead of composer.f for cover.
            dirty |= ((changed & 0x40) == 0 ? composer.f(cover) : composer.h(cover)) ? 32 : 16;
        }
        int alphaDefault = defaults & 4;
        // A defaulted alpha sets both slot bits (0x180), so its value is not compared.
        if (alphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(alpha) ? 256 : 128;
        }
        int allDirty = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            int placeholderBits;
            // A defaulted placeholder, or composer.d returning false, gives 8192; only a supplied
            // value for which composer.d returns true gives 16384.
            if ((defaults & 0x10) == 0 && composer.d(placeholderRes)) {
                placeholderBits = 16384;
            } else {
                placeholderBits = 8192;
            }
            allDirty |= placeholderBits;
        }
        // 9362 is 0x2492 = 2 + 16 + 128 + 1024 + 8192: the lower marker in each of five slots with
        // bit 0 clear.
        if (composer.O(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            composer.T();
            // With changed bit 0 set and composer.y() false, alpha and placeholderRes keep their
            // passed values, and only the placeholder slot is cleared when it was defaulted;
            // otherwise the defaults are applied as the bits say.
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                if ((defaults & 0x10) != 0) {
                    // Clearing 0xe000 removes the placeholder slot from allDirty.
                    allDirty &= ~0xe000;
                }
            } else {
                if (alphaDefault != 0) {
                    alpha = 1.0F;
                }
                if ((defaults & 0x10) != 0) {
                    allDirty &= ~0xe000;
                    placeholderRes = R.drawable.default_cover;
                }
            }
            composer.q();
            // The final mask keeps the modifier slot (0xe) and moves bits 10-12 of allDirty, which
            // hold the forced 0xc00, to bits 19-21 as 0x180000, alongside the forced 0xc00000.
            fn9.a(modifier, v29.c, x32.b(alpha, ((y66) composer.j(a76.a)).a.p), 0L, 0.0F, 0.0F, null,
                    y9c.A(979762665, new CoverImageContent(placeholderRes, 0, cover), composer), composer,
                    allDirty & 0xe | 0xc00000 | allDirty << 9 & 0x380000, 56);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new CoverImageRestart(modifier, cover, alpha, placeholderRes, changed, defaults);
        }
    }

    /**
     * Hands fi3.a one ExcerptScreenLambda holding the excerpt and all four callbacks. All five
     * parameters enter dirty, and the mask 0x2493 against 9362 (0x2492) covers bit 0 and the five
     * slots.
     */
    public static final void excerptScreen(ScreenExcerpt excerpt, w34 onBack, h44 onSelect, l44 onEdit, h44 onRemove,
            x54 composer, int changed) {
        onBack.getClass();
        onSelect.getClass();
        onEdit.getClass();
        onRemove.getClass();
        composer.a0(-409092739);
        int dirty = (composer.h(excerpt) ? 4 : 2) | changed | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.h(onEdit) ? 2048 : 1024)
                | (composer.h(onRemove) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            fi3.a(null, y9c.A(1998746944, new ExcerptScreenLambda(excerpt, onEdit, onBack, onSelect, onRemove),
                    composer), composer, 48);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            // This overload takes changed last and orders the callbacks differently from the
            // content lambda above, so the two constructor calls are not interchangeable.
            scope.d = new ExcerptScreenLambda(excerpt, onBack, onSelect, onEdit, onRemove, changed);
        }
    }

    /**
     * Emits a clickable row holding a cover image loaded from coverUrl and a column with title and
     * subtitle, each drawn by g0a.b with a theme colour and text style.
     */
    public static final void coverTitleRow(String coverUrl, String title, String subtitle, w34 onClick, x54 composer,
            int changed) {
        composer.a0(-1796732766);
        int dirty = changed | (composer.f(coverUrl) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(subtitle) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            td0 centerVertically = hs7.k;
            sv spacing = new sv(8.0F, true, new gm3(4));
            // The stored click lambda is rebuilt only when onClick's slot reads 2048 or nothing
            // has been stored yet.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.L();
            if (clickChanged != 0 || remembered == na2.a) {
                remembered = new ClickLambda(20, onClick);
                composer.i0(remembered);
            }
            w34 clickAction = (w34) remembered;
            ag6 modifier = ag6.b;
            dg6 rowModifier = k4c.x(modifier, false, null, null, clickAction, 15);
            zg8 rowPolicy = yg8.a(spacing, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            p87 rowLocals = composer.l();
            dg6 rowMaterialized = mu2.q(composer, rowModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            c0 setPolicy = ga2.f;
            ch3.W(setPolicy, composer, rowPolicy);
            c0 setLocals = ga2.e;
            ch3.W(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            c0 setKey = ga2.g;
            ch3.W(setKey, composer, rowKeyValue);
            aa2 applyKey = ga2.h;
            ch3.V(composer, applyKey);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, composer, rowMaterialized);
            jg8 coverShape = v29.a;
            // dirty & 0xe forwards coverUrl's slot unchanged because coverUrl is the first
            // parameter of both calls, and 0x30 forces the second slot.
            gya.e(coverUrl, u69.e(u69.p(modifier, 40.0F), 60.0F), null, null, null, null, coverShape, 3.0F, 0L, null,
                    false, composer, dirty & 0xe | 0x30, 0, 3900);
            r52 columnPolicy = p52.a(vv.c, hs7.m, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            p87 columnLocals = composer.l();
            dg6 columnMaterialized = mu2.q(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(setPolicy, composer, columnPolicy);
            ch3.W(setLocals, composer, columnLocals);
            oo0.r(columnKey, composer, setKey, composer, applyKey);
            ch3.W(setModifier, composer, columnMaterialized);
            gh9 localTheme = a76.a;
            h1a titleStyle = ((y66) composer.j(localTheme)).b.h;
            // dirty >> 3 & 0xe moves title's slot (bits 4-6) to bits 1-3, the first-parameter slot
            // of g0a.b; the subtitle call below uses >> 6 for bits 7-9.
            g0a.b(title, null, ((y66) composer.j(localTheme)).a.q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            h1a subtitleStyle = ((y66) composer.j(localTheme)).b.o;
            g0a.b(subtitle, null, ((y66) composer.j(localTheme)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, subtitleStyle, composer, dirty >> 6 & 0xe, 24960, 110586);
            composer.p(true);
            composer.p(true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleSubtitleRestart(coverUrl, title, subtitle, onClick, changed, 2);
        }
    }

    /**
     * Uses the passed viewModel or resolves one from the nearest store owner, then hosts a
     * ScreenHostLambda holding it and the three callbacks in fi3.a.
     */
    public static final void viewModelTypeScreen(w34 onNavigateBack, w34 onPrimaryAction, w34 onSecondaryAction,
            ViewModelType viewModel, x54 composer, int changed) {
        onNavigateBack.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        composer.a0(2090931171);
        int dirty = (composer.h(onNavigateBack) ? 4 : 2) | changed | (composer.h(onPrimaryAction) ? 32 : 16)
                | (composer.h(onSecondaryAction) ? 256 : 128) | 0x400;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            // With changed bit 0 set and composer.y() false, the passed viewModel stays. Otherwise
            // u2b.d resolves one from the class, the owner and the extras from owa.q.
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
            } else {
                srb storeOwner = xy5.a(composer);
                // With no owner, gm3.q receives the message and the method returns before
                // composer.q() runs and before any restart object is stored.
                if (storeOwner == null) {
                    gm3.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xk2 creationExtras = owa.q(storeOwner);
                viewModel = (ViewModelType) u2b.d(f38.a.b(ViewModelType.class), storeOwner, null, creationExtras,
                        composer);
            }
            composer.q();
            fi3.a(null, y9c.A(-532972954,
                    new ScreenHostLambda(viewModel, onPrimaryAction, onNavigateBack, onSecondaryAction), composer),
                    composer, 48);
        } else {
            com.tornevia.android.bookbox.R();
        }
        // The restart object holds the viewModel as it stands after this pass, resolved or passed.
        ViewModelType restartViewModel = viewModel;
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenHostLambda(onNavigateBack, onPrimaryAction, onSecondaryAction, restartViewModel,
                    changed);
        }
    }

    /**
     * Shows a month calendar inside tk3.k. The state from w9c.s spans January 1990 to the current
     * month, starts at month and uses h07.EndOfRow. CalendarContent receives the data, both
     * callbacks, that state and the mode.
     */
    public static final void monthCalendar(YearMonth month, u1 data, CoverMode mode, h44 onSelect, h44 onMonthChange,
            dg6 modifier, x54 composer, int changed) {
        month.getClass();
        data.getClass();
        mode.getClass();
        onSelect.getClass();
        onMonthChange.getClass();
        composer.a0(2006648086);
        // 0x30000 forces the modifier slot; the mask 0x12493 against 74898 (0x12492) checks bit 0
        // and six slots.
        int dirty = changed | (composer.h(month) ? 4 : 2) | (composer.f(data) ? 32 : 16)
                | (composer.d(mode.ordinal()) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)
                | (composer.h(onMonthChange) ? 16384 : 8192) | 0x30000;
        dg6 usedModifier;
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            YearMonth startMonth = YearMonth.of(1990, 1);
            startMonth.getClass();
            // YearMonth.now() reads the system clock in the default time zone on each run of the
            // body, so the last selectable month advances over time.
            YearMonth endMonth = YearMonth.now();
            endMonth.getClass();
            DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
            // dirty << 6 & 0x380 moves month's slot (bits 1-3) to bits 7-9, the third-parameter
            // slot of w9c.s.
            hi1 calendarState = w9c.s(startMonth, endMonth, month, h07.EndOfRow, composer, dirty << 6 & 0x380 | 0x6c00,
                    0);
            ag6 defaultModifier = ag6.b;
            tk3.k(b76.Q(u69.d(defaultModifier, 1.0F), 16.0F, 0.0F, 2), 0L, 0L, b76.r(1, 0.0F), 0.0F, null,
                    y9c.A(-956529123, new CalendarContent(data, onSelect, calendarState, mode, onMonthChange, 16),
                            composer),
                    composer, 12607488, 110);
            // When the body runs, ag6.b is what reaches the restart object in place of the
            // modifier argument.
            usedModifier = defaultModifier;
        } else {
            com.tornevia.android.bookbox.R();
            usedModifier = modifier;
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new CalendarRangeLambda(month, data, mode, onSelect, onMonthChange, usedModifier, changed, 9);
        }
    }

    /**
     * Edits a media configuration. Type and alpha live in holders created from state, a progress
     * indicator is drawn while state.loading is true, and br1.b lays out navigation, a save
     * action, a snackbar host and the content.
     */
    public static final void configureScreen(ConfigureUiState2 state, w34 onBack, w34 onSnackbarDismiss, h44 onSave,
            x54 composer, int changed) {
        state.getClass();
        // alpha and type are read before the callbacks' null checks; state.getClass() has already
        // thrown for a null state.
        float alpha = state.alpha;
        MediaType type = state.type;
        onBack.getClass();
        onSnackbarDismiss.getClass();
        onSave.getClass();
        composer.a0(120378670);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onSnackbarDismiss) ? 256 : 128) | (composer.h(onSave) ? 2048 : 1024);
        int trueFlag = 1;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.L();
            vo empty = na2.a;
            o99 snackbarHost = (o99) (remembered == empty ? uz6.i(composer) : remembered);
            wpa snackbarState = state.snackbarState;
            // dismissChanged is 1 only when onSnackbarDismiss's slot holds 256.
            int dismissChanged = (dirty & 0x380) != 256 ? 0 : trueFlag;
            Object dismissAction = composer.L();
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new ActionLambda(18, onSnackbarDismiss);
                composer.i0(dismissAction);
            }
            yk3.n(snackbarHost, snackbarState, (w34) dismissAction, composer, 6);
            boolean typeChanged = composer.d(type.ordinal());
            Object typeState = composer.L();
            // A new holder from co3.C(type) replaces the old one whenever
            // composer.d(type.ordinal()) is true, so a type picked in the UI gives way to a
            // changed state.type; alpha works the same way through s57 and composer.c.
            if (typeChanged || typeState == empty) {
                typeState = co3.C(type);
                composer.i0(typeState);
            }
            mm6 selectedType = (mm6) typeState;
            boolean alphaChanged = composer.c(alpha);
            Object alphaState = composer.L();
            if (alphaChanged || alphaState == empty) {
                alphaState = new s57(alpha);
                composer.i0(alphaState);
            }
            s57 selectedAlpha = (s57) alphaState;
            if (state.loading) {
                composer.Y(-96206382);
                aac.i(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                composer.p(false);
            } else {
                composer.Y(-96173708);
                composer.p(false);
            }
            // The save ActionsLambda receives only selectedAlpha, while the content lambda
            // receives both selectedType and selectedAlpha.
            br1.b(null, y9c.A(1031521226, new NavigationLambda(21, onBack), composer),
                    y9c.A(347290921, new ActionsLambda(2, onSave, selectedAlpha), composer),
                    y9c.A(-336939384, new SnackbarLambda(snackbarHost, 8), composer), null, 0L, 0L, null,
                    y9c.A(362775744, new ConfigureContentLambda(selectedType, selectedAlpha, 0), composer), composer,
                    100666800, 241);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 17, state, onBack, onSnackbarDismiss, onSave);
        }
    }

    /**
     * Asks for confirmation before deleting a book or a video. oo0.k joins two fixed strings
     * around type.getLabel(), and ina.i shows the result with onDismiss and a DeleteDialogContent
     * holding the message, type and both callbacks.
     */
    public static final void deleteMediaDialog(MediaType type, w34 onDismiss, w34 onConfirm, x54 composer,
            int changed) {
        type.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(-1554009306);
        int dirty;
        // Each slot is computed only when changed leaves its bits at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.d(type.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onConfirm) ? 256 : 128;
        }
        // 146 is 0x92 = 2 + 16 + 128, the lower markers of the three slots.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String message;
            switch (type) {
                case BOOK:
                    message = oo0.k("\u6b64\u64cd\u4f5c\u5c06\u5220\u9664\u8be5", type.getLabel(),
                            "\u53ca\u5176\u6240\u6709\u7684\u9605\u8bfb\u8bb0\u5f55\u3001\u4e66\u6458\u3001\u4e66\u8bc4\u548c\u6807\u7b7e\u3002\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002");
                    break;
                case VIDEO:
                    message = oo0.k("\u6b64\u64cd\u4f5c\u5c06\u5220\u9664\u8be5", type.getLabel(),
                            "\u53ca\u5176\u6240\u6709\u7684\u89c2\u5f71\u8bb0\u5f55\u3001\u6bcf\u96c6\u8bf4\u3001\u5f71\u8bc4\u548c\u6807\u7b7e\u3002\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002");
                    break;
                // A MediaType other than BOOK or VIDEO calls gm3.o() and returns without storing a
                // restart object.
                default:
                    gm3.o();
                    return;
            }
            // dirty >> 3 & 0xe moves onDismiss's slot into the first-parameter slot, matching
            // onDismiss as ina.i's first argument.
            ina.i(onDismiss, null,
                    y9c.A(-1567147089, new DeleteDialogContent(message, type, onDismiss, onConfirm, 0), composer),
                    composer, dirty >> 3 & 0xe | 0x180, 2);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new DeleteDialogRestart(type, onDismiss, onConfirm, changed, 14);
        }
    }

    /**
     * Lays out a screen with br1.b: a top bar from ScreenLambda with the model and three
     * callbacks, a snackbar from snackbarHost, and ActionContentLambda content. snackbarHost and
     * modifier never enter dirty; the mask 0x12413 against 74770 (0x12412) covers bit 0, model and
     * the three callback slots.
     */
    public static final void actionScaffold(ActionButtonModel model, o99 snackbarHost, dg6 modifier, w34 onBack,
            w34 onAction, h44 onChange, x54 composer, int changed) {
        composer.a0(761935985);
        int dirty = changed | (composer.f(model) ? 4 : 2) | (composer.h(onBack) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192) | (composer.h(onChange) ? 131072 : 65536);
        dg6 usedModifier;
        if (composer.O(dirty & 1, (0x12413 & dirty) != 74770)) {
            br1.b(null, y9c.A(-710997747, new ScreenLambda(model, onBack, onAction, onChange, 16), composer), null,
                    y9c.A(-1584663349, new SnackbarLambda(snackbarHost, 7), composer), null, 0L, 0L, null,
                    y9c.A(1512572675, new ActionContentLambda(model, onChange, 0), composer), composer, 100666416, 245);
            usedModifier = ag6.b;
        } else {
            com.tornevia.android.bookbox.R();
            usedModifier = modifier;
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new CalendarRangeLambda(model, snackbarHost, usedModifier, onBack, onAction, onChange, changed,
                    10);
        }
    }

    /**
     * Picks the dialog from the type of state: ExcerptPreviewDialog shows vn7.a with its items and
     * current position, OverlayCleanup shows a confirmation through aac.f, and any other state
     * emits nothing. Only state and onConfirmDelete enter dirty.
     */
    public static final void excerptDialog(ExcerptDialogState state, w34 onDismiss, w34 onConfirmDelete, x54 composer,
            int changed) {
        composer.a0(-1601170672);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onConfirmDelete) ? 256 : 128);
        int trueFlag = 1;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (state instanceof ExcerptPreviewDialog) {
                composer.Y(-1126718808);
                ExcerptPreviewDialog preview = (ExcerptPreviewDialog) state;
                vn7.a(preview.items, preview.current, onDismiss, null, composer, 384);
                composer.p(false);
            } else if (state instanceof OverlayCleanup) {
                composer.Y(-1126712281);
                // The confirm lambda is rebuilt when onConfirmDelete's slot holds 256 or nothing
                // is stored yet.
                int confirmChanged = (dirty & 0x380) != 256 ? 0 : trueFlag;
                Object remembered = composer.L();
                if (confirmChanged != 0 || remembered == na2.a) {
                    remembered = new ConfirmDeleteLambda(onConfirmDelete, onDismiss, 0);
                    composer.i0(remembered);
                }
                aac.f("\u786e\u5b9a\u8981\u5220\u9664\u6b64\u4e66\u6458\u5417\uff1f", "\u5220\u9664", null, onDismiss,
                        (w34) remembered, composer, 3126, 4);
                composer.p(false);
            } else {
                composer.Y(-1126705036);
                composer.p(false);
            }
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new ExcerptDialogRestart(state, onDismiss, onConfirmDelete, changed, 12);
        }
    }

    /**
     * Emits a column of three labelled chip groups (format, region, type) followed by a region
     * picker dialog whose visibility comes from a stored Boolean holder that starts as false.
     */
    public static final void filterPanel(ImageState selectedFormat, List types, Set selectedTypes, List regions,
            Set selectedRegions, h44 onFormatSelect, h44 onTypeToggle, h44 onRegionToggle, x54 composer,
            int changed) {
        selectedFormat.getClass();
        types.getClass();
        selectedTypes.getClass();
        regions.getClass();
        selectedRegions.getClass();
        onFormatSelect.getClass();
        onTypeToggle.getClass();
        onRegionToggle.getClass();
        composer.a0(-101744833);
        // Each of the eight parameters takes a 3-bit slot, from bits 1-3 up to bits 22-24.
        int dirty = changed | (composer.d(selectedFormat.ordinal()) ? 4 : 2) | (composer.f(types) ? 32 : 16)
                | (composer.f(selectedTypes) ? 256 : 128) | (composer.f(regions) ? 2048 : 1024)
                | (composer.f(selectedRegions) ? 16384 : 8192) | (composer.h(onFormatSelect) ? 131072 : 65536)
                | (composer.h(onTypeToggle) ? 1048576 : 524288) | (composer.h(onRegionToggle) ? 8388608 : 4194304);
        // 4793490 is 0x492492, the lower marker in all eight slots with bit 0 clear.
        if (composer.O(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Object remembered = composer.L();
            vo empty = na2.a;
            if (remembered == empty) {
                // The format list is read from ImageState.getEntries() once and stored; later
                // passes reuse it.
                remembered = ImageState.getEntries();
                composer.i0(remembered);
            }
            xj3 formats = (xj3) remembered;
            Object dialogState = composer.L();
            if (dialogState == empty) {
                dialogState = co3.C(Boolean.FALSE);
                composer.i0(dialogState);
            }
            mm6 showRegionDialog = (mm6) dialogState;
            dg6 scrollModifier = rc2.T(b76.Q(u69.c, 16.0F, 0.0F, 2), rc2.N(composer), true);
            r52 columnPolicy = p52.a(vv.c, hs7.m, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            p87 columnLocals = composer.l();
            dg6 columnMaterialized = mu2.q(composer, scrollModifier);
            ha2.v.getClass();
            db2 nodeFactory = ga2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ch3.W(ga2.f, composer, columnPolicy);
            ch3.W(ga2.e, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            ch3.W(ga2.g, composer, columnKeyValue);
            ch3.V(composer, ga2.h);
            ch3.W(ga2.d, composer, columnMaterialized);
            ag6 modifier = ag6.b;
            xd3.l("\u5f62\u5f0f", b76.S(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, 0L, composer, 54, 28);
            ud3.d(u69.d(modifier, 1.0F), new sv(8.0F, true, new gm3(4)), null, null, 0, 0,
                    y9c.A(1834018948, new FormatChipsLambda(formats, selectedFormat, onFormatSelect, 1), composer),
                    composer, 1572918, 60);
            xd3.l("\u5730\u533a", b76.S(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, composer, 54, 28);
            mm6 regionDialog;
            // regionDialog is assigned inside the argument list and refers to the same holder as
            // showRegionDialog.
            ud3.d(u69.d(modifier, 1.0F), new sv(8.0F, true, new gm3(4)), null, null, 0, 0,
                    y9c.A(308750637, new RegionChipsLambda(regions, selectedRegions, onRegionToggle,
                            regionDialog = showRegionDialog, 0), composer),
                    composer, 1572918, 60);
            xd3.l("\u7c7b\u578b", b76.S(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, composer, 54, 28);
            ud3.d(u69.d(modifier, 1.0F), new sv(8.0F, true, new gm3(4)), null, null, 0, 0,
                    y9c.A(754287948, new TypeChipsLambda(28, types, selectedTypes, onTypeToggle, false), composer),
                    composer, 1572918, 60);
            gh3.e(composer, u69.e(modifier, 40.0F));
            // This call pairs with the column's c0, so the dialog is emitted after the column
            // rather than inside it.
            composer.p(true);
            if ((Boolean) regionDialog.getValue()) {
                composer.Y(1169044725);
                Object dismissAction = composer.L();
                // The dismiss lambda captures only the holder, so it is stored once and not
                // rebuilt.
                if (dismissAction == empty) {
                    dismissAction = new DismissRegionLambda(regionDialog, 2);
                    composer.i0(dismissAction);
                }
                w34 onDismiss = (w34) dismissAction;
                // The select lambda is rebuilt when onRegionToggle's slot (bits 22-24) holds
                // 8388608 or nothing is stored yet.
                int toggleChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object selectAction = composer.L();
                if (toggleChanged != 0 || selectAction == empty) {
                    selectAction = new RegionSelectLambda(onRegionToggle, regionDialog, 14);
                    composer.i0(selectAction);
                }
                tk3.l("\u5730\u533a", "\u5730\u533a", onDismiss, (h44) selectAction, null, null, null, null, composer,
                        438, 240);
                composer.p(false);
            } else {
                composer.Y(1169304195);
                composer.p(false);
            }
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new FilterRestart(selectedFormat, types, selectedTypes, regions, selectedRegions, onFormatSelect,
                    onTypeToggle, onRegionToggle, changed, 12);
        }
    }

    /**
     * Follows the same flow as viewModelTypeScreen, with VideoListSwitcherViewModel and
     * VideoListScreenLambda in place of ViewModelType and ScreenHostLambda.
     */
    public static final void videoListSwitcherScreen(w34 onNavigateBack, w34 onPrimaryAction, w34 onSecondaryAction,
            VideoListSwitcherViewModel viewModel, x54 composer, int changed) {
        onNavigateBack.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        composer.a0(-1872182433);
        int dirty = (composer.h(onNavigateBack) ? 4 : 2) | changed | (composer.h(onPrimaryAction) ? 32 : 16)
                | (composer.h(onSecondaryAction) ? 256 : 128) | 0x400;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
            } else {
                srb storeOwner = xy5.a(composer);
                if (storeOwner == null) {
                    gm3.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xk2 creationExtras = owa.q(storeOwner);
                viewModel = (VideoListSwitcherViewModel) u2b.d(f38.a.b(VideoListSwitcherViewModel.class), storeOwner,
                        null, creationExtras, composer);
            }
            composer.q();
            fi3.a(null, y9c.A(1996723490,
                    new VideoListScreenLambda(viewModel, onPrimaryAction, onNavigateBack, onSecondaryAction), composer),
                    composer, 48);
        } else {
            com.tornevia.android.bookbox.R();
        }
        VideoListSwitcherViewModel restartViewModel = viewModel;
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new VideoListScreenLambda(onNavigateBack, onPrimaryAction, onSecondaryAction, restartViewModel,
                    changed);
        }
    }

    /**
     * Hands mu2.d a PlaceholderLambda built from type and size; the type's ordinal fills bits 2 or
     * 4 and size fills 16 or 32.
     */
    public static final void mediaPlaceholder(MediaType type, float size, x54 composer, int changed) {
        composer.a0(1659843288);
        int dirty = (composer.d(type.ordinal()) ? 4 : 2) | changed | (composer.c(size) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            mu2.d(196608, 31, null, null, null, y9c.A(1961433638, new PlaceholderLambda(type, size, 1), composer),
                    composer, null, null);
        } else {
            com.tornevia.android.bookbox.R();
        }
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new PlaceholderRestart(type, size, changed, 1);
        }
    }

    /**
     * Reads the merged configuration from node.k(), unlike the helpers below, which read the
     * unmerged node.d.
     */
    public static final boolean isVisibleForAccessibility(wx8 node) {
        px8 mergedConfig = node.k();
        ey8 hiddenKey = by8.j;
        return !mergedConfig.a.c(hiddenKey);
    }

    /**
     * hasContent is 1 when any of four things exists: a first content description, editable or
     * first text, a state description or a toggle or selection state. The && chain stops at the
     * first one found. The node is focusable when uf8.F(node) is false and either node.d.c is true
     * or node.q() is true with content present.
     */
    public static final boolean isAccessibilityFocusable(wx8 node, Resources resources) {
        px8 config = node.d;
        ey8 contentDescriptionKey = by8.a;
        Object descriptionValue = config.a.g(contentDescriptionKey);
        List descriptions = (List) (descriptionValue == null ? null : descriptionValue);
        int hasContent = (descriptions != null ? (String) r32.v0(descriptions) : null) == null
                && editableOrFirstText(node) == null && stateDescription(node, resources) == null
                && !hasToggleState(node) ? 0 : 1;
        return !uf8.F(node) && (node.d.c || node.q() && hasContent != 0);
    }

    /**
     * Deletes everything below a directory, depth first, and reports whether every child reported
     * success; a non-directory returns true after File.delete is called on it.
     */
    public static boolean deleteFilesRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and that gives false
            // without visiting any child.
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : children) {
                // The recursive call is evaluated before allDeleted, so every child is attempted
                // even after an earlier failure, and one failing child makes the result false.
                if (deleteFilesRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * Visits each start node in list order with one visited set shared by all starts, so a node
     * reachable from several starts is handled once; the result is handler.U() after the last
     * start.
     */
    public static Object depthFirstSearch(List nodes, ho2 neighbors, b76 handler) {
        // The qh1 keeps the visited nodes in a HashSet held in its b field, read by visitNode.
        qh1 visited = new qh1(16);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            visitNode(iterator.next(), neighbors, visited, handler);
        }
        return handler.U();
    }

    /**
     * Walks the graph recursively, so recursion depth grows with the longest path followed, and a
     * null node ends in IllegalArgumentException.
     */
    public static void visitNode(Object current, ho2 neighbors, qh1 visited, b76 handler) {
        if (current != null) {
            // HashSet.add returns false for a node already seen, which stops cycles. A node
            // rejected by handler.A stays marked as visited, so it is not offered again through
            // another path.
            if (!((HashSet) visited.b).add(current) || !handler.A(current)) {
                return;
            }
            for (Object neighbor : neighbors.e(current)) {
                visitNode(neighbor, neighbors, visited, handler);
            }
            // handler.z runs after all neighbours return, giving post-order: a node finishes only
            // after everything reachable from it.
            handler.z(current);
            return;
        }
        // Both switches select on the constant 22, so the message names parameter current of doDfs
        // in the class path given below.
        Object[] messageArgs = new Object[3];
        switch (22) {
            case 1:
            case 5:
            case 8:
            case 11:
            case 15:
            case 18:
            case 21:
            case 23:
                messageArgs[0] = "neighbors";
                break;
            case 2:
            case 12:
            case 16:
            case 19:
            case 24:
                messageArgs[0] = "visited";
                break;
            case 3:
            case 6:
            case 13:
            case 25:
                messageArgs[0] = "handler";
                break;
            case 9:
                messageArgs[0] = "predicate";
                break;
            case 10:
            case 14:
                messageArgs[0] = "node";
                break;
            case 22:
                messageArgs[0] = "current";
                break;
            default:
                messageArgs[0] = "nodes";
                break;
        }
        messageArgs[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
        switch (22) {
            case 7:
            case 8:
            case 9:
                messageArgs[2] = "ifAny";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                messageArgs[2] = "dfsFromNode";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                messageArgs[2] = "topologicalOrder";
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                messageArgs[2] = "doDfs";
                break;
            default:
                messageArgs[2] = "dfs";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", messageArgs);
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the label from formatter.a unless sj9.A0(label) is true. In that case gm3.q receives
     * a message pointing to the axis item placers, and null is returned if gm3.q returns.
     */
    public static final CharSequence formatAxisValue(pn1 formatter, nn1 context, double value, n20 axisPosition) {
        formatter.getClass();
        context.getClass();
        CharSequence label = formatter.a(context, value);
        if (!sj9.A0(label)) {
            return label;
        }
        gm3.q("`CartesianValueFormatter.format` returned a blank string. Use `HorizontalAxis.ItemPlacer` and `VerticalAxis.ItemPlacer`, not blank strings, to control which x- and y-values are labeled.");
        return null;
    }

    /**
     * Returns true when a selected value exists and the role is absent or role.a is not 4, or when
     * a toggle state exists. This matches the conditions in stateDescription, so role a=4 with
     * only a selected value gives false here and no selection text there.
     */
    public static final boolean hasToggleState(wx8 node) {
        px8 config = node.d;
        ey8 toggleStateKey = by8.K;
        Object toggleStateValue = config.a.g(toggleStateKey);
        ica toggleState = (ica) (toggleStateValue == null ? null : toggleStateValue);
        fm6 properties = node.d.a;
        Object roleValue = properties.g(by8.z);
        of8 role = (of8) (roleValue == null ? null : roleValue);
        boolean toggleable = toggleState != null;
        Object selectedValue = properties.g(by8.J);
        if ((Boolean) (selectedValue != null ? selectedValue : null) != null && (role == null || role.a != 4)) {
            return true;
        }
        return toggleable;
    }

    /**
     * Subclasses supply these five operations on f2, g2 and c2 objects; the three compare-and-set
     * forms return a boolean.
     */
    public abstract void putNextWaiter(f2 waiter, f2 next);

    public abstract void putWaiterThread(f2 waiter, Thread thread);

    public abstract boolean compareAndSetListeners(g2 future, c2 expected, c2 update);

    public abstract boolean compareAndSetValue(g2 future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(g2 future, f2 expected, f2 update);
}
