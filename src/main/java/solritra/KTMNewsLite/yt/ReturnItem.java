/*
 * Pairs a page of videos with a page token string. The list is stored and returned by reference,
 * so callers share and can mutate it.
 */
package solritra.KTMNewsLite.yt;

import java.util.ArrayList;

public class ReturnItem {
    private ArrayList<Video> list;
    private String pagetoken;

    public ReturnItem(ArrayList<Video> list, String pagetoken) {
        this.list = list;
        this.pagetoken = pagetoken;
    }

    public String getPageToken() {
        return pagetoken;
    }

    public ArrayList<Video> getList() {
        return list;
    }
}
