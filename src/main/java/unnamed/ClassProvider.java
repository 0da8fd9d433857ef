/*
 * Declaration that also exposes a provider Class object.
 */
package unnamed;

public interface ClassProvider extends KDeclaration {
    Class getProviderClass();
}
