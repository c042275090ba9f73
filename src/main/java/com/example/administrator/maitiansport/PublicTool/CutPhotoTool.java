/*
 * Manages photo files in one folder on external storage and launches the system crop screen.
 * Camera shots and crop results get names stamped with the current millisecond time. A cropped
 * bitmap that comes back from the crop screen can be written out as a JPEG.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 照片文件和裁剪：裁剪结果(请求码2003)以Bitmap放在返回intent的"data"里。
 */
public class CutPhotoTool {

    /**
     * 相机拍照的输出文件
     */
    public static File getOutFile() {
        // Example: at time 1000 ms the name is camera_1000.jpg; two calls in the same millisecond
        // would get the same name.
        return new File(photoDir(), "camera_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 系统裁剪，正方形300x300
     */
    public static void cutPhoto(Uri uri, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 2003);
    }

    /**
     * 把裁剪后的图片存成jpg文件
     */
    public static File getCutFile(Bitmap bitmap) {
        File file = new File(photoDir(), "cut_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the most detail; if writing fails the error is only printed and
            // the file is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private static File photoDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "maitian");
        // Creates the folder if needed before any file in it is opened.
        dir.mkdirs();
        return dir;
    }
}
