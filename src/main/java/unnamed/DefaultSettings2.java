/*
 * Holds one shared Options instance whose fields are all null or false, except code, which is the
 * string "0".
 */
package unnamed;

public abstract class DefaultSettings2 {

    public static final Options DEFAULT_OPTIONS;

    static {
        Options options = new Options();
        options.node = null;
        options.propertyInfo = null;
        options.task = null;
        options.title = null;
        options.code = "0";
        options.label = null;
        options.detail = null;
        options.enabled = false;
        DEFAULT_OPTIONS = options;
    }
}
