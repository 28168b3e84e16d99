/*
 * An immutable id and title pair; SpecialTopicActivity builds it from its intent extras for
 * SpecialTopicView.
 */
package unnamed;

/**
 * 专题。The id is the topic's folder under zhuant/, with its closing "/".
 */
public class Topic {
    private final String id;
    private final String title;

    public Topic(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
