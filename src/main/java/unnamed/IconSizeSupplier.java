/*
 * Supplies an n73 built from hl3.U(24, 16, density.a()); every variant yields the same result.
 */
package unnamed;

public final class IconSizeSupplier
implements w34 {
    public final int variant;
    public final zx9 density;

    public IconSizeSupplier(zx9 density, int variant) {
        this.variant = variant;
        this.density = density;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        zx9 density = this.density;
        // Case 0 and default run the same computation, so variant changes nothing.
        switch (variant) {
            case 0: {
                float size = hl3.U(24.0f, 16.0f, density.a());
                return new n73(size);
            }
            default:
        }
        float size = hl3.U(24.0f, 16.0f, density.a());
        return new n73(size);
    }
}
