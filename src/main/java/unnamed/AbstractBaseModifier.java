/*
 * Abstract base that implements ModifierElement and adds no members.
 */
package unnamed;

public abstract class AbstractBaseModifier implements ModifierElement {}
