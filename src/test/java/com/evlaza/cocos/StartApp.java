/*
 * Starts the app the way the launcher would, building the activity named by the package's launch
 * intent and then each activity that screen starts, for at most five screens. The next started
 * activity that Robolectric records becomes the intent for the following round. The loop stops
 * when a screen starts nothing within three seconds, after the fifth screen, or when a screen
 * targets itself. Each screen's visible texts are printed beside the path of a PNG drawn from its
 * decor view.
 */
package com.evlaza.cocos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the manifest's application, then the launcher activity, as Android
 * starts them, against the stand-in game server; follows each screen that opens, prints its texts
 * and writes a screenshot to target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("server " + SERVER.url() + ", app " + app().getClass().getName());
        for (int n = 1; intent != null && n <= 5; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            // Once time runs out the && skips the assignment, so intent keeps the null from its
            // last poll; a null here ends the outer loop.
            while (System.currentTimeMillis() < end && (intent = shadowOf(app()).getNextStartedActivity()) == null) {
                waitFor("a moment", () -> true);
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never
            // laid out still gets a 1x1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + n + ": " + type.getName() + " shows " + texts + " -> " + png);
            if (intent != null && intent.getComponent().equals(activity.getComponentName())) {
                break; // a singleTask screen takes its own intent: Android opens no new one
            }
        }
    }

    /**
     * Depth-first walk in child order; a view that is not VISIBLE is skipped along with its whole
     * subtree, and buttons and edit fields are collected too because they extend TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
