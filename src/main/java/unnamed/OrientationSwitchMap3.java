package unnamed;

public abstract class OrientationSwitchMap3 {
    // Maps orientation constants to the case numbers used by switch statements.
    public static final int[] $SwitchMap$unnamed$ImageOrientation;

    static {
        // Unlisted orientations stay 0, the default case. A NoSuchFieldError is ignored, so that
        // slot also stays 0.
        int[] map = new int[ImageOrientation.values().length];
        try {
            map[ImageOrientation.Orientation90.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageOrientation.Orientation270.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ImageOrientation = map;
    }
}
