/*
 * Feeds drawable ids to a list or grid through BaseAdapter: the count is the array length, the
 * item is the id boxed as an Integer, and the item id is the position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One sticker image a row, from drawable ids.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int[] resIds;

    public StickerAdapter(Context context, int[] resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.length;
    }

    @Override
    public Object getItem(int position) {
        return resIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused when one is given, and a new one is made otherwise;
        // either way its image is reset to the id at this position, so no stale picture is left
        // showing.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setImageResource(resIds[position]);
        return imageView;
    }
}
