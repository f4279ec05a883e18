/*
 * Renders content as a square QR code bitmap: ZXing encodes it to a bit matrix, each module
 * becomes an opaque black or white pixel, and the pixels are copied into a new bitmap.
 */
package app.repository

import android.graphics.Bitmap
import android.os.Build

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import kotlinx.coroutines.CoroutineScope

import java.util.Hashtable

class GenerateQrCode(
        private val scope: CoroutineScope,
        private val content:String,
        private val size:Int
):suspend () -> Bitmap{
    override suspend fun invoke(): Bitmap {
        val hints = Hashtable<EncodeHintType, Any>()
        // UTF-8 lets non-ASCII text encode, margin 0 drops the quiet-zone border, and level H
        // keeps about 30% of the code recoverable.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val writer = MultiFormatWriter()
        val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row: with width 200, pixel (3, 2) lands at 2 * 200 + 3 =
            // 403.
            val offset = y * width
            for (x in 0 until width) {
                // -0x1000000 is 0xFF000000, opaque black; -0x1 is 0xFFFFFFFF, opaque white.
                pixels[offset + x] = if (bitMatrix.get(x, y)) -0x1000000 else -0x1
            }
        }
        val bitmap = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.createBitmap(width, height, Bitmap.Config.RGBA_F16)
        } else {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        bitmap.setPixels(pixels, 0, size, 0, 0, width, height)
        return bitmap
    }

}
