/*
 * Holds an AssetFileDescriptor in j as an ie3 subtype, with no behaviour.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class ef2 extends ie3 {
    public final AssetFileDescriptor j;

    public ef2(AssetFileDescriptor descriptor) {
        this.j = descriptor;
    }
}
