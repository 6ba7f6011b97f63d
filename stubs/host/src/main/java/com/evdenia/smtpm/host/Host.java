package com.evdenia.smtpm.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.evdenia.smtpm.stub.StubServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the Android device the app runs on (launcher, activity manager, window manager, screen and touch
 * screen, camera, gallery, microphone, speaker, media reader, permission dialogs, speech recognizer, browser engine),
 * which this host lacks: the app runs in Robolectric against the stand-in server of stubs/server, started here on a
 * free loopback port and named to the app by the system property smtpm.api.
 *
 * <p>Robolectric creates the manifest's application and launcher activity; activities the app starts are created in
 * turn and finished ones give way to the one below (with their result). After each step the host lets the app run
 * (main looper, and time for background work) until the screen has stayed the same for a second (10 s at most),
 * then shows it: a PNG of the windows under the screens folder (first argument, default target/screens) and, on
 * standard output, the activity's class name with its visible views' ids and texts, dialogs included. It reads one
 * command a line from standard input and ends at its end:
 * {@code type <id> <text>}, {@code tap <id> [<n>]}, {@code tap "<text>"}, {@code pick <spinnerId> <position> [<n>]}
 * (the n-th shown view with that id), {@code menu <itemId>}, {@code back}, {@code swipe <id> <x1> <y1> <x2> <y2>} (a
 * touch gesture, in fractions of the view's size), {@code submit <webViewId>} (the page's form, as the browser sends
 * it), {@code mic <file>} (what the microphone hears from then on) and {@code answer [<file>...|<text>]} /
 * {@code cancel}, the device's answer to the last screen or permission request the app handed outside. Run by
 * stubs/host/start; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Host.Microphone.class, Host.Speaker.class, Host.Retriever.class})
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

  /** What the app handed outside and is still unanswered: an activity started for a result, or a permission request. */
  private record Outside(Screen from, Intent intent, PermissionsRequest permissions) {}

  /** The microphone: when the app stops a recorder, what {@code mic} named is what it recorded. */
  @Implements(MediaRecorder.class)
  public static class Microphone extends ShadowMediaRecorder {
    static File hears;

    @Implementation
    @Override
    protected void stop() {
      super.stop();
      try {
        if (hears != null) Files.copy(hears.toPath(), Path.of(getOutputPath()), StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  /** The speaker: a player plays the file it is given for as long as the file lasts, then completes; no sound. */
  @Implements(MediaPlayer.class)
  public static class Speaker extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
      String duration = duration(new File(path));
      if (duration == null) throw new IOException("no media in " + path);
      addMediaInfo(DataSource.toDataSource(path), new MediaInfo(Integer.parseInt(duration), 0));
      super.setDataSource(path);
    }
  }

  /** The media reader: what the app hands it (path, Uri or descriptor: each reaches a descriptor), read by ffmpeg. */
  @Implements(MediaMetadataRetriever.class)
  public static class Retriever {
    private File file; // a copy of what the descriptor holds: the app closes it once it is handed over

    @Implementation
    protected void _setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
      file = File.createTempFile("media", null);
      file.deleteOnExit();
      try (FileChannel to = FileChannel.open(file.toPath(), StandardOpenOption.WRITE)) {
        new FileInputStream(fd).getChannel().transferTo(offset, length, to); // left open: the descriptor is the app's
      }
    }

    @Implementation
    protected String nativeExtractMetadata(int key) throws IOException {
      return key == MediaMetadataRetriever.METADATA_KEY_DURATION ? duration(file) : null;
    }

    @Implementation
    protected Bitmap _getFrameAtTime(long timeUs, int option, int width, int height,
        MediaMetadataRetriever.BitmapParams params) throws IOException {
      byte[] png = ffmpeg("ffmpeg", "-ss", Math.max(timeUs, 0) + "us", "-i", file.getPath(), "-frames:v", "1",
          "-f", "image2pipe", "-c:v", "png", "-");
      return BitmapFactory.decodeByteArray(png, 0, png.length);
    }
  }

  /** A media file's duration in milliseconds, as Debian's ffprobe reads it; null if it holds no media. */
  private static String duration(File file) throws IOException {
    byte[] seconds = ffmpeg("ffprobe", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath());
    String text = new String(seconds, UTF_8).trim();
    return text.isEmpty() ? null : String.valueOf(Math.round(Double.parseDouble(text) * 1000));
  }

  /** Runs Debian's ffmpeg or ffprobe, quietly: what it writes to standard output. */
  private static byte[] ffmpeg(String program, String... arguments) throws IOException {
    List<String> command = new ArrayList<>(List.of(program, "-v", "error"));
    command.addAll(List.of(arguments));
    Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    return process.getInputStream().readAllBytes();
  }

  private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
  private final List<Screen> stack = new ArrayList<>(); // the top is last
  private final Application app = RuntimeEnvironment.getApplication();
  private File screens;
  private int shots;
  private int toasts;
  private Outside outside;
  private PermissionsRequest asked;

  @Test
  public void run() throws Exception {
    screens = new File(System.getProperty("smtpm.host.screens"));
    screens.mkdirs();
    for (File f : screens.listFiles()) if (f.getName().endsWith(".png")) f.delete();
    ComponentName recognizer = new ComponentName("com.evdenia.smtpm.host", "SpeechRecognizer"); // the device's
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(recognizer);
    IntentFilter speech = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    speech.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(recognizer, speech);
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
    } catch (RuntimeException | Error | IOException e) { // the app crashed, or a file is unreadable: shown; goes on
      out.println("! " + e);
      e.printStackTrace();
    }
    if (!stack.isEmpty()) show();
  }

  private void command(String line) throws IOException {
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
        String[] p = line.split("\\s+");
        AdapterView<?> v = (AdapterView<?>) find(w[1], null, p.length > 3 ? Integer.parseInt(p[3]) : 1);
        int position = Integer.parseInt(p[2]);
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
      case "swipe" -> {
        String[] p = line.split("\\s+");
        float[] f = {Float.parseFloat(p[2]), Float.parseFloat(p[3]), Float.parseFloat(p[4]), Float.parseFloat(p[5])};
        swipe(find(p[1]), f[0], f[1], f[2], f[3]);
      }
      case "submit" -> submit((WebView) find(w[1]));
      case "mic" -> Microphone.hears = new File(line.substring(3).trim()).getAbsoluteFile();
      case "answer", "cancel" -> answer(w[0].equals("answer"), line.substring(w[0].length()).trim());
      default -> throw new IllegalArgumentException("commands: type <id> <text> | tap <id> [<n>] | tap \"<text>\""
          + " | pick <spinnerId> <position> [<n>] | menu <itemId> | back | swipe <id> <x1> <y1> <x2> <y2>"
          + " | submit <webViewId> | mic <file> | answer [<file>...|<text>] | cancel");
    }
  }

  /** Answers what the app handed outside, as the device's app for it would, through the result path the app set. */
  private void answer(boolean ok, String what) throws IOException {
    Outside o = outside;
    if (o == null) throw new IllegalArgumentException("nothing handed outside the app waits for an answer");
    outside = null;
    Activity a = o.from().activity();
    if (o.permissions() != null) {
      String[] permissions = o.permissions().requestedPermissions;
      if (ok) shadowOf(app).grantPermissions(permissions);
      int[] results = new int[permissions.length];
      Arrays.fill(results, ok ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
      a.onRequestPermissionsResult(o.permissions().requestCode, permissions, results);
      return;
    }
    Intent data = null;
    if (ok && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(o.intent().getAction())) {
      data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(what)));
    } else if (ok && MediaStore.ACTION_IMAGE_CAPTURE.equals(o.intent().getAction())) {
      Uri output = o.intent().getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
      try (OutputStream to = app.getContentResolver().openOutputStream(output)) {
        Files.copy(Path.of(what), to);
      }
    } else if (ok) {
      List<Uri> uris = new ArrayList<>();
      for (String f : what.split("\\s+")) uris.add(shared(new File(f)));
      data = new Intent();
      if (uris.size() == 1) data.setData(uris.get(0));
      else {
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (Uri u : uris.subList(1, uris.size())) clip.addItem(new ClipData.Item(u));
        data.setClipData(clip);
      }
      data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    shadowOf(a).receiveResult(o.intent(), ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
  }

  /** A content Uri of a copy of the file, as a gallery or camera app hands it: the app's FileProvider serves it. */
  private Uri shared(File file) throws IOException {
    File copy = new File(app.getCacheDir(), "device/" + System.nanoTime() + "/" + file.getName());
    copy.getParentFile().mkdirs();
    Files.copy(file.toPath(), copy.toPath());
    return FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", copy);
  }

  /** A finger across the view between two points (fractions of its size): down, moves, up, through its window. */
  private static void swipe(View v, float x1, float y1, float x2, float y2) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    long down = SystemClock.uptimeMillis();
    for (int i = 0; i <= 10; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      float x = at[0] + (x1 + (x2 - x1) * i / 10) * v.getWidth(), y = at[1] + (y1 + (y2 - y1) * i / 10) * v.getHeight();
      MotionEvent e = MotionEvent.obtain(down, down + 20L * i, action, x, y, 0);
      v.getRootView().dispatchTouchEvent(e);
      e.recycle();
    }
  }

  /** The customer presses the page's button: its form (empty) is posted to the page's URL, and the page reloads. */
  private void submit(WebView web) throws IOException {
    String url = shadowOf(web).getLastLoadedUrl();
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    c.getOutputStream().close();
    out.println("(the page answered " + c.getResponseCode() + ")");
    c.disconnect();
    shadowOf(web).getWebViewClient().onPageFinished(web, url);
  }

  /** Taps a view by id, or by its text in quotes: the view itself if clickable, else its clickable ancestor or list row. */
  private void tap(String what) {
    String[] w = what.split("\\s+");
    View v = what.startsWith("\"") ? find(null, what.replaceAll("^\"|\"$", ""), 1)
        : find(w[0], null, w.length > 1 ? Integer.parseInt(w[1]) : 1);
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

  private View find(String id) { return find(id, null, 1); }

  /** The n-th shown view with this id name (or this text), top window first. */
  private View find(String id, String text, int n) {
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      for (View v : views(windows.get(i))) {
        if (!v.isShown()) continue;
        if (id != null && id.replace("android:", "").equals(idName(v).replace("android:", "")) && --n == 0) return v;
        if (text != null && v instanceof TextView t && text.equals(t.getText().toString()) && --n == 0) return v;
      }
    }
    throw new IllegalArgumentException("nothing shown " + (id != null ? "with id " + id : "with text \"" + text + "\""));
  }

  // ------------------------------------------------------------------ activities

  private Screen top() { return stack.get(stack.size() - 1); }

  private void start(Intent intent, int requestCode) {
    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return; // the permission dialog: follow()
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    ResolveInfo info = name == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
    if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) name = info.activityInfo.name;
    Class<? extends Activity> type;
    try {
      type = Class.forName(name, false, Host.class.getClassLoader()).asSubclass(Activity.class);
    } catch (ClassNotFoundException | NullPointerException e) {
      out.println("(started outside the app, not shown: " + intent + "; answer or cancel)");
      if (requestCode >= 0) outside = new Outside(top(), intent, null);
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
    PermissionsRequest request = shadowOf(top().activity()).getLastRequestedPermission();
    if (request != null && request != asked) {
      asked = request;
      outside = new Outside(top(), null, request);
      out.println("(permission asked: " + String.join(", ", request.requestedPermissions) + "; answer or cancel)");
    }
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
        } else if (v instanceof WebView web) {
          more = " " + shadowOf(web).getLastLoadedUrl();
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
