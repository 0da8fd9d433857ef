/*
 * Immutable screen state of five values, with a mask-driven copy that keeps chosen values from an
 * existing state and takes the rest from arguments, plus value equality over all five.
 */
package unnamed;

public final class ConfigureUiState {
    public final boolean loading;

    public final ErrorState snackbarState;

    public final String cover;

    public final float alpha;

    public final boolean isReady;

    public ConfigureUiState(boolean loading, ErrorState snackbarState, String cover, float alpha, boolean isReady) {
        this.loading = loading;
        this.snackbarState = snackbarState;
        this.cover = cover;
        this.alpha = alpha;
        this.isReady = isReady;
    }

    // Each set bit in the mask keeps the corresponding value of the given state.
    public static ConfigureUiState copy(ConfigureUiState configureUiState, boolean z, ErrorState errorState, String str, float f, boolean z2, int i2) {
        // Bits: 1 loading, 2 snackbarState, 4 cover, 8 alpha, 16 isReady. Example: mask 6 keeps
        // the old snackbarState and cover and takes loading, alpha and isReady from the arguments.
        boolean z3 = (i2 & 1) != 0 ? configureUiState.loading : z;
        ErrorState errorState2 = (i2 & 2) != 0 ? configureUiState.snackbarState : errorState;
        String str2 = (i2 & 4) != 0 ? configureUiState.cover : str;
        float f2 = (i2 & 8) != 0 ? configureUiState.alpha : f;
        boolean z4 = (i2 & 16) != 0 ? configureUiState.isReady : z2;
        return new ConfigureUiState(z3, errorState2, str2, f2, z4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigureUiState)) {
            return false;
        }
        ConfigureUiState configureUiState = (ConfigureUiState) obj;
        // snackbarState may be null and is compared null-tolerantly, but cover is dereferenced;
        // Float.compare makes NaN equal NaN and tells 0.0 apart from -0.0.
        return this.loading == configureUiState.loading && ComposeUtils.safeEquals(this.snackbarState, configureUiState.snackbarState) && this.cover.equals(configureUiState.cover) && Float.compare(this.alpha, configureUiState.alpha) == 0 && this.isReady == configureUiState.isReady;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in after multiplying the running value by 31, with a null
        // snackbarState contributing 0.
        int a = Boolean.hashCode(this.loading) * 31;
        ErrorState errorState = this.snackbarState;
        int b = (a + (errorState == null ? 0 : errorState.hashCode())) * 31;
        int c = IntHashUtil.hashFloat(StringHashUtil.hashString(this.cover, b, 31), this.alpha, 31);
        return Boolean.hashCode(this.isReady) + c;
    }

    @Override
    public String toString() {
        return "ConfigureUiState(loading=" + this.loading + ", snackbarState=" + this.snackbarState + ", cover=" + this.cover + ", alpha=" + this.alpha + ", isReady=" + this.isReady + ")";
    }
}
