/*
 * Immutable record for one daily recall batch: a resource's id, cover, title and caption, plus a
 * DateRangeState of children. Equality and hashing cover all five fields. toString builds the text
 * through shared helper methods.
 */
package unnamed;

public final class UiDailyRecallBatch {
   public final long resourceId;
   public final String resourceCover;
   public final String resourceTitle;
   public final String resourceCaption;
   public final DateRangeState children;

   public UiDailyRecallBatch(long resourceId, String resourceCover, String resourceTitle, String resourceCaption, DateRangeState children) {
      // Only children is null-checked here. The three strings are stored as given.
      children.getClass();
      this.resourceId = resourceId;
      this.resourceCover = resourceCover;
      this.resourceTitle = resourceTitle;
      this.resourceCaption = resourceCaption;
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The id must match exactly and the three strings compare with equals. Only children uses
         // safeEquals.
         return other instanceof UiDailyRecallBatch
               && this.resourceId == ((UiDailyRecallBatch) other).resourceId
               && this.resourceCover.equals(((UiDailyRecallBatch) other).resourceCover)
               && this.resourceTitle.equals(((UiDailyRecallBatch) other).resourceTitle)
               && this.resourceCaption.equals(((UiDailyRecallBatch) other).resourceCaption)
               && ObjectsUtil.safeEquals(this.children, ((UiDailyRecallBatch) other).children);
      }
   }

   @Override
   public final int hashCode() {
      // Chains the hash through each field in declaration order. The id hash times 31 seeds the
      // three string combinations, and the children hash is added at the end.
      int result = Long.hashCode(this.resourceId) * 31;
      int coverHash = StringHashUtil.combineStringHash(this.resourceCover, result, 31);
      int titleHash = StringHashUtil.combineStringHash(this.resourceTitle, coverHash, 31);
      int captionHash = StringHashUtil.combineStringHash(this.resourceCaption, titleHash, 31);
      return this.children.hashCode() + captionHash;
   }

   @Override
   public final String toString() {
      // The helper starts the text with the id and cover labels. The calls below add title,
      // caption and children in that order, then close the parenthesis.
      StringBuilder builder = IntHashUtil.newBuilderWithLong(
         this.resourceId, "UiDailyRecallBatch(resourceId=", ", resourceCover=", this.resourceCover
      );
      StringUtils.appendFourStrings(builder, ", resourceTitle=", this.resourceTitle, ", resourceCaption=", this.resourceCaption);
      builder.append(", children=");
      builder.append(this.children);
      builder.append(")");
      return builder.toString();
   }
}
