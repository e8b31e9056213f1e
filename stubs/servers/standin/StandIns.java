// Stands in for the servers the app talks to, which cannot be had here: the app's content server,
// the SHOUTcast directory and the radio stations' stream servers. One program answering on
// 127.0.0.1 by port and Host header; stubs/hosts points every host name at 127.0.0.1 (the JVM gets
// -Djdk.net.hosts.file=stubs/hosts). Its data is in stubs/servers/data, read from disk at start.
//
// - Content server: every host name on port 80 (http) and 443 (https, with a certificate made at
//   start for every name in the hosts file and trusted by this JVM) that is no station's and no
//   SHOUTcast host: POST /StreamingRadioRecorderPro/<php>.php answers {"result":[{ID, genera,
//   name, url, description}, ...]} from data/catalog.tsv; GET .../info.xml and .../blog.xml answer
//   data/info.xml and data/blog.xml. While "down" (contentServerUp(false)) it closes every
//   connection without an answer. With listsOneShort(true) each list leaves out its first station.
// - SHOUTcast directory (data/directory.tsv): api.shoutcast.com /legacy/stationsearch?search=
//   (name, genre or current track contains the words), /legacy/genresearch?genre= (genre equals),
//   /legacy/Top500 (all, most listeners first) answer <stationlist> with <station name mt id br
//   genre ct lc/>; yp.shoutcast.com /sbin/tunein-station.pls?id= answers a playlist whose File1 is
//   that station's stream. While "down" (directoryUp(false)) api.shoutcast.com answers every request
//   with 503 Service Unavailable.
// - Stream servers, SHOUTcast style, one per host:port of each station URL in data/*.tsv:
//   GET <station path> with "Icy-MetaData: 1": "ICY 200 OK", icy-metaint 16000, audio/mpeg
//   (silent MPEG frames, 128 kbps, sent in real time after a first second in one burst) with a
//   block StreamTitle='Artist - Title'; after every 16000 audio bytes; without that header:
//   "HTTP/1.0 200 OK" and the audio alone. The song moves along the station's four-song playlist
//   (from data/songs.txt) every 20 seconds, unless plays(url, song) has set one.
//   GET /7.html: <html><body>listeners,status,peak,max,unique,bitrate,song</body></html>.
//   GET /: the status page, rows <tr><td>Label: </td><td><b>Value</b></td></tr> (Stream Title,
//   Stream Genre, Content Type, Current Song, ...).
//   Rule for "/" when it is also a station's stream path: as a SHOUTcast server does, a browser
//   (User-Agent containing "Mozilla", or Accept containing text/html) that does not ask for
//   Icy-MetaData gets the status page; every other client (players, recorders) gets the stream.
//   A host:port with several stations reports, on / and /7.html, the station last streamed there.
//   While "down" (streamsUp(false)) they close every connection without an answer.
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandIns {

    static final String DATA = "stubs/servers/data/";
    /** Audio bytes between two metadata blocks; also the bytes a stream sends per second (128 kbps). */
    static final int METAINT = 16000;
    static final int SONG_SECONDS = 20;

    /** One radio station: a stream at host:port/path. */
    static final class Station {
        String name, genre, url, host, path;
        int port, listeners;
        String[] playlist = new String[4];
        final AtomicInteger connected = new AtomicInteger();
    }

    /** Stations by url, by "host:port" then path, and the content server's lists by php name. */
    static final Map<String, Station> byUrl = new LinkedHashMap<>();
    static final Map<String, Map<String, Station>> byHost = new LinkedHashMap<>();
    static final Map<String, List<String[]>> catalog = new LinkedHashMap<>();
    static final List<String[]> directory = new ArrayList<>();
    /** "host:port" -> path of the station last streamed there. */
    static final Map<String, String> last = new ConcurrentHashMap<>();

    /**
     * State every Robolectric sandbox shares (each loads this class anew): kept in the system
     * properties, holding only java.* objects.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> shared() {
        synchronized (System.getProperties()) {
            Object state = System.getProperties().get("standin.state");
            if (state == null) {
                Map<String, Object> map = new ConcurrentHashMap<>();
                map.put("contentUp", new AtomicBoolean(true));
                map.put("directoryUp", new AtomicBoolean(true));
                map.put("streamsUp", new AtomicBoolean(true));
                map.put("listsOneShort", new AtomicBoolean(false));
                map.put("started", System.currentTimeMillis());
                System.getProperties().put("standin.state", map);
                state = map;
            }
            return (Map<String, Object>) state;
        }
    }

    /**
     * Starts every stand-in server once per JVM (daemon threads; returns when they listen), makes
     * this JVM trust their certificate, puts the content server up, and installs the MediaPlayer
     * stand-in (MediaPlayers.install) in the calling Robolectric sandbox: call it in every test
     * (Robolectric clears the MediaPlayer shadow's statics after each test).
     */
    public static void start() throws Exception {
        load();
        synchronized (System.getProperties()) {
            if (!shared().containsKey("running")) {
                listen();
                shared().put("running", Boolean.TRUE);
            }
        }
        contentServerUp(true);
        directoryUp(true);
        streamsUp(true);
        listsOneShort(false);
        shared().keySet().removeIf(key -> key.startsWith("plays "));
        MediaPlayers.install();
    }

    /** Puts the content server down (it then closes connections unanswered) or up again. */
    public static void contentServerUp(boolean up) {
        ((AtomicBoolean) shared().get("contentUp")).set(up);
    }

    /** Puts the SHOUTcast directory down (it then answers 503) or up again. */
    public static void directoryUp(boolean up) {
        ((AtomicBoolean) shared().get("directoryUp")).set(up);
    }

    /** Puts every station's stream server down (it then closes connections unanswered) or up again. */
    public static void streamsUp(boolean up) {
        ((AtomicBoolean) shared().get("streamsUp")).set(up);
    }

    /** Makes the content server's lists leave out their first station, as when one is taken off, or whole again. */
    public static void listsOneShort(boolean shortened) {
        ((AtomicBoolean) shared().get("listsOneShort")).set(shortened);
    }

    /** Makes the station at this stream URL play this "Artist - Title" until the next start(). */
    public static void plays(String url, String song) {
        shared().put("plays " + url, song);
    }

    /** The "Artist - Title" the station at this stream URL plays now. */
    public static String nowPlaying(String url) {
        load();
        return song(byUrl.get(url));
    }

    /** The names the loader with this php name ("house", "altern", ...) gets, in order. */
    public static List<String> catalogNames(String php) {
        load();
        List<String> names = new ArrayList<>();
        for (String[] row : catalog.get(php)) {
            names.add(row[3]);
        }
        return names;
    }

    static String song(Station station) {
        String chosen = (String) shared().get("plays " + station.url);
        if (chosen != null) {
            return chosen;
        }
        long seconds = (System.currentTimeMillis() - (Long) shared().get("started")) / 1000;
        int turn = (int) (seconds / SONG_SECONDS);
        return station.playlist[turn % station.playlist.length];
    }

    // ---------------------------------------------------------------- data

    static synchronized void load() {
        if (!byUrl.isEmpty()) {
            return;
        }
        try {
            List<String> songs = rows("songs.txt", 1).stream().map(r -> r[0]).toList();
            for (String[] r : rows("catalog.tsv", 6)) {
                catalog.computeIfAbsent(r[0], k -> new ArrayList<>()).add(r);
                station(r[3], r[3].replaceFirst(" Station \\d+$", ""), r[4], 5 + byUrl.size() * 37 % 300, songs);
            }
            for (String[] r : rows("directory.tsv", 6)) {
                directory.add(r);
                station(r[1], r[2], r[5], Integer.parseInt(r[4]), songs);
            }
            for (String[] r : rows("code-stations.tsv", 3)) {
                station(r[0], r[1], r[2], 5 + byUrl.size() * 37 % 300, songs);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }

    static List<String[]> rows(String file, int columns) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(DATA + file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", columns));
            }
        }
        return rows;
    }

    static void station(String name, String genre, String url, int listeners, List<String> songs)
            throws IOException {
        URL u = new URL(url);
        Station s = new Station();
        s.name = name;
        s.genre = genre;
        s.url = url;
        s.host = u.getHost().toLowerCase(Locale.ROOT);
        s.port = u.getPort() < 0 ? 80 : u.getPort();
        s.path = u.getPath().isEmpty() ? "/" : u.getPath();
        s.listeners = listeners;
        for (int i = 0; i < s.playlist.length; i++) {
            s.playlist[i] = songs.get((byUrl.size() * 5 + i) % songs.size());
        }
        byUrl.put(url, s);
        byHost.computeIfAbsent(s.host + ":" + s.port, k -> new LinkedHashMap<>()).put(s.path, s);
    }

    // ---------------------------------------------------------------- sockets

    static void listen() throws Exception {
        TreeSet<Integer> ports = new TreeSet<>();
        ports.add(80);
        for (Station s : byUrl.values()) {
            ports.add(s.port);
        }
        InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        for (int port : ports) {
            serve(bind(new ServerSocket(), loopback, port), port);
        }
        serve(bind(tls().getServerSocketFactory().createServerSocket(), loopback, 443), 443);
    }

    static ServerSocket bind(ServerSocket server, InetAddress address, int port) throws IOException {
        server.setReuseAddress(true);
        try {
            server.bind(new InetSocketAddress(address, port), 50);
        } catch (IOException e) {
            // another JVM on this machine runs the stand-ins already; its servers answer the same
            System.err.println("stand-ins: port " + port + " is taken (" + e.getMessage() + "), not served here");
            return null;
        }
        return server;
    }

    static void serve(ServerSocket server, int port) {
        if (server == null) {
            return;
        }
        daemon(() -> {
            while (true) {
                Socket socket;
                try {
                    socket = server.accept();
                } catch (IOException e) {
                    return;
                }
                daemon(() -> answer(socket, port), "stand-in " + port + " connection");
            }
        }, "stand-in " + port);
    }

    static void daemon(Runnable run, String name) {
        Thread thread = new Thread(run, name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Makes a key and a certificate for every name in the hosts file with keytool, makes this JVM
     * trust it (the default SSLContext and HttpsURLConnection's default factory, which Android's
     * org.apache.http SSLSocketFactory uses) and returns the servers' SSLContext.
     */
    static SSLContext tls() throws Exception {
        Path dir = Files.createTempDirectory("standin");
        File store = dir.resolve("standin.p12").toFile();
        store.deleteOnExit();
        dir.toFile().deleteOnExit();
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String line : Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/hosts")))) {
            String[] fields = line.trim().split("\\s+");
            for (int i = 1; i < fields.length && !fields[0].startsWith("#"); i++) {
                san.append(",dns:").append(fields[i]);
            }
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in servers", "-ext", san.toString(), "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(kmf.getKeyManagers(), null, null);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", keys.getCertificate("standin"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        return server;
    }

    // ---------------------------------------------------------------- requests

    static void answer(Socket socket, int port) {
        try (Socket s = socket) {
            s.setSoTimeout(10000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
            }
            in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            s.setSoTimeout(0);
            String target = request.length > 1 ? request[1] : "/";
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = query(q < 0 ? "" : target.substring(q + 1));
            String host = headers.getOrDefault("host", "").toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
            OutputStream out = s.getOutputStream();
            Map<String, Station> stations = byHost.get(host + ":" + port);

            if (host.equals("api.shoutcast.com") && port == 80 && !((AtomicBoolean) shared().get("directoryUp")).get()) {
                send(out, "503 Service Unavailable", "text/html", "<html><body>503 Service Unavailable</body></html>");
            } else if (host.equals("api.shoutcast.com") && port == 80) {
                directory(out, path, query);
            } else if (host.equals("yp.shoutcast.com") && port == 80) {
                pls(out, path, query);
            } else if (stations != null) {
                if (((AtomicBoolean) shared().get("streamsUp")).get()) {
                    stream(out, host + ":" + port, stations, path, headers);
                }
            } else if (port != 80 && port != 443) {
                notFound(out);
            } else if (((AtomicBoolean) shared().get("contentUp")).get()) {
                content(out, path);
            }
            // else the content server is down: the connection closes unanswered
        } catch (IOException e) {
            // the client went away
        }
    }

    static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    static Map<String, String> query(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static void send(OutputStream out, String status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.0 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    static void notFound(OutputStream out) throws IOException {
        send(out, "404 Not Found", "text/html", "<html><body>404 Not Found</body></html>");
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- content server

    static void content(OutputStream out, String path) throws IOException {
        String file = path.startsWith("/StreamingRadioRecorderPro/") ? path.substring(27) : "";
        if (file.equals("info.xml") || file.equals("blog.xml")) {
            send(out, "200 OK", "text/xml; charset=UTF-8", Files.readString(Paths.get(DATA + file)));
        } else if (file.endsWith(".php") && catalog.containsKey(file.substring(0, file.length() - 4))) {
            StringBuilder json = new StringBuilder("{\"result\":[");
            List<String[]> list = catalog.get(file.substring(0, file.length() - 4));
            boolean shortened = ((AtomicBoolean) shared().get("listsOneShort")).get();
            for (String[] r : shortened ? list.subList(1, list.size()) : list) {
                json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                        .append("{\"ID\":").append(r[1]).append(",\"genera\":\"").append(r[2])
                        .append("\",\"name\":\"").append(r[3]).append("\",\"url\":\"").append(r[4])
                        .append("\",\"description\":\"").append(r[5]).append("\"}");
            }
            send(out, "200 OK", "application/json", json.append("]}").toString());
        } else {
            notFound(out);
        }
    }

    // ---------------------------------------------------------------- SHOUTcast directory

    static void directory(OutputStream out, String path, Map<String, String> query) throws IOException {
        if (!path.equals("/legacy/Top500") && !path.equals("/legacy/genresearch") && !path.equals("/legacy/stationsearch")) {
            notFound(out);
            return;
        }
        List<String[]> found = new ArrayList<>();
        String search = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        for (String[] r : directory) {
            // the station's current song, read once: the one it is matched by is the one listed
            String[] row = Arrays.copyOf(r, 7);
            row[6] = song(byUrl.get(r[5]));
            if (path.equals("/legacy/Top500")
                    || path.equals("/legacy/genresearch") && r[2].equalsIgnoreCase(query.getOrDefault("genre", ""))
                    || path.equals("/legacy/stationsearch") && !search.isEmpty()
                            && (r[1] + " " + r[2] + " " + row[6]).toLowerCase(Locale.ROOT).contains(search)) {
                found.add(row);
            }
        }
        if (path.equals("/legacy/Top500")) {
            found.sort((a, b) -> Integer.parseInt(b[4]) - Integer.parseInt(a[4]));
        }
        StringBuilder list = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<stationlist>\n"
                + "<tunein base=\"/sbin/tunein-station.pls\"></tunein>\n");
        for (String[] r : found) {
            list.append("<station name=\"").append(xml(r[1])).append("\" mt=\"audio/mpeg\" id=\"").append(r[0])
                    .append("\" br=\"").append(r[3]).append("\" genre=\"").append(xml(r[2])).append("\" ct=\"")
                    .append(xml(r[6])).append("\" lc=\"").append(r[4]).append("\"/>\n");
        }
        send(out, "200 OK", "text/xml; charset=UTF-8", list.append("</stationlist>\n").toString());
    }

    static void pls(OutputStream out, String path, Map<String, String> query) throws IOException {
        for (String[] r : directory) {
            if (path.equals("/sbin/tunein-station.pls") && r[0].equals(query.get("id"))) {
                send(out, "200 OK", "audio/x-scpls", "[playlist]\nnumberofentries=1\nFile1=" + r[5] + "\nTitle1=" + r[1]
                        + "\nLength1=-1\nVersion=2\n");
                return;
            }
        }
        notFound(out);
    }

    // ---------------------------------------------------------------- stream servers

    static void stream(OutputStream out, String hostPort, Map<String, Station> stations, String path,
            Map<String, String> headers) throws IOException {
        boolean icy = "1".equals(headers.get("icy-metadata"));
        boolean browser = !icy && (headers.getOrDefault("user-agent", "").contains("Mozilla")
                || headers.getOrDefault("accept", "").contains("text/html"));
        Station station = stations.get(path);
        Station current = stations.get(last.getOrDefault(hostPort, stations.keySet().iterator().next()));
        if (path.equals("/7.html")) {
            int n = current.listeners + current.connected.get();
            send(out, "200 OK", "text/html", "<html><body>" + n + ",1," + (n + 17) + ",2000," + n + ",128,"
                    + song(current) + "</body></html>");
        } else if (station != null && !(path.equals("/") && browser)) {
            last.put(hostPort, path);
            station.connected.incrementAndGet();
            try {
                play(out, station, icy);
            } finally {
                station.connected.decrementAndGet();
            }
        } else if (path.equals("/")) {
            int n = current.listeners + current.connected.get();
            send(out, "200 OK", "text/html", "<html><head><title>SHOUTcast Administrator</title></head><body><table>"
                    + row("Server Status", "Server is currently up and public.")
                    + row("Stream Status", "Stream is up at 128 kbps with " + n + " of 2000 listeners (" + n + " unique)")
                    + row("Listener Peak", String.valueOf(n + 17))
                    + row("Stream Title", current.name)
                    + row("Content Type", "audio/mpeg")
                    + row("Stream Genre", current.genre)
                    + row("Stream URL", "http://" + hostPort + current.path)
                    + row("Current Song", song(current))
                    + "</table></body></html>");
        } else {
            notFound(out);
        }
    }

    static String row(String label, String value) {
        return "<tr><td>" + label + ": </td><td><b>" + xml(value) + "</b></td></tr>";
    }

    /** Sends silent MPEG audio (and, when asked, metadata blocks) until the client goes away. */
    static void play(OutputStream out, Station station, boolean icy) throws IOException {
        out.write(((icy ? "ICY 200 OK\r\nicy-metaint: " + METAINT + "\r\n" : "HTTP/1.0 200 OK\r\n")
                + "content-type: audio/mpeg\r\nicy-name: " + station.name + "\r\nicy-genre: " + station.genre
                + "\r\nicy-br: 128\r\nicy-pub: 1\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // MPEG-1 layer III, 128 kbps, 44.1 kHz, mono: a 417-byte frame whose audio data is silence
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        byte[] second = new byte[METAINT];
        long start = System.currentTimeMillis();
        for (long sent = 0; ; sent++) {
            for (int i = 0; i < METAINT; i++) {
                second[i] = frame[(int) ((sent * METAINT + i) % frame.length)];
            }
            out.write(second);
            if (icy) {
                byte[] title = ("StreamTitle='" + song(station) + "';").getBytes(StandardCharsets.UTF_8);
                byte[] block = new byte[1 + (title.length + 15) / 16 * 16];
                block[0] = (byte) ((block.length - 1) / 16);
                System.arraycopy(title, 0, block, 1, title.length);
                out.write(block);
            }
            out.flush();
            try {
                Thread.sleep(Math.max(0, start + (sent + 1) * 1000 - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
