package solritra.KTMNewsLite.instagram;

import solritra.KTMNewsLite.FeedFragment;

/** Lists an Instagram user's recent media by caption. */
public class InstagramFragment extends FeedFragment {

    public InstagramFragment() {
        // Each post's text is in the caption object's "text".
        super("https://api.instagram.com/v1/users/%s/media/recent", "data", "caption", "text");
    }
}
