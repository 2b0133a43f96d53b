package solritra.KTMNewsLite.yt;

/** One playlist video, listed by its title. */
public class Video {
    private String title;

    public Video(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
