package net.minecraft.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in of Minecraft's NetworkManager (host): packets queued for sending.
 */
public class NetworkManager {
    public final Queue<Packet> field_150745_j = new ConcurrentLinkedQueue<Packet>();

    public void func_150725_a(Packet packet) {
        field_150745_j.add(packet);
    }
}
