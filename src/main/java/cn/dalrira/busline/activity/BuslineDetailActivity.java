/*
 * Shows the steps of one transit route. It reads a serialized list of routes from the intent extra
 * "lineMoreDetail", keeps only the first route, and lists each step's instruction text one per
 * row. The back button just finishes the screen.
 */
package cn.dalrira.busline.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.dalrira.busline.R;
import cn.dalrira.busline.utils.SystemBarTintUtils;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 线路详情界面
 */
public class BuslineDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		SystemBarTintUtils.showSystemBarTint(this, R.color.statusbar_bg);
		setContentView(R.layout.activity_linemore);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// A missing extra gives null here, and the loop below then throws. The list screen sends a
		// one-element list holding the tapped route.
		List<TransitRouteLine> route = (List<TransitRouteLine>) getIntent().getSerializableExtra("lineMoreDetail");
		List<String> steps = new ArrayList<String>();
		for (TransitStep step : route.get(0).getAllStep()) {
			steps.add(step.getInstructions());
		}
		((ListView) findViewById(R.id.lv_list)).setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, steps));
	}
}
