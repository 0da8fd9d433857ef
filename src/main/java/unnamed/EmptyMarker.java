package unnamed;

/**
 * Stateless marker; use the shared instance.
 */
public final class EmptyMarker implements LayoutModifier {

   public static final EmptyMarker INSTANCE = new EmptyMarker();
}
