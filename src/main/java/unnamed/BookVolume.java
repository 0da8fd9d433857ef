/*
 * Immutable record for one book volume: eleven public final fields set once by the constructor.
 * equals, hashCode and toString all use that same field set. Adding or removing a field therefore
 * means updating all four together, so equal objects keep equal hashes.
 */
package unnamed;

public final class BookVolume {
    public final int bvType;
    public final String caption;
    public final int completedCount;
    public final String cover;
    public final String durationMinutes;
    public final long id;
    public final String name;
    public final String rating;
    public final String resurrectionDays;
    public final VideoStatus status;
    public final String statusText;

    /**
     * Argument order differs from field order: i becomes bvType and i2 becomes completedCount,
     * each placed between string arguments.
     */
    public BookVolume(long id, int i, String name, String cover, String caption, String rating, VideoStatus status, String statusText, int i2, String resurrectionDays, String durationMinutes) {
        // Throws NullPointerException at once when status is null; the other reference arguments
        // are stored unchecked.
        status.getClass();
        this.id = id;
        this.bvType = i;
        this.name = name;
        this.cover = cover;
        this.caption = caption;
        this.rating = rating;
        this.status = status;
        this.statusText = statusText;
        this.completedCount = i2;
        this.resurrectionDays = resurrectionDays;
        this.durationMinutes = durationMinutes;
    }

    public final boolean equals(Object other) {
        // The same reference returns true; otherwise the other object must be a BookVolume whose
        // every field matches.
        if (this != other) {
            if (!(other instanceof BookVolume)) {
                return false;
            }
            BookVolume brightness = (BookVolume) other;
            // Strings must match by content through equals, while status is compared by reference.
            if (this.id != brightness.id || this.bvType != brightness.bvType || !this.name.equals(brightness.name) || !this.cover.equals(brightness.cover) || !this.caption.equals(brightness.caption) || !this.rating.equals(brightness.rating) || this.status != brightness.status || !this.statusText.equals(brightness.statusText) || this.completedCount != brightness.completedCount || !this.resurrectionDays.equals(brightness.resurrectionDays) || !this.durationMinutes.equals(brightness.durationMinutes)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with Long.hashCode(id) times 31, e.g. id 3 gives 93, then folds in bvType.
        int iCombineInt = StringBuilderUtil.combineInt(this.bvType, Long.hashCode(this.id) * 31, 31);
        int iCombineString = HashUtil.combineString(this.name, iCombineInt, 31);
        int iCombineString2 = HashUtil.combineString(this.cover, iCombineString, 31);
        int iCombineString3 = HashUtil.combineString(this.caption, iCombineString2, 31);
        int iCombineString4 = HashUtil.combineString(this.rating, iCombineString3, 31);
        // status is added to the running value and the sum is multiplied by 31 before statusText
        // is folded in.
        int iStatusHash = (this.status.hashCode() + iCombineString4) * 31;
        int iCombineString5 = HashUtil.combineString(this.statusText, iStatusHash, 31);
        int iCombineInt2 = StringBuilderUtil.combineInt(this.completedCount, iCombineString5, 31);
        // durationMinutes is added last with no further multiply.
        return this.durationMinutes.hashCode() + HashUtil.combineString(this.resurrectionDays, iCombineInt2, 31);
    }

    public final String toString() {
        // Prints under the label UiBV, listing fields in constructor argument order.
        StringBuilder next = new StringBuilder("UiBV(id=");
        next.append(this.id);
        next.append(", bvType=");
        next.append(this.bvType);
        BundleFactory.appendFourStrings(next, ", name=", this.name, ", cover=", this.cover);
        BundleFactory.appendFourStrings(next, ", caption=", this.caption, ", rating=", this.rating);
        next.append(", status=");
        next.append(this.status);
        next.append(", statusText=");
        next.append(this.statusText);
        BundleFactory2.appendStringIntStrings(next, ", completedCount=", this.completedCount, ", resurrectionDays=", this.resurrectionDays);
        return StringBuilderUtil.appendAndFinish(next, ", durationMinutes=", this.durationMinutes, ")");
    }
}
