/*
 * Collects unrelated helpers in one class. It turns API models into domain records, validates
 * request input, and approximates captured and nullable intersection types. It also supplies
 * Android services: window bounds, font scale, SSL socket matching and lifecycle-bound disposers.
 * The static validators share one rule: any violation throws InvalidInputException whose message
 * starts with the field name. The mappers give missing or unparseable optional fields 0, "", false
 * or Instant.EPOCH, but send a missing id to IllegalStateUtils.fail. The many public static
 * instances created at class load carry no fields of their own.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark;
import com.tornevia.android.bookbox.common.data.api.model.ApiCelebrityReview;
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class AppUtils implements WindowBoundsProvider, TextFormatter, KeyProvider, FontScaleProvider, ProtocolSelector, LifecycleOwnerProvider, ConsumableSource, SslSocketAdapter {

    public static StateHolder2 sharedHolder;

    /**
     * The first value is horizontal and the second vertical, as topEnd (1, -1) and bottomStart
     * (-1, 1) show; each axis uses -1, 0 and 1 for its two edges and centre.
     */
    public static final BiasAlignment topStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment topCenter = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment topEnd = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment centerStart = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment centerAlignment = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment centerEnd = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment bottomStart = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment bottomCenter = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment bottomEnd = new BiasAlignment(1.0f, 1.0f);
    /**
     * Single-axis biases use the same -1, 0, 1 scale as the paired constants above.
     */
    public static final HorizontalBias startBias = new HorizontalBias(-1.0f);
    public static final HorizontalBias centerHorizontalBias = new HorizontalBias(0.0f);
    public static final HorizontalBias endBias = new HorizontalBias(1.0f);
    public static final VerticalBias topBias = new VerticalBias(-1.0f);
    public static final VerticalBias centerVerticalBias = new VerticalBias(0.0f);
    public static final VerticalBias bottomBias = new VerticalBias(1.0f);

    /**
     * Every helper instance below is a separate AppUtils with no instance fields, so they all
     * behave alike and differ only in the name used at the call site.
     */
    public static final AppUtils lifecycleHelper = new AppUtils();

    public static final AppUtils windowHelper = new AppUtils();

    public static final FlagHolder flagOne = new FlagHolder(1);

    public static final FlagHolder flagTwo = new FlagHolder(2);

    public static final AppUtils scopeHelper = new AppUtils();

    public static final AppUtils fontHelper = new AppUtils();

    public static final AppUtils socketHelper = new AppUtils();

    public static final AppUtils viewHelper = new AppUtils();

    public static final AppUtils storageHelper = new AppUtils();

    public static final AppUtils bindingHelper = new AppUtils();

    public static final AppUtils listHelper = new AppUtils();

    public static final AppUtils pageHelper = new AppUtils();

    public static final AppUtils recordHelper = new AppUtils();

    public static final AppUtils sessionHelper = new AppUtils();

    public static final AppUtils timeHelper = new AppUtils();
    public static final AppUtils modeHelper = new AppUtils();

    public static final NamedCapability packageViewDescriptorFactory = new NamedCapability("PackageViewDescriptorFactory", 1, (byte) 0);
    public static final AppUtils gridHelper = new AppUtils();
    public static final AppUtils tagHelper = new AppUtils();
    public static final ZeroFractionProvider ZeroFraction = new ZeroFractionProvider();
    public static final AppUtils stateHelper = new AppUtils();
    public static final AppUtils filterHelper = new AppUtils();
    public static final AppUtils mapHelper = new AppUtils();
    public static final AppUtils feedHelper = new AppUtils();
    public static final AppUtils routeHelper = new AppUtils();

    public AppUtils(ApiModelMapper mapper) {
    }

    /**
     * Builds a CelebrityReview from the API model. id and celebrityId are required, and a null one
     * goes to IllegalStateUtils.fail with the field named in the message. A null rating becomes 0,
     * null content becomes "", and a null or malformed timestamp becomes Instant.EPOCH.
     */
    public static CelebrityReview mapCelebrityReview(ApiCelebrityReview celebrityReview) {
        // getClass() is used only to throw NullPointerException on a null argument before any
        // field is read; the same idiom recurs below.
        celebrityReview.getClass();
        Long id = celebrityReview.id;
        if (id != null) {
            long reviewId = id;
            Long celebrityId = celebrityReview.celebrityId;
            if (celebrityId != null) {
                long celebrityIdValue = celebrityId;
                Integer rating = celebrityReview.rating;
                int ratingValue = rating != null ? rating.intValue() : 0;
                String content = celebrityReview.content;
                if (content == null) {
                    content = "";
                }
                String created = celebrityReview.createTime;
                String createdText = created == null ? "" : created;
                Instant createTime;
                try {
                    // Instant.parse needs a full ISO-8601 instant. The empty string used for a
                    // null field throws too, so absent and malformed values both end at the epoch.
                    createTime = Instant.parse(createdText);
                } catch (Exception e) {
                    createTime = Instant.EPOCH;
                }
                String modified = celebrityReview.updateTime;
                String modifiedText = modified != null ? modified : "";
                Instant updateTime;
                try {
                    updateTime = Instant.parse(modifiedText);
                } catch (Exception e) {
                    updateTime = Instant.EPOCH;
                }
                return new CelebrityReview(reviewId, celebrityIdValue, ratingValue, content, createTime, updateTime);
            }
            // Missing ids are not defaulted like the other fields; control reaches here only when
            // id was present but celebrityId was null.
            IllegalStateUtils.fail("apiAuthor_celebrityId is invalid");
            return null;
        }
        IllegalStateUtils.fail("apiAuthor_id is invalid");
        return null;
    }

    /**
     * Accepts only values of 1 or more. For example, requirePositive("bookId", 0) throws "bookId
     * must be positive"; the first parameter is used only as the message prefix.
     */
    public static void requirePositive(final String readingIndex, final long value) {
        if (value > 0) {
            return;
        }
        StringBuilder sb2 = new StringBuilder(readingIndex);
        sb2.append(" must be positive");
        throw new InvalidInputException(sb2.toString());
    }

    /**
     * Rewrites two kinds of type and returns any other type unchanged. A captured type becomes a
     * new CapturedType with status FOR_SUBTYPING. A nullable intersection has each of its members
     * made nullable and is rebuilt.
     */
    public static ResolvedType approximateCapturedType(ResolvedType resolvedType) {
        TypeConstructor typeConstructor = resolvedType.getConstructor();
        StyleBuilder nullableAlternative = null;
        IntersectionType newIntersection = null;
        if (typeConstructor instanceof CapturedTypeConstructor) {
            CapturedTypeConstructor capturedConstructor = (CapturedTypeConstructor) typeConstructor;
            TypeProjection projection = capturedConstructor.projection;
            TypeProjection inProjection;
            // Only an in-projection supplies a lower bound; out and invariant projections leave
            // lowerType null.
            if (projection.getProjectionKind() == Variance.IN_VARIANCE) {
                inProjection = projection;
            } else {
                inProjection = null;
            }
            TypeBase projectionType;
            StyleBuilder lowerType;
            if (inProjection != null && (projectionType = inProjection.getType()) != null) {
                lowerType = projectionType.getTypeArgs();
            } else {
                lowerType = null;
            }
            // The subtyping constructor is built once and cached on the captured constructor, so
            // later calls for the same constructor reuse it. Its supertype list holds the
            // getTypeArgs result of each current supertype.
            if (capturedConstructor.subtypingConstructor == null) {
                Iterable supertypes = (Iterable) capturedConstructor.getSupertypes();
                ArrayList arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(supertypes, 10));
                for (TypeBase supertype : (Iterable<TypeBase>) supertypes) {
                    arrayList.add(supertype.getTypeArgs());
                }
                capturedConstructor.subtypingConstructor = new SubtypingConstructor(projection, new ListSupplier(1, arrayList), null, 8);
            }
            // Attributes and nullability are copied from the input, so a nullable captured type
            // stays nullable after approximation.
            return new CapturedType(CaptureStatus.FOR_SUBTYPING, Objects.requireNonNull(capturedConstructor.subtypingConstructor), lowerType, resolvedType.getAttributes(), resolvedType.isMarkedNullable(), 32);
        }
        // Intersections are rewritten only when the whole type is marked nullable; a non-null
        // intersection falls through unchanged.
        if (typeConstructor instanceof IntersectionType && resolvedType.isMarkedNullable()) {
            IntersectionType intersectionType = (IntersectionType) typeConstructor;
            Iterable types = intersectionType.types;
            ArrayList arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(types, 10));
            // changed turns true as soon as one member exists, so an empty intersection keeps its
            // original constructor.
            boolean changed = false;
            for (TypeBase type : (Iterable<TypeBase>) types) {
                arrayList.add(UmaUtils.makeNullable(type, true));
                changed = true;
            }
            if (changed) {
                TypeBase alternative = intersectionType.alternative;
                if (alternative != null) {
                    nullableAlternative = UmaUtils.makeNullable(alternative, true);
                }
                // LinkedHashSet keeps the members in their original order and drops any that
                // became equal once made nullable.
                LinkedHashSet set = new LinkedHashSet<>(arrayList);
                newIntersection = new IntersectionType(set);
                newIntersection.alternative = nullableAlternative;
            }
            // In both branches the result is rebuilt through createType, from the new intersection
            // if one was made, otherwise from the original.
            resolvedType = (newIntersection != null ? newIntersection : intersectionType).createType();
        }
        return resolvedType;
    }

    /**
     * Approximates the getTypeArgs form of a TypeBase. A ResolvedType goes straight through
     * approximateCapturedType; a FlexibleType has both bounds approximated. Any enhancement of the
     * unwrapped type is approximated recursively and wrapped back on. A non-TypeBase input ends in
     * Failures.requireFailed, and another unwrapped kind ends in Failures.noWhenBranchMatched.
     */
    public StyleBuilder approximateType(final TypeLike typeLike) {
        typeLike.getClass();
        if (typeLike instanceof TypeBase) {
            StyleBuilder unwrapped = ((TypeBase) typeLike).getTypeArgs();
            StyleBuilder approximated;
            if (unwrapped instanceof ResolvedType) {
                approximated = approximateCapturedType((ResolvedType) unwrapped);
            } else {
                if (!(unwrapped instanceof FlexibleType)) {
                    Failures.noWhenBranchMatched();
                    return null;
                }
                FlexibleType flexibleType = (FlexibleType) unwrapped;
                ResolvedType upperBound = flexibleType.upperBound;
                ResolvedType lowerBound = flexibleType.lowerBound;
                ResolvedType newLower = approximateCapturedType(lowerBound);
                ResolvedType newUpper = approximateCapturedType(upperBound);
                // Identity comparison keeps the original flexible type when neither bound changed,
                // so no new object is built in that case.
                approximated = newLower == lowerBound && newUpper == upperBound ? unwrapped : TypeUtils.flexibleType(newLower, newUpper);
            }
            TypeBase enhancement = TypeUtilsKt.getEnhancement(unwrapped);
            return TypeUtilsKt.wrapEnhancement(approximated, enhancement != null ? approximateType(enhancement) : null);
        }
        Failures.requireFailed("Failed requirement.");
        return null;
    }

    /**
     * Accepts limits from 1 to 100 inclusive: 100 passes, while 0 and 101 throw. The request
     * itself is only null-checked.
     */
    public static void checkLimit(final PagedRequest request, final int limit) {
        request.getClass();
        if (1 <= limit && limit < 101) {
            return;
        }
        throw new InvalidInputException("limit must be between 1 and 100");
    }

    /**
     * Checks run in this order: size, then positivity, then uniqueness. A list of 101 ids
     * therefore reports the size error even if it also holds duplicates, and an empty list passes
     * every check.
     */
    public static void checkActivityIds(final List values) {
        values.getClass();
        if (values.size() > 100) {
            StringBuilder sb2 = new StringBuilder("activityIds");
            sb2.append(" must contain at most 100 ids");
            throw new InvalidInputException(sb2.toString());
        }
        if (!values.isEmpty()) {
            final Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                // Each element must be a Number, and zero counts as invalid, so [1, 0] fails here.
                if (((Number) iterator.next()).longValue() <= 0) {
                    throw new InvalidInputException("activityIds".concat(" must contain positive ids"));
                }
            }
        }
        // Duplicates show up as a set smaller than the list. For example, [5, 7, 5] gives a set of
        // 2 against a list of 3, so the call throws.
        if (CollectionUtils.toSet(values).size() != values.size()) {
            StringBuilder sb3 = new StringBuilder("activityIds");
            sb3.append(" must not contain duplicate ids");
            throw new InvalidInputException(sb3.toString());
        }
    }

    /**
     * Converts an ApiBookMark plus a separately passed, non-null tag list into a BookMark. uid and
     * bookId are required. Status goes through ReadingStatusCompanion.fromValue, with 0 for null.
     * Timestamps fall back to Instant.EPOCH, and other nullable fields default to 0, "" or false.
     * Tags are mapped one by one with ApiModelMapper.mapTag, keeping list order.
     */
    public BookMark mapBookMark(ApiBookMark apiBookMark, List tags) {
        apiBookMark.getClass();
        Long uid = apiBookMark.uid;
        if (uid != null) {
            long uidValue = uid;
            Long bookId = apiBookMark.bookId;
            if (bookId != null) {
                long bookIdValue = bookId;
                ReadingStatusCompanion readingStatusCompanion = ReadingStatus.Companion;
                Integer status = apiBookMark.status;
                int statusValue = status != null ? status.intValue() : 0;
                readingStatusCompanion.getClass();
                ReadingStatus readingStatus = ReadingStatusCompanion.fromValue(statusValue);
                String statusTimeText = apiBookMark.statusTime;
                String statusTimeValue = statusTimeText == null ? "" : statusTimeText;
                Instant statusTime;
                try {
                    statusTime = Instant.parse(statusTimeValue);
                } catch (Exception e) {
                    statusTime = Instant.EPOCH;
                }
                Integer rating = apiBookMark.rating;
                int ratingValue = rating != null ? rating.intValue() : 0;
                String readReview = apiBookMark.review;
                String reviewText = readReview == null ? "" : readReview;
                String readProgressString = apiBookMark.readProgress;
                // readProgress always passes through BookUtils.formatProgress; a null value is
                // formatted as the empty string.
                String readProgress = BookUtils.formatProgress(readProgressString == null ? "" : readProgressString);
                Integer progressType = apiBookMark.progressType;
                int progressTypeValue = progressType != null ? progressType.intValue() : 0;
                String createTimeText = apiBookMark.createTime;
                String createTimeValue = createTimeText != null ? createTimeText : "";
                Instant createTime;
                try {
                    createTime = Instant.parse(createTimeValue);
                } catch (Exception e) {
                    createTime = Instant.EPOCH;
                }
                Boolean isPublic = apiBookMark.isPublic;
                boolean isPublicValue = isPublic != null ? isPublic.booleanValue() : false;
                ArrayList mappedTags = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(tags, 10));
                Iterator tagsIterator = tags.iterator();
                while (tagsIterator.hasNext()) {
                    mappedTags.add(ApiModelMapper.mapTag((ApiCommonTag) tagsIterator.next()));
                }
                return new BookMark(uidValue, bookIdValue, readingStatus, statusTime, ratingValue, reviewText, readProgress, progressTypeValue, createTime, isPublicValue, mappedTags);
            } else {
                IllegalStateUtils.fail("ApiBookMark_bookId is null");
                return null;
            }
        } else {
            IllegalStateUtils.fail("ApiBookMark_uid is null");
            return null;
        }
    }

    /**
     * Length is counted in Unicode code points, so a surrogate pair counts once against maxLength.
     * The length check runs first, so an overlong string reports "is too long" even if it also
     * holds a control character.
     */
    public static void checkText(final String field, final int maxLength, final String value) {
        if (value.codePointCount(0, value.length()) > maxLength) {
            StringBuilder sb = new StringBuilder(field);
            sb.append(" is too long");
            throw new InvalidInputException(sb.toString());
        }
        int i11 = 0;
        while (i11 < value.length()) {
            final char charAt = value.charAt(i11);
            // This compares UTF-16 chars and rejects U+0000 to U+001F, including tab, newline and
            // carriage return, plus U+007F; every other char passes.
            if (charAt < ' ' || charAt == '\u007f') {
                StringBuilder sb2 = new StringBuilder(field);
                sb2.append(" contains a control character");
                throw new InvalidInputException(sb2.toString());
            }
            i11++;
        }
    }

    /**
     * Validates an optional string value. Anything other than a PresentValue is skipped. A present
     * non-null string must pass checkText, with number as the maximum code-point length.
     */
    public static void inputFlag_checkStringField(String string, final OptionalValue expected, final int number, final boolean isExactMatch) {
        if (!(expected instanceof PresentValue)) {
            return;
        }
        if (!isExactMatch && ((PresentValue) expected).value == null) {
            StringBuilder sb = new StringBuilder(string);
            sb.append(" must not be null");
            throw new InvalidInputException(sb.toString());
        }
        String text = (String) ((PresentValue) expected).value;
        if (text != null) {
            AppUtils.checkText(string, number, text);
        }
        // Blank and null checks apply only when isExactMatch is false. When it is true, a present
        // null or blank string is accepted, though a non-null one must still pass checkText.
        if (!isExactMatch) {
            if (text != null) {
                if (StringUtils2.isBlank(text)) {
                    StringBuilder sb2 = new StringBuilder(string);
                    sb2.append(" must not be blank");
                    throw new InvalidInputException(sb2.toString());
                }
            }
        }
    }

    /**
     * Requires the start time to have no fractional seconds. Any exception from resolving the
     * zone's offset at that time is reported as an invalid zone.
     */
    public static void checkStartTime(final TicketStartTime ticketStartTime) {
        if (ticketStartTime.startTime.getNano() != 0) {
            throw new InvalidInputException("startTime must use second precision");
        }
        try {
            ticketStartTime.zone.getRules().getOffset(ticketStartTime.startTime);
        } catch (Exception unused) {
            throw new InvalidInputException("startTime zone is invalid");
        }
    }

    /**
     * Writes value in plain base 10 through Integer.toString; for example, -42 gives "-42".
     */
    @Override
    public String toText(int value, int mode) {
        return Integer.toString(value);
    }

    @Override
    public float getFontScale(ContextWrapper context) {
        // Returns the user's font-scale setting.
        return context.getResources().getConfiguration().fontScale;
    }

    /**
     * Matches on the socket's concrete runtime class name, so only classes inside the given
     * package prefix match.
     */
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return StringPrefixes.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * If the view is already attached, the disposer is tied to the lifecycle of its
     * ViewTreeLifecycle owner, and a missing owner is reported as an error. Otherwise an
     * attach-state listener is added, and a RefDisposer is returned that reads its DisposerRef.
     */
    @Override
    public Disposer createDisposer(ComposeHostView view) {
        if (view.isAttachedToWindow()) {
            LifecycleHolder owner = ViewTreeLifecycle.get(view);
            if (owner != null) {
                return LifecycleDisposer.install(view, owner.getLifecycle());
            }
            ErrorReporter.report("View tree for " + view + " has no ViewTreeLifecycleOwner");
            Failures.unreachable();
            return null;
        }
        DisposerRef ref = new DisposerRef();
        AttachStateListener listener = new AttachStateListener(view, ref, 2);
        view.addOnAttachStateChangeListener(listener);
        // The ref is filled only after the listener is registered; the listener holds the same ref
        // object, so it sees this value and any later change to it.
        ref.value = new ListenerRemoval(18, view, listener);
        return new RefDisposer(27, ref);
    }

    /**
     * Walks up the socket's class hierarchy to the class whose simple name is OpenSSLSocketImpl
     * and builds the adapter for that class, not the concrete subclass. If the walk reaches the
     * top without a match, ErrorMessages.illegalState is given the original class.
     */
    @Override
    public SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class socketClass;
        Class originalClass = socketClass = socket.getClass();
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                ErrorMessages.illegalState("No OpenSSLSocketImpl superclass of socket of type ", originalClass);
                return null;
            }
        }
        return new ReflectiveSocketAdapter(socketClass);
    }

    /**
     * Lays out a box of the given width and height with a coloured background inside a composer
     * restart group. When the composer says to execute, defaults are resolved between
     * startDefaults and endDefaults and the modifier chain is laid out; otherwise the group is
     * skipped.
     */
    public void AlignedBox(float width, float height, int changed, long color, Composer composer, Modifier2 modifier, DrawData drawData) {
        composer.startRestartGroup(-1895596205);
        // flags merges the caller's changed bits with a pattern that depends on whether the
        // composer reports modifier as changed.
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | 0x6580;
        DrawData finalDraw;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            // When the caller's lowest changed bit is set and the composer is not skipping, the
            // passed drawData is kept and the group end skipped. Otherwise height, colour and draw
            // data come from AlignedBoxDefaults.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                finalDraw = drawData;
            } else {
                height = AlignedBoxDefaults.height;
                color = ChartMeasure.resolveColor(AlignedBoxDefaults.colorToken, composer);
                finalDraw = AlignedBoxDefaults.drawData;
            }
            composer.endDefaults();
            // The modifier chain applies height first, then width, then the background with the
            // resolved colour and draw data.
            Checks.layout(composer, ChannelFactory.background(SizeModifiers.width(SizeModifiers.height(modifier, height), width), color, finalDraw));
        } else {
            composer.skipToGroupEnd();
            finalDraw = drawData;
        }
        ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the current arguments and finalDraw, so replaying the
            // group uses the same values this pass used.
            scope.updateScope = new AlignedBoxRestart(this, modifier, width, height, color, finalDraw, changed);
        }
    }

    /**
     * Computes the activity's window rectangle in three stages. First it reads hidden
     * windowConfiguration bounds by reflection: the full bounds in multi-window mode, the app
     * bounds otherwise. Outside multi-window mode, it then adds the navigation bar height where
     * that reaches the real display edge. If the rect is still smaller than the real display, it
     * reads the display cutout by reflection and extends each edge whose gap equals that side's
     * safe inset.
     */
    @Override
    public Rect computeWindowBounds(Activity activity) {
        try {
            WindowBoundsProviderCompanion companion = WindowBoundsProvider.Companion;
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout cutout = null;
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object windowConfiguration = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                    bounds.getClass();
                    rect.set((Rect) bounds);
                } else {
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                    bounds.getClass();
                    rect.set((Rect) bounds);
                }
            } catch (Exception e) {
                // Only the four reflection exception types lead to the fallback; any other
                // exception, such as a ClassCastException from an unexpected bounds object, is
                // rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                companion.getClass();
                Log.w(WindowBoundsProviderCompanion.TAG, e);
                // Fallback after a failed reflective read: the default display's rect size fills
                // rect.
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                // getIdentifier returns 0 when the framework has no such dimension, and the added
                // height is then 0.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize;
                if (identifier > 0) {
                    dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                } else {
                    dimensionPixelSize = 0;
                }
                // Example: rect.bottom 2280, navigation height 120 and real height 2400 give 2400,
                // so the bottom is extended. If that misses, the same height is tried on the right
                // edge, and failing that, a left edge equal to the height is moved to 0.
                int extendedBottom = rect.bottom + dimensionPixelSize;
                if (extendedBottom == point.y) {
                    rect.bottom = extendedBottom;
                } else {
                    int extendedRight = rect.right + dimensionPixelSize;
                    if (extendedRight == point.x) {
                        rect.right = extendedRight;
                    } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                    }
                }
            }
            // The cutout adjustment runs only when the rect is still narrower or shorter than the
            // real display and the activity is not in multi-window mode.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                try {
                    Object[] arguments = new Object[1];
                    Class[] parameterTypes = new Class[1];
                    // DisplayInfo is a hidden platform class, so it is constructed reflectively
                    // and filled by Display.getDisplayInfo before its displayCutout field is read.
                    Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                    constructor.setAccessible(true);
                    Object displayInfo = constructor.newInstance(null);
                    Class displayClass = defaultDisplay.getClass();
                    parameterTypes[0] = displayInfo.getClass();
                    arguments[0] = displayInfo;
                    Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay, arguments);
                    Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                    declaredField.setAccessible(true);
                    Object cutoutValue = declaredField.get(displayInfo);
                    // A null field or one of another type leaves cutout null, and the inset
                    // adjustment below is then skipped.
                    if (cutoutValue instanceof DisplayCutout) {
                        cutout = (DisplayCutout) cutoutValue;
                    }
                } catch (Exception e) {
                    if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                            && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException)
                            && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                        throw e;
                    }
                    companion.getClass();
                    Log.w(WindowBoundsProviderCompanion.TAG, e);
                }
                // Each edge moves to the screen edge only when its gap to that edge equals the
                // cutout's safe inset on that side. For example, rect.top 80 with a top inset of
                // 80 sets top to 0, while a top of 100 is left alone.
                if (cutout != null) {
                    if (rect.left == cutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == cutout.getSafeInsetRight()) {
                        int right = rect.right;
                        rect.right = cutout.getSafeInsetRight() + right;
                    }
                    if (rect.top == cutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                        int bottom = rect.bottom;
                        rect.bottom = cutout.getSafeInsetBottom() + bottom;
                    }
                }
            }
            return rect;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rejects every call: the four arguments are only null-checked before an
     * IllegalArgumentException is thrown.
     */
    @Override
    public TypeBase createFlexibleType(TypeProto proto, String flexibleId, ResolvedType lowerBound, ResolvedType upperBound) {
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Closes the resource and returns the unit value; an argument that is not a CloseableResource
     * fails the cast with ClassCastException.
     */
    @Override
    public Object release(Object resource) {
        ((CloseableResource) resource).close();
        return UnitValue.INSTANCE;
    }

    public AppUtils() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
