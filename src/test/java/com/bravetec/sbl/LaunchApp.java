package com.bravetec.sbl;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.bravetec.sbl.support.StubServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app under Robolectric, against the stand-in back end on the sample data (stubs/server/sample): resolves the launcher Activity from the manifest, launches it, follows
 * each Activity it starts and prints every screen (view ids and texts, [hints] of empty fields). Not matched by surefire's default
 * includes, so it only runs when asked for (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

  @Test
  public void launch() throws Exception {
    try (StubServer server = new StubServer()) {
      Path sample = Paths.get("stubs/server/sample");
      try (var files = Files.walk(sample)) {
        for (Path f : (Iterable<Path>) files::iterator) {
          Path to = server.getDataDir().toPath().resolve(sample.relativize(f).toString());
          if (Files.isDirectory(f)) {
            Files.createDirectories(to);
          } else {
            Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
      launchAndFollow();
    }
  }

  private void launchAndFollow() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // As on a device: the manifest's androidx.startup provider runs CommonInitializer before the first screen.
    Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
    for (int screens = 0; intent != null && screens < 5; screens++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      StringBuilder sb = new StringBuilder("=== ").append(cls.getName()).append('\n');
      dump(activity.getWindow().getDecorView(), 0, sb);
      System.out.println(sb);
      intent = Shadows.shadowOf(activity).getNextStartedActivity();
    }
  }

  private static void dump(View v, int depth, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
    if (v instanceof TextView && text.length() == 0 && ((TextView) v).getHint() != null) {
      text = "[" + ((TextView) v).getHint() + "]";
    }
    if (v.getId() != View.NO_ID || (text != null && text.length() > 0)) {
      sb.append("  ".repeat(Math.min(depth, 12))).append(v.getClass().getSimpleName());
      if (v.getId() != View.NO_ID) {
        sb.append(" #").append(name(v));
      }
      if (text != null && text.length() > 0) {
        sb.append(": ").append(text);
      }
      sb.append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), depth + 1, sb);
      }
    }
  }

  private static String name(View v) {
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return Integer.toHexString(v.getId());
    }
  }
}
