/*
 * Walks the route list screen and the detail screen together, using BuslineLauncher's sample
 * routes. It checks each list row's texts, that tapping a row hands that route to the detail
 * screen, and that both back buttons finish their screens.
 */
package cn.dalrira.busline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.*;
import cn.dalrira.busline.activity.*;
import com.baidu.mapapi.search.route.TransitRouteLine;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

	@Test
	public void moreRoutesShowsRowsOpensTheTappedRouteAndBothGoBack() {
		ArrayList<TransitRouteLine> routes = BuslineLauncher.routes();
		Activity more = Robolectric.buildActivity(LineMoreActivity.class,
				new Intent().putExtra("linemore", routes)).setup().get();
		ListView list = more.findViewById(R.id.lv_list);
		Adapter adapter = list.getAdapter();
		assertEquals(3, list.getCount());
		// Row 0: 2500 m shows as 2.5 km, and 150 s shows as 2 whole minutes, rounded down. The
		// stations come from the single bus step, and walking is 300 + 200 = 500 m.
		assertArrayEquals(new String[] {"12路", "2.5公里", "5站", "2分钟", "步行500米"},
				BuslineLauncher.row(adapter.getView(0, null, list)));
		// Vehicle titles are joined in step order. Stations add up, 4 + 3 = 7, and 1500 s gives 25
		// minutes.
		assertArrayEquals(new String[] {"6路——> 地铁1号线", "8.0公里", "7站", "25分钟", "步行0米"},
				BuslineLauncher.row(adapter.getView(1, null, list)));
		// a recycled row, for a route with no bus or subway step
		assertArrayEquals(new String[] {"", "0.9公里", "0站", "12分钟", "步行900米"},
				BuslineLauncher.row(adapter.getView(2, adapter.getView(0, null, list), list)));

		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 1, 1);
		// The intent read here must carry only route 1, from the second tap, as a one-element
		// list, which is what the detail screen reads with get(0).
		Intent started = shadowOf(more).getNextStartedActivity();
		assertEquals(Collections.singletonList(routes.get(1)), started.getSerializableExtra("lineMoreDetail"));
		Activity detail = Robolectric.buildActivity(BuslineDetailActivity.class, started).setup().get();
		ListView steps = detail.findViewById(R.id.lv_list);
		// Route 1 has two steps, bus then subway, so the subway instruction comes second.
		assertEquals(2, steps.getCount());
		assertEquals("乘地铁1号线到终点", steps.getItemAtPosition(1));

		for (Activity screen : new Activity[] {detail, more}) {
			screen.findViewById(R.id.btn_back).performClick();
			assertTrue(screen.isFinishing());
		}
	}
}
