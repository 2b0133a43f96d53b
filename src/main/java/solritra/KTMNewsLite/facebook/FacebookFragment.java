/*
 * Reads the "data" array of a page's posts and shows each post's "message".
 */
package solritra.KTMNewsLite.facebook;

import solritra.KTMNewsLite.FeedFragment;

/** Lists a Facebook page's posts. */
public class FacebookFragment extends FeedFragment {

    public FacebookFragment() {
        super("https://graph.facebook.com/%s/posts", "data", "message");
    }
}
