/*
 * Builds timestamped export file names and reads a whole file back into a string.
 */
package com.zenvevia.contact_backup.utills

import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar

object GetFunctionUtils  {
    fun getFileNameCallLog(fileName:String): String {
        val c = Calendar.getInstance()
        // "hh" is the 12-hour clock with no AM/PM field, and the pattern's trailing space ends up
        // just before the extension.
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss ")
        val formattedDate = sdf.format(c.time)
        // The result is the given name, a colon, the timestamp and ".vcf", so the name contains a
        // colon and a space.
        val dateCreatingJsonFile = "$fileName:$formattedDate.vcf"
        return  dateCreatingJsonFile
    }

    fun getFileName(fileName:String): String {
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss ")
        val formattedDate = sdf.format(c.time)
        val dateCreatingJsonFile = "$fileName:$formattedDate.json"
        return  dateCreatingJsonFile
    }
    fun getJsonStringFromFile(filePath: String): String {
        val fileCheck = File(filePath)
        // A missing file throws FileNotFoundException here, before the try block.
        val fileInputStream = FileInputStream(fileCheck)
        var jsonString: String? = null
        try {
            val fileChannel: FileChannel = fileInputStream
                .channel
            val mappedByteBuffer =
                fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())
            jsonString = Charset.defaultCharset().decode(mappedByteBuffer).toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            fileInputStream.close()
        }
        // If mapping or decoding failed, jsonString is still null and this throws
        // NullPointerException.
        return jsonString!!
    }
}
