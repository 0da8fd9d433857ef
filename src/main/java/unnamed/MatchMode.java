/*
 * Two matching modes, EXACT and INEXACT, with no attached behaviour.
 */
package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT
}
