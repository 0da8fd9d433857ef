/*
 * Defines shared DefaultHolder constants for image requests. It also reads the bitmap config from
 * a RequestOptions by passing defaultFill to Checks.getExtra.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageDefaults {
    public static final DefaultHolder defaultKeep;
    public static final DefaultHolder defaultFill;
    public static final DefaultHolder unsetValue;
    public static final DefaultHolder enabledFlag;
    public static final DefaultHolder unsetFlag;
    public static final DefaultHolder inheritedFlag;
    public static final DefaultHolder disabledFlag;

    static {
        defaultKeep = new DefaultHolder(MxResolver.DEFAULT);
        defaultFill = new DefaultHolder(BitmapDefaults.DEFAULT_CONFIG);
        // unsetValue and unsetFlag both hold null, and enabledFlag and inheritedFlag both hold
        // TRUE, but each is a separate holder object.
        unsetValue = new DefaultHolder(null);
        Boolean trueValue = Boolean.TRUE;
        enabledFlag = new DefaultHolder(trueValue);
        unsetFlag = new DefaultHolder(null);
        inheritedFlag = new DefaultHolder(trueValue);
        Boolean falseValue = Boolean.FALSE;
        disabledFlag = new DefaultHolder(falseValue);
    }

    public static final Bitmap.Config configOf(RequestOptions preference) {
        // The value from Checks.getExtra is cast to Bitmap.Config, so any other type throws
        // ClassCastException.
        return (Bitmap.Config) Checks.getExtra(preference, defaultFill);
    }
}
