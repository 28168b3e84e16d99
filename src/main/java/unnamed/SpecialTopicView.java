/*
 * Builds and drives a topic screen: a title, a pull-to-refresh list of news items, and loading and
 * info panels. loadPage fetches one JSON page through TopicPageCallback. That callback reports
 * back with Handler messages, which handleMessage turns into adapter and widget changes. The
 * loading flag blocks overlapping requests and the refreshing flag blocks repeated pulls.
 * currentPage and pageCount, the latter written by the callback, decide which page comes next. The
 * listener classes in this package read and write these package-private fields directly.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qz.gov.activity.R;
import com.wapzq.wenchang.view.PullRefreshListView;

import java.util.ArrayList;

/**
 * 专题页面
 */
public class SpecialTopicView extends BaseView implements View.OnClickListener {
	private PullRefreshListView listView;
	private LinearLayout loadLayout; // 加载view
	private ProgressBar loadProgress; // 正在加载进度
	private TextView loadText; // 提示信息
	private LinearLayout infoLayout;
	private TextView infoText;
	private TextView titleText; // 专题名称

    /**
     * Shared with TopicRefreshListener, which resets its no-more mark when a pull starts.
     */
    NewsListAdapter adapter;

	private Topic topic; // 专题信息
	String baseUrl; // 基地址
    /**
     * Set by TopicRefreshListener when a pull begins, and cleared by message 1011 or 1012.
     */
    boolean refreshing;
    /**
     * True while a request is in flight. TopicPageCallback clears it on every path, and until then
     * loadPage does nothing.
     */
    boolean loading;
    int currentPage; // 当前页
	/**
	 * Written by TopicPageCallback from the response's pagecount field.
	 */
	int pageCount; // 总页数
	private boolean showHeader; // 是否在列表顶部显示头部视图
	/**
	 * Written from the response's pageindex field. A value of 0 makes the callback clear the list
	 * before adding items.
	 */
	int serverPageIndex; // 服务器返回的页码


	public SpecialTopicView(Activity activity, Topic topic, boolean showHeader) {
		super(activity);
		this.topic = topic;
		// The base is the topic's folder. Page 0 loads baseUrl + "index.json", and page 2 loads
		// baseUrl + "index_2.json".
		this.baseUrl = "http://www.city-portal.example/citygov/app/zhuant/" + topic.getId() + "/";
		this.showHeader = showHeader;
		initView(); // 初始化界面
		bindListeners(); // 绑定响应
	}

	/**
	 * 载入新闻列表页
	 */
	final void loadPage() {
		// A call made while a request is running is dropped. For example, a pull during a page
		// load only marks refreshing.
		if (!loading) {
			loading = true;
			String url;
			if (currentPage == 0) {
				url = baseUrl + "index.json";
			} else {
				// Page 0 maps to index.json and any other page n maps to index_n.json, so page 1
				// asks for index_1.json.
				url = baseUrl + "index_" + currentPage + ".json";
			}
			Log.v("DataListView", url);
			// Hides the no-data panel left by an earlier empty result before the new request.
			infoLayout.setVisibility(View.GONE);
			// 加载新闻Json内容
			HttpManager.getInstance().get(
					url,
					new TopicPageCallback(this));

		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// TopicPageCallback sends these codes. 1009 carries one NewsItem in its Bundle, 1010
		// clears the list, 1011 ends a load normally, 1012 ends it with the no-data notice, and
		// 1014 marks the list complete.
		if (msg.what == 1009) {
			// 显示新闻数据
			Bundle data = msg.getData();
			NewsItem item = (NewsItem) data.get("item");
			adapter.add(item);
		} else if (msg.what == 1010) {
			// 清空新闻数据
			adapter.clear();
		} else if (msg.what == 1011) {
			// 页面加载完成，隐藏进度条
			listView.onRefreshComplete();
			refreshing = false;
			loadLayout.setVisibility(View.GONE);
		} else if (msg.what == 1012) {
			// 页面加载完成，隐藏进度条
			listView.onRefreshComplete();
			refreshing = false;
			loadLayout.setVisibility(View.GONE);
			infoLayout.setVisibility(View.VISIBLE);
			infoText.setText("没有数据。");
		} else if (msg.what == 1014) {
			// 加载更多数据为空，显示已加载全部数据
			adapter.setNoMore(true);
			// Redraws at once so the no-more footer state appears without waiting for new items.
			adapter.notifyDataSetChanged();
		} else if (msg.what == 11015) {
			if (!loading) {
				/**
				 * 如果加载失败，当前页码+1，加载下一页。
				 */
				if (currentPage < pageCount) {
					// 还有下一页时继续加载
					currentPage++; // 当前页
					loadPage(); // 重新加载数据
				} else {
					adapter.setNoMore(true); // 提示全部加载完成
				}
			}
		}
	}

	public void initView() {
		view = LayoutInflater.from(this.activity).inflate(R.layout.zhuan_ti_view, null);
		titleText = view.findViewById(R.id.titleText);
		listView = view.findViewById(R.id.listView);
		listView.setSelector(R.drawable.more_item_selector);
		loadLayout = view.findViewById(R.id.loadLayout);
		loadProgress = view.findViewById(R.id.loadProgressBar);
		loadText = view.findViewById(R.id.loadText);
		infoLayout = view.findViewById(R.id.infoLayout);
		infoText = view.findViewById(R.id.infoText);
		infoLayout.setVisibility(View.GONE);
		// 设置头
		if (showHeader) {
			HeaderView headerView = new HeaderView(activity);
			listView.addHeaderView(headerView.getView());
		}

		titleText.setText(topic.getTitle());
        // Starts with an empty list, and items arrive only through message 1009.
        adapter = new NewsListAdapter(activity, new ArrayList<NewsItem>(), this);
		listView.setAdapter(adapter);
		// The first request is started from the constructor, before bindListeners attaches the
		// refresh and click listeners.
		loadPage();
	}

	public void bindListeners() {
		// 上下拉列表刷新数据
		listView.setRefreshListener(new TopicRefreshListener(this));
		listView.setOnItemClickListener(new TopicItemClickListener(this));
		// The back button is handled by this view's own onClick, which closes the activity.
		view.findViewById(R.id.backButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.backButton) {
			activity.finish();
		}
	}

}
