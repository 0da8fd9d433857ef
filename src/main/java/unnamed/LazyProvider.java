/*
 * Implements a no-argument action whose branch is chosen by kind, with target cast to the type
 * that branch needs. Most kinds return target as a fragment or screen. Their partner kinds invoke
 * a nested LazyProvider and cast its result to StoreOwner. Other kinds run a list item's action,
 * launch a coroutine, test whether a popup can be shown, dispatch positioned callbacks inside a
 * trace section, derive a scroll step from the list size, fetch a painter, or look up a scoped
 * service. Unlike ImportProvider, invoke has no catch, so exceptions leave it directly.
 */
package unnamed;

import android.os.Trace;

import com.tornevia.android.bookbox.publisherbooks.PublisherBooksFragment;
import com.tornevia.android.bookbox.rank.RankFragment;
import com.tornevia.android.bookbox.readingtime.ReadingTimeFragment;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;
import com.tornevia.android.bookbox.richreview.ReviewFragment;
import com.tornevia.android.bookbox.richreviewlist.ReviewListFragment;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;

import java.util.List;

public final class LazyProvider extends LambdaBase implements ComposeAction {
   public final int kind;
   public final Object target;

   public LazyProvider(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ComposeAction action = ((ListItemHolder)this.target).action;
            // A missing action gives null instead of an empty list.
            return action != null ? (List)action.invoke() : null;
         }
         case 1: {
            ScopedComponent holder = (EffectHolder)this.target;
            // Starts WidgetSuspendRunner on the holder's scope and returns at once, without
            // waiting for it.
            CoroutineLauncher2.launch$default(holder.getScope(), null, null, new WidgetSuspendRunner(holder, null, 26), 3);
            return UnitValue.INSTANCE;
         }
         case 2: {
            boolean visible = false;
            PopupHost popup = (PopupHost)this.target;
            OwnerHost owner = PopupHost.getOwner(popup);
            // Visible only when an owner exists, reports itself owned, and the popup content size
            // is already known.
            if (owner != null && owner.isOwned() && popup.getPopupContentSize_bOM6tXw() != null) {
               visible = true;
            }

            return visible;
         }
         case 3: {
            // Kinds 3, 5, 7, 9, 11, 14, 18, 20, 22, 25, 27 and the default return target
            // unchanged; each following kind wraps such a provider.
            return (PublisherBooksFragment)this.target;
         }
         case 4: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 5: {
            return (ProgressEditFragment)this.target;
         }
         case 6: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 7: {
            return (RankFragment)this.target;
         }
         case 8: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 9: {
            return (ChaptersDialogFragment)this.target;
         }
         case 10: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 11: {
            return (ReadingTimeFragment)this.target;
         }
         case 12: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 13: {
            PositionedHandler handler = (PositionedHandler)this.target;
            // pending is cleared before dispatch runs; endSection in the finally block closes the
            // trace section even when dispatch throws.
            handler.pending = null;
            Trace.beginSection("OnPositionedDispatch");

            try {
               handler.dispatch();
               return UnitValue.INSTANCE;
            } finally {
               Trace.endSection();
            }
         }
         case 14: {
            return (TicketTargetHolder)this.target;
         }
         case 15: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 16: {
            ListMeasureInfo info = ((ListStateHolder)this.target).getState();
            ScrollOrientation orientation = info.orientation;
            long size;
            // The packed size holds the vertical extent in the low 32 bits and the horizontal one in the high 32 bits.
            switch (orientation) {
               case Vertical: {
                  // Masking with 4294967295L keeps the low 32 bits.
                  size = info.getPacked() & 4294967295L;
                  break;
               }
               case Horizontal: {
                  // The arithmetic shift moves the high 32 bits down.
                  size = info.getPacked() >> 32;
                  break;
               }
               default: {
                  Preconditions2.throwIllegal();
                  return null;
               }
            }

            // The step is 5 percent of the main-axis extent; an extent of 1920 gives 96.0.
            return (int)size * 0.05F;
         }
         case 17: {
            return ((ImagePainterHolder)this.target).getPainter();
         }
         case 18: {
            return (ReviewEditor)this.target;
         }
         case 19: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 20: {
            return (ReviewFragment)this.target;
         }
         case 21: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 22: {
            return (ReviewListFragment)this.target;
         }
         case 23: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 24: {
            // Returns the service stored in the owner's scope under ScopeKey.KEY.
            return (ScopedService)((ScopeOwner)this.target).scope.get(ScopeKey.KEY);
         }
         case 25: {
            return (SearchBookBySourceFragment)this.target;
         }
         case 26: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         case 27: {
            return (SearchVideoBySourceFragment)this.target;
         }
         case 28: {
            return (StoreOwner)((LazyProvider)this.target).invoke();
         }
         default: {
            return (ChapterListFragment)this.target;
         }
      }
   }
}
