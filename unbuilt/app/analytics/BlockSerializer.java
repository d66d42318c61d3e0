/*
 * Writes and reads SenderBlock payloads as length-prefixed records. Each record holds a short or
 * int length chosen by the constructor flag, then the raw bytes, then a two-byte trailer. A stream
 * round-trips only when write and read use the same flag.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BlockSerializer implements BlockCodec {
    // 1 selects a short length prefix, anything else an int prefix
    private int a;

    public BlockSerializer(int i) {
        this.a = i;
    }

    @Override
    public final void write(OutputStream outputStream, Object obj) throws IOException {
        SenderBlock senderBlock = (SenderBlock) obj;
        // A null block writes nothing, so no record appears in the stream.
        if (senderBlock != null) {
            CampaignObserver campaignObserver = new CampaignObserver(outputStream, 1);
            int length = senderBlock.data.length;
            if (this.a == 1) {
                campaignObserver.writeShort(length);
            } else {
                campaignObserver.writeInt(length);
            }
            campaignObserver.write(senderBlock.data);
            // This zero trailer is consumed and discarded by read.
            campaignObserver.writeShort(0);
            campaignObserver.flush();
        }
    }

    @Override
    public final Object read(InputStream inputStream) throws IOException {
        DataInputStream campaignObserverWrapper = new CampaignObserverWrapper(inputStream, 1);
        SenderBlock senderBlock = new SenderBlock(0);
        // The prefix width must match the one write used, or every later field is read out of
        // step.
        int readShort = this.a == 1 ? campaignObserverWrapper.readShort() : campaignObserverWrapper.readInt();
        // A zero length gives null rather than an empty block, after the trailer is consumed.
        // Writing a block with empty data produces exactly this case.
        if (readShort == 0) {
            campaignObserverWrapper.readUnsignedShort();
            return null;
        }
        senderBlock.data = new byte[readShort];
        campaignObserverWrapper.readFully(senderBlock.data);
        campaignObserverWrapper.readUnsignedShort();
        return senderBlock;
    }
}
