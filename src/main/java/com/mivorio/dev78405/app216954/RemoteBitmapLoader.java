/*
 * Downloads a URL through a URLConnection and decodes the response body into a Bitmap. It returns
 * null on a malformed URL, on any I/O error, or on data that BitmapFactory cannot decode. The
 * stream is wrapped in SkippingInputStream, so every skip the decoder asks for is carried out in
 * full.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class RemoteBitmapLoader {
    private static final String TAG = RemoteBitmapLoader.class.getName();

    public static Bitmap fetchBitmap(String url) {
        return downloadBitmap(url);
    }

    private static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        InputStream connectionStream = null;
        SkippingInputStream skippingStream = null;

        try {
            URL address = new URL(url);
            URLConnection conn = address.openConnection();
            conn.connect();
            connectionStream = conn.getInputStream();
            skippingStream = new SkippingInputStream(connectionStream);
            // decodeStream returns null instead of throwing when the bytes are not an image, so
            // the caller gets the same null as after a network error.
            bitmap = BitmapFactory.decodeStream(skippingStream);
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        } finally {
            try {
                if(connectionStream != null) {
                    connectionStream.close();
                }

                if(skippingStream != null) {
                    skippingStream.close();
                }
            } catch (IOException e) {
            }

        }

        return bitmap;
    }
}
