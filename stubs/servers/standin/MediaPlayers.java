// Stands in for a device's media player where Robolectric's ShadowMediaPlayer decodes nothing: it
// tells the shadow, for each data source, what a device would find there.
// - http(s) URL: opens it as a player does (GET with Icy-MetaData: 1, 3 s timeouts). A server
//   answering 200 with audio/* makes it playable: prepared 300 ms (Robolectric clock) after
//   prepareAsync, a live stream with no duration (getDuration() -1) that never completes. Anything
//   else (no server, no audio) makes it fail as on a device: prepareAsync never prepares and the
//   player's OnErrorListener gets (MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO) 500 ms later (also after a
//   synchronous prepare()).
// - file path: playable at once, its duration that of the file at 128 kbps (at least 3 s).
// - anything else, or a missing file: unknown, so setDataSource throws IllegalArgumentException.
package standin;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public final class MediaPlayers {

    /** Every player made since install, to find the ones whose source fails. */
    static final List<WeakReference<ShadowMediaPlayer>> players = new CopyOnWriteArrayList<>();

    public static void install() {
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(new WeakReference<>(shadow)));
        ShadowMediaPlayer.setMediaInfoProvider(MediaPlayers::info);
    }

    static MediaInfo info(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        if (name.startsWith("http://") || name.startsWith("https://")) {
            if (answersWithAudio(name)) {
                MediaInfo live = new MediaInfo(Integer.MAX_VALUE, 300);
                live.duration = -1;
                return live;
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> fail(source, 20), 500);
            return new MediaInfo(Integer.MAX_VALUE, -1);
        }
        File file = new File(name.startsWith("file://") ? name.substring(7) : name);
        return file.isFile() ? new MediaInfo((int) Math.max(3000, file.length() / 16), 0) : null;
    }

    /** Gives the players on this source the error a device gives for a stream it cannot open. */
    static void fail(DataSource source, int tries) {
        for (WeakReference<ShadowMediaPlayer> ref : players) {
            ShadowMediaPlayer shadow = ref.get();
            if (shadow == null || !source.equals(shadow.getDataSource())) {
                continue;
            }
            State state = shadow.getState();
            if (state == State.INITIALIZED && tries > 0) {
                // prepare not called yet
                new Handler(Looper.getMainLooper()).postDelayed(() -> fail(source, tries - 1), 500);
            } else if (state == State.PREPARING || state == State.PREPARED || state == State.STARTED
                    || state == State.PAUSED) {
                shadow.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    static boolean answersWithAudio(String address) {
        try {
            URL url = new URL(address);
            boolean https = url.getProtocol().equals("https");
            int port = url.getPort() < 0 ? url.getDefaultPort() : url.getPort();
            try (Socket socket = https ? HttpsURLConnection.getDefaultSSLSocketFactory().createSocket() : new Socket()) {
                socket.connect(new InetSocketAddress(url.getHost(), port), 3000);
                socket.setSoTimeout(3000);
                String path = url.getFile().isEmpty() ? "/" : url.getFile();
                OutputStream out = socket.getOutputStream();
                out.write(("GET " + path + " HTTP/1.0\r\nHost: " + url.getHost() + (url.getPort() < 0 ? "" : ":" + port)
                        + "\r\nUser-Agent: stagefright/1.2 (Linux;Android 15)\r\nIcy-MetaData: 1\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                InputStream in = socket.getInputStream();
                String status = StandIns.line(in);
                boolean audio = false;
                for (String h = StandIns.line(in); !h.isEmpty(); h = StandIns.line(in)) {
                    audio |= h.toLowerCase(Locale.ROOT).matches("content-type:\\s*audio/.*");
                }
                return status.matches("(ICY|HTTP/1\\.[01]) 200( .*)?") && audio && in.read() != -1;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
