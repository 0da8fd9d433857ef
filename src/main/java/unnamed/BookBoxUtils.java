/*
 * Gathers static helpers with no shared state, next to the composable UI functions for the app's
 * book, tag, size and picker screens. The helpers clamp numbers into ranges, build integer
 * progressions, escape bytes as C-style text, parse HTTP-style status lines, fill EditorInfo
 * extras with surrounding text and wrap coroutine continuations. A few helpers call each other:
 * toEscapedString feeds escapeBytes, setSurroundingText writes through putSurroundingText and
 * FontSizeSection clamps with coerceInFloat. Each composable starts with composer.a0 and a fixed
 * key, folds per-argument checks into a dirty bit mask, and hands a test on that mask to
 * composer.O or composer.A to choose between its body and an else call. Each then stores an object
 * capturing its arguments in the d field of the scope from composer.r(). RoundedSurfaceDefault
 * delegates to RoundedSurface, InputSourceContent reuses SupportedSitesSection and TagList, and
 * TimePickerSection reuses SettingsItemPair.
 */
package unnamed;

import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.tornevia.android.bookbox.R;

import java.net.ProtocolException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public abstract class BookBoxUtils {
    /**
     * Eight public int constants, each 0. As compile-time constants, the literal 0 is inlined into
     * any class that reads them, so changing a value means recompiling those readers.
     */
    public static final int ZeroA = 0;
    public static final int ZeroB = 0;
    public static final int ZeroC = 0;
    public static final int ZeroD = 0;
    public static final int ZeroE = 0;
    public static final int ZeroF = 0;
    public static final int ZeroG = 0;
    public static final int ZeroH = 0;

    /**
     * Clamps value into the closed range from minimumValue to maximumValue: coerceInInt(15, 0, 10)
     * gives 10, coerceInInt(-3, 0, 10) gives 0 and coerceInInt(7, 0, 10) gives 7. Equal bounds
     * such as (5, 5) are allowed and always yield 5.
     */
    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
        }
        // Reached only when the minimum is greater than the maximum, e.g. (3, 10, 0). It throws
        // IllegalArgumentException naming both bounds instead of picking either one.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
    }

    /**
     * Clamps value between the a and b fields of the range, read as first and last. For first 1
     * and last 5, a value of 9 comes back as 5 and -2 comes back as 1.
     */
    public static int coerceInIntRange(int value, IntRange range) {
        int last = range.b;
        int first = range.a;
        if ((Object) range instanceof ClosedFloatingPointRange) {
            return ((Number) coerceInComparableRange(value, (ClosedFloatingPointRange) (Object) range)).intValue();
        }
        // The Integer.valueOf boxing and intValue unboxing leave the compared numbers unchanged,
        // so this branch works exactly like coerceInInt with first and last as bounds.
        if (!range.isEmpty()) {
            return value < Integer.valueOf(first).intValue() ? Integer.valueOf(first).intValue() : value > Integer.valueOf(last).intValue() ? Integer.valueOf(last).intValue() : value;
        }
        // An empty range goes to ErrorHelpers.e with the message prefix, 46 and the range. The 0
        // after it is the result if that call returns.
        ErrorHelpers.e(46, "Cannot coerce value to an empty range: ", range);
        return 0;
    }

    /**
     * Long counterpart of coerceInInt with the same rule. coerceInLong(5_000_000_000L, 0L, 1_000L)
     * returns 1_000L, and equal bounds are accepted.
     */
    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
        }
        // For an empty range, HashUtil.u starts the message from maximumValue and the two text
        // pieces. The minimum and a closing period are appended before the exception is thrown.
        StringBuilder message = HashUtil.u(maximumValue, "Cannot coerce value to an empty range: maximum ", " is less than minimum ");
        message.append(minimumValue);
        message.append('.');
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Clamps using compareTo alone, so any OrderedValue ordering is honored. The tests are strict
     * (< 0 and > 0), so a value that compares equal to a bound is returned itself, not the bound
     * object.
     */
    public static Comparable coerceInComparable(OrderedValue value, OrderedValue minimumValue, OrderedValue maximumValue) {
        if (minimumValue.compareTo(maximumValue) <= 0) {
            return value.compareTo(minimumValue) < 0 ? minimumValue : value.compareTo(maximumValue) > 0 ? maximumValue : value;
        }
        // When the minimum orders after the maximum, ErrorHelpers.k receives both bounds, the
        // message pieces and 46. The method's own result in that case is null.
        ErrorHelpers.k("Cannot coerce value to an empty range: maximum ", maximumValue, " is less than minimum ", minimumValue, 46);
        return null;
    }

    /**
     * Clamps against the two ends given by range.b() and range.c(), using the range's own a(x, y)
     * test for each side. The value is replaced by b() when a(value, b()) holds and a(b(), value)
     * does not. It is replaced by c() when a(c(), value) holds and a(value, c()) does not.
     * Otherwise it is returned unchanged.
     */
    public static Comparable coerceInComparableRange(Comparable comparable, ClosedFloatingPointRange range) {
        // getClass() is called only for its side effect: a null range throws NullPointerException
        // here, before isEmpty is reached.
        range.getClass();
        if (!range.isEmpty()) {
            return range.a(comparable, range.b()) && !range.a(range.b(), comparable) ? range.b() : (!range.a(range.c(), comparable) || range.a(comparable, range.c())) ? comparable : range.c();
        }
        // Empty ranges are reported the same way as in coerceInIntRange, and the result is null.
        ErrorHelpers.e(46, "Cannot coerce value to an empty range: ", range);
        return null;
    }

    /**
     * Walks a type down to a ClassType, recursively following type-parameter upper bounds and
     * underlying types. visitedTypes collects each TypeCtor reached, so a walk that comes back to
     * a constructor already seen, such as a parameter bounded by itself, ends with null instead of
     * recursing forever.
     */
    public static final ClassType resolveUpperBound(ClassType classType, HashSet<TypeCtor> visitedTypes) {
        IdentifierSdkBridge identifierSdkBridge = IdentifierSdkBridge.R;
        TypeCtor typeCtor = identifierSdkBridge.n0(classType);
        // HashSet.add returns false for a constructor that is already present, which sends the
        // call straight to the final null return.
        if (visitedTypes.add(typeCtor)) {
            TypeParameterRef typeParameter = CardWidgets.N(typeCtor);
            // With no type parameter, the type is returned as it is, unless CardWidgets.Y accepts
            // its constructor; in that case its underlying type is resolved first.
            if (typeParameter == null) {
                if (CardWidgets.Y(typeCtor)) {
                    classType.getClass();
                    SimpleTypeRef underlyingType;
                    // Only TypeBase instances can be unwrapped by ClassicTypeAdapter.d. Any other
                    // ClassType builds a message naming the type and its class, passes it through
                    // TypeNameFormatter.n to Preconditions2.h, and ends with null.
                    if (classType instanceof TypeBase) {
                        underlyingType = ClassicTypeAdapter.d((TypeBase) classType);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(classType).append(", ");
                        Class typeClass = classType.getClass();
                        Preconditions2.h(TypeNameFormatter.n(ReflectionHolder.a, typeClass, builder));
                        underlyingType = null;
                    }
                    if (underlyingType == null) {
                        return null;
                    }
                    // The underlying type is resolved with the same visited set, so a cycle
                    // through underlying types also ends in null.
                    ClassType expandedType = resolveUpperBound(underlyingType, visitedTypes);
                    if (expandedType == null) {
                        return null;
                    }
                    // When d0 does not hold for the original type, the resolved underlying type is
                    // returned as is. Otherwise E0 is applied to it, unless d0 holds for it or f0
                    // holds for it as a SimpleType; in that case the original type is returned.
                    if (!CardWidgets.d0(classType)) {
                        return expandedType;
                    }
                    if (!CardWidgets.d0(expandedType) && (!(expandedType instanceof SimpleType) || !CardWidgets.f0((SimpleType) expandedType))) {
                        classType = identifierSdkBridge.E0(expandedType);
                    }
                }
                return classType;
            }
            // With a type parameter, its upper bound from HolderType.P is resolved with the same
            // visited set, and a null result falls through to the final null return.
            TypeBase upperBound = HolderType.P(typeParameter);
            ClassType expandedUpperBound = resolveUpperBound(upperBound, visitedTypes);
            if (expandedUpperBound != null) {
                // primitiveOrInline is 1 when Y accepts the bound's constructor or f0 holds for
                // the bound as a SimpleType, and 0 otherwise. It feeds only the first of the two
                // E0 cases below.
                int primitiveOrInline = !CardWidgets.Y(identifierSdkBridge.n0(upperBound)) && (!(upperBound instanceof SimpleType) || !CardWidgets.f0((SimpleType) upperBound)) ? 0 : 1;
                // E0 of the unresolved bound is returned when the resolved bound is a SimpleType
                // with f0, d0 holds for the original type and primitiveOrInline is 1.
                if (expandedUpperBound instanceof SimpleType && CardWidgets.f0((SimpleType) expandedUpperBound) && CardWidgets.d0(classType) && primitiveOrInline != 0) {
                    return identifierSdkBridge.E0(upperBound);
                }
                // Otherwise E0 of the resolved bound is returned when d0 does not hold for it and
                // b0 holds for the original as a SimpleType. When neither test passes, the
                // resolved bound comes back unchanged.
                if (!CardWidgets.d0(expandedUpperBound) && classType instanceof SimpleType && CardWidgets.b0((SimpleType) classType)) {
                    return identifierSdkBridge.E0(expandedUpperBound);
                }
                return expandedUpperBound;
            }
        }
        return null;
    }

    /**
     * Turns a two-argument suspending function into a Continuation. A Function2Impl builds it
     * itself through m, given completion first and continuation second. Anything else is wrapped
     * in SuspendLambda2 or SuspendStep2.
     */
    public static Continuation buildSharedFlow(Continuation continuation, Continuation completion, BinaryFunction suspendingFlow) {
        suspendingFlow.getClass();
        if (suspendingFlow instanceof Function2Impl) {
            return ((Function2Impl) suspendingFlow).m(completion, continuation);
        }
        // The choice is an identity test of completion.n() against the CoroutineScope2.a constant.
        // If they are equal, SuspendLambda2 is built without a context; any other value is passed
        // into SuspendStep2.
        ContentOperator emptyCoroutineContext = completion.n();
        return emptyCoroutineContext == CoroutineScope2.a ? new SuspendLambda2(completion, continuation, suspendingFlow) : new SuspendStep2(completion, emptyCoroutineContext, suspendingFlow, continuation);
    }

    /**
     * Copies the ByteString3 into a byte array and escapes it with escapeBytes. A size of 0 takes
     * the shared ByteStringUtil.a array instead of allocating a new one.
     */
    public static String toEscapedString(ByteString3 byteString) {
        byte[] bytes;
        int size = byteString.size();
        if (size == 0) {
            bytes = ByteStringUtil.a;
        } else {
            // For a non-empty string, d fills a fresh array of exactly size bytes, so escapeBytes
            // sees only the string's own bytes.
            byte[] copy = new byte[size];
            byteString.d(copy, size);
            bytes = copy;
        }
        return escapeBytes(bytes);
    }

    /**
     * Renders bytes as C-style escaped text. Quote, apostrophe and backslash get a backslash;
     * bell, backspace, tab, newline, vertical tab, form feed and carriage return get their letter
     * escapes; other printable ASCII from 32 to 126 is copied as is; every other byte becomes a
     * three-digit octal escape. The builder's initial size is only a starting capacity, since
     * escapes are longer than one char.
     */
    public static String escapeBytes(byte[] input) {
        StringBuilder sb = new StringBuilder(input.length);
        for (byte b : input) {
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b == 92) {
                sb.append("\\\\");
            } else if (b == 7) {
                sb.append("\\a");
            } else if (b == 8) {
                sb.append("\\b");
            } else if (b == 9) {
                sb.append("\\t");
            } else if (b == 10) {
                sb.append("\\n");
            } else if (b == 11) {
                sb.append("\\v");
            } else if (b == 12) {
                sb.append("\\f");
            } else if (b != 13) {
                // Java bytes are signed, so bytes 128 to 255 arrive as negative numbers and fall
                // into the b < 32 test along with the control characters.
                if (b < 32 || b > 126) {
                    // octal escape for non-printable bytes
                    sb.append('\\');
                    // Each digit comes from the low byte only: byte 0xFF (-1 as an int) gives 3, 7
                    // and 7, producing \377, while DEL (127) gives \177. The & 3 on the first
                    // digit drops the sign-extended upper bits that >>> 6 brings down from a
                    // negative byte.
                    sb.append((char) (((b >>> 6) & 3) + 48));
                    sb.append((char) (((b >>> 3) & 7) + 48));
                    sb.append((char) ((b & 7) + 48));
                } else {
                    // Printable bytes map one-to-one to chars, so plain ASCII text without quotes
                    // or backslashes comes out unchanged.
                    sb.append((char) b);
                }
            } else {
                sb.append("\\r");
            }
        }
        return sb.toString();
    }

    /**
     * Prepares sql on the connection through e0 and runs it with b0. The statement is always
     * handed to CardWidgets.G exactly once: with the caught Throwable when b0 fails, and with null
     * when it succeeds.
     */
    public static final void executeStatement(Connection connection, String sql) {
        connection.getClass();
        SqlStatement statement = connection.e0(sql);
        try {
            statement.b0();
        } catch (Throwable e) {
            try {
                // The caught Throwable is rethrown unchanged. The finally block runs G before the
                // exception leaves the method, so callers still see the original exception type.
                throw e;
            } finally {
                // closes the statement, passing on the failure
                CardWidgets.G(statement, e);
            }
        }
        // Reached only on success, since the failure path always leaves through the rethrow.
        CardWidgets.G(statement, null);
    }

    /**
     * Builds the display model for one ReadingTime entry. It holds a time line made of the start
     * time, end time and duration, and a detail line joining the percent, page and chapter title.
     */
    public static AppUiUtils buildSubtitle(ReadingTime entity) {
        String duration;
        // getClass() fails fast with NullPointerException on a null entity, before any field is
        // read.
        entity.getClass();
        String chapterTitle = entity.m;
        // BookUtils.q formats the value of entity.a() with null and true as its other arguments;
        // its text ends the time line.
        duration = BookUtils.q(entity.a(), null, true);
        ArrayList arrayList = new ArrayList<>();
        int percent = entity.n;
        // A percent or page of zero or below is left out rather than shown. Percent 42, page 0 and
        // chapter "Ch 3" give the parts "42%" and "Ch 3".
        if (percent > 0) {
            arrayList.add(percent + "%");
        }
        int page = entity.k;
        if (page > 0) {
            // Pages get a "p." prefix, so page 12 becomes "p.12".
            arrayList.add("p." + page);
        }
        // The chapter title joins the parts only when StringUtils2.A0 rejects it.
        if (!StringUtils2.A0(chapterTitle)) {
            arrayList.add(chapterTitle);
        }
        LocalTime localTime = entity.h;
        DateTimeFormatter dateTimeFormatter = DateFormats.a;
        // Start (h) and end (i) use the same DateFormats.a formatter, so both halves look alike.
        // The time line reads start, " - ", end, a middle dot, then the duration.
        String format = localTime.format(dateTimeFormatter);
        // Objects.requireNonNull throws if the formatter returned null. The detail parts are
        // joined by CollectionUtils.A0 with a spaced middle dot as separator.
        return new AppUiUtils(entity.a, entity.h, Objects.requireNonNull(format), format + " - " + entity.i.format(dateTimeFormatter) + " \u00b7 " + duration, entity.c, entity.d, entity.f, CollectionUtils.A0(arrayList, " \u00b7 ", null, null, null, 62), entity.o, entity.j);
    }

    /**
     * Returns the continuation wrapped with the dispatcher found in its context. The wrapper is
     * created once per ContinuationImpl and cached in its c field. Continuations of any other
     * class come back unchanged.
     */
    public static Continuation getOrCreateCached(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl continuationImpl = null;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        }
        if (continuationImpl != null) {
            Continuation cached = continuationImpl.c;
            // A cached value returns at once, so repeated calls give the same object and the
            // context lookup runs only on the first call.
            if (cached != null) {
                return cached;
            }
            // The context from n() is searched with BookUtils.f as the key. When no dispatcher is
            // found, the ContinuationImpl itself becomes the cached value, so that outcome is
            // remembered too.
            Dispatcher dispatcher = (Dispatcher) continuationImpl.n().X(BookUtils.f);
            Continuation wrapped = continuationImpl;
            if (dispatcher != null) {
                wrapped = new ContinuationWrapper(dispatcher, continuationImpl);
            }
            // The result is stored in c before it is returned in both cases, which is what sends
            // later calls down the early return above.
            continuationImpl.c = wrapped;
            return wrapped;
        }
        return continuation;
    }

    /**
     * True when the form from t0() is a PrimitiveType, or a StyledType whose x0() is one. Only one
     * level of StyledType is looked through.
     */
    public static final boolean isValueType(TypeBase type) {
        type.getClass();
        StyleBuilder unwrapped = type.t0();
        return (unwrapped instanceof PrimitiveType) || ((unwrapped instanceof StyledType) && (((StyledType) unwrapped).x0() instanceof PrimitiveType));
    }

    public static final Interpolated interpolateValue(Interpolated start, Interpolated stop, float fraction) {
        start.getClass();
        stop.getClass();
        float x = HolderType.U(ResourceId.a(0L), ResourceId.a(0L), fraction);
        float y = HolderType.U(ResourceId.b(0L), ResourceId.b(0L), fraction);
        Float.floatToRawIntBits(x);
        Float.floatToRawIntBits(y);
        ModifierHelpers.I(fraction, 0L, 0L);
        throw null;
    }

    /**
     * Parses a status line into protocol, three-digit code and message. It accepts three leading
     * forms, each checked with StringUtils.n0, and throws ProtocolException quoting the whole line
     * for any other shape. For "HTTP/1.1 200 OK": index 8 is a space, index 7 is '1' so the
     * protocol is HTTP_1_1, the code is read from indices 9 to 12, and the message is "OK".
     */
    public static Status parseStatusLine(String statusLine) throws ProtocolException {
        Protocol protocol;
        int codeStart;
        if (StringUtils.n0(statusLine, "HTTP/1.", false)) {
            // Lines shorter than nine characters, or with no space right after the version, are
            // rejected before charAt(7) is read.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only the digit after "HTTP/1." is examined: 0 gives HTTP_1_0, 1 gives HTTP_1_1, and
            // any other character throws.
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (minorVersion != 1) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            } else {
                protocol = Protocol.HTTP_1_1;
            }
            codeStart = 9;
        } else if (StringUtils.n0(statusLine, "ICY ", false)) {
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else if (!StringUtils.n0(statusLine, "SOURCETABLE ", false)) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        } else {
            // A "SOURCETABLE " line counts as HTTP_1_1, with the code at index 12, right after the
            // 12-character prefix.
            Protocol sourceTableProtocol = Protocol.HTTP_1_1;
            codeStart = 12;
            protocol = sourceTableProtocol;
        }
        // The code always spans exactly three characters, so a line that ends inside them throws.
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // Any code text for which StringUtils.o0 returns null is rejected.
        Integer code = StringUtils.o0(statusLine.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int intValue = code.intValue();
        // A line that ends right after the three code characters gets an empty message. Longer
        // text must have a space right after the code, and the message is everything after that
        // space. So "HTTP/1.1 200OK" throws, while "HTTP/1.1 404 Not Found" yields "Not Found".
        String message = statusLine.length() > codeEnd ? statusLine.charAt(codeEnd) != ' ' ? null : statusLine.substring(codeStart + 4) : "";
        if (message != null) {
            return new Status(protocol, intValue, message);
        }
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }

    /**
     * Builds the reverse progression, running from range.b down to range.a with the step negated.
     * A range with a 1, b 5 and c 1 becomes a progression from 5 to 1 with step -1.
     */
    public static IntProgression negateRange(IntRange range) {
        int last = range.b;
        int first = range.a;
        int step = -range.c;
        return new IntProgression(last, first, step);
    }

    /**
     * Records the editor text around the selection in EditorInfo. On API 30 and later,
     * InputConnectionCompat.h does the work. On older versions the text goes into the extras
     * through putSurroundingText: cleared for bad selections and password inputs, and trimmed to
     * 2048 chars for long text.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            InputConnectionCompat.h(editorInfo, charSequence);
            return;
        }
        charSequence.getClass();
        if (sdkInt >= 30) {
            InputConnectionCompat.h(editorInfo, charSequence);
            return;
        }
        // The two initial selection bounds are ordered so that selStart holds the smaller and
        // selEnd the larger; selEnd holds initialSelStart until that swap.
        int selEnd = editorInfo.initialSelStart;
        int initialSelEnd = editorInfo.initialSelEnd;
        int selStart = selEnd > initialSelEnd ? initialSelEnd : selEnd;
        if (selEnd <= initialSelEnd) {
            selEnd = initialSelEnd;
        }
        int length = charSequence.length();
        // A negative start (such as -1) or an end past the text stores null text with a 0..0
        // selection instead of an out-of-range one.
        if (selStart < 0 || selEnd > length) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Masking with 4095 keeps the input class and variation bits. 129, 225 and 18 are the text
        // password, web password and number password combinations, whose text is not copied.
        int variation = editorInfo.inputType & 4095;
        if (variation == 129 || variation == 225 || variation == 18) {
            putSurroundingText(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            putSurroundingText(editorInfo, charSequence, selStart, selEnd);
        } else {
            // keep at most 2048 chars around the selection, dropping a selection longer than 1024
            int selLength = selEnd - selStart;
            // A selection longer than 1024 chars is dropped from the result: keptSelLength becomes
            // 0, and the text on both sides of it is joined.
            int keptSelLength = selLength > 1024 ? 0 : selLength;
            int budget = 2048 - keptSelLength;
            // after gets what remains once the text before may take up to 80% of the budget,
            // capped by the text actually after the selection; before then takes the rest.
            // Example: length 5000 with selection 3000..3010 gives budget 2038, after 408 and
            // before 1630. Chars 1370 to 3418 are kept, with the selection at 1630..1640.
            int after = Math.min(charSequence.length() - selEnd, budget - Math.min(selStart, (int) (0.8d * budget)));
            int before = Math.min(selStart, budget - after);
            int start = selStart - before;
            // If the cut would start on the second half of a surrogate pair, that char is skipped
            // so no lone low surrogate is sent. before shrinks by one to keep the selection
            // offsets right.
            if (Character.isLowSurrogate(charSequence.charAt(start))) {
                start++;
                before--;
            }
            // Likewise, a high surrogate left as the last kept char is dropped, so the kept text
            // never ends halfway through a pair.
            if (Character.isHighSurrogate(charSequence.charAt((selEnd + after) - 1))) {
                after--;
            }
            // Selection offsets are relative to the kept text, starting at before. With a dropped
            // selection, head and end are both before, which leaves an empty selection at the join
            // point.
            int newSelEnd = before + keptSelLength;
            int total = newSelEnd + after;
            // A kept selection gives one contiguous subSequence of before, selection and after
            // chars. Otherwise TextUtils.concat joins the slices on both sides of the removed
            // selection.
            putSurroundingText(editorInfo, keptSelLength != selLength ? TextUtils.concat(charSequence.subSequence(start, start + before), charSequence.subSequence(selEnd, after + selEnd)) : charSequence.subSequence(start, total + start), before, newSelEnd);
        }
    }

    /**
     * On API 35 and later the flag also goes through StylusHandwriting.b. On every version it is
     * written into the extras under the compat key, and a Bundle is created first if there is
     * none.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            StylusHandwriting.b(editorInfo, enabled);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * Writes the text, selection head and selection end into the extras under the compat keys,
     * creating the Bundle if needed. The text is stored as a new SpannableStringBuilder copy, so
     * later edits to the source do not reach the stored value; null text is stored as null.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Returns a progression over the same a and b with a new step size, keeping the direction of
     * range.c. Step 2 over a range whose c is -1 yields a step of -2.
     */
    public static IntProgression withStep(int step, IntRange range) {
        range.getClass();
        if (step > 0) {
            return new IntProgression(range.a, range.b, range.c > 0 ? step : -step);
        }
        // A step of 0 or below is passed to ErrorHelpers.e with the boxed value, and null is the
        // result after that call.
        Integer boxedStep = step;
        ErrorHelpers.e(46, "Step must be positive, was: ", boxedStep);
        return null;
    }

    /**
     * Always throws android.database.SQLException: code 5 with message "busy" gives "Error code:
     * 5, message: busy". A null utf8Message makes String.concat throw NullPointerException before
     * the SQLException is built.
     */
    public static final void throwSqlException(int errorCode, String utf8Message) {
        String str = "Error code: " + errorCode;
        throw new SQLException(str + ", message: ".concat(utf8Message));
    }

    /**
     * mask selects which arguments fall back to defaults: bit 1 forces alpha to 1.0, bit 2 zeroes
     * the offset and bit 8 zeroes the size, so mask 3 keeps only the given size. The results go to
     * k on the LayerCanvas in holder.a.b, with the offset and size wrapped as PackedOffset values
     * and 0.0 between them.
     */
    public static void applyAlphaAndOffset(DrawScopeHolder holder, float alpha, long offset, long size, int mask) {
        float resolvedAlpha = (mask & 1) != 0 ? 1.0f : alpha;
        long resolvedOffset = (mask & 2) != 0 ? 0L : offset;
        long resolvedSize = (mask & 8) != 0 ? 0L : size;
        ((LayerCanvas) holder.a.b).k(resolvedAlpha, new PackedOffset(resolvedOffset), 0.0f, new PackedOffset(resolvedSize));
    }

    /**
     * Returns the closed range from start to endExclusive - 1 with step 1, so rangeUntil(0, 5)
     * covers 0 to 4. An end of Integer.MIN_VALUE takes IntRange.d instead, because subtracting 1
     * would wrap around to Integer.MAX_VALUE.
     */
    public static IntRange rangeUntil(int start, int endExclusive) {
        return endExclusive <= Integer.MIN_VALUE ? IntRange.d : new IntRange(start, endExclusive - 1, 1);
    }

    /**
     * Calls binaryFunction through o with obj and a freshly built Function2Impl wrapping the
     * continuation, and returns o's result directly.
     */
    public static Object runWithFlow(BinaryFunction binaryFunction, Object obj, Continuation continuation) {
        binaryFunction.getClass();
        ContentOperator emptyCoroutineContext = continuation.n();
        // The same identity test against CoroutineScope2.a as in buildSharedFlow: equal builds
        // SuspendFlowA, and any other context is handed to SuspendFlowB.
        Function2Impl suspendLambdaImpl = emptyCoroutineContext == CoroutineScope2.a ? new SuspendFlowA(continuation) : new SuspendFlowB(continuation, emptyCoroutineContext);
        // CoroutineScopeFactory.A receives 2 and the function before the function is invoked.
        CoroutineScopeFactory.A(2, binaryFunction);
        return binaryFunction.o(obj, suspendLambdaImpl);
    }

    /**
     * Shows a dialog through SettingsItemPair whose body is built from a TimePickerState seeded
     * with the hour and minute of time. Each argument owns a three-bit slot of changed (0x6, 0x30,
     * 0x180). A slot that is already nonzero is kept as given; otherwise a composer check adds 4
     * or 2, 32 or 16, or 256 or 128.
     */
    public static final void TimePickerSection(LocalTime time, ComposeAction onShowInputMode, Function1 onPick, Composer composer, int changed) {
        time.getClass();
        onShowInputMode.getClass();
        onPick.getClass();
        composer.a0(122215429);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(time) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onShowInputMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPick) ? 256 : 128;
        }
        boolean defaultFlag = false;
        // The test handed to composer.O is false only when bit 0 is clear and the slots hold 2, 16
        // and 128, i.e. dirty & 0x93 equals 146. With bit 0 set, the masked value is at least 147,
        // so the test is true.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            int hour = time.getHour();
            int minute = time.getMinute();
            float setupValue = QuoteSetup.a;
            Object[] inputs = new Object[0];
            SaverLambdas save = new SaverLambdas(29);
            RestoreLambdas restore = new RestoreLambdas(21);
            ListSaverImpl saver = new ListSaverImpl(save, restore);
            // The non-short-circuit | hands both the hour and the minute to composer.d, and either
            // result rebuilds the TimePickerStateFactory.
            boolean timeChanged = composer.d(hour) | composer.d(minute);
            Object stateFactory = composer.L();
            ComposeConstant empty = ComposeBoxViewModel.a;
            // The object from composer.L() is replaced and stored with i0 when its key checks
            // report a change or it is the ComposeBoxViewModel.a value. The same pattern guards
            // every cached object in these functions.
            if (timeChanged || stateFactory == empty) {
                stateFactory = new TimePickerStateFactory(hour, minute);
                composer.i0(stateFactory);
            }
            // ComposeLocalsKt.G receives an empty input array, a saver made from SaverLambdas(29)
            // and RestoreLambdas(21), and the factory. It returns the picker state shared by the
            // confirm action and the content.
            TimePickerState pickerState = (TimePickerState) ComposeLocalsKt.G(inputs, saver, (ComposeAction) stateFactory, composer, 0);
            // An onShowInputMode slot equal to 32 means its check returned true, and that rebuilds
            // the dismiss action wrapping it.
            int showChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissAction = composer.L();
            if (showChanged != 0 || dismissAction == empty) {
                dismissAction = new ActionLambdas(9, onShowInputMode);
                composer.i0(dismissAction);
            }
            ComposeAction onDismiss = (ComposeAction) dismissAction;
            // Likewise, an onPick slot of 256 or a different pickerState rebuilds the confirm
            // action that passes the state to onPick.
            boolean pickChanged = (dirty & 0x380) == 256 ? true : defaultFlag;
            boolean confirmChanged = composer.h(pickerState) | pickChanged;
            Object confirmAction = composer.L();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new CallbackLambdas(10, onPick, pickerState);
                composer.i0(confirmAction);
            }
            // 384 (0x180) fills the content slot of SettingsItemPair's changed value, matching the
            // PickerContentLambdas lambda passed third.
            SettingsItemPair(onDismiss, (ComposeAction) confirmAction, ComposeLambdaFactory.A(-1146698157, new PickerContentLambdas(3, pickerState), composer), composer, 384);
        } else {
            com.tornevia.android.bookbox.R();
        }
        // After either branch, a RestartLambdas holding the original arguments and changed is
        // stored in the scope's d field, when composer.r() returns a scope.
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambdas(time, onShowInputMode, onPick, changed, 8);
        }
    }

    /**
     * Lays out a full-width column with an optional horizontal list of units, an optional
     * horizontal list of options, a labeled slider clamped to two theme-derived bounds, and an
     * optional show-all switch. Ten argument slots fill dirty, and the onSelectUnit slot fills
     * dirty1, whose other bits are fixed at 0x186.
     */
    public static final void FontSizeSection(long selection, List options, String selectedUnit, boolean showUnits, UnitScale units, boolean showOptions, boolean showAllToggle, boolean showAll, long fontSize, Function1 onSelectOption, Function1 onShowAllChange, Function1 onSelectUnit, Function1 onFontSizeChange, Composer composer, int changed) {
        composer.a0(-12006785);
        int dirty = changed | (composer.e(selection) ? 4 : 2) | (composer.f(options) ? 32 : 16) | (composer.f(selectedUnit) ? 256 : 128) | (composer.g(showUnits) ? 2048 : 1024)
                | (composer.f(units) ? 16384 : 8192) | (composer.g(showOptions) ? 131072 : 65536) | (composer.g(showAllToggle) ? 1048576 : 524288)
                | (composer.g(showAll) ? 8388608 : 4194304) | (composer.e(fontSize) ? 67108864 : 33554432) | (composer.h(onSelectOption) ? 536870912 : 268435456);
        int dirty1 = 0x186 | (composer.h(onSelectUnit) ? 32 : 16);
        // 0x12492493 covers bit 0 plus the low bit of each of the ten slots, and 306783378 is the
        // same pattern without bit 0. In dirty1, 0x186 & 0x93 is 130, so its test equals 146 only
        // when onSelectUnit contributed 16.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // Two list states come from OrientationSwitchMap.a with 0 and 3. The second is shared
            // by the scroll effect and the unit list.
            SqlStatement2 optionsState = OrientationSwitchMap.a(0, 3, composer);
            SqlStatement2 unitsState = OrientationSwitchMap.a(0, 3, composer);
            int unitsBits = dirty & 0xe000;
            int unitBits = dirty & 0x380;
            // A units slot of 16384 or a selectedUnit slot of 256 means that argument reported a
            // change; either one, or a different unitsState, rebuilds the ScrollToSelectionEffect.
            boolean scrollChanged = unitsBits == 16384 | unitBits == 256 | composer.f(unitsState);
            Object scrollEffect = composer.L();
            ComposeConstant empty = ComposeBoxViewModel.a;
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToSelectionEffect(units, selectedUnit, unitsState, null);
                composer.i0(scrollEffect);
            }
            ComposeEffects.p((BinaryFunction) scrollEffect, composer, UnitValue.a);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier2 fillWidth = SizeModifiers.d(modifierCompanion, 1.0F);
            ThemeKey themeKey = AlignmentKey.a;
            // The column background uses the theme's F color from its a field, with
            // WarnPersonalOutlineDimens.x as the last argument.
            Modifier2 background = BackgroundModifiers.x(fillWidth, ((AppTheme) composer.j(themeKey)).a.F, WarnPersonalOutlineDimens.x);
            ColumnMeasurePolicy columnPolicy = RowMeasure.a(Arrangements.c, HsIcon.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentOrderedSet locals = composer.l();
            Modifier2 materialized = ModifierUtils.q(composer, background);
            ComposeLocals.v.getClass();
            NodeFactory nodeFactory = ComposeSlots.b;
            // When composer.S is true, a node is created through k with the node factory;
            // otherwise l0 is called. The five NodeUpdater calls then set the layout policy, the
            // locals, the boxed hash of composer.T, the V step and the materialized modifier, in
            // that order. Each row and column built in these functions follows this order.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.W(ComposeSlots.f, composer, columnPolicy);
            NodeUpdater.W(ComposeSlots.e, composer, locals);
            Integer compositeKey = hashCode;
            NodeUpdater.W(ComposeSlots.g, composer, compositeKey);
            NodeUpdater.V(composer, ComposeSlots.h);
            NodeUpdater.W(ComposeSlots.d, composer, materialized);
            GraphicsUtils.e(composer, SizeModifiers.e(modifierCompanion, 16.0F));
            // Units are shown only when the list is non-empty and showUnits is true. The else
            // branch calls Y with its own key and then p(false), with no content between them.
            if (!units.isEmpty() && showUnits) {
                composer.Y(-456133866);
                Modifier2 rowModifier = SizeModifiers.e(SizeModifiers.d(ModifierPadding.S(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), 72.0F);
                PaddingValues padding = ModifierPadding.r(2, 16.0F);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new Preconditions2(4));
                // The unit item content is rebuilt when units, selectedUnit or onSelectUnit
                // reported a change, seen as slot values 16384, 256 and 32 (the last in dirty1).
                int unitClickChanged = (unitsBits == 16384 ? 1 : 0) | (unitBits == 256 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
                Object unitContent = composer.L();
                if (unitClickChanged != 0 || unitContent == empty) {
                    unitContent = new SelectionLambdas(units, selectedUnit, onSelectUnit, 0);
                    composer.i0(unitContent);
                }
                LazyRowKt.d(rowModifier, unitsState, padding, spacing, null, null, false, null, (Function1) unitContent, composer, 24966, 488);
                HashUtil.y(modifierCompanion, 16.0F, composer, false);
            } else {
                composer.Y(-455392935);
                composer.p(false);
            }
            if (showOptions) {
                composer.Y(-455323340);
                PaddingValues padding = ModifierPadding.r(2, 16.0F);
                TextStyle2 centerVertically = HsIcon.k;
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new Preconditions2(4));
                // Option items are rebuilt when options, selection or onSelectOption reported a
                // change, seen as slot values 32, 4 and 536870912.
                int optionClickChanged = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe) == 4 ? 1 : 0)
                        | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
                Object optionContent = composer.L();
                if (optionClickChanged != 0 || optionContent == empty) {
                    FontSizeClickLambdas clickLambdas = new FontSizeClickLambdas(0, selection, options, onSelectOption);
                    composer.i0(clickLambdas);
                    optionContent = clickLambdas;
                }
                LazyRowKt.d(null, optionsState, padding, spacing, centerVertically, null, false, null, (Function1) optionContent, composer, 221568, 457);
                composer.p(false);
            } else {
                composer.Y(-454632071);
                composer.p(false);
            }
            // The slider bounds come from two theme text styles converted with LayoutRegistry.c.
            // coerceInFloat below throws IllegalArgumentException if the o-based bound exceeds the
            // g-based one, so the theme has to keep o at or below g.
            float minSize = LayoutRegistry.c(((AppTheme) composer.j(themeKey)).b.o.a.b);
            float maxSize = LayoutRegistry.c(((AppTheme) composer.j(themeKey)).b.g.a.b);
            GraphicsUtils.e(composer, SizeModifiers.e(modifierCompanion, 8.0F));
            TitleWidgets.k("\u5b57\u53f7", null, null, null, null, ComposeLambdaFactory.A(1061554695, new FontSizeLabelLambdas(1, fontSize), composer), composer, 196614, 30);
            // Clamping keeps the slider value inside sliderRange even when fontSize lies outside
            // the theme bounds: bounds 12 and 24 with a size of 30 put the slider at 24.
            float sliderValue = coerceInFloat(LayoutRegistry.c(fontSize), minSize, maxSize);
            FloatRange sliderRange = new FloatRange(minSize, maxSize);
            Modifier2 sliderModifier = ModifierPadding.Q(modifierCompanion, 16.0F, 0.0F, 2);
            Object onValueChange = composer.L();
            if (onValueChange == empty) {
                onValueChange = new SliderChangeLambdas(onFontSizeChange, 7);
                composer.i0(onValueChange);
            }
            Slider.e(sliderValue, (Function1) onValueChange, sliderModifier, false, sliderRange, 0, null, null, composer, 384, 488);
            // The switch row appears only when showAllToggle is true, with showAll and
            // onShowAllChange wrapped in SwitchLambdas.
            if (showAllToggle) {
                composer.Y(-453790824);
                GraphicsUtils.e(composer, SizeModifiers.e(modifierCompanion, 8.0F));
                TitleWidgets.k("\u663e\u793a\u5168\u90e8", null, null, null, null, ComposeLambdaFactory.A(-1567832044, new SwitchLambdas(showAll, onShowAllChange, 3), composer), composer,
                        196614, 30);
                composer.p(false);
            } else {
                composer.Y(-453390087);
                composer.p(false);
            }
            HashUtil.y(modifierCompanion, 16.0F, composer, true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        // The FontSizeSectionRestart keeps all thirteen arguments and the caller's changed value.
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new FontSizeSectionRestart(selection, options, selectedUnit, showUnits, units, showOptions, showAllToggle, showAll, fontSize, onSelectOption, onShowAllChange, onSelectUnit, onFontSizeChange, changed);
        }
    }

    /**
     * Lays out content with a FlowMeasurePolicy built from the two arrangements, the fixed
     * HsIcon.j cross alignment, maxItemsInRow and an OverflowState made from overflow. The cross
     * alignment and Integer.MAX_VALUE are not parameters but still own slots 0xc00 and 0x30000,
     * which callers can fill in changed to skip those checks.
     */
    public static final void RoundedSurface(Modifier2 modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, int maxItemsInRow, FlowOverflow overflow, ComposableLambda content, Composer composer, int changed) {
        TextStyle2 crossAlignment = HsIcon.j;
        composer.a0(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(crossAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(maxItemsInRow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(overflow) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.h(content) ? 8388608 : 4194304) : dirty;
        // 0x492493 covers bit 0 and the low bit of eight slots, and 4793490 is the same pattern
        // without bit 0.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            int overflowBits = dirtyAll & 0x380000;
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object stateObject = composer.L();
            ComposeConstant empty = ComposeBoxViewModel.a;
            if (overflowChanged != 0 || stateObject == empty) {
                // The OverflowState is rebuilt from overflow.a only when the overflow slot equals
                // 1048576.
                stateObject = new OverflowState(overflow.a);
                composer.i0(stateObject);
            }
            OverflowState overflowState = (OverflowState) stateObject;
            // Shifting right by 3 moves each slot down one position, putting the horizontal
            // arrangement's bits at 0xe. A dirty slot of 32 becomes 4, and (4 & 6) == 4 counts as
            // changed. A slot of 16 becomes 2, which passes neither the XOR test ((2 ^ 6) is 4,
            // not above 4) nor the equality test.
            int shifted = dirtyAll >> 3;
            boolean policyChanged = ((shifted & 0xe ^ 6) > 4 && composer.f(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.f(verticalArrangement) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.f(crossAlignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.d(maxItemsInRow) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.d(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | composer.f(overflowState);
            Object policyObject = composer.L();
            if (policyChanged || policyObject == empty) {
                // The policy captures the spacing from each arrangement's b() when it is built, so
                // the spacing is refreshed only when the policy is rebuilt.
                float horizontalSpacing = horizontalArrangement.b();
                CrossAxisAlignment crossAxis = new CrossAxisAlignment(crossAlignment);
                float verticalSpacing = verticalArrangement.b();
                FlowMeasurePolicy policy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalSpacing, crossAxis, verticalSpacing, maxItemsInRow, overflowState);
                composer.i0(policy);
                policyObject = policy;
            }
            FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) policyObject;
            // The content list is rebuilt when overflow (1048576), content (8388608) or the
            // Integer.MAX_VALUE slot (131072) reported a change.
            int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirtyAll & 0x70000) == 131072 ? 1 : 0);
            Object contentsObject = composer.L();
            if (contentChanged != 0 || contentsObject == empty) {
                ArrayList contents = new ArrayList<>();
                contentsObject = contents;
                ContentLambdas contentLambdas = new ContentLambdas(content, 3);
                contents.add(new ComposableLambda(-1192950673, true, contentLambdas));
                overflow.getClass();
                OverflowType overflowType = overflow.a;
                overflowType.ordinal();
                composer.i0(contentsObject);
            }
            // ComposeLocalsKt.n turns the one-element list into the single lambda that OnCompose.z
            // runs after the node is set up.
            ComposableLambda combinedContent = ComposeLocalsKt.n((List) contentsObject);
            boolean measurePolicyChanged = composer.f(measurePolicy);
            Object layoutPolicyObject = composer.L();
            if (measurePolicyChanged || layoutPolicyObject == empty) {
                // MultiContentPolicy wraps the measure policy and is rebuilt whenever composer.f
                // reports measurePolicy as changed.
                layoutPolicyObject = new MultiContentPolicy(measurePolicy);
                composer.i0(layoutPolicyObject);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) layoutPolicyObject;
            int hashCode = Long.hashCode(composer.T);
            PersistentOrderedSet locals = composer.l();
            Modifier2 materialized = ModifierUtils.q(composer, modifier);
            ComposeLocals.v.getClass();
            NodeFactory nodeFactory = ComposeSlots.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.W(ComposeSlots.f, composer, layoutPolicy);
            NodeUpdater.W(ComposeSlots.e, composer, locals);
            Integer compositeKey = hashCode;
            NodeUpdater.W(ComposeSlots.g, composer, compositeKey);
            NodeUpdater.V(composer, ComposeSlots.h);
            NodeUpdater.W(ComposeSlots.d, composer, materialized);
            OnCompose.z(0, combinedContent, composer, true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new FlowRowRestart(modifier, horizontalArrangement, verticalArrangement, maxItemsInRow, overflow, content, changed);
        }
    }

    /**
     * Fills in defaults and delegates to RoundedSurface. defaults bit 1 makes modifier
     * ModifierCompanion.b, bit 4 makes the vertical arrangement Arrangements.c, and bit 0x10 makes
     * maxItemsInRow Integer.MAX_VALUE. The cross alignment is always HsIcon.j and the overflow
     * always FlowOverflow.b.
     */
    public static final void RoundedSurfaceDefault(Modifier2 modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, TextStyle2 crossAlignment, int maxItemsInRow, int maxLines, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.a0(-1303174015);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted argument marks its slot with both bits (6, 0x180 or 0x6000), so no composer
        // check is made for a value that gets replaced anyway.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(horizontalArrangement) ? 32 : 16;
        }
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(verticalArrangement) ? 256 : 128;
        }
        // The alignment slot is always marked with 0xc00 and the maxLines slot with 0x30000, since
        // the caller's values for them are not used.
        int dirtyWithAlignment = dirty | 0xc00;
        int maxItemsDefault = defaults & 0x10;
        if (maxItemsDefault != 0) {
            dirtyWithAlignment = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithAlignment |= composer.d(maxItemsInRow) ? 16384 : 8192;
        }
        int dirtyAll = dirtyWithAlignment | 0x30000;
        Modifier2 resolvedModifier;
        VerticalArrangement resolvedVertical;
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            resolvedModifier = modifierDefault != 0 ? ModifierCompanion.b : modifier;
            resolvedVertical = verticalDefault != 0 ? Arrangements.c : verticalArrangement;
            crossAlignment = HsIcon.j;
            maxItemsInRow = maxItemsDefault != 0 ? Integer.MAX_VALUE : maxItemsInRow;
            // The forwarded changed keeps this function's slots for modifier, both arrangements
            // and maxItemsInRow. It also sets 0xc00, 0x30000, 0x180000 and 0xc00000, so
            // RoundedSurface skips its checks for alignment, the MAX_VALUE slot, overflow and
            // content.
            RoundedSurface(resolvedModifier, horizontalArrangement, resolvedVertical, maxItemsInRow, FlowOverflow.b, content, composer,
                    dirtyAll & 0xe | 0x180000 | dirtyAll & 0x70 | dirtyAll & 0x380 | 0xc00 | dirtyAll & 0xe000 | 0xc30000);
            // maxLines is overwritten only for the restart object below; it is not passed to
            // RoundedSurface.
            maxLines = Integer.MAX_VALUE;
        } else {
            com.tornevia.android.bookbox.R();
            resolvedModifier = modifier;
            resolvedVertical = verticalArrangement;
        }
        TextStyle2 resolvedAlignment = crossAlignment;
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            // The restart object gets the resolved modifier and vertical arrangement, but the
            // caller's original changed and defaults.
            scope.d = new FlowRowDefaultRestart(resolvedModifier, horizontalArrangement, resolvedVertical, resolvedAlignment, maxItemsInRow, maxLines, content, changed, defaults);
        }
    }

    /**
     * Draws a ThemeBridge.a surface in shape ShapeDefaults.c, colored by ColorValue.b from ratio
     * and the theme's p color, and filled by HeatMapContentLambdas over state. defaults bit 4 sets
     * ratio to 1.0.
     */
    public static final void IconImage(Modifier2 modifier, HeatMapUiState state, float ratio, Composer composer, int changed, int defaults) {
        modifier.getClass();
        state.getClass();
        composer.a0(1190717835);
        // The modifier slot keeps a nonzero caller value, while the state slot is always checked.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed) | (composer.h(state) ? 32 : 16);
        int ratioDefault = defaults & 4;
        int dirtyAll;
        if (ratioDefault != 0) {
            dirtyAll = dirty | 0x180;
        } else {
            dirtyAll = dirty | (composer.c(ratio) ? 256 : 128);
        }
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (ratioDefault != 0) {
                ratio = 1.0F;
            }
            // dirtyAll & 0xe forwards the modifier slot, and 0xc00000 fills the slot of the
            // content lambda, the eighth argument.
            ThemeBridge.a(modifier, ShapeDefaults.c, ColorValue.b(ratio, ((AppTheme) composer.j(AlignmentKey.a)).a.p), 0L, 0.0F, 0.0F, null,
                    ComposeLambdaFactory.A(-2093238746, new HeatMapContentLambdas(state, 0, (byte) 0), composer), composer, dirtyAll & 0xe | 0xc00000, 120);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new IconImageRestart(modifier, state, ratio, changed, defaults, 1);
        }
    }

    /**
     * Shows an ImageWidgets.d sheet dismissed through onDismiss, whose body lists four SearchState
     * entries, each pairing a drawable with a fixed text.
     */
    public static final void SupportedSitesSection(ComposeAction onDismiss, Composer composer, int changed) {
        composer.a0(-562953621);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object items = composer.L();
            // The list depends on no argument, so it is built on the first pass and read back
            // afterwards.
            if (items == ComposeBoxViewModel.a) {
                items = ComposeEffects.T(new SearchState[]{new SearchState(R.drawable.rounded_list_24,
                        "\u67e5\u770b\u652f\u6301\u89e3\u6790\u7684\u7f51\u7ad9"),
                        new SearchState(R.drawable.rounded_visibility_24,
                        "\u67e5\u770b\u6700\u65b0\u89e3\u6790\u6210\u529f\u7684\u56fe\u4e66/\u5f71\u7247"),
                        new SearchState(R.drawable.rounded_visibility_off_24,
                        "\u5f53\u524d\u8fd8\u6ca1\u6709\u4efb\u4f55\u89e3\u6790\u6210\u529f\u7684\u56fe\u4e66/\u5f71\u7247"),
                        new SearchState(R.drawable.rounded_add_link_24, "\u624b\u52a8\u8f93\u5165\u94fe\u63a5")});
                composer.i0(items);
            }
            List itemList = (List) items;
            // dirty & 0xe forwards the onDismiss slot, and 0x180000 fills the slot of the content
            // lambda, the seventh argument.
            ImageWidgets.d(onDismiss, null, null, null, 0.0F, null, ComposeLambdaFactory.A(-454529853, new SupportedSitesLambdas(1, itemList), composer), composer, dirty & 0xe | 0x180000, 62);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new SupportedSitesRestart(changed, 0, onDismiss);
        }
    }

    /**
     * Emits a ListNodeFactory.h node whose children are the items that content adds to a
     * ListBuilderScope, laid out by ListContentLambdas with SlotAlignment(0, 1).
     */
    public static final void BottomSheetContent(Modifier3 modifier, Function1 content, Composer composer, int changed) {
        composer.a0(1060451148);
        // Unlike most functions here, the whole of changed is ORed in and slot 1 is forced to 16.
        // The else call also needs composer.A() to be true, besides the 146 pattern.
        if ((((composer.f(modifier) ? 4 : 2) | changed | 0x10 | (composer.f(content) ? 256 : 128)) & 0x93) == 146 && composer.A()) {
            com.tornevia.android.bookbox.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
            }
            composer.q();
            ListNodeFactory nodeFactory = ListNodeFactory.h;
            SlotAlignment alignment = new SlotAlignment(0, 1);
            ArrayList items = new ArrayList<>();
            // content runs on every pass that reaches this branch, filling a fresh items list each
            // time.
            content.i(new ListBuilderScope(items));
            ListContentLambdas contentLambdas = new ListContentLambdas(5, items, alignment);
            ComposableLambda itemsContent = new ComposableLambda(1748368075, true, contentLambdas);
            composer.Z(578571862);
            composer.Z(-548224868);
            // Nodes are emitted only through a UiApplier. Any other applier in composer.a leads to
            // ComposeErrors.x() and throw null, which raises NullPointerException.
            if (!(composer.a instanceof UiApplier)) {
                ComposeErrors.x();
                throw null;
            }
            composer.W();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // The modifier and a NodePropertyLambdas(0) are written as node properties p and q
            // before the item content composes.
            NodeUpdater.W(NodeProperties.p, composer, modifier);
            NodePropertyLambdas propertyLambdas = new NodePropertyLambdas(0);
            NodeUpdater.W(NodeProperties.q, composer, propertyLambdas);
            itemsContent.o(composer, 0);
            composer.p(true);
            composer.p(false);
            composer.p(false);
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new ListContentLambdas(modifier, content, changed, 4);
        }
    }

    /**
     * Builds a SheetScaffoldKt.b layout from the collapsing state and the scroll behavior. It
     * passes a full-width modifier, a full-width companion whose height comes from the window, and
     * TitledContentLambdas pairing label with content.
     */
    public static final void LabeledDivider(CollapsingState collapsingState, ScrollBehavior scrollBehavior, String label, ModifierElement modifier, ComposableLambda content, Composer composer, int changed) {
        composer.a0(1347934918);
        int dirty = changed | (composer.f(collapsingState) ? 4 : 2) | (composer.f(scrollBehavior) ? 32 : 16) | (composer.f(label) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The low 32 bits of the window metrics value are read as an int and converted with N
            // from the density local. The result is passed to SizeModifiers.f with 0.0 and 2.
            long windowSize = ((WindowMetrics) (WindowInfo) composer.j(CompositionLocals.v)).a();
            float height = ((DensityConverter) composer.j(CompositionLocals.h)).N((int) (windowSize & 0xffffffffL));
            // The collapsing state (0xe) and scroll behavior (0x70) slots are forwarded, and
            // 0x6000 fills the slot of the content lambda, the fifth argument.
            SheetScaffoldKt.b(collapsingState, scrollBehavior, SizeModifiers.d(modifier, 1.0F), SizeModifiers.f(SizeModifiers.d(ModifierCompanion.b, 1.0F), height, 0.0F, 2),
                    ComposeLambdaFactory.A(-480179993, new TitledContentLambdas(27, label, content), composer), composer, dirty & 0xe | 0x6000 | dirty & 0x70, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new SheetRestart(collapsingState, scrollBehavior, label, modifier, content, changed);
        }
    }

    /**
     * Draws a ThemeBridge.a surface, shadowed through QmDefaults.F with 12.0 and ShapeDefaults.d,
     * in containerColor and contentColor. It holds TitleContentLambdas for entry with
     * secondaryColor, fontSize and maxLines. defaults bit 0x20 takes fontSize from the theme's j
     * style, and bit 0x40 sets maxLines to 8.
     */
    public static final void TitleWithIcon(TextEntry entry, long containerColor, long contentColor, long secondaryColor, Modifier2 modifier, long fontSize, int maxLines, Composer composer, int changed, int defaults) {
        entry.getClass();
        composer.a0(1451654721);
        // The fontSize slot is checked only when it is not defaulted; a defaulted one always gets
        // 65536, the lower of its two values.
        int dirty = changed | (composer.f(entry) ? 4 : 2) | (composer.e(containerColor) ? 32 : 16) | (composer.e(contentColor) ? 256 : 128) | (composer.e(secondaryColor) ? 2048 : 1024)
                | ((defaults & 0x20) == 0 && composer.e(fontSize) ? 131072 : 65536);
        int maxLinesDefault = defaults & 0x40;
        int dirtyAll;
        if (maxLinesDefault != 0) {
            dirtyAll = dirty | 0x180000;
        } else {
            dirtyAll = dirty | (composer.d(maxLines) ? 1048576 : 524288);
        }
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.T();
            // When bit 0 of changed is set and composer.y() is false, the given fontSize and
            // maxLines are kept, though the fontSize slot bits are still cleared when that default
            // bit is set.
            if ((changed & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
            } else {
                if ((defaults & 0x20) != 0) {
                    fontSize = ((AppTheme) composer.j(AlignmentKey.a)).b.j.a.b;
                    dirtyAll &= ~0x70000;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 8;
                }
            }
            composer.q();
            CornerShape shape = ShapeDefaults.d;
            Modifier2 shadowed = QmDefaults.F(modifier, 12.0F, shape);
            ComposableLambda titleContent = ComposeLambdaFactory.A(-1823981412, new TitleContentLambdas(entry, secondaryColor, fontSize, contentColor, maxLines, 1), composer);
            // Shifting left by 3 moves the containerColor slot (0x70) to 0x380 and the
            // contentColor slot (0x380) to 0x1c00, the slots of ThemeBridge.a's third and fourth
            // arguments.
            int shiftedDirty = dirtyAll << 3;
            ThemeBridge.a(shadowed, shape, containerColor, contentColor, 0.0F, 0.0F, null, titleContent, composer, shiftedDirty & 0x380 | 0xc00000 | shiftedDirty & 0x1c00, 112);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new TitleRestart(entry, containerColor, contentColor, secondaryColor, modifier, fontSize, maxLines, changed, defaults, 1);
        }
    }

    /**
     * Opens a dialog for one text entry, with colors, text, font size and expansion each held in a
     * MutableState and handed to BookPageContentLambdas. The color choices start with four base
     * pairs: from the preview, the theme surface, the extended colors, and ColorValue.b with
     * ColorValue.e. The preview's own pairs are added after them through CollectionUtils K0, g1
     * and b1.
     */
    public static final void BookPageLayout(TextEntry entry, boolean showOptions, PageLayoutType pageLayout, BookPreview preview, String content, ComposeAction onDismiss, Function1 onAction, Function1 onResult, Composer composer, int changed) {
        entry.getClass();
        String entryText = entry.a;
        pageLayout.getClass();
        content.getClass();
        onDismiss.getClass();
        onAction.getClass();
        onResult.getClass();
        composer.a0(1624113638);
        int dirty = changed | (composer.f(entry) ? 4 : 2) | (composer.g(showOptions) ? 32 : 16) | (composer.d(pageLayout.ordinal()) ? 256 : 128)
                | (composer.f(preview) ? 2048 : 1024) | (composer.f(content) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536)
                | (composer.h(onAction) ? 1048576 : 524288) | (composer.h(onResult) ? 8388608 : 4194304);
        if (composer.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // dirty >> 9 & 0xe moves the preview slot to position 0 for ColorExtraction.h0.
            DerivedColors previewColors = ColorExtraction.h0(preview, null, composer, dirty >> 9 & 0xe, 2);
            ThemeKey themeKey = AlignmentKey.a;
            long surface = ((AppTheme) composer.j(themeKey)).a.p;
            long onSurface = ((AppTheme) composer.j(themeKey)).a.q;
            ColorSet extendedColors = ((ExtendedColors) composer.j(ExtendedColorsKey.c)).m;
            boolean colorsChanged = composer.f(previewColors);
            Object basePairsObject = composer.L();
            ComposeConstant empty = ComposeBoxViewModel.a;
            if (colorsChanged || basePairsObject == empty) {
                // The base pairs are rebuilt only when composer.f reports previewColors as
                // changed.
                basePairsObject = ComposeEffects.T(new ColorPair[]{new ColorPair(previewColors.d, previewColors.e), new ColorPair(surface, onSurface), new ColorPair(extendedColors.c, extendedColors.d), new ColorPair(ColorValue.b, ColorValue.e)});
                composer.i0(basePairsObject);
            }
            List basePairs = (List) basePairsObject;
            boolean previewChanged = (dirty & 0x1c00) == 2048;
            boolean pairsChanged = composer.f(basePairs) | previewChanged;
            Object colorPairsObject = composer.L();
            if (pairsChanged || colorPairsObject == empty) {
                List previewPairs;
                // A null preview adds EmptyListHolder.a in place of its own pairs, so the combined
                // list rests on the base pairs alone.
                if (preview != null) {
                    previewPairs = preview.b();
                } else {
                    previewPairs = null;
                }
                colorPairsObject = CollectionUtils.b1((Iterable) CollectionUtils.g1(CollectionUtils.K0(basePairs, previewPairs == null ? EmptyListHolder.a : previewPairs)));
                composer.i0(colorPairsObject);
            }
            List colorPairs = (List) colorPairsObject;
            Object backgroundObject = composer.L();
            // Background and text colors start from the pair that CollectionUtils.t0 picks from
            // colorPairs. They are stored only on the first pass, so later changes to colorPairs
            // do not reset them here.
            if (backgroundObject == empty) {
                long background = ((ColorPair) CollectionUtils.t0(colorPairs)).a;
                backgroundObject = CoPreferences.C(new ColorValue(background));
                composer.i0(backgroundObject);
            }
            MutableState backgroundColor = (MutableState) backgroundObject;
            Object textColorObject = composer.L();
            if (textColorObject == empty) {
                long foreground = ((ColorPair) CollectionUtils.t0(colorPairs)).b;
                textColorObject = CoPreferences.C(new ColorValue(foreground));
                composer.i0(textColorObject);
            }
            MutableState textColor = (MutableState) textColorObject;
            boolean textColorChanged = composer.e(((ColorValue) textColor.getValue()).a);
            Object secondaryObject = composer.L();
            // The secondary color is recomputed through ColorValue.b from 0.6 and the current text
            // color whenever composer.e reports that color as changed.
            if (textColorChanged || secondaryObject == empty) {
                long secondary = ColorValue.b(0.6F, ((ColorValue) textColor.getValue()).a);
                secondaryObject = CoPreferences.C(new ColorValue(secondary));
                composer.i0(secondaryObject);
            }
            MutableState secondaryColor = (MutableState) secondaryObject;
            boolean textChanged = composer.f(entryText);
            Object editedTextObject = composer.L();
            // The edited text restarts from entry.a whenever the entry's text changes, replacing
            // any edits made to the previous text.
            if (textChanged || editedTextObject == empty) {
                editedTextObject = CoPreferences.C(entryText);
                composer.i0(editedTextObject);
            }
            MutableState editedText = (MutableState) editedTextObject;
            CollapsingState collapsingState = SheetScaffoldKt.v(composer);
            ScrollBehavior scrollBehavior = DialogKit.N(composer);
            Object expandedObject = composer.L();
            if (expandedObject == empty) {
                expandedObject = CoPreferences.C(Boolean.FALSE);
                composer.i0(expandedObject);
            }
            MutableState expanded = (MutableState) expandedObject;
            boolean expandedChanged = composer.g((Boolean) expanded.getValue());
            Object maxLinesObject = composer.L();
            if (expandedChanged || maxLinesObject == empty) {
                // A collapsed entry shows 10 lines, and an expanded one lifts the limit to
                // Integer.MAX_VALUE.
                maxLinesObject = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 10;
                composer.i0(maxLinesObject);
            }
            int maxLines = ((Number) maxLinesObject).intValue();
            long largeSize = ((AppTheme) composer.j(themeKey)).b.l.a.b;
            long mediumSize = ((AppTheme) composer.j(themeKey)).b.k.a.b;
            long smallSize = ((AppTheme) composer.j(themeKey)).b.j.a.b;
            Object fontSizeObject = composer.L();
            if (fontSizeObject == empty) {
                // The starting size depends on the layout: Page1, DouBanPage, TicketPage,
                // TicketBottomWavePage and MaskPage use the j style, HorizPage the k style, and
                // CoverPage keeps the l style. It is chosen only when the state is first stored,
                // so a later pageLayout does not change it.
                switch (pageLayout) {
                    case Page1:
                    case DouBanPage:
                    case TicketPage:
                    case TicketBottomWavePage:
                    case MaskPage:
                        largeSize = smallSize;
                        break;
                    case CoverPage:
                        break;
                    case HorizPage:
                        largeSize = mediumSize;
                        break;
                    default:
                        // Any other layout value calls Preconditions2.o() and leaves the method at
                        // once.
                        Preconditions2.o();
                        return;
                }
                fontSizeObject = CoPreferences.C(new LayoutRegistry(largeSize));
                composer.i0(fontSizeObject);
            }
            MutableState fontSize = (MutableState) fontSizeObject;
            // dirty >> 15 & 0xe moves the onDismiss slot to position 0, and 0x1b0 fills the slots
            // of the properties and the content lambda.
            ComposeEffects.i(onDismiss, new DialogProperties(null, false, false, 231),
                    ComposeLambdaFactory.A(-2097255491,
                    new BookPageContentLambdas(collapsingState, showOptions, onDismiss, onAction, onResult, content, scrollBehavior, pageLayout, entry, colorPairs, secondaryColor, editedText, maxLines, backgroundColor, textColor, fontSize, expanded), composer), composer,
                    dirty >> 15 & 0xe | 0x1b0, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new BookPageRestart(entry, showOptions, pageLayout, preview, content, onDismiss, onAction, onResult, changed);
        }
    }

    /**
     * Reads the long a from the ColorValue in the state; a state holding any other type throws
     * ClassCastException.
     */
    public static final long unboxColor(MutableState mutableState) {
        return ((ColorValue) mutableState.getValue()).a;
    }

    /**
     * Same as unboxColor for a LayoutRegistry value; any other type throws ClassCastException.
     */
    public static final long unboxFontSize(MutableState mutableState) {
        return ((LayoutRegistry) mutableState.getValue()).a;
    }

    /**
     * Places a centered row: a 48-sized left leaf image, a column with the title text above a
     * RatingBar, and a 48-sized right leaf. Both leaves use a TintFilter with 5 and the theme's q
     * color.
     */
    public static final void LeafDecoratedTitle(Modifier2 modifier, float rating, String title, Composer composer, int changed) {
        composer.a0(23581934);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.c(rating) ? 32 : 16) | (composer.f(title) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            TextStyle2 centerVertically = HsIcon.k;
            ComposeConstant center = Arrangements.e;
            RowMeasurePolicy rowPolicy = RowPolicies.a(center, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            PersistentOrderedSet locals = composer.l();
            Modifier2 materialized = ModifierUtils.q(composer, modifier);
            ComposeLocals.v.getClass();
            NodeFactory nodeFactory = ComposeSlots.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeSetter setMeasurePolicy = ComposeSlots.f;
            NodeUpdater.W(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeSlots.e;
            NodeUpdater.W(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = ComposeSlots.g;
            NodeUpdater.W(setCompositeKey, composer, compositeKey);
            NodeHashSetter setKeyHash = ComposeSlots.h;
            NodeUpdater.V(composer, setKeyHash);
            NodeSetter setModifier = ComposeSlots.d;
            NodeUpdater.W(setModifier, composer, materialized);
            ImagePainter leftLeaf = PainterResources.u(R.drawable.leaf_left, 0, composer);
            ThemeKey themeKey = AlignmentKey.a;
            long leftColor = ((AppTheme) composer.j(themeKey)).a.q;
            TintFilter leftTint = new TintFilter(5, leftColor);
            ContentScaleValue fit = ContentScales.i;
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            ImageKt.h(leftLeaf, "", SizeModifiers.e(modifierCompanion, 48.0F), null, fit, 0.0F, leftTint, composer, 25016, 40);
            Modifier2 columnModifier = ModifierPadding.Q(modifierCompanion, 4.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = RowMeasure.a(center, HsIcon.n, composer, 54);
            int columnHashCode = Long.hashCode(composer.T);
            PersistentOrderedSet columnLocals = composer.l();
            Modifier2 columnMaterialized = ModifierUtils.q(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.W(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.W(setLocals, composer, columnLocals);
            // The column reuses the row's setters, with ComposeHelpers.r taking the column hash,
            // the composer twice and the key and hash setters in place of the two separate calls
            // used for the row.
            ComposeHelpers.r(columnHashCode, composer, setCompositeKey, composer, setKeyHash);
            NodeUpdater.W(setModifier, composer, columnMaterialized);
            TextStyleValue titleStyle = TextStyleValue.a(((AppTheme) composer.j(themeKey)).b.d, 0L, 0L, FontWeights.i, null, null, 0L, 0L, null, 16777211);
            // dirty >> 6 & 0xe forwards the title slot to TextKt.b, which uses the theme's q color
            // and a copy of the theme's d style built by TextStyleValue.a with FontWeights.i.
            TextKt.b(title, null, ((AppTheme) composer.j(themeKey)).a.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty >> 6 & 0xe, 0, 131066);
            // dirty >> 3 & 0xe forwards the rating slot, and 0x180 fills the slot of the 18.0 size
            // argument.
            RatingBar.d(rating, null, 18.0F, null, null, false, 0L, 0L, 0, null, composer, dirty >> 3 & 0xe | 0x180, 1018);
            // This p(true) follows the column's two children; the one after the right leaf follows
            // the row's.
            composer.p(true);
            ImagePainter rightLeaf = PainterResources.u(R.drawable.leaf_right, 0, composer);
            long rightColor = ((AppTheme) composer.j(themeKey)).a.q;
            TintFilter rightTint = new TintFilter(5, rightColor);
            ImageKt.h(rightLeaf, "", SizeModifiers.e(modifierCompanion, 48.0F), null, fit, 0.0F, rightTint, composer, 25016, 40);
            composer.p(true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new LeafTitleRestart(modifier, rating, title, changed, 2);
        }
    }

    /**
     * Wraps ProfileHeaderLambdas, which gets rating, name, score, the three texts, tags and
     * onTagClick, in a DialogKit.e dialog with onDismiss and modifier.
     */
    public static final void ProfileHeader(Modifier2 modifier, float rating, String name, float score, String firstText, String secondText, String thirdText, List tags, ComposeAction onDismiss, Function1 onTagClick, Composer composer, int changed) {
        firstText.getClass();
        secondText.getClass();
        thirdText.getClass();
        tags.getClass();
        onDismiss.getClass();
        onTagClick.getClass();
        composer.a0(-653924785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(rating) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(name) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(score) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(firstText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(secondText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(thirdText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // The tags slot is checked with composer.f, or with composer.h when bit 0x1000000 of
            // changed is set.
            dirty |= ((0x1000000 & changed) == 0 ? composer.f(tags) : composer.h(tags)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.h(onTagClick) ? 536870912 : 268435456) : dirty;
        if (composer.O(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            // dirtyAll >> 24 & 0xe moves the onDismiss slot to position 0, and dirtyAll << 3 &
            // 0x70 moves the modifier slot to position 1, matching DialogKit.e's first two
            // arguments.
            DialogKit.e(onDismiss, modifier, null, null, ComposeLambdaFactory.A(-1858836964, new ProfileHeaderLambdas(rating, name, score, thirdText, tags, onTagClick, firstText, secondText), composer), composer,
                    dirtyAll >> 24 & 0xe | 0x6000 | dirtyAll << 3 & 0x70, 12);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new ProfileHeaderRestart(modifier, rating, name, score, firstText, secondText, thirdText, tags, onDismiss, onTagClick, changed);
        }
    }

    /**
     * Lays out a column spaced by 8.0 with a TitleWidgets.k title row, then content. The title row
     * gets a trailing lambda only when there is an action. defaults bit 2 replaces actionLabel
     * with a fixed text, and bit 4 sets the action to null.
     */
    public static final void DialogSectionTitle(String title, String actionLabel, ComposeAction onAction, ComposableLambda content, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.a0(-1546265478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        String label;
        if (labelDefault != 0) {
            dirty |= 0x30;
            label = actionLabel;
        } else if ((changed & 0x30) == 0) {
            label = actionLabel;
            dirty |= composer.f(actionLabel) ? 32 : 16;
        } else {
            label = actionLabel;
        }
        int actionDefault = defaults & 4;
        int dirtyAll;
        ComposeAction action;
        if (actionDefault != 0) {
            dirtyAll = dirty | 0x180;
            action = onAction;
        } else {
            action = onAction;
            dirtyAll = dirty | (composer.h(onAction) ? 256 : 128);
        }
        // 0x493 covers bit 0 and the low bits of the first four slots. The content slot at 0xc00
        // is never checked here, so only its bits from changed count.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (labelDefault != 0) {
                label = "\u5168\u90e8";
            }
            ComposableLambda trailing = null;
            if (actionDefault != 0) {
                action = null;
            }
            ColumnMeasurePolicy columnPolicy = RowMeasure.a(new SpacedArrangement(8.0F, true, new Preconditions2(4)), HsIcon.m, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            PersistentOrderedSet locals = composer.l();
            Modifier2 materialized = ModifierUtils.q(composer, ModifierCompanion.b);
            ComposeLocals.v.getClass();
            NodeFactory nodeFactory = ComposeSlots.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.W(ComposeSlots.f, composer, columnPolicy);
            NodeUpdater.W(ComposeSlots.e, composer, locals);
            Integer compositeKey = hashCode;
            NodeUpdater.W(ComposeSlots.g, composer, compositeKey);
            NodeUpdater.V(composer, ComposeSlots.h);
            NodeUpdater.W(ComposeSlots.d, composer, materialized);
            PaddingValues titlePadding = ModifierPadding.t(16.0F, 0.0F, 0.0F, 0.0F, 14);
            // Without an action no trailing lambda is built and the title row gets null; each
            // branch still calls Y with its own key, then p(false).
            if (action != null) {
                composer.Y(1621981879);
                trailing = ComposeLambdaFactory.A(329190237, new SectionTitleLambdas(label, action, 6), composer);
                composer.p(false);
            } else {
                composer.Y(1622179193);
                composer.p(false);
            }
            // dirtyAll & 0xe forwards the title slot, and 0xc00 fills the slot of titlePadding,
            // the fourth argument.
            TitleWidgets.k(title, null, null, titlePadding, null, trailing, composer, dirtyAll & 0xe | 0xc00, 22);
            // OnCompose.z with 6 runs content inside the column, after the title.
            OnCompose.z(6, content, composer, true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            // The restart object keeps the resolved label and action rather than the caller's,
            // together with changed and defaults.
            scope.d = new SectionTitleRestart(title, label, action, content, changed, defaults, 6);
        }
    }

    /**
     * Dispatches on the InputSource subtype. SupportedSitesInput shows SupportedSitesSection,
     * ListInput shows TagList over tvSources, ManualLinkInput shows a link entry field with two
     * fixed texts, and NoInput shows nothing.
     */
    public static final void InputSourceContent(InputSource source, List tvSources, ComposeAction onDismiss, Function1 onSubmit, Composer composer, int changed) {
        composer.a0(-997463640);
        int dirty = changed | (composer.f(source) ? 4 : 2) | (composer.f(tvSources) ? 32 : 16) | (composer.h(onSubmit) ? 2048 : 1024);
        int changedValue = 1;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (source instanceof SupportedSitesInput) {
                composer.Y(-784844406);
                SupportedSitesSection(onDismiss, composer, 6);
                composer.p(false);
            } else {
                boolean isList = source instanceof ListInput;
                ComposeConstant empty = ComposeBoxViewModel.a;
                if (isList) {
                    composer.Y(-784841704);
                    // The list callback, ConfirmLambdas with 8 around onDismiss and onSubmit, is
                    // rebuilt when the onSubmit slot equals 2048.
                    int submitChanged = (dirty & 0x1c00) != 2048 ? 0 : changedValue;
                    Object callback = composer.L();
                    if (submitChanged != 0 || callback == empty) {
                        callback = new ConfirmLambdas(8, onDismiss, onSubmit);
                        composer.i0(callback);
                    }
                    // dirty >> 3 & 0xe moves the tvSources slot to TagList's first slot, and 0x180
                    // fills its third.
                    TagList(dirty >> 3 & 0xe | 0x180, onDismiss, (Function1) callback, composer, tvSources);
                    composer.p(false);
                } else if (source instanceof ManualLinkInput) {
                    composer.Y(-784833566);
                    int submitChanged = (dirty & 0x1c00) != 2048 ? 0 : changedValue;
                    Object callback = composer.L();
                    if (submitChanged != 0 || callback == empty) {
                        // Manual entry uses ConfirmLambdas with 9 under the same rebuild rule and
                        // passes it to AccessibilityHelper.q.
                        callback = new ConfirmLambdas(9, onDismiss, onSubmit);
                        composer.i0(callback);
                    }
                    AccessibilityHelper.q("\u8f93\u5165\u94fe\u63a5", "\u94fe\u63a5\u5730\u5740", null, null, null, onDismiss, (Function1) callback, composer,
                            196662, 28);
                    composer.p(false);
                } else {
                    // Only the four handled subtypes get through; any other subtype throws what
                    // HashUtil.j returns for the composer and the group key.
                    if (!(source instanceof NoInput)) {
                        throw HashUtil.j(composer, -784845547, false);
                    }
                    composer.Y(-784824628);
                    composer.p(false);
                }
            }
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new InputSourceRestart(changed, 24, source, tvSources, onDismiss, onSubmit);
        }
    }

    /**
     * Emits a row, padded through ModifierPadding.S and made clickable with onClick. It shows host
     * in the theme's m style, followed by a 14.0-sized arrow icon, both in the theme's a color.
     */
    public static final void ClickableRow(String host, ComposeAction onClick, Composer composer, int changed) {
        composer.a0(-636209432);
        int dirty = changed | (composer.f(host) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        int unchangedValue = 0;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyle2 centerVertically = HsIcon.k;
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier2 padded = ModifierPadding.S(modifierCompanion, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            // The click wrapper ClickLambdas(18, onClick) is rebuilt when the onClick slot equals
            // 32.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : unchangedValue;
            Object clickAction = composer.L();
            if (clickChanged != 0 || clickAction == ComposeBoxViewModel.a) {
                clickAction = new ClickLambdas(18, onClick);
                composer.i0(clickAction);
            }
            Modifier2 clickable = ModifierHelpers.x(padded, false, null, null, (ComposeAction) clickAction, 15);
            RowMeasurePolicy rowPolicy = RowPolicies.a(Arrangements.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            PersistentOrderedSet locals = composer.l();
            Modifier2 materialized = ModifierUtils.q(composer, clickable);
            ComposeLocals.v.getClass();
            NodeFactory nodeFactory = ComposeSlots.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeUpdater.W(ComposeSlots.f, composer, rowPolicy);
            NodeUpdater.W(ComposeSlots.e, composer, locals);
            Integer compositeKey = hashCode;
            NodeUpdater.W(ComposeSlots.g, composer, compositeKey);
            NodeUpdater.V(composer, ComposeSlots.h);
            NodeUpdater.W(ComposeSlots.d, composer, materialized);
            ThemeKey themeKey = AlignmentKey.a;
            TextStyleValue hostStyle = ((AppTheme) composer.j(themeKey)).b.m;
            TextKt.b(host, null, ((AppTheme) composer.j(themeKey)).a.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hostStyle, composer, dirty & 0xe, 0,
                    131066);
            // 432 fills the slots of the icon's first three arguments.
            AppNameLabel.a(R.drawable.rounded_keyboard_arrow_right_24, SizeModifiers.l(modifierCompanion, 14.0F), null, ((AppTheme) composer.j(themeKey)).a.a, composer, 432, 0);
            composer.p(true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new SectionTitleLambdas(host, onClick, changed, 5);
        }
    }

    /**
     * Passes every argument into TabRowLambdas as the content of TabContainer.a. The ten slots of
     * dirty and the two slots of dirty1 only decide whether that call is made.
     */
    public static final void TabRow(TabType type, String subName, boolean selected, String subtitle, TabState state, ComposeAction onBack, BinaryFunction onSelectType, BinaryFunction onQueryChange, ComposeAction onAdd, ComposeAction onSort, ComposeAction onFilter, BinaryFunction onSubmit, Composer composer, int changed) {
        type.getClass();
        state.getClass();
        onBack.getClass();
        onSelectType.getClass();
        onQueryChange.getClass();
        onAdd.getClass();
        onSort.getClass();
        onFilter.getClass();
        onSubmit.getClass();
        composer.a0(-469141034);
        int typeDirty = changed | (composer.d(type.ordinal()) ? 4 : 2);
        int dirty = typeDirty | (composer.f(subName) ? 32 : 16) | (composer.g(selected) ? 256 : 128) | (composer.f(subtitle) ? 2048 : 1024) | (composer.h(state) ? 16384 : 8192)
                | (composer.h(onBack) ? 131072 : 65536) | (composer.h(onSelectType) ? 1048576 : 524288) | (composer.h(onQueryChange) ? 8388608 : 4194304)
                | (composer.h(onAdd) ? 67108864 : 33554432) | (composer.h(onSort) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onFilter) ? 4 : 2) | (composer.h(onSubmit) ? 32 : 16);
        // dirty1 is tested with 0x13 against 18, so both the onFilter and onSubmit checks must
        // return false for the else call to be taken; its bit 0 is never set.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            TabContainer.a(null, ComposeLambdaFactory.A(1099453043, new TabRowLambdas(state, type, selected, subtitle, subName, onSelectType, onAdd, onQueryChange, onSort, onFilter, onSubmit, onBack), composer), composer, 48);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            // A second TabRowLambdas constructor, taking the arguments in parameter order plus
            // changed, serves as the restart object.
            scope.d = new TabRowLambdas(type, subName, selected, subtitle, state, onBack, onSelectType, onQueryChange, onAdd, onSort, onFilter, onSubmit, changed);
        }
    }

    /**
     * Shows an ImageWidgets.d sheet dismissed through onDismiss, whose TagListLambdas body lists
     * tags and reports clicks to onTagClick. changed comes first and tags last in the parameter
     * list.
     */
    public static final void TagList(int changed, ComposeAction onDismiss, Function1 onTagClick, Composer composer, List tags) {
        composer.a0(1904432885);
        // Unless the caller filled the tags slot, it is checked with composer.f, or with
        // composer.h when bit 8 of changed is set. The onTagClick slot is always checked.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(tags) : composer.h(tags)) ? 4 : 2) | changed : changed) | (composer.h(onTagClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ImageWidgets.d(onDismiss, null, null, null, 0.0F, null, ComposeLambdaFactory.A(-531631715, new TagListLambdas(0, onTagClick, tags), composer), composer, 1572870, 62);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new TagListRestart(tags, onTagClick, onDismiss, changed);
        }
    }

    /**
     * Shows ChipKit.a at selectedIndex with a ChipLambdas(onSelect, 5) change action and
     * ChipContentLambdas content over onSelect and onDismiss; onDismiss has no slot of its own.
     */
    public static final void SelectableChip(int selectedIndex, ComposeAction onDismiss, Function1 onSelect, Composer composer, int changed) {
        onDismiss.getClass();
        onSelect.getClass();
        composer.a0(632065871);
        int dirty = (composer.d(selectedIndex) ? 4 : 2) | changed | (composer.h(onSelect) ? 256 : 128);
        int unchangedValue = 0;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The change action is rebuilt when the onSelect slot equals 256.
            int selectChanged = (dirty & 0x380) == 256 ? 1 : unchangedValue;
            Object onChange = composer.L();
            if (selectChanged != 0 || onChange == ComposeBoxViewModel.a) {
                onChange = new ChipLambdas(onSelect, 5);
                composer.i0(onChange);
            }
            ChipKit.a(selectedIndex, (ComposeAction) onChange, ComposeLambdaFactory.A(-2009184082, new ChipContentLambdas(onSelect, onDismiss), composer), composer, dirty & 0xe | 0x180);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new ChipRestart(selectedIndex, changed, 2, onDismiss, onSelect);
        }
    }

    /**
     * Keeps a Boolean state and a String state, each made once through ComposeLocalsKt.F from an
     * empty input array and a StateFactoryLambdas factory. It passes their values and setter
     * lambdas into ChipKit.f under a fixed label.
     */
    public static final void TagEditorField(Function1 onClose, ComposeAction onBack, Function1 onConfirm, Composer composer, int changed) {
        onClose.getClass();
        onBack.getClass();
        onConfirm.getClass();
        composer.a0(-808498845);
        int dirty = changed | (composer.h(onBack) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] flagInputs = new Object[0];
            Object flagFactory = composer.L();
            ComposeConstant empty = ComposeBoxViewModel.a;
            if (flagFactory == empty) {
                flagFactory = new StateFactoryLambdas(2);
                composer.i0(flagFactory);
            }
            MutableState flagState = (MutableState) ComposeLocalsKt.F(flagInputs, (ComposeAction) flagFactory, composer, 48);
            Object[] textInputs = new Object[0];
            Object textFactory = composer.L();
            if (textFactory == empty) {
                textFactory = new StateFactoryLambdas(3);
                composer.i0(textFactory);
            }
            MutableState textState = (MutableState) ComposeLocalsKt.F(textInputs, (ComposeAction) textFactory, composer, 48);
            boolean booleanValue = (Boolean) flagState.getValue();
            String value = (String) textState.getValue();
            // Each setter is rebuilt when composer.f reports its state object as changed, so it
            // writes into the state that is current.
            boolean textStateChanged = composer.f(textState);
            Object textSetter = composer.L();
            if (textStateChanged || textSetter == empty) {
                textSetter = new StateSetterLambdas(textState, 6);
                composer.i0(textSetter);
            }
            Function1 onTextChange = (Function1) textSetter;
            boolean flagStateChanged = composer.f(flagState);
            Object flagSetter = composer.L();
            if (flagStateChanged || flagSetter == empty) {
                flagSetter = new StateSetterLambdas(flagState, 7);
                composer.i0(flagSetter);
            }
            // dirty << 9 & 0x70000 moves the onConfirm slot from 0x380 to the sixth slot, where
            // onConfirm sits among ChipKit.f's arguments.
            ChipKit.f("\u6807\u7b7e", booleanValue, value, onTextChange, (Function1) flagSetter, onConfirm, null, null, null, onClose,
                    ComposeLambdaFactory.A(-478804992, new LabelLambdas(5, onBack), composer), null, composer, dirty << 9 & 0x70000 | 0x30000006, 6, 2496);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new PairRestart(onClose, onBack, onConfirm, changed, 24);
        }
    }

    /**
     * Shows a WarnPersonalOutlineDimens.b screen with a TagTopBarLambdas top bar, a title from
     * navigation and a TagSheetLambdas sheet. It adds a confirmation dialog while showDeleteDialog
     * is true. Both Boolean states start false, are created once, and are shared with the lambdas
     * that change them.
     */
    public static final void DeleteTagDialog(TagItem tag, UnitScale units, boolean selected, int count, NavigationTarget navigation, ComposeAction onBack, Function1 onDelete, Modifier2 modifier, Composer composer, int changed) {
        tag.getClass();
        units.getClass();
        onBack.getClass();
        onDelete.getClass();
        composer.a0(-1208256250);
        int dirty = changed | (composer.f(tag) ? 4 : 2) | (composer.f(units) ? 32 : 16) | (composer.g(selected) ? 256 : 128) | (composer.d(count) ? 2048 : 1024)
                | (composer.h(onBack) ? 131072 : 65536) | (composer.h(onDelete) ? 1048576 : 524288);
        if (composer.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object dialogObject = composer.L();
            ComposeConstant empty = ComposeBoxViewModel.a;
            if (dialogObject == empty) {
                dialogObject = CoPreferences.C(Boolean.FALSE);
                composer.i0(dialogObject);
            }
            MutableState showDeleteDialog = (MutableState) dialogObject;
            FocusController focusController = (FocusController) composer.j(CompositionLocals.i);
            Object menuObject = composer.L();
            if (menuObject == empty) {
                menuObject = CoPreferences.C(Boolean.FALSE);
                composer.i0(menuObject);
            }
            MutableState menuExpanded = (MutableState) menuObject;
            WarnPersonalOutlineDimens.b(null, ComposeLambdaFactory.A(1613777314, new TagTopBarLambdas(selected, count, onDelete, onBack, focusController, showDeleteDialog, menuExpanded), composer), null,
                    ComposeLambdaFactory.A(740111712, new TitleLambdas(navigation, 3), composer), null, 0L, 0L, null,
                    ComposeLambdaFactory.A(-457619560, new TagSheetLambdas(focusController, onDelete, menuExpanded, tag, modifier, units), composer), composer, 100666416, 245);
            // The dialog exists only while the flag is true. DismissLambdas with 21 wraps the
            // flag, and DeleteLambdas with 17 wraps onDelete and the flag.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.Y(963128041);
                String message = StringResources.N(R.string.delete_tag_message, composer);
                Object dismissObject = composer.L();
                if (dismissObject == empty) {
                    dismissObject = new DismissLambdas(showDeleteDialog, 21);
                    composer.i0(dismissObject);
                }
                ComposeAction onDismissDialog = (ComposeAction) dismissObject;
                // The confirm action is rebuilt when the onDelete slot equals 1048576. The dismiss
                // action depends only on the flag state and is built once.
                int deleteChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
                Object confirmObject = composer.L();
                if (deleteChanged != 0 || confirmObject == empty) {
                    confirmObject = new DeleteLambdas(onDelete, showDeleteDialog, 17);
                    composer.i0(confirmObject);
                }
                AccessibilityHelper.f(message, "\u786e\u8ba4\u5220\u9664\u6807\u7b7e?", null, onDismissDialog, (ComposeAction) confirmObject, composer, 3120, 4);
                composer.p(false);
            } else {
                composer.Y(963429020);
                composer.p(false);
            }
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new TagDialogRestart(tag, units, selected, count, navigation, onBack, onDelete, modifier, changed);
        }
    }

    /**
     * Builds a DialogKit.b dialog with onDismiss first, LabelLambdas 7 around onConfirm second,
     * LabelLambdas 8 around onDismiss fourth, and ContentLambdas 11 around content sixth.
     */
    public static final void SettingsItemPair(ComposeAction onDismiss, ComposeAction onConfirm, ComposableLambda content, Composer composer, int changed) {
        composer.a0(1448907223);
        int dirty = changed | (composer.h(onDismiss) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            DialogKit.b(onDismiss, ComposeLambdaFactory.A(1053889055, new LabelLambdas(7, onConfirm), composer), null, ComposeLambdaFactory.A(1721270945, new LabelLambdas(8, onDismiss), composer), null,
                    ComposeLambdaFactory.A(574860132, new ContentLambdas(content, 11), composer), null, 0L, 0L, 0L, 0L, null, composer, dirty & 0xe | 0x180c30, 16308);
        } else {
            com.tornevia.android.bookbox.R();
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new PairRestart(onDismiss, onConfirm, content, changed, 27);
        }
    }

    /**
     * Emits a BannerNodeFactory.h node whose properties r and s are the boxed key and the
     * alignment, then composes content as its child. composer.V receives 1110757559 and key before
     * the node is emitted.
     */
    public static final void InfoBanner(long key, SlotAlignment alignment, ComposableLambda content, Composer composer, int changed) {
        composer.a0(-2015416678);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int flagBits = changed & 0x40;
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(content) ? 256 : 128;
        }
        // The else call needs the three slots at 2, 16 and 128 with bit 0 clear, and composer.A()
        // to be true.
        if ((dirty & 0x93) == 146 && composer.A()) {
            com.tornevia.android.bookbox.R();
        } else {
            composer.V(1110757559, key);
            BannerNodeFactory nodeFactory = BannerNodeFactory.h;
            composer.Z(578571862);
            int contentBits = dirty & 0x380;
            composer.Z(-548224868);
            if (!(composer.a instanceof UiApplier)) {
                ComposeErrors.x();
                throw null;
            }
            composer.W();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            Long boxedKey = key;
            NodeUpdater.W(NodeProperties.r, composer, boxedKey);
            NodeUpdater.W(NodeProperties.s, composer, alignment);
            // contentBits >> 6 & 0xe moves the content slot to position 0 for the content call.
            content.o(composer, contentBits >> 6 & 0xe);
            composer.p(true);
            composer.p(false);
            composer.p(false);
            composer.p(false);
        }
        ScopeRecomposeHandle scope = composer.r();
        if (scope != null) {
            scope.d = new BannerRestart(key, alignment, content, changed, 0);
        }
    }

    /**
     * Same rule as coerceInInt for doubles. Every comparison with NaN is false, so a NaN value
     * comes back unchanged, and a NaN bound makes the bounds test false, which throws.
     */
    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
    }

    /**
     * Float version, used by FontSizeSection for its slider: coerceInFloat(30f, 12f, 24f) is 24f,
     * and the NaN behavior of coerceInDouble applies here too.
     */
    public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
    }
}
