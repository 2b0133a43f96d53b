package solritra.KTMNewsLite.fav.ui;

import android.app.ListFragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import java.util.HashSet;

/** Lists the posts kept from the feeds, a string set in the default preferences. */
public class FavFragment extends ListFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, PreferenceManager
                .getDefaultSharedPreferences(getActivity()).getStringSet("favorites", new HashSet<>()).toArray()));
    }
}
