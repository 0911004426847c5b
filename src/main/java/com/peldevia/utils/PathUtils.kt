/*
 * Resolves and caches absolute paths for six storage roots, selected by the PATH_ integer
 * constants: shared external storage, an app folder beneath it, the app's external files and cache
 * dirs, and its internal files and cache dirs. The first time getRootDir is asked for a type, it
 * asks Android for that root and stores its absolute path in a private field. Later calls for that
 * type return a new File built from the cached string. buildPath(pathType, ...) resolves a root
 * through getRootDir, joins a subpath with the string overload of buildPath, and creates that
 * directory through ensureMkDir.
 */
package com.peldevia.utils

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import java.io.File

object PathUtils {

    /**
     * Folder name placed directly under the external storage root to form the PATH_SD_APP
     * directory.
     */
    const val SD_APP_NAME = "shellColrApp"

    /**
     * Path type selectors accepted by getRootDir and buildPath; any other value matches no branch,
     * so getRootDir yields null unless emptyForDefault sends it to PATH_PK_FILE.
     */
    const val PATH_SD_ROOT = 0
    const val PATH_SD_APP = 1
    const val PATH_ANDR_FILE = 2
    const val PATH_ANDR_CACHE = 3
    const val PATH_PK_FILE = 4
    const val PATH_PK_CACHE = 5

    /**
     * Cached absolute paths, one per path type, each null until the first non-null lookup of that
     * type.
     */
    private var SD_ROOT: String? = null
    private var SD_APP: String? = null
    private var PKSD_FILE: String? = null
    private var PKSD_CACHE: String? = null
    private var PK_FILE: String? = null
    private var PK_CACHE: String? = null

    fun isExternalStorageMounted(): Boolean {
        // True only when the state is exactly MEDIA_MOUNTED, so a read-only mount reports a
        // different state and gives false.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 判断手机是否存在SD卡,并且是否有足够的空间
     *
     * @param sizeMb 所需空间(MB)
     * @return
     */
    fun isExternalStorageSpace(sizeMb: Int): Boolean {
        var available: Long = 0
        val is_exSD_Exist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED// 判断是否有外存卡
        if (is_exSD_Exist) {
            val sdFile = Environment.getExternalStorageDirectory()// 取得外存卡目录
            val sdPath = sdFile.getPath()
            val fs = StatFs(sdPath)   // 取得sd卡文件路径
            val blockSize = fs.getBlockSize().toLong()// 获取单个数据块的大小(Byte)
            val blockNums = fs.getAvailableBlocks().toLong()// 空闲的数据块的数量
            // Integer division by 1024*1024 rounds down to whole megabytes: 1000 free blocks of
            // 4096 bytes give 4,096,000 bytes, which is 3 MB, so a request of 4 returns false and
            // a request of 3 returns true.
            available = blockNums * blockSize / (1024 * 1024) // 返回SD卡空闲大小
            println("availableSpare = " + available)
            return sizeMb <= available
        } else {
            return false
        }
    }


    /**
     * 获取指定类型的根目录,并缓存其路径
     */
    fun getRootDir(pathType: Int, emptyForDefault: Boolean, application: Context): File? {
        var ret: File? = null
        when (pathType) {
            // First pass returns a fresh File from the cached path if this type was resolved
            // before, which skips the platform call.
            PATH_SD_ROOT -> if (SD_ROOT != null) {
                return File(SD_ROOT)
            }

            PATH_SD_APP -> if (SD_APP != null) {
                return File(SD_APP)
            }

            PATH_ANDR_FILE -> if (PKSD_FILE != null) {
                return File(PKSD_FILE)
            }

            PATH_ANDR_CACHE -> if (PKSD_CACHE != null) {
                return File(PKSD_CACHE)
            }

            PATH_PK_FILE -> if (PK_FILE != null) {
                return File(PK_FILE)
            }

            PATH_PK_CACHE -> if (PK_CACHE != null) {
                return File(PK_CACHE)
            }
        }
        // Reached only on a cache miss; the absolute path is cached only when the platform result
        // is non-null, so a null result is looked up again on the next call.
        when (pathType) {
            PATH_SD_ROOT -> {
                ret = android.os.Environment.getExternalStorageDirectory()
                ret?.let { SD_ROOT = it.absolutePath }
            }
            PATH_SD_APP -> {
                // buildPath already creates the directory through ensureMkDir before mkdir runs
                // here.
                SD_APP = buildPath(PATH_SD_ROOT, SD_APP_NAME, true, application)
                ret = File(SD_APP)
                ret?.mkdir()
            }
            PATH_ANDR_FILE -> {
                ret = application.getExternalFilesDir(null)
                ret?.let { PKSD_FILE = it.absolutePath }
            }
            PATH_ANDR_CACHE -> {
                ret = application.getExternalCacheDir()
                ret?.let { PKSD_CACHE = it.absolutePath }
            }
            PATH_PK_FILE -> {
                ret = application.getFilesDir()
                ret?.let { PK_FILE = it.absolutePath }
            }
            PATH_PK_CACHE -> {
                ret = application.getCacheDir()
                ret?.let { PK_CACHE = it.absolutePath }
            }
        }
        // When the lookup gave null, because the platform returned null or pathType is unknown,
        // and emptyForDefault is set, this falls back to the internal files dir; false is passed
        // so the fallback cannot recurse again.
        if (ret == null && emptyForDefault) {
            return getRootDir(PATH_PK_FILE, false, application)
        }
        return ret
    }

    /**
     * 获取可用的目录,确保置换变量
     *
     * @return
     */
    fun buildPath(pathType: Int, subPath: String?, emptyForDefault: Boolean, application: Context): String? {
        var root: String? = null
        when (pathType) {
            // Whatever this pass picks is overwritten below whenever getRootDir returns a
            // directory, which it always does for a type that is already cached.
            PATH_SD_ROOT -> if (SD_ROOT != null) {
                root = SD_ROOT
            }

            PATH_SD_APP -> if (SD_APP != null) {
                root = SD_APP
            }

            PATH_ANDR_FILE -> if (PKSD_FILE != null) {
                root = PKSD_FILE
            }

            PATH_ANDR_CACHE -> if (PKSD_CACHE != null) {
                root = PKSD_CACHE
            }

            PATH_PK_FILE -> if (PK_FILE != null) {
                root = PK_FILE
            }

            PATH_PK_CACHE -> if (PK_CACHE != null) {
                root = PK_CACHE
            }
        }
        val dir = getRootDir(pathType, emptyForDefault, application)
        if (dir != null) {
            root = dir.getAbsolutePath()
        }
        // With a null subPath the root itself is returned and no directory is created; otherwise
        // the joined path is created with mkdirs.
        val path: String?
        if (null == subPath) {
            path = root
        } else {
            path = buildPath(root, subPath)
            PathUtils.ensureMkDir(path)
        }
        return path
    }


    /**
     * 校验并创建文件
     */
    fun ensureMkDir(path: String?) {
        // Creates every missing parent with mkdirs; the Boolean result is ignored, so a failed
        // creation is not reported to the caller.
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

    }

    /**
     * 拼接本地文件路径
     *
     * @param root
     * @param fileName
     * @return
     */
    fun buildPath(root: String?, fileName: String?): String? {
        // Either argument null gives null, and an empty fileName returns root unchanged.
        if (null == root || null == fileName) {
            return null
        }
        if (TextUtils.isEmpty(fileName)) {
            return root
        }
        var ret: String

        // Joins with exactly one separator at the seam, given Android's "/" separator: "/a/" +
        // "/b" drops one slash to give "/a/b", "/a/" + "b" and "/a" + "/b" concatenate directly,
        // and "/a" + "b" inserts the separator to give "/a/b".
        val dirLastChar = root.get(root.length - 1)
        val fileNameFirstChar = if (fileName.length != 0) fileName[0] else null
        val bDir = dirLastChar == File.separatorChar
        val bFile = fileNameFirstChar == File.separatorChar
        if (bDir) {
            if (bFile) {
                ret = root.substring(0, root.length - 1) + fileName
            } else {
                ret = root + fileName
            }
        } else {
            if (bFile) {
                ret = root + fileName
            } else {
                ret = root + File.separator + fileName
            }
        }
        return ret
    }
}
