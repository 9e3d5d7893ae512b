/*
 * Inflates the layout into a dialog built with the given theme, shows it and returns it. A single
 * flag controls both back-key cancelling and outside-touch cancelling.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows a layout in a dialog over the screen.
 */
public class ScreenPopup {
    public static final int defaultMode = 0;

    public Dialog show(Activity activity, int mode, int layoutRes, Boolean cancelable) {
        Dialog dialog = new Dialog(activity, mode);
        dialog.setContentView(layoutRes);
        // A null cancelable throws NullPointerException when it is unboxed here.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
