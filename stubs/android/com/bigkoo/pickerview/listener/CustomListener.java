// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by the registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
