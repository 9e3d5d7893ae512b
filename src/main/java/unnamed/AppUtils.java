package unnamed;

import android.content.Context;

import com.cyneren.bakriddpmaker.bindu.gous.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Saved values (SharedPreferences "MyPref"), the saved-images folder and the shared exit banner.
 */
public class AppUtils {
    /** Folder under external storage that holds the saved pictures. */
    public static String folderName = "DP Maker";
    /** Exit banner made once at launch and shown by ExitEid. */
    public static AdView adView;
    private static final String PREFS = "MyPref";

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void saveInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public void onLaunch(Context context) {
        adView = new AdView(context.getApplicationContext());
        adView.setAdUnitId(context.getString(R.string.banner_id));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
