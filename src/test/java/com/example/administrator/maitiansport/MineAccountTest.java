/*
 * Exercises the mine tab of MainActivity and the account screens it opens, under Robolectric and
 * against the in-memory data of the ServerTest server. Each test either signs in first with login
 * or starts signed out. It then checks the header and list, or steps through registration,
 * password login, password recovery, profile edits or logout. Screens that the code under test
 * starts are reached with next or nextController, and returnTo hands their results back.
 * Server-side effects are checked by finding the user record by uid or phone in server.data().
 * Client-side effects are checked through the login preferences and the static fields of WeUrl.
 */
package com.example.administrator.maitiansport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionActivity;
import com.example.administrator.maitiansport.activity.mineActivity.AboutWeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.LoosPasswordActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineAllYueZhanActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineBlanceRechargeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineFeedBackActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineIntegralChangeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineLoginPagrActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyAppointmentFightActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyCardActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyFightActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyOrderActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyPostActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyTeamActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MinePersonImformationActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineSetNicNameActivity;
import com.example.administrator.maitiansport.activity.mineActivity.RegisterActivity;
import com.example.administrator.maitiansport.fragment.MineFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineAccountTest extends ServerTest {

    @Test
    public void mineTabShowsUserDataOpensScreensAndRefreshes() {
        // Signs in as uid 1 before MainActivity is built, so the mine tab loads that user's header
        // on its first request.
        login("1", "13800000001");
        MainActivity main = mineTab();
        // An asynchronous request fills the header; the test waits on the name and then reads the
        // other fields directly.
        waitFor(() -> text(main, R.id.mine_userName).equals("张伟"));
        assertEquals("200.00", text(main, R.id.myselt_balance));
        assertEquals("120", text(main, R.id.tv_myself_integral));
        assertEquals("3", text(main, R.id.tv_myself_cardvolume));
        assertEquals(View.GONE, main.findViewById(R.id.mine_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.XCRoundImageView).getVisibility());
        ListView list = (ListView) main.findViewById(R.id.myself_list);
        // Row 8 is shown for this user; the tests below expect it GONE for uid 2 and after a
        // server failure.
        assertEquals("全部约战", ((TextView) list.getChildAt(8).findViewById(R.id.tv_myself_item)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(8).getVisibility());

        // The expected screen for each list position from 0 to 8. Position 5 starts nothing and
        // opens a call dialog instead, so it holds null.
        Class<?>[] rows = {MineMyOrderActivity.class, ActionCompetitionActivity.class, MineMyTeamActivity.class,
                MineMyAppointmentFightActivity.class, MineMyFightActivity.class, null, MineFeedBackActivity.class,
                AboutWeActivity.class, MineAllYueZhanActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Position and id are both passed as i. assertStarted consumes one started intent per
            // row, so the order of rows matters.
            list.performItemClick(list.getChildAt(i), i, i);
            if (rows[i] == null) {
                // This click starts no activity, so the number is read from the latest dialog.
                TextView number = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pub_call_phone_number);
                assertEquals("0000-12345678", number.getText().toString());
            } else {
                assertStarted(rows[i]);
            }
        }
        // The points, balance and card tiles in the header, and the avatar, each start their own
        // screen.
        tap(main.findViewById(R.id.mine_integral_change_layout));
        assertStarted(MineIntegralChangeActivity.class);
        tap(main.findViewById(R.id.mine_blance_layout));
        assertStarted(MineBlanceRechargeActivity.class);
        tap(main.findViewById(R.id.mine_card_layout));
        assertStarted(MineMyCardActivity.class);
        tap(main.findViewById(R.id.XCRoundImageView));
        assertStarted(MinePersonImformationActivity.class);

        // Raises the balance on the server, then calls the listener held in SwipeRefreshLayout's
        // private mListener directly, since no swipe gesture is simulated.
        user("1").addProperty("yu_e", "260.00");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.owner_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // The refresh toast appears at once; the new balance arrives later from the reloaded
        // header.
        assertEquals("正在刷新!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(main, R.id.myselt_balance).equals("260.00"));
    }

    @Test
    public void registerWithSmsCode() {
        // Opens the login page from a signed-out mine tab, then follows its register link.
        MineLoginPagrActivity loginPage = openLoginPage(mineTab());
        tap(loginPage.findViewById(R.id.mine_login_register));
        RegisterActivity register = next(RegisterActivity.class);
        TextView getCode = (TextView) register.findViewById(R.id.login_get_return_code_butGet);
        // With no phone typed, tapping get code only toasts a prompt.
        tap(getCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.login_get_return_code_phone, "13900000009");
        tap(getCode);
        // Once the server confirms sending, it holds a code for that phone, which the test reads
        // back to type later.
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.smsCode("13900000009"));
        // The button counts down once per second. After 1.1 s one tick has passed, so it reads 59s
        // and is disabled; idling another 60 s runs past the end of the countdown, which restores
        // its label and re-enables it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("59s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // A mismatched repeat is rejected on the device with a toast.
        type(register, R.id.login_get_return_code_uesrpassword, "abc123");
        type(register, R.id.login_get_return_code_uesr_password_again, "abc124");
        tap(register.findViewById(R.id.login_get_return_code_submit));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.login_get_return_code_uesr_password_again, "abc123");
        // The x prefix makes the code wrong; the server refuses it, so no user with that phone
        // exists afterwards.
        type(register, R.id.login_get_return_code_truthCode, "x" + server.smsCode("13900000009"));
        tap(register.findViewById(R.id.login_get_return_code_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(userByPhone("13900000009"));

        // With the right code the server creates the user with the password as typed. The register
        // screen then finishes, and the next started screen is the login page.
        type(register, R.id.login_get_return_code_truthCode, server.smsCode("13900000009"));
        tap(register.findViewById(R.id.login_get_return_code_submit));
        waitFor(() -> "恭喜你注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc123", userByPhone("13900000009").get("password").getAsString());
        assertTrue(register.isFinishing());
        next(MineLoginPagrActivity.class);
    }

    @Test
    public void loginWithPasswordRebuildsMineTab() {
        MainActivity main = mineTab();
        // Signed out, the header shows the login button instead of a user name.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_login).getVisibility());
        assertEquals("登录", text(main, R.id.mine_login));
        MineLoginPagrActivity loginPage = openLoginPage(main);
        // The login page fetches a token when it opens; the test waits for it before submitting.
        waitFor(() -> ReflectionHelpers.getField(loginPage, "token") != null);
        tap(loginPage.findViewById(R.id.mine_login_page_Submit));
        // Empty fields are refused with a toast.
        assertEquals("用户名或密码不可为空！", ShadowToast.getTextOfLatestToast());

        type(loginPage, R.id.mine_login_page_name, "13800000002");
        type(loginPage, R.id.mine_login_page_password, "654321");
        tap(loginPage.findViewById(R.id.mine_login_page_Submit));
        // A wrong password toasts a failure and keeps the page open.
        waitFor(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loginPage.isFinishing());

        type(loginPage, R.id.mine_login_page_password, "123456");
        tap(loginPage.findViewById(R.id.mine_login_page_Submit));
        // A successful login finishes the page; the test waits for that because the request is
        // asynchronous.
        waitFor(loginPage::isFinishing);
        // The uid and phone go into the login preferences, and the uid also into WeUrl.uid.
        assertEquals("2", prefs().getString("uid", ""));
        assertEquals("13800000002", prefs().getString("phone", ""));
        assertEquals("2", WeUrl.uid);
        // Handing the page's result back to MainActivity makes the mine tab load the new user's
        // header.
        returnTo(main, loginPage);
        waitFor(() -> text(main, R.id.mine_userName).equals("李娜"));
        assertEquals("50.00", text(main, R.id.myselt_balance));
        assertEquals(View.GONE, main.findViewById(R.id.mine_login).getVisibility());
        ListView list = (ListView) main.findViewById(R.id.myself_list);
        assertEquals(View.GONE, list.getChildAt(8).getVisibility());
    }

    @Test
    public void loginTappedBeforeTheTokenHasComeWaitsForIt() {
        // Submit is tapped while the token request is still unanswered, and login must still
        // complete once the token arrives.
        MineLoginPagrActivity loginPage;
        synchronized (server) { // the server answers once the button has been tapped
            loginPage = Robolectric.buildActivity(MineLoginPagrActivity.class).setup().get();
            type(loginPage, R.id.mine_login_page_name, "13800000002");
            type(loginPage, R.id.mine_login_page_password, "123456");
            tap(loginPage.findViewById(R.id.mine_login_page_Submit));
        }
        waitFor(loginPage::isFinishing);
        assertEquals("2", prefs().getString("uid", ""));
    }

    @Test
    public void mineTabHeaderWhenItsViewIsMadeAgainAndWhenTheServerForgetsTheUser() {
        login("1", "13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The fragment is read from MainActivity by reflection so it can be detached and attached
        // through the fragment manager.
        MineFragment mine = ReflectionHelpers.getField(main, "mineFragment");
        FragmentManager fragments = main.getSupportFragmentManager();
        synchronized (server) { // the view goes while the header request is still on its way
            // Tapping the tab starts the header request; the detach then removes the fragment's
            // view before the answer comes back.
            tap(main.findViewById(R.id.rb_wode));
            fragments.beginTransaction().detach(mine).commitNow();
        }
        // The loading dialog opened for that request must still close even though its view is
        // gone.
        Dialog loading = ReflectionHelpers.getField(mine, "dialog");
        waitFor(() -> !loading.isShowing());
        // Attaching again builds a new view; its header is filled again and its list holds nine
        // rows.
        fragments.beginTransaction().attach(mine).commitNow();
        waitFor(() -> text(main, R.id.mine_userName).equals("张伟"));
        assertEquals(9, ((ListView) main.findViewById(R.id.myself_list)).getCount());

        // signed out elsewhere: the server answers with a failure code
        prefs().edit().clear().commit();
        // Pausing and resuming sends a new header request with the preferences cleared. The server
        // answers it with a failure code, so the header must fall back to the signed-out look:
        // empty name, balance 0, avatar and row 8 hidden.
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.mine_login).getVisibility() == View.VISIBLE);
        assertEquals("", text(main, R.id.mine_userName));
        assertEquals("0", text(main, R.id.myselt_balance));
        assertEquals(View.GONE, main.findViewById(R.id.XCRoundImageView).getVisibility());
        assertEquals(View.GONE, ((ListView) main.findViewById(R.id.myself_list)).getChildAt(8).getVisibility());
    }

    @Test
    public void lostPassword() {
        MineLoginPagrActivity loginPage = openLoginPage(mineTab());
        tap(loginPage.findViewById(R.id.mine_login_page_loosPassword));
        LoosPasswordActivity loos = next(LoosPasswordActivity.class);
        // A phone the server does not know fails and leaves the screen open; a known phone
        // succeeds and finishes it.
        type(loos, R.id.loos_password_phone, "13900000000");
        tap(loos.findViewById(R.id.loos_password_submit));
        waitFor(() -> "找回密码失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loos.isFinishing());
        type(loos, R.id.loos_password_phone, "13800000003");
        tap(loos.findViewById(R.id.loos_password_submit));
        waitFor(() -> "找回密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(loos.isFinishing());
    }

    @Test
    public void personalInformationEdits() throws Exception {
        login("1", "13800000001");
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.mine_userName).equals("张伟"));
        tap(main.findViewById(R.id.XCRoundImageView));
        // nextController keeps the controller so the screen can be paused and resumed later in the
        // test.
        ActivityController<MinePersonImformationActivity> controller = nextController(MinePersonImformationActivity.class);
        MinePersonImformationActivity info = controller.get();
        waitFor(() -> text(info, R.id.mine_person_imformation_nickname).equals("张伟"));
        // In the sex and signature rows, child 1 is the text that shows the current value.
        ViewGroup sex = (ViewGroup) info.findViewById(R.id.mine_person_imformation_sex);
        ViewGroup autograph = (ViewGroup) info.findViewById(R.id.mine_person_imformation_autograph);
        assertEquals("男", ((TextView) sex.getChildAt(1)).getText().toString());
        assertEquals("每天运动一小时", ((TextView) autograph.getChildAt(1)).getText().toString());

        // gender
        tap(sex);
        // Tapping the sex row shows a selector overlay.
        View sexOverlay = info.findViewById(R.id.mine_person_imformation_selector_sex);
        assertEquals(View.VISIBLE, sexOverlay.getVisibility());
        // Child 2 of the selector sends gender 1 to the server; on success the overlay is hidden
        // again.
        tap(((ViewGroup) info.findViewById(R.id.mine_person_imformation_selector_sex_selector)).getChildAt(2));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", user("1").get("gender").getAsString());
        assertEquals(View.GONE, sexOverlay.getVisibility());
        // the screen asks /home/self/self twice as it opens; the shown gender is the one the server holds
        controller.pause().resume();
        waitFor(() -> "女".equals(((TextView) sex.getChildAt(1)).getText().toString()));

        // nickname, then signature
        controller.pause();
        // The screen stays paused while the nickname and signature screens are in front, and it is
        // resumed afterwards so it reloads both values from the server.
        tap(info.findViewById(R.id.mine_person_imformation_nickname));
        MineSetNicNameActivity nick = next(MineSetNicNameActivity.class);
        type(nick, R.id.mine_set_nickname_nickName, "张大伟");
        tap(nick.findViewById(R.id.mine_set_nickname_submit));
        waitFor(nick::isFinishing);
        // The nickname is saved in the server's user field, and its screen finishes on success.
        assertEquals("张大伟", user("1").get("user").getAsString());
        tap(autograph);
        // The signature row opens the same activity with a different title, and its submit writes
        // the signature field instead of the nickname.
        MineSetNicNameActivity signature = next(MineSetNicNameActivity.class);
        assertEquals("个性签名修改", text(signature, R.id.mine_set_nickname_signature));
        type(signature, R.id.mine_set_nickname_nickName, "周末打球");
        tap(signature.findViewById(R.id.mine_set_nickname_submit));
        waitFor(signature::isFinishing);
        assertEquals("周末打球", user("1").get("signature").getAsString());
        controller.resume();
        waitFor(() -> text(info, R.id.mine_person_imformation_nickname).equals("张大伟")
                && ((TextView) autograph.getChildAt(1)).getText().toString().equals("周末打球"));

        // head photo: camera, crop, upload
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera and storage were granted just before, so choosing the camera starts the capture
        // at once; tapping the head photo first shows the source selector.
        tap(info.findViewById(R.id.mine_person_imformation_head_photo));
        assertEquals(View.VISIBLE, info.findViewById(R.id.mine_person_imformation_selector_head_layout).getVisibility());
        tap(info.findViewById(R.id.mine_person_imformation_selector_head_camera));
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names the photo file in EXTRA_OUTPUT; the test writes a 300 by 300
        // JPEG there itself and then reports success.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap taken = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        taken.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(photo.getPath()))) {
            taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // A successful capture is followed by a crop request on the same Uri, and the crop result
        // carries the bitmap in its data extra.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo, crop.getData());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", taken));
        // The cropped bitmap is shown as is on the head view and uploaded, and the server stores
        // it under uploads/.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ImageView head = (ImageView) info.findViewById(R.id.mine_person_imformation_head_photo);
        assertSame(taken, ((BitmapDrawable) head.getDrawable()).getBitmap());
        String stored = user("1").get("head").getAsString();
        assertTrue(stored.startsWith("uploads/"));
        try (InputStream in = new URL("https://api.example/" + stored).openStream()) {
            byte[] bytes = in.readAllBytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the uploaded file holds JPEG data.
            assertEquals(0xFF, bytes[0] & 0xFF);
            assertEquals(0xD8, bytes[1] & 0xFF);
        }

        // my posts
        tap(info.findViewById(R.id.mine_person_imformation_my_post));
        next(MineMyPostActivity.class);
    }

    @Test
    public void personalInformationWithoutNetworkPermissionOrPhoto() throws Exception {
        login("1", "13800000001");
        // offline is called before the screen is built, so its first profile request fails.
        offline();
        ActivityController<MinePersonImformationActivity> screen = Robolectric.buildActivity(MinePersonImformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MinePersonImformationActivity.class)).setup();
        MinePersonImformationActivity info = screen.get();
        Dialog loading = ReflectionHelpers.getField(info, "dialog");
        // The failure toasts a network error and closes the loading dialog.
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());

        // 125 and 126 are the camera and storage request codes; a denial of either starts nothing.
        info.onRequestPermissionsResult(125, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        info.onRequestPermissionsResult(126, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With camera and write storage granted, the camera choice starts the capture directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info.findViewById(R.id.mine_person_imformation_selector_head_camera));
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture leads to no crop.
        shadowOf(info).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a photo taken while the screen was made again is still cropped
        tap(info.findViewById(R.id.mine_person_imformation_selector_head_camera));
        // The file chosen for the capture is read before the screen is recreated. The new instance
        // then receives the camera result with request code 2002 and must still crop that same
        // file.
        File photo = ReflectionHelpers.getField(info, "output");
        shadowOf(screen.recreate().get()).callOnActivityResult(2002, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(photo), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void logoutShowsLoginAgain() {
        login("1", "13800000001");
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.mine_userName).equals("张伟"));
        tap(main.findViewById(R.id.XCRoundImageView));
        MinePersonImformationActivity info = next(MinePersonImformationActivity.class);
        // Logging out finishes the profile screen at once, empties the login preferences and sets
        // WeUrl.uid and WeUrl.phone to empty strings.
        tap(info.findViewById(R.id.mine_person_imformation_exitLogin));
        assertTrue(info.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("", WeUrl.uid);
        assertEquals("", WeUrl.phone);
        // Once the result is handed back, the mine tab reloads and shows the login button with an
        // empty name.
        returnTo(main, info);
        waitFor(() -> main.findViewById(R.id.mine_login).getVisibility() == View.VISIBLE);
        assertEquals("登录", text(main, R.id.mine_login));
        assertEquals("", text(main, R.id.mine_userName));
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity mineTab() {
        // Builds and resumes MainActivity, then taps the mine radio button to switch to that tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_wode));
        return main;
    }

    private MineLoginPagrActivity openLoginPage(MainActivity main) {
        // Taps the header login button and returns the login page it starts.
        tap(main.findViewById(R.id.mine_login));
        return next(MineLoginPagrActivity.class);
    }

    /** Hands a finished screen's result back to the activity that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        // The caller gets the intent that started the finished screen, with that screen's result
        // code and data; idling then runs whatever the caller posts in response.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that starts posted to the main looper have happened. getNextStartedActivity
     * removes the intent it returns, so each call checks the next start in order and fails when
     * none is left.
     */
    private static void assertStarted(Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started for " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * The login preferences, which hold the signed-in uid and phone.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);
    }

    /**
     * Searches the server's users array by uid and returns the record object itself, so edits to
     * it change what the server holds; returns null when no user matches.
     */
    private JsonObject user(String uid) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The same search by phone; the register test uses a null result to show that no account was
     * made.
     */
    private JsonObject userByPhone(String phone) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }
}
