/*
 * Mutable snapshot that forwards almost all state to a delegate, or to Snapshots.globalSnapshot
 * when the delegate is null, while keeping its own merged read and write observers. The
 * constructor combines the given observers with the delegate's inherited ones. Nested snapshots
 * taken through it merge observers again before asking the delegate. With inclusive false, the
 * delegate creates nested snapshots without a read observer and this code wraps them, so the
 * merged read observer stays on the wrapper. With inclusive true, the observers go straight to the
 * delegate. Setting the id, the invalid set or the modified set is not supported here, and neither
 * are closeLocked and notifyObjectsInitialized.
 */
package unnamed;

public final class LinkedRange extends WritableSnapshot {
   public final WritableSnapshot delegate;
   public final boolean inclusive;
   public final boolean propagateClose;
   public UnaryFunction lowerBound;
   public UnaryFunction upperBound;
   public final long createdAt;

   public LinkedRange(final WritableSnapshot delegate, final UnaryFunction left, final UnaryFunction right, boolean isInclusive, boolean propagateClose) {
      // The superclass receives id 0 and SnapshotIds.EMPTY, but getId and getInvalid are answered
      // by the delegate instead.
      super(0L, SnapshotIds.EMPTY, mergedLower(delegate, left, isInclusive), mergedUpper(delegate, right));
      this.delegate = delegate;
      this.inclusive = isInclusive;
      this.propagateClose = propagateClose;
      // Copies the superclass readObserver and writeObserver as they stand after the super
      // constructor has run.
      this.lowerBound = this.readObserver;
      this.upperBound = this.writeObserver;
      // Stores the value of NavHelper.currentThreadId() at construction.
      this.createdAt = NavHelper.currentThreadId();
   }

   /**
    * Prefers the delegate's inherited read observer, falling back to the global snapshot's when
    * the delegate is null or has none. The given observer is then merged with it using the
    * inclusive flag.
    */
   private static UnaryFunction mergedLower(WritableSnapshot $delegate, UnaryFunction right, boolean inclusive) {
      UnaryFunction base;
      if ($delegate != null) {
         base = $delegate.getInheritedReadObserver();
         if (base == null) {
            base = Snapshots.globalSnapshot.readObserver;
         }
      } else {
         base = Snapshots.globalSnapshot.readObserver;
      }

      return Snapshots.mergeReadObservers(right, base, inclusive);
   }

   /**
    * Same fallback as mergedLower, but for write observers and with no inclusive flag.
    */
   private static UnaryFunction mergedUpper(WritableSnapshot $delegate, UnaryFunction right) {
      UnaryFunction base;
      if ($delegate != null) {
         base = $delegate.getWriteObserver();
         if (base == null) {
            base = Snapshots.globalSnapshot.writeObserver;
         }
      } else {
         base = Snapshots.globalSnapshot.writeObserver;
      }

      return Snapshots.mergeWriteObservers(right, base);
   }

   @Override
   public final void setModified(ModifiedSet modified) {
      // Never completes normally: if unsupported() returns, throw null raises a
      // NullPointerException. The other unsupported setters behave the same way.
      BooleanStateCheck.unsupported();
      throw null;
   }

   @Override
   public final WritableSnapshot takeNestedMutableSnapshot(UnaryFunction h, UnaryFunction h1) {
      UnaryFunction e = Snapshots.mergeReadObservers(h, this.lowerBound, true);
      UnaryFunction f = Snapshots.mergeWriteObservers(h1, this.upperBound);
      // With inclusive false, the delegate gets only the write observer f. The returned
      // LinkedRange holds e and has propagateClose true, so disposing it also disposes that nested
      // snapshot.
      if (!this.inclusive) {
         WritableSnapshot nested = this.delegateOrDefault().takeNestedMutableSnapshot((UnaryFunction)null, f);
         return new LinkedRange(nested, e, f, false, true);
      } else {
         return this.delegateOrDefault().takeNestedMutableSnapshot(e, f);
      }
   }

   public final WritableSnapshot delegateOrDefault() {
      WritableSnapshot current = this.delegate;
      if (current == null) {
         current = Snapshots.globalSnapshot;
      }

      return current;
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      if (this.propagateClose) {
         WritableSnapshot parent = this.delegate;
         if (parent != null) {
            parent.dispose();
         }
      }

   }

   @Override
   public final SnapshotIds getInvalid() {
      return this.delegateOrDefault().getInvalid();
   }

   @Override
   public final UnaryFunction getReadObserver() {
      return this.lowerBound;
   }

   @Override
   public final boolean isReadOnly() {
      return this.delegateOrDefault().isReadOnly();
   }

   @Override
   public final long getId() {
      return this.delegateOrDefault().getId();
   }

   @Override
   public final int getWriteCount() {
      return this.delegateOrDefault().getWriteCount();
   }

   @Override
   public final UnaryFunction getWriteObserver() {
      return this.upperBound;
   }

   @Override
   public final void notifyObjectsInitialized() {
      BooleanStateCheck.unsupported();
      throw null;
   }

   @Override
   public final void closeLocked() {
      BooleanStateCheck.unsupported();
      throw null;
   }

   @Override
   public final void releasePinned() {
      this.delegateOrDefault().releasePinned();
   }

   @Override
   public final void recordModified(StateObjectRef state) {
      this.delegateOrDefault().recordModified(state);
   }

   @Override
   public final void setInvalid(SnapshotIds invalid) {
      BooleanStateCheck.unsupported();
      throw null;
   }

   @Override
   public final void setId(long id) {
      BooleanStateCheck.unsupported();
      throw null;
   }

   @Override
   public final void setWriteCount(int delta) {
      this.delegateOrDefault().setWriteCount(delta);
   }

   @Override
   public final SnapshotState takeNestedSnapshot(UnaryFunction h) {
      UnaryFunction h2 = Snapshots.mergeReadObservers(h, this.lowerBound, true);
      // Same split as takeNestedMutableSnapshot: the read-only nested snapshot is taken without an
      // observer, and the transparent wrapper applies h2, with true passed as its last argument.
      if (!this.inclusive) {
         return Snapshots.createTransparentSnapshot(this.delegateOrDefault().takeNestedSnapshot((UnaryFunction)null), h2, true);
      } else {
         return this.delegateOrDefault().takeNestedSnapshot(h2);
      }
   }

   @Override
   public final TraceUtil getTraceInfo() {
      return this.delegateOrDefault().getTraceInfo();
   }

   @Override
   public final ModifiedSet getModified() {
      return this.delegateOrDefault().getModified();
   }

   @Override
   public final UnaryFunction getInheritedReadObserver() {
      // Returning lowerBound lets a LinkedRange built on top of this one inherit the merged read
      // observer through mergedLower.
      return this.lowerBound;
   }
}
