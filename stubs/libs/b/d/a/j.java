// Stand-in for Glide's request builder (shrunk name b.d.a.j): loads the URL off the main thread and sets the bitmap on the main looper.
package b.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class j {
    public static final ExecutorService LOADER = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });
    public final String url;

    public j(String url) {
        this.url = url;
    }

    /** Override size: the bitmap is set as decoded. */
    public j a(int width, int height) {
        return this;
    }

    public void a(final ImageView view) {
        // Here a null view or URL just returns; Glide throws on a null view and clears the view
        // for a null URL.
        if (url == null || view == null) return;
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each call downloads again, because this stub keeps no cache, unlike Glide.
                    URLConnection connection = new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    final Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) return;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }
}
