/*
 * Robolectric tests for the launch, exit, about, privacy, home and preview activities. They drive
 * the screens through clicks, back presses and faked network or permission state. Each test checks
 * which screen an action opens by reading the next started intent from the shadow application.
 * Every read removes that intent, so the assertions must read intents in the order the screens
 * were asked to open. The helpers are static, so the other test classes can reuse them.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;

/** Launch, exit, about, privacy, home and preview screens. */
@RunWith(RobolectricTestRunner.class)
public class AroundScreensTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The banner is a static field, so without this reset a banner made in one test would
        // remain for the next; for example, it would break the assertNull in the offline splash
        // test.
        AppUtils.adView = null;
    }

    static Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read; further calls return the
        // later intents, then null once all have been read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen) {
        Intent intent = nextStarted();
        // Fails with a clear message when no screen was started, before the component is
        // dereferenced.
        assertNotNull("nothing opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private void networkDown() {
        // A null active network is how these tests make the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper until a screen asks for the next one, at most 10 s (the splash waits on
     * a background task); null when none asked.
     */
    static Intent awaitNextStarted() throws InterruptedException {
        Intent intent = null;
        // 100 tries with a 100 ms sleep between them give the 10 s limit; the loop stops as soon
        // as an intent appears.
        for (int i = 0; i < 100 && intent == null; i++) {
            // Idling runs whatever has been posted to the main thread before each check.
            shadowOf(Looper.getMainLooper()).idle();
            intent = nextStarted();
            if (intent == null) {
                // A real sleep gives background threads time to progress; it is skipped on the try
                // that finds the intent, so a hit adds no delay.
                Thread.sleep(100);
            }
        }
        return intent;
    }

    @Test
    public void splashShowsTheLoadedAdThenOpensExit() throws Exception {
        // setup() runs the full create, start and resume cycle before the checks.
        SplashEid splash = Robolectric.buildActivity(SplashEid.class).setup().get();
        assertTrue(splash.ad.delegate.isLoaded());
        assertNotNull("the exit banner is made at launch", AppUtils.adView);
        // Back must be ignored while the splash is waiting: the activity is still not finishing
        // afterwards.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The splash itself moves on to the exit screen, and only then does it finish.
        Intent next = awaitNextStarted();
        assertEquals(ExitEid.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // This is the "start" flag that the exit screen reads and clears on its first visit.
        assertTrue(new AppUtils().getBoolean(app, "start"));
        assertTrue("the closed ad is loaded again", splash.ad.delegate.isLoaded());
    }

    @Test
    public void splashWithoutAdOrNetworkOpensExitAtOnce() throws Exception {
        // Going offline before setup means launch makes no banner, which is why adView stays null
        // below.
        networkDown();
        SplashEid splash = Robolectric.buildActivity(SplashEid.class).setup().get();
        // Replacing the delegate with a new InterstitialAd that has never loaded forces the no-ad
        // path.
        splash.ad.delegate = new InterstitialAd(splash);
        assertNull(AppUtils.adView);

        // Without an ad, the splash still reaches the exit screen within the wait.
        Intent next = awaitNextStarted();
        assertEquals(ExitEid.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(new AppUtils().getBoolean(app, "start"));
    }

    @Test
    public void exitOpensAboutOnceAndShowsTheSharedBanner() {
        // A true "start" flag marks a first arrival: the exit screen then opens About once and
        // clears the flag.
        new AppUtils().putBoolean(app, "start", true);
        // Provides the shared banner that the exit screen attaches to its container.
        AppUtils.adView = new AdView(app);
        ActivityController<ExitEid> controller = Robolectric.buildActivity(ExitEid.class).setup();
        ExitEid exit = controller.get();
        assertOpens(AboutEid.class);
        assertFalse(new AppUtils().getBoolean(app, "start"));
        // The shared banner has been moved into this screen's container.
        assertSame(exit.adContainer, AppUtils.adView.getParent());
        // When online, the view with id yes is visible and no is invisible; the offline test
        // checks the reverse.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.yes).getVisibility());
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.no).getVisibility());

        // Back alone does not leave the exit screen; only bt_yes or bt_no finishes it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        // The rate button opens About as well.
        exit.findViewById(R.id.rate).performClick();
        assertOpens(AboutEid.class);
        exit.findViewById(R.id.bt_yes).performClick();
        assertTrue(exit.isFinishing());

        // Destroying the screen must detach the banner, because a View that still has a parent
        // cannot be added to another container.
        controller.destroy();
        assertNull("leaving detaches the banner", AppUtils.adView.getParent());
        // With "start" now false, the second exit screen opens nothing but still takes the banner.
        ExitEid again = Robolectric.buildActivity(ExitEid.class).setup().get();
        assertNull("the about screen opens only once", nextStarted());
        assertSame(again.adContainer, AppUtils.adView.getParent());
    }

    @Test
    public void exitWithoutNetworkHidesTheBanner() {
        networkDown();
        AppUtils.adView = new AdView(app);
        ExitEid exit = Robolectric.buildActivity(ExitEid.class).setup().get();
        // When offline, the banner container is gone, yes is invisible and no is visible; rate1
        // and bt_no stand in for rate and bt_yes.
        assertEquals(View.GONE, exit.adContainer.getVisibility());
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.yes).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.no).getVisibility());
        exit.findViewById(R.id.rate1).performClick();
        assertOpens(AboutEid.class);
        exit.findViewById(R.id.bt_no).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void aboutOpensHomeAndPrivacyWhoseBackReturns() {
        AboutEid about = Robolectric.buildActivity(AboutEid.class).setup().get();
        // btn_start opens Home and btn_privacy opens Privacy; the intents are read from the queue
        // in that order.
        about.findViewById(R.id.btn_start).performClick();
        assertOpens(HomeEid.class);
        about.findViewById(R.id.btn_privacy).performClick();
        assertOpens(PrivacyEid.class);

        PrivacyEid privacy = Robolectric.buildActivity(PrivacyEid.class).setup().get();
        // The privacy screen loads its fixed policy page into the WebView, and the exact address
        // is compared.
        WebView webView = privacy.findViewById(R.id.webView);
        assertEquals("https://privacy.example/policy", shadowOf(webView).getLastLoadedUrl());
        // Back on Privacy starts About explicitly.
        privacy.onBackPressed();
        assertOpens(AboutEid.class);
    }

    @Test
    public void homeShowsThePopupAndOpensScreensWithPermissions() {
        // Granting both permissions first lets the buttons below open their screens directly
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeEid home = Robolectric.buildActivity(HomeEid.class).setup().get();
        // Home shows a popup on create; the first child of its content root is a TextView.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0) instanceof TextView);
        // Back on a cancelable dialog dismisses it.
        popup.onBackPressed();
        assertFalse("the popup is cancelable", popup.isShowing());

        // The targets do not follow the ids: btnMyCollection opens selection, btnMyCretion opens
        // creations, and btn_about_us opens the preview screen.
        home.findViewById(R.id.btnMyCollection).performClick();
        assertOpens(SelectDPEid.class);
        home.findViewById(R.id.btnMyCretion).performClick();
        assertOpens(MyCreationEid.class);
        home.findViewById(R.id.btn_about_us).performClick();
        assertOpens(PreviewEid.class);

        home.findViewById(R.id.btn_share).performClick();
        // Share wraps a text/plain send intent in a chooser titled "Via"; the text must contain
        // the app's title and a details?id= link for this package.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("DP Maker") && text.contains("details?id=" + app.getPackageName()));

        // Back from Home goes to the exit screen.
        home.onBackPressed();
        assertOpens(ExitEid.class);
    }

    @Test
    public void homeAsksForPermissionsAndADenialOffersSettings() {
        // With storage denied, a button that needs it requests permissions instead of opening its
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeEid home = Robolectric.buildActivity(HomeEid.class).setup().get();
        home.findViewById(R.id.btnMyCretion).performClick();
        // The permission request is the only queued intent; no screen opens before the user
        // answers.
        assertEquals("only the permission request opens", PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        assertNull(nextStarted());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Two permissions are requested under code 200, even though camera was already granted.
        assertEquals(200, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // Feeding back one grant and one denial makes the screen show an AlertDialog.
        home.onRequestPermissionsResult(200, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // AlertDialog delivers button clicks through a looper message, so the main looper is idled
        // before the settings intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStarted();
        // The settings intent opens this app's details page through a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void previewSwipesPastTheEndShowAToastAndBackOpensHome() {
        PreviewEid preview = Robolectric.buildActivity(PreviewEid.class).setup().get();
        // The preview's image view has a background drawable once setup finishes.
        assertNotNull(((android.widget.ImageView) preview.findViewById(R.id.imageView)).getBackground());
        // Each pair gives the start and end x at y 100: a right-to-left swipe and then a
        // left-to-right one. Both directions must report that there are no more images.
        for (float[] swipe : new float[][]{{200, 20}, {20, 200}}) {
            // Toasts are reset for each swipe, so the first swipe's toast cannot satisfy the
            // second check.
            ShadowToast.reset();
            long t = SystemClock.uptimeMillis();
            preview.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, swipe[0], 100, 0));
            // The UP event shares the DOWN's downTime 50 ms later, so the two form one gesture.
            preview.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, swipe[1], 100, 0));
            assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        }
        // Back from the preview opens Home.
        preview.onBackPressed();
        assertOpens(HomeEid.class);
    }
}
