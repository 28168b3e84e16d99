/*
 * A serializable column record, so a whole ChannelInfo can travel as an intent extra, as the
 * channel extra does for ChannelNewListActivity. icon and lastModified can be set but have no
 * getters, so nothing outside reads them.
 */
package unnamed;

import java.io.Serializable;

/**
 * One column of the portal's column XML.
 */
public class ChannelInfo implements Serializable {
    private String id;
    private String name;
    private String url;
    private String icon;
    private int type;
    private String lastModified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }
}
