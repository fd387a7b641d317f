/*
 * Turns an image reference into a smaller JPEG file, and also saves or stretches bitmaps.
 * resizeToFile resolves a file path from a Uri or a content string, reads only the image bounds,
 * and picks a target that fits inside 1600 by 1200. It then decodes a subsampled bitmap, scales it
 * onto the target, applies the EXIF rotation, and writes the JPEG to the file that createImageUri
 * names. saveToCache writes a given bitmap into the app cache, and scaleBitmap stretches a bitmap
 * to exact dimensions. No state is kept between calls; file names come from the current time in
 * milliseconds.
 */
package ads;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.exifinterface.media.ExifInterface;
import kotlin.math.MathKt;

public final class BitmapUtils {

    /**
     * Shared instance; the methods keep no per-call state in fields, so one instance serves every
     * caller.
     */
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    /**
     * Returns the path of the written JPEG. Returns null when both sources are null, when no path
     * resolves, or when decoding or drawing runs out of memory. When both arguments are set,
     * uriPath is used and contentURI is ignored.
     */
    public final String resizeToFile(Context context, String contentURI, Uri uriPath) {
        if (contentURI == null && uriPath == null) {
            return null;
        }

        String path = null;
        if (uriPath != null) {
            path = FileUtils.getPath(context, uriPath);
        } else if (!(contentURI == null || contentURI.length() == 0)) {
            final Uri fileUri = Uri.parse(contentURI);
            // For a content string, the path comes from the DATA column of the first row. A null
            // cursor falls back to the Uri's own path component. An empty result or a missing
            // column leaves path null, so the method returns null below.
            final Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null);
            if (cursor == null) {
                path = fileUri.getPath();
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        final int docId = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (docId >= 0) {
                            path = cursor.getString(docId);
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even when reading the row
                    // throws.
                    cursor.close();
                }
            }
        }

        if (path == null || path.length() == 0) {
            return null;
        }

        Bitmap bmp;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so bmp is not
        // a usable image after this call.
        options.inJustDecodeBounds = true;
        bmp = BitmapFactory.decodeFile(path, options);

        float imgHeight = options.outHeight;
        float imgWidth = options.outWidth;
        float maxHeight = 1200.0f;
        float maxWidth = 1600.0f;
        float imgRatio = imgWidth / imgHeight;

        // Fits the target inside 1600 by 1200 and keeps the aspect ratio. Example: an image 3000
        // wide and 4000 high has ratio 0.75, below 1.33, so the scale 1200/4000 = 0.3 gives a 900
        // by 1200 target. An image already inside the box keeps its own size, and inSampleSize
        // stays 1.
        if (imgHeight > maxHeight || imgWidth > maxWidth) {
            if (imgRatio < maxWidth / maxHeight) {
                imgRatio = maxHeight / imgHeight;
                imgWidth *= imgRatio;
                imgHeight = maxHeight;
            } else if (imgRatio > maxWidth / maxHeight) {
                imgRatio = maxWidth / imgWidth;
                imgHeight *= imgRatio;
                imgWidth = maxWidth;
            } else {
                imgHeight = maxHeight;
                imgWidth = maxWidth;
            }
        }

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        int inSampleSize = 1;

        // Continuing the example, 4000/1200 and 3000/900 both round to 3, so inSampleSize starts
        // at 3.
        if (actualHeight > imgHeight || actualWidth > imgWidth) {
            // sample size is the smaller of the rounded height and width ratios
            int heightRatio = MathKt.roundToInt(actualHeight / imgHeight);
            int widthRatio = MathKt.roundToInt(actualWidth / imgWidth);

            inSampleSize = heightRatio > widthRatio ? widthRatio : heightRatio;
        }

        // keep the decoded pixel count within twice the target size
        final int memFactor = 2;
        final float maxMemory = (imgWidth * imgHeight) * memFactor;
        final float currentMemory = actualWidth * (float) actualHeight;

        // Raises the sample size until the subsampled pixel count fits under maxMemory. In the
        // example, 12,000,000 / 9 is about 1.33 million, which is under 2.16 million, so 3 is
        // kept.
        while ((currentMemory / (inSampleSize * inSampleSize)) > maxMemory) {
            inSampleSize++;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // 16 KiB scratch buffer handed to the decoder for the real decode.
        options.inTempStorage = new byte[16 * 1024];

        try {
            //load the bitmap from its path
            bmp = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return null;
        }

        try {
            Bitmap scaledBitmap = Bitmap.createBitmap((int) imgWidth, (int) imgHeight, Bitmap.Config.ARGB_8888);

            // After the real decode, outWidth and outHeight hold the subsampled size, so these
            // ratios map the decoded pixels onto the target. The bitmap is drawn centred on the
            // middle point and scaled about that point, so it covers 0 to imgWidth and 0 to
            // imgHeight.
            final float ratioX = imgWidth / options.outWidth;
            final float ratioY = imgHeight / options.outHeight;
            final float middleX = imgWidth / 2.0f;
            final float middleY = imgHeight / 2.0f;

            final Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            final Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2f, middleY - bmp.getHeight() / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));

            //check the rotation of the image and display it properly
            try {
                final ExifInterface exif = new ExifInterface(path);
                // EXIF orientation values 6, 3 and 8 become turns of 90, 180 and 270 degrees. Any
                // other value, including the default 0, leaves an identity matrix. The box was
                // applied before the turn, so the 900 by 1200 example comes out 1200 wide and 900
                // high after a 90 degree turn.
                final int orientation = exif.getAttributeInt("Orientation", 0);

                final Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90f);
                } else if (orientation == 3) {
                    matrix.postRotate(180f);
                } else if (orientation == 8) {
                    matrix.postRotate(270f);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                        true);
            } catch (IOException error) {
                // A failed EXIF read only skips the rotation; the unrotated scaled bitmap is still
                // written.
                error.printStackTrace();
            }

            final Uri fileUri = createImageUri(context);
            final String scaledPath = fileUri.getPath();
            // Encoded as JPEG at quality 80. Write errors are only printed and scaledPath is
            // returned either way, so the returned path may not name a written file.
            try {
                final FileOutputStream out = new FileOutputStream(scaledPath);
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException error) {
                error.printStackTrace();
            } catch (IOException error) {
                error.printStackTrace();
            }

            return scaledPath;
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG at the given quality to IMG_<name>_<millis>.jpeg in the cache
     * directory and returns its file Uri. Any exception returns null. Two calls with the same name
     * in the same millisecond write to the same file.
     */
    public final Uri saveToCache(Context context, Bitmap bitmap, String name, int quality) {
        try {
            final File root = context.getCacheDir();
            final File myDir = new File(root.getAbsolutePath() + "/");
            myDir.mkdirs();

            final File imgFile = new File(myDir.toString() + "/IMG_" + name + "_" + System.currentTimeMillis() + ".jpeg");

            final FileOutputStream fileOutputStream = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            return Uri.fromFile(imgFile);
        } catch (Exception exception) {
            exception.getMessage();
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a file Uri for <millis>.png and creates the directory but not the file. It first
     * replaces the process-wide StrictMode VM policy, which drops any VM checks set elsewhere in
     * the app on every call. When getExternalFilesDir returns null, the directory path is built by
     * hand from external storage, Android/data, the package name and files.
     */
    public final Uri createImageUri(Context context) {
        // resets the VM policy to an empty one
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File myFile = context.getExternalFilesDir(null);
        if (myFile == null) {
            myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName() + "/files/");
        } else {
            myFile = new File(myFile.getAbsolutePath() + "/");
        }
        myFile.mkdirs();
        return Uri.fromFile(new File(myFile.toString() + "/" + System.currentTimeMillis() + ".png"));
    }

    /**
     * Stretches the bitmap to exactly newWidth by newHeight without keeping the aspect ratio. For
     * example, 200 by 100 into 100 by 100 scales x by 0.5 and y by 1. Scaling is about the origin,
     * so drawing at 0,0 fills the target. createBitmap throws when either size is zero or
     * negative.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        final Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        final float ratioX = newWidth / (float) bitmap.getWidth();
        final float ratioY = newHeight / (float) bitmap.getHeight();

        final Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, 0.0f, 0.0f);

        final Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));

        return scaledBitmap;
    }
}
