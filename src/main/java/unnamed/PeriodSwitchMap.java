/*
 * Builds a table from each StatPeriod ordinal to case numbers 1 to 4 for Week, Month, Year and
 * All, for use by switch statements. A constant missing at run time raises NoSuchFieldError, which
 * is caught, so its slot stays 0.
 */
package unnamed;

public abstract class PeriodSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatPeriod;

    static {
        int[] mapping = new int[StatPeriod.values().length];
        try {
            mapping[StatPeriod.Week.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StatPeriod.Month.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[StatPeriod.Year.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[StatPeriod.All.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$StatPeriod = mapping;
    }
}
