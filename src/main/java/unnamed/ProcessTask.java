/*
 * When invoked, updates the primary element state for the shared node and stores the primary and
 * secondary states on it. It then walks the node's entry list, refreshing entries and launching an
 * animation coroutine for each entry in status 3 or 1. The change bits of every refreshed entry
 * are ORed together and written to resultCount. reversed chooses whether 0 or 1 is passed to each
 * launched action.
 */
package unnamed;

public final class ProcessTask implements ActionCallback2 {
   public final ElementState primary;
   public final SharedElementState node;
   public final Density density;
   public final ElementState secondary;
   public final MutableInt resultCount;
   public final boolean reversed;

   @Override
   public Object invoke() {
      ElementConfig config = this.node.config;
      // The primary state is updated with false as the last argument, while the entries below pass
      // true.
      this.primary.update(config, this.node, this.density, false);
      this.node.primaryState = this.primary;
      this.node.secondaryState = this.secondary;
      EntryList entryList = this.node.entryList;
      // Stays 0 when entryList is null or when no entry has status 1 or 3.
      int cur = 0;
      if (entryList != null) {
         ElementEntry[] entries = entryList.entries;
         int size = entryList.size;

         // Iterates up to size rather than entries.length, and skips null slots.
         for(int index = 0; index < size; ++index) {
            ElementEntry entry = entries[index];
            if (entry != null) {
               EntryList owner = entry.owner;
               ElementState state = entry.state;
               int status = entry.status;
               boolean reversed = this.reversed;
               // Status 3: refresh the state and restart the progress animation. Other statuses
               // apart from 1 are left untouched.
               if (status == 3) {
                  state.update(entry.config, this.node, this.density, true);
                  cur |= state.changes;
                  LayoutModifierNode layoutNode = this.node.layoutNode;
                  if (!reversed) {
                     CoroutineScope3 scope = layoutNode.getCoroutineScope();
                     TaskJob job = entry.job;
                     // The old job is cancelled before entry.job is replaced, so the earlier
                     // coroutine does not keep running unreferenced.
                     if (job != null) {
                        job.cancel(null);
                     }

                     entry.job = CoroutineLauncher2
                        .launch(scope, null, null, new ProgressAnimationSuspend(entry, null, 0), 3);
                  } else {
                     CoroutineScope3 scope = layoutNode.getCoroutineScope();
                     TaskJob job = entry.job;
                     if (job != null) {
                        job.cancel(null);
                     }

                     entry.job = CoroutineLauncher2
                        .launch(scope, null, null, new ProgressAnimationSuspend(entry, null, 1), 3);
                  }
               } else if (status == 1) {
                  // Status 1 is moved to 4 first. Its state is then reset through the tracker and
                  // refreshed, and its action also receives the entry's owner list.
                  entry.status = 4;
                  state.getClass();
                  ElementStates.tracker.reset(state);
                  state.update(entry.config, this.node, this.density, true);
                  cur |= state.changes;
                  LayoutModifierNode layoutNode = this.node.layoutNode;
                  if (!reversed) {
                     CoroutineScope3 scope = layoutNode.getCoroutineScope();
                     TaskJob job = entry.job;
                     if (job != null) {
                        job.cancel(null);
                     }

                     entry.job = CoroutineLauncher2
                        .launch(scope, null, null, new GuardedSuspendAction(entry, owner, null, 0), 3);
                  } else {
                     CoroutineScope3 scope = layoutNode.getCoroutineScope();
                     TaskJob job = entry.job;
                     if (job != null) {
                        job.cancel(null);
                     }

                     entry.job = CoroutineLauncher2
                        .launch(scope, null, null, new GuardedSuspendAction(entry, owner, null, 1), 3);
                  }
               }
            }
         }
      }

      this.resultCount.value = cur;
      return UnitValue.INSTANCE;
   }

   public ProcessTask(ElementState primary, SharedElementState node, Density density, ElementState secondary, MutableInt resultCount, boolean reversed) {
      this.primary = primary;
      this.node = node;
      this.density = density;
      this.secondary = secondary;
      this.resultCount = resultCount;
      this.reversed = reversed;
   }
}
