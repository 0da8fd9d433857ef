/*
 * Reports whether something is collapsed, plus its modifier state.
 */
package unnamed;

public interface Collapsible {
    ModifierState getModifierState();

    boolean isCollapsed();
}
