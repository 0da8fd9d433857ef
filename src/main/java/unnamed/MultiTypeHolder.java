/*
 * Bundles many unrelated callbacks behind one object: the integer type fixed at construction
 * decides what value holds, and each interface method casts value to the class it expects. A
 * caller must therefore call only the methods that fit the holder's code. Codes 1, 2 and the
 * default build composite message-info factories, codes 9, 19, 20 and 27 hold default messages
 * that readFrom, writeTo and getHeldObject handle by the same code, and other constructors wrap
 * menus, inset targets, mappers, writer arrays or an arc-segment table. The rest are menu, insets,
 * list and API-to-entity mapping hooks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.AuthTask;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark;
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook;
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class MultiTypeHolder implements MenuPresenterCallback, MenuActionListener, FileReader, ViewMapper, PageChangeListener, CancelCallback {
   /**
    * Shared fallbacks used when the descriptor-based factory class cannot be loaded by reflection
    * in the matching constructor branch; each fallback is one static instance reused by every
    * holder.
    */
   public static final GlanceInfoFactoryImpl GLANCE_FALLBACK_FACTORY = new GlanceInfoFactoryImpl(1);
   public static final ProtobufInfoFactoryImpl PROTOBUF_FALLBACK_FACTORY = new ProtobufInfoFactoryImpl(1);
   public static final DatastoreInfoFactoryImpl DATASTORE_FALLBACK_FACTORY = new DatastoreInfoFactoryImpl(1);
   public static final Variant VARIANT_ONE = new Variant(1);
   public static final Variant VARIANT_ZERO = new Variant(0);

   /**
    * Discriminator set once by each constructor; transform, readFrom, writeTo and getHeldObject
    * switch on it, so it must match the runtime class of value.
    */
   public final int type;
   /**
    * Payload whose class depends on type; it is not final because setListItem replaces it.
    */
   public Object value;

   /**
    * Builds value from the code alone; any code without its own case, such as 0 or 17, ends in the
    * default branch and gets the glance composite factory.
    */
   public MultiTypeHolder(int i) {
      this.type = i;
      switch (i) {
         case 1:
            Class probedClass = PlatformProbe.probedClass;
            ProtobufInfoFactory instance;
            // Prefer the descriptor-based factory when the full protobuf runtime is present.
            try {
               instance = (ProtobufInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
            } catch (Exception e) {
               // Any failure inside the try, including a missing class or method, an invocation
               // error or a ClassCastException from the cast, selects the shared fallback instead
               // of propagating.
               instance = PROTOBUF_FALLBACK_FACTORY;
            }
            // Index 0 holds the generated factory and index 1 the descriptor or fallback factory;
            // the composite gets this array by direct field assignment rather than through its
            // constructor.
            ProtobufInfoFactory[] protobufFactories = new ProtobufInfoFactory[]{ProtobufInfoFactoryImpl.GENERATED_FACTORY, instance};
            ProtobufCompositeFactory protobufComposite = new ProtobufCompositeFactory();
            protobufComposite.factories = protobufFactories;
            byte[] bytes = ProtobufInternal.DEFAULT_BYTES;
            this.value = protobufComposite;
            return;
         case 2:
            DatastoreProtobufRuntime runtime = DatastoreProtobufRuntime.INSTANCE;
            DatastoreInfoFactory descriptorMessageInfo;
            try {
               // Same reflective lookup as code 1, aimed at the preferences protobuf package, with
               // the datastore fallback on any failure.
               descriptorMessageInfo = (DatastoreInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
            } catch (Exception e) {
               descriptorMessageInfo = DATASTORE_FALLBACK_FACTORY;
            }
            DatastoreInfoFactory[] compositeMessageInfoFactoryArr = new DatastoreInfoFactory[]{DatastoreInfoFactoryImpl.GENERATED_FACTORY, descriptorMessageInfo};
            CompositeFactory compositeFactory = new CompositeFactory();
            compositeFactory.factories = compositeMessageInfoFactoryArr;
            Charset charset2 = DatastoreInternal.CHARSET;
            this.value = compositeFactory;
            return;
         case 6:
            this.value = new NodeProvider(this);
            return;
         case 9:
            // Codes 9, 19, 20 and 27 each hold their message class's default instance, the same
            // class that readFrom parses and writeTo serializes for that code.
            this.value = StoredRecord.getDefaultInstance();
            return;
         case 19:
            this.value = StoredSnapshot.getDefaultInstance();
            return;
         case 20:
            this.value = AppSettings.getDefaultInstance();
            return;
         case 23:
            // Codes 23 and 24 hold a counter starting at 0 and a reference starting empty.
            this.value = new AtomicInteger(0);
            return;
         case 24:
            this.value = new AtomicReference((Object)null);
            return;
         case 27:
            this.value = StoredEntry.getDefaultInstance();
            return;
         default:
            // Reached by every code not listed above; the same two-factory pattern, for the glance
            // protobuf runtime.
            GlanceProtobufRuntime glanceRuntime = GlanceProtobufRuntime.INSTANCE;
            GlanceInfoFactory glanceInfo;
            try {
               glanceInfo = (GlanceInfoFactory) Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
            } catch (Exception e) {
               glanceInfo = GLANCE_FALLBACK_FACTORY;
            }

            GlanceInfoFactory[] glanceFactories = new GlanceInfoFactory[]{GlanceInfoFactoryImpl.GENERATED_FACTORY, glanceInfo};
            GlanceCompositeFactory glanceComposite = new GlanceCompositeFactory();
            glanceComposite.factories = glanceFactories;
            Charset glanceCharset = GlanceInternal.CHARSET;
            this.value = glanceComposite;
      }
   }

   /**
    * Requires value to be a MenuPresenterBase. Selecting the presenter's own root menu returns
    * false; any other menu records its item id in openSubMenuId and forwards the decision to the
    * presenter's callback, or returns false when no callback is set.
    */
   @Override
   public boolean onSubMenuSelected(MenuModel subMenuBuilder) {
      MenuPresenterBase presenter = (MenuPresenterBase)this.value;
      if (subMenuBuilder == presenter.menu) {
         return false;
      } else {
         // The cast assumes every menu other than the presenter's root is a SubMenuModel.
         presenter.openSubMenuId = ((SubMenuModel)subMenuBuilder).item.id;
         MenuPresenterCallback callback = presenter.callback;
         return callback != null ? callback.onSubMenuSelected(subMenuBuilder) : false;
      }
   }

   /**
    * Both branches return the insets unchanged; the effect is on value, an AppBarLayout for code
    * 17 and a SheetDialog for any other code.
    */
   @Override
   public WindowInsetsSnapshot transform(View view, WindowInsetsSnapshot insets) {
      switch (this.type) {
         case 17:
            AppBarLayout appBarLayout = (AppBarLayout)this.value;
            // Insets are kept only when the bar fits system windows; otherwise null is stored, so
            // such a bar treats insets as absent.
            WindowInsetsSnapshot newInsets = null;

            if (appBarLayout.getFitsSystemWindows()) {
               newInsets = insets;
            }
            // Only a real change updates the draw flag and requests layout, so repeated identical
            // inset dispatches cost nothing.
            if (Objects.equals(appBarLayout.lastInsets, newInsets) == false) {
               appBarLayout.lastInsets = newInsets;
               // Drawing stays off unless a status-bar foreground exists and the top inset is
               // positive; for example a top inset of 0 disables drawing even with a foreground
               // set.
               if (appBarLayout.statusBarForeground == null || appBarLayout.getTopInset() <= 0) {
                  appBarLayout.setWillNotDraw(true);
               }
               else {
                  appBarLayout.setWillNotDraw(false);
               }
               appBarLayout.requestLayout();
            }
            break;
         default:
            SheetDialog bottomSheetDialog = (SheetDialog)this.value;
            // The previous edge callback is unregistered first so each dispatch leaves only the
            // callback built from the latest insets on the behavior.
            InsetsEdgeCallback previousCallback = bottomSheetDialog.edgeToEdgeCallback;
            if (previousCallback != null) {
               bottomSheetDialog.behavior.callbacks.remove(previousCallback);
            }

            // The new callback is stored on the dialog before it is attached, so the next dispatch
            // can find and remove it.
            InsetsEdgeCallback newCallback = bottomSheetDialog.edgeToEdgeCallback = new InsetsEdgeCallback(bottomSheetDialog.bottomSheet, insets);
            newCallback.attachToWindow(bottomSheetDialog.getWindow());
            BottomSheetBehavior behavior = bottomSheetDialog.behavior;
            InsetsEdgeCallback currentCallback = bottomSheetDialog.edgeToEdgeCallback;
            ArrayList callbacks = behavior.callbacks;
            // The contains check keeps the callback from being registered twice.
            if (callbacks.contains(currentCallback) == false) {
               callbacks.add(currentCallback);
            }
      }
      return insets;
   }

   /**
    * A submenu closing closes the whole menu tree from its root, passing false, before the
    * presenter's callback, if any, is told of the change.
    */
   @Override
   public void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing) {
      if (menu instanceof SubMenuModel) {
         ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
      }
      MenuPresenterCallback supportMenuPresenter = ((MenuPresenterBase)this.value).callback;
      if (supportMenuPresenter != null) {
         supportMenuPresenter.onMenuModeChange(menu, allMenusAreClosing);
      }
   }

   /**
    * Walks from the ActionMenuView's listener to its Toolbar. Registered menu providers are tried
    * in order, then the toolbar's listener, which must belong to a ReviewEditor and acts only on
    * the save item. Returns true when a provider or the save branch handles the click, false when
    * no listener is set or the item is not save.
    */
   @Override
   public boolean onMenuItemClick(MenuModel menuBuilder, MenuItem menuItem) {
      ActionMenuView actionMenuView = ((ActionMenuView) value);
      MenuItemClickListener clickListener = actionMenuView.mOnMenuItemClickListener;
      if (clickListener == null) {
         return false;
      } else {
         Toolbar toolbar = ((ToolbarMenuCallbacks) clickListener).toolbar;
         // Registered menu providers get the first chance to handle the item.
         for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.mMenuHostHelper.mMenuProviders) {
            if (entry.provider.handleMenuItemSelected()) {
               return true;
            }
         }
         ToolbarItemClickListener toolbarBackHandler = toolbar.mOnMenuItemClickListener;
         if (toolbarBackHandler == null) {
            return false;
         }
         ReviewEditor reviewEditor = ((ReviewEditorMenuListener) toolbarBackHandler).editor;
         // Any item other than save is reported as unhandled.
         if (menuItem.getItemId() != R.id.save) {
            return false;
         }
         // The keyboard is hidden before reading input; with no context or no InputMethodManager
         // the step is skipped, and a missing root view passes a null window token.
         Context context = reviewEditor.getContext();
         Object systemService;
         if (context != null) {
            systemService = context.getSystemService("input_method");
         } else {
            systemService = null;
         }
         InputMethodManager inputMethodManager;
         if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
         } else {
            inputMethodManager = null;
         }
         if (inputMethodManager != null) {
            View rootView = reviewEditor.mView;
            inputMethodManager.hideSoftInputFromWindow(rootView != null ? rootView.getWindowToken() : null, 0);
         }
         // The title is trimmed and the body is read as HTML from the rich editor.
         String title = StringUtils2.trim(String.valueOf(reviewEditor.binding.titleInput.getText())).toString();
         String html = reviewEditor.binding.contentEditor.getHtml();
         ReviewEditorViewModel viewModel = reviewEditor.getViewModel();
         MutableStateHolder saving = viewModel.saving;
         // A save starts only after a successful load and while no save is running; in every other
         // case the click is still consumed by returning true.
         if (((ReviewEditorUiState) viewModel.uiState.getValue()).loadResult instanceof LoadSuccess && !(Boolean) saving.getValue()) {
            Object current;
            // The compare-and-set loop sets saving to true, retrying whenever another writer
            // changes the value between the read and the set.
            do {
               current = saving.getValue();
            } while (!saving.compareAndSet(current, Boolean.TRUE));
            // Runs the save task in the view model's own scope with the trimmed title and the
            // HTML.
            CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask(viewModel, title, html, null, 18), 3);
         }
         return true;
      }
   }

   /**
    * Forwards the close to the ActionMenuView's menu builder callback when one is set.
    */
   @Override
   public void onMenuClosed(MenuModel menu) {
      ToolbarMenuCallbacks menuBuilderCallback = ((ActionMenuView)this.value).mMenuBuilderCallback;
      if (menuBuilderCallback != null) {
         menuBuilderCallback.onMenuClosed(menu);
      }
   }

   @Override
   public void onPageSelected(int i) {
   }

   /**
    * Always returns null, whatever the id.
    */
   public NodeInfo getFragment(int ignoredId) {
      return null;
   }

   public NodeInfo getTab(int i) {
      return null;
   }

   /**
    * Keeps this holder's entry in the list's items in step with value. When the new entry differs
    * from the held one, the old one is removed, value is replaced and the new one is added;
    * passing null removes the held entry and adds nothing, and an equal entry changes nothing.
    */
   public void setListItem(Object listObject, ListScope scope, Object entryObject) {
      ItemList varAdapter = (ItemList)listObject;
      ListEntry newEntry = (ListEntry)entryObject;
      ArrayList items = varAdapter.items;
      if (ComposeUtils.safeEquals((ListEntry)this.value, newEntry) == false) {
         ListEntry previousEntry = (ListEntry)this.value;
         if (previousEntry != null) {
            items.remove(previousEntry);
         }

         this.value = newEntry;
         // value was just set to newEntry, so a null entry is never added to the list.
         if (this.value != null) {
            items.add(newEntry);
         }
      }
   }

   /**
    * Parses the message class that matches type from the stream; codes other than 9, 19 and 20
    * parse a StoredEntry. A parse error becomes a DataCorruptionException with the original as
    * cause, and the outer catch rethrows every throwable, that one included, unchanged and
    * unchecked.
    */
   @Override
   public Object readFrom(FileInputStream stream) {
      try {
         try {
            switch(this.type) {
               case 9:
                  return StoredRecord.parseFrom(stream);

               case 19:
                  return StoredSnapshot.parseFrom(stream);

               case 20:
                  return AppSettings.parseFrom(stream);

               default:
                  return StoredEntry.parseFrom(stream);
            }
         } catch (ProtoParseException ex) {
            throw new DataCorruptionException("Cannot read proto.", ex);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Serializes message with the class that matches type; the message passed in must be of that
    * class, and codes other than 9, 19 and 20 expect a StoredEntry.
    */
   @Override
   public void writeTo(Object message, OutputSink sink) {
      switch(this.type) {
         case 9:
            ((StoredRecord)message).writeTo(sink);
            break;

         case 19:
            ((StoredSnapshot)message).writeTo(sink);
            break;

         case 20:
            ((AppSettings)message).writeTo(sink);
            break;

         default:
            ((StoredEntry)message).writeTo(sink);
      }
   }

   /**
    * Requires value to be an AuthTask.
    */
   @Override
   public void cancelAuthTask() {
      AuthTask.a((AuthTask)value);
   }

   /**
    * Maps an API book to a SourceBook. A null id is reported and yields null; a null remote id
    * becomes 0 and each null text field becomes an empty string, so the entity never holds null
    * text.
    */
   public SourceBook toBookEntity(ApiSourceBook apiSourceBook) {
      Long aLong = apiSourceBook.id;
      if (aLong == null) {
         IllegalStateUtils.report("ApiSourceBook_id is null");
         return null;
      }
      long sourceBookID = aLong;
      Long remoteIdValue = apiSourceBook.remoteId;
      long sourceBookRemoteId = 0L;
      if (remoteIdValue != null) {
         sourceBookRemoteId = remoteIdValue;
      }

      String sourceBookTitle = apiSourceBook.title;
      if (sourceBookTitle == null) {
         sourceBookTitle = "";
      }

      String sourceBookAvatar = apiSourceBook.avatar;
      if (sourceBookAvatar == null) {
         sourceBookAvatar = "";
      }

      String bookCaption = apiSourceBook.caption;
      if (bookCaption == null) {
         bookCaption = "";
      }

      String sourceBookSourceName = apiSourceBook.sourceName;
      if (sourceBookSourceName == null) {
         sourceBookSourceName = "";
      }

      String sourceBookSourceURL = apiSourceBook.sourceUrl;
      if (sourceBookSourceURL == null) {
         sourceBookSourceURL = "";
      }

      String ratingStr = apiSourceBook.rating;
      // The mark is mapped through value, which must then be a BookMarkMapper, only when present;
      // otherwise the entity gets a null mark.
      ApiBookMark mark = apiSourceBook.mark;
      ImageUrlConfig imageUrlConfig = ImageUrls.CONFIG;

      int rating;
      // Both returns build the same entity and differ only in rating: the parsed integer when
      // toIntOrNull gives one, else 0, so for example a null rating string gives 0. A null
      // platform rating is parsed as an empty string.
      if (ratingStr != null) {
         Integer key = StringReplacer.toIntOrNull(ratingStr);
         if (key != null) {
            rating = key;
            return new SourceBook(sourceBookID, sourceBookRemoteId, sourceBookAvatar,
                    sourceBookTitle, bookCaption, rating, sourceBookSourceName,
                    sourceBookSourceURL, mark != null
                    ? ((BookMarkMapper) this.value).getBookMark(mark, CollectionsHolder.EMPTY)
                    : null,
                    ImageUrls.parse(apiSourceBook.platformRating != null ?
                            apiSourceBook.platformRating: ""));
         }
      }
      rating = 0;

      return new SourceBook(sourceBookID, sourceBookRemoteId, sourceBookAvatar,
              sourceBookTitle, bookCaption, rating, sourceBookSourceName,
              sourceBookSourceURL, mark != null
              ? ((BookMarkMapper) this.value).getBookMark(mark, CollectionsHolder.EMPTY)
              : null,
              ImageUrls.parse(apiSourceBook.platformRating != null ?
                      apiSourceBook.platformRating: ""));
   }

      /**
       * Maps an API video the same way as toBookEntity: a null id is reported and yields null, and
       * null text fields become empty strings. The tmdb id and season are parsed from strings and
       * fall back to 0 when null or when parsing returns null.
       */
      public SourceVideo toVideoEntity(ApiSourceVideo apiSourceVideo) {
          Long aLong = apiSourceVideo.id;
          long videoID = -1;

          if (aLong != null) {
              videoID = aLong;
          } else {
              IllegalStateUtils.report("ApiSourceVideo_id is null");
              return null;
          }
          Long remoteIdValue = apiSourceVideo.remoteId;
          long remoteId = 0L;
          if (remoteIdValue != null) {
              remoteId = remoteIdValue;
          }

          String videoTitle = apiSourceVideo.title;
          if (videoTitle == null) {
              videoTitle = "";
          }

          String videoAvatar = apiSourceVideo.avatar;
          if (videoAvatar == null) {
              videoAvatar = "";
          }

          String videoCaption = apiSourceVideo.caption;
          if (videoCaption == null) {
              videoCaption = "";
          }

          String videoSourceName = apiSourceVideo.sourceName;
          if (videoSourceName == null) {
              videoSourceName = "";
          }

          String videoSourceURL = apiSourceVideo.sourceUrl;
          if (videoSourceURL == null) {
              videoSourceURL = "";
          }

          String ratingStr = apiSourceVideo.rating;

          int rating;
          if (ratingStr != null) {
            Integer key = StringReplacer.toIntOrNull(ratingStr);
            if (key != null) {
                rating = key;

            } else {
                rating = 0;
            }
          } else {
                rating = 0;
          }

          ApiVideoMark mark = apiSourceVideo.mark;
          // value must be a VideoMarkMapper whenever the API video carries a mark.
          Tag videoMark = mark != null
                ? ((VideoMarkMapper) this.value).getVideoMark(mark, CollectionsHolder.EMPTY)
                : null;

          ImageUrlConfig imageUrlConfig = ImageUrls.CONFIG;
          PlatformRating imgUrls = ImageUrls.parse(apiSourceVideo.platformRating != null ?
                          apiSourceVideo.platformRating: "");

          long videoTmdb = 0L;
          String tmdbStr = apiSourceVideo.tmdb;
          if (tmdbStr != null) {
              Long tmdbID = StringReplacer.toLongOrNull(tmdbStr);
              if (tmdbID != null) {
                  videoTmdb = tmdbID;
              }
          }

          int videoTmdbSeason = 0;
          String tmdbSeason = apiSourceVideo.tmdbSeason;
          if (tmdbSeason != null) {
              Integer seasonValue = StringReplacer.toIntOrNull(tmdbSeason);
              if (seasonValue != null) {
                  videoTmdbSeason = seasonValue;
              }
          }

          // The argument order differs from SourceBook: the parsed platform rating comes before
          // the mark here.
          return new SourceVideo(videoID, remoteId, videoAvatar, videoTitle,videoCaption, rating,videoSourceName
                  , videoSourceURL, imgUrls, videoMark, videoTmdb, videoTmdbSeason, null);
      }

    /**
     * Returns the held default message cast to the class for the code; codes other than 9, 19 and
     * 20 expect a StoredEntry, as set up for code 27.
     */
    @Override
    public Object getHeldObject() {
        switch(this.type) {
            case 9:
                return (StoredRecord)value;
            case 19:
                return (StoredSnapshot)value;
            case 20:
                return (AppSettings)value;

            default:
                return (StoredEntry)value;
        }
    }

   /**
    * Code 3 holds only the sheet layout.
    */
   public MultiTypeHolder(SheetHost host, SheetLayout sheetLayout) {
      this.type = 3;
      this.value = sheetLayout;
   }

   /**
    * Code 21 builds a table with one row of ArcSegment per interval between consecutive time
    * points and one segment per coordinate pair in a row. values needs one row per time point and
    * arcModes one entry per interval; for example 3 time points give 2 rows, and value rows of
    * length 4 give 2 segments, joining start pairs (0,1) and (2,3) to the same pairs of the next
    * row.
    */
   public MultiTypeHolder(int[] arcModes, float[] timePoints, float[][] values) {
      this.type = 21;
      int segmentCount = timePoints.length - 1;
      ArcSegment[][] segments = new ArcSegment[segmentCount][];
      // lastMode and mode carry over between intervals, so each interval's mode can depend on
      // earlier ones.
      int lastMode = 1;
      int mode = 1;

      int next;
      for(int index = 0; index < segmentCount; index = next) {
         // Arc mode 0 gives 3, 1 gives 1, 2 gives 2, 4 gives 4 and 5 gives 5; mode 3 flips
         // lastMode between 1 and 2, and any other value keeps the previous interval's mode. For
         // example modes 3, 3, 1, 3 give 2, 1, 1, 2.
         int arcMode = arcModes[index];
         int candidate = 3;
         if (arcMode != 0) {
            if (arcMode != 1) {
               if (arcMode != 2) {
                  if (arcMode != 3) {
                     candidate = 4;
                     if (arcMode != 4) {
                        candidate = 5;
                        if (arcMode == 5) {
                           mode = candidate;
                        }
                     } else {
                        mode = candidate;
                     }
                  } else {
                     // Alternate between the two starting orientations.
                     if (lastMode != 1) {
                        lastMode = 1;
                     } else {
                        lastMode = 2;
                     }

                     mode = lastMode;
                  }
               } else {
                  lastMode = 2;
                  mode = lastMode;
               }
            } else {
               lastMode = 1;
               mode = lastMode;
            }
         } else {
            mode = candidate;
         }

         float[] startValues = values[index];
         next = index + 1;
         float[] endValues = values[next];
         float startTime = timePoints[index];
         float endTime = timePoints[next];
         int half = startValues.length / 2;
         // For a row of length 4, half is 2 and count is 2, giving pairs at offsets 0 and 2.
         int count = startValues.length % 2 + half;
         ArcSegment[] row = new ArcSegment[count];

         for(int column = 0; column < count; ++column) {
            int offset = column * 2;
            row[column] = new ArcSegment(startTime, endTime, startValues[offset], startValues[offset + 1], endValues[offset], endValues[offset + 1], mode);
         }

         segments[index] = row;
      }

      this.value = segments;
   }

   /**
    * Code 5 stores a shallow clone, so later changes to the caller's array do not reach the
    * holder, while the writers themselves are shared.
    */
   public MultiTypeHolder(BufferWriter[] writers) {
      this.type = 5;
      this.value = ((BufferWriter[])writers.clone());
   }

   /**
    * Code 4 stores a shallow clone of the elements in the same way.
    */
   public MultiTypeHolder(ChainElement[] elements) {
      this.type = 4;
      this.value = ((ChainElement[])elements.clone());
   }

   /**
    * General form: the caller picks the code and must supply a payload of the class that code's
    * methods expect.
    */
   public MultiTypeHolder(int i, Object o) {
      this.type = i;
      this.value = o;
   }

   /**
    * Leaves value null.
    */
   public MultiTypeHolder(int i, boolean flag) {
      this.type = i;
   }

   /**
    * Code 22 holds a flag that starts at the given value.
    */
   public MultiTypeHolder(boolean initial) {
      this.type = 22;
      this.value = new AtomicBoolean(initial);
   }

   public void onExtraCallback(int what, NodeInfo fragment, String action, Bundle bundle) {

   }

   /**
    * Always reports the command as not handled.
    */
   public boolean onExtraCommand(int cmd, int req, Bundle conf) {
      return false;
   }

   @Override
   public void onPageScrollStateChanged(int i) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset) {

   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable passes through unchanged;
      // the method never returns, and its RuntimeException return type lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
