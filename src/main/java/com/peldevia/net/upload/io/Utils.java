/*
 * Chooses a RandomAccessUri implementation from the Uri scheme: a plain file path for "file", the
 * content-resolver descriptor for "content".
 */
package com.peldevia.net.upload.io;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;

public class Utils {

  /**
   * Opens a "file" or "content" Uri for random access.
   */
  public static RandomAccessUri openUriFile(@NonNull Context context, @NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
    if ("file".equals(uri.getScheme())) {
      // A "file" Uri without a path fails here with NullPointerException.
      return new RandomAccessRawFile(new File(Objects.requireNonNull(uri.getPath())), mode);
    } else if ("content".equals(uri.getScheme())) {
      return new RandomAccessSafFile(context, uri, mode);
    } else {
      // Any other scheme, such as "http", is rejected rather than opened.
      throw new AssertionError("Uri.getScheme() is unknown: Uri: " + uri);
    }
  }
}
