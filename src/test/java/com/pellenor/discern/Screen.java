package com.pellenor.discern;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** What is on screen: the view tree as text, and the decor view as a PNG. */
public final class Screen {
  private Screen() {}

  /** Draws the activity's decor view into a bitmap (needs @GraphicsMode(NATIVE) for real pixels). */
  public static Bitmap capture(Activity activity, View... overlays) {
    View decor = activity.getWindow().getDecorView();
    // The decor must already be laid out. A zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    for (View overlay : overlays) { // a dialog's window, drawn where it stands on screen
      int[] at = new int[2];
      overlay.getLocationOnScreen(at);
      // save and restore keep each overlay's translate from adding onto the next one.
      canvas.save();
      canvas.translate(at[0], at[1]);
      overlay.draw(canvas);
      canvas.restore();
    }
    return bitmap;
  }

  public static File writePng(Bitmap bitmap, File file) throws IOException {
    // The result of mkdirs is ignored. If the directory cannot be made, FileOutputStream throws
    // instead.
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      // compress signals failure by returning false, not by throwing. PNG is lossless, so 100 has
      // no effect.
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
    }
    return file;
  }

  /** Number of distinct colours in the bitmap: a blank capture has 1. */
  public static int distinctColors(Bitmap bitmap) {
    java.util.HashSet<Integer> colors = new java.util.HashSet<>();
    // Only every second pixel in each direction is sampled, a quarter of all pixels. A colour
    // found only at odd coordinates is missed, so the count is a lower bound.
    for (int y = 0; y < bitmap.getHeight(); y += 2)
      for (int x = 0; x < bitmap.getWidth(); x += 2) colors.add(bitmap.getPixel(x, y));
    return colors.size();
  }

  /** Visible views, indented, with id, bounds and text. */
  public static String dump(Activity activity) {
    return dump(activity.getWindow().getDecorView());
  }

  public static String dump(View root) {
    StringBuilder sb = new StringBuilder();
    dump(root, 0, sb);
    return sb.toString();
  }

  private static void dump(View v, int depth, StringBuilder sb) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return;
    int[] loc = new int[2];
    v.getLocationOnScreen(loc);
    sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
    // The top byte is the package id. Ids from View.generateViewId keep it zero and have no
    // resource entry name.
    if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // skip generated (non-resource) ids
      try {
        sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (Resources.NotFoundException ignored) {
      }
    }
    sb.append(String.format(" [%d,%d %dx%d]", loc[0], loc[1], v.getWidth(), v.getHeight()));
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      sb.append(" \"").append(((TextView) v).getText()).append('"');
    }
    if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
    sb.append('\n');
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
    }
  }
}
