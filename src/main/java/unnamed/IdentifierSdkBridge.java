/*
 * Turns API response models into domain models, starts a background identifier query service, and
 * answers many type-system, declaration, drawing and gesture calls, most of them by delegating to
 * TypeOps. getInstance must run before queryIdentifier, because it creates the shared handler
 * thread, work handler and store that queries post to. queryIdentifier then blocks on queryLock
 * for up to two seconds and reads the shared pendingId. The integer variant changes behaviour only
 * in equivalent and toString, so the static VARIANT constants differ from each other only there.
 * Window bounds, system properties and Compose image drawing are also handled here, the first two
 * through reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.tornevia.android.bookbox.common.data.api.model.ApiAppVersion;
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview;
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup;
import com.tornevia.android.bookbox.common.domain.model.RichReview;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each instance carries one variant number. Only 18 (reference comparison and its own name) and 21
 * (its own name) change results in the shown methods; every other variant, including the 0 that
 * getInstance creates, takes the default branches.
 */
public final class IdentifierSdkBridge implements WindowBoundsCalculator, LayerBitmapRenderer, ResourceCloser, DragDetector, TypeSystemOps, CapturedTypeOps, LabelProvider, TextRangeResolver, NoOpLockable, SupertypeOps, MutationPolicy {
   /**
    * Application context, written by getInstance on both of its setup paths and handed to the
    * IdentifierStore.
    */
   public static Context context;
   /**
    * True only when the system property read by readSupportFlag equals exactly "1"; stays false
    * until getInstance has run the storage setup.
    */
   public static boolean identifierSupported;
   public static IdentifierObserver observer;
   /**
    * Started once, in getInstance's storage branch; its looper drives workHandler.
    */
   public static HandlerThread workThread;
   /**
    * Target of the messages that queryIdentifier sends; it is null until getInstance has run, so a
    * query made earlier has nothing to post to.
    */
   public static SqlWorkHandler workHandler;
   /**
    * Read after queryIdentifier's wait. Type 0 copies it to resolvedId; types 1, 2 and 4 clear it
    * once an answer arrives inside the time limit.
    */
   public static String pendingId;
   /**
    * Set only by a type-0 query that returns before the two-second limit.
    */
   public static String resolvedId;
   /**
    * Volatile, so a thread that reads a non-null value also sees the constructed object.
    */
   public static volatile IdentifierSdkBridge instance;
   /**
    * Set last in the storage branch, after the thread, handler and support flag are ready.
    */
   public static volatile IdentifierStore storage;
   /**
    * Monitor held by queryIdentifier; Object.wait releases it during the wait, so another thread
    * can take it to notify.
    */
   public static final Object queryLock = new Object();
   public static final StateHolder STATE_HOLDER = new StateHolder();
   public static final IdentifierSdkBridge VARIANT_2 = new IdentifierSdkBridge(2);
   public static final IdentifierSdkBridge VARIANT_3 = new IdentifierSdkBridge(3);
   public static final IdentifierSdkBridge VARIANT_4 = new IdentifierSdkBridge(4);
   public static final IdentifierSdkBridge VARIANT_6 = new IdentifierSdkBridge(6);
   public static final IdentifierSdkBridge VARIANT_7 = new IdentifierSdkBridge(7);
   public static final IdentifierSdkBridge VARIANT_8 = new IdentifierSdkBridge(8);
   /**
    * A rectangle with NaN on every side, so it compares unequal even to itself.
    */
   public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final IdentifierSdkBridge VARIANT_10 = new IdentifierSdkBridge(10);
   public static final IdentifierSdkBridge VARIANT_12 = new IdentifierSdkBridge(12);
   public static final IdentifierSdkBridge VARIANT_13 = new IdentifierSdkBridge(13);
   public static final IdentifierSdkBridge VARIANT_14 = new IdentifierSdkBridge(14);
   public static final IdentifierSdkBridge VARIANT_15 = new IdentifierSdkBridge(15);
   public static final IdentifierSdkBridge VARIANT_16 = new IdentifierSdkBridge(16);
   public static final IdentifierSdkBridge VARIANT_17 = new IdentifierSdkBridge(17);
   /**
    * Variant 18: equivalent compares by reference and toString gives its own name.
    */
   public static final IdentifierSdkBridge REFERENTIAL_EQUALITY = new IdentifierSdkBridge(18);
   public static final IdentifierSdkBridge VARIANT_19 = new IdentifierSdkBridge(19);
   public static final IdentifierSdkBridge VARIANT_20 = new IdentifierSdkBridge(20);
   /**
    * Variant 21: only toString differs; equivalent uses the default structural branch.
    */
   public static final IdentifierSdkBridge STRUCTURAL_EQUALITY = new IdentifierSdkBridge(21);
   public static final IdentifierSdkBridge VARIANT_22 = new IdentifierSdkBridge(22);
   public static final IndexedAction SHARED_ACTION = new IndexedAction(26);
   public static final IdentifierSdkBridge VARIANT_24 = new IdentifierSdkBridge(24);
   public static final DefaultProvider DEFAULT_PROVIDER = new DefaultProvider();
   /**
    * Chooses the branch in equivalent and toString; it is fixed at construction.
    */
   public final int variant;

   public IdentifierSdkBridge(int variant) {
      this.variant = variant;
   }

   /**
    * Null text fields become "", a null active flag becomes false, and a created value that
    * Instant.parse rejects (including "") becomes Instant.EPOCH. For example, version "1.21.0",
    * active true and created null give createdAt EPOCH and needsUpdate true.
    */
   public static AppVersionInfo toAppVersionInfo(ApiAppVersion apiVersion) {
      String version = apiVersion.version;
      Boolean active = apiVersion.active;
      boolean isActive = active != null ? active.booleanValue() : false;
      // versionName keeps the caller-facing text. version itself is reused below for the
      // comparison.
      String versionName = "";
      if (version != null) {
         versionName = version;
      }

      String content = apiVersion.content;
      if (content == null) {
         content = "";
      }

      String download = apiVersion.download;
      if (download == null) {
         download = "";
      }

      String created = apiVersion.created;
      String createdText = created == null ? "" : created;
      Instant createdAt;
      try {
         createdAt = Instant.parse(createdText);
      } catch (Exception e) {
         createdAt = Instant.EPOCH;
      }

      // Same value as isActive; one feeds the result and the other the update decision.
      boolean activeFlag = active != null ? active.booleanValue() : false;
      if (version == null) {
         version = "";
      }

      // An update is needed only for an active version newer than the bundled "1.20.0"
      boolean needsUpdate;
      decided: {
         notNewer: {
            // A null or blank version never asks for an update.
            if (!StringHelpers.isBlank(version)) {
               List remoteParts = StringHelpers.split(version, new String[]{"."});
               List localParts = StringHelpers.split("1.20.0", new String[]{"."});
               // Only a version with exactly as many dot-separated parts as the local one is
               // compared. A version like "1.20" skips the comparison and counts as newer when
               // active.
               if (remoteParts.size() == localParts.size()) {
                  // An identical string is not newer, so no number parsing is needed.
                  if (version.equals("1.20.0")) {
                     break notNewer;
                  }

                  // A part that is not a number throws, and the empty catch falls through to the
                  // active check, so such a version also counts as newer.
                  try {
                     int remoteMajor = Integer.parseInt((String) remoteParts.get(0));
                     int remoteMinor = Integer.parseInt((String) remoteParts.get(1));
                     int remotePatch = Integer.parseInt((String) remoteParts.get(2));
                     int localMajor = Integer.parseInt((String) localParts.get(0));
                     int localMinor = Integer.parseInt((String) localParts.get(1));
                     int localPatch = Integer.parseInt((String) localParts.get(2));
                     // Compares (major, minor, patch) in order. "1.19.5" against 1.20.0 has an
                     // equal major and a lower minor, so the test holds and the version is not
                     // newer. "1.21.0" fails it and goes on to the active check.
                     if (remoteMajor <= localMajor && (remoteMajor != localMajor || remoteMinor <= localMinor)
                           && (remoteMajor != localMajor || remoteMinor != localMinor || remotePatch <= localPatch)) {
                        break notNewer;
                     }
                  } catch (Exception e) {}
               }

               if (isActive) {
                  needsUpdate = true;
                  break decided;
               }
            }
         }

         needsUpdate = false;
      }

      return new AppVersionInfo(versionName, content, download, createdAt, activeFlag, needsUpdate);
   }

   /**
    * Returns null after logging when parentId is missing, so callers must handle null. A missing
    * title or avatar becomes "" and a missing child count becomes 0. Example: parentId 7,
    * childCount null gives SquareGroup(0, 7, title, avatar).
    */
   public static SquareGroup toSquareGroup(ApiCommonSquareGroup group) {
      Long parentId = group.parentId;
      if (parentId != null) {
         long parentIdValue = parentId;
         String parentTitle = group.parentTitle;
         String title = parentTitle == null ? "" : parentTitle;
         String parentAvatar = group.parentAvatar;
         String avatar = parentAvatar == null ? "" : parentAvatar;
         Integer childCount = group.childCount;
         int count = childCount != null ? childCount.intValue() : 0;
         return new SquareGroup(count, parentIdValue, title, avatar);
      }

      AppLog.error("ApiCommonSquareGroup invalid parentId");
      return null;
   }

   /**
    * Requires both id and uid; id is checked first, so a review missing both logs only the id
    * message. Either one missing gives null. The media type is always BOOK, a missing bookId
    * becomes 0, and an unparseable created time becomes EPOCH.
    */
   public static RichReview toRichReview(ApiBookReview review) {
      String intro = review.intro;
      String empty = "";
      if (intro == null) {
         intro = "";
      }

      // A non-blank intro gets "..." appended, so "Good read" becomes "Good read...". A blank
      // intro such as "  " is kept without the suffix.
      String introText = !StringHelpers.isBlank(intro) ? intro.concat("...") : intro;
      Long id = review.id;
      if (id != null) {
         long idValue = id;
         Long uid = review.uid;
         if (uid != null) {
            long uidValue = uid;
            MediaType mediaType = MediaType.BOOK;
            Long bookId = review.bookId;
            long bookIdValue = bookId != null ? bookId.longValue() : 0L;
            String bookTitle = review.bookTitle;
            String bookTitleText = bookTitle == null ? "" : bookTitle;
            String bookAvatar = review.bookAvatar;
            String bookAvatarText = bookAvatar == null ? "" : bookAvatar;
            String title = review.title;
            String titleText = title == null ? "" : title;
            String content = review.content;
            String contentText = content == null ? "" : content;
            String created = review.created;
            String createdText = created != null ? created : empty;
            Instant createdAt;
            try {
               createdAt = Instant.parse(createdText);
            } catch (Exception e) {
               createdAt = Instant.EPOCH;
            }

            return new RichReview(idValue, mediaType, bookIdValue, bookTitleText, bookAvatarText, uidValue, titleText, contentText, introText, createdAt);
         }

         AppLog.error("ApiBookReview_uid is null");
         return null;
      }

      AppLog.error("ApiBookReview_id is null");
      return null;
   }

   /**
    * Walks down a chain of fake overrides, each step to the single overridden member, until it
    * reaches a member whose kind is not FAKE_OVERRIDE or one that is not a KindedCallableMember,
    * and returns that member's source.
    */
   public static DeclarationSource unwrapFakeOverride(CallableMember member) {
      while (member instanceof KindedCallableMember) {
         KindedCallableMember kinded = (KindedCallableMember) member;
         if (kinded.getKind() != MemberKind.FAKE_OVERRIDE) {
            break;
         }

         Collection overridden = kinded.getOverridden();
         // If singleOrNull finds no single overridden member, the walk stops and the result is
         // null, not a source.
         member = (KindedCallableMember) ListUtil.singleOrNull((Iterable) overridden);
         if (member == null) {
            return null;
         }
      }

      return member.getSource();
   }

   /**
    * Two lazy steps, each guarded separately, so storage setup still runs on a later call if the
    * instance already exists. The application context is stored, not the one passed in, so an
    * Activity passed here is not held.
    */
   public static IdentifierSdkBridge getInstance(Context context) {
      if (instance == null) {
         synchronized (IdentifierSdkBridge.class) {
            IdentifierSdkBridge.context = context.getApplicationContext();
            instance = new IdentifierSdkBridge(0);
         }
      }

      if (storage == null) {
         synchronized (IdentifierSdkBridge.class) {
            IdentifierSdkBridge.context = context.getApplicationContext();
            (workThread = new HandlerThread("SqlWorkThread")).start();
            Looper looper = workThread.getLooper();
            workHandler = new SqlWorkHandler(looper);
            Context storeContext = IdentifierSdkBridge.context;
            IdentifierStore store = new IdentifierStore();
            store.context = storeContext;
            storage = store;
            // Runs after the store is built and before storage is published, so the support flag
            // is already set whenever storage is non-null.
            readSupportFlag();
         }
      }

      return instance;
   }

   /**
    * Blocks the caller for up to two seconds. If it is called on the work thread itself, the
    * message can be handled only after the wait ends, so the call reaches the timeout path.
    */
   public static void queryIdentifier(int type) {
      Object lockObject = queryLock;
      synchronized (lockObject) {
         Message message = workHandler.obtainMessage();
         // Message code 11 with the query type in the bundle; types 1 and 2 also carry an "appid"
         // key set to null.
         message.what = 11;
         Bundle bundle = new Bundle();
         bundle.putInt("type", type);
         if (type == 1 || type == 2) {
            bundle.putString("appid", null);
         }

         message.setData(bundle);
         workHandler.sendMessage(message);
         long startTime = SystemClock.uptimeMillis();
         try {
            // The wait releases queryLock. An interrupt only prints a stack trace and the code
            // still goes on to the elapsed-time check.
            lockObject.wait(2000L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         // Any wake-up before 2000 ms counts as answered. For example, waking after 350 ms for
         // type 0 copies pendingId into resolvedId. At 2000 ms or more only the timeout is logged,
         // and pendingId is left as it was.
         if (SystemClock.uptimeMillis() - startTime < 2000L) {
            if (type != 0) {
               if (type != 1) {
                  if (type != 2) {
                     // Types other than 0, 1, 2 and 4 leave pendingId untouched even on an answer.
                     if (type == 4) {
                        pendingId = null;
                     }
                  } else {
                     if (pendingId != null) {
                        pendingId = null;
                     } else {
                        Log.e("VMS_IDLG_SDK_Client", "get aaid failed");
                     }
                     pendingId = null;
                  }
               } else if (pendingId != null) {
                  pendingId = null;
               } else {
                  Log.e("VMS_IDLG_SDK_Client", "get vaid failed");
               }
            } else {
               resolvedId = pendingId;
               pendingId = null;
            }
         } else {
            Log.d("VMS_IDLG_SDK_Client", "query timeout");
         }
      }
   }

   /**
    * Calls the hidden static SystemProperties.get(key, default) through reflection, with "unknown"
    * as the default. Any failure gives "0", so the flag is true only for a property value of
    * exactly "1".
    */
   public static void readSupportFlag() {
      String value;
      try {
         try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            // For a static method, Method.invoke ignores the receiver argument, so passing the
            // Class object works.
            value = (String) systemProperties.getMethod("get", String.class, String.class)
                  .invoke(systemProperties, "persist.sys.identifierid.supported", "unknown");
         } catch (Exception e) {
            e.printStackTrace();
            value = "0";
         }
      } catch (Throwable e) {
         value = "0";
      }

      identifierSupported = "1".equals(value);
   }

   /**
    * Maps a read-only collection class to its mutable counterpart through the READ_ONLY_TO_MUTABLE
    * table, looked up by fully qualified name. The mutable class comes from the same built-ins as
    * the argument. An unmapped class goes to Errors.illegalArgument, and the null return is
    * reached only if that call returns.
    */
   public static ClassModel readOnlyToMutable(ClassModel readOnlyClass) {
      QualifiedNameView fqName = DeclarationUtils.fqNameOf(readOnlyClass);
      String prefix = CollectionMappings.PREFIX;
      QualifiedName mutableName = (QualifiedName) CollectionMappings.READ_ONLY_TO_MUTABLE.get(fqName);
      if (mutableName != null) {
         ClassModel mutableClass = BuiltInsLookup.builtInsOf(readOnlyClass).classByName(mutableName);
         return mutableClass;
      }

      Errors.illegalArgument(readOnlyClass, " is not a read-only collection", "Given class ");
      return null;
   }

   public static StoreImpl createStore(StoreSerializer serializer, Scope scope, FileProducer producer, int mask) {
      // Bit value 8 in mask replaces the caller's scope with a new one on the IO dispatcher plus a
      // supervisor job. A mask of 8 or 12 replaces it; 0 or 4 keeps the given scope.
      if ((mask & 8) != 0) {
         DispatcherRef defaultDispatcher = DispatcherHolder.DEFAULT;
         IoDispatcher io = IoDispatcher.INSTANCE;
         JobHandle job = JobFactory.supervisorJob();
         scope = ScopeFactory.scopeOf(KtUtil.plusContext(io, job));
      }

      FileStorage fileStorage = new FileStorage(serializer, producer);
      VariantHandler handler = new VariantHandler(28);
      // The store always starts with exactly one initializer step, built on Migrations.DEFAULT.
      List steps = ListFactory.singletonList(new InitializerStep(Migrations.DEFAULT, null, 6));
      return new StoreImpl(fileStorage, steps, handler, scope);
   }

   @Override
   public boolean isNullableType(SimpleTypeModel type) {
      return TypeOps.isNullableType(type);
   }

   @Override
   public void onConstructorUsed(SimpleTypeModel type, ConstructorModel constructor) {
   }

   @Override
   public CaptureMode captureMode(CapturedTypeModel captured) {
      return TypeOps.captureMode(captured);
   }

   @Override
   public ResolvedType createFlexibleType(SimpleTypeModel lower, SimpleTypeModel upper) {
      return TypeOps.createFlexibleType(this, lower, upper);
   }

   @Override
   public SimpleTypeValue originalOf(DefinitelyNotNullValue type) {
      return type.original;
   }

   @Override
   public TypeModel toNotNullType(TypeModel type) {
      return TypeOps.toNotNullType(this, type);
   }

   /**
    * True only when the type has a simple form that also has a definitely-not-null form; a type
    * with no simple form gives false.
    */
   @Override
   public boolean isDefinitelyNotNull(TypeModel type) {
      SimpleTypeValue simple = TypeOps.asSimpleType(type);
      return (simple != null ? TypeOps.asDefinitelyNotNull(simple) : null) != null;
   }

   @Override
   public DefinitelyNotNullValue asDefinitelyNotNull(SimpleTypeModel type) {
      return TypeOps.asDefinitelyNotNull(type);
   }

   @Override
   public void verifySimpleType(SimpleTypeModel type) {
      TypeOps.verifySimpleType(type);
   }

   /**
    * Only types with a simple form become nullable. Any other type, or a null result from
    * withNullability, comes back unchanged.
    */
   public TypeModel makeNullable(TypeModel type) {
      SimpleTypeValue simple = TypeOps.asSimpleType(type);
      if (simple != null) {
         SimpleTypeValue nullable = TypeOps.withNullability(simple, true);
         if (nullable != null) {
            return nullable;
         }
      }

      return type;
   }

   @Override
   public SupertypePolicy supertypePolicy(SimpleTypeModel type) {
      return TypeOps.supertypePolicy(this, type);
   }

   @Override
   public Object renderToBitmap(DrawLayer layer, SuspendCallback callback) {
      // The layer size packs the width in the high 32 bits and the height in the low 32 bits
      long size = layer.size;
      // For example, a size of 0x0000006400000032 gives a 100 by 50 bitmap. The bitmap is drawn
      // and returned in one pass, so this never suspends and the callback is not used.
      Bitmap bitmap = Bitmap.createBitmap((int) (size >> 32), (int) (size & 0xffffffffL), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Canvas emptyCanvas = CanvasHolder.EMPTY;
      AndroidCanvasWrapper wrapper = new AndroidCanvasWrapper();
      // The layer draws into the new bitmap-backed canvas through this wrapper, not into the empty
      // shared canvas.
      wrapper.canvas = canvas;
      layer.draw(wrapper, null);
      return bitmap;
   }

   @Override
   public SimpleTypeValue withNullability(SimpleTypeModel type, boolean nullable) {
      return TypeOps.withNullability(type, nullable);
   }

   @Override
   public VarianceKind argumentVariance(ArgumentModel argument) {
      return TypeOps.argumentVariance(argument);
   }

   @Override
   public boolean equivalent(Object first, Object second) {
      // Variant 18 treats two equal but distinct objects as different; every other variant
      // compares them with KtUtil.areEqual.
      switch (variant) {
         case 18:
            return first == second;
         default:
            return KtUtil.areEqual(first, second);
      }
   }

   @Override
   public String label(int index, int unused) {
      // Both 0 and 1 give "a", and so does any negative index. The second argument is ignored.
      if (index <= 0) {
         return String.valueOf('a');
      }

      // Bijective base-26 letters: 1 -> a, 26 -> z, 27 -> aa
      StringBuilder builder = new StringBuilder();
      for (; index > 0; index /= 26) {
         // Decrementing before each digit makes the base-26 count bijective. Trace for 28: 27
         // gives 'b', 27 / 26 = 1, then 0 gives 'a', so the result is "ab".
         index--;
         builder.insert(0, (char) (index % 26 + 97));
      }

      return builder.toString();
   }

   @Override
   public Object detect(PointerScope scope, DragStartCallback onStart, DragStopCallback onEnd, DragStopCallback onCancel, Function2Ref onDrag, DragContinuation continuation) {
      float threshold = DragDefaults.THRESHOLD;
      // Runs the drag callbacks inside the pointer scope. The result is either the suspension
      // marker or Unit; any other value the gesture returns is turned into Unit.
      Object result = GestureUtils.runGesture(scope, new DragGestureBlock(onStart, onEnd, onCancel, onDrag, null), continuation);
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      UnitValue unit = UnitValue.INSTANCE;
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      }

      return unit;
   }

   @Override
   public boolean isClassType(SimpleTypeModel type) {
      return TypeOps.isClassTypeConstructor(TypeOps.typeConstructor(type));
   }

   @Override
   public ResolvedType unwrap(TypeModel type) {
      return TypeOps.unwrap(type);
   }

   @Override
   public ResolvedType typeOf(ArgumentModel argument) {
      return TypeOps.typeOf(argument);
   }

   @Override
   public boolean isObserved(ObservedTarget target) {
      return false;
   }

   @Override
   public int parameterCount(ConstructorModel constructor) {
      return TypeOps.parameterCount(constructor);
   }

   @Override
   public boolean dependsOn(ParameterModel parameter, ConstructorModel constructor) {
      return TypeOps.dependsOn(parameter, constructor);
   }

   @Override
   public SimpleTypeValue upperBoundIfFlexible(TypeModel type) {
      FlexibleTypeValue flexible = TypeOps.asFlexibleType(type);
      if (flexible != null) {
         SimpleTypeValue upper = TypeOps.upperBound(flexible);
         if (upper != null) {
            return upper;
         }
      }

      SimpleTypeValue simple = TypeOps.asSimpleType(type);
      return simple;
   }

   @Override
   public ConstructorValue simpleConstructorOf(SimpleTypeModel type) {
      return TypeOps.typeConstructor(type);
   }

   @Override
   public boolean isCaptured(SimpleTypeModel type) {
      SimpleTypeValue simple = TypeOps.asSimpleType(type);
      return (simple != null ? TypeOps.asCapturedType(this, simple) : null) != null;
   }

   @Override
   public CapturedTypeModel asCapturedType(SimpleTypeModel type) {
      return TypeOps.asCapturedType(this, type);
   }

   @Override
   public boolean isClassifierType(SimpleTypeModel type) {
      return TypeOps.isClassifierConstructor(constructorOf(type)) && !TypeOps.isStubType(type);
   }

   /**
    * Needs at least one type; an empty list goes to illegalArgument, and a single type is returned
    * as it is. For [String!, Int] the result is flexible, with lower bound String & Int and upper
    * bound String? & Int.
    */
   @Override
   public ResolvedType intersect(ArrayList types) {
      int size = types.size();
      if (size != 0) {
         if (size != 1) {
            ArrayList lowerBounds = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(types, 10));
            int hasErrorType = 0;
            int hasFlexibleType = 0;
            for (ResolvedType type : (ArrayList<ResolvedType>) types) {
               // The error flag is sticky: once any type is an error type, it stays set for the
               // rest of the loop.
               if (hasErrorType == 0 && !ErrorTypes.isError(type)) {
                  hasErrorType = 0;
               } else {
                  hasErrorType = 1;
               }

               SimpleTypeValue simple;
               if (type instanceof SimpleTypeValue) {
                  simple = (SimpleTypeValue) type;
               } else {
                  // Only simple and flexible types are expected; any other kind goes to the
                  // unreachable path.
                  if (!(type instanceof FlexibleTypeValue)) {
                     Preconditions2.unreachable();
                     return null;
                  }

                  simple = ((FlexibleTypeValue) type).lowerBound;
                  hasFlexibleType = 1;
               }

               lowerBounds.add(simple);
            }

            // One error type among the inputs turns the whole result into an error type, with the
            // list's text as its description.
            if (hasErrorType != 0) {
               return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }

            IntersectionBuilder builder = IntersectionBuilder.INSTANCE;
            if (hasFlexibleType == 0) {
               return builder.intersect(lowerBounds);
            }

            // Upper bounds are collected only when some input was flexible; simple inputs pass
            // through upperIfFlexible.
            ArrayList upperBounds = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(types, 10));
            for (ResolvedType type : (ArrayList<ResolvedType>) types) {
               upperBounds.add(FlexUtils.upperIfFlexible(type));
            }

            return FlexibleTypes.create(builder.intersect(lowerBounds), builder.intersect(upperBounds));
         }

         return (ResolvedType) ListUtil.single(types);
      }

      Preconditions2.illegalArgument("Expected some types");
      return null;
   }

   /**
    * The drawable fills the available size and is drawn behind that modifier. The draw block is
    * remembered and rebuilt only when the drawable instance changes or the slot is still empty.
    */
   public void drawableImage(Drawable drawable, ComposeContext composer, int changed) {
      composer.startGroup(257732500);
      // Sets 4 when the composer reports a different drawable instance, otherwise 2, then merges
      // the caller's changed bits.
      int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
      // The second argument is true unless the low two bits equal exactly 2, the value that marks
      // an unchanged drawable. In that case the group may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ModifierChain modifier = SizeModifiers.apply(ModifierRoot.EMPTY, SizeSpecs.FILL);
         boolean drawableChanged = composer.changedInstance(drawable);
         Object block = composer.rememberedValue();
         if (drawableChanged || block == EmptySlot.VALUE) {
            block = new DrawBlock(22, drawable);
            composer.updateRememberedValue(block);
         }

         CanvasComposable.draw(DrawModifiers.drawBehind(modifier, (DrawLambda) block), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Gives the restart scope a block that re-runs this function with the same drawable and
         // flags.
         scope.updateBlock = new DrawableRestart(this, drawable, changed, 4);
      }
   }

   @Override
   public void setObserved(ObservedTarget target, boolean observed) {
   }

   @Override
   public TypeView viewOf(TypeModel type) {
      return TypeOps.viewOf(type);
   }

   @Override
   public SimpleTypeValue captureArguments(SimpleTypeModel type, CaptureMode mode) {
      return TypeOps.captureArguments(type, mode);
   }

   /**
    * The drawable is loaded from the icon with the composition's context and remembered until
    * either the icon or the context changes. A load that returns null draws nothing and ends the
    * group early.
    */
   public void iconImage(Icon icon, ComposeContext composer, int changed) {
      composer.startGroup(2116504409);
      int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
      RestartScope scope;
      IconRestart restart;
      // The same skip test as drawableImage, but checked against the wider mask 0x13 and the value
      // 18.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(LocalHolders.CONTEXT);
         boolean inputsChanged = composer.changed(icon) | composer.changed(context);
         Object remembered = composer.rememberedValue();
         if (inputsChanged || remembered == EmptySlot.VALUE) {
            remembered = icon.loadDrawable(context);
            composer.updateRememberedValue(remembered);
         }

         Drawable drawable = (Drawable) remembered;
         // The early exit still ends the restart group and sets a restart block (kind 0), so a
         // later recomposition can retry the load.
         if (drawable == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new IconRestart(this, icon, changed, 0);
               scope.updateBlock = restart;
               return;
            }
            return;
         }

         // Passes the fixed changed value 48 instead of this call's own flags.
         drawableImage(drawable, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new IconRestart(this, icon, changed, 1);
      scope.updateBlock = restart;
   }

   @Override
   public int argumentCount(TypeModel type) {
      return TypeOps.argumentCount(type);
   }

   @Override
   public ParameterModel parameterAt(ConstructorModel constructor, int index) {
      return TypeOps.parameterAt(constructor, index);
   }

   @Override
   public boolean isConcreteCaptured(CapturedTypeModel captured) {
      return captured instanceof CapturedTypeValue;
   }

   /**
    * Accepts two argument-list shapes: a simple type (counted through TypeOps) or an
    * ArgumentArrayList. Any other shape goes to illegalArgumentWith, with its class in the
    * message.
    */
   @Override
   public int sizeOf(ArgumentListModel arguments) {
      if (arguments instanceof SimpleTypeModel) {
         return TypeOps.argumentCount((TypeModel) arguments);
      }

      if (arguments instanceof ArgumentArrayList) {
         return ((ArgumentArrayList) arguments).size();
      }

      StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
      Class argumentsClass = arguments.getClass();
      Preconditions2.illegalArgumentWith(builder, ", ", ClassRefs.INSTANCE.classOf(argumentsClass));
      return 0;
   }

   @Override
   public boolean sameConstructors(ConstructorModel first, ConstructorModel second) {
      return TypeOps.sameConstructors(first, second);
   }

   @Override
   public ArgumentListModel argumentsOf(SimpleTypeModel type) {
      return TypeOps.argumentsOf(type);
   }

   @Override
   public boolean identicalArguments(SimpleTypeModel first, SimpleTypeModel second) {
      return TypeOps.identicalArguments(first, second);
   }

   @Override
   public void checkFlexible(TypeModel type) {
      TypeOps.asFlexibleType(type);
   }

   /**
    * Returns the word bounds around offset as one packed long; both ends come from the text of the
    * current layout input.
    */
   @Override
   public long rangeAt(int offset, LayoutState state) {
      String text = ((TextLayoutHolder) state.holder).layout.input.text;
      return RangePacker.pack(CursorUtil.wordStart(text, offset), CursorUtil.wordEnd(text, offset));
   }

   @Override
   public boolean isSpecialType(TypeModel type) {
      return type instanceof SpecialTypeValue;
   }

   @Override
   public boolean isFinalConstructor(ConstructorModel constructor) {
      return TypeOps.isFinalConstructor(constructor);
   }

   @Override
   public boolean isMarkedNullable(SimpleTypeModel type) {
      return TypeOps.isMarkedNullable(type);
   }

   @Override
   public void validate(SimpleTypeModel type) {
      TypeOps.validate(type);
   }

   @Override
   public ArgumentModel argumentOrNull(SimpleTypeModel type, int index) {
      // Checks the bounds before reading, so a type with 2 arguments gives null for index 2 or -1
      // rather than failing.
      if (index >= 0 && index < TypeOps.argumentCount(type)) {
         return TypeOps.argumentAt(type, index);
      }

      return null;
   }

   @Override
   public CapturedConstructorImpl constructorOfCaptured(CapturedTypeModel captured) {
      return TypeOps.constructorOfCaptured(captured);
   }

   @Override
   public boolean isStarProjection(ArgumentModel argument) {
      return TypeOps.isStarProjection(argument);
   }

   @Override
   public VarianceKind parameterVariance(ParameterModel parameter) {
      VarianceSpec spec = parameter.getVariance();
      return VarianceMapper.toKind(spec);
   }

   @Override
   public FlexibleTypeValue asFlexibleType(TypeModel type) {
      return TypeOps.asFlexibleType(type);
   }

   @Override
   public void lock() {
   }

   @Override
   public boolean isLiteralType(SimpleTypeModel type) {
      return TypeOps.isLiteralConstructor(TypeOps.typeConstructor(type));
   }

   /**
    * Classes match by type constructor, parameters through areParametersEquivalent, and package
    * fragments by package name. Any other pair falls back to KtUtil.areEqual.
    */
   public boolean areEquivalent(DeclarationModel first, DeclarationModel second, boolean allowCopies) {
      if (first instanceof ClassModel && second instanceof ClassModel) {
         ClassifierModel firstClass = (ClassModel) first;
         ClassifierModel secondClass = (ClassModel) second;
         return KtUtil.areEqual(firstClass.getConstructor(), secondClass.getConstructor());
      }

      if (first instanceof ParameterModel && second instanceof ParameterModel) {
         return areParametersEquivalent((ParameterModel) first, (ParameterModel) second, allowCopies, FallbackPredicates.DEFAULT);
      }

      if (first instanceof CallableMember && second instanceof CallableMember) {
         CallableMember firstMember = (CallableMember) first;
         CallableMember secondMember = (CallableMember) second;
         if (!firstMember.equals(secondMember)) {
            // Distinct callables need the same name and the same expect flag when both carry one,
            // and neither may be local. Members of the same container qualify only when
            // allowCopies is set and both fake-override chains end at equal sources.
            if (KtUtil.areEqual(firstMember.getName(), secondMember.getName())
                  && (!(firstMember instanceof MemberWithPlatform) || !(secondMember instanceof MemberWithPlatform) || ((MemberWithPlatform) firstMember).isExpect() == ((MemberWithPlatform) secondMember).isExpect())
                  && (!KtUtil.areEqual(firstMember.getContainer(), secondMember.getContainer()) || allowCopies && KtUtil.areEqual(unwrapFakeOverride(firstMember), unwrapFakeOverride(secondMember))) && !DeclarationUtils.isLocal(firstMember) && !DeclarationUtils.isLocal(secondMember)) {
               DeclarationModel firstContainer = firstMember.getContainer();
               DeclarationModel secondContainer = secondMember.getContainer();
               // Containers must themselves be equivalent, checked recursively; if either
               // container is a KindedCallableMember, the check fails here.
               if (!(firstContainer instanceof KindedCallableMember) && !(secondContainer instanceof KindedCallableMember) ? areEquivalent(firstContainer, secondContainer, allowCopies) : false) {
                  EquivalenceCallback callback = new EquivalenceCallback(allowCopies, firstMember, secondMember, 1);
                  OverridingChecker checker = new OverridingChecker(callback);
                  OverrideResult result = checker.checkOverridable(firstMember, secondMember, null, true).getResult();
                  OverrideResult overridable = OverrideResult.OVERRIDABLE;
                  // Overridability is checked in both directions, and both must return
                  // OVERRIDABLE.
                  if (result == overridable && checker.checkOverridable(secondMember, firstMember, null, true).getResult() == overridable) {
                     return true;
                  }
               }
            }

            return false;
         }

         return true;
      }

      if (first instanceof PackageFragmentModel && second instanceof PackageFragmentModel) {
         return KtUtil.areEqual(((PackageFragmentImpl) (PackageFragmentModel) first).packageName, ((PackageFragmentImpl) (PackageFragmentModel) second).packageName);
      }

      return KtUtil.areEqual(first, second);
   }

   /**
    * The result is a new Rect, so callers may change it without touching the configuration's copy.
    */
   @Override
   public Rect computeBounds(Activity activity) {
      try {
         Configuration configuration = activity.getResources().getConfiguration();
         try {
            // Reads the hidden windowConfiguration bounds through reflection
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
            Rect rect = (Rect) bounds;
            return new Rect(rect);
         } catch (Exception e) {
            // Only the four reflection failures fall back to the legacy calculator after a
            // warning. Any other exception, such as a NullPointerException from a missing window
            // configuration, is rethrown as it is.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                  && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
               throw e;
            }

            Log.w(BoundsLogTags.TAG, e);
            return FallbackCalculators.LEGACY.computeBounds(activity);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ConstructorValue constructorOf(TypeModel type) {
      SimpleTypeValue simple = TypeOps.asSimpleType(type);
      // A type with no simple form uses its flexible lower bound.
      return TypeOps.typeConstructor(simple == null ? lowerBoundIfFlexible(type) : simple);
   }

   @Override
   public SimpleTypeValue asSimpleType(TypeModel type) {
      return TypeOps.asSimpleType(type);
   }

   @Override
   public boolean isClassTypeConstructor(ConstructorModel constructor) {
      return TypeOps.isClassTypeConstructor(constructor);
   }

   @Override
   public ArgumentModel projectionOf(CapturedConstructorModel constructor) {
      return TypeOps.projectionOf(constructor);
   }

   /**
    * Equal parameters match at once, and distinct parameters in the same container never do.
    * Parameters in different containers need equivalent containers and the same index. The
    * container check recurses through areEquivalent, unless either container is a
    * KindedCallableMember, in which case containersEquivalent decides.
    */
   public boolean areParametersEquivalent(ParameterModel first, ParameterModel second, boolean allowCopies, Function2Ref containersEquivalent) {
      if (!first.equals(second)) {
         if (!KtUtil.areEqual(first.getContainer(), second.getContainer())) {
            DeclarationModel firstContainer = first.getContainer();
            DeclarationModel secondContainer = second.getContainer();
            if ((!(firstContainer instanceof KindedCallableMember) && !(secondContainer instanceof KindedCallableMember) ? areEquivalent(firstContainer, secondContainer, allowCopies)
                  : ((Boolean) containersEquivalent.invoke(firstContainer, secondContainer)).booleanValue()) && first.getIndex() == second.getIndex()) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public boolean isLiteralConstructor(ConstructorModel constructor) {
      return TypeOps.isLiteralConstructor(constructor);
   }

   @Override
   public boolean isDenotable(ConstructorModel constructor) {
      return TypeOps.isDenotable(constructor);
   }

   /**
    * The resource must be a ClosableHandle; the return value is always null.
    */
   @Override
   public Object closeResource(Object resource) {
      ((ClosableHandle) resource).close();
      return null;
   }

   @Override
   public boolean hasNotNullProjection(CapturedTypeModel captured) {
      return TypeOps.hasNotNullProjection(captured);
   }

   @Override
   public boolean hasFlexibleNullability(ResolvedType type) {
      // For a non-flexible type both bound calls give its simple form, so the result is false. For
      // String! (String below, String? above) it is true.
      return TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeOps.isMarkedNullable(upperBoundIfFlexible(type));
   }

   @Override
   public boolean isClassifierConstructor(ConstructorModel constructor) {
      return TypeOps.isClassifierConstructor(constructor);
   }

   @Override
   public SimpleTypeValue upperBound(FlexibleTypeValue type) {
      return TypeOps.upperBound(type);
   }

   @Override
   public ArgumentModel argumentAt(ArgumentListModel arguments, int index) {
      if (arguments instanceof SimpleTypeModel) {
         return TypeOps.argumentAt((TypeModel) arguments, index);
      }

      if (arguments instanceof ArgumentArrayList) {
         Object argument = ((ArgumentArrayList) arguments).get(index);
         return (ArgumentModel) argument;
      }

      StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
      Class argumentsClass = arguments.getClass();
      Preconditions2.illegalArgumentWith(builder, ", ", ClassRefs.INSTANCE.classOf(argumentsClass));
      return null;
   }

   @Override
   public String toString() {
      // Only variants 18 and 21 have policy names; every other variant uses Object.toString.
      switch (variant) {
         case 18:
            return "ReferentialEqualityPolicy";
         case 21:
            return "StructuralEqualityPolicy";
         default:
            return super.toString();
      }
   }

   @Override
   public SimpleTypeValue lowerBoundIfFlexible(TypeModel type) {
      // A flexible type gives its lower bound; any other type gives its simple form, which may be
      // null.
      FlexibleTypeValue flexible = TypeOps.asFlexibleType(type);
      if (flexible != null) {
         SimpleTypeValue lower = TypeOps.lowerBound(flexible);
         if (lower != null) {
            return lower;
         }
      }

      SimpleTypeValue simple = TypeOps.asSimpleType(type);
      return simple;
   }

   @Override
   public boolean isBottomConstructor(ConstructorModel constructor) {
      return TypeOps.isBottomConstructor(constructor);
   }

   @Override
   public void unlock() {
   }

   @Override
   public ResolvedType lowerTypeOf(CapturedTypeModel captured) {
      return TypeOps.lowerTypeOf(captured);
   }

   @Override
   public SimpleTypeModel originalIfDefinitelyNotNull(SimpleTypeModel type) {
      // Unwraps a definitely-not-null type to the type it was made from; every other type is
      // returned unchanged.
      DefinitelyNotNullValue definitelyNotNull = TypeOps.asDefinitelyNotNull(type);
      if (definitelyNotNull != null) {
         SimpleTypeValue original = definitelyNotNull.original;
         if (original != null) {
            return original;
         }
      }

      return type;
   }

   @Override
   public Collection supertypesOf(ConstructorModel constructor) {
      return TypeOps.supertypesOf(constructor);
   }

   @Override
   public ArgumentModel typeArgumentAt(TypeModel type, int index) {
      return TypeOps.argumentAt(type, index);
   }

   @Override
   public boolean isIntersectionConstructor(ConstructorModel constructor) {
      return TypeOps.isIntersectionConstructor(constructor);
   }

   @Override
   public SimpleTypeValue lowerBound(FlexibleTypeValue type) {
      return TypeOps.lowerBound(type);
   }

   @Override
   public Collection relatedTypes(SimpleTypeModel type) {
      return TypeOps.relatedTypes(this, type);
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic type erasure removes this cast at run time, so the original throwable is thrown
      // unchanged and the method never returns normally.
      throw (T) thrown;
   }
}
