package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyneren.bakriddpmaker.bindu.gous.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner for a placement into the screen's ad container.
 */
public class AdViewLoader {
    public static final String PLACEMENT_SELECTION = "ca-app-pub-0000000000000000/1000000001";
    public static final String PLACEMENT_RESULT = "ca-app-pub-0000000000000000/1000000002";

    /**
     * Inflates templateLayout into the container and loads the banner in it; with showAtOnce
     * false the container stays hidden until the banner has loaded.
     */
    public void load(Activity activity, String placement, int templateLayout, Boolean showAtOnce) {
        final ViewGroup container = activity.findViewById(R.id.helloworld_adContainer);
        ViewGroup template = (ViewGroup) LayoutInflater.from(activity).inflate(templateLayout, container, false);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(placement);
        template.addView(adView);
        container.addView(template);
        if (!showAtOnce) {
            container.setVisibility(View.GONE);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    container.setVisibility(View.VISIBLE);
                }
            });
        }
        adView.loadAd(new AdRequest.Builder().build());
    }
}
