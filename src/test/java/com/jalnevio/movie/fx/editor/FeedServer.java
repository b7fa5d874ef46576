/*
 * Runs a local HTTP server that answers every path from files under stubs/more-apps, bound to the
 * host and port parsed from R.string.more_apps_url, so screens that fetch that URL get the local
 * feed. The server lives in one static field: start does nothing while a server is running, and
 * stop clears the field so a later start can bind the port again. Requests are handled on the
 * server's own thread, not the test thread.
 */
package com.jalnevio.movie.fx.editor;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;

/** Serves stubs/more-apps, the more-apps server's stand-in, on the port that more_apps_url names. */
final class FeedServer {
    /**
     * Null whenever no server is running; the field is static, so one server is shared by every
     * caller in the process.
     */
    private static HttpServer server;

    static void start() throws IOException {
        if (server != null) {
            return;
        }
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.more_apps_url));
        // The URL must name an explicit port: URL.getPort returns -1 otherwise, and
        // InetSocketAddress rejects that. A backlog of 0 makes the JDK use its default.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // The request path is appended to the folder, relative to the working directory; for
            // example, /feed.json maps to stubs/more-apps/feed.json.
            File file = new File("stubs/more-apps" + exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gets an empty body and status 404; a length of 0 makes the JDK send a
            // chunked body, which close then ends empty.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    static void stop() {
        if (server != null) {
            // A delay of 0 stops at once, without waiting for open exchanges.
            server.stop(0);
            server = null;
        }
    }
}
