/*
 * Marker interface that extends ScreenBase and declares nothing of its own.
 */
package unnamed;

public interface ScreenSlot extends ScreenBase {}
