/*
 * Encodes a string as a PDF417 barcode in a ZXing BitMatrix. encode reads optional hints for
 * compact mode, compaction, margin, error correction and character set, passes the contents to the
 * encoder, and takes a byte grid from encoder.c().b(1, 4). A grid narrower than it is tall is
 * rotated. A scale factor is then derived from the grid's size, and when it exceeds 1 a rescaled
 * grid is fetched and rotated the same way. toBitMatrix copies the chosen grid into a BitMatrix
 * padded by the margin on every side.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import M8.PDF417;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.EnumMap;

public final class Pdf417Writer implements Writer {
    private static final int WHITE_SPACE = 30;
    private static final int DEFAULT_ERROR_CORRECTION_LEVEL = 2;

    /**
     * The result is the grid's width plus twice the margin wide, and its height plus twice the
     * margin tall. For example, a 3-row, 10-column grid with margin 30 gives a 70 by 63 matrix.
     * The grid must have at least one row.
     */
    public static BitMatrix toBitMatrix(byte[][] original, int margin) {
        int doubleMargin = 2 * margin;
        BitMatrix matrix = new BitMatrix(original[0].length + doubleMargin, original.length + doubleMargin);
        matrix.a();
        // Source row j is written at y = c() - margin - 1 - j, so the first source row gets the
        // largest y and rows are laid down in reverse order.
        int ySize = (matrix.c() - margin) - 1;
        for (int j = 0; j < original.length; j++) {
            byte[] row = original[j];
            for (int i = 0; i < original[0].length; i++) {
                // Only bytes equal to 1 set a bit; every other value leaves that position
                // untouched.
                if (row[i] == 1) {
                    matrix.e(i + margin, ySize);
                }
            }
            ySize--;
        }
        return matrix;
    }

    /**
     * Rotates 90 degrees clockwise: element (i, j) moves to (j, rows - 1 - i). For example, a 2 by
     * 3 input becomes 3 by 2, and its (0, 0) lands at (0, 1). The input must have at least one
     * row.
     */
    public static byte[][] rotateMatrix(byte[][] matrix) {
        int cols = matrix[0].length;
        int rows = matrix.length;
        byte[][] rotatedMatrix = (byte[][]) Array.newInstance(byte.class, cols, rows);
        for (int i = 0; i < rows; i++) {
            int offset = rows - i - 1;
            for (int j = 0; j < cols; j++) {
                rotatedMatrix[j][offset] = matrix[i][j];
            }
        }
        return rotatedMatrix;
    }

    @Override // D8.Writer
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        // Any other format is rejected before hints are read. hints must be non-null, since
        // containsKey is called on it directly.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(format)));
        }
        PDF417 encoder = new PDF417();
        boolean result = false;
        int margin = WHITE_SPACE;
        int errorCorrection = 2;
        EncodeHintType key = EncodeHintType.PDF417_COMPACT;
        if (hints.containsKey(key)) {
            String s = hints.get(key).toString();
            encoder.setCompact(Boolean.valueOf(s));
        }
        EncodeHintType key2 = EncodeHintType.PDF417_COMPACTION;
        if (hints.containsKey(key2)) {
            EncodeHintType enumu = EncodeHintType.PDF417_COMPACTION;
            String compaction = hints.get(enumu).toString();
            encoder.setCompaction(M8.Compaction.valueOf(compaction));
        }
        EncodeHintType key3 = EncodeHintType.PDF417_DIMENSIONS;
        if (hints.containsKey(key3)) {
            EncodeHintType dim = EncodeHintType.PDF417_DIMENSIONS;
            Object obj = hints.get(dim);
            obj.getClass();
            throw new ClassCastException();
        }
        EncodeHintType key4 = EncodeHintType.MARGIN;
        if (hints.containsKey(key4)) {
            EncodeHintType maxKey = EncodeHintType.MARGIN;
            String m = hints.get(maxKey).toString();
            // A margin hint that is not numeric throws NumberFormatException. Without the hint,
            // the 30-module default is used.
            margin = Integer.parseInt(m);
        }
        EncodeHintType key5 = EncodeHintType.ERROR_CORRECTION;
        if (hints.containsKey(key5)) {
            String ecc = hints.get(key5).toString();
            errorCorrection = Integer.parseInt(ecc);
        }
        EncodeHintType key6 = EncodeHintType.CHARACTER_SET;
        if (hints.containsKey(key6)) {
            EncodeHintType charSet = EncodeHintType.CHARACTER_SET;
            String characterSet = hints.get(charSet).toString();
            // An unknown charset name makes Charset.forName throw before anything is encoded.
            encoder.setEncoding(Charset.forName(characterSet));
        }
        encoder.b(errorCorrection, contents);
        byte[][] originalScale = encoder.c().b(1, 4);
        // A grid that is taller than wide is turned on its side, and the flag records this so a
        // later rescaled grid is rotated the same way.
        if (originalScale[0].length < originalScale.length) {
            byte[][] rotated = rotateMatrix(originalScale);
            originalScale = rotated;
            result = true;
        }
        int maxDimension = 200;
        // The scale is the smaller of 200 divided by the width and 200 divided by the height,
        // using the grid as possibly rotated. A 100-wide, 40-tall grid gives min(2, 5) = 2.
        int scaleX = maxDimension / originalScale[0].length;
        int scale = 200 / originalScale.length;
        if (scaleX < scale) {
            scale = scaleX;
        }
        // A scale of 0 or 1, which happens once a side exceeds 100, keeps the unscaled grid.
        if (scale > 1) {
            // The rescaled grid is requested with a vertical argument four times the horizontal
            // one, matching the 1 to 4 ratio of the first call. At scale 2 the arguments are (2,
            // 8).
            byte[][] scaledMatrix = encoder.c().b(scale, scale << 2);
            if (result) {
                byte[][] rotatedScaledMatrix = rotateMatrix(scaledMatrix);
                scaledMatrix = rotatedScaledMatrix;
            }
            return toBitMatrix(scaledMatrix, margin);
        }
        return toBitMatrix(originalScale, margin);
    }
}
