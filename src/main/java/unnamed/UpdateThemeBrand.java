/*
 * Theme action carrying the chosen ThemeBrand, compared by value: two actions are equal when they
 * wrap the same enum constant, and the hash comes from that constant.
 */
package unnamed;

public final class UpdateThemeBrand implements ThemeAction {
    public final ThemeBrand brand;

    public UpdateThemeBrand(ThemeBrand value) {
        // getClass throws NullPointerException on a null brand, so brand is never null.
        value.getClass();
        this.brand = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateThemeBrand)) {
            return false;
        }
        return this.brand == ((UpdateThemeBrand) other).brand;
    }

    @Override
    public int hashCode() {
        return this.brand.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateThemeBrand(value=" + this.brand + ")";
    }
}
