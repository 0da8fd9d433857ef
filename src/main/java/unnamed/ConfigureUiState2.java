/*
 * Immutable value holding a resource type, an alpha value, a loading flag and an optional snackbar
 * error state. The no-argument constructor starts at BOOK, alpha 1.0, not loading and no snackbar.
 * copy builds a new instance in which each set bit of a mask keeps the old field and each clear
 * bit takes the passed value. equals, hashCode and toString all cover the same four fields, so two
 * states with equal fields are interchangeable as map keys or change checks.
 */
package unnamed;

public final class ConfigureUiState2 {
    public final ResourceType type;
    public final float alpha;
    public final boolean loading;
    public final ErrorState2 snackbarState;

    public ConfigureUiState2() {
        this(ResourceType.BOOK, 1.0f, false, null);
    }

    public ConfigureUiState2(ResourceType type, float alpha, boolean loading, ErrorState2 snackbarState) {
        // getClass on type throws NullPointerException for a null type, so type is never null;
        // snackbarState alone may be null.
        type.getClass();
        this.type = type;
        this.alpha = alpha;
        this.loading = loading;
        this.snackbarState = snackbarState;
    }

    /**
     * Bit 1 keeps type, bit 2 keeps alpha, bit 4 keeps loading and bit 8 keeps snackbarState; a
     * clear bit takes the argument. Example: mask 13 (1+4+8) keeps type, loading and snackbar and
     * takes only newAlpha, so copy(s, null, 0.5f, false, null, 13) changes just alpha to 0.5.
     */
    public static ConfigureUiState2 copy(ConfigureUiState2 configureUiState2, ResourceType resourceType, float newAlpha, boolean newLoading, ErrorState2 errorState2, int mask) {
        ResourceType type = (mask & 1) != 0 ? configureUiState2.type : resourceType;
        float alpha = (mask & 2) != 0 ? configureUiState2.alpha : newAlpha;
        boolean loading = (mask & 4) != 0 ? configureUiState2.loading : newLoading;
        ErrorState2 snackbarState = (mask & 8) != 0 ? configureUiState2.snackbarState : errorState2;
        configureUiState2.getClass();
        // The chosen type is checked again so a clear bit 1 with a null resourceType fails here,
        // before the constructor runs.
        type.getClass();
        return new ConfigureUiState2(type, alpha, loading, snackbarState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigureUiState2)) {
            return false;
        }
        ConfigureUiState2 configureUiState2 = (ConfigureUiState2) obj;
        if (this.type != configureUiState2.type) {
            return false;
        }
        // Float.compare rather than == treats NaN as equal to NaN and 0.0f as different from
        // -0.0f, keeping equals consistent with hashing the float.
        if (Float.compare(this.alpha, configureUiState2.alpha) != 0 || this.loading != configureUiState2.loading) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.snackbarState, configureUiState2.snackbarState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type, alpha and loading are folded through the helpers with multiplier 31; the snackbar
        // hash is added last, counting 0 when it is null.
        int result = HashUtil.hashBoolean(StringBuilderUtil.hashFloat(this.type.hashCode() * 31, this.alpha, 31), 31, this.loading);
        ErrorState2 errorState2 = this.snackbarState;
        return result + (errorState2 == null ? 0 : errorState2.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is ConfigureUiState, without the 2 of the class name.
        return "ConfigureUiState(type=" + this.type + ", alpha=" + this.alpha + ", loading=" + this.loading + ", snackbarState=" + this.snackbarState + ")";
    }
}
