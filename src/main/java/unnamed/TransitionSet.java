/*
 * Transition that groups child transitions and runs them either together or one after another.
 * Duration, interpolator, epicenter, path motion and propagation set on the set are pushed to the
 * current children. Bits 1, 2, 4 and 8 of changeFlags record which of these settings addTransition
 * replays onto later children. start puts one shared listener on every child; in sequential mode
 * it also links each child to start the next one and starts only the first. The constructor builds
 * a sequential set of fade(2), bounds and fade(1).
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class TransitionSet extends Transition {
   public ArrayList transitions;
   /**
    * Bit 1 means interpolator, 2 epicenter, 4 path motion and 8 propagation; bits are only ever
    * set, never cleared.
    */
   public int changeFlags;
   public boolean playTogether;
   public boolean started;
   /**
    * Array reused by pause and cancel to avoid allocating on each call; it is held in the field
    * only between calls.
    */
   public Transition[] transitionsCache;
   /**
    * Number of children at the time start ran.
    */
   public int transitionCount;

   @Override
   public Transition setListener(TransitionListener listener) {
      super.setListener(listener);
      return this;
   }

   @Override
   public void pause(View view) {
      super.pause(view);
      // The cache is taken and the field cleared, so a nested call during the loop allocates its
      // own array instead of sharing this one.
      Transition[] cache = this.transitionsCache;
      this.transitionsCache = (Transition[])null;
      if(cache == null) {
         cache = new Transition[this.transitions.size()];
      }

      Transition[] children = (Transition[])this.transitions.toArray(cache);
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         children[index].pause(view);
      }

      // Clears the children from the array before storing it back, so the cache holds no
      // transitions between calls.
      Arrays.fill((Object[])children, (Object)null);
      this.transitionsCache = children;
   }

   @Override
   public void start() {
      if(!this.transitions.isEmpty()) {
         // The same listener object goes on every child.
         TransitionSetListener listener = new TransitionSetListener();
         listener.transitionSet = this;
         Iterator iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            Transition child = (Transition)iterator.next();
            child.addListener(listener);
         }

         this.transitionCount = this.transitions.size();
         if(!this.playTogether) {
            // Each transition starts the next one when it ends.
            for(int index = 1; index < this.transitions.size(); ++index) {
               Transition previousTransition = (Transition)this.transitions.get(index - 1);
               final Transition nextTransition = (Transition)this.transitions.get(index);
               // Each link listener is built with the next child, so in a sequence a, b, c, a
               // starts b and b starts c.
               previousTransition.addListener(new TransitionSetListener(nextTransition));
            }

            Transition first = (Transition)this.transitions.get(0);
            if(first != null) {
               first.start();
            }
         } else {
            Iterator childIterator = this.transitions.iterator();

            while(childIterator.hasNext()) {
               Transition child = (Transition)childIterator.next();
               child.start();
            }
         }
      } else {
         // An empty set is marked started and then ended at once, so listeners still see a full
         // cycle.
         this.markStarted();
         this.markEnded();
      }

   }

   @Override
   public void setDuration(long duration) {
      this.applyDuration(duration);
   }

   @Override
   public void setPropagation(AppUiUtils propagation) {
      // Flag 8 makes addTransition also set propagation on children added later.
      this.changeFlags |= 8;
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).setPropagation(propagation);
      }

   }

   @Override
   public void setInterpolator(TimeInterpolator interpolator) {
      this.applyInterpolator(interpolator);
   }

   @Override
   public void setPathMotion(LocalProvider pathMotion) {
      super.setPathMotion(pathMotion);
      // Flag 4 makes addTransition copy this path motion onto children added later.
      this.changeFlags |= 4;
      if(this.transitions != null) {
         for(int index = 0; index < this.transitions.size(); ++index) {
            ((Transition)this.transitions.get(index)).setPathMotion(pathMotion);
         }
      }

   }

   @Override
   public void markEpicenter() {
      this.changeFlags |= 2;
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).markEpicenter();
      }

   }

   @Override
   public void setStartDelay(long startDelay) {
      // Stored only on the set; createAnimators adds it to the children's delays.
      this.startDelay = startDelay;
   }

   @Override
   public String describeTransition(String indent) {
      String description = super.describeTransition(indent);

      for(int index = 0; index < this.transitions.size(); ++index) {
         // Each nesting level adds two more spaces of indent, so a child of a top-level set is
         // printed with "  ".
         description = description + "\n" + ((Transition)this.transitions.get(index)).describeTransition(indent.concat("  "));
      }

      return description;
   }

   public void addTransition(Transition transition) {
      // The child's parent is set to this set before any settings are copied onto it.
      this.transitions.add(transition);
      transition.parent = this;
      long duration = this.duration;
      // A negative duration is not copied, so the child keeps its own.
      if(duration >= 0L) {
         transition.setDuration(duration);
      }

      if((this.changeFlags & 1) != 0) {
         transition.setInterpolator(this.interpolator);
      }

      if((this.changeFlags & 2) != 0) {
         transition.markEpicenter();
      }

      if((this.changeFlags & 4) != 0) {
         transition.setPathMotion(this.pathMotion);
      }

      if((this.changeFlags & 8) != 0) {
         transition.setPropagation((AppUiUtils)null);
      }

   }

   public void applyDuration(long duration) {
      this.duration = duration;
      // A negative duration is stored on the set but not pushed to the children.
      if(duration >= 0L && this.transitions != null) {
         int count = this.transitions.size();

         for(int index = 0; index < count; ++index) {
            ((Transition)this.transitions.get(index)).setDuration(duration);
         }
      }

   }

   public void applyInterpolator(TimeInterpolator interpolator) {
      this.changeFlags |= 1;
      int count;
      int index;
      if(this.transitions != null) {
         count = this.transitions.size();

         for(index = 0; index < count; ++index) {
            ((Transition)this.transitions.get(index)).setInterpolator(interpolator);
         }
      }

      // Stored after the children are updated, so addTransition copies it to later children when
      // flag 1 is set.
      this.interpolator = interpolator;
   }

   public void setOrdering(int ordering) {
      // 0 plays children together, 1 plays them in sequence; any other value throws with the value
      // in the message.
      switch(ordering) {
      case 0:
         this.playTogether = true;
         break;
      case 1:
         this.playTogether = false;
         break;
      default:
         throw new AndroidRuntimeException(HashUtil.concatInt("Invalid parameter for TransitionSet ordering: ", ordering));
      }

   }

   @Override
   public void captureStartValues(TransitionValues transitionValues) {
      View view = transitionValues.view;
      // Children are asked only when the set itself targets the view; each child that also targets
      // it records into the same values and is added to targetedTransitions.
      if(this.isValidTarget(view)) {
         Iterator iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            Transition child = (Transition)iterator.next();
            if(child.isValidTarget(view)) {
               child.captureStartValues(transitionValues);
               transitionValues.targetedTransitions.add(child);
            }
         }
      }

   }

   @Override
   public void cancel() {
      super.cancel();
      Transition[] cache = this.transitionsCache;
      this.transitionsCache = (Transition[])null;
      if(cache == null) {
         cache = new Transition[this.transitions.size()];
      }

      // toArray reuses the cached array when it is large enough, else allocates one of the list's
      // size.
      Transition[] children = (Transition[])this.transitions.toArray(cache);
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         children[index].cancel();
      }

      Arrays.fill((Object[])children, (Object)null);
      this.transitionsCache = children;
   }

   @Override
   public void recordValues(TransitionValues transitionValues) {
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).recordValues(transitionValues);
      }

   }

   @Override
   public void captureEndValues(TransitionValues transitionValues) {
      View view = transitionValues.view;
      if(this.isValidTarget(view)) {
         Iterator iterator = this.transitions.iterator();

         while(iterator.hasNext()) {
            Transition child = (Transition)iterator.next();
            if(child.isValidTarget(view)) {
               child.captureEndValues(transitionValues);
               transitionValues.targetedTransitions.add(child);
            }
         }
      }

   }

   @Override
   public Transition clone() {
      TransitionSet clone = (TransitionSet)super.clone();
      // The clone gets a fresh list, so it does not share children with this set.
      clone.transitions = new ArrayList();
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         Transition childClone = ((Transition)this.transitions.get(index)).clone();
         clone.transitions.add(childClone);
         // Each cloned child is reparented to the clone, not left pointing at this set.
         childClone.parent = clone;
      }

      return clone;
   }

   @Override
   public void createAnimators(ViewGroup sceneRoot, ActionModeCallbackImpl startValues, ActionModeCallbackImpl endValues, ArrayList startValuesList, ArrayList endValuesList) {
      long startDelay = this.startDelay;
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         Transition child = (Transition)this.transitions.get(index);
         // The set's delay is added to every child when playing together, but only to the first in
         // a sequence: set 100 and child 50 give 150; a child with no delay gets 100.
         if(startDelay > 0L && (this.playTogether || index == 0)) {
            long childDelay = child.startDelay;
            if(childDelay > 0L) {
               child.setStartDelay(childDelay + startDelay);
            } else {
               child.setStartDelay(startDelay);
            }
         }

         child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
      }

   }

   @Override
   public void end() {
      // Children end before the set, so the set's own end follows all of theirs.
      for(int index = 0; index < this.transitions.size(); ++index) {
         ((Transition)this.transitions.get(index)).end();
      }

      super.end();
   }

   @Override
   public void removeTarget(View view) {
      super.removeTarget(view);
      int count = this.transitions.size();

      for(int index = 0; index < count; ++index) {
         ((Transition)this.transitions.get(index)).removeTarget(view);
      }

   }

   public TransitionSet() {
      this.transitions = new ArrayList();
      this.playTogether = true;
      this.started = false;
      this.changeFlags = 0;
      // The field starts true, then setOrdering(1) makes the set play in sequence.
      this.setOrdering(1);
      this.addTransition((Transition)(new FadeTransition(2)));
      this.addTransition((Transition)(new BoundsTransition()));
      this.addTransition((Transition)(new FadeTransition(1)));
   }
}
