/*
 * Value class holding nine packed colors: three levels each for watching, completed and note
 * entries. equals checks each field through Color3.same, the hash folds every field in declaration
 * order with multiplier 31, and toString lists each field through Color3.describe. Any added field
 * must be handled in all three methods to keep them consistent.
 */
package unnamed;

public final class StatHeatMapColor {
   public final long watchingLevel1;
   public final long watchingLevel2;
   public final long watchingLevel3;
   public final long completedLevel1;
   public final long completedLevel2;
   public final long completedLevel3;
   public final long noteLevel1;
   public final long noteLevel2;
   public final long noteLevel3;

   /**
    * Arguments arrive in field order: the three watching levels, then the three completed levels,
    * then the three note levels.
    */
   public StatHeatMapColor(long watchingLevel1, long watchingLevel2, long watchingLevel3, long completedLevel1, long completedLevel2, long completedLevel3, long noteLevel1, long noteLevel2, long noteLevel3) {
      this.watchingLevel1 = watchingLevel1;
      this.watchingLevel2 = watchingLevel2;
      this.watchingLevel3 = watchingLevel3;
      this.completedLevel1 = completedLevel1;
      this.completedLevel2 = completedLevel2;
      this.completedLevel3 = completedLevel3;
      this.noteLevel1 = noteLevel1;
      this.noteLevel2 = noteLevel2;
      this.noteLevel3 = noteLevel3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StatHeatMapColor)) {
         return false;
      }
      StatHeatMapColor color = (StatHeatMapColor) other;
      // Returns false at the first field that differs, checking the watching, completed and note
      // levels in that order.
      if (!Color3.same(this.watchingLevel1, color.watchingLevel1)) {
         return false;
      }
      if (!Color3.same(this.watchingLevel2, color.watchingLevel2)) {
         return false;
      }
      if (!Color3.same(this.watchingLevel3, color.watchingLevel3)) {
         return false;
      }
      if (!Color3.same(this.completedLevel1, color.completedLevel1)) {
         return false;
      }
      if (!Color3.same(this.completedLevel2, color.completedLevel2)) {
         return false;
      }
      if (!Color3.same(this.completedLevel3, color.completedLevel3)) {
         return false;
      }
      if (!Color3.same(this.noteLevel1, color.noteLevel1)) {
         return false;
      }
      if (!Color3.same(this.noteLevel2, color.noteLevel2)) {
         return false;
      }
      if (!Color3.same(this.noteLevel3, color.noteLevel3)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int seed = Color3.SEED;
      // Starts from the hash of watchingLevel1 times 31. Each combineHash call takes the running
      // value, 31 and the next field up to noteLevel2. The hash of noteLevel3 is then added rather
      // than combined.
      int hash = HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(HashUtil.combineHash(Long.hashCode(this.watchingLevel1) * 31, 31, this.watchingLevel2), 31, this.watchingLevel3), 31, this.completedLevel1), 31, this.completedLevel2), 31, this.completedLevel3), 31, this.noteLevel1), 31, this.noteLevel2);
      return Long.hashCode(this.noteLevel3) + hash;
   }

   @Override
   public final String toString() {
      // Each color is turned into text by Color3.describe before the pieces are joined.
      String watching1 = Color3.describe(this.watchingLevel1);
      String watching2 = Color3.describe(this.watchingLevel2);
      String watching3 = Color3.describe(this.watchingLevel3);
      String completed1 = Color3.describe(this.completedLevel1);
      String completed2 = Color3.describe(this.completedLevel2);
      String completed3 = Color3.describe(this.completedLevel3);
      String note1 = Color3.describe(this.noteLevel1);
      String note2 = Color3.describe(this.noteLevel2);
      String note3 = Color3.describe(this.noteLevel3);
      // Produces text of the form StatHeatMapColor(watchingLevel1=..., watchingLevel2=..., ...,
      // noteLevel3=...), with the fields in declaration order.
      StringBuilder builder = StringUtils.startBuilder("StatHeatMapColor(watchingLevel1=", watching1, ", watchingLevel2=", watching2, ", watchingLevel3=");
      StringUtils.appendFourStrings(builder, watching3, ", completedLevel1=", completed1, ", completedLevel2=");
      StringUtils.appendFourStrings(builder, completed2, ", completedLevel3=", completed3, ", noteLevel1=");
      StringUtils.appendFourStrings(builder, note1, ", noteLevel2=", note2, ", noteLevel3=");
      return StringUtils.appendTwoToString(builder, note3, ")");
   }
}
