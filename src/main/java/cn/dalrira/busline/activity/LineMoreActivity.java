/*
 * Shows a list of alternative transit routes passed in by the launching intent under "linemore",
 * and opens BuslineDetailActivity for the tapped one. onCreate stores the routes in a field that
 * RouteAdapter reads for its count, items and rows. Each row sums up one route's bus and subway
 * legs, stops, distance, time and walking. A tap puts the chosen route into the shared list and
 * sends it as "lineMoreDetail".
 */
package cn.dalrira.busline.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalrira.busline.R;
import cn.dalrira.busline.utils.SystemBarTintUtils;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 更多线路界面
 */
public class LineMoreActivity extends Activity {
	private ListView list;
	private ImageButton back;
	private List<TransitRouteLine> routes;
	/**
	 * Reused on every tap: it is cleared and refilled, so it holds only the route that was tapped.
	 */
	List<TransitRouteLine> route = new ArrayList<TransitRouteLine>(); 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		SystemBarTintUtils.showSystemBarTint(this, R.color.statusbar_bg);
		setContentView(R.layout.activity_linemore);
		back=findViewById(R.id.btn_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Read before the adapter is attached, because RouteAdapter reads this field for every
		// count and row.
		routes = (List<TransitRouteLine>) getIntent().getSerializableExtra("linemore");

		list=findViewById(R.id.lv_list);
		list.setAdapter(new RouteAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Clearing first keeps earlier taps out, so the detail screen receives a
				// one-element list.
				route.clear();
				route.add(routes.get(position));
				Intent mIntent = new Intent(LineMoreActivity.this,BuslineDetailActivity.class);
				/* 向Intent中添加参数 */
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("lineMoreDetail", (Serializable)route);
				mIntent.putExtras(mBundle);
				startActivity(mIntent);
			}
		});
	}

	class RouteAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return routes.size();
		}
		@Override
		public TransitRouteLine getItem(int position) {
			return routes.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A null convertView means there is no recycled row, so a new row is inflated and its
			// views are cached in a ViewHolder tag; otherwise the cached holder is reused.
			if (null == convertView) {
				holder = new ViewHolder();
				convertView = View.inflate(LineMoreActivity.this,R.layout.item_line_more, null);
				holder.line_title=convertView.findViewById(R.id.line_title);
				holder.distence=convertView.findViewById(R.id.distence);
				holder.zhanCount=convertView.findViewById(R.id.zhanCount);
				holder.time=convertView.findViewById(R.id.time);
				holder.walkDistence=convertView.findViewById(R.id.walkDistence);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			String title = "";
			int stationNum = 0;
			int price = 0;
			int walkDistence = 0;
			TransitRouteLine route = routes.get(position);
			// Bus and subway legs add their title plus an arrow, their passed stations and their
			// zone price; walking legs add only their distance; other step types are skipped.
			for(int i = 0;i<route.getAllStep().size();i++){
				TransitStep step = route.getAllStep().get(i);

				if(step.getStepType().equals(TransitStep.TransitRouteStepType.BUSLINE)
						|| step.getStepType().equals(TransitStep.TransitRouteStepType.SUBWAY)){
					title +=  step.getVehicleInfo().getTitle()+"——> ";
					stationNum += step.getVehicleInfo().getPassStationNum();
					price += step.getVehicleInfo().getZonePrice();
				}
				else if(step.getStepType().equals(TransitStep.TransitRouteStepType.WAKLING)){
					walkDistence +=step.getDistance();
				}
			}
			// 路线中没有公交或地铁段时标题为空
			int titleEnd = title.lastIndexOf("——> ");
			// For example, legs A and B build "A——> B——> ", and cutting at the last arrow gives
			// "A——> B".
			holder.line_title.setText(titleEnd >= 0 ? title.substring(0, titleEnd) : title);
			holder.zhanCount.setText(stationNum+"站");
			// Metres are shown as kilometres, so 2350 gives 2.35; seconds are divided as integers,
			// so 754 gives 12 minutes.
			holder.distence.setText((route.getDistance()/1000.0)+"公里");
			holder.time.setText((route.getDuration()/60)+"分钟");
			holder.walkDistence.setText("步行"+walkDistence+"米");
			return convertView;
		}
	}

	/**
	 * Holds one row's text views so that recycled rows skip repeated findViewById lookups.
	 */
	static class ViewHolder {
		TextView line_title;
		TextView distence;
		TextView zhanCount;
		TextView time;
		TextView walkDistence;
	}

}
