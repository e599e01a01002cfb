/*
 * Writes a bitmap into the shared gallery as a PNG, named by the current millisecond time, in the
 * folder given by getSavePath. saveBitmap picks the route by Android version. Below Q it writes a
 * file under external storage and sends a media-scan broadcast. From Q it inserts a pending
 * MediaStore row, streams into it and then publishes it. Both routes report success as a Boolean
 * and use the application context from Utils.getApp.
 */
package app.common.util

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object GalleryImageSaver {
    /**
     * 保存路径
     */
    fun getSavePath(): String {
        // Below Q this is an absolute folder under the external storage root. From Q it is a
        // relative path, the form the MediaStore RELATIVE_PATH column takes, so the two results
        // are not interchangeable.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Environment.getExternalStorageDirectory().absolutePath + File.separator + "示例应用"
        } else {
            Environment.DIRECTORY_PICTURES + File.separator + "示例应用"
        }
    }

    /**
     * 保存单个bitmap到相册 返回是否成功
     */
    fun saveBitmap(
        bitmap: Bitmap?
    ) = when {
        bitmap == null -> false
        // A null bitmap returns false before any folder or row is created.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> saveBitmapToFile(bitmap)
        else -> saveBitmapToMediaStore(bitmap)
    }

    /**
     * 保存到文件
     */
    fun saveBitmapToFile(
        bitmap: Bitmap
    ): Boolean {
        val savePath = getSavePath()
        val file = File(savePath)
        // 如果不存在，则创建目录
        if (!file.exists()) {
            // mkdir creates only the last folder level, and its result is not checked. A missing
            // folder shows up as an IOException when the stream opens.
            file.mkdir()
        }
        //文件名 图片名称以系统时间命名 拼凑成 路径
        val fileName: String = "${System.currentTimeMillis()}.png"
        val saveFile = File(file, fileName)
        try {
            //开启文件输出流管道
            val success = FileOutputStream(saveFile).use { fileOutputStream ->
                val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                //刷新流
                fileOutputStream.flush()
                // The compress result is returned only after use has closed the stream.
                compressed
            }
            //通知系统相册刷新
            val uri = Uri.fromFile(saveFile)
            // The scan broadcast is sent once the file is closed, even when compress reported
            // false.
            Utils.getApp()
                .sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return success
        } catch (e: IOException) {
            // An IOException from opening or writing the file falls through to return false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * 保存到相册
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBitmapToMediaStore(
        bitmap: Bitmap
    ): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val fileName = "$currentTimeMillis.png"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, getSavePath())
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // MediaStore date columns take seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
            val second = currentTimeMillis / 1000
            put(MediaStore.Images.Media.DATE_ADDED, second)
            put(MediaStore.Images.Media.DATE_MODIFIED, second)
            // The expiry is set one day ahead while the row is pending: 1,700,000,000,123 ms gives
            // 1,700,086,400.
            put(MediaStore.Images.Media.DATE_EXPIRES, (currentTimeMillis + 24L * 60 * 60 * 1000) / 1000) //1天后过期
            // IS_PENDING 1 keeps the row hidden from other apps until it is written and updated
            // below.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        val resolver = Utils.getApp().contentResolver
        val uri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        val outputStream: OutputStream?
        try {
            // A null insert result makes uri!! throw inside the try, so it ends in the catch and
            // returns false.
            outputStream = resolver.openOutputStream(uri!!)
            //bitmap输出
            if (!outputStream!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }) {
                return false
            }
            //成功，恢复IS_PENDING属性值为0
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentValues.putNull(MediaStore.Images.Media.DATE_EXPIRES)
            resolver.update(uri, contentValues, null, null)
            return true
        } catch (e: Exception) {
            // The two-argument delete(Uri, Bundle) exists only from API 30, hence the R check. On
            // Q the failed row is left as it is.
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //失败：删除无效数据
                resolver.delete(uri!!, null)
            }
        }
        return false
    }

}
