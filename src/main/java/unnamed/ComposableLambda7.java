/*
 * Packs thirty two-argument callbacks into one l44 type: the kind set at construction picks the
 * branch of o that runs, and owner holds the one captured object that branch casts and uses. Most
 * branches take a composer and a changed-flags int and emit UI. They cache callback objects
 * through the composer's L/i0 pair, building a new one only when composer.h(...) is true or L()
 * returns na2.a. The other branches merge change sets into shared state under a lock or a
 * compare-and-set loop, compute sheet anchors, fold over coroutine context elements, or search
 * text. Both fields are final, so an instance runs the same branch on every call.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.login.register.RegisterFragment;
import com.tornevia.android.bookbox.searchmine.SearchMyBookFragment;
import com.tornevia.android.bookbox.searchmine.SearchMyVideoFragment;
import com.tornevia.android.bookbox.searchseries.SearchSeriesFragment;
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * o is the l44 entry point; the private methods below hold the bodies for kinds 20 through 28,
 * except 25, and are reached only through o.
 */
public final class ComposableLambda7 implements l44 {
  /**
   * Selects the branch o runs; 0 to 28 have their own cases, and every other value, negative ones
   * included, falls to the default branch, which expects a RemoteAction owner.
   */
  public final int kind;
  /**
   * Captured object for the chosen branch; each branch casts it to its own type, so a kind paired
   * with an owner of another type fails with ClassCastException when o runs, not when the object
   * is built.
   */
  public final Object owner;

  // Always builds the yv8 content lambda; the int argument is ignored.
  public ComposableLambda7(yv8 owner, int unused) {
    // Kind 14 in o casts owner back to yv8 and calls its a method with ti3.E(7) and the composer.
    kind = 14;
    this.owner = owner;
  }

  /**
   * General constructor: the caller must pass the owner type that the kind's branch in o casts to.
   */
  public ComposableLambda7(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Computes a sheet's anchor positions and picks the anchor the sheet should settle on, returning
   * both as a k47 pair. first is an f15 whose low 32 bits are read as the sheet height, and the
   * full height comes from second through de2.h. Example: a full height of 1000 and a sheet height
   * of 600 give Hidden at 1000, PartiallyExpanded at 500 (600 > 500 and sheetState.a false) and
   * Expanded at 1000 - 600 = 400.
   */
  private final Object resolveAnchoredState(Object first, Object second) {
    t49 sheetState = (t49) this.owner;
    f15 size = (f15) first;
    float fullHeight = de2.h(((de2) second).a);
    // mv(12) collects anchor keys in anchors.b and positions in anchors.c; Hidden is added first,
    // at the full height, so it is present in every result.
    mv anchors = new mv(12);
    u49 target = u49.Hidden;
    anchors.a(target, fullHeight);
    // The mask keeps only the low 32 bits of the packed long; a value holding 300 in its high half
    // and 600 in its low half yields 600.
    float sheetHeight = (int) (size.a & 0xffffffffL);
    float halfHeight = fullHeight / 2.0F;
    // PartiallyExpanded is added only when the sheet is taller than half the full height and
    // sheetState.a is false; a 400-high sheet in a 1000-high container gets no half anchor.
    if (sheetHeight > halfHeight && !sheetState.a) {
      anchors.a(u49.PartiallyExpanded, halfHeight);
    }
    int height = (int) (size.a & 0xffffffffL);
    // A zero height adds no Expanded anchor. Otherwise Expanded sits at the full height minus the
    // sheet height, clamped at 0, so a sheet taller than the container gets 0.
    if (height != 0) {
      anchors.a(u49.Expanded, Math.max(0.0F, fullHeight - height));
    }
    // Only the first count entries of positions are copied, so sv2 pairs each key with exactly one
    // position.
    ArrayList keys = (ArrayList) anchors.b;
    float[] positions = (float[]) anchors.c;
    int count = keys.size();
    e9c.r(count, positions.length);
    float[] trimmed = Arrays.copyOfRange(positions, 0, count);
    sv2 newAnchors = new sv2(keys, trimmed);
    // The sheet's current value, read from sheetState.d, drives the switch. target still holds
    // Hidden from above, and that is the result whenever no case replaces it.
    u49 current = (u49) sheetState.d.getValue();
    u49 candidate;
    // Keep the current value if it is still an anchor, otherwise fall back towards Hidden
    switch (current) {
      case Hidden:
        break;
      // PartiallyExpanded falls back first to Expanded and then to Hidden. A sheet that shrank
      // below half the full height keeps Expanded as long as its height is nonzero.
      case PartiallyExpanded:
        candidate = u49.PartiallyExpanded;
        if (newAnchors.c(candidate)) {
          target = candidate;
          break;
        }
        candidate = u49.Expanded;
        if (newAnchors.c(candidate)) {
          target = candidate;
        }
        break;
      case Expanded:
        candidate = u49.Expanded;
        if (newAnchors.c(candidate)) {
          target = candidate;
        }
        break;
      default:
        // Any value outside the three handled constants ends here: gm3.o() is called and null is
        // returned instead of a pair.
        gm3.o();
        return null;
    }
    return new k47(newAnchors, target);
  }

  /**
   * first is a set of changed objects. If any of them is one that the w59 owner tracks, its
   * callback observer.f is invoked with nra.a. When observer.d is null, the match is made by
   * r32.o0 against observer.b; otherwise the slot arrays of observer.d are walked.
   */
  private final Object notifyIfContains(Object first, Object second) {
    w59 observer = (w59) this.owner;
    Set set = (Set) first;
    ny8 pending;
    // observer.d, observer.b and observer.f are read while observer.a is held; only the chosen
    // callback reference leaves the block.
    synchronized (observer.a) {
      gm6 observed = observer.d;
      found: {
        if (observed == null) {
          if (r32.o0((Iterable) set, observer.b)) {
            pending = observer.f;
          } else {
            pending = null;
          }
        } else {
          Object[] elements = observed.b;
          long[] metadata = observed.a;
          // metadata packs one control byte per slot, eight to a long. lastIndex is the length
          // minus 2, so a length below 2 means there is nothing to scan and pending stays null.
          int lastIndex = metadata.length - 2;
          if (lastIndex >= 0) {
            int i = 0;
            // scan the occupied slots of the scatter set
            while (true) {
              long slot = metadata[i];
              // A group whose masked test equals the constant is skipped without checking its
              // single bytes; every other group is checked byte by byte, starting at the low byte.
              if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                // Gives 8 slots for each group before lastIndex and 7 for the last one. For i <
                // lastIndex, ~(i - lastIndex) is non-negative and the unsigned shift gives 0. For
                // i == lastIndex, ~0 is -1 and the shift gives 1.
                int groupSize = 8 - (~(i - lastIndex) >>> 31);
                for (int j = 0; j < groupSize; j++) {
                  // A byte below 128 marks a used slot, and its element sits at index i*8 + j, so
                  // group 2, byte 3 is element 19. The first element found in set ends the search
                  // through the labeled break.
                  if ((0xffL & slot) < 128L && set.contains(elements[(i << 3) + j])) {
                    pending = observer.f;
                    break found;
                  }
                  slot >>= 8;
                }
                // A group shorter than 8 is the last one, so the loop ends after it.
                if (groupSize != 8) {
                  break;
                }
              }
              if (i == lastIndex) {
                break;
              }
              i++;
            }
            pending = null;
          } else {
            pending = null;
          }
        }
      }
    }
    // The callback runs after the synchronized block has ended, so observer.a is not held while it
    // executes. A null here means no tracked element was in set.
    if (pending != null) {
      pending.b(nra.a);
    }
    return nra.a;
  }

  /**
   * Composable body for an l99 owner: passes holder.a.a as the first argument of g0a.b, with the
   * other arguments zero, null or false and the mask 262142.
   */
  private final Object showContent(Object first, Object second) {
    l99 holder = (l99) this.owner;
    x54 composer = (x54) first;
    int changed = (Integer) second;
    // The changed int carries flags in its low bits: O gets bit 0 and whether bits 0 and 1 differ
    // from 2. Content is emitted only when O returns true; otherwise R() is called. Every composer
    // branch except kind 14 uses this same gate.
    if (composer.O(changed & 1, (changed & 3) != 2)) {
      g0a.b(holder.a.a, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    } else {
      com.tornevia.android.bookbox.R();
    }
    return nra.a;
  }

  /**
   * Merges a set of changed objects (first) into the pending value in observer.b without a lock.
   * null becomes the set itself, a stored Set becomes ina.T of both sets, and a stored List is
   * combined with ina.S(set) by r32.K0. Any other stored type is reported through pa2.b and gm3.r,
   * and the method returns null.
   */
  private final Object addNotification(Object first, Object second) {
    eb9 observer = (eb9) this.owner;
    Set set = (Set) first;
    AtomicReference pendingRef = observer.b;
    // Each pass of the outer loop rebuilds updated from a fresh read, so a merge never starts from
    // a value that another thread has already replaced.
    while (true) {
      Object current = pendingRef.get();
      Collection updated;
      if (current == null) {
        updated = (Collection) set;
      } else if (current instanceof Set) {
        updated = ina.T(new Set[]{(Set) current, set});
      } else {
        if (!(current instanceof List)) {
          pa2.b("Unexpected notification");
          gm3.r();
          return null;
        }
        updated = r32.K0((Collection) current, ina.S(set));
      }
      // compareAndSet succeeds only if pendingRef still holds current. The inner loop retries
      // while a re-read still sees current. Once another thread has stored something else, control
      // returns to the outer loop to merge against the new value.
      do {
        if (pendingRef.compareAndSet(current, updated)) {
          // After a successful swap, am8(8, observer) is passed to observer.a.i only when
          // observer.b() returns true; the merged value is stored either way.
          if (observer.b()) {
            observer.a.i(new am8(8, observer));
          }
          return nra.a;
        }
      } while (pendingRef.get() == current);
    }
  }

  /**
   * Same gate and call as showContent, but the first g0a.b argument comes from holder.b() on the
   * yi9 owner, read on each run that passes the gate.
   */
  private final Object renderScaffold(Object first, Object second) {
    yi9 holder = (yi9) this.owner;
    x54 composer = (x54) first;
    int changed = (Integer) second;
    if (composer.O(changed & 1, (changed & 3) != 2)) {
      g0a.b(holder.b(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    } else {
      com.tornevia.android.bookbox.R();
    }
    return nra.a;
  }

  /**
   * Searches text (first) from startIndex (second) for any char of the owner array through sj9.z0,
   * with false as its last flag. A negative index yields null; otherwise the result is a k47 of
   * the index and a fixed length of 1.
   */
  private final Object findAnyChar(Object first, Object second) {
    char[] chars = (char[]) this.owner;
    CharSequence text = (CharSequence) first;
    int startIndex = (Integer) second;
    int index = sj9.z0(text, chars, startIndex, false);
    if (index < 0) {
      return null;
    }
    Integer foundIndex = index;
    Integer matchLength = 1;
    return new k47(foundIndex, matchLength);
  }

  /**
   * A MultiActionHandler(21, state) is cached through L/i0 and built again only when
   * composer.h(state) is true or the cached value is na2.a, then handed to ReviewDialogContent.a.
   */
  private final Object showReviewDialog(Object first, Object second) {
    hs9 state = (hs9) this.owner;
    x54 composer = (x54) first;
    int changed = (Integer) second;
    if (composer.O(changed & 1, (changed & 3) != 2)) {
      boolean explicitChanged = composer.h(state);
      Object rememberedValue = composer.L();
      if (explicitChanged || rememberedValue == na2.a) {
        rememberedValue = new MultiActionHandler(21, state);
        composer.i0(rememberedValue);
      }
      ReviewDialogContent.a((h44) rememberedValue, null, composer, 0);
    } else {
      com.tornevia.android.bookbox.R();
    }
    return nra.a;
  }

  /**
   * Returns the classification label as a String. The read sits between Y(950061013) and p(false),
   * the same pairing the default branch uses with its own key. If getLabel returns null,
   * String.valueOf gives the text "null".
   */
  private final Object labelText(Object first, Object second) {
    TextClassification classification = (TextClassification) this.owner;
    x54 composer = (x54) first;
    composer.Y(950061013);
    String label = String.valueOf(classification.getLabel());
    composer.p(false);
    return label;
  }

  /**
   * The switch on kind picks one branch, which casts owner, first and second to that branch's
   * types and returns its result, nra.a in most cases. Arguments of the wrong type surface as
   * ClassCastException from these casts.
   */
  @Override
  public final Object o(Object first, Object second) {
    int kind = this.kind;
    // Working value for cases 1 and 5; it starts as null on every call.
    Object result = null;
    switch (kind) {
      case 0:
        ReadingTimeSection owner = (ReadingTimeSection) this.owner;
        x54 composer = (x54) first;
        int secondInt = (Integer) second;
        // Same changed-flags gate as in showContent.
        if (composer.O(secondInt & 1, (secondInt & 3) != 2)) {
            boolean explicitChanged = composer.h(owner);
            Object rememberedValue = composer.L();
            // The gv7 callback is built again only when composer.h(owner) is true or L() returns
            // na2.a; otherwise the value from L() is used as it is.
            if (explicitChanged || rememberedValue == na2.a) {
                rememberedValue = new gv7(owner, 0);
                composer.i0(rememberedValue);
            }
            ComposeHelpers2.DrawCounter((w34) rememberedValue, null, R.drawable.rounded_add_24, 0L, 0L, "add new reading time", composer, 196608, 26);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 1:
        rz7 owner2 = (rz7) this.owner;
        Set set = (Set) first;
        // Under the lock on owner2.d, changed objects are recorded in owner2.i only while the pz7
        // value in owner2.v compares at or above Idle. Below Idle the set is ignored, and result
        // stays null.
        synchronized (owner2.d) {
            if (((pz7) owner2.v.getValue()).compareTo(pz7.Idle) >= 0) {
                gm6 modified = owner2.i;
                // A bn8 exposes its backing scatter set, which is walked with the same group scan
                // as in notifyIfContains; any other Set is iterated normally.
                if (set instanceof bn8) {
                    gm6 scatterSet = ((bn8) set).a;
                    Object[] elements = scatterSet.b;
                    long[] metadata = scatterSet.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // scan the occupied slots of the scatter set
                        while (true) {
                            long slot = metadata[i];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int i3 = 8 - ((~(i - lastIndex)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((0xffL & slot) < 128L) {
                                        int i5 = (i << 3) + i4;
                                        Object element = elements[i5];
                                        // An element that is not a yg9 is always recorded; a yg9
                                        // is recorded only when e(1) returns true.
                                        if (!(element instanceof yg9) || ((yg9) element).e(1)) {
                                            modified.a(element);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        if (!(element instanceof yg9) || ((yg9) element).e(1)) {
                            modified.a(element);
                        }
                    }
                }
                // y() is called while the lock is still held, and whatever it returns is acted on
                // only after the block ends.
                result = owner2.y();
            }
        }
        // A non-null result is cast to sk1, and f is called on it with nra.a outside the lock.
        if (result != null) {
            nra unit = nra.a;
            ((sk1) result).f(unit);
        }
        return nra.a;

      case 2:
        RegisterFragment owner3 = (RegisterFragment) this.owner;
        x54 composer2 = (x54) first;
        int changed2 = (Integer) second;
        vo empty2 = na2.a;
        // Two s38 callbacks, variants 0 and 1, are cached in separate slots, each with its own
        // composer.h(owner3) check, and passed to ViewModelScreen in that order.
        if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
            boolean explicitChanged2 = composer2.h(owner3);
            Object rememberedValue2 = composer2.L();
            if (explicitChanged2 || rememberedValue2 == empty2) {
                rememberedValue2 = new s38(owner3, 0);
                composer2.i0(rememberedValue2);
            }
            w34 primaryAction = (w34) rememberedValue2;
            boolean explicitChanged3 = composer2.h(owner3);
            Object rememberedValue3 = composer2.L();
            if (explicitChanged3 || rememberedValue3 == empty2) {
                rememberedValue3 = new s38(owner3, 1);
                composer2.i0(rememberedValue3);
            }
            GraphicsUtils.ViewModelScreen(primaryAction, (w34) rememberedValue3, null, composer2, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 3:
        ComposeHostFragment3 owner4 = (ComposeHostFragment3) this.owner;
        x54 composer3 = (x54) first;
        int changed3 = (Integer) second;
        vo empty3 = na2.a;
        if (composer3.O(changed3 & 1, (changed3 & 3) != 2)) {
            boolean explicitChanged4 = composer3.h(owner4);
            Object rememberedValue4 = composer3.L();
            if (explicitChanged4 || rememberedValue4 == empty3) {
                // The dismiss callback is a ce3 reference object that names
                // ComposeHostFragment3.dismiss by method name and JVM signature. The qn5(24,
                // owner4) handler is cached next, and both go to AppUiUtils.ViewModelHost.
                ce3 dismissReference = new ce3(0, owner4, ComposeHostFragment3.class, "dismiss", "dismiss()V", 0, 22);
                composer3.i0(dismissReference);
                rememberedValue4 = dismissReference;
            }
            w34 onDismiss3 = (w34) (sf5) rememberedValue4;
            boolean explicitChanged5 = composer3.h(owner4);
            Object rememberedValue5 = composer3.L();
            if (explicitChanged5 || rememberedValue5 == empty3) {
                rememberedValue5 = new qn5(24, owner4);
                composer3.i0(rememberedValue5);
            }
            AppUiUtils.ViewModelHost(null, onDismiss3, (h44) rememberedValue5, composer3, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 4:
        RelevantDialogFragment owner5 = (RelevantDialogFragment) this.owner;
        x54 composer4 = (x54) first;
        int changed4 = (Integer) second;
        vo empty4 = na2.a;
        if (composer4.O(changed4 & 1, (changed4 & 3) != 2)) {
            // The view model is read from owner5.viewModel on every run that passes the gate, not
            // cached; the four callbacks that follow are cached, each keyed on owner5.
            RelevantViewModel value = (RelevantViewModel) owner5.viewModel.getValue();
            boolean explicitChanged6 = composer4.h(owner5);
            Object rememberedValue6 = composer4.L();
            if (explicitChanged6 || rememberedValue6 == empty4) {
                ce3 dismissReference = new ce3(0, owner5, RelevantDialogFragment.class, "dismiss", "dismiss()V", 0, 25);
                composer4.i0(dismissReference);
                rememberedValue6 = dismissReference;
            }
            sf5 sf1 = (sf5) rememberedValue6;
            boolean explicitChanged7 = composer4.h(owner5);
            Object rememberedValue7 = composer4.L();
            if (explicitChanged7 || rememberedValue7 == empty4) {
                ww4 relevantReference = new ww4(1, owner5, RelevantDialogFragment.class, "onClickRelevant",
                        "onClickRelevant(Lcom/tornevia/android/bookbox/common/domain/model/RelevantSubject;)V",
                        0, 12);
                composer4.i0(relevantReference);
                rememberedValue7 = relevantReference;
            }
            sf5 sf2 = (sf5) rememberedValue7;
            w34 onDismiss4 = (w34) sf1;
            h44 onClickRelevant = (h44) sf2;
            boolean explicitChanged8 = composer4.h(owner5);
            Object rememberedValue8 = composer4.L();
            if (explicitChanged8 || rememberedValue8 == empty4) {
                rememberedValue8 = new r48(owner5, 0);
                composer4.i0(rememberedValue8);
            }
            h44 sf22 = (h44) rememberedValue8;
            boolean explicitChanged9 = composer4.h(owner5);
            Object rememberedValue9 = composer4.L();
            if (explicitChanged9 || rememberedValue9 == empty4) {
                rememberedValue9 = new r48(owner5, 1);
                composer4.i0(rememberedValue9);
            }
            // Argument order: view model, dismiss reference, onClickRelevant reference, then r48
            // variants 0 and 1.
            RelevantDialogUi.ConfirmDialog(value, onDismiss4, onClickRelevant, sf22, (h44) rememberedValue9, composer4, 8);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      // Fold step over coroutine context elements: first is the running count and second the
      // element. An element that equals the collector's element under the same key (owner7.e.X)
      // adds 1. A mismatch sets Integer.MIN_VALUE, so later increments still leave the total far
      // below zero. Three matching elements give 3.
      case 5:
        vk8 owner7 = (vk8) this.owner;
        int count = (Integer) first;
        li2 element = (li2) second;
        mi2 key = element.getKey();
        li2 collectElement = owner7.e.X(key);
        // For the q91.r key, the emitting element and the collector's element are compared as tb5
        // jobs through a parent walk rather than by identity.
        if (key == q91.r) {
            tb5 collectJob = (tb5) collectElement;
            tb5 job = (tb5) element;
            // walk up the parents until the collector's job or a job that is not a scope coroutine
            while (job != null) {
                // The walk stops at the collector's job or at the first job that is not an mn8. An
                // mn8 whose Q() returns null ends the walk with job null and result still null.
                if (job == collectJob || !(job instanceof mn8)) {
                    result = job;
                    break;
                }
                vv1 parentHandle = ((mn8) job).Q();
                if (parentHandle != null) {
                    job = parentHandle.getParent();
                    continue;
                }
                job = null;
            }
            // Throws unless the walk reached collectJob. When collectJob is null, the check passes
            // only if the walk also ended at null.
            if (result != collectJob) {
                StringBuilder message = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                message.append(result);
                message.append(", expected child of ");
                message.append(collectJob);
                message.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                throw new IllegalStateException(message.toString().toString());
            }
            // The count rises only when the collector has a job; a null collectJob leaves it
            // unchanged.
            if (collectJob != null) {
                count++;
            }
        } else if (element != collectElement) {
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;

      case 6:
        fp8 owner8 = (fp8) this.owner;
        float x = (Float) first;
        float y = (Float) second;
        // Hands a new ep8, built with the x and y from first and second, to o91.F on owner8.N0(),
        // with null for two arguments and 3 as the last, then returns TRUE right after that call.
        o91.F(owner8.N0(), null, null, new ep8(owner8, x, y, null), 3);
        return Boolean.TRUE;

      case 7:
        ComposeDialogFragment owner9 = (ComposeDialogFragment) this.owner;
        x54 composer5 = (x54) first;
        int changed5 = (Integer) second;
        vo empty5 = na2.a;
        // Same pattern as case 3, with an lc8 dismiss reference and MultiActionHandler(4, owner9)
        // handed to rm3.j.
        if (composer5.O(changed5 & 1, (changed5 & 3) != 2)) {
            boolean explicitChanged12 = composer5.h(owner9);
            Object rememberedValue12 = composer5.L();
            if (explicitChanged12 || rememberedValue12 == empty5) {
                lc8 dismissReference = new lc8(0, owner9, ComposeDialogFragment.class, "dismiss", "dismiss()V", 0, 2);
                composer5.i0(dismissReference);
                rememberedValue12 = dismissReference;
            }
            w34 onDismiss7 = (w34) (sf5) rememberedValue12;
            boolean explicitChanged13 = composer5.h(owner9);
            Object rememberedValue13 = composer5.L();
            if (explicitChanged13 || rememberedValue13 == empty5) {
                rememberedValue13 = new MultiActionHandler(4, owner9);
                composer5.i0(rememberedValue13);
            }
            rm3.j(null, onDismiss7, (h44) rememberedValue13, composer5, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 8:
        UiCell owner10 = (UiCell) this.owner;
        x54 composer6 = (x54) first;
        int changed6 = (Integer) second;
        if (composer6.O(changed6 & 1, (changed6 & 3) != 2)) {
            // The modifier fills the width and pads by 16 before owner10.text is drawn; the style
            // is field b.k of composer6.j(a76.a), read on each run.
            dg6 paddedModifier = ModifierFactory.O(u69.d(ag6.b, 1.0F), 16.0F);
            g0a.b(owner10.text, paddedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((y66) composer6.j(a76.a)).b.k,
                    composer6, 48, 0, 131068);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 9:
        SearchMyBookFragment owner11 = (SearchMyBookFragment) this.owner;
        x54 composer7 = (x54) first;
        int changed7 = (Integer) second;
        vo empty7 = na2.a;
        if (composer7.O(changed7 & 1, (changed7 & 3) != 2)) {
            // The composer.h check for the navigateUp reference takes the op6 from wj3.A(owner11),
            // while the check for MultiActionHandler(5, ...) takes the fragment, so the two are
            // keyed on different objects.
            op6 navController = wj3.A(owner11);
            boolean explicitChanged15 = composer7.h(navController);
            Object rememberedValue15 = composer7.L();
            if (explicitChanged15 || rememberedValue15 == empty7) {
                uj0 navigateUpReference = new uj0(0, navController, op6.class, "navigateUp", "navigateUp()Z", 8, 11);
                composer7.i0(navigateUpReference);
                rememberedValue15 = navigateUpReference;
            }
            w34 onBack9 = (w34) rememberedValue15;
            boolean explicitChanged16 = composer7.h(owner11);
            Object rememberedValue16 = composer7.L();
            if (explicitChanged16 || rememberedValue16 == empty7) {
                rememberedValue16 = new MultiActionHandler(5, owner11);
                composer7.i0(rememberedValue16);
            }
            ComposeUtils.r(null, onBack9, (h44) rememberedValue16, composer7, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 10:
        SearchMyVideoFragment owner12 = (SearchMyVideoFragment) this.owner;
        x54 composer8 = (x54) first;
        int changed8 = (Integer) second;
        vo empty8 = na2.a;
        // Same layout as case 9, with uj0 variant 12 and MultiActionHandler(6, ...) passed to
        // ComposeUtils.s.
        if (composer8.O(changed8 & 1, (changed8 & 3) != 2)) {
            op6 navController2 = wj3.A(owner12);
            boolean explicitChanged17 = composer8.h(navController2);
            Object rememberedValue17 = composer8.L();
            if (explicitChanged17 || rememberedValue17 == empty8) {
                uj0 navigateUpReference = new uj0(0, navController2, op6.class, "navigateUp", "navigateUp()Z", 8, 12);
                composer8.i0(navigateUpReference);
                rememberedValue17 = navigateUpReference;
            }
            w34 onBack10 = (w34) rememberedValue17;
            boolean explicitChanged18 = composer8.h(owner12);
            Object rememberedValue18 = composer8.L();
            if (explicitChanged18 || rememberedValue18 == empty8) {
                rememberedValue18 = new MultiActionHandler(6, owner12);
                composer8.i0(rememberedValue18);
            }
            ComposeUtils.s(null, onBack10, (h44) rememberedValue18, composer8, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 11:
        SearchSeriesFragment owner13 = (SearchSeriesFragment) this.owner;
        x54 composer9 = (x54) first;
        int changed9 = (Integer) second;
        vo empty9 = na2.a;
        // Like case 9, but the second callback is a ComposeLambda3(11, owner13) cast to m44 and
        // passed to ModifierFactory.u.
        if (composer9.O(changed9 & 1, (changed9 & 3) != 2)) {
            op6 navController3 = wj3.A(owner13);
            boolean explicitChanged20 = composer9.h(navController3);
            Object rememberedValue20 = composer9.L();
            if (explicitChanged20 || rememberedValue20 == empty9) {
                uj0 navigateUpReference = new uj0(0, navController3, op6.class, "navigateUp", "navigateUp()Z", 8, 13);
                composer9.i0(navigateUpReference);
                rememberedValue20 = navigateUpReference;
            }
            w34 onBack11 = (w34) rememberedValue20;
            boolean explicitChanged21 = composer9.h(owner13);
            Object rememberedValue21 = composer9.L();
            if (explicitChanged21 || rememberedValue21 == empty9) {
                rememberedValue21 = new ComposeLambda3(11, owner13);
                composer9.i0(rememberedValue21);
            }
            ModifierFactory.u(null, onBack11, (m44) rememberedValue21, composer9, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 12:
        ComposeScreenFragment5 owner14 = (ComposeScreenFragment5) this.owner;
        x54 composer10 = (x54) first;
        int changed10 = (Integer) second;
        vo empty10 = na2.a;
        // Same pattern as case 7, with an lc8 reference to ComposeScreenFragment5.dismiss and
        // MultiActionHandler(9, ...) passed to ComposeUtils4.j.
        if (composer10.O(changed10 & 1, (changed10 & 3) != 2)) {
            boolean explicitChanged24 = composer10.h(owner14);
            Object rememberedValue24 = composer10.L();
            if (explicitChanged24 || rememberedValue24 == empty10) {
                lc8 dismissReference = new lc8(0, owner14, ComposeScreenFragment5.class, "dismiss", "dismiss()V", 0, 18);
                composer10.i0(dismissReference);
                rememberedValue24 = dismissReference;
            }
            w34 onDismiss12 = (w34) (sf5) rememberedValue24;
            boolean explicitChanged25 = composer10.h(owner14);
            Object rememberedValue25 = composer10.L();
            if (explicitChanged25 || rememberedValue25 == empty10) {
                rememberedValue25 = new MultiActionHandler(9, owner14);
                composer10.i0(rememberedValue25);
            }
            ComposeUtils4.j(null, onDismiss12, (h44) rememberedValue25, composer10, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 13:
        ChapterListFragment owner15 = (ChapterListFragment) this.owner;
        x54 composer11 = (x54) first;
        int changed11 = (Integer) second;
        vo empty11 = na2.a;
        if (composer11.O(changed11 & 1, (changed11 & 3) != 2)) {
            TvComposeFragment listener = owner15.listener;
            // A missing listener is reported through ComposeUtils.R("listener"), and then throw
            // null raises a NullPointerException, so nothing is emitted in that case.
            if (listener == null) {
                ComposeUtils.R("listener");
                throw null;
            }
            // text13 comes from the listener fragment's view model state and state13 from this
            // fragment's own view model; both are read again on each run.
            String text13 = ((TvComposeUiState) ((TvComposeViewModel) listener.viewModel.getValue()).uiState.getValue()).text;
            VideoSelectionViewModel state13 = (VideoSelectionViewModel) owner15.viewModel.getValue();
            boolean explicitChanged27 = composer11.h(owner15);
            Object rememberedValue27 = composer11.L();
            if (explicitChanged27 || rememberedValue27 == empty11) {
                lc8 dismissReference = new lc8(0, owner15, ChapterListFragment.class, "dismiss", "dismiss()V", 0, 19);
                composer11.i0(dismissReference);
                rememberedValue27 = dismissReference;
            }
            w34 onDismiss13 = (w34) (sf5) rememberedValue27;
            boolean explicitChanged28 = composer11.h(owner15);
            Object rememberedValue28 = composer11.L();
            if (explicitChanged28 || rememberedValue28 == empty11) {
                rememberedValue28 = new gu8(owner15, 0);
                composer11.i0(rememberedValue28);
            }
            w34 firstAction = (w34) rememberedValue28;
            boolean explicitChanged29 = composer11.h(owner15);
            Object rememberedValue29 = composer11.L();
            if (explicitChanged29 || rememberedValue29 == empty11) {
                rememberedValue29 = new gu8(owner15, 1);
                composer11.i0(rememberedValue29);
            }
            w34 secondAction = (w34) rememberedValue29;
            boolean explicitChanged30 = composer11.h(owner15);
            Object rememberedValue30 = composer11.L();
            if (explicitChanged30 || rememberedValue30 == empty11) {
                rememberedValue30 = new MultiActionHandler(10, owner15);
                composer11.i0(rememberedValue30);
            }
            h44 itemAction = (h44) rememberedValue30;
            boolean explicitChanged31 = composer11.h(owner15);
            Object rememberedValue31 = composer11.L();
            if (explicitChanged31 || rememberedValue31 == empty11) {
                rememberedValue31 = new SwitchLambda(2, owner15, ChapterListFragment.class, "gotoBrowser", "gotoBrowser(Ljava/lang/String;Z)V", 0, 12);
                composer11.i0(rememberedValue31);
            }
            // Receives, after the text and state: the dismiss reference, gu8 variants 0 and 1,
            // MultiActionHandler(10, ...), and a gotoBrowser reference that takes a String and a
            // boolean.
            ok3.l(text13, state13, onDismiss13, firstAction, secondAction, itemAction, (l44) (sf5) rememberedValue31, composer11, 64);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 14:
        yv8 owner16 = (yv8) this.owner;
        x54 composer12 = (x54) first;
        ((Integer) second).intValue();
        // No changed-flags gate runs here; owner16.a is called with ti3.E(7) on every invocation.
        owner16.a(ti3.E(7), composer12);
        return nra.a;

      case 15:
        ComposeScreenFragment2 owner17 = (ComposeScreenFragment2) this.owner;
        x54 composer13 = (x54) first;
        int changed13 = (Integer) second;
        vo empty13 = na2.a;
        if (composer13.O(changed13 & 1, (changed13 & 3) != 2)) {
            boolean explicitChanged33 = composer13.h(owner17);
            Object rememberedValue33 = composer13.L();
            if (explicitChanged33 || rememberedValue33 == empty13) {
                lc8 dismissReference = new lc8(0, owner17, ComposeScreenFragment2.class, "dismiss", "dismiss()V", 0, 23);
                composer13.i0(dismissReference);
                rememberedValue33 = dismissReference;
            }
            w34 onDismiss15 = (w34) (sf5) rememberedValue33;
            boolean explicitChanged34 = composer13.h(owner17);
            Object rememberedValue34 = composer13.L();
            if (explicitChanged34 || rememberedValue34 == empty13) {
                rememberedValue34 = new MultiActionHandler(11, owner17);
                composer13.i0(rememberedValue34);
            }
            StringResources.i(null, onDismiss15, (h44) rememberedValue34, composer13, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 16:
        ComposeHostFragment6 owner18 = (ComposeHostFragment6) this.owner;
        x54 composer14 = (x54) first;
        int changed14 = (Integer) second;
        vo empty14 = na2.a;
        if (composer14.O(changed14 & 1, (changed14 & 3) != 2)) {
            boolean explicitChanged36 = composer14.h(owner18);
            Object rememberedValue36 = composer14.L();
            if (explicitChanged36 || rememberedValue36 == empty14) {
                lc8 dismissReference = new lc8(0, owner18, ComposeHostFragment6.class, "dismiss", "dismiss()V", 0, 27);
                composer14.i0(dismissReference);
                rememberedValue36 = dismissReference;
            }
            w34 onDismiss16 = (w34) (sf5) rememberedValue36;
            boolean explicitChanged37 = composer14.h(owner18);
            Object rememberedValue37 = composer14.L();
            if (explicitChanged37 || rememberedValue37 == empty14) {
                rememberedValue37 = new MultiActionHandler(12, owner18);
                composer14.i0(rememberedValue37);
            }
            BitPacking.j(null, onDismiss16, (h44) rememberedValue37, composer14, 0);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 17:
        l18 owner19 = (l18) this.owner;
        oc7 worker = (oc7) first;
        qw6 info = (qw6) second;
        // worker.a() runs before owner19.a takes info.a, so the stored value changes only after
        // that call returns normally.
        worker.a();
        owner19.a = info.a;
        return nra.a;

      case 18:
        SeriesDetailFragment owner20 = (SeriesDetailFragment) this.owner;
        x54 composer15 = (x54) first;
        int changed15 = (Integer) second;
        vo empty15 = na2.a;
        if (composer15.O(changed15 & 1, (changed15 & 3) != 2)) {
            // The view model is read through viewModelDelegate, navigateUp is keyed on the op6,
            // and fz8 variants 0 to 4 are cached; ComposeUtils4.q receives them in that order
            // after the back callback.
            SeriesDetailViewModel value18 = (SeriesDetailViewModel) owner20.viewModelDelegate.getValue();
            op6 navController4 = wj3.A(owner20);
            boolean explicitChanged38 = composer15.h(navController4);
            Object rememberedValue38 = composer15.L();
            if (explicitChanged38 || rememberedValue38 == empty15) {
                uj0 navigateUpReference = new uj0(0, navController4, op6.class, "navigateUp", "navigateUp()Z", 8, 14);
                composer15.i0(navigateUpReference);
                rememberedValue38 = navigateUpReference;
            }
            w34 onBack18 = (w34) rememberedValue38;
            boolean explicitChanged39 = composer15.h(owner20);
            Object rememberedValue39 = composer15.L();
            if (explicitChanged39 || rememberedValue39 == empty15) {
                rememberedValue39 = new fz8(owner20, 0);
                composer15.i0(rememberedValue39);
            }
            h44 sF5 = (h44) rememberedValue39;
            boolean explicitChanged40 = composer15.h(owner20);
            Object rememberedValue40 = composer15.L();
            if (explicitChanged40 || rememberedValue40 == empty15) {
                rememberedValue40 = new fz8(owner20, 1);
                composer15.i0(rememberedValue40);
            }
            h44 sF6 = (h44) rememberedValue40;
            boolean explicitChanged41 = composer15.h(owner20);
            Object rememberedValue41 = composer15.L();
            if (explicitChanged41 || rememberedValue41 == empty15) {
                rememberedValue41 = new fz8(owner20, 2);
                composer15.i0(rememberedValue41);
            }
            h44 sF7 = (h44) rememberedValue41;
            boolean explicitChanged42 = composer15.h(owner20);
            Object rememberedValue42 = composer15.L();
            if (explicitChanged42 || rememberedValue42 == empty15) {
                rememberedValue42 = new fz8(owner20, 3);
                composer15.i0(rememberedValue42);
            }
            h44 sF8 = (h44) rememberedValue42;
            boolean explicitChanged43 = composer15.h(owner20);
            Object rememberedValue43 = composer15.L();
            if (explicitChanged43 || rememberedValue43 == empty15) {
                rememberedValue43 = new fz8(owner20, 4);
                composer15.i0(rememberedValue43);
            }
            ComposeUtils4.q(value18, onBack18, sF5, sF6, sF7, sF8, (h44) rememberedValue43, composer15, 8);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 19:
        DateFormats owner21 = (DateFormats) this.owner;
        String str = owner21.ticketNumber;
        String price = owner21.price;
        String seating = owner21.seat;
        String address = owner21.address;
        x54 composer16 = (x54) first;
        int changed16 = (Integer) second;
        // Builds a full-width column: a label, a box holding the name, an rc2.o call, an inner
        // column of detail rows spaced by 16, another rc2.o call, then the date row and an
        // optional final row.
        if (composer16.O(changed16 & 1, (changed16 & 3) != 2)) {
            ag6 companion = ag6.b;
            dg6 fillWidth = u69.d(companion, 1.0F);
            qv arrangement = vv.c;
            sd0 start = hs7.m;
            r52 columnPolicy = p52.a(arrangement, start, composer16, 0);
            // Each node group follows the same sequence: key hash from composer16.T, local map
            // from l(), modifier from mu2.q, then c0, node creation through k(nodeFactory) when S
            // is true or l0 otherwise, then the setters for measure policy, local map, key hash
            // and modifier.
            int keyHash = Long.hashCode(composer16.T);
            p87 localMap = composer16.l();
            dg6 materialized = mu2.q(composer16, fillWidth);
            db2 nodeFactory = ga2.b;
            composer16.c0();
            if (composer16.S) {
                composer16.k(nodeFactory);
            } else {
                composer16.l0();
            }
            c0 setMeasurePolicy = ga2.f;
            BitPacking.W(setMeasurePolicy, composer16, columnPolicy);
            c0 setLocalMap = ga2.e;
            BitPacking.W(setLocalMap, composer16, localMap);
            Integer boxedKeyHash = keyHash;
            c0 setKeyHash = ga2.g;
            BitPacking.W(setKeyHash, composer16, boxedKeyHash);
            aa2 applyKeyHash = ga2.h;
            BitPacking.V(composer16, applyKeyHash);
            c0 setModifier = ga2.d;
            BitPacking.W(setModifier, composer16, materialized);
            gh9 themeLocal = a76.a;
            h1a labelStyle = ((y66) composer16.j(themeLocal)).b.i;
            // Text styles come from composer16.j(themeLocal): field b.i for this label, and b.d as
            // the base that the name style copies and adjusts.
            g0a.b("\u540d\u79f0", ModifierFactory.S(companion, 16.0F, 16.0F, 0.0F, 16.0F, 4), 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, labelStyle, composer16, 6, 0, 131068);
            // The box fills the width, gets bottom padding of 52 through ModifierFactory.S, and is
            // passed through u69.f with 180 as its first value.
            dg6 boxModifier = u69.f(ModifierFactory.S(u69.d(companion, 1.0F), 0.0F, 0.0F, 0.0F, 52.0F, 7), 180.0F, 0.0F, 2);
            k76 boxPolicy = s71.d(hs7.e, false);
            int keyHash2 = Long.hashCode(composer16.T);
            p87 localMap2 = composer16.l();
            dg6 materialized2 = mu2.q(composer16, boxModifier);
            composer16.c0();
            if (composer16.S) {
                composer16.k(nodeFactory);
            } else {
                composer16.l0();
            }
            BitPacking.W(setMeasurePolicy, composer16, boxPolicy);
            BitPacking.W(setLocalMap, composer16, localMap2);
            // oo0.r sets the key hash and applies applyKeyHash in one call, in place of the
            // separate W and V calls used for the outer column.
            oo0.r(keyHash2, composer16, setKeyHash, composer16, applyKeyHash);
            BitPacking.W(setModifier, composer16, materialized2);
            String name = owner21.name;
            h1a baseStyle = ((y66) composer16.j(themeLocal)).b.d;
            i74 fontFamily = mo9.c;
            long spacing = qh3.p(2);
            h1a nameStyle = h1a.a(baseStyle, 0L, 0L, null, new k04(1), fontFamily, spacing, 0L, null, 16777047);
            n04 fontWeight = n04.k;
            g0a.b(name, ModifierFactory.Q(u69.d(companion, 1.0F), 16.0F, 0.0F, 2), 0L, 0L, fontWeight, null, 0L, new vv9(3), 0L, 0,
                    false, 0, 0, null, nameStyle, composer16, 1572912, 0, 129980);
            // Closes the box opened by the second c0. The details column and the outer column are
            // closed by the later p(true) calls, one for each c0, so adding a node group needs its
            // own closing call.
            composer16.p(true);
            rc2.o(null, 0.0F, 0L, composer16, 0, 7);
            dg6 detailsModifier = ModifierFactory.P(u69.d(companion, 1.0F), 16.0F, 16.0F);
            // The details column spaces its children by 16 through an sv built with gm3(4).
            r52 detailsPolicy = p52.a(new sv(16.0F, true, new gm3(4)), start, composer16, 6);
            int keyHash3 = Long.hashCode(composer16.T);
            p87 localMap3 = composer16.l();
            dg6 materialized3 = mu2.q(composer16, detailsModifier);
            composer16.c0();
            if (composer16.S) {
                composer16.k(nodeFactory);
            } else {
                composer16.l0();
            }
            BitPacking.W(setMeasurePolicy, composer16, detailsPolicy);
            BitPacking.W(setLocalMap, composer16, localMap3);
            oo0.r(keyHash3, composer16, setKeyHash, composer16, applyKeyHash);
            BitPacking.W(setModifier, composer16, materialized3);
            BitPacking.b("\u573a\u9986", owner21.venue, u69.d(companion, 1.0F), null, composer16, 390, 8);
            // Each optional row is shown only when sj9.A0 returns false for its text. Both
            // branches open a Y group with their own key and close it with p(false), so the shown
            // and hidden cases are recorded as different groups.
            if (!sj9.A0(address)) {
                composer16.Y(-447916598);
                BitPacking.b("\u5730\u5740", address, u69.d(companion, 1.0F), null, composer16, 390, 8);
                composer16.p(false);
            } else {
                composer16.Y(-447662894);
                composer16.p(false);
            }
            if (!sj9.A0(seating)) {
                composer16.Y(-447601390);
                BitPacking.b("\u5ea7\u4f4d", seating, u69.d(companion, 1.0F), null, composer16, 390, 8);
                composer16.p(false);
            } else {
                composer16.Y(-447355374);
                composer16.p(false);
            }
            if (!sj9.A0(price)) {
                composer16.Y(-447289778);
                BitPacking.b("\u7968\u4ef7", price, u69.d(companion, 1.0F), null, composer16, 390, 8);
                composer16.p(false);
            } else {
                composer16.Y(-447039918);
                composer16.p(false);
            }
            // Closes the details column; the date row and the final optional row below belong to
            // the outer column.
            composer16.p(true);
            rc2.o(null, 0.0F, 0L, composer16, 0, 7);
            String dateTime = owner21.date;
            dg6 dateModifier = ModifierFactory.Q(u69.e(u69.d(companion, 1.0F), 64.0F), 16.0F, 0.0F, 2);
            td0 rowAlignment = hs7.k;
            BitPacking.b("\u65e5\u671f", dateTime, dateModifier, rowAlignment, composer16, 3462, 0);
            // The final row, like the optional detail rows, depends on sj9.A0; when shown, it is
            // preceded by its own rc2.o call.
            if (!sj9.A0(str)) {
                composer16.Y(-1224800153);
                rc2.o(null, 0.0F, 0L, composer16, 0, 7);
                BitPacking.b("\u7968\u53f7", str, ModifierFactory.Q(u69.e(u69.d(companion, 1.0F), 64.0F), 16.0F, 0.0F, 2), rowAlignment, composer16, 3462,
                        0);
                composer16.p(false);
            } else {
                composer16.Y(-1224318692);
                composer16.p(false);
            }
            // Closes the outer column opened by the first c0.
            composer16.p(true);
        } else {
            com.tornevia.android.bookbox.R();
        }
        return nra.a;

      case 20:
        return resolveAnchoredState(first, second);

      case 21:
        return notifyIfContains(first, second);

      case 22:
        return showContent(first, second);

      case 23:
        return addNotification(first, second);

      case 24:
        return renderScaffold(first, second);

      case 25:
        CalendarViewModel calendarViewModel = (CalendarViewModel) this.owner;
        List dates = (List) first;
        String text = (String) second;
        // An empty date list leaves the state untouched.
        if (dates.isEmpty()) {
            return nra.a;
        } else {
            lg9 state = calendarViewModel.selectedDateState;
            Object previous;
            // Retries until state.h accepts the swap from the value just read to a new k47 of
            // dates and text; a fresh pair is built on each attempt, and the previous value plays
            // no part in it.
            do {
                previous = state.getValue();
            } while (!state.h(previous, new k47(dates, text)));
            return nra.a;
        }

      case 26:
        return findAnyChar(first, second);

      case 27:
        return showReviewDialog(first, second);

      case 28:
        return labelText(first, second);

      default:
        // Reached for any kind not listed above, negative values and values above 28 included;
        // owner must then be a RemoteAction.
        RemoteAction owner24 = (RemoteAction) this.owner;
        x54 composer19 = (x54) first;
        ((Integer) second).intValue();
        composer19.Y(-1376593684);
        // The title is converted with toString between Y(-1376593684) and p(false) and returned as
        // the result.
        String internalText = owner24.getTitle().toString();
        composer19.p(false);
        return internalText;
    }
  }
}
