/*
 * Holds two packed color longs and a brush as a value. Colors are compared with Color2.equalsColor
 * and the brush with equals.
 */
package unnamed;

public final class GradientColorPair {
    public final Brush brush;
    public final long firstColor;
    public final long secondColor;

    public GradientColorPair(long j, long j2, Brush brush2) {
        this.firstColor = j;
        this.secondColor = j2;
        this.brush = brush2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GradientColorPair) {
            GradientColorPair gradientColorPair = (GradientColorPair) obj;
            return Color2.equalsColor(this.firstColor, gradientColorPair.firstColor) && Color2.equalsColor(this.secondColor, gradientColorPair.secondColor) && this.brush.equals(gradientColorPair.brush);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color2.colorSeed;
        // The hash starts from the first color's Long.hashCode times 31, folds in the second color
        // with multiplier 31, then adds the brush hash.
        int colorsHash = DataClassSupport.hashLong(Long.hashCode(this.firstColor) * 31, 31, this.secondColor);
        return this.brush.hashCode() + colorsHash;
    }
}
