/*
 * Moves a finished download to the path SimpleVideoDownloader.getDownloadFile gives for its tag,
 * then copies that file into the shared Pictures folder as a video. On Android Q and later the
 * copy goes into a new MediaStore video entry; on older versions it goes into a plain file in the
 * public Pictures directory. After a full copy, onCopyFinished runs on the main thread and a media
 * scan is requested; on an exception the new entry is removed and onSaveFailed runs.
 */
package com.mellevex.call.page.player

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.tonyodev.fetch2.Download
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveVideoFile(download: Download) {
    val mAppContext = SimpleVideoDownloader.mAppContext
    // The tag serves as both the display name and the final file name; a null tag throws here.
    val fileName=download.tag!!
    val downloadFile=download.file
    val finalFile=SimpleVideoDownloader.getDownloadFile(mAppContext, download.tag!!,false)
    val cloneFile=File(downloadFile)

    // The copy below reads from finalFile, so it depends on this move.
    cloneFile.renameTo(finalFile)
    var fos: OutputStream? = null
    var imageUri: Uri? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val resolver: ContentResolver = mAppContext.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val insertedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        fos = resolver.openOutputStream(insertedUri)
        imageUri = insertedUri
    } else {
        val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
        val image = File(imagesDir, fileName)
        fos = FileOutputStream(image)
        imageUri=Uri.fromFile(image);
    }

    // onSaveFailed runs when no stream was opened, or when the move or the copy fails; a failed
    // copy closes both streams and leaves no partial video in the gallery.
    fos?.let {
        var from: FileInputStream? = null
        try {
            from = FileInputStream(finalFile)

            val buf = ByteArray(1024)
            var len = 0
            // read returns -1 at end of stream, which ends the loop; a 2500-byte file is written
            // as 1024, 1024 and 452 bytes.
            while ((from.read(buf).also { len = it }) > 0) {
                it.write(buf, 0, len)
            }
            it.close()
            from.close()
            withContext(Dispatchers.Main){
                onCopyFinished()
            }

            // Let the media scanner pick up the saved video
            mAppContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri))
            it.close()
        } catch (e: Exception) {
            e.printStackTrace()
            it.close()
            from?.close()
            // imageUri is a content URI on Q and later and a file URI before that, so each kind is
            // removed its own way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) mAppContext.contentResolver.delete(imageUri!!, null, null)
            else File(imageUri!!.path!!).delete()
            onSaveFailed()
        }
    } ?: onSaveFailed() // no output stream could be opened for the video
}
