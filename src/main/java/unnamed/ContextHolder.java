/*
 * Gives a Context its own final holder type so providers can supply it.
 */
package unnamed;

import android.content.Context;

final class ContextHolder {
    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }
}
