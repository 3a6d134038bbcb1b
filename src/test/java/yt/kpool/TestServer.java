package yt.kpool;

import java.io.IOException;

import server.PoolServer;

/**
 * Starts the stand-in pool server (stubs/server) once per JVM on a free port, back at its seed on
 * every call, and points the app at it (system property kpool.server).
 */
public class TestServer {

    private static PoolServer server;

    public static synchronized PoolServer start() {
        try {
            if (server == null) {
                server = new PoolServer(0);
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("kpool.server", server.url());
        return server;
    }
}
