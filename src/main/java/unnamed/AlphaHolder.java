package unnamed;

public final class AlphaHolder {
    public static final AlphaHolder DEFAULT = new AlphaHolder(3, 0.0f);
    public final float value;

    public AlphaHolder(int i, float f) {
        // Bit 1 of i forces 0 and ignores f; DEFAULT passes 3, so its value is 0.
        f = (i & 1) != 0 ? 0.0f : f;
        this.value = f;
    }
}
