/*
 * Fetches a JSON feed on a background thread and fills the list with one string per post. The
 * subclass's request holds, in order: the URL format whose %s gets the entry's "data" argument,
 * the key of the post array in the answer (null when the answer is the array itself), then the
 * keys walked down each post, with the last one naming the string shown. A non-empty "server"
 * preference replaces the URL's scheme and host and keeps its path. Any failure to fetch or parse
 * shows load_failed as the list's empty text.
 */
package solritra.KTMNewsLite;

import android.app.*;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.solritra.KTMNewsLite.R;

import org.json.*;

import java.net.URL;
import java.util.*;

/** Lists the posts a network gives for the entry's id, or the Server setting when it is set. */
public abstract class FeedFragment extends ListFragment {
    private String[] request;

    /** The url for id %s, the answer's list key (null for a list), the keys to a post. */
    protected FeedFragment(String... request) {
        this.request = request;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        String server = PreferenceManager.getDefaultSharedPreferences(activity).getString("server", "");
        String url = String.format(request[0], getArguments().getString("data"));
        String to = server.isEmpty() ? url : server + url.substring(url.indexOf('/', 8));
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(to).openStream(), "UTF-8")) {
                // The "\A" delimiter makes next() return the whole body as one token; an empty
                // body throws, which ends up in the failure branch.
                List<?> posts = read(in.useDelimiter("\\A").next());
                activity.runOnUiThread(() -> adapter.addAll(posts));
            } catch (Exception e) {
                activity.runOnUiThread(() -> {
                    // The view is null once the fragment's view is gone, for example after another
                    // entry replaced it before the load ended, and then there is no list to put
                    // text on.
                    if (getView() != null) {
                        setEmptyText(getString(R.string.load_failed));
                    }
                });
            }
        }).start();
    }

    private List<?> read(String answer) throws JSONException {
        JSONArray list = request[1] == null ? new JSONArray(answer) : new JSONObject(answer).getJSONArray(request[1]);
        List<String> posts = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject post = list.getJSONObject(i);
            // With keys {"data", "caption", "text"}, k runs only for 2, so post becomes
            // post.caption and then "text" is read; with {null, "text"} the loop does not run.
            for (int k = 2; k < request.length - 1; k++) {
                post = post.getJSONObject(request[k]);
            }
            posts.add(post.getString(request[request.length - 1]));
        }
        return posts;
    }
}
