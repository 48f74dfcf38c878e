// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by the registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.talviria.qadx.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Year / month / day / hour / minute / second wheels kept inside the builder's date range. */
public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] mWheels = new WheelView[6];
    /** Selected year, month (1-12), day, hour, minute, second. */
    private final int[] mValues = new int[6];
    /** The value shown at index 0 of each wheel. */
    private final int[] mFirst = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            final int k = i;
            mWheels[i] = wheel(ids[i]);
            mWheels[i].setVisibility(options.type != null && k < options.type.length && options.type[k] ? View.VISIBLE : View.GONE);
            mWheels[i].setOnItemSelectedListener(index -> {
                mValues[k] = mFirst[k] + index;
                refresh();
            });
        }
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 1, 1, 0, 0, 0);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 12, 31, 23, 59, 59);
        setDate(options.date != null ? options.date : Calendar.getInstance());
        initCustomLayout();
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = clamp((Calendar) date.clone());
        mValues[0] = c.get(Calendar.YEAR);
        mValues[1] = c.get(Calendar.MONTH) + 1;
        mValues[2] = c.get(Calendar.DAY_OF_MONTH);
        mValues[3] = c.get(Calendar.HOUR_OF_DAY);
        mValues[4] = c.get(Calendar.MINUTE);
        mValues[5] = c.get(Calendar.SECOND);
        refresh();
    }

    private Calendar clamp(Calendar c) {
        if (c.before(mStart)) return (Calendar) mStart.clone();
        if (c.after(mEnd)) return (Calendar) mEnd.clone();
        return c;
    }

    /** Rebuilds each wheel's range from the selected values (months and days narrow at the range ends). */
    private void refresh() {
        int sy = mStart.get(Calendar.YEAR), sm = mStart.get(Calendar.MONTH) + 1, sd = mStart.get(Calendar.DAY_OF_MONTH);
        int ey = mEnd.get(Calendar.YEAR), em = mEnd.get(Calendar.MONTH) + 1, ed = mEnd.get(Calendar.DAY_OF_MONTH);
        int y = fill(0, sy, ey);
        int m = fill(1, y == sy ? sm : 1, y == ey ? em : 12);
        int days = calendar(y, m, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, y == sy && m == sm ? sd : 1, y == ey && m == em ? ed : days);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
    }

    private int fill(int k, int from, int to) {
        int value = Math.max(from, Math.min(mValues[k], to));
        mValues[k] = value;
        mFirst[k] = from;
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(k == 0 ? v + LABELS[k] : String.format(Locale.ROOT, "%02d%s", v, LABELS[k]));
        }
        mWheels[k].setItems(items);
        mWheels[k].setCurrentItem(value - from);
        return value;
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener == null) return;
        Calendar c = clamp(calendar(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]));
        mOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
