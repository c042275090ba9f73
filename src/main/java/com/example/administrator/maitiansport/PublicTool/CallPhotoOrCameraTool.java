/*
 * Starts the gallery picker or the camera for a result. The caller's onActivityResult tells the
 * two apart by request code.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 打开相册(请求码2001，返回图片Uri)或相机(请求码2002，照片写到output)。
 */
public class CallPhotoOrCameraTool {

    public static void callPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 2001);
    }

    public static void callCamera(Activity activity, File output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this file, so the caller reads it from output rather than
        // from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, 2002);
    }
}
