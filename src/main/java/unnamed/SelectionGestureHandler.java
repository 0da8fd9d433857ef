/*
 * Routes back-gesture callbacks to the owner in stateHolder, choosing the behavior by holder.kind.
 * Kind 0 owners receive start, progress, cancel and completion. All other kinds act only on
 * completion, popping a fragment stack, popping a navigation entry or calling handleBack.
 * setEnabled combines the local flag with the holder's enabled state.
 */
package unnamed;

public final class SelectionGestureHandler
   extends EventCallback {
   public boolean enabled;
   public final BackCallback stateHolder;

   public SelectionGestureHandler(BackCallback stateHolder, CallbackListener listener) {
      super();
      this.listener = listener;
      // The initial active state mirrors the holder's enabled flag.
      this.active = stateHolder.enabled;
      this.stateHolder = stateHolder;
      this.enabled = true;
   }

   @Override
   public final void onProgressed(GestureEvent event) {
      BackProgressEvent progressEvent = new BackProgressEvent(event);
      BackCallback holder = this.stateHolder;
      switch (holder.kind) {
         case 0:
            ((BackProgressHandler) holder.owner).onProgress(progressEvent);
            break;
         default:
            break;
      }
   }

   @Override
   public final void onStarted(GestureEvent event) {
      new BackProgressEvent(event);
      BackCallback holder = this.stateHolder;
      switch (holder.kind) {
         case 0:
            ((BackProgressHandler) holder.owner).onStart();
            break;
         default:
            break;
      }
   }

   @Override
   public final void onCancelled() {
      BackCallback holder = this.stateHolder;
      switch (holder.kind) {
         case 0:
            ((BackProgressHandler) holder.owner).onCancel();
            break;
         default:
            break;
      }
   }

   @Override
   public final void onCompleted() {
      BackCallback holder = this.stateHolder;
      switch (holder.kind) {
         case 0:
            ((BackProgressHandler) holder.owner).onComplete();
            break;
         case 1: {
            FragmentController controller = (FragmentController) holder.owner;
            controller.executePendingActions(true);
            // Pending actions are executed before deciding. If the controller's own callback is
            // enabled its stack pops at once; otherwise the press is forwarded to the host
            // dispatcher.
            if (controller.backCallback.enabled) {
               controller.popBackStackNow();
               break;
            }
            controller.host.dispatcher().onBackPressed();
            break;
         }
         case 2: {
            NavigationController navigation = ((NavBackHandler) holder.owner).controller;
            // With an empty back stack nothing happens. Otherwise it pops to the current entry's
            // destination id with the flags true and false, and dispatches a change only when that
            // call returns true.
            if (navigation.backStack.isEmpty()) {
               break;
            }
            BackStackEntry entry = navigation.currentEntry();
            if (navigation.popBackStack(entry.destination.id, true, false)) {
               navigation.dispatchDestinationChanged();
            }
            break;
         }
         default:
            ((BackHandlerOwner) holder.owner).handleBack(holder);
            break;
      }
   }

   /**
    * The effective state is true only when both this flag and stateHolder.enabled are true; for
    * example, setEnabled(true) with a disabled holder passes false.
    */
   public final void setEnabled(boolean value) {
      this.enabled = value;
      updateEnabled(value && stateHolder.enabled);
   }
}
