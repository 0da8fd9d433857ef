/*
 * Exposes the DEFAULT IdentifierSdkBridge as an implicitly static, final interface constant.
 */
package unnamed;

public interface DefaultHolder3 {
    public static final IdentifierSdkBridge defaultInstance = IdentifierSdkBridge.DEFAULT;
}
