package unnamed;

/**
 * Runs one of two composable bodies, chosen by kind, around the stored BinaryFunction. Each branch
 * reads the third argument as an int and passes two values derived from it to shouldExecute. When
 * that call allows it, the branch runs its content: kind 0 invokes the function with the composer
 * and 0, and any other kind hands it to ComposeDefaults.LabeledText. When it does not, the branch
 * calls skipToGroupEnd instead. Both branches return the UnitValue singleton.
 */
public final class ActionLambda3 implements ComposeLambda10 {
    public final int kind;
    public final BinaryFunction content;

    public ActionLambda3(int i, BinaryFunction binaryFunction) {
        this.kind = i;
        this.content = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        BinaryFunction binaryFunction = this.content;
        switch (i) {
            case 0:
                ScopeState scopeState = (ScopeState) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The first argument is bit 0 of intValue, and the second is false only when bit 4
                // is set and bit 0 is clear. For example, 16 gives (0, false), 17 gives (1, true)
                // and 0 gives (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    binaryFunction.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                // Any kind other than 0 takes this branch, so a kind of 1 or 7 behaves the same
                // way.
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeDefaults.LabeledText(binaryFunction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
