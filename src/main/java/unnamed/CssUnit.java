/*
 * Fixed set of CSS length units, with percent given as a word.
 */
package unnamed;

public enum CssUnit {
    px,
    em,
    ex,
    in,
    cm,
    mm,
    pt,
    pc,
    percent;
}
