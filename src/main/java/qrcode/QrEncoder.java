package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * A QR code of the given text at width x height, encoded with zxing's QRCodeWriter.
 */
public final class QrEncoder {
    public final String contents;
    public int width = 125;
    public int height = 125;
    public final Map<EncodeHintType, Object> hints = new HashMap<>();

    public QrEncoder(String contents) {
        this.contents = contents;
    }

    /**
     * QRCodeWriter throws IllegalArgumentException on empty text or a negative size. The hints map
     * is passed as is, so entries put in before the call apply.
     */
    public final BitMatrix encode(String text) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
    }
}
