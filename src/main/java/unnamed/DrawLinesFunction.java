/*
 * Draw callback that draws two lines on the density receiver it is invoked with: the first from
 * fixed values, the second with an offset taken from a shared MutableInt.
 */
package unnamed;

public final class DrawLinesFunction implements Function1 {
    public final Key first;
    public final int firstCount;
    public final int firstOffset;
    public final Key second;
    public final int secondCount;
    public final MutableInt paint;

    public DrawLinesFunction(Key key, int i, int i2, Key key2, int i3, MutableInt mutableInt) {
        this.first = key;
        this.firstCount = i;
        this.firstOffset = i2;
        this.second = key2;
        this.secondCount = i3;
        this.paint = mutableInt;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityBase density = (DensityBase) obj;
        DensityBase.drawLine(density, this.first, this.firstCount, this.firstOffset);
        // The offset is read on each invocation, so later changes to the MutableInt move the
        // second line on the next draw.
        int i = this.paint.value;
        DensityBase.drawLine(density, this.second, this.secondCount, i);
        return UnitValue.INSTANCE;
    }
}
