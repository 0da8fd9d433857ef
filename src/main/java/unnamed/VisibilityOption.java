package unnamed;

/**
 * Option subclass with one shared constant, PUBLIC, named "public" and enabled.
 */
public final class VisibilityOption extends OptionBase {
    public static final VisibilityOption PUBLIC = new VisibilityOption("public", true);

    public VisibilityOption(String name, boolean enabled) {
        super(name, enabled);
    }
}
