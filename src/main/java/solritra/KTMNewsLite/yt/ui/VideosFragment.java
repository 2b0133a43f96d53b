package solritra.KTMNewsLite.yt.ui;

import android.os.Bundle;
import android.widget.AbsListView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import solritra.KTMNewsLite.FeedFragment;
import solritra.KTMNewsLite.yt.ReturnItem;
import solritra.KTMNewsLite.yt.Video;

/**
 * Lists a YouTube playlist's videos, loading the next page when the last row is reached.
 */
public class VideosFragment extends FeedFragment implements AbsListView.OnScrollListener {
    private volatile String pageToken;

    public VideosFragment() {
        super("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=%s", "items", "snippet", "title");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (first + visible == total && pageToken != null) {
            load("&pageToken=" + pageToken);
            pageToken = null;
        }
    }

    @Override
    protected List<?> read(String answer) throws Exception {
        ArrayList<Video> videos = new ArrayList<>();
        for (Object title : super.read(answer)) {
            videos.add(new Video(title.toString()));
        }
        ReturnItem page = new ReturnItem(videos, new JSONObject(answer).optString("nextPageToken", null));
        pageToken = page.getPageToken();
        return page.getList();
    }
}
