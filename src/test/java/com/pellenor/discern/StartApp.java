package com.pellenor.discern;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start" the app without a device: launches the manifest's MAIN/LAUNCHER activity under
 * Robolectric (each start is a first run), prints what is on screen, its dialogs included, and
 * writes target/screenshots/start.png. Not a test (surefire's default includes skip the name);
 * run it with  mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The package manager resolves MAIN/LAUNCHER from the manifest. It returns null when no
    // activity declares it.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup()) {
      // Idling runs work posted during setup, such as a dialog shown later, before anything is
      // captured.
      shadowOf(Looper.getMainLooper()).idle();
      Activity activity = c.get();
      List<View> dialogs = new ArrayList<>();
      // Only a FragmentActivity has support fragments to search for showing DialogFragments.
      if (activity instanceof FragmentActivity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
          Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
          // A dialog has its own window, not part of the activity's decor, so it is drawn as an
          // overlay.
          if (d != null && d.isShowing()) dialogs.add(d.getWindow().getDecorView());
        }
      }
      Bitmap bitmap = Screen.capture(activity, dialogs.toArray(new View[0]));
      File png = Screen.writePng(bitmap,
          new File(System.getProperty("start.png", "target/screenshots/start.png")));
      System.out.println("== " + cls.getName() + " (title: " + activity.getTitle() + ")");
      System.out.print(Screen.dump(activity));
      for (View d : dialogs) {
        System.out.println("== dialog");
        System.out.print(Screen.dump(d));
      }
      System.out.println("== screenshot: " + png.getAbsolutePath()
          + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
  }

  /** Entry point for exec:exec / plain java: runs the @Test above through JUnit. */
  public static void main(String[] args) {
    // Running through JUnitCore lets the Robolectric runner set up the environment. The exit code
    // is 0 only when the test passed.
    Result r = JUnitCore.runClasses(StartApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
