/*
 * Grid picker over music type labels. initView copies each MemorialTypeBean value from the intent
 * into names and reads the current name. loadData wraps names in an ArrayAdapter whose rows are
 * restyled to center the text and color the current label. A tap puts the index into the launching
 * intent and returns it.
 */
package com.dalvilia.nianyi.ui.memorial.musicmore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All music types of ChooseMusicActivity in a grid ("type_music"); the current one ("music_name")
 * is highlighted. A tap returns its index as "position" with RESULT_OK.
 */
public class MusicMoreActivity extends BaseActivity {
    /**
     * Labels kept in intent order, so a grid position is also the index into the type list the
     * caller passed.
     */
    private final List<String> names = new ArrayList<>();
    private String current;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_music_more;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // A missing extra leaves the grid empty rather than failing.
        List<MemorialTypeBean> types = (List<MemorialTypeBean>) getIntent().getSerializableExtra("type_music");
        if (types != null) for (MemorialTypeBean t : types) names.add(t.getValue());
        current = getIntent().getStringExtra("music_name");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        GridView gv = (GridView) findViewById(R.id.gv_type);
        gv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses or inflates the simple_list_item_1 row, which is a
                // TextView, so the cast holds. Every row is restyled because recycled views keep
                // their old color.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.anniversary_bg_yl_un);
                // current may be null; comparing a label against null highlights nothing.
                tv.setTextColor(names.get(position).equals(current) ? Color.parseColor("#C8A063") : Color.parseColor("#333333"));
                return tv;
            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result reuses the starting intent, so its original extras go back alongside
                // position.
                setResult(RESULT_OK, getIntent().putExtra("position", position));
                finish();
            }
        });
    }
}
