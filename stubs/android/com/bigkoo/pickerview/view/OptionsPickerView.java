// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by the registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.talviria.qadx.R;

import java.util.List;

/** One to three option wheels, either linked (the second follows the first) or independent. */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1, mWheel2, mWheel3;
    private List<List<T>> mLinked2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = wheel(R.id.options1);
        mWheel2 = wheel(R.id.options2);
        mWheel3 = wheel(R.id.options3);
        mWheel1.setOnItemSelectedListener(index -> {
            if (mLinked2 != null) {
                mWheel2.setItems(index < mLinked2.size() ? mLinked2.get(index) : null);
                mWheel2.setCurrentItem(0);
            }
        });
        initCustomLayout();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mLinked2 = options2Items;
        mWheel1.setItems(options1Items);
        mWheel1.setCurrentItem(mOptions.option1);
        int i = mWheel1.getCurrentItem();
        show(mWheel2, options2Items == null ? null : i < options2Items.size() ? options2Items.get(i) : null,
                options2Items != null, mOptions.option2);
        show(mWheel3, null, false, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinked2 = null;
        mWheel1.setItems(options1Items);
        mWheel1.setCurrentItem(mOptions.option1);
        show(mWheel2, options2Items, options2Items != null, mOptions.option2);
        show(mWheel3, options3Items, options3Items != null, mOptions.option3);
    }

    private static void show(WheelView wheel, List<?> items, boolean visible, int current) {
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheel.setItems(items);
        wheel.setCurrentItem(current);
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener == null) return;
        mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                mWheel2.getVisibility() == View.VISIBLE ? mWheel2.getCurrentItem() : 0,
                mWheel3.getVisibility() == View.VISIBLE ? mWheel3.getCurrentItem() : 0, clickView);
    }
}
