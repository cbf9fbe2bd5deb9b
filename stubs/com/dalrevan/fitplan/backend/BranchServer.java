/*
 * Stand-in for Branch's server (its API, which these machines can't reach), for the served Branch
 * SDK that the app points at it with Branch.setAPIUrl (the setting BranchSession.API_URL_PREFERENCE).
 * The SDK talks HTTPS only, so this is a JDK HTTPS server on this machine, with a certificate made
 * for this JVM (by the JDK's keytool) that the JVM then trusts, as a phone trusts Branch's. It
 * serves the SDK's calls here, in memory: v1/url makes a short link (on this server) for the link
 * data it is given; v1/install and v1/open start a session and answer with the data of the link
 * that opened the app (android_app_link_url), v1/close ends one. The backend stand-in reads a
 * link's data here (linkData), as the Fitplan server asks Branch. Started by the start command and
 * by the tests, beside FitplanBackend, on a free port.
 */
package com.dalrevan.fitplan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BranchServer {

    /** The system property naming the file of the server's key and certificate. */
    private static final String KEY_STORE = "branch.server.keystore";

    private static BranchServer running;

    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    /** The links made, each with the data a session opened by it answers with. */
    private final Map<String, JsonObject> links = new ConcurrentHashMap<>();

    public static synchronized BranchServer shared() throws IOException {
        if (running == null) {
            running = new BranchServer(0);
        }
        return running;
    }

    private BranchServer(int port) throws IOException {
        SSLContext tls = tls();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "branch-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    public String getBaseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The data of a link made here, null for any other link. */
    public JsonObject linkData(String link) {
        return links.get(link);
    }

    /**
     * A key pair and certificate for 127.0.0.1; the context serves it and trusts it alone. It is
     * made once per JVM (by the JDK's keytool) into a file that a system property names, so that
     * the server of each Robolectric sandbox (each has its own) serves the certificate trusted.
     */
    private static SSLContext tls() throws IOException {
        char[] password = "branch-server".toCharArray();
        if (System.getProperty(KEY_STORE) == null) {
            File store = File.createTempFile("branch-server", ".p12");
            store.delete();
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "branch", "-keyalg", "EC", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1", "-validity", "7", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", new String(password))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes());
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool: " + output);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            System.setProperty(KEY_STORE, store.getPath());
        }
        try (InputStream in = new FileInputStream(System.getProperty(KEY_STORE))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keys);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject request = HttpExchanges.jsonBody(exchange);
            switch (exchange.getRequestURI().getPath()) {
                case "/v1/url":
                    HttpExchanges.send(exchange, 200, link(request));
                    break;
                case "/v1/install":
                case "/v1/open":
                    HttpExchanges.send(exchange, 200, session(request, exchange.getRequestURI().getPath().equals("/v1/install")));
                    break;
                case "/v1/close":
                    HttpExchanges.send(exchange, 200, new JsonObject());
                    break;
                default:
                    HttpExchanges.send(exchange, 404, HttpExchanges.error("No such call: " + exchange.getRequestURI().getPath()));
            }
        } catch (HttpExchanges.Failure failure) {
            HttpExchanges.send(exchange, failure.status, HttpExchanges.error(failure.getMessage()));
        }
    }

    /** A short link on this server for the request's link data, with its channel and feature. */
    private JsonObject link(JsonObject request) {
        String url = getBaseUrl() + new BigInteger(48, random).toString(36);
        JsonElement given = request.get("data");
        JsonObject data = given == null ? new JsonObject()
                : given.isJsonObject() ? given.getAsJsonObject().deepCopy() : JsonParser.parseString(given.getAsString()).getAsJsonObject();
        for (String property : new String[] {"channel", "feature"}) {
            if (request.has(property)) {
                data.add("~" + property, request.get(property));
            }
        }
        data.addProperty("~referring_link", url);
        data.addProperty("+clicked_branch_link", true);
        links.put(url, data);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        return answer;
    }

    /** A session: its ids, and the data of the link that opened the app (none when no link did). */
    private JsonObject session(JsonObject request, boolean install) {
        JsonObject link = request.has("android_app_link_url") ? links.get(request.get("android_app_link_url").getAsString()) : null;
        JsonObject data = link != null ? link.deepCopy() : new JsonObject();
        data.addProperty("+clicked_branch_link", link != null);
        data.addProperty("+is_first_session", install);
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", new BigInteger(60, random).toString());
        answer.addProperty("identity_id", request.has("identity_id") ? request.get("identity_id").getAsString()
                : new BigInteger(60, random).toString());
        answer.addProperty("device_fingerprint_id", new BigInteger(60, random).toString());
        answer.addProperty("link", getBaseUrl() + "a/" + request.get("branch_key").getAsString());
        answer.addProperty("data", data.toString());
        return answer;
    }
}
