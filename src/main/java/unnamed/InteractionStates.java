/*
 * Holds two snapshot-backed boolean states, both starting false, together with an
 * InteractionSource created along with the holder.
 */
package unnamed;

public final class InteractionStates {
   public final MutableValueHolder enabledState = VideoBoxKt.createSnapshotState(false);
   public final MutableValueHolder pressedState = VideoBoxKt.createSnapshotState(false);
   public final InteractionSource interactions = new InteractionSource();
}
