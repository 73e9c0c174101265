/*
 * Robolectric tests of the home screen: a whitelist prompt that depends on the device maker and a
 * stored flag, a no-network dialog, the storage permission request, its buttons and its back
 * handling. The static helpers are package-private so the other screen tests can use them. start
 * builds a resumed home screen, click presses a button of the newest dialog, and nextScreen names
 * the next activity started.
 */
package com.alvinia.directvalarandom.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static AlertDialog click(int button) {
        // Idles the main looper after the press so the click's posted work has run before the
        // caller asserts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static String nextScreen(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void whitelistYesOpensMakerSettingsAndIsNotAskedAgain() {
        // Only listed makers get the prompt. The resolve info makes the maker's settings component
        // resolvable, so Yes can open it.
        ShadowBuild.setManufacturer("Xiaomi");
        ComponentName settings = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = settings.getPackageName();
        info.activityInfo.name = settings.getClassName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent().setComponent(settings), info);
        MainActivity activity = start();
        assertEquals("Whitelist app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // Yes opens that component and stores firstTime=true in the default preferences.
        click(AlertDialog.BUTTON_POSITIVE);

        assertEquals(settings, shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("firstTime", false));
        // Reset so a dialog from the first start cannot pass for one from the second; no prompt
        // then means the stored flag was honoured.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void whitelistNoClosesTheApp() {
        ShadowBuild.setManufacturer("vivo");
        MainActivity activity = start();
        // No closes the screen and stores nothing, so the prompt would come again on the next
        // start.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("firstTime", false));
    }

    @Test
    public void unlistedMakerGetsNoPrompt() {
        ShadowBuild.setManufacturer("Samsung");
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noNetworkDialogOffersSettingsAndCancel() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
        // A null active network makes the home screen show the no-network dialog: its positive
        // button opens wireless settings and its negative one closes the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals("Unable to connect", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStoragePermissionClosesHome() {
        MainActivity activity = start();
        // The storage request uses code 111, and the result is passed back with the same code.
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);

        // One denial out of the two permissions is enough to toast and finish.
        activity.onRequestPermissionsResult(111,
                new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsOpenAgeShareAndPrivacy() {
        MainActivity activity = start();
        activity.ageButton.performClick();
        assertEquals(Age.class.getName(), nextScreen(activity));

        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share text sits inside the chooser's EXTRA_INTENT, not on the chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Shareee\n\nhttp://play.google.com/store/apps/details?id=com.alvinia.directvalarandom",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.privacyButton.performClick();
        assertEquals(Privacy.class.getName(), nextScreen(activity));
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity activity = start();
        // Back alone does not finish; it opens a dialog, and that dialog's Yes finishes the
        // screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
