/*
 * Handles the text response of the fragment's channel request. The body is parsed as XML, each c
 * element becomes a ChannelInfo, and each one is added to the fragment's channelAdapter. Both the
 * error path and the success path hide the loading view. On success, the finally block tells the
 * adapter to redraw, so rows added before a parse failure still show.
 */
package unnamed;

import android.view.View;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ColumnLoadCallback implements TextCallback {
    final ChannelFragment fragment;

    ColumnLoadCallback(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        // The toast text is fixed, and the message passed in is not used.
        fragment.showError("加载栏目失败");
        fragment.loadingView.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String body) {
        try {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                // 禁止DOCTYPE，防止外部实体注入
                builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性
            }
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            // Turns the string back into UTF-8 bytes so the parser reads a byte stream. Any parse
            // error jumps to the outer catch.
            Document document = builder.parse(new ByteArrayInputStream(body.getBytes("utf-8")));
            Element root = document.getDocumentElement();
            // getElementsByTagName matches c elements at any depth under the root, in document
            // order, not only direct children.
            NodeList columns = root.getElementsByTagName("c");
            for (int i = 0; i < columns.getLength(); i++) {
                Node item = columns.item(i);
                NamedNodeMap attributes = item.getAttributes();
                // All six attributes must exist. getNamedItem gives null for a missing one, and
                // the resulting exception ends the whole loop in the outer catch, keeping only the
                // channels added before it.
                String id = attributes.getNamedItem("id").getNodeValue();
                String name = attributes.getNamedItem("n").getNodeValue();
                String url = attributes.getNamedItem("url").getNodeValue();
                String icon = attributes.getNamedItem("ic").getNodeValue();
                String lastModified = attributes.getNamedItem("lmt").getNodeValue();
                String typeStr = attributes.getNamedItem("t").getNodeValue();
                // A non-numeric t value, for example "x", leaves type at 0 instead of dropping the
                // channel.
                int type = 0;
                try {
                    type = Integer.parseInt(typeStr);
                } catch (Exception e) {
                }
                ChannelInfo channel = new ChannelInfo();
                channel.setId(id);
                channel.setName(name);
                channel.setUrl(url);
                channel.setIcon(icon);
                channel.setType(type);
                channel.setLastModified(lastModified);
                // Appends to whatever the adapter already holds.
                fragment.channelAdapter.add(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after a full parse and after a failure alike, so the loading view is always
            // hidden and the adapter redraws with the rows it has.
            fragment.loadingView.setVisibility(View.GONE);
            fragment.errorView.setVisibility(View.VISIBLE);
            fragment.channelAdapter.notifyDataSetChanged();
        }
    }
}
