package com.example.administrator.maitiansport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionActivity;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionApplyActivity;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.FindActionDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.circle.ExerciseCircleDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.circle.FindPostDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.circle.FindPostMessageActivity;
import com.example.administrator.maitiansport.activity.findActivity.nearBy.TasPostActivity;
import com.example.administrator.maitiansport.activity.findActivity.nearBy.UserPersonDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.AppointmentActivity;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.CoachDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.FindYuelianAppointmentDetailsActivity;
import com.example.administrator.maitiansport.adapter.findFightAdapter.FindPostMessageGrildViewAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindTest extends ServerTest {

    /** MainActivity on the Find tab, with the hot page loaded (no update on offer, so no update prompt covers it). */
    private MainActivity findTab() {
        login("1", "13800000001");
        server.data().getAsJsonObject("version").addProperty("version", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_faxian));
        waitFor(() -> list(main, R.id.lv_hot) != null && list(main, R.id.lv_hot).getCount() > 0);
        return main;
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /** The texts shown in a list's row, joined. */
    private static String row(ListView list, int position) {
        View v = list.getAdapter().getView(position, null, list);
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) texts(list.getAdapter().getView(i, null, list), sb);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** A finger tap near the top of a view (rows may run below the screen), delivered through the window. */
    private static void touch(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + 5;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the reply box and sends; waits until the server holds the given number of rows in the table. */
    private void reply(FindPostDetailsActivity post, String text, String table, int rows) {
        ((EditText) post.findViewById(R.id.find_post_details_myComment)).setText(text);
        tap(post.findViewById(R.id.find_post_details_myComment_isse));
        waitFor(() -> server.data().getAsJsonArray(table).size() == rows && ShadowToast.getTextOfLatestToast() != null);
    }

    /** Answers the request the screen started for a result (camera, album or crop) as that app would. */
    private static void answer(Activity a, int requestCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent cropped() {
        return new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void findTabSwitchesHotAndCirclesAndOpensEntries() {
        MainActivity main = findTab();
        ListView hot = list(main, R.id.lv_hot);
        assertTrue(row(hot, 0).contains("今天打了三个小时"));
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.find_fragment_tab_layout);
        tap(tabs.getChildAt(1));
        waitFor(() -> list(main, R.id.fragment_circle_listview) != null && list(main, R.id.fragment_circle_listview).getCount() == 3);
        assertTrue(row(list(main, R.id.fragment_circle_listview), 0).contains("羽毛球圈"));
        assertFalse(list(main, R.id.lv_hot).isShown());
        tap(tabs.getChildAt(0));
        assertTrue(list(main, R.id.lv_hot).isShown());
        assertFalse(list(main, R.id.fragment_circle_listview).isShown());
        tap(main.findViewById(R.id.find_fragment_appointment));
        next(AppointmentActivity.class);
        tap(main.findViewById(R.id.find_fragment_competition));
        next(ActionCompetitionActivity.class);
    }

    @Test
    public void circleListsItsPostsWhichOpenDetailsAndProfile() {
        MainActivity main = findTab();
        tap(((LinearLayout) main.findViewById(R.id.find_fragment_tab_layout)).getChildAt(1));
        waitFor(() -> list(main, R.id.fragment_circle_listview) != null && list(main, R.id.fragment_circle_listview).getCount() == 3);
        ListView circles = list(main, R.id.fragment_circle_listview);
        circles.performItemClick(circles.getChildAt(0), 0, 0);
        ExerciseCircleDetailsActivity circle = next(ExerciseCircleDetailsActivity.class);
        waitFor(() -> list(circle, R.id.exercise_circle_details_listview).getChildCount() == 2);
        ListView posts = list(circle, R.id.exercise_circle_details_listview);
        assertTrue(row(posts, 0).contains("周六下午有人一起打球吗？"));
        assertTrue(row(posts, 1).contains("李娜|2017-08-26 18:20|今天打了三个小时"));
        GridView pictures = (GridView) posts.getChildAt(1).findViewById(R.id.exercise_circle_details_item_grildView);
        assertEquals(2, pictures.getCount());
        touch(circle, pictures);
        assertEquals("1", next(FindPostDetailsActivity.class).getIntent().getStringExtra("tid"));
        tap(posts.getChildAt(1).findViewById(R.id.exercise_circle_details_item_icon));
        tap(next(UserPersonDetailsActivity.class).findViewById(R.id.user_person_details_he_post));
        TasPostActivity his = next(TasPostActivity.class);
        ListView hisPosts = ((PullToRefreshListView) his.findViewById(R.id.tas_post_listview)).getRefreshableView();
        assertEquals(5, hisPosts.getAdapter().getCount() - 2);
    }

    @Test
    public void postDetailsShowFloorsAndStoreTheThreeKindsOfReply() {
        MainActivity main = findTab();
        ListView hot = list(main, R.id.lv_hot);
        touch(main, hot.getChildAt(0).findViewById(R.id.hot_fragemnt_gridView));
        FindPostDetailsActivity post = next(FindPostDetailsActivity.class);
        ListView floors = list(post, R.id.find_post_details_listview);
        waitFor(() -> floors.getChildCount() == 2);
        assertEquals("今天打了三个小时，太过瘾了！", ((TextView) post.findViewById(R.id.find_post_details_comment)).getText().toString());
        assertEquals(2, ((GridView) post.findViewById(R.id.find_post_details_gridView)).getCount());
        assertTrue(row(floors, 0).contains("张伟|2017-08-26 19:00|下次叫上我！|李娜：好呀，周六见。"));

        ShadowToast.reset();
        reply(post, "", "floors", 2);
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        reply(post, "我也去", "floors", 3);
        waitFor(() -> floors.getChildCount() == 3);
        assertTrue(row(floors, 2).contains("张伟") && row(floors, 2).contains("我也去"));

        tap(floors.getChildAt(1).findViewById(R.id.find_post_details_listview_item_commentBtn));
        assertEquals("回复王强：", ((EditText) post.findViewById(R.id.find_post_details_myComment)).getHint().toString());
        ShadowToast.reset();
        reply(post, "别羡慕", "replies", 2);
        waitFor(() -> row(floors, 1).contains("张伟：别羡慕"));

        ListView inFloor = (ListView) floors.getChildAt(0).findViewById(R.id.find_post_details_listview_list);
        inFloor.performItemClick(inFloor.getChildAt(0), 0, 0);
        assertEquals("回复李娜：", ((EditText) post.findViewById(R.id.find_post_details_myComment)).getHint().toString());
        ShadowToast.reset();
        reply(post, "一言为定", "replies", 3);
        waitFor(() -> row(floors, 0).contains("张伟 回复 李娜：一言为定"));
        assertEquals("1", server.data().getAsJsonArray("replies").get(2).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void publishedPostWithCameraAndAlbumPicturesShowsFirstInItsCircle() throws Exception {
        login("2", "13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExerciseCircleDetailsActivity circle = open(ExerciseCircleDetailsActivity.class, new Intent().putExtra("cid", "1"));
        tap(circle.findViewById(R.id.exercise_circle_details_post_message));
        FindPostMessageActivity write = next(FindPostMessageActivity.class);
        GridView grid = (GridView) write.findViewById(R.id.find_post_message_gridView);
        ((EditText) write.findViewById(R.id.find_post_message_content)).setText("新球拍到了");

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        tap(write.findViewById(R.id.find_post_message_selector_head_camera));
        File photo = ReflectionHelpers.getField(write, "output");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        answer(write, 2002, null);
        answer(write, 2003, cropped());
        waitFor(() -> grid.getCount() == 2);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        tap(write.findViewById(R.id.find_post_message_selector_head_photo));
        answer(write, 2001, new Intent().setData(Uri.fromFile(photo)));
        answer(write, 2003, cropped());
        waitFor(() -> grid.getCount() == 3);

        tap(write.findViewById(R.id.find_post_message_issue));
        waitFor(write::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        ExerciseCircleDetailsActivity again = open(ExerciseCircleDetailsActivity.class, new Intent().putExtra("cid", "1"));
        ListView posts = list(again, R.id.exercise_circle_details_listview);
        waitFor(() -> posts.getCount() == 3);
        assertTrue(row(posts, 0).startsWith("李娜|") && row(posts, 0).contains("新球拍到了"));
        GridView pictures = (GridView) posts.getAdapter().getView(0, null, posts).findViewById(R.id.exercise_circle_details_item_grildView);
        assertEquals(2, pictures.getCount());
        String path = (String) pictures.getAdapter().getItem(0);
        assertTrue(path, server.data().getAsJsonArray("notes").get(3).getAsJsonObject().toString().contains(path));
    }

    @Test
    public void competitionsFromMineFilterAndOpenTheTappedOne() {
        MainActivity main = findTab();
        tap(main.findViewById(R.id.rb_wode));
        ListView mine = list(main, R.id.myself_list);
        mine.performItemClick(mine.getChildAt(1), 1, 1);
        ActionCompetitionActivity competitions = next(ActionCompetitionActivity.class);
        ListView rows = list(competitions, R.id.action_competition_all_type_fragment_listView);
        waitFor(() -> rows.getCount() == 3);
        LinearLayout tabs = (LinearLayout) competitions.findViewById(R.id.action_competition_selector_layout);
        tap(tabs.getChildAt(1));
        assertEquals(1, rows.getCount());
        assertTrue(row(rows, 0).contains("全民羽毛球公开赛"));
        tap(tabs.getChildAt(2));
        assertEquals(1, rows.getCount());
        assertTrue(row(rows, 0).contains("城市篮球联赛|2017-07-31|星光篮球馆|比赛中"));
        rows.performItemClick(rows.getChildAt(0), 0, 0);

        FindActionDetailsActivity details = next(FindActionDetailsActivity.class);
        waitFor(() -> !text(details, R.id.find_action_details_name).isEmpty());
        assertEquals("城市篮球联赛", text(details, R.id.find_action_details_name));
        assertEquals("16岁以上", text(details, R.id.find_action_details_agge));
        assertTrue(details.findViewById(R.id.find_action_details_basic_imformation).isShown());
        tap(((LinearLayout) details.findViewById(R.id.find_action_details_type_selector_layout)).getChildAt(1));
        assertFalse(details.findViewById(R.id.find_action_details_basic_imformation).isShown());
        assertTrue(details.findViewById(R.id.find_action_details_details_imformation).isShown());
        assertEquals("500元", text(details, R.id.find_action_details_money));
        assertEquals("2017-07-01至2017-07-31", text(details, R.id.find_action_details_applytime));

        tap(details.findViewById(R.id.find_action_details_submit));
        ActionCompetitionApplyActivity apply = next(ActionCompetitionApplyActivity.class);
        tap(apply.findViewById(R.id.boy));
        assertEquals("选择男", ShadowToast.getTextOfLatestToast());
        tap(apply.findViewById(R.id.action_competition_apply_back));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void replyToThePostIsSentAfterItsDetailsFailedToLoad() throws Exception {
        login("1", "13800000001");
        server.stop();
        FindPostDetailsActivity post = open(FindPostDetailsActivity.class, new Intent().putExtra("tid", "1"));
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        startServer();
        ShadowToast.reset();
        reply(post, "我也去", "floors", 3);
        assertEquals("1", server.data().getAsJsonArray("floors").get(2).getAsJsonObject().get("tid").getAsString());
    }

    @Test
    public void pictureIsCroppedOnlyFromATakenPhotoAndTheAddCellComesBack() {
        login("2", "13800000002");
        ActivityController<FindPostMessageActivity> screen = Robolectric.buildActivity(FindPostMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindPostMessageActivity.class).putExtra("cid", "1")).setup();
        FindPostMessageActivity write = screen.get();
        tap(write.findViewById(R.id.find_post_message_selector_head_camera));
        assertEquals(125, shadowOf(write).getNextStartedActivityForResult().requestCode);
        write.onRequestPermissionsResult(125, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(write).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(write.findViewById(R.id.find_post_message_selector_head_camera));
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(write).getNextStartedActivityForResult());

        tap(write.findViewById(R.id.find_post_message_selector_head_camera));
        File photo = ReflectionHelpers.getField(write, "output");
        write = screen.recreate().get();
        shadowOf(write).callOnActivityResult(2002, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(photo), shadowOf(write).getNextStartedActivityForResult().intent.getData());

        GridView grid = (GridView) write.findViewById(R.id.find_post_message_gridView);
        FindPostMessageGrildViewAdapter cells = new FindPostMessageGrildViewAdapter(Arrays.asList("", "uploads/a.jpg"), write);
        View cell = cells.getView(1, null, grid);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView add = (ImageView) cells.getView(0, cell, grid).findViewById(R.id.find_post_message_gridView_item_img);
        assertEquals(R.drawable.find_add, shadowOf(add.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void competitionDetailsReleaseTheirRequestThreads() {
        ActivityController<FindActionDetailsActivity> details = Robolectric.buildActivity(FindActionDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindActionDetailsActivity.class).putExtra("id", "2")).setup();
        long before = dispatchers();
        waitFor(() -> !text(details.get(), R.id.find_action_details_name).isEmpty());
        details.pause().stop().destroy();
        waitFor(() -> dispatchers() < before);
    }

    private static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void coachesListOpensTheCoachWithLessonsAndComments() {
        MainActivity main = findTab();
        tap(main.findViewById(R.id.find_fragment_appointment));
        AppointmentActivity coaches = next(AppointmentActivity.class);
        ListView rows = ((PullToRefreshListView) coaches.findViewById(R.id.appointment_teacher_listView)).getRefreshableView();
        waitFor(() -> rows.getCount() == 2 + 2);
        assertTrue(row(rows, 1).contains("刘教练|国家二级运动员，执教八年。|120元/小时|羽毛球"));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        CoachDetailsActivity coach = next(CoachDetailsActivity.class);
        waitFor(() -> !text(coach, R.id.coachDetailsExp).isEmpty()
                && ((ImageView) coach.findViewById(R.id.coachDetailsRollPagerView)).getDrawable() != null);
        assertEquals("2015年市羽毛球赛冠军", text(coach, R.id.coachDetailsExp));
        assertEquals("奥体羽毛球馆", text(coach, R.id.coachDetailsUsuallyStadium));
        assertEquals("国家二级运动员，执教八年。", text(coach, R.id.coachDetailsPersonIntro));
        ListView lessons = list(coach, R.id.coachDetailsAppointmentListView);
        assertTrue(row(lessons, 0).contains("羽毛球入门课|时长：2小时|￥200"));
        assertEquals(2, lessons.getCount());
        assertTrue(row(list(coach, R.id.coachDetailsCommentListView), 1).contains("王强|2017-08-12|进步很快。"));
        assertTrue(coach.findViewById(R.id.coach_details_empty).isShown());

        rows.performItemClick(rows.getChildAt(2), 2, 2);
        CoachDetailsActivity swimming = next(CoachDetailsActivity.class);
        waitFor(() -> text(swimming, R.id.coachDetailsExp).equals("省游泳队退役队员"));
        assertEquals(View.GONE, swimming.findViewById(R.id.coach_details_empty).getVisibility());
    }

    @Test
    public void bookingALessonStoresItForTheUser() {
        findTab();
        CoachDetailsActivity coach = open(CoachDetailsActivity.class, new Intent().putExtra("id", "1"));
        ListView lessons = list(coach, R.id.coachDetailsAppointmentListView);
        waitFor(() -> lessons.getChildCount() == 2);
        tap(lessons.getChildAt(1).findViewById(R.id.coach_details_appointment_listview_item_btn));
        FindYuelianAppointmentDetailsActivity book = next(FindYuelianAppointmentDetailsActivity.class);
        waitFor(() -> !text(book, R.id.find_yuelian_appointment_details_name).isEmpty());
        assertEquals("羽毛球提高课", text(book, R.id.find_yuelian_appointment_details_name));
        assertEquals("教练:    刘教练", text(book, R.id.find_yuelian_appointment_details_coach));
        assertEquals("时长:  1.5小时", text(book, R.id.find_yuelian_appointment_details_longTime));
        ((EditText) book.findViewById(R.id.find_yuelian_appointment_details_beginTime)).setText("2017-09-03 10:00");
        tap(book.findViewById(R.id.find_yuelian_appointment_details_submit));
        waitFor(book::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"id\":\"2\",\"uid\":\"1\",\"shijian\":\"2017-09-03 10:00\"}",
                server.data().getAsJsonArray("bookings").get(0).getAsJsonObject().toString().replaceAll(",\"time.*", "}"));
    }

    @Test
    public void bookingSendsTheLessonTimeAndSaysWhenItFailed() throws Exception {
        login("1", "13800000001");
        FindYuelianAppointmentDetailsActivity book = open(FindYuelianAppointmentDetailsActivity.class, new Intent().putExtra("id", "2"));
        waitFor(() -> !text(book, R.id.find_yuelian_appointment_details_name).isEmpty());
        assertEquals("每周日 10:00", text(book, R.id.find_yuelian_appointment_details_beginTime));
        server.stop();
        tap(book.findViewById(R.id.find_yuelian_appointment_details_submit));
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(book.isFinishing());
        startServer();
        tap(book.findViewById(R.id.find_yuelian_appointment_details_submit));
        waitFor(book::isFinishing);
        assertEquals("每周日 10:00", server.data().getAsJsonArray("bookings").get(0).getAsJsonObject().get("shijian").getAsString());
    }
}
