package com.talviria.qadx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): starts the backend replacement, then the app's launcher activity as a
 * tap on its icon would, runs the main looper, prints the texts of the top window and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        System.out.println("server: " + AppTestSupport.server().baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        String name = launchers.get(0).activityInfo.name;
        System.out.println("launcher: " + name);
        Intent launch = new Intent(main).setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        View top = AppTestSupport.topWindow();
        System.out.println("screen texts: " + AppTestSupport.texts(top));
        // every window in order (the activity, then dialogs over it), each at its place on the screen
        List<View> windows = AppTestSupport.windows();
        View first = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(first.getWidth(), 1), Math.max(first.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            // Robolectric lays every window out at the origin: centre the dialogs as the system would
            if (window != first && (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).gravity & android.view.Gravity.CENTER) == android.view.Gravity.CENTER) {
                at[0] = Math.max(0, (first.getWidth() - window.getWidth()) / 2);
                at[1] = (first.getHeight() - window.getHeight()) / 2;
                canvas.drawColor(0x99000000);
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File out = new File(System.getProperty("screenshot", "target/screen.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
