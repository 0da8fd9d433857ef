/*
 * Holds what is needed to install a profile for one package: the profile source, the target file,
 * and a header byte array picked from the running SDK level. openProfile reads an asset through a
 * file descriptor and returns null when the asset cannot be found. runOperation runs an
 * ActivityResultRunnable bound to this object on the calling thread. sections, skipMetadata and
 * cachedBytes are not set here.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;

public final class ProfileInstallerWriter {
   public final String packageName;
   public final ProfileSource profileSource;
   public final File profileFile;
   public ProfileSection[] sections;
   public boolean skipMetadata = false;
   public final byte[] profileHeader;
   public byte[] cachedBytes;

   public ProfileInstallerWriter(AssetManager manager, MainThreadExecutor executor, ProfileSource profileSource, String packageName, File profileFile) {
      this.profileSource = profileSource;
      this.packageName = packageName;
      this.profileFile = profileFile;
      byte[] header;
      // SDK 31 and above use ButtonBuilder.l, 28 to 30 use m, 27 uses n and 26 uses o. Any level
      // below 26 leaves the header null; for example, SDK 25 gives null.
      if (Build.VERSION.SDK_INT >= 31) {
         header = ButtonBuilder.l;
      } else {
         byte[] versionHeader;
         switch (Build.VERSION.SDK_INT) {
            case 27:
               versionHeader = ButtonBuilder.n;
               break;
            case 28:
            case 29:
            case 30:
               versionHeader = ButtonBuilder.m;
               break;
            // default is written before case 26, but switch matching ignores the order of cases,
            // so 26 still reaches o.
            default:
               versionHeader = null;
               break;
            case 26:
               versionHeader = ButtonBuilder.o;
         }

         header = versionHeader;
      }

      this.profileHeader = header;
   }

   public final FileInputStream openProfile(AssetManager manager, String path) throws IOException {
      try {
         return manager.openFd(path).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         if (message != null && message.contains("compressed")) {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
         }

         return null;
      }
   }

   /**
    * run() is called directly, so the operation finishes on the caller's thread before this method
    * returns.
    */
   public final void runOperation(int code, Serializable data) {
      ActivityResultRunnable runnable = new ActivityResultRunnable(this, code, data, 2);
      runnable.run();
   }
}
