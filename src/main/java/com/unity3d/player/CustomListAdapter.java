/*
 * Binds a list of notification models to rows of row_notification_list, showing each item's title
 * and body in two text views. The same list is given to ArrayAdapter and kept in a field, so the
 * row count ArrayAdapter reports and the items getView reads come from one list.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomListAdapter extends ArrayAdapter<ModelNotificationList> {
    Activity activity;
    List<ModelNotificationList> list;

    public CustomListAdapter(Activity activity, List<ModelNotificationList> list) {
        super(activity, R.layout.row_notification_list, list);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater;
        View view = convertView;
        // A recycled row is reused as is; only a null convertView inflates a new row, and either
        // way both texts are overwritten below for this position.
        if (view == null) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.row_notification_list, null);
        }
        TextView txtTitle = view.findViewById(R.id.txtTitleRow);
        TextView txtBody = view.findViewById(R.id.txtBodyRow);
        txtTitle.setText(list.get(position).getTitle());
        txtBody.setText(list.get(position).getBody());
        return view;
    }
}
