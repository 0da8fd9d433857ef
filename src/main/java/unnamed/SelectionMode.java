/*
 * Three selection modes, NONE, ADDING and REMOVING, with no attached behaviour.
 */
package unnamed;

public enum SelectionMode {
    NONE, ADDING, REMOVING
}
