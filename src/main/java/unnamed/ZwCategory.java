/*
 * A directory node that carries its children, so the whole subtree goes with it when serialized as
 * an intent extra. Children added through addChild always get type 0. getChildren returns the live
 * list, so callers can change it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 政务公开目录. The type tells which screen a category without children opens.
 */
public class ZwCategory implements Serializable {
    private final String name;
    private final String url;
    private final int type;
    private final ArrayList<ZwCategory> children = new ArrayList<ZwCategory>();

    public ZwCategory(String name, String url, int type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public ZwCategory(String name, String url) {
        this(name, url, 0);
    }

    public void addChild(String name, String url) {
        children.add(new ZwCategory(name, url));
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public ArrayList<ZwCategory> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
