/*
 * Static helpers that fall into three groups: text and number parsing, Kotlin type and coroutine
 * plumbing, and Compose UI for tickets, chapters, milestones and media cards. parseHttpDate uses
 * indexOfDelimiter to split a date string into tokens, and multiplyMatrices builds each cell with
 * dotProduct. approximateCapturedTypes recurses through type arguments and passes its results to
 * approximateArguments. The composable functions share one sequence: open a keyed group, fold
 * per-parameter change bits into a dirty mask, run or skip the body, then register a restart
 * lambda on the scope that endRestartGroup returns. The only mutable shared state is the cached
 * Lookup constructor that invokeSpecial fills on first use.
 */
package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import com.tornevia.android.bookbox.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member except the abstract compute is static, so the helpers are called without an
 * instance.
 */
public abstract class ComposeSupport {
    public static final int ZERO = 0;
    /**
     * Filled on the first invokeSpecial call and reused by later calls. There is no locking, so
     * two threads that arrive first together may each build and store one.
     */
    public static Constructor lookupConstructor;
    /**
     * Lowercase hexadecimal digit characters indexed by nibble value, so index 10 gives 'a' and
     * index 15 gives 'f'.
     */
    public static final char[] HEX_DIGITS = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    /**
     * Composable lambda singletons created once when the class loads. Each pairs a fixed key with
     * a content block, so every reference to one of these fields uses the same instance.
     */
    public static final ComposableLambda9 LAMBDA_1 = new ComposableLambda9(-557762066, false, new ColorSpec(15));
    public static final ComposableLambda9 LAMBDA_2 = new ComposableLambda9(583979311, false, new ColorSpec(29));
    public static final ComposableLambda9 LAMBDA_3 = new ComposableLambda9(247661573, false, new TextLabelLambda(19));
    public static final ComposableLambda9 LAMBDA_4 = new ComposableLambda9(677224581, false, new ComposeLambda2(25));
    public static final ComposableLambda9 LAMBDA_5 = new ComposableLambda9(-334545276, false, new TextLabelLambda(20));
    public static final ComposableLambda9 LAMBDA_6 = new ComposableLambda9(-408817145, false, new TextLabelLambda(21));
    public static final ComposableLambda9 LAMBDA_7 = new ComposableLambda9(-727534960, false, new IconSpec(28));
    public static final ComposableLambda9 LAMBDA_8 = new ComposableLambda9(-1095249849, false, new IconSpec(29));
    public static final ComposableLambda9 LAMBDA_9 = new ComposableLambda9(-1063690232, false, new ActionItemContent(0));
    public static final ComposableLambda9 LAMBDA_10 = new ComposableLambda9(131616964, false, new PaddingSpec(6));
    public static final SaverPair SAVER = new SaverPair(new SaverDispatcher(11), new SaverKeyFactory(2));

    /**
     * Appends one element built from the timeline and suspend owner to the end of the given
     * modifier chain, so it applies after whatever the chain already holds.
     */
    public static final Modifier withTimelineModifier(Modifier modifier, Timeline timeline, SuspendOwner suspendOwner) {
        return modifier.then(new ModifierNodeElement3(timeline, suspendOwner));
    }

    /**
     * Scans only str[0, end). Each token fills at most one of time, day of month, month or year,
     * and the first token that matches a field wins. The fields are then range-checked and turned
     * into UTC epoch milliseconds.
     */
    public static long parseHttpDate(int end, String str) {
        // With invert false, indexOfDelimiter returns the first character that may belong to a
        // token, so this skips any leading delimiters.
        int pos = indexOfDelimiter(str, 0, end, false);
        Matcher matcher = DatePatterns.TIME_PATTERN.matcher(str);
        // -1 marks a field not yet found. The field checks inside the loop rely on it, and so do
        // the range checks after the loop.
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int nextPos;
        // After each token, the update step moves to the start of the next token, searching from
        // just past the delimiter that ended the current one.
        for (; pos < end; pos = indexOfDelimiter(str, nextPos, end, false)) {
            // Searching from pos + 1 with invert true gives the first delimiter after the token's
            // first character, so every token is at least one character long.
            nextPos = indexOfDelimiter(str, pos + 1, end, true);
            // The later matches() calls test the whole region, so a token must match a pattern
            // completely, not just start with it.
            matcher.region(pos, nextPos);
            token: {
                // Tokens are tried as a time, then a day of month, then a month name, then a year,
                // and each test runs only while its field is still -1. Once the time is set, a
                // later time-shaped token is tested against the other patterns instead.
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                    hour = Integer.parseInt(matcher.group(1));
                    minute = Integer.parseInt(matcher.group(2));
                    second = Integer.parseInt(matcher.group(3));
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_PATTERN).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1));
                } else {
                    if (month == -1) {
                        Pattern monthPattern = DatePatterns.MONTH_PATTERN;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthString = matcher.group(1).toLowerCase(Locale.US);
                            String patternText = monthPattern.pattern();
                            // month number from the position of the name inside the pattern
                            month = StringUtils2.indexOf(patternText, monthString, 0, false, 6) / 4;
                            // A token used as the month is not also tested as a year.
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                        year = Integer.parseInt(matcher.group(1));
                    }
                }
            }
            // Steps over the delimiter character that ended this token, so the next search for a
            // token starts after it.
            nextPos++;
        }
        // Two-digit years are widened: 70..99 become 1970..1999 (94 gives 1994) and 0..69 become
        // 2000..2069 (5 gives 2005). Years of three or more digits are left as parsed.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // The checks run from the outermost down: year of at least 1601, month found, day 1..31,
        // hour 0..23, minute 0..59, second 0..59. The first one that fails decides which failure
        // call is reached.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                // The calendar is fixed to UTC, and because it is not lenient an
                                // impossible day such as the 31st of a 30-day month is rejected
                                // rather than rolled into the next month.
                                Calendar calendar = new GregorianCalendar(TimeZones.UTC);
                                calendar.setLenient(false);
                                // Calendar field numbers: 1 YEAR, 2 MONTH (zero-based, hence month
                                // - 1), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND.
                                calendar.set(1, year);
                                calendar.set(2, month - 1);
                                calendar.set(5, dayOfMonth);
                                calendar.set(11, hour);
                                calendar.set(12, minute);
                                calendar.set(13, second);
                                // Field 14 is MILLISECOND. Clearing it keeps the result a whole
                                // second rather than carrying the current time's milliseconds.
                                calendar.set(14, 0);
                                return calendar.getTimeInMillis();
                            }
                            // Reached when the seconds are missing or out of range. The 0 that
                            // follows is returned only if the failure call itself returns.
                            Preconditions2.failArgument("Failed requirement.");
                            return 0L;
                        }
                        Preconditions2.failArgument("Failed requirement.");
                        return 0L;
                    }
                    Preconditions2.failArgument("Failed requirement.");
                    return 0L;
                }
                Preconditions2.failArgument("Failed requirement.");
                return 0L;
            }
            Preconditions2.failArgument("Failed requirement.");
            return 0L;
        }
        Preconditions2.failArgument("Failed requirement.");
        return 0L;
    }

    /**
     * Computes multiplier × matrix for 4x4 matrices stored row by row in 16-element arrays and
     * writes the product back into matrix. Cell [r][c] is the dot product of row r of multiplier
     * with column c of the old matrix.
     */
    public static final void multiplyMatrices(float[] matrix, float[] multiplier) {
        // All sixteen products are computed from the old matrix before anything is written.
        // Writing cells as they are computed would feed new values into the later dot products.
        float dotProduct = dotProduct(multiplier, 0, matrix, 0);
        float dotProduct2 = dotProduct(multiplier, 0, matrix, 1);
        float dotProduct3 = dotProduct(multiplier, 0, matrix, 2);
        float dotProduct4 = dotProduct(multiplier, 0, matrix, 3);
        float dotProduct5 = dotProduct(multiplier, 1, matrix, 0);
        float dotProduct6 = dotProduct(multiplier, 1, matrix, 1);
        float dotProduct7 = dotProduct(multiplier, 1, matrix, 2);
        float dotProduct8 = dotProduct(multiplier, 1, matrix, 3);
        float dotProduct9 = dotProduct(multiplier, 2, matrix, 0);
        float dotProduct10 = dotProduct(multiplier, 2, matrix, 1);
        float dotProduct11 = dotProduct(multiplier, 2, matrix, 2);
        float dotProduct12 = dotProduct(multiplier, 2, matrix, 3);
        float dotProduct13 = dotProduct(multiplier, 3, matrix, 0);
        float dotProduct14 = dotProduct(multiplier, 3, matrix, 1);
        float dotProduct15 = dotProduct(multiplier, 3, matrix, 2);
        float dotProduct16 = dotProduct(multiplier, 3, matrix, 3);
        // Row r, column c lands at index r * 4 + c, so dotProduct5 (multiplier row 1, column 0)
        // goes to index 4.
        matrix[0] = dotProduct;
        matrix[1] = dotProduct2;
        matrix[2] = dotProduct3;
        matrix[3] = dotProduct4;
        matrix[4] = dotProduct5;
        matrix[5] = dotProduct6;
        matrix[6] = dotProduct7;
        matrix[7] = dotProduct8;
        matrix[8] = dotProduct9;
        matrix[9] = dotProduct10;
        matrix[10] = dotProduct11;
        matrix[11] = dotProduct12;
        matrix[12] = dotProduct13;
        matrix[13] = dotProduct14;
        matrix[14] = dotProduct15;
        matrix[15] = dotProduct16;
    }

    /**
     * Returns one PresenterHolder per call site that lasts across recompositions. It is created
     * the first time and read back from the slot after that.
     */
    public static final PresenterHolder rememberHolder(Composer composer) {
        composer.startGroup(206, ComposerKeys.REFERENCE);
        // While new content is being inserted, the writer's current group is marked before the
        // slot is read.
        if (composer.inserting) {
            SlotWriterSupport.markGroup(composer.writer);
        }
        // Anything other than a RememberedHolder in this slot, including an empty slot, is treated
        // as absent, and a new holder is built.
        Object slot = composer.nextSlot();
        RememberedHolder rememberedHolder;
        if (slot instanceof RememberedHolder) {
            rememberedHolder = (RememberedHolder) slot;
        } else {
            rememberedHolder = null;
        }
        // The new holder captures the composer's compound key, recompose settings and observer
        // holder. recordUpdate stores it in the slot so the next composition reuses it.
        if (rememberedHolder == null) {
            rememberedHolder = new RememberedHolderImpl(new HolderState(new PresenterHolder(composer, composer.compoundKey,
                    composer.forceRecomposeScopes, composer.sourceMarkersEnabled, composer.composition.observerHolder)), -1);
            composer.recordUpdate(rememberedHolder);
        }
        HolderRef ref = rememberedHolder.ref;
        ref.getClass();
        // The holder's ref is expected to be a HolderState, and its context is the PresenterHolder
        // that is returned.
        PresenterHolder presenterHolder = ((HolderState) ref).context;
        CompositionLocalValue locals = composer.currentLocals();
        // The composition locals are refreshed on every call, not only on creation, so a reused
        // holder always sees the current locals.
        presenterHolder.localsState.setValue(locals);
        // Closes the group opened by startGroup above. Every path through the method reaches this
        // call.
        composer.endGroup(false);
        return presenterHolder;
    }

    /**
     * Turns each TypeArgument's (in, out) bound pair into one type projection and substitutes the
     * list into type. Approximated arguments are rebuilt this way.
     */
    public static final KotlinType approximateArguments(KotlinType type, ArrayList arguments) {
        type.getArguments().size();
        arguments.size();
        // The list is presized from the argument count, with one projection added per argument in
        // order.
        ArrayList projections = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(arguments, 10));
        for (TypeArgument argument : (ArrayList<TypeArgument>) arguments) {
            KotlinType outProjection = argument.outProjection;
            KotlinType inProjection = argument.inProjection;
            TypeParameterDescriptor typeParameter = argument.typeParameter;
            KotlinTypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection);
            TypeProjectionImpl projection;
            build: {
                // When the two bounds are equal, and for parameters declared with in variance,
                // control falls through to the invariant projection of the in bound.
                if (!TypeEquality.areEqual(inProjection, outProjection)) {
                    Variance variance = typeParameter.getVariance();
                    Variance inVariance = Variance.IN_VARIANCE;
                    if (variance != inVariance) {
                        // A Nothing lower bound carries no information, so the out bound is used.
                        // Its variance is made invariant when the parameter is already declared
                        // out, so the out is not stated twice.
                        if (TypeUtils.isNothing(inProjection) && typeParameter.getVariance() != inVariance) {
                            Variance outVariance = Variance.OUT_VARIANCE;
                            projection = new TypeProjectionImpl(outProjection,
                                    outVariance == typeParameter.getVariance() ? Variance.INVARIANT : outVariance);
                            break build;
                        }
                        // A guard that reports the null and then throws, so the checks below never
                        // see a null out bound.
                        if (outProjection == null) {
                            TypeUtils.reportNull(140);
                            throw null;
                        }
                        // An out bound of nullable Any gives no limit, so the in bound is used as
                        // an in projection. For example, with bounds (String, Any?) the result is
                        // in String.
                        if (TypeUtils.isAny(outProjection) && outProjection.isMarkedNullable()) {
                            projection = new TypeProjectionImpl(inProjection,
                                    inVariance == typeParameter.getVariance() ? Variance.INVARIANT : inVariance);
                        } else {
                            Variance outVariance = Variance.OUT_VARIANCE;
                            projection = new TypeProjectionImpl(outProjection,
                                    outVariance == typeParameter.getVariance() ? Variance.INVARIANT : outVariance);
                        }
                        break build;
                    }
                }
                projection = new TypeProjectionImpl(inProjection);
            }
            projections.add(projection);
        }
        // The projections replace type's arguments in the same order as the input list.
        return UtilityFunctions.replaceArguments(type, projections, null, 6);
    }

    /**
     * Resumes continuation with the result held by resultCallback, either as a Failure wrapping
     * the exception or as the success value. In undispatched mode it runs the resumption on the
     * current thread with the coroutine's thread context installed.
     */
    public static final void resumeWithResult(ResultCallback resultCallback, Continuation continuation, boolean undispatched) {
        // The state is taken once and then classified, so the exception check and the success
        // value read the same snapshot.
        Object state = resultCallback.takeState();
        Throwable exception = resultCallback.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new Failure(exception);
        } else {
            result = resultCallback.getSuccessfulResult(state);
        }
        // Undispatched mode requires continuation to be a DispatchedContinuation. Its inner
        // delegate is resumed directly on the current thread, without going through a dispatcher.
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            ContinuationBase delegate = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = delegate.getContext();
            // Installs the coroutine's thread-context elements and keeps the previous values in
            // oldValue so they can be put back.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            // When there were no thread elements to install, there is no undispatched completion
            // to track.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = ModifierPadding.updateUndispatchedCompletion(delegate, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            // If the delegate throws, the context is restored before rethrowing, unless an
            // undispatched completion reports that it still owns the restore.
            try {
                delegate.resumeWith(result);
            } catch (Throwable th) {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
                throw th;
            }
            // On success, restoring is likewise left to the undispatched completion when its
            // clearThreadContext returns false.
            if (undispatchedCompletion != null && !undispatchedCompletion.clearThreadContext()) {
                return;
            }
            ThreadContextKt.restoreThreadContext(context, oldValue);
            return;
        }
        // Normal mode hands the result to the continuation's own resumeWith, which decides how to
        // dispatch.
        continuation.resumeWith(result);
    }

    /**
     * Binary search over keyIterator.hashes for key + 1. Returns the matching index or, when there
     * is none, the insertion point. For hashes [2, 5, 9]: key 4 finds 5 at index 1, and key 5
     * searches for 6 and returns 2.
     */
    public static final int binarySearchKey(KeyIterator keyIterator, int key) {
        int[] hashes = keyIterator.hashes;
        // The search is for key + 1, not key, so the stored hashes are compared against a value
        // one higher than the argument.
        int target = key + 1;
        // The range comes from the length of keys, not hashes, so hashes must have at least as
        // many entries as keys.
        int length = keyIterator.keys.length;
        int high = length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            index = low + high >>> 1;
            int value = hashes[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            // Equal value: index already holds the match and is returned as is.
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        // A miss leaves index = -low - 1, and ~index turns that back into low, the position where
        // target would be inserted. Both outcomes therefore come back as non-negative positions.
        if (index >= 0) {
            return index;
        }
        return ~index;
    }

    /**
     * Wraps the text in plain-text ClipData. If span styles exist, each style range is serialized
     * and attached as an Annotation span so the styling travels inside the clip.
     */
    public static final ClipDataWrapper buildClipData(AnnotatedText annotatedText) {
        List spanStyles = annotatedText.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span list is treated as empty, and empty means the clip carries the bare text.
        List ranges = spanStyles == null ? emptyList : spanStyles;
        CharSequence text = annotatedText.text;
        if (!ranges.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            ParcelWriter writer = new ParcelWriter();
            // The writer's parcel is replaced at the start of every range, so each range's
            // encoding starts from an empty parcel.
            writer.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = spanStyles.size();
            // For each range, every property of the style that is set is written as a one-byte tag
            // (1 to 12, in a fixed order) followed by its value. Unset properties are left out
            // entirely.
            for (int index = 0; index < size; index++) {
                StyleRange range = (StyleRange) spanStyles.get(index);
                SpanStyle style = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                // The previous parcel is recycled before a new one is obtained.
                writer.parcel.recycle();
                writer.parcel = Parcel.obtain();
                TextForegroundStyle foreground = style.textForegroundStyle;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.getColor();
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                // Tag 1: foreground color as a raw long. It is written only when the color differs
                // from the unspecified sentinel.
                if (!ColorValues.areEqual(color, unspecifiedColor)) {
                    writer.encodeByte((byte) 1);
                    long styleColor = style.textForegroundStyle.getColor();
                    writer.parcel.writeLong(styleColor);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                // Tag 2: font size as a text unit, skipped when the size equals the unspecified
                // unit.
                boolean fontSizeUnspecified = TextUnits.areEqual(fontSize, unspecifiedUnit);
                // The synthesis byte defaults to 2. That value survives only when the synthesis
                // value is exactly 1.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    writer.encodeByte((byte) 2);
                    writer.encodeTextUnit(fontSize);
                }
                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    writer.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    writer.parcel.writeInt(weight);
                }
                FontStyle fontStyle = style.fontStyle;
                // Tag 4: font style as a single byte, 1 when the style value is 1 and 0 for any
                // other value.
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    writer.encodeByte((byte) 4);
                    writer.encodeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = style.fontSynthesis;
                // Tag 5: synthesis codes map 0→0, 65535→1, 1→2, 2→3, and any other value to 0.
                if (fontSynthesis != null) {
                    int value = fontSynthesis.value;
                    writer.encodeByte((byte) 5);
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisCode = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    writer.encodeByte((byte) synthesisCode);
                }
                // Tag 6: the font feature settings string, written only when non-null.
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    writer.encodeByte((byte) 6);
                    writer.parcel.writeString(fontFeatureSettings);
                }
                // Tag 7: letter spacing, compared against the same unspecified unit used for font
                // size.
                if (!TextUnits.areEqual(letterSpacing, unspecifiedUnit)) {
                    writer.encodeByte((byte) 7);
                    writer.encodeTextUnit(letterSpacing);
                }
                BaselineShift baselineShift = style.baselineShift;
                // Tag 8: the baseline shift multiplier as a float.
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    writer.encodeByte((byte) 8);
                    writer.encodeFloat(multiplier);
                }
                TextGeometricTransform transform = style.textGeometricTransform;
                // Tag 9: horizontal scale, then skew, as two floats.
                if (transform != null) {
                    writer.encodeByte((byte) 9);
                    writer.encodeFloat(transform.scaleX);
                    writer.encodeFloat(transform.skewX);
                }
                // Tag 10: background color, skipped when it equals the unspecified color.
                if (!ColorValues.areEqual(background, unspecifiedColor)) {
                    writer.encodeByte((byte) 10);
                    writer.parcel.writeLong(background);
                }
                TextDecoration textDecoration = style.textDecoration;
                // Tag 11: the decoration mask as an int.
                if (textDecoration != null) {
                    writer.encodeByte((byte) 11);
                    int mask = textDecoration.mask;
                    writer.parcel.writeInt(mask);
                }
                Shadow shadow = style.shadow;
                // Tag 12: shadow color, then the x and y offsets, then the blur radius.
                if (shadow != null) {
                    writer.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    writer.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset packs two float bit patterns into one long, x in the high 32 bits
                    // and y in the low 32 bits, and they are unpacked in that order.
                    writer.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    writer.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    writer.encodeFloat(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, so the output may contain line breaks.
                String encoded = Base64.encodeToString(writer.parcel.marshall(), 0);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation covers exactly [start,
                // end) and does not grow with text inserted at either edge.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannableString;
        }
        // When there are no span styles, text is still the original CharSequence and the clip
        // holds it unchanged.
        ClipData clipData = ClipData.newPlainText("plain text", text);
        return new ClipDataWrapper(clipData);
    }

    /**
     * Resolves the batch-update view model from the current store owner unless the caller's
     * defaults are still valid, then shows a screen whose content gets the view model and both
     * callbacks.
     */
    public static final void bindViewModelPanel(ActionCallback2 onClose, ActionCallback2 onConfirm, BatchUpdateTagViewModel viewModel, Composer composer, int changed) {
        // The getClass calls throw on a null callback before any composer state is touched.
        onClose.getClass();
        onConfirm.getClass();
        composer.startKeyedGroup(466778471);
        // Each parameter takes a 3-bit slot: 4 or 32 marks the callback as changed, and 2 or 16 as
        // unchanged. The viewModel slot is always forced to 0x80.
        int dirty = (composer.changed(onClose) ? 4 : 2) | changed | (composer.changed(onConfirm) ? 32 : 16) | 0x80;
        // dirty & 0x93 equals 0x92 only when both callbacks are unchanged, the forced 0x80 bit is
        // set and bit 0 is clear. Only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the caller already resolved the defaults,
            // so the passed viewModel is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToEnd();
            } else {
                // Without a store owner the lookup cannot proceed, so the call reports the failure
                // and returns early.
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer);
                if (owner == null) {
                    Preconditions2.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtras.defaultCreationExtras(owner);
                // Fetches or creates the view model by its class, scoped to owner and using the
                // owner's default creation extras.
                viewModel = (BatchUpdateTagViewModel) ViewModelLookup.getViewModel(KClassFactory.FACTORY.createKClass(BatchUpdateTagViewModel.class), owner, null, creationExtras, composer);
            }
            composer.endDefaults();
            // Flags 48 (0x30) fill the second parameter's slot, the content lambda built from the
            // view model and callbacks.
            EffectRunner.screen(null, ComposableLambdaFactory.composableLambda(-1895783382, new ViewModelContentLambda(viewModel, onClose, onConfirm), composer), composer, 48);
        } else {
            composer.skipToEnd();
        }
        // A non-null scope means this call can be restarted on its own. The lambda stored here
        // holds the current arguments and changed flags for that restart.
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ViewModelContentLambda(onClose, onConfirm, viewModel, changed);
        }
    }

    /**
     * Shows one media card for a book excerpt, taking title, author and cover from the excerpt.
     * Its content lambda combines the excerpt with trailingContent.
     */
    public static final void BookExcerptCard(BookExcerpt2 bookExcerpt, Function2 trailingContent, ActionCallback2 onClick, ActionCallback2 onLongClick, Modifier modifier, Composer composer, int changed) {
        bookExcerpt.getClass();
        trailingContent.getClass();
        onClick.getClass();
        onLongClick.getClass();
        composer.startKeyedGroup(1569255108);
        int dirty;
        // A slot is queried only when the caller left it empty ((changed & mask) == 0). Otherwise
        // the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects the check used for the excerpt: composer.changed when it is
            // set, changedObject when it is clear.
            dirty = (((changed & 8) == 0 ? composer.changedObject(bookExcerpt) : composer.changed(bookExcerpt)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(trailingContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        // The modifier slot is always forced to 0x6000 and is never compared.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(onLongClick) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier resolvedModifier;
        // 0x2493 keeps bit 0 plus the unchanged bit of the five slots, so the body is skipped only
        // when all five report unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            String title = bookExcerpt.title;
            String author = bookExcerpt.author;
            String cover = bookExcerpt.cover;
            MediaType mediaType = MediaType.BOOK;
            ComposableLambda9 content = ComposableLambdaFactory.composableLambda(-1445271335, new BookLambda(23, bookExcerpt, trailingContent), composer);
            // Shifting by 12 moves onClick's slot from bits 7-9 to 19-21 (0x380000), onLongClick's
            // from 10-12 to 22-24 (0x1c00000) and the modifier's from 13-15 to 25-27 (0xe000000).
            // Those are the positions the card call expects.
            int shifted = dirty2 << 12;
            ComposableLambdaFactory.mediaItemCard(title, author, cover, "", mediaType, null, onClick, onLongClick, null, content, composer,
                    0x380000 & shifted | 0x36c00 | 0x1c00000 & shifted | shifted & 0xe000000, 512);
            // When the body runs, the restart lambda receives the empty companion modifier rather
            // than the argument. A skipped call passes the original modifier through.
            resolvedModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToEnd();
            resolvedModifier = modifier;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new BookExcerptLambda(changed, 1, bookExcerpt, trailingContent, onClick, onLongClick, resolvedModifier);
        }
    }

    /**
     * Milestone screen: starts a one-time effect, follows the milestone state and the session
     * state, keeps a sync effect keyed on the state value, and wraps the content in a
     * pull-to-refresh box driven by the session's loading state.
     */
    public static final void MilestoneScreen(MilestoneViewModel milestoneViewModel, Function1 onNavigate, MilestoneViewModel2 viewModel, Composer composer, int changed) {
        milestoneViewModel.getClass();
        onNavigate.getClass();
        composer.startKeyedGroup(-694323158);
        // The viewModel slot is always forced to 0x80, so only milestoneViewModel and onNavigate
        // take part in the skip decision.
        int dirty = changed | (composer.changed(milestoneViewModel) ? 4 : 2) | (composer.changed(onNavigate) ? 32 : 16) | 0x80;
        boolean changedDefault = true;
        MilestoneViewModel2 resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyDefaults;
            MilestoneViewModel2 current;
            // Valid defaults keep the caller's view model. Otherwise it is looked up from the
            // current store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToEnd();
                // ~0x380 clears the view model's slot so its forced bits do not count as a change
                // further down.
                dirtyDefaults = dirty & ~0x380;
                current = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer);
                if (owner == null) {
                    Preconditions2.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtras.defaultCreationExtras(owner);
                current = (MilestoneViewModel2) ViewModelLookup.getViewModel(KClassFactory.FACTORY.createKClass(MilestoneViewModel2.class), owner, null, creationExtras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            // The start effect is rebuilt when the resolved view model changes or the milestone
            // view model's slot says changed. If the slot is not marked 4, composer.changed is
            // asked directly.
            boolean invalid = composer.changed(current) | ((dirtyDefaults & 0xe) != 4 && !composer.changed(milestoneViewModel) ? false : changedDefault);
            Object startEffect = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            // The remembered effect is read and stored at the same slot position on every pass, so
            // these remember steps must keep their order.
            if (invalid || startEffect == empty) {
                startEffect = new ComposeLambdaLocal(current, milestoneViewModel, null, 13);
                composer.updateRemembered(startEffect);
            }
            // Keyed on the Unit singleton, so the effect starts once on entry and is not restarted
            // by later recompositions.
            DashboardLayout.launchedEffect((Function2) startEffect, composer, UnitValue.INSTANCE);
            // Both flows are read as state, so a new emission from either one recomposes this
            // function.
            ListState milestoneState = TraceUtil.collectAsState(milestoneViewModel.uiState, composer, 0);
            ListState sessionState = TraceUtil.collectAsState(current.sessionState, composer, 0);
            MilestoneState2 value = (MilestoneState2) milestoneState.getValue();
            // | rather than || makes both change checks run on every pass.
            boolean stateChanged = composer.changed(current) | composer.changedObject(milestoneState);
            Object syncEffect = composer.rememberedValue();
            if (stateChanged || syncEffect == empty) {
                syncEffect = new ViewModelLambda(current, milestoneState, null, 16);
                composer.updateRemembered(syncEffect);
            }
            // Keyed on the current milestone state, so the sync effect restarts whenever that
            // value changes.
            DashboardLayout.launchedEffect((Function2) syncEffect, composer, value);
            BorderElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The refresh indicator shows only while the session state is a LoadingState.
            boolean loading = (SessionState) sessionState.getValue() instanceof LoadingState;
            boolean refreshChanged = composer.changed(current);
            Object onRefresh = composer.rememberedValue();
            if (refreshChanged || onRefresh == empty) {
                onRefresh = new ActionTask(25, current);
                composer.updateRemembered(onRefresh);
            }
            // Flags 100663680 are 0x6000180: bits 7 and 8 mark the fill-max-size modifier slot,
            // and bits 25 and 26 mark the content lambda's slot.
            FloatingButtons.refreshBox(loading, (ActionCallback2) onRefresh, fillMaxSize, null, null, null, false, 0.0F,
                    ComposableLambdaFactory.composableLambda(1971565646, new MilestoneContentLambda(resolvedViewModel = current, milestoneState, milestoneViewModel, sessionState, onNavigate, 6), composer), composer, 100663680);
        } else {
            composer.skipToEnd();
            resolvedViewModel = viewModel;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved view model, so a restarted call does not
            // look it up again.
            scope.updateScope = new PagingLambda(milestoneViewModel, onNavigate, resolvedViewModel, changed, 15);
        }
    }

    /**
     * Chapter list screen: resolves the view model, collects its items and paging state, runs
     * three effects keyed on id, chapterList and Unit, and passes a paged list remembered retry
     * and load-next-page callbacks.
     */
    public static final void ChapterListScreen(String id, ChapterList chapterList, Function1 onLoaded, Function1 onItemClick, ChapterViewModel viewModel, Composer composer, int changed) {
        id.getClass();
        chapterList.getClass();
        onLoaded.getClass();
        onItemClick.getClass();
        composer.startKeyedGroup(400930311);
        // The view model slot is always forced to 0x2000, so only the first four parameters take
        // part in the skip decision.
        int dirty = changed | (composer.changedObject(id) ? 4 : 2) | (composer.changedObject(chapterList) ? 32 : 16) | (composer.changed(onLoaded) ? 256 : 128) | (composer.changed(onItemClick) ? 2048 : 1024) | 0x2000;
        ChapterViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirtyDefaults;
            ChapterViewModel current;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToEnd();
                // ~0xe000 clears the view model slot once the defaults are resolved.
                dirtyDefaults = dirty & ~0xe000;
                current = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer);
                if (owner == null) {
                    Preconditions2.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtras.defaultCreationExtras(owner);
                current = (ChapterViewModel) ViewModelLookup.getViewModel(KClassFactory.FACTORY.createKClass(ChapterViewModel.class), owner, null, creationExtras, composer);
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            ListState items = TraceUtil.collectAsState(current.items, composer, 0);
            ListState paging = TraceUtil.collectAsState(current.pagingState, composer, 0);
            // (dirtyDefaults & 0xe) == 4 means the id slot reported a change, so the effect is
            // rebuilt for the new id.
            boolean idChanged = (dirtyDefaults & 0xe) == 4 | composer.changed(current);
            Object idEffect = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (idChanged || idEffect == empty) {
                idEffect = new ViewModelLambda(current, id, null, 18);
                composer.updateRemembered(idEffect);
            }
            // Keyed on id, so a different id restarts this effect.
            DashboardLayout.launchedEffect((Function2) idEffect, composer, id);
            // 0x70 == 32 is the changed mark of the chapterList slot.
            boolean listChanged = composer.changed(current) | (dirtyDefaults & 0x70) == 32;
            Object listEffect = composer.rememberedValue();
            if (listChanged || listEffect == empty) {
                listEffect = new ViewModelLambda(current, chapterList, null, 20);
                composer.updateRemembered(listEffect);
            }
            DashboardLayout.launchedEffect((Function2) listEffect, composer, chapterList);
            // 0x380 == 256 is the changed mark of the onLoaded slot. This effect is keyed on Unit,
            // so a new callback replaces the remembered block without restarting it.
            boolean callbackChanged = composer.changed(current) | (dirtyDefaults & 0x380) == 256;
            Object loadedEffect = composer.rememberedValue();
            if (callbackChanged || loadedEffect == empty) {
                loadedEffect = new ComposeLambdaLocal(current, onLoaded, null, 15);
                composer.updateRemembered(loadedEffect);
            }
            DashboardLayout.launchedEffect((Function2) loadedEffect, composer, UnitValue.INSTANCE);
            ChapterList value = (ChapterList) items.getValue();
            PagingState pagingValue = (PagingState) paging.getValue();
            boolean retryChanged = composer.changed(current);
            Object retry = composer.rememberedValue();
            if (retryChanged || retry == empty) {
                // A bound method reference to retry on the current view model, rebuilt only when
                // the view model changes.
                ClickAction action = new ClickAction(0, current, ChapterViewModel.class, "retry", "retry()V", 0, 16);
                composer.updateRemembered(action);
                retry = action;
            }
            ActionCallback2 onRetry = (ActionCallback2) (CallableRef) retry;
            boolean nextChanged = composer.changed(current);
            Object loadNext = composer.rememberedValue();
            // loadNextPage follows the same rule, and in both branches resolvedViewModel takes the
            // view model in use.
            if (!nextChanged && loadNext != empty) {
                resolvedViewModel = current;
            } else {
                ClickAction action = new ClickAction(0, resolvedViewModel = current, ChapterViewModel.class, "loadNextPage", "loadNextPage()V", 0, 17);
                composer.updateRemembered(action);
                loadNext = action;
            }
            // Shifting left by 3 and masking 0xe000 moves onItemClick's slot from bits 10-12 to
            // bits 13-15, the fifth-parameter position in the paged list call.
            DashboardLayout.pagedList(value, pagingValue, onRetry, (ActionCallback2) (CallableRef) loadNext, onItemClick, composer, dirtyDefaults << 3 & 0xe000);
        } else {
            composer.skipToEnd();
            resolvedViewModel = viewModel;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentPaneLambda2(id, chapterList, onLoaded, onItemClick, resolvedViewModel, changed, 10);
        }
    }

    /**
     * One editable row: a box holding a horizontal row with a tag-styled label, the value taking
     * the remaining width, and edit and delete icon buttons, plus a divider along the box's bottom
     * edge.
     */
    public static final void EditTicketRow(Modifier modifier, String label, String value, ActionCallback2 onEdit, ActionCallback2 onDelete, Composer composer, int changed) {
        composer.startKeyedGroup(-1600526536);
        int dirty = changed | (composer.changedObject(modifier) ? 4 : 2) | (composer.changedObject(label) ? 32 : 16) | (composer.changedObject(value) ? 256 : 128) | (composer.changed(onEdit) ? 2048 : 1024)
                | (composer.changed(onDelete) ? 16384 : 8192);
        // The body is skipped only when all five slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The outer box uses top-start alignment and lays out with the caller's modifier.
            BoxMeasurePolicy boxPolicy = RememberUtils.rememberMeasurePolicy(AppUtils.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue locals = composer.currentLocals();
            Modifier materialized = ModifierUtils.composeModifier(composer, modifier);
            ComposeLocals.COMPANION.getClass();
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            // When content is being inserted a new layout node is created. Otherwise the existing
            // node at this position is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each node is configured in the same order: measure policy, composition locals, key
            // hash, then modifier.
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            ComposeLocalsKt.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeSlots.SET_LOCALS;
            ComposeLocalsKt.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            ComposeLocalsKt.set(setKeyHash, composer, keyHashValue);
            TransformLambda updateKeyHash = ComposeSlots.UPDATE_KEY_HASH;
            ComposeLocalsKt.updateSlot(composer, updateKeyHash);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            ComposeLocalsKt.set(setModifier, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row fills the width with 8 dp padding on every side and centres its children
            // vertically.
            Modifier rowModifier = ModifierPadding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 8.0F);
            VerticalAlignment centerVertically = AppUtils.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierUtils.composeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.set(setMeasurePolicy, composer, rowPolicy);
            ComposeLocalsKt.set(setLocals, composer, rowLocals);
            ComposeSupport2.applyCompose(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposeLocalsKt.set(setModifier, composer, rowMaterialized);
            // The tag box clips to the rounded shape before drawing the surface-variant
            // background, so the background follows the rounded corners.
            Modifier clipped = ClipModifiers.clip(companion, Shapes.ROUNDED);
            ThemeLocal themeLocal = ThemeLocals.CURRENT;
            Modifier tagModifier = BackgroundModifiers.background(clipped, ((AppTheme) composer.consume(themeLocal)).colors.surfaceVariant, RectangleShapes.RECTANGLE);
            BoxMeasurePolicy tagPolicy = RememberUtils.rememberMeasurePolicy(AppUtils.CENTER, false);
            int tagKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue tagLocals = composer.currentLocals();
            Modifier tagMaterialized = ModifierUtils.composeModifier(composer, tagModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.set(setMeasurePolicy, composer, tagPolicy);
            ComposeLocalsKt.set(setLocals, composer, tagLocals);
            ComposeSupport2.applyCompose(tagKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposeLocalsKt.set(setModifier, composer, tagMaterialized);
            // The label is drawn at 11 sp. dirty >> 3 & 0xe moves the label slot from bits 4-6 to
            // bits 1-3, the text call's first-parameter slot.
            long labelSize = TextSizes.sp(11);
            long labelColor = ((AppTheme) composer.consume(themeLocal)).colors.onSurface;
            TextComposables.text(label, ModifierPadding.paddingSymmetric(companion, 4.0F, 0.0F, 2), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x6030, 0, 262120);
            // Closes the tag box node. The next two closes are the row and then the outer box.
            composer.endGroup(true);
            // A weight of 1 with fill true gives the value all width the label and buttons leave
            // over.
            Modifier valueModifier = ModifierPadding.paddingSymmetric(new WeightElement(1.0F, true), 8.0F, 0.0F, 2);
            TextStyle2 valueStyle = ((AppTheme) composer.consume(themeLocal)).typography.bodyLarge;
            long valueColor = ((AppTheme) composer.consume(themeLocal)).colors.onSurface;
            // dirty >> 6 moves the value slot from bits 7-9 to 1-3, and the same shift moves
            // onEdit's slot from 10-12 to 4-6.
            int shifted = dirty >> 6;
            TextComposables.text(value, valueModifier, valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, shifted & 0xe, 0, 131064);
            UtilityFunctions.iconButton(R.drawable.rounded_edit_24, shifted & 0x70, 45, 0L, onEdit, composer, null, null, false);
            // dirty >> 9 moves onDelete's slot from bits 13-15 to 4-6, the callback position in
            // the icon button call.
            UtilityFunctions.iconButton(R.drawable.rounded_delete_24, dirty >> 9 & 0x70, 45, 0L, onDelete, composer, null, null, false);
            // Closes the row so the divider becomes a child of the outer box.
            composer.endGroup(true);
            Modifier dividerModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Alignment bottomCenter = AppUtils.BOTTOM_CENTER;
            // The box scope's align places the full-width divider at the bottom centre of the
            // outer box, under the row.
            LayoutWidgets.divider(BoxScopeImpl.INSTANCE.align(dividerModifier, bottomCenter), 0.0F, 0L, composer, 0, 6);
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RowLambda(modifier, label, value, onEdit, onDelete, changed, 0);
        }
    }

    /**
     * Chapter manager screen: hands the view model and all six callbacks to one screen content
     * lambda.
     */
    public static final void ChapterManagerContent(ChapterManagerViewModel viewModel, ActionCallback2 onBack, ActionCallback2 onAdd, Function1 onChapterClick, Function2 onMove, Function2 onRename, ActionCallback2 onSave, Composer composer, int changed) {
        viewModel.getClass();
        onBack.getClass();
        onAdd.getClass();
        onChapterClick.getClass();
        onMove.getClass();
        onRename.getClass();
        onSave.getClass();
        composer.startKeyedGroup(1274228809);
        // Seven 3-bit slots, one per parameter. Each is marked changed (4, 32, 256 and so on) or
        // unchanged (2, 16, 128 and so on).
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16) | (composer.changed(onAdd) ? 256 : 128) | (composer.changed(onChapterClick) ? 2048 : 1024)
                | (composer.changed(onMove) ? 16384 : 8192) | (composer.changed(onRename) ? 131072 : 65536) | (composer.changed(onSave) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots. The body is skipped only
        // when the masked value equals 0x92492.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            EffectRunner.screen(null, ComposableLambdaFactory.composableLambda(-567272436, new ChapterTitleContent(viewModel, onRename, onMove, onBack, onChapterClick, onSave, onAdd), composer), composer, 48);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ChapterTitleContent(viewModel, onBack, onAdd, onChapterClick, onMove, onRename, onSave, changed);
        }
    }

    /**
     * A three-column lazy grid of tickets filling a box, with a floating button at the bottom
     * centre that gets onAdd and showButton.
     */
    public static final void TicketSelectionList(List tickets, boolean showButton, ActionCallback2 onAdd, Function1 onTicketClick, Function2 onPageChanged, Composer composer, int changed) {
        tickets.getClass();
        onAdd.getClass();
        onTicketClick.getClass();
        onPageChanged.getClass();
        composer.startKeyedGroup(1127388990);
        int dirty = changed | (composer.changedObject(tickets) ? 4 : 2) | (composer.changedBoolean(showButton) ? 32 : 16) | (composer.changed(onAdd) ? 256 : 128) | (composer.changed(onPageChanged) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The grid state is remembered here, and the pager binding reads it below.
            PagerState gridState = PagerStateHolder.rememberState(0, 3, composer);
            // (dirty & 0xe000) == 16384 means the onPageChanged slot reported a change, so the
            // binding is rebuilt around the new callback.
            int pageCallbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object binding = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (pageCallbackChanged != 0 || binding == empty) {
                binding = new PagerBinding(onPageChanged, null, 1);
                composer.updateRemembered(binding);
            }
            // The paging layout is built from the grid state and the remembered binding.
            PagerLayout layout = ComposeKeys.pagerContent(gridState, (DetailWriter) binding, composer);
            BorderElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxMeasurePolicy boxPolicy = RememberUtils.rememberMeasurePolicy(AppUtils.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue locals = composer.currentLocals();
            Modifier materialized = ModifierUtils.composeModifier(composer, fillMaxSize);
            ComposeLocals.COMPANION.getClass();
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.set(ComposeSlots.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeLocalsKt.set(ComposeSlots.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeLocalsKt.set(ComposeSlots.SET_KEY_HASH, composer, keyHashValue);
            ComposeLocalsKt.updateSlot(composer, ComposeSlots.UPDATE_KEY_HASH);
            ComposeLocalsKt.set(ComposeSlots.SET_MODIFIER, composer, materialized);
            // Three columns, 16 dp side padding, 8 dp top, 112 dp bottom, and 8 dp gaps between
            // rows and between columns.
            PositiveCount columns = new PositiveCount(3);
            ContentPaddingValues contentPadding = new ContentPaddingValues(16.0F, 8.0F, 16.0F, 112.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true, new Preconditions2(4));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true, new Preconditions2(4));
            // The item block is rebuilt when the tickets slot reports a change or the layout
            // object differs from the one remembered.
            boolean itemsChanged = (dirty & 0xe) == 4 | composer.changedObject(layout);
            Object items = composer.rememberedValue();
            if (itemsChanged || items == empty) {
                items = new PagerItemBinding(tickets, layout, onTicketClick, 1);
                composer.updateRemembered(items);
            }
            // The grid fills the box that was opened just above.
            RegionUtils.lazyGrid(columns, fillMaxSize, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) items, composer, 1769520, 912);
            Alignment bottomCenter = AppUtils.BOTTOM_CENTER;
            // align is applied within this box, which places the button at the bottom centre above
            // the grid.
            FabHelpers.floatingButton(BoxScopeImpl.INSTANCE.align(ModifierCompanion.INSTANCE, bottomCenter), 0L, 0L, null, null, ComposableLambdaFactory.composableLambda(1456280892, new ComposeContentLambda(onAdd, showButton, 5), composer), composer, 1572864, 62);
            // Closes the box node, which holds both the grid and the button.
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ListLambda(tickets, showButton, onAdd, onTicketClick, onPageChanged, changed, 1);
        }
    }

    /**
     * Outlined field look built from two stacked boxes: a 64 dp clickable box, a 56 dp bordered
     * surface pushed 8 dp down that shows the icon and value, and a label box over the surface's
     * top edge.
     */
    public static final void SettingsRowWithIcon(Modifier modifier, String label, String value, int iconRes, ActionCallback2 onClick, Composer composer, int changed) {
        composer.startKeyedGroup(1117035109);
        int dirty = changed | (composer.changedObject(modifier) ? 4 : 2) | (composer.changedObject(value) ? 256 : 128) | (composer.changedInt(iconRes) ? 2048 : 1024) | (composer.changed(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The 64 dp height wraps the caller's modifier, so the caller's constraints come first
            // in the chain.
            Modifier sized = SizeModifiers.height(modifier, 64.0F);
            // (dirty & 0xe000) == 16384 means onClick's slot reported a change. Only then is the
            // click handler rebuilt.
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == ComposeDefaults2.EMPTY) {
                clickHandler = new ClickableLambda(5, onClick);
                composer.updateRemembered(clickHandler);
            }
            // The whole 64 dp area is clickable, label included.
            Modifier clickable = ClickModifiers.clickable(sized, false, null, null, (ActionCallback2) clickHandler, 15);
            Alignment topStart = AppUtils.TOP_START;
            BoxMeasurePolicy outerPolicy = RememberUtils.rememberMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue locals = composer.currentLocals();
            Modifier materialized = ModifierUtils.composeModifier(composer, clickable);
            ComposeLocals.COMPANION.getClass();
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            ComposeLocalsKt.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = ComposeSlots.SET_LOCALS;
            ComposeLocalsKt.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            ComposeLocalsKt.set(setKeyHash, composer, keyHashValue);
            TransformLambda updateKeyHash = ComposeSlots.UPDATE_KEY_HASH;
            ComposeLocalsKt.updateSlot(composer, updateKeyHash);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            ComposeLocalsKt.set(setModifier, composer, materialized);
            RoundedShape shape = Shapes.ROUNDED;
            ThemeLocal themeLocal = ThemeLocals.CURRENT;
            StrokeSpec border = BorderStrokes.borderStroke(1.0F, ((AppTheme) composer.consume(themeLocal)).colors.outline);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The 8 dp top padding plus the 56 dp height fills the 64 dp box and leaves room at
            // the top for the label to overlap the border.
            SurfaceFactory.surface(SizeModifiers.height(ModifierPadding.paddingSides(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F), shape, 0L, 0L, 0.0F, 0.0F, border,
                    ComposableLambdaFactory.composableLambda(-1595966300, new IconLabelLambda(value, iconRes), composer), composer, 12582918, 60);
            // The label box sits at top start, 16 dp in from the left, on the surface colour. It
            // is declared after the surface, so it draws over the surface's top border.
            Modifier labelBox = BackgroundModifiers.background(ModifierPadding.paddingSides(BoxScopeImpl.INSTANCE.align(companion, topStart), 16.0F, 0.0F, 0.0F, 0.0F, 14), ((AppTheme) composer.consume(themeLocal)).colors.surface, RectangleShapes.RECTANGLE);
            BoxMeasurePolicy labelPolicy = RememberUtils.rememberMeasurePolicy(topStart, false);
            int labelKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue labelLocals = composer.currentLocals();
            Modifier labelMaterialized = ModifierUtils.composeModifier(composer, labelBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.set(setMeasurePolicy, composer, labelPolicy);
            ComposeLocalsKt.set(setLocals, composer, labelLocals);
            ComposeSupport2.applyCompose(labelKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposeLocalsKt.set(setModifier, composer, labelMaterialized);
            Modifier labelModifier = ModifierPadding.paddingSymmetric(companion, 4.0F, 0.0F, 2);
            TextStyle2 labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.bodyMedium;
            // Flags 54 (0x36) mark the label and modifier slots as fixed values.
            TextComposables.text(label, labelModifier, ((AppTheme) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 131064);
            // The first close ends the label box and the second ends the outer clickable box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SettingsLambda(modifier, label, value, iconRes, onClick, changed);
        }
    }

    /**
     * Shows a dialog whose content gets two text states (each remembered once, starting empty),
     * type, and the dismiss and submit callbacks.
     */
    public static final void AlignedBox(int type, int changed, ActionCallback2 onDismiss, Function2 onSubmit, Composer composer) {
        composer.startKeyedGroup(102294025);
        int dirty = (composer.changedInt(type) ? 4 : 2) | changed | (composer.changed(onSubmit) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each state is created only when its slot is empty, so typed text survives
            // recomposition for as long as this call site stays in the composition.
            Object first = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (first == empty) {
                first = CollectionUtils.mutableStateOf("");
                composer.updateRemembered(first);
            }
            MutableState firstText = (MutableState) first;
            Object second = composer.rememberedValue();
            if (second == empty) {
                second = CollectionUtils.mutableStateOf("");
                composer.updateRemembered(second);
            }
            MutableState secondText = (MutableState) second;
            // Flags 390 (0x186) mark the first, second and third parameter slots of the dialog
            // call.
            DashboardLayout.dialog(onDismiss, null, ComposableLambdaFactory.composableLambda(588783186, new SearchStateLambda(firstText, type, secondText, onDismiss, onSubmit, 0), composer), composer, 390, 2);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SearchBarBlockLambda(type, changed, onDismiss, onSubmit);
        }
    }

    /**
     * Shows message in the theme's error colour and body-medium style. An empty message shows
     * nothing.
     */
    public static final void JustSubtitle(String message, Composer composer, int changed) {
        composer.startKeyedGroup(502462919);
        int dirty = changed | (composer.changedObject(message) ? 4 : 2);
        // With one parameter, the mask is bit 0 plus the message's unchanged bit. The body is
        // skipped when the result is exactly 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The two branches open groups with different keys, so switching between empty and
            // non-empty replaces the group rather than reusing it.
            if (message.length() > 0) {
                composer.startReplaceable(1830529991);
                ThemeLocal themeLocal = ThemeLocals.CURRENT;
                TextComposables.text(message, null, ((AppTheme) composer.consume(themeLocal)).colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme) composer.consume(themeLocal)).typography.bodyMedium, composer, dirty & 0xe, 0, 131066);
            } else {
                // The empty-message branch still opens a group so that the single endGroup below
                // closes a group in both branches.
                composer.startReplaceable(911947131);
            }
            composer.endGroup(false);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SubtitleLambda(message, changed);
        }
    }

    /**
     * A full-width outlined text field with an 8 dp top margin, a floating label and a test tag.
     * It shows supporting error text and the error state whenever error is non-empty.
     */
    public static final void TicketTextField(String label, String value, String error, boolean enabled, String testTag, int keyboardType, Function1 onValueChange, Composer composer, int changed,
            int defaults) {
        composer.startKeyedGroup(-2125218789);
        int dirty = changed | (composer.changedObject(value) ? 32 : 16) | (composer.changedObject(error) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024);
        // Bit 0x20 of defaults means keyboardType was not supplied. Its slot is then marked with
        // both bits, 0x30000, instead of being compared.
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInt(keyboardType) ? 131072 : 65536;
        }
        int dirty2 = dirty | (composer.changed(onValueChange) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            // The default keyboard type is 1. TicketEditorForm passes 0 with defaults 32, so those
            // fields end up with 1.
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            // isError and the supporting-text branch use the same test, so the error styling and
            // the error message always appear together.
            boolean isError = error.length() > 0;
            ComposableLambda9 supportingText;
            // Distinct group keys for the two branches. With no error, the empty group keeps the
            // structure the same shape and supportingText stays null.
            if (error.length() > 0) {
                composer.startReplaceable(2069191082);
                supportingText = ComposableLambdaFactory.composableLambda(374105363, new SubtitleLambda(error, 1, (byte) 0), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceable(-279564414);
                composer.endGroup(false);
                supportingText = null;
            }
            // Only the keyboard type varies. The other two options arguments are fixed.
            TextFieldDefaults keyboardOptions = new TextFieldDefaults(keyboardType, 0, 123);
            // dirty2 >> 3 & 0xe moves the value slot from bits 4-6 to 1-3. dirty2 >> 15 & 0x70
            // moves onValueChange from bits 19-21 to 4-6. dirty2 & 0x1c00 keeps enabled at bits
            // 10-12.
            TextFieldHelpers.outlinedTextField(value, onValueChange, TestTags.testTag(ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), testTag), enabled, false, null,
                    ComposableLambdaFactory.composableLambda(683534785, new SubtitleLambda(label, 2, (byte) 0), composer), null, null, null, supportingText, isError, null, keyboardOptions, null, true, 0, 0,
                    null, null, composer, dirty2 >> 3 & 0xe | 0x180000 | dirty2 >> 15 & 0x70 | dirty2 & 0x1c00, 12582912, 8212400);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TicketTextFieldLambda(label, value, error, enabled, testTag, keyboardType, onValueChange, changed, defaults);
        }
    }

    /**
     * Scrollable ticket form: a status banner when the form is not editable, a status card when
     * there is status text, the image header, then text fields and date and time pickers in three
     * titled sections. Every field is disabled unless the mode is Editable.
     */
    public static final void TicketEditorForm(Modifier modifier, TicketFormState formState, Function1 onEvent, ActionCallback2 onImageClick, ActionCallback2 onDateClick, ActionCallback2 onTimeClick, ActionCallback2 onBannerClick, Composer composer, int changed) {
        composer.startKeyedGroup(84935678);
        // Only formState, onEvent and onBannerClick are compared. The other callback slots keep
        // whatever the caller passed in changed.
        int dirty = changed | (composer.changed(formState) ? 32 : 16) | (composer.changed(onEvent) ? 256 : 128) | (composer.changed(onBannerClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FieldMode mode = formState.mode;
            TicketForm form = formState.form;
            TicketFieldErrors errors = formState.errors;
            boolean editable;
            // Any mode other than Editable makes the form read-only, and the read-only banner is
            // then shown.
            if (mode == FieldMode.Editable) {
                editable = true;
            } else {
                editable = false;
            }
            // FILL_MAX_SIZE is added to the caller's modifier before the vertical scroll, and the
            // 16 dp horizontal padding is applied inside the scrolled area.
            Modifier columnModifier = ModifierPadding.paddingSymmetric(LayoutWidgets.verticalScroll(modifier.then(SizeModifiers.FILL_MAX_SIZE), LayoutWidgets.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, AppUtils.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue locals = composer.currentLocals();
            Modifier materialized = ModifierUtils.composeModifier(composer, columnModifier);
            ComposeLocals.COMPANION.getClass();
            NodeFactory factory = ComposeSlots.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            ComposeLocalsKt.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeSlots.SET_LOCALS;
            ComposeLocalsKt.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlots.SET_KEY_HASH;
            ComposeLocalsKt.set(setKeyHash, composer, keyHashValue);
            TransformLambda updateKeyHash = ComposeSlots.UPDATE_KEY_HASH;
            ComposeLocalsKt.updateSlot(composer, updateKeyHash);
            NodeSetter setModifier = ComposeSlots.SET_MODIFIER;
            ComposeLocalsKt.set(setModifier, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            SpacerUtils.spacer(composer, SizeModifiers.height(companion, 12.0F));
            // The read-only banner card uses the secondary container colour, and its content gets
            // onBannerClick.
            if (!editable) {
                composer.startReplaceable(86814078);
                ModifierUtils.labelText(196608, 27, null, CardColorsFactory.cardColors(((AppTheme) composer.consume(ThemeLocals.CURRENT)).colors.secondaryContainer, composer), null, ComposableLambdaFactory.composableLambda(-586567935, new BannerLambda(11, onBannerClick), composer),
                        composer, null, null);
                SpacerHelpers.spacerAndEnd(companion, 16.0F, composer, false);
            } else {
                composer.startReplaceable(87321486);
                composer.endGroup(false);
            }
            // The status card appears only for non-empty status text and uses the tertiary
            // container colour.
            if (formState.statusText.length() > 0) {
                composer.startReplaceable(87377751);
                ModifierUtils.labelText(196608, 27, null, CardColorsFactory.cardColors(((AppTheme) composer.consume(ThemeLocals.CURRENT)).colors.tertiaryContainer, composer), null, ComposableLambdaFactory.composableLambda(33207352, new StatusBannerLambda(17, formState), composer),
                        composer, null, null);
                SpacerHelpers.spacerAndEnd(companion, 16.0F, composer, false);
            } else {
                composer.startReplaceable(87768878);
                composer.endGroup(false);
            }
            // The image click handler is created when the slot is empty and reused after that,
            // because no change check guards it.
            Object imageClick = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (imageClick == empty) {
                imageClick = new ClickableLambda(4, onImageClick);
                composer.updateRemembered(imageClick);
            }
            // The header gets the form and editable flag with the remembered image click.
            TicketActionRow.header(form, editable, (ActionCallback2) imageClick, null, composer, 8, 8);
            SpacerUtils.spacer(composer, SizeModifiers.height(companion, 24.0F));
            SectionHeaders.sectionTitle("\u7968\u9762\u4fe1\u606f", null, null, 0L, composer, 6, 30);
            String name = form.name;
            String nameError = errors.name;
            // eventDirty == 256 means the onEvent slot reported a change. Every field-change
            // callback below is rebuilt on that condition.
            int eventDirty = dirty & 0x380;
            int nameChanged = eventDirty == 256 ? 1 : 0;
            Object onNameChange = composer.rememberedValue();
            if (nameChanged != 0 || onNameChange == empty) {
                onNameChange = new TicketFieldSetter(onEvent, 27);
                composer.updateRemembered(onNameChange);
            }
            // defaults 32 makes TicketTextField use its default keyboard type. Flags 24582
            // (0x6006) mark the label and testTag slots as fixed.
            TicketTextField("\u540d\u79f0", name, nameError, editable, "ticket_name", 0, (Function1) onNameChange, composer, 24582, 32);
            // The date and time pickers share one row, 16 dp below the previous field, with 8 dp
            // between them.
            Modifier rowModifier = ModifierPadding.paddingSides(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Preconditions2(4)), AppUtils.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalValue rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierUtils.composeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.set(setMeasurePolicy, composer, rowPolicy);
            ComposeLocalsKt.set(setLocals, composer, rowLocals);
            ComposeSupport2.applyCompose(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposeLocalsKt.set(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement dateWeight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // A missing date shows the placeholder text. A present date shows in ISO
            // year-month-day form.
            LocalDate date = form.date;
            String dateText;
            if (date == null || (dateText = date.format(DateTimeFormatter.ISO_LOCAL_DATE)) == null) {
                dateText = "\u9009\u62e9\u65e5\u671f";
            }
            // The click callback depends on editable, so it is rebuilt whenever editable flips.
            boolean dateChanged = composer.changedBoolean(editable);
            Object onDate = composer.rememberedValue();
            if (dateChanged || onDate == empty) {
                onDate = new ConditionalCallback(editable, onDateClick, 2);
                composer.updateRemembered(onDate);
            }
            // Each picker gets weight 1, so the two split the row equally. Flags 48 mark the label
            // slot as fixed.
            SettingsRowWithIcon(dateWeight, "\u65e5\u671f", dateText, R.drawable.rounded_calendar_month_24, (ActionCallback2) onDate, composer, 48);
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement timeWeight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            LocalTime time = form.time;
            String timeText;
            // Time is shown as two-digit hour and minute on a 24-hour clock, for example 08:05 or
            // 17:30.
            if (time == null || (timeText = time.format(DateTimeFormatter.ofPattern("HH:mm"))) == null) {
                timeText = "\u9009\u62e9\u65f6\u95f4";
            }
            boolean timeChanged = composer.changedBoolean(editable);
            Object onTime = composer.rememberedValue();
            if (timeChanged || onTime == empty) {
                onTime = new ConditionalCallback(editable, onTimeClick, 3);
                composer.updateRemembered(onTime);
            }
            SettingsRowWithIcon(timeWeight, "\u65f6\u95f4", timeText, R.drawable.rounded_timer_24, (ActionCallback2) onTime, composer, 48);
            // Closes the row so the error line below spans the column width.
            composer.endGroup(true);
            // Picks the first non-empty message from the date error, then the time error. With
            // none, null becomes "" and JustSubtitle draws nothing.
            Iterator iterator = DashboardLayout.listOf(new String[]{errors.date, errors.time}).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((String) candidate).length() <= 0);
            String dateTimeError = (String) candidate;
            JustSubtitle(dateTimeError == null ? "" : dateTimeError, composer, 0);
            SpacerUtils.spacer(composer, SizeModifiers.height(companion, 24.0F));
            SectionHeaders.sectionTitle("\u573a\u5730\u4e0e\u5ea7\u4f4d", null, null, 0L, composer, 6, 30);
            String venue = form.venue;
            String venueError = errors.venue;
            int venueChanged = eventDirty == 256 ? 1 : 0;
            Object onVenueChange = composer.rememberedValue();
            if (venueChanged != 0 || onVenueChange == empty) {
                onVenueChange = new TicketFieldSetter(onEvent, 28);
                composer.updateRemembered(onVenueChange);
            }
            // Venue, address and seat follow the name field's pattern: a remembered setter rebuilt
            // when onEvent changes, the default keyboard and fixed label and tag flags.
            TicketTextField("\u573a\u9986\u540d\u79f0", venue, venueError, editable, "ticket_venue", 0, (Function1) onVenueChange, composer, 24582, 32);
            String address = form.address;
            String addressError = errors.address;
            int addressChanged = eventDirty == 256 ? 1 : 0;
            Object onAddressChange = composer.rememberedValue();
            if (addressChanged != 0 || onAddressChange == empty) {
                onAddressChange = new TicketFieldSetter(onEvent, 29);
                composer.updateRemembered(onAddressChange);
            }
            TicketTextField("\u573a\u9986\u5730\u5740", address, addressError, editable, "ticket_address", 0, (Function1) onAddressChange, composer, 24582, 32);
            String seat = form.seat;
            String seatError = errors.seat;
            int seatChanged = eventDirty == 256 ? 1 : 0;
            Object onSeatChange = composer.rememberedValue();
            if (seatChanged != 0 || onSeatChange == empty) {
                onSeatChange = new TicketFieldUpdater(onEvent, 0);
                composer.updateRemembered(onSeatChange);
            }
            Function1 seatCallback = (Function1) onSeatChange;
            int unchanged = 0;
            TicketTextField("\u5ea7\u4f4d", seat, seatError, editable, "ticket_seat", 0, seatCallback, composer, 24582, 32);
            SpacerUtils.spacer(composer, SizeModifiers.height(companion, 24.0F));
            SectionHeaders.sectionTitle("\u7968\u52a1\u4fe1\u606f", null, null, 0L, composer, 6, 30);
            String price = form.price;
            String priceError = errors.price;
            int priceChanged = eventDirty == 256 ? 1 : 0;
            Object onPriceChange = composer.rememberedValue();
            if (priceChanged != 0 || onPriceChange == empty) {
                onPriceChange = new TicketFieldUpdater(onEvent, 1);
                composer.updateRemembered(onPriceChange);
            }
            // Price passes defaults 0, so its keyboard type 9 is used as given. Flags 221190
            // (0x36006) add bits 0x30000 to that slot.
            TicketTextField("\u7968\u4ef7\uff08\u5143\uff09", price, priceError, editable, "ticket_price", 9, (Function1) onPriceChange, composer, 221190, 0);
            String number = form.number;
            String numberError = errors.number;
            int numberChanged = eventDirty == 256 ? 1 : unchanged;
            Object onNumberChange = composer.rememberedValue();
            if (numberChanged != 0 || onNumberChange == empty) {
                onNumberChange = new TicketFieldSetter(onEvent, 26);
                composer.updateRemembered(onNumberChange);
            }
            TicketTextField("\u7968\u53f7", number, numberError, editable, "ticket_number", 0, (Function1) onNumberChange, composer, 24582, 32);
            // This call passes true and the earlier ones pass false. No separate endGroup follows
            // for the column opened at the top of the form.
            SpacerHelpers.spacerAndEnd(companion, 80.0F, composer, true);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TicketEditorLambda(modifier, formState, onEvent, onImageClick, onDateClick, onTimeClick, onBannerClick, changed);
        }
    }

    /**
     * Ticket editor screen: follows the view model state, holds the snackbar state and a dialog
     * flag, collects one-time events with a remembered coroutine, and passes a handleEvent
     * reference and a dismiss callback to TicketEditorBody.
     */
    public static final void TicketEditorScreen(TicketEditorViewModel viewModel, ActionCallback2 onBack, Function1 onSaved, ActionCallback2 onPickImage, Composer composer, int changed) {
        onBack.getClass();
        onSaved.getClass();
        onPickImage.getClass();
        composer.startKeyedGroup(1063509695);
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16) | (composer.changed(onSaved) ? 256 : 128) | (composer.changed(onPickImage) ? 2048 : 1024);
        int unchanged = 0;
        // 0x493 keeps bit 0 and the unchanged bit of the four slots. The body is skipped only when
        // the masked value equals 1170 (0x492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ListState state = TraceUtil.collectAsState(viewModel.state, composer, 0);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            // When the slot is empty the snackbar state comes from SnackbarStates.remember.
            // Otherwise the stored object is reused.
            MutexRequestGate snackbarState = (MutexRequestGate) (remembered == empty ? SnackbarStates.remember(composer) : remembered);
            Object dialog = composer.rememberedValue();
            // The dialog starts hidden, and the state is created once.
            if (dialog == empty) {
                dialog = CollectionUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRemembered(dialog);
            }
            MutableState showDialog = (MutableState) dialog;
            EventFlow events = viewModel.events;
            // The event collector is rebuilt when onSaved (0x380 == 256) or onPickImage (0x1c00 ==
            // 2048) reports a change, so events reach the current callbacks.
            int callbacksChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object collector = composer.rememberedValue();
            if (callbacksChanged != 0 || collector == empty) {
                MultiStateCoroutine coroutine = new MultiStateCoroutine(onSaved, snackbarState, onPickImage, showDialog, null);
                composer.updateRemembered(coroutine);
                collector = coroutine;
            }
            // The collector gets the saved callback, the snackbar state, the image picker and the
            // dialog flag, so one event stream can drive all of them.
            EffectRunner.collectEvents(events, null, (Function2) collector, composer, 0);
            TicketFormState value = (TicketFormState) state.getValue();
            // A bound reference to handleEvent, rebuilt when the view model slot says changed or
            // composer.changed reports a new instance.
            int handlerChanged = (dirty & 0xe) == 4 || composer.changed(viewModel) ? 1 : unchanged;
            Object handler = composer.rememberedValue();
            if (handlerChanged != 0 || handler == empty) {
                EventHandlerLambda reference = new EventHandlerLambda(1, viewModel, TicketEditorViewModel.class, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/ticketeditor/TicketEditorEvent;)V", 0, 21);
                composer.updateRemembered(reference);
                handler = reference;
            }
            Function1 onEvent = (Function1) (CallableRef) handler;
            // Reading the state here subscribes this function, so showing or hiding the dialog
            // recomposes it.
            boolean dialogVisible = (Boolean) showDialog.getValue();
            Object dismissDialog = composer.rememberedValue();
            // The dismiss callback updates the dialog flag and is created only once.
            if (dismissDialog == empty) {
                dismissDialog = new FieldSetterLambda(showDialog, 28);
                composer.updateRemembered(dismissDialog);
            }
            // dirty << 6 & 0x1c00 moves onBack from bits 4-6 to 10-12, and dirty << 3 & 0xe000
            // moves onPickImage from bits 10-12 to 13-15. These match the two callbacks' positions
            // in TicketEditorBody.
            TicketEditorBody(value, snackbarState, onEvent, onBack, onPickImage, dialogVisible, (ActionCallback2) dismissDialog, composer, dirty << 6 & 0x1c00 | 0x180038 | dirty << 3 & 0xe000);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TicketEditorScreenBlock(changed, 2, viewModel, onBack, onSaved, onPickImage);
        }
    }

    /**
     * Thin wrapper that compares all seven inputs and hands them to one screen content lambda, so
     * the lambda runs only when at least one input changes.
     */
    public static final void TicketEditorBody(TicketFormState formState, MutexRequestGate snackbarState, Function1 onEvent, ActionCallback2 onBack, ActionCallback2 onPickImage, boolean showDialog, ActionCallback2 onDismissDialog, Composer composer, int changed) {
        formState.getClass();
        onEvent.getClass();
        onBack.getClass();
        onPickImage.getClass();
        composer.startKeyedGroup(-959059319);
        int dirty;
        // Each slot is compared only if the caller left it unset. Bit 3 decides whether formState
        // is compared with changed or with changedObject.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedObject(formState) : composer.changed(formState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(snackbarState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onPickImage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(showDialog) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(onDismissDialog) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots. The body is skipped only
        // at 0x92492.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            EffectRunner.screen(null, ComposableLambdaFactory.composableLambda(1015885772, new TicketEditorLambda2(formState, onBack, onEvent, showDialog, onDismissDialog, snackbarState, onPickImage), composer), composer, 48);
        } else {
            composer.skipToEnd();
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TicketEditorArgs(formState, snackbarState, onEvent, onBack, onPickImage, showDialog, onDismissDialog, changed);
        }
    }

    /**
     * True only when ancestor is a strict ancestor of view. The same view returns false, and so
     * does a chain that ends without meeting ancestor.
     */
    public static final boolean isDescendantOf(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                // Parents are compared by identity, not equals, unlike the first check against
                // view.
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns lower and upper bounds for type with captured types replaced. Flexible types are
     * split and recombined, a captured constructor becomes its projection bounded by Nothing or
     * nullable Any, and each argument of a generic type is approximated recursively.
     */
    public static final ApproximationBounds approximateCapturedTypes(KotlinType type) {
        type.getClass();
        // A flexible type is handled by approximating its lower and upper bounds separately. The
        // two lower results then form the new lower flexible type, and the two upper results form
        // the upper one.
        if (type.unwrap() instanceof FlexibleType) {
            ApproximationBounds lowerBounds = approximateCapturedTypes(FlexibleTypeHelpers.lowerIfFlexible(type));
            ApproximationBounds upperBounds = approximateCapturedTypes(FlexibleTypeHelpers.upperIfFlexible(type));
            return new ApproximationBounds(FlexibleTypeHelpers.inheritEnhancement(FlexibleTypes.flexibleType(FlexibleTypeHelpers.lowerIfFlexible((KotlinType) lowerBounds.lower), FlexibleTypeHelpers.upperIfFlexible((KotlinType) upperBounds.lower)), type),
                    FlexibleTypeHelpers.inheritEnhancement(FlexibleTypes.flexibleType(FlexibleTypeHelpers.lowerIfFlexible((KotlinType) lowerBounds.upper), FlexibleTypeHelpers.upperIfFlexible((KotlinType) upperBounds.upper)), type));
        }
        TypeConstructor constructor = type.getConstructor();
        // For a captured in projection, the type itself is the lower bound and nullable Any the
        // upper. For example, captured in String gives (String, Any?).
        if (type.getConstructor() instanceof CapturedTypeConstructor) {
            constructor.getClass();
            TypeProjection projection = ((CapturedTypeConstructor) constructor).getProjection();
            KotlinType projectionType = projection.getType();
            projectionType.getClass();
            KotlinType approximated = NullabilityHelpers.makeNullableIfNeeded(projectionType, type.isMarkedNullable());
            Variance projectionKind = projection.getProjectionKind();
            switch (projectionKind) {
                case IN_VARIANCE:
                    return new ApproximationBounds(approximated, Objects.requireNonNull(BuiltInsHelpers.getBuiltIns(type).getNullableAnyType()));
                // For a captured out projection, Nothing is the lower bound and the projected type
                // the upper. Nothing is made nullable when type is marked nullable.
                case OUT_VARIANCE:
                    return new ApproximationBounds(NullabilityHelpers.makeNullableIfNeeded(BuiltInsHelpers.getBuiltIns(type).getNothingType(), type.isMarkedNullable()), approximated);
                default:
                    Failures.illegalState("Only nontrivial projections should have been captured, not: ", projection);
                    return null;
            }
        }
        // Arguments are approximated only when their count matches the constructor's parameter
        // count. Otherwise, and for types with no arguments, the type bounds itself on both sides.
        if (!type.getArguments().isEmpty() && type.getArguments().size() == constructor.getParameters().size()) {
            ArrayList lowerArguments = new ArrayList<>();
            ArrayList upperArguments = new ArrayList<>();
            List arguments = type.getArguments();
            List parameters = constructor.getParameters();
            parameters.getClass();
            Iterator iterator = CollectionZip.zip(arguments, parameters).iterator();
            int hasInconsistentArgument;
            while (true) {
                boolean hasNext = iterator.hasNext();
                hasInconsistentArgument = 1;
                if (!hasNext) {
                    break;
                }
                Pair pair = (Pair) iterator.next();
                TypeProjection argument = (TypeProjection) pair.first;
                TypeParameterDescriptor parameter = (TypeParameterDescriptor) pair.second;
                parameter.getClass();
                Variance parameterVariance = parameter.getVariance();
                if (parameterVariance == null) {
                    TypeSubstitutor.reportNull(35);
                    throw null;
                }
                if (argument == null) {
                    TypeSubstitutor.reportNull(36);
                    throw null;
                }
                TypeSubstitutor substitutor = TypeSubstitutor.EMPTY;
                Variance effectiveVariance;
                // A star projection counts as out, whatever the parameter's declared variance.
                if (argument.isStarProjection()) {
                    effectiveVariance = Variance.OUT_VARIANCE;
                    if (effectiveVariance == null) {
                        TypeSubstitutor.reportNull(37);
                        throw null;
                    }
                } else {
                    // Combines the parameter's declared variance with the use-site projection.
                    effectiveVariance = TypeSubstitutor.combine(parameterVariance, argument.getProjectionKind());
                }
                TypeArgument typeArgument;
                // Invariant arguments become (T, T), in arguments (T, Any?) and out arguments
                // (Nothing, T).
                switch (effectiveVariance) {
                    case INVARIANT:
                        typeArgument = new TypeArgument(parameter, Objects.requireNonNull(argument.getType()), Objects.requireNonNull(argument.getType()));
                        break;
                    case IN_VARIANCE:
                        typeArgument = new TypeArgument(parameter, Objects.requireNonNull(argument.getType()), Objects.requireNonNull(DescriptorBuiltIns.getBuiltIns(parameter).getNullableAnyType()));
                        break;
                    case OUT_VARIANCE:
                        typeArgument = new TypeArgument(parameter, DescriptorBuiltIns.getBuiltIns(parameter).getNothingType(), Objects.requireNonNull(argument.getType()));
                        break;
                    default:
                        Preconditions2.failUnreachable();
                        return null;
                }
                // Star arguments go into both lists unchanged and are not recursed into.
                if (argument.isStarProjection()) {
                    lowerArguments.add(typeArgument);
                    upperArguments.add(typeArgument);
                    continue;
                }
                // Both bounds of the argument are approximated recursively.
                ApproximationBounds inBounds = approximateCapturedTypes(typeArgument.inProjection);
                KotlinType inLower = (KotlinType) inBounds.lower;
                KotlinType inUpper = (KotlinType) inBounds.upper;
                ApproximationBounds outBounds = approximateCapturedTypes(typeArgument.outProjection);
                KotlinType outLower = (KotlinType) outBounds.lower;
                KotlinType outUpper = (KotlinType) outBounds.upper;
                TypeParameterDescriptor typeParameter;
                // The lower result takes the widest in bound and the narrowest out bound, and the
                // upper result takes the reverse. For example, (String, CharSequence) stays as is
                // when nothing in it is captured.
                TypeArgument lowerArgument = new TypeArgument(typeParameter = typeArgument.typeParameter, inUpper, outLower);
                TypeArgument upperArgument = new TypeArgument(typeParameter, inLower, outUpper);
                lowerArguments.add(lowerArgument);
                upperArguments.add(upperArgument);
            }
            // If any lower argument's in bound is not a subtype of its out bound, the lower
            // argument set is inconsistent and the lower result becomes Nothing.
            inconsistent: {
                allConsistent: {
                    if (!lowerArguments.isEmpty()) {
                        Iterator lowerIterator = lowerArguments.iterator();
                        TypeArgument lowerArgument;
                        do {
                            if (!lowerIterator.hasNext()) {
                                break allConsistent;
                            }
                            lowerArgument = (TypeArgument) lowerIterator.next();
                            lowerArgument.getClass();
                        } while (KotlinTypeChecker.DEFAULT.isSubtypeOf(lowerArgument.inProjection, lowerArgument.outProjection));
                        break inconsistent;
                    }
                }
                hasInconsistentArgument = 0;
            }
            // The upper result is always rebuilt from the upper arguments. Only the lower result
            // can collapse to Nothing.
            return new ApproximationBounds(hasInconsistentArgument != 0 ? BuiltInsHelpers.getBuiltIns(type).getNothingType() : approximateArguments(type, lowerArguments), approximateArguments(type, upperArguments));
        }
        return new ApproximationBounds(type, type);
    }

    /**
     * Copies input to output in 8192-byte chunks until read returns a negative count, and returns
     * the number of bytes written. Neither stream is closed here.
     */
    public static final long copy(InputStream input, FileOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        long total = 0L;
        // Each chunk writes only the count just read, so a short final read writes no stale bytes.
        // An empty input returns 0.
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    /**
     * Builds a dynamic proxy for the interface type. Calls go to ProxyHandler, which gets the
     * values map, the methods list and two lazily computed values built from that map.
     */
    public static final Object createProxy(Class type, Map values, List methods) {
        type.getClass();
        methods.getClass();
        MapLambda mapLambda = new MapLambda(8, values);
        LazyValue firstLazy = new LazyValue(mapLambda);
        ClassMapLambda classMapLambda = new ClassMapLambda(4, type, values);
        LazyValue secondLazy = new LazyValue(classMapLambda);
        // The proxy uses type's own class loader and implements only type, so type must be an
        // interface.
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new ProxyHandler(type, values, secondLazy, firstLazy, methods));
        proxy.getClass();
        return proxy;
    }

    /**
     * Returns the first position in [pos, limit) whose character class matches the request, or
     * limit. Token characters are digits, ASCII letters, ':', control characters other than tab,
     * and anything from DEL upward. invert false finds the next token character, and invert true
     * finds the next delimiter.
     */
    public static int indexOfDelimiter(String input, int pos, int limit, boolean invert) {
        for (; pos < limit; pos++) {
            char charAt = input.charAt(pos);
            // Delimiters are tab and printable ASCII other than digits, letters and ':'. For ",
            // 06", position 0 is a delimiter and position 2 ('0') starts a token.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    /**
     * Dot product of row `row` of a row-major 4x4 array with column `column` of another. For row 1
     * and column 2 it sums rows[4]*columns[2] + rows[5]*columns[6] + rows[6]*columns[10] +
     * rows[7]*columns[14].
     */
    public static final float dotProduct(float[] rows, int row, float[] columns, int column) {
        int offset = row * 4;
        float sum = rows[offset] * columns[column];
        float sum1 = rows[offset + 1] * columns[4 + column] + sum;
        float sum2 = rows[offset + 2] * columns[8 + column] + sum1;
        return rows[offset + 3] * columns[12 + column] + sum2;
    }

    /**
     * Builds the arguments from a saved-state handle. Both "id" (a Long) and "title" (a String)
     * must be present and non-null, and each missing or null value leads to its own failure
     * message.
     */
    public static TitledIdArgs fromSavedStateHandle(SavedStateHandle2 savedStateHandle) {
        savedStateHandle.getClass();
        if (savedStateHandle.contains("id")) {
            Long id = (Long) savedStateHandle.get("id");
            if (id != null) {
                if (savedStateHandle.contains("title")) {
                    String title = (String) savedStateHandle.get("title");
                    if (title != null) {
                        return new TitledIdArgs(title, id);
                    }
                    Preconditions2.failArgument("Argument \"title\" is marked as non-null but was passed a null value");
                    return null;
                }
                Preconditions2.failArgument("Required argument \"title\" is missing and does not have an android:defaultValue");
                return null;
            }
            Preconditions2.failArgument("Argument \"id\" of type long does not support null values");
            return null;
        }
        Preconditions2.failArgument("Required argument \"id\" is missing and does not have an android:defaultValue");
        return null;
    }

    /**
     * Wraps spec in a node element appended after the existing modifier chain.
     */
    public static Modifier withNodeModifier(Modifier modifier, ModifierSpec spec) {
        return modifier.then(new WrapperNodeElement(spec));
    }

    /**
     * Always throws, so it never returns normally.
     */
    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Calls method on receiver as a special (non-virtual) call from type. This can run an
     * interface default method even when receiver's class is a proxy. Any exception the target
     * throws propagates.
     */
    public static Object invokeSpecial(Object receiver, Class type, Method method, Object[] args) throws Throwable {
        Constructor constructor = ComposeSupport.lookupConstructor;
        // The (Class, int) Lookup constructor is fetched and made accessible once, then cached in
        // lookupConstructor for later calls.
        if (constructor == null) {
            Class[] parameterTypes = {Class.class, int.class};
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            ComposeSupport.lookupConstructor = constructor;
        }
        // The Lookup is built for type with mode -1, all bits set, and the resulting handle is
        // bound to receiver before args are passed.
        return ((MethodHandles.Lookup) constructor.newInstance(type, -1)).unreflectSpecial(method, type).bindTo(receiver)
                .invokeWithArguments(args);
    }

    /**
     * The default matcher returns the condition state's satisfied flag, and the inverted matcher
     * returns its negation. Any other kind reaches the unreachable failure.
     */
    public static final boolean matchesCondition(MatcherKind matcherKind, ConditionResult conditionResult) {
        ConditionState state = conditionResult.state;
        matcherKind.getClass();
        if (matcherKind.equals(MatcherKind.DEFAULT)) {
            return state.isSatisfied();
        }
        if (matcherKind.equals(InvertedMatcherKind.INSTANCE)) {
            return !state.isSatisfied();
        }
        Preconditions2.failUnreachable();
        return false;
    }

    /**
     * The only abstract member. Subclasses supply it, and none of the static helpers shown call
     * it.
     */
    public abstract int compute(int i, int i2, NodeVisitor nodeVisitor);
}
