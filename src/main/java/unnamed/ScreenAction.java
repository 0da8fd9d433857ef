package unnamed;

/**
 * Marker interface with no members of its own.
 */
public interface ScreenAction extends ScreenBase {
}
