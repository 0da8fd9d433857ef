/*
 * Supplies an item's column count, weight, span, offset and alignment, plus a measure call.
 */
package unnamed;

public interface ItemMetrics {
   int getColumnCount();

   float getWeight();

   int getSpan();

   float getOffset();

   ItemAlignment getAlignment();

   Object measure(int index, ConfigureLoadAction action);
}
