/*
 * Immutable value holding a dashboard's display strings plus a record count. Equality, hashing and
 * toString all cover the eight fields.
 */
package unnamed;

public final class DashboardUiState {
   public final String title;
   public final String totalDuration;
   public final String daysCount;
   public final String completedLabel;
   public final String completedCount;
   public final String maxDurationInDate;
   public final String maxDurationDate;
   public final int recordCount;

   public DashboardUiState(int flags) {
      // Bit 8 picks one of two fixed completed labels. Flags 8 or 12 give the first label; flags 0
      // or 7 give the second. Every other string is empty and recordCount is 0.
      this("", "", "", (flags & 8) != 0 ? "\u8bfb\u5b8c" : "\u770b\u5b8c", "", "", "", 0);
   }

   public DashboardUiState(String title, String totalDuration, String daysCount, String completedLabel, String completedCount, String maxDurationInDate, String maxDurationDate, int recordCount) {
      this.title = title;
      this.totalDuration = totalDuration;
      this.daysCount = daysCount;
      this.completedLabel = completedLabel;
      this.completedCount = completedCount;
      this.maxDurationInDate = maxDurationInDate;
      this.maxDurationDate = maxDurationDate;
      this.recordCount = recordCount;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DashboardUiState)) {
         return false;
      } else {
         DashboardUiState state = (DashboardUiState)other;
         // Fields are compared through ComposeUtils.safeEquals in declaration order, and the first
         // mismatch returns false.
         if(!ComposeUtils.safeEquals(this.title, state.title)) {
            return false;
         } else if(!ComposeUtils.safeEquals(this.totalDuration, state.totalDuration)) {
            return false;
         } else if(!ComposeUtils.safeEquals(this.daysCount, state.daysCount)) {
            return false;
         } else if(!ComposeUtils.safeEquals(this.completedLabel, state.completedLabel)) {
            return false;
         } else if(!ComposeUtils.safeEquals(this.completedCount, state.completedCount)) {
            return false;
         } else if(!ComposeUtils.safeEquals(this.maxDurationInDate, state.maxDurationInDate)) {
            return false;
         } else if(!ComposeUtils.safeEquals(this.maxDurationDate, state.maxDurationDate)) {
            return false;
         } else {
            return this.recordCount == state.recordCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls title.hashCode() directly, so a null title throws here. Each later string is folded
      // into the running value by HashUtil.mixString with multiplier 31.
      int hash = this.title.hashCode() * 31;
      hash = HashUtil.mixString(this.totalDuration, hash, 31);
      hash = HashUtil.mixString(this.daysCount, hash, 31);
      hash = HashUtil.mixString(this.completedLabel, hash, 31);
      hash = HashUtil.mixString(this.completedCount, hash, 31);
      hash = HashUtil.mixString(this.maxDurationInDate, hash, 31);
      hash = HashUtil.mixString(this.maxDurationDate, hash, 31);
      // The count is added last without a multiplier; Integer.hashCode(5) simply adds 5.
      return Integer.hashCode(this.recordCount) + hash;
   }

   @Override
   public final String toString() {
      // Output is shaped like "DashboardUiState(title=..., ..., recordCount=N)".
      StringBuilder builder = new StringBuilder();
      builder.append("DashboardUiState(title=");
      builder.append(this.title);
      builder.append(", totalDuration=");
      builder.append(this.totalDuration);
      builder.append(", daysCount=");
      builder.append(this.daysCount);
      builder.append(", completedLabel=");
      builder.append(this.completedLabel);
      builder.append(", completedCount=");
      builder.append(this.completedCount);
      builder.append(", maxDurationInDate=");
      builder.append(this.maxDurationInDate);
      builder.append(", maxDurationDate=");
      builder.append(this.maxDurationDate);
      builder.append(", recordCount=");
      builder.append(this.recordCount);
      builder.append(")");
      return builder.toString();
   }
}
