/*
 * Holds one shared instance of a ComposeUtils4 subclass that declares no members of its own.
 */
package unnamed;

public final class NoOpSingleton extends ComposeUtils4 {
   public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
