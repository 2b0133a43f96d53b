package solritra.KTMNewsLite.fav.ui;

import android.app.ListFragment;

/** The Favorites entry, not built yet. */
public class FavFragment extends ListFragment {
}
