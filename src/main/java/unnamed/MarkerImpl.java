/*
 * Implements Delegate2 with no members of its own, adding no state or behaviour.
 */
package unnamed;

public final class MarkerImpl implements Delegate2 {}
