/*
 * Interface for a yes-or-no check, with a shared ConditionCheckDefaults companion instance.
 */
package unnamed;

public interface ConditionCheck {
    ConditionCheckDefaults Companion = new ConditionCheckDefaults();

    boolean isSatisfied();
}
