/*
 * Timeline implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyEntry implements Timeline {
}
