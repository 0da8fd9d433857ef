package unnamed;

public enum ActiveState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /**
     * Returns `true` if the node is in any active state or capturing mode, otherwise `false`.
     */
    public final boolean isLive() {
        switch (this) {
            case  Captured:
            case  Active:
            case  ActiveParent:
                return true;
                case  Inactive:
                        return false;
            default:
                ContinuationUtils.noWhenBranchMatched();
                return false; // unreachable, just to satisfy compiler
        }
    }

    /**
     * Returns `true` for Active and Captured, otherwise `false`.
     */
    public final boolean isCapturing() {
        switch (this) {
            case  Captured:
            case  Active:
                return true;
                case ActiveParent:
                case Inactive:
                        return false;
            default:
                ContinuationUtils.noWhenBranchMatched();
                return false; // unreachable, just to satisfy compiler
        }
    }

    // auto generated
    private static final /* synthetic */ EnumEntries $ENTRIES = new EnumEntriesImpl(values());

}
