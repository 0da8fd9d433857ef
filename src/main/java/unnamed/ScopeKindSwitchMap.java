/*
 * Table from ScopeKind ordinals to case numbers: CLASS 1, PACKAGE 2, LOCAL 3 and others 0. A
 * caught NoSuchFieldError leaves a slot at 0.
 */
package unnamed;

public abstract class ScopeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScopeKind;

    static {
        int[] ordinals = new int[ScopeKind.values().length];
        try {
            ordinals[ScopeKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScopeKind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScopeKind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScopeKind = ordinals;
    }
}
