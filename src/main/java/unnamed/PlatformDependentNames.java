/*
 * Holds the fully qualified name kotlin.internal.PlatformDependent as a shared constant.
 */
package unnamed;

public abstract class PlatformDependentNames {

    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
