// Stands in, under Robolectric only, for httpclient's default scheme registry, whose https scheme
// cannot connect there: the sandbox loads org.apache.http.conn.ssl.SSLSocketFactory from
// android-all (Android's own class, without the SchemeSocketFactory interface httpclient 4.5 calls),
// so DefaultHttpClient fails on https with IncompatibleClassChangeError. This registry wraps that
// same Android factory through httpclient's adaptor for the older SocketFactory interface, as a
// device's built-in httpclient does: TLS through HttpsURLConnection's default factory, Android's
// host name check. Registered in src/test/resources/robolectric.properties
// (instrumentedPackages=org.apache.http.impl.conn, shadows=standin.ShadowSchemeRegistryFactory).
package standin;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.apache.http.impl.conn.SchemeRegistryFactory", isInAndroidSdk = false)
public class ShadowSchemeRegistryFactory {

    @Implementation
    @SuppressWarnings("deprecation")
    protected static SchemeRegistry createDefault() {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        return registry;
    }
}
