/*
 * Two account actions, each carrying a fixed integer code: 1 for registering and 2 for resetting a
 * password.
 */
package unnamed;

public enum AccountActionType {
    REGISTER(1),
    RESET_PASSWORD(2);

    private static final xj3 $ENTRIES = new zj3(values());
    private final int code;

    AccountActionType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
