import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import solritra.KTMNewsLite.media.M3UParser;
import solritra.KTMNewsLite.media.PLSParser;

public class ParserTest {

    private static void check(Function<String, List<String>> parser, String playlist) throws Exception {
        File file = File.createTempFile("playlist", ".txt");
        Files.write(file.toPath(), playlist.getBytes());
        String url = file.toURI().toString();
        assertEquals(Arrays.asList("http://a/1", "http://a/2", url), parser.apply(url));
        assertEquals(Arrays.asList("nope"), parser.apply("nope"));
    }

    @Test
    public void m3uListsUrlLinesThenItsOwn() throws Exception {
        check(new M3UParser()::getRawUrl, "#EXTM3U\n#EXTINF:-1,One\nhttp://a/1\n\nhttp://a/2\n");
    }

    @Test
    public void plsListsUrlLinesThenItsOwn() throws Exception {
        check(new PLSParser()::getRawUrl, "[playlist]\nFile1=http://a/1\nTitle1=One\nFile2=http://a/2\n");
    }
}
