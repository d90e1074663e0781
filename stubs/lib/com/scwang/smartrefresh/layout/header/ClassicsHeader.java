// Stands in for SmartRefreshLayout 1.x's ClassicsHeader: a text line shown at the top while
// the layout refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        // The text stays fixed; the library's text changes with the pull state.
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setBackgroundColor(0xFFF2F2F2);
        setVisibility(GONE);
    }
}
