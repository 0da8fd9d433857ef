/*
 * Holds one shared BookRepository, built with argument 0 when the class is initialised.
 */
package unnamed;

public abstract class Defaults2 {
    public static final BookRepository defaultSpacing;

    static {
        BookRepository instance = new BookRepository(0);
        defaultSpacing = instance;
    }
}
