/*
 * Runs the route list and detail screens under Robolectric with three sample routes and prints
 * what they show: first each list row's five texts, then the steps of the route opened by tapping
 * the first row. RouteScreensTest reuses routes() and row(), so changing either one changes the
 * values that test expects.
 */
package cn.dalrira.busline;

import static com.baidu.mapapi.search.route.TransitRouteLine.TransitStep.TransitRouteStepType.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;
import cn.dalrira.busline.activity.*;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Plays the route search screen; see README. */
@RunWith(RobolectricTestRunner.class)
public class BuslineLauncher {

	/**
	 * Three routes, in metres and seconds: a 2500 m, 150 s trip with 300 m and 200 m of walking
	 * around a 5-station bus ride; a bus-then-subway trip of 4 + 3 stations taking 1500 s; and a
	 * 900 m walk with no vehicle step.
	 */
	static ArrayList<TransitRouteLine> routes() {
		return new ArrayList<TransitRouteLine>(Arrays.asList(
				new TransitRouteLine(2500, 150, Arrays.asList(
						new TransitStep(WAKLING, 300, "步行到人民广场", null),
						new TransitStep(BUSLINE, 2000, "乘12路到火车站", new VehicleInfo("12路", 5, 2)),
						new TransitStep(WAKLING, 200, "步行到终点", null))),
				new TransitRouteLine(8000, 1500, Arrays.asList(
						new TransitStep(BUSLINE, 3000, "乘6路到体育馆", new VehicleInfo("6路", 4, 1)),
						new TransitStep(SUBWAY, 5000, "乘地铁1号线到终点", new VehicleInfo("地铁1号线", 3, 3)))),
				new TransitRouteLine(900, 720, Arrays.asList(new TransitStep(WAKLING, 900, "步行到终点", null)))));
	}

	/**
	 * Reads a list row's title, distance, station count, time and walking-distance texts in that
	 * order; every id must resolve to a TextView in the row.
	 */
	static String[] row(View row) {
		int[] ids = {R.id.line_title, R.id.distence, R.id.zhanCount, R.id.time, R.id.walkDistence};
		String[] texts = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
		}
		return texts;
	}

	@Test
	public void run() {
		LineMoreActivity more = Robolectric.buildActivity(LineMoreActivity.class,
				new Intent().putExtra("linemore", routes())).setup().get();
		ListView list = more.findViewById(R.id.lv_list);
		for (int i = 0; i < list.getCount(); i++) {
			// Passing null as the convert view makes the adapter build a fresh row for each
			// position.
			System.out.println(String.join(" | ", row(list.getAdapter().getView(i, null, list))));
		}
		list.performItemClick(null, 0, 0);
		// The intent started by the tap is replayed into BuslineDetailActivity so that its step
		// list can be printed.
		Intent detail = shadowOf(more).getNextStartedActivity();
		ListView steps = Robolectric.buildActivity(BuslineDetailActivity.class, detail).setup().get().findViewById(R.id.lv_list);
		for (int i = 0; i < steps.getCount(); i++) {
			System.out.println(steps.getItemAtPosition(i));
		}
	}
}
