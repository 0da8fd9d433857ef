/*
 * Two width choices, Wrap and Fill, with no fields or behaviour.
 */
package unnamed;

public enum WidthMode {
    Wrap,

    Fill
}
