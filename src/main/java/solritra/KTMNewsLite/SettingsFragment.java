package solritra.KTMNewsLite;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.solritra.KTMNewsLite.R;

/** The Settings entry: Server, an address that replaces each network's host. */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These preferences go to the default SharedPreferences, where FeedFragment reads
        // "server".
        addPreferencesFromResource(R.xml.settings);
    }
}
