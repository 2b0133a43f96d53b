/*
 * Builds the drawer from Config.configuration(), shows each NavItem's text with its drawable, and
 * replaces the container with the chosen entry's fragment, passing its data as "data" and using
 * its text as the title. Section headers cannot be chosen. On a fresh start the first entry that
 * is not a section opens.
 */
package solritra.KTMNewsLite;

import android.app.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.solritra.KTMNewsLite.R;

import java.util.List;

/** The start: Config's entries in a drawer beside the chosen one's screen. */
public class MainActivity extends Activity implements NavDrawerCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        List<NavItem> items = Config.configuration();
        ListView drawer = findViewById(R.id.drawer);
        drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setCompoundDrawablesWithIntrinsicBounds(items.get(position).drawable, 0, 0, 0);
                return row;
            }

            @Override
            public boolean isEnabled(int position) {
                // A disabled row takes no clicks, so the click listener never gets a section
                // header.
                return items.get(position).type != NavItem.SECTION;
            }
        });
        drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, items.get(position)));
        // After recreation the fragment manager restores the shown fragment, so opening an entry
        // again would replace it.
        if (savedInstanceState == null) {
            int first = 0;
            // This relies on Config having at least one entry that is not a section; otherwise get
            // runs past the end.
            while (items.get(first).type == NavItem.SECTION) {
                first++;
            }
            onNavigationDrawerItemSelected(first, items.get(first));
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavItem navItem) {
        Bundle args = new Bundle();
        args.putString("data", navItem.data);
        // Fragment.instantiate builds the fragment by class name through its public no-argument
        // constructor, which is why each feed fragment supplies its request there.
        getFragmentManager().beginTransaction().replace(R.id.container, Fragment.instantiate(this, navItem.fragment.getName(), args)).commit();
        setTitle(navItem.text);
    }
}
