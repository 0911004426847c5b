// Stand-in for Matisse: opens the system picker (ACTION_GET_CONTENT, image/* limited to the chosen
// types, EXTRA_ALLOW_MULTIPLE when more than one may be picked) for the fragment's result, and reads
// the picked Uris back from the result Intent (its clipData, else its data).
package com.zhihu.matisse

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zhihu.matisse.engine.ImageEngine

class Matisse private constructor(private val fragment: Fragment) {
    private var mimeTypes = MimeType.ofImage()
    private var maxSelectable = 1

    fun choose(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }

    fun maxSelectable(maxSelectable: Int) = apply { this.maxSelectable = maxSelectable }

    /** Only image types exist here, so this changes nothing. */
    fun showSingleMediaType(single: Boolean) = this

    /** The system picker loads its own thumbnails, so the engine is not used. */
    fun imageEngine(engine: ImageEngine) = this

    @Suppress("DEPRECATION")
    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
        if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        fun from(fragment: Fragment) = Matisse(fragment)

        /** The picked Uris; null for no Intent. */
        fun obtainResult(data: Intent?): List<Uri>? {
            data ?: return null
            val clip = data.clipData ?: return listOfNotNull(data.data)
            return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        }
    }
}
