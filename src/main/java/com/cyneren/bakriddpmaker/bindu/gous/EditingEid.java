/*
 * Builds a profile picture: the cropped photo from CropEid sits under a frame background, and the
 * user can add a movable text overlay from TextEid and stickers from a horizontal list. The frame
 * index saved by the previous screen picks the starting frame, and clikme swaps frames afterwards.
 * Stickers are kept in `stickers`, and `currentSticker` marks the one in edit mode, so only one
 * sticker is edited at a time. Done takes a snapshot of canvasLayout into sharedBitmap and saves
 * it as a JPEG. It then shows the interstitial if one is loaded, and AdClosedListener opens
 * ShareEid once the ad closes; otherwise it goes to ShareEid directly.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.MultiTouchListener;
import unnamed.StickerAdapter;
import unnamed.FullScreenAd;
import unnamed.AdsInitializer;

public class EditingEid extends Activity {

    /**
     * Static so the next screen can read the composed image; each Done press replaces it.
     */
    public static Bitmap sharedBitmap;
    AppUtils helper = new AppUtils();
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    File savedFile;
    int selectedIndex = 0;
    ImageView photoView, frameView, overlayImage;
    RelativeLayout stickerLayer, canvasLayout;
    private int position = 0;

    /**
     * Stickers in the order they were added; onTop moves a sticker to the end of this list and to
     * the front of stickerLayer.
     */
    List<ImageView> stickers = new ArrayList<>();
    /**
     * Null until the first sticker is added; setCurrentEdit and onEdit move edit mode to a new
     * sticker here.
     */
    StickerView currentSticker;
    HorizontalListView stickerList;
    /**
     * The sticker list's click position indexes this array, so StickerAdapter must show the ids in
     * this same order.
     */
    int[] stickerResIds;
    HorizontalScrollView optionsScroll;
    /**
     * Created in AdMobFull; AdClosedListener reads this field to reload the ad and continue to the
     * share screen.
     */
    FullScreenAd adHelper;

    {
        // Twelve drawables in all: e1 to e9, then s1 to s3.
        stickerResIds = new int[]{

                R.drawable.e1, R.drawable.e2, R.drawable.e3,
                R.drawable.e4, R.drawable.e5, R.drawable.e6, R.drawable.e7,
                R.drawable.e8, R.drawable.e9, R.drawable.s1, R.drawable.s2,
                R.drawable.s3,

        };
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing_eid);

        // The ads SDK is set up with the app id before AdMobFull builds and loads the
        // interstitial.
        AdsInitializer.initialize(EditingEid.this, getResources().getString(R.string.admob_id));

        AdMobFull();

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Frame index chosen on the previous screen; it must be a valid index into
        // SelectDPEid.images or the frame lookup below throws.
        position = AppUtils.getInt(EditingEid.this, "positionValue");

        stickerList = findViewById(R.id.stickerlist);
        stickerLayer = findViewById(R.id.line1);
        optionsScroll = findViewById(R.id.letterscroll);
        overlayImage = findViewById(R.id.overlay_img);

        photoView = findViewById(R.id.select_photo);
        frameView = findViewById(R.id.frameView);
        canvasLayout = findViewById(R.id.canvasLay);

        // The frame comes from SelectDPEid.images at the index read above.
        frameView.setBackgroundResource(SelectDPEid.images[position]);
        photoView.setImageBitmap(CropEid.croppedResult);
        // The touch listener lets the user move and scale the photo under the frame.
        photoView.setOnTouchListener(new MultiTouchListener());

        // Opening the options panel hides the sticker list, so only one panel shows at a time; the
        // size check keeps currentSticker from being touched before any sticker exists.
        findViewById(R.id.btn_name).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stickerList.setVisibility(View.INVISIBLE);
                if (optionsScroll.isShown()) {
                    optionsScroll.setVisibility(View.INVISIBLE);
                } else {
                    optionsScroll.setVisibility(View.VISIBLE);
                }
                if ( stickers.size() > 0)  { currentSticker.setInEdit(false);}
            }
        });
        findViewById(R.id.btn_stickers).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                optionsScroll.setVisibility(View.INVISIBLE);
                if (stickerList.isShown()) {
                    stickerList.setVisibility(View.INVISIBLE);
                } else {
                    stickerList.setVisibility(View.VISIBLE);
                }
                if ( stickers.size() > 0)  { currentSticker.setInEdit(false);}
            }
        });
        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // This is the list position, which becomes an index into stickerResIds.
                stickerAdding(position);
            }
        });
        StickerAdapter adapter = new StickerAdapter(this, stickerResIds);
        stickerList.setAdapter(adapter);
        findViewById(R.id.iv_text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if ( stickers.size() > 0)  { currentSticker.setInEdit(false);}
                // The result is matched in onActivityResult by result code 5, not by this request
                // code.
                startActivityForResult(new Intent(getApplicationContext(), TextEid.class), 5);
            }
        });
        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clear removes only the text overlay; stickers stay on the canvas.
                overlayImage.setImageBitmap(null);
                if ( stickers.size() > 0)  { currentSticker.setInEdit(false);}
            }
        });
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Edit mode is cleared before the snapshot is taken.
                if ( stickers.size() > 0)  { currentSticker.setInEdit(false);}
                canvasLayout.setDrawingCacheEnabled(true);
                canvasLayout.buildDrawingCache(true);
                // The cache bitmap is copied before caching is turned off, because disabling the
                // cache releases the bitmap.
                sharedBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
                canvasLayout.setDrawingCacheEnabled(false);
                String storageRoot = Environment.getExternalStorageDirectory().toString();
                File folder = new File(storageRoot + "/" + AppUtils.folderName);
                if (!folder.exists()) {
                    // mkdir creates only the last folder, under the external storage root.
                    folder.mkdir();
                }
                String fileName = "Image" + System.currentTimeMillis() + ".jpg";
                savedFile = new File(folder, fileName);
                try {
                    FileOutputStream out = new FileOutputStream(savedFile);
                    // JPEG quality 90 out of 100.
                    sharedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                    // The image is registered with MediaStore by path and file time so gallery
                    // apps list it.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, savedFile.getPath());
                    values.put(MediaStore.Images.Media.DATE_TAKEN, savedFile.lastModified());
                    getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getApplication().getContentResolver().notifyChange(Uri.parse("file://"
                            + savedFile.getPath()), null);
                } catch (IOException e) {
                    // Only IOException shows a toast; other exceptions pass silently, and the flow
                    // goes on to the ad or share screen in either case.
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }



                // When an ad is shown, AdClosedListener opens ShareEid after it closes.
                if(adHelper.delegate.isLoaded() && adHelper != null) {

                    adHelper.delegate.show();

                } else {
                    startActivity(new Intent(getApplicationContext(), ShareEid.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }

            }
        });
    }
    /**
     * Builds the interstitial, sets its unit id, starts a load if none is loaded, and attaches
     * AdClosedListener.
     */
    private void AdMobFull() {

        AdRequest adRequest = new AdRequest.Builder().build();

        adHelper = new FullScreenAd(this);
        adHelper.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

        if (!adHelper.delegate.isLoaded()) {
            adHelper.loadAd(adRequest);
        }

        adHelper.setAdListener(new AdClosedListener(this));
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // TextEid must finish with result code 5; its static textBitmap becomes a draggable
        // overlay.
        if (resultCode == 5) {
            overlayImage.setImageBitmap(TextEid.textBitmap);
            overlayImage.setOnTouchListener(new MultiTouchListener());
        }
    }

    /**
     * Layout click handler for the frame thumbnails; each case replaces the frame background, and
     * any other view id does nothing.
     */
    public void clikme(View v) {
        switch (v.getId()) {
            case R.id.iv_bg1:
                frameView.setBackgroundResource(R.drawable.yyy);
                selectedIndex = 0;
                break;
            case R.id.iv_bg2:
                frameView.setBackgroundResource(R.drawable.one);
                selectedIndex = 0;
                break;
            case R.id.iv_bg3:
                frameView.setBackgroundResource(R.drawable.two);
                selectedIndex = 0;
                break;
            case R.id.iv_bg4:
                frameView.setBackgroundResource(R.drawable.three);
                selectedIndex = 0;
                break;
            case R.id.iv_bg5:
                frameView.setBackgroundResource(R.drawable.four);
                selectedIndex = 0;
                break;
            case R.id.iv_bg6:
                frameView.setBackgroundResource(R.drawable.five);
                selectedIndex = 0;
                break;
            case R.id.iv_bg7:
                frameView.setBackgroundResource(R.drawable.six);
                selectedIndex = 0;
                break;
            case R.id.iv_bg8:
                frameView.setBackgroundResource(R.drawable.sev);
                selectedIndex = 0;
                break;
            case R.id.iv_bg9:
                frameView.setBackgroundResource(R.drawable.eit);
                selectedIndex = 0;
                break;
            case R.id.iv_bg10:
                frameView.setBackgroundResource(R.drawable.ten);
                selectedIndex = 0;
                break;
        }
    }

    /**
     * Creates a sticker from stickerResIds[position], adds it to stickerLayer and to the end of
     * `stickers`, and makes it the sticker being edited.
     */
    private void stickerAdding(int position) {
        final StickerView sticker = new StickerView(this);
        sticker.setImageResource(stickerResIds[position]);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // The sticker is removed from both the list and the layer; currentSticker may
                // still refer to it.
                stickers.remove(sticker);
                stickerLayer.removeView(sticker);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // Passes edit mode from the current sticker to the one tapped.
                currentSticker.setInEdit(false);
                currentSticker = stickerView;
                currentSticker.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // For example, with [A, B, C], onTop(A) finds index 0, which is not last, so the
                // list becomes [B, C, A] and A is drawn on top; onTop(C) does nothing.
                int position = stickers.indexOf(stickerView);
                if (position == stickers.size() - 1) {
                    return;
                }
                StickerView stickerTemp = (StickerView) stickers.remove(position);
                stickers.add(stickers.size(), stickerTemp);
                stickerLayer.bringChildToFront(stickerTemp);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // MATCH_PARENT makes each sticker view cover the whole layer.
        stickerLayer.addView(sticker, params);
        stickers.add(sticker);
        setCurrentEdit(sticker);
    }
    private void setCurrentEdit(StickerView stickerView) {
        // The null check covers the first sticker added.
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = stickerView;
        stickerView.setInEdit(true);
    }

    public void onBackPressed() {
        // The first back press only hides the sticker list; the next one leaves and reopens
        // SelectDPEid.
        if (stickerList.isShown()) {

            stickerList.setVisibility(View.GONE);

        } else {

            super.onBackPressed();
            startActivity(new Intent(getApplicationContext(), SelectDPEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }
    }

}
