/*
 * Two named modes, meet and slice, with no further behavior.
 */
package unnamed;

public enum SplitMode {
   meet,
   slice;
}
