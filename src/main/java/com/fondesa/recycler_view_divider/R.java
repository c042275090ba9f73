package com.fondesa.recycler_view_divider;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772173;
        public static final int reverseLayout = 2130772175;
        public static final int spanCount = 2130772174;
        public static final int stackFromEnd = 2130772176;
    }

    public static final class color {
        public static final int recycler_view_divider_color = 2131558468;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296335;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296336;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296337;
        public static final int recycler_view_divider_margin_size = 2131296347;
        public static final int recycler_view_divider_size = 2131296348;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131623942;
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772173, 2130772174, 2130772175, 2130772176};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
