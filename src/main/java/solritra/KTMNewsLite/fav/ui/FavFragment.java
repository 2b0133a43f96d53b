package solritra.KTMNewsLite.fav.ui;

import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists the posts kept from the feeds.
 */
public class FavFragment extends ListFragment {

    private static Set<String> kept(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet("favorites", new HashSet<>());
    }

    /** Keeps a post's text in the favorites. */
    public static void keep(Context context, String post) {
        Set<String> kept = new HashSet<>(kept(context));
        kept.add(post);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("favorites", kept).apply();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>(kept(getActivity()))));
    }
}
