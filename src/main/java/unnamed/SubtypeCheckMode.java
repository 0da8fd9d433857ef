/*
 * Three modes, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum SubtypeCheckMode {
   CHECK_ONLY_LOWER,
   CHECK_SUBTYPE_AND_LOWER,
   SKIP_LOWER;
}
