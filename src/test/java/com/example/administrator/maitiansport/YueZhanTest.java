/*
 * Tests the challenge (yuezhan) features against the server replacement: the tab's lists and
 * refresh, launching a challenge through LaunchFightActivity and StartYueZhanActivity, accepting
 * one, creating a team with an icon, the team and challenge details, and how screens behave on
 * refused forms, error answers, no network, late answers and denied permissions. Each test signs a
 * seeded user in with login, drives screens by tapping views, and sets wheel pickers and other
 * private fields by name through ReflectionHelpers. Results are checked on screen and in the JSON
 * that server.data() holds, and answer swaps in a fixed reply for one path. The helpers at the end
 * turn list rows, launch-form rows and stored fields into strings.
 */
package com.example.administrator.maitiansport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.FindActionDetailsActivity;
import com.example.administrator.maitiansport.activity.mineActivity.MineMyTeamActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.IamGoFightingActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.IamGoFightingDetailsActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.LaunchFightActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.NewTeamActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.SearchAllTeamActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.StartYueZhanActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.TeamDetailsActivity;
import com.example.administrator.maitiansport.activity.yuezhanActivity.YueZhanWinDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YueZhanTest extends ServerTest {

    @Test
    public void tabListsRefreshesAndOpensEachScreen() {
        // User 1 has seeded teams, which the checks on the recommended team list rely on.
        login("1", "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_yuezhan));
        ListView wins = (ListView) main.findViewById(R.id.lv_zhongjiangyuezhan);
        ListView hot = (ListView) main.findViewById(R.id.yuezhan_list_saishi);
        RecyclerView teams = (RecyclerView) main.findViewById(R.id.yue_zhan_recommentTeamListCiew);
        // Only the win list is waited on, so the hot list and the team list must already be filled
        // once it is.
        waitFor(() -> wins.getAdapter().getCount() > 0);
        assertEquals(2, hot.getAdapter().getCount());
        assertEquals("全民羽毛球公开赛", text(row(hot, 0), R.id.yue_zhan_hot_listview_item_name));
        assertEquals(2, wins.getAdapter().getCount());
        assertEquals("奥体羽毛球馆", text(row(wins, 0), R.id.winning_tv_name));
        assertEquals("飞羽战队", teamCard(teams, 0));

        // A fourth team with 20 wins is added to the server's data; after the refresh it must
        // appear as the first card.
        server.data().getAsJsonArray("teams").add(team("9", "雷霆战队", "20"));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(
                main.findViewById(R.id.yuezhan_refresh), "mListener")).onRefresh();
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field and
        // called directly, as a swipe would; it shows this toast at once.
        assertEquals("正在刷新!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> teams.getAdapter().getItemCount() == 4);
        assertEquals("雷霆战队", teamCard(teams, 0));

        // The row view passed in is freshly made by row, so only the position matters to the click
        // handler; each click must start the matching screen with the item's id extra.
        hot.performItemClick(row(hot, 0), 0, 0);
        assertEquals("1", started(FindActionDetailsActivity.class).getStringExtra("id"));
        wins.performItemClick(row(wins, 0), 0, 0);
        assertEquals("1", started(YueZhanWinDetailsActivity.class).getStringExtra("aid"));
        // The three buttons below have no item data and only start their screens.
        tap(main.findViewById(R.id.yue_zhan_recommentTeam_more));
        started(SearchAllTeamActivity.class);
        tap(main.findViewById(R.id.tv_yuezhan));
        started(LaunchFightActivity.class);
        tap(main.findViewById(R.id.tv_yingzhan));
        started(IamGoFightingActivity.class);
    }

    @Test
    public void launchTeamChallengeStoresItAndListsIt() {
        login("1", "13800000001");
        // open gives the activity an empty intent, so the screen starts with no preset sport,
        // venue or time.
        LaunchFightActivity launch = open(LaunchFightActivity.class, new Intent());
        LinearLayout modes = (LinearLayout) launch.findViewById(R.id.launch_fight_selector_type_layout);
        LinearLayout rows = (LinearLayout) launch.findViewById(R.id.yuezhan_launch_fight_selector_layout);
        // The team-mode option becomes visible only after the screen's start-up request has
        // answered, so it is waited on before the tap.
        waitFor(() -> modes.getChildAt(1).getVisibility() == View.VISIBLE);
        // Team mode shows row 3, where the number of players is entered.
        tap(modes.getChildAt(1));
        assertEquals(View.VISIBLE, rows.getChildAt(3).getVisibility());
        // With no sport, venue or time picked, the submit is refused locally with this toast.
        tap(launch.findViewById(R.id.launch_fight_submit));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        pickSport(launch, rows, 1); // 篮球: user 1 has no basketball team
        assertEquals("对不起，您没有发起团队权限。", ShadowToast.getTextOfLatestToast());
        pickSport(launch, rows, 0); // 羽毛球
        // Row 1 opens the venue wheel, which lists venues for the sport picked in row 0.
        tap(rows.getChildAt(1));
        pickOne(launch, 0);
        assertEquals("奥体羽毛球馆", rowText(rows, 1));
        // Row 2 opens the two-wheel date and time picker, whose first wheel is filled from
        // listData.
        tap(rows.getChildAt(2));
        List<String> days = ReflectionHelpers.getField(launch, "listData");
        // Each entry is year, month and day joined by dashes without leading zeros, then two
        // spaces, for today and the following 30 days.
        for (int j = 0; j <= 30; j++) { // today and the next 30 days, as the calendar has them
            LocalDate day = LocalDate.now().plusDays(j);
            assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth() + "  ", days.get(j));
        }
        ((LoopView) ReflectionHelpers.getField(launch, "time_or_sportkind_two_selecte_1")).setCurrentPosition(1);
        ((LoopView) ReflectionHelpers.getField(launch, "time_or_sportkind_two_selecte_2")).setCurrentPosition(9);
        // With the first wheel at 1, tomorrow, and the second at 9, the row text must end in two
        // spaces and 9:00.
        tap((View) ReflectionHelpers.getField(launch, "time_or_sportkind_two_sure_btn"));
        String time = rowText(rows, 2);
        // The row's full text is kept, because the stored challenge's time must equal it exactly.
        assertTrue(time, time.endsWith("  9:00"));
        ((EditText) ((LinearLayout) rows.getChildAt(3)).getChildAt(1)).setText("5");
        // A complete team challenge moves on to StartYueZhanActivity instead of being sent from
        // here.
        tap(launch.findViewById(R.id.launch_fight_submit));

        StartYueZhanActivity form = next(StartYueZhanActivity.class);
        ((EditText) form.findViewById(R.id.start_yue_zhan_title)).setText("羽毛球团体赛");
        ((EditText) form.findViewById(R.id.start_yue_zhan_prices)).setText("100");
        ((EditText) form.findViewById(R.id.start_yue_zhan_payMethod)).setText("AA制");
        ((EditText) form.findViewById(R.id.start_yue_zhan_rules)).setText("五局三胜");
        tap(form.findViewById(R.id.start_yue_zhan_submit));
        // The form finishes only after the server's answer, so waiting on isFinishing also waits
        // for that request.
        waitFor(form::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The new challenge is taken as the last element of the challenges array, where the server
        // adds it.
        JsonArray challenges = server.data().getAsJsonArray("challenges");
        JsonObject stored = challenges.get(challenges.size() - 1).getAsJsonObject();
        // cid 1 comes from badminton at wheel index 0, tstatus 1 from team mode, tid 1 from user
        // 1's team, number 5 from row 3 and time from row 2; the fields are joined so one
        // assertion shows every mismatch.
        assertEquals("羽毛球团体赛|1|1|1|1|5|100|AA制|五局三胜|" + time, String.join("|", s(stored, "title"),
                s(stored, "cid"), s(stored, "vid"), s(stored, "tstatus"), s(stored, "tid"), s(stored, "number"),
                s(stored, "price"), s(stored, "paymethod"), s(stored, "rule"), s(stored, "time")));

        IamGoFightingActivity open = open(IamGoFightingActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) open.findViewById(R.id.iam_go_fighting_listview)).getRefreshableView();
        waitFor(() -> count(list) > 0);
        // Position 0 of the refreshable list is the pull-to-refresh header, so the first challenge
        // is row 1.
        assertEquals("羽毛球团体赛", text(row(list, 1), R.id.iam_go_fighting_listview_item_name));
    }

    @Test
    public void acceptChallengeFiltersBySportAndRecordsAcceptance() {
        // User 3 is the one accepting, so the challenges of user 1 can be shown as open to them.
        login("3", "13800000003");
        // The added badminton challenge must appear first in the list, ahead of the seeded
        // basketball one.
        server.data().getAsJsonArray("challenges").add(challenge("4", "1", "1", "晨练羽毛球"));
        IamGoFightingActivity open = open(IamGoFightingActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) open.findViewById(R.id.iam_go_fighting_listview)).getRefreshableView();
        ListView types = (ListView) open.findViewById(R.id.iam_go_fighting_listview_sport_type);
        waitFor(() -> count(list) > 0);
        assertEquals("晨练羽毛球", text(row(list, 1), R.id.iam_go_fighting_listview_item_name));
        assertEquals("篮球友谊赛", text(row(list, 2), R.id.iam_go_fighting_listview_item_name));

        // The sport-type button shows the layout holding the category list.
        tap(open.findViewById(R.id.iam_go_fighting_sport_type));
        assertEquals(View.VISIBLE, open.findViewById(R.id.iam_go_fighting_listview_sport_type_layout).getVisibility());
        // Choosing football, which has no open challenges, must show the toast and leave only
        // header and footer views in the list.
        types.performItemClick(row(types, 2), 2, 2); // 足球: none open
        waitFor(() -> "暂无应战".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getCount());
        types.performItemClick(row(types, 1), 1, 1); // 篮球
        // Basketball leaves exactly the one seeded basketball challenge.
        waitFor(() -> count(list) == 1);
        assertEquals("篮球友谊赛", text(row(list, 1), R.id.iam_go_fighting_listview_item_name));

        list.performItemClick(row(list, 1), 1, 1);
        IamGoFightingDetailsActivity details = next(IamGoFightingDetailsActivity.class);
        // The details load by request, so the title is waited on before the other fields are read.
        waitFor(() -> text(details, R.id.iam_go_fighting_go_fighting_title).equals("篮球友谊赛"));
        assertEquals("星光篮球馆|5人|￥200", text(details, R.id.iam_go_fighting_go_fighting_vname) + "|"
                + text(details, R.id.iam_go_fighting_go_fighting_personNum) + "|"
                + text(details, R.id.iam_go_fighting_go_fighting_prices));
        tap(details.findViewById(R.id.iam_go_fighting_go_fighting_submit));
        waitFor(() -> "应战成功".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting writes the user's uid into yuid of the basketball challenge, whose aid is 2.
        assertEquals("3", s(challengeById("2"), "yuid"));
    }

    @Test
    public void userWithoutTeamCreatesOneWithIcon() {
        login("3", "13800000003");
        // Granting storage access up front lets the photo pick start without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaunchFightActivity launch = open(LaunchFightActivity.class, new Intent());
        LinearLayout rows = (LinearLayout) launch.findViewById(R.id.yuezhan_launch_fight_selector_layout);
        // User 3 has no football team, so picking football keeps team mode hidden and starts
        // NewTeamActivity at once.
        pickSport(launch, rows, 2);
        assertEquals(View.GONE, ((LinearLayout) launch.findViewById(R.id.launch_fight_selector_type_layout))
                .getChildAt(1).getVisibility());
        NewTeamActivity newTeam = next(NewTeamActivity.class);

        // The icon view opens a chooser; head_photo starts a gallery pick for a result.
        tap(newTeam.findViewById(R.id.new_team_icon));
        tap(newTeam.findViewById(R.id.new_team_head_photo));
        Intent pick = shadowOf(newTeam).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A picked content uri makes the screen start a crop for the image.
        shadowOf(newTeam).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(newTeam).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop's bitmap comes back in the "data" extra, as the camera crop returns it.
        shadowOf(newTeam).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        // The icon view then shows a file name beginning with cut_, and the upload's toast
        // follows.
        assertTrue(text(newTeam, R.id.new_team_icon).startsWith("cut_"));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) newTeam.findViewById(R.id.new_team_name)).setText("足球新星");
        // The sport popup uses its own one-wheel picker; position 2 is football.
        tap(newTeam.findViewById(R.id.new_team_sportType));
        ((LoopView) ReflectionHelpers.getField(newTeam, "sportLoopView")).setCurrentPosition(2);
        tap(((PopupWindow) ReflectionHelpers.getField(newTeam, "popupWindow")).getContentView()
                .findViewById(R.id.time_or_sportkind_one_sure_btn));
        assertEquals("足球", text(newTeam, R.id.new_team_sportType));
        // Confirming must both set the sport text and hide the popup's layout.
        assertEquals(View.GONE, newTeam.findViewById(R.id.new_team_popuwindows_layout).getVisibility());
        tap(newTeam.findViewById(R.id.new_team_submit));
        waitFor(newTeam::isFinishing);
        // The seed data holds three teams, so the created one is at index 3; football at wheel
        // index 2 gives cid 3.
        JsonObject team = server.data().getAsJsonArray("teams").get(3).getAsJsonObject();
        assertEquals("3|3|足球新星", s(team, "uid") + "|" + s(team, "cid") + "|" + s(team, "name"));

        SearchAllTeamActivity all = open(SearchAllTeamActivity.class, new Intent());
        ListView allList = ((PullToRefreshListView) all.findViewById(R.id.search_all_team_listview)).getRefreshableView();
        waitFor(() -> count(allList) > 0);
        // The new team must show first in the list of all teams and in the user's own team list.
        assertEquals("足球新星", text(row(allList, 1), R.id.mine_my_team_listview_item_name));
        MineMyTeamActivity mine = open(MineMyTeamActivity.class, new Intent());
        ListView mineList = ((PullToRefreshListView) mine.findViewById(R.id.mine_my_team_listview)).getRefreshableView();
        waitFor(() -> count(mineList) > 0);
        assertEquals("足球新星", text(row(mineList, 1), R.id.mine_my_team_listview_item_name));
    }

    @Test
    public void allTeamsShowWinRateAndOpenTheTeam() {
        login("1", "13800000001");
        SearchAllTeamActivity all = open(SearchAllTeamActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) all.findViewById(R.id.search_all_team_listview)).getRefreshableView();
        waitFor(() -> count(list) > 0);
        // The list shows whole percentages: the basketball team with 3 wins and 3 losses reads
        // 50%, and a team without wins 0%.
        assertEquals("篮球猛虎", text(row(list, 2), R.id.mine_my_team_listview_item_name));
        assertEquals("50%", text(row(list, 2), R.id.mine_my_team_listview_item_WinRate));
        assertEquals("0%", text(row(list, 1), R.id.mine_my_team_listview_item_WinRate));
        // The click must pass the team's tid, 2, to the details screen.
        list.performItemClick(row(list, 2), 2, 2);
        assertEquals("2", next(TeamDetailsActivity.class).getIntent().getStringExtra("tid"));
    }

    @Test
    public void teamDetailsShowRecordAndLatestMatchAndConfirmJoin() {
        login("1", "13800000001");
        TeamDetailsActivity team = open(TeamDetailsActivity.class, new Intent().putExtra("tid", "2"));
        // The name is waited on, since the details arrive after the screen is up.
        waitFor(() -> text(team, R.id.team_details_name).equals("篮球猛虎"));
        // The details show the same rate with one decimal, 50.0%, next to the win, loss and match
        // counts, the team's latest challenge and its status.
        assertEquals("50.0%|3胜|/3负|（6场）|业余篮球爱好者。|星光篮球馆|2017-09-05  19:00|待应战", String.join("|",
                text(team, R.id.team_details_winRate), text(team, R.id.team_details_winRecord),
                text(team, R.id.team_details_failsRecord), text(team, R.id.team_details_allFails),
                text(team, R.id.team_details_intr0), text(team, R.id.team_details_addr),
                text(team, R.id.team_details_createTime), text(team, R.id.team_details_otherTeam)));
        // Joining first asks for confirmation; only the positive button sends the request and
        // shows the wait toast.
        tap(team.findViewById(R.id.team_details_join));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要加入该战队", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedChallengeDetailsShowBothSides() {
        login("1", "13800000001");
        YueZhanWinDetailsActivity win = open(YueZhanWinDetailsActivity.class, new Intent().putExtra("aid", "1"));
        // One loaded field is waited on; the rest are then read together in one joined string.
        waitFor(() -> text(win, R.id.yue_zhan_win_details_leftName).equals("张伟"));
        assertEquals("李娜|周末羽毛球单打|奥体羽毛球馆|体育路1号|2017-09-02  15:00|0人|50|AA制", String.join("|",
                text(win, R.id.yue_zhan_win_details_rightName), text(win, R.id.yue_zhan_win_details_name),
                text(win, R.id.yue_zhan_win_details_Vname), text(win, R.id.yue_zhan_win_details_addr),
                text(win, R.id.yue_zhan_win_details_staryTime), text(win, R.id.yue_zhan_win_details_personNum),
                text(win, R.id.yue_zhan_win_details_prices), text(win, R.id.yue_zhan_win_details_payMethod)));
    }

    @Test
    public void failedRefreshKeepsTheWinnersAndTheQueue() {
        login("1", "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_yuezhan));
        ListView wins = (ListView) main.findViewById(R.id.lv_zhongjiangyuezhan);
        waitFor(() -> wins.getAdapter().getCount() > 0);
        // Counts Volley dispatcher threads before the failing refresh.
        long dispatchers = dispatcherThreads();
        // The tab's index path now answers with code 0, which the screen reports as a request
        // error.
        answer("/home/yuezhan/index", "{\"code\":\"0\",\"msg\":\"维护中\"}");
        refresh(main);
        waitFor(() -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
        // An unchanged thread count shows the failed refresh started no new dispatcher threads.
        assertEquals(dispatchers, dispatcherThreads());
        // The win list loaded before the failure is still there and still opens its details.
        wins.performItemClick(row(wins, 0), 0, 0);
        assertEquals("1", started(YueZhanWinDetailsActivity.class).getStringExtra("aid"));
    }

    @Test
    public void answersArrivingAfterTheScreenIsGoneAreDropped() {
        login("1", "13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.rb_yuezhan));
        waitFor(() -> ((ListView) main.get().findViewById(R.id.lv_zhongjiangyuezhan)).getAdapter().getCount() > 0);
        AtomicBoolean tabDone;
        AtomicBoolean detailDone;
        AtomicBoolean teamDone;
        synchronized (server) { // the server answers only once both screens are gone
            refresh(main.get());
            // The listener is attached after the refresh is queued, which is still before its
            // answer, because the server is held by the lock.
            tabDone = finished(ReflectionHelpers.getField(main.get(), "yueZhanFragment"), "requestQueue");
            ActivityController<IamGoFightingDetailsActivity> details = Robolectric.buildActivity(
                    IamGoFightingDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                            IamGoFightingDetailsActivity.class).putExtra("id", "1")).setup();
            // This screen's queue field is named requestQueeu, unlike the others.
            detailDone = finished(details.get(), "requestQueeu");
            ActivityController<TeamDetailsActivity> team = Robolectric.buildActivity(TeamDetailsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class).putExtra("tid", "2")).setup();
            teamDone = finished(team.get(), "requestQueue");
            // All three screens are destroyed while their requests still wait for an answer.
            details.pause().stop().destroy();
            team.pause().stop().destroy();
            main.pause().stop().destroy();
        }
        // Each queue must still report its request finished, within waitFor's 15 seconds, once the
        // lock is released.
        waitFor(() -> tabDone.get() && detailDone.get() && teamDone.get());
    }

    @Test
    public void venueFollowsTheSportAndModeItWasPickedFor() {
        login("1", "13800000001");
        LaunchFightActivity launch = open(LaunchFightActivity.class, new Intent());
        LinearLayout modes = (LinearLayout) launch.findViewById(R.id.launch_fight_selector_type_layout);
        LinearLayout rows = (LinearLayout) launch.findViewById(R.id.yuezhan_launch_fight_selector_layout);
        pickSport(launch, rows, 0); // 羽毛球
        // Reopening the sport wheel and cancelling must keep badminton, so the venue wheel still
        // lists badminton venues.
        tap(rows.getChildAt(0)); // the sport wheel again, cancelled
        tap((View) ReflectionHelpers.getField(launch, "time_or_sportkind_one_cancel_btn"));
        tap(rows.getChildAt(1));
        pickOne(launch, 2);
        assertEquals("奥体羽毛球馆", rowText(rows, 1));
        tap(rows.getChildAt(2));
        // Confirming with the wheels where they stand fills the time row.
        tap((View) ReflectionHelpers.getField(launch, "time_or_sportkind_two_sure_btn"));

        pickSport(launch, rows, 2); // 足球: the badminton hall no longer applies
        // Changing the sport empties the venue row.
        assertEquals("", rowText(rows, 1));
        // Without a venue the submit starts nothing.
        tap(launch.findViewById(R.id.launch_fight_submit));
        assertNull(shadowOf(launch).getNextStartedActivity());
        tap(rows.getChildAt(1));
        pickOne(launch, 0);
        // The venue wheel now lists football venues.
        assertEquals("绿茵足球场", rowText(rows, 1));
        waitFor(() -> modes.getChildAt(1).getVisibility() == View.VISIBLE);
        tap(modes.getChildAt(1)); // team mode clears sport and venue
        tap(launch.findViewById(R.id.launch_fight_submit));
        assertNull(shadowOf(launch).getNextStartedActivity());
        // After team mode cleared sport and venue, the submit is refused with the same toast as an
        // empty form.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableCategoryAnswerLeavesTheListEmpty() {
        login("3", "13800000003");
        IamGoFightingActivity open = open(IamGoFightingActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) open.findViewById(R.id.iam_go_fighting_listview)).getRefreshableView();
        ListView types = (ListView) open.findViewById(R.id.iam_go_fighting_listview_sport_type);
        waitFor(() -> count(list) > 0);
        // The category answer has code 1 but an empty string where the list of challenges would
        // be.
        answer("/home/yuezhan/yingzhan", "{\"code\":\"1\",\"yinzhan\":\"\"}");
        // The listener goes on before the click, so the request it sends is the one waited on.
        AtomicBoolean done = finished(open, "requestQueue");
        types.performItemClick(row(types, 1), 1, 1);
        waitFor(done::get);
        // The screen must show no rows rather than fail on the unreadable answer.
        assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getCount());
    }

    @Test
    public void refusedFormsCanBeCorrectedAndResent() {
        login("3", "13800000003");
        NewTeamActivity newTeam = open(NewTeamActivity.class, new Intent());
        View create = newTeam.findViewById(R.id.new_team_submit);
        // The server refuses a team without a name, and the button must be enabled again
        // afterwards so the form can be resent.
        tap(create); // no name
        waitFor(() -> "接受失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(create.isEnabled());
        ((EditText) newTeam.findViewById(R.id.new_team_name)).setText("飞鹰");
        tap(create);
        waitFor(newTeam::isFinishing);

        // The form opens with the extras of challengeForm, as if the launch screen had passed
        // them.
        StartYueZhanActivity form = open(StartYueZhanActivity.class, challengeForm());
        View send = form.findViewById(R.id.start_yue_zhan_submit);
        // A missing title is refused with its own toast, and the button again comes back enabled.
        tap(send); // no title
        waitFor(() -> "请填写约战标题".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isEnabled());
        ((EditText) form.findViewById(R.id.start_yue_zhan_title)).setText("晚间羽毛球");
        tap(send);
        waitFor(form::isFinishing);
    }

    @Test
    public void withoutServerLoadsAndSubmitEndWithAMessage() throws IOException {
        login("1", "13800000001");
        // From here the app's requests go to a closed port, so every request fails to connect.
        offline();
        Activity[] screens = {open(IamGoFightingActivity.class, new Intent()),
                open(TeamDetailsActivity.class, new Intent().putExtra("tid", "2")),
                open(YueZhanWinDetailsActivity.class, new Intent().putExtra("aid", "1"))};
        for (Activity screen : screens) {
            // Each screen's loading dialog must be closed once its request has failed.
            waitFor(() -> !((Dialog) ReflectionHelpers.getField(screen, "dialog")).isShowing());
        }
        StartYueZhanActivity form = open(StartYueZhanActivity.class, challengeForm());
        tap(form.findViewById(R.id.start_yue_zhan_submit));
        // A re-enabled submit button marks that the failed send has been handled.
        waitFor(() -> form.findViewById(R.id.start_yue_zhan_submit).isEnabled());
        // The count of 4 matches one toast for each of the three loads plus one for the submit;
        // the last is the network error text.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void iconIsPickedOnlyWithPermissionAndAPhoto() {
        login("3", "13800000003");
        ActivityController<NewTeamActivity> screen = Robolectric.buildActivity(NewTeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTeamActivity.class)).setup();
        NewTeamActivity newTeam = screen.get();
        tap(newTeam.findViewById(R.id.new_team_icon));
        tap(newTeam.findViewById(R.id.new_team_head_photo));
        // No permissions are granted in this test, so tapping the photo source makes the screen
        // request them.
        ShadowActivity.PermissionsRequest asked = shadowOf(newTeam).getLastRequestedPermission();
        // Robolectric records the permission dialog as a started activity, so it is taken off the
        // queue before the check below.
        shadowOf(newTeam).getNextStartedActivityForResult(); // the system's permission dialog
        newTeam.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With both permissions denied, no gallery pick may start.
        assertNull(shadowOf(newTeam).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(newTeam.findViewById(R.id.new_team_icon));
        tap(newTeam.findViewById(R.id.new_team_head_camera));
        Intent camera = shadowOf(newTeam).getNextStartedActivityForResult().intent;
        // A cancelled camera result must not lead to a crop.
        shadowOf(newTeam).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(newTeam).getNextStartedActivityForResult());

        // a photo taken while the screen was made again is still cropped
        tap(newTeam.findViewById(R.id.new_team_head_camera));
        // The file is read before the screen is made again, to compare with the crop's data
        // afterwards.
        File photo = ReflectionHelpers.getField(newTeam, "output");
        NewTeamActivity again = screen.recreate().get();
        // The result reaches the recreated screen with no data intent, so the crop must use the
        // output file kept across recreation.
        shadowOf(again).callOnActivityResult(2002, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(photo), shadowOf(again).getNextStartedActivityForResult().intent.getData());
    }

    // ---------------------------------------------------------------- helpers

    /** Makes the server answer this path with the given body from now on. */
    private void answer(String path, String body) {
        // Routes map a path to a function building the JSON answer; put replaces the handler, and
        // the body is parsed again for each request.
        Map<String, Function<Object, JsonObject>> routes = ReflectionHelpers.getField(server, "routes");
        routes.put(path, r -> JsonParser.parseString(body).getAsJsonObject());
    }

    /**
     * Calls the refresh listener from SwipeRefreshLayout's private mListener field, as a swipe
     * would.
     */
    private static void refresh(MainActivity main) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(
                main.findViewById(R.id.yuezhan_refresh), "mListener")).onRefresh();
    }

    /**
     * Counts live threads that are Volley NetworkDispatcher instances, across every queue in the
     * JVM.
     */
    private static long dispatcherThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /**
     * Extras for an individual challenge with sport 1, venue 1, both statuses 0, a fixed time and
     * no player count.
     */
    private static Intent challengeForm() {
        return new Intent().putExtra("cid", "1").putExtra("vid", "1").putExtra("status", "0")
                .putExtra("tstatus", "0").putExtra("time", "2017-09-09  10:00").putExtra("number", "0");
    }

    /** Opens the sport wheel, picks the item and confirms; waits for the venue answer. */
    private static void pickSport(LaunchFightActivity launch, LinearLayout rows, int index) {
        // The access answer sent at start closes the same dialog, so it must be in before the wait below.
        waitFor(() -> ((Request<?>) ReflectionHelpers.getField(launch, "getPermission")).hasHadResponseDelivered());
        // Row 0 opens the sport wheel; pickOne sets its position and confirms, which sends the
        // venue request.
        tap(rows.getChildAt(0));
        pickOne(launch, index);
        // The dialog shown for the venue request closes when its answer arrives.
        waitFor(() -> !((Dialog) ReflectionHelpers.getField(launch, "dialog")).isShowing());
    }

    /**
     * Setting the wheel's position and then pressing its sure button is the same as a user scroll
     * and confirm.
     */
    private static void pickOne(LaunchFightActivity launch, int index) {
        ((LoopView) ReflectionHelpers.getField(launch, "time_or_sportkind_one_selecte_1")).setCurrentPosition(index);
        tap((View) ReflectionHelpers.getField(launch, "time_or_sportkind_one_sure_btn"));
    }

    /**
     * Each launch-form row is a LinearLayout whose second child is the TextView holding the chosen
     * value.
     */
    private static String rowText(LinearLayout rows, int i) {
        return ((TextView) ((LinearLayout) rows.getChildAt(i)).getChildAt(1)).getText().toString();
    }

    /**
     * Counts data rows only; a refreshable list with one header, no footer and an adapter count of
     * 3 gives 2.
     */
    private static int count(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Builds a new row view without recycling, so its text reflects the adapter's data at call
     * time.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A view holder of type 0 is created and bound at the position, reading the card as the list
     * would show it.
     */
    private static String teamCard(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return text(holder.itemView, R.id.yue_zhan_recomment_team_item_name);
    }

    /**
     * Runs pending main-looper work first, so a start posted by a click is already recorded; an
     * empty queue throws on the null intent.
     */
    private static Intent started(Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String s(JsonObject o, String field) {
        // Throws NullPointerException if the field is missing.
        return o.get(field).getAsString();
    }

    private JsonObject challengeById(String aid) {
        // Linear scan by aid over the server's live data; null if no challenge matches.
        for (int i = 0; i < server.data().getAsJsonArray("challenges").size(); i++) {
            JsonObject c = server.data().getAsJsonArray("challenges").get(i).getAsJsonObject();
            if (s(c, "aid").equals(aid)) return c;
        }
        return null;
    }

    /**
     * A team of user 3 in sport 1 with no losses and an empty description; only tid, name and wins
     * vary.
     */
    private static JsonObject team(String tid, String name, String wins) {
        JsonObject t = new JsonObject();
        for (String[] kv : new String[][]{{"tid", tid}, {"uid", "3"}, {"cid", "1"}, {"name", name}, {"img", "images/t.png"},
                {"victorynum", wins}, {"failnum", "0"}, {"description", ""}}) t.addProperty(kv[0], kv[1]);
        return t;
    }

    /**
     * An open challenge with no accepting user or team and finish 0; only aid, owner, sport and
     * title vary.
     */
    private static JsonObject challenge(String aid, String uid, String cid, String title) {
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"aid", aid}, {"uid", uid}, {"tid", ""}, {"cid", cid}, {"vid", "1"},
                {"tstatus", "0"}, {"time", "2017-09-09  10:00"}, {"number", "0"}, {"price", "30"}, {"paymethod", "AA制"},
                {"title", title}, {"rule", "一局定胜负"}, {"yuid", ""}, {"ytid", ""}, {"ytime", ""}, {"finish", "0"}})
            c.addProperty(kv[0], kv[1]);
        return c;
    }
}
