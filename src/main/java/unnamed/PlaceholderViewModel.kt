/*
 * A CloseableRegistry subclass with no members or overrides of its own.
 */
package unnamed

class PlaceholderViewModel : CloseableRegistry()
