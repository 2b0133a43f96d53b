package solritra.KTMNewsLite;

import android.app.*;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.ArrayAdapter;

import com.solritra.KTMNewsLite.R;

import org.json.*;

import java.net.URL;
import java.util.*;

/** Lists the posts that a network gives for the entry's id, a page at a time; a long press keeps one. */
public abstract class FeedFragment extends ListFragment {
    private String[] request;
    private ArrayAdapter<Object> adapter;
    protected volatile String nextPage;

    /** The url for id %s, the answer's list key (null where the answer is the list), the keys to a post. */
    protected FeedFragment(String... request) {
        this.request = request;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        setListAdapter(adapter = new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position == getCount() - 1 && nextPage != null) {
                    load(preferences, nextPage);
                    nextPage = null;
                }
                return super.getView(position, convertView, parent);
            }
        });
        getListView().setOnItemLongClickListener((parent, view, position, id) -> {
            Set<String> kept = new HashSet<>(preferences.getStringSet("favorites", new HashSet<>()));
            kept.add(adapter.getItem(position).toString());
            preferences.edit().putStringSet("favorites", kept).apply();
            return true;
        });
        load(preferences, "");
    }

    /** Sends the request, to the Server setting in place of the network's host when it is set. */
    private void load(SharedPreferences preferences, String query) {
        Activity activity = getActivity();
        String server = preferences.getString("server", "");
        String url = String.format(request[0], getArguments().getString("data")) + query;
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

    protected List<?> read(String answer) throws JSONException {
        JSONArray list = request[1] == null ? new JSONArray(answer) : new JSONObject(answer).getJSONArray(request[1]);
        List<String> posts = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject post = list.getJSONObject(i);
            for (int k = 2; k < request.length - 1; k++) {
                post = post.getJSONObject(request[k]);
            }
            posts.add(post.getString(request[request.length - 1]));
        }
        return posts;
    }
}
