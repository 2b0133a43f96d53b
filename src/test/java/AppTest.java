import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.*;

import com.solritra.KTMNewsLite.R;

import java.io.File;
import java.nio.file.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solritra.KTMNewsLite.media.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity activity;

    @Before
    public void start() throws Exception {
        Path posts = Files.createTempDirectory("posts");
        Files.write(posts.resolve("21573544999.txt"), "KTM wins\nNew bike".getBytes());
        Files.write(posts.resolve("UUb3-KtEqkRuJeT2ekC5Mzow.txt"), "1\n2\n3\n4\n5\n6".getBytes());
        Files.write(posts.resolve("ktm_racing.txt"), "Tweet".getBytes());
        Files.write(posts.resolve("42801686.txt"), "Photo".getBytes());
        activity = Start.start(posts.toFile());
    }

    @Test
    public void drawerOpensEachEntry() throws Exception {
        ListAdapter drawer = ((ListView) activity.findViewById(R.id.drawer)).getAdapter();
        assertEquals(13, drawer.getCount());
        assertFalse(drawer.isEnabled(0));
        assertEquals("Facebook", activity.getTitle());
        assertEquals("Settings\nServer", Start.open(activity, 12));
        assertNull(activity.getFragmentManager().findFragmentById(R.id.container).getArguments().getString("data"));
    }

    @Test
    public void feedsListTheirPostsOrTheMessage() throws Exception {
        assertEquals("Facebook\nKTM wins\nNew bike", Start.open(activity, 1));
        assertEquals("YouTube\n1\n2\n3\n4\n5\n6", Start.open(activity, 2));
        assertEquals("KTM Twitter\nTweet", Start.open(activity, 3));
        assertEquals("Instagram\nPhoto", Start.open(activity, 4));
        assertEquals("Facebook", Start.open(activity, 6));
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(activity.getString(R.string.load_failed), ((TextView) list.getEmptyView()).getText());
    }

    @Test
    public void longPressKeepsAFavorite() throws Exception {
        Start.open(activity, 3);
        ListView feed = activity.findViewById(android.R.id.list);
        feed.getOnItemLongClickListener().onItemLongClick(feed, null, 0, 0);
        assertEquals("Favorites\nTweet", Start.open(activity, 11));
    }

    @Test
    public void playlistsGiveTheirUrlLinesThenTheirOwn() throws Exception {
        Path list = Files.write(Files.createTempFile("list", ".pls"), "File1=http://a/1\n#EXTINF:-1,Two\nhttp://a/2".getBytes());
        String url = list.toFile().toURI().toString();
        assertEquals("[http://a/1, http://a/2, " + url + "]", new M3UParser().getRawUrl(url).toString());
        assertEquals("[http://a/1, http://a/2, " + url + "]", new PLSParser().getRawUrl(url).toString());
        assertEquals("[a][a]", new M3UParser().getRawUrl("a").toString() + new PLSParser().getRawUrl("a"));
    }
}
