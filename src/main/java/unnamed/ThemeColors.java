/*
 * Re-exports twenty color values from ColorTokens as static long constants, copied once in the
 * static initializer. The class is abstract and has no instance members, so it serves only as a
 * holder for these constants.
 */
package unnamed;

public abstract class ThemeColors {
    public static final long COLOR_F;
    public static final long COLOR_D;
    public static final long COLOR_C;
    public static final long COLOR_G;
    public static final long COLOR_D_UPPER;
    public static final long COLOR_G_UPPER;
    public static final long COLOR_K_UPPER;
    public static final long COLOR_N_UPPER;
    public static final long COLOR_R_UPPER;
    public static final long COLOR_U_UPPER;
    public static final long COLOR_Y;
    public static final long COLOR_J_UPPER;
    public static final long COLOR_I_UPPER;
    public static final long COLOR_H;
    public static final long COLOR_Q_UPPER;
    public static final long COLOR_P_UPPER;
    public static final long COLOR_O;
    public static final long COLOR_Q;
    public static final long COLOR_X_UPPER;
    public static final long COLOR_W_UPPER;

    static {
        // Each constant copies the ColorTokens field that has the same suffix, with TOKEN_ in
        // place of COLOR_. Adding a color takes both a field declaration and an assignment here,
        // because a final static must be assigned exactly once.
        COLOR_F = ColorTokens.TOKEN_F;
        COLOR_D = ColorTokens.TOKEN_D;
        COLOR_C = ColorTokens.TOKEN_C;
        COLOR_G = ColorTokens.TOKEN_G;
        COLOR_D_UPPER = ColorTokens.TOKEN_D_UPPER;
        COLOR_G_UPPER = ColorTokens.TOKEN_G_UPPER;
        COLOR_K_UPPER = ColorTokens.TOKEN_K_UPPER;
        COLOR_N_UPPER = ColorTokens.TOKEN_N_UPPER;
        COLOR_R_UPPER = ColorTokens.TOKEN_R_UPPER;
        COLOR_U_UPPER = ColorTokens.TOKEN_U_UPPER;
        COLOR_Y = ColorTokens.TOKEN_Y;
        COLOR_J_UPPER = ColorTokens.TOKEN_J_UPPER;
        COLOR_I_UPPER = ColorTokens.TOKEN_I_UPPER;
        COLOR_H = ColorTokens.TOKEN_H;
        COLOR_Q_UPPER = ColorTokens.TOKEN_Q_UPPER;
        COLOR_P_UPPER = ColorTokens.TOKEN_P_UPPER;
        COLOR_O = ColorTokens.TOKEN_O;
        COLOR_Q = ColorTokens.TOKEN_Q;
        COLOR_X_UPPER = ColorTokens.TOKEN_X_UPPER;
        COLOR_W_UPPER = ColorTokens.TOKEN_W_UPPER;
    }
}
