/*
 * Builds one shared OkHttp client and Retrofit instance in a static initializer and hands out API
 * service proxies from them. Every request passes a server-redirect interceptor and then a
 * body-level logging interceptor. TLS chains are accepted if the platform CAs accept them, or else
 * if the two certificates bundled in the app assets do. For hosts containing a fixed substring,
 * the hostname verifier also requires a public-key match against those certificates. The
 * trust-manager fields are declared above the static block, so they already exist when it builds
 * the client.
 */
package com.huawei.hc2016.http;

import android.text.TextUtils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.http.api.ApiService;
import com.huawei.hc2016.http.api.ApiStaticJson;
import com.huawei.hc2016.utils.MyToast;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApi {
    /**
     * Built once in the static block and shared by every service proxy.
     */
    protected static Retrofit retrofit;
    private static OkHttpClient httpClient;
    /**
     * In seconds; it is used for both the connect timeout and the read timeout.
     */
    private static final long TIMEOUT = 30;


    /**
     * Passing a null keystore to trustManagerFor yields the platform's default CA trust.
     */
    private static final X509TrustManager defaultTrustManager = platformTrustManager();

    // Create a trust manager that validates certificate chains against the system CAs
    // and, failing that, against the certificates bundled in the app assets
    private static X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client chains are checked by the same rules as server chains.
            checkServerTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // Fallback used only when the platform rejects the chain. It builds a new asset
                // trust manager on each such check, and if that also rejects the chain, its
                // CertificateException propagates and the handshake fails.
                assetTrustManager().checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Lists only the platform issuers; the bundled certificates are not advertised.
            return defaultTrustManager.getAcceptedIssuers();
        }
    };

    private static X509TrustManager trustManagerFor(KeyStore keyStore) throws GeneralSecurityException {
        // Returns the first X509TrustManager the factory yields, and throws KeyStoreException if
        // there is none.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    private static X509TrustManager platformTrustManager() {
        try {
            return trustManagerFor(null);
        } catch (GeneralSecurityException e) {
            // Failing to get the platform trust manager aborts class initialization, so no client
            // is ever built.
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager assetTrustManager() throws CertificateException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null arguments creates an empty keystore, which receives only the
            // bundled certificates.
            keyStore.load(null, null);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            String[] names = {"smarket.crt", "smarket20212025.crt"};
            for (String name : names) {
                try (InputStream in = new BufferedInputStream(MyApp.getInstance().getAssets().open(name))) {
                    // Each certificate is stored under its asset file name as the alias. A missing
                    // or unreadable asset ends up as a CertificateException, so the fallback
                    // rejects the chain.
                    keyStore.setCertificateEntry(name, cf.generateCertificate(in));
                }
            }
            return trustManagerFor(keyStore);
        } catch (GeneralSecurityException | IOException e) {
            throw new CertificateException(e);
        }
    }

    static {

        // Application interceptors run in the order they are added. The server rewrite runs first,
        // so the logging interceptor sees the rewritten URL.
        httpClient = new OkHttpClient
                .Builder()
                .addInterceptor(getServerInterceptor())
                .addInterceptor(getLogInterceptor())
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)//连接超时时间，单位为秒
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(createInsecureSslSocketFactory(), trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // For hosts containing this substring, acceptance requires the platform's
                        // hostname check and some certificate in the peer chain having the same
                        // public key as one of the two bundled certificates.
                        if (hostname.contains("conference.example")) {
                            // The platform hostname check must pass first. If it fails, the user
                            // sees the not-connected toast and the connection is refused.
                            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                                MyToast.showShort(MyApp.appContext.getResources().getString(R.string.not_http));
                                return false;
                            }
                            try {
                                //证书的公钥
                                Certificate[] certificates = session.getPeerCertificates();
                                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                                X509Certificate ca;
                                try (InputStream in = new BufferedInputStream(MyApp.getInstance().getAssets().open("smarket.crt"))) {
                                    ca = (X509Certificate) cf.generateCertificate(in);
                                }
                                for (Certificate ce : certificates) {
                                    // Matching is by public key alone, at any position in the peer
                                    // chain. A certificate that uses the same key as the bundled
                                    // one therefore passes even if it was reissued.
                                    if (ce.getPublicKey().equals(ca.getPublicKey())) {
                                        return true;
                                    }
                                }
                                //验证第二个证书
                                try (InputStream in = new BufferedInputStream(MyApp.getInstance().getAssets().open("smarket20212025.crt"))) {
                                    // The second bundled certificate is tried only when the first
                                    // matched nothing in the chain.
                                    ca = (X509Certificate) cf.generateCertificate(in);
                                }
                                for (Certificate ce : certificates) {
                                    if (ce.getPublicKey().equals(ca.getPublicKey())) {
                                        return true;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MyToast.showShort(MyApp.appContext.getResources().getString(R.string.not_http));
                            return false;
                        }
                        // All other hosts get only the platform hostname check.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .build();

        // Responses are parsed with Gson, and the RxJava 2 adapter lets service methods return
        // RxJava types.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.conference.example/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor httpLogInterceptor = new HttpLoggingInterceptor(
                (String message) -> {
                    if (TextUtils.isEmpty(message)) {
                    }
                });
        // can be either BASIC，HEADERS BODY
        httpLogInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLogInterceptor;
    }

    /**
     * The system property hc.server (an origin such as http://localhost:8080, never set on a
     * phone) sends every request to that origin, keeping its path and query. Unset, the hosts of
     * the code stay.
     */
    private static Interceptor getServerInterceptor() {
        return chain -> {
            // The property is read on every request, so setting it at runtime takes effect on the
            // next call.
            HttpUrl server = HttpUrl.parse(System.getProperty("hc.server", ""));
            Request request = chain.request();
            if (server == null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build());
        };
    }

    private static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("token", getToken());
                Request request = builder.build();
                return chain.proceed(request);
            }
        };
    }

    private static SSLSocketFactory createInsecureSslSocketFactory() {
        try {
            // Builds a TLSv1.2 context with no key managers, so no client certificate is offered,
            // and with the combined trust manager. If the context cannot be created, class
            // initialization fails.
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static ApiStaticJson StaticJson() {
        // Each call asks Retrofit for a new proxy, and all proxies share the one client.
        return retrofit.create(ApiStaticJson.class);
    }

    public static ApiService ApiService() {
        return retrofit.create(ApiService.class);
    }

    private static String getToken() {
        return "";
    }

}
