/*
 * Starts the service once, in a static block, and sends GET requests to it on localhost.
 */
package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Starts the service once for all tests, through ApplicationImpl as GeneratedMain does, and sends it requests. */
final class Service {
    /**
     * Passed to start and later compared with the CommandLineArguments bean in SyntheticBeansTest.
     */
    static final String[] ARGS = { "--first", "second" };
    private static final HttpClient CLIENT = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();

    static {
        // Runs the first time any test calls Service.get, and only once per JVM, so all test
        // classes share one running application.
        new ApplicationImpl().start(ARGS);
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        // The port comes from the quarkus.http.port system property, which must be set for a
        // usable address.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path));
        // headers takes name and value pairs, so an odd count is rejected by the builder.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
