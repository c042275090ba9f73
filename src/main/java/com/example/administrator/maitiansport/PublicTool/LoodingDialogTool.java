/*
 * Creates a titleless loading dialog that shows a message, and closes one on request; the caller
 * owns the dialog between the two calls.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.administrator.maitiansport.R;

/**
 * 加载框：loodingDialog只创建不显示，由调用者show/dismiss。
 */
public class LoodingDialogTool {

    public static Dialog loodingDialog(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.pub_loading_dialog_layout, null);
        ((TextView) view.findViewById(R.id.pub_loading_dialog_text)).setText(message);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps cannot close it, but the back key still can, because setCancelable is left
        // unchanged.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already hidden dialog is skipped, so calling this twice or before show does
        // nothing harmful.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
