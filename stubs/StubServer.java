import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.*;

/**
 * Stand-in for the Facebook, YouTube, Twitter and Instagram APIs: answers the app's requests from
 * a folder of id.txt files, one post a line, a playlist in pages of 5.
 */
public class StubServer {
    private static final String[][] ANSWERS = {
        {"/([\\w-]+)/posts", "{\"data\":[%s]}", "{\"message\":%s}"},
        {"/youtube/v3/playlistItems\\?part=snippet&playlistId=([\\w-]+)(&pageToken=(\\d+))?",
            "{\"items\":[%s]%s}", "{\"snippet\":{\"title\":%s}}"},
        {"/1\\.1/statuses/user_timeline\\.json\\?screen_name=([\\w-]+)", "[%s]", "{\"text\":%s}"},
        {"/v1/users/([\\w-]+)/media/recent", "{\"data\":[%s]}", "{\"caption\":{\"text\":%s}}"}};

    /** Serves the folder on 127.0.0.1 and gives its address. */
    public static String start(File folder) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String answer = "";
            for (String[] a : ANSWERS) {
                Matcher m = Pattern.compile(a[0]).matcher(exchange.getRequestURI().toString());
                File file = new File(folder, m.matches() ? m.group(1) + ".txt" : "");
                if (file.isFile()) {
                    List<String> lines = Files.readAllLines(file.toPath());
                    int from = m.groupCount() > 1 && m.group(3) != null ? Integer.parseInt(m.group(3)) : 0;
                    int to = m.groupCount() > 1 ? Math.min(from + 5, lines.size()) : lines.size();
                    String posts = "";
                    for (String line : lines.subList(from, to)) {
                        posts += (posts.isEmpty() ? "" : ",") + String.format(a[2], JSONObject.quote(line));
                    }
                    answer = String.format(a[1], posts, to < lines.size() ? ",\"nextPageToken\":\"" + to + "\"" : "");
                }
            }
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(answer.isEmpty() ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
