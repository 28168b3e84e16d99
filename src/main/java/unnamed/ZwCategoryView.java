/*
 * Shows a titled list of government information categories with a back button. A caller may pass
 * its own category list. With null, a fixed built-in list is used, and some of its entries hold
 * child categories. The constructor inflates the layout, fills a ZwCategoryAdapter and only then
 * attaches the listeners. ZwCategoryItemClickListener routes taps and ZwBackClickListener handles
 * back.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.gov.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务公开二级页面
 *
 */
public class ZwCategoryView extends BaseView {
	private ListView listView;
	private ZwCategoryAdapter adapter;
	private TextView titleText;
	private Button backButton;

	/**
	 * A raw List handed to the adapter, and every entry built in this class is a ZwCategory.
	 */
	private List items;
	/**
	 * True when the built-in items are used and false when the caller supplies them.
	 */
	private boolean fromNetwork;
	private String title;

	public ZwCategoryView(Activity activity, String title, List items) {
		super(activity);
		this.title = title;
		// items must be set before initView, because the adapter is built from it there.
		if (items == null) {
			// 未传入目录时使用默认目录
			fromNetwork = true;
			loadDefaultItems();
		} else {
			// The caller's list is kept as given and not copied here.
			this.items = items;
			fromNetwork = false;
		}
		// initView must run before bindListeners, which uses the listView and backButton it sets.
		initView();
		bindListeners();
	}

	private void initView() {
		// Inflated with no parent, and the result becomes this view's root.
		view = LayoutInflater.from(this.activity).inflate(R.layout.zw_view, null);
		titleText = view.findViewById(R.id.zwTitleText);
		titleText.setText(title);
		// Kept in a field so that bindListeners can attach its handler.
		backButton = view.findViewById(R.id.backButton);
		listView = view.findViewById(R.id.listView);
		listView.setSelector(R.drawable.more_item_selector);
		adapter = new ZwCategoryAdapter(activity, items);
		listView.setAdapter(adapter);
	}

	private void bindListeners() {
		// Each listener holds this view so it can reach its activity.
		listView.setOnItemClickListener(new ZwCategoryItemClickListener(this));
		backButton.setOnClickListener(new ZwBackClickListener(this));
	}

	/**
	 * 默认的二级政务公开目录
	 */
	private void loadDefaultItems() {
		// Top-level categories appear in the order they are added. Each parent gets all of its
		// children through addChild before the parent itself is added.
		items = new ArrayList();
		items.add(new ZwCategory("领导介绍", "http://xxgk.province-portal.example/countyxxgk/szf/sjgldxx/ldjs/", 2));
		items.add(new ZwCategory("机构设置", "http://xxgk.province-portal.example/countyxxgk/szf/sjgldxx/jgsz/", 4));
		items.add(new ZwCategory("概况介绍", "http://xxgk.province-portal.example/countyxxgk/24880/24883/"));
		items.add(new ZwCategory("法规公文", "http://xxgk.province-portal.example/countyxxgk/24880/24886/"));
		items.add(new ZwCategory("主要工作", "http://xxgk.province-portal.example/countyxxgk/24880/24887/"));
		items.add(new ZwCategory("计划规划", "http://xxgk.province-portal.example/countyxxgk/24880/24884/"));
		items.add(new ZwCategory("总结公报", "http://xxgk.province-portal.example/countyxxgk/24880/24885/"));
		items.add(new ZwCategory("人事信息", "http://xxgk.province-portal.example/countyxxgk/24880/24891/"));
		items.add(new ZwCategory("国民经济和社会发展统计", "http://xxgk.province-portal.example/countyxxgk/24880/24888/"));
		items.add(new ZwCategory("采购与招投标", "http://xxgk.province-portal.example/countyxxgk/24880/24890/"));
		// 财政信息
		ZwCategory ccysgk = new ZwCategory("财政信息", "http://xxgk.province-portal.example/countyxxgk/24880/25181/");
		ccysgk.addChild("财政预决算", "http://xxgk.province-portal.example/countyxxgk/24880/25181/25182/");
		ccysgk.addChild("专项经费", "http://xxgk.province-portal.example/countyxxgk/24880/25181/25183/");
		ccysgk.addChild("三公经费", "http://xxgk.province-portal.example/countyxxgk/24880/25181/25184/");
		ccysgk.addChild("行政经费", "http://xxgk.province-portal.example/countyxxgk/24880/25181/25185/");
		ccysgk.addChild("行政事业性收费", "http://xxgk.province-portal.example/countyxxgk/24880/25181/25186/");
		items.add(ccysgk);

		items.add(new ZwCategory("重大建设项目", "http://xxgk.province-portal.example/countyxxgk/24880/25117/"));
		// Another parent, this one with six children, added as a single row.
		ZwCategory mjsy = new ZwCategory("民生建设", "http://xxgk.province-portal.example/countyxxgk/24880/25118/");
		mjsy.addChild("保障性住房", "http://xxgk.province-portal.example/countyxxgk/24880/25118/25146/");
		mjsy.addChild("医疗", "http://xxgk.province-portal.example/countyxxgk/24880/25118/25147/");
		mjsy.addChild("教育", "http://xxgk.province-portal.example/countyxxgk/24880/25118/25148/");
		mjsy.addChild("社会保障", "http://xxgk.province-portal.example/countyxxgk/24880/25118/25149/");
		mjsy.addChild("劳动就业", "http://xxgk.province-portal.example/countyxxgk/24880/25118/25150/");
		mjsy.addChild("扶贫", "http://xxgk.province-portal.example/countyxxgk/24880/25118/25151/");
		items.add(mjsy);

		// This parent carries seven children, the most of any entry here.
		ZwCategory jgjc = new ZwCategory("监督检查", "http://xxgk.province-portal.example/countyxxgk/24880/24892/");
		jgjc.addChild("执法监管", "http://xxgk.province-portal.example/countyxxgk/24880/24892/24948/");
		jgjc.addChild("生产安全", "http://xxgk.province-portal.example/countyxxgk/24880/24892/25153/");
		jgjc.addChild("环境保护", "http://xxgk.province-portal.example/countyxxgk/24880/24892/25154/");
		jgjc.addChild("食品药品", "http://xxgk.province-portal.example/countyxxgk/24880/24892/25155/");
		jgjc.addChild("公共卫生", "http://xxgk.province-portal.example/countyxxgk/24880/24892/25157/");
		jgjc.addChild("物价消费", "http://xxgk.province-portal.example/countyxxgk/24880/24892/25158/");
		jgjc.addChild("产品质量", "http://xxgk.province-portal.example/countyxxgk/24880/24892/25156/");
		items.add(jgjc);
		
		// This parent carries four children, the last of which is a catch-all.
		ZwCategory shgy = new ZwCategory("社会公益", "http://xxgk.province-portal.example/countyxxgk/24880/25170/");
		shgy.addChild("救灾款物管理", "http://xxgk.province-portal.example/countyxxgk/24880/25170/25171/");
		shgy.addChild("优抚款物管理", "http://xxgk.province-portal.example/countyxxgk/24880/25170/25172/");
		shgy.addChild("捐助款物管理", "http://xxgk.province-portal.example/countyxxgk/24880/25170/25173/");
		shgy.addChild("其他", "http://xxgk.province-portal.example/countyxxgk/24880/25170/25175/");
		items.add(shgy);

		items.add(new ZwCategory("行政许可", "http://xxgk.province-portal.example/countyxxgk/24880/24894/"));
		items.add(new ZwCategory("政府事项目录", "http://xxgk.province-portal.example/countyxxgk/24880/24893/"));
		items.add(new ZwCategory("应急管理", "http://xxgk.province-portal.example/countyxxgk/24880/25109/"));
		items.add(new ZwCategory("城乡建设和管理", "http://xxgk.province-portal.example/countyxxgk/24880/25124/"));

		// 土地利用
		ZwCategory tdly = new ZwCategory("土地利用", "http://xxgk.province-portal.example/countyxxgk/24880/25129/");
		tdly.addChild("土地利用总体规划", "http://xxgk.province-portal.example/countyxxgk/24880/25129/25161/");
		tdly.addChild("土地征收征用", "http://xxgk.province-portal.example/countyxxgk/24880/25129/25164/");
		tdly.addChild("房屋拆迁", "http://xxgk.province-portal.example/countyxxgk/24880/25129/25163/");
		tdly.addChild("宅基地使用和审批", "http://xxgk.province-portal.example/countyxxgk/24880/25129/25162/");
		tdly.addChild("其他", "http://xxgk.province-portal.example/countyxxgk/24880/25170/25175/");
		items.add(tdly);

		items.add(new ZwCategory("乡镇经济实体", "http://xxgk.province-portal.example/countyxxgk/24880/25133/"));
		items.add(new ZwCategory("农村工作", "http://xxgk.province-portal.example/countyxxgk/24880/25135/"));
		items.add(new ZwCategory("贯彻落实国家农村政策", "http://xxgk.province-portal.example/countyxxgk/24880/25127/"));
		items.add(new ZwCategory("计划生育", "http://xxgk.province-portal.example/countyxxgk/24880/25134/"));

		// Added last, so the catch-all entry ends the list.
		items.add(new ZwCategory("其他", "http://xxgk.province-portal.example/countyxxgk/24880/24895/"));
	}

}
