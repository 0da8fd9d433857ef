/*
 * Runs one activity's setup step when dispatched, picking the step by the variant fixed at
 * construction. Variant 0 prepares a CompatActivity's compat delegate. Variants 1, 3, 5, 6, 9 and
 * 10 each cast the target to one widget-configure or WXEntry activity and fetch its generated
 * component once, guarded by that activity's injected flag. Variants 2, 4, 7 and 8 call the
 * target's inject method under a cast. Any other value calls WelcomeActivity.injectIfNeeded.
 */
package unnamed;

import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity;
import com.tornevia.android.bookbox.login.LoginActivity;
import com.tornevia.android.bookbox.main.MainActivity;
import com.tornevia.android.bookbox.welcome.WelcomeActivity;
import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity;
import com.tornevia.android.bookbox.widget.watchinglist.configure.VideoConfigureActivity;
import com.tornevia.android.bookbox.wxapi.WXEntryActivity;

/**
 * Each instance is tied to one target, so the variant and the target's runtime class must match; a
 * mismatched pair throws ClassCastException when dispatch runs, not at construction.
 */
public final class ActivityInjector implements Listener {
   // selects which activity this listener serves
   public final int variant;
   /**
    * The activity every branch casts and acts on, kept for the listener's lifetime.
    */
   public final CompatActivity target;

   public ActivityInjector(CompatActivity target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void dispatch(Event2 event) {
      // The event argument is never read; the outcome depends only on the two final fields.
      int variant = this.variant;
      CompatActivity target = this.target;
      switch(variant) {
      case 0: {
         // Installs the delegate's view factory, consumes the restored state saved under
         // "androidx:appcompat", and only then calls delegate.onCreate; this order is kept as
         // written.
         CompatDelegate delegate = target.getCompatDelegate();
         delegate.installViewFactory();
         ((StateHolder2)target.savedStateController.registry).consumeRestoredState("androidx:appcompat");
         delegate.onCreate();
         return;
      }
      case 1: {
         BVWidgetConfigureActivity activity = (BVWidgetConfigureActivity)target;
         // Setting injected before the component lookup makes a repeat dispatch on the same
         // activity a no-op, so the lookup runs at most once per instance.
         if(!activity.injected) {
            activity.injected = true;
            ((BVWidgetConfigureActivityInjector)activity.generatedComponent()).getClass();
         }
         return;
      }
      // Covers every target that implements InjectingActivity, not one concrete activity class.
      case 2:
         ((InjectingActivity)target).inject();
         return;
      case 3: {
         BookConfigureActivity activity = (BookConfigureActivity)target;
         if(!activity.injected) {
            activity.injected = true;
            ((BookConfigureActivityInjector)activity.generatedComponent()).getClass();
         }
         return;
      }
      case 4:
         ((BookExcerptEditorActivity)target).inject();
         return;
      case 5: {
         CalendarWidgetConfigureActivity activity = (CalendarWidgetConfigureActivity)target;
         if(!activity.injected) {
            activity.injected = true;
            ((CalendarWidgetConfigureActivityInjector)activity.generatedComponent()).getClass();
         }
         return;
      }
      case 6: {
         HeatMapWidgetConfigureActivity activity = (HeatMapWidgetConfigureActivity)target;
         if(!activity.injected) {
            activity.injected = true;
            ((HeatMapWidgetConfigureActivityInjector)activity.generatedComponent()).getClass();
         }
         return;
      }
      case 7:
         ((LoginActivity)target).inject();
         return;
      case 8:
         ((MainActivity)target).inject();
         return;
      case 9: {
         VideoConfigureActivity activity = (VideoConfigureActivity)target;
         if(!activity.injected) {
            activity.injected = true;
            ((VideoConfigureActivityInjector)activity.generatedComponent()).getClass();
         }
         return;
      }
      case 10: {
         WXEntryActivityBase activity = (WXEntryActivity)target;
         if(!activity.injected) {
            activity.injected = true;
            ((WXEntryActivityInjector)activity.generatedComponent()).getClass();
         }
         return;
      }
      // Reached for any variant outside 0 to 10, negative values included, so such a listener
      // works only on a WelcomeActivity.
      default:
         ((WelcomeActivity)target).injectIfNeeded();
         return;
      }
   }
}
