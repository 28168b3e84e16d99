/*
 * A serializable news-list entry that is passed whole as the item extra. Only title, postTime and
 * recUrl have getters; the other fields are set but never read in this class.
 */
package unnamed;

import java.io.Serializable;

/**
 * One entry of a news list page.
 */
public class NewsItem implements Serializable {
    private String id;
    private String title;
    private String postTime;
    /**
     * Relative to the rootURL extra: ShowPushNewActivity joins the two with no separator, so the
     * root must end in "/".
     */
    private String recUrl;
    private String imageUrl;
    private String attachPic;
    private String docLink;
    private String docFlag;
    private String attribute;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAttachPic(String attachPic) {
        this.attachPic = attachPic;
    }

    public void setDocLink(String docLink) {
        this.docLink = docLink;
    }

    public void setDocFlag(String docFlag) {
        this.docFlag = docFlag;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
