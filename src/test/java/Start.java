/*
 * Helpers for AppTest, plus a test that runs on its own with a posts folder in -Dposts and a
 * drawer row in -Dentry and prints that screen. start() must set "server" before the activity is
 * built, because setup already opens the first feed, which reads that preference. open() clicks a
 * row, waits, and joins the title and the list's rows with newlines.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.solritra.KTMNewsLite.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import solritra.KTMNewsLite.MainActivity;

/** Starts the app on the stand-in's posts in -Dposts and prints drawer row -Dentry's screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static Activity start(File posts) throws Exception {
        // commit() writes the value at once, so it is already there when setup's first fragment
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("server", StubServer.start(posts)).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the row and gives its screen's title and rows. */
    static String open(Activity activity, int row) throws Exception {
        activity.<ListView>findViewById(R.id.drawer).performItemClick(null, row, row);
        // This is 40 rounds of 50 ms, about 2 s. Each round drains the main looper so the
        // background load's runOnUiThread posts run. A load slower than that leaves the list
        // empty.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Prefixing "" turns the title CharSequence into a String.
        String screen = "" + activity.getTitle();
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            screen += "\n" + list.getItemAtPosition(i);
        }
        return screen;
    }

    @Test
    public void start() throws Exception {
        System.out.println(open(start(new File(System.getProperty("posts"))), Integer.getInteger("entry")));
    }
}
