package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.tornevia.android.bookbox.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ScaffoldKt {
    /**
     * Filled lazily by getCipherKey on its first call and reused afterwards for every context;
     * because it is public and non-final, assigning it elsewhere changes the key both preference
     * helpers use.
     */
    public static String cipherKey;
    public static final int NONE = 0;
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_COUNT = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Each ComposableLambda holder pairs a fixed int key with a content object and a false flag;
     * all of them are built once in the static block below and shared by every caller.
     */
    public static final ComposableLambda lambdaBackground;
    public static final ComposableLambda lambdaHeader;
    public static final ComposableLambda lambdaFooter;
    public static final ComposableLambda lambdaDivider;
    public static final ComposableLambda lambdaBadge;
    public static final ComposableLambda lambdaTitle;
    public static final ComposableLambda lambdaAction;
    public static final ComposableLambda lambdaSubtitle;
    public static final StateRegistry registry;
    /**
     * Single-attribute arrays handed to requireThemeAttributes by checkCompatibleTheme, one for
     * the AppCompat check and one for the MaterialComponents check.
     */
    public static final int[] primaryColorAttrs;
    public static final int[] primaryVariantColorAttrs;

    static {
        DEFAULT_VALUE = 0;
        // The content classes are reused with different int arguments, for example SampleContent
        // with 25, 26 and 27 and ItemContent with 4 and 5, and every holder gets its own key.
        PreviewContent previewContent = new PreviewContent(20, (byte) 0);
        lambdaBackground = new ComposableLambda(1326447079, false, previewContent);
        SampleContent headerContent = new SampleContent(25);
        lambdaHeader = new ComposableLambda(1953055590, false, headerContent);
        SampleContent footerContent = new SampleContent(26);
        lambdaFooter = new ComposableLambda(-470129905, false, footerContent);
        SampleContent dividerContent = new SampleContent(27);
        lambdaDivider = new ComposableLambda(-469209543, false, dividerContent);
        ListContent badgeContent = new ListContent(18);
        lambdaBadge = new ComposableLambda(-778340349, false, badgeContent);
        DialogContent titleContent = new DialogContent(9);
        lambdaTitle = new ComposableLambda(-2055472972, false, titleContent);
        ItemContent actionContent = new ItemContent(4);
        lambdaAction = new ComposableLambda(-193504036, false, actionContent);
        ItemContent subtitleContent = new ItemContent(5);
        lambdaSubtitle = new ComposableLambda(473877854, false, subtitleContent);
        registry = new StateRegistry();
        primaryColorAttrs = new int[]{R.attr.colorPrimary};
        primaryVariantColorAttrs = new int[]{R.attr.colorPrimaryVariant};
    }

    /**
     * Resolves attrs against the context's theme and fails on the first attribute with no value,
     * naming themeName in the message. The TypedArray is recycled on both exits, before the
     * failure call on the error path, since it must be released once read. An empty attrs array
     * passes without any failure.
     */
    public static void requireThemeAttributes(Context context, int[] attrs, String themeName) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            if (!array.hasValue(i)) {
                array.recycle();
                Preconditions2.throwIllegalArgument(StringUtils.concat("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
                return;
            }
        }
        array.recycle();
    }

    /**
     * Delegates to ComparatorUtils.applyLayer with all five floats at 0 and the brush as drawing
     * data. The trailing mask 518143 differs from the 520191 in withDefaultBrush only in the 2048
     * bit, which is clear here where a brush is supplied and set there where null is passed.
     */
    public static final Modifier2 withBrush(Modifier2 modifier, DrawData brush) {
        return ComparatorUtils.applyLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, brush, true, 518143);
    }

    public static final Modifier2 withDefaultBrush(Modifier2 modifier) {
        return ComparatorUtils.applyLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 520191);
    }

    /**
     * Finds the first byteCount bytes of bytes inside the source, starting at fromIndex and ending
     * before toIndex, pulling more data from upstream in 8192-byte reads until a match is found,
     * the range cannot hold one, or upstream is exhausted. Returns the match offset or -1.
     */
    public static final long indexOfBytes(SourceHolder source, ByteStringBase bytes, int byteCount, long fromIndex, long toIndex) {
        Buffer buffer = source.buffer;
        bytes.getClass();
        long size = bytes.size();
        long count = byteCount;
        // Checks that byteCount fits inside bytes, with offset 0, before any data is read.
        ChunkUtils.checkOffsetAndCount(size, 0L, count);
        // A closed source skips the search entirely and reaches the 'closed' failure at the end.
        if (!source.closed) {
            while (true) {
                // Each pass searches only what is buffered, from fromIndex up to toIndex.
                long index = ByteStringUtil.indexOf(buffer, bytes, fromIndex, toIndex, byteCount);
                if (index != -1L) {
                    return index;
                }
                long bufferSize = buffer.size;
                // nextFrom is the lowest offset where a match could still begin once more data
                // arrives; a match starting earlier would lie wholly inside the buffer and would
                // already have been found. Example: 100 buffered bytes and count 4 give nextFrom
                // 97.
                long nextFrom = bufferSize - count + 1L;
                // Once even that offset is at or past toIndex, no permitted start remains, so
                // reading further cannot help.
                if (nextFrom >= toIndex) {
                    return -1L;
                }
                // When the buffer already reaches toIndex, more data can only complete a match
                // that starts in the buffer's tail, so the tail is checked before reading.
                // minLength is the shortest tail that still starts below toIndex; length is one
                // less than the pattern, or than the bytes from fromIndex, since a full match
                // would have been found. Example: count 8, toIndex 100, 102 buffered, fromIndex 0
                // give minLength 3 and length 7.
                if (bufferSize >= toIndex) {
                    int minLength = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int length = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    // No tail length in that range means no partial match can start below toIndex.
                    if (minLength > length) {
                        return -1L;
                    }
                    // a prefix of the bytes at the end of the buffer may continue in the next read
                    for (; !buffer.rangeEquals(buffer.size - length, bytes, length); length--) {
                        // Every candidate tail from the longest down to minLength failed to equal
                        // the start of the pattern, so no later data can produce a permitted
                        // match.
                        if (length == minLength) {
                            return -1L;
                        }
                    }
                }
                // Upstream reporting the end of data with no match ends the search with -1.
                if (source.upstream.read(buffer, 8192L) == -1L) {
                    break;
                }
                // Moves fromIndex past offsets already ruled out so the next pass does not rescan
                // them; max keeps it from moving backwards.
                fromIndex = Math.max(fromIndex, nextFrom);
            }
            return -1L;
        }
        Preconditions2.throwIllegalState("closed");
        return 0L;
    }

    /**
     * Appends one CompressTransformation to the builder's transformation list. Bit 4 of mask
     * replaces whatever format was passed with JPEG, so a caller passing mask 4 may pass any
     * format; with the bit clear the given format is used and must be non-null, since
     * format.getClass() throws on null.
     */
    public static void addCompression(ImageRequestBuilder builder, Bitmap.CompressFormat format, int mask) {
        if ((mask & 4) != 0) {
            format = Bitmap.CompressFormat.JPEG;
        }
        builder.getClass();
        format.getClass();
        CompressTransformation transformation = new CompressTransformation(format);
        builder.transformations.add(transformation);
    }

    /**
     * Computes a node's effective style: the node's own style merged with the style its type
     * resolves for context.styleConfig, then the parent's decoration folded in. A CustomNodeType
     * reaches Failures.fail() as soon as the context has any extension, and null is returned after
     * it; with no extensions it falls through to the normal merge.
     */
    public static final RichTextStyle resolveStyle(RichTextContext context, RichTextNode node) {
        RichTextStyle style = node.style;
        NodeType type = node.type;
        if (type instanceof CustomNodeType) {
            ((CustomNodeType) type).renderer.getClass();
            ReadOnlyListIterator iterator = (ReadOnlyListIterator) context.extensions.listIterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                Failures.fail();
                return null;
            }
        }
        RichTextStyle merged = style.merge((RichTextStyle) type.styleProvider().resolve(context.styleConfig));
        RichTextNode parent = node.parent;
        if (parent != null) {
            RichTextStyle parentStyle = parent.resolvedStyle();
            if (parentStyle != null) {
                DecorationMask parentDecoration = parentStyle.decoration;
                if (parentDecoration != null) {
                    DecorationMask decoration = merged.decoration;
                    // Decorations combine instead of replacing one another: when both parent and
                    // child carry a decoration and they differ, their masks are OR-ed. Example:
                    // parent mask 1 and child mask 2 give 3. A child without a decoration does not
                    // pick up the parent's here.
                    if (decoration != null && !parentDecoration.equals(decoration)) {
                        List list = CommonKt.listOf(new DecorationMask[]{parentDecoration, decoration});
                        Number number = 0;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            DecorationMask item = (DecorationMask) list.get(i);
                            number = number.intValue() | item.mask;
                        }
                        int intValue = number.intValue();
                        merged = RichTextStyle.copy(merged, 0L, new DecorationMask(intValue), 61439);
                    }
                }
            }
        }
        return merged;
    }

    /**
     * Returns the first method, in array order, whose name equals name or starts with name plus
     * '-', and whose parameters match types one for one. A parameter matches when Reflections
     * gives it the same class reference as the argument type or when it is assignable from that
     * type. Throws NoSuchMethodException when nothing qualifies.
     */
    public static Method findMatchingMethod(Method[] methods, String name, Class... types) throws NoSuchMethodException {
        int length = methods.length;
        int index = 0;
        Method method;
        search: while (true) {
            if (index >= length) {
                method = null;
                break;
            }
            method = methods[index];
            // The dash form lets name also match methods whose names carry a dash-separated
            // suffix; for example 'Foo' accepts 'Foo-abc' but not 'Foobar'.
            if (name.equals(method.getName()) || StringMatching.startsWith(method.getName(), name.concat("-"), false)) {
                Class[] parameterTypes = method.getParameterTypes();
                Class[] expected = Arrays.copyOf(types, types.length);
                if (parameterTypes.length == expected.length) {
                    ArrayList matches = new ArrayList<>(parameterTypes.length);
                    int position = 0;
                    for (Class parameterType : parameterTypes) {
                        int next = position + 1;
                        Class argumentType = expected[position];
                        parameterType.getClass();
                        TypeResolver resolver = Reflections.INSTANCE;
                        ClassReference reference = resolver.classOf(parameterType);
                        argumentType.getClass();
                        // Example: an Object parameter accepts a String argument through
                        // isAssignableFrom, while a String parameter rejects an Object argument
                        // unless classOf maps both to the same reference.
                        matches.add(Boolean.valueOf(reference.equals(resolver.classOf(argumentType)) || parameterType.isAssignableFrom(argumentType)));
                        position = next;
                    }
                    // A method with no parameters leaves the list empty; break then exits the
                    // outer loop with that method kept, so an empty types array matches it.
                    if (matches.isEmpty()) {
                        break;
                    }
                    // Reaching the end of the list with every entry true leaves the labelled loop
                    // with method kept; the first false entry ends the do-while and the search
                    // moves to the next method.
                    Iterator iterator = matches.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while ((Boolean) iterator.next());
                }
            }
            index++;
        }
        if (method == null) {
            throw new NoSuchMethodException(name.concat(" not found"));
        }
        return method;
    }

    /**
     * Builds the parameter list a composable method would declare for args, namely the runtime
     * classes of args, then Composer, then the int change masks, and looks it up among cls's
     * declared methods. When that lookup throws, it falls back to the first declared method with a
     * matching name, ignoring parameters, and returns null if none exists.
     */
    public static Method findMethodForArgs(Class cls, String name, Object... args) {
        ArrayList argumentClasses = new ArrayList<>();
        int length = args.length;
        int index = 0;
        Object argumentClass;
        Method method;
        while (true) {
            method = null;
            argumentClass = null;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            // Null arguments contribute no class, so each null shortens the type list used by the
            // strict lookup.
            if (arg != null) {
                argumentClass = arg.getClass();
            }
            if (argumentClass != null) {
                argumentClasses.add(argumentClass);
            }
            index++;
        }
        Class[] valueClasses = (Class[]) argumentClasses.toArray(new Class[0]);
        try {
            int valueCount = valueClasses.length;
            // One change-mask int per ten value parameters, with at least one: 0 to 10 arguments
            // give 1, 11 give 2, 25 give 3.
            int changedCount = valueCount == 0 ? 1 : (int) Math.ceil(valueCount / 10.0);
            Class<Integer> intClass = int.class;
            IntSpan span = RangesUtil.until(0, changedCount);
            ArrayList changedClasses = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(span, 10));
            // The span 0 until changedCount is only counted; each step adds int.class once.
            Iterator iterator = span.iterator();
            while (((IntSpanIterator) iterator).hasNextValue) {
                ((IntStepIterator) iterator).nextInt();
                changedClasses.add(intClass);
            }
            Class[] changedParams = (Class[]) changedClasses.toArray(new Class[0]);
            Method[] declaredMethods = cls.getDeclaredMethods();
            // value parameters, then the Composer, then the "changed" ints
            ArgumentSpread spread = new ArgumentSpread(3);
            ArrayList items = spread.items;
            spread.addAll(valueClasses);
            spread.add(Composer.class);
            spread.addAll(changedParams);
            return findMatchingMethod(declaredMethods, name, (Class[]) items.toArray(new Class[items.size()]));
        } catch (ReflectiveOperationException e) {
            try {
                if (false) {
                    throw (ReflectiveOperationException) null;
                }
                // The fallback takes the first name match whatever its parameters, so among
                // overloads the winner depends on the order getDeclaredMethods returns, which Java
                // does not specify.
                for (Method candidate : cls.getDeclaredMethods()) {
                    if (ComposeUtils.areEqual(candidate.getName(), name) || StringMatching.startsWith(candidate.getName(), name + "-", false)) {
                        method = candidate;
                        argumentClass = method;
                        return method;
                    }
                }
            } catch (ReflectiveOperationException e1) {}
            return method;
        }
    }

    /**
     * Loads className, finds methodName for args, makes it accessible and invokes it with
     * composer. A static method runs with no receiver; otherwise a fresh instance is created
     * through the public no-argument constructor on each call. Any Exception is logged under the
     * 'PreviewLogger' tag and rethrown, and the outer catch passes every Throwable on unchanged
     * through sneakyThrow, so checked exceptions reach the caller unwrapped.
     */
    public static void invokePreviewComposable(String className, String methodName, Composer composer, Object... args) {
        try {
            try {
                Class composableClass = Class.forName(className);
                Method method = findMethodForArgs(composableClass, methodName, Arrays.copyOf(args, args.length));
                // A null result from the fallback lookup becomes NoSuchMethodException naming both
                // class and method, which the catch below logs before rethrowing.
                if (method == null) {
                    throw new NoSuchMethodException("Composable " + className + "." + methodName + " not found");
                }
                method.setAccessible(true);
                if (Modifier.isStatic(method.getModifiers())) {
                    invokeComposableMethod(method, null, composer, Arrays.copyOf(args, args.length));
                    return;
                }
                invokeComposableMethod(method, composableClass.getConstructor(null).newInstance(null), composer, Arrays.copyOf(args, args.length));
                return;
            } catch (Exception e) {
                Log.w("PreviewLogger", "Failed to invoke Composable Method '" + className + "." + methodName + "'", null);
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls method with a full argument array laid out as value parameters, then the composer,
     * then change-mask ints, then default-mask ints. The composer's index fixes where every later
     * group starts, and the layout is checked against the method's parameter count before anything
     * is invoked.
     */
    public static void invokeComposableMethod(Method method, Object instance, Composer composer, Object... args) throws IllegalAccessException,
            InvocationTargetException {
        Integer zero = 0;
        Class[] parameterTypes = method.getParameterTypes();
        int length = parameterTypes.length;
        int composerIndex = -1;
        int index = length - 1;
        if (index >= 0) {
            // Scanning from the end finds the last Composer parameter; with none, composerIndex
            // stays -1.
            while (true) {
                int previous = index - 1;
                if (ComposeUtils.areEqual(parameterTypes[index], Composer.class)) {
                    composerIndex = index;
                    break;
                }
                if (previous < 0) {
                    break;
                }
                index = previous;
            }
        }
        // One change int per ten slots, where the receiver counts as a slot for an instance
        // method. Example: a static method with 3 value parameters has its composer at 3, so
        // ceil(3/10) = 1 change int sits at index 4 and defaultsStart is 5. A composer at index 0
        // still gets one change int.
        int changedCount = composerIndex != 0 ? (int) Math.ceil(((instance != null ? 1 : 0) + composerIndex) / 10.0) : 1;
        int changedStart = composerIndex + 1;
        int defaultsStart = changedCount + changedStart;
        int totalCount = method.getParameterTypes().length;
        // Parameters past defaultsStart must number exactly ceil(composerIndex / 31). Example: the
        // method above with 6 parameters needs ceil(3/31) = 1, and 5 + 1 = 6 passes; with 7
        // parameters the sum does not add up and the call is refused.
        if ((totalCount != defaultsStart ? (int) Math.ceil(composerIndex / 31.0) : 0) + defaultsStart == totalCount) {
            Object[] callArgs = new Object[totalCount];
            for (int position = 0; position < totalCount; position++) {
                Object value;
                // Positions before the composer take the caller's values in order; entries of args
                // beyond composerIndex are never read.
                if (position >= 0 && position < composerIndex) {
                    if (position >= 0 && position < args.length) {
                        value = args[position];
                    } else {
                        // missing value parameters get the primitive default
                        switch (method.getParameterTypes()[position].getName()) {
                            case "double":
                                value = 0.0;
                                break;
                            case "int":
                                value = zero;
                                break;
                            case "byte":
                                value = (byte) 0;
                                break;
                            case "char":
                                value = '\0';
                                break;
                            case "long":
                                value = 0L;
                                break;
                            case "boolean":
                                value = Boolean.FALSE;
                                break;
                            case "float":
                                value = 0.0F;
                                break;
                            case "short":
                                value = (short) 0;
                                break;
                            default:
                                value = null;
                                break;
                        }
                    }
                } else if (position == composerIndex) {
                    value = composer;
                } else if (changedStart > position || position >= defaultsStart) {
                    if (defaultsStart > position || position >= totalCount) {
                        Preconditions2.throwIllegalState("Unexpected index");
                        return;
                    }
                    value = 2097151;
                } else {
                    value = zero;
                }
                callArgs[position] = value;
            }
            // Exceptions thrown by the composable itself arrive wrapped in
            // InvocationTargetException.
            method.invoke(instance, Arrays.copyOf(callArgs, totalCount));
            return;
        }
        Preconditions2.throwIllegalState("params don't add up to total params");
    }

    /**
     * True only for ASCII 'A' to 'Z': '[' is the character right after 'Z', so the test is 'A' <=
     * c <= 'Z'. Accented capitals give false, and an index outside value throws from charAt.
     */
    public static final boolean isUpperCaseAt(int index, String value) {
        char charAt = value.charAt(index);
        return 'A' <= charAt && charAt < '[';
    }

    /**
     * Runs the theme check and the text-appearance check before obtaining the attributes, so a
     * misconfigured theme fails here instead of later during use. The returned TypedArray belongs
     * to the caller, who must recycle it.
     */
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        checkCompatibleTheme(context, set, defStyleAttr, defStyleRes);
        checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices);
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Same checks as obtainStyledAttributes, with the obtained array wrapped in a TintedTypedArray
     * bound to context.
     */
    public static TintedTypedArray obtainTintedStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        checkCompatibleTheme(context, set, defStyleAttr, defStyleRes);
        checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices);
        return new TintedTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * A stroke of width 1 in the theme's divider color around a DefaultShape; createCloseIcon and
     * createCheckIcon build the same stroke around RECTANGLE. The color is read through
     * AppColors.current(composer), so these must run during composition.
     */
    public static final ShapeSpecHolder createStartIcon(Composer composer) {
        return ComponentStyles.strokeStyle(new ColorFill(AppColors.current(composer).divider), 1.0F, new DefaultShape(), ColorFill.DEFAULT_BLEND, composer, 0, 0);
    }

    /**
     * A text field style using the theme's content color at 12 sp, one inset set of 0 and one of 4
     * on every side, and a corner radius of 0.
     */
    public static final TextPainter createCardStyle(Composer composer) {
        return ComponentStyles.textFieldStyle(new TextStyleSpec(AppColors.current(composer).content, StyleUnits.sp(12), null, 0L, 0, 0L, 16777212), new EdgeInsets(0.0F, 0.0F, 0.0F, 0.0F),
                new EdgeInsets(4.0F, 4.0F, 4.0F, 4.0F), null, new CornerSpec(0.0F), composer, 0, 0);
    }

    public static final ShapeSpecHolder createCloseIcon(Composer composer) {
        return ComponentStyles.strokeStyle(new ColorFill(AppColors.current(composer).divider), 1.0F, CommonComposables.RECTANGLE, ColorFill.DEFAULT_BLEND, composer, 0, 0);
    }

    public static final ShapeSpecHolder createCheckIcon(Composer composer) {
        return ComponentStyles.strokeStyle(new ColorFill(AppColors.current(composer).divider), 1.0F, CommonComposables.RECTANGLE, ColorFill.DEFAULT_BLEND, composer, 0, 0);
    }

    /**
     * Lowers only ASCII capitals and copies every other character unchanged, so the result does
     * not depend on the default locale. Example: "ÄBc" becomes "Äbc". A null value throws at
     * value.getClass().
     */
    public static final String toLowerCaseAscii(String value) {
        value.getClass();
        StringBuilder builder = new StringBuilder(value.length());
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            builder.append(charAt);
        }
        return builder.toString();
    }

    /**
     * Shows a bottom sheet for picking a date range together with start and end times. It
     * remembers a picker flag, a coroutine scope, a toggle, the sheet state, two formatters and a
     * saveable date-range picker state, derives start and end text states and selected dates from
     * them, and hands all of it with the callbacks to TimeRangeContent inside the sheet.
     */
    public static final void TimeRangeField(LocalTime start, LocalTime end, ComposeAction onStartChange, ComposeAction onEndChange, ComposeAction isToday, Callback4 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-685627897);
        // Each parameter owns three bits of the mask starting at bit 1: 4 << 3k means changed and
        // 2 << 3k unchanged, while bit 0 forces a run. Here start is slot 0 (4 or 2), end slot 1
        // (32 or 16) and onConfirm slot 5 (131072 or 65536).
        int dirty = changed | (composer.changedInstance(start) ? 4 : 2) | (composer.changedInstance(end) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        // Runs the body unless bit 0 is clear and every tested slot reports unchanged: 0x12493
        // picks bit 0 plus the low bit of slots 0 to 5, and 74898 is that mask without bit 0. The
        // low bit is set by the unchanged marker and by a static marker, never by the changed
        // marker.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Remembered slots are read in call order; the EMPTY marker means a slot is new, so
            // the value is created once and stored. Adding, removing or reordering a remember
            // block shifts every slot after it.
            Object cachedShowPicker = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (cachedShowPicker == empty) {
                cachedShowPicker = StateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShowPicker);
            }
            MutableValue showPicker = (MutableValue) cachedShowPicker;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = CommonKt.createCompositionScope(EmptyContexts.EMPTY, composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) cachedScope;
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == empty) {
                cachedToggle = new StateToggle(showPicker, 16);
                composer.updateRememberedValue(cachedToggle);
            }
            SheetState sheetState = SheetStates.rememberSheetState((Callback1) cachedToggle, composer, 54, 0);
            Object cachedDateFormatter = composer.rememberedValue();
            if (cachedDateFormatter == empty) {
                // Formatters are built once and reused: 'yyyy/MM/dd' prints year, month and day
                // separated by slashes, and 'HH:mm' prints 9:05 as 09:05.
                cachedDateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
                composer.updateRememberedValue(cachedDateFormatter);
            }
            DateTimeFormatter dateFormatter = (DateTimeFormatter) cachedDateFormatter;
            Object cachedTimeFormatter = composer.rememberedValue();
            if (cachedTimeFormatter == empty) {
                cachedTimeFormatter = DateTimeFormatter.ofPattern("HH:mm");
                composer.updateRememberedValue(cachedTimeFormatter);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) cachedTimeFormatter;
            DefaultsValue yearSpan = DateRangeDefaults.YEAR_SPAN;
            YearRange yearRange = PickerDefaults.YEAR_RANGE;
            DisplayMode displayMode = PickerDefaults.DISPLAY_MODE;
            // The locale read from the composition goes into both the saver and the state factory,
            // so a locale change rebuilds the factory.
            Locale locale = ((LocaleHolder) composer.consume(UiLocals.LOCAL_LOCALE)).locale;
            Object[] inputs = new Object[0];
            StateSaver saver = Savers.listSaver(new SaveFunction(5), new RestoreFunction(displayMode, locale, 1));
            // The picker factory is rebuilt when year range, display mode or locale change;
            // rememberSaveable then restores the state through the list saver or creates it
            // through the factory.
            boolean invalid = composer.changed(null) | composer.changed(null) | composer.changed(null) | composer.changedInstance(yearRange) | composer.changedInt(0) | composer.changed(displayMode) | composer.changed(locale);
            Object cachedFactory = composer.rememberedValue();
            if (invalid || cachedFactory == empty) {
                cachedFactory = new PickerStateFactory(yearRange, displayMode, locale, 11);
                composer.updateRememberedValue(cachedFactory);
            }
            DateRangePickerState pickerState = (DateRangePickerState) Saveables.rememberSaveable(inputs, saver, (ComposeAction) cachedFactory, composer, 0);
            ((MutableValueImpl) pickerState.displayModeState).setValue(displayMode);
            boolean startChanged = composer.changed(start);
            Object cachedStartText = composer.rememberedValue();
            if (startChanged || cachedStartText == empty) {
                cachedStartText = StateKt.mutableStateOf(start.format(timeFormatter));
                composer.updateRememberedValue(cachedStartText);
            }
            MutableValue startText = (MutableValue) cachedStartText;
            boolean endChanged = composer.changed(end);
            Object cachedEndText = composer.rememberedValue();
            if (endChanged || cachedEndText == empty) {
                cachedEndText = StateKt.mutableStateOf(end.format(timeFormatter));
                composer.updateRememberedValue(cachedEndText);
            }
            MutableValue endText = (MutableValue) cachedEndText;
            // Selected millis are turned into dates in UTC, so a value at midnight UTC maps to
            // that same calendar day whatever the device zone; null millis store null, leaving
            // startDate null until a date is chosen.
            boolean startMillisChanged = composer.changed(pickerState.selectedStartMillis());
            Object cachedStartDate = composer.rememberedValue();
            if (startMillisChanged || cachedStartDate == empty) {
                Long millis = pickerState.selectedStartMillis();
                if (millis != null) {
                    LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate();
                    date.getClass();
                    cachedStartDate = date;
                } else {
                    cachedStartDate = null;
                }
                composer.updateRememberedValue(cachedStartDate);
            }
            LocalDate startDate = (LocalDate) cachedStartDate;
            boolean endMillisChanged = composer.changed(pickerState.selectedEndMillis());
            Object cachedEndDate = composer.rememberedValue();
            if (endMillisChanged || cachedEndDate == empty) {
                Long millis = pickerState.selectedEndMillis();
                LocalDate date;
                if (millis != null) {
                    date = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate();
                    date.getClass();
                } else {
                    date = null;
                }
                composer.updateRememberedValue(date);
                cachedEndDate = date;
            }
            LocalDate endDate = (LocalDate) cachedEndDate;
            Object cachedDismiss = composer.rememberedValue();
            if (cachedDismiss == empty) {
                cachedDismiss = new NoOpAction(20);
                composer.updateRememberedValue(cachedDismiss);
            }
            ModalSheets.bottomSheet((ComposeAction) cachedDismiss, null, null, sheetState, 0.0F, null,
                    ComposeLambdaFactory.create(1994379439,
                    new TimeRangeContent(pickerState, startDate, dateFormatter, endDate, onEndChange, isToday, startText, endText, scope, sheetState, onStartChange, onConfirm, start, end, showPicker), composer), composer, 1572870,
                    54);
        } else {
            // Nothing changed: the earlier output stays and no remembered slot is read or written.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run on its own; the restart block keeps the
        // same arguments and the original changed bits so a re-run sees them as the first call
        // did.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TimeRangeFieldRestart(start, end, onStartChange, onEndChange, isToday, onConfirm, changed, 4);
        }
    }

    /**
     * Shows item in a dialog container whose content, BookItemPanelContent, receives the item with
     * the edit, action and dismiss callbacks. All four parameters are null-checked, then compared
     * by instance for the skip decision.
     */
    public static final void BookItemPanel(BookItem item, ComposeAction onDismiss, ComposeAction onEdit, Callback3 onAction, Composer composer, int changed) {
        item.getClass();
        onDismiss.getClass();
        onEdit.getClass();
        onAction.getClass();
        composer.startRestartGroup(909136759);
        // Slots 0 to 3 hold item, onDismiss, onEdit and onAction; 0x493 picks their low bits plus
        // bit 0, and 1170 is that mask without bit 0.
        int dirty = (composer.changedInstance(item) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EffectHelpers.dialogContainer(null, ComposeLambdaFactory.create(-1251978502, new BookItemPanelContent(item, onEdit, onAction, onDismiss), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BookItemPanelContent(item, onDismiss, onEdit, onAction, changed);
        }
    }

    /**
     * Lays out a pull-to-refresh box over a paged list. It resolves a list scroll state, starts a
     * load-more effect on it with onLoadMore and onLoadMoreRetry, and passes the list state, load
     * state, items and item callbacks to CardSurfaceContent. There are more parameters than one
     * mask holds, so a second mask, changed1, covers the last ones.
     */
    public static final void CardSurface(LoadState state, PagedItems items, Modifier2 modifier, ListScrollState listState, ComposeAction onLoadMore, ComposeAction onLoadMoreRetry, ComposeAction onRefresh, ComposeAction onRetry, Callback1 onItemClick, Callback1 onItemAction, Callback1 onItemEdit,
            Callback1 onItemDelete, Composer composer, int changed, int changed1) {
        state.getClass();
        items.getClass();
        onLoadMore.getClass();
        onLoadMoreRetry.getClass();
        onRefresh.getClass();
        onRetry.getClass();
        onItemClick.getClass();
        onItemAction.getClass();
        onItemEdit.getClass();
        onItemDelete.getClass();
        composer.startRestartGroup(2094808199);
        int dirtyState = changed | (composer.changed(state) ? 4 : 2);
        int dirtyItems = dirtyState | (composer.changed(items) ? 32 : 16);
        int dirty = dirtyItems | (composer.changed(modifier) ? 256 : 128) | 0x6400 | (composer.changedInstance(onLoadMore) ? 131072 : 65536) | (composer.changedInstance(onLoadMoreRetry) ? 1048576 : 524288)
                | (composer.changedInstance(onRefresh) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432) | (composer.changedInstance(onItemClick) ? 536870912 : 268435456);
        // dirty1 covers the parameters past slot 9; its slot 0 is compared only when the caller
        // left those bits of changed1 at 0, while the next two slots are always compared.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (!composer.changedInstance(onItemAction) ? 2 : 4) : changed1) | (!composer.changedInstance(onItemEdit) ? 16 : 32) | (composer.changedInstance(onItemDelete) ? 256 : 128);
        ListScrollState scrollState;
        // 0x12492493 tests bit 0 and the low bit of slots 0 to 9, and 306783378 is that mask
        // without bit 0; dirty1 adds the same test for its first three slots.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // default block is skipped and the listState argument is kept; otherwise a list state
            // remembered here replaces the argument.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x1c00;
                scrollState = listState;
            } else {
                scrollState = ListStates.rememberListState(0, 3, composer);
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // flags >> 9 moves slot 3 (the list state) to slot 0, slot 5 to slot 2 and slot 6 to
            // slot 3, matching loadMoreEffect's parameter order, and 0x1f8e keeps only those three
            // slots.
            ScrollEffects.loadMoreEffect(scrollState, 0, onLoadMore, onLoadMoreRetry, composer, flags >> 9 & 0x1f8e);
            Modifier2 contentModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            // flags >> 18 & 0x70 moves onRefresh from slot 7 (bits 22 to 24) into slot 1, its
            // position in pullToRefreshBox.
            PullRefresh.pullToRefreshBox(state.isRefreshing(), onRefresh, contentModifier, null, null, null, false, 0.0F,
                    ComposeLambdaFactory.create(478702819, new CardSurfaceContent(scrollState, state, items, onItemAction, onItemEdit, onItemDelete, onItemClick, onRetry, 0), composer), composer, flags >> 18 & 0x70 | 0x6000000);
        } else {
            composer.skipToGroupEnd();
            scrollState = listState;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardSurfaceRestart(state, items, modifier, scrollState, onLoadMore, onLoadMoreRetry, onRefresh, onRetry, onItemClick, onItemAction, onItemEdit, onItemDelete, changed, changed1, 0);
        }
    }

    /**
     * Shows the reviews of one book. It resolves a ReviewListViewModel from the current store
     * owner unless the caller's defaults are still valid, collects its uiState, and launches three
     * effects keyed by bookId, by filter and by the filter held in uiState. Items and load state
     * then go to ReviewLists.reviewList with remembered load-more and retry actions bound to the
     * view model.
     */
    public static final void ReviewListScreen(ReviewListViewModel viewModel, String bookId, ReviewFilter filter, Callback1 onFilterApplied, Callback1 onItemClick, Composer composer, int changed) {
        bookId.getClass();
        onFilterApplied.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(1186307437);
        // The view model slot is fixed at 2, unchanged, without a comparison; bookId, filter and
        // onItemClick are compared.
        int dirty = changed | 2 | (composer.changed(bookId) ? 32 : 16) | (composer.changed(filter) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                StoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    // Without a store owner in the composition no view model can be obtained, and
                    // the failure comes before any state is read or any effect starts.
                    Preconditions2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ViewModelExtras.defaultExtras(owner);
                viewModel = (ReviewListViewModel) ViewModels.get(Reflections.INSTANCE.classOf(ReviewListViewModel.class), owner, null, extras, composer);
            }
            int flags = dirty & ~0xe;
            composer.endDefaults();
            MutableValue uiState = StateFlows.collectAsState(viewModel.uiState, composer, 0);
            // (flags & 0x70) == 32 means slot 1, bookId, reported changed; that or a different
            // view model instance rebuilds the effect block.
            boolean bookInvalid = (flags & 0x70) == 32 | composer.changedInstance(viewModel);
            Object cachedBookEffect = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (bookInvalid || cachedBookEffect == empty) {
                cachedBookEffect = new LaunchedBlock(bookId, viewModel, null, 17);
                composer.updateRememberedValue(cachedBookEffect);
            }
            // This effect is keyed by bookId, so a different book starts it again with the block
            // built above.
            CommonKt.launchedEffect((Callback2) cachedBookEffect, composer, bookId);
            boolean filterInvalid = composer.changedInstance(viewModel) | (flags & 0x380) == 256;
            Object cachedFilterEffect = composer.rememberedValue();
            if (filterInvalid || cachedFilterEffect == empty) {
                cachedFilterEffect = new LaunchedBlock(viewModel, filter, null, 19);
                composer.updateRememberedValue(cachedFilterEffect);
            }
            CommonKt.launchedEffect((Callback2) cachedFilterEffect, composer, filter);
            // The filter held in uiState keys the third effect, so each new filter value in the
            // state gives that block, with onFilterApplied captured, another run.
            ReviewFilter currentFilter = ((ReviewListState) uiState.getValue()).filter;
            boolean stateChanged = composer.changed(uiState);
            Object cachedFilterChange = composer.rememberedValue();
            if (stateChanged || cachedFilterChange == empty) {
                cachedFilterChange = new FilterChangeBlock(uiState, onFilterApplied, null, 0);
                composer.updateRememberedValue(cachedFilterChange);
            }
            CommonKt.launchedEffect((Callback2) cachedFilterChange, composer, currentFilter);
            List items = ((ReviewListState) uiState.getValue()).items;
            LoadFlow loadState = viewModel.loadState;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedLoadMore = composer.rememberedValue();
            if (viewModelChanged || cachedLoadMore == empty) {
                cachedLoadMore = new ReviewListAction(viewModel, 0);
                composer.updateRememberedValue(cachedLoadMore);
            }
            ComposeAction onLoadMore = (ComposeAction) cachedLoadMore;
            boolean viewModelChanged1 = composer.changedInstance(viewModel);
            Object cachedRetry = composer.rememberedValue();
            if (viewModelChanged1 || cachedRetry == empty) {
                cachedRetry = new ReviewListAction(viewModel, 1);
                composer.updateRememberedValue(cachedRetry);
            }
            // flags & 0xe000 passes onItemClick's slot 4 straight through, as it is also the fifth
            // argument of reviewList.
            ReviewLists.reviewList(items, loadState, onLoadMore, (ComposeAction) cachedRetry, onItemClick, composer, flags & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ReviewListViewModel currentViewModel = viewModel;
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ReviewListRestart(currentViewModel, bookId, filter, onFilterApplied, onItemClick, changed);
        }
    }

    /**
     * Draws a clickable surface for a button. Container and content colors come from colors
     * according to enabled; with an elevation spec, the shadow is animated toward pressedElevation
     * while the last tracked interaction is a press and toward 0 otherwise. Content is wrapped in
     * ButtonContent with the content color and padding. Bit 0x20 of defaults asks for the default
     * elevation and bit 0x40 for no border.
     */
    public static final void ButtonLayout(ComposeAction onClick, Modifier2 modifier, boolean enabled, DrawData shape, ButtonTint colors, ButtonElevationSpec elevation, BorderSpec border, ContentPaddingSpec contentPadding, Callback3 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // Each slot is compared only when the caller's bits for it are 0; a caller that already
        // knows a slot's state passes it through in changed, which is how FilledButton,
        // BorderedButton and DefaultButton avoid comparing twice.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        ButtonElevationSpec currentElevation;
        if ((0x30000 & changed) == 0) {
            int elevationBits;
            // With the elevation default requested, the slot is marked unchanged without
            // comparing, since the value is replaced in the defaults block below.
            if ((defaults & 0x20) == 0) {
                currentElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                currentElevation = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            currentElevation = elevation;
        }
        int borderDefault = defaults & 0x40;
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(border) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean alwaysTrue = true;
        BorderSpec currentBorder;
        // Same test as CardSurface: bit 0 plus the low bit of slots 0 to 9.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentBorder = border;
            } else {
                if ((defaults & 0x20) != 0) {
                    // The default elevation is a ButtonElevationSpec built from
                    // ElevationLevels.ELEVATED, and the slot bits are cleared so the new value is
                    // not taken as settled.
                    DefaultsValue padding = ButtonStyles.DEFAULT_VALUE;
                    float level = ElevationLevels.ELEVATED;
                    currentElevation = new ButtonElevationSpec(level);
                    dirty &= ~0x70000;
                }
                // With bit 0x40 of defaults set the border becomes null, so the surface draws
                // none.
                currentBorder = borderDefault != 0 ? null : border;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691726283);
            Object cachedSource = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The same interaction source goes to the elevation tracking below and to the surface,
            // so presses on the surface drive the shadow.
            InteractionTracker interactions = (InteractionTracker) (cachedSource == empty ? StringUtils.rememberInteractionSource(composer) : cachedSource);
            composer.endGroup(false);
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            AnimatedState elevationState;
            // No elevation spec means no shadow: an empty replace group keeps this branch's slots
            // apart from the elevated branch, and shadowElevation ends up 0.
            if (currentElevation == null) {
                composer.startReplaceGroup(1691909926);
                composer.endGroup(false);
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611589);
                int elevationFlags = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object cachedList = composer.rememberedValue();
                if (cachedList == empty) {
                    cachedList = new InteractionList();
                    composer.updateRememberedValue(cachedList);
                }
                InteractionList interactionList = (InteractionList) cachedList;
                boolean sourceChanged = composer.changed(interactions);
                Object cachedCollector = composer.rememberedValue();
                if (sourceChanged || cachedCollector == empty) {
                    // The collector is rebuilt when the interaction source changes and feeds
                    // interactionList from it; the list's last entry is read as the current
                    // interaction.
                    cachedCollector = new InteractionCollector(interactions, interactionList, null, 0);
                    composer.updateRememberedValue(cachedCollector);
                }
                CommonKt.launchedEffect((Callback2) cachedCollector, composer, interactions);
                Interaction lastInteraction = (Interaction) ListHelper.lastOrNull(interactionList);
                float target;
                // Example: enabled with a press as the last interaction gives pressedElevation;
                // once a release is the last entry, or when disabled or with no interaction, the
                // target is 0.
                if (!enabled || lastInteraction instanceof ReleaseInteraction || !(lastInteraction instanceof PressInteraction)) {
                    target = 0.0F;
                } else {
                    target = currentElevation.pressedElevation;
                }
                Object cachedAnimated = composer.rememberedValue();
                if (cachedAnimated == empty) {
                    // The animated value starts at the first target and is created once; later
                    // targets reach it only through the ElevationAnimator effect below, which is
                    // keyed by the target value.
                    cachedAnimated = new AnimatedDp(new DpValue(target), CommonKt.dpVectorConverter, null, 12);
                    composer.updateRememberedValue(cachedAnimated);
                }
                AnimatedDp animated = (AnimatedDp) cachedAnimated;
                DpValue targetValue = new DpValue(target);
                // The animator block is rebuilt when the animated holder, the target, enabled, the
                // elevation spec or the last interaction changes; elevationFlags lets the enabled
                // and elevation slots skip the comparison when the caller already settled them.
                boolean animationInvalid = composer.changedInstance(animated) | composer.changedFloat(target) | ((elevationFlags & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationFlags & 6) == 4)
                        | (((elevationFlags & 0x380 ^ 0x180) <= 256 || !composer.changed(currentElevation)) && (elevationFlags & 0x180) != 256 ? false : alwaysTrue) | composer.changedInstance(lastInteraction);
                Object cachedAnimator = composer.rememberedValue();
                if (animationInvalid || cachedAnimator == empty) {
                    ElevationAnimator animator = new ElevationAnimator(animated, target, enabled, currentElevation, lastInteraction, null, 0);
                    composer.updateRememberedValue(animator);
                    cachedAnimator = animator;
                }
                CommonKt.launchedEffect((Callback2) cachedAnimator, composer, targetValue);
                elevationState = animated.state;
                composer.endGroup(false);
            }
            // The shadow reads the animation's current value rather than the target, so it lags
            // the target while an animation runs.
            float shadowElevation = elevationState != null ? ((DpValue) elevationState.valueState.getValue()).value : 0.0F;
            Object cachedRole = composer.rememberedValue();
            if (cachedRole == empty) {
                cachedRole = new SemanticsRole(10);
                composer.updateRememberedValue(cachedRole);
            }
            Modifier2 semanticsModifier = Semantics.semantics(modifier, false, (Callback1) cachedRole);
            long finalContentColor;
            ComposableLambda body = ComposeLambdaFactory.create(-535639973, new ButtonContent(1, finalContentColor = contentColor, contentPadding, content), composer);
            // dirty & 0x1f8e forwards slots 0, 2 and 3 (onClick, enabled and shape) unchanged, and
            // dirty << 6 & 0xe000000 moves border from slot 6 to slot 8, its position in
            // clickableSurface.
            Surfaces.clickableSurface(onClick, semanticsModifier, enabled, shape, containerColor, finalContentColor, 0.0F, shadowElevation, currentBorder, interactions, body, composer, dirty & 0x1f8e | 0xe000000 & dirty << 6, 64);
        } else {
            composer.skipToGroupEnd();
            currentBorder = border;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved elevation and border, not the raw arguments,
            // so a re-run keeps the defaults chosen here.
            restartScope.updateBlock = new ButtonLayoutRestart(onClick, modifier, enabled, shape, colors, currentElevation, currentBorder, contentPadding, content, changed, defaults);
        }
    }

    /**
     * Stacks a full-width column with a title input, an 8 dp gap and a PageCountRow for pages and
     * unit. The column node is created on its first run and reused later, with measure policy,
     * locals, key hash and modifier set on each run.
     */
    public static final void ProgressInputSection(String title, int pages, String unit, Modifier2 modifier, Callback1 onTitleChange, ComposeAction onTitleAction, Callback1 onPagesChange, ComposeAction onUnitClick, Composer composer, int changed) {
        composer.startRestartGroup(-762583124);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInt(pages) ? 32 : 16) | (composer.changed(unit) ? 256 : 128) | 0xc00 | (composer.changedInstance(onTitleChange) ? 16384 : 8192)
                | (composer.changedInstance(onTitleAction) ? 131072 : 65536) | (composer.changedInstance(onPagesChange) ? 1048576 : 524288) | (composer.changedInstance(onUnitClick) ? 8388608 : 4194304);
        Modifier2 currentModifier;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Modifier2 base = ModifierCompanion.EMPTY;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            // inserting is true on the first run at this position, so the node is created; on
            // later runs the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
            NodeUpdater.set(ComposeNodeFields.SET_MODIFIER, composer, materialized);
            int shifted = dirty >> 6;
            // The title input's flags come from this call's mask: title stays in slot 0, and dirty
            // >> 6 moves onTitleChange from slot 4 and onTitleAction from slot 5 into slots 2 and
            // 3.
            CommonComposables.titleInput(title, null, onTitleChange, onTitleAction, composer, shifted & 0x1c00 | (dirty & 0xe | shifted & 0x380));
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            int shifted1 = dirty >> 12;
            // dirty >> 3 & 0x7e moves pages and unit from slots 1 and 2 to slots 0 and 1; dirty >>
            // 12 moves onPagesChange and onUnitClick from slots 6 and 7 to slots 2 and 3, matching
            // PageCountRow's parameter order.
            PageCountRow(pages, unit, onPagesChange, onUnitClick, composer, dirty >> 3 & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00);
            // endGroup(true) closes the node opened by startReusableNode; every node start needs
            // exactly this matching end.
            composer.endGroup(true);
            currentModifier = base;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProgressInputRestart(title, pages, unit, currentModifier, onTitleChange, onTitleAction, onPagesChange, onUnitClick, changed);
        }
    }

    /**
     * Hosts a review screen. It resolves a ReviewViewModel, forwards its events to onEvent, starts
     * an effect with onDeleted, collects ui, loading and load states, and wires load-more on a
     * remembered list state. One of three dialogs is chosen by the dialog field of the ui state, a
     * loading overlay may follow, and a pull-to-refresh box holds the list content.
     */
    public static final void ReviewSection(Callback1 onNavigate, Callback2 onEvent, Callback1 onDeleted, ReviewViewModel viewModel, Composer composer, int changed) {
        onNavigate.getClass();
        onEvent.getClass();
        onDeleted.getClass();
        composer.startRestartGroup(1651173694);
        // 0x400 marks slot 3, the view model, as unchanged without comparing it.
        int dirty = changed | (composer.changedInstance(onNavigate) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | (composer.changedInstance(onDeleted) ? 256 : 128) | 0x400;
        ReviewViewModel currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    Preconditions2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ViewModelExtras.defaultExtras(owner);
                currentViewModel = (ReviewViewModel) ViewModels.get(Reflections.INSTANCE.classOf(ReviewViewModel.class), owner, null, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            EventFlow events = currentViewModel.events;
            // (flags & 0x70) == 32 means onEvent changed, so the collector block is rebuilt around
            // the new callback.
            int eventInvalid = (flags & 0x70) == 32 ? 1 : 0;
            Object cachedCollector = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (eventInvalid != 0 || cachedCollector == empty) {
                cachedCollector = new EventCollector(onEvent, null, 3);
                composer.updateRememberedValue(cachedCollector);
            }
            EffectHelpers.collectEvents(events, null, (Callback2) cachedCollector, composer, 0);
            boolean effectInvalid = (flags & 0x380) == 256 | composer.changedInstance(currentViewModel);
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new ReviewEffect(currentViewModel, onDeleted, null, 26);
                composer.updateRememberedValue(cachedEffect);
            }
            // Keyed by the constant UnitValue.INSTANCE, so the key stays the same from run to run.
            CommonKt.launchedEffect((Callback2) cachedEffect, composer, UnitValue.INSTANCE);
            StateValue uiState = StateFlows.collectAsState(currentViewModel.uiState, composer, 0);
            StateValue loading = StateFlows.collectAsState(currentViewModel.loading, composer, 0);
            StateValue loadState = StateFlows.collectAsState(currentViewModel.loadState, composer, 0);
            ListScrollState listState = ListStates.rememberListState(0, 3, composer);
            boolean loadStateChanged = composer.changed(loadState);
            Object cachedCheck = composer.rememberedValue();
            if (loadStateChanged || cachedCheck == empty) {
                cachedCheck = new LoadMoreCheck(loadState, 9);
                composer.updateRememberedValue(cachedCheck);
            }
            ComposeAction canLoadMore = (ComposeAction) cachedCheck;
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object cachedLoadMore = composer.rememberedValue();
            if (viewModelChanged || cachedLoadMore == empty) {
                cachedLoadMore = new ReviewAction(currentViewModel, 0);
                composer.updateRememberedValue(cachedLoadMore);
            }
            ScrollEffects.loadMoreEffect(listState, 0, canLoadMore, (ComposeAction) cachedLoadMore, composer, 0);
            // The dialog's ordinal is mapped through a switch table; a null dialog gives -1 and,
            // like any case other than 1, 2 or 3, shows nothing. Each branch opens its own replace
            // group with a distinct key, so switching dialogs never reuses another branch's slots.
            ReviewDialog dialog = ((ReviewUiState) uiState.getValue()).dialog;
            int dialogCase;
            if (dialog == null) {
                dialogCase = -1;
            } else {
                dialogCase = ReviewDialogSwitch.$SwitchMap$unnamed$ReviewDialog[dialog.ordinal()];
            }
            if (dialogCase != 1) {
                if (dialogCase != 2) {
                    if (dialogCase != 3) {
                        composer.startReplaceGroup(1935042850);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-143463373);
                        CommentDraft comment = ((ReviewUiState) uiState.getValue()).comment;
                        EditorState editor = ((ReviewUiState) uiState.getValue()).editor;
                        boolean changed3 = composer.changedInstance(currentViewModel);
                        Object cachedDismiss = composer.rememberedValue();
                        if (changed3 || cachedDismiss == empty) {
                            cachedDismiss = new ReviewAction(currentViewModel, 6);
                            composer.updateRememberedValue(cachedDismiss);
                        }
                        ComposeAction onDismiss = (ComposeAction) cachedDismiss;
                        boolean changed4 = composer.changedInstance(currentViewModel);
                        Object cachedSubmit = composer.rememberedValue();
                        if (changed4 || cachedSubmit == empty) {
                            cachedSubmit = new ReviewDeleteAction(6, currentViewModel);
                            composer.updateRememberedValue(cachedSubmit);
                        }
                        CommentEditors.commentEditor(comment, editor, onDismiss, (Callback1) cachedSubmit, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-143700213);
                    boolean changed3 = composer.changedInstance(currentViewModel);
                    Object cachedDismiss = composer.rememberedValue();
                    if (changed3 || cachedDismiss == empty) {
                        cachedDismiss = new ReviewAction(currentViewModel, 4);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    ComposeAction onDismiss = (ComposeAction) cachedDismiss;
                    boolean changed4 = composer.changedInstance(currentViewModel);
                    Object cachedConfirm = composer.rememberedValue();
                    if (changed4 || cachedConfirm == empty) {
                        cachedConfirm = new ReviewAction(currentViewModel, 5);
                        composer.updateRememberedValue(cachedConfirm);
                    }
                    // The confirm dialog shows a fixed literal message; dismiss and confirm are
                    // ReviewAction objects built with 4 and 5 on the view model.
                    Dialogs.confirmDialog("\u6f14\u804c\u5458\u7684\u8bc4\u4ef7\u5c06\u88ab\u5220\u9664", null, null, onDismiss, (ComposeAction) cachedConfirm, composer,
                            6, 6);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-144038237);
                boolean changed3 = composer.changedInstance(currentViewModel);
                Object cachedFirst = composer.rememberedValue();
                if (changed3 || cachedFirst == empty) {
                    cachedFirst = new ReviewAction(currentViewModel, 1);
                    composer.updateRememberedValue(cachedFirst);
                }
                ComposeAction firstAction = (ComposeAction) cachedFirst;
                boolean changed4 = composer.changedInstance(currentViewModel);
                Object cachedSecond = composer.rememberedValue();
                if (changed4 || cachedSecond == empty) {
                    cachedSecond = new ReviewAction(currentViewModel, 2);
                    composer.updateRememberedValue(cachedSecond);
                }
                ComposeAction secondAction = (ComposeAction) cachedSecond;
                boolean changed5 = composer.changedInstance(currentViewModel);
                Object cachedThird = composer.rememberedValue();
                if (changed5 || cachedThird == empty) {
                    cachedThird = new ReviewAction(currentViewModel, 3);
                    composer.updateRememberedValue(cachedThird);
                }
                UiKit.actionMenu(firstAction, secondAction, (ComposeAction) cachedThird, composer, 0);
                composer.endGroup(false);
            }
            // Both branches open a replace group, so slot positions after this point stay aligned
            // whether or not the overlay shows.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(-143178142);
                Dialogs.loadingOverlay(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-143145468);
                composer.endGroup(false);
            }
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            boolean refreshing = ((LoadState) loadState.getValue()).isRefreshing();
            boolean changed3 = composer.changedInstance(currentViewModel);
            Object cachedRefresh = composer.rememberedValue();
            if (changed3 || cachedRefresh == empty) {
                cachedRefresh = new ReviewAction(currentViewModel, 7);
                composer.updateRememberedValue(cachedRefresh);
            }
            PullRefresh.pullToRefreshBox(refreshing, (ComposeAction) cachedRefresh, fillModifier, null, null, null, false, 0.0F, ComposeLambdaFactory.create(1782049946, new ReviewSectionContent(currentViewModel, listState, loadState, uiState, onNavigate, 7), composer),
                    composer, 100663680);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ReviewSectionRestart(changed, 19, onNavigate, onEvent, onDeleted, currentViewModel);
        }
    }

    /**
     * Shows value in bodyMedium above a clickable bordered surface that holds label drawn with
     * textStyle. While loading, border and content both use the theme accent; otherwise the border
     * is surfaceVariant and the content onSurfaceVariant. Bit 8 of defaults selects the empty
     * modifier and bit 0x10 sets isLoading to false.
     */
    public static final void InfoText(String value, String label, int textStyle, Modifier2 mod, boolean isLoading, ComposeAction trailingIcon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-153996550);
        int dirtyLabel = changed | (composer.changed(label) ? 32 : 16) | (composer.changedInt(textStyle) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirtyModifier;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyLabel | 0xc00;
            currentModifier = mod;
        } else {
            currentModifier = mod;
            dirtyModifier = dirtyLabel | (composer.changed(mod) ? 2048 : 1024);
        }
        int loadingDefault = defaults & 0x10;
        int dirtyLoading;
        if (loadingDefault != 0) {
            dirtyLoading = dirtyModifier | 0x6000;
        } else {
            dirtyLoading = dirtyModifier | (composer.changedBoolean(isLoading) ? 16384 : 8192);
        }
        int dirty = dirtyLoading | (composer.changedInstance(trailingIcon) ? 131072 : 65536);
        Modifier2 finalModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier2 base = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            ValuePair colors;
            if (isLoading) {
                composer.startReplaceGroup(-685933098);
                ThemeLocal theme = ThemeLocals.LOCAL_THEME;
                long accent = ((ThemeValues) composer.consume(theme)).colors.accent;
                Color3 first = new Color3(accent);
                long accent1 = ((ThemeValues) composer.consume(theme)).colors.accent;
                colors = ComposeHelpers.colorPair(first, new Color3(accent1), composer, false);
            } else {
                composer.startReplaceGroup(-685845399);
                ThemeLocal theme = ThemeLocals.LOCAL_THEME;
                long surfaceVariant = ((ThemeValues) composer.consume(theme)).colors.surfaceVariant;
                Color3 first = new Color3(surfaceVariant);
                long onSurfaceVariant = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
                colors = ComposeHelpers.colorPair(first, new Color3(onSurfaceVariant), composer, false);
            }
            long borderColor = ((Color3) colors.first).value;
            long contentColor = ((Color3) colors.second).value;
            ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, currentModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
            NodeUpdater.set(ComposeNodeFields.SET_MODIFIER, composer, materialized);
            ThemeLocal theme = ThemeLocals.LOCAL_THEME;
            TextComposables.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(theme)).typography.bodyMedium, composer, 6, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            Modifier2 surfaceModifier = IntrinsicModifiers.height(base, IntrinsicSize.Min);
            long outline = ((ThemeValues) composer.consume(theme)).colors.outline;
            // dirty >> 15 & 0xe moves trailingIcon from slot 5 to slot 0, the callback's position
            // in clickableSurface.
            Surfaces.clickableSurface(trailingIcon, surfaceModifier, false, Shapes.ROUNDED, outline, contentColor, 0.0F, 0.0F, UiKit.borderStroke(1.0F, borderColor), null,
                    ComposeLambdaFactory.create(1645663419, new InfoTextLabel(finalModifier = currentModifier, label, textStyle, 0), composer), composer, dirty >> 15 & 0xe | 0x30, 708);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            finalModifier = currentModifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new InfoTextRestart(value, label, textStyle, finalModifier, isLoading, trailingIcon, changed, defaults);
        }
    }

    /**
     * Forwards to ButtonLayout with a default elevation built from FilledElevationLevels.DEFAULT,
     * no border and a defaults mask of 0. Slots whose values are fixed here are marked settled so
     * ButtonLayout does not compare them.
     */
    public static final void FilledButton(ComposeAction onClick, Modifier2 modifier, boolean enabled, DrawData shape, ButtonTint colors, ButtonElevationSpec elevation, ContentPaddingSpec contentPadding, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-102343472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        // Elevation, slot 5, is marked unchanged because it is replaced below; border, slot 6, and
        // slot 8 are marked static.
        int dirty1 = ((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) | 0x180000;
        int dirty2 = ((0xc00000 & changed) == 0 ? dirty1 | (composer.changed(contentPadding) ? 8388608 : 4194304) : dirty1) | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ButtonElevationSpec currentElevation;
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty2 & ~0x70000;
                currentElevation = elevation;
            } else {
                DefaultsValue padding = ButtonStyles.DEFAULT_VALUE;
                float level = FilledElevationLevels.DEFAULT;
                currentElevation = new ButtonElevationSpec(level);
                flags = dirty2 & ~0x70000;
            }
            composer.endDefaults();
            // & 0x7ffffffe clears bit 0 and bit 31, so the force bit is not passed on to
            // ButtonLayout.
            ButtonLayout(onClick, modifier, enabled, shape, colors, currentElevation, null, contentPadding, content, composer, flags & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentElevation = elevation;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ButtonRestart(onClick, modifier, enabled, shape, colors, currentElevation, contentPadding, content, changed, 0);
        }
    }

    /**
     * Draws a month grid: an optional header, a row of narrow weekday names, then one weighted row
     * per week with one weighted cell per day. Days outside the month leave their cell empty; days
     * inside it show their markers as equal-height colored bands with the label drawn over them,
     * and the label color changes from onSurfaceVariant to unspecified once a day has markers.
     */
    public static final void WeekCalendar(Modifier2 mod, List weeks, Callback2 header, Composer composer, int changed, int defaults) {
        VerticalAlign top = Alignments.TOP;
        BoxAlign center = Alignments.CENTER;
        mod.getClass();
        weeks.getClass();
        composer.startRestartGroup(-258415833);
        int dirty = (composer.changed(mod) ? 4 : 2) | changed | (composer.changed(weeks) ? 32 : 16);
        int headerDefault = defaults & 4;
        Callback2 currentHeader;
        if (headerDefault != 0) {
            dirty |= 0x180;
            currentHeader = header;
        } else if ((changed & 0x180) == 0) {
            currentHeader = header;
            dirty |= composer.changedInstance(header) ? 256 : 128;
        } else {
            currentHeader = header;
        }
        // Runs unless bit 0 is clear and mod, weeks and header all report unchanged; a defaulted
        // header (0x180) counts as unchanged because its low bit, 128, is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (headerDefault != 0) {
                currentHeader = null;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, mod);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFields.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodeFields.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeNodeFields.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            KeyHashSetter applyKeyHash = ComposeNodeFields.APPLY_KEY_HASH;
            NodeUpdater.applyKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeFields.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // A null header still opens and closes an empty replace group, so the slots after it
            // line up the same way with or without a header.
            if (currentHeader == null) {
                composer.startReplaceGroup(-1244554244);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(98400421);
                // dirty >> 6 & 0xe passes the header's slot as slot 0 of its own call.
                ComposableInvoker.invokeAndEndGroup(dirty >> 6 & 0xe, currentHeader, composer, false);
            }
            Modifier2 base = ModifierCompanion.EMPTY;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            HorizontalArrangement start = Arrangements.START;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            StringUtils.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-1785008318);
            DayEntries days = WeekDays.ENTRIES;
            days.getClass();
            EntriesIterator dayIterator = new EntriesIterator(0, days);
            // The weekday row has one cell per entry in WeekDays.ENTRIES, each weighted 1 and 20
            // dp high, so the day columns below line up with it when each week list holds that
            // many days.
            while (dayIterator.hasNext()) {
                DayOfWeek week = (DayOfWeek) dayIterator.next();
                Modifier2 cellModifier = SizeModifiers.height(new LayoutWeight(1.0F, true), 20.0F);
                BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int cellHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cellLocals = composer.currentLocals();
                Modifier2 cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeFactory cellFactory = ComposeNodeFields.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, boxPolicy);
                NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, cellLocals);
                Integer cellKeyHash = cellHash;
                NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, cellKeyHash);
                NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
                NodeUpdater.set(ComposeNodeFields.SET_MODIFIER, composer, cellMaterialized);
                TextComposables.text(DayNames.displayName(week, TextStyle.NARROW, 2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.labelSmall, composer, 0, 0, 131070);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.startReplaceGroup(98418237);
            // Week rows share the remaining height through weight 1; an empty weeks list draws
            // only the header and the weekday row.
            for (List week : (List<List>) weeks) {
                Modifier2 weekModifier = LayoutHelpers.weighted(1.0F, SizeModifiers.fillMaxWidth(base, 1.0F), true);
                RowPolicy weekPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
                int weekHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap weekLocals = composer.currentLocals();
                Modifier2 weekMaterialized = ModifierMaterializer.materialize(composer, weekModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeFactory weekFactory = ComposeNodeFields.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(weekFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, weekPolicy);
                NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, weekLocals);
                Integer weekKeyHash = weekHash;
                NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, weekKeyHash);
                NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
                Iterator dayCells = StringUtils.setModifierAndIterate(composer, weekMaterialized, ComposeNodeFields.SET_MODIFIER, -1476269380, week);
                while (dayCells.hasNext()) {
                    CalendarDay day = (CalendarDay) dayCells.next();
                    Modifier2 dayModifier = withBrush(SizeModifiers.FILL_MAX_SIZE_OF(new LayoutWeight(1.0F, true), 1.0F), Shapes.ROUNDED);
                    BoxPolicy dayPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int dayHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap dayLocals = composer.currentLocals();
                    Modifier2 dayMaterialized = ModifierMaterializer.materialize(composer, dayModifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory dayFactory = ComposeNodeFields.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(dayFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter daySetPolicy = ComposeNodeFields.SET_MEASURE_POLICY;
                    NodeUpdater.set(daySetPolicy, composer, dayPolicy);
                    NodeSetter daySetLocals = ComposeNodeFields.SET_LOCAL_MAP;
                    NodeUpdater.set(daySetLocals, composer, dayLocals);
                    Integer dayKeyHash = dayHash;
                    NodeSetter daySetKeyHash = ComposeNodeFields.SET_KEY_HASH;
                    NodeUpdater.set(daySetKeyHash, composer, dayKeyHash);
                    KeyHashSetter dayApplyKeyHash = ComposeNodeFields.APPLY_KEY_HASH;
                    NodeUpdater.applyKeyHash(composer, dayApplyKeyHash);
                    NodeSetter daySetModifier = ComposeNodeFields.SET_MODIFIER;
                    NodeUpdater.set(daySetModifier, composer, dayMaterialized);
                    composer.startReplaceGroup(-1333161579);
                    boolean inMonth = day.inMonth;
                    List markers = day.markers;
                    // An out-of-month day closes its replace group at once; its box node remains,
                    // so the cell still takes its share of the row.
                    if (!inMonth) {
                        composer.endGroup(false);
                    } else {
                        // Each marker color becomes a weighted full-width box, so n markers split
                        // the cell height into n equal bands; two markers give two halves.
                        if (!markers.isEmpty()) {
                            composer.startReplaceGroup(-1333047407);
                            Modifier2 markerModifier = Paddings.padding(base, 1.0F).then(SizeModifiers.FILL_MAX_SIZE);
                            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                            ColumnPolicy markerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
                            int markerHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap markerLocals = composer.currentLocals();
                            Modifier2 markerMaterialized = ModifierMaterializer.materialize(composer, markerModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(dayFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(daySetPolicy, composer, markerPolicy);
                            NodeUpdater.set(daySetLocals, composer, markerLocals);
                            StringUtils.setKeyHash(markerHash, composer, daySetKeyHash, composer, dayApplyKeyHash);
                            Iterator markerIterator = StringUtils.setModifierAndIterate(composer, markerMaterialized, daySetModifier, 1953291619, markers);
                            while (markerIterator.hasNext()) {
                                long color = ((Color3) markerIterator.next()).value;
                                BoxPolicies.box(ComparatorUtils.withBackground(LayoutHelpers.weighted(1.0F, SizeModifiers.fillMaxWidth(base, 1.0F), true), color, CommonComposables.RECTANGLE), composer, 0);
                            }
                            ComposeHelpers.endGroups(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(-1332439094);
                            composer.endGroup(false);
                        }
                        Modifier2 labelModifier = Paddings.padding(base, 1.0F).then(SizeModifiers.FILL_MAX_SIZE);
                        BoxPolicy labelPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        int labelHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap labelLocals = composer.currentLocals();
                        Modifier2 labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory labelFactory = ComposeNodeFields.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(labelFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, labelPolicy);
                        NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, labelLocals);
                        Integer labelKeyHash = labelHash;
                        NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, labelKeyHash);
                        NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
                        NodeUpdater.set(ComposeNodeFields.SET_MODIFIER, composer, labelMaterialized);
                        String label = day.label;
                        ThemeLocal theme = ThemeLocals.LOCAL_THEME;
                        TextStyleSpec labelStyle = ((ThemeValues) composer.consume(theme)).typography.labelSmall;
                        long labelColor;
                        // With no markers the label uses onSurfaceVariant; with markers it passes
                        // Color3.UNSPECIFIED instead.
                        if (markers.isEmpty()) {
                            composer.startReplaceGroup(-1815417657);
                            labelColor = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1815415965);
                            composer.endGroup(false);
                            labelColor = Color3.UNSPECIFIED;
                        }
                        TextComposables.text(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                        // Closes the label node and then the in-month replace group; the day's box
                        // node is closed after the branch so both branches end with it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionRestart(mod, weeks, currentHeader, changed, defaults, 6, false);
        }
    }

    /**
     * Lays out two equally weighted icon buttons in a full-width row with 16 dp spacing; the first
     * calls onSingleAdd and the second onRangeAdd.
     */
    public static final void AddModeButtons(ComposeAction onSingleAdd, ComposeAction onRangeAdd, Composer composer, int changed) {
        composer.startRestartGroup(-1425040329);
        int dirty = (composer.changedInstance(onSingleAdd) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 base = ModifierCompanion.EMPTY;
            float weight = 1.0F;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowPolicy policy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new Preconditions2(4)), Alignments.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
            NodeUpdater.set(ComposeNodeFields.SET_MODIFIER, composer, materialized);
            if (!(1.0F > 0.0)) {
                Requirements.require("invalid weight; must be greater than zero");
            }
            // dirty << 6 & 0x380 moves onSingleAdd from slot 0 to slot 2, the callback's position
            // in iconActionButton, and 6 marks the label in slot 0 as static.
            ComponentStyles.iconActionButton("\u5355\u6bb5\u6dfb\u52a0", R.drawable.rounded_add_24, onSingleAdd,
                    new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, 0L, composer,
                    dirty << 6 & 0x380 | 6, 240);
            if (!(1.0F > 0.0)) {
                Requirements.require("invalid weight; must be greater than zero");
            }
            ComponentStyles.iconActionButton("\u8fde\u7eed\u65e5\u671f\u751f\u6210", R.drawable.rounded_calendar_month_24, onRangeAdd,
                    new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, null, 0L, composer, 390, 240);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AddModeRestart(onSingleAdd, onRangeAdd, changed, 1);
        }
    }

    /**
     * Builds an editor card for one time record. It remembers date and time formatters, derives a
     * validation message from the record's start and end, keeps a save status that starts at
     * SaveStatus.Idle, and passes all of it with the callbacks to TimeRangeContent inside a
     * full-width card.
     */
    public static final void BookEditor(TimeRange record, String note, Modifier2 modifier, ComposeAction onPickDate, ComposeAction onPickStartTime, ComposeAction onPickEndTime, ComposeAction onDelete, Callback1 onNoteChange, Callback1 onPagesChange, ComposeAction onCancel, Callback1 onStatusChange,
            ComposeAction onSave, Composer composer, int changed) {
        composer.startRestartGroup(-504127422);
        int dirtyRecord = changed | (composer.changedInstance(record) ? 4 : 2);
        int dirty = dirtyRecord | (composer.changed(note) ? 32 : 16) | 0x180 | (composer.changedInstance(onPickDate) ? 2048 : 1024) | (composer.changedInstance(onPickStartTime) ? 16384 : 8192)
                | (composer.changedInstance(onPickEndTime) ? 131072 : 65536) | (composer.changedInstance(onDelete) ? 1048576 : 524288) | (composer.changedInstance(onNoteChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onPagesChange) ? 67108864 : 33554432);
        int dirty1 = (composer.changedInstance(onStatusChange) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16);
        Modifier2 currentModifier;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            Object cachedDateFormatter = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (cachedDateFormatter == empty) {
                cachedDateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
                composer.updateRememberedValue(cachedDateFormatter);
            }
            DateTimeFormatter dateFormatter = (DateTimeFormatter) cachedDateFormatter;
            Object cachedTimeFormatter = composer.rememberedValue();
            if (cachedTimeFormatter == empty) {
                cachedTimeFormatter = DateTimeFormatter.ofPattern("HH:mm");
                composer.updateRememberedValue(cachedTimeFormatter);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) cachedTimeFormatter;
            LocalTime start = record.start;
            LocalTime end = record.end;
            boolean rangeChanged = composer.changed(start) | composer.changed(end);
            Object cachedError = composer.rememberedValue();
            // Recomputed only when start or end changes. Example: start 10:00 and end 09:30
            // compare greater, so the fixed message is stored; equal times or start before end
            // give the empty string.
            if (rangeChanged || cachedError == empty) {
                cachedError = record.start.compareTo(end) > 0
                        ? "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4" : "";
                composer.updateRememberedValue(cachedError);
            }
            String timeError = (String) cachedError;
            Object cachedStatus = composer.rememberedValue();
            if (cachedStatus == empty) {
                cachedStatus = StateKt.mutableStateOf(SaveStatus.Idle);
                composer.updateRememberedValue(cachedStatus);
            }
            MutableValue saveStatus = (MutableValue) cachedStatus;
            Modifier2 base = ModifierCompanion.EMPTY;
            Modifier2 cardModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Layouts.card(196608, 30, null, null, null,
                    ComposeLambdaFactory.create(-1169077290, new TimeRangeContent(record, dateFormatter, onPickDate, timeError, onSave, timeFormatter, onPickStartTime, onPickEndTime, saveStatus, onStatusChange, note, onNoteChange, onDelete, onPagesChange, onCancel),
                    composer), composer, cardModifier, null);
            currentModifier = base;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BookEditorRestart(record, note, currentModifier, onPickDate, onPickStartTime, onPickEndTime, onDelete, onNoteChange, onPagesChange, onCancel, onStatusChange, onSave, changed);
        }
    }

    /**
     * Drives a month view for one media type. It resolves a view model stored under 'month_' plus
     * the type, so each type gets its own instance, and starts effects keyed by type, by a
     * constant and by visible. Refreshing, day entries, selected entries and summary feed a
     * pull-to-refresh box with MonthSectionContent, and four overlays follow in fixed order, each
     * shown when its own flag is set: a year-month dialog, a tag sheet, an entry sheet and a local
     * month picker.
     */
    public static final void MonthSection(boolean visible, ReviewDraftRecord state, MediaType type, Callback2 onNavigate, Callback1 onOpen, PlaybackErrorHandlerHolder viewModel, Composer composer, int changed) {
        state.getClass();
        type.getClass();
        onNavigate.getClass();
        onOpen.getClass();
        composer.startRestartGroup(-842984671);
        // 0x10000 marks slot 5, the view model, as unchanged without a comparison.
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInt(type.ordinal()) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024)
                | (composer.changedInstance(onOpen) ? 16384 : 8192) | 0x10000;
        PlaybackErrorHandlerHolder currentViewModel;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            PlaybackErrorHandlerHolder resolvedViewModel;
            int flags;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70000;
                resolvedViewModel = viewModel;
            } else {
                // The key uses the type's toString, so a type printing as X gives 'month_X', and
                // the same owner returns the same instance for the same key.
                String key = "month_" + type;
                StoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    Preconditions2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ViewModelExtras.defaultExtras(owner);
                resolvedViewModel = (PlaybackErrorHandlerHolder) ViewModels.get(Reflections.INSTANCE.classOf(PlaybackErrorHandlerHolder.class), owner, key, extras, composer);
                flags = dirty & ~0x70000;
            }
            composer.endDefaults();
            Object cachedShowPicker = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (cachedShowPicker == empty) {
                cachedShowPicker = StateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShowPicker);
            }
            MutableValue showPicker = (MutableValue) cachedShowPicker;
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            int typeFlags = flags & 0x380;
            // typeFlags == 256 means slot 2, type, reported changed; that or a different view
            // model instance rebuilds the load block.
            boolean loadInvalid = viewModelChanged | typeFlags == 256;
            Object cachedLoad = composer.rememberedValue();
            if (loadInvalid || cachedLoad == empty) {
                cachedLoad = new MonthLoadEffect(resolvedViewModel, type, null, 12);
                composer.updateRememberedValue(cachedLoad);
            }
            Callback2 loadEffect = (Callback2) cachedLoad;
            int typeArgFlags = flags >> 6 & 0xe;
            CommonKt.launchedEffect(loadEffect, composer, type);
            boolean viewModelChanged1 = composer.changedInstance(resolvedViewModel);
            int stateFlags = flags & 0x70;
            // Both record blocks are rebuilt when the view model or state changes, with state
            // compared by instance even when its slot did not report a change; both effects are
            // keyed by a constant.
            boolean recordInvalid = viewModelChanged1 | (stateFlags == 32 || composer.changedInstance(state));
            Object cachedRecord = composer.rememberedValue();
            if (recordInvalid || cachedRecord == empty) {
                cachedRecord = new MonthRecordEffect(resolvedViewModel, state, null, 0);
                composer.updateRememberedValue(cachedRecord);
            }
            Callback2 recordEffect = (Callback2) cachedRecord;
            UnitValue unit = UnitValue.INSTANCE;
            CommonKt.launchedEffect(recordEffect, composer, unit);
            boolean recordInvalid1 = composer.changedInstance(resolvedViewModel) | (stateFlags == 32 || composer.changedInstance(state));
            Object cachedRecord1 = composer.rememberedValue();
            if (recordInvalid1 || cachedRecord1 == empty) {
                cachedRecord1 = new MonthRecordEffect(resolvedViewModel, state, null, 1);
                composer.updateRememberedValue(cachedRecord1);
            }
            CommonKt.launchedEffect((Callback2) cachedRecord1, composer, unit);
            Boolean visibleKey = visible;
            // The visibility block captures visible, state and the local picker flag and is keyed
            // by visible, so each change of visible gives it another run.
            int visibilityInvalid = ((flags & 0xe) == 4 ? 1 : 0) | (stateFlags != 32 && !composer.changedInstance(state) ? 0 : 1);
            Object cachedVisibility = composer.rememberedValue();
            if (visibilityInvalid != 0 || cachedVisibility == empty) {
                cachedVisibility = new VisibilityEffect(visible, state, showPicker, null, 0);
                composer.updateRememberedValue(cachedVisibility);
            }
            CommonKt.launchedEffect((Callback2) cachedVisibility, composer, visibleKey);
            StateValue refreshing = StateFlows.collectAsState(resolvedViewModel.refreshing, composer, 0);
            MutableValue dayEntriesState = StateFlows.collectAsState(resolvedViewModel.dayEntries, composer, 0);
            MutableValue selectedEntriesState = StateFlows.collectAsState(resolvedViewModel.selectedEntries, composer, 0);
            MutableValue summaryState = StateFlows.collectAsState(resolvedViewModel.summary, composer, 0);
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            boolean isRefreshing = (Boolean) refreshing.getValue();
            boolean viewModelChanged2 = composer.changedInstance(resolvedViewModel);
            Object cachedRefresh = composer.rememberedValue();
            if (!viewModelChanged2 && cachedRefresh != empty) {
                currentViewModel = resolvedViewModel;
            } else {
                // The refresh callback is a function reference to the view model's onRefresh,
                // rebuilt only for a new view model instance.
                cachedRefresh = new FunctionReferenceAction(0, currentViewModel = resolvedViewModel, PlaybackErrorHandlerHolder.class, "onRefresh", "onRefresh()V", 0, 11);
                composer.updateRememberedValue(cachedRefresh);
            }
            ComposeAction onRefresh = (ComposeAction) (CallableReference) cachedRefresh;
            MutableValue dayEntries;
            MutableValue selectedEntries;
            MutableValue summary;
            MonthSectionContent content = new MonthSectionContent(currentViewModel, type, summary = summaryState, onOpen, onNavigate, selectedEntries = selectedEntriesState, dayEntries = dayEntriesState, 20);
            StateValue summaryValue = summary;
            StateValue selectedValue = selectedEntries;
            StateValue dayEntriesValue = dayEntries;
            PullRefresh.pullToRefreshBox(isRefreshing, onRefresh, fillModifier, null, null, null, false, 0.0F, ComposeLambdaFactory.create(-1714459011, content, composer), composer, 100663680);
            StateValue monthPicker = StateFlows.collectAsState(currentViewModel.monthPicker, composer, 0);
            // The year-month dialog needs both parts of the pair: first must be true and second a
            // non-null YearMonth.
            if ((Boolean) ((ValuePair) monthPicker.getValue()).first && ((ValuePair) monthPicker.getValue()).second != null) {
                composer.startReplaceGroup(-675244309);
                Object pickerMonth = ((ValuePair) monthPicker.getValue()).second;
                pickerMonth.getClass();
                YearMonth month = (YearMonth) pickerMonth;
                boolean changed1 = composer.changedInstance(currentViewModel);
                Object cachedSelect = composer.rememberedValue();
                if (changed1 || cachedSelect == empty) {
                    cachedSelect = new MonthValueCallback(currentViewModel, 1);
                    composer.updateRememberedValue(cachedSelect);
                }
                Callback1 onMonthSelected = (Callback1) cachedSelect;
                boolean changed2 = composer.changedInstance(currentViewModel);
                Object cachedDismiss = composer.rememberedValue();
                if (changed2 || cachedDismiss == empty) {
                    cachedDismiss = new MonthAction(currentViewModel, 5);
                    composer.updateRememberedValue(cachedDismiss);
                }
                MonthPickers.yearMonthDialog(month, onMonthSelected, (ComposeAction) cachedDismiss, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-675001951);
                composer.endGroup(false);
            }
            StateValue availableTags = StateFlows.collectAsState(currentViewModel.availableTags, composer, 0);
            StateValue selectedIndex = StateFlows.collectAsState(currentViewModel.selectedIndex, composer, 0);
            // collectAsState for showTagSheet and showEntrySheet sits in the if conditions, which
            // are evaluated on every pass, so these calls run every time; moving one into a branch
            // would change the slot order after it.
            if ((Boolean) StateFlows.collectAsState(currentViewModel.showTagSheet, composer, 0).getValue()) {
                composer.startReplaceGroup(-674729926);
                List entries = (List) dayEntriesValue.getValue();
                List tags = (List) availableTags.getValue();
                int index = ((Number) selectedIndex.getValue()).intValue();
                boolean changed1 = composer.changedInstance(currentViewModel);
                Object cachedDismiss = composer.rememberedValue();
                if (changed1 || cachedDismiss == empty) {
                    cachedDismiss = new MonthAction(currentViewModel, 6);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ComposeAction onDismiss = (ComposeAction) cachedDismiss;
                // (flags & 0x1c00) == 2048 means slot 3, onNavigate, changed; that or a changed
                // type rebuilds the callback pairing onNavigate with type.
                int navigateInvalid = ((flags & 0x1c00) == 2048 ? 1 : 0) | (typeFlags == 256 ? 1 : 0);
                Object cachedNavigate = composer.rememberedValue();
                if (navigateInvalid != 0 || cachedNavigate == empty) {
                    cachedNavigate = new MonthNavigate(onNavigate, type, 2);
                    composer.updateRememberedValue(cachedNavigate);
                }
                Callback1 onItemNavigate = (Callback1) cachedNavigate;
                boolean changed2 = composer.changedInstance(currentViewModel);
                Object cachedSelect = composer.rememberedValue();
                if (changed2 || cachedSelect == empty) {
                    cachedSelect = new MonthValueCallback(currentViewModel, 2);
                    composer.updateRememberedValue(cachedSelect);
                }
                TagSheets.tagSheet(entries, tags, index, onDismiss, onItemNavigate, (Callback1) cachedSelect, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-674378975);
                composer.endGroup(false);
            }
            if ((Boolean) StateFlows.collectAsState(currentViewModel.showEntrySheet, composer, 0).getValue()) {
                composer.startReplaceGroup(-674258013);
                List entries = (List) selectedValue.getValue();
                boolean changed1 = composer.changedInstance(currentViewModel);
                Object cachedDismiss = composer.rememberedValue();
                if (changed1 || cachedDismiss == empty) {
                    cachedDismiss = new MonthAction(currentViewModel, 7);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ComposeAction onDismiss = (ComposeAction) cachedDismiss;
                int navigateInvalid = ((flags & 0x1c00) == 2048 ? 1 : 0) | (typeFlags == 256 ? 1 : 0);
                Object cachedNavigate = composer.rememberedValue();
                if (navigateInvalid != 0 || cachedNavigate == empty) {
                    cachedNavigate = new MonthNavigate(onNavigate, type, 3);
                    composer.updateRememberedValue(cachedNavigate);
                }
                EntrySheets.entrySheet(entries, false, onDismiss, (Callback1) cachedNavigate, composer, 0, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-674044671);
                composer.endGroup(false);
            }
            if ((Boolean) showPicker.getValue()) {
                composer.startReplaceGroup(-674013361);
                // The picker opens at the month of the summary's date; its dismiss action captures
                // only showPicker, so it is created once and never rebuilt.
                YearMonth month = Saveables.toYearMonth(((MonthSummary) summaryValue.getValue()).date);
                Object cachedDismiss = composer.rememberedValue();
                MutableValue pickerState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissAction(pickerState = showPicker, 19);
                    composer.updateRememberedValue(cachedDismiss);
                } else {
                    pickerState = showPicker;
                }
                ComposeAction onDismiss = (ComposeAction) cachedDismiss;
                boolean changed1 = composer.changedInstance(currentViewModel);
                Object cachedSelect = composer.rememberedValue();
                if (changed1 || cachedSelect == empty) {
                    cachedSelect = new MonthSelectCallback(3, currentViewModel, pickerState);
                    composer.updateRememberedValue(cachedSelect);
                }
                // typeArgFlags moves the type slot from 2 to 0, its position in monthPickerDialog,
                // and 0xc00 marks slot 3, onDismiss, as static.
                StateKt.monthPickerDialog(type, month, null, onDismiss, (Callback1) cachedSelect, composer, typeArgFlags | 0xc00);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-673719295);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MonthSectionRestart(changed, 4, onNavigate, onOpen, state, type, currentViewModel, visible);
        }
    }

    /**
     * Forwards to ButtonLayout with the given border and no elevation spec, so the button has no
     * shadow. Elevation (0x30000) and slot 8 are marked static; the defaults block has nothing to
     * compute and only honors the skip.
     */
    public static final void BorderedButton(ComposeAction onClick, Modifier2 modifier, boolean enabled, DrawData shape, ButtonTint colors, BorderSpec border, ContentPaddingSpec contentPadding, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(399974542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(colors) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.changed(border) ? 1048576 : 524288;
        }
        int dirty2 = ((0xc00000 & changed) == 0 ? dirty1 | (composer.changed(contentPadding) ? 8388608 : 4194304) : dirty1) | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ButtonLayout(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, dirty2 & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ButtonRestart(onClick, modifier, enabled, shape, colors, border, contentPadding, content, changed, 1);
        }
    }

    /**
     * Lays out a vertically centered row: a weighted number field for pages, an 8 dp gap, a 24 sp
     * slash in onSurface, another gap, and a pill-shaped clickable surface showing unit that calls
     * onUnitClick.
     */
    public static final void PageCountRow(int pages, String unit, Callback1 onPagesChange, ComposeAction onUnitClick, Composer composer, int changed) {
        composer.startRestartGroup(756690486);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(pages) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(unit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPagesChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUnitClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 base = ModifierCompanion.EMPTY;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeFields.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeNodeFields.SET_LOCAL_MAP, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeNodeFields.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.applyKeyHash(composer, ComposeNodeFields.APPLY_KEY_HASH);
            NodeUpdater.set(ComposeNodeFields.SET_MODIFIER, composer, materialized);
            LayoutWeight fieldWeight = new LayoutWeight(1.0F, true);
            KeyboardSpec keyboard = new KeyboardSpec(3, 6, 115);
            // (dirty & 0x380) == 256 means onPagesChange changed, so the NumberChange wrapper is
            // rebuilt around the new callback.
            int changeInvalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedChange = composer.rememberedValue();
            if (changeInvalid != 0 || cachedChange == ComposerEmpty.EMPTY) {
                cachedChange = new NumberChange(onPagesChange, 2);
                composer.updateRememberedValue(cachedChange);
            }
            // dirty << 3 & 0x70 moves pages from slot 0 to slot 1, its position in numberField;
            // 0xc00006 marks slots 0 and 7 as static.
            NumberFields.numberField("\u9875\u6570", pages, fieldWeight, false, false, keyboard, null, 0, (Callback1) cachedChange, composer, dirty << 3 & 0x70 | 0xc00006);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            long fontSize = StyleUnits.sp(24);
            ThemeLocal theme = ThemeLocals.LOCAL_THEME;
            long slashColor = ((ThemeValues) composer.consume(theme)).colors.onSurface;
            TextComposables.text("/", Paddings.paddingDefault(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), slashColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24630, 0, 262120);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            Modifier2 unitPadding = Paddings.paddingDefault(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            IntrinsicSize min = IntrinsicSize.Min;
            // Intrinsic minimum width and height size the unit surface to its content.
            Modifier2 unitModifier = IntrinsicModifiers.height(IntrinsicModifiers.width(unitPadding, min), min);
            long outline = ((ThemeValues) composer.consume(theme)).colors.outline;
            long onSurfaceVariant = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
            Surfaces.clickableSurface(onUnitClick, unitModifier, false, Shapes.PILL, outline, onSurfaceVariant, 0.0F, 0.0F, UiKit.borderStroke(1.0F, ((ThemeValues) composer.consume(theme)).colors.surfaceVariant), null,
                    ComposeLambdaFactory.create(393788199, new PageUnitLabel(unit, 8), composer), composer, dirty >> 9 & 0xe | 0x30, 708);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionRestart(pages, unit, onPagesChange, onUnitClick, changed);
        }
    }

    /**
     * Shows whatever dialog selects: a page-count input, a date picker, a start or end time
     * picker, an options sheet, or nothing for NoDialog. Each confirm callback is remembered and
     * rebuilt when the inputs its slot tests cover change, and any other dialog type ends in the
     * throw from ComposeHelpers.noWhenBranch.
     */
    public static final void EditorDialogs(EditorDialog dialog, ComposeAction onDismiss, ComposeAction onOptionsDismiss, Callback2 onDateSelected, Callback3 onStartTimeSelected, Callback2 onEndTimeSelected, Callback1 onPagesSelected, Composer composer, int changed) {
        composer.startRestartGroup(1897108812);
        int dirty = changed | (composer.changed(dialog) ? 4 : 2) | (composer.changedInstance(onOptionsDismiss) ? 256 : 128) | (composer.changedInstance(onDateSelected) ? 2048 : 1024) | (composer.changedInstance(onStartTimeSelected) ? 16384 : 8192)
                | (composer.changedInstance(onPagesSelected) ? 1048576 : 524288);
        // 0x92493 tests bit 0 and the low bit of slots 0 to 6, and 599186 is that mask without bit
        // 0.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean pagesDialog = dialog instanceof PagesDialog;
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (pagesDialog) {
                composer.startReplaceGroup(2055446888);
                KeyboardSpec defaultKeyboard = KeyboardSpec.DEFAULT;
                KeyboardSpec keyboard = KeyboardSpec.copy(3, 7, 115);
                // (dirty & 0x380000) == 1048576 means slot 6, onPagesSelected, changed.
                int confirmInvalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid != 0 || cachedConfirm == empty) {
                    cachedConfirm = new PagesConfirm(0, onDismiss, onPagesSelected);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Dialogs.numberInputDialog("\u8bbe\u7f6e\u603b\u9875\u6570", "\u603b\u9875\u6570", null, null, keyboard, onDismiss, (Callback1) cachedConfirm, composer, 196662,
                        12);
                composer.endGroup(false);
            } else if (dialog instanceof DateDialog) {
                composer.startReplaceGroup(2055461410);
                LocalDate date = ((DateDialog) dialog).date;
                // Rebuilt when onDateSelected (slot 3) or dialog (slot 0) changed, since the
                // confirm callback captures both.
                int confirmInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid != 0 || cachedConfirm == empty) {
                    cachedConfirm = new DialogConfirm(onDateSelected, dialog, onDismiss, 0);
                    composer.updateRememberedValue(cachedConfirm);
                }
                DatePickers.datePickerDialog(date, onDismiss, (Callback1) cachedConfirm, composer, 48);
                composer.endGroup(false);
            } else if (dialog instanceof StartTimeDialog) {
                composer.startReplaceGroup(2055469862);
                LocalTime time = ((StartTimeDialog) dialog).time;
                // Same rule for the start time: onStartTimeSelected in slot 4 or dialog in slot 0.
                int confirmInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid != 0 || cachedConfirm == empty) {
                    cachedConfirm = new TimeConfirm(onStartTimeSelected, dialog, onDismiss, 7);
                    composer.updateRememberedValue(cachedConfirm);
                }
                RangesUtil.timePickerDialog(time, onDismiss, (Callback1) cachedConfirm, composer, 48);
                composer.endGroup(false);
            } else if (dialog instanceof EndTimeDialog) {
                composer.startReplaceGroup(2055480709);
                LocalTime time = ((EndTimeDialog) dialog).time;
                int confirmInvalid = (dirty & 0xe) != 4 ? 0 : 1;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid != 0 || cachedConfirm == empty) {
                    cachedConfirm = new DialogConfirm(onEndTimeSelected, dialog, onDismiss, 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                RangesUtil.timePickerDialog(time, onDismiss, (Callback1) cachedConfirm, composer, 48);
                composer.endGroup(false);
            } else if (dialog instanceof OptionsDialog) {
                composer.startReplaceGroup(2055491005);
                // dirty & 0x3f0 forwards slots 1 and 2, onDismiss and onOptionsDismiss, unchanged.
                Dialogs.optionsSheet(null, onDismiss, onOptionsDismiss, composer, dirty & 0x3f0, 1);
                composer.endGroup(false);
            } else {
                if (!(dialog instanceof NoDialog)) {
                    throw ComposeHelpers.noWhenBranch(composer, 2055445916, false);
                }
                composer.startReplaceGroup(2055493712);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EditorDialogsRestart(dialog, onDismiss, onOptionsDismiss, onDateSelected, onStartTimeSelected, onEndTimeSelected, onPagesSelected, changed);
        }
    }

    /**
     * Shows five watch statuses as chips in a full-width flow row with 8 dp spacing;
     * StatusChipsContent receives the list, the current status and onStatusChange. status is
     * compared by ordinal, so the skip test looks at which constant was passed.
     */
    public static final void StatusSelector(WatchStatus status, Modifier2 modifier, Callback1 onStatusChange, Composer composer, int changed) {
        composer.startRestartGroup(1104112637);
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | 0x30 | (composer.changedInstance(onStatusChange) ? 256 : 128);
        Modifier2 currentModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cachedStatuses = composer.rememberedValue();
            if (cachedStatuses == ComposerEmpty.EMPTY) {
                // Created once; this order is the order the chips are laid out in.
                cachedStatuses = CommonKt.listOf(new WatchStatus[]{WatchStatus.WANT_TO, WatchStatus.WATCHING, WatchStatus.COMPLETED, WatchStatus.PAUSED, WatchStatus.DROPPED});
                composer.updateRememberedValue(cachedStatuses);
            }
            List statuses = (List) cachedStatuses;
            Modifier2 base = ModifierCompanion.EMPTY;
            RangesUtil.flowRow(SizeModifiers.fillMaxWidth(base, 1.0F), new SpacedArrangement(8.0F, true, new Preconditions2(4)), null, null, 0, 0,
                    ComposeLambdaFactory.create(1259175842, new StatusChipsContent(24, onStatusChange, statuses, status), composer), composer, 1572912, 60);
            currentModifier = base;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StatusSelectorRestart(status, currentModifier, onStatusChange, changed, 8);
        }
    }

    /**
     * Fills in defaults and forwards to ButtonLayout with no elevation and no border. Bits of
     * defaults choose: 2 the empty modifier, 4 enabled true, 8 a shape resolved from
     * ShapeKeys.FULL, 0x10 filled colors from the theme, 0x80 ButtonStyles.CONTENT_PADDING.
     * Example: defaults 0x9e replaces all five and keeps only onClick and content from the caller.
     */
    public static final void DefaultButton(ComposeAction onClick, Modifier2 modifier, boolean enabled, DrawData shape, ButtonTint colors, ContentPaddingSpec contentPadding, Callback3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        DrawData currentShape;
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                currentShape = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        ButtonTint currentColors;
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
                    colorBits = 16384;
                } else {
                    colorBits = 8192;
                }
            } else {
                currentColors = colors;
                colorBits = 8192;
            }
            dirty |= colorBits;
        } else {
            currentColors = colors;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 0x80;
        ContentPaddingSpec currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            currentPadding = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            currentPadding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            currentPadding = contentPadding;
        }
        int dirty1 = dirty | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirty1 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean resolvedEnabled = true;
        if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            composer.startDefaults();
            // On a skipped defaults pass, clearing slot 3 (~0x1c00) or slot 4 (~0xe000) for a
            // defaulted shape or color leaves that slot unknown, so ButtonLayout compares it
            // itself.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty1 &= ~0x1c00;
                }
                dirty1 = (defaults & 0x10) != 0 ? dirty1 & ~0xe000 : dirty1;
            } else {
                currentModifier = modifierDefault != 0 ? ModifierCompanion.EMPTY : currentModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                if ((defaults & 8) != 0) {
                    DefaultsValue padding = ButtonStyles.DEFAULT_VALUE;
                    currentShape = ShapeResolver.resolve(ShapeKeys.FULL, composer);
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    DefaultsValue padding = ButtonStyles.DEFAULT_VALUE;
                    // Default colors are read from the current theme, so a theme change yields new
                    // default colors on the next run.
                    currentColors = ButtonStyles.filledColors(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors);
                    dirty1 &= ~0xe000;
                }
                currentPadding = paddingDefault != 0 ? ButtonStyles.CONTENT_PADDING : currentPadding;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            ButtonLayout(onClick, currentModifier, enabled, currentShape, currentColors, null, null, currentPadding, content, composer, dirty1 & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DefaultButtonRestart(onClick, currentModifier, enabled, currentShape, currentColors, currentPadding, content, changed, defaults);
        }
    }

    /**
     * Reads key from the default shared preferences, Base64-decodes it and decrypts it with
     * TripleDes using the cipher key and the preference key, returning the text. Nothing stored,
     * or any failing step, gives null; a value that is stored but yields no text is reported
     * through ErrorReports with key and stored value. Synchronized on the class, like
     * writeEncryptedPref.
     */
    public static synchronized String readEncryptedPref(ReportContext reportContext, Context context, String key, String defValue) {
        String result = null;
        try {
            String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
            if (!TextUtils.isEmpty(stored)) {
                String secret = getCipherKey(context);
                try {
                    byte[] bytes = TripleDes.decrypt(secret, key, Base64Codec.decode(stored));
                    // new String(bytes) uses the platform default charset, matching
                    // value.getBytes() in writeEncryptedPref.
                    result = new String(bytes);
                } catch (Exception e) {}
            }
            // Stored text with a null or empty result means decoding or decryption failed; it is
            // reported, not thrown, and the caller gets that result back.
            if (!TextUtils.isEmpty(stored) && TextUtils.isEmpty(result)) {
                ErrorReports.report(reportContext, "cp", "TriDesEncryptError", key + "," + stored);
            }
        } catch (Exception e) {
            Logs.logError(e);
        }
        return result;
    }

    /**
     * Builds the key once from the application context's package name and caches it in cipherKey;
     * later calls return the cached value whatever context they pass. Example: a 10-character
     * package name is followed by 14 '0' characters, and a 30-character name is cut to its first
     * 24. The method is not synchronized itself, but both callers shown are synchronized methods
     * of this class.
     */
    public static String getCipherKey(Context context) {
        if (TextUtils.isEmpty(cipherKey)) {
            String packageName;
            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                Logs.logError(e);
                packageName = "";
            }
            // the package name padded with zeros to a 24-character key
            cipherKey = (packageName + "0000000000000000000000000000").substring(0, 24);
        }
        return cipherKey;
    }

    /**
     * Appends node and its subtree to builder and returns the offset just past the last character.
     * The resolved style is pushed first and popped in finally, so the style stack stays balanced
     * even when a type's render or the callback throws.
     */
    public static final int appendNode(StyledTextBuilder builder, RichTextContext context, RichTextNode node, int start, NodeCallback callback) {
        node.getClass();
        int styleIndex = builder.pushStyle(resolveStyle(context, node));
        int end;
        try {
            // The range is set before children are visited; each child begins where this node's
            // own text ends.
            node.range = NodeUpdater.packRange(start, node.text.length() + start);
            // Embedded nodes get a range but their text is not appended; their type's render still
            // runs.
            if (!(node.type instanceof EmbeddedNodeType)) {
                builder.append(node.text);
            }
            node.type.render(builder, context);
            if (!(node.type instanceof PlainNodeType)) {
                callback.onNode(node);
            }
            // Example: start 5, text 'abc' and one childless child with text 'de': the node covers
            // 5 to 8, the child 8 to 10, and 10 is returned.
            end = start + node.text.length();
            List children = node.children;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                end = appendNode(builder, context, (RichTextNode) children.get(i), end, callback);
            }
        } finally {
            builder.pop(styleIndex);
        }
        return end;
    }

    /**
     * Appends sibling nodes to builder, re-slicing each non-embedded node's text from source at
     * its offset, highlighting the part inside selection, recursing into children, and merging
     * adjacent childless siblings with equal style and type. It then removes merged siblings from
     * nodes and, when parent has no text and one remaining child where either is plain, folds that
     * child into parent. Returns the offset after the last node; nodes must be mutable, and any
     * failure is rethrown unchanged through sneakyThrow.
     */
    public static final int appendNodes(StyledTextBuilder builder, RichTextContext context, RichTextNode parent, List nodes, int start, String source, long selection, NodeCallback callback) {
        try {
            nodes.getClass();
            ArrayList mergedIndices = new ArrayList<>();
            int size = nodes.size();
            // previous starts as parent, so the first node can also merge into parent when parent
            // has equal style and type and neither has children.
            RichTextNode previous = parent;
            for (int index = 0; index < size; index++) {
                RichTextNode node = (RichTextNode) nodes.get(index);
                node.getClass();
                int styleIndex = builder.pushStyle(resolveStyle(context, node));
                boolean embedded;
                Throwable failure;
                try {
                    embedded = node.type instanceof EmbeddedNodeType;
                } catch (Throwable e) {
                    failure = e;
                    builder.pop(styleIndex);
                    // A failure while testing the type still pops the style pushed for this node
                    // before rethrowing.
                    throw failure;
                }
                String text = node.text;
                try {
                    if (embedded) {
                        node.range = NodeUpdater.packRange(start, text.length() + start);
                        node.type.render(builder, context);
                        callback.onNode(node);
                        // Embedded nodes keep their own text and advance start by its length;
                        // source is not read for them.
                        start += node.text.length();
                    } else {
                        // The node's text is replaced by the same-length slice of source at start,
                        // so source must reach that far; start 3 with 4 characters takes source[3,
                        // 7).
                        String slice = source.substring(start, text.length() + start);
                        node.text = slice;
                        node.range = NodeUpdater.packRange(start, slice.length() + start);
                        // Requires a non-empty selection overlapping [start, start + length),
                        // meaning it begins before the node's end and ends after its start.
                        if (!TextRanges.isCollapsed(selection) && TextRanges.min(selection) < node.text.length() + start && TextRanges.max(selection) > start) {
                            // split the text so the selected part gets the highlight style
                            int selectionStart = TextRanges.min(selection);
                            // Example: start 10, 6 characters, selection 12 to 14 give before =
                            // text[0,2), selected = text[2,4), after = text[4,6). Selection 8 to
                            // 20 covers the node: before and after stay empty and selected is the
                            // whole text.
                            String after = "";
                            String before = selectionStart > start ? node.text.substring(0, TextRanges.min(selection) - start) : "";
                            String selected = node.text.substring(Math.max(0, TextRanges.min(selection) - start),
                                    Math.min(TextRanges.max(selection) - start, node.text.length()));
                            if (TextRanges.max(selection) - start < node.text.length()) {
                                after = node.text.substring(TextRanges.max(selection) - start);
                            }
                            builder.append(before);
                            // The style carrying Color3.HIGHLIGHT is popped in finally right after
                            // the selected part, so it never reaches the after text.
                            int highlightIndex = builder.pushStyle(new RichTextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, Color3.HIGHLIGHT,
                                    null, null, 63487));
                            try {
                                builder.append(selected);
                            } finally {
                                builder.pop(highlightIndex);
                            }
                            builder.append(after);
                        } else {
                            builder.append(slice);
                        }
                        node.type.render(builder, context);
                        if (!(node.type instanceof PlainNodeType)) {
                            callback.onNode(node);
                        }
                        int childStart = start + node.text.length();
                        // Children start right after this node's text, and the offset they return
                        // becomes start for the next sibling.
                        start = appendNodes(builder, context, node, node.children, childStart, source, selection, callback);
                    }
                } catch (Throwable e) {
                    failure = e;
                    builder.pop(styleIndex);
                    throw failure;
                }
                builder.pop(styleIndex);
                // Merge example: siblings 'ab' over 0 to 2 and 'cd' over 2 to 4 with equal style
                // and type and no children make previous 'abcd' over 0 to 4, and the second index
                // is queued for removal; previous stays put, so a third matching sibling merges as
                // well.
                if (previous != null && ComposeUtils.areEqual(previous.style, node.style) && ComposeUtils.areEqual(previous.type, node.type) && previous.children.isEmpty() && node.children.isEmpty()) {
                    previous.text = LayoutHelpers.concat(previous.text, node.text);
                    previous.range = NodeUpdater.packRange(TextRanges.min(previous.range), TextRanges.max(node.range));
                    mergedIndices.add(Integer.valueOf(index));
                } else {
                    previous = node;
                }
            }
            // Indices are removed from highest to lowest so each removal leaves the remaining
            // queued positions valid.
            Iterator iterator = ListHelper.reversed(mergedIndices).iterator();
            while (iterator.hasNext()) {
                nodes.remove(((Number) iterator.next()).intValue());
            }
            if (parent != null) {
                List children = parent.children;
                // Collapse: with empty parent text and one remaining child, parent takes the
                // merged style and the child's text, range and children, plus the child's type
                // unless that type is plain, in which case parent keeps its own.
                if (parent.text.length() == 0 && nodes.size() == 1
                        && (parent.type instanceof PlainNodeType || ((RichTextNode) ListHelper.first(nodes)).type instanceof PlainNodeType)) {
                    RichTextNode only = (RichTextNode) ListHelper.first(nodes);
                    NodeType type = only.type;
                    if (type instanceof PlainNodeType) {
                        type = parent.type;
                    }
                    parent.style = StyleUnits.mergeStyles(parent.style, only.style);
                    type.getClass();
                    parent.type = type;
                    String text = only.text;
                    text.getClass();
                    parent.text = text;
                    parent.range = only.range;
                    children.clear();
                    children.addAll(only.children);
                }
            }
            return start;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encrypts value with the cipher key and key, Base64-encodes it and stores it under key with
     * apply(), which queues the write rather than finishing it before return. When encryption
     * throws, encrypted stays null, the failure is reported for a non-empty value, and null is
     * what putString receives. A null value throws at getBytes() and is only logged.
     */
    public static synchronized void writeEncryptedPref(ReportContext reportContext, Context context, String key, String value) {
        try {
            String secret = getCipherKey(context);
            String encrypted = null;
            try {
                encrypted = Base64Codec.encode(TripleDes.encrypt(secret, key, value.getBytes()));
            } catch (Exception e) {}
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encrypted)) {
                ErrorReports.report(reportContext, "cp", "TriDesDecryptError", key);
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, encrypted).apply();
        } catch (Throwable e) {
            Logs.logError(e);
        }
    }

    /**
     * Upper-cases only a leading ASCII 'a' to 'z' ('{' follows 'z'); an empty string or any other
     * first character is returned as is. Example: 'book' gives 'Book' and 'ébook' is unchanged.
     */
    public static final String capitalize(String value) {
        value.getClass();
        if (value.length() == 0) {
            return value;
        }
        char charAt = value.charAt(0);
        return 'a' <= charAt && charAt < '{' ? Character.toUpperCase(charAt) + value.substring(1) : value;
    }

    /**
     * Reads the enforcement flag at index 1 of ThemeEnforcementAttrs.STYLEABLE; when set, a theme
     * whose isMaterialTheme is missing or false must define colorPrimaryVariant. colorPrimary is
     * required whether or not the flag is set.
     */
    public static void checkCompatibleTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(set, ThemeEnforcementAttrs.STYLEABLE, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = array.getBoolean(1, false);
        array.recycle();
        if (enforceMaterialTheme) {
            TypedValue value = new TypedValue();
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, value, true)
                    || value.type == 18 && value.data == 0) {
                requireThemeAttributes(context, primaryVariantColorAttrs, "Theme.MaterialComponents");
            }
        }
        requireThemeAttributes(context, primaryColorAttrs, "Theme.AppCompat");
    }

    /**
     * Enforced only when index 2 of ThemeEnforcementAttrs.STYLEABLE is true. With
     * textAppearanceIndices given, each of those indices in attrs must hold a resource id; with
     * none given, index 0 of the enforcement array must. A miss leads to the IllegalArgument
     * failure after both arrays are recycled.
     */
    public static void checkTextAppearance(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        TypedArray array = context.obtainStyledAttributes(set, ThemeEnforcementAttrs.STYLEABLE, defStyleAttr, defStyleRes);
        int valid = 0;
        if (!array.getBoolean(2, false)) {
            array.recycle();
            return;
        }
        check: {
            if (textAppearanceIndices.length != 0) {
                TypedArray appearanceArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
                for (int index : textAppearanceIndices) {
                    // -1 as the default marks an attribute with no resource id; one missing index
                    // is enough to fail the whole check.
                    if (appearanceArray.getResourceId(index, -1) == -1) {
                        appearanceArray.recycle();
                        break check;
                    }
                }
                appearanceArray.recycle();
                valid = 1;
            } else if (array.getResourceId(0, -1) != -1) {
                valid = 1;
            }
        }
        array.recycle();
        if (valid != 0) {
            return;
        }
        Preconditions2.throwIllegalArgument("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * Rethrows thrown unchanged without wrapping or a throws clause: the cast to T is erased, so
     * nothing is checked at run time. It never returns; the RuntimeException return type lets
     * callers write throw sneakyThrow(x) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
