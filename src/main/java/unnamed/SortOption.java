/*
 * Sort choices; each constant pairs a display name with an apiCode string, and getEntries returns
 * the constants in declaration order.
 */
package unnamed;

public enum SortOption {
STATUS_TIME_DESC("标记优先", "-status_time"),
   RATING_DESC("高分优先", "-full_rating"),
   PUBLISH_YEAR_DESC("出版/上映优先", "-publish_time"),
   ONLY_COMPLETED("读完/看完", "-completed");

private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
   private final String apiCode;
   private final String displayName;

   /**
    * The constructor takes displayName first, which is why each constant lists its label before
    * its code.
    */
   private SortOption(String displayName, String apiCode) {
      this.displayName = displayName;
      this.apiCode = apiCode;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getApiCode() {
      return this.apiCode;
   }

   public final String getDisplayName() {
      return this.displayName;
   }
}
