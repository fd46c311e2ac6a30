package com.velberen.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.android.ane.AndroidExtension;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wxd.view.R;

@RunWith(RobolectricTestRunner.class)
public class ResHandleTest {
	@Test
	public void copiesTheContextsIdsIntoROnce() throws Exception {
		Robolectric.buildActivity(AppEntry.class).setup();
		FREContext context = new AndroidExtension().createContext("");
		Map<Field, Integer> saved = new HashMap<Field, Integer>();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				saved.put(field, field.getInt(null));
				field.setInt(null, -1);
			}
		}
		try {
			ResHandle.setResourctID(context, "ResHandleTest");
			int written = 0;
			for (Field field : saved.keySet()) {
				int id = field.getInt(null);
				if (id != -1) {
					written++;
					assertEquals(field.toString(), context.getResourceId(
							field.getDeclaringClass().getSimpleName() + "." + field.getName()), id);
				}
			}
			assertTrue(written > 300);
			assertEquals(0x7f020074, R.drawable.landscape_0);

			R.drawable.landscape_0 = -1;
			ResHandle.setResourctID(context, "ResHandleTest");
			assertEquals(-1, R.drawable.landscape_0);
		} finally {
			for (Map.Entry<Field, Integer> field : saved.entrySet()) {
				field.getKey().setInt(null, field.getValue());
			}
		}
	}
}
