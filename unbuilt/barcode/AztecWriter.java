/*
 * Encodes a string as an Aztec code and scales the resulting module matrix into an output of at
 * least 200×200. Hints can override the character set (ISO-8859-1 by default), the
 * error-correction percent (33 by default) and the layer count (0 by default). The original matrix
 * is enlarged by the largest whole-number factor that fits, then centred. Each set module becomes
 * a solid square block.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import zxing.Writer;

import com.google.zxing.common.BitMatrix;
import aztecencoder.Encoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;

public final class AztecWriter implements Writer {

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        // These are the defaults used when no hint is given. hints itself must not be null,
        // because containsKey is called on it.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;

        if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            // The hint value's toString is used as a charset name. An unknown name throws from
            // Charset.forName.
            charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        }

        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            // Both numeric hints are parsed from their toString, so either an Integer or a numeric
            // String works. Non-numeric text throws NumberFormatException.
            eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
        }

        if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
        }

        // The format is checked only after all hints are parsed, so a bad hint throws before a
        // wrong format would.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        } else {
            BitMatrix matrixOriginal = Encoder.encode(eccPercent, layers, contents.getBytes(charset)).getMatrix();

            if (matrixOriginal == null) {
                throw new IllegalStateException();
            } else {
                final int width = 200;
                final int height = 200;
                final int originalWidth = matrixOriginal.getWidth();
                final int originalHeight = matrixOriginal.getHeight();
                // Taking the max means the output never crops the code. A code wider than 200
                // keeps its own width and gets a factor of 1.
                int outputWidth = Math.max(width, originalWidth);
                int outputHeight = Math.max(height, originalHeight);
                // Uses the smaller integer ratio so the scaled code fits on both axes. Example: a
                // 23×23 code gives min(200/23, 200/23) = 8, filling 184 pixels, and (200−184)/2 =
                // 8 pixels of padding on each side.
                int multiple = Math.min(outputWidth / originalWidth, outputHeight / originalHeight);
                int leftPadding = (outputWidth - originalWidth * multiple) / 2;
                int topPadding = (outputHeight - originalHeight * multiple) / 2;
                BitMatrix matrix = new BitMatrix(outputWidth, outputHeight);
                int inputY = 0;

                // The loops are driven by the input coordinates, while the output position steps
                // by multiple, so each source module maps to one multiple×multiple block.
                for (int outputY = topPadding; inputY < originalHeight; outputY += multiple) {
                    // Write the contents of this row of the barcode
                    int inputX = 0;

                    for (int outputX = leftPadding; inputX < originalWidth; outputX += multiple) {
                        if (matrixOriginal.get(inputX, inputY)) {
                            // A new BitMatrix starts with every bit cleared, so only the set
                            // modules need painting.
                            matrix.setRegion(outputX, outputY, multiple, multiple);
                        }

                        ++inputX;
                    }

                    ++inputY;
                }

                return matrix;
            }
        }
    }

}
