package com.example.administrator.maitiansport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionActivity;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.AppointmentActivity;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import com.example.administrator.maitiansport.activity.findActivity.circle.ExerciseCircleDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.circle.FindPostDetailsActivity;
import com.example.administrator.maitiansport.activity.findActivity.nearBy.TasPostActivity;
import com.example.administrator.maitiansport.activity.findActivity.nearBy.UserPersonDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindTest extends ServerTest {

    /** MainActivity on the Find tab, with the hot page loaded. */
    private MainActivity findTab() {
        login("1", "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_faxian));
        waitFor(() -> list(main, R.id.lv_hot) != null && list(main, R.id.lv_hot).getCount() > 0);
        return main;
    }

    private static ListView list(android.app.Activity a, int id) {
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
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), sb);
        }
    }

    @Test
    public void findTabSwitchesHotAndCirclesAndOpensEntries() {
        MainActivity main = findTab();
        ListView hot = list(main, R.id.lv_hot);
        assertTrue(row(hot, 0), row(hot, 0).contains("今天打了三个小时"));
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

    /** A finger tap in the middle of a view, delivered through the window as a user's touch. */
    private static void touch(android.app.Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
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
        ListView hisPosts = ((com.handmark.pulltorefresh.library.PullToRefreshListView) his.findViewById(R.id.tas_post_listview)).getRefreshableView();
        assertEquals(5, hisPosts.getAdapter().getCount() - 2);
    }
}
