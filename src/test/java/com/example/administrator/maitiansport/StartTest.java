/*
 * Tests the app's start and its main screen: the splash hands over to the guide pages on first
 * launch and to MainActivity later, the bottom radio buttons swap fragments in one container, the
 * discovery tab switches its own sub-tabs and starts two screens, and two custom views draw after
 * a single measure and layout. Every test drives Robolectric activities and the main looper by
 * hand and checks the intent the app started last, through ServerTest's next and tap. Private
 * fields such as homeFragment, hotFragment or viewPagerBanerTool are read by name through
 * ReflectionHelpers, so renaming them in the app breaks these tests.
 */
package com.example.administrator.maitiansport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.example.administrator.maitiansport.activity.findActivity.ActionCompetition.ActionCompetitionActivity;
import com.example.administrator.maitiansport.activity.findActivity.yuelian.AppointmentActivity;
import com.example.administrator.maitiansport.custom.PromptView;
import com.example.administrator.maitiansport.custom.ShadowBorderLinearLayout;
import com.example.administrator.maitiansport.fragment.HomeFragment;
import com.example.administrator.maitiansport.fragment.movementfragment.CircleFragment;
import com.example.administrator.maitiansport.fragment.movementfragment.HotFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {
    @Test
    public void firstLaunchShowsGuideThenMain() {
        Robolectric.buildActivity(FristActivity.class).setup();
        // At 1400 ms nothing may be started yet, and by 1500 ms the guide must be, which pins the
        // splash delay inside that 100 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GuidePageActivity guide = next(GuidePageActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_page_viewpager);
        LinearLayout dots = guide.findViewById(R.id.guide_page_guide_icon);
        View exprience = guide.findViewById(R.id.guide_page_exprience);
        // The pager and the dot row must stay the same length, because the dot check below indexes
        // dots by page number.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                // The dot of the current page is the only disabled one; on page 2, for example,
                // dots 0, 1 and 3 are enabled and dot 2 is not.
                assertEquals(i != page, ((LinearLayout) dots.getChildAt(i)).getChildAt(0).isEnabled());
            }
            // The exprience button shows only on the last page, index 3, and is GONE on pages 0 to
            // 2.
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, exprience.getVisibility());
        }
        tap(exprience);
        // The button both finishes the guide and starts MainActivity, so pressing back can't
        // return to it.
        assertTrue(guide.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void guideSkipOpensMain() {
        // Opening the guide directly skips the splash's first-launch check, so only the skip
        // button is under test.
        GuidePageActivity guide = open(GuidePageActivity.class, new Intent());
        tap(guide.findViewById(R.id.guide_page_back));
        assertTrue(guide.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void laterLaunchOpensMainDirectly() {
        // Writing isfirst=false into the "first" preferences makes the splash take the
        // later-launch path.
        RuntimeEnvironment.getApplication().getSharedPreferences("first", 0).edit().putBoolean("isfirst", false).commit();
        FristActivity splash = Robolectric.buildActivity(FristActivity.class).setup().get();
        // The same 1500 ms as in the first test: by then the splash has finished and queued
        // MainActivity instead of the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        MainActivity main = next(MainActivity.class);
        // Leaving the home tab and coming back to it twice must reuse the one HomeFragment rather
        // than add another.
        tap(main.findViewById(R.id.rb_yuezhan));
        tap(main.findViewById(R.id.rb_home));
        tap(main.findViewById(R.id.rb_wode));
        tap(main.findViewById(R.id.rb_home));
        // All fragments in the manager are scanned, so a second HomeFragment added by a tab switch
        // would make the count 2.
        List<Fragment> homes = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                homes.add(fragment);
            }
        }
        assertEquals(1, homes.size());
        assertSame(ReflectionHelpers.getField(main, "homeFragment"), homes.get(0));
        // The fragment kept in homeFragment must also be the one on screen, not a hidden copy.
        assertTrue(homes.get(0).getView().isShown());
    }

    @Test
    public void bottomBarSwitchesTabsAndFindLeadsOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rg_daohang view must be visible only while the home tab is selected, as the check
        // inside the loop asserts.
        View home = main.findViewById(R.id.rg_daohang);
        assertTrue(home.isShown());
        Fragment last = null;
        // Each entry pairs a radio button id with the MainActivity field holding that tab's
        // fragment; home comes last, so the final check can expect rb_home checked.
        for (Object[] tab : new Object[][]{{R.id.rb_yuezhan, "yueZhanFragment"}, {R.id.rb_faxian, "findFragment"},
                {R.id.rb_wode, "mineFragment"}, {R.id.rb_home, "homeFragment"}}) {
            tap(main.findViewById((int) tab[0]));
            Fragment shown = ReflectionHelpers.getField(main, (String) tab[1]);
            assertTrue((String) tab[1], shown.getView().isShown());
            // Every tab's fragment view has ll_home_fragment as its parent, so tabs replace one
            // another in that single container.
            assertEquals(R.id.ll_home_fragment, ((View) shown.getView().getParent()).getId());
            assertEquals(tab[1].equals("homeFragment"), home.isShown());
            // Showing a tab must hide the tab shown before it.
            if (last != null) {
                assertFalse(last.getView().isShown());
            }
            last = shown;
            // The discovery tab is checked in more depth while it is the one shown, since its
            // views are only visible then.
            if (tab[1].equals("findFragment")) {
                findShowsCirclesAndLeadsOn(main, shown);
            }
        }
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void customViewsDrawAfterOneMeasureAndLayout() {
        // The attribute set is built in code, so PromptView is constructed without inflating a
        // layout.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.promptDrawable, "@drawable/yindaoye1")
                .addAttribute(R.attr.promptText, "暂无").addAttribute(R.attr.promptTextPadding, "10px")
                .addAttribute(R.attr.promptToTop, "0px").build();
        PromptView prompt = new PromptView(RuntimeEnvironment.getApplication(), attrs);
        ShadowBorderLinearLayout shadow = new ShadowBorderLinearLayout(RuntimeEnvironment.getApplication());
        shadow.setBackgroundColor(Color.WHITE);
        // A one-element array lets the anonymous Canvas below write the value it captures.
        float[] bitmapCentre = new float[1];
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // Only this drawBitmap overload is captured; it records the horizontal centre of
                // the drawn bitmap.
                bitmapCentre[0] = left + bitmap.getWidth() / 2f;
            }
        };
        // Both views get exactly 200 by 200, one layout and one draw; ShadowBorderLinearLayout
        // only has to draw on this canvas without throwing.
        for (View view : new View[]{prompt, shadow}) {
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 200, 200);
            view.draw(canvas);
        }
        // A centre of 100, half of the 200-pixel width, means PromptView draws its drawable
        // centred horizontally, within 0.01.
        assertEquals(100, bitmapCentre[0], 0.01);
    }

    /**
     * Runs while the discovery fragment is visible, so isShown reflects its own sub-tabs.
     */
    private void findShowsCirclesAndLeadsOn(MainActivity main, Fragment find) {
        View view = find.getView();
        LinearLayout tabs = view.findViewById(R.id.find_fragment_tab_layout);
        Fragment hot = ReflectionHelpers.getField(find, "hotFragment");
        Fragment circle = ReflectionHelpers.getField(find, "circleFragment");
        // The hot sub-tab is shown first, before any tap.
        assertTrue(hot instanceof HotFragment && hot.getView().isShown());
        // Child 1 of the tab row selects the circle fragment and child 0 the hot one.
        tap(tabs.getChildAt(1));
        assertTrue(circle instanceof CircleFragment && circle.getView().isShown());
        assertFalse(hot.getView().isShown());
        tap(tabs.getChildAt(0));
        assertTrue(hot.getView().isShown());
        assertFalse(circle.getView().isShown());
        // The fragment starts its screens through MainActivity, so the started intents are read
        // from main's shadow.
        tap(view.findViewById(R.id.find_fragment_appointment));
        assertEquals(AppointmentActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(view.findViewById(R.id.find_fragment_competition));
        assertEquals(ActionCompetitionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
