package solritra.KTMNewsLite;

import android.app.Fragment;

/** One drawer entry: a section header, or an entry whose fragment loads the source id in data. */
public class NavItem {
    public static final int SECTION = 0, ITEM = 1, EXTRA = 2;

    public String text;
    public int drawable;
    public int type;
    public Class<? extends Fragment> fragment;
    public String data;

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

    @Override
    public String toString() {
        return text;
    }
}
