/*
 * Three user membership tiers, each carrying a fixed Chinese display label returned by getLabel.
 */
package unnamed;

public enum UserTier {
    Normal("普通用户"),
    Monthly("会员"),
    Lifetime("终生会员");

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
    private final String label;

    UserTier(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
