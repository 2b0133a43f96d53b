package solritra.KTMNewsLite;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.solritra.KTMNewsLite.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import solritra.KTMNewsLite.fav.ui.FavFragment;

/**
 * Lists the posts that its request gives for the entry's id, sent to the Server setting when it is
 * set; a long press keeps a post in the favorites.
 */
public abstract class FeedFragment extends ListFragment {
    private String request;
    private String[] keys;
    private ArrayAdapter<Object> adapter;

    /** Keys: the answer's list (null when the answer is the list), then the way to a post's text. */
    protected FeedFragment(String request, String... keys) {
        this.request = request;
        this.keys = keys;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        getListView().setOnItemLongClickListener((parent, view, position, id) -> {
            FavFragment.keep(getActivity(), adapter.getItem(position).toString());
            return true;
        });
        load("");
    }

    protected void load(String query) {
        Activity activity = getActivity();
        String server = PreferenceManager.getDefaultSharedPreferences(activity).getString("server", "");
        String url = String.format(request, getArguments().getString("data")) + query;
        String to = server.isEmpty() ? url : server + url.substring(url.indexOf('/', 8));
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(to).openStream(), "UTF-8")) {
                List<?> posts = read(in.useDelimiter("\\A").next());
                activity.runOnUiThread(() -> adapter.addAll(posts));
            } catch (Exception e) {
                activity.runOnUiThread(() -> {
                    if (getView() != null) {
                        setEmptyText(getString(R.string.load_failed));
                    }
                });
            }
        }).start();
    }

    protected List<?> read(String answer) throws Exception {
        JSONArray list = keys[0] == null ? new JSONArray(answer) : new JSONObject(answer).getJSONArray(keys[0]);
        List<String> posts = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject post = list.getJSONObject(i);
            for (int k = 1; k < keys.length - 1; k++) {
                post = post.getJSONObject(keys[k]);
            }
            posts.add(post.getString(keys[keys.length - 1]));
        }
        return posts;
    }
}
