import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Facebook, YouTube, Twitter and Instagram APIs: answers the app's requests from a
 * folder of id.txt files, one post a line, the YouTube playlist in pages of 5.
 */
public class StubServer {
    /** Each request, its answer and a post in it. */
    private static final String[][] REQUESTS = {
        {"/([\\w-]+)/posts", "{\"data\":[%s]}", "{\"message\":%s}"},
        {"/youtube/v3/playlistItems\\?part=snippet&playlistId=([\\w-]+)(?:&pageToken=(\\d+))?",
            "{\"items\":[%s]%s}", "{\"snippet\":{\"title\":%s}}"},
        {"/1\\.1/statuses/user_timeline\\.json\\?screen_name=([\\w-]+)", "[%s]", "{\"text\":%s}"},
        {"/v1/users/([\\w-]+)/media/recent", "{\"data\":[%s]}", "{\"caption\":{\"text\":%s}}"}};

    /** Serves the folder on 127.0.0.1 and returns the address. */
    public static String start(File folder) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer = {};
            int status = 404;
            try {
                int kind = 0;
                Matcher m;
                // Past the last request an unknown one throws, as an unknown id does: both get 404.
                while (!(m = Pattern.compile(REQUESTS[kind][0]).matcher(exchange.getRequestURI().toString())).matches()) {
                    kind++;
                }
                List<String> lines = Files.readAllLines(new File(folder, m.group(1) + ".txt").toPath());
                int from = kind == 1 && m.group(2) != null ? Integer.parseInt(m.group(2)) : 0;
                int to = kind == 1 ? Math.min(from + 5, lines.size()) : lines.size();
                List<String> posts = new ArrayList<>();
                for (String line : lines.subList(from, to)) {
                    posts.add(String.format(REQUESTS[kind][2], JSONObject.quote(line)));
                }
                String next = to < lines.size() ? ",\"nextPageToken\":\"" + to + "\"" : "";
                answer = String.format(REQUESTS[kind][1], String.join(",", posts), next).getBytes("UTF-8");
                status = 200;
            } catch (Exception e) {
            }
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
