/*
 * Holds a text source and two start/end position pairs, and prints them as "first=second". The
 * public constructor rejects any negative position, while the no-arg constructor builds a -1
 * sentinel shared as EMPTY. Equality and hashing use the four positions only and ignore the
 * source.
 */
package unnamed;

public final class AttributeRange {
   /**
    * The no-arg constructor skips the non-negative check, which is the only way to get -1
    * positions.
    */
   public static final AttributeRange EMPTY = new AttributeRange();
   public final SpanSource source;
   public final int startFirst;
   public final int endFirst;
   public final int startSecond;
   public final int endSecond;

   public AttributeRange(SpanSource source, int startFirst, int endFirst, int startSecond, int endSecond) {
      this.source = source;
      // An example that fails is (0, 3, -1, 4). Zero is allowed, and there is no check that a
      // start is at most its end.
      if(startFirst < 0 || endFirst < 0 || startSecond < 0 || endSecond < 0) {
         CommonFunctions.throwIllegalArgument("Attribute range positions must be non-negative");
         throw null;
      }
      this.startFirst = startFirst;
      this.endFirst = endFirst;
      this.startSecond = startSecond;
      this.endSecond = endSecond;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && AttributeRange.class == other.getClass()) {
         // The source is not compared, so equal positions over two different sources count as
         // equal. The exact-class test still works because the class is final.
         AttributeRange range = (AttributeRange)other;
         if(this.startFirst != range.startFirst) {
            return false;
         } else if(this.endFirst != range.endFirst) {
            return false;
         } else if(this.startSecond != range.startSecond) {
            return false;
         } else {
            return this.endSecond == range.endSecond;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For positions (1, 2, 3, 4) the result is ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.startFirst * 31 + this.endFirst) * 31 + this.startSecond) * 31 + this.endSecond;
   }

   @Override
   public final String toString() {
      // The builder comes from a pool and goes back through toStringAndRelease, so it must not be
      // used after that call.
      StringBuilder builder = StringBuilderPool.acquire();
      TextSpan span;
      // Only sentinel-style values can have startFirst equal to -1, because the checked
      // constructor forbids negatives. For those values both spans print as TextSpan.NONE.
      if(this.startFirst != -1) {
         span = new TextSpan(this.source, this.startFirst, this.endFirst);
      } else {
         span = TextSpan.NONE;
      }

      builder.append(span);
      builder.append('=');
      // the second span is also gated on startFirst
      if(this.startFirst != -1) {
         span = new TextSpan(this.source, this.startSecond, this.endSecond);
      } else {
         span = TextSpan.NONE;
      }

      builder.append(span);
      return StringBuilderPool.toStringAndRelease(builder);
   }

   /**
    * Uses TextSpan.NO_SOURCE so that EMPTY has a non-null source.
    */
   public AttributeRange() {
      this.source = TextSpan.NO_SOURCE;
      this.startFirst = -1;
      this.endFirst = -1;
      this.startSecond = -1;
      this.endSecond = -1;
   }
}
