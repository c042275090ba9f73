/*
 * Delegates entirely to Utils.setListViewHeightBasedOnChildren and adds no logic of its own.
 */
package com.example.administrator.maitiansport.PublicTool;

import android.widget.ListView;

import com.example.administrator.maitiansport.utils.Utils;

/**
 * 把ListView的高度设成所有行的高度之和（放在ScrollView里时用），须在setAdapter之后调用。
 */
public class SetListViewHeightTool {

    public static void setListViewHeight(ListView listView) {
        Utils.setListViewHeightBasedOnChildren(listView);
    }
}
