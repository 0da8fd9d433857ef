/*
 * Groups unrelated helpers in one final class: static converters for percentages, notes, links,
 * durations, shortened text, class-path resources and API booklists; theme-derived ChartContext
 * styles that are built once and cached on the ThemeColors object; and Compose-style render
 * methods that wrap a text field or indicator modifiers. Style state is shared through two
 * ThemeColors fields, t0 for rememberStyle and u0 for resolveStyle, so callers passing the same
 * ThemeColors get the same cached object until the bounds change. The render methods follow one
 * protocol: build a changed-bit mask, ask the composer whether to skip, remember derived objects,
 * then register a restart lambda carrying the same arguments. Instances also serve as small
 * interface implementations, told apart only by kind.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every instance answers all the implemented interfaces the same way; kind is the only instance
 * state, and in the shown code it affects nothing but toString.
 */
public final class BookUtils implements BitmapRenderer, HeightPolicy, OutlineFactory, ChildrenProvider, ShowPredicate, ValueMapper, LabeledItem {

    /**
     * Each constant is a shared instance created with its own kind number; callers pick an
     * implementation by picking a constant.
     */
    public static final BookUtils KIND_ONE = new BookUtils(1);

    /**
     * This constant is typed Preconditions2 and built with 6, so it is not a BookUtils; the
     * BookUtils of kind 6 is KIND_SIX.
     */
    public static final Preconditions2 KIND_TWO = new Preconditions2(6);

    public static final BookUtils KIND_THREE = new BookUtils(3);

    public static final BookUtils KIND_FOUR = new BookUtils(4);

    public static final BookUtils KIND_FIVE = new BookUtils(5);

    public static final BookUtils KIND_SIX = new BookUtils(6);

    public static final BookUtils KIND_SEVEN = new BookUtils(7);

    public static final BookUtils KIND_EIGHT = new BookUtils(8);

    public static final BookUtils KIND_NINE = new BookUtils(9);

    public static final BookUtils KIND_TEN = new BookUtils(10);

    public static final BookUtils KIND_ELEVEN = new BookUtils(11);

    public static final BookUtils KIND_TWELVE = new BookUtils(12);

    public static final BookUtils KIND_THIRTEEN = new BookUtils(13);

    public static final BookUtils KIND_FOURTEEN = new BookUtils(14);

    public static final BookUtils KIND_FIFTEEN = new BookUtils(15);

    public static final BookUtils KIND_SIXTEEN = new BookUtils(16);

    public static final BookUtils KIND_SEVENTEEN = new BookUtils(17);

    public static final BookUtils KIND_EIGHTEEN = new BookUtils(18);

    public static final BookUtils KIND_NINETEEN = new BookUtils(19);

    /**
     * These four are SizeOption instances built with 17 to 20, separate from the BookUtils
     * constants of kinds 17 to 19; no BookUtils constant has kind 20.
     */
    public static final SizeOption SIZE_SEVENTEEN = new SizeOption(17);

    public static final SizeOption SIZE_EIGHTEEN = new SizeOption(18);

    public static final SizeOption SIZE_NINETEEN = new SizeOption(19);

    public static final SizeOption SIZE_TWENTY = new SizeOption(20);

    /**
     * KIND_TWENTY_ONE is the only constant whose toString gives "Start".
     */
    public static final BookUtils KIND_TWENTY_ONE = new BookUtils(21);

    public static final BookUtils KIND_TWENTY_TWO = new BookUtils(22);

    public static final BookUtils KIND_TWENTY_THREE = new BookUtils(23);

    public static final BookUtils KIND_TWENTY_FOUR = new BookUtils(24);

    /**
     * One SharedState object, created when the class loads and reachable by every caller.
     */
    public static final SharedState SHARED_STATE = new SharedState();

    public final int kind;

    /**
     * Any int is accepted; only 21 has a visible effect, through toString.
     */
    public BookUtils(int i) {
        this.kind = i;
    }

    // Converts the values into whole percentages summing to 100, handing the
    // remaining points to the entries in the order given by the comparator.
    public static List splitPercentages(ArrayList list) {
        // Empty input returns the CollectionIdList.a object instead of a fresh list.
        if (list.isEmpty()) {
            return CollectionIdList.a;
        }
        // Values are copied to Double so later steps use double arithmetic whatever Number
        // subclass the caller passed; Integer 3 becomes 3.0.
        ArrayList arrayList = new ArrayList<>(CollectionHelper.a0(list, 10));
        for (Number number : (ArrayList<Number>) list) {
            arrayList.add(Double.valueOf(number.doubleValue()));
        }
        // A negative value leads to Preconditions2.j with a message rejecting negative input; the
        // null return is reached only if that call returns normally.
        if (!arrayList.isEmpty()) {
            for (Number number : (ArrayList<Number>) arrayList) {
                if (!(number.doubleValue() < 0.0d)) {
                    continue;
                }
                Preconditions2.j("输入值不能包含负数。");
                return null;
            }
        }
        // d is the total that every share is divided by.
        double d = 0.0d;
        for (Number number : (ArrayList<Number>) arrayList) {
            d += number.doubleValue();
        }
        int i = 0;
        // A zero total would make each share a division by zero, so all-zero input such as [0, 0,
        // 0] returns [0, 0, 0] instead; this result sums to 0, not 100.
        if (d == 0.0d) {
            int size = list.size();
            ArrayList arrayList2 = new ArrayList<>(size);
            for (int i1 = 0; i1 < size; i1++) {
                arrayList2.add(Integer.valueOf(0));
            }
            return arrayList2;
        }
        ArrayList arrayList3 = new ArrayList<>(CollectionHelper.a0(arrayList, 10));
        int i2 = 0;
        // Each RatingEntry records the original index, the exact percentage, its truncated whole
        // part and the fraction left over; for [1, 1, 1] each gets 33.333..., whole part 33 and
        // remainder 0.333....
        for (Object obj : arrayList) {
            int i3 = i2 + 1;
            // The index counter goes negative only after int overflow; that case ends in
            // DashboardLayout.Z and throw null.
            if (i2 < 0) {
                DashboardLayout.Z();
                throw null;
            }
            double doubleValue2 = ((Number) obj).doubleValue() / d * 100.0d;
            int floor;
            // Casting to int truncates, which equals the floor here because negative values were
            // rejected above.
            arrayList3.add(new RatingEntry(i2, doubleValue2, floor = (int) doubleValue2, doubleValue2 - floor));
            i2 = i3;
        }
        int i4 = 0;
        for (RatingEntry entry : (ArrayList<RatingEntry>) arrayList3) {
            i4 += entry.c;
        }
        // i5 is how many points the floors fall short of 100; for [1, 1, 1] the floors sum to 99,
        // so i5 is 1.
        int i5 = 100 - i4;
        ArrayList arrayList4 = new ArrayList<>(CollectionHelper.a0(arrayList3, 10));
        for (RatingEntry entry : (ArrayList<RatingEntry>) arrayList3) {
            arrayList4.add(Integer.valueOf(entry.c));
        }
        // A mutable copy of the floors, indexed by original position, so increments land on the
        // right entry after the entries are reordered.
        ArrayList arrayList5 = new ArrayList<>(arrayList4);
        // The loop reads sorted.get(i) for every i below i5, so i5 must not exceed the entry
        // count; with exact arithmetic i5 equals the sum of the remainders, each below one, so it
        // stays under that count. Which entries get an extra point depends on SortComparator2(28);
        // for [1, 1, 1] the result is one 34 and two 33.
        List sorted = ListUtil.T0(arrayList3, new SortComparator2(28));
        for (; i < i5; i++) {
            int index = ((RatingEntry) sorted.get(i)).a;
            // The increment goes to the entry's original index a, so the output order matches the
            // input order.
            arrayList5.set(index, Integer.valueOf(((Number) arrayList5.get(index)).intValue() + 1));
        }
        return arrayList5;
    }

    /**
     * i is not read; the AppTheme from the composition local LocalContext.a supplies the
     * ThemeColors, and rememberStyle does the caching.
     */
    public static ChartContext currentStyle(int i, Composer composer) {
        return rememberStyle(((AppTheme) composer.j(LocalContext.a)).a, composer);
    }

    /**
     * Bit flags in i and i2 mark which arguments the caller left at their default; each marked
     * colour becomes Color2.k and a marked bounds becomes null. j4 and j5 have no flag check and
     * always pass through as given. For example i = 0x3 replaces j and j2 with Color2.k and keeps
     * the rest.
     */
    public static ChartContext currentStyleWithDefaults(long j, long j2, long j3, long j4, long j5, long j6, long j7, Bounds bounds, long j8, long j9,
            long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20,
            long j21, long j22, long j23, long j24, Composer composer, int i, int i2) {
        long j25 = (i & 1) != 0 ? Color2.k : j;
        long j26 = (i & 2) != 0 ? Color2.k : j2;
        long j27 = (i & 4) != 0 ? Color2.k : j3;
        // defaultColor also fills every slot of b that this overload does not expose, so those
        // slots always receive Color2.k.
        long defaultColor = Color2.k;
        long j29 = (i & 0x40) != 0 ? defaultColor : j6;
        long j30 = (i & 0x100) != 0 ? defaultColor : j7;
        Bounds bounds2 = (i & 0x400) != 0 ? null : bounds;
        long j31 = (i & 0x800) != 0 ? defaultColor : j8;
        long j32 = (i & 0x1000) != 0 ? defaultColor : j9;
        long j33 = (0x8000 & i) != 0 ? defaultColor : j10;
        long j34 = (0x10000 & i) != 0 ? defaultColor : j11;
        long j35 = (0x20000 & i) != 0 ? defaultColor : j12;
        long j36 = (0x80000 & i) != 0 ? defaultColor : j13;
        long j37 = (0x100000 & i) != 0 ? defaultColor : j14;
        long j38 = (0x200000 & i) != 0 ? defaultColor : j15;
        long j39 = (0x8000000 & i) != 0 ? defaultColor : j16;
        long j40 = (0x10000000 & i) != 0 ? defaultColor : j17;
        long j41 = (i & 0x20000000) != 0 ? defaultColor : j18;
        long j43 = (i2 & 0x10) != 0 ? defaultColor : j19;
        long j45 = (i2 & 0x20) != 0 ? defaultColor : j20;
        long j46 = (i2 & 0x40) != 0 ? defaultColor : j21;
        long j47 = (i2 & 0x100) != 0 ? defaultColor : j22;
        long j48 = (i2 & 0x200) != 0 ? defaultColor : j23;
        long j49 = (i2 & 0x400) != 0 ? defaultColor : j24;
        // The base style comes from resolveStyle with the theme colours and the bounds read from
        // LocalBounds.a; b then receives the overrides in its own parameter order, so adding or
        // moving a parameter here means matching that order.
        return resolveStyle(((AppTheme) composer.j(LocalContext.a)).a, (Bounds) composer.j(LocalBounds.a))
                .b(j25, j26, j27, defaultColor, j4, j5, j29, defaultColor, j30, defaultColor, bounds2, j31, j32, defaultColor, defaultColor, j33, j34, j35, defaultColor, j36, j37, j38, defaultColor,
                defaultColor, defaultColor, defaultColor, defaultColor, j39, j40, j41, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, j43, j45, j46, defaultColor, j47, j48, j49, defaultColor);
    }

    /**
     * The built style is cached in themeColors.u0, apart from the t0 slot used by rememberStyle,
     * so the two methods never return each other's cached object.
     */
    public static ChartContext resolveStyle(ThemeColors themeColors, Bounds bounds) {
        ChartContext cached = themeColors.u0;
        if (cached != null) {
            // A cached style is reused as is only when ComposeUtils.y finds its k matches the
            // requested bounds; otherwise ChartContext.c derives a copy for the new bounds and
            // that copy replaces the cache, so alternating bounds rebuild it on every switch.
            if (ComposeUtils.y(cached.k, bounds)) {
                return cached;
            }
            ChartContext c = ChartContext.c(cached, bounds);
            themeColors.u0 = c;
            return c;
        }
        // First use builds every slot from SurfaceTokens through ChartMeasure.d, with Color2.b
        // combining some tokens with a resolved colour; several slots repeat the same token, and
        // the requested bounds sits among the colours.
        ChartContext alpha = new ChartContext(ChartMeasure.d(themeColors, SurfaceTokens.y), ChartMeasure.d(themeColors, SurfaceTokens.D), Color2.b(SurfaceTokens.h, ChartMeasure.d(themeColors, SurfaceTokens.g)), ChartMeasure.d(themeColors, SurfaceTokens.s), ChartMeasure.d(themeColors, SurfaceTokens.c), ChartMeasure.d(themeColors, SurfaceTokens.c), ChartMeasure.d(themeColors, SurfaceTokens.c), ChartMeasure.d(themeColors, SurfaceTokens.c), ChartMeasure.d(themeColors, SurfaceTokens.b), ChartMeasure.d(themeColors, SurfaceTokens.r), bounds, ChartMeasure.d(themeColors, SurfaceTokens.x), ChartMeasure.d(themeColors, SurfaceTokens.a), Color2.b(SurfaceTokens.f, ChartMeasure.d(themeColors, SurfaceTokens.e)), ChartMeasure.d(themeColors, SurfaceTokens.q), ChartMeasure.d(themeColors, SurfaceTokens.A), ChartMeasure.d(themeColors, SurfaceTokens.I), Color2.b(SurfaceTokens.l, ChartMeasure.d(themeColors, SurfaceTokens.k)), ChartMeasure.d(themeColors, SurfaceTokens.u), ChartMeasure.d(themeColors, SurfaceTokens.C), ChartMeasure.d(themeColors, SurfaceTokens.K), Color2.b(SurfaceTokens.p, ChartMeasure.d(themeColors, SurfaceTokens.o)), ChartMeasure.d(themeColors, SurfaceTokens.w), ChartMeasure.d(themeColors, SurfaceTokens.z), ChartMeasure.d(themeColors, SurfaceTokens.H), Color2.b(SurfaceTokens.j, ChartMeasure.d(themeColors, SurfaceTokens.i)), ChartMeasure.d(themeColors, SurfaceTokens.t), ChartMeasure.d(themeColors, SurfaceTokens.E), ChartMeasure.d(themeColors, SurfaceTokens.E), Color2.b(SurfaceTokens.h, ChartMeasure.d(themeColors, SurfaceTokens.g)), ChartMeasure.d(themeColors, SurfaceTokens.E), ChartMeasure.d(themeColors, SurfaceTokens.B), ChartMeasure.d(themeColors, SurfaceTokens.J), Color2.b(SurfaceTokens.n, ChartMeasure.d(themeColors, SurfaceTokens.m)), ChartMeasure.d(themeColors, SurfaceTokens.v), ChartMeasure.d(themeColors, SurfaceTokens.F), ChartMeasure.d(themeColors, SurfaceTokens.F), Color2.b(SurfaceTokens.h, ChartMeasure.d(themeColors, SurfaceTokens.F)), ChartMeasure.d(themeColors, SurfaceTokens.F), ChartMeasure.d(themeColors, SurfaceTokens.G), ChartMeasure.d(themeColors, SurfaceTokens.G), Color2.b(SurfaceTokens.h, ChartMeasure.d(themeColors, SurfaceTokens.G)), ChartMeasure.d(themeColors, SurfaceTokens.G));
        themeColors.u0 = alpha;
        return alpha;
    }

    /**
     * Returns the text inside the first pair of parentheses that holds at least one character, so
     * "Notes (reread)" gives "reread". Otherwise a value made only of digits and a percent sign,
     * such as "45%", gives "", and anything else comes back through StringUtils2.V0. Empty
     * parentheses "()" do not match [^)]+ and fall through.
     */
    public static String extractNote(String str) {
        Pattern pattern = Pattern.compile("\\(([^)]+)\\)");
        // These getClass calls only force a NullPointerException on null, acting as null checks.
        pattern.getClass();
        Matcher matcher = pattern.matcher(str);
        matcher.getClass();
        // A null result from ImageContent.F means no parenthesised text was found.
        RegexMatch match = ImageContent.F(matcher, 0, str);
        if (match != null) {
            // Group 1 is the text between "(" and the first ")" after it, without the parentheses.
            return StringUtils2.V0((String) ((GroupValues) match.a()).get(1)).toString();
        }
        Pattern compile = Pattern.compile("^\\d+%$");
        compile.getClass();
        String obj = StringUtils2.V0(str).toString();
        obj.getClass();
        // The percent test runs on the V0 form of str rather than on str itself.
        return compile.matcher(obj).matches() ? "" : StringUtils2.V0(str).toString();
    }

    /**
     * Returns the first http or https candidate in str whose java.net.URI parse gives a non-empty
     * host, or null when none qualifies. The character class admits punctuation such as ")", ","
     * and "'", so such characters right after a link become part of the candidate and of the
     * returned string.
     */
    public static String firstValidUrl(String str) {
        str.getClass();
        Iterator it = UrlBuilder.a(new UrlBuilder("https?://[a-zA-Z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+"), str).iterator();
        while (it.hasNext()) {
            RegexMatch match = (RegexMatch) it.next();
            match.getClass();
            String group = match.a.group();
            group.getClass();
            // A candidate that URI rejects throws URISyntaxException, which is caught so the scan
            // moves on to the next match.
            try {
                URI uri = new URI(group);
                if (uri.getHost() != null) {
                    String host = uri.getHost();
                    host.getClass();
                    if (host.length() > 0) {
                        return group;
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Values below 60 stay as minutes with the minute label; 60 and up become hours with at most
     * one decimal, so 90 gives "1.5" and 120 gives "2" because "#.#" drops a trailing zero.
     * Negative values take the minute branch unchanged.
     */
    public static Pair formatMinutesOrHours(long j) {
        NumberFormat decimalFormat = new DecimalFormat("#.#");
        return j < 60 ? new Pair(String.valueOf(j), "分钟") : new Pair(decimalFormat.format(j / 60.0d), "小时");
    }

    /**
     * Below 60, j is shown directly as minutes; from 60 up the hour figure is j divided by i*60,
     * so i acts as a divisor on top of the minutes-to-hours step. With i = 1 and j = 90 the result
     * is "1.5"; with i = 2 it is 0.75, which "#.#" with DecimalFormat's default half-even rounding
     * shows as "0.8". When i is not positive the hour figure is 0, shown as "0".
     */
    public static Pair formatReadingTime(int i, long j) {
        Number number = (j > 0 && i > 0) ? (Number) Double.valueOf((double) j / (i * 60)) : Integer.valueOf(0);
        // Zero and negative minutes both show as "<1" with the minute label.
        if (j < 1) {
            return new Pair("<1", "分钟");
        }
        if (j < 60) {
            return new Pair(String.valueOf(j), "分钟");
        }
        return new Pair(new DecimalFormat("#.#").format(number), "小时");
    }

    /**
     * z selects the non-Latin hour and minute labels, in the same order as "h" and "m". Zero
     * returns str when given, else "0" joined with the minute label by StringUtils.j, such as
     * "0m". Otherwise j splits into whole hours and leftover minutes: 45 gives "45m", 120 gives
     * "2h", and 125 puts "2h" and a space in the builder, to which HashUtil.p adds the 5 and "m".
     */
    public static String formatDuration(long j, String str, boolean z) {
        Pair pair = z ? new Pair("小时", "分钟") : new Pair("h", "m");
        String str2 = (String) pair.a;
        String str3 = (String) pair.b;
        if (j == 0) {
            return str != null ? str : StringUtils.j("0", str3);
        }
        long j2 = 60;
        // Java division truncates toward zero and % keeps the dividend's sign, so -90 gives -1
        // hours and -30 minutes and takes the mixed branch.
        long j3 = j / j2;
        long j4 = j % j2;
        return j3 == 0 ? j4 + str3 : j4 == 0 ? j3 + str2 : HashUtil.p(j4, str3, new StringBuilder(String.valueOf(j3)).append(str2).append(' '));
    }

    /**
     * Same caching as resolveStyle but kept in themeColors.t0, built from OutlineTokens, with
     * bounds read from LocalBounds.a inside composition. Each branch opens a composer group with
     * its own Y key and closes it with p(false) before moving on, so the composer sees a distinct
     * group per branch; keep each Y paired with its p when editing.
     */
    public static ChartContext rememberStyle(ThemeColors themeColors, Composer composer) {
        ChartContext cached = themeColors.t0;
        if (cached == null) {
            composer.Y(390452338);
            composer.p(false);
            cached = null;
        } else {
            composer.Y(390452339);
            Bounds bounds = (Bounds) composer.j(LocalBounds.a);
            // When the bounds differ, ChartContext.c makes a copy for the new bounds and that copy
            // replaces the cache.
            if (!ComposeUtils.y(cached.k, bounds)) {
                cached = ChartContext.c(cached, bounds);
                themeColors.t0 = cached;
            }
            composer.p(false);
        }
        if (cached == null) {
            composer.Y(-1788321191);
            // Built once per ThemeColors; four slots use the fixed Color2.j instead of a token,
            // and Color2.b pairs 0.38f or 0.12f with token colours.
            ChartContext chartContext = new ChartContext(ChartMeasure.d(themeColors, OutlineTokens.p), ChartMeasure.d(themeColors, OutlineTokens.v), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.c)), ChartMeasure.d(themeColors, OutlineTokens.j), Color2.j, Color2.j, Color2.j, Color2.j, ChartMeasure.d(themeColors, OutlineTokens.a), ChartMeasure.d(themeColors, OutlineTokens.i), (Bounds) composer.j(LocalBounds.a), ChartMeasure.d(themeColors, OutlineTokens.s), ChartMeasure.d(themeColors, OutlineTokens.B), Color2.b(0.12f, ChartMeasure.d(themeColors, OutlineTokens.f)), ChartMeasure.d(themeColors, OutlineTokens.m), ChartMeasure.d(themeColors, OutlineTokens.r), ChartMeasure.d(themeColors, OutlineTokens.A), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.e)), ChartMeasure.d(themeColors, OutlineTokens.l), ChartMeasure.d(themeColors, OutlineTokens.u), ChartMeasure.d(themeColors, OutlineTokens.D), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.h)), ChartMeasure.d(themeColors, OutlineTokens.o), ChartMeasure.d(themeColors, OutlineTokens.q), ChartMeasure.d(themeColors, OutlineTokens.z), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.d)), ChartMeasure.d(themeColors, OutlineTokens.k), ChartMeasure.d(themeColors, OutlineTokens.w), ChartMeasure.d(themeColors, OutlineTokens.w), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.c)), ChartMeasure.d(themeColors, OutlineTokens.w), ChartMeasure.d(themeColors, OutlineTokens.t), ChartMeasure.d(themeColors, OutlineTokens.C), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.g)), ChartMeasure.d(themeColors, OutlineTokens.n), ChartMeasure.d(themeColors, OutlineTokens.x), ChartMeasure.d(themeColors, OutlineTokens.x), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.x)), ChartMeasure.d(themeColors, OutlineTokens.x), ChartMeasure.d(themeColors, OutlineTokens.y), ChartMeasure.d(themeColors, OutlineTokens.y), Color2.b(0.38f, ChartMeasure.d(themeColors, OutlineTokens.y)), ChartMeasure.d(themeColors, OutlineTokens.y));
            themeColors.t0 = chartContext;
            composer.p(false);
            return chartContext;
        }
        composer.Y(-1788515437);
        composer.p(false);
        return cached;
    }

    /**
     * Returns text of at most 40 characters around the first occurrence of str2. Text of 40 or
     * fewer characters comes back unchanged, even when str2 does not occur in it.
     */
    public static String ellipsizeAround(String str, String str2) {
        // str2 must be non-null; str is dereferenced by length just below.
        str2.getClass();
        if (str.length() <= 40) {
            return str;
        }
        // StringUtils2.y0 gives the match position or -1, which the branches below treat as
        // absent.
        int index = StringUtils2.y0(str, str2, 0, false, 6);
        if (index != -1 && 40 > str2.length()) {
            // The window keeps margin characters on each side of str2. Example: 100 characters
            // with a 10-character str2 at index 50 gives margin 15 and window 35 to 75, and "..."
            // on both ends makes 46 characters.
            int margin = (40 - str2.length()) / 2;
            int max = Math.max(0, index - margin);
            int min = Math.min(str.length(), str2.length() + index + margin);
            String substring = str.substring(max, min);
            if (max > 0) {
                substring = "...".concat(substring);
            }
            if (min < str.length()) {
                substring = substring.concat("...");
            }
            // Over-long results are cut back to exactly 40: with markers at both ends 3 + 34 + 3,
            // with only a leading marker 3 + 37, otherwise the first 37 plus a trailing marker.
            // The 46-character example above becomes "..." plus 34 characters plus "...".
            return substring.length() > 40 ? StringReplacer.n0(substring, "...", false) && StringReplacer.h0(substring, "...", false) ? StringUtils.k("...", substring.substring(3, 37), "...") : StringReplacer.n0(substring, "...", false) ? "...".concat(substring.substring(3, 40)) : substring.substring(0, 37).concat("...") : substring;
        }
        // Reached only when str2 is absent or at least 40 long; a found str2 of exactly 40
        // characters is returned alone, while an absent or longer one gives "".
        if (index != -1 && 40 >= str2.length()) {
            return str2;
        }
        return "";
    }

    /**
     * Opens a class-path resource with this class's loader, falling back to the system loader when
     * there is none, and returns null when the loader finds nothing. The caller owns the returned
     * stream and must close it.
     */
    public static InputStream openResource(String str) {
        try {
            str.getClass();
            ClassLoader classLoader = BookUtils.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(str);
            }
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection uRLConnection = resource.openConnection();
            // Turning off caches tells this URLConnection not to reuse cached data for the read.
            uRLConnection.setUseCaches(false);
            return uRLConnection.getInputStream();
        } catch (Throwable rethrowUnchecked) {
            // rethrowUnchecked throws the caught Throwable itself, unwrapped, so a checked
            // IOException reaches callers although this method declares none; the outer throw only
            // satisfies the compiler.
            throw rethrowUnchecked(rethrowUnchecked);
        }
    }

    /**
     * Maps the API model to Booklist2: id and uid are required, text fields default to "", the two
     * timestamps parse as ISO-8601 instants with Instant.EPOCH for missing or unparsable text,
     * numbers default to 0 and flags to false.
     */
    public static Booklist2 toBooklistModel(ApiBooklist apiBooklist) {
        apiBooklist.getClass();
        Long l = apiBooklist.a;
        // A missing id or uid calls IllegalStateUtils.j with a message; the null return is reached
        // only if that call returns.
        if (l == null) {
            IllegalStateUtils.j("apiBooklist_id is null");
            return null;
        }
        long longValue = l.longValue();
        Long l2 = apiBooklist.b;
        if (l2 == null) {
            IllegalStateUtils.j("apiBooklist_uid is null");
            return null;
        }
        long longValue2 = l2.longValue();
        String str = apiBooklist.c;
        if (str == null) {
            str = "";
        }
        String str2 = str;
        String str3 = apiBooklist.d;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = str3;
        String str5 = apiBooklist.e;
        if (str5 == null) {
            str5 = "";
        }
        String str6 = str5;
        String str7 = apiBooklist.f;
        if (str7 == null) {
            str7 = "";
        }
        String str8 = str7;
        // g is copied as plain text and not parsed, unlike h and i that follow.
        String str9 = apiBooklist.g;
        if (str9 == null) {
            str9 = "";
        }
        String str10 = apiBooklist.h;
        if (str10 == null) {
            str10 = "";
        }
        Instant instant;
        try {
            // An empty string, the default for a missing value, fails to parse and also lands on
            // EPOCH.
            instant = Instant.parse(str10);
            instant.getClass();
        } catch (Exception unused) {
            instant = Instant.EPOCH;
            instant.getClass();
        }
        String str11 = apiBooklist.i;
        String str12 = str11 != null ? str11 : "";
        Instant instant2;
        try {
            instant2 = Instant.parse(str12);
            instant2.getClass();
        } catch (Exception unused2) {
            instant2 = Instant.EPOCH;
            instant2.getClass();
        }
        // k is read before j and passed to the constructor before j as well; keep that order if
        // the Booklist2 signature changes.
        Integer num = apiBooklist.k;
        int intValue = num != null ? num.intValue() : 0;
        Boolean bool = apiBooklist.j;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = apiBooklist.l;
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
        CheckState.Companion.getClass();
        // m maps 1 to CHECKED and 2 to INDETERMINATE; null, 0 and every other value give
        // UNCHECKED.
        Integer num2 = apiBooklist.m;
        int intValue2 = num2 != null ? num2.intValue() : 0;
        return new Booklist2(longValue, longValue2, str2, str4, str6, str8, str9, instant, instant2, intValue, booleanValue, booleanValue2, intValue2 != 1 ? intValue2 != 2 ? CheckState.UNCHECKED : CheckState.INDETERMINATE : CheckState.CHECKED);
    }

    /**
     * Only ScreenSpecImpl instances are accepted; any other ScreenSpec fails the cast with
     * ClassCastException, and null fails the getClass check first.
     */
    public static ScreenHolder toHolder(ScreenSpec spec) {
        spec.getClass();
        return new ScreenHolder((ScreenSpecImpl) spec);
    }

    /**
     * Returns synchronously without touching the continuation; the source is wrapped in
     * RecordedPicture and passed to Bitmap.createBitmap.
     */
    @Override
    public Object createBitmap(PictureSource source, Continuation continuation) {
        return Bitmap.createBitmap(new RecordedPicture(source));
    }

    /**
     * Bits in i1 mark defaulted arguments: 0x8 makes rule Modifier2.b, 0x40 makes f 2.0f and 0x80
     * makes f1 1.0f. The body remembers a LatchGroup for viewModelHolder and a
     * FilledIndicatorFactory for the drawing inputs, then lays out the rule with indicator
     * modifiers attached unless the factory is NoIndicator.a. On exit a restart lambda r07 holding
     * the same arguments is stored on the scope handle, so recomposition reruns this call with
     * them.
     */
    public void RenderCover(boolean z, boolean z1, ViewModelHolder viewModelHolder, Rule rule, ChartContext chartContext, DrawData drawData, float f, float f1, Composer composer, int i, int i1) {
        composer.a0(1035477640);
        // Each parameter owns a 3-bit field in the mask, where 4 means the composer saw a new
        // value and 2 the same one; z sits in 0xe, z1 in 0x70, viewModelHolder in 0x380, and so on
        // upward in parameter order, merged with the caller's own bits from i.
        int i2 = (composer.g(z) ? 4 : 2) | i | (composer.g(z1) ? 32 : 16) | (composer.f(viewModelHolder) ? 256 : 128);
        int i3 = i1 & 8;
        Rule rule2;
        if (i3 != 0) {
            i2 |= 0xc00;
            rule2 = rule;
        } else if ((i & 0xc00) == 0) {
            rule2 = rule;
            i2 |= composer.f(rule) ? 2048 : 1024;
        } else {
            rule2 = rule;
        }
        int i4 = i2 | (composer.f(chartContext) ? 16384 : 8192) | (composer.f(drawData) ? 131072 : 65536);
        if ((i & 0x180000) == 0) {
            i4 |= (i1 & 0x40) == 0 && composer.c(f) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            int i5;
            if ((i1 & 0x80) == 0 && composer.c(f1)) {
                i5 = 8388608;
            } else {
                i5 = 4194304;
            }
            i4 |= i5;
        }
        boolean z2 = true;
        // Masking with 0x2492493 keeps bit 0 and the "same" bit of each field; the second argument
        // to composer.O is false exactly when every tracked argument reports unchanged and bit 0
        // is clear, and when O returns false the body is skipped through composer.R.
        if (composer.O(i4 & 1, (i4 & 0x2492493) != 38347922)) {
            composer.T();
            // In this branch the default values are not assigned and only the mask fields of
            // defaulted f and f1 are cleared; the else branch assigns the defaults.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                if ((i1 & 0x40) != 0) {
                    i4 &= ~0x380000;
                }
                if ((i1 & 0x80) != 0) {
                    i4 &= 0xfe3fffff;
                }
            } else {
                rule2 = i3 != 0 ? Modifier2.b : rule2;
                if ((i1 & 0x40) != 0) {
                    i4 &= ~0x380000;
                    f = 2.0f;
                }
                if ((i1 & 0x80) != 0) {
                    i4 &= 0xfe3fffff;
                    f1 = 1.0f;
                }
            }
            composer.q();
            // The LatchGroup is rebuilt only when viewModelHolder's field reports a change or the
            // slot holds ComposableCache.a, the empty marker.
            int i5 = (i4 & 0x380) == 256 ? 1 : 0;
            Object L = composer.L();
            ArrangementSpec empty = ComposableCache.a;
            if (i5 != 0 || L == empty) {
                L = new LatchGroup(viewModelHolder);
                composer.i0(L);
            }
            LatchGroup latchGroup = (LatchGroup) L;
            AnimationSpec b = AppUiUtils.spatialSpecOf(SpatialProfile.FastEffects, composer);
            // The factory is rebuilt when any of drawData, chartContext, z, z1, f1, the animation
            // spec or f differs; each term either reads the field's changed code or falls back to
            // asking the composer directly.
            boolean z3 = ((i4 & 0x70000 ^ 0x30000) > 131072 && composer.f(drawData) || (i4 & 0x30000) == 131072)
                    | ((0xe000 & i4 ^ 0x6000) > 16384 && composer.f(chartContext) || (i4 & 0x6000) == 16384) | (i4 & 0xe) == 4
                    | (i4 & 0x70) == 32
                    | ((0x1c00000 & i4 ^ 0xc00000) > 8388608 && composer.c(f1) || (i4 & 0xc00000) == 8388608) | composer.h(b)
                    | (((0x380000 & i4 ^ 0x180000) <= 1048576 || !composer.c(f)) && (i4 & 0x180000) != 1048576 ? false : z2);
            Object L2 = composer.L();
            if (z3 || L2 == empty) {
                FilledIndicatorFactory factory = new FilledIndicatorFactory(drawData, chartContext, z, z1, f1, b, f);
                composer.i0(factory);
                L2 = factory;
            }
            IndicatorFactory indicator = (IndicatorFactory) L2;
            // RememberUtils.a gets the plain rule when the factory is NoIndicator.a; otherwise
            // IndicatorElement and IndicatorModifiers.b are chained onto it.
            RememberUtils.a(indicator == NoIndicator.a ? rule2 : rule2.d(new IndicatorElement(latchGroup, indicator)).d(IndicatorModifiers.b), composer, 0);
        } else {
            composer.R();
        }
        ScopeRecomposeHandle r = composer.r();
        if (r != null) {
            // The restart lambda repeats every argument, including the resolved rule2, f and f1
            // and the original flags i and i1.
            r.d = new r07(this, z, z1, viewModelHolder, rule2, chartContext, drawData, f, f1, i, i1);
        }
    }

    /**
     * Same flow as RenderCover without defaulted arguments, using OutlinedIndicatorFactory. The
     * result always ends with a BorderElement for the same inputs, added after the indicator
     * modifiers or onto Modifier2.b when there is no indicator.
     */
    public void RenderStatusBar(boolean z, boolean z1, ViewModelHolder viewModelHolder, ChartContext chartContext, DrawData drawData, Composer composer, int i) {
        composer.a0(-818661242);
        int i1 = i | (composer.g(z) ? 4 : 2) | (composer.g(z1) ? 32 : 16) | (composer.f(viewModelHolder) ? 256 : 128) | (composer.f(chartContext) ? 16384 : 8192)
                | (composer.f(drawData) ? 131072 : 65536);
        if (composer.O(i1 & 1, (0x2492493 & i1) != 38347922)) {
            composer.T();
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            int i2 = (i1 & 0x380) == 256 ? 1 : 0;
            Object L = composer.L();
            ArrangementSpec empty = ComposableCache.a;
            if (i2 != 0 || L == empty) {
                L = new LatchGroup(viewModelHolder);
                composer.i0(L);
            }
            LatchGroup latchGroup = (LatchGroup) L;
            AnimationSpec b = AppUiUtils.spatialSpecOf(SpatialProfile.FastEffects, composer);
            boolean z2 = (i1 & 0x70000 ^ 0x30000) > 131072 && composer.f(drawData) || (i1 & 0x30000) == 131072;
            // The outlined factory takes no f or f1, so only drawData, chartContext, z, z1 and the
            // animation spec decide whether it is rebuilt.
            boolean z3 = (i1 & 0xe) == 4 | (((0xe000 & i1 ^ 0x6000) > 16384 && composer.f(chartContext) || (i1 & 0x6000) == 16384) | z2)
                    | (i1 & 0x70) == 32 | composer.h(b);
            Object L2 = composer.L();
            if (z3 || L2 == empty) {
                OutlinedIndicatorFactory factory = new OutlinedIndicatorFactory(drawData, chartContext, z, z1, b);
                composer.i0(factory);
                L2 = factory;
            }
            IndicatorFactory indicator = (IndicatorFactory) L2;
            RememberUtils.a((indicator == NoIndicator.a ? Modifier2.b : new IndicatorElement(latchGroup, indicator).d(IndicatorModifiers.b)).d(new BorderElement(z, z1, viewModelHolder, chartContext, drawData)), composer, 0);
        } else {
            composer.R();
        }
        ScopeRecomposeHandle r = composer.r();
        if (r != null) {
            // cp9 replays the call with the same arguments and the caller's flags i.
            r.d = new cp9(this, z, z1, viewModelHolder, chartContext, drawData, i);
        }
    }

    /**
     * Renders a Filled text field through ImageContent.e showing the transformed string, with
     * several ImageContent.e arguments fixed to null or false here. Default flags in i2 are
     * 0x10000 for shapeSpecHolder, which becomes FixedShapeSpec(16, 16, 16, 16), and 0x20000 for
     * function14, which becomes a container lambda built from x07 with z, false, viewModelHolder,
     * chartContext and drawData. The restart lambda px9 stores the resolved shape and container.
     */
    public void RenderTitle(String str, SlotLambda inputTransformation, boolean z, boolean z1, TextTransformer transformation, ViewModelHolder viewModelHolder, SlotLambda function1, SlotLambda function12, SlotLambda function13, DrawData drawData, ChartContext chartContext,
            ShapeSpecHolder shapeSpecHolder, SlotLambda function14, Composer composer, int i, int i1, int i2) {
        composer.a0(1806980801);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.h(inputTransformation) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.g(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.g(z1) ? 2048 : 1024;
        }
        int i4 = 8192;
        if ((i & 0x6000) == 0) {
            i3 |= composer.f(transformation) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composer.f(viewModelHolder) ? 131072 : 65536;
        }
        int i5 = 524288;
        if ((i2 & 0x40) != 0) {
            i3 |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            // The fixed false and null arguments are compared through the composer like real ones,
            // filling their fields in the mask.
            i3 |= composer.g(false) ? 1048576 : 524288;
        }
        int i6 = 4194304;
        if ((i2 & 0x80) != 0) {
            i3 |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            i3 |= composer.h(null) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i3 |= composer.h(function1) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i3 |= composer.h(function12) ? 536870912 : 268435456;
        }
        int i7 = i1 | (composer.h(function13) ? 4 : 2);
        int i8;
        if ((i2 & 0x800) != 0) {
            i8 = i7 | 0x30;
        } else {
            i8 = i7 | (composer.h(null) ? 32 : 16);
        }
        int i9;
        if ((i2 & 0x1000) != 0) {
            i9 = i8 | 0x180;
        } else {
            i9 = i8 | (composer.h(null) ? 256 : 128);
        }
        int i10 = ((i2 & 0x2000) != 0 ? i9 | 0xc00 : i9 | (composer.h(null) ? 2048 : 1024)) | (composer.f(drawData) ? 16384 : i4)
                | (composer.f(chartContext) ? 131072 : 65536) | ((i2 & 0x10000) == 0 && composer.f(shapeSpecHolder) ? 1048576 : i5);
        int i11 = i2 & 0x20000;
        if (i11 != 0) {
            i10 |= 0xc00000;
        } else if ((i1 & 0xc00000) == 0) {
            i10 |= composer.h(function14) ? 8388608 : i6;
        }
        ShapeSpecHolder shapeSpecHolder2;
        SlotLambda container;
        // Both masks are checked: the body is skipped only when every tracked field in i3 and i10
        // reports unchanged and bit 0 of i3 is clear.
        if (composer.O(i3 & 1, (i3 & 0x12492493) != 306783378 || (0x2492493 & i10) != 38347922)) {
            composer.T();
            int i12;
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                if ((i2 & 0x10000) != 0) {
                    i10 &= ~0x380000;
                }
                shapeSpecHolder2 = shapeSpecHolder;
                i12 = 1;
                container = function14;
            } else {
                if ((i2 & 0x10000) != 0) {
                    shapeSpecHolder2 = new FixedShapeSpec(16.0f, 16.0f, 16.0f, 16.0f);
                    i10 &= ~0x380000;
                } else {
                    shapeSpecHolder2 = shapeSpecHolder;
                }
                if (i11 != 0) {
                    ComposableLambdaImpl defaultContainer = ComposeLambdaFactory.A(417908150, new x07(z, false, viewModelHolder, chartContext, drawData, 2), composer);
                    i12 = 1;
                    container = defaultContainer;
                } else {
                    i12 = 1;
                    container = function14;
                }
            }
            composer.q();
            // The transformation result is remembered and recomputed only when str (field 0xe) or
            // transformation (field 0xe000) changed, or nothing is cached yet.
            int i13 = ((i3 & 0xe000) != 16384 ? 0 : i12) | ((i3 & 0xe) == 4 ? 1 : 0);
            Object L = composer.L();
            if (i13 != 0 || L == ComposableCache.a) {
                L = transformation.a(new AnnotatedText(str));
                composer.i0(L);
            }
            // Only the String held at text.b is passed on to the text field.
            String text = ((TransformedText) L).text.b;
            TextFieldVariant variant = TextFieldVariant.Filled;
            DefaultTransformation defaultTransformation = new DefaultTransformation();
            composer.Y(-1353147063);
            composer.p(false);
            int i14 = i3 >> 9;
            int i15 = i10 << 21;
            // The two masks are rebuilt by shifting each field to the slot of the matching
            // ImageContent.e parameter: i3 << 3 & 0x380 moves inputTransformation from the second
            // slot to the third, and 6 fills the first slot for the constant variant. Reordering
            // either parameter list means recomputing these shifts.
            ImageContent.e(variant, text, inputTransformation, defaultTransformation, null, function1, function12, function13, null, z1, z, false, viewModelHolder, shapeSpecHolder2, chartContext, container, composer,
                    i3 << 3 & 0x380 | 6 | i14 & 0x70000 | i14 & 0x380000 | i15 & 0x1c00000 | i15 & 0xe000000
                    | i15 & 0x70000000,
                    i3 >> 3 & 0xe000 | (i3 & 0x380 | (i10 >> 9 & 0xe | i3 >> 6 & 0x70) | i14 & 0x1c00)
                    | i10 >> 3 & 0x70000 | i10 << 3 & 0x380000 | i10 & 0x1c00000);
        } else {
            composer.R();
            shapeSpecHolder2 = shapeSpecHolder;
            container = function14;
        }
        ScopeRecomposeHandle r = composer.r();
        if (r != null) {
            r.d = new px9(this, str, inputTransformation, z, z1, transformation, viewModelHolder, function1, function12, function13, drawData, chartContext, shapeSpecHolder2, container, i, i1, i2);
        }
    }

    /**
     * Returns 0 for any input, so no minimum height is imposed.
     */
    @Override
    public int getMinHeight(int i, int i2, int i3, int i4) {
        return 0;
    }

    /**
     * obj must be a BooklistHolder or the cast throws; the children are whatever holder.a().k()
     * returns, cast to Iterable.
     */
    @Override
    public Iterable childrenOf(Object obj) {
        BooklistHolder holder = (BooklistHolder) obj;
        PropertyRef[] properties = BooklistProperties.g;
        return (Iterable) holder.a().k();
    }

    /**
     * Accepts every class once descriptorClass passes the null check; classDescriptorImpl is not
     * read.
     */
    @Override
    public boolean canShow(DescriptorClass descriptorClass, ClassDescriptorImpl classDescriptorImpl) {
        descriptorClass.getClass();
        return true;
    }

    /**
     * Renders an Outlined text field through ImageContent.e with the transformed string, a flag z2
     * and up to five slot lambdas. Unlike RenderTitle there is no default bitmask: a null
     * shapeSpecHolder becomes FixedShapeSpec(16, 16, 16, 16), and the label is a lambda from s07
     * wrapping function1 only when function1 is non-null. The restart lambda t07 keeps the
     * resolved shape.
     */
    public void RenderCheckedItem(String str, SlotLambda inputTransformation, boolean z, boolean z1, TextTransformer transformation, ViewModelHolder viewModelHolder,
                                  boolean z2, SlotLambda function1, SlotLambda function12,
                                  SlotLambda function13, SlotLambda function14, SlotLambda function15,
                                  ChartContext chartContext, ShapeSpecHolder shapeSpecHolder, ComposableLambdaImpl composableLambda, Composer composer, int i) {
        composer.a0(-1732281618);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.h(inputTransformation) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.g(z) ? 256 : 128;
        }
        int i2 = 2048;
        if ((i & 0xc00) == 0) {
            i1 |= composer.g(z1) ? 2048 : 1024;
        }
        int i3 = 8192;
        if ((i & 0x6000) == 0) {
            i1 |= composer.f(transformation) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.f(viewModelHolder) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i1 |= composer.g(z2) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i1 |= composer.h(function1) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i1 |= composer.h(function12) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i1 |= composer.h(function13) ? 536870912 : 268435456;
        }
        // i4 starts with fixed bits for fields whose arguments are constants or null at this call
        // and compares the rest through the composer.
        int i4 = 0xd80000 | (composer.h(function14) ? 4 : 2) | (composer.h(null) ? 32 : 16) | (composer.h(null) ? 256 : 128) | (!composer.h(function15) ? 1024 : i2)
                | (composer.f(chartContext) ? 16384 : i3) | 0x10000;
        int i5 = 1;
        ShapeSpecHolder shapeSpecHolder2;
        if (composer.O(i1 & 1, (i1 & 0x12492493) != 306783378 || (i4 & 0x492493) != 4793490)) {
            composer.T();
            int i6;
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                i6 = i4 & ~0x70000;
                shapeSpecHolder2 = shapeSpecHolder;
            } else {
                shapeSpecHolder2 = shapeSpecHolder != null ? shapeSpecHolder : new FixedShapeSpec(16.0f, 16.0f, 16.0f, 16.0f);
                i6 = i4 & ~0x70000;
            }
            composer.q();
            int i7 = ((i1 & 0xe) == 4 ? 1 : 0) | ((i1 & 0xe000) != 16384 ? 0 : i5);
            Object L = composer.L();
            if (i7 != 0 || L == ComposableCache.a) {
                L = transformation.a(new AnnotatedText(str));
                composer.i0(L);
            }
            String text = ((TransformedText) L).text.b;
            TextFieldVariant variant = TextFieldVariant.Outlined;
            DefaultTransformation defaultTransformation = new DefaultTransformation();
            ComposableLambdaImpl label;
            // Each branch opens and closes its own Y group, so having a label or not is a distinct
            // group to the composer.
            if (function1 == null) {
                composer.Y(1927042940);
                composer.p(false);
                label = null;
            } else {
                composer.Y(1927042941);
                label = ComposeLambdaFactory.A(-1459717586, new s07(0, function1), composer);
                composer.p(false);
            }
            int i8 = i1 >> 9;
            int i9 = i6 << 21;
            // Same slot remapping as in RenderTitle; the label, function15 and z2 fill
            // ImageContent.e slots that RenderTitle gives null or false.
            ImageContent.e(variant, text, inputTransformation, defaultTransformation, label, function12, function13, function14, function15, z1, z, z2, viewModelHolder, shapeSpecHolder2, chartContext, composableLambda, composer,
                    i1 << 3 & 0x380 | 6 | i8 & 0x70000 | i8 & 0x380000 | i9 & 0x1c00000 | i9 & 0xe000000
                    | i9 & 0x70000000,
                    i1 & 0x380 | (i6 >> 9 & 0xe | i1 >> 6 & 0x70) | i8 & 0x1c00 | i1 >> 3 & 0xe000 | i6 << 6 & 0x380000
                    | 0xc00000);
        } else {
            composer.R();
            shapeSpecHolder2 = shapeSpecHolder;
        }
        ScopeRecomposeHandle r = composer.r();
        if (r != null) {
            r.d = new t07(this, str, inputTransformation,
                    z, z1, transformation, viewModelHolder, z2, function1, function12,
                    function13, function14, function15, chartContext,
                    shapeSpecHolder2, composableLambda, i);
        }
    }

    /**
     * The outline comes from drawData.a with the angle, layout direction and density; sizeFraction
     * is not read, and ByteStringUtil.f runs after the outline is built.
     */
    @Override
    public OutlineResult createPainter(DrawData drawData, long startAngle, LayoutDir layoutDir, DensityInfo densityInfo, DrawContext sizeFraction) {
        OutlineResult painter = new OutlineResult(drawData.a(startAngle, layoutDir, densityInfo));
        ByteStringUtil.f();
        return painter;
    }

    /**
     * Only a cast: a non-GenericState throws ClassCastException, while null passes through.
     */
    @Override
    public Object toGenericState(Object obj) {
        return (GenericState) obj;
    }

    @Override
    public String toString() {
        // Only kind 21 has a name; every other kind falls back to Object.toString, the class name
        // and hash code.
        switch (this.kind) {
            case 21:
                return "Start";
            default:
                return super.toString();
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable, checked or not, is thrown
     * from a method that declares none; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
