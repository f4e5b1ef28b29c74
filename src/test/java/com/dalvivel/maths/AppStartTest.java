/*
 * Checks where StartActivity sends the user. routeFromStart launches it, runs the main looper
 * until it finishes, and returns the intent it started. One test expects the login screen when no
 * account is stored, and also renders that screen to a PNG. The other test signs in first and
 * expects the main screen.
 */
package com.dalvivel.maths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalvivel.maths.ui.MainActivity;
import com.dalvivel.maths.ui.StartActivity;
import com.dalvivel.maths.ui.login.LoginMainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Job 1, and the app's start here (README): StartActivity routes by the stored token. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    private Intent routeFromStart() {
        StartActivity start = launch(StartActivity.class);
        // Finishing is the sign that the route has been chosen; waitFor fails after ten seconds.
        waitFor(() -> start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void withoutStoredUserStartOpensLogin() throws Exception {
        Intent next = routeFromStart();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        Activity login = launch(LoginMainActivity.class, next);
        System.out.println("App started: the screen reached is " + login.getClass().getSimpleName());
        View root = login.getWindow().getDecorView();
        // Exact 720 by 1280 specs give the window a fixed size to lay out and draw without a real
        // display, and NATIVE graphics mode makes the drawn pixels real.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory the tests run in.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void withStoredUserStartOpensMain() throws Exception {
        // signIn stores the new user through TokenUtil, which is what StartActivity is expected to
        // find.
        signIn();
        assertEquals(MainActivity.class.getName(), routeFromStart().getComponent().getClassName());
    }
}
