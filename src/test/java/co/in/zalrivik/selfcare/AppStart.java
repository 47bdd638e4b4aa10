/*
 * Renders the Login launcher on a fixed 360x640dp xhdpi screen with native graphics, so the saved
 * PNG shows real drawn pixels. The steps run in a set order: start StubServer, make the activity
 * visible, draw its decor view into a bitmap, then write the file.
 */
package co.in.zalrivik.selfcare;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import co.in.zalrivik.selfcare.demopack.Login;
import co.in.zalrivik.selfcare.stub.StubServer;

/**
 * The host's part of starting the app: Robolectric stands in for the device. It starts the
 * server stand-in, opens the launcher activity and writes its screenshot to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.startOnce();
        // visible() attaches the window so the decor view is laid out; without it width and height
        // stay 0 and createBitmap throws.
        Login launcher = Robolectric.buildActivity(Login.class).setup().visible().get();
        View screen = launcher.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/launcher.png");
        // Creates target/ when absent; if it already exists mkdirs returns false and the result is
        // ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launcher screenshot: " + out.getAbsolutePath());
    }
}
