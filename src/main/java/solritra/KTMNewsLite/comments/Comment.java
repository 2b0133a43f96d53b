/*
 * Plain mutable holder for one comment's fields, with no behavior.
 */
package solritra.KTMNewsLite.comments;

public class Comment {

    public int parentId;
    public String username;
    public String profileUrl;
    public int linesCount;
    public String text;
    public int id;
}
