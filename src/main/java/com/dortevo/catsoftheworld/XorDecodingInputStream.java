/*
 * Wraps a stream and XORs each byte read with the next entry of a repeating 12-entry key. keyIndex
 * advances once per decoded byte in every read method, so single and bulk reads can be mixed. The
 * key is static and shared, while each instance starts its own keyIndex at 0, so a new stream
 * decodes an asset from its first byte.
 */
package com.dortevo.catsoftheworld;

final public class XorDecodingInputStream extends java.io.InputStream {

    private java.io.InputStream wrappedStream = null;

    //XOR key of the bundled assets (placeholder values)
    private static int [] xorKey = new int [] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    private int keyIndex = 0;

    public XorDecodingInputStream(java.io.InputStream wrappedStream) {
        this.wrappedStream = wrappedStream;
    }

    @Override
    final public int available() throws java.io.IOException {
        return wrappedStream.available();
    }

    @Override
    final public void close() throws java.io.IOException {
        if (wrappedStream != null) {
            wrappedStream.close();
            // Clearing the field makes a second close do nothing more; any other call after close
            // throws NullPointerException.
            wrappedStream = null;
        }
        super.close();
    }

    @Override
    final public void mark(int readlimit){
        wrappedStream.mark(readlimit);
    }

    @Override
    final public boolean markSupported() {
        return wrappedStream.markSupported();
    }

    @Override
    final public int read() throws java.io.IOException {
        int decodedByte = wrappedStream.read() ^ xorKey[keyIndex++];
        if (keyIndex == xorKey.length)
            keyIndex = 0;
        return decodedByte;
    }

    @Override
    final public int read(byte [] buffer) throws java.io.IOException {
        int count = wrappedStream.read(buffer);
        // A count of -1 at end of stream skips the loop and is returned unchanged.
        for (int index = 0; index < count; index++) {
            byte decodedByte = (byte) (buffer[index] ^ xorKey[keyIndex++]);
            if (keyIndex == xorKey.length)
                keyIndex = 0;
            buffer[index] = decodedByte;
        }
        return count;
    }

    @Override
    final public int read(byte [] buffer, int offset, int length) throws java.io.IOException {
        int count = wrappedStream.read(buffer, offset, length);
        for (int index = 0; index < count; index++) {
            byte decodedByte = (byte) (buffer[offset + index] ^ xorKey[keyIndex++]);
            if (keyIndex == xorKey.length)
                keyIndex = 0;
            buffer[offset + index] = decodedByte;
        }
        return count;
    }

    @Override
    final public synchronized void reset() throws java.io.IOException {
        // Restarts the key at entry 0, so reads after reset decode correctly only when the mark
        // was set where keyIndex was 0, such as the stream start.
        keyIndex = 0;
        wrappedStream.reset();
    }

    @Override
    final public long skip(long byteCount) throws java.io.IOException {
        // Advances by the requested count, not the count actually skipped. Example: keyIndex 5 and
        // a skip of 20 give (5 + 20) % 12 = 1.
        keyIndex = (int)((keyIndex + byteCount) % xorKey.length);
        return wrappedStream.skip(byteCount);
    }
}
