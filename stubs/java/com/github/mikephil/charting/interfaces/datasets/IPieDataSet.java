// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set of PieEntrys.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
