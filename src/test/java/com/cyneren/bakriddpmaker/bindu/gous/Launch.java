/*
 * Walks the app's chain of screens, starting from the package's launch intent and building each
 * activity from the intent the previous screen started. Each screen's decor view is drawn into an
 * ARGB bitmap and written out as a PNG. The loop ends when awaitNextStarted finds no new screen,
 * or after ten screens.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does: `mvn -q test -Dtest=Launch`. Prints each screen that comes
 * to the front and saves it as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten stops the walk if the screens lead back into one another.
        for (int n = 1; intent != null && n <= 10; n++) {
            // asSubclass fails at once if the component named in the intent is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println(type.getSimpleName());
            View decor = activity.getWindow().getDecorView();
            // The decor's size comes from the layout done in setup(), so the bitmap matches the
            // drawn screen.
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(screen));
            // Names each file by step number and simple class name, for example 2-ExitEid.png.
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + type.getSimpleName() + ".png"))) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent = AroundScreensTest.awaitNextStarted();
        }
    }
}
