/*
 * Answers from id.txt files, one post a line, with a 404 and an empty body when no file matches;
 * unlike the real services, it asks for no access token or key.
 */
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.regex.*;

/** Stand-in for the Facebook, YouTube, Twitter and Instagram APIs, answering from id.txt files, a post a line. */
public class StubServer {
    private static final String[][] ANSWERS = {
        {"/(.+)/posts", "{\"data\":[%s]}", "{\"message\":%s}"},
        {"/youtube/v3/playlistItems\\?part=snippet&playlistId=(.+)", "{\"items\":[%s]}", "{\"snippet\":{\"title\":%s}}"},
        {"/1\\.1/statuses/user_timeline\\.json\\?screen_name=(.+)", "[%s]", "{\"text\":%s}"},
        {"/v1/users/(.+)/media/recent", "{\"data\":[%s]}", "{\"caption\":{\"text\":%s}}"}};

    /** Serves the folder on 127.0.0.1 and gives its address. */
    public static String start(File folder) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String answer = "";
            for (String[] a : ANSWERS) {
                Matcher m = Pattern.compile(a[0]).matcher(exchange.getRequestURI().toString());
                File file = new File(folder, m.matches() ? m.group(1) + ".txt" : "");
                if (file.isFile()) {
                    String posts = "";
                    for (String line : Files.readAllLines(file.toPath())) {
                        posts += (posts.isEmpty() ? "" : ",") + String.format(a[2], JSONObject.quote(line));
                    }
                    answer = String.format(a[1], posts);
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
