/*
 * Contract for reacting to a chosen drawer entry, given its position and item.
 */
package solritra.KTMNewsLite;

public interface NavDrawerCallback {
    void onNavigationDrawerItemSelected(int position, NavItem navItem);
}
