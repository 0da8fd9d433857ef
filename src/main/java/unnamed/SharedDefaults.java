/*
 * Holds one SharedValue, created once by ByteStringUtil.createDefault when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedValue defaultValue = ByteStringUtil.createDefault();
}
