/*
 * Z0 wraps the given subject in a y8 paired with a new w27 built from the config field as it is
 * when Z0 is called.
 */
package unnamed;

public final class WrappingDecorator extends g05 {
    public r27 config;

    @Override
    public final e1c Z0(e1c subject) {
        r27 config = this.config;

        w27 config2 = new w27(config);

        return new y8(subject, config2);
    }
}
