/*
 * Holds one process-wide logger, built once when the class loads from LayoutNode2.empty() and
 * shared by every reader.
 */
package unnamed;

public abstract class Globals {
    public static final AppLogger defaultLogger = LayoutNode2.empty();
}
