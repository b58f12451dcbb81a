package basic.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Makes QR code bitmaps with zxing.
 */
object QRCodeUtil {

    /**
     * A widthPix x heightPix QR code of content with bitmap, when given, drawn at a fifth of the size in
     * the centre; the high error correction level keeps the code readable under the logo.
     */
    fun createQRCode(content: String, widthPix: Int, heightPix: Int, bitmap: Bitmap?): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
        val pixels = IntArray(widthPix * heightPix) { if (matrix[it % widthPix, it / widthPix]) Color.BLACK else Color.WHITE }
        val qr = Bitmap.createBitmap(pixels, widthPix, heightPix, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        if (bitmap != null) {
            val w = widthPix / 5
            val h = heightPix / 5
            val left = (widthPix - w) / 2
            val top = (heightPix - h) / 2
            Canvas(qr).drawBitmap(bitmap, null, Rect(left, top, left + w, top + h), null)
        }
        return qr
    }
}
