package com.evdenia.smtpm.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import com.evdenia.smtpm.stub.StubServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the Android device the app runs on (launcher, activity manager, window manager, screen and touch
 * screen), which this host lacks: the app runs in Robolectric against the stand-in server of stubs/server, started
 * here on a free loopback port and named to the app by the system property smtpm.api.
 *
 * <p>Robolectric creates the manifest's application and launcher activity; activities the app starts are created in
 * turn and finished ones give way to the one below (with their result). After each step the host lets the app run
 * (main looper, and time for background work) until the screen has stayed the same for a second (10 s at most),
 * then shows it: a PNG of the windows under the screens folder (first argument, default target/screens) and, on
 * standard output, the activity's class name with its visible views' ids and texts, dialogs included. It reads one
 * command a line from standard input and ends at its end:
 * {@code type <id> <text>}, {@code tap <id>}, {@code tap "<text>"}, {@code pick <spinnerId> <position>},
 * {@code menu <itemId>}, {@code back}. Run by stubs/host/start; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Host {
  /** Outside Robolectric: starts the stand-in server and runs {@link #run} in Robolectric's sandbox. */
  public static void main(String[] args) {
    StubServer server = StubServer.start(0);
    System.setProperty("smtpm.api", server.directoryUrl());
    System.setProperty("smtpm.host.screens", args.length > 0 ? args[0] : "target/screens");
    System.out.println("stand-in server: " + server.directoryUrl() + " (DMS id " + server.dmsId() + ")");
    System.setOut(System.err); // what libraries print goes to stderr; the screens go to file descriptor 1
    Result result = new JUnitCore().run(Host.class);
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    server.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** An activity of the back stack, with how it was started. */
  private static final class Screen {
    final ActivityController<? extends Activity> controller;
    final Intent intent;
    final int requestCode;
    boolean resumed = true;

    Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
      this.controller = controller;
      this.intent = intent;
      this.requestCode = requestCode;
    }

    Activity activity() { return controller.get(); }
  }

  private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
  private final List<Screen> stack = new ArrayList<>(); // the top is last
  private final Application app = RuntimeEnvironment.getApplication();
  private File screens;
  private int shots;
  private int toasts;

  @Test
  public void run() throws Exception {
    screens = new File(System.getProperty("smtpm.host.screens"));
    screens.mkdirs();
    for (File f : screens.listFiles()) if (f.getName().endsWith(".png")) f.delete();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    start(launch, -1);
    step(null);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
    for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
      if (!line.isBlank()) step(line.trim());
    }
    out.println(stack.isEmpty() ? "(the app has closed)" : "(end of input)");
  }

  /** Carries out one command (none: just the launch), lets the app settle and shows the screen. */
  private void step(String command) throws InterruptedException {
    if (command != null) out.println("> " + command);
    try {
      if (command != null) command(command);
      settle();
    } catch (IllegalArgumentException e) { // a command that names nothing shown
      out.println("! " + e.getMessage());
    } catch (RuntimeException | Error e) { // the app crashed: shown, and the host goes on
      out.println("! " + e);
      e.printStackTrace();
    }
    if (!stack.isEmpty()) show();
  }

  private void command(String line) {
    String[] w = line.split("\\s+", 3);
    Activity a = top().activity();
    switch (w[0]) {
      case "type" -> {
        TextView v = (TextView) find(w[1]);
        v.requestFocus();
        v.setText(w.length > 2 ? w[2] : "");
      }
      case "tap" -> tap(line.substring(3).trim());
      case "pick" -> {
        AdapterView<?> v = (AdapterView<?>) find(w[1]);
        int position = Integer.parseInt(w[2]);
        if (v instanceof Spinner) v.setSelection(position);
        else v.performItemClick(v.getChildAt(position - v.getFirstVisiblePosition()), position, v.getItemIdAtPosition(position));
      }
      case "menu" -> {
        int id = app.getResources().getIdentifier(w[1], "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(w[1].replace("android:", ""), "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + w[1]);
        MenuItem item = optionsMenu(a).findItem(id);
        if (item != null) a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        else shadowOf(a).clickMenuItem(id); // android:home, the up button
      }
      case "back" -> {
        View window = windows().get(windows().size() - 1);
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
            .filter(d -> d.getWindow() != null && d.getWindow().peekDecorView() == window).findFirst().orElse(null);
        if (dialog != null) dialog.onBackPressed();
        else a.onBackPressed();
      }
      default -> throw new IllegalArgumentException("commands: type <id> <text> | tap <id> | tap \"<text>\" | pick <spinnerId> <position> | menu <itemId> | back");
    }
  }

  /** Taps a view by id, or by its text in quotes: the view itself if clickable, else its clickable ancestor or list row. */
  private void tap(String what) {
    View v = what.startsWith("\"") ? find(null, what.replaceAll("^\"|\"$", "")) : find(what);
    for (View c = v; c != null; c = c.getParent() instanceof View p ? p : null) {
      if (c.isClickable()) {
        c.performClick();
        return;
      }
      if (c.getParent() instanceof AdapterView<?> list) {
        int position = list.getPositionForView(c);
        list.performItemClick(c, position, list.getItemIdAtPosition(position));
        return;
      }
    }
    v.performClick();
  }

  private View find(String id) { return find(id, null); }

  /** The first shown view with this id name (or this text), top window first. */
  private View find(String id, String text) {
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      for (View v : views(windows.get(i))) {
        if (!v.isShown()) continue;
        if (id != null && id.replace("android:", "").equals(idName(v).replace("android:", ""))) return v;
        if (text != null && v instanceof TextView t && text.equals(t.getText().toString())) return v;
      }
    }
    throw new IllegalArgumentException("nothing shown " + (id != null ? "with id " + id : "with text \"" + text + "\""));
  }

  // ------------------------------------------------------------------ activities

  private Screen top() { return stack.get(stack.size() - 1); }

  private void start(Intent intent, int requestCode) {
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    ResolveInfo info = name == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
    if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) name = info.activityInfo.name;
    Class<? extends Activity> type;
    try {
      type = Class.forName(name, false, Host.class.getClassLoader()).asSubclass(Activity.class);
    } catch (ClassNotFoundException | NullPointerException e) {
      out.println("(started outside the app, not shown: " + intent + ")");
      return;
    }
    Screen below = stack.isEmpty() ? null : top();
    if (below != null && below.resumed) below.controller.pause();
    stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
    if (below != null && below.resumed) below.controller.stop();
    if (below != null) below.resumed = false;
  }

  /** Follows the activities started and finished since the last look. */
  private void follow() {
    for (IntentForResult next; (next = shadowOf(top().activity()).getNextStartedActivityForResult()) != null; ) {
      start(next.intent, next.requestCode);
    }
    Screen gone = null;
    for (Screen s : new ArrayList<>(stack)) {
      if (!s.activity().isFinishing()) continue;
      if (s.resumed) s.controller.pause().stop();
      s.controller.destroy();
      if (s == top()) gone = s;
      stack.remove(s);
    }
    if (gone != null && !stack.isEmpty() && !top().resumed) {
      Screen s = top();
      s.controller.restart();
      if (gone.requestCode >= 0) {
        shadowOf(s.activity()).receiveResult(gone.intent, shadowOf(gone.activity()).getResultCode(),
            shadowOf(gone.activity()).getResultIntent());
      }
      s.controller.resume();
      s.resumed = true;
    }
  }

  /**
   * Runs the main looper, its clock three times as fast as the wall clock, following activity changes, until the
   * screen has stayed the same for a second (background work gets that second too), or for 10 s at most.
   */
  private void settle() throws InterruptedException {
    long begin = System.currentTimeMillis(), since = begin;
    String last = null;
    while (!stack.isEmpty() && System.currentTimeMillis() - begin < 10_000) {
      shadowMainLooper().idle();
      follow();
      String now = stack.isEmpty() ? "" : describe();
      if (!now.equals(last)) {
        last = now;
        since = System.currentTimeMillis();
      } else if (System.currentTimeMillis() - since >= 1000) {
        return;
      }
      Thread.sleep(50);
      shadowMainLooper().idleFor(Duration.ofMillis(150));
    }
  }

  // ------------------------------------------------------------------ showing the screen

  /** The shown windows of the top activity: its own, then its dialogs and pop-ups, bottom to top. */
  private List<View> windows() {
    View decor = top().activity().getWindow().getDecorView();
    List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    List<View> shown = new ArrayList<>(List.of(decor));
    for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
      if (all.get(i).isShown()) shown.add(all.get(i));
    }
    return shown;
  }

  private static List<View> views(View root) {
    List<View> list = new ArrayList<>(List.of(root));
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i) instanceof ViewGroup g) for (int c = 0; c < g.getChildCount(); c++) list.add(i + 1 + c, g.getChildAt(c));
    }
    return list;
  }

  private String idName(View v) {
    if (v.getId() == View.NO_ID) return "";
    try {
      String name = v.getResources().getResourceEntryName(v.getId());
      return "android".equals(v.getResources().getResourcePackageName(v.getId())) ? "android:" + name : name;
    } catch (RuntimeException e) {
      return "";
    }
  }

  /** The activity's class name and its shown views (those with an id or a text), one a line; dialogs after it. */
  private String describe() {
    StringBuilder sb = new StringBuilder(top().activity().getClass().getName()).append('\n');
    List<View> windows = windows();
    for (View window : windows) {
      if (window != windows.get(0)) sb.append("  [dialog]\n");
      for (View v : views(window)) {
        if (!v.isShown()) continue;
        String id = idName(v), kind = v.getClass().getSimpleName(), more = "";
        if (v instanceof TextView t) {
          if (t.getText().length() == 0 && !(t instanceof EditText)) continue;
          more = " \"" + t.getText() + "\"";
          if (t instanceof EditText && t.getHint() != null) more += " hint \"" + t.getHint() + "\"";
          if (t instanceof CompoundButton b) more = (b.isChecked() ? " [x]" : " [ ]") + more;
        } else if (v instanceof AdapterView<?> l) {
          more = " position " + l.getSelectedItemPosition() + " of " + l.getCount();
        } else if (v.getClass().getName().endsWith("RecyclerView")) {
          more = " " + ((ViewGroup) v).getChildCount() + " rows shown";
        } else if (id.isEmpty() || v instanceof ViewGroup && !v.isClickable()) {
          continue;
        }
        if (!v.isEnabled()) more += " (disabled)";
        sb.append(window != windows.get(0) ? "    " : "  ")
            .append(id.isEmpty() ? "-" : id).append(' ').append(kind).append(more.replace("\n", "\\n")).append('\n');
      }
    }
    return sb.toString();
  }

  /** The activity's options menu as it would show now, built by its callbacks. */
  private static Menu optionsMenu(Activity a) {
    Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
    if (a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
    return menu;
  }

  private String menuItems(Activity a) {
    StringBuilder sb = new StringBuilder();
    Menu menu = optionsMenu(a);
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible()) sb.append("  menu ").append(idName(item.getItemId())).append(" \"").append(item.getTitle()).append("\"\n");
    }
    return sb.toString();
  }

  private String idName(int id) {
    try {
      return app.getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      return String.valueOf(id);
    }
  }

  /** Prints the screen and writes its PNG: the activity's window, then each dialog centred over it, dimmed as asked. */
  private void show() {
    Activity a = top().activity();
    File png = new File(screens, String.format("%03d-%s.png", shots++, a.getClass().getSimpleName()));
    List<View> windows = windows();
    View decor = windows.get(0);
    int width = Math.max(1, decor.getWidth()), height = Math.max(1, decor.getHeight());
    try {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawColor(Color.WHITE);
      for (View w : windows) {
        if (w.getLayoutParams() instanceof WindowManager.LayoutParams p && (p.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
          canvas.drawColor(Color.argb(Math.round(p.dimAmount * 255), 0, 0, 0));
        }
        canvas.save();
        if (w != decor) canvas.translate((width - w.getWidth()) / 2f, (height - w.getHeight()) / 2f);
        w.draw(canvas);
        canvas.restore();
      }
      try (FileOutputStream f = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
      }
    } catch (Exception e) {
      png = null;
      e.printStackTrace();
    }
    out.println("=== " + a.getClass().getName() + (png != null ? "  (" + png.getPath() + ")" : ""));
    out.print(describe().substring(a.getClass().getName().length() + 1) + menuItems(a));
    int shown = shadowOf(app).getShownToasts().size();
    if (shown > toasts) out.println("  toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
    toasts = shown;
  }
}
