/*
 * Callers chain the setters and then call build(); the listener must be set before a user can
 * pick. build() reads screenH, radius and contentLine once, so later changes to them never reach
 * the pop-up, while discolourHook is read each time a row is drawn. A tapped row goes to pick(),
 * which either calls showLevel with that name to go down a level or writes the result and closes.
 * pickedFirst is the state shared by showLevel and pick: it tells pick which level the tapped row
 * came from. Each level gets a fresh ArrayAdapter over the PickerData lists, so nothing is cached
 * between levels.
 */
package com.example.yimi_app_android;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yimi_app_android.bean.PickerData;
import com.example.yimi_app_android.listener.OnPickerClickListener;

import java.util.List;

/**
 * Pop-up picker at the bottom of the screen over a PickerData: first its first-level names, then,
 * when PickerData holds a second-level list for the name picked, that list. The last pick is
 * written into the PickerData's first and second texts (the second is "" when there is no second
 * level), closes the pop-up and is reported to the OnPickerClickListener. Tapping the heading
 * goes back to the first level.
 */
public class TeaPickerView {

    /**
     * Colour of the heading text and of the marked name when discolourHook is on.
     */
    private static final int HOOK_COLOUR = Color.parseColor("#3F7CF6");

    private final Activity activity;
    private final PickerData data;
    /**
     * The default of 2 gives half the screen: a screen 2400 pixels high gets a pop-up 1200 pixels
     * high.
     */
    private int screenH = 2;
    private boolean discolourHook;
    /**
     * Kept in dp and turned into pixels only in build().
     */
    private int radius;
    private boolean contentLine = true;
    /**
     * Created in build(). show(), dismiss() and pick() use it without a check, so build() must
     * come first.
     */
    private PopupWindow popupWindow;
    private TextView headView;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    /**
     * The first-level name picked while its second level is shown, else null.
     */
    private String pickedFirst;
    /**
     * Called after every finished pick. pick() calls it without a null check, so it must be set
     * before the pop-up is shown.
     */
    private OnPickerClickListener onPickerClickListener;

    public TeaPickerView(Activity activity, PickerData data) {
        this.activity = activity;
        this.data = data;
    }

    /**
     * The pop-up's height is the screen's height divided by this.
     */
    public TeaPickerView setScreenH(int screenH) {
        this.screenH = screenH;
        return this;
    }

    /**
     * Whether the name picked last is shown in colour.
     */
    public TeaPickerView setDiscolourHook(boolean discolourHook) {
        this.discolourHook = discolourHook;
        return this;
    }

    /**
     * Radius of the pop-up's top corners, in dp.
     */
    public TeaPickerView setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Whether lines divide the names.
     */
    public TeaPickerView setContentLine(boolean contentLine) {
        this.contentLine = contentLine;
        return this;
    }

    /**
     * Makes the pop-up from the settings above; call it before show().
     */
    public void build() {
        // Converts dp values to pixels: at density 2.0 the 15 dp padding below becomes 30 pixels.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float r = radius * density;
        // GradientDrawable reads x,y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the two top corners are rounded. A radius of 8 at density 3.0 gives 24 pixels.
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        content.setBackground(background);

        headView = new TextView(activity);
        int padding = (int) (15 * density);
        headView.setPadding(padding, padding, padding, padding);
        headView.setTextColor(HOOK_COLOUR);
        // Going back clears pickedFirst, so the next tap is read as a first-level pick.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(null);
            }
        });
        content.addView(headView);

        listView = new ListView(activity);
        if (!contentLine) {
            listView.setDivider(null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text comes from whatever adapter showLevel attached last, so it always
                // belongs to the level on screen.
                pick(adapter.getItem(position));
            }
        });
        // Height 0 with weight 1 lets the list take all the space left under the heading.
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Integer division of the screen height in pixels by screenH.
        int height = activity.getResources().getDisplayMetrics().heightPixels / screenH;
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        // A background lets a tap outside the pop-up close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Opens the pop-up on the first level, at the bottom of the anchor's window.
     */
    public void show(TextView anchor) {
        // Every opening starts again at the first level, even if the pop-up was last closed on a
        // second level.
        showLevel(null);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnPickerClickListener(OnPickerClickListener onPickerClickListener) {
        this.onPickerClickListener = onPickerClickListener;
    }

    /**
     * Lists the first-level names when first is null, else the second-level names under first.
     */
    private void showLevel(String first) {
        pickedFirst = first;
        // The second-level lookup only runs with a name that pick() has found to have a non-empty
        // list.
        List<String> names = first == null ? data.getFirstDatas() : data.getSecondDatas().get(first);
        // The heading shows initSelectText. On a second level it is prefixed by the first-level
        // name and two spaces.
        headView.setText(first == null ? data.getInitSelectText() : first + "  " + data.getInitSelectText());
        // The current selection for this level. Rows are matched to it by text alone.
        final String marked = first == null ? data.getFirstText() : data.getSecondText();
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                boolean hook = discolourHook && getItem(position).equals(marked);
                view.setTextColor(hook ? HOOK_COLOUR : Color.DKGRAY);
                return view;
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * Example: with "A" mapped to ["x", "y"], tapping "A" shows x and y, and tapping "y" stores
     * "A" and "y". A name with no list, or an empty one, ends the pick at once with "".
     */
    private void pick(String name) {
        if (pickedFirst == null) {
            List<String> second = data.getSecondDatas() == null ? null : data.getSecondDatas().get(name);
            if (second != null && !second.isEmpty()) {
                showLevel(name);
                return;
            }
            data.setFirstText(name);
            data.setSecondText("");
        } else {
            data.setFirstText(pickedFirst);
            data.setSecondText(name);
        }
        // The pop-up is closed before the listener runs, and the listener receives the PickerData
        // with both texts already set.
        popupWindow.dismiss();
        onPickerClickListener.OnPickerClick(data);
    }
}
