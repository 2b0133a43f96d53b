/*
 * Robolectric tests of the app. Before each test, a temporary folder gets one file per feed id
 * holding the id and "2" on two lines, StubServer serves that folder, and Start launches
 * MainActivity against it, so each working feed lists exactly those two rows. The tests check the
 * drawer's shape, each feed's rows, the failure message, and the M3U and PLS parsers.
 */
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.*;

import com.solritra.KTMNewsLite.R;

import java.nio.file.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solritra.KTMNewsLite.media.*;

/** Drives the app through its drawer. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity activity;

    @Before
    public void start() throws Exception {
        Path posts = Files.createTempDirectory("posts");
        // These ids must match the data of drawer rows 1 to 4 so the server finds a file for each;
        // any other id gets a 404.
        for (String id : new String[] {"21573544999", "UUb3-KtEqkRuJeT2ekC5Mzow", "ktm_racing", "42801686"}) {
            Files.write(posts.resolve(id + ".txt"), (id + "\n2").getBytes());
        }
        activity = Start.start(posts.toFile());
    }

    @Test
    public void drawerOpensEachEntry() throws Exception {
        ListAdapter drawer = activity.<ListView>findViewById(R.id.drawer).getAdapter();
        // Row 0 is a section header and so is disabled. The title is Facebook because the first
        // non-section entry opens on start.
        assertEquals(13, drawer.getCount());
        assertFalse(drawer.isEnabled(0));
        assertTrue(drawer.isEnabled(1));
        assertEquals("Facebook", activity.getTitle());
        assertEquals("Settings\nServer", Start.open(activity, 12));
        // The Settings entry carries no data, so its "data" argument is null.
        assertNull(activity.getFragmentManager().findFragmentById(R.id.container).getArguments().getString("data"));
    }

    @Test
    public void feedsListTheirPostsOrTheMessage() throws Exception {
        assertEquals("Facebook\n21573544999\n2", Start.open(activity, 1));
        assertEquals("YouTube\nUUb3-KtEqkRuJeT2ekC5Mzow\n2", Start.open(activity, 2));
        assertEquals("KTM Twitter\nktm_racing\n2", Start.open(activity, 3));
        assertEquals("Instagram\n42801686\n2", Start.open(activity, 4));
        // Row 6 also opens a Facebook screen, but it lists no rows, so its load failed and the
        // list's empty view shows load_failed.
        assertEquals("Facebook", Start.open(activity, 6));
        TextView message = (TextView) activity.<ListView>findViewById(android.R.id.list).getEmptyView();
        assertEquals(activity.getString(R.string.load_failed), message.getText());
    }

    @Test
    public void playlistsGiveTheirUrlLinesThenTheirOwn() throws Exception {
        // The same file is fed to both parsers. Each should give its two URL lines followed by the
        // file's own URL, and give a plain "a" back as [a].
        String url = Files.write(Files.createTempFile("list", ".pls"), "File1=http://a/1\n#EXTINF:-1\nhttp://a/2".getBytes()).toFile().toURI().toString();
        String urls = "[http://a/1, http://a/2, " + url + "][a]";
        assertEquals(urls, new M3UParser().getRawUrl(url).toString() + new M3UParser().getRawUrl("a"));
        assertEquals(urls, new PLSParser().getRawUrl(url).toString() + new PLSParser().getRawUrl("a"));
    }
}
