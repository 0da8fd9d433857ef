/*
 * Lazily supplies one swatch color from an image color scheme. Kind 0 gives adjusted dominant, 1
 * dark vibrant, 2 muted, and any other kind dark muted. Each branch converts the stored int with
 * colorOf only when it is nonzero, so callers get null rather than a color built from 0.
 */
package unnamed;

public final class ImageSwatchProvider implements ComposableMethod {
    public final int $kind;
    public final ImageColorScheme $obj;

    public ImageSwatchProvider(ImageColorScheme imageColorScheme, int i) {
        this.$kind = i;
        this.$obj = imageColorScheme;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        ImageColorScheme imageColorScheme = this.$obj;
        SimpleColor simpleColor = null;
        // a value of 0 means the swatch is missing
        switch (i) {
            case 0:
                int i2 = imageColorScheme.adjustDominant;
                if (i2 != 0) {
                    simpleColor = ImageColorScheme.colorOf(i2);
                }
                return simpleColor;
            case 1:
                int i4 = imageColorScheme.darkVibrant;
                if (i4 != 0) {
                    simpleColor = ImageColorScheme.colorOf(i4);
                }
                return simpleColor;
            case 2:
                int i6 = imageColorScheme.muted;
                if (i6 != 0) {
                    simpleColor = ImageColorScheme.colorOf(i6);
                }
                return simpleColor;
            // Negative kinds and kinds above 2 also land here and return the dark muted swatch.
            default:
                int i8 = imageColorScheme.darkMuted;
                if (i8 != 0) {
                    simpleColor = ImageColorScheme.colorOf(i8);
                }
                return simpleColor;
        }
    }
}
