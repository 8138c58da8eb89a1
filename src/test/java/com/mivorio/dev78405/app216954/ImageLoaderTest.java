/*
 * Checks that ImageLoader fetches an image from a local HTTP server, hands it to an ImageView
 * through ViewDrawableCallback, and then serves it from its cache. The server counts requests, so
 * a second load that makes no request proves the cache was used.
 */
package com.mivorio.dev78405.app216954;

import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void fetchesOverHttpDeliversToTheViewAndThenHitsTheCache() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/assets/Gallery13118/gallery_216954_78405_13118/thumb_1.png"));
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/photo.png";
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            // The tag names the URL the view waits for, and delivery clears it, as the assertion
            // after settle shows.
            view.setTag(url);
            ImageLoader loader = ImageLoader.create();
            // The first load returns null because nothing is cached yet and the fetch runs off the
            // main thread; the second returns the cached image and leaves the request count at 1.
            assertNull(loader.load(url, new ViewDrawableCallback(view, url)));
            Screens.settle(() -> view.getDrawable() != null);
            assertNull(view.getTag());
            assertNotNull(loader.load(url, new ViewDrawableCallback(view, url)));
            assertEquals(1, requests.get());
        } finally {
            // Stopping in finally, with no delay, frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
