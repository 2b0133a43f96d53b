package solritra.KTMNewsLite;

import android.app.Fragment;

/** One drawer entry: a section header, or a screen with the source id it loads. */
public class NavItem {
    /**
     * SECTION rows are headers. MainActivity disables them and never opens them.
     */
    public static final int SECTION = 0, ITEM = 1, EXTRA = 2;

    public String text, data;
    public int drawable, type;
    public Class<? extends Fragment> fragment;

    /**
     * For section headers, with no icon, fragment or data.
     */
    public NavItem(String text, int type) {
        this(text, 0, type, null, null);
    }

    public NavItem(String text, int drawable, int type, Class<? extends Fragment> fragment, String data) {
        this.text = text;
        this.drawable = drawable;
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * ArrayAdapter shows this as the row text.
     */
    @Override
    public String toString() {
        return text;
    }
}
