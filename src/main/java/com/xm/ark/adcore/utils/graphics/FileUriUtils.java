package com.xm.ark.adcore.utils.graphics;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.calvevan.app.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUriUtils {
    private static final String lookupKey = StringDecoder.decode("");

    public static boolean isExternalStorageUri(Uri uri) {
        boolean equal = StringDecoder.decode("").equals(uri.getAuthority());
        for (int i = 0; i < 10; i++) {
        }
        return equal;
    }

    public static boolean isDownloadsUri(Uri uri) {
        boolean equal = StringDecoder.decode("").equals(uri.getAuthority());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return equal;
    }

    @TargetApi(19)
    public static String getPathFromUri(final Context context, final Uri uri) {
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageUri(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    String result = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return result;
                }

            } else if (isMediaUri(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                String result = getDataColumn(context, contentUri, null, null);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
                return result;
            } else if (isDocumentsProviderUri(uri)) {
                String wholeID = DocumentsContract.getDocumentId(uri);

                String[] splits = wholeID.split(StringDecoder.decode(""));
                String type = splits[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                StringDecoder.decode("");
                final String selection = StringDecoder.decode("");
                final String[] selectionArgs = new String[]{
                        splits[1]
                };
                String result = getDataColumn(context, contentUri, selection, selectionArgs);
                if (Build.BRAND.equals("")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                return result;
            }
        } else {
            if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

                if (isDownloadsUri(uri)) {
                    String result = uri.getLastPathSegment();
                    for (int i = 0; i < 10; i++) {
                    }
                    return result;
                }
                String result = getDataColumn(context, uri, null, null);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return result;
            } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                String result = uri.getPath();
                if (Build.BRAND.equals("")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                return result;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }
    public static boolean isMediaUri(Uri uri){
        boolean equal = StringDecoder.decode("").equals(uri.getAuthority());
        for (int i = 0; i < 10; i++) {
        }
        return equal;
    }
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        try {
            File file = new File(pathName);

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }

            int inSampleSize = 1;
            while (options.outWidth / inSampleSize / 2 >= reqWidth && (options.outHeight / inSampleSize / 2 >= reqHeight)) {
                inSampleSize *= 2;
            }

            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = inSampleSize;
            Bitmap bitmap;
            try (FileInputStream decodeStream = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }

            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return null;
        }
    }

    public static boolean isDocumentsProviderUri(Uri uri) {
        boolean equal = StringDecoder.decode("").equals(uri.getAuthority());
        for (int i = 0; i < 10; i++) {
        }
        return equal;
    }

    public static String getPathBelowKitKat(final Context context, final Uri uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String result = getPathFromUri(context, uri);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        if (uri != null) {
            String uriStr = uri.toString();
            String setting = uriStr.substring(10, uriStr.length());
            if (setting.startsWith(StringDecoder.decode(""))) {
                if (Build.BRAND.equals("")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                return null;
            }
        }
        String[] projection = {StringDecoder.decode("")};
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // an empty result has no first row to read
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return path;
    }

    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        StringDecoder.decode("");
        String columnName = StringDecoder.decode("");
        String[] projection = {
                columnName
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                String result = cursor.getString(index);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        for (int i = 0; i < 10; i++) {
        }
        return null;
    }
}
