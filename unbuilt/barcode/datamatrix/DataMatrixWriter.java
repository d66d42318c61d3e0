/*
 * Encodes text as a Data Matrix symbol and renders it into a BitMatrix of at least 200 by 200.
 * Characters flow through a shared EncodeState, where mode encoders consume input and may request
 * a mode switch. The codeword string is then padded to the symbol's data capacity and extended
 * with check codewords, which are interleaved when the symbol has several blocks. The modules are
 * placed into a grid, each data region gets its border rows and columns, and the grid is scaled
 * and centred in the output.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import barcode.Writer;

import com.google.zxing.common.BitMatrix;
import barcode.encoder.ByteMatrix;

import app.encoding.Base256Encoder;
import app.encoding.EdifactEncoder;
import app.encoding.AsciiEncoder;
import app.encoding.DefaultPlacement;
import app.encoding.EncodeState;
import app.encoding.Encoder;
import app.encoding.EncodingStep;
import app.encoding.ErrorCorrection;
import app.encoding.ExtendedAsciiEncoder;
import app.encoding.ShapeHint;
import app.encoding.SymbolInfo;
import app.encoding.UpperAlnumEncoder;

import java.util.EnumMap;

public final class DataMatrixWriter implements Writer {

    /**
     * @param contents             The text to be encoded
     * @param format               Must be {@link BarcodeFormat#DATA_MATRIX}
     * @param hints                A map which can contain encoding hints
     * @return {@link BitMatrix}   The rendered symbol, at least 200 x 200
     * @throws IllegalArgumentException if contents is empty, or if the barcode format is different than {@link BarcodeFormat#DATA_MATRIX}
     * @throws ClassCastException if a minimum or maximum size hint is given
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        // Contents must not be empty
        if (contents.isEmpty()) {
            // Checked first, so empty contents fail even when the format is also wrong; null
            // contents fail here with a NullPointerException.
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            // The message is just the name of the rejected format.
            throw new IllegalArgumentException(format + "");
        }

        // Read any shape hint attribute or use the default
        ShapeHint shape = ShapeHint.FORCE_NONE;

        // hints must not be null, since get is called on it directly. A present shape value must
        // be a ShapeHint, or the cast fails.
        if (hints.get(EncodeHintType.DATA_MATRIX_SHAPE) != null) {
            shape = (ShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
        }


        // Minimum and maximum size hints are rejected
        if (hints.get(EncodeHintType.MIN_SIZE) != null) {
            throw new ClassCastException();
        }

        if (hints.get(EncodeHintType.MAX_SIZE) != null) {
            throw new ClassCastException();
        }

        String placedCodeWords;

        // The array position is the mode number that encoders report through getNewEncoding, so
        // the order must stay fixed: index 0 is AsciiEncoder and index 5 is Base256Encoder.
        EncodingStep[] encoders = {
                new AsciiEncoder(),
                new Encoder(),
                new ExtendedAsciiEncoder(),
                new UpperAlnumEncoder(),
                new EdifactEncoder(),
                new Base256Encoder()
        };

        EncodeState context = new EncodeState(contents);

        context.setShape(shape);

        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeChar('\u00EC');
            context.writeTrailer();

            context.pos += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeChar('\u00ED');
            context.writeTrailer();

            context.pos += 7;
        }

        int newMode = 0; // ASCII

        // Encoding modes

        while (context.hasMoreCharacters()) {
            // Use the active encoder
            encoders[newMode].encode(context);

            // A value of zero or more is a switch request. It becomes the active mode and is
            // cleared, so the next pass runs the new encoder. A negative value keeps the current
            // mode.
            if (context.getNewEncoding() >= 0) {
                newMode = context.getNewEncoding();
                context.resetEncoding();
            }
        }

        // Counted before the symbol is chosen, so the padding test compares the encoded length
        // with the chosen capacity.
        int dataCodewordCount = context.getCodewordCount();

        context.updateSymbolInfo();
        int symbolInfoLength = context.getSymbolInfo().getDataCapacity();

        // Handle the padding
        if (dataCodewordCount < symbolInfoLength) {
            // When space remains and the last mode is 1, 2 or 3, one extra codeword is written
            // before padding. Modes 0, 4 and 5 skip it.
            if (newMode != 0 && newMode != 5 && newMode != 4) {
                context.writeChar('\u00FE');
            }
        }

        StringBuilder codewords = context.getCodewords();

        // The first pad codeword is a fixed value. Any pads after it come from the position
        // formula below.
        if (codewords.length() < symbolInfoLength) {
            codewords.append('\u0081');
        }

        // Fill the remaining capacity with pseudo-random pad codewords
        while (codewords.length() < symbolInfoLength) {

            // The pad value depends only on the one-based position it will occupy. Position 11
            // gives 11*149 % 253 = 121, and 121 + 130 = 251 is kept. Position 1 gives 149 + 130 =
            // 279, which exceeds 254, so 149 - 124 = 25 is used instead.
            int lens = (codewords.length() + 1) * 149 % 253;
            int rand = lens + 130;
            if (rand > 254) {
                rand = lens - 124;
            }
            codewords.append((char)rand);
        }

        placedCodeWords = context.getCodewords().toString();

        // Error correction part
        SymbolInfo symbolInfo = SymbolInfo.lookup(placedCodeWords.length(), shape);
        int blockCodewords = ErrorCorrection.codewordBits;

        // The codewords must fill the symbol exactly
        if (placedCodeWords.length() != symbolInfo.getDataCapacity()) {
            // The lookup picks a symbol by codeword count and shape. Its capacity must equal the
            // padded length exactly, or placement would not fill the grid.
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }

        int dataCapacity = symbolInfo.getDataCapacity();

        int errorCodewords = symbolInfo.getErrorCodewords();
        int correctionSize = dataCapacity + errorCodewords; // Codeword Capacity + Error Correction Codewords

        final StringBuilder sm = new StringBuilder(correctionSize);
        sm.append(placedCodeWords);

        final int blockCount = symbolInfo.getBlockCount();

        // With a single block, all check codewords follow the data directly.
        if (blockCount == 1) { // Single block

            final String checkCodewords = ErrorCorrection.generateCheckCodewords(errorCodewords, placedCodeWords);
            sm.append(checkCodewords);

        } else { // Interleaved blocks

            // Grows the buffer to its initial capacity, data plus check codewords, filling with
            // zero chars. Every check position is then overwritten by setCharAt below.
            sm.setLength(sm.capacity());

            final int[] codewordBlockSize = new int[blockCount];
            final int[] errorBlockSize = new int[blockCount];
            final int[] startPosition = new int[blockCount];

            for (int i = 0; i < blockCount; i++) {
                codewordBlockSize[i] = symbolInfo.getDataLengthForBlock(i + 1);
                errorBlockSize[i] = symbolInfo.getErrorLengthPerBlock();
                startPosition[i] = 0;

                if (i > 0) {
                    startPosition[i] = startPosition[i - 1] + codewordBlockSize[i];
                }
            }

            for (int g = 0; g < blockCount; g++) {
                final StringBuilder buffer = new StringBuilder(codewordBlockSize[g]);
                // Block g takes every blockCount-th data codeword starting at g. With 2 blocks,
                // block 0 takes positions 0, 2, 4… and block 1 takes positions 1, 3, 5…
                for (int p = g; p < symbolInfo.getDataCapacity(); p += blockCount) {
                    buffer.append(placedCodeWords.charAt(p));
                }
                final String checkCodewords = ErrorCorrection.generateCheckCodewords(errorBlockSize[g], buffer.toString());

                int v = 0;
                // Check codewords are interleaved the same way after the data. The v-th check
                // codeword of block g lands at dataCapacity + g + v*blockCount; with 2 blocks,
                // block 1's first one sits at dataCapacity + 1.
                for (int q = g; q < (errorBlockSize[g] * blockCount); q += blockCount) {
                    sm.setCharAt(symbolInfo.getDataCapacity() + q, checkCodewords.charAt(v));
                    v++;
                }
            }
        }

        String codewords1 = sm.toString();

        // ByteMatrix Section ------------------
        int matrixWidth = symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth;
        int matrixHeight = symbolInfo.getVerticalDataRegions() * symbolInfo.matrixHeight;

        DefaultPlacement defaultPlacement = new DefaultPlacement(codewords1, matrixWidth, matrixHeight);
        // Must run before getBit is read in the loop below.
        defaultPlacement.place();

        int dataMatrixWidth = symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth;
        int dataMatrixHeight = symbolInfo.getVerticalDataRegions() * symbolInfo.matrixHeight;

        // Each data region gets a two-module border
        int matrixW = (symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth) + ((symbolInfo.getHorizontalDataRegions()) << 1);
        // For example, 2 regions of 14 modules give 28 + 4 = 32 modules across.
        int matrixH = (symbolInfo.getVerticalDataRegions() * symbolInfo.matrixHeight) + ((symbolInfo.getVerticalDataRegions()) << 1);


        // initialize byteMatrix
        ByteMatrix byteMatrix = new ByteMatrix(matrixW, matrixH);

        // Output row counter, kept apart from y because border rows advance it without consuming a
        // data row.
        int matrix_y = 0;

        for (int y = 0; y < dataMatrixHeight; y++) {
            if (y % symbolInfo.matrixHeight == 0) {

                // Alternating row at the top of each region
                int matrix_x = 0;

                for (int x = 0; x < (symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth) + ((symbolInfo.getHorizontalDataRegions()) << 1); x++) {
                    // Even columns are dark and odd columns light.
                    if (x % 2 == 0) {
                        byteMatrix.set(matrix_x, matrix_y, true);
                    } else {
                        byteMatrix.set(matrix_x, matrix_y, false);
                    }
                    matrix_x++;
                }

                matrix_y++;
            }

            int matrix_x = 0;
            for (int x = 0; x < dataMatrixWidth; x++) {

                if ((x % (symbolInfo.matrixWidth)) == 0) {
                    // Solid left edge of each region
                    byteMatrix.set(matrix_x, matrix_y, true);
                    matrix_x++;
                }

                // The actual data bit
                byteMatrix.set(matrix_x, matrix_y, defaultPlacement.getBit(x, y));
                matrix_x++;
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    // Alternating right edge of each region
                    byteMatrix.set(matrix_x, matrix_y, y % 2 == 0);
                    matrix_x++;
                }
            }

            matrix_y++;
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {

                // Solid row at the bottom of each region
                int matrixX = 0;

                for (int x = 0; x < (symbolInfo.getHorizontalDataRegions() * symbolInfo.matrixWidth) + ((symbolInfo.getHorizontalDataRegions()) << 1); x++) {
                    byteMatrix.set(matrixX, matrix_y, true);
                    matrixX++;
                }

                matrix_y++;
            }
        }


        // Render section -----------------------

        final int matrixWidth1 = byteMatrix.getWidth();
        final int matrixHeight1 = byteMatrix.getHeight();

        final int matrixMinSize = 200;
        // Each side is at least 200. multiple is the whole-number scale that fits both sides; a
        // 32-wide matrix gives 200/32 = 6, 32*6 = 192, and a left padding of (200-192)/2 = 4.
        final int outputWidth = Math.max(matrixMinSize, matrixWidth1);
        final int outputHeight = Math.max(matrixMinSize, matrixHeight1);

        final int multiple = Math.min(outputWidth / matrixWidth1, outputHeight / matrixHeight1);

        int leftPadding = (outputWidth - (matrixWidth1 * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight1 * multiple)) / 2;
        BitMatrix bitMatrix;

        // If either side exceeds 200, the canvas is exactly the matrix size and padding is
        // dropped. multiple is then 1, because one output side equals the matrix side.
        if (matrixMinSize >= matrixHeight1 && matrixMinSize >= matrixWidth1) {
            bitMatrix = new BitMatrix(matrixMinSize, matrixMinSize);
        } else {
            bitMatrix = new BitMatrix(matrixWidth1, matrixHeight1);
            leftPadding = 0;
            topPadding = 0;
        }

        bitMatrix.clear();

        for (int y = 0, outY = topPadding; y < matrixHeight1; y++, outY += multiple) {

            // Write the contents of this row of the byte matrix
            for (int x = 0, outX = leftPadding; x < matrixWidth1; x++, outX += multiple) {
                // Each dark module becomes a multiple-by-multiple square at its padded offset.
                // Light modules leave the cleared background.
                if (byteMatrix.get(x, y) == 1) {
                    bitMatrix.setRegion(outX, outY, multiple, multiple);
                }
            }
        }
        return bitMatrix;
    }
}
