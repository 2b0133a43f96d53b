package solritra.KTMNewsLite.yt;

/** One playlist video; its members come with the playlist's paging. */
public class Video {
}
