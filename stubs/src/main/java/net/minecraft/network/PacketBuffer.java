package net.minecraft.network;

import java.util.Arrays;

/**
 * Stand-in of Minecraft's PacketBuffer (host): bytes written into a growing array.
 */
public class PacketBuffer {
    private byte[] array = new byte[64];
    private int writerIndex;

    public PacketBuffer writeBytes(byte[] bytes) {
        if (writerIndex + bytes.length > array.length) {
            // Grows to twice the size or to exactly what is needed, whichever is larger, so
            // writing 200 bytes into the empty 64-byte array gives a 200-byte array; a Netty heap
            // buffer below 4 MiB rounds up to the next power of two, 256 here.
            array = Arrays.copyOf(array, Math.max(array.length * 2, writerIndex + bytes.length));
        }
        System.arraycopy(bytes, 0, array, writerIndex, bytes.length);
        writerIndex += bytes.length;
        return this;
    }

    public byte[] array() {
        return array;
    }

    public int writerIndex() {
        return writerIndex;
    }
}
