/*
 * Declares a function type with no members beyond those of FunctionBase.
 */
package unnamed;

public interface TypedFunction extends FunctionBase {}
