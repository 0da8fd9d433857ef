/*
 * Combines two independent groups of small callbacks, each with its own constructor and fields.
 * invoke reads one id from item and passes it with a MediaKind to sink. run casts target according
 * to kind and performs one screen step, such as posting a dialog result, building a dialog's
 * argument Bundle, rerunning a state update loop, formatting a duration or decoding an image.
 * decodeBitmap makes a bounds-only BitmapFactory pass, reads EXIF orientation, chooses sampling
 * and density scaling, decodes, and then mirrors or rotates the pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.tornevia.android.bookbox.BookBoxApplication;
import com.tornevia.android.bookbox.airingtoday.AiringTodayFragment;
import com.tornevia.android.bookbox.backup.BackupFragment;
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupFragment;
import com.tornevia.android.bookbox.celebritydetail.AuthorBooksFragment;
import com.tornevia.android.bookbox.collectiondetail.BooklistFragment;
import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.DecimalFormat;

/**
 * Callback that forwards one item's id to the sink as a (MediaKind, id) pair; variant picks both
 * the kind and which item class and field are read, so the item must be of the class its variant
 * casts to.
 *
 * Zero-argument callback whose behaviour is chosen by kind; target is cast to a different type in
 * each case, so kind and target must be paired correctly or the cast fails.
 */
public final class ActionDispatcher implements ActionCallback2, ComposeAction {
    public final int variant;
    public final BinaryFunction sink;
    public final KeyedItem item;

    /**
     * Sets only the fields invoke reads; kind and target stay at 0 and null, so run has nothing to
     * act on.
     */
    public ActionDispatcher(BinaryFunction binaryFunction, KeyedItem keyedItem, int i) {
        this.variant = i;
        this.sink = binaryFunction;
        this.item = keyedItem;
        this.kind = 0;
        this.target = null;
    }

    /**
     * Cases 4 and 5 read ReviewItem, and case 6 and the default read UiVideoReview; in each pair
     * the first passes resourceId and the second passes id. Variants 0, 2, 4 and 5 tag the id as
     * BOOK and the others as VIDEO, and any value outside 0 to 6, negative ones included, takes
     * the default.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                sink.invoke(MediaKind.BOOK, ((TimelineItem) item).sourceId);
                return UnitValue.INSTANCE;
            case 1:
                sink.invoke(MediaKind.VIDEO, ((UiWatchingTime) item).resourceId);
                return UnitValue.INSTANCE;
            case 2:
                sink.invoke(MediaKind.BOOK, ((BookExcerpt2) item).resourceId);
                return UnitValue.INSTANCE;
            case 3:
                sink.invoke(MediaKind.VIDEO, ((UiVideoItem) item).resourceId);
                return UnitValue.INSTANCE;
            case 4:
                sink.invoke(MediaKind.BOOK, ((ReviewItem) item).resourceId);
                return UnitValue.INSTANCE;
            case 5:
                sink.invoke(MediaKind.BOOK, ((ReviewItem) item).id);
                return UnitValue.INSTANCE;
            case 6:
                sink.invoke(MediaKind.VIDEO, ((UiVideoReview) item).resourceId);
                return UnitValue.INSTANCE;
            default:
                sink.invoke(MediaKind.VIDEO, ((UiVideoReview) item).id);
                return UnitValue.INSTANCE;
        }
    }

    public final int kind;
    public final Object target;

    /**
     * Sets only the fields run reads; variant, sink and item stay at 0 and null.
     */
    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.variant = 0;
        this.sink = null;
        this.item = null;
    }

    /**
     * Branches with nothing to return give back nra.a; cases 4, 6, 8, 11, 13, 17, 18, 28 and the
     * default return a value of their own.
     */
    @Override
    public final Object run() {
        nra unit = nra.a;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AddRelevantDialog addRelevantDialog = (AddRelevantDialog) obj;
                Bundle bundle = new Bundle();
                // The bundle carries only the newInsert flag. yj3.c0 gets the dialog, the success
                // key and the bundle before b0(false, false) runs on the same dialog. Cases 14, 15
                // and 16 repeat this order with an empty bundle.
                bundle.putBoolean("AddRelevantDialog:NEW_INSERT", addRelevantDialog.newInsert);
                yj3.c0(addRelevantDialog, "AddRelevantDialog:SUCCESS_RESULT", bundle);
                addRelevantDialog.b0(false, false);
                return unit;
            case 1:
                ((EventViewModel) obj).onEvent(DefaultEvent.INSTANCE);
                return unit;
            case 2:
                AiringTodayFragment airingTodayFragment = (AiringTodayFragment) obj;
                FeedbackType feedbackType = FeedbackType.Normal;
                feedbackType.getClass();
                FeedbackDialog feedbackDialog = new FeedbackDialog();
                Bundle bundle4 = new Bundle();
                // The title is a fixed string, and the type is the enum constant's name, "Normal".
                bundle4.putString("FeedbackDialog:TITLE", "今日播出");
                bundle4.putString("FeedbackDialog:TYPE", feedbackType.name());
                // Y receives the bundle before g0 gets the host fragment's t() and the tag. Cases
                // 10, 21 and 24 follow the same steps, with case 21 taking its host from the
                // activity's n(); case 20 calls g0 on a new dialog without Y.
                feedbackDialog.Y(bundle4);
                feedbackDialog.g0(airingTodayFragment.t(), "FeedbackDialog");
                return unit;
            case 3:
                ((ScreenActions) obj).perform();
                return unit;
            case 4:
                return ((az2) obj).c0(125.0F);
            case 5:
                CollectionArrays.r((PopupState) obj);
                return unit;
            case 6:
                return ((ValueSource) obj).get();
            case 7:
                ((FormActions) obj).perform();
                return unit;
            case 8:
                return gya.H((Object[]) obj);
            case 9:
                // Cases 9, 12, 22 and 27 share this shape: wj3.A is called on the fragment, then f
                // on its result.
                wj3.A((AuthorBooksFragment) obj).f();
                return unit;
            case 10:
                AuthorsFragment authorsFragment = (AuthorsFragment) obj;
                AuthorEditorDialog authorEditorDialog = new AuthorEditorDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("AuthorEditorDialog:AUTHOR_ID", 0L);
                authorEditorDialog.Y(bundle2);
                authorEditorDialog.g0(authorsFragment.t(), "AuthorEditorDialog");
                return unit;
            case 11:
                return ((ValueFactory) obj).create();
            case 12:
                wj3.A((BackupFragment) obj).f();
                return unit;
            case 13:
                // Cases 13 and 28 only cast the target and return it.
                return (Rect2) obj;
            case 14:
                g23 fragmentHost = (BatchBookExcerptDialog) obj;
                yj3.c0(fragmentHost, "BatchBookExcerptDialog:SUCCESS_RESULT", new Bundle());
                fragmentHost.b0(false, false);
                return unit;
            case 15:
                g23 fragmentHost2 = (BatchInsertReadingTimeDialog) obj;
                yj3.c0(fragmentHost2, "BatchInsertReadingTimeDialog:SUCCESS_RESULT", new Bundle());
                fragmentHost2.b0(false, false);
                return unit;
            case 16:
                g23 fragmentHost3 = (ComposeContentFragment) obj;
                yj3.c0(fragmentHost3, "BatchUpdateTagDialog:SUCCESS_RESULT", new Bundle());
                fragmentHost3.b0(false, false);
                return unit;
            case 17:
                try {
                    // decodeBitmap declares Exception and run declares none. sneakyThrow rethrows
                    // the caught exception unchanged, so callers see its original type rather than
                    // a wrapper.
                    return decodeBitmap((df0) obj);
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            case 18:
                // Returns the module itself after the cast.
                AppModule appModule = (AppModule) obj;
                IWXAPI iwxapi = BookBoxApplication.wxApi;
                return appModule;
            case 19:
                BookConfigureActivity bookConfigureActivity = (BookConfigureActivity) obj;
                int i = BookConfigureActivity.RESULT_NONE;
                // Each pass reads uiState's value and copies it with copy$default and mask 7,
                // which keeps the first three properties and sets the fourth to null. Both values
                // go to h, and the empty body repeats the read until h returns true.
                lg9 uiState = ((BookConfigureViewModel) bookConfigureActivity.viewModel.getValue()).uiState;
                Object currentState;
                while (!uiState.h(currentState = uiState.getValue(),
                        BookConfigureState.copy$default((BookConfigureState) currentState, null, 0.0F, false, null, 7))) {
                }
                return unit;
            case 20:
                BookEditorDialog bookEditorDialog = (BookEditorDialog) obj;
                new CoverSelectorDialog().g0(bookEditorDialog.t(), "CoverSelectorDialog");
                return unit;
            case 21:
                qp activity = (BookExcerptEditorActivity) obj;
                int i2 = BookExcerptEditorActivity.DEFAULT_VALUE;
                SelectBookDialog selectBookDialog = new SelectBookDialog();
                Bundle bundle5 = new Bundle();
                // Limits the selection to a single book.
                bundle5.putInt("SelectBookDialog:MAX_SELECTED_SIZE", 1);
                selectBookDialog.Y(bundle5);
                selectBookDialog.g0(activity.n(), "SelectBookDialog");
                return unit;
            case 22:
                wj3.A((BookExcerptGroupFragment) obj).f();
                return unit;
            case 23:
                MilestoneViewModel4 milestoneViewModel4 = (MilestoneViewModel4) obj;
                // Same retry shape as case 19, with a fresh MilestoneState as the replacement on
                // every pass.
                lg9 stateFlow = milestoneViewModel4.milestonesState;
                while (true) {
                    Object value = stateFlow.getValue();
                    MilestoneState milestoneState = (MilestoneState) value;
                    if (stateFlow.h(value, new MilestoneState())) {
                        return unit;
                    }
                }
            case 24:
                MediaType mediaType = MediaType.BOOK;
                mediaType.getClass();
                TagPickerDialog tagPickerDialog = new TagPickerDialog();
                Bundle bundle3 = new Bundle();
                // The type argument is BOOK's code, and the host is the TagSquareDialog target's
                // t().
                bundle3.putInt("TagSquareDialog:TYPE", mediaType.getCode());
                tagPickerDialog.Y(bundle3);
                tagPickerDialog.g0(((TagSquareDialog) obj).t(), "TagSquareDialog");
                return unit;
            case 25:
                ((ListActions) obj).perform();
                return unit;
            case 26:
                ((ListViewModel) obj).onEvent(ListEvent.INSTANCE);
                return unit;
            case 27:
                wj3.A((BooklistFragment) obj).f();
                return unit;
            case 28:
                return (StateHolder) obj;
            default:
                DurationRecord durationRecord = (DurationRecord) obj;
                long j = durationRecord.minutes;
                // Under 60 minutes the count is kept as it is and given "m". From 60 up it is
                // divided by 60, formatted with at most one decimal and given "h". So 45 gives
                // "45m", 90 gives "1.5h", 120 gives "2h" and 125 gives "2.1h".
                k47 pair = j < 60 ? new k47(String.valueOf(j), "m") : new k47(new DecimalFormat("#.#").format(j / 60.0d), "h");
                return "" + pair.a + pair.b;
        }
    }

    // Decodes the source, applying EXIF flip/rotation and the requested sampling and scaling.
    private static xu2 decodeBitmap(df0 decoder) throws Exception {
        // One Options object serves both passes, so the out fields filled by the bounds pass drive
        // the settings for the final decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        a07 decodeOptions = decoder.b;
        k91 source = ((ku4) decoder.d).a0();
        // Read failures are stored in the wrapper's c field. decodeStream declares no IOException,
        // so c is checked and thrown after each read of the data.
        af0 exceptionCatcher = new af0(source);
        dw7 bufferedSource = new dw7(exceptionCatcher);
        // The bounds pass fills outWidth, outHeight, outMimeType and outConfig without allocating
        // pixels. This pass and the EXIF read use bufferedSource.j(); only the final decode reads
        // bufferedSource itself.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new v81(bufferedSource.j(), 1), null, options);
        Exception exception = (Exception) exceptionCatcher.c;
        if (exception != null) {
            throw exception;
        }
        options.inJustDecodeBounds = false;
        Paint paint = cp3.a;
        String outMimeType = options.outMimeType;
        ((bp3) decoder.e).getClass();
        po3 exifData;
        // Only JPEG, WebP, HEIC and HEIF are read for EXIF; other or unknown types get po3.c.
        if (outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("image/webp")
                || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"))) {
            boolean ignored = wo3.m;
            wo3 exif = new wo3(new xo3(new v81(bufferedSource.j(), 1), 1));
            so3 orientationAttribute = exif.c("Orientation");
            int orientation;
            // A missing or unparsable Orientation tag counts as 1, the EXIF value for no
            // transform.
            if (orientationAttribute != null) {
                try {
                    orientation = orientationAttribute.e(exif.f);
                } catch (NumberFormatException e) {
                    orientation = 1;
                }
            } else {
                orientation = 1;
            }
            // EXIF orientations 2, 4, 5 and 7 include a mirror. The rotation comes from exif.k()
            // and is kept beside the flag.
            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
            exifData = new po3(flipped, exif.k());
        } else {
            exifData = po3.c;
        }
        int rotationDegrees = exifData.b;
        boolean isFlipped = exifData.a;
        Exception exception2 = (Exception) exceptionCatcher.c;
        if (exception2 != null) {
            throw exception2;
        }
        options.inMutable = false;
        r3 colorSpaceKey = hu4.c;
        ColorSpace colorSpace = (ColorSpace) gh3.t(decodeOptions, colorSpaceKey);
        Context context = decodeOptions.a;
        if (colorSpace != null) {
            options.inPreferredColorSpace = (ColorSpace) gh3.t(decodeOptions, colorSpaceKey);
        }
        options.inPremultiplied = (Boolean) gh3.t(decodeOptions, hu4.d);
        Bitmap.Config config = (Bitmap.Config) gh3.t(decodeOptions, hu4.b);
        // A flip or rotation later creates a new bitmap with the decoded config and draws into it
        // on a Canvas, which a HARDWARE config does not permit. So a null or HARDWARE config
        // becomes ARGB_8888.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888;
        }
        // When the hu4.g option is true, a JPEG headed for ARGB_8888 uses RGB_565 instead. JPEG
        // has no alpha, so this halves the memory and loses only color precision.
        if ((Boolean) gh3.t(decodeOptions, hu4.g) && config == Bitmap.Config.ARGB_8888
                && a95.y(options.outMimeType, "image/jpeg")) {
            config = Bitmap.Config.RGB_565;
        }
        Bitmap.Config outConfig = options.outConfig;
        Bitmap.Config rgbaF16 = Bitmap.Config.RGBA_F16;
        // An RGBA_F16 source stays RGBA_F16 unless HARDWARE was chosen.
        options.inPreferredConfig = outConfig == rgbaF16 && config != Bitmap.Config.HARDWARE ? rgbaF16 : config;
        int outWidth = options.outWidth;
        int outHeight;
        // Without positive bounds the image decodes at full size and unscaled.
        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
            // For 90 or 270 degrees the sides swap, so sizing works in display orientation: a
            // 4000x3000 source rotated 90 is sized as 3000x4000.
            boolean upright = rotationDegrees != 90 && rotationDegrees != 270;
            int srcWidth = upright ? outWidth : outHeight;
            int srcHeight = upright ? outHeight : outWidth;
            j69 size = decodeOptions.b;
            wm8 scale = decodeOptions.c;
            r3 maxSizeKey = eu4.b;
            // jcc.z packs the target width into the high 32 bits and the height into the low 32.
            long dstSize = jcc.z(srcWidth, srcHeight, size, scale, (j69) gh3.t(decodeOptions, maxSizeKey));
            int dstWidth = (int) (dstSize >> 32);
            int dstHeight = (int) (dstSize & 0xffffffffL);
            // Each ratio is rounded down to a power of two, as inSampleSize expects. For a
            // 4000x3000 source and a 1000x1000 target, the ratios 4 and 3 give 4 and 2.
            int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
            int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
            int[] scaleSwitch = yu2.$SwitchMap$unnamed$wm8;
            int sampleSize;
            // The first scale case takes the smaller sample, so both sides stay at least target
            // size (2 here). The second takes the larger, so both sides fit (4 here).
            switch (scaleSwitch[scale.ordinal()]) {
                case 1:
                    sampleSize = Math.min(widthSample, heightSample);
                    break;
                case 2:
                    sampleSize = Math.max(widthSample, heightSample);
                    break;
                default:
                    gm3.o();
                    return null;
            }
            // A target larger than the source gives an integer ratio of 0, and highestOneBit(0) is
            // 0, so the sample is raised to 1.
            if (sampleSize < 1) {
                sampleSize = 1;
            }
            options.inSampleSize = sampleSize;
            double sample = sampleSize;
            double sampledWidth = srcWidth / sample;
            double sampledHeight = srcHeight / sample;
            j69 maxSize = (j69) gh3.t(decodeOptions, maxSizeKey);
            double widthScale = dstWidth / sampledWidth;
            double heightScale = dstHeight / sampledHeight;
            double scaleFactor;
            // The remaining factor mirrors the sample choice. Sample 2 leaves 2000x1500, with
            // factors 0.5 and about 0.667, and the first case takes 0.667. Sample 4 leaves
            // 1000x750, with factors 1.0 and about 1.333, and the second case takes 1.0.
            switch (scaleSwitch[scale.ordinal()]) {
                case 1:
                    scaleFactor = Math.max(widthScale, heightScale);
                    break;
                case 2:
                    scaleFactor = Math.min(widthScale, heightScale);
                    break;
                default:
                    gm3.o();
                    return null;
            }
            // When a maximum side is an a33, its a value divided by the sampled side caps the
            // factor.
            e33 maxWidth = maxSize.a;
            if (maxWidth instanceof a33) {
                double limit = ((a33) maxWidth).a / sampledWidth;
                if (scaleFactor > limit) {
                    scaleFactor = limit;
                }
            }
            e33 maxHeight = maxSize.b;
            if (maxHeight instanceof a33) {
                double limit = ((a33) maxHeight).a / sampledHeight;
                if (scaleFactor > limit) {
                    scaleFactor = limit;
                }
            }
            // INEXACT precision never upscales; a factor above 1 becomes 1.
            if (decodeOptions.d == we7.INEXACT && scaleFactor > 1.0) {
                scaleFactor = 1.0;
            }
            // The factor is applied as inTargetDensity / inDensity, with one side held at
            // Integer.MAX_VALUE. A factor of 0.5 gives inDensity MAX_VALUE and inTargetDensity
            // about 1073741824; a factor of 2 gives the reverse.
            boolean unscaled = scaleFactor == 1.0;
            options.inScaled = !unscaled;
            if (!unscaled) {
                if (scaleFactor > 1.0) {
                    options.inDensity = b76.V(2.147483647E09 / scaleFactor);
                    options.inTargetDensity = Integer.MAX_VALUE;
                } else {
                    options.inDensity = Integer.MAX_VALUE;
                    options.inTargetDensity = b76.V(2.147483647E09 * scaleFactor);
                }
            }
        } else {
            options.inSampleSize = 1;
            options.inScaled = false;
        }
        Bitmap bitmap;
        try {
            // If decoding throws, f71.u gets the source and the throwable before it is rethrown.
            // On success the source is closed, then c is checked once more.
            bitmap = BitmapFactory.decodeStream(new v81(bufferedSource, 1), null, options);
        } catch (Throwable t) {
            f71.u(bufferedSource, t);
            throw t;
        }
        bufferedSource.close();
        Exception exception3 = (Exception) exceptionCatcher.c;
        if (exception3 != null) {
            throw exception3;
        }
        xu2 result;
        if (bitmap != null) {
            // Matching the bitmap's density to the display's makes the BitmapDrawable's intrinsic
            // size equal its pixel size.
            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
            if (isFlipped || rotationDegrees > 0) {
                // The matrix mirrors about the center, then rotates about it, then shifts the
                // mapped bounds back to the origin. For example, a 400x300 bitmap rotated 90 maps
                // to (50,-50)-(350,350), so it moves by (-50, 50) onto a 300x400 bitmap.
                Matrix matrix = new Matrix();
                float centerX = bitmap.getWidth() / 2.0F;
                float centerY = bitmap.getHeight() / 2.0F;
                if (isFlipped) {
                    matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees, centerX, centerY);
                }
                RectF bounds = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
                matrix.mapRect(bounds);
                if (bounds.left != 0.0F || bounds.top != 0.0F) {
                    matrix.postTranslate(-bounds.left, -bounds.top);
                }
                Bitmap transformed;
                if (rotationDegrees != 90 && rotationDegrees != 270) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                    transformed = Bitmap.createBitmap(width, height,
                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                } else {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                    transformed = Bitmap.createBitmap(height, width,
                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                }
                // The original is recycled after being drawn, so only the transformed bitmap is
                // kept.
                new Canvas(transformed).drawBitmap(bitmap, matrix, cp3.a);
                bitmap.recycle();
                bitmap = transformed;
            }
            Resources resources = context.getResources();
            ns4 image = gh3.k(new BitmapDrawable(resources, bitmap));
            // Marked sampled when BitmapFactory subsampled or density-scaled the pixels.
            boolean isSampled = options.inSampleSize > 1 || options.inScaled;
            result = new xu2(image, isSampled);
        } else {
            gm3.q("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
            result = null;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable passes through as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), even though the
        // method never returns.
        throw (T) thrown;
    }
}
