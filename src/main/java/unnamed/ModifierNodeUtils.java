/*
 * Computes and applies kind bitmasks for a tree of nodes. calculateNodeKind derives a node's kind
 * bits from the interfaces it implements and caches them per class, and calculateAggregateMask ORs
 * these across delegates. invalidateSubtree splits a mask between a delegating node and its
 * delegates and passes each part to invalidateNode. invalidateNode reacts to each set bit with
 * layout and semantics requests, draw invalidation, active-count bookkeeping, focus clearing or
 * removal callbacks, and its action argument selects the variant.
 */
package unnamed;

public abstract class ModifierNodeUtils {
  /**
   * Per-class cache of computed kind masks; keying on the class alone is sound because the mask
   * depends only on instanceof checks.
   */
  public static final NodeKindCache kindCache;

  static {
    // Loads the shared default cache before this class creates its own.
    NodeKindCache defaultCache = NodeKindCaches.DEFAULT;
    kindCache = new NodeKindCache();
  }

  public static final void invalidateSubtree(AbstractMapperBase node, int mask, int action) {
    if (node instanceof ViewModelBase) {
      ViewModelBase parent = (ViewModelBase) node;
      // Kinds listed in aggregateKinds are handled on this node itself, and the remaining
      // requested bits go to the delegates; with aggregate 0x82 and mask -1, the node handles 0x82
      // and each delegate receives every other bit.
      int aggregate = parent.aggregateKinds;
      invalidateNode(node, aggregate & mask, action);
      int childMask = ~aggregate & mask;
      for (AbstractMapperBase child = parent.firstChild; child != null; child = child.child) {
        invalidateSubtree(child, childMask, action);
      }
    } else {
      invalidateNode(node, mask & node.kindSet, action);
    }
  }

  public static final void invalidateNode(AbstractMapperBase node, int mask, int action) {
    // Action 0 is skipped for nodes with no pending invalidation, which is how autoInvalidate
    // limits its work.
    if (action == 0 && !node.hasPendingInvalidation()) {
      return;
    }

    if ((mask & 2) != 0 && node instanceof DrawModifier) {
      Checks.checkDrawModifier((DrawModifier) node);
      // Checks.checkDrawModifier runs for every action, but the draw is invalidated only for
      // action 2.
      if (action == 2) ComposeBoxes.delegateOf(node, 2).invalidateDraw();
    }
    AbstractMapperBase candidate;
    // Layout and semantics requests go to the node's owner without any type check, and action 2
    // suppresses them.
    if ((mask & 0x80) != 0 && action != 2) {
      ComposeBoxes.nodeOwner(node).requestLayout();
    }
    if ((mask & 0x400000) != 0 && action != 2) {
      NodeOwner owner = ComposeBoxes.nodeOwner(node);
      owner.updateSemantics(false);
    }
    if ((mask & 0x100) != 0 && node instanceof ResultCallback5) {
      // Action 1 raises the owner's active count and action 2 lowers it; action 0 leaves it
      // unchanged.
      if (action == 1) {
        NodeOwner owner = ComposeBoxes.nodeOwner(node);
        owner.setActiveCount(owner.activeCount + 1);
      } else if (action == 2) {
        NodeOwner owner = ComposeBoxes.nodeOwner(node);
        owner.setActiveCount(owner.activeCount - 1);
      }

      if (action != 2) {
        NodeOwner owner = ComposeBoxes.nodeOwner(node);
        // Only an owner with a non-zero count that is still live and not already queued is
        // considered; pendingRemoval stops the same owner from being added twice.
        if (owner.activeCount != 0
                && !owner.isDetached()
                && !owner.isRemoved()
                && !owner.pendingRemoval) {
          LayoutRoot layoutRoot = (LayoutRoot) OwnerLookupKt.findOwner(owner);
          StateHolder2 holder = layoutRoot.rootHolder.holder;
          if (owner.activeCount > 0) {
            ((IndexedList) holder.target).add(owner);
            owner.pendingRemoval = true;
          }
          layoutRoot.clearOwner(null);
        }
      }
    }

    if ((mask & 4) != 0 && node instanceof ItemCallback) {
      ByteStringUtil.releaseBuffer((ItemCallback) node);
    }
    if ((mask & 8) != 0 && node instanceof LayoutAware) {
      NodeOwner owner = ComposeBoxes.nodeOwner(node);
      owner.needsRelayout = true;
    }
    if ((mask & 0x40) != 0 && node instanceof SemanticsOwnerHolder) {
      SemanticsOwnerHolder semanticsNode = (SemanticsOwnerHolder) node;
      NodeOwner owner = ComposeBoxes.nodeOwner(semanticsNode);
      SemanticsState semanticsState = owner.semanticsState;
      // The root semantics node and, when present, the pending update are both flagged dirty.
      semanticsState.rootNode.dirty = true;
      PendingUpdate pendingUpdate = semanticsState.pendingUpdate;
      if (pendingUpdate != null) pendingUpdate.dirty = true;
    }

    if ((mask & 0x800) != 0 && node instanceof TraversableNode) {
      TraversableNode traversableNode = (TraversableNode) node;
      {
        // The shared result is cleared first so that a value left by an earlier visit cannot start
        // the walk.
        TraversalHolder.result = null;
        traversableNode.visitChildren(TraversalHolder.visitor);
        if (TraversalHolder.result != null) {
          AbstractMapperBase currentNode = (AbstractMapperBase) traversableNode;
          if (!currentNode.sentinel.attached) Diagnostics.fail("visitChildren called on an unattached node");
          // Depth-first search, using an explicit stack, over the sentinel's descendants for nodes
          // of kind 0x400; the first such node on each chain is processed and the rest of that
          // chain is not walked.
          IndexedList stack = new IndexedList(new AbstractMapperBase[16]);
          AbstractMapperBase head = currentNode.sentinel;
          AbstractMapperBase next = head.child;
          // When the sentinel has no direct child, its children are pushed instead.
          if (next == null) ComposeBoxes.pushChildren(stack, head);
          else stack.add(next);

          while (stack.size != 0) {
            candidate = (AbstractMapperBase) stack.removeAt(stack.size - 1);
            if ((candidate.aggregateChildKindSet & 0x400) != 0) {
              for (; candidate != null; candidate = candidate.child) {
                if ((candidate.kindSet & 0x400) != 0) {
                  IndexedList pending = null;
                  while (candidate != null) {
                    // A focus target clears focus when the manager's filter accepts it.
                    if (candidate instanceof FocusTargetNode) {
                      FocusTargetNode descendant = (FocusTargetNode) candidate;
                      LayoutRoot onRoot = (LayoutRoot) ComposeBoxes.ownerOf(descendant);
                      FocusOwnerImpl focusOwner = (FocusOwnerImpl) onRoot.getFocusOwner();
                      FocusTransactions focusManager = focusOwner.focusManager;
                      if (focusManager.filter.test(descendant)) focusManager.clearFocus();
                    } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof ViewModelBase) {
                      AbstractMapperBase delegate = ((ViewModelBase) candidate).firstChild;
                      int childCount = 0;
                      for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                          childCount++;
                          // A single matching delegate replaces the candidate and the loop
                          // continues with it; a second match moves both into pending, to be
                          // popped later.
                          if (childCount == 1) {
                            candidate = delegate;
                          } else {
                            if (pending == null) pending = new IndexedList(new AbstractMapperBase[16]);
                            if (candidate != null) {
                              pending.add(candidate);
                              candidate = null;
                            }
                            pending.add(delegate);
                          }
                        }
                      }
                      if (childCount == 1) continue;
                    }
                    candidate = ComposeBoxes.pop(pending);
                  }
                  break;
                }
              }
            } else ComposeBoxes.pushChildren(stack, candidate);
          }
        }
      }
    }
    if ((mask & 0x1000) != 0 && node instanceof SessionListener) {
      SessionListener sessionListener = (SessionListener) node;
      LayoutRoot onRoot = (LayoutRoot) ComposeBoxes.ownerOf(sessionListener);
      FocusOwnerImpl focusOwner = (FocusOwnerImpl) onRoot.getFocusOwner();
      FocusTransactions focusManager = focusOwner.focusManager;
      // Uses fallbackFilter rather than filter before clearing focus.
      if (focusManager.fallbackFilter.test(sessionListener)) focusManager.clearFocus();
    }

    if ((mask & 0x200000) != 0 && node instanceof LifecycleNode && action == 2) {
      ((LifecycleNode) node).onRemoved();
    }
  }


  public static final void autoInvalidate(AbstractMapperBase node) {
    if (!node.attached) Diagnostics.fail("autoInvalidateUpdatedNode called on unattached node");
    // Mask -1 selects every kind, and action 0 limits the work to nodes with a pending
    // invalidation.
    invalidateSubtree(node, -1, 0);
  }

  public static final int calculateElementMask(BooleanExpression element) {
    // Bit 1 is always set, but the other element bits differ from node bits: 4 means SemanticsNode
    // here but ItemCallback in calculateNodeKind.
    int mask = 1;
    if (element instanceof DrawNode) mask |= 2;
    if (element instanceof SemanticsNode) mask |= 4;
    if (element instanceof FocusPropertiesNode) mask |= 8;
    if (element instanceof SessionHolder) mask |= 0x10;
    if (element instanceof ParentDataNode) mask |= 0x40;
    if (element instanceof ModifierLocalNode) mask |= 0x80000;
    return mask;
  }

  public static final int calculateNodeKind(AbstractMapperBase node) {
    int kindSet = node.kindSet;
    // A non-zero kindSet already stored on the node takes precedence over the cache.
    if (kindSet != 0) return kindSet;
    Class klass = node.getClass();
    NodeKindCache cache = ModifierNodeUtils.kindCache;
    int index = cache.indexOf(klass);
    if (index >= 0) return cache.values[index];
    int mask = 1;
    {
      if (node instanceof DrawModifier) mask |= 2;
      if (node instanceof ItemCallback) mask |= 4;
      if (node instanceof LayoutAware) mask |= 8;
      if (node instanceof PointerInputModifier) mask |= 0x10;
      if (node instanceof KeyInputNode) mask |= 0x20;
      if (node instanceof SemanticsOwnerHolder) mask |= 0x40;
      // Only the first of these three that matches applies: NodeCoordinatesNode gets 0x400000,
      // ObserverNode 0x400080, and OffsetListener 0x80.
      if (node instanceof NodeCoordinatesNode) mask |= 0x400000;
      else if (node instanceof ObserverNode) mask |= 0x400080;
      else if (node instanceof OffsetListener) mask |= 0x80;
      if (node instanceof ResultCallback5) mask |= 0x100;
      if (node instanceof FocusTargetNode) mask |= 0x400;
      if (node instanceof TraversableNode) mask |= 0x800;
      if (node instanceof SessionListener) mask |= 0x1000;
      if (node instanceof GlobalPositionNode) mask |= 0x2000;
      if (node instanceof RemeasureNode) mask |= 0x4000;
      if (node instanceof TimedScope) mask |= 0x8000;
      if (node instanceof Lockable) mask |= 0x40000;
      if (node instanceof ModifierLocalNode) mask |= 0x80000;
      if (node instanceof LifecycleNode) mask |= 0x200000;
      if (node instanceof LazyBookList) mask |= 0x800000;
      // A class implementing only DrawModifier and FocusTargetNode caches 0x403, that is 1 | 2 |
      // 0x400.
      cache.put(mask, klass);
      return mask;
    }
  }

  public static final int calculateAggregateMask(AbstractMapperBase node) {
    if (node instanceof ViewModelBase) {
      ViewModelBase parent = (ViewModelBase) node;
      // Starts from the node's own aggregate kinds and ORs in each delegate's mask, recursing into
      // nested delegating nodes.
      int mask = parent.aggregateKinds;
      for (AbstractMapperBase child = parent.firstChild; child != null; child = child.child) {
        mask |= calculateAggregateMask(child);
      }
      return mask;
    } else {
      return calculateNodeKind(node);
    }
  }

  public static final boolean isInvalidationNeeded(int mask) {
    // True when either the layout bit 0x80 or the semantics bit 0x400000 is set, the two kinds
    // invalidateNode acts on without a type check; 0x400080 gives true and 0x2 gives false.
    return (mask & 0x80) != 0
            | (mask & 0x400000) != 0;
  }
}
