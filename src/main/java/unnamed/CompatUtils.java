/*
 * Static helpers that share no state. getStringResolver picks a per-brand string resolver from
 * Build.BRAND, falling back to system properties read through getSystemProperty. saveTradeToken
 * uses parseTradeToken to pull a token out of a result string and store it. applyWindowInsets
 * installs an insets listener that is handed the view's starting padding. The rest are small unit,
 * bit-field and blend-mode conversions.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.WeakHashMap;

public abstract class CompatUtils {
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;

    /**
     * Brand groups are tested in a fixed order, ignoring case, and the first match wins. The two
     * system properties are read only after every brand group except the last has failed, so an
     * unlisted brand that reports either property gets the same helper as the first group. An
     * empty brand, or one that matches nothing, returns null, so callers must handle null.
     */
    public static StringResolver getStringResolver() {
        String lowerCase = Build.BRAND;
        if (!TextUtils.isEmpty(lowerCase)) {
            if (lowerCase.equalsIgnoreCase("huawei") || lowerCase.equalsIgnoreCase("honor") || lowerCase.equalsIgnoreCase("\u534e\u4e3a")) {
                return new HuaweiHelper(18);
            }
            if (lowerCase.equalsIgnoreCase("xiaomi") || lowerCase.equalsIgnoreCase("redmi") || lowerCase.equalsIgnoreCase("meitu") || lowerCase.equalsIgnoreCase("\u5c0f\u7c73") || lowerCase.equalsIgnoreCase("blackshark")) {
                return new XiaomiHelper(19);
            }
            if (lowerCase.equalsIgnoreCase("vivo")) {
                return new ProviderHelper(19);
            }
            if (lowerCase.equalsIgnoreCase("oppo") || lowerCase.equalsIgnoreCase("oneplus") || lowerCase.equalsIgnoreCase("realme")) {
                OppoHelper oppoHelper = new OppoHelper();
                oppoHelper.enabled = false;
                return oppoHelper;
            } else if (lowerCase.equalsIgnoreCase("lenovo") || lowerCase.equalsIgnoreCase("zuk")) {
                LenovoHelper lenovoHelper = new LenovoHelper();
                lenovoHelper.primary = false;
                lenovoHelper.secondary = false;
                return lenovoHelper;
            } else if (lowerCase.equalsIgnoreCase("nubia")) {
                return new XiaomiHelper(18);
            } else {
                if (lowerCase.equalsIgnoreCase("samsung")) {
                    return new SamsungHelper(19);
                }
                // getSystemProperty returns "" on any failure, so a property that cannot be read
                // counts as empty here and control falls through to the last brand check.
                String systemProperty = getSystemProperty("ro.build.version.emui");
                String systemProperty2 = getSystemProperty("hw_sc.build.platform.version");
                if (!TextUtils.isEmpty(systemProperty) || !TextUtils.isEmpty(systemProperty2)) {
                    return new HuaweiHelper(18);
                }
                if (lowerCase.equalsIgnoreCase("meizu") || lowerCase.equalsIgnoreCase("mblu")) {
                    return new ProviderHelper(18);
                }
            }
        }
        return null;
    }

    // Reads a system property through reflection; returns "" on any failure.
    public static String getSystemProperty(String name) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{name});
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * The token is stored under "pref_trade_token" only when it is non-empty, so an absent token
     * leaves any stored value as it was. The log line records only whether a token exists, not its
     * value. A Throwable from parsing or storing is caught, reported under
     * "biz"/"SaveTradeTokenError" and logged, not propagated.
     */
    public static void saveTradeToken(Callback manager, Context context, String resultStatus) {
        try {
            String parseTradeToken = parseTradeToken(resultStatus);
            Logger2.info("mspl", "trade token: " + (TextUtils.isEmpty(parseTradeToken) ? "absent" : "present"));
            if (!TextUtils.isEmpty(parseTradeToken)) {
                PrefStore.saveString(manager, context, "pref_trade_token", parseTradeToken);
            }
        } catch (Throwable e) {
            ButtonBuilder.reportError(manager, "biz", "SaveTradeTokenError", e);
            Logger2.error(e);
        }
    }

    // Extracts trade_token from the "result={...}" part of a ';'-separated result string.
    public static String parseTradeToken(String result) {
        String token = null;
        // Null or empty input returns null before any splitting.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        String[] split = result.split(";");
        // Every segment is scanned, and a later matching segment overwrites a token found in an
        // earlier one; the inner break only ends the scan of the current segment's fields.
        // Example: "a=1;result={x=1&trade_token=abc};b" gives three segments, the middle one
        // strips to "x=1&trade_token=abc", and the unquoted branch yields "abc".
        for (String str : split) {
            if (str.startsWith("result={") && str.endsWith("}")) {
                // 8 is the length of the "result={" prefix, and the last character dropped is the
                // closing brace.
                String substring = str.substring(8, str.length() - 1);
                String[] split2 = substring.split("&");
                for (String str2 : split2) {
                    // The quoted form must be tested first, because it also starts with
                    // "trade_token=" and would otherwise take the unquoted branch.
                    if (str2.startsWith("trade_token=\"") && str2.endsWith("\"")) {
                        token = IntHashUtil.safeSubstring(str2, 1, 13);
                        break;
                    } else if (str2.startsWith("trade_token=")) {
                        // 12 is the length of "trade_token=", and the rest of the field is taken
                        // as it is.
                        token = str2.substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }

    /**
     * The view's current start, top, end and bottom padding is captured before the listener is
     * installed and passed with it to the holder that becomes the insets listener. Insets are
     * requested right away for an attached view; otherwise an attach-state listener is added.
     */
    public static void applyWindowInsets(View view, Listener2 listener) {
        ViewPadding initialPadding = new ViewPadding();
        initialPadding.left = view.getPaddingStart();
        initialPadding.top = view.getPaddingTop();
        initialPadding.right = view.getPaddingEnd();
        initialPadding.bottom = view.getPaddingBottom();
        RepositoryHolder listener2 = new RepositoryHolder(listener, initialPadding);
        WeakHashMap weakHashMap = ViewStateRegistry.map;
        ViewCompatApi.setInsetsListener(view, listener2);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    /**
     * Converts i density-independent pixels to pixels using the display metrics; e.g. 8 dp at
     * density 2.0 gives 16.0.
     */
    public static float dpToPixels(Context context, int i) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }

    // Returns the 5-bit field of value starting at the given shift.
    public static final int extractBits(int value, int shift) {
        // Shift binds tighter than &, so this is (value >> shift) & 0x1f; e.g. value 0x3E0 with
        // shift 5 gives 31. The mask drops any sign bits the arithmetic shift keeps, so results
        // stay in 0..31.
        return value >> shift & 0x1f;
    }

    /**
     * Only the codes 3, 5, 9, 14, 15 and 16 map to blend modes; every other value, including the
     * cases listed before default, returns fallback. Example: 9 gives SRC_ATOP and 4 gives
     * fallback.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode fallback) {
        int i = value;
        switch (i) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                return fallback;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
        }
    }

    public static final InsetsCompat toInsetsCompat(InsetsValue insets) {
        // Copies the four edges in left, top, right, bottom order; insets must not be null.
        return new InsetsCompat(insets.left, insets.top, insets.right, insets.bottom);
    }
}
