/*
 * Runs StaticSetup.run when the class is first initialized. The class has no members.
 */
package unnamed;

public final class NativeLibraryLoader implements ModuleMarker {

    static {
        StaticSetup.run();
    }
}
