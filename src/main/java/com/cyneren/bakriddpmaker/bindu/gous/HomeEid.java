/*
 * Home menu. It sets up ads, shows a popup, and wires four buttons. Two of them open SelectDPEid
 * or MyCreationEid only when both camera and write-storage permissions are granted; otherwise they
 * request both, and the user must tap again once the permissions are granted. If either permission
 * is denied, a dialog on API 23 and later offers the app's settings page. Back leaves for ExitEid.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import unnamed.ScreenPopup;
import unnamed.AdsInitializer;

public class HomeEid extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_eid);

        AdsInitializer.initialize(HomeEid.this, getResources().getString(R.string.admob_id));

        new ScreenPopup().show(HomeEid.this, ScreenPopup.defaultMode, R.layout.popup, Boolean.TRUE);

        findViewById(R.id.btnMyCollection).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Nothing opens on this tap when permission is missing; the request result does
                // not navigate.
                if (checkPermission()) {

                    startActivity(new Intent(getApplicationContext(), SelectDPEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {

                    requestPermission();

                }
            }
        });

        findViewById(R.id.btnMyCretion).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (checkPermission()) {

                    startActivity(new Intent(getApplicationContext(), MyCreationEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {

                    requestPermission();

                }

            }
        });

        findViewById(R.id.btn_about_us).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), PreviewEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(HomeEid.this);
                // The text holds the app name and a store link built from this package's name.
                String shareText = " Enjoy & Share this Application \n\n" + HomeEid.this.getResources().getString(R.string.app_name) + " \n https://play.google.com/store/apps/details?id=" + HomeEid.this.getApplicationContext().getPackageName();
                shareBuilder.getIntent().putExtra(Intent.EXTRA_TEXT, shareText);
                shareBuilder.setType("text/plain");
                shareBuilder.setChooserTitle("Via");
                startActivity(shareBuilder.createChooserIntent());
            }
        });
    }
    /**
     * True only when both permissions are granted.
     */
    private boolean checkPermission() {
        int cameraResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);

        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraResult == PackageManager.PERMISSION_GRANTED && storageResult == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;

        }
    }

    private void requestPermission() {

        // The order, camera then storage, matches the grantResults[0] and [1] read in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

    }


    /**
     * Ties the request to its result handler.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:

                // An empty result array means the request was cancelled, so nothing is done.
                if (grantResults.length > 0) {

                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (!cameraAccepted || !writeExternalFile) {

                        // Before API 23, permissions are granted at install time, so the dialog is
                        // shown only on API 23 and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showSettingsDialog();

                        }
                    }
                }
                break;
        }
    }
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("You need to allow the permissions.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });
        builder.show();

    }
    private void openSettings() {
        // Opens this app's details page in system settings; request code 101 isn't handled in this
        // class.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }
    public void onBackPressed() {
        // The home screen finishes and ExitEid opens in its place.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), ExitEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
