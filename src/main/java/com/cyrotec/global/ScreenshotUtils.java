package com.cyrotec.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a picture of a view and keeps it as an image file, for sharing a receipt.
 */
public class ScreenshotUtils {

    /**
     * Draws the view as laid out now into a new bitmap; null when it has no size yet.
     */
    public static Bitmap getScreenShot(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The folder screenshots go to: "screenshots" in the app's files folder, made if missing.
     */
    public static File getMainDirectoryName(Context context) {
        File dir = new File(context.getFilesDir(), "screenshots");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes the bitmap as a JPEG named fileName in saveFilePath, replacing an older one, and
     * returns the file (which may be missing or partial if writing failed; the error is logged).
     */
    public static File store(Bitmap bm, String fileName, File saveFilePath) {
        File file = new File(saveFilePath, fileName);
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
