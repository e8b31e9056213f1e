// Stands in for the outside library class com.huzefa.library.IcyClientConnManager, which no
// registry serves. Written from this project's callers, not from the library's source.
package com.huzefa.library;

import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseFactory;
import org.apache.http.HttpVersion;
import org.apache.http.ParseException;
import org.apache.http.ProtocolVersion;
import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.DefaultClientConnection;
import org.apache.http.impl.conn.DefaultClientConnectionOperator;
import org.apache.http.impl.conn.DefaultHttpResponseParser;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.io.HttpMessageParser;
import org.apache.http.io.SessionInputBuffer;
import org.apache.http.message.BasicLineParser;
import org.apache.http.message.ParserCursor;
import org.apache.http.params.HttpParams;
import org.apache.http.util.CharArrayBuffer;

/**
 * A single-connection manager for DefaultHttpClient whose connections read a stream server's
 * "ICY 200 OK" status line as "HTTP/1.0 200 OK", so the audio after the headers streams as the
 * response body.
 */
public class IcyClientConnManager extends SingleClientConnManager {

    public IcyClientConnManager(HttpParams params, SchemeRegistry schreg) {
        super(params, schreg);
    }

    @Override
    protected ClientConnectionOperator createConnectionOperator(SchemeRegistry schreg) {
        return new DefaultClientConnectionOperator(schreg) {
            @Override
            public OperatedClientConnection createConnection() {
                return new DefaultClientConnection() {
                    @Override
                    protected HttpMessageParser<HttpResponse> createResponseParser(SessionInputBuffer buffer,
                            HttpResponseFactory responseFactory, HttpParams params) {
                        return new DefaultHttpResponseParser(buffer, new IcyLineParser(), responseFactory, params);
                    }
                };
            }
        };
    }

    /** Takes "ICY" in a status line's protocol place as HTTP/1.0; other lines parse as usual. */
    static class IcyLineParser extends BasicLineParser {

        @Override
        public boolean hasProtocolVersion(CharArrayBuffer buffer, ParserCursor cursor) {
            return isIcy(buffer, cursor) || super.hasProtocolVersion(buffer, cursor);
        }

        @Override
        public ProtocolVersion parseProtocolVersion(CharArrayBuffer buffer, ParserCursor cursor)
                throws ParseException {
            if (!isIcy(buffer, cursor)) {
                return super.parseProtocolVersion(buffer, cursor);
            }
            cursor.updatePos(cursor.getPos() + "ICY".length());
            return HttpVersion.HTTP_1_0;
        }

        private static boolean isIcy(CharArrayBuffer buffer, ParserCursor cursor) {
            return buffer.toString().startsWith("ICY", cursor.getPos());
        }
    }
}
