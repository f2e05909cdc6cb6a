/*
 * Resolves a folder named by the root_directory string resource and creates it when it is absent.
 * makeDir places the folder under the external storage root, and getCacheDirectoryPath places it
 * under the app's private cache dir. Both return the absolute path with a trailing separator, so
 * callers can append a file name directly.
 */
package com.syrara.texttospeech.util;

import android.app.Activity;
import android.os.Environment;

import com.syrara.texttospeech.R;

import java.io.File;

public class Utils {

    public static String makeDir(Activity activity) {
        File storageDir = new File(Environment.getExternalStorageDirectory().toString()
                + File.separator + activity.getResources().getString(R.string.root_directory));
        if (!storageDir.exists()) {
            // mkdir creates only the last path level, and its false result is ignored, so the path
            // is returned even when creation fails.
            storageDir.mkdir();
        }
        return storageDir.getAbsolutePath() + File.separator;
    }

    public static String getCacheDirectoryPath(Activity activity) {
        // The cache dir belongs to the app alone and the system may clear it, so files put here
        // are only temporary.
        File storageDir = new File(activity.getCacheDir().getAbsolutePath()
                + File.separator + activity.getResources().getString(R.string.root_directory));

        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        return storageDir.getAbsolutePath() + File.separator;
    }
}
