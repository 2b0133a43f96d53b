package solritra.KTMNewsLite.yt.ui;

import org.json.*;

import java.util.*;

import solritra.KTMNewsLite.FeedFragment;
import solritra.KTMNewsLite.yt.*;

/** Lists a YouTube playlist's videos, a page at a time. */
public class VideosFragment extends FeedFragment {

    public VideosFragment() {
        super("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=%s", "items", "snippet", "title");
    }

    @Override
    protected List<?> read(String answer) throws JSONException {
        ArrayList<Video> videos = new ArrayList<>();
        for (Object title : super.read(answer)) {
            videos.add(new Video(title.toString()));
        }
        ReturnItem page = new ReturnItem(videos, new JSONObject(answer).optString("nextPageToken", null));
        nextPage = page.getPageToken() == null ? null : "&pageToken=" + page.getPageToken();
        return page.getList();
    }
}
