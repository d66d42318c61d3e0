/*
 * Adapts java.util.zip.CRC32 to the MessageDigest engine interface. Both update methods feed the
 * one CRC32 instance. engineDigest reads the value and then resets it, so the next digest starts
 * from nothing.
 */
package app.analytics;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class Crc32Digest extends MessageDigest {
    private CRC32 crc = new CRC32();

    public Crc32Digest() {
        super("CRC");
    }

    // Returns the 32-bit checksum as four big-endian bytes
    @Override
    public final byte[] engineDigest() {
        long value = this.crc.getValue();
        this.crc.reset();
        // Each byte is one 8-bit slice of the 32-bit value, shifted down; for example, 0x12345678
        // gives the bytes 0x12, 0x34, 0x56, 0x78.
        return new byte[]{(byte) ((int) ((-16777216 & value) >> 24)), (byte) ((int) ((16711680 & value) >> 16)), (byte) ((int) ((65280 & value) >> 8)), (byte) ((int) (value & 255))};
    }

    @Override
    public final void engineReset() {
        this.crc.reset();
    }

    @Override
    public final void engineUpdate(byte b) {
        this.crc.update(b);
    }

    @Override
    public final void engineUpdate(byte[] bytes, int offset, int length) {
        this.crc.update(bytes, offset, length);
    }
}
