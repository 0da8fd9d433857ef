/*
 * Lookup table from each Variance ordinal to a switch case number: INVARIANT 1, IN 2, OUT 3. Each
 * NoSuchFieldError catch leaves that entry at 0 if the constant is absent at run time.
 */
package unnamed;

public abstract class VarianceSwitchMap2
{
    public static final int[] $SwitchMap$unnamed$Variance;
    
    static {
        final int[] map = new int[Variance.values().length];
        try {
            map[Variance.INVARIANT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[Variance.IN.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[Variance.OUT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = map;
    }
}
