/*
 * A NamedMode whose shared INHERITED instance is named "inherited", with its flag false.
 */
package unnamed;

public final class InheritedMode extends NamedMode {
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean alwaysRefresh) {
        super(name, alwaysRefresh);
    }
}
