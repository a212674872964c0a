/*
 * Keeps one process-wide Volley request queue, created on the first getInstance call, through
 * which requests such as GsonRequest are sent. It also builds an in-memory bitmap cache sized from
 * the device's memory class.
 */
package io.android.kidsstory.network;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class RequestManager {

    private static RequestManager instance;
    private RequestQueue requestQueue;
    private ImageLoader.ImageCache imageCache;

    private RequestManager(Context context) {
        requestQueue = Volley.newRequestQueue(context);


        int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // getMemoryClass is in megabytes, so this is a sixteenth of it in bytes. For example, 64
        // gives 4194304 bytes.
        final int cacheSize = 1024 * 1024 * memClass / 16; //1/16 of app memory is used to cache
        imageCache = new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Sizing entries by byte count makes the limit above a byte budget rather than
                    // an entry count.
                    return bitmap.getByteCount();
                }
            };

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        };
        ImageLoader imageLoader = new ImageLoader(requestQueue, imageCache);
    }

    /**
     * The context is used only on the first call; later calls return the same instance and ignore
     * the argument.
     */
    public static RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

}
