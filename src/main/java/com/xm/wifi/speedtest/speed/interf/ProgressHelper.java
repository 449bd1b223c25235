package com.xm.wifi.speedtest.speed.interf;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** Gives an OkHttp client whose response bodies report their download progress. */
public class ProgressHelper {
    private static final int TYPE_DOWNLOAD = 1;

    public static OkHttpClient addProgressListener(OkHttpClient client, ProgressListener listener) {
        // A network interceptor, so only responses coming from the network are wrapped, not cache
        // hits.
        return client.newBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
        }).build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once and reused, so the counters belong to the one source the caller reads.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    // Timing starts when the source is first asked for, not at the first byte.
                    private final long start = SystemClock.elapsedRealtime();
                    private long read;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        // Fires on the first call; an empty body gets onStart and then onFinish
                        // with 0 bytes.
                        if (read == 0) {
                            listener.onStart(TYPE_DOWNLOAD, 0, 0, false);
                        }
                        long n = super.read(sink, byteCount);
                        // -1 marks end of stream and is never added to the count.
                        boolean finish = n == -1;
                        if (!finish) {
                            read += n;
                        }
                        // At least 1 ms, so an early read cannot divide by zero. Example: 500000
                        // bytes in 250 ms gives 2000000 bytes/s.
                        long ms = Math.max(1, SystemClock.elapsedRealtime() - start);
                        long avg = read * 1000 / ms;
                        if (finish) {
                            listener.onFinish(TYPE_DOWNLOAD, avg, read, true);
                        } else {
                            listener.onProgress(TYPE_DOWNLOAD, avg, read, false);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
