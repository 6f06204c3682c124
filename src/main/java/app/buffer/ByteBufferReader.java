/*
 * Reads 16-bit values from a ByteBuffer at positions relative to offset, bounded by length;
 * constructing a reader also makes sure the shared LazySingleton instance exists.
 */
package app.buffer;

import app.core.LazySingleton;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public int offset;
    public ByteBuffer buffer;
    public int position;
    public int length;

    public ByteBufferReader() {
        // Create the shared instance on first use
        if (LazySingleton.instance == null) {
            LazySingleton.instance = new LazySingleton();
        }
    }

    /**
     * Yields 0 unless amount < length; for example, offset 8 and amount 2 read the bytes at
     * positions 10 and 11.
     */
    public final int readShort(int amount) {
        int result = 0;
        if (amount < this.length) {
            result = this.buffer.getShort(this.offset + amount);
        }
        return result;
    }
}
