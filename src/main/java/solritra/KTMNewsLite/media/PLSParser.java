/*
 * Extracts stream URLs from a playlist reached by URL, line by line, with the same steps as the
 * M3U reader. Each line is trimmed and cut from its first "http", lines without one are dropped,
 * and the connection's URL is appended last. If the connection cannot be opened, the result holds
 * only the requested URL.
 */
package solritra.KTMNewsLite.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class PLSParser {

    public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> murls = new LinkedList<>();
        try {
            return getRawUrl(getConnection(url));
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        murls.add(url);
        return murls;
    }

    public LinkedList<String> getRawUrl(URLConnection conn) {
        LinkedList<String> murls = new LinkedList<>();
        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (MalformedURLException e) {
            murls.add(conn.getURL().toString());
            return murls;
        } catch (IOException e) {
            murls.add(conn.getURL().toString());
            return murls;
        }
        // An I/O error mid-read stops the loop but keeps what was collected, and the fallback URL
        // is still appended.
        try {
            String line = br.readLine();
            while (line != null) {
                String murl = parseLine(line);
                if (murl != null && !murl.equals("")) {
                    murls.add(murl);
                }
                line = br.readLine();
            }
            br.close();
        } catch (IOException e1) {
        }
        murls.add(conn.getURL().toString());
        return murls;
    }

    private String parseLine(String line) {
        if (line == null) {
            return null;
        }
        line = line.trim();
        if (line.indexOf("http") >= 0) {
            return line.substring(line.indexOf("http"));
        }
        return "";
    }

    private URLConnection getConnection(String url) throws MalformedURLException, IOException {
        return new URL(url).openConnection();
    }

}
