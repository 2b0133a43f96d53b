/*
 * The timeline answer is a bare array, so the list key is null and each tweet's "text" is shown.
 */
package solritra.KTMNewsLite.twi.ui;

import solritra.KTMNewsLite.FeedFragment;

/** Lists a Twitter account's tweets. */
public class TweetsFragment extends FeedFragment {

    public TweetsFragment() {
        super("https://api.twitter.com/1.1/statuses/user_timeline.json?screen_name=%s", null, "text");
    }
}
