package unnamed;

public final class AlphaHolder {
    public static final AlphaHolder DEFAULT = new AlphaHolder(3, 0.0f);
    public final float value;

    public AlphaHolder(int flags, float value) {
        // Bit 1 of flags forces 0 and ignores value; DEFAULT passes 3, so its value is 0.
        value = (flags & 1) != 0 ? 0.0f : value;
        this.value = value;
    }
}
