/*
 * Feeds a list view with award detail rows from the list passed to the constructor, which is kept
 * by reference, so later changes to it show after the view refreshes. Positions double as item
 * ids. getView reuses a recycled row when one is passed in and inflates award_item only otherwise,
 * then fills the name, the time and a signed score.
 */
package com.fenvilix.fenvilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvilix.fenvilix.R;
import com.fenvilix.fenvilix.model.AwardDetailModel;

import java.util.List;

/**
 * 铜板明细：名称、时间、带正负号的铜板数
 */
public class AwardAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<AwardDetailModel> mList;

    public AwardAdapter(Context context, List<AwardDetailModel> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.award_item, parent, false);
        }
        AwardDetailModel award = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(award.scoreOperTypeName);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(award.createTime);
        ((TextView) convertView.findViewById(R.id.tv_score)).setText((award.plus ? "+" : "-") + award.score);
        return convertView;
    }
}
