/*
 * Builds and shows a titleless dialog that asks the user to confirm a phone number. Cancel only
 * closes it. Confirm closes it and passes the number to the dialer through an ACTION_DIAL intent,
 * which opens the dialer with the number filled in rather than placing the call.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.administrator.maitiansport.R;

/**
 * 拨号确认框：显示号码，确认后打开拨号界面并填好号码。
 */
public class CallPhoneDialog {

    public static void showCustomizeDialog(final Context context, final String phone) {
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_phone_dialog_layout, null);
        ((TextView) view.findViewById(R.id.pub_call_phone_number)).setText(phone);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.pub_call_phone_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.pub_call_phone_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL needs no call permission, and the user still presses call; the
                // dialog is dismissed first so it does not stay behind the dialer.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        dialog.show();
    }
}
