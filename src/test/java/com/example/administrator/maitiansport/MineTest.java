/*
 * Robolectric tests that drive the "Mine" tab of MainActivity and the screens it opens, against
 * the test server and helpers inherited from ServerTest. Each test logs in a seeded user by id,
 * taps the tab and waits for the header to load, then clicks a menu row by position. It then
 * checks the activity started next, the rows it fills from server data and the effect of its
 * buttons. Some tests change the server's data or error page before a request to steer what the
 * screen receives. The `main` field set by mineTab is read later by simpleScreensOpenAndClose to
 * reach header layouts that are not menu rows.
 */
package com.example.administrator.maitiansport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.administrator.maitiansport.activity.mineActivity.AboutWeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineAllYueZhanActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineAppointmentFightDetailsActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineBlanceRechargeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineFeedBackActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineIntegralChangeActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineInvoiceActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyAppointmentFightActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyCardActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyColletActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyFightActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyOrderActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyPostActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyTeamActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineOrderDetailsActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.NewTeamActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.TeamDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends ServerTest {
    /**
     * Null until mineTab runs; set by mineTab and reused so a later step can tap the tab's header
     * layouts on the same activity.
     */
    private MainActivity main;
    /** MainActivity switched to the Mine tab for a seeded user, once the header has loaded; returns the menu. */
    private ListView mineTab(String uid) {
        // The phone is the uid appended to a fixed prefix, so uid "1" logs in as 13800000001, the
        // number the order details show for that user.
        login(uid, "1380000000" + uid);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_wode));
        // The header loads asynchronously, and the login prompt turns GONE once it has, so rows
        // clicked after this see the logged-in menu.
        waitFor(() -> main.findViewById(R.id.mine_login).getVisibility() == View.GONE);
        return (ListView) main.findViewById(R.id.myself_list);
    }

    /**
     * Clicks the row at an adapter position the way a user's click reports it. getChildAt indexes
     * only the laid-out children, so the first visible position is subtracted: position 8 with
     * first visible 0 is child 8.
     */
    private static void row(ListView list, int position) {
        View view = list.getChildAt(position - list.getFirstVisiblePosition());
        // Passing the adapter's id for the position gives the item listener the same arguments a
        // real click would.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /**
     * Accepts either a plain ListView or the pull-to-refresh wrapper, whose inner ListView holds
     * the rows. It waits until the adapter reports exactly `rows` items and at least one child is
     * laid out, so getChildAt is usable right after it returns.
     */
    private static ListView loaded(Activity a, int id, int rows) {
        View v = a.findViewById(id);
        ListView list = v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
        waitFor(() -> list.getAdapter().getCount() == rows && list.getChildCount() > 0);
        return list;
    }

    /** The activity started last, with its controller so that the test can pause and resume it. */

    /** A finger tap at the centre of the view, delivered through the window as the user's touch is. */
    private static void touch(View v) {
        int[] at = new int[2];
        // Window coordinates are what the root view expects when it routes the event down to the
        // child under the point.
        v.getLocationInWindow(at);
        // Centre of the view: a view at (10, 20) that is 40 wide and 30 high gives x = 30, y = 35.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap. Sending them from the root
        // makes them pass through every parent's touch handling, which performClick would skip.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click to the main looper on ACTION_UP, so the looper is idled to run
        // that click before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * In these selector rows a tab counts as selected when its second child is disabled; the
     * caller passes the tab's index inside the row.
     */
    private static boolean chosen(LinearLayout tabs, int i) {
        return !((LinearLayout) tabs.getChildAt(i)).getChildAt(1).isEnabled();
    }

    @Test
    public void myOrdersListTheUsersOrdersAndOpenDetails() {
        // Menu position 0 opens the orders screen; user 1 is seeded with exactly one order.
        row(mineTab("1"), 0);
        MineMyOrderActivity orders = next(MineMyOrderActivity.class);
        ListView list = loaded(orders, R.id.wait_expend_fragment_listview, 1);
        View first = list.getChildAt(0);
        assertEquals("羽毛球两小时畅打", text(first, R.id.wait_expend_fragment_listview_item_title));
        assertEquals("2", text(first, R.id.wait_expend_fragment_listview_item_num));
        assertEquals("120", text(first, R.id.wait_expend_fragment_listview_item_prices));
        // The coupon code is expected with a space between its two groups of digits.
        assertEquals("8801 2345", text(first, R.id.wait_expend_fragment_listview_item_couponCode));

        LinearLayout tabs = (LinearLayout) orders.findViewById(R.id.mine_my_order_selector_state);
        tap(tabs.getChildAt(1));
        assertTrue(chosen(tabs, 1) && !chosen(tabs, 0));
        // Switching to the second tab must hide the first tab's list, not only restyle the tabs.
        assertFalse(list.isShown());
        // Reads a private field by name, so renaming that field in MineMyOrderActivity breaks this
        // line.
        Fragment toRate = ReflectionHelpers.getField(orders, "noEnvaluationFragment");
        assertTrue(toRate.getView().isShown());
        tap(tabs.getChildAt(0));
        assertTrue(list.isShown() && chosen(tabs, 0));

        row(list, 0);
        MineOrderDetailsActivity details = next(MineOrderDetailsActivity.class);
        // Details arrive asynchronously; a filled order number is the signal that the whole page
        // has been populated.
        waitFor(() -> !text(details, R.id.mine_order_details_orderNum).isEmpty());
        // Expected texts, in the same order as `ids` below; the old price keeps its two leading
        // spaces as the view shows them.
        String[] shown = new String[]{"奥体羽毛球馆", "羽毛球两小时畅打", "￥60", "  ￥80", "35", "8801 2345", "待消费",
                "羽毛球两小时畅打券", "2017-12-31", "羽毛球两小时畅打", "MT201708250001", "2017-08-25 10:00", "13800000001", "2", "120"};
        int[] ids = {R.id.mine_order_details_name, R.id.mine_order_details_title, R.id.mine_order_details_pries,
                R.id.mine_order_details_oldPrices, R.id.mine_order_details_hadSell, R.id.mine_order_details_couponNum,
                R.id.mine_order_details_expenseState, R.id.mine_order_details_couponName, R.id.mine_order_details_time,
                R.id.mine_order_details_comboName, R.id.mine_order_details_orderNum, R.id.mine_order_details_Paytime,
                R.id.mine_order_details_userphone, R.id.mine_order_details_num, R.id.mine_order_details_AllPrices};
        String[] got = new String[ids.length];
        for (int i = 0; i < ids.length; i++) got[i] = text(details, ids[i]);
        // Comparing arrays checks all fifteen fields in one assertion, and a failure reports the
        // first index that differs.
        assertArrayEquals(shown, got);
        tap(details.findViewById(R.id.mine_order_details_back));
        assertTrue(details.isFinishing());
        tap(orders.findViewById(R.id.mine_my_order_back));
        assertTrue(orders.isFinishing());
    }

    @Test
    public void myOrdersShowTheEmptyViewWhenThereAreNone() {
        // User 3 has no orders, so the empty view must appear and the list must hold zero rows.
        row(mineTab("3"), 0);
        MineMyOrderActivity orders = next(MineMyOrderActivity.class);
        waitFor(() -> orders.findViewById(R.id.wait_expend_fragment_empty).isShown());
        assertEquals(0, ((ListView) orders.findViewById(R.id.wait_expend_fragment_listview)).getCount());
    }

    @Test
    public void listsClosedWhileLoadingOrWithoutNetwork() throws Exception {
        login("1", "13800000001");
        Dialog ordersLoading;
        // The server is held locked while the screen is built and destroyed, so the reply cannot
        // arrive before destroy.
        synchronized (server) { // closed before the orders have come
            ActivityController<MineMyOrderActivity> orders = Robolectric.buildActivity(MineMyOrderActivity.class).setup();
            // The loading dialog belongs to the fragment, so it is read through the fragment's
            // field while the activity still exists.
            ordersLoading = ReflectionHelpers.getField(ReflectionHelpers.getField(orders.get(), "mineWaitExpendFragment"), "dialog");
            orders.pause().stop().destroy();
        }
        // Even after the activity is destroyed, the late reply must still dismiss the loading
        // dialog.
        waitFor(() -> !ordersLoading.isShowing());

        offline();
        MineMyAppointmentFightActivity mine = open(MineMyAppointmentFightActivity.class, new Intent());
        Dialog loading = ReflectionHelpers.getField(mine, "dialog");
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed request must close the loading dialog as well as show the error toast.
        assertFalse(loading.isShowing());
        // Clearing toasts stops the next wait from passing on the toast the previous screen left.
        ShadowToast.reset();
        open(MineMyFightActivity.class, new Intent());
        waitFor(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myTeamsShowWinRatesAndOpenTheTeam() {
        // User 2 at menu position 2 opens the teams screen.
        row(mineTab("2"), 2);
        MineMyTeamActivity teams = next(MineMyTeamActivity.class);
        // Two teams plus two extra adapter rows; the first team sits at child 1, so child 0 is not
        // a team.
        ListView list = loaded(teams, R.id.mine_my_team_listview, 2 + 2);
        assertEquals("绿茵之星", text(list.getChildAt(1), R.id.mine_my_team_listview_item_name));
        // A team with no wins shows "0%", while one with half its games won shows "50.0%".
        assertEquals("0%", text(list.getChildAt(1), R.id.mine_my_team_listview_item_WinRate));
        assertEquals("篮球猛虎", text(list.getChildAt(2), R.id.mine_my_team_listview_item_name));
        assertEquals("50.0%", text(list.getChildAt(2), R.id.mine_my_team_listview_item_WinRate));

        // Position 2 is the second team, because position 0 is the extra leading row.
        row(list, 2);
        TeamDetailsActivity team = next(TeamDetailsActivity.class);
        waitFor(() -> text(team, R.id.team_details_name).equals("篮球猛虎"));
        // The teams screen stays alive under the opened team, so its add button still starts the
        // new-team screen.
        tap(teams.findViewById(R.id.mine_my_team_addTeam));
        next(NewTeamActivity.class);
        tap(teams.findViewById(R.id.mine_my_team_back));
        assertTrue(teams.isFinishing());
    }

    @Test
    public void myChallengesAndAcceptancesShowBothSidesAndOpenDetails() {
        ListView menu = mineTab("2");
        // Menu row 8 is hidden for user 2; for user 1 the same row is visible.
        assertEquals(View.GONE, menu.getChildAt(8).getVisibility());
        row(menu, 3);
        MineMyAppointmentFightActivity mine = next(MineMyAppointmentFightActivity.class);
        ListView list = loaded(mine, R.id.mine_my_appointment_fight_listview, 2);
        View done = list.getChildAt(0), open = list.getChildAt(1);
        // Several fields are joined with spaces so that one assertion checks the whole row.
        assertEquals("晨练足球 李娜 张伟 已完成", text(done, R.id.mine_my_fight_should_listview_item_title) + " "
                + text(done, R.id.mine_my_fight_should_listview_item_left_name) + " "
                + text(done, R.id.mine_my_fight_should_listview_item_right_name) + " "
                + text(done, R.id.mine_my_fight_should_listview_item_state));
        // An open challenge has no opponent yet, so only the title, left name and state are
        // compared.
        assertEquals("篮球友谊赛 篮球猛虎 待应战", text(open, R.id.mine_my_fight_should_listview_item_title) + " "
                + text(open, R.id.mine_my_fight_should_listview_item_left_name) + " "
                + text(open, R.id.mine_my_fight_should_listview_item_state));
        row(list, 1);
        MineAppointmentFightDetailsActivity details = next(MineAppointmentFightDetailsActivity.class);
        waitFor(() -> text(details, R.id.mine_appointment_fight_details_title).equals("篮球友谊赛"));
        assertEquals("星光篮球馆 光明街18号 输方买单 待应战", text(details, R.id.mine_appointment_fight_details_vname) + " "
                + text(details, R.id.mine_appointment_fight_details_addr) + " "
                + text(details, R.id.mine_appointment_fight_details_payMethod) + " "
                + text(details, R.id.mine_appointment_fight_details_state));
        // For user 2 the finish button stays hidden on the details page.
        assertEquals(View.GONE, details.findViewById(R.id.mine_appointment_fight_details_setOver).getVisibility());
        tap(details.findViewById(R.id.mine_appointment_fight_details_back));
        assertTrue(details.isFinishing());

        row(menu, 4);
        MineMyFightActivity accepted = next(MineMyFightActivity.class);
        ListView acceptedList = loaded(accepted, R.id.mine_my_fight_should_listview, 1);
        assertEquals("周末羽毛球单打 张伟 李娜", text(acceptedList.getChildAt(0), R.id.mine_my_fight_should_listview_item_title) + " "
                + text(acceptedList.getChildAt(0), R.id.mine_my_fight_should_listview_item_left_name) + " "
                + text(acceptedList.getChildAt(0), R.id.mine_my_fight_should_listview_item_right_name));
        row(acceptedList, 0);
        MineAppointmentFightDetailsActivity acceptedDetails = next(MineAppointmentFightDetailsActivity.class);
        waitFor(() -> text(acceptedDetails, R.id.mine_appointment_fight_details_title).equals("周末羽毛球单打"));
    }

    @Test
    public void adminFinishesAChallengeFromAllChallenges() throws Exception {
        ListView menu = mineTab("1");
        assertEquals(View.VISIBLE, menu.getChildAt(8).getVisibility());
        row(menu, 8);
        // The controller is kept so the screen can be paused and later resumed.
        ActivityController<MineAllYueZhanActivity> all = nextController(MineAllYueZhanActivity.class);
        ListView list = loaded(all.get(), R.id.mine_all_yuezhan_type_listView, 3);
        assertEquals("篮球友谊赛", text(list.getChildAt(1), R.id.mine_my_fight_should_listview_item_title));
        assertEquals("待应战", text(list.getChildAt(1), R.id.mine_my_fight_should_listview_item_state));
        // Pausing before the details open lets the later resume reload the list and show the new
        // state.
        all.pause();
        row(list, 1);
        MineAppointmentFightDetailsActivity details = next(MineAppointmentFightDetailsActivity.class);
        waitFor(() -> text(details, R.id.mine_appointment_fight_details_title).equals("篮球友谊赛"));
        View setOver = details.findViewById(R.id.mine_appointment_fight_details_setOver);
        assertEquals(View.VISIBLE, setOver.getVisibility());
        // an error page first, then the server again
        server.errorPage = "<html><body>500 Internal Server Error</body></html>";
        // The flag is obtained before the tap so the end of that request cannot be missed.
        AtomicBoolean answered = finished(details, "requestQueue");
        tap(setOver);
        // Waits for the failed request to end before restoring the server, so the first tap sees
        // only the error page.
        waitFor(answered::get);
        server.errorPage = null;
        tap(setOver);
        waitFor(() -> "已确认完成".equals(ShadowToast.getTextOfLatestToast()));
        // The server's stored record for the second challenge must now be marked finished.
        assertEquals("1", server.data().getAsJsonArray("challenges").get(1).getAsJsonObject().get("finish").getAsString());

        tap(details.findViewById(R.id.mine_appointment_fight_details_back));
        // Resuming reloads the list, so row 1 must turn to the finished state.
        all.resume();
        waitFor(() -> text(list.getChildAt(1), R.id.mine_my_fight_should_listview_item_state).equals("已完成"));
        tap(all.get().findViewById(R.id.mine_all_yuezhan_type_back));
        assertTrue(all.get().isFinishing());
    }

    @Test
    public void aboutChecksTheVersionAndDownloadsAnUpdate() throws Exception {
        // With the server's version at 1.0, the same as the one shown, the check reports that no
        // update exists.
        server.data().getAsJsonObject("version").addProperty("version", "1.0");
        row(mineTab("1"), 7);
        AboutWeActivity about = next(AboutWeActivity.class);
        assertEquals("当前版本号：1.0", text(about, R.id.about_we_version_imformation));
        tap(about.findViewById(R.id.about_we_updata_now));
        waitFor(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        server.data().getAsJsonObject("version").addProperty("version", "1.1");
        tap(about.findViewById(R.id.about_we_updata_now));
        // With 1.1 on the server an update is offered, and writing it needs the storage permission
        // first.
        waitFor(() -> shadowOf(about).getLastRequestedPermission() != null);
        // 127 is the request code the activity uses for this permission request.
        assertEquals(127, shadowOf(about).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(about).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        // Robolectric does not answer a permission request by itself, so the grant and the result
        // callback are both supplied here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        about.onRequestPermissionsResult(127, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // The download is saved as update.apk in the app's external files directory.
        File apk = new File(about.getExternalFilesDir(null), "update.apk");
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The file must hold exactly the bytes the server serves for version 1.1.
        assertEquals("maitian update 1.1\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // After downloading, the screen starts a VIEW intent for the file.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        tap(about.findViewById(R.id.about_we_back));
        assertTrue(about.isFinishing());
    }

    @Test
    public void customerServiceDialsTheNumber() {
        // Menu position 5 opens a call dialog instead of starting an activity.
        row(mineTab("1"), 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0000-12345678", text(dialog.getWindow().getDecorView(), R.id.pub_call_phone_number));
        tap(dialog.findViewById(R.id.pub_call_phone_sure));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-12345678", dial.getData().toString());
        // Confirming must dial the shown number and dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void simpleScreensOpenAndClose() {
        ListView menu = mineTab("1");
        // Menu position 6 opens feedback; submitting shows a thanks toast and finishes the screen.
        row(menu, 6);
        MineFeedBackActivity feedback = next(MineFeedBackActivity.class);
        tap(feedback.findViewById(R.id.mine_feed_submit));
        assertEquals("谢谢您的意见，我们一定会积极改正的！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        row(menu, 6);
        MineFeedBackActivity again = next(MineFeedBackActivity.class);
        // Tapping the screen's root layout must not close it.
        tap(again.findViewById(R.id.activity_mine_feed_back));
        assertFalse(again.isFinishing());
        // The back image gets a real down/up touch instead of a click, so touch handling on that
        // image is exercised too.
        touch(again.findViewById(R.id.mine_feed_back_backImg));
        assertTrue(again.isFinishing());

        // The points, balance and card entries are header layouts on the tab, reached through
        // `main` instead of through menu rows.
        tap(main.findViewById(R.id.mine_integral_change_layout));
        MineIntegralChangeActivity points = next(MineIntegralChangeActivity.class);
        tap(points.findViewById(R.id.mine_integral_change_back));
        assertTrue(points.isFinishing());

        tap(main.findViewById(R.id.mine_blance_layout));
        MineBlanceRechargeActivity recharge = next(MineBlanceRechargeActivity.class);
        LinearLayout options = (LinearLayout) recharge.findViewById(R.id.mine_blance_recharge_selector);
        // The first recharge option starts selected, and tapping another moves the selection.
        assertTrue(chosen(options, 0));
        tap(options.getChildAt(1));
        assertTrue(chosen(options, 1) && !chosen(options, 0));

        tap(main.findViewById(R.id.mine_card_layout));
        MineMyCardActivity card = next(MineMyCardActivity.class);
        // The card screen shows five rows.
        assertEquals(5, ((ListView) card.findViewById(R.id.mine_my_card_listview)).getCount());
        tap(card.findViewById(R.id.mine_my_card_back));
        assertTrue(card.isFinishing());

        MineMyPostActivity post = open(MineMyPostActivity.class, new Intent());
        // Five posts plus two extra rows from the pull-to-refresh list's adapter.
        assertEquals(5 + 2, ((PullToRefreshListView) post.findViewById(R.id.mine_my_post_count)).getRefreshableView().getAdapter().getCount());
        tap(post.findViewById(R.id.mine_my_post_back));
        assertTrue(post.isFinishing());

        MineMyColletActivity collect = open(MineMyColletActivity.class, new Intent());
        LinearLayout tabs = (LinearLayout) collect.findViewById(R.id.mine_my_collet_seletor);
        View stadiums = collect.findViewById(R.id.mine_my_collet_stadium_fragment_listview);
        // Here the selected tab is the tab view itself being disabled, not its second child as
        // chosen() checks.
        assertTrue(stadiums.isShown() && !tabs.getChildAt(0).isEnabled());
        tap(tabs.getChildAt(1));
        assertFalse(stadiums.isShown());
        assertTrue(collect.findViewById(R.id.mine_my_collet_coach_fragment_listview).isShown() && !tabs.getChildAt(1).isEnabled());
        tap(collect.findViewById(R.id.mine_my_collet_back));
        assertTrue(collect.isFinishing());
        // recreate runs a configuration change; afterwards exactly one fragment must be present,
        // so no duplicate is added on restore.
        MineMyColletActivity turned = Robolectric.buildActivity(MineMyColletActivity.class).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());

        // The invoice screen only needs to open and close through its back button.
        MineInvoiceActivity invoice = open(MineInvoiceActivity.class, new Intent());
        tap(invoice.findViewById(R.id.mine_invoice_back));
        assertTrue(invoice.isFinishing());
    }
}
