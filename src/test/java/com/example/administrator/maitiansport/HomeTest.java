package com.example.administrator.maitiansport;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.maitiansport.activity.SelectorSessionActivity;
import com.example.administrator.maitiansport.activity.WebViewActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeFindVenueListActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeOrderActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeVenueDetailsActivity;
import com.example.administrator.maitiansport.activity.homeActivity.HomeVenuesDetailsActionComboActivity;
import com.example.administrator.maitiansport.activity.publicActivity.GoPayActivity;
import com.example.administrator.maitiansport.fragment.HomeFragment;
import com.example.administrator.maitiansport.fragment.homefragment.wholefragment.WholeFragment;
import com.google.gson.JsonObject;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ServerTest {

    /** MainActivity on its Home tab, once /home/index/index has filled the venue list. */
    private MainActivity home() {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", 0).edit()
                .putString("city", "北京市").putString("lat", "39.90").putString("lng", "116.39").commit();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((ListView) main.findViewById(R.id.lv_home)).getCount() > 0);
        return main;
    }

    private static HomeFragment fragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    private static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog dialogOf(Object owner) {
        return ReflectionHelpers.getField(owner, "dialog");
    }

    @Test
    public void homePageListsVenuesPackagesCarouselAndCity() {
        MainActivity main = home();
        ListView venues = main.findViewById(R.id.lv_home);
        ListView liked = main.findViewById(R.id.home_team_gussyoulike);
        assertEquals(5, venues.getCount());
        assertEquals("奥体羽毛球馆", text(row(venues, 0), R.id.home_venues_listview_item_name));
        assertEquals(4, liked.getCount());
        assertEquals("游泳单次票", text(row(liked, 0), R.id.home_find_venue_details_recomment_listview_item_Combo));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.home_viewpager)).getAdapter().getCount());
        waitFor(() -> "北京市".equals(text(main, R.id.fragment_home_location)));

        server.data().getAsJsonArray("venues").get(0).getAsJsonObject().addProperty("vname", "新奥体馆");
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> "新奥体馆".equals(text(row(venues, 0), R.id.home_venues_listview_item_name)));

        tapRow(venues, 1);
        assertEquals("2", started(HomeVenueDetailsActivity.class).getStringExtra("vid"));
        tapRow(liked, 0);
        assertEquals("5", started(HomeVenuesDetailsActionComboActivity.class).getStringExtra("tid"));
    }

    @Test
    public void failedRefreshKeepsTheShownPackagesTappable() {
        MainActivity main = home();
        server.data().getAsJsonArray("flash").add("not a banner");
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> ReflectionHelpers.getField(fragment(main), "homeBean") == null);
        tapRow((ListView) main.findViewById(R.id.home_team_gussyoulike), 0);
        assertEquals("5", started(HomeVenuesDetailsActionComboActivity.class).getStringExtra("tid"));
    }

    @Test
    public void homeNetworkErrorClosesTheLoadingDialog() throws Exception {
        offline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = dialogOf(fragment(main));
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void answersAfterTheHomeViewIsGoneAreIgnored() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", 0).edit().clear().commit();
        HomeFragment gone;
        synchronized (server) { // the server answers once the view is gone
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            gone = fragment(first.get());
            first.pause().stop().destroy();
        }
        home();
        waitFor(() -> ReflectionHelpers.getField(gone, "city") != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carouselLinkOpensWebViewThatWalksBack() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.home_viewpager);
        tap(pager.getChildAt(0));
        WebViewActivity web = next(WebViewActivity.class);
        WebView view = web.findViewById(R.id.web_view_webViewLayout);
        assertEquals("https://api.example/pages/activity.html", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "https://api.example/pages/rules.html"));
        assertEquals("https://api.example/pages/rules.html", shadowOf(view).getLastLoadedUrl());
        tap(web.findViewById(R.id.web_view_back));
        assertEquals("https://api.example/pages/activity.html", shadowOf(view).getLastLoadedUrl());
        assertFalse(web.isFinishing());
        tap(web.findViewById(R.id.web_view_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void sportButtonsAndIconsFindVenuesWithDistance() {
        MainActivity main = home();
        tap(main.findViewById(R.id.rb_badminton));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_not_alltype_layout).getVisibility());
        tap(main.findViewById(R.id.btn_findsite));
        HomeFindVenueListActivity list = next(HomeFindVenueListActivity.class);
        ListView venues = list.findViewById(R.id.lv_venue);
        waitFor(() -> venues.getCount() == 1);
        assertEquals("奥体羽毛球馆", text(row(venues, 0), R.id.tv_ball_venue_name));
        assertEquals("10.0km", text(row(venues, 0), R.id.venue_list_item_addrAndLong));
        tapRow(venues, 0);
        assertEquals("1", started(HomeVenueDetailsActivity.class).getStringExtra("vid"));

        tap(main.findViewById(R.id.rb_whole));
        GridView icons = main.findViewById(R.id.home_eight_Grid);
        tapRow(icons, 7);
        HomeFindVenueListActivity dance = next(HomeFindVenueListActivity.class);
        assertEquals("12", dance.getIntent().getStringExtra("cid"));
        TextView empty = dance.findViewById(R.id.home_venue_list_Empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) dance.findViewById(R.id.lv_venue)).getCount());
    }

    @Test
    public void venueListRowsShowOnlyTheirOwnServices() {
        server.data().getAsJsonArray("venues").get(1).getAsJsonObject().getAsJsonArray("cids").add("1");
        HomeFindVenueListActivity list = open(HomeFindVenueListActivity.class, new Intent().putExtra("cid", "1"));
        ListView venues = list.findViewById(R.id.lv_venue);
        waitFor(() -> venues.getCount() == 2);
        int full = "奥体羽毛球馆".equals(text(row(venues, 0), R.id.tv_ball_venue_name)) ? 0 : 1;
        View reused = venues.getAdapter().getView(1 - full, row(venues, full), venues);
        assertEquals("星光篮球馆", text(reused, R.id.tv_ball_venue_name));
        ViewGroup services = reused.findViewById(R.id.venue_list_item_service);
        assertEquals(View.VISIBLE, services.getChildAt(0).getVisibility());
        assertEquals(View.GONE, services.getChildAt(1).getVisibility());
        assertEquals(View.GONE, services.getChildAt(2).getVisibility());
    }

    @Test
    public void venueListNetworkErrorClosesTheDialogAndSaysSo() throws Exception {
        offline();
        HomeFindVenueListActivity list = open(HomeFindVenueListActivity.class, new Intent().putExtra("cid", "1"));
        waitFor(() -> !dialogOf(list).isShowing());
        assertEquals("网络错误，请稍后重试", lastToast());
    }

    @Test
    public void filterWheelsWriteTheChosenValueIntoTheirRow() {
        MainActivity main = home();
        HomeFragment home = fragment(main);
        tap(main.findViewById(R.id.rb_badminton));
        ViewGroup date = main.findViewById(R.id.home_fragment_selector_data);
        ViewGroup time = main.findViewById(R.id.home_fragment_selector_time);
        ViewGroup people = main.findViewById(R.id.home_fragment_selector_nom);

        tap(date);
        assertTrue(((PopupWindow) ReflectionHelpers.getField(home, "popupWindowData")).isShowing());
        ((LoopView) ReflectionHelpers.getField(home, "selectorData")).setCurrentPosition(3);
        tap(ReflectionHelpers.getField(home, "popupWindowDataEnsure"));
        assertEquals("2017-08-18", ((TextView) date.getChildAt(0)).getText().toString());

        LoopView left = ReflectionHelpers.getField(home, "selectorTime1");
        LoopView right = ReflectionHelpers.getField(home, "selectorTime2");
        tap(time);
        left.setCurrentPosition(9);
        right.setCurrentPosition(2);
        tap(ReflectionHelpers.getField(home, "popupWindowTimeEnsure"));
        assertEquals("9:00     2小时", ((TextView) time.getChildAt(0)).getText().toString());

        tap(people);
        left.setCurrentPosition(2);
        right.setCurrentPosition(1);
        tap(ReflectionHelpers.getField(home, "popupWindowTimeEnsure"));
        assertEquals("4人场     室内", ((TextView) people.getChildAt(0)).getText().toString());
        assertFalse(((PopupWindow) ReflectionHelpers.getField(home, "popupWindowTime")).isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.home_popuwindows_layout).getVisibility());

        tap(date);
        tap(main.findViewById(R.id.home_popuwindows_layout));
        assertFalse(((PopupWindow) ReflectionHelpers.getField(home, "popupWindowData")).isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.home_popuwindows_layout).getVisibility());
    }

    @Test
    public void venueDetailsShowVenuePackagesAndDialItsPhone() {
        HomeVenueDetailsActivity details = open(HomeVenueDetailsActivity.class, new Intent().putExtra("vid", "1"));
        waitFor(() -> "奥体羽毛球馆".equals(text(details, R.id.home_venue_details_Vname)));
        assertEquals("体育路1号", text(details, R.id.home_venue_details_addr));
        ViewGroup banner = details.findViewById(R.id.home_venue_details_rollPagerView);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ListView packages = details.findViewById(R.id.home_venue_details_action_combo);
        assertEquals(2, packages.getCount());
        assertEquals("乒乓球单人畅打", text(row(packages, 1), R.id.home_find_venue_details_action_combo_listview_item_name));
        assertEquals(3, ((ListView) details.findViewById(R.id.home_venue_details_recommend)).getCount());

        tap(details.findViewById(R.id.home_venue_details_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("01088880001", text(dialog.getWindow().getDecorView(), R.id.pub_call_phone_number));
        tap(dialog.findViewById(R.id.pub_call_phone_sure));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01088880001", dial.getDataString());

        tapRow(packages, 1);
        assertEquals("2", started(HomeVenuesDetailsActionComboActivity.class).getStringExtra("tid"));
    }

    @Test
    public void packageDetailsShowEveryFieldAndBuyNowOpensTheOrder() {
        HomeVenuesDetailsActionComboActivity pack = open(HomeVenuesDetailsActionComboActivity.class,
                new Intent().putExtra("tid", "1"));
        waitFor(() -> "羽毛球两小时畅打".equals(text(pack, R.id.home_venue_details_action_combo_name)));
        String p = "home_venue_details_action_combo_";
        String[][] expected = {{"Vname", "奥体羽毛球馆"}, {"Vname_1", "奥体羽毛球馆"}, {"name1", "羽毛球两小时畅打"},
                {"prices", "￥60"}, {"prices1", "￥60"}, {"origiPrices", "￥80"}, {"originalPries1", "￥80"},
                {"userDate", "2017-08-01至2017-12-31"}, {"userTime", "09:00-22:00"}, {"yuyue", "需提前一天预约"},
                {"userPersonNum", "2人"}, {"tip", "不可与其他优惠同享"}, {"shangjiafuwu", "免费停车、更衣室"},
                {"wenxingtip", "请穿运动鞋入场"}};
        for (String[] e : expected) {
            int id = pack.getResources().getIdentifier(p + e[0], "id", pack.getPackageName());
            assertEquals(e[0], e[1], text(pack, id));
        }
        assertEquals(3, ((ListView) pack.findViewById(R.id.home_find_venue_details_action_combo_listview_gussYou)).getCount());
        ListView comments = pack.findViewById(R.id.home_venues_details_action_combo_comment);
        assertEquals(1, comments.getCount());
        assertEquals("很划算。", text(row(comments, 0), R.id.home_venues_details_details_action_combo_comment_item_content));

        tap(pack.findViewById(R.id.home_venues_details_action_combo_BuyNow));
        Intent order = started(HomeOrderActivity.class);
        assertEquals("1", order.getStringExtra("tid"));
        assertEquals("60", order.getStringExtra("prices"));
        assertEquals("羽毛球两小时畅打", order.getStringExtra("name"));
    }

    @Test
    public void buyNowDoesNothingWhenThePackageDidNotLoad() {
        HomeVenuesDetailsActionComboActivity pack = open(HomeVenuesDetailsActionComboActivity.class,
                new Intent().putExtra("tid", "99"));
        waitFor(() -> "请求失败（0）".equals(lastToast()));
        tap(pack.findViewById(R.id.home_venues_details_action_combo_BuyNow));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private HomeOrderActivity order() {
        return open(HomeOrderActivity.class, new Intent().putExtra("tid", "1").putExtra("prices", "60")
                .putExtra("name", "羽毛球两小时畅打"));
    }

    @Test
    public void orderStoresQuantityTimesPriceAndOpensPay() {
        login("1", "13800000001");
        HomeOrderActivity order = order();
        View add = order.findViewById(R.id.home_order_add);
        View reduce = order.findViewById(R.id.home_order_reduces);
        tap(reduce);
        assertEquals("1", text(order, R.id.home_order_selectNum));
        for (int i = 0; i < 100; i++) tap(add);
        assertEquals("99", text(order, R.id.home_order_selectNum));
        assertEquals("￥5940.00", text(order, R.id.home_order_allPrices));
        for (int i = 0; i < 96; i++) tap(reduce);
        assertEquals("￥180.00", text(order, R.id.home_order_allPrices));

        tap(order.findViewById(R.id.home_order_submit));
        waitFor(order::isFinishing);
        Intent pay = started(GoPayActivity.class);
        JsonObject stored = server.data().getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals(pay.getStringExtra("did"), stored.get("did").getAsString());
        assertEquals("1", stored.get("uid").getAsString());
        assertEquals("3", stored.get("account").getAsString());
        assertEquals("180", stored.get("allprice").getAsString());
        assertEquals("180", pay.getStringExtra("price"));
    }

    @Test
    public void orderRefusalShowsTheServerMessage() {
        login("", "");
        HomeOrderActivity order = order();
        tap(order.findViewById(R.id.home_order_submit));
        waitFor(() -> "请先登录".equals(lastToast()));
        assertEquals(1, server.data().getAsJsonArray("orders").size());
        assertTrue(order.findViewById(R.id.home_order_submit).isEnabled());
        assertFalse(order.isFinishing());
    }

    @Test
    public void orderNetworkErrorClosesTheDialogForARetry() throws Exception {
        login("1", "13800000001");
        HomeOrderActivity order = order();
        offline();
        tap(order.findViewById(R.id.home_order_submit));
        waitFor(() -> order.findViewById(R.id.home_order_submit).isEnabled());
        assertFalse(dialogOf(order).isShowing());
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        tap(order.findViewById(R.id.home_order_submit));
        waitFor(order::isFinishing);
    }

    @Test
    public void payHandsTheOrderToThePaymentServiceAndCloses() {
        GoPayActivity pay = open(GoPayActivity.class, new Intent().putExtra("did", "1")
                .putExtra("name", "羽毛球两小时畅打").putExtra("price", "120"));
        assertEquals("120", text(pay, R.id.go_pay_price));
        tap(pay.findViewById(R.id.go_pay_emsureBtn));
        waitFor(pay::isFinishing);
        assertEquals("用户中途取消", lastToast());
    }

    @Test
    public void sessionGridMarksFreeCellsOnly() {
        SelectorSessionActivity session = Robolectric.buildActivity(SelectorSessionActivity.class).setup().get();
        ListView times = session.findViewById(R.id.selector_session_time);
        assertEquals(17, times.getCount());
        assertEquals("8:00", text(row(times, 0), R.id.selector_session_time_listview_item_tv));
        GridView grid = session.findViewById(R.id.selector_session_GridView);
        assertEquals(68, grid.getCount());
        View free = row(grid, 0).findViewById(R.id.select_session_time_gridview_item_tv);
        View taken = row(grid, 16).findViewById(R.id.select_session_time_gridview_item_tv);
        tap(free);
        tap(taken);
        assertEquals(0xFF4C8F6E, ((GradientDrawable) free.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFCECECE, ((GradientDrawable) taken.getBackground()).getColor().getDefaultColor());

        View recycled = grid.getAdapter().getView(1, (View) free.getParent(), grid);
        assertEquals(0xFFD6EADF, ((ColorDrawable) recycled.findViewById(R.id.select_session_time_gridview_item_tv).getBackground()).getColor());
        recycled = grid.getAdapter().getView(0, grid.getAdapter().getView(16, null, grid), grid);
        View chosen = recycled.findViewById(R.id.select_session_time_gridview_item_tv);
        assertEquals(0xFF4C8F6E, ((GradientDrawable) chosen.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void wholePagesAreNotAddedAgainWhenTheViewIsRebuilt() {
        FragmentActivity host = Robolectric.buildActivity(SelectorSessionActivity.class).setup().get();
        WholeFragment whole = new WholeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, whole).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(whole).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(whole).commitNow();
        ViewGroup dots = whole.getView().findViewById(R.id.linear_layout);
        assertEquals(2, ((ViewPager) whole.getView().findViewById(R.id.mViewPager)).getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
    }
}
