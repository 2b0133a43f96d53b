import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solritra.KTMNewsLite.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String[] IDS = {"21573544999", "UUb3-KtEqkRuJeT2ekC5Mzow", "ktm_racing", "42801686"};
    private Activity activity;

    @Before
    public void start() throws Exception {
        File posts = Files.createTempDirectory("posts").toFile();
        for (String id : IDS) {
            Files.write(new File(posts, id + ".txt").toPath(), (id + "\n2\n3\n4\n5\n6\n7").getBytes());
        }
        activity = Start.start(posts);
    }

    private String data() {
        return activity.getFragmentManager().findFragmentById(R.id.container).getArguments().getString("data");
    }

    @Test
    public void drawerOpensEachEntry() throws Exception {
        ListAdapter drawer = ((ListView) activity.findViewById(R.id.drawer)).getAdapter();
        assertEquals(13, drawer.getCount());
        assertFalse(drawer.isEnabled(0));
        assertEquals("21573544999", data());
        Start.open(activity, 3);
        assertEquals("ktm_racing", data());
        assertEquals("KTM Twitter", activity.getTitle());
        assertEquals("Settings\nServer", Start.open(activity, 12));
        assertNull(data());
    }

    @Test
    public void feedsListTheirPostsOrTheMessage() throws Exception {
        for (int row = 1; row <= 4; row++) {
            assertEquals(IDS[row - 1] + "\n2\n3\n4\n5\n6\n7", Start.open(activity, row).split("\n", 2)[1]);
        }
        assertEquals("Facebook", Start.open(activity, 6));
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(activity.getString(R.string.load_failed), ((TextView) list.getEmptyView()).getText());
    }

    @Test
    public void longPressKeepsAFavorite() throws Exception {
        Start.open(activity, 3);
        ListView feed = activity.findViewById(android.R.id.list);
        feed.getOnItemLongClickListener().onItemLongClick(feed, null, 1, 1);
        assertEquals("Favorites\n2", Start.open(activity, 11));
    }
}
