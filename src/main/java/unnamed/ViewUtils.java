/*
 * Collects unrelated static helpers: two composables, a sequence-record builder, a network-type
 * probe, a view-tree owner lookup, offset axis helpers and a '+' joiner. Each composable computes
 * dirty bits from the caller's flags and the composer, then runs or skips its body. It then
 * registers a lambda that holds its original arguments for restarts.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewParent;

import com.tornevia.android.bookbox.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ViewUtils {
   public static final int ZERO = 0;
   public static final int NINE = 9;
   public static final int SIX = 6;
   public static final int TEN = 10;
   public static final int FIVE = 5;
   public static final int FIFTEEN = 15;

   public static final void BoxedContent(boolean enabled, boolean hovered, ActionCallback2 leading, ActionCallback2 trailingIcon, ActionCallback2 supportingText, ActionCallback2 container, ActionCallback2 content, ActionCallback2 label, Composer composer, int changed2) {
      // Each callback is dereferenced up front, so a null argument fails here with a
      // NullPointerException.
      leading.getClass();
      trailingIcon.getClass();
      supportingText.getClass();
      container.getClass();
      content.getClass();
      label.getClass();
      composer.startRestartGroup(1580582869);
      int dirty;
      // For each parameter whose bits in changed2 are still zero, the composer is asked and the
      // changed or unchanged bit of its slot is set; enabled, for example, gives 4 when changed
      // and 2 when not. Slots the caller already filled are kept.
      if ((changed2 & 6) == 0) {
         dirty = (composer.changed(enabled) ? 4 : 2) | changed2;
      } else {
         dirty = changed2;
      }

      if ((changed2 & 48) == 0) {
         dirty |= composer.changed(hovered) ? 32 : 16;
      }

      if ((changed2 & 384) == 0) {
         dirty |= composer.changedInstance(leading) ? 256 : 128;
      }

      if ((changed2 & 3072) == 0) {
         dirty |= composer.changedInstance(trailingIcon) ? 2048 : 1024;
      }

      if ((changed2 & 24576) == 0) {
         dirty |= composer.changedInstance(supportingText) ? 16384 : 8192;
      }

      if ((196608 & changed2) == 0) {
         dirty |= composer.changedInstance(container) ? 131072 : 65536;
      }

      if ((1572864 & changed2) == 0) {
         dirty |= composer.changedInstance(content) ? 1048576 : 524288;
      }

      if ((12582912 & changed2) == 0) {
         dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
      }

      // The body runs when shouldExecute agrees, judged from the lowest bit and the masked dirty
      // bits; otherwise the group is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         // dirty >> 6 & 14 moves leading's slot into the callee's first slot, so 256 becomes 4 and
         // 128 becomes 2.
         ByteStringUtil.clickableBox(leading, null, null, CoroutineLauncherIo.defaults(null, composer, 6, 2), 0.0F, null,
               ComposableFactory.composableLambda(-1049432019, new ShareAddMenu(trailingIcon, enabled, supportingText, label, hovered, container, content, 1), composer),
               composer, dirty >> 6 & 14 | 1572864, 54);
      } else {
         composer.skipToGroupEnd();
      }

      // When a restart scope exists, it keeps a PlayerLambda that holds every original argument
      // and changed2.
      Recomposer scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PlayerLambda(enabled, hovered, leading, trailingIcon, supportingText, container, content, label, changed2, 1);
      }
   }

   public static final void VideoFormatSection(List list, Composer composer, int i) {
      list.getClass();
      composer.startRestartGroup(-139766784);
      // Only the list's change bit is computed here, with 4 meaning changed, and the caller's
      // flags in i are merged in.
      int dirty = (composer.changedValue(list) ? 4 : 2) | i;

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         boolean invalid = (dirty & 14) == 4;

         Object remembered = composer.rememberedValue();
         // Items are rebuilt when the list changed or nothing is remembered yet, then stored in
         // the composer so later passes reuse the same state.
         if (invalid || remembered == ComposeDefaults2.Empty) {
            ArrayList palette = ListUtil.toMutableList(ColorPalette.colors);
            ArrayList items = new ArrayList(CollectionHelper.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            int index = 0;

            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // index turns negative only after wrapping past Integer.MAX_VALUE, which is
               // reported as an index overflow.
               if (index < 0) {
                  DashboardLayout.throwIndexOverflow();
                  throw null;
               }

               LabeledValue entry = (LabeledValue) next;
               Color2 color = (Color2) ListUtil.getOrNull(0, palette);
               // Trace with palette [a, b] and four entries: a, then b, then the emptied palette
               // gives the fallback a and is refilled, then a again, so the colors run a, b, a, a.
               long colorValue = color != null ? color.value : ((Color2) ColorPalette.colors.get(0)).value;

               // cycle through the palette, refilling it once it runs out
               if (palette.isEmpty()) {
                  palette.addAll(ColorPalette.colors);
               } else {
                  palette.remove(0);
               }

               items.add(new Item(entry.value, entry.label, colorValue));
               index = nextIndex;
            }

            remembered = ComposeUtils2.newState(items);
            composer.updateRememberedValue(remembered);
         }

         MutableState state = (MutableState) remembered;
         ImageContent.section("\u5f71\u7247\u5f62\u5f0f", ComposableFactory.composableLambda(-1323767629, new FormatSectionContent(2, state, list), composer), composer, 54);
      } else {
         composer.skipToGroupEnd();
      }

      Recomposer scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StringListLambda(list, i, 6);
      }
   }

   /**
    * Builds an "NP" record from the current time, the context string and the stored sequence. If
    * anything throws, it builds an "EX" record with time 0, empty text and sequence 0, and returns
    * null only if that also throws.
    */
   public static SequenceRecord createResult() {
      try {
         long currentTimeMillis = System.currentTimeMillis();
         TextPayload payload = new TextPayload(ContextHolder.getInstance().getContextString());
         Context context = ContextHolder.getInstance().context;
         long sequence;
         // The stored sequence is read while holding the ComposableFactory class lock.
         synchronized (ComposableFactory.class) {
            sequence = GraphicsUtils.readLong(context, "alipay_cashier_ap_seq_v");
         }
         // The long sequence is narrowed to a short, which keeps its low 16 bits; 70000, for
         // example, becomes 4464.
         return SequenceRecord.create("NP", currentTimeMillis, payload, (short) (int) sequence, new HuaweiHelper(19));
      } catch (Exception e) {
         SequenceRecord fallback;
         try {
            fallback = SequenceRecord.create("EX", 0L, new TextPayload(""), (short) 0, new HuaweiHelper(19));
         } catch (Exception e1) {
            fallback = null;
         }
         return fallback;
      }
   }

   /**
    * Returns "0" for a null context, no active network or any other type, and "1" for a mobile
    * connection (type 0). For Wi-Fi (type 1) it returns "3" when a SIM is present, the permission
    * check passes and mobile data is on, else "2".
    */
   public static String getNetworkType(Context ctx) {
      if (ctx != null) {
         ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService("connectivity");
         NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
         if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();
            if (type == 0) {
               return "1";
            }
            if (type == 1) {
               try {
                  // SIM state 1 is the platform's absent state, so any other state counts as
                  // present.
                  boolean simPresent = 1 != ((TelephonyManager) ctx.getSystemService("phone")).getSimState();
                  boolean permissionGranted = GraphicsUtils.checkPermission(ctx, "android.permission.CHANGE_NETWORK_STATE") == 0;
                  // The mobile data flag comes from a ConnectivityManager method found with
                  // getDeclaredMethod and made accessible. Any failure, including unboxing a null
                  // result, is logged and falls through to "2".
                  Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled", (Class<?>[]) null);
                  method.setAccessible(true);
                  Boolean mobileDataEnabled = (Boolean) method.invoke(connectivityManager, (Object[]) null);
                  if (simPresent && permissionGranted && mobileDataEnabled) {
                     return "3";
                  }
               } catch (Throwable e) {
                  Logger2.logError(e);
               }
               return "2";
            }
         }
      }

      return "0";
   }

   /**
    * Walks up from the view through View parents and returns the first StateObject stored under
    * the view_tree_view_model_store_owner tag. It returns null if it meets a non-View parent or
    * reaches the top without finding one.
    */
   public static final StateObject findViewTreeOwner(View view) {
      view.getClass();

      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
         StateObject owner;
         if (tag instanceof StateObject) {
            owner = (StateObject) tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = AppUtils2.findViewParent(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }
         view = null;
      }

      return null;
   }

   /**
    * Picks the component along the orientation: y for Vertical, x for Horizontal.
    */
   public static final float getAxisValue(long offset, Orientation orientation) {
      orientation.getClass();
      switch (orientation) {
         case Vertical:
            return MediaId.getY(offset);
         case Horizontal:
            return MediaId.getX(offset);
         default:
            ErrorHelper.noWhenBranchMatched();
            return 0.0F;
      }
   }

   /**
    * Flips only the component along the orientation: (3, 4) becomes (3, -4) for Vertical and (-3,
    * 4) for Horizontal.
    */
   public static final long negateAxis(long offset, Orientation orientation) {
      orientation.getClass();
      switch (orientation) {
         case Vertical:
            return FeedbackContent.offset(MediaId.getX(offset), -MediaId.getY(offset));
         case Horizontal:
            return FeedbackContent.offset(-MediaId.getX(offset), MediaId.getY(offset));
         default:
            ErrorHelper.noWhenBranchMatched();
            return 0L;
      }
   }

   /**
    * Joins values with '+', so appending "a" then "b" to an empty builder gives "a+b", with no
    * leading separator.
    */
   public static final void appendSeparated(StringBuilder sb, String value) {
      if (sb.length() > 0) {
         sb.append('+');
      }

      sb.append(value);
   }
}
