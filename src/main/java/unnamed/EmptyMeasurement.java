package unnamed;

public final class EmptyMeasurement implements Measurement {
    public static final EmptyMeasurement INSTANCE = new EmptyMeasurement();

    @Override
    public final long getDuration() {
        int flags = Color2.FLAGS;
        // The FLAGS read is not used; it only forces Color2 to be initialised before DURATION is
        // read.
        return Color2.DURATION;
    }

    @Override
    public final float getRatio() {
        // NaN marks that no ratio exists; comparisons with it are always false.
        return Float.NaN;
    }

    @Override
    public final Tint getExtra() {
        return null;
    }
}
