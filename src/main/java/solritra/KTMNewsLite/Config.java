/*
 * Builds the navigation drawer's entries as one ordered list with three titled sections. The first
 * two sections are each followed by Facebook, YouTube, Twitter and Instagram items, and the last
 * section holds Favorites and Settings. Each feed item pairs a title and icon with the fragment
 * class that shows it and an id string for that feed.
 */
package solritra.KTMNewsLite;

import com.solritra.KTMNewsLite.R;

import java.util.ArrayList;
import java.util.List;

import solritra.KTMNewsLite.facebook.FacebookFragment;
import solritra.KTMNewsLite.fav.ui.FavFragment;
import solritra.KTMNewsLite.instagram.InstagramFragment;
import solritra.KTMNewsLite.twi.ui.TweetsFragment;
import solritra.KTMNewsLite.yt.ui.VideosFragment;

public class Config {

    /**
     * A new list is built on every call, so a caller may reorder or edit it without affecting
     * later calls.
     */
    public static List<NavItem> configuration() {
        List<NavItem> i = new ArrayList<NavItem>();
        // SECTION entries take only a title, with no icon, fragment or id.
        i.add(new NavItem("KTM", NavItem.SECTION));
        i.add(new NavItem("Facebook", R.drawable.ic_details, NavItem.ITEM, FacebookFragment.class, "21573544999"));
        i.add(new NavItem("YouTube", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "UUb3-KtEqkRuJeT2ekC5Mzow"));
        i.add(new NavItem("KTM Twitter", R.drawable.ic_details, NavItem.ITEM, TweetsFragment.class, "ktm_racing"));
        i.add(new NavItem("Instagram", R.drawable.ic_details, NavItem.ITEM, InstagramFragment.class, "42801686"));
        i.add(new NavItem("Enduro21", NavItem.SECTION));
        i.add(new NavItem("Facebook", R.drawable.ic_details, NavItem.ITEM, FacebookFragment.class, "130157890436680"));
        i.add(new NavItem("YouTube", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "UUyOIT0NQ2hyiKJiqqnneAtw"));
        i.add(new NavItem("Enduro21 Twitter", R.drawable.ic_details, NavItem.ITEM, TweetsFragment.class, "enduro21"));
        i.add(new NavItem("Instagram", R.drawable.ic_details, NavItem.ITEM, InstagramFragment.class, "801260916"));
        i.add(new NavItem("Device", NavItem.SECTION));
        // EXTRA entries carry a null id, unlike the feed items above.
        i.add(new NavItem("Favorites", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));
        i.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));
        return i;
    }

}
