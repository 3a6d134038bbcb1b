package yt.kpool;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import org.greenrobot.eventbus.EventBus;

import server.PoolServer;

/**
 * Starts the stand-in pool server (stubs/server) once per JVM on a free port, back at its seed on
 * every call, and points the app at it (system property kpool.server). It also clears what a test
 * before left in static state that Robolectric does not reset: ButterKnife's click debouncing
 * (re-enabled by a message the last test may not have run) and EventBus's subscribers.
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
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }
}
