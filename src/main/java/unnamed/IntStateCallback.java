package unnamed;

public final class IntStateCallback implements h44 {
    public final int kind;
    public final HomeViewModel owner;

    public IntStateCallback(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.owner = homeViewModel;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                this.owner.setUiMode(false);
                this.owner.selectYear(intValue);
                return UnitValue.INSTANCE;
            default:
                Integer integer = (Integer) obj;
                integer.getClass();
                lg9 mutableStateFlow = this.owner.monthState;
                Object expected;
                // Retries with the latest value until h accepts the change from it to the new
                // integer. The value read has to be a Number, or the cast throws.
                do {
                    Object value;
                    expected = value = mutableStateFlow.getValue();
                    ((Number) value).intValue();
                } while (!mutableStateFlow.h(expected, integer));
                return UnitValue.INSTANCE;
        }
    }
}
