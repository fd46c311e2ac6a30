/*
 * Feeds the more screen's GridView from two parallel arrays indexed by position. names gives each
 * item's label and getItem value, and images gives the drawable drawn above it; the item id is
 * just the position.
 */
package wxd.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import wxd.view.R;

/**
 * The more screen's grid: eight entries, each an image over its name.
 */
public class MoreAdapter extends BaseAdapter {
	private static final String[] names = { "攻略", "礼包", "新闻", "活动", "更多游戏", "乐趣分享",
			"我的客服", "提建议" };
	/**
	 * Must stay in step with names: item i's picture is images[i], while getCount checks only the
	 * length of names.
	 */
	private final int[] images = { R.drawable.btn_more_one, R.drawable.btn_more_two,
			R.drawable.btn_more_three, R.drawable.btn_more_four, R.drawable.btn_more_five,
			R.drawable.btn_more_six, R.drawable.btn_more_seven, R.drawable.btn_more_eight };
	private Context context;

	public MoreAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view still carries the old item's gravity, icon and text, so each call sets
		// all three again.
		TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
		tv.setGravity(Gravity.CENTER);
		tv.setCompoundDrawablesWithIntrinsicBounds(0, images[position], 0, 0);
		tv.setText(names[position]);
		return tv;
	}
}
