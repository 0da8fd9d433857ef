/*
 * Effect value that carries one rank item. Equality, hash and text all depend only on that item,
 * so two effects holding equal items compare equal.
 */
package unnamed;

public final class ShowCrossRecordSheet implements CrossRecordEffect {
    public final RankItem item;

    public ShowCrossRecordSheet(RankItem item) {
        // getClass rejects a null item, which also keeps hashCode from throwing later.
        item.getClass();
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCrossRecordSheet)) {
            return false;
        }
        ShowCrossRecordSheet showCrossRecordSheet = (ShowCrossRecordSheet) obj;
        if (!ObjectsUtil.safeEquals(this.item, showCrossRecordSheet.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowCrossRecordSheet(item=" + this.item + ")";
    }
}
