/*
 * Holds a url string and fourteen packed colors, grouped as seven base values each with an adjust
 * counterpart, and turns them into color pairs. toSwatch converts one packed color into a
 * ColorGroup with light or dark content, and getSwatches applies it to every non-zero stored color
 * in a fixed order. Four lazily built swatches are prepared at construction from the same
 * instance. Equality, hashing and the text form cover the url and all fourteen ints but not the
 * lazy swatch fields.
 */
package unnamed;

import android.graphics.Color;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ImageColorScheme {
    public final String url;
    public final int dominant;
    public final int adjustDominant;
    public final int lightVibrant;
    public final int adjustLightVibrant;
    public final int vibrant;
    public final int adjustVibrant;
    public final int darkVibrant;
    public final int adjustDarkVibrant;
    public final int lightMuted;
    public final int adjustLightMuted;
    public final int muted;
    public final int adjustMuted;
    public final int darkMuted;
    public final int adjustDarkMuted;
    public final LazySwatch lightVibrantSwatch;
    public final LazySwatch vibrantSwatch;
    public final LazySwatch darkVibrantSwatch;
    public final LazySwatch mutedSwatch;

    public ImageColorScheme(String url, int dominant, int adjustDominant, int lightVibrant, int adjustLightVibrant, int vibrant, int adjustVibrant, int darkVibrant, int adjustDarkVibrant, int lightMuted, int adjustLightMuted, int muted, int adjustMuted, int darkMuted, int adjustDarkMuted) {
        // Rejects a null url with NullPointerException, and hashCode later calls url.hashCode
        // without a check, relying on this.
        url.getClass();
        this.url = url;
        this.dominant = dominant;
        this.adjustDominant = adjustDominant;
        this.lightVibrant = lightVibrant;
        this.adjustLightVibrant = adjustLightVibrant;
        this.vibrant = vibrant;
        this.adjustVibrant = adjustVibrant;
        this.darkVibrant = darkVibrant;
        this.adjustDarkVibrant = adjustDarkVibrant;
        this.lightMuted = lightMuted;
        this.adjustLightMuted = adjustLightMuted;
        this.muted = muted;
        this.adjustMuted = adjustMuted;
        this.darkMuted = darkMuted;
        this.adjustDarkMuted = adjustDarkMuted;
        // Four suppliers, keyed 0 to 3, each receive this instance while it is still being built.
        // The LazySwatch fields hold the suppliers rather than finished swatches.
        SwatchSupplier supplier = new SwatchSupplier(this, 0);
        this.lightVibrantSwatch = new LazySwatch(supplier);
        SwatchSupplier supplier1 = new SwatchSupplier(this, 1);
        this.vibrantSwatch = new LazySwatch(supplier1);
        SwatchSupplier supplier2 = new SwatchSupplier(this, 2);
        this.darkVibrantSwatch = new LazySwatch(supplier2);
        SwatchSupplier supplier3 = new SwatchSupplier(this, 3);
        this.mutedSwatch = new LazySwatch(supplier3);
    }

    // Pairs the color with a content color chosen by its perceived luminance.
    public static ColorGroup toSwatch(int rgb) {
        long color = ColorConversions.toColor(rgb);
        double red = Color.red(rgb) * 0.299;
        double redGreen = Color.green(rgb) * 0.587 + red;
        // Light content is chosen when weighted luma/255 is at most 0.6. Black gives 1.0 - 0 = 1.0
        // and gets light content. A gray of 128 gives about 1 - 0.502 = 0.498, still light. A gray
        // of 160 gives about 1 - 0.627 = 0.373 and gets dark content, and white gives 0 and gets
        // dark content.
        long onColor = 1.0 - (Color.blue(rgb) * 0.114 + redGreen) / 255.0 >= 0.4 ? Color2.LIGHT_CONTENT : Color2.DARK_CONTENT;
        return new ColorGroup(color, onColor);
    }

    /**
     * Builds the list in the order muted, darkMuted, lightMuted, dominant, vibrant, lightVibrant,
     * darkVibrant, each followed by its adjust value. A value of 0 is treated as absent and
     * skipped, so an instance with every color 0 yields an empty list. The LinkedHashSet keeps
     * first-insertion order and drops any group equal, by ColorGroup.equals, to one already added.
     */
    public final List getSwatches() {
        Set swatches = new LinkedHashSet();
        int muted = this.muted;
        if (muted != 0) swatches.add(toSwatch(muted));
        int adjustMuted = this.adjustMuted;
        if (adjustMuted != 0) swatches.add(toSwatch(adjustMuted));
        int darkMuted = this.darkMuted;
        if (darkMuted != 0) swatches.add(toSwatch(darkMuted));
        int adjustDarkMuted = this.adjustDarkMuted;
        if (adjustDarkMuted != 0) swatches.add(toSwatch(adjustDarkMuted));
        int lightMuted = this.lightMuted;
        if (lightMuted != 0) swatches.add(toSwatch(lightMuted));
        int adjustLightMuted = this.adjustLightMuted;
        if (adjustLightMuted != 0) swatches.add(toSwatch(adjustLightMuted));
        int dominant = this.dominant;
        if (dominant != 0) swatches.add(toSwatch(dominant));
        int adjustDominant = this.adjustDominant;
        if (adjustDominant != 0) swatches.add(toSwatch(adjustDominant));
        int vibrant = this.vibrant;
        if (vibrant != 0) swatches.add(toSwatch(vibrant));
        int adjustVibrant = this.adjustVibrant;
        if (adjustVibrant != 0) swatches.add(toSwatch(adjustVibrant));
        int lightVibrant = this.lightVibrant;
        if (lightVibrant != 0) swatches.add(toSwatch(lightVibrant));
        int adjustLightVibrant = this.adjustLightVibrant;
        if (adjustLightVibrant != 0) swatches.add(toSwatch(adjustLightVibrant));
        int darkVibrant = this.darkVibrant;
        if (darkVibrant != 0) swatches.add(toSwatch(darkVibrant));
        int adjustDarkVibrant = this.adjustDarkVibrant;
        if (adjustDarkVibrant != 0) swatches.add(toSwatch(adjustDarkVibrant));
        return ListUtil.toList(swatches);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageColorScheme)) {
            return false;
        }
        ImageColorScheme other = (ImageColorScheme) o;
        // Compares the url first, then all fourteen ints in declaration order. The four LazySwatch
        // fields take no part in equality.
        if (!ComposeUtils.safeEquals(this.url, other.url)) return false;
        if (this.dominant != other.dominant) return false;
        if (this.adjustDominant != other.adjustDominant) return false;
        if (this.lightVibrant != other.lightVibrant) return false;
        if (this.adjustLightVibrant != other.adjustLightVibrant) return false;
        if (this.vibrant != other.vibrant) return false;
        if (this.adjustVibrant != other.adjustVibrant) return false;
        if (this.darkVibrant != other.darkVibrant) return false;
        if (this.adjustDarkVibrant != other.adjustDarkVibrant) return false;
        if (this.lightMuted != other.lightMuted) return false;
        if (this.adjustLightMuted != other.adjustLightMuted) return false;
        if (this.muted != other.muted) return false;
        if (this.adjustMuted != other.adjustMuted) return false;
        if (this.darkMuted != other.darkMuted) return false;
        return this.adjustDarkMuted == other.adjustDarkMuted;
    }

    @Override
    public final int hashCode() {
        // Starts from the url's hash times 31 and folds in only the fields that equals compares,
        // in the same order. The last field's Integer.hashCode, which equals its value, is added
        // directly.
        int hash = this.url.hashCode() * 31;
        int hash1 = IntHashUtil.hashAccumulate(this.dominant, hash, 31);
        int hash2 = IntHashUtil.hashAccumulate(this.adjustDominant, hash1, 31);
        int hash3 = IntHashUtil.hashAccumulate(this.lightVibrant, hash2, 31);
        int hash4 = IntHashUtil.hashAccumulate(this.adjustLightVibrant, hash3, 31);
        int hash5 = IntHashUtil.hashAccumulate(this.vibrant, hash4, 31);
        int hash6 = IntHashUtil.hashAccumulate(this.adjustVibrant, hash5, 31);
        int hash7 = IntHashUtil.hashAccumulate(this.darkVibrant, hash6, 31);
        int hash8 = IntHashUtil.hashAccumulate(this.adjustDarkVibrant, hash7, 31);
        int hash9 = IntHashUtil.hashAccumulate(this.lightMuted, hash8, 31);
        int hash10 = IntHashUtil.hashAccumulate(this.adjustLightMuted, hash9, 31);
        int hash11 = IntHashUtil.hashAccumulate(this.muted, hash10, 31);
        int hash12 = IntHashUtil.hashAccumulate(this.adjustMuted, hash11, 31);
        int hash13 = IntHashUtil.hashAccumulate(this.darkMuted, hash12, 31);
        return Integer.hashCode(this.adjustDarkMuted) + hash13;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageColorScheme(url=");
        builder.append(this.url);
        builder.append(", dominant=");
        builder.append(this.dominant);
        builder.append(", adjustDominant=");
        // Each helper call gets a value, the next label, the next value and the label after that.
        // So the label appended just before a call must name that call's first value, and the
        // chain ends with adjustDarkMuted and a closing parenthesis.
        StringUtils.appendIntStringPair(builder, this.adjustDominant, ", lightVibrant=", this.lightVibrant, ", adjustLightVibrant=");
        StringUtils.appendIntStringPair(builder, this.adjustLightVibrant, ", vibrant=", this.vibrant, ", adjustVibrant=");
        StringUtils.appendIntStringPair(builder, this.adjustVibrant, ", darkVibrant=", this.darkVibrant, ", adjustDarkVibrant=");
        StringUtils.appendIntStringPair(builder, this.adjustDarkVibrant, ", lightMuted=", this.lightMuted, ", adjustLightMuted=");
        StringUtils.appendIntStringPair(builder, this.adjustLightMuted, ", muted=", this.muted, ", adjustMuted=");
        StringUtils.appendIntStringPair(builder, this.adjustMuted, ", darkMuted=", this.darkMuted, ", adjustDarkMuted=");
        return IntHashUtil.appendAndClose(this.adjustDarkMuted, ")", builder);
    }
}
