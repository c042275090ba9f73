package com.example.administrator.maitiansport;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {
    @Test
    public void firstLaunchShowsGuideThenMain() {
        Robolectric.buildActivity(FristActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        GuidePageActivity guide = next(GuidePageActivity.class);
        View exprience = guide.findViewById(R.id.guide_page_exprience);
        assertEquals(View.GONE, exprience.getVisibility());
        tap(guide.findViewById(R.id.guide_page_back));
        MainActivity main = next(MainActivity.class);
    }
}
