/*
 * Keeps a tree of NodeSubscription handlers under rootNode and routes change events through it.
 * update walks a list of layout nodes down the tree, reusing matching children until the first
 * miss, appending new ones after that, and recording the key on each. dispatch runs two passes
 * over the root handlers. Once the passes end, it carries out any remove, flush or handler cleanup
 * that was requested during them. The hasPending flags let remove and flush be called during
 * dispatch by deferring them.
 */
package unnamed;

import java.util.List;

public final class SubscriptionManager {
   public final OwnerHost owner;
   public final HandlerChain rootNode;
   /**
    * Per-key lists of subscriptions filled by update when permanentlyEnable is true, then handed
    * to each root subscription's f.
    */
   public final LongMap cache;
   public boolean hasPendingCleanup;
   public boolean hasPendingFlush;
   public boolean hasPendingRemove;
   /**
    * True only while dispatch runs its listener passes; flush and remove check it and defer their
    * work.
    */
   public boolean hasPendingUpdate;
   /**
    * Nodes passed to remove while dispatch was running; dispatch drains them once its passes
    * finish.
    */
   public final vl6 pendingRemovals;

   public SubscriptionManager(OwnerHost owner) {
      this.owner = owner;
      this.pendingRemovals = new vl6();
      this.rootNode = new HandlerChain();
      this.cache = new LongMap(10);
   }

   /**
    * Example: with nodes [A, B], where root already has a child for A but A has no child for B: A
    * is reused and gets the key, then B is created under A. From then on, nodes are created
    * without searching. Nodes whose n is false are skipped and leave parent unchanged.
    */
   public final void update(long key, List layoutNodes, boolean permanentlyEnable) {
      int size = layoutNodes.size();
      HandlerChain parent;
      HandlerChain root = parent = this.rootNode;
      boolean matchExisting = true;

      for (int index = 0; index < size; ++index) {
         cg6 node = (cg6)layoutNodes.get(index);
         if (node.n) {
            node.m = new ContinuationDispatcher(14, this, node);
            NodeSubscription subscription;
            found: {
               // Matching stops at the first miss, so a later node that does exist deeper in the
               // tree is still appended as a new subscription.
               if (matchExisting) {
                  NodeArray handlers = parent.handlers;
                  Object[] items = handlers.a;
                  int count = handlers.c;
                  int position = 0;

                  Object match;
                  while (true) {
                     if (position >= count) {
                        match = null;
                        break;
                     }

                     match = items[position];
                     if (a95.y(((NodeSubscription)match).c, node)) {
                        break;
                     }

                     ++position;
                  }

                  subscription = (NodeSubscription)match;
                  // A matched subscription gets i set and the key added, and becomes the parent
                  // for the next node, the same as a new one.
                  if (subscription != null) {
                     subscription.i = true;
                     subscription.d.a(key);
                     if (permanentlyEnable) {
                        Object list = this.cache.d(key);
                        if (list == null) {
                           list = new vl6();
                           this.cache.g(key, list);
                        }

                        ((vl6)list).a(subscription);
                     }
                     break found;
                  }

                  matchExisting = false;
               }

               subscription = new NodeSubscription(node);
               subscription.d.a(key);
               if (permanentlyEnable) {
                  Object list = this.cache.d(key);
                  if (list == null) {
                     list = new vl6();
                     this.cache.g(key, list);
                  }

                  ((vl6)list).a(subscription);
               }

               parent.handlers.b(subscription);
            }

            parent = subscription;
         }
      }

      if (permanentlyEnable) {
         // walks the occupied slots of the cache's hash table
         LongMap cache = this.cache;
         long[] keys = cache.b;
         Object[] values = cache.c;
         long[] metadata = cache.a;
         int lastGroup = metadata.length - 2;
         // A metadata array shorter than 2 gives lastGroup < 0, and the walk is skipped.
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long slot = metadata[group];
               // Each long holds eight slot bytes; when this mask test equals the constant, all
               // eight are passed over together.
               if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                  // Gives 8 for every group before the last and 7 for the last. With metadata
                  // length 3, lastGroup is 1: group 0 scans 8 slots and group 1 scans 7, after
                  // which the walk ends.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for (int j = 0; j < slotCount; ++j) {
                     // Only slots whose low byte is below 128 are visited; entry index is
                     // group*8+j, and the shift brings the next byte down.
                     if ((0xffL & slot) < 128L) {
                        int entry = (group << 3) + j;
                        long entryKey = keys[entry];
                        vl6 list = (vl6)values[entry];
                        NodeArray handlers = root.handlers;
                        Object[] items = handlers.a;
                        int count = handlers.c;

                        for (int k = 0; k < count; ++k) {
                           ((NodeSubscription)items[k]).f(entryKey, list);
                        }
                     }

                     slot >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }
      }

      // a() on the cache runs in every case, whether or not permanentlyEnable was set.
      this.cache.a();
   }

   public final boolean dispatch(ChangeEvent event, boolean flag) {
      EventTarget target = (EventTarget)event.c;
      OwnerHost owner = this.owner;
      HandlerChain bus = this.rootNode;
      boolean prepared = bus.a(target, owner, event, flag);
      NodeArray listeners = bus.handlers;
      // When bus.a reports false, no listener runs and none of the deferred work is done.
      if (!prepared) {
         return false;
      } else {
         boolean result = true;
         // Set before the passes so that remove or flush called from a listener is queued, not run
         // mid-iteration.
         this.hasPendingUpdate = true;
         Object[] items = listeners.a;
         int count = listeners.c;

         boolean success = false;
         for (int i = 0; i < count; ++i) {
            boolean handled = ((NodeSubscription)items[i]).e(event, flag);
            // Every listener's e is called even after one returns true, because the loop only ORs
            // the results.
            if (success || handled) {
               success = true;
            }
         }

         // Reads the array again so the second pass sees the handlers as they stand after the
         // first pass.
         items = listeners.a;
         count = listeners.c;

         boolean removed = false;
         for (int i = 0; i < count; ++i) {
            boolean handled = ((NodeSubscription)items[i]).d(event);
            if (removed || handled) {
               removed = true;
            }
         }

         bus.removeFinished(event);
         // Returns false only when both passes returned false from every listener.
         if (!removed && !success) {
            result = false;
         }

         this.hasPendingUpdate = false;
         // Deferred work runs in a fixed order: queued removals, then flush, then g on the root
         // handlers.
         if (this.hasPendingCleanup) {
            this.hasPendingCleanup = false;
            vl6 removals = this.pendingRemovals;
            int size = removals.b;

            for (int i = 0; i < size; ++i) {
               this.remove((cg6)removals.f(i));
            }

            removals.d();
         }

         if (this.hasPendingFlush) {
            this.hasPendingFlush = false;
            this.flush();
         }

         if (this.hasPendingRemove) {
            this.hasPendingRemove = false;
            bus.handlers.g();
         }

         return result;
      }
   }

   public final void flush() {
      // During dispatch the work is only flagged and is done when dispatch finishes.
      if (this.hasPendingUpdate) {
         this.hasPendingFlush = true;
      } else {
         HandlerChain root = this.rootNode;
         NodeArray handlers = root.handlers;
         Object[] items = handlers.a;
         int count = handlers.c;

         for (int index = 0; index < count; ++index) {
            ((NodeSubscription)items[index]).c();
         }

         // The g call is left to the hasPendingRemove step at the end of dispatch when that flag
         // is already set.
         if (this.hasPendingRemove) {
            this.hasPendingRemove = true;
         } else {
            root.handlers.g();
         }

      }
   }

   public final void remove(cg6 customLayoutNode) {
      // During dispatch the node is queued and removed once dispatch ends.
      if (this.hasPendingUpdate) {
         this.hasPendingCleanup = true;
         this.pendingRemovals.a(customLayoutNode);
      } else {
         HandlerChain root = this.rootNode;
         // Depth-first walk with root.pending as the work list, seeded with root; the entry at
         // index b-1 is taken on each pass.
         vl6 pending = root.pending;
         pending.d();
         pending.a(root);

         while (pending.i()) {
            HandlerChain parent = (HandlerChain)pending.k(pending.b - 1);
            int index = 0;

            while (index < parent.handlers.c) {
               NodeSubscription subscription = (NodeSubscription)parent.handlers.a[index];
               // A matching child is taken out and gets c(); index is not advanced, so the same
               // position is checked again. Non-matching children are added to the work list so
               // their own handlers are searched, but a matched child's subtree is not.
               if (a95.y(subscription.c, customLayoutNode)) {
                  parent.handlers.j(subscription);
                  subscription.c();
               } else {
                  pending.a(subscription);
                  ++index;
               }
            }
         }
      }

   }
}
