/*
 * Shrinks an image file over repeated passes. Each compress call bumps the shared count, decodes
 * the file, corrects its orientation and re-encodes it in its own output format at a quality that
 * falls as count grows. isDone stops the loop by size or by count, so one instance should
 * alternate isDone and compress for one file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public final class ImageCompressor implements PathRule {

    public int count;

    // each attempt lowers the quality by 10, but never below 10
    @Override
    public final File compress(File file) throws IOException {
        file.getClass();
        // Example: the third call gives attempt 3 and quality 70. The ninth gives 10. From the
        // tenth on, quality would be 0 or less, so the fallback of 10 is used.
        int attempt = ++this.count;
        int fallback = 10;
        int quality = 100 - attempt * 10;
        Integer candidate = quality;
        if (quality < 10) {
            candidate = null;
        }
        int targetQuality = candidate != null ? candidate.intValue() : fallback;
        String tag = ImageFiles.tag;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // If BitmapFactory cannot decode the file it returns null, and this dereference then
        // throws NullPointerException.
        bitmap.getClass();
        return ImageFiles.compress(file, ImageFiles.orient(file, bitmap), ImageFiles.outputFormat(file), targetQuality);
    }

    // done once the file is at most 2 MiB or after 10 attempts
    @Override
    public final boolean isDone(File file) {
        file.getClass();
        return file.length() <= 2097152L || this.count >= 10;
    }

}
