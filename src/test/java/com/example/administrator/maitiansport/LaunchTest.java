/*
 * Drives MainActivity under Robolectric against the ServerTest server to check what happens at
 * launch: one statistics post, the update popup and its download, and the location lookup. Each
 * test builds the activity through start(), reads private fields by reflection, and idles the main
 * looper so posted UI work has run before it asserts. The update tests share three helpers:
 * versionPopup reaches the popup once the version response has arrived, apk() gives the file the
 * download must produce, and serverFile fetches the bytes that file must match.
 */
package com.example.administrator.maitiansport;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.common.util.MD5;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends ServerTest {
    /**
     * setup() runs create, start and resume, so the launch-time requests have been sent by the
     * time this returns.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private PopupWindow versionPopup(MainActivity main) {
        // Whether the popup shows is decided only after the version response fills
        // updataVersionBean; idling afterwards lets the posted show run. The window is returned
        // even when it was never shown, which the newest-version test relies on.
        waitFor(() -> ReflectionHelpers.getField(main, "updataVersionBean") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ReflectionHelpers.getField(main, "versionWindow");
    }

    private static File apk() {
        // The download lands at the root of the app's external files directory, and the install
        // intent must point at this same path.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "迈田运动.apk");
    }

    private byte[] serverFile(String path) throws Exception {
        // Reads the expected bytes straight from the test server so the saved APK can be compared
        // byte for byte.
        try (InputStream in = new URL("https://api.example/" + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void firstStartPostsStatisticOnceWithDateKey() {
        start();
        // The rows the server has recorded for statistics; the array is live, so later posts show
        // up in it.
        JsonArray stats = server.data().getAsJsonArray("stats");
        waitFor(() -> stats.size() == 1);
        JsonObject row = stats.get(0).getAsJsonObject();
        assertEquals("Android", row.get("mobile_type").getAsString());
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The key is the MD5 of the salt joined with today's date as eight digits, year first, so
        // the test rebuilds it with the same pattern and locale.
        assertEquals(MD5.md5("YOUR_KEY_SALT" + today), row.get("key").getAsString());

        // A second launch on the same day. Once its Volley queue has no requests in flight, any
        // second post would already have landed, and the count must still be one.
        Set<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getField(start(), "requestQueue"), "mCurrentRequests");
        waitFor(pending::isEmpty);
        assertEquals(1, stats.size());
    }

    @Test
    public void updateShowsBothVersionsAndDownloadsTheFile() throws Exception {
        // Granted before launch, so confirming goes straight to the download instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        PopupWindow popup = versionPopup(main);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("当前版本：1.0", ((TextView) content.findViewById(R.id.version_imformation_nowVersion)).getText().toString());
        assertEquals("最新版本：1.1", ((TextView) content.findViewById(R.id.version_imformation_NewVersion)).getText().toString());
        // The layout behind the popup is visible only while the popup shows; each way of closing
        // it hides the layout again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_version_layout).getVisibility());

        tap(content.findViewById(R.id.version_imformation_enSure));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.main_version_layout).getVisibility());
        // The download runs in the background, so the test waits for the completion toast before
        // reading the file.
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(serverFile("update/maitian.apk"), Files.readAllBytes(apk().toPath()));
        // The activity then starts a view intent whose data is the saved file's path.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(apk().getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void updateWaitsForStoragePermission() throws Exception {
        MainActivity main = start();
        PopupWindow popup = versionPopup(main);
        tap(popup.getContentView().findViewById(R.id.version_imformation_enSure));
        assertFalse(popup.isShowing());
        // Without the storage permission, confirming closes the popup and asks for the permission
        // with code 127 instead of downloading.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(127, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        assertFalse(apk().exists());

        // Grants the permission in the shadow first and then replays the result, as the system
        // does after the user agrees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int toasts = ShadowToast.shownToastCount();
        main.onRequestPermissionsResult(127, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The granted result adds exactly one toast at once, the start notice.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(serverFile("update/maitian.apk"), Files.readAllBytes(apk().toPath()));
    }

    @Test
    public void severalStorageGrantsStartOneDownload() {
        MainActivity main = start();
        versionPopup(main);
        int toasts = ShadowToast.shownToastCount();
        // Two granted permissions in one result must not start two downloads, so only one extra
        // toast may appear.
        main.onRequestPermissionsResult(127, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelClosesUpdatePopup() {
        MainActivity main = start();
        PopupWindow popup = versionPopup(main);
        tap(popup.getContentView().findViewById(R.id.version_imformation_cancle));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.main_version_layout).getVisibility());
        // Flushes posted work, so a download started by mistake would already have created the
        // file.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(apk().exists());
    }

    @Test
    public void newestVersionShowsNoPopup() {
        // Setting the server's version to the installed one leaves nothing newer; the popup is
        // built but never shown.
        server.data().getAsJsonObject("version").addProperty("version", "1.0");
        MainActivity main = start();
        PopupWindow popup = versionPopup(main);
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.main_version_layout).getVisibility());
    }

    @Test
    public void locationIsToastedAndSaved() {
        // The location permissions must be held at launch, or the client is never made, as the
        // last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = start();
        // The geocoder sits inside the location client, and its shadow answers every reverse
        // lookup with the address set here.
        Geocoder geocoder = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mLocationClient"), "geocoder");
        Address address = new Address(Locale.CHINA);
        address.setLocality("南京市");
        address.setSubLocality("鼓楼区");
        address.setThoroughfare("中山路");
        address.setSubThoroughfare("1号");
        address.setAddressLine(0, "江苏省南京市鼓楼区中山路1号");
        shadowOf(geocoder).setFromLocation(Arrays.asList(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.06);
        fix.setLongitude(118.78);
        fix.setTime(System.currentTimeMillis());
        // Delivers the fix through the shadow LocationManager; idling lets the client's callback
        // run on the main thread.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("当前城市南京市"));
        SharedPreferences prefs = main.getSharedPreferences("location", 0);
        assertEquals("南京市", prefs.getString("city", ""));
        assertEquals("32.06", prefs.getString("lat", ""));
        assertEquals("118.78", prefs.getString("lng", ""));
        assertEquals("南京市鼓楼区中山路1号描述：江苏省南京市鼓楼区中山路1号楼层：", prefs.getString("detailAddr", ""));
    }

    @Test
    public void noLocationPermissionIsToasted() {
        MainActivity main = start();
        assertTrue(ShadowToast.showedToast("请添加/允许定位权限"));
        // Without the permission the activity only toasts: it creates no client and writes nothing
        // to the location preferences.
        assertNull(ReflectionHelpers.getField(main, "mLocationClient"));
        assertFalse(main.getSharedPreferences("location", 0).contains("city"));
    }
}
