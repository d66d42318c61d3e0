// Stand-in for the contactless card kernel's TLVParser (no package registry serves the kernel): parses
// BER-TLV card data into hex tag -> value, descending into constructed tags.
package com.example.l2paycorekernel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class TLVParser {
    private TLVParser() {}

    public static Map<String, byte[]> parseTLV(byte[] data) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        if (data != null) parse(data, 0, data.length, out);
        return out;
    }

    private static void parse(byte[] d, int from, int to, Map<String, byte[]> out) {
        int i = from;
        while (i < to) {
            if (d[i] == 0x00 || d[i] == (byte) 0xFF) { i++; continue; } // padding
            int tagStart = i;
            boolean constructed = (d[i] & 0x20) != 0;
            if ((d[i++] & 0x1F) == 0x1F) {
                while (i < to && (d[i] & 0x80) != 0) i++;
                i++;
            }
            if (i > to) return;
            String tag = hex(d, tagStart, i);
            if (i >= to) return;
            int len = d[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n && i < to; k++) len = (len << 8) | (d[i++] & 0xFF);
            }
            if (len < 0 || i + len > to) return;
            out.put(tag, Arrays.copyOfRange(d, i, i + len));
            if (constructed) parse(d, i, i + len, out);
            i += len;
        }
    }

    private static String hex(byte[] d, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) sb.append(String.format(Locale.US, "%02X", d[i]));
        return sb.toString();
    }
}
