// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served by the registry: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData extends ChartData {
    private final List<IRadarDataSet> mDataSets;

    public RadarData(List<IRadarDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<IRadarDataSet> getDataSets() {
        return mDataSets;
    }
}
