/*
 * Three-valued dispatch state, with an unknown value beside the two definite ones.
 */
package unnamed;

public enum DispatchMode {
    Unknown,
    Dispatching,
    NotDispatching;
}
