/*
 * Groups unrelated static helpers: a screen function driven by a composer object, AES/CBC string
 * encryption and decryption with hex text, JSON merge and optional-boolean helpers, a view-parent
 * lookup, UTF-8 validation, and status bar styling. encryptAes and decryptAes share getAesKey and
 * the same IV derivation, so output of one can be read by the other. findUtf8MalformedIndex scans
 * a byte range and hands truncated trailing sequences to decodeUtf8Char, which uses
 * encodeTwoByteUtf8.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.tornevia.android.bookbox.R;

import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MilestoneContent {
    public static final int DEFAULT_FLAGS = 0;
    public static final int NO_FLAGS = 0;

    public static final void ViewModelScreen(VideoMilestoneFilter modifier, w34 action, h44 goToFavorite, SettingsViewModel settingsViewModel, x54 composer, int i) {
        modifier.getClass();
        action.getClass();
        goToFavorite.getClass();
        composer.a0(-1984146475);
        // Each parameter gets two bits: the higher one (4, 32, 256) when the composer reports it
        // changed, the lower one (2, 16, 128) otherwise; 0x400 is always set for the view-model
        // slot.
        int dirty = i | (composer.f(modifier) ? 4 : 2) | (composer.h(action) ? 32 : 16) | (composer.h(goToFavorite) ? 256 : 128) | 0x400;
        boolean changedFallback = false;
        SettingsViewModel viewModel;
        // The second argument is false only when the masked flags equal 1170, meaning bit 0 is
        // clear and every slot took its lower bit; a changed modifier sets 4 instead of 2, giving
        // 1168.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            int dirtyWithDefaults;
            // Keeps the passed settingsViewModel when bit 0 of i is set and composer.y() is false;
            // otherwise a view model is resolved from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.y()) {
                com.tornevia.android.bookbox.R();
                dirtyWithDefaults = dirty & ~0x1c00;
                viewModel = settingsViewModel;
            } else {
                srb owner = xy5.a(composer);
                // Without an owner the error goes to gm3.q and the method returns before any
                // restart lambda is registered.
                if (owner == null) {
                    gm3.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xk2 extras = owa.q(owner);
                viewModel = (SettingsViewModel) u2b.d(f38.a.b(SettingsViewModel.class), owner, null, extras, composer);
                dirtyWithDefaults = dirty & ~0x1c00;
            }
            composer.q();
            // The effect is rebuilt when the view model changed or the modifier's flag bits equal
            // 4; otherwise the instance from L() is reused, unless L() returns the na2.a marker.
            boolean invalid = composer.h(viewModel) | ((dirtyWithDefaults & 0xe) == 4 ? true : changedFallback);
            Object effect = composer.L();
            if (invalid || effect == na2.a) {
                effect = new LaunchedEffectLambda(viewModel, modifier, null, 3);
                composer.i0(effect);
            }
            ina.p((l44) effect, composer, modifier);
            br1.b(null, y9c.A(-827495495, new TopBarLambda(18, action), composer), y9c.A(-248729350, new BottomBarLambda(28, viewModel, goToFavorite), composer), null, null,
                    0L, 0L, null, y9c.A(862360835, new ScreenContentLambda(9, viewModel), composer), composer, 100663728, 249);
        } else {
            com.tornevia.android.bookbox.R();
            viewModel = settingsViewModel;
        }
        // When a restart scope exists, it gets a lambda that captures the original flags, the
        // arguments and the resolved view model.
        mz7 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(i, 12, modifier, action, goToFavorite, viewModel);
        }
    }

    /**
     * Encrypts the string's default-charset bytes with AES/CBC/PKCS5Padding, then writes each byte
     * as two uppercase hex digits. Example: byte -1 gives (-1 >> 4) & 0xf = 15 and -1 & 0xf = 15,
     * so "FF". The mask is needed because shifting a negative byte keeps its sign bits.
     */
    public static String encryptAes(String s) {
        byte[] encrypted = null;
        try {
            byte[] key = getAesKey();
            byte[] bytes = s.getBytes();
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv;
            try {
                iv = u2b.c(bya.h("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8")));
            } catch (Exception e) {
                iv = new byte[16];
            }
            // Mode 1 is Cipher.ENCRYPT_MODE; decryptAes uses 2, DECRYPT_MODE.
            cipher.init(1, spec, new IvParameterSpec(iv));
            encrypted = cipher.doFinal(bytes);
        } catch (Exception e) {}
        if (encrypted != null) {
            int capacity = encrypted.length * 2;
            StringBuffer buffer = new StringBuffer(capacity);
            for (int index = 0; index < encrypted.length; index++) {
                byte value = encrypted[index];
                buffer.append("0123456789ABCDEF".charAt(value >> 4 & 0xf));
                buffer.append("0123456789ABCDEF".charAt(value & 0xf));
            }
            return buffer.toString();
        }
        return null;
    }

    /**
     * Copies first's keys and then second's into a new object, so on a duplicate key second's
     * value wins. Null inputs are skipped, and on a JSONException the error is logged and the
     * partly filled result is returned.
     */
    public static JSONObject mergeJson(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{first, second}) {
                if (source != null) {
                    Iterator keys = source.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        merged.put(key, source.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.d(e);
        }
        return merged;
    }

    public static void putOptionalBoolean(JSONObject object, String key, Boolean value) throws JSONException {
        // Null removes the key rather than storing a JSON null.
        if (value == null) {
            object.remove(key);
        } else {
            object.put(key, value.booleanValue());
        }
    }

    public static byte[] getAesKey() {
        // key bytes, transformed by u2b.c
        return u2b.c(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    /**
     * Reverses encryptAes: each pair of hex digits becomes one byte, e.g. "FF" gives 255, whose
     * byteValue is -1, and an odd trailing character is dropped by the integer division.
     * Decryption then uses the same key and IV. Bad hex, bad padding or any cipher failure returns
     * null.
     */
    public static String decryptAes(String s) {
        try {
            byte[] key = getAesKey();
            int length = s.length() / 2;
            byte[] encrypted = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                encrypted[index] = Integer.valueOf(s.substring(offset, offset + 2), 16).byteValue();
            }
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv;
            try {
                iv = u2b.c(bya.h("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8")));
            } catch (Exception e) {
                iv = new byte[16];
            }
            cipher.init(2, spec, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prefers the real parent. A detached view falls back to a ViewParent stored in its
     * view_tree_disjoint_parent tag, and otherwise yields null.
     */
    public static final ViewParent findViewParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Packs a lead byte with one continuation byte, the second shifted left by 8. It returns -1
     * when the lead exceeds -12 (0xF4) or the second byte exceeds -65 (0xBF), the largest
     * continuation value.
     */
    public static int encodeTwoByteUtf8(int i, int i2) {
        return (i > -12 || i2 > -65) ? -1 : i ^ (i2 << 8);
    }

    /**
     * bytes[i-1] is the lead byte, and i2-i counts the continuation bytes left before the end (0,
     * 1 or 2). The result packs the lead and those bytes into an int, or is -1 if any is out of
     * range; any other count throws AssertionError.
     */
    public static int decodeUtf8Char(byte[] bytes, int i, int i2) {
        byte b = bytes[i - 1];
        int i3 = i2 - i;
        if (i3 == 0) {
            if (b <= -12) {
                return b;
            }
            return -1;
        }
        if (i3 != 1) {
            if (i3 == 2) {
                byte b2 = bytes[i];
                byte b3 = bytes[i + 1];
                return (b <= -12 && b2 <= -65 && b3 <= -65) ? (b2 << 8) ^ (b ^ (b3 << 16)) : -1;
            }
            throw new AssertionError();
        }
        return encodeTwoByteUtf8(b, bytes[i]);
    }

    /**
     * Returns 0 for a valid range and -1 for a malformed one. When the range ends inside a
     * multi-byte sequence, it returns the packed partial state from decodeUtf8Char. The first loop
     * skips the leading ASCII bytes.
     */
    public static int findUtf8MalformedIndex(byte[] bytes, int startIndex, int endIndex) {
        int i = startIndex;
        while (i < endIndex && bytes[i] >= 0) {
            i++;
        }
        if (i >= endIndex) {
            return 0;
        }
        while (i < endIndex) {
            int i2 = i + 1;
            byte b = bytes[i];
            if (b < 0) {
                // Below -32 (0xE0) the byte leads a two-byte sequence; leads below -62 (0xC2)
                // would be overlong forms of ASCII.
                if (b < -32) {
                    if (i2 >= endIndex) {
                        return b;
                    }
                    if (b < -62) {
                        return -1;
                    }
                } else if (b < -16) {
                    if (i2 >= endIndex - 1) {
                        return decodeUtf8Char(bytes, i2, endIndex);
                    }
                    int i3 = i2 + 1;
                    byte b2 = bytes[i2];
                    // Rejects a non-continuation second byte, overlong three-byte forms (lead 0xE0
                    // with a second byte below 0xA0) and surrogates (lead 0xED with a second byte
                    // of 0xA0 or more).
                    if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                        return -1;
                    }
                    i2 = i3;
                } else {
                    if (i2 >= endIndex - 2) {
                        return decodeUtf8Char(bytes, i2, endIndex);
                    }
                    int i4 = i2 + 1;
                    byte b3 = bytes[i2];
                    // Combines the lead and second bytes to reject four-byte sequences outside the
                    // allowed lead and range combinations.
                    if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0) {
                        return -1;
                    }
                    int i5 = i4 + 1;
                    if (bytes[i4] > -65) {
                        return -1;
                    }
                    i2 = i5;
                }
                // Checks the final continuation byte of each multi-byte form; in the two-byte case
                // it is the only one.
                if (bytes[i2] > -65) {
                    return -1;
                }
                i = i2 + 1;
            } else {
                i = i2;
            }
        }
        return 0;
    }

    /**
     * API 35 and later delegate to n3.f, and API 30 to 34 to n3.e. Older releases clear bits 0x700
     * of the decor view's system UI visibility when lightStatusBar is true and set them when it is
     * false.
     */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            n3.f(window, lightStatusBar);
            return;
        }
        if (sdk >= 30) {
            n3.e(window, lightStatusBar);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(lightStatusBar ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }
}
