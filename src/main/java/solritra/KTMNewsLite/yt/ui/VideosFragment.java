/*
 * Shows each playlist item's title, reached through "items", then "snippet", then "title".
 */
package solritra.KTMNewsLite.yt.ui;

import solritra.KTMNewsLite.FeedFragment;

/** Lists a YouTube playlist's videos. */
public class VideosFragment extends FeedFragment {

    public VideosFragment() {
        super("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=%s", "items", "snippet", "title");
    }
}
