/*
 * Composable callback that draws a SettingItemRow, with text that HashUtil.n builds from the
 * stored year and the character 年. Both kinds run the same code.
 */
package unnamed;

public final class YearLabelComposable implements BinaryFunction {
    public final int year;
    public final int kind;

    public YearLabelComposable(int year, int kind) {
        this.year = year;
        this.kind = kind;
    }

    @Override
    public final Object o(Object v1, Object v2) {
        if (this.kind == 0) {
            x54 composer = (x54) v1;
            int changed = ((Number) v2).intValue();
            // The row is emitted only when composer.O accepts the low bit of changed and whether
            // its two low bits differ from 2. Otherwise composer.R runs instead.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
                int i = this.year;
                SettingItemRow.b(HashUtil.n(i, "年"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return UnitValue.INSTANCE;
        }
        x54 composer2 = (x54) v1;
        int changed2 = ((Number) v2).intValue();
        if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
            int i2 = this.year;
            SettingItemRow.b(HashUtil.n(i2, "年"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
        } else {
            composer2.R();
        }
        return UnitValue.INSTANCE;
    }
}
