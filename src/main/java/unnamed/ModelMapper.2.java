package unnamed;

import android.graphics.Typeface;
import android.os.SystemClock;

import com.tornevia.android.bookbox.common.data.api.model.ApiIso3166;
import com.tornevia.android.bookbox.common.data.api.model.ApiIso639;
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCast;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCredits;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCrew;
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ModelMapper implements HorizontalArrangement, VerticalArrangement, ByteCopier, ByteRangeReader, NodeSource,
        TypefaceFactory, HardwareBitmapPolicy, ScaleProvider, TypeMapper, ModelConverter {
    // Selects which of the merged roles this instance plays.
    public final int kind;

    public ModelMapper(ModelMapper first, ScopeContext context, SessionBinding binding, HostConfig config,
            ScopeState state, ModelMapper second) {
        kind = 2;
    }

    // Piecewise linear lookup of value's magnitude in fromValues, mapped onto toValues; keeps value's sign.
    public static final float limitIncreasing(float value, float[] fromValues, float[] toValues) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // fromValues must be sorted ascending for binarySearch, and toValues must be at least as
        // long.
        int index = Arrays.binarySearch(fromValues, abs);
        if (index >= 0) {
            return signum * toValues[index];
        }
        int insertionPoint = -(index + 1);
        int lowerIndex = insertionPoint - 1;
        // Past the last entry the scale extends linearly through the origin using the last pair's
        // ratio. For last pair (20, 300), a value of 40 gives 600. A last "from" of zero yields 0
        // instead of a division by zero.
        if (lowerIndex >= fromValues.length - 1) {
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            // Uses the signed value directly, so the sign is already carried without multiplying
            // by signum.
            return lastTo / lastFrom * value;
        }
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        // Below the first entry, interpolation starts from the origin (0, 0) instead of from a
        // table entry.
        if (lowerIndex == -1) {
            endFrom = fromValues[0];
            endTo = toValues[0];
            startFrom = 0.0F;
            startTo = 0.0F;
        } else {
            startFrom = fromValues[lowerIndex];
            endFrom = fromValues[insertionPoint];
            startTo = toValues[lowerIndex];
            endTo = toValues[insertionPoint];
        }
        // Fraction along the segment is clamped to 0..1 and forced to 0 when both ends are equal.
        // With from {10, 20}, to {100, 300}, value -15 gives (300-100)*0.5+100 = 200, negated to
        // -200.
        return ((endTo - startTo) * Math.max(0.0F, Math.min(1.0F, startFrom == endFrom ? 0.0F : (abs - startFrom) / (endFrom - startFrom))) + startTo) * signum;
    }

    public static Typeface createTypeface(String familyName, TextWeight weight, int style) {
        // Plain weight, no style and no family name go straight to the shared default typeface.
        if (style == 0 && ComposeUtils.safeEquals(weight, TextWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Style 1 is passed as the italic flag. A null family starts from the default typeface.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
    }

    public static BookModel mapBook(VideoInfo o, List list) {
        // The trailing constant is passed as the last constructor argument alongside an empty
        // collection in place of one list field.
        return new BookModel(o.id, o.type, o.title, o.avatar, o.backdrop, o.desc, o.publishTime, o.releaseDate, o.originalName, o.alias, o.duration, o.country, o.language, o.episodes, o.season, o.sourceName, o.sourceUrl, CollectionsHolder.EMPTY, list, o.tmdbId, o.tmdbSeasonNumber, o.platformRating(), 2097152);
    }

    /**
     * Returns the type itself if it already is an AndAnyType, a non-nullable AndAnyType wrapper
     * when the type qualifies, and null otherwise.
     */
    public static AndAnyType interpolate(DescriptorClass type, boolean input) {
        if (type instanceof AndAnyType) {
            return (AndAnyType) type;
        }
        type.getTypeRef();
        boolean isEligibleForIntersection;
        if (!(type.getTypeRef().getClassifier() instanceof TypeParameterRef) && !(type instanceof CapturedRef)) {
            isEligibleForIntersection = false;
        } else {
            ClassifierDescriptor classifier = type.getTypeRef().getClassifier();
            DescriptorClassRef descriptorClassRef = classifier instanceof DescriptorClassRef ? (DescriptorClassRef) classifier : null;
            isEligibleForIntersection = true;
            if (descriptorClassRef == null || descriptorClassRef.isOpen) {
                // Open or non-class classifiers are rechecked. Input-side type parameters use the
                // eligibility check, everything else the content rule.
                isEligibleForIntersection = input && type.getTypeRef().getClassifier() instanceof TypeParameterRef ? TypeChecks.checkEligibility(type) : !ModifierFactory.matches(AlignmentKey.create(false, null, 24), ImageContent.getContent(type), ContentRule.DEFAULT);
            }
        }
        if (isEligibleForIntersection) {
            if (type instanceof ParameterizedRef) {
                ParameterizedRef parameterizedRef = (ParameterizedRef) type;
                ComposeUtils.safeEquals(parameterizedRef.left.getTypeRef(), parameterizedRef.right.getTypeRef());
            }
            return new AndAnyType(ImageContent.getContent(type).withNullability(false), input);
        }
        return null;
    }

    /**
     * A null code or name becomes "". If building the Locale throws, the locale stays null and the
     * result is still returned.
     */
    public static LocaleInfo countryFromIso(ApiIso3166 apiIso) {
        String iso = apiIso.iso;
        String str = iso == null ? "" : iso;
        String name = apiIso.name;
        if (name == null) {
            name = "";
        }
        if (iso == null) {
            iso = "";
        }
        Locale locale = null;
        try {
            locale = new Locale("", str);
        } catch (Exception unused) {
        }
        return new LocaleInfo(name, iso, locale);
    }

    /**
     * Same null handling as countryFromIso, but the code is used as a language rather than a
     * region.
     */
    public static LocaleInfo languageFromIso(ApiIso639 apiIso) {
        String iso = apiIso.iso;
        String str = iso == null ? "" : iso;
        String name = apiIso.name;
        if (name == null) {
            name = "";
        }
        if (iso == null) {
            iso = "";
        }
        Locale locale = null;
        try {
            locale = new Locale(str);
        } catch (Exception unused) {
        }
        return new LocaleInfo(name, iso, locale);
    }

    /**
     * Returns null after logging when id, bookId or uid is missing. Other missing fields fall back
     * to "", 0, one time, or the WATCHING state.
     */
    public static ReadingTime readingTimeFromApi(ApiReadingTime time) {
        Integer startMinutes = time.startMinutes;
        int start = startMinutes != null ? startMinutes.intValue() : 0;
        Integer endMinutes = time.endMinutes;
        int end = endMinutes != null ? endMinutes.intValue() : 0;
        Long id = time.id;
        if (id != null) {
            long idValue = id;
            Long bookId = time.bookId;
            if (bookId != null) {
                long bookIdValue = bookId;
                String title = time.title;
                String titleText = title == null ? "" : title;
                String cover = time.cover;
                String coverText = cover == null ? "" : cover;
                String author = time.author;
                String authorText = author == null ? "" : author;
                Long uid = time.uid;
                if (uid != null) {
                    long uidValue = uid;
                    String date = time.date;
                    // A missing date is parsed as "", which throws from LocalDate.parse rather
                    // than returning null.
                    LocalDate day = LocalDate.parse(date == null ? "" : date);
                    // Minutes are turned into seconds of the day. Values outside 0..1439 make
                    // ofSecondOfDay throw. For example, 90 becomes 01:30.
                    LocalTime startTime = LocalTime.ofSecondOfDay(start * 60);
                    LocalTime endTime = LocalTime.ofSecondOfDay(end * 60);
                    String note = time.note;
                    String noteText = note == null ? "" : note;
                    String remark = time.remark;
                    String remarkText = remark == null ? "" : remark;
                    Integer duration = time.duration;
                    int durationValue = duration != null ? duration.intValue() : 0;
                    Integer progress = time.progress;
                    int progressValue = progress != null ? progress.intValue() : 0;
                    Integer times = time.times;
                    int timesValue = times != null ? times.intValue() : 1;
                    Integer state = time.state;
                    int stateValue = state != null ? state.intValue() : ActivityState.WATCHING.getValue();
                    ActivityState activityState = ActivityStateLookup.fromValue(stateValue);
                    Integer episode = time.episode;
                    int episodeValue = episode != null ? episode.intValue() : 0;
                    Long updatedAt = time.updatedAt;
                    long updatedAtValue = updatedAt != null ? updatedAt.longValue() : 0L;
                    return new ReadingTime(idValue, uidValue, bookIdValue, titleText, coverText, authorText, day, startTime, endTime, noteText, progressValue, timesValue, remarkText, durationValue,
                            activityState, episodeValue, updatedAtValue);
                }
                ErrorLog.log("ApiReadingTime_uid is invalid");
                return null;
            }
            ErrorLog.log("ApiReadingTime_bookId is invalid");
            return null;
        }
        ErrorLog.log("ApiReadingTime_id is invalid");
        return null;
    }

    /**
     * Returns null after logging when id or uid is missing. Timestamps that are missing or
     * unparsable become the epoch.
     */
    public static VideolistInfo videolistFromApi(ApiVideolist videolist) {
        Long id = videolist.id;
        if (id != null) {
            long idValue = id;
            Long uid = videolist.uid;
            if (uid != null) {
                long uidValue = uid;
                String title = videolist.title;
                String empty = "";
                if (title == null) {
                    title = "";
                }
                String description = videolist.description;
                if (description == null) {
                    description = "";
                }
                String cover = videolist.cover;
                if (cover == null) {
                    cover = "";
                }
                String nickname = videolist.nickname;
                if (nickname == null) {
                    nickname = "";
                }
                String avatar = videolist.avatar;
                if (avatar == null) {
                    avatar = "";
                }
                String createdAt = videolist.createdAt;
                String createdText = createdAt == null ? "" : createdAt;
                Instant created;
                try {
                    created = Instant.parse(createdText);
                } catch (Exception e) {
                    created = Instant.EPOCH;
                }
                String updatedAt = videolist.updatedAt;
                String updatedText = updatedAt != null ? updatedAt : empty;
                Instant updated;
                try {
                    updated = Instant.parse(updatedText);
                } catch (Exception e) {
                    updated = Instant.EPOCH;
                }
                Integer videoCount = videolist.videoCount;
                int count = videoCount != null ? videoCount.intValue() : 0;
                Boolean isPublic = videolist.isPublic;
                boolean publicFlag = isPublic != null ? isPublic.booleanValue() : false;
                Boolean isDefault = videolist.isDefault;
                boolean defaultFlag = isDefault != null ? isDefault.booleanValue() : false;
                Integer checkState = videolist.checkState;
                int checkValue;
                if (checkState != null) {
                    checkValue = checkState;
                } else {
                    checkValue = 0;
                }
                // Maps 1 to CHECKED, 2 to INDETERMINATE, and any other value, including a missing
                // one, to UNCHECKED.
                CheckState state = checkValue != 1 ? checkValue != 2 ? CheckState.UNCHECKED : CheckState.INDETERMINATE : CheckState.CHECKED;
                return new VideolistInfo(idValue, uidValue, title, description, cover, nickname, avatar, created, updated, count, publicFlag, defaultFlag, state);
            }
            ErrorLog.log("ApiVideolist_uid is null");
            return null;
        }
        ErrorLog.log("ApiVideolist_id is null");
        return null;
    }

    public static VideoExcerpt videoExcerptFromApi(ApiVideoExcerpt excerpt) {
        String title = excerpt.title;
        String empty = "";
        if (title == null) {
            title = "";
        }
        String content = excerpt.content;
        if (content == null) {
            content = "";
        }
        // A non-blank title is put above the content on its own line. Otherwise the text is the
        // content alone.
        String text = !StringExtensions.isBlank(title) ? TextUtil.concat(title, "\n", content) : content;
        // Text is built before the id checks, so it is computed even when the excerpt is rejected.
        Long id = excerpt.id;
        if (id != null) {
            long idValue = id;
            Long uid = excerpt.uid;
            if (uid != null) {
                long uidValue = uid;
                Long videoId = excerpt.videoId;
                if (videoId != null) {
                    long videoIdValue = videoId;
                    String videoTitle = excerpt.videoTitle;
                    String videoTitleText = videoTitle == null ? "" : videoTitle;
                    String videoCover = excerpt.videoCover;
                    String videoCoverText = videoCover == null ? "" : videoCover;
                    String source = excerpt.source;
                    String sourceText = source == null ? "" : source;
                    Integer episode = excerpt.episode;
                    int episodeValue = episode != null ? episode.intValue() : 0;
                    Integer position = excerpt.position;
                    int positionValue = position != null ? position.intValue() : 0;
                    String tags = excerpt.tags;
                    // Tags arrive joined by "###"; blank entries are dropped.
                    Iterable parts = StringExtensions.split(tags == null ? "" : tags, new String[]{"###"});
                    ArrayList tagList = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringExtensions.isBlank((String) part)) {
                            tagList.add(part);
                        }
                    }
                    String createdAt = excerpt.createdAt;
                    String createdText = createdAt != null ? createdAt : empty;
                    Instant created;
                    try {
                        created = Instant.parse(createdText);
                    } catch (Exception e) {
                        created = Instant.EPOCH;
                    }
                    return new VideoExcerpt(idValue, uidValue, videoIdValue, videoTitleText, videoCoverText, sourceText, text, episodeValue, positionValue, tagList, created);
                }
                ErrorLog.log("ApiVideoExcerpt_videoId is invalid");
                return null;
            }
            ErrorLog.log("ApiVideoExcerpt_uid is invalid");
            return null;
        }
        ErrorLog.log("ApiVideoExcerpt_id is invalid");
        return null;
    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        switch (kind) {
            case 11:
                // Both branches copy `length` bytes starting at offset. An out-of-range offset or
                // length throws in either branch.
                return Arrays.copyOfRange(bytes, offset, length + offset);
            default:
                {
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, offset, copy, 0, length);
                    return copy;
                }
        }
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public NodeHandle getHandle() {
        // This role has no node to give, and calling it always throws.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Typeface createDefault(TextWeight weight, int style) {
        return createTypeface(null, weight, style);
    }

    @Override
    public void arrangeHorizontally(ScreenDensity density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
        // Right-to-left layouts place items in reverse order.
        if (direction == Direction.Ltr) {
            Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
            return;
        }
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, true);
    }

    @Override
    public Typeface createNamed(NamedFontFamily family, TextWeight weight, int style) {
        return createTypeface(family.name, weight, style);
    }

    // Recounts the open file descriptors at most every 30 calls or 30 seconds.
    @Override
    public boolean allowHardwareWorkerThread() {
        boolean available;
        synchronized (DescriptorBudget.lock) {
            // The post-increment counts every call, and uptime keeps the interval steady across
            // wall-clock changes.
            if (DescriptorBudget.checkCount++ >= 30 || SystemClock.uptimeMillis() > DescriptorBudget.lastCheckMillis + 30000L) {
                DescriptorBudget.checkCount = 0;
                DescriptorBudget.lastCheckMillis = SystemClock.uptimeMillis();
                String[] files = DescriptorBudget.descriptorDir.list();
                // A descriptor listing that returns null counts as zero open files. Having fewer
                // than 800 entries allows hardware use.
                DescriptorBudget.hasAvailable = (files == null ? new String[0] : files).length < 800;
            }
            available = DescriptorBudget.hasAvailable;
        }
        return available;
    }

    // Unknown (non-pixel) dimensions count as unbounded.
    @Override
    public boolean allowHardwareMainThread(ImageSize size) {
        SizeDimension width = size.width;
        boolean isPixels = width instanceof PixelSize;
        int unbounded = Integer.MAX_VALUE;
        // Both width and height must exceed 100 px for hardware use on the main thread.
        if ((isPixels ? ((PixelSize) width).px : Integer.MAX_VALUE) > 100) {
            SizeDimension height = size.height;
            if ((height instanceof PixelSize ? ((PixelSize) height).px : unbounded) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void arrangeVertically(ScreenDensity density, int totalSize, int[] sizes, int[] outPositions) {
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
    }

    public float scaleFactor(float value) {
        return 1.0F;
    }

    /**
     * A null credits object gives two empty lists. Missing fields in each entry fall back to 0 or
     * "".
     */
    public Pair creditsFromTmdb(ApiTmdbCredits credits) {
        Iterable empty = CollectionsHolder.EMPTY;
        if (credits == null) {
            return new Pair(empty, empty);
        }
        Iterable castList = credits.cast;
        if (castList == null) {
            castList = empty;
        }
        // Pre-sizes the list from the source size, with 10 used when the size is not known.
        ArrayList arrayList = new ArrayList<>(CollectionHelper.sizeOr(castList, 10));
        for (Object castItem : castList) {
            ApiTmdbCast item = (ApiTmdbCast) castItem;
            long jLongValue = 0L;
            Long castId = item.id;
            if (castId != null) {
                jLongValue = castId;
            }
            String name = item.name;
            String nameText = name == null ? "" : name;
            String originalName = item.originalName;
            String originalNameText = originalName == null ? "" : originalName;
            String knownForDepartment = item.knownForDepartment;
            String knownForDepartmentText = knownForDepartment == null ? "" : knownForDepartment;
            // Profile paths are resolved against the TMDB w780 image base.
            String strBuildUrl = ImageUrls.buildUrl(item.profilePath, "https://www.themoviedb.org/t/p/w780");
            String creditId = item.creditId;
            String creditIdText = creditId == null ? "" : creditId;
            String character = item.character;
            String characterText = character == null ? "" : character;
            Integer order = item.order;
            int orderValue = order != null ? order.intValue() : 0;
            arrayList.add(new CastMember(jLongValue, nameText, originalNameText, knownForDepartmentText, strBuildUrl, creditIdText, characterText, orderValue));
        }
        Iterable crewList = credits.crew;
        if (crewList != null) {
            empty = crewList;
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionHelper.sizeOr(empty, 10));
        for (ApiTmdbCrew item2 : (Iterable<ApiTmdbCrew>) empty) {
            Long crewId = item2.id;
            long id = crewId != null ? crewId.longValue() : 0L;
            String name2 = item2.name;
            String name2Text = name2 == null ? "" : name2;
            String original_name = item2.originalName;
            String originalNameText = original_name == null ? "" : original_name;
            String known_for_department = item2.knownForDepartment;
            String knownForDepartmentText = known_for_department == null ? "" : known_for_department;
            String strBuildUrl = ImageUrls.buildUrl(item2.profilePath, "https://www.themoviedb.org/t/p/w780");
            String creditId = item2.creditId;
            String str = creditId == null ? "" : creditId;
            String department = item2.department;
            String str2 = department == null ? "" : department;
            String job = item2.job;
            String jobText = job == null ? "" : job;
            arrayList2.add(new CrewMember(id, name2Text, originalNameText, knownForDepartmentText, strBuildUrl, str, str2, jobText));
        }
        return new Pair(arrayList, arrayList2);
    }

    @Override
    public String toString() {
        // Only role 9 has a custom description.
        switch (kind) {
            case 9:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    public ModelMapper(OwnerScope owner) {
        kind = 6;
    }

    public ModelMapper(OwnerScope owner, ScopeContext context) {
        kind = 5;
    }

    public ModelMapper(OwnerScope owner, ScopeOptions options, ScopeContext context) {
        kind = 4;
    }
}
