/*
 * A two-argument callback that picks one of three content functions by the integer tag kind, calls
 * it with the captured args, owner, scope and flags plus the composer it receives, and returns the
 * Unit value. The second invoke argument is never read.
 */
package unnamed;

import java.util.List;

final public class DispatchLambda2 implements BinaryFunction {
    public final int kind;
    public final List args;
    public final Rule owner;
    public final Function1 scope;
    public final int flags;

    public DispatchLambda2(List args, Function1 scope, Rule owner, int flags, int kind) {
        this.kind = kind;
        this.args = args;
        this.scope = scope;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Takes owner and scope in the opposite order from the first constructor but stores the same
     * fields, so both orderings build an identical object.
     */
    public DispatchLambda2(List args, Rule owner, Function1 scope, int flags, int kind) {
        this.kind = kind;
        this.args = args;
        this.owner = owner;
        this.scope = scope;
        this.flags = flags;
    }

    // kind selects which content function is re-invoked with the captured arguments
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {

            case 0: {
                // The cast throws ClassCastException if the first argument is not a Composer.
                var c = (Composer) composer;
                // Setting bit 0 before ChangedFlags.update turns flags 4 into 5; cases 0 and 1 run
                // identical code.
                RuleContent.show(ChangedFlags.update(this.flags | 1), this.scope, c, this.owner, this.args);
                return Unit_IMPL.Unit_IMPL;
            }
            case 1: {
                var c = (Composer) composer;
                RuleContent.show(ChangedFlags.update(this.flags | 1), this.scope, c, this.owner, this.args);
                return Unit_IMPL.Unit_IMPL;
            }
            case 2: {
                var c = (Composer) composer;
                RuleGroupContent.showPrimary(ChangedFlags.update(this.flags | 1), this.scope, c, this.owner, this.args);
                return Unit_IMPL.Unit_IMPL;
            }
            // Any kind other than 0, 1 or 2, negatives included, lands here.
            default: {
                var c = (Composer) composer;
                RuleGroupContent.showSecondary(ChangedFlags.update(this.flags | 1), this.scope, c, this.owner, this.args);
                return Unit_IMPL.Unit_IMPL;
            }
        }
    }
}
