package net.minecraft.network;

import io.netty.util.concurrent.GenericFutureListener;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in of Minecraft's NetworkManager (host): packets queued for sending.
 */
public class NetworkManager {
    public final Queue<Packet> field_150745_j = new ConcurrentLinkedQueue<Packet>();

    public void func_150725_a(Packet packet, GenericFutureListener... listeners) {
        field_150745_j.add(packet);
    }
}
