/*
 * Abstract subclass of BaseOptions that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractBaseOptions extends BaseOptions {}
