package com.VelvoNo.streamingradioplayerfree;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Reads the ICY in-band metadata of a stream: the stream is requested with "Icy-MetaData: 1", the
 * first icy-metaint audio bytes are skipped, and the metadata block after them holds
 * StreamTitle='Artist - Title';. A plain socket is used because stream servers answer
 * "ICY 200 OK", which is not an HTTP status line.
 */
public class IcyStreamMeta {

	private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';");

	private URL streamUrl;
	// what the last refresh read; null until a refresh has succeeded
	private String streamTitle;

	/**
	 * Only stores the URL, which may be null; the next getter reads the new stream.
	 */
	public void setStreamUrl(URL streamUrl) {
		this.streamUrl = streamUrl;
		this.streamTitle = null;
	}

	/**
	 * The whole StreamTitle, e.g. "Artist - Title".
	 */
	public String getStreamTitle() throws IOException {
		if (streamTitle == null) {
			refreshMeta();
		}
		return streamTitle;
	}

	/**
	 * The part of the title before " - ", or the whole title when it has none.
	 */
	public String getArtist() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return dash < 0 ? title : title.substring(0, dash);
	}

	/**
	 * The part of the title after " - ", or "" when it has none.
	 */
	public String getTitle() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return dash < 0 ? "" : title.substring(dash + 3);
	}

	/**
	 * Reads the stream's current title. Every failure, a null URL included, is an IOException.
	 */
	public void refreshMeta() throws IOException {
		URL url = streamUrl;
		if (url == null) {
			throw new IOException("no stream URL");
		}
		int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
		SocketFactory factory = url.getProtocol().equals("https") ? SSLSocketFactory.getDefault() : SocketFactory.getDefault();
		Socket socket = factory.createSocket();
		try {
			socket.connect(new InetSocketAddress(url.getHost(), port), 10000);
			socket.setSoTimeout(10000);
			String path = url.getFile().length() > 0 ? url.getFile() : "/";
			OutputStream out = socket.getOutputStream();
			out.write(("GET " + path + " HTTP/1.0\r\nHost: " + url.getHost() + "\r\nIcy-MetaData: 1\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
			out.flush();

			DataInputStream in = new DataInputStream(socket.getInputStream());
			String status = readLine(in);
			// "ICY 200 OK" or "HTTP/1.x 200 OK"
			String[] parts = status.split(" ");
			if (parts.length < 2 || !parts[1].equals("200")) {
				throw new IOException("stream answered: " + status);
			}
			int metaInt = -1;
			for (String line = readLine(in); line.length() > 0; line = readLine(in)) {
				int colon = line.indexOf(':');
				if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("icy-metaint")) {
					metaInt = Integer.parseInt(line.substring(colon + 1).trim());
				}
			}
			if (metaInt < 0) {
				throw new IOException("stream sends no icy-metaint");
			}

			in.readFully(new byte[metaInt]);
			byte[] meta = new byte[in.readUnsignedByte() * 16];
			in.readFully(meta);

			Matcher matcher = STREAM_TITLE.matcher(new String(meta, "UTF-8"));
			streamTitle = matcher.find() ? matcher.group(1) : "";
		} catch (RuntimeException e) {
			throw new IOException(e);
		} finally {
			socket.close();
		}
	}

	/**
	 * One header line without its line end.
	 */
	private static String readLine(DataInputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c = in.readUnsignedByte(); c != '\n'; c = in.readUnsignedByte()) {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}
}
