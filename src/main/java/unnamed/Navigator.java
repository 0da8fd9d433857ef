/*
 * Packs several unrelated helpers into one class. The kind field is fixed at construction and
 * decides how the two untyped slots, primary and secondary, are read. Kind 0 builds text lazily: a
 * lone string sits in primary, and a pooled StringBuilder in secondary takes over on the second
 * append. Kind 1 resolves type bounds through a lazy error type and a memoized function. Kind 2
 * runs URI loads on a dispatcher, kind 3 keeps pooled per-holder InfoRecords with PRE/POST flags,
 * kind 4 holds a lower/upper Insets pair, and kind 5 installs a downloaded, hash-checked package.
 * cleanupOldLogs reads primary as a log directory and secondary as a reporter. Each method casts
 * the slots for one of these roles only, so it is meaningful only on a Navigator built for that
 * role.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowInsetsAnimation;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class Navigator {
    /**
     * Role tag; only toString reads it, and every other method assumes the right role instead of
     * checking it.
     */
    public final int kind;
    /**
     * Depending on the role: a log directory File, a String, a LazyValue, a Dispatcher, an
     * OrderedKeySet, the lower Insets or a WebPayPackageInfo.
     */
    public Object primary;
    /**
     * Depending on the role: a LogReporter, a StringBuilder, a MemoizedFunction, a BitmapCache, a
     * Target, the upper Insets or a WebPayUpdateTask.
     */
    public Object secondary;

    /**
     * Leaves both slots null, which the string role treats as empty text; any other role needs its
     * slots assigned before use.
     */
    public Navigator(int kind) {
        this.kind = kind;
    }

    /**
     * Per-holder record store: primary starts as an empty OrderedKeySet of InfoRecords and
     * secondary as an empty Target list.
     */
    public Navigator() {
        this.kind = 3;
        this.primary = new OrderedKeySet(0);
        this.secondary = new Target(null);
    }

    public Navigator(Insets lower, Insets upper) {
        this.kind = 4;
        this.primary = lower;
        this.secondary = upper;
    }

    /**
     * Converts the platform animation bounds so this holds the same Insets pair as the two-Insets
     * constructor.
     */
    public Navigator(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        this.primary = Insets.fromPlatformInsets(bounds.getLowerBound());
        this.secondary = Insets.fromPlatformInsets(bounds.getUpperBound());
    }

    /**
     * The order is crossed: the task goes to secondary and the package info to primary, which is
     * how onDownloadSuccess reads them.
     */
    public Navigator(WebPayUpdateTask info, WebPayPackageInfo download) {
        this.kind = 5;
        this.secondary = info;
        this.primary = download;
    }

    /**
     * cache.getClass() only serves to throw NullPointerException at once when cache is null.
     */
    public Navigator(Dispatcher dispatcher, BitmapCache cache) {
        this.kind = 2;
        cache.getClass();
        this.primary = dispatcher;
        this.secondary = cache;
    }

    /**
     * primary lazily builds the fallback error type returned by resolveType, and secondary is the
     * memoized function that getCachedType queries.
     */
    public Navigator(XiaomiHelper helper) {
        this.kind = 1;
        LockedStorage storage = new LockedStorage("Type parameter upper bound erasure results");
        SwitchedProvider switchedProvider = new SwitchedProvider(20, this);
        LazyValue errorType = new LazyValue(switchedProvider);
        this.primary = errorType;
        this.secondary = storage.createMemoizedFunction(new SwitchedFunction(28, this));
    }

    // Uploads the most recent log other than today's, then deletes the older logs,
    // keeping the one that was sent if the upload failed.
    public static void cleanupOldLogs(Navigator navigator) throws JSONException {
        Object response;
        boolean uploaded;
        // Locking on the navigator keeps two cleanups that also lock it from listing and deleting
        // in the same directory at once.
        synchronized (navigator) {
            File file = (File) navigator.primary;
            if (file != null && file.exists() && ((File) navigator.primary).isDirectory() && ((File) navigator.primary).list().length != 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String str : ((File) navigator.primary).list()) {
                    arrayList.add(str);
                }
                // Sorting by name puts the newest log last when names follow the yyyyMMdd.log
                // pattern that the today check relies on. size counts how many files, from the
                // front of this list, may be deleted.
                Collections.sort(arrayList);
                int size = arrayList.size();
                String str2 = arrayList.get(arrayList.size() - 1);
                // Example with three logs, the last being today's: size drops to 2 and the
                // second-newest is sent, then success deletes indices 0 and 1, failure only index
                // 0. If today's log is the only file, nothing happens. If the newest log is not
                // today's, it is the one sent.
                if (str2.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                    if (arrayList.size() < 2) {
                        return;
                    }
                    str2 = arrayList.get(arrayList.size() - 2);
                    size--;
                }
                // The log text becomes the error field of a JSON payload of type id; if building
                // that JSON throws, str3 stays empty and the upload counts as failed.
                String logContent = ComposeUiKt.readFileText(((File) navigator.primary).getAbsolutePath(), str2);
                String str3 = "";
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "id");
                    jSONObject.put("error", logContent);
                    str3 = jSONObject.toString();
                } catch (Exception unused) {
                }
                LogReporter reporter = (LogReporter) navigator.secondary;
                ((TabIndicatorBase) reporter).getClass();
                TabIndicatorBase.serviceHolder.getClass();
                // An empty payload, a missing service, a throwing call or an empty response each
                // count as not uploaded.
                if (StringHelper.isEmpty(str3)) {
                    uploaded = false;
                } else {
                    BugTrackMessageService bugTrackMessageService = (BugTrackMessageService) TabIndicatorBase.serviceHolder.target;
                    if (bugTrackMessageService != null) {
                        try {
                            response = bugTrackMessageService.logCollect(StringHelper.encodePayload(str3));
                        } catch (Throwable unused2) {
                            response = null;
                        }
                        if (!StringHelper.isEmpty((String) response)) {
                            // The response must be JSON with a boolean success field; a missing
                            // field or a non-boolean value throws out of this method before
                            // anything is deleted.
                            uploaded = ((Boolean) new JSONObject((String) response).get("success")).booleanValue();
                        } else {
                            uploaded = false;
                        }
                    } else {
                        uploaded = false;
                    }
                }
                // Dropping one keeps the file just sent, which sits at index size-1, whenever the
                // upload did not succeed.
                if (!uploaded) {
                    size--;
                }
                // Deletes from the oldest end; a delete that fails is ignored.
                for (int i = 0; i < size; i++) {
                    new File((File) navigator.primary, (String) arrayList.get(i)).delete();
                }
            }
        }
    }

    /**
     * Verifies the downloaded zip against the expected SHA-256, unpacks it in place, then moves
     * the download directory over the resource directory. Any throwable is logged and reported.
     * The updating flag is cleared on every path, including a null package info.
     */
    public void onDownloadSuccess() {
        Logger2.info("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        WebPayUpdateTask info = (WebPayUpdateTask) this.secondary;
        WebPayPackageInfo download = (WebPayPackageInfo) this.primary;
        if (download != null) {
            String str = download.sha256;
            Logger2.info("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256".concat(":" + str));
            try {
                File[] listFiles = new File(info.downloadDir).listFiles();
                File file = null;
                // If several .zip files are present, the last one in listFiles order is used.
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].getName().endsWith(".zip")) {
                        file = listFiles[i];
                    }
                }
                String fileSha256 = FileHashes.sha256Of(file);
                Logger2.info("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256".concat(":" + fileSha256));
                // On a hash mismatch nothing is extracted and the resource directory is left as it
                // was.
                if (TextUtils.equals(fileSha256, str)) {
                    Logger2.info("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    ComposeUtils5.extractZip(file.getAbsolutePath(), info.downloadDir);
                    File file2 = new File(info.resourceDir);
                    File file3 = new File(info.downloadDir);
                    // The old resource directory is removed first so renameTo has a free target;
                    // the rename result is only logged, not checked.
                    if (file2.exists()) {
                        ComposeHelpers4.deleteRecursively(info.resourceDir);
                    }
                    Logger2.info("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo".concat(":" + file3.renameTo(file2)));
                }
            } catch (Throwable th) {
                Logger2.error(th);
                ButtonBuilder.logThrowable(info.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", th);
            }
        }
        ((WebPayUpdateTask) this.secondary).updating = false;
    }

    /**
     * Takes a record from InfoRecord's pool when the holder has none, then stores the POST info
     * and sets flag 8 so takeCallback(holder, 8) can hand it out once.
     */
    public void setPostCallback(ItemHolder holder, ByteCursor postInfo) {
        OrderedKeySet orderedKeySet = (OrderedKeySet) this.primary;
        InfoRecord record = (InfoRecord) orderedKeySet.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            orderedKeySet.put(holder, record);
        }
        record.postInfo = postInfo;
        record.flags |= 8;
    }

    /**
     * A single piece stays a plain String in primary, and a pooled builder is borrowed only when a
     * second piece arrives. Example: appending 'a' sets primary to "a", then 'b' moves "a" into a
     * builder, clears primary and leaves "ab" in secondary.
     */
    public void appendChar(char c) {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            sb.append(c);
        } else if (((String) this.primary) != null) {
            StringBuilder builder = StringBuilderPool.borrow();
            this.secondary = builder;
            builder.append((String) this.primary);
            // Clearing primary keeps the text in one place, so buildString and toString can read
            // the builder alone.
            this.primary = null;
            ((StringBuilder) this.secondary).append(c);
        } else {
            this.primary = String.valueOf(c);
        }
    }

    /**
     * Same lazy scheme as appendChar; a first string is stored as the same reference, without a
     * builder.
     */
    public void appendString(String str) {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            sb.append(str);
        } else if (((String) this.primary) != null) {
            StringBuilder builder = StringBuilderPool.borrow();
            this.secondary = builder;
            builder.append((String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(str);
        } else {
            this.primary = str;
        }
    }

    /**
     * Star-projects the attributes' default type when there is one. The shared, lazily built error
     * type is returned only when that type is absent or the projection gives null.
     */
    public UnwrappedType resolveType(TypeAttributes attributes) {
        SimpleType defaultType = attributes.defaultType;
        if (defaultType != null) {
            UnwrappedType starProjected = ImageComponent.replaceArgumentsWithStars(defaultType);
            if (starProjected != null) {
                return starProjected;
            }
        }
        return (ErrorType) ((LazyValue) this.primary).getValue();
    }

    /**
     * Null-checks both arguments through getClass(), then asks the memoized function for the
     * result under a CacheKey of the pair.
     */
    public TypeBase getCachedType(TypeParameter parameter, TypeAttributes attributes) {
        parameter.getClass();
        attributes.getClass();
        return (TypeBase) ((MemoizedFunction) this.secondary).invoke(new CacheKey(parameter, attributes));
    }

    /**
     * True while text or a builder is held; after buildString even an empty result counts, since
     * primary then holds "".
     */
    public boolean hasContent() {
        return this.secondary != null || this.primary != null;
    }

    /**
     * Runs the load as a suspend block on the dispatcher in primary; the block gets this Navigator
     * and the uri, and completion goes through continuation.
     */
    public Object loadUri(Uri uri, Continuation continuation) {
        return CoroutineLauncher2.runOn((Dispatcher) this.primary, new SwitchedSuspendBlock(this, uri, null, 13), continuation);
    }

    // Flag 4 selects the PRE info and 8 the POST info; the record is recycled once neither is left.
    public ByteCursor takeCallback(ItemHolder holder, int i) {
        InfoRecord record;
        OrderedKeySet orderedKeySet = (OrderedKeySet) this.primary;
        int index = orderedKeySet.indexOfKey(holder);
        // Null when the holder has no record or the asked flag is not set, so each stored info is
        // handed out at most once.
        if (index < 0 || (record = (InfoRecord) orderedKeySet.valueAt(index)) == null || (record.flags & i) == 0) {
            return null;
        }
        record.flags &= ~i;
        ByteCursor info;
        if (i == 4) {
            info = (ByteCursor) record.preInfo;
        } else if (i == 8) {
            info = (ByteCursor) record.postInfo;
        } else {
            ContinuationUtils.throwIllegalArgument("Must provide flag PRE or POST");
            return null;
        }
        // 12 is 4|8. Example: with flags 12, taking 4 leaves 8 and keeps the record; taking 8 then
        // reaches 0, and the record is removed, wiped and returned to the pool.
        if ((record.flags & 12) == 0) {
            orderedKeySet.removeAt(index);
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.POOL.release(record);
        }
        return info;
    }

    /**
     * Clears only the bit of value 1, leaving the record in the set even if its flags become zero.
     */
    public void clearPreFlag(ItemHolder holder) {
        InfoRecord record = (InfoRecord) ((OrderedKeySet) this.primary).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= -2;
    }

    /**
     * Scans the Target from the end for this exact holder instance (identity, not equals). Only
     * that one slot is marked with the DELETED sentinel plus the garbage flag, without shifting
     * the array. Then the holder's InfoRecord, if any, is removed, wiped and pooled.
     */
    public void removeEntry(ItemHolder holder) {
        Target target = (Target) this.secondary;
        int l = target.size() - 1;
        while (true) {
            if (l < 0) {
                break;
            }
            if (holder == target.valueAt(l)) {
                Object[] objArr = target.values;
                Object obj = objArr[l];
                Object obj2 = CollectionArrays.DELETED;
                if (obj != obj2) {
                    objArr[l] = obj2;
                    target.garbage = true;
                }
                break;
            } else {
                l--;
            }
        }
        InfoRecord record = (InfoRecord) ((OrderedKeySet) this.primary).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.POOL.release(record);
        }
    }

    /**
     * A builder longer than 8192 chars is dropped, not pooled; a smaller one is emptied before it
     * is pushed back.
     */
    public void reset() {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            String[] cachedStrings = StringBuilderPool.cachedStrings;
            if (sb.length() <= 8192) {
                sb.delete(0, sb.length());
                StringBuilderPool.builderPool.push(sb);
            }
            this.secondary = null;
        }
        this.primary = null;
    }

    /**
     * Looks only at the first type in list. For a class type, each argument is kept when its
     * parameter is not in visitedParameters and the substitution maps its type; otherwise it
     * becomes a star projection. A flexible type gets this for both bounds, which are then
     * recombined. The result is added as an OUT projection. A type parameter already visited falls
     * back to resolveType, and an unvisited one recurses into its own upper bounds.
     */
    public BoundsSet collectUpperBounds(TypeSubstitutor substitutor, List list, TypeAttributes attributes) {
        TypeSubstitution substitution = substitutor.substitution;
        BoundsSet bounds = new BoundsSet();
        Iterator it = list.iterator();
        if (it.hasNext()) {
            TypeBase type = (TypeBase) it.next();
            ClassifierDescriptor classifier = type.getTypeRef().getDescriptor();
            if (classifier instanceof ClassDescriptor) {
                Set set = attributes.visitedParameters;
                UnwrappedType unwrapped = type.getTypeArgs();
                UnwrappedType replaced = unwrapped;
                if (unwrapped instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) unwrapped;
                    SimpleType lower = flexibleType.lowerBound;
                    if (!lower.getTypeRef().getParameters().isEmpty() && lower.getTypeRef().getDescriptor() != null) {
                        Iterable<TypeParameter> parameters = lower.getTypeRef().getParameters();
                        parameters.getClass();
                        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(parameters, 10));
                        for (TypeParameter parameter : parameters) {
                            TypeProjection projection = (TypeProjection) CollectionUtils.elementAtOrNull(parameter.getIndex(), type.getArguments());
                            boolean visited = set != null && set.contains(parameter);
                            if (projection != null && !visited) {
                                TypeBase argumentType = projection.getType();
                                argumentType.getClass();
                                if (substitution.get(argumentType) != null) {
                                    arrayList.add(projection);
                                    continue;
                                }
                            }
                            projection = new StarProjection(parameter);
                            arrayList.add(projection);
                        }
                        lower = ComposeUtils4.replaceArgumentsWithDefaults(lower, arrayList, null, 2);
                    }
                    SimpleType upper = flexibleType.upperBound;
                    if (!upper.getTypeRef().getParameters().isEmpty() && upper.getTypeRef().getDescriptor() != null) {
                        Iterable<TypeParameter> parameters2 = upper.getTypeRef().getParameters();
                        parameters2.getClass();
                        ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(parameters2, 10));
                        for (TypeParameter parameter2 : parameters2) {
                            TypeProjection projection2 = (TypeProjection) CollectionUtils.elementAtOrNull(parameter2.getIndex(), type.getArguments());
                            boolean visited2 = set != null && set.contains(parameter2);
                            if (projection2 != null && !visited2) {
                                TypeBase argumentType2 = projection2.getType();
                                argumentType2.getClass();
                                if (substitution.get(argumentType2) != null) {
                                    arrayList2.add(projection2);
                                    continue;
                                }
                            }
                            projection2 = new StarProjection(parameter2);
                            arrayList2.add(projection2);
                        }
                        upper = ComposeUtils4.replaceArgumentsWithDefaults(upper, arrayList2, null, 2);
                    }
                    replaced = GroupWidgets.intersectTypes(lower, upper);
                } else if (unwrapped instanceof SimpleType) {
                    SimpleType simpleType = (SimpleType) unwrapped;
                    if (!simpleType.getTypeRef().getParameters().isEmpty() && simpleType.getTypeRef().getDescriptor() != null) {
                        Iterable<TypeParameter> parameters3 = simpleType.getTypeRef().getParameters();
                        parameters3.getClass();
                        ArrayList arrayList3 = new ArrayList(CollectionHelper.sizeOrDefault(parameters3, 10));
                        for (TypeParameter parameter3 : parameters3) {
                            TypeProjection projection3 = (TypeProjection) CollectionUtils.elementAtOrNull(parameter3.getIndex(), type.getArguments());
                            boolean visited3 = set != null && set.contains(parameter3);
                            if (projection3 != null && !visited3) {
                                TypeBase argumentType3 = projection3.getType();
                                argumentType3.getClass();
                                if (substitution.get(argumentType3) != null) {
                                    arrayList3.add(projection3);
                                    continue;
                                }
                            }
                            projection3 = new StarProjection(parameter3);
                            arrayList3.add(projection3);
                        }
                        replaced = ComposeUtils4.replaceArgumentsWithDefaults(simpleType, arrayList3, null, 2);
                    }
                } else {
                    // Any unwrapped type other than flexible or simple is treated as unreachable.
                    ContinuationUtils.throwNoWhenBranchMatched();
                    return null;
                }
                bounds.add(substitutor.createProjection(ImageContent.copyEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameter) {
                Set set2 = attributes.visitedParameters;
                if (set2 != null && set2.contains(classifier)) {
                    bounds.add(resolveType(attributes));
                } else {
                    List<TypeBase> upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    upperBounds.getClass();
                    bounds.addAll(collectUpperBounds(substitutor, upperBounds, attributes));
                }
            }
        }
        return TraceUtil.normalizeState(bounds);
    }

    /**
     * Turns the builder into a String kept in primary and recycles the builder, so later appends
     * start again from that String; with nothing appended it returns empty text.
     */
    public String buildString() {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb == null) {
            String str = (String) this.primary;
            return str != null ? str : "";
        }
        String sb2 = sb.toString();
        this.primary = sb2;
        StringBuilderPool.recycle((StringBuilder) this.secondary);
        this.secondary = null;
        return sb2;
    }

    /**
     * Kind 0 reads the builder without recycling it, unlike buildString, so it can be called
     * mid-accumulation; kinds other than 0 and 4 use Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = (StringBuilder) this.secondary;
                if (sb != null) {
                    return sb.toString();
                }
                String str = (String) this.primary;
                return str != null ? str : "";
            case 4:
                return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }
}
