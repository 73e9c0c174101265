/*
 * Home screen that runs a fixed set of startup checks when created, then wires its three buttons.
 * A device-specific whitelist dialog appears only while the default preferences lack a true
 * "firstTime" flag. A dialog that cannot be dismissed appears when no network is connected. On
 * Android 6.0 and later, storage permissions that are not yet granted are requested with code 111;
 * onRequestPermissionsResult handles the answer and may close the screen, and addPermission
 * collects the permissions for that request.
 */
package com.alvinia.directvalarandom.Activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityAds;
import ads.ActivityStarter;

import callbacks.NetworkCancelListener;
import callbacks.OpenSettingsListener;

import com.alvinia.directvalarandom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    /**
     * Name of the private preferences file that onCreate switches prefs to once the startup checks
     * are done.
     */
    public String prefsName = "save";
    public ActivityStarter adHelper;
    /**
     * Points first to the default preferences, where the firstTime flag lives, and is then
     * reassigned to the file named by prefsName.
     */
    public SharedPreferences prefs;
    public TextView ageButton, shareButton, privacyButton;

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing right away; only Yes finishes the
        // activity, and No has no listener of its own.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mMessage = "Are you sure you want to close this activity?";
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = yesListener;
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = null;
        builder.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ageButton=findViewById(R.id.jko);
        shareButton=findViewById(R.id.share);
        privacyButton=findViewById(R.id.privacy);
        adHelper=new ActivityStarter(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is written only by a whitelist dialog's Yes button. On a device whose
        // manufacturer matches none of the branches below, it stays false, and the check runs
        // again on every launch without showing anything.
        if (!prefs.getBoolean("firstTime", false)) {
            try {
                // Build.MANUFACTURER is compared case-insensitively, and the branches are
                // exclusive, so at most one dialog is shown.
                String manufacturer = Build.MANUFACTURER;
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    showXiaomiWhitelistDialog();
                } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                    showOppoWhitelistDialog();
                } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    showVivoWhitelistDialog();
                } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                    showLetvWhitelistDialog();
                } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                    showHonorWhitelistDialog();
                }
            } catch (Exception e) {
                // Any exception from the dialog setup is only logged, so onCreate still goes on to
                // the network and permission checks.
                Log.e("exc", String.valueOf(e));
            }
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network at all. In either case a dialog
        // appears that back or an outside tap cannot dismiss, leaving only the Settings and Cancel
        // buttons, each given this activity.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.params;
            params.mMessage = "You need a network connection to use this application. Please turn on mobile network or Wi-Fi in Settings.";
            params.mTitle = "Unable to connect";
            params.mCancelable = false;
            OpenSettingsListener settingsListener = new OpenSettingsListener(this);
            params.mPositiveButtonText = "Settings";
            params.mPositiveButtonListener = settingsListener;
            NetworkCancelListener cancelListener = new NetworkCancelListener(this);
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = cancelListener;
            builder.create().show();
        }
        // Runtime permission requests exist only from API 23; below that, addPermission reports
        // every permission as granted anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionNames = new ArrayList<>();
            List<String> permissionsToRequest = new ArrayList<>();
            // Only permissions that are not yet granted are collected into permissionsToRequest.
            // If both are already granted, nothing is requested.
            if (!addPermission(permissionsToRequest, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // A name is added only when addPermission returns false, which means the
                // permission was not granted and no rationale is due.
                permissionNames.add("Read Storage");
            }
            if (!addPermission(permissionsToRequest, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionNames.add("Write Storage");
            }
            if (permissionsToRequest.size() > 0) {
                // Request code 111 must match the check at the top of onRequestPermissionsResult,
                // or the result goes to the superclass instead.
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 111);
            }
        }
        // From here on, prefs refers to the private "save" file, not the default preferences read
        // above.
        prefs=getSharedPreferences(prefsName,MODE_PRIVATE);
        // ActivityAds.load is called before the buttons are wired, with this activity as its
        // argument.
        ActivityAds.load(MainActivity.this);
        ageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this, Age.class);
                // The age screen is opened through adHelper rather than startActivity, unlike the
                // privacy button below.
                adHelper.start(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text ends with a store link built from this app's own package name,
                // so the link follows any change of application id.
                share.putExtra(Intent.EXTRA_TEXT, "Shareee\n\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser makes the system show its picker every time instead of reusing a
                // default share target.
                startActivity(Intent.createChooser(share, "share Using"));
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,Privacy.class);
                // Privacy ends with finishAffinity after starting a new MainActivity, so the home
                // screen is rebuilt once the terms are accepted.
                startActivity(intent);

            }
        });


    }

    /**
     * The five whitelist dialogs differ only in the system component that Yes tries to open, and
     * none can be cancelled, so the user must choose. Yes opens that component if it exists and
     * records firstTime. No calls finishAffinity and leaves the flag unset, so the dialog returns
     * on the next launch.
     */
    public void showHonorWhitelistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mMessage = "This app needs to be whitelisted in order to function properly. Whitelist now?.";
        params.mTitle = "Whitelist app";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                // queryIntentActivities guards startActivity: on a device without that component
                // the list is empty, nothing is started and no ActivityNotFoundException is
                // thrown. The flag is still written below.
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(intent);
                }
                // Stored where onCreate reads it, so the dialog is shown only once
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                edit.putBoolean("firstTime", true);
                // commit writes synchronously, so the flag is on disk before the dialog closes.
                edit.commit();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }
        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = noListener;
        builder.create().show();
    }

    /**
     * Same pattern as showHonorWhitelistDialog, with a different target component.
     */
    public void showLetvWhitelistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mMessage = "This app needs to be whitelisted in order to function properly. Whitelist now?.";
        params.mTitle = "Whitelist app";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(intent);
                }
                // Stored where onCreate reads it, so the dialog is shown only once
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                edit.putBoolean("firstTime", true);
                edit.commit();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // finishAffinity, unlike finish, also closes earlier activities of this task that
                // share its affinity.
                finishAffinity();
            }
        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = noListener;
        builder.create().show();
    }

    /**
     * Same pattern as showHonorWhitelistDialog, with a different target component.
     */
    public void showOppoWhitelistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mMessage = "This app needs to be whitelisted in order to function properly. Whitelist now?.";
        params.mTitle = "Whitelist app";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(intent);
                }
                // Stored where onCreate reads it, so the dialog is shown only once
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                edit.putBoolean("firstTime", true);
                edit.commit();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }
        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = noListener;
        builder.create().show();
    }

    /**
     * Same pattern as showHonorWhitelistDialog, with a different target component.
     */
    public void showVivoWhitelistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mMessage = "This app needs to be whitelisted in order to function properly. Whitelist now?.";
        params.mTitle = "Whitelist app";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(intent);
                }
                // Stored where onCreate reads it, so the dialog is shown only once
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                edit.putBoolean("firstTime", true);
                edit.commit();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }

        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = noListener;
        builder.create().show();
    }

    /**
     * Same pattern as showHonorWhitelistDialog, with a different target component.
     */
    public void showXiaomiWhitelistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.params;
        params.mMessage = "This app needs to be whitelisted in order to function properly. Whitelist now?.";
        params.mTitle = "Whitelist app";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(intent);
                }
                // Stored where onCreate reads it, so the dialog is shown only once
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                edit.putBoolean("firstTime", true);
                edit.commit();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }
        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = noListener;
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 3 also closes this screen, and it passes OK up to its
        // own caller.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are passed to the superclass unchanged.
        if (requestCode != 111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Both storage permissions start as granted, so one that is missing from permissions counts
        // as granted. For example, if READ was already granted, only WRITE is requested; READ
        // stays granted and the outcome depends on WRITE alone.
        Map<String, Integer> results = new HashMap<>();
        results.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        results.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        // permissions and grantResults are read as parallel arrays, indexed together.
        for (int i = 0; i < permissions.length; i++) {
            // A permission present in the arrays overwrites its granted default with the actual
            // result.
            results.put(permissions[i], grantResults[i]);
        }
        // Both keys were put above, so results.get always finds a value to unbox. If either
        // permission is denied, a long toast is shown and the screen finishes; for example,
        // granting READ but denying WRITE still closes it.
        if ((results.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || results.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage & Microphone Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Returns true when nothing needs requesting: below API 23, or when the permission is already
     * granted. Otherwise it appends the permission to list and returns
     * shouldShowRequestPermissionRationale, which is false on a first request. Example: on API 30
     * with WRITE never granted or asked, WRITE is appended and false is returned, so onCreate adds
     * "Write Storage".
     */
    public final boolean addPermission(List<String> list, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        list.add(permission);
        return shouldShowRequestPermissionRationale(permission);
    }
}
